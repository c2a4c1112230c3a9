package com.norbetro;

import com.alredor.game.util.Card;
import com.norbetro.actions.Action;
import com.norbetro.actions.GinRummyResultAction;
import com.norbetro.server.ServerProxy;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Vector;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.Timer;

/**
 * Client-side Gin Rummy table state, filled from server results; much of it is static, so every
 * instance shares one table, seat and timer state.
 */
public class ClientGinRummyModel extends ClientCasinoModel{
    int status;
    double maxWidth, maxHeight;
    protected int selectedVPOption = 0;

    static boolean flagResponseAwaited = false;
    static boolean flagPlayerKickedOut = false;
    public double tot_amt_in_game = 0.0;
    private Boolean addGameHistory = false;
    private String allRoundResultStr = null;
    private String roundWinnerPlayer = null;
    private String currentRoundResult = null;
    public String ply_names = "";
    private static int counterMovesVal = 30;
    private static int declareCounterMovesVal = 30;
    ImageIcon checkPenal = Utils.getIcon("images/GinRummy/plus.png");
    ImageIcon imgDiscardedCard = null;
    ImageIcon imgFirstCard = null;
    ImageIcon imgRummyJokerCard = null;
    static int indexCardDisplay = 1;
    ArrayList<Integer> arrDealingOrder = null;
    ArrayList<Integer> arrPositionUsed = null;
    ArrayList<String>[] totalPts = null;
    static String[] plyrScore = null;
    private String amountWon = null;
    private String[] plyrsWinningAmt = null;
    private String[] amountWonSize = null;
    static byte roundNo = 0;
    private int gameNo = 0;
    int msgCount = 0;
    int tempMsgCount = 0;
    static int isPositionAnimationShown = 0;
    int imgOrAnn = 0;
    int prevNumActives  = -1;
    static int counterNextGame = 0;
    boolean showWanna = false;
    int counterWanna = 0;
    static boolean isKnocked = false;
    static boolean isGin = false;
    static boolean isSitOut = false;
    static ArrayList<ImageIcon> arrImage;
    static ArrayList<String> players_name;
    static boolean makeCardsRegUnclickable;
    static byte clickedNo;
    ArrayList arrMultiSelectedCardPosition;
    int indexCardsKnocking = -1;
    static ArrayList<ImageIcon> arrResult;
    boolean isMultiSelect = false;
    boolean isSorted = false;
    String  [] meld = null;
    int meldCount;
    static byte tempClickedCardPosition;
    static byte validMeldCard;
    static ImageIcon tempCard;
    static boolean flagChipsUpdate;
    static double newValueChips;
    private static int _gid;
    private static int _grid;
    private static int _tid;
    private static int _pos;
    private String _declareString = "test";
    private String _declareStringTemp = "";
    private String _knockingPlyrName = "";
    private boolean isValidDeclare = false;
    private boolean isDraw = false;
    private static int _selectedMove;
    private static int _nextMovePos;
    private static int _winnerPos;
    private static int _knockingPlyrId;
    private static int _validDeclPlyID;
    private static int playRoundNo;
    private static String _validDeclarePlayer;
    private static int _nextMoves;
    private static int _playerCount;
    private static String [] _playerDetails;
    private static int _lastMovePos;
    private static String _lastMoveStr;

    static int fixDealerProcess;
    ArrayList<ImageIcon> arrFixDealerCards;
    static String playingCards;
    static String cardNewlyAdded;
    static int playChooseCardSound;
    static long playChooseCardSoundTime;
    static int reqForPenaltyInfoSent;
    static String dispPenalString;
    private static boolean posUsed[];
    private static int playerActiveOnTable;
    private static int _potsCount;
    private static int _counterMoves;
    private static int _counterTimeBank;
    private static int TimeBankCount;
    static String counterValue;
    static int disProt;
    static boolean isGameOn;
    static boolean showTag;
    static int isCardsShown;
    static boolean is10Cards,is11Cards;
    Vector prevWinnerPos = new Vector();
    private static boolean _tableOpen;
    private static int _isPlayer;
    static int _dealerPos;
    static int _rummyPlyrPos;

    private static boolean flagTimerChange;
    private boolean tableFull = false;
    public TableInfo [] _tablesInfo = null;
    int discardCardNo = -1;


    HashMap<Integer, Integer> playerStatusVal = new HashMap<Integer, Integer>();
    static boolean doitOnceOnly;

    ImageIcon[] imgCards = null;

