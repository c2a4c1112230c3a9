package com.norbetro;

import com.alredor.game.util.Card;
import com.norbetro.actions.Action;
import com.norbetro.actions.Rummy21ResultAction;
import com.norbetro.server.ServerProxy;
import java.util.ArrayList;
import java.util.Vector;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class ClientRummy21Model extends ClientCasinoModel {
    double maxWidth;
    double maxHeight;
    private String strPenalty2 = null;
    ImageIcon imgDiscardedCard = null;
    int discardCardNo = -1;
    static int indexCardDisplay = 1;
    private int cardWidth = 40;
    private int cardHight = 62;
    private static ArrayList<ImageIcon> arrImage = null;
    private static ArrayList<ImageIcon> arrImageWinner = null;
    private static boolean makeCardsRegUnclickable = false;
    private static ImageIcon tempCard = null;
    private static boolean flagChipsUpdate = false;
    private static double newValueChips = 0.0;
    private static int _gid;
    private static int _grid;
    private static int _tid = -1;
    private static int _pos = -1;
    private boolean isValidDeclare = false;
    private int status;
    private String _validDeclarePlayer = "";
    private int _validDeclarePlayerId = -1;
    private static int _selectedMove = -1;
    private static int _nextMovePos = -2;
    private static int _winnerPos = -1;
    private static int _nextMoves;
    private static int _playerCount;
    private static String[] _playerDetails;
    private static int reqForPenaltyInfoSent = 0;
    private static String dispPenalString = "";
    private static int playerActiveOnTable = 0;
    private static int isCardsShown = 0;
    private static boolean is21Cards = false;
    private int[] rummyJokers;
    ImageIcon imgRummyJokerCard = null;
    ArrayList<Integer> arrDealingOrder = null;
    ArrayList<Integer> arrPositionUsed = null;
    ArrayList<Integer> playerStatus = null;
    static int isPositionAnimationShown = 0;
    static Card _rummyCardJoker;
    private static int _lastMovePos;
    private static String _lastMoveStr;
    private static int fixDealerProcess;
    private static ArrayList<ImageIcon> arrFixDealerCards;
    private static String playingCards = "";
    private static String cardNewlyAdded = null;
    private static int playChooseCardSound = 0;
    private static long playChooeCardSoundTime = -1;
    private static boolean[] posUsed = null;
    private static int _potsCount = 1;
    private static int _counterMoves = -1;
    static boolean isGameOn = false;
    static boolean showTag = false;
    private static boolean is22Cards = false;
    private static boolean _tableOpen = false;
    private static int _isPlayer = 0;
    private static boolean flagTimerChange = true;
    private static int _dealerPos = -1;
    private static int _rummyPlyrPos = -1;
    public TableInfo[] _tablesInfo = null;

    protected int selectedVPOption = 0;
    static boolean flagResponseAwaited = false;
    static boolean flagPlayerKickedOut = false;

    private String penalty = null;

    private static int counterMovesVal = 300;
    private static int declareCounterMovesVal = 90;

    private boolean isPlayerFolded = false;
    private java.util.Vector prevWinnerPos = new Vector();

    /**
     * Applies a Rummy 21 result action to the client: kicks, table lists, game state,
     * player seats, cards, jokers and the declare state.
     */
    @Override
    public void doRummy21(Action action) {
        System.out.println("Start of doGin:" + System.currentTimeMillis());
        if (action instanceof Rummy21ResultAction) {
            Rummy21ResultAction result = (Rummy21ResultAction)action;
            // A kick notice ends handling here for every client. Only the client whose own seat
            // was kicked shows the dialog, waits one second and exits the process.
            if (result.getKickedPos() > -1) {
                int kickedOutPos = result.getKickedPos();

                if (kickedOutPos == _pos) {
                    flagPlayerKickedOut = true;
                    JOptionPane.showOptionDialog( owner, "Server kicked out player: "+
                        result.getKickedReason(), "Close client", JOptionPane.DEFAULT_OPTION,
                        JOptionPane.INFORMATION_MESSAGE, null, new Object[0], null);
                    try
                    {
                        Thread.currentThread();
                        Thread.sleep(1000L);
                    }catch(Exception e){}
                    System.exit(0);
                }
                return;
            }
            flagResponseAwaited = false;
            // A null result carries only a chip balance. The flag is cleared so the same action is
            // not treated as chip-only again, and no game state is touched.
            if (result.isResultNull()) {
                flagChipsUpdate = true;
                newValueChips = result.getChips();
                result.setResultNullFlag(false);
                return;
            }
            try{
                // A non-empty game-details string is a table listing. It fills _tablesInfo and
                // returns without touching game state. Segments are split on ':' and fields on a
                // single quote, in the order points, tid, max players, current count and optional
                // player details. _tablesInfo must hold at least as many entries as there are
                // segments. A parse error is only printed, and handling then falls through to the
                // game update below.
                if(result.getGameDetails() != null && !result.getGameDetails().isEmpty())
                {
                    String strTables[] = result.getGameDetails().split("\\:");
                    String detTable[];
                    for(int k=0; k< strTables.length;k++)
                    {
                     if(strTables[k].length()>0){
                        detTable = strTables[k].split("\\'");
                        _tablesInfo[k]._valid = true;
                        _tablesInfo[k].setPoints (Double.parseDouble(detTable[0]));
                        _tablesInfo[k].setTID(Integer.parseInt(detTable[1]));
                        _tablesInfo[k].setMaxPlayers(Integer.parseInt(detTable[2]));
                        _tablesInfo[k].setCountCurrentPlayers(Integer.parseInt(detTable[3]));
                        if (_tablesInfo[k].getCountCurrentPlayers() > 0 && detTable.length > 4)
                            _tablesInfo[k].setDetailsCurrentPlayers(detTable[4]);
                      }
                    }
                    return;
                }

            }
            catch(Exception e){
                System.out.println("EEEEEEEEEEEEEEEEEEEEEEEException occurs:" +e);
            }

            _gid = result.getGid();
            if (result.getCurrPos() != -1) {
                if (_pos == -1 || _pos != result.getCurrPos()){
                    _pos = result.getCurrPos();
                    if (_pos != -1) {
                        _isPlayer = 2;
                        _tableOpen = true;
                        _tid = result.getTid();
                    }
                }
            }
            if (_isPlayer == 0)
                _isPlayer = 1;

            // This runs after the seat and table may have been taken from this result. Results for
            // any other table stop here.
            if (_tid != result.getTid())
                return;

            if(selectedVPOption == 103 ||
               selectedVPOption == 102 ||
               selectedVPOption == 104)
                    {
                        String msgDrop = result.getMsgDropStatus();
                        if(msgDrop != null){
                            if(msgDrop.compareToIgnoreCase("MsgDropped") == 0)
                                msgDrop = "Invalid Message";
                            if(msgDrop.compareToIgnoreCase("PlayerBroke") == 0)
                                msgDrop = "Player is broke!";
                            if(msgDrop.compareToIgnoreCase("TableFull") == 0)
                                msgDrop = "Tables are full, wait!";

						    JOptionPane.showMessageDialog(new JFrame(),"Error"+ " - "+ msgDrop);
						    if(selectedVPOption == 103 ||
                               selectedVPOption == 102)
                            {
                                    makeCardsRegUnclickable = false;
                                    return;
                            }
						}
					}

            int prevGrid = _grid;
            // A change of game round re-initialises the game before the new id is stored, so
            // initGame runs against the previous _grid.
            if(prevGrid != result.getRummyGrid())
               initGame();
            _grid = result.getRummyGrid();

            if(result.getDealerPos() > -1){
                _dealerPos = result.getDealerPos();
            }
            if(result.getRummyPlyrPos() > -1){
                _rummyPlyrPos = result.getRummyPlyrPos();
            }

            if(result.getHandId() > 1) {
                setHandId(result.getHandId());
                owner.updateTitle();
            }
            _potsCount = 1;
            _grid = result.getRummyGrid();

            fixDealerProcess = result.getFixDealerProcess();
            String fixDealerCards = result.getFixDealerCards();

            if (fixDealerCards != null && !fixDealerCards.isEmpty()) {
                String[] tempArr = fixDealerCards.split("\\'");
                arrFixDealerCards = new ArrayList<ImageIcon>();
                for (int i=0; i<tempArr.length; i++) {
                    // Each fix-dealer entry is split on a backtick, and only its second field
                    // names the card image. An entry without a backtick throws here.
                    String[] tempString = tempArr[i].split("\\`");
                    arrFixDealerCards.add(Utils.getIcon("images/Rummy21/cards/"+tempString[1]+".png"));
                }

                isCardsShown = 0;
                showTag = false;
            }

            _nextMoves = result.getNextMoves();
            // Bit 2 is tested before bit 4, so if both are set the choose-card sound (1) wins over
            // the discard sound (2).
            if((_nextMoves & 2) == 2)
            {
                playChooseCardSound = 1;
                playChooeCardSoundTime = System.currentTimeMillis() ;
            }
            else if((_nextMoves & 4) == 4)
            {
                playChooseCardSound = 2;
                playChooeCardSoundTime = System.currentTimeMillis();
            }
            else{
                playChooseCardSound = 0;
                playChooeCardSoundTime = -1;
            }
            _winnerPos = result.getWinnerPos();
            if(_winnerPos != -1){
                playChooseCardSound = 0;
                playChooeCardSoundTime = -1;
                SoundManager.loopTest();
                SoundManager.stopAudio(SoundManager.rummychoosecard);
                SoundManager.stopAudio(SoundManager.rummyplsdiscard);
                // The winner history is capped. It grows to 9 entries, and after that the oldest
                // entry is dropped before each add, so it stays at 9.
                if(prevWinnerPos.size() <= 8){
                    prevWinnerPos.add(_winnerPos);
                }
                else{
                    prevWinnerPos.remove(0);
                    prevWinnerPos.add(_winnerPos);
                }

                _dealerPos = -1;
                _rummyPlyrPos = -1;
                reqForPenaltyInfoSent = 0;
                dispPenalString = "";

                String tempWinnerCards = result.getWinnerCards();
                if (tempWinnerCards != null && !tempWinnerCards.isEmpty()) {
                        arrImageWinner = new ArrayList<ImageIcon>();
                        String[] cards = tempWinnerCards.split("\\'");
                        for (int i=0; i<cards.length; i++) {
                            arrImageWinner.add(i, Utils.getIcon("images/Rummy21/cards/"+cards[i]+".png"));

                            // Winner cards are scaled to 42x65 times the screen factors. For
                            // example, maxWidth 1.5 and maxHeight 1.0 give 63x65 pixels.
                            arrImageWinner.get(i).setImage(Scalr.resize(arrImageWinner.get(i),
                                    (int)(42*maxWidth),(int)(65*maxHeight),null));
                        }
                }

                penalty = result.getPenalty();

                if (penalty != null && !penalty.isEmpty()) {
                    String[] strPenalty1 = (String[]) null;

                    strPenalty1 = penalty.split("\\:");
                    // The penalty text must contain ':' when non-empty, otherwise index 1 is out
                    // of range.
                    strPenalty2 = strPenalty1[1];
                }
                int pts=0;

                if(_pos == _winnerPos) {
                    pts = result.getWinnerPoints();
                }

                playingCards = "";

                arrImage.clear();
            }

            result.getTimer();
            boolean flag = result.getGameOn();
            flagTimerChange = false;
            // The move counter is reset to 300 only on the transition from not-running to running,
            // and only when the server sends a timer other than -1. Writes to _counterMoves are
            // always wrapped by setting flagTimerChange false and then true again.
            if(!isGameOn && flag == true && result.getTimer() != -1) {
                _counterMoves = counterMovesVal;
            }
            flagTimerChange = true;

            isGameOn  = result.getGameOn();
            _lastMovePos = result.getLastMovePos();
            int _lastMoves = result.getLastMoves();
            _lastMoveStr = result.getLastMoveStr();
            flagTimerChange = false;
            // This compares against the previous expected mover before _nextMovePos is overwritten
            // below. When the player who was due has moved, the counter restarts at 300.
            if(_lastMovePos == _nextMovePos ) {
                _counterMoves = counterMovesVal;
            }
            flagTimerChange = true;
            _nextMovePos = result.getNextMovePos();
            // A last move of 8 by this client's own seat marks it folded, unless play has moved to
            // the declare state 111.
            if(_lastMoves == 8 && _nextMovePos != 111 && _pos == _lastMovePos){ // 111 is the declare state
                isPlayerFolded = true;
            }

            if (result.getPlayerCount() > 0) { // player count
                _playerCount = result.getPlayerCount();
                _playerDetails = result.getPlayerDetails();

                if (_playerDetails != null) {
                    arrPositionUsed.clear();
                    playerStatus.clear();

                    // posUsed has 16 slots, so every seat number in the player details must be
                    // between 0 and 15. Each detail is "seat:?:status:chips", split on ':'.
                    for(int k=0;k<16;k++)
                       posUsed[k] = false;
                    for(int k = 0;k<_playerCount;k++){
                        String[] playerDets = _playerDetails[k].split("\\:");
                        int pos = Integer.parseInt(playerDets[0]);
                        posUsed[pos] = true;
                        arrPositionUsed.add(pos);
                        playerStatus.add(Integer.parseInt(playerDets[2]));

                        // Only this client's own entry updates its chips, the proxy's real-chip
                        // value and its status.
                        if(pos == _pos){
                            double realAmt = Double.parseDouble(playerDets[3]);

                            players[0].setPlayerChips(realAmt);
                            ServerProxy.getInstance();
                            ServerProxy._real_chips = realAmt;

                            status = Integer.parseInt(playerDets[2]);
                            // Status bit 2 makes the player active (1). Bit 0x80 then overrides
                            // this to 2, even when bit 2 is also set.
                            if((status & 2) == 2){
                                playerActiveOnTable = 1;
                            }
                            else{
                                dispPenalString = "";
                            }
                            if((status & 0x80) == 128){
                                playerActiveOnTable = 2;
                            }
                        }
                    }

                    // The seat-position animation is flagged only when at least two players are
                    // seated and fix-dealer cards arrived in this same result.
                    if(_playerCount >= 2 && fixDealerCards != null && !fixDealerCards.isEmpty()){
                        isPositionAnimationShown = 1;
                    }

                }
           }
            String dealingOrder = result.getDealingOrder();
            // The dealing order is always rebuilt from this result. It is left empty when the
            // result has no dealing order.
            arrDealingOrder.clear();

            if (dealingOrder != null && !dealingOrder.isEmpty()) {
                String[] tempArr = dealingOrder.split("\\'");
                for (int i=0; i<tempArr.length; i++) {
                    arrDealingOrder.add(Integer.parseInt(tempArr[i]));
                }
            }

            if (result.getCards() != null && !result.getCards().isEmpty())
                playingCards = result.getCards();

            cardNewlyAdded = result.getNewCardAdded();

            // After move 2 with a 21-card hand, only the newly drawn card is appended, giving 22
            // cards. The penalty display is reset. Otherwise the whole hand is redrawn from the
            // card string, unless the move was 4 or indexCardDisplay is not 1.
            if(_selectedMove == 2 && is21Cards){
                if(cardNewlyAdded != null && !cardNewlyAdded.isEmpty()){
                    arrImage.add(arrImage.size(), Utils.getIcon("images/Rummy21/cards/"+cardNewlyAdded+".png"));

                    // Hand cards are scaled to 40x62 times the screen factors. For example, a
                    // factor of 1.5 gives 60x93.
                    arrImage.get(arrImage.size()-1).setImage(Scalr.resize(arrImage.get(arrImage.size()-1),(int)(cardWidth*maxWidth),(int)(cardHight*maxHeight),null));
                    reqForPenaltyInfoSent = 0;
                    dispPenalString = "";
                    is22Cards = true;
                    is21Cards = false;
                }
            }
            else if((result.getCards() != null && !result.getCards().isEmpty()) && _selectedMove !=4 && (indexCardDisplay == 1)){

                arrImage.clear();
                String[] cards = result.getCards().split("\\'");

                for (int i=0; i<cards.length; i++) {
                            arrImage.add(i, Utils.getIcon("images/Rummy21/cards/"+cards[i]+".png"));
                            // Each icon keeps its card code as its description, so later code can
                            // tell which card an image shows.
                            arrImage.get(i).setDescription(cards[i]);

                            arrImage.get(i).setImage(Scalr.resize(arrImage.get(i),(int)(cardWidth*maxWidth),(int)(cardHight*maxHeight),null));

                }
                // The 21-card state is set only on the first full deal shown. isCardsShown is
                // cleared by new fix-dealer cards or by a table with one player or none.
                if(isCardsShown == 0){
                 isCardsShown = 1;
                 is21Cards = true;
                 is22Cards = false;
                }
            }

            String dis = result.getDiscardCard();

            if (dis != null && !dis.isEmpty()) {
                imgDiscardedCard = Utils.getIcon("images/Rummy21/cards/"+dis+".png");

                // The discard pile card is drawn 20 pixels wider and 18 taller than a hand card
                // before scaling. For example, a factor of 1.5 gives 90x120.
                imgDiscardedCard.setImage(Scalr.resize(imgDiscardedCard,(int)((cardWidth+20)*maxWidth),(int)((cardHight+ 18)*maxHeight),null));

                Card tempCard = new Card(dis);

                discardCardNo = tempCard.getIndex();
            }
            else {
                imgDiscardedCard = null;
                discardCardNo = -1;
            }
            String rummyJocker = result.getRummyJoker();

            if (rummyJocker != null && !rummyJocker.isEmpty()){
                imgRummyJokerCard = Utils.getIcon("images/Rummy21/Cards2/"+rummyJocker+".png");

                imgRummyJokerCard.setImage(Scalr.resize(imgRummyJokerCard,(int)(55*maxWidth),(int)(60*maxHeight),null));

                _rummyCardJoker = new Card(rummyJocker);
                String rummyUpJoker = result.getRummyUpJoker();
                String rummyDownJoker = result.getRummyDownJoker();

               // The joker set is computed only when a joker card is present, so rummyJokers keeps
               // its previous value otherwise.
               rummyJokers = getAllJokers(rummyJocker,rummyUpJoker,rummyDownJoker);
            }

            // With one player or none, the discard, joker and shown-cards state are cleared,
            // whatever this result carried.
            if(_playerCount <= 1){
                imgDiscardedCard = null;
                imgRummyJokerCard = null;
                discardCardNo = -1;
                isCardsShown = 0;
            }

            _selectedMove = -1;
            // Any value other than 1 clears the hand, including 2 (status 0x80).
            if(playerActiveOnTable != 1){
                 arrImage.clear();
            }
            _validDeclarePlayer = result.getValidDeclarePlayer();
            _validDeclarePlayerId = result.getValidDecPlyrId();

            // The declare timer of 90 applies only in state 111 when a declaring player is named.
            // Otherwise the declare flag is cleared.
            if(_nextMovePos == 111 && (_validDeclarePlayer != null && !_validDeclarePlayer.isEmpty())){
                isValidDeclare = true;
                flagTimerChange = false;
                _counterMoves = declareCounterMovesVal;
                flagTimerChange = true;
            }
            else{
                isValidDeclare = false;
            }

            makeCardsRegUnclickable = false;
            // _lastMoveStr must not be null here. Both branches leave cards clickable, and the
            // seat-change check only decides whether _selectedMove is reset again.
            if (!_lastMoveStr.contains("Left") && !_lastMoveStr.contains("Joined")) {
                makeCardsRegUnclickable = false;
                _selectedMove = -1;
            }
         }
        // This runs for every action except kicks and the early returns above.
        arrImage = getCleanedList(arrImage);
        System.out.println("End of doGin:" + System.currentTimeMillis());

    owner.repaint();
    }

}
