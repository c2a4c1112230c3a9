package com.norbetro;
import com.alredor.game.util.Card;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.SpadesPlayAction;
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

public class ClientSpadesModel extends ClientCasinoModel {

    protected int selectedVPOption = 0;
    static boolean flagResponseAwaited = false;
    boolean reportOn = false;
    JTextArea reportTB = new JTextArea(5, 20);
    JScrollPane reportPane;

    static ImageIcon[] imgCards = null;
    static ArrayList<ImageIcon> arrImage = null;

    static boolean makeCardsRegUnclickable = false;
    static int tempClickedCardPosition = -1;
    private static int _tid = -1;
    private static int _pos = -1;
    private static int _selectedMove = -1;
    private static int _nextMovePos = -1;
    static long _lastMoveSentTime = -1;
    private static String _spadesSelPlyr = "-1";

    boolean enterMethod = false;

    private void sendCardForTrick() {
        if (tempClickedCardPosition == -1) {
            return;
        }

        // The card name is the file name of the icon's image without its extension, for example
        // ".../AS.png" gives "AS"; this relies on ImageIcon.toString returning the image location.
        ImageIcon discardedImage = arrImage.get(tempClickedCardPosition);
        String tempImg = discardedImage.toString();
        String[] tempImg2 = tempImg.split("\\/");
        String tempImg3[] = tempImg2[tempImg2.length - 1].split("\\.");

        if (tempImg3[0].compareToIgnoreCase("--") != 0) {
        }
        // Whatever the icon name is, it becomes the value sent with the next move, and no check is
        // made on it.
        _spadesSelPlyr = tempImg3[0];

        // Move code 4 is what doSelectedAction sends once option 104 runs for this card.
        _selectedMove = 4;

        SoundManager.loopTest();
        SoundManager.stopAudio(SoundManager.rummychoosecard);
        SoundManager.stopAudio(SoundManager.rummyplsdiscard);
        owner.tryPlayEffect(SoundManager.BELL_FOR_PLAY);

        enterMethod = true;
        // Option 104 routes the next doSelectedAction call to the play branch, which only sends
        // when it is this player's turn.
        selectedVPOption = 104;
    }

    /**
     * Hides the report pane and clears its text so that the next report starts empty; reportPane
     * must be set first.
     */
    private void clearReportProb() {
        reportOn = false;
        reportPane.setVisible(false);

        this.reportTB.setText("");
    }

    /**
     * Each entry is parsed from its string form, so both Integer values and numeric strings are
     * accepted.
     */
    private ArrayList convertIntArrayIntoImageIcon(ArrayList intMainArrList) {
        ArrayList<ImageIcon> arrTempList = new ArrayList<ImageIcon>();
        for (int i = 0; i < intMainArrList.size(); i++) {
            int cardNo = Integer.parseInt(intMainArrList.get(i).toString());
            Card card = new Card(cardNo);
            arrTempList.add(i, imgCards[getIndexFromCardName(card.toString())]);
        }

        return arrTempList;
    }

    /**
     * With sortingByRank set, cards are keyed by rank in a HashMap, so two cards of equal rank
     * keep only the last one seen, and the output follows hash order rather than any sorted order.
     */
    private ArrayList getCardNoFromImageIconList(ArrayList<ImageIcon> arrIcon, boolean sortingByRank) {
        ArrayList newArr = new ArrayList();
        HashMap hm = new HashMap();

        for (int i = 0; i < arrIcon.size(); i++) {
            ImageIcon tempImage = arrIcon.get(i);
            String tempImg = tempImage.toString();
            String tempImg2[] = tempImg.split("\\/");
            String tempImg3[] = tempImg2[tempImg2.length - 1].split("\\.");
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
            Iterator i = set.iterator();
            while (i.hasNext()) {
                Map.Entry me = (Map.Entry) i.next();
                System.out.print(me.getKey() + ": ");
                System.out.println(me.getValue());

                Card card = new Card(me.getValue().toString());
                int cardNo = card.getIndex();
                newArr.add(cardNo);
            }
        }

        return newArr;
    }

