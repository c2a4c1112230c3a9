package com.norbetro;

import com.alredor.game.util.Card;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.Rummy21PlayAction;
import java.awt.event.MouseEvent;
import java.security.Key;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.swing.ImageIcon;
import javax.xml.bind.DatatypeConverter;

public class ClientRummy21Model extends ClientCasinoModel {

    double maxWidth, maxHeight;
    protected int selectedVPOption = 0;
    private static int cardPaintStartPosX = 65;
    private int cardWidth = 40;
    private int cardHight = 62;
    private static int cardOverlappingDiff = 25;
    private static ArrayList<ImageIcon> arrImage = null;
    private static boolean makeCardsRegUnclickable = false;
    private static byte clickedNo = 0;
    private boolean groupsFull = false;
    private static int _tid = -1;
    private static int _pos = -1;
    private String _declareString = "test";

    private static int _rummytypeSel = -1;
    private static String _rummySelPlyr = "-1";

    private static int _selectedMove = -1;
    private static int _nextMovePos = -2;
    private static long _lastMoveSentTime = -1;
    private static String dispPenalString = "";
    private static int posBox = 0;
    static int arrValidRunCount[]; 
    static int arrValidInvalid[]; 
    ArrayList<Integer> arrJokerCardPosition;
    private int[] rummyJokers;
    ArrayList<String> chatMessages = new ArrayList<String>();
    
