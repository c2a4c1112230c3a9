package com.norbetro;

import com.alredor.game.util.Card;
import com.norbetro.actions.Action;
import com.norbetro.actions.PoolRummy201_2ResultAction;
import com.norbetro.server.ServerProxy;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.Timer;

/**
 * Client-side model for the two-seat 201-point pool rummy table. It turns each server result into
 * static table state that the view reads on repaint. Most fields are static, so every instance of
 * this model shares one table's state.
 */
public class ClientPoolRummy201Model2 extends ClientCasinoModel{


    private int cardWidth = 35;
    private int cardHeight = 50;

    int status;
    double maxWidth;
    double maxHeight;
    protected int selectedVPOption = 0;
    static boolean flagResponseAwaited = false;
    
    static boolean flagPlayerKickedOut = false;

    public double tot_amt_in_game = 0.0;
    private String gameHistString = "";
    private int roundNo = 0;
    private int gameNo = 0;
    private String amountWon = null;
    private String[] plyrsWinningAmt = null;
    private String[] amountWonSize = null;
    private static int counterMovesVal = 30;
    private static int declareCounterMovesVal = 30;
    int imgOrAnn = 0;
    int tempImgOrAnn = -1;
     int firstTimeCounterRuns=0;
    int prevNumActives=-1;
    static int counterNextGame = 10;
    int posOnTable = -1;
    static int isSitOut = 0; // 0 means no need to check for sit out
    static int prevSitOutVal = 0; // just to store the previous sitout value

    int msgCount = 0;
    int tempMsgCount = 0;
    HashMap<Integer, Integer> playerStatusVal = new HashMap<Integer, Integer>();

    ImageIcon imgDiscardedCard = null; // after drop image of the card

    ImageIcon imgRummyJokerCard = null;

    static int indexCardDisplay = 1;


    ArrayList<Integer> arrDealingOrder = null;
    ArrayList<Integer> arrPositionUsed = null;

    static int isPositionAnimationShown = 0; // means not shown, 1 means shown

    static Card _rummyCardJoker;

    static ArrayList<ImageIcon> arrImage = null; // to store local client cards
    static ArrayList<ImageIcon> arrImageWinner = null; // to store winner cards

    static boolean makeCardsRegUnclickable = false;

    static int isSorted = 0;

    static ImageIcon tempCard = null;

    static boolean flagChipsUpdate = false;
    static double newValueChips = 0;

    private static int _gid, _grid;

    private static int _tid = -1;

    private static int _pos = -1;
    private String _validDeclarePlayer = "";
    private int _validDeclarePlyrId = -1;
    private boolean isValidDeclare = false;
    private static int _selectedMove = -1;
    private static int _nextMovePos = -2;
    private static int _winnerPos = -1;
    private static int serverRoundNo = 0;
    private String allRoundResultStr = null;
    private String potValue = null;
    private String roundWinnerPlayer = null;
    private String currentRoundResult = null;
    private String totalScore = null;
    private String gameString = null;
    public String ply_names = "";

    static ArrayList<String> playersActive = new ArrayList<String>();
    static HashMap<Integer, Integer> playersRejoin = new HashMap<Integer, Integer>();

    static HashMap<Integer, String> playersName = new HashMap<Integer, String>();
    static String[] playerChips = null;
    static HashMap<Integer, ArrayList<Integer>> totalptsSC = new HashMap<Integer, ArrayList<Integer>>();
    static HashMap<Integer, ArrayList<Integer>> playersPts = new HashMap<Integer, ArrayList<Integer>>();
    static HashMap<Integer, Integer> totalpts = new HashMap<Integer, Integer>();
    private static int _nextMoves, _playerCount;
    private static String _playerDetails[];
    private static int _lastMovePos;
    private static String _lastMoveStr;

    static int fixDealerProcess;
    ImageIcon[] arrFixDealerCards = new ImageIcon[2];


    static String playingCards = ""; // to store db cards
    static String cardNewlyAdded = null;

    static int playChooseCardSound = 0;
    static long playChooseCardSoundTime = -1;
    static int reqForPenaltyInfoSent = 0;
    static String dispPenalString = "";

    private static int[] posUsed = null;
    private static int playerActiveOnTable = 0; // 0 means player is not in the
    // table, 1 means active, 2
    // means is waiting.

    private static int _potsCount = 1;
    private static int _counterMoves = -1;
    private static int _counterTimeBank=-1;
    private static int TimeBankCount=0;
    static String counterValue;
    static int disProt=-1;

    static boolean tableFull = false, isGameOn = false, isManualSplit = false;


    static boolean showTag = false; // In server if it is sit out then for sit
    // out tag other it is HC

    static int manualSplittorPos = -1; // gets the position of player who is
    // going to manually split the dealt
    // cards

