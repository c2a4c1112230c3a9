/*
 * Client-side model for a two-seat Oklahoma Gin table that turns card numbers into scaled card
 * images and reads card identities back from those images' file names. It also lays a hand out as
 * suit groups split by -1 markers, maps mouse clicks to hand positions, and packs the player's
 * chosen move into a RummyOklahomaGinPlayAction sent through bottomPanel. Most fields are static,
 * so every instance shares them. getCleanedList sets groupsFull and arrValidInvalid as side
 * effects, and doSelectedAction reads selectedVPOption, _pos, _nextMovePos and _selectedMove,
 * which must already be set.
 */
package com.norbetro;

import com.alredor.game.util.Card;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.RummyOklahomaGinPlayAction;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.ImageIcon;

/**
 * model for Client.
 */
public class ClientOklahomaGinModel1 extends ClientCasinoModel {

    /**
     * Scale factors multiplied into cardWidth and cardHeight whenever a card image is resized;
     * with maxWidth 1.5 a card becomes 30*1.5 = 45 pixels wide.
     */
    double maxWidth, maxHeight;

    // for self player
    protected int selectedVPOption = 0;
    /**
     * Gate for outgoing moves: doSelectedAction sends only while this is false and sets it to true
     * on sending, and being static it is shared by every instance.
     */
    static boolean flagResponseAwaited = false;

    // All card painting relevant positions and overlapping diff

    private static int cardPaintStartPosX = 65;
    /**
     * Unscaled card size in pixels, before maxWidth and maxHeight are applied.
     */
    private int cardWidth = 30,
                cardHeight = 45;
    /**
     * Horizontal step between overlapping cards; getPosition divides the click's x offset from
     * cardPaintStartPosX by it to find the card slot.
     */
    private static int cardOverlappingDiff = 25;

    static int _arrPlayerPos[][] = {{0,1},{1,0}};
    /**
     * 27 slots on one row at y 340, 30 pixels apart starting at x 185.
     */
    static int _gameCardsPos[][] = {{185,340},{215,340},{245,340},{275,340},{305,340},{335,340},{365,340},{395,340},{425,340},{455,340},{485,340},{515,340},
                                    {545,340},{575,340},{605,340},{635,340},{665,340},{695,340},{725,340},{755,340},{785,340},{815,340},{845,340},{875,340},
                                    {905,340},{935,340},{965,340}};
    
    /**
     * Ten slots on one row at y 55, 25 pixels apart starting at x 340.
     */
    static int _opponentCardPos[][] = {{340,55},{365,55},{390,55},{415,55},{440,55},{465,55},{490,55},{515,55},{540,55},{565,55}};
    /**
     * 21 slots on one row at y 122, 40 pixels apart starting at x 143.
     */
    static int _winnerCardsPos[][] = {{143,122},{183,122},{223,122},{263,122},{303,122},{343,122},{383,122},{423,122},{463,122},{503,122},{543,122},{583,122},
                                    {623,122},{663,122},{703,122},{743,122},{783,122},{823,122},{863,122},{903,122},{943,122}};
    
    static ImageIcon avatars[] = null;
    static ArrayList<ImageIcon> arrImage = null;
    static ArrayList<ImageIcon> arrImageWinner = null;
    static boolean makeCardsRegUnclickable = false;
    /**
     * getPosition resets this to 0 when a click lands past the last card.
     */
    static byte clickedNo = 0;
    boolean groupsFull = false;
    /**
     * -1 means no card is held; any other value makes getCleanedList try to remove that value from
     * its result.
     */
    static byte tempClickedCardPosition = -1;
    static ImageIcon tempCard = null;
    /**
     * One minute in milliseconds; the cast makes the product a long.
     */
    static long SPIN_HTBT_INTERVAL = (long)60*1000;

    static long startTime = 0;
    static boolean flagChipsUpdate = false;
    static double newValueChips = 0;

    private static int _tid = -1, _pos = -1;
    /**
     * Default declare text; doSelectedAction puts it back to "test" after sending a 104 move.
     */
    private String _declareString = "test";
    private static int _rummytypeSel = -1;
    private static String _rummySelPlyr = "-1";
    private static int _selectedMove = -1;
    /**
     * Starts at -2 so it never equals the initial _pos of -1, which keeps the turn check in
     * doSelectedAction false until both are set.
     */
    private static int _nextMovePos = -2;
    private static int _winnerPos = -1;
    private static int _validDeclPlyID = -1;
    private static String _validDeclarePlayer = null;
    static long _lastMoveSentTime = -1;

    static String playingCards = "";
    static boolean flagCardFromDiscardPile = false;
    static String cardNewlyAdded = null;
    static int playChooseCardSound = 0;
    static long playChooseCardSoundTime = -1;
    static int reqForPenaltyInfoSent=0;
    static String dispPenalString = "";