    public String decrypt(String text) {
        String key = "AES_KEY_16_BYTES";
        Key aesKey = new SecretKeySpec(key.getBytes(), "AES");
        String decrypted = "";
        try {
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, aesKey);
            decrypted = new String(cipher.doFinal(DatatypeConverter.parseBase64Binary(text)));
        } catch (Exception ex) {
            System.out.println("exception : " + ex.getMessage());
            return null;
        }
        return decrypted;
    }
    
    // Splits a long chat message into lines of at most 31 characters; only the last 6 lines are kept.
    public void getChatMsgString(String chatMsgString) { 
        int chatLen = 31;
        int count = chatLen;
        int start = 0;

        if (chatMsgString.length() > chatLen) {

            while (count <= chatMsgString.length()) {
                String str = chatMsgString.substring(start, count);
                str = str.toLowerCase();
                System.out.println("now we focus on : " + str);

                String temp[] = str.split("\\s");
                String tempStr = "";
                int tempCount = 0;
                for (int i = 0; i < temp.length; i++) {
                    System.out.println("tempcount : " + tempCount + " and tempstr : " + tempStr);
                    boolean addString = false;
                    if (tempCount + temp[i].length() < chatLen) {
                        tempCount = tempCount + temp[i].length() + 1;
                        tempStr = tempStr + temp[i] + " ";
                        if (i == temp.length - 1) {
                            addString = true;
                        }
                        System.out.println("tempStr ================== " + tempStr + " , tempCount : " + tempCount + " , chatMessages.size() : " + chatMessages.size());
                    } else {
                        addString = true;
                        if (temp[i].length() >= chatLen) {
                            tempCount = temp[i].length();
                            tempStr = temp[i];
                        }
                    }
                    if (addString) {
                        if (chatMessages.size() < 6) {
                            System.out.println("adding " + tempStr);
                            chatMessages.add(tempStr);
                        } else {
                            chatMessages.remove(0);
                            chatMessages.add(tempStr);
                        }
                        System.out.println("elseeeeeeeeeeeeeeee " + chatMessages + " , chatMessages.size() : " + chatMessages.size());
                        break;

                    }
                }
                if (tempCount < start) {
                    break;
                }
                start = start + tempCount;
                count = start + chatLen;
                System.out.println("start : " + start + " , count : " + count + " , chatMsgString.length() : " + chatMsgString.length());
                if (count > chatMsgString.length()) {
                    count = chatMsgString.length();
                }
            }
            System.out.println("count ############# : " + count + " and  chatMsgString.length() : " + chatMsgString.length() + " , chatMessages.size() : " + chatMessages.size());

        } else {
            if (chatMessages.size() < 6) {
                chatMessages.add(chatMsgString);
                System.out.println("chatMessages *************** " + chatMessages);
            } else {
                chatMessages.remove(0);
                chatMessages.add(chatMsgString);

            }
        }
    }
    
    private ArrayList convertIntArrayIntoImageIcon(ArrayList intMainArrList) {
        ArrayList<ImageIcon> arrTempList = new ArrayList<ImageIcon>();
        int cardNo = 0;
        for (int i = 0; i < intMainArrList.size(); i++) {
            cardNo = Integer.parseInt(intMainArrList.get(i).toString());
            Card card = new Card(cardNo);
            arrTempList.add(i, Utils.getIcon("images/Rummy21/cards/" + card.toString() + ".png"));
            arrTempList.get(i).setImage(Scalr.resize(arrTempList.get(i), (int) (cardWidth * maxWidth), (int) (cardHight * maxHeight), null));

        }
        return arrTempList;
    }

    private ArrayList getCardNoFromImageIconList(ArrayList<ImageIcon> arrIcon, boolean sortingByRank) {
        ArrayList newArr = new ArrayList();
        HashMap hm = new HashMap();
        for (int i = 0; i < arrIcon.size(); i++) {
            int cardNo = -1;

            ImageIcon tempImage = arrIcon.get(i);
            String tempImg = tempImage.toString();
            String tempImg2[] = tempImg.split("\\/");
            String tempImg3[] = tempImg2[tempImg2.length - 1].split("\\.");
            String cardName = tempImg3[0];
            Card card = new Card(cardName);

            if (!sortingByRank) {
                cardNo = card.getIndex();
                newArr.add(cardNo);
            } else {
                cardNo = card.getRank();
                hm.put(cardNo, cardName);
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
                newArr.add(card.getIndex());
            }
        }
        return newArr;
    }

    private ArrayList getCardNameFromImageIconList(ArrayList<ImageIcon> arrIcon) {
        ArrayList newArr = new ArrayList();
        HashMap hm = new HashMap();
        for (int i = 0; i < arrIcon.size(); i++) {

            ImageIcon tempImage = arrIcon.get(i);
            String tempImg = tempImage.toString();
            String tempImg2[] = tempImg.split("\\/");
            String tempImg3[] = tempImg2[tempImg2.length - 1].split("\\.");
            String cardName = tempImg3[0];
            newArr.add(cardName);

        }

        return newArr;
    }

    private int getCardNoFromCardPositionInArray(ArrayList<ImageIcon> arrIcon, int position) {
        int cardNo = -1;
        ImageIcon tempImage = arrIcon.get(position);
        String tempImg = tempImage.toString();
        String tempImg2[] = tempImg.split("\\/");
        String tempImg3[] = tempImg2[tempImg2.length - 1].split("\\.");
        String cardName = tempImg3[0];
        Card card = new Card(cardName);
        cardNo = card.getIndex();
        return cardNo;
    }

    private String getDeclareString(ArrayList arrIcon) {
        StringBuilder strDeclare = new StringBuilder();
        ArrayList tempArr = getCardNameFromImageIconList(arrIcon);
        for (int i = 0; i < tempArr.size(); i++) {
            String tempString = tempArr.get(i).toString();
            if (!tempString.equals("--")) {
                if (i > 0) {

                    if (!tempArr.get(i - 1).toString().equals("--")) {
                        strDeclare.append("`");
                    }
                }
                strDeclare.append(tempArr.get(i).toString());
            } else {
                if (i != (tempArr.size() - 1)) {
                    strDeclare.append("|");
                }
            }
        }
        return strDeclare.toString();
    }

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
            for (int i = 0; (tempArr.size() > 0) && i < (tempArr.size() - 1); i++) {
                int tempVal1 = Integer.parseInt(tempArr.get(i).toString());
                int tempVal2 = Integer.parseInt(tempArr.get(i + 1).toString());
                if ((tempVal1 + tempVal2) == -2) {
                    tempArr.remove(i + 1);
                }
            }
            int occurrences = Collections.frequency(tempArr, -1);
            if (occurrences >= 8) {
                groupsFull = true;
            } else {
                groupsFull = false;
            }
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
        
        arrValidRunCount = countRunsAsArranged(getDeclareString(tempMainArrayList));
        arrValidInvalid = checkGroupsValidOrNot(getDeclareString(tempMainArrayList));
        return tempMainArrayList;
    }

    private ArrayList getArrayImageIconFromSequenceNos(ArrayList arrSequenceNos, ArrayList sourceIconList) {
        ArrayList arrIconList = new ArrayList();
        int sequenceNo = 0;
        for (int i = 0; i < arrSequenceNos.size(); i++) {
            sequenceNo = Integer.parseInt(arrSequenceNos.get(i).toString());
            ImageIcon tempImage = (ImageIcon) sourceIconList.get(sequenceNo);
            arrIconList.add(tempImage);
        }
        return arrIconList;
    }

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
            Collections.sort(cArray);
            for (int i = 0; i < cArray.size(); i++) {
                deckArray.add(cArray.get(i));
            }
        }

        if (dArray.size() > 0) {
            Collections.sort(dArray);
            for (int i = 0; i < dArray.size(); i++) {
                if (i == 0) {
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
            for (int i = 0; i < joArray.size(); i++) {
                if (i == 0) {
                    deckArray.add(-1);
                }
                deckArray.add(joArray.get(i));
            }

        }
        return deckArray;
    }

    private ArrayList addNewGroup(ArrayList<ImageIcon> mainArray, ArrayList<ImageIcon> multiSelectArray) {

        ArrayList cleanedList = new ArrayList();
        int startPos = multiSelectArray.size();
        multiSelectArray.add(startPos, Utils.getIcon("images/Rummy21/cards/" + "--" + ".png"));
        multiSelectArray.get(startPos).setImage(Scalr.resize(multiSelectArray.get(startPos), (int) (cardWidth * maxWidth), (int) (cardHight * maxHeight), null));

        for (int i = 0; i < mainArray.size(); i++) {
            startPos++;
            multiSelectArray.add(mainArray.get(i));
        }

        cleanedList = getCleanedList(multiSelectArray);

        return cleanedList;
    }

    private int getPosition(double mouseX, double mouseY) {
        int position = (((int) mouseX - cardPaintStartPosX) / cardOverlappingDiff);
        
        if (position < 0 || position > arrImage.size() - 1) {
            
            clickedNo = 0;
            return -1;
        } else {
            ArrayList tempArr = getCardNoFromImageIconList(arrImage, false);
            String tempCard = tempArr.get(position).toString();
            if (tempCard.equals("-1") && position > 0) {
                return position - 1;
            } else {
                return position;
            }
        }
    }
    

    public void doSelectedAction() {
        Rummy21PlayAction ba = null;
        switch (selectedVPOption) {
            case 101:
                players[0].clearCards();
                selectedVPOption = 0;
                bottomPanel.currentBet = 0;
                break;
            case 102:
            case 103:

                ba = new Rummy21PlayAction(162, _tid, _pos, _selectedMove, "-1", _declareString);

                break;
            case 104:
                // 256: chat message
                if (_selectedMove == 256) {
                    System.out.println("===============RUMMY CHAT ============= " + _tid + " , " + _pos + " ," + _selectedMove + " ," + _rummySelPlyr + " ," + _declareString);
                    ba = new Rummy21PlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
                }
                // 512 / 1024: sit out or sit in
                if (_selectedMove == 512 || _selectedMove == 1024) {
                    System.out.println("============= SIT OUT OR SIT IN ============= " + _tid + " , " + _pos + " ," + _selectedMove + " ," + _rummySelPlyr + " ," + _declareString);
                    ba = new Rummy21PlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
                }
                if (_pos == _nextMovePos) {
                    ba = new Rummy21PlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
                    _rummytypeSel = -1;
                    _rummySelPlyr = "-1";
                    posBox = -1;
                    dispPenalString = "";
                    makeCardsRegUnclickable = true;
                    _declareString = "test";
                    break;
                }
                if (_selectedMove == 8 || _selectedMove == 128) {
                    ba = new Rummy21PlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
                    _rummytypeSel = -1;
                    _rummySelPlyr = "-1";
                    posBox = -1;
                    dispPenalString = "";
                    makeCardsRegUnclickable = true;
                    _selectedMove = -1;
                    _declareString = "test";
                }

                break;
            case 110:
                ba = new Rummy21PlayAction(161, _tid, _pos, -1, "0", _declareString);
                break;

        }
        if (ba != null) {
            ba.setGuid(bottomPanel.guid);
            bottomPanel.tableProxySendToServer(ba);
            _lastMoveSentTime = System.currentTimeMillis();
            System.out.println("sending request : " + ba.getMoveDetails());
        }
    }

    @Override
    protected void procedPopUp(int no, ClientRoom room, ClientPlayerController controller, MouseEvent event) {
    }

    @Override
    protected void proceedPopUpDealer(ClientRoom room, MouseEvent event) {
    }

    @Override
    public boolean isPlayerNo(int no) {
        if (no == owner.getPlayerNo()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public double getPlayerMoneyAtTable() {
        int n = owner.getPlayerNo();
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
        int sum = 0;
        for (int i = 0; i < players.length; i++) {
            sum += players[i].getAmountAtTable();
            players[i].setAmountAtTable(0);
        }
    }

    @Override
    public void doDecisionTimeout() {
        if (this.lastSendedBetAction == null) {
            return;
        }
        double money = this.lastSendedBetAction.getBet();
        if (money == 0) {
            return;
        }
        int no = this.owner.getPlayerNo();
        if (no >= 0 && !this.players[no].isNullPlayer()) {
            return;
        }
    }

    private BettingAction lastSendedBetAction = null;
    static int playerPos;

    @Override
    public void setLastSendBetAction(BettingAction ba) {
        this.lastSendedBetAction = ba;
    }
}