    private int getCardNoFromCardPositionInArray(ArrayList<ImageIcon> arrIcon, int position) {
        ImageIcon tempImage = arrIcon.get(position);
        String tempImg = tempImage.toString();
        String tempImg2[] = tempImg.split("\\/");
        String tempImg3[] = tempImg2[tempImg2.length - 1].split("\\.");
        String cardName = tempImg3[0];
        Card card = new Card(cardName);
        int cardNo = card.getIndex();

        return cardNo;
    }

    private ArrayList getCleanedList(ArrayList<ImageIcon> arrIcon) {
        ArrayList tempArr = getCardNoFromImageIconList(arrIcon, false);
        int tempVal1, tempVal2;
        ArrayList tempMainArrayList = new ArrayList();

        if (tempArr.size() > 0) {
            // A leading or trailing -1 would produce an empty suit group, so the separators at
            // either end are dropped before the interior is collapsed.
            if (Integer.parseInt(tempArr.get(0).toString()) == -1) {
                tempArr.remove(0);
            }

            if (tempArr.size() > 0 && Integer.parseInt(tempArr.get(tempArr.size() - 1).toString()) == -1) {
                tempArr.remove(tempArr.size() - 1);
            }

            // collapse consecutive -1 separators, restarting the scan after each removal
            int i = 0;
            while (tempArr.size() > 0 && i < tempArr.size() - 1) {
                tempVal1 = Integer.parseInt(tempArr.get(i).toString());
                tempVal2 = Integer.parseInt(tempArr.get(i + 1).toString());

                // Only two adjacent -1 separators sum to -2, since card numbers are never
                // negative; the second one is removed and the scan starts again from index 0.
                if (tempVal1 + tempVal2 == -2) {
                    tempArr.remove(i + 1);
                    i = 0;
                    continue;
                }
                i++;
            }

            // Every entry, separators included, is turned back into an icon, so each remaining -1
            // becomes a visible gap between suit groups.
            tempMainArrayList = convertIntArrayIntoImageIcon(tempArr);
        }

        return tempMainArrayList;
    }

    /**
     * Card numbers 0-12, 13-25, 26-38 and 39-51 form four suit groups, and 161-163 form a fifth;
     * any other number is silently dropped.
     */
    private ArrayList<ArrayList> makeSortedGroup(ArrayList<Integer> sortedNoList) {
        int cardNo, i;
        ArrayList deckArray = new ArrayList();
        ArrayList cArray = new ArrayList();
        ArrayList dArray = new ArrayList();
        ArrayList hArray = new ArrayList();
        ArrayList sArray = new ArrayList();
        ArrayList joArray = new ArrayList();

        for (i = 0; i < sortedNoList.size(); i++) {
            cardNo = sortedNoList.get(i);
            // Each group is sorted on its own and joined in fixed order, with -1 placed before
            // every group except the first non-empty one. For example, {40, 2, 15} gives [2, -1,
            // 15, -1, 40].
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
            for (i = 0; i < cArray.size(); i++)
                deckArray.add(cArray.get(i));
        }

        if (dArray.size() > 0) {
            Collections.sort(dArray);
            for (i = 0; i < dArray.size(); i++) {
                if (i == 0) {
                    deckArray.add(-1);
                }
                deckArray.add(dArray.get(i));
            }
        }

        if (hArray.size() > 0) {
            Collections.sort(hArray);
            for (i = 0; i < hArray.size(); i++) {
                if (i == 0) {
                    deckArray.add(-1);
                }
                deckArray.add(hArray.get(i));
            }
        }

        if (sArray.size() > 0) {
            Collections.sort(sArray);
            for (i = 0; i < sArray.size(); i++) {
                if (i == 0) {
                    deckArray.add(-1);
                }
                deckArray.add(sArray.get(i));
            }
        }

        if (joArray.size() > 0) {
            for (i = 0; i < joArray.size(); i++) {
                if (i == 0)
                    deckArray.add(-1);
                deckArray.add(joArray.get(i));
            }
        }

        return deckArray;
    }

    private int getPosition(double mouseX, double mouseY) {
        // Cards are laid out in 40-pixel slots starting at x = 170, so x = 250 gives slot 2; an x
        // below 170 gives 0 or a negative number, which is not range-checked here.
        int position = ((int) mouseX - 170) / 40;

        return position;
    }