    private static int posBox = 0;
    private static boolean[] posUsed = null;
    private static int playerActiveOnTable = 0;

    private static int _potsCount = 1;
    static ImageIcon _rummyCard = null;
    
    private static int _counterMoves = -1; 
    private static long _listEstTime = 0;
    
    static boolean isGameOn = false;
    static boolean showTag = false;
    static int isCardsShown = 0;
    static boolean is10Cards = false;
    static boolean is11Cards = false;
    static int cardIndex = 0;
    static ImageIcon[] winnerImg=null;
    static boolean isWinnerImgDone=false;
    
    private static boolean _tableOpen = false; 
    private static int _isPlayer = 0;

    private static boolean flagTimerRun = false;
    private static ClockThread clockie = null;

    static int _dealerPos = -1;
    static int _rummyPlyrPos = -1;
    private static boolean flagTimerChange = true;
    static boolean initalized = false;
    static boolean clockFlag = true;
    static int[] arrValidInvalid = null;

    static int playerPos;
    private static Rectangle handIdBounds = new Rectangle(0,0,130,30);

    /**
     * Converts int array list into image icon array list
     */

    private ArrayList convertIntArrayIntoImageIcon(ArrayList intMainArrList) {
        ArrayList<ImageIcon> arrTempList = new ArrayList<>();
        for (int i = 0; i < intMainArrList.size(); i++) {
            int cardNo = Integer.parseInt(intMainArrList.get(i).toString());
            Card card = new Card(cardNo);
            // Inserting at index i appends, because i always equals the list size here.
            arrTempList.add(i, Utils.getIcon("images/GinRummy/cards/" + card.toString() + ".png"));
            arrTempList.get(i).setImage(Scalr.resize(arrTempList.get(i), (int)(cardWidth*maxWidth),(int)(cardHeight*maxHeight),null));
        }
        return arrTempList;
    }

    /**
     * arr Icon : array list from where card no to be fetched
     * sortingByRank: if true : like ____AAAA____KKKK____
     *                if false: just according to card no.
     */

    private ArrayList getCardNoFromImageIconList(ArrayList<ImageIcon> arrIcon,boolean sortingByRank) {
        ArrayList newArr = new ArrayList<>();
        HashMap hm = new HashMap<>();
        for (int i = 0; i < arrIcon.size(); i++) {
            ImageIcon tempImage = arrIcon.get(i);
            String tempImg = tempImage.toString();
            String tempImg2[] = tempImg.split("\\/");
            String tempImg3[] = tempImg2[tempImg2.length - 1].split("\\.");
            String cardName = tempImg3[0];
            Card card = new Card(cardName);
            if (sortingByRank == false) {
                int cardNo = card.getIndex();
                newArr.add(cardNo);
            } else {
                int cardNo = card.getRank();
                hm.put(cardNo, cardName);
            }
        }
        if (sortingByRank == true) {
            Set set = hm.entrySet();
            Iterator entryIterator = set.iterator();
            while (entryIterator.hasNext()) {
                Map.Entry entry = (Map.Entry) entryIterator.next();
                Card card = new Card(entry.getValue().toString());
                newArr.add(card.getIndex());
            }
        }
        return newArr;
    }

     /**
     * Get card no from card position in array list
     */

    private int getSingleCardNoFromCardPositionInArray(ArrayList<ImageIcon> arrIcon,int position) {
            ImageIcon tempImage = arrIcon.get(position);
            String tempImg = tempImage.toString();
            String tempImg2[] = tempImg.split("\\/");
            String tempImg3[] = tempImg2[tempImg2.length - 1].split("\\.");
            String cardName = tempImg3[0];
            Card card = new Card(cardName);
            int cardNo = card.getIndex();
            return cardNo;
    }

    /**
     * getSingleCardNameTromPosition
     */

    private String getSingleCardNameFromCardPositionInArray(ArrayList<ImageIcon> arrIcon,int position) {
            ImageIcon tempImage = arrIcon.get(position);
            String tempImg = tempImage.toString();
            String tempImg2[] = tempImg.split("\\/");
            String tempImg3[] = tempImg2[tempImg2.length - 1].split("\\.");
            String cardName = tempImg3[0];
            return cardName;
    }


    // cleaning of list as groups are formed like...
    // _4444___JJJJJ_____AAAAA_
    // ___ = -1 for color change.
    // after cleaning the format is 4444_JJJJJ_AAAAA