    // Applies a Gin Rummy result from the server to the table, player, card, penalty, chat and timer state.
    @Override
    public void doGinRummy(Action action) {
        int numActives = 0, numLeft = 0;
        boolean flag = isGameOn;
        int i, j, pos, prevGrid, k, m, melded;
        int pts = 0, x, deltaCounter = 0;
        double pwth;
        String dealingOrder;
        String [] tempArr;
        String [] tempString;
        String dis;
        String firstCard;
        int timePend;
        int prevNAP = _nextMovePos;
        System.out.println("Start of doGin:"+System.currentTimeMillis());
        if (action instanceof GinRummyResultAction) {
            GinRummyResultAction resultAction = (GinRummyResultAction) action;
            // Results for another table are dropped once a table id is known; while _tid is still
            // -1 any table's result is accepted.
            if ((_tid != -1 && _tid != resultAction.getTid())) {
                return;
            }
            // A kick result stops processing here; if this client's own seat was kicked, the
            // client exits after the dialog, otherwise nothing else in the message is applied.
            if( resultAction.getKickedPos()> -1){
                _winnerPos = -1;
                int kickedOutPos = resultAction.getKickedPos();
                if( kickedOutPos == _pos){ // going to shut down
                   flagPlayerKickedOut = true;
                   // The options array is empty, so the dialog shows no buttons and returns only
                   // when the window is closed; System.exit follows after a one second pause.
                   JOptionPane.showOptionDialog(owner,"Server kicked out player: "+resultAction.getKickedReason(),"Close client", JOptionPane.DEFAULT_OPTION,
                            JOptionPane.INFORMATION_MESSAGE,null,new Object[]{},null);
                   try{
                        Thread.sleep(1000);
                        }catch(Exception e){}
                       System.exit(0);
                }
                return;
            }
            flagResponseAwaited = false;
            // A new player to move restarts the discard protection split and the move countdown,
            // so the block below reads getDiscProtStatus again.
            if( prevNAP != resultAction.getNextMovePos()){
                disProt = -1;
                _counterMoves = 0;
            }

            // Dropped-message codes are turned into text and shown only for view options 102, 103
            // and 104; each dialog closes itself after five seconds.
            if(selectedVPOption == 103 || selectedVPOption == 102 || selectedVPOption == 104){
                String msgDrop = resultAction.getMsgDropStatus();
                if( msgDrop != null){
                    if( msgDrop.compareToIgnoreCase("MsgDropped") == 0){
                        msgDrop = "Invalid Message";
                    }
                    if( msgDrop.compareToIgnoreCase("PlayerBroke") == 0){
                        msgDrop = "Player is broke!";
                    }
                    if( msgDrop.compareToIgnoreCase("TableFull") == 0){
                        msgDrop = "Table is full, wait!";
                    }
                    // For WrongMove and WrongAction the rest of the result is skipped, so the
                    // server's board state is not applied until the next message.
                    if( msgDrop.compareToIgnoreCase("WrongMove") == 0){
                        msgDrop = "Wrong Move!";
                        JOptionPane optionPane = new JOptionPane("ERROR");
                        final JDialog dialog = optionPane.createDialog(new JFrame(), msgDrop);
                        dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
                        Timer timer = new Timer(5000, new ActionListener(){
                            public void actionPerformed(ActionEvent e){
                                dialog.setVisible(false);
                                dialog.dispose();
                            }
                        });
                        timer.start();
                        dialog.setModal(false);
                        dialog.setVisible(true);
						makeCardsRegUnclickable = false;
                        validMeldCard = -1;
                        clickedNo = 0;
                        return;
                    }
                    if( msgDrop.compareToIgnoreCase("WrongAction") == 0){
                        msgDrop = "Wrong Action!";
                        JOptionPane optionPane = new JOptionPane("ERROR");
                        final JDialog dialog = optionPane.createDialog(new JFrame(), msgDrop);
                        dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
                        Timer timer = new Timer(5000, new ActionListener(){
                            public void actionPerformed(ActionEvent e){
                                dialog.setVisible(false);
                                dialog.dispose();
                            }
                        });
                        timer.start();
                        dialog.setModal(false);
                        dialog.setVisible(true);
                        makeCardsRegUnclickable = false;
                        clickedNo = 0;
                        return;
                    }

                    // This branch is never reached, because the same WrongMove code already
                    // returned above.
                    if( msgDrop.compareToIgnoreCase("WrongMove") == 0){
                        msgDrop = "Wrong Move!";
                        JOptionPane optionPane = new JOptionPane("ERROR");
                        final JDialog dialog = optionPane.createDialog(new JFrame(), msgDrop);
                        dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
                        Timer timer = new Timer(5000, new ActionListener(){
                            public void actionPerformed(ActionEvent e){
                                dialog.setVisible(false);
                                dialog.dispose();
                            }
                        });
                        timer.start();
                        dialog.setModal(false);
                        dialog.setVisible(true);
                        makeCardsRegUnclickable = false;
                        clickedNo = 0;
                        return;
                    }
                    JOptionPane optionPane = new JOptionPane("ERROR");
                    final JDialog dialog = optionPane.createDialog(new JFrame(), msgDrop);
                    dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
                    Timer timer = new Timer(5000, new ActionListener(){
                        public void actionPerformed(ActionEvent e){
                            dialog.setVisible(false);
                            dialog.dispose();
                        }
                    });
                    timer.start();
                    dialog.setModal(false);
                    dialog.setVisible(true);
                    makeCardsRegUnclickable = false;
                    // For options 102 and 103 any other drop code also ends processing here; for
                    // 104 the result is still applied after the dialog.
                    if( selectedVPOption == 103 ||
                            selectedVPOption == 102)
					{
						makeCardsRegUnclickable = false;
                        
						return;
					}
                }
            }

            // split the discard protection time into up to three time bank slices
            if( disProt == -1){
                disProt = resultAction.getDiscProtStatus();
                if( disProt>0 && disProt<=10){
                    _counterTimeBank = disProt;
                    TimeBankCount = 1;
                    counterValue = "L";
                }
                else if( disProt>10 && disProt<=20){
                    TimeBankCount = 2;
                    _counterTimeBank = disProt/TimeBankCount;
                    counterValue = "M";
                }
                else if( disProt>20){
                    TimeBankCount = 3;
                    _counterTimeBank = disProt/TimeBankCount;
                    counterValue = "F";
                }
                else{
                    _counterTimeBank = 0;
                    TimeBankCount = 0;
                }
                System.out.println("_counterTimeBank >>>>>>>>>>>>>>>>>>>>>>>>> : "+_counterTimeBank+" , counterValue : "+counterValue+" , disProt : "+disProt);
            }
            // A new round number resets the game, except when the previous round number was still
            // 0, meaning no round had been seen yet.
            if( playRoundNo != resultAction.getRoundNo()){
                if( playRoundNo > 0)
                    initGame();
                addGameHistory = false;
            }
            playRoundNo = resultAction.getRoundNo();
            // A null result carries only a chip update, read later through flagChipsUpdate; its
            // flag is cleared so the same action is not treated as null again.
            if (resultAction.isResultNull()) {
                flagChipsUpdate = true;
                newValueChips = resultAction.getChips();
                resultAction.setResultNullFlag(false);
                return;
            }
            // A lobby table list looks like "points'tid'max'count'players" entries joined by ':';
            // it fills _tablesInfo by index and stops processing the rest, so _tablesInfo must
            // have at least as many slots as entries.
            if( resultAction.getGameDetails() != null){
                String [] strTables = resultAction.getGameDetails().split("\\:");
                String [] detTable;
                for( k=0; k< strTables.length; k++){
                    if( strTables[k].length() > 0){
                        detTable = strTables[k].split("\\'");
                        _tablesInfo[k]._valid = true;
                        _tablesInfo[k].setPoints(Double.parseDouble(detTable[0]));
                        _tablesInfo[k].setTID(Integer.parseInt(detTable[1]));
                        _tablesInfo[k].setMaxPlayers(Integer.parseInt(detTable[2]));
                        _tablesInfo[k].setCountCurrentPlayers(Integer.parseInt(detTable[3]));
                        if( _tablesInfo[k].getCountCurrentPlayers() > 0 && detTable.length > 4)
                            _tablesInfo[k].setDetailsCurrentPlayers(detTable[4]);
                    }
                }
                return;
            }

            _gid = resultAction.getGid();
            // Taking a new seat marks this client as a seated player (_isPlayer 2), opens the
            // table and locks _tid, so later results from other tables are ignored.
            if( resultAction.getCurrPos() != -1)
            {if( _pos == -1 || _pos != resultAction.getCurrPos()){
                _pos = resultAction.getCurrPos();
                if( _pos !=-1){
                    _isPlayer = 2;
                    _tableOpen = true;
                    _tid = resultAction.getTid();
                }
            }}
            // validMeldCard 0 means the selected cards were accepted: they are removed from the
            // hand after sorting, and index melded-i makes up for earlier removals, for example
            // positions 2 and 5 remove index 2 and then index 4.
            if(validMeldCard == 0){
                    Collections.sort(arrMultiSelectedCardPosition);
                    for( i=0; i< arrMultiSelectedCardPosition.size(); i++){
                        melded = (Integer)arrMultiSelectedCardPosition.get(i);
                        arrImage.remove(melded-i);
                    }
                    arrMultiSelectedCardPosition.clear();
                    isMultiSelect = false;
                    arrImage = getCleanedList(arrImage);
                    clickedNo = 0;
                    validMeldCard = -1;
                }
                // create Meld condition
                else if(validMeldCard == 1){
                    arrResult = getArrayResultList(arrResult);
                    clickedNo = 0;
                    tempClickedCardPosition = -1;
                    validMeldCard = -1;
                }
                // auto meld condition
                else if(validMeldCard == 2){
                    Collections.sort(arrMultiSelectedCardPosition);
                    for( i=0; i< arrMultiSelectedCardPosition.size(); i++){
                        melded = (Integer)arrMultiSelectedCardPosition.get(i);
                    }
                    arrMultiSelectedCardPosition.clear();
                    isMultiSelect = false;
                    arrResult = getArrayResultList(arrResult);
                    clickedNo = 0;
                    validMeldCard = -1;
                }
            if (_isPlayer == 0) {
                if( resultAction.getPlayerCount() < 2)
                _isPlayer = 1;
            }
            String checkPenal = resultAction.getPenalStatus();
            if( checkPenal != null && !checkPenal.isEmpty() && reqForPenaltyInfoSent == 1){
                dispPenalString = "PENALTY - "+checkPenal;
            }
            prevGrid = _grid;
            
            // A change in the rummy grid means a new game, so local state is reset before the new
            // dealer, hand and cards are read.
            if (prevGrid != resultAction.getRummyGrid()) {
                initGame();
                if( resultAction.getGameOn()){
                    imgOrAnn = -1;
                }
            }
            if( resultAction.getDealerPos() > -1)
                _dealerPos = resultAction.getDealerPos();
            if( resultAction.getRummyPlyrPos() > -1)
                _rummyPlyrPos = resultAction.getRummyPlyrPos();
            if (resultAction.getHandId() > 1) {
                setHandId(resultAction.getHandId());
                (owner).updateTitle();
            }
            _potsCount = 1;
            _grid = resultAction.getRummyGrid();
            fixDealerProcess = resultAction.getFixDealerProcess();
            String fixDealerCards = resultAction.getFixDealerCards();
            // Dealer-pick cards arrive as "x`card" pairs joined by "'"; only the part after the
            // backquote is used for the image, and their arrival wipes the hand, scores for six
            // seats, names and message counters for a fresh game.
            if( fixDealerCards != null && !fixDealerCards.isEmpty()){
                tempArr = fixDealerCards.split("\\'"); 
                arrFixDealerCards = new ArrayList<ImageIcon>();
                for( i=0; i< tempArr.length; i++){
                    tempString = tempArr[i].split("\\`");
                    arrFixDealerCards.add(imgCards[getIndexFromCardName(tempString[1])]);
                }
               isCardsShown = 0;
               showTag = false;

                arrImage.clear();
                    roundNo = 0;
                    for( m=0; m<6; m++){
                      totalPts[m].clear();
                      plyrScore[m] = "";
                    }
                    msgCount = 0;
                    tempMsgCount = 0;
                    gameNo++;
                    players_name.clear();
                imgOrAnn = -1;
            }

            _nextMoves = resultAction.getNextMoves();

            // _nextMoves is a bit mask; bit 2 plays the choose-card cue and bit 4 the discard cue,
            // and bit 2 wins when both are set.
            if( (_nextMoves&2) == 2){
                playChooseCardSound = 1;
                playChooseCardSoundTime = System.currentTimeMillis();
            }
            else if( (_nextMoves&4) == 4){
                playChooseCardSound = 2;
                playChooseCardSoundTime = System.currentTimeMillis();
            }
            else{
                playChooseCardSound = 0;
                playChooseCardSoundTime = -1;
            }

            allRoundResultStr = resultAction.getRoundResult();
            roundWinnerPlayer = resultAction.getRoundWinnerName();
            if( roundWinnerPlayer != null && !roundWinnerPlayer.isEmpty()){
                System.out.println("DO GIN RUMMY  arrImage.size() : "+arrImage.size()+" , _declareString : "+_declareString+" , _declareString.compareTo('test') : "+_declareString.compareTo("test"));
                if( arrImage.size() > 0 && (_declareString.compareTo("test") == 0)){
                        _declareStringTemp = _declareStringTemp;
                }
                
                clearReportProb();
            }

            currentRoundResult = resultAction.getCurrentRoundResult();
            _winnerPos = resultAction.getWinnerPos();
            if( currentRoundResult != null && !currentRoundResult.isEmpty()){
                getPlyrScore(currentRoundResult);
                tempMsgCount = msgCount;
                roundNo++;
            }

            // A winner ends the round: an 8-tick next-game countdown starts, sounds stop, dealer,
            // penalty and hand are cleared, and the winner history keeps at most about nine
            // entries by dropping the oldest.
            if( _winnerPos != -1){
                counterNextGame = 8;
                    imgOrAnn = 1;
                    clearReportProb();
                    playChooseCardSound = 0;
                    playChooseCardSoundTime = -1;
                    SoundManager.loopTest();
                    SoundManager.stopAudio(SoundManager.rummychoosecard);
                    SoundManager.stopAudio(SoundManager.rummyplsdiscard);

                    if( prevWinnerPos.size()<= 8)
                        prevWinnerPos.add(_winnerPos);
                    else{
                         prevWinnerPos.remove(0);
                         prevWinnerPos.add(_winnerPos);
                    }

                    _dealerPos = -1;
                    _rummyPlyrPos = -1;
                    reqForPenaltyInfoSent = 0;
                    dispPenalString = "";
                    System.out.println("penalty:"+allRoundResultStr);
                    if( _pos == _winnerPos)
                        pts = resultAction.getWinnerPoints();

                    playingCards = "";

                   if( arrImage.size() > 0 && (_declareString.compareTo("test") == 0)){
                        _declareStringTemp = _declareStringTemp;
                    }

                    arrImage.clear();
                    indexCardsKnocking = -1;
            }

            amountWon = resultAction.getStringAmtWon();
            // Winnings come as "pos'amount" entries joined by '|'; only two seats are kept, each
            // starting at "0.99", so a pos of 2 or more will throw.
            if( amountWon != null && !amountWon.isEmpty()){
                showWanna = true;
                counterWanna = 8;
                System.out.println("amountWon : "+amountWon);
                pos = -1;
                plyrsWinningAmt = new String[2];
                for(x=0; x< 2; x++){
                    plyrsWinningAmt[x] = "0.99";
                }
                amountWonSize = amountWon.split("\\|");
                for(i=0; i<amountWonSize.length; i++){
                    System.out.println("amountWonSize ============>>>>>>>>>> : "+amountWonSize[i]);
                    String [] amtStrdd = amountWonSize[i].split("\\'");
                    System.out.println("amtStrdd length : "+amtStrdd.length);
                    pos = Integer.parseInt(amtStrdd[0]);
                    plyrsWinningAmt[pos] = amtStrdd[1];
                    System.out.println("bbbbbb44444444444444 j , plyrsWinningAmt[pos] : "+plyrsWinningAmt[pos]+" , pos : "+pos);
                }
            }

            resultAction.getTimer();
            // flagTimerChange is cleared around counter writes and set again after, marking when
            // the move counters are being changed.
            flagTimerChange = false;
            flagTimerChange = true;
            isGameOn = resultAction.getGameOn();
            _lastMovePos = resultAction.getLastMovePos();
            resultAction.getLastMoves();
            _lastMoveStr = resultAction.getLastMoveStr();

            String chatMsgString = null;
            if(resultAction.getChatMsg()!= null){
                String chatMessage = resultAction.getChatMsg();
                chatMsgString = decrypt(chatMessage);
                System.out.println(" chat measssgeeee : "+chatMsgString);
            }
            if( chatMsgString != null && !chatMsgString.isEmpty()){
                getChatMsgString(chatMsgString);
            }

            flagTimerChange = false;
            // The move countdown is reloaded only once it has run out, so repeated results for the
            // same turn do not restart it.
            if( resultAction.getNextMovePos() > -1 && _counterMoves <= 0)
                _counterMoves = counterMovesVal;
            flagTimerChange = true;
            System.out.println("_countermoves : "+_counterMoves);
            System.out.println("_lastmovestr "+_lastMoveStr+", tra get last moves : "+resultAction.getLastMoves()+", msg drop : "+resultAction.getMsgDropStatus());
            _nextMovePos = resultAction.getNextMovePos();
            
            // Position 111 is the gin signal and 222, further down, the draw signal, rather than
            // real seats.
            if( _nextMovePos == 111){
                isGin = true;
            }
            if (resultAction.getPlayerCount() > 0) {
                boolean alertShown = false;
                int stat1;

                if ( resultAction.getPlayerCount() < 2) {
                    System.out.println("sorry. 2 players needed. "+imgOrAnn);
                    // The "partner left" alert shows only when a seated client sees the count drop
                    // from two or more to one; it then suppresses the "game can't proceed" alert.
                    if( _playerCount >= 2 && resultAction.getPlayerCount() == 1 && _pos != -1)
                    {
                        JOptionPane optionPane = new JOptionPane("Your partner left. You can wait or go to another table.");
                    final JDialog dialog = optionPane.createDialog(new JFrame(), "ALERT");
                    dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
                    Timer timer = new Timer(5000, new ActionListener(){
                        public void actionPerformed(ActionEvent e){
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
                _playerCount = resultAction.getPlayerCount();
                _playerDetails = resultAction.getPlayerDetails();

                if( _playerDetails != null){
                    arrPositionUsed.clear();

                    for( i=0; i< 2; i++)
                        posUsed[i] = false;

                    players_name.clear();
                    playerStatusVal.clear();
                    // Each player entry is "pos:name:status:chips"; posUsed has two slots, so
                    // positions must be 0 or 1.
                    for( j=0; j<_playerCount; j++){
                        String [] playerDets = _playerDetails[j].split("\\:");
                        pos = Integer.parseInt(playerDets[0]);
                        ply_names = playerDets[1];
                        posUsed[pos] = true;
                        stat1 = Integer.parseInt(playerDets[2]);

                        // Status 2 counts as active and 8 or 16 as left; for this client, bit 2
                        // marks it active and bit 0x40 marks sit-out.
                        if( stat1 == 2)
                            numActives++;
                        
                        if( stat1 == 8 || stat1 == 16)
                            numLeft++;
                        if(pos == _pos){
                            if( playerActiveOnTable == 1 && stat1 != 2)
                                isCardsShown = -1;
                            double realAmt = Double.parseDouble(playerDets[3]);
                            System.out.println("real amount %%%%%%%%%%%%%%%%%%%%%%%%%%%%% : "+realAmt);     
                            players[0].setPlayerChips(realAmt); 
							ServerProxy.getInstance()._real_chips = realAmt;
                            
                            status = Integer.parseInt(playerDets[2]);
                            if( (status&2) == 2){
                                 playerActiveOnTable = 1;
                                 showWanna = false;
                                 arrPositionUsed.add(pos);
                            }
                            else{
                                playerActiveOnTable = 2;

                                System.out.println("status value : "+status);
                                dispPenalString = "";
                            }
                            if( (status&0x40) == 64){
                                if( !isSitOut)
                                    isSitOut = true;
                            }
                            else{
                                if( isSitOut)
                                    isSitOut = false;
                            }
                        }
                        
                        playerStatusVal.put(pos, Integer.parseInt(playerDets[2]));
                        players_name.add(ply_names);
                    }
                    if( _playerCount >= 2){
                        _isPlayer = -1;
                        if( fixDealerCards != null && !fixDealerCards.isEmpty()){
                            isPositionAnimationShown = 1;
                        }
                    }
                    else{
                    if( (status&2) != 2)
                        _isPlayer = 1;
                    }
                    if( !alertShown){
                    // Warns only when active players fall from two or more to one while this
                    // client is still active.
                    if( prevNumActives >= 2 && numActives == 1 && status == 2){
                        JOptionPane optionPane = new JOptionPane("Game can't proceed. You can wait or go to another table.");
                    final JDialog dialog = optionPane.createDialog(new JFrame(), "ALERT");
                    dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
                    Timer timer = new Timer(5000, new ActionListener(){
                        public void actionPerformed(ActionEvent e){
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
            }

            dealingOrder = resultAction.getDealingOrder();
            arrDealingOrder.clear();
            if(dealingOrder != null && !dealingOrder.isEmpty()){
                tempArr = dealingOrder.split("\\'");
                for(i=0; i< tempArr.length; i++){
                    arrDealingOrder.add(Integer.parseInt(tempArr[i]));
                }
            }

           if( resultAction.getCards() != null && !resultAction.getCards().isEmpty())
                playingCards = resultAction.getCards();

            System.out.println("cards from server : "+resultAction.getCards()+" , index val : "+(indexCardDisplay)+" , arrimg : "+arrImage.size()+" , sel move : "+_selectedMove+", iscardshown : "+isCardsShown+" , playingCards : "+playingCards);

            cardNewlyAdded = resultAction.getNewCardAdded();
            
            firstCard = resultAction.getFirstCard();
            if( firstCard != null && !firstCard.isEmpty()){
                imgFirstCard = Utils.getIcon("images/GinRummy/cards/"+firstCard+".png");
                imgFirstCard.setImage(Scalr.resize(imgFirstCard, (int)(50*maxWidth), (int)(60*maxHeight), null));
            }
            else
                imgFirstCard = null;
            
            if( resultAction.getKnockedOnPlayer() > -1){
                i = resultAction.getKnockedOnPlayer();
            }
            if( resultAction.getKnockingPlyrId() > -1){
                _knockingPlyrId = resultAction.getKnockingPlyrId();
            }
            _validDeclarePlayer = resultAction.getValidDeclarePlayer();
            _validDeclPlyID = resultAction.getValidDecPlyrId();
            // After a draw (move 1 or 2) with ten cards, only the newly drawn card is appended,
            // keeping the player's own order; otherwise the whole hand is rebuilt from the server
            // unless the player has sorted it or the move was 4 or 32.
            if( (_selectedMove == 2 || _selectedMove == 1)&&is10Cards){
                if( cardNewlyAdded != null && !cardNewlyAdded.isEmpty()){
                    arrImage.add(arrImage.size(), imgCards[getIndexFromCardName(cardNewlyAdded)]); 
                    reqForPenaltyInfoSent = 0;
                    dispPenalString = "";
                    is11Cards = true;
                    is10Cards = false;
                }
            }
            else{
                if( resultAction.getCards() != null && !resultAction.getCards().isEmpty()){
                if( _selectedMove != 4 && _selectedMove != 32 && !isSorted){
                    arrImage.clear();
                    tempArr = resultAction.getCards().split("\\'");
                    for( i=0; i< tempArr.length; i++){
                        arrImage.add(i, imgCards[getIndexFromCardName(tempArr[i])]); 
                        arrImage.get(i).setDescription(tempArr[i]);
                    }
                    arrImage = getCleanedList(arrImage);
                    // The first dealt hand sets isCardsShown to 1 when nobody is to move yet and 2
                    // otherwise, and marks the hand as ten cards.
                    if( isCardsShown == 0){
                        if( _nextMovePos== -1)
                            isCardsShown = 1;
                        else
                            isCardsShown = 2;

                        is10Cards = true;
                        is11Cards = false;
                    }
                }
                }
            }

            arrResult.clear();
            String meld = resultAction.getKnockingCardsString();

            if( meld != null && !meld.isEmpty()){
               meldCount = 0;
               getResultMeldString(meld);
               arrResult = getArrayResultList(arrResult);
            }
            else
                arrResult.clear();

            dis = resultAction.getDiscardCard();
            if( dis != null && !dis.isEmpty()){
               imgDiscardedCard = Utils.getIcon("images/GinRummy/cards/"+dis+".png");
               imgDiscardedCard.setImage(Scalr.resize(imgDiscardedCard, (int)(40*maxWidth), (int)(50*maxHeight), null));
               
               Card tempCard= new Card(dis);
               discardCardNo = tempCard.getIndex();
            }
            else{
                imgDiscardedCard = null;
                discardCardNo = -1;
            }

            // With one player or fewer, the discard and joker images are hidden, whatever the
            // message carried.
            if( _playerCount <= 1){
                imgDiscardedCard = null;
                imgRummyJokerCard = null;
                isCardsShown = 0;
                discardCardNo = -1;
            }
            _selectedMove = -1;

            _knockingPlyrName = resultAction.getknockingPlyrName();
            // In the gin state both declarer and opponent get the declare countdown; the first of
            // these two checks is covered by the second, whose else chain also handles knock and
            // draw.
            if( _nextMovePos == 111 && isGin && _pos!= _validDeclPlyID){
                isValidDeclare = true;
                flagTimerChange = false;
                _counterMoves = declareCounterMovesVal;
                flagTimerChange = true;
            }
            if( _nextMovePos == 111 && isGin && _pos == _validDeclPlyID){
                isValidDeclare = true;
                flagTimerChange = false;
                _counterMoves = declareCounterMovesVal;
                flagTimerChange = true;
            }
            else if( isKnocked && _pos == _knockingPlyrId){
                _counterMoves = declareCounterMovesVal;
            }
            else if( isKnocked && _pos != _knockingPlyrId){
                flagTimerChange = false;
                _counterMoves = declareCounterMovesVal;
                flagTimerChange = true;
            }
            else if( _nextMovePos == 222){
                isDraw = true;
                flagTimerChange =false;
                _counterMoves = declareCounterMovesVal;
                flagTimerChange = true;
            }
            else{
                isDraw = false;
                isValidDeclare = false;
            }
            // Unless the last move was a player leaving, cards become clickable again;
            // _lastMoveStr must not be null here.
            if( !(_lastMoveStr.contains("Left"))){
                makeCardsRegUnclickable = false;
                _selectedMove = -1;
            }
            deltaCounter = resultAction.getTimerNG();
            pwth = resultAction.getPlayerWorth();
            // A changed worth is pushed to the player panel, the proxy's real chips and the lobby,
            // so all three show the same figure.
            if( tot_amt_in_game != pwth){
                    tot_amt_in_game = pwth;
                    players[0].setPlayerChips(tot_amt_in_game);

                    ServerProxy.getInstance()._real_chips = tot_amt_in_game;
                    ServerProxy.getInstance().setChipsInLobby(tot_amt_in_game);
                }
                timePend = resultAction.getTimePend();//total time pending
                // Only the first timer message after doitOnceOnly is set applies the elapsed time:
                // 30 seconds minus timePend is spread over the time bank slices, for example
                // timePend 5 gives 25, so slice 3 with 5 seconds, otherwise it becomes the move
                // countdown.
                if( timePend > -1){
                    if( doitOnceOnly){
                System.out.println("timer startd since : "+timePend);
                doitOnceOnly = false;
                if( _counterTimeBank > 0){
                    int counter = 30-timePend;
                    if( counter>20){
                        TimeBankCount = 3;
                        _counterTimeBank = counter-20;
                        counterValue = "F";
                    }
                    else if(counter>10){
                        TimeBankCount = 2;
                        _counterTimeBank = counter-10;
                        counterValue = "M";
                    }
                    else{
                        TimeBankCount = 1;
                        _counterTimeBank = counter;
                        counterValue = "L";
                    }
                }
                else{
                _counterMoves = 30-timePend;
                }
                }
            }
        }

        if( _pos == _lastMovePos && disProt < 0)
            arrImage = getCleanedList(arrImage);
        
        // Fewer than two active players stop the next-game display; a game turning on shows the
        // game view; otherwise a new second player or a finished round starts the countdown, using
        // the server's timer only for the one-to-two case.
        if( numActives < 2){
            imgOrAnn = 0;
            counterNextGame = 0;
        }
        else {
            if( !flag && isGameOn){
                imgOrAnn = -1;
                counterNextGame = 0;
            }
            else if(( prevNumActives == 1 && numActives >= 2) ||
                    ( !roundWinnerPlayer.isEmpty() && numActives >= 2)){
                    if( counterNextGame <= 0){
                        imgOrAnn = 1;
                        if( prevNumActives == 1 && numActives == 2)
                         counterNextGame = deltaCounter;
                        else
                         counterNextGame = 8;
                    }
            }
        }

        prevNumActives = numActives;
        

        if( _playerCount < 2 ){
            tableFull = false;
        }
        else{
            tableFull = true;
        }
        if( numLeft > 0 && (_playerCount - numLeft)<2){
            showWanna = false;
            counterWanna = 0;
        }

        // After a round is won both countdowns are stopped, and the next result re-reads discard
        // protection.
        if( _winnerPos > -1){
            disProt = -1;
            _counterMoves = -1;
        }

        // Watchers and inactive players always get the cards-shown view with the tag on.
        if( _pos == -1 || status != 2){
            isCardsShown = 2;
            showTag = true;
        }

       // While a time bank slice is running, the normal move countdown is hidden.
       if( _counterTimeBank >0)
           _counterMoves = -1;

    System.out.println("End of doGin:"+System.currentTimeMillis());
    owner.repaint();
    }
}
