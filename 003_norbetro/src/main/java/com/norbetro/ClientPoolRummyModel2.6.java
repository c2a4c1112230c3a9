package com.norbetro;
import com.alredor.game.util.Card;
import com.norbetro.actions.Action;
import com.norbetro.actions.PoolRummy2ResultAction;
import com.norbetro.server.ServerProxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class ClientPoolRummyModel2 extends ClientCasinoModel {

    int status;
    double maxWidth;
    double maxHeight;
    private int cardWidth = 30;
    private int cardHeight = 45;
    protected int selectedVPOption = 0;
    static boolean flagResponseAwaited = false;
    static boolean flagPlayerKickedOut = false;    
    private String gameHistString = "";
    private int roundNo = 0;
    private int gameNo = 0;
    private static int counterMovesVal = 30;
    private static int declareCounterMovesVal = 20;
    int imgOrAnn = 0;
    int tempImgOrAnn = -1;
    int firstTimeCounterRuns = 0;
    static int counterNextGame = 60;
    int posOnTable = -1;
    int msgCount = 0;
    int tempMsgCount = 0;

    ImageIcon imgDiscardedCard = null;
    ImageIcon imgRummyJokerCard = null;
    static int indexCardDisplay = 1;

    ArrayList<Integer> arrDealingOrder = null;
    ArrayList<Integer> arrPositionUsed = null;
    static int isPositionAnimationShown = 0;
 
    static Card _rummyCardJoker;
    static ArrayList<ImageIcon> arrImage = null;
    static ArrayList<ImageIcon> arrImageWinner = null;
    static boolean makeCardsRegUnclickable = false;
    boolean isSorted = false;
    static ImageIcon tempCard = null;
    static boolean flagChipsUpdate = false;

    static double newValueChips = 0.0;

    private static int _tid = -1;
    private String _validDeclarePlayer = "";
    private int _validDeclarePlyrId = -1;
    private boolean isValidDeclare = false;   
    private static int _nextMovePos = -2;
    private static int _winnerPos = -1;
    private static int serverRoundNo = 0;
    private String allRoundResultStr = null;
    private String potValue = null;
    private String roundWinnerPlayer = null;
    private String currentRoundResult = null;
    private String totalScore = null;
    private String gameString = null;

    static HashMap<Integer, Integer> playersRejoin = new HashMap<Integer, Integer>();
    static HashMap<Integer, String> playersName = new HashMap<Integer, String>();

    private static int _playerCount;
    private static String[] _playerDetails;
    private static int _lastMovePos;
    private static String _lastMoveStr;

    static String playingCards = "";
    static String cardNewlyAdded = null;
    static int playChooseCardSound = 0;
    static long playChooseCardSoundTime = -1L;
    static int reqForPenaltyInfoSent = 0;
    static String dispPenalString = "";

    private static boolean[] posUsed = null;
    private static int playerActiveOnTable = 0;
    static boolean isGameOn = false;
    static boolean showTag = false;
    static int isCardsShown = 0;
    static boolean is13Cards = false;
    static boolean is14Cards = false;
 
    Vector prevWinnerPos = new Vector<Integer>();
    
    private static boolean _tableOpen = false;
    private static int _isPlayer = 0;
    static int _dealerPos = -1;
    static int _rummyPlyrPos = -1;
    public TableInfo[] _tablesInfo = null;
  
    // Applies a result/state update sent by the server for the pool rummy table.
    @Override
    public void doPoolRummy2(Action action) {

        if(action instanceof PoolRummy2ResultAction) {

            PoolRummy2ResultAction tra= (PoolRummy2ResultAction)action;
        
	        System.out.println("tid %%%%%%%%%%%%% : "+tra.getTid()+" , status : "+_isPlayer + " , tid : "+_tid);
            
            // Updates stamped with another table id are ignored once this client has a table;
            // while _tid is still -1, every update is accepted.
            if( (_tid != -1) &&
                ( _tid != tra.getTid() ) )
            {
                return;
            }
            
            
            // A kick notice carries nothing else to apply. If it names this seat, the client shows
            // a dialog with no buttons, waits one second and exits the JVM; a kick of any other
            // seat is dropped here.
            if( tra.getKickedPos() > -1 )
            {
                int kickedOutPos = tra.getKickedPos();
                if( kickedOutPos == _pos ) {
                    flagPlayerKickedOut = true;
                    JOptionPane.showOptionDialog(owner, "Server kicked out player: " +tra.getKickedReason(),
                            "Close client", JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, new Object[]{}, null);

                    try{
                        Thread.currentThread().sleep(1000);
                    }catch(Exception e){} 
                    System.exit(0);
                }
                return;
            }  

            // A disconnect-protection notice only resets the time bank to 15 and returns, so it
            // does not clear flagResponseAwaited or touch any other table state.
            disProt = tra.getDiscProtStatus();
            if( disProt > -1 )
            {
                _counterTimeBank = 15;
                return;
            }
            
            
            flagResponseAwaited = false;
            // A change of server round number resets the game before anything else in this update
            // is applied. Reordering it would wipe values that were just read.
            if( serverRoundNo != tra.getRoundNo() )
            {
                initGame();
                imgOrAnn = -1;
                tempImgOrAnn = -1;
            }
            serverRoundNo = tra.getRoundNo();

            // A null-result update only carries a chip balance for the painter to pick up through
            // flagChipsUpdate. The flag on the action is reset so the same object is not treated
            // as null-result again.
            if( tra.isResultNull() ) {
                flagChipsUpdate = true;
                newValueChips = tra.getChips();
                tra.setResultNullFlag(false);
                return;
            }
		
		
            // A lobby table list has the form "points'tid'max'count[...]" entries joined by ':'.
            // Entry k fills _tablesInfo[k], so the array must already hold at least as many
            // elements as there are entries. Empty entries are skipped but still use up their
            // index.
            if( tra.getGameDetails() != null )
            {
                String[] strTables = tra.getGameDetails().split("\\:");

                for( int k=0; k <strTables.length; k++ )
                {
                    if( strTables[k].length() > 0 )
                    {
                        String[] detTable = strTables[k].split("\\'");
                        _tablesInfo[k]._valid = true;
                        _tablesInfo[k].setPoints(Double.parseDouble(detTable[0]));                        
                        _tablesInfo[k].setTID(Integer.parseInt(detTable[1]));
                        _tablesInfo[k].setMaxPlayers(Integer.parseInt(detTable[2]));
                        _tablesInfo[k].setCountCurrentPlayers(Integer.parseInt(detTable[3]));
                        // Player details are read only when the count is above zero and a fifth
                        // field is present. With zero players, the previous details for that slot
                        // stay as they were.
                        if( (_tablesInfo[k].getCountCurrentPlayers() > 0) && (detTable.length > 4) )
                        {
                            _tablesInfo[k].setDetailsCurrentPlayers(detTable[4]); 
                        }
                    }
                }
                return;
            }   

            
            _gid = tra.getGid();
             // The seat is taken from the server whenever it differs from the local one. Getting a
             // seat makes this client a seated player (_isPlayer 2) and binds it to this table id
             // from then on.
             if( ( tra.getCurrPos( ) != -1 ) &&
              ( ( _pos == -1 ) || ( _pos != tra.getCurrPos( ) ) ) ) {
              // player position changed
              _pos= tra.getCurrPos( );
                posOnTable = _pos;
              if((_pos != -1)) {
                  _isPlayer= 2;
                  _tableOpen = true;
                  _selectedMove = 64;
                   _tid = tra.getTid();
              }
            }
             
            // A client without a seat becomes an observer (1). Once it is 2 it never drops back
            // here.
            if( _isPlayer == 0 )
            {
                _isPlayer = 1;
            }
            
            // Drop messages are shown only while a join option (102–104) is selected. For 102 and
            // 103 the card area is unlocked and the update stops there. For 104 processing carries
            // on after the dialog.
            if( (selectedVPOption == 103) || (selectedVPOption == 102) || (selectedVPOption == 104))
            {
	            String msgDrop = tra.getMsgDropStatus();	            
	            if( msgDrop != null )
	            {
                        if( msgDrop.compareToIgnoreCase("MsgDropped") == 0 )
	            	msgDrop = "Invalid Message";
                        if( msgDrop.compareToIgnoreCase("PlayerBroke") == 0 )
	            	msgDrop = "Player is broke!";
                        if( msgDrop.compareToIgnoreCase("TableFull") == 0 )
	            	msgDrop = "Tables are full, wait!";
                        // The match is exact, ignoring case, so the server text must be exactly
                        // "Score 80".
                        if( msgDrop.compareToIgnoreCase("Score 80") == 0 )
	            	msgDrop = "Some player have score 80 or more than 80.Can't Rejoin!";
	            	
	            	JOptionPane.showMessageDialog(new JFrame(), "Error - "+msgDrop);
	            	if( (selectedVPOption == 103) || (selectedVPOption == 102) )
	            	{
                                    makeCardsRegUnclickable = false;
                                    _selectedMove = -1;
                                    return;
	            	}	            	
	            }
            }            
            
            
            String checkPenal = tra.getPenalStatus();
            // Penalty text is shown only after this client has asked for it (reqForPenaltyInfoSent
            // == 1). The flag is cleared again on a win or when a new card is drawn.
            if( checkPenal != null && !checkPenal.isEmpty() && reqForPenaltyInfoSent == 1) {
                dispPenalString = "PENALTY - " + checkPenal;
            }
                           
            
            
            final int prevGrid= _grid;
            _grid = tra.getRummyGrid();
         
            
            if( tra.getDealerPos() > -1 )
                _dealerPos = tra.getDealerPos();
            
            if( tra.getRummyPlyrPos() > -1 )
                _rummyPlyrPos = tra.getRummyPlyrPos();            
            
            if(tra.getHandId( ) > 1) {
              setHandId( tra.getHandId( ) );
              owner.updateTitle( );
            }

            
            potValue = tra.getPotValue();
            String chatMsgString = null;
            if( tra.getChatMsg( ) != null )
            {
                chatMsgString = decrypt(tra.getChatMsg( ));
                System.out.println(" chat measssgeeee : "+chatMsgString);
            }
            
            if( chatMsgString != null && !chatMsgString.isEmpty()) {
                getChatMsgString(chatMsgString);
            }
            
            allRoundResultStr = tra.getRoundResult();
            roundWinnerPlayer = tra.getRoundWinner();
            currentRoundResult = tra.getCurrentRoundResult();
            totalScore = tra.getTotalScore();
            
            
            // Each '|' entry is "pos'x'status". Entries whose status has bit 0x1000 set are
            // recorded as rejoin players. Each entry needs at least three fields, or total[2]
            // throws.
            if( totalScore != null && !totalScore.isEmpty())
            {
            	String[] total = null;
            	String[] score = totalScore.split("\\|");
            	
            	for( int l=0; l<score.length; l++ )
            	{
            		total = score[l].split("\\'");
            		int plyrPos = Integer.parseInt(total[0]);
                            int plyrStatus = Integer.parseInt(total[2]);
                            System.out.println("total[0] : "+total[0]+", total[1] : "+total[1]+" , total[2] : "+total[2]);
            		if( ( plyrStatus & 0x1000) == 0x1000 )
                        {
                            playersRejoin.put(plyrPos, plyrStatus);
                            System.out.println("Rejoin players >>>>>>>>>>>>>>>>>>>>>>> : "+playersRejoin);
                        }
            	}
            }
           
            _winnerPos = tra.getWinnerPos();
            gameString = tra.getGameString();
            // A full game result wins over a round winner: the next-game countdown is 60 with
            // annotation 1, otherwise 20 with annotation 2.
            if( gameString != null && !gameString.isEmpty() ) {
                counterNextGame = 60;
                imgOrAnn = 1;
            }
            else if ( _winnerPos > -1  )
            {
                counterNextGame = 20;
                imgOrAnn = 2;
            }
                       
            
            if( currentRoundResult != null && !currentRoundResult.isEmpty() && totalScore != null && !totalScore.isEmpty() )
            {
                getRoundResult(currentRoundResult,totalScore);              
                tempMsgCount = msgCount;
                System.out.println("doooooooooo tempMsgCount : "+tempMsgCount);
            }
            
            if( allRoundResultStr != null && !allRoundResultStr.isEmpty() && gameString != null && !gameString.isEmpty() ) {
                getResultString(allRoundResultStr);
            }
           
            _potsCount = 1;
            _grid = tra.getRummyGrid();
            
            fixDealerProcess = tra.getFixDealerProcess();
            String fixDealerCards = tra.getFixDealerCards();
            // Fix-dealer cards mark a fresh game. Each ''' entry is "x`card" and only the card
            // part is used for the 30-unit icon. The same branch clears all per-seat scores for
            // six seats, the name and rejoin lists and the game string, and then advances gameNo.
            if( fixDealerCards != null && !fixDealerCards.isEmpty() ) {
                String[] tempArr = fixDealerCards.split("\\'");
                
                arrFixDealerCards = new ArrayList();
                for(int i=0; i<tempArr.length; i++)
                {
                    String[] tempString = tempArr[i].split("\\`");
                    arrFixDealerCards.add(Utils.getIcon("images/PoolRummy2/cards/" + tempString[1] + ".png"));
                    arrFixDealerCards.get(i).setImage(Scalr.resize(arrFixDealerCards.get(i), (int) (30 * maxWidth), (int) (30 * maxHeight), null));
                }
            isCardsShown = 0;
            showTag = false;
            roundNo = 0;
            for(int m=0; m<6; m++) {
                playerPts[m].clear();
                roundPts[m] = "";
                totalpts[m] = "";
                totalptsSC[m].clear();
            }
            
                tempMsgCount = 0;
                msgCount =0;
               playersActive.clear();
               playersName.clear();
               playersRejoin.clear();
               gameString = null;
                gameNo++;
                imgOrAnn = -1;
            }
                         
     
            _nextMoves = tra.getNextMoves( );                    
            _nextMovePos = tra.getNextMovePos( );
            
            isManualSplit = tra.getManualSplit();
            
            manualSplittorPos = tra.getManualSplittorPos();
            
            // Bit 2 of the next moves takes priority over bit 4 for picking the prompt sound. A
            // declared winner below overrides both.
            if( (_nextMoves & 2) == 2 ){
                playChooseCardSound = 1;
                playChooseCardSoundTime = System.currentTimeMillis();
            }
            else if( (_nextMoves & 4) == 4 ){
                playChooseCardSound = 2;
                playChooseCardSoundTime = System.currentTimeMillis();
            }
            else{
                playChooseCardSound = 0;
                playChooseCardSoundTime = -1;
            }
            
            if( _winnerPos != -1 ){
                playChooseCardSound = 0;
                playChooseCardSoundTime = -1;
                SoundManager.loopTest();
                SoundManager.stopAudio(SoundManager.rummychoosecard);
                SoundManager.stopAudio(SoundManager.rummyplsdiscard);
                // The winner history holds at most ten entries: adding happens while the size is 8
                // or less, and after that the oldest entry is removed first.
                if( prevWinnerPos.size() <= 8 ){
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
                String tempWinnerCards = tra.getWinnerCards();
                String winnerCardsString = tra.getWinnerCardsString();
                System.out.println("!!!!!!!!!!!!!!! tempWinnerCards:"+tempWinnerCards+" , winnerCardsString : "+winnerCardsString);
                // Build the winner's card images
                if( winnerCardsString != null && !winnerCardsString.isEmpty())
                {
                    arrImageWinner = new ArrayList();
                    arrImageWinner = getResultWindowString(winnerCardsString);
                    
                }
                else if(tempWinnerCards != null && !tempWinnerCards.isEmpty()){
                    arrImageWinner = new ArrayList();
                    String[] cards = tempWinnerCards.split("\\'");
                    for(int i=0; i<cards.length; i++) {
                        arrImageWinner.add(i, Utils.getIcon("images/PoolRummy2/cards/" + cards[i] + ".png"));
                      arrImageWinner.get(i).setImage(Scalr.resize(arrImageWinner.get(i), (int) (58 * maxWidth), (int) (65 * maxHeight), null));
                    }
                }
                
                String totalPts = "0";
                String roundScore = "0";
                // A history row is added only if this client was seated in the hand. _pos then
                // indexes roundPts and totalpts, so it has to lie within 0–5.
                if(playerActiveOnTable > 0){
                    roundScore = roundPts[_pos];
                    totalPts = totalpts[_pos];
                    gameHistString += "<tr><td width='5%' height='69'>" + gameNo + "</td>" + 
                        "<td width='5%' height='69'>" + roundNo + "</td>" + 
                        "<td width='10%' height='1'>" + tra.getHandId() + "</td>" + 
                        "<td width='45%' height='1'>" + playingCards + "&nbsp;</td>" + 
                        "<td width='20%' height='1'>" + roundScore + "&nbsp;</td>" + 
                        "<td width='20%' height='1'>" + totalPts + "&nbsp;</td></tr>";
                }
                // Hand state is cleared at the end of a hand so the next deal starts from empty.
                playingCards = "";
               
                arrImage.clear();
               
             
            }
            
            
            if( tra.getCards() != null && !tra.getCards().isEmpty() ){
                playingCards = tra.getCards();
            }            
            System.out.println("cards froms server >>>>>>>>>>>>>> : "+tra.getCards()+" , indexCardDisplay : "+indexCardDisplay+" , _selectedMove : "+_selectedMove+", iscardshown : "+isCardsShown);            
            cardNewlyAdded = tra.getNewCardAdded();
            
            // After a pick (move 2) with 13 cards held, only the single new card is appended,
            // giving 14, and the rest of the hand keeps its local order. Otherwise a full card
            // list rebuilds the hand, unless move 4 or 128 is pending or the player has sorted
            // locally.
            if((_selectedMove == 2) && (is13Cards))
            {
                // add the newly received card to the hand
                if(cardNewlyAdded != null && !cardNewlyAdded.isEmpty())
                {
                    arrImage.add(arrImage.size(), Utils.getIcon("images/PoolRummy2/cards/" + cardNewlyAdded + ".png"));
                    arrImage.get(arrImage.size()-1).setImage(Scalr.resize(arrImage.get(arrImage.size() - 1), (int) (cardWidth * maxWidth), (int) (cardHeight * maxHeight), null));
                    reqForPenaltyInfoSent = 0;
                    dispPenalString = "";
                    is14Cards = true;
                    is13Cards = false;
                  }
            }
                       
            else if( (tra.getCards() != null && !tra.getCards().isEmpty()) && (_selectedMove != 4) && (_selectedMove != 128) && (!isSorted)){
                arrImage.clear();
                String[] cards = tra.getCards().split("\\'");
                 System.out.println("cards length is : "+cards.length);
                for(int i=0; i<cards.length; i++) {
                    arrImage.add(i, Utils.getIcon("images/PoolRummy2/cards/" + cards[i] + ".png"));
                    arrImage.get(i).setImage(Scalr.resize(arrImage.get(i), (int) (cardWidth * maxWidth), (int) (cardHeight * maxHeight), null));
                }
                // The 13-card state is set only the first time cards are shown. Later full lists
                // redraw the icons without resetting the card count flags.
                if(isCardsShown == 0)
                {
                    isCardsShown = 2;     //Server has sent cards: a new hand or a pick
                    is13Cards = true;
                    is14Cards = false;
                }
            }
            
            tra.getTimer( );
            tra.getGameOn( );
            isGameOn= tra.getGameOn( );            
            _lastMovePos= tra.getLastMovePos( );            
            tra.getLastMoves( );
            _lastMoveStr= tra.getLastMoveStr( );
            
            // The move timer restarts only for real turns. Left, wrong, next-game and join notices
            // leave the running countdown alone.
            if( (_nextMovePos > -1) && !_lastMoveStr.contains( "Left" ) && !_lastMoveStr.contains( "Wrong" ) && !_lastMoveStr.contains( "NextGame" ) && !_lastMoveStr.contains( "Joined" ) )
            {
                _counterMoves = counterMovesVal;
            }
            
            if( tra.getPlayerCount() > 0 )
            {
                // The first time a second player sits, the 60-step next-game countdown starts.
                // firstTimeCounterRuns makes this happen only once for this model.
                if( (_playerCount <= 1) && (tra.getPlayerCount() >= 2) && (firstTimeCounterRuns == 0) )
                {
                    counterNextGame = 60;
                    firstTimeCounterRuns = 1;
                    imgOrAnn = 1;
                }
                _playerCount= tra.getPlayerCount();
                _playerDetails= tra.getPlayerDetails();
                    if( _playerDetails != null )
                    {
                        arrPositionUsed.clear( );
                        for(int i=0;i<6;i++)
                        {
                            posUsed[i]= false;
                        }
                        playersActive.clear();
                        // Each player entry is "pos:name:status:chips". Only this client's own
                        // entry updates its chips and status. Positions must be 0–5 to index
                        // posUsed.
                        for(int j=0;j<_playerCount;j++)
                        {
                            String[] playerDets= _playerDetails[j].split("\\:"); 
                            final int pos = Integer.parseInt(playerDets[0]);
                            ply_names = playerDets[1];
                            System.out.println("values of players are : "+ply_names);                            
                            posUsed[pos]= true;
                            arrPositionUsed.add(pos);
                            if( pos == _pos ) {
                              final double realAmt= Double.parseDouble(playerDets[3]);
                              players[0].setPlayerChips( realAmt );
                              ServerProxy.getInstance();
                              ServerProxy._real_chips = realAmt;
                              status = Integer.parseInt((playerDets[2]));
                              // Status bit 2 means playing the current hand (1). Bit 0x80 gives
                              // state 2. Anything else is 0, and both non-playing states clear the
                              // penalty text.
                              if( ( status & 2)
                                    == 2 )
                              {
                                // playing the current hand
                                playerActiveOnTable = 1;                                
                              } else if ( ( status & 0x80)
                                                             == 0x80 ) {
                                      playerActiveOnTable = 2;
                                      dispPenalString = "";
                              }
                              else
                              {
                                  dispPenalString = "";
                                  playerActiveOnTable = 0;
                              }
                            }  
                            playersActive.add(ply_names);
                            System.out.println("players names present in array "+playersActive);
                        }

                        if( (_playerCount >= 2) && (fixDealerCards != null) && (!fixDealerCards.isEmpty()) )
                            isPositionAnimationShown = 1;
                        
                    }

            }
           
            String dealingOrder = tra.getDealingOrder();
            // The dealing order is rebuilt on every update, so an empty value leaves it empty.
            arrDealingOrder.clear();
            if( dealingOrder != null && !dealingOrder.isEmpty() )
            {
                String[] tempArr = dealingOrder.split("\\'");
                for( int i=0; i<tempArr.length; i++ )
                {
                    arrDealingOrder.add(Integer.parseInt(tempArr[i]));
                }
            }
            
            String dis = tra.getDiscardCard();
            // An absent discard sets discardCardNo to -1, which means there is no card to pick.
            if( dis != null && !dis.isEmpty() )
            {
                imgDiscardedCard = Utils.getIcon("images/PoolRummy2/cards/"+dis+".png");
                imgDiscardedCard.setImage(Scalr.resize(imgDiscardedCard, (int) (50 * maxWidth), (int) (60 * maxHeight), null));
                Card tempCard = new Card(dis);
                discardCardNo = tempCard.getIndex();
            }
            else
            {
                imgDiscardedCard = null;
                discardCardNo = -1;
            }
            
            String rummyJocker = tra.getRummyJoker();
            if( rummyJocker != null && !rummyJocker.isEmpty() )
            {
                imgRummyJokerCard = Utils.getIcon("images/PoolRummy2/cards2/" + rummyJocker + ".png");
                imgRummyJokerCard.setImage(Scalr.resize(imgRummyJokerCard, (int) (40 * maxWidth), (int) (45 * maxHeight), null));
                _rummyCardJoker = new Card(rummyJocker);
                rummyJokers = getAllJokers(rummyJocker);
            }
            
            
            // With one player or none, the table shows no discard, no joker and no cards, whatever
            // the update carried.
            if( _playerCount <= 1 )
            {
                imgDiscardedCard = null;
                imgRummyJokerCard = null;
                isCardsShown = 0;
                discardCardNo = -1;
            }
            
            
            _selectedMove= -1;            
            
            // Only a player in the current hand keeps a hand of cards.
            if( playerActiveOnTable != 1 )
            {
                arrImage.clear();
            }
            
            
            _validDeclarePlayer = tra.getValidDeclarePlayer();
            _validDeclarePlyrId = tra.getValidDeclarePlayerID();
            
            // Next-move position 111 together with a named player starts the declare check, which
            // uses the shorter declare countdown of 20.
            if( (_nextMovePos == 111) && (_validDeclarePlayer != null) && (!_validDeclarePlayer.isEmpty()) )
            {
                isValidDeclare = true;
                _counterMoves = declareCounterMovesVal;
            }
            else
            {
                isValidDeclare = false;
            }  
            
            // After a Left notice the card lock is kept, so a player who is leaving cannot act on
            // the hand.
            if( !_lastMoveStr.contains("Left")){
                makeCardsRegUnclickable = false;
                _selectedMove = -1;
            }
            
        }
        
        // This runs for every action, including ones that are not pool rummy results, before the
        // repaint.
        arrImage = getCleanedList(arrImage);
        
        owner.repaint();
    }


    private static int _gid;
    private static int _grid;
    
    private static int _pos = -1;
   
    private static int _selectedMove = -1;
    
    private static int _nextMoves;
    
    public String ply_names = "";
    static ArrayList<String> playersActive = new ArrayList<String>();
    static ArrayList<String>[] playerPts = null;
    static ArrayList<String>[] totalptsSC = null;
    static String[] roundPts = null;
    static String[] totalpts = null;
    
    static int fixDealerProcess;
    static ArrayList<ImageIcon> arrFixDealerCards;
    
    private static int _potsCount = 1;
    private static int _counterMoves = -1;
    private static int _counterTimeBank = -1;
    
    static int disProt = -1;
   
    int[] rummyJokers;
    int discardCardNo = -1;
    static boolean isManualSplit = false;
    static int manualSplittorPos = -1;
    
}