    private ArrayList getCleanedList(ArrayList<ImageIcon> arrIcon)
    {
        ArrayList tempArr = getCardNoFromImageIconList(arrIcon,false);
        ArrayList tempMainArrayList = new ArrayList<>();
        if(tempArr.size() == 0){}
        else
        {
            if(Integer.parseInt(tempArr.get(0).toString()) == -1)
            tempArr.remove(0);

            if(Integer.parseInt(tempArr.get(tempArr.size()-1).toString()) == -1)
            tempArr.remove(tempArr.size()-1);


            for(int i=0;tempArr.size() > 0 ; i++)
            {
                // Stops before i+1 runs past the end; the list shrinks as markers are removed, so
                // the bound is rechecked every pass.
                if(i >= tempArr.size()-1)
                break;

                int tempVal1=Integer.parseInt(tempArr.get(i).toString());
                int tempVal2=Integer.parseInt(tempArr.get(i+1).toString());
                // Card numbers are never negative, so a sum of -2 only happens when two -1 markers
                // sit side by side.
                if(tempVal1+tempVal2 == -2)
                {
                    tempArr.remove(i+1);
                }
            }
            int occurrences = Collections.frequency(tempArr, -1);

            // Ten or more separators means at least eleven groups.
            if(occurrences >= 10)
            groupsFull = true;
            else
            groupsFull = false;

            tempMainArrayList = convertIntArrayIntoImageIcon(tempArr);
        }
        if(tempClickedCardPosition != -1)
        tempMainArrayList.remove(new Integer((int)tempClickedCardPosition) );

        // Recomputed on every cleaning, even for an empty list, so arrValidInvalid always matches
        // the last cleaned hand.
        arrValidInvalid = checkGroupsValidOrNot(getDeclareString(tempMainArrayList));

        return tempMainArrayList;
    }

   /**
     * Gets arr image icon from list sequence nos
     */

    private ArrayList getArrayImageIconFromSequenceNos(ArrayList arrSequenceNos,ArrayList sourceIconList) {
        ArrayList arrIconList = new ArrayList<>();
        Collections.sort(arrSequenceNos);
        for (int i = 0; i < arrSequenceNos.size(); i++) {
            int sequenceNo = Integer.parseInt(arrSequenceNos.get(i).toString());
            ImageIcon tempImage = (ImageIcon)sourceIconList.get(sequenceNo);
            arrIconList.add(tempImage);
        }

        return arrIconList;
    }

    /**
     * Makes sorted groups
     * @param sortedNoList select card list
     */