    public void doSelectedAction() {
        SpadesPlayAction ba = null;
        System.out.println("selectedVPOption : " + selectedVPOption);
        switch (selectedVPOption) {
        case 101:
            players[0].clearCards();
            selectedVPOption = 0;
            this.bottomPanel.currentBet = 0;

            break;
        case 102:
        case 103:
            System.out.println(
                    "_tid  :" + _tid + " , _pos : " + _pos + " ,  _nextMovePos : " + _nextMovePos
                            + " , _selectedMove : " + _selectedMove + " , _spadesSelPlyr : " + _spadesSelPlyr);
            if (_tid != -1) {
                System.out.println("moves send to server :  " + _tid + " , " + _pos + " , " + _selectedMove + " , "
                        + _spadesSelPlyr);
                ba = new SpadesPlayAction(172, _tid, _pos, _selectedMove, _spadesSelPlyr);
                // The selected value is reset once it is captured in the action, so a later send
                // cannot reuse it.
                _spadesSelPlyr = "-1";
                flagResponseAwaited = true;
            }

            break;
        case 104:
            if (_tid != -1) {
                // chat moves are sent without waiting for this player's turn
                if (_selectedMove == 64 || _selectedMove == 128) {
                    System.out.println("===============Spades CHAT ============= " + _tid + " , " + _pos + " ,"
                            + _selectedMove + " ," + _spadesSelPlyr);
                    ba = new SpadesPlayAction(173, _tid, _pos, _selectedMove, _spadesSelPlyr);
                    flagResponseAwaited = true;
                    break;
                }

                // A play is sent only when the server's next-move position is this seat and both a
                // seat and a move have been chosen; otherwise nothing is sent and the option stays
                // at 104.
                if (_pos == _nextMovePos && _pos > -1 && _selectedMove > -1) {
                    System.out.println("moves send to server ===========>>>>>>>> " + _tid + " , " + _pos + " , "
                            + _selectedMove + " , " + _spadesSelPlyr);
                    ba = new SpadesPlayAction(173, _tid, _pos, _selectedMove, _spadesSelPlyr);
                    _spadesSelPlyr = "-1";
                    // Cards stay unclickable until a server response resets this flag, which stops
                    // a second card being sent for the same turn.
                    makeCardsRegUnclickable = true;
                    flagResponseAwaited = true;
                }
            }
            break;
        case 110:
            // A move of -1 with value "0" goes out even while _tid is still -1.
            ba = new SpadesPlayAction(171, _tid, _pos, -1, "0");
            break;
        default:
            break;
        }

        // _lastMoveSentTime is updated only when an action is actually sent, not on every call.
        if (ba != null) {
            ba.setGuid(this.bottomPanel.guid);

            this.bottomPanel.tableProxySendToServer(ba);
            _lastMoveSentTime = System.currentTimeMillis();
            System.out.println("sending request : " + ba.getMoveDetails());
        }

    }

    @Override
    protected void procedPopUp(int i, ClientRoom room, ClientPlayerController controller, MouseEvent e) {
    }

    @Override
    protected void proceedPopUpDealer(ClientRoom room, MouseEvent e) {
    }

    @Override
    public boolean isPlayerNo(int no) {
        if (no == this.owner.getPlayerNo())
            return true;
        else
            return false;
    }

    @Override
    public double getPlayerMoneyAtTable() {
        int n = this.owner.getPlayerNo();
        // A negative player number means no seat is held, and -1 is returned in place of an
        // amount.
        if (n < 0)
            return -1;
        return players[n].getAmountAtTable();
    }

    @Override
    public void doGameStart() {
    }

    @Override
    public void moveAllBetsToCenterNow() {
        // The amounts are summed but never used; the only effect is that every player's table
        // amount is set to zero.
        int sum = 0;
        for (int i = 0; i < this.players.length; i++) {
            sum += this.players[i].getAmountAtTable();
            this.players[i].setAmountAtTable(0);

        }
    }

    @Override
    public void doDecisionTimeout() {
        // Returns with no effect when no bet was sent or the last bet was zero.
        if (lastSendedBetAction == null)
            return;
        double money = lastSendedBetAction.getBet();
        if (money == 0)
            return;

        int playerNo = owner.getPlayerNo();
        if (playerNo >= 0 && players[playerNo].isNullPlayer() == false) {
            return;
        }
    }

    private BettingAction lastSendedBetAction = null;

    @Override
    public void setLastSendBetAction(BettingAction ba) {
        lastSendedBetAction = ba;
    }

}