    static int isCardsShown = 0; // 1 means shown, 0 means not,2 means hc

    static boolean is13Cards = false; // received 13 cards, one card added fresh

    static boolean is14Cards = false; // 14 cards are present, as they dropped

    Vector prevWinnerPos = new Vector();
    private static boolean _tableOpen = false;
    private static int _isPlayer = 0; // 0 if unknown, 1 if watcher, 2 if player
    static int _dealerPos = -1, _rummyPlyrPos = -1;


    public TableInfo[] _tablesInfo = null;

    static boolean doitOnceOnly= true;

    int[] rummyJokers;
    int discardCardNo = -1;


    /**
     * Applies one server result to the model. The order matters: the kick check, table-id filter
     * and early returns come before any state changes. Round reset and dealer setup run before the
     * cards are parsed, and the seat details are read before the per-seat flags. Each call ends
     * with a repaint of the owner.
     */
    public void doPoolRummy201_2(Action action) {

        int numActives=0;
        // The previous next-move seat is kept so that a change of turn can reset the move counter
        // and discard-protection value below.
        int prevNAP = _nextMovePos;
        if (action instanceof PoolRummy201_2ResultAction) {
            PoolRummy201_2ResultAction tra = (PoolRummy201_2ResultAction) action;
            
		System.out.println("tid %%%%%%%%%%%%% : " + tra.getTid() + " , status : " +
		_isPlayer + " , tid : " + _tid );

            // execute the action only if the table id of the action is same as
            // the table id of the model or no table id is set by the model
            // (some screens expect the result action to be played without table
            // id)

            if (_tid != -1 && _tid != tra.getTid())
                return;
            // A kick addressed to this client's seat ends the process after a one-second pause. A
            // kick for any other seat is ignored, and processing of the action stops there.
            if(tra.getKickedPos()>-1){
                int kickedOutPos = tra.getKickedPos();
               if(kickedOutPos == tra.getCurrPos()){
                   flagPlayerKickedOut = true;
                   JOptionPane.showOptionDialog( owner, "Server kicked out player: "+ tra.getKickedReason(), "Close client", JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, new Object[] {}, null );
                   try {
                    Thread.sleep( 1000 );
                   }catch (Exception e) {
                    
                   }
                   System.exit(0);
               }
               return;
            }
          
            flagResponseAwaited = false;
            
            // A new seat to move starts a fresh turn. Clearing disProt to -1 makes the time-bank
            // block below read the server value again.
            if (prevNAP != tra.getNextMovePos()) {
                disProt = -1;
                _counterMoves = 0;
            }

            // Options 102, 103 and 104 mark a pending join or rejoin request. The server's drop
            // code is mapped to readable text and shown in a non-modal dialog that a timer closes
            // after 5000 ms.
            if (selectedVPOption == 103 || selectedVPOption == 102 ||
                selectedVPOption == 104) { // in Join button clicked
                String msgDrop = tra.getMsgDropStatus();
                if (msgDrop != null) {
                    if (msgDrop.compareToIgnoreCase("MsgDropped") == 0)
                        msgDrop = "Invalid Message";
                    if (msgDrop.compareToIgnoreCase("PlayerBroke") == 0)
                        msgDrop = "Player is broke!";
                    if (msgDrop.compareToIgnoreCase("TableFull") == 0)
                        msgDrop = "Tables are full, wait!";

                    if (msgDrop.compareToIgnoreCase("Score 80") == 0)
                        msgDrop = "Some player have score 80 or more than 80.Can't Rejoin!";
                    JOptionPane pane = new JOptionPane("ERROR");
                                                    final JDialog dialog = pane.createDialog(new JFrame(), msgDrop);
                                             dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
                                                         Timer timer = new Timer(5000, new ActionListener() {
                                                             public void actionPerformed(ActionEvent e) {
                                                                 dialog.setVisible(false);
                                                                 dialog.dispose();
                                                             }
                                                         });
                                                         timer.start();
                                                         dialog.setModal(false);
                                                         dialog.setVisible(true);

                    // For 102 and 103 a rejected request leaves the action unapplied. Option 104
                    // continues through the rest of the update.
                    if(selectedVPOption == 103 || selectedVPOption == 102) {
                        makeCardsRegUnclickable = false;
                        _selectedMove = -1;
                        selectedVPOption = -1;
                        return;
                    }


                }
            }

            // The time bank is split into up to three stages of ten, labelled L, M and F. For
            // example, disProt 25 gives TimeBankCount 3 and 25/3 = 8 per stage, and disProt 15
            // gives 2 stages of 7. A value of 0 or less disables the bank.
            if(disProt==-1){

                disProt = tra.getDiscProtStatus();
                if(disProt > 0 && disProt <= 10){
                    _counterTimeBank = disProt;
                     TimeBankCount=1;
                    counterValue = "L";
                    
                }else if(disProt > 10 && disProt <= 20){
                    TimeBankCount=2;
                    _counterTimeBank = disProt/TimeBankCount;
                    counterValue = "M";
                    
                }else if(disProt > 20){
                    
                        TimeBankCount=3;
                        _counterTimeBank = disProt/TimeBankCount;
                        
                    
                    counterValue = "F";
                   
                }else{
                    
                    _counterTimeBank = 0;
                    TimeBankCount=0;
                    
                }
		System.out.println("_counterTimeBank >>>>>>>>>>>>>>>>>>>>>>>>> : " +
		_counterTimeBank + " , counterCount : " + counterValue + " , disProt : " + disProt);
            }
            // A change in the server round number resets the game view before anything from this
            // round is applied.
            if (serverRoundNo != tra.getRoundNo()) {
                initGame();
                imgOrAnn = -1;
                tempImgOrAnn = -1;
            }
            serverRoundNo = tra.getRoundNo();

            // A result with no payload only carries a chip balance. It is stored for a later
            // update, and the flag is cleared so the same action is not treated as empty again.
            if (tra.isResultNull()) {
                flagChipsUpdate = true;
                newValueChips = tra.getChips();
                tra.setResultNullFlag(false);
                return;
            }
           
            // Lobby table details are sent as colon-separated entries of quote-separated fields:
            // points, tid, max players, current count and an optional player list. Entry k fills
            // _tablesInfo[k], so the array must already hold at least as many entries as the
            // server sends.
            if (tra.getGameDetails() != null) {
                String[] strTables = tra.getGameDetails().split("\\:");
                for (int k = 0; k < strTables.length; k++) {
                    if (strTables[k].length() > 0) {
                        String[] detTable = strTables[k].split("\\'");
                        _tablesInfo[k]._valid = true;
                        _tablesInfo[k].setPoints(Double.parseDouble(detTable[0]));
                        _tablesInfo[k].setTID(Integer.parseInt(detTable[1]));
                        _tablesInfo[k].
                            setMaxPlayers(Integer.parseInt(detTable[2]));
                        _tablesInfo[k].
                            setCountCurrentPlayers(Integer.parseInt(detTable[3]));
                        if (_tablesInfo[k].getCountCurrentPlayers() > 0 &&
                            detTable.length > 4)
                            _tablesInfo[k].
                                setDetailsCurrentPlayers(detTable[4]);

                    }

                }

                return;
            }
            _gid = tra.getGid();

            // Seat takeover: a new current seat makes this client a player on this table. _tid is
            // fixed here, so later actions for other tables are filtered out at the top.
            if (tra.getCurrPos() != -1 && (_pos == -1 || _pos != tra.getCurrPos())) {
                _pos = tra.getCurrPos();
                posOnTable = _pos;
                if (_pos != -1) {
                    _isPlayer = 2;
                    _tableOpen = true;
                    _selectedMove = 64;
                    _tid = tra.getTid();

                }
            }
            if (_isPlayer == 0 || tra.getCurrPos() == -1)
                _isPlayer = 1;

            // The penalty text is only shown after a penalty-info request has been sent.
            String checkPenal = tra.getPenalStatus();
            if (checkPenal != null && !checkPenal.isEmpty()
                && reqForPenaltyInfoSent == 1) {
                dispPenalString = "PENALTY - " + checkPenal;
            }

            int prevGrid = _grid;
            _grid = tra.getRummyGrid();
            if(tra.getDealerPos()>-1) { _dealerPos = tra.getDealerPos(); }
            if(tra.getRummyPlyrPos()>-1) { _rummyPlyrPos = tra.getRummyPlyrPos(); }
            // A hand id above 1 updates the hand id and the window title.
            if (tra.getHandId() > 1) {
                setHandId(tra.getHandId());
                owner.updateTitle();
            }

            potValue = tra.getPotValue();
            String chatMsgString = null;

            if (tra.getChatMsg() != null) {
                chatMsgString = decrypt(tra.getChatMsg());
		System.out.println(" chat measssgeeee : " + chatMsgString);
            }

            if (chatMsgString != null && !chatMsgString.isEmpty()) {
                getChatMsgString(chatMsgString);
            }

            allRoundResultStr = tra.getRoundResult();
            roundWinnerPlayer = tra.getRoundWinner();
            currentRoundResult = tra.getCurrentRoundResult();
            totalScore = tra.getTotalScore();

            // Each score entry is pos'something'status. A status with bit 0x1000 set is recorded
            // as a rejoin for that seat.
            if (totalScore != null && !totalScore.isEmpty()) {
                String total[] = null;
                String score[] = totalScore.split("\\|");
                for (int l = 0; l < score.length; l++) {
                    total = score[l].split("\\'");
                    int plyrPos = Integer.parseInt(total[0]);
                    int plyrStatus = Integer.parseInt(total[2]);
                    


		    System.out.println("total[0] : "+ total[0] +", total[1] : "+ total[1] + " , total[2] : "+total[2]);

                    if ( (plyrStatus & 0x1000) == 0x1000) {

                        playersRejoin.put(plyrPos, plyrStatus);
                        System.out.println("Rejoin players >>>>>>>>>>>>>>>>>>>>>>> : "+playersRejoin);
                    }
                }
            }

            _winnerPos = tra.getWinnerPos();
            gameString = tra.getGameString();
            // when round ends
            if (gameString != null && !gameString.isEmpty()) {
                int winnerPos = -1;String winnerName = "";
                String potVal = "";
                if(gameString.contains("|")) {
                    String[] value = gameString.split("\\|");
                    for (int i = 0; i < value.length; i++) {
                        String[] player = value[i].split("\\'");
                        winnerPos = Integer.parseInt(player[0]);
                        winnerName = player[1];


                        double pot = Double.parseDouble(player[2]);
                        double roundOff = (Math.round(pot * 100.0) / 100.0);

                        potVal = String.valueOf(roundOff);

                        playerChips[winnerPos] = potVal;
			System.out.println("CHIPSSSSSSSSSSSSSSSSSSSSSSSSSSSS : "+playerChips[winnerPos].toString()+" , winnerPos : "+winnerPos);
                    }
                }
                else {
                   String[] player = gameString.split("\\'");
                    winnerPos = Integer.parseInt(player[0]);
                    winnerName = player[1];

                    double pot = Double.parseDouble(player[2]);
                    double roundOff = (Math.round(pot * 100.0) / 100.0);

                    potVal = String.valueOf(roundOff);

                    playerChips[winnerPos] = potVal;
		     System.out.println("CHIPSSSS 222222222222222222222 : "+playerChips[winnerPos].toString()+" , winnerPos : "+winnerPos);                    


                }
                // The next-game countdown is restarted at 10 only when it has already run out.
                if (counterNextGame <= 0)
                    counterNextGame = 10;
                imgOrAnn = 1;

            } else if (_winnerPos > -1) { // when game ends
                counterNextGame = 10;
                imgOrAnn = 2;

            }



            if (currentRoundResult != null && !currentRoundResult.isEmpty()
                && totalScore != null && !totalScore.isEmpty()) {
                getRoundResult(currentRoundResult, totalScore);
                tempMsgCount = msgCount;

            }

            if (allRoundResultStr != null && !allRoundResultStr.isEmpty()
                && gameString != null && !gameString.isEmpty()) {
                getResultString(allRoundResultStr);
            }

            _potsCount = 1;


            _grid = tra.getRummyGrid();
            // for dealing process
            fixDealerProcess = tra.getFixDealerProcess();
            // Fix-dealer cards are index`card entries for the two seat slots, so each index must
            // be 0 or 1. Receiving them marks a new game, and all per-game scores, names and
            // history counters are reset.
            String fixDealerCards = tra.getFixDealerCards();

            if (fixDealerCards != null && !fixDealerCards.isEmpty()) {

                for (int i = 0; i < 2; i++) {
                    arrFixDealerCards[i] = null;
                }

                String[] tempArr = fixDealerCards.split("\\'");

                for (int i = 0; i < tempArr.length; i++) {
                    String[] tempString = tempArr[i].split("\\`");
                    int index = Integer.parseInt(tempString[0]);
                    ImageIcon crd = Utils.getIcon("images/PoolRummy2/cards/" +
                                                  tempString[1] + ".png");
                    crd.setImage(Scalr.resize(crd, (int) (30 * maxWidth),
                                              (int) (30 * maxHeight), null));
                    arrFixDealerCards[index] = crd;
                }

                initGame();
                isCardsShown = 0;
                showTag = false;
                roundNo = 0;

                for (int i = 0; i < 6; i++) {
                    ArrayList<Integer> temp = new ArrayList<Integer>();
                    playersPts.put(i, temp);
                    temp = new ArrayList<Integer>();
                    totalptsSC.put(i, temp);
                }

                for (int m = 0; m < 6; m++) {
                    // totalpts is cleared on every pass, which only empties the map. The loop also
                    // blanks the chip text of six seats, so playerChips must hold at least six
                    // entries.
                    totalpts.clear();
                    playerChips[m] = "";
                }

                tempMsgCount = 0;
                msgCount = 0;
                playersActive.clear();
                playersName.clear();
                playersRejoin.clear();
                gameString = null;
                gameNo++;
                
                imgOrAnn = -1;

            }

            // different move

            _nextMoves = tra.getNextMoves();
            _nextMovePos = tra.getNextMovePos();

            isManualSplit = tra.getManualSplit();
            manualSplittorPos = tra.getManualSplittorPos();
            
        // Bit 2 of the next-moves mask means a card must be picked and bit 4 means a discard is
        // due. The pick bit is checked first, so it wins when both are set. The time is stored to
        // schedule the matching prompt sound.
        if ((_nextMoves & 2) == 2) {

                playChooseCardSound = 1;
                playChooseCardSoundTime = System.currentTimeMillis();
                
            } else if ((_nextMoves & 4) == 4) {

                playChooseCardSound = 2;

                playChooseCardSoundTime = System.currentTimeMillis();
                
            } else {

                playChooseCardSound = 0;

               playChooseCardSoundTime = -1;
                
            }

            // At game end the prompt sounds stop. The recent-winners list grows to at most 10
            // entries, after which the oldest is dropped as each new one is added.
            if(_winnerPos != -1){
                
                playChooseCardSound = 0;

               playChooseCardSoundTime = -1;
                SoundManager.loopTest();
                SoundManager.stopAudio(SoundManager.rummychoosecard);
                SoundManager.stopAudio(SoundManager.rummyplsdiscard);
                if(prevWinnerPos.size() <= 8) { prevWinnerPos.add(_winnerPos); }
                else {
                    prevWinnerPos.remove(0);
                    prevWinnerPos.add(_winnerPos);
                }
                _dealerPos = -1;
                _rummyPlyrPos = -1;
                reqForPenaltyInfoSent = 0;
                dispPenalString = "";


                
                String tempWinnerCards = tra.getWinnerCards();


                String winnerCardsString = tra.getWinnerCardsString();


		    System.out.println("!!!!!!!!!!!!!!! tempWinnerCards:" + tempWinnerCards+" , winnerCardsString : "+winnerCardsString);

                // The structured winner string is preferred. The plain quote-separated card list
                // is only used when that string is absent.
                if (winnerCardsString != null && !winnerCardsString.isEmpty()) {
                    arrImageWinner = new ArrayList<ImageIcon>();
                    arrImageWinner = getResultWindowString(winnerCardsString);
                }
                else if (tempWinnerCards != null && !tempWinnerCards.isEmpty())
                {

                    arrImageWinner = new ArrayList<ImageIcon>();
                    String cards[] = tempWinnerCards.split("\\'");
                    for (int i = 0; i < cards.length; i++) {
                        arrImageWinner.add(i, Utils.getIcon("images/PoolRummy201_2/cards/" +
                                                             cards[i] +
                                                             ".png"));
                        arrImageWinner.get(i).
                            setImage(Scalr.resize(arrImageWinner.get(i),
                                                  (int) (25 * maxWidth),
                                                  (int) (35 * maxHeight), null));

                    }
                }

                amountWon = tra.getStringAmtWon();
                // Winning amounts are pos'amount entries. Unlisted seats keep the placeholder
                // "0.99", and pos must be 0 or 1 to fit the two-slot array.
                if (amountWon != null && !amountWon.isEmpty()) {

                    System.out.println("amountWon : " + amountWon);
                    int pos = -1;
                    plyrsWinningAmt = new String[2];
                    for (int x = 0; x < 2; x++) {

                        plyrsWinningAmt[x] = "0.99";
                    }

                    amountWonSize = amountWon.split("\\|");
                    for (int i = 0; i < amountWonSize.length; i++) {

                        System.out.println("amountWonSize ============>>>>>>>>>> : " +
                                           amountWonSize[i]);
                        String[] amtStrdd = amountWonSize[i].split("\\'");
                        System.out.println("amtStrdd length : " +
                                           amtStrdd.length);

                        pos = Integer.parseInt(amtStrdd[0]);
                        plyrsWinningAmt[pos] = amtStrdd[1];

			System.out.println("bbbbbb44444444444444 j , plyrsWinningAmt[pos] : " + plyrsWinningAmt[pos] + " , pos : "+pos);



                    }

                }

                int totalPoints = 0;
                int roundScore = 0;
                // For an active player the last round score and total are added as an HTML row to
                // the game history. The row relies on playersPts and totalpts already holding this
                // seat, and on playersPts having at least one entry.
                if (playerActiveOnTable > 0) {
                    int j = playersPts.get(_pos).size() - 1;
                    roundScore = playersPts.get(_pos).get(j);
                    totalPoints = totalpts.get(_pos);


                    String playerCa="";
                     String tempImg3[] = null;
                    String temp = getDeclareString(arrImage);


		    System.out.println("declare String =========== >>>>>>>>> : " + temp);
                    // The declared hand string separates groups with '|' and cards with '`'. Each
                    // card becomes an inline image reference.
                    if(temp.contains("|")) {
                        String []tempImg2 = temp.split("\\|");
                        for (int m = 0; m < tempImg2.length; m++) {
                            tempImg3 = tempImg2[m].split("\\`");

                            for (int n = 0; n < tempImg3.length; n++) {


				System.out.println("tempImg3 ========================================= : " + tempImg3[n].toString());
                            playerCa +="<img src=" +Utils.class.getResource("images/historyCards/"+ tempImg3[n] +".png")+" width='30' height='30' alt='card'>";
                                }
                        }

                    }
                    else {
                            tempImg3 = temp.split("\\`");
                            for (int m = 0; m < tempImg3.length; m++) {


                                System.out.println("tempImg3 =============>>>>>>>> : " + tempImg3[m].toString());
                                playerCa +="<img src=" +Utils.class.getResource("images/historyCards/"+ tempImg3[m] +".png")+" width='30' height='30' alt='card'>";
                            }
                            
                    }
                     gameHistString += "<tr><td width='5%' height='69'>" + gameNo + "</td>" +
                                        "<td width='5%' height='69'>" + ++roundNo + "</td>" +
                                        "<td width='10%' height='1'>" + tra.getHandId() + "</td>" +
                                        "<td width='45%' height='1'>" + playerCa + "&nbsp;</td>" +
                                        "<td width='20%' height='1'>" + roundScore + "&nbsp;</td>" +
                                        "<td width='20%' height='1'>" +
                                        totalPoints + "&nbsp;</td></tr>";
                }
                // The hand and stored cards are emptied after the result row is built, because the
                // declare string is read from arrImage.
                playingCards = "";
                arrImage.clear();


            }

            String rummyJocker = tra.getRummyJoker();

            if (rummyJocker != null && !rummyJocker.isEmpty()) {
                imgRummyJokerCard = Utils.getIcon("images/PoolRummy201_2/cards2/" +
                                                  rummyJocker + ".png");
                imgRummyJokerCard.
                    setImage(Scalr.resize(imgRummyJokerCard,
                                          (int) (40 * maxWidth),
                                          (int) (35 * maxHeight), null));
                _rummyCardJoker = new Card(rummyJocker);
                rummyJokers = getAllJokers(rummyJocker);

            }


            if (tra.getCards() != null && !tra.getCards().isEmpty())
                playingCards = tra.getCards();
            
            
            
            System.out.println("cards froms server >>>>>>>>>>>>>> : " +
            tra.getCards() + " , indexCardDisplay : " + indexCardDisplay +
            " , _selectedMove : " + _selectedMove+", iscardshown : "+isCardsShown);
            cardNewlyAdded = tra.getNewCardAdded();

            // After a pick (move 2) on a 13-card hand, only the newly drawn card is appended,
            // which gives 14. The full card list is not rebuilt, so a local sort order is kept.
            if (_selectedMove == 2 && is13Cards) { // here is13Cards is true when client receives 13 cards
                if (cardNewlyAdded != null && !cardNewlyAdded.isEmpty()) {
                    arrImage.add(arrImage.size(), Utils.getIcon("images/PoolRummy201_2/cards/" +
                                    cardNewlyAdded + ".png"));

                    arrImage.get(arrImage.size() - 1).
                        setImage(Scalr.resize(arrImage.get(arrImage.size() - 1),
                                              (int) (cardWidth * maxWidth),
                                              (int) (cardHeight * maxHeight),
                                              null));
                    reqForPenaltyInfoSent = 0;
                    dispPenalString = "";
                    is14Cards = true;
                    is13Cards = false;
                }
            } else if (tra.getCards() != null && !tra.getCards().isEmpty() &&
                       _selectedMove != 4 &&
                       _selectedMove != 128 &&
                       isSorted == 0) {
                arrImage.clear();
                String cards[] = tra.getCards().split("\\'");
                System.out.println("cards length is : " + cards.length);
                for (int i = 0; i < cards.length; i++) {
                    arrImage.add(i, Utils.getIcon("images/PoolRummy201_2/cards/" +
                                                         cards[i] + ".png"));
                    arrImage.get(i).
                        setImage(Scalr.resize(arrImage.get(i),
                                              (int) (cardWidth * maxWidth),
                                              (int) (cardHeight * maxHeight),
                                              null));

                }
                arrImage = getCleanedList(arrImage);
                isSorted = 1;

                // The first deal is marked shown when no seat is to move yet. Otherwise it is
                // marked as a hand in progress.
                if (isCardsShown == 0) {
                    if (_nextMovePos == -1) {
                        isCardsShown = 1;
                    } else {
                        isCardsShown = 2;
                    }
            
                    is13Cards = true;
                    is14Cards= false;
                }
            }






            tra.getTimer();
            tra.getGameOn();
            isGameOn = tra.getGameOn();

            _lastMovePos = tra.getLastMovePos();
                        tra.getLastMoves();
            _lastMoveStr = tra.getLastMoveStr();
            // The move countdown starts only when a seat is to move and no countdown is running.
            if (_nextMovePos > -1 && _counterMoves <= 0) {
                
                 _counterMoves = counterMovesVal; 
                
            }
            if (tra.getPlayerCount() > 0) {
                boolean alertShown = false;

                // The first time a second player arrives, the next-game countdown starts once.
                // firstTimeCounterRuns keeps it from restarting on every update.
                if(_playerCount <= 1 && tra.getPlayerCount() >= 2 && firstTimeCounterRuns == 0){
                    counterNextGame = 10;
                    firstTimeCounterRuns = 1;
                    imgOrAnn = 1;
                }
                
                
                if (tra.getPlayerCount() < 2) {
                    counterNextGame = 0;
                    imgOrAnn = 0;
                    // The partner-left alert only appears when this client is seated and the count
                    // drops from two or more to one. alertShown keeps the second alert below from
                    // repeating it.
                    if (_playerCount >= 2 && tra.getPlayerCount() == 1 && _pos != -1) {
                       JOptionPane pane = new JOptionPane("Your partner left. You can wait or go to another table.");
                                                        final JDialog dialog = pane.createDialog(new JFrame(), "ALERT");
                                                 dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
                                                             Timer timer = new Timer(5000, new ActionListener() {
                                                                 public void actionPerformed(ActionEvent e) {
                                                                     dialog.setVisible(false);
                                                                     dialog.dispose();
                                                                 }
                                                             });
                                                             timer.start();
                                                             dialog.setModal(false);
                                                             dialog.setVisible(true);
                        alertShown = true;
                     }
                }
                _playerCount = tra.getPlayerCount();
                _playerDetails = tra.getPlayerDetails();

                // Player details are pos:name:status:chips. pos indexes posUsed, which holds two
                // seats. Status 2 (active) or 128 is counted toward the active players used for
                // the countdown and alerts.
                if (_playerDetails != null) {
                    arrPositionUsed.clear();
                    for (int i = 0; i < 2; i++) {
                        // clear both the grid and names
                        posUsed[i] = 0;
                    }

                    for (int i = 0; i < _playerCount; i++) {
                        String[] playerDets = _playerDetails[i].split("\\:");
                        int pos = Integer.parseInt(playerDets[0]);
                        ply_names = playerDets[1];
			System.out.println("values of players are : " + ply_names);
                        int stat = Integer.parseInt(playerDets[2]);
                        posUsed[pos] = stat;
                        arrPositionUsed.add(pos);
                        if(stat == 2 || stat==128)
                        numActives ++;

                        if (pos == _pos) {
                            // An active player whose status leaves "active" has their cards
                            // hidden.
                            if (playerActiveOnTable == 1 && stat != 2) {

                                isCardsShown = -1;
                            }
                            double realAmt =      Double.parseDouble(playerDets[3]);
                            players[0].setPlayerChips(realAmt);
                            ServerProxy.getInstance()._real_chips = realAmt;
                            ServerProxy.getInstance().setChipsInLobby(tot_amt_in_game);

                            status = Integer.parseInt(playerDets[2]);
                            // stat 2 means active, 64 means in sit out
                            if ((status & 2) == 2) {
                                playerActiveOnTable = 1;
                                if (!tra.getGameOn() &&
                                    prevSitOutVal == 64) {
                                    // default mode, no sit out has been requested
                                    isSitOut = 0;
                                }

                            } else if ((status & 0x80) == 128) {
                                playerActiveOnTable = 2;
                                dispPenalString = "";
                            } else {
                                dispPenalString = "";
                                playerActiveOnTable = 2;
                            }
                            if ((status & 0x40) == 64 && prevSitOutVal == 2)
                                isSitOut = 2; // we are requesting for sitout
                        }
                        playerStatusVal.put(pos,
                                            Integer.parseInt(playerDets[2]));

                        playersActive.add(ply_names);

			System.out.println("players names present in array "+ playersActive);

                    }
                    
                    if(_playerCount>=2 && fixDealerCards != null && !fixDealerCards.isEmpty()){
                        isPositionAnimationShown =1;
                    }
                    
                    if (!alertShown && prevNumActives >= 2 && numActives == 1 && ( status == 2 || status == 128)) {

                        JOptionPane pane = new JOptionPane("Game can't proceed. You can wait or go to another table.");
                                                final JDialog dialog = pane.createDialog(new JFrame(), "ALERT");
                                         dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
                                                     Timer timer = new Timer(5000, new ActionListener() {
                                                         public void actionPerformed(ActionEvent e) {
                                                             dialog.setVisible(false);
                                                             dialog.dispose();
                                                         }
                                                     });
                                                     timer.start();
                                                     dialog.setModal(false);
                                                     dialog.setVisible(true);
                    }

                }

            }

            // The dealing order is rebuilt on every update and is left empty when none is sent.
            String dealingOrder = tra.getDealingOrder();
            arrDealingOrder.clear();
            if (dealingOrder != null && !dealingOrder.isEmpty()) {
                String[] tempArr = dealingOrder.split("\\'");
                for (int i = 0; i < tempArr.length; i++) {
                    arrDealingOrder.add(Integer.parseInt(tempArr[i]));
                }
            }




            String dis = tra.getDiscardCard();
            if (dis != null && !dis.isEmpty()) {
                imgDiscardedCard = Utils.getIcon("images/PoolRummy201_2/cards/" + dis +
                                                 ".png");
                imgDiscardedCard.
                    setImage(Scalr.resize(imgDiscardedCard, (int)(50*maxWidth),
                                          (int)(60*maxHeight), null));

                Card tempCard = new Card(dis);
                discardCardNo = tempCard.getIndex();
            } else {
                imgDiscardedCard = null;
                discardCardNo = -1;
            }
            // With fewer than two players no discard, joker or hand is shown.
            if (_playerCount <= 1) {
                imgDiscardedCard = null;
                imgRummyJokerCard = null;
                isCardsShown = 0;

                discardCardNo = -1;
                
            }
            
            _selectedMove = -1;
            
            
            // valid declare

            _validDeclarePlayer = tra.getValidDeclarePlayer();

            _validDeclarePlyrId = tra.getValidDeclarePlayerID();
            
            
            
            // Next-move seat 111 is the declare-check phase. It uses its own countdown length.
            if (_nextMovePos == 111 &&
                _validDeclarePlayer != null && !_validDeclarePlayer.isEmpty()) {
                isValidDeclare = true;
                _counterMoves = declareCounterMovesVal;
                

            } else {

                isValidDeclare = false;

            }

            // _lastMoveStr must not be null here. Any last move other than a departure makes the
            // cards clickable again.
            if (!_lastMoveStr.contains("Left")) {
                
                makeCardsRegUnclickable = false;
                _selectedMove = -1;
            }

            

            // A rise to two or more active players starts the next-game countdown with the
            // server's value.
            if (prevNumActives <= 1 && numActives >= 2) {
                imgOrAnn = 1;
                counterNextGame = tra.getTimerNG();




            System.out.println("coming here.... "+counterNextGame);
            }


            if(tra.getCurrPos()==-1){
                _isPlayer = 1;
            }

            double pwth = tra.getPlayerWorth();
            if(tot_amt_in_game!=pwth){
            tot_amt_in_game = pwth;
            players[0].setPlayerChips(tot_amt_in_game);
            ServerProxy.getInstance()._real_chips = tot_amt_in_game;
            ServerProxy.getInstance().setChipsInLobby(tot_amt_in_game);
            }
            
            
            int timePend = tra.getTimePend();
            System.out.println("timer startd since : " +
            timePend+" , doit : " +
            doitOnceOnly);
           // timePend is the number of seconds already used in the running turn. It is applied
           // only once, on the first update after joining. For example, timePend 5 leaves 25
           // seconds, shown as stage F with 5 left in it.
           if (timePend > -1 && doitOnceOnly) {
               
               doitOnceOnly=false;
               if (_counterTimeBank > 0) {
                                           
                   int counter = 30 - timePend;

                   if (counter > 20) {

                       TimeBankCount = 3;
                       _counterTimeBank = counter - 20;
                       counterValue = "F";

                   } else if (counter > 10) {

                       TimeBankCount = 2;
                       _counterTimeBank = counter - 10;
                       counterValue = "M";

                   } else {
                       
                       TimeBankCount = 1;
                       _counterTimeBank = counter;
                       counterValue = "L";

                   }
               } else {
                   _counterMoves = 30-timePend;
               }
               

            }



        }
                // When this client made the last move, overlapping cards are cleaned out of the
                // hand.
                if (_pos == _lastMovePos) {
            // clear the overlap cards
            arrImage = getCleanedList(arrImage);
        }
        selectedVPOption = -1;
        if (numActives < 2) {
            imgOrAnn = 0;
            counterNextGame = 0;

        }
        prevNumActives = numActives;
        if (_playerCount < 2)
            tableFull = false;
        else
            tableFull = true;
        
        // Once a winner is known, the turn and time-bank counters stop.
        if (_winnerPos > -1){
             disProt = -1;
             _counterMoves = -1;
        }

	// Watchers and seats that are not active see the covered-hand tag in place of cards.
	if( (_pos == -1 || status != 2)){
            isCardsShown=2;
            showTag=true;
        }
	System.out.println("after dorummy : "+counterNextGame);

        owner.repaint();

    }
}