    private ArrayList<ArrayList> makeSortedGroup(ArrayList<Integer> sortedNoList) {
        ArrayList deckArray = new ArrayList<>();
        ArrayList cArray = new ArrayList<>();
        ArrayList dArray = new ArrayList<>();
        ArrayList hArray = new ArrayList<>();
        ArrayList sArray = new ArrayList<>();
        ArrayList joArray = new ArrayList<>();
        /*
        getting individual list of each suit
        */
        for (int i = 0; i < sortedNoList.size(); i++) {
            int cardNo = sortedNoList.get(i);
            // card is of clubs else..
            if (cardNo < 13)
            {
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

        // now making groups of each suit sorted and leaving one empty
        // for color change.

        if (cArray.size() > 0) {
            Collections.sort(cArray);
            for (int i = 0; i < cArray.size(); i++) {
                deckArray.add(cArray.get(i));
            }
        }

        if (dArray.size() > 0) {
            Collections.sort(dArray);
            for (int i = 0; i < dArray.size(); i++) {
                if(i == 0)
                deckArray.add(-1);
                
                deckArray.add(dArray.get(i));
            }
        }
        if (hArray.size() > 0) {
            Collections.sort(hArray);
            for (int i = 0; i < hArray.size(); i++) {
                if(i == 0)
                deckArray.add(-1);
                
                deckArray.add(hArray.get(i));
            }
        }
        if (sArray.size() > 0) {
            Collections.sort(sArray);
            for (int i = 0; i < sArray.size(); i++) {
                if(i == 0)
                deckArray.add(-1);
                
                deckArray.add(sArray.get(i));
            }
        }
        if (joArray.size() > 0) {
            for (int i = 0; i < joArray.size(); i++) {
                if(i == 0)
                deckArray.add(-1);
                
                deckArray.add(joArray.get(i));
            }
            // Both branches return the same list.
            return deckArray;
        } else
        return deckArray;
    }
    
    /**
     * Adds each newly selected group to main select card group
     * @param mainArray select card group list
     * @param multiSelectArray new selected card list
     */

    private ArrayList addNewGroup(ArrayList<ImageIcon> mainArray, ArrayList<ImageIcon> multiSelectArray) {
        ArrayList tempArr = new ArrayList<>();
        int startPos = multiSelectArray.size();

        multiSelectArray.add(startPos, Utils.getIcon("images/GinRummy/cards/" + "--" + ".png"));
        // The separator icon is scaled like the cards so all entries share one size.
        multiSelectArray.get(startPos).setImage(Scalr.resize(multiSelectArray.get(startPos), (int)(cardWidth*maxWidth),(int)(cardHeight*maxHeight),null));
        for (int i = 0; i < mainArray.size(); i++) {
            startPos++;
            multiSelectArray.add(mainArray.get(i));
        }
        multiSelectArray = getCleanedList(multiSelectArray);
        return multiSelectArray;
    }

    /**
     * Gets position in array list from mouse click position
     */

    private int getPosition(double mouseX, double mouseY) {
        int position = ((int) mouseX - cardPaintStartPosX) / (cardOverlappingDiff);
        if (position > arrImage.size() - 1) {
            clickedNo = 0;
            return -1;
        }
        ArrayList tempArr = getCardNoFromImageIconList(arrImage, false);
        String tempCard = tempArr.get(position).toString();
        // A click on a separator slot selects the card just before it; a separator at slot 0 is
        // returned as is.
        if (tempCard.equals("-1") && position > 0) {
            return (position - 1);
        } else {
            return position;
        }

    }

    /**
     * here all the selected action by the player (self) at that
     * required time is send and accordingly action is packed
     */

    public void doSelectedAction() {
        RummyOklahomaGinPlayAction action = null;
        switch (selectedVPOption) {
            case 101:
                players[0].clearCards();
                selectedVPOption = 0;
                bottomPanel.currentBet = 0;
                break;

            case 104:
                if(_pos==_nextMovePos) {
                    // In this turn branch _selectedMove is kept, while the branch below resets it
                    // to -1.
                    action = new RummyOklahomaGinPlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
                    _rummytypeSel = -1;
                    _rummySelPlyr="-1";
                    posBox = -1;
                    dispPenalString = "";
                    // Set on every 104 send so the hand cannot be clicked while the move is
                    // pending.
                    makeCardsRegUnclickable = true;
                    _declareString = "test";
                }
                else if(_selectedMove == 32 || _selectedMove == 256) {
                    action = new RummyOklahomaGinPlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
                    _rummytypeSel = -1;
                    _rummySelPlyr="-1";
                    posBox = -1;
                    dispPenalString = "";
                    makeCardsRegUnclickable = true;
                    _selectedMove = -1;
                    _declareString = "test";
                }
                break;

            case 110:
                action = new RummyOklahomaGinPlayAction(161, _tid, _pos, -1, "0", _declareString);
                break;
                
            case 102:
            case 103:
                action = new RummyOklahomaGinPlayAction(162, _tid, _pos, _selectedMove, "-1", _declareString);
                break;
        }

        // Only one action goes out while a response is awaited; any extra action built meanwhile
        // is dropped.
        if (action != null && flagResponseAwaited==false) {
            flagResponseAwaited = true;
            action.setGuid(bottomPanel.guid);
            bottomPanel.tableProxySendToServer(action);
            // Send time is kept in _lastMoveSentTime, which is shared by all instances.
            _lastMoveSentTime=System.currentTimeMillis();
            System.out.println("sending request : " +  action.getMoveDetails());
        }

    }

    @Override
    protected void procedPopUp(int popUpIndex, ClientRoom room, ClientPlayerController controller, MouseEvent e) {
    }

    @Override
    protected void proceedPopUpDealer(ClientRoom room, MouseEvent e) {

    }

    /**
     * find out is is player no for our player
     *
     * @param no
     * @return
     */
    @Override
    public boolean isPlayerNo(int no) {

        // True only for owner's own seat number.
        return no == owner.getPlayerNo();
    }

    /**
     * find out player amount on table
     *
     * @return amount
     */
    @Override
    public double getPlayerMoneyAtTable() {
        // A negative number means owner holds no seat, reported as -1.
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
        // Zeroes every player's table amount; sum lives only inside the loop.
        for (int n = 0, sum = 0; n < players.length; n++) {
            sum += players[n].getAmountAtTable();
            players[n].setAmountAtTable(0);
        }
    }


    @Override
    public void doDecisionTimeout() {
        // Returns early when no bet has been recorded or the last bet was zero.
        if (lastSendedBetAction == null) {
            return;
        }
        double money = lastSendedBetAction.getBet();
        if (money == 0) {
            return;
        }
        int playerNo = owner.getPlayerNo();
        if (playerNo >= 0 && !players[playerNo].isNullPlayer()) {
            return;
        }
    }
    /**
     * Null until setLastSendBetAction stores the most recent bet; doDecisionTimeout reads it.
     */
    private BettingAction lastSendedBetAction = null;

    @Override
    public void setLastSendBetAction(BettingAction ba) {
        lastSendedBetAction = ba;
    }
}
