package com.norbetro;

import com.alredor.game.util.Card;
import com.norbetro.actions.Action;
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
 * Client-side model for one pool rummy table; doPoolRummy201 folds each server result into the
 * fields the table view paints from. Most state is static, so every instance in one JVM shares it.
 */
public class ClientPoolRummy201Model extends ClientCasinoModel{
    int status;
    double maxWidth;
    double maxHeight;
    
    private int cardWidth = 35;
    private int cardHeight=50;
    protected int selectedVPOption = 0;
    /**
     * Static flags are shared across all instances; flagPlayerKickedOut is set just before the
     * process exits.
     */
    static boolean flagResponseAwaited=false, flagPlayerKickedOut=false;
    static boolean showRejoin = false;
    static int countValue = 0;
    
    public double tot_amt_in_game = 0;

    private String gameHistString = "";
    private int roundNo = 0;
    private int gameNo = 0;
    private String amountWon = null;
    private double []plyrsWinningAmt = null;
    private String[] amountWonSize = null;
    
    
    /**
     * Seconds given to a normal move and to a declare window; copied into _counterMoves when a new
     * turn or a valid declare starts.
     */
    private static int counterMovesVal=30;
    private static int declareCounterMovesVal=30;
    
    private ArrayList<Integer> singlePlyrScore = new ArrayList<Integer>();
    
    int imgOrAnn = 0;
    int tempImgOrAnn = -1;
    int firstTimeCounterRuns = 0;
    int prevNumActives = -1;
    
    /**
     * Seconds shown before the next game starts; reset to 60, 10 or the server's getTimerNG value
     * depending on the result received.
     */
    static int counterNextGame = 60;


    int posOnTable = -1;
    static int isSitOut = 0;
    static int prevSitOutVal = 0;
    int msgCount = 0, tempMsgCount = 0;
    HashMap<Integer, Integer> playerStatusVal = new HashMap<Integer, Integer>();  

    ImageIcon imgDiscardedCard = null, imgRummyJokerCard=null;
    //Staic means that variable is common to all objects of that class.....
    static int indexCardDisplay = 1;
    ArrayList<Integer> arrDealingOrder = null, arrPositionUsed = null;
    static int isPositionAnimationShown= 0;
    static Card _rummyCardJoker;
    static ArrayList<ImageIcon> arrImage = null;
    static ArrayList<ImageIcon> arrImageWinner = null;
    static boolean makeCardsRegUnclickable = false;
    static int isSorted = 0;
    static ImageIcon tempCard = null;
    static boolean flagChipsUpdate = false;
    static double newValueChips = 0;
    private static int _gid, _grid, _tid = -1, _pos = -1;
    
    private String _validDeclarePlayer ="";
    private int _validDeclarePlyrId = -1;
    private boolean isValidDeclare = false;
    
    private static int _selectedMove = -1, _nextMovePos = -2, _winnerPos = -1;
    private static int serverRoundNo = 0;
    
    
    private String allRoundResultStr = null;
    private String potValue = null;
    private String roundWinnerPlayer= null;
    private String currentRoundResult= null;
    private String totalScore = null;
    private String gameString = null;
    public String ply_names = "";
    
    static ArrayList<String> playersActive = new ArrayList<String>();
    static HashMap<Integer, Integer> playersRejoin = new HashMap<Integer, Integer>();
    static HashMap<Integer, String> playersName = new HashMap<Integer, String>();

    static String []playerChips = null;
    static HashMap<Integer, ArrayList<Integer>> totalptsSC = new HashMap<Integer, ArrayList<Integer>>();
    static HashMap<Integer, ArrayList<Integer>> playersPts = new HashMap<Integer, ArrayList<Integer>>();
    static HashMap<Integer, Integer> totalpts = new HashMap<Integer, Integer>();
    private static int _nextMoves, _playerCount;
    private static String []_playerDetails;
    private static int _lastMovePos;
    private static String _lastMoveStr;
    static int fixDealerProcess;
    ImageIcon []arrFixDealerCards = new ImageIcon[6];
    static String playingCards = "";
    static String cardNewlyAdded = null;
    
    static int playChooseCardSound = 0;
    static long playChooseCardSoundTime = -1;
    
    static int reqForPenaltyInfoSent = 0;
    static String dispPenalString="";
    
    private static int []posUsed = null;
    
    private static int playerActiveOnTable = 0;
    
    private static int _potsCount = 1; 
    private static int _counterMoves = -1;
    private static int _counterTimeBank= -1;
    private static int TimeBankCount= 0;
    
    
    static String counterValue;
    static int disProt = -1;
    
    static boolean tableFull = false;
    static boolean isGameOn = false;
    
    static boolean isManualSplit = false;
    static boolean showTag = false;
    static int manualSplittorPos = -1;
    static int isCardsShown = 0;
    
    
    static boolean is13Cards = false;
    static boolean is14Cards = false;
    Vector prevWinnerPos = new Vector();
    
    private static boolean _tableOpen = false;
    private static int _isPlayer = 0;
    static int _dealerPos = -1, _rummyPlyrPos = -1;
    
    public TableInfo _tablesInfo[] = null;
    
    static boolean doitOnceOnly = true;
       int rummyJokers[];
       int discardCardNo = -1;
     
       
       
    /**
     * Applies one server action to the model. Only PoolRummy201ResultAction is handled; anything
     * else just runs the tail that resets selectedVPOption, recomputes tableFull and repaints.
     * Several early returns skip that tail and the repaint.
     */
    public void doPoolRummy201(Action action) 
    {
        int numActives=0;
        // Captured before _nextMovePos is overwritten so a change of turn can be detected below.
        int prevNAP = _nextMovePos;
            if (action instanceof com.norbetro.actions.PoolRummy201ResultAction) 
            {
                
                com.norbetro.actions.PoolRummy201ResultAction tra = (com.norbetro.actions.PoolRummy201ResultAction) action;

                System.out.println("tid %%%%%%%%%%%%% : "+tra.getTid()+" , status : "+_isPlayer+" , tid : "+_tid);

                // ignore results that belong to another table
                if(_tid != -1 && _tid != tra.getTid()) 
                {
                    return;
                }
                    
                    // A kick is handled before anything else; no other field from this result is
                    // applied, whoever was kicked.
                    if(tra.getKickedPos() > -1) 
                    {
                        //For Kick Out cede
                        int kickedOutPos = tra.getKickedPos();

                        if(kickedOutPos == _pos) 
                        {
                            flagPlayerKickedOut = true;
                            // The dialog has an empty options array so it shows no buttons; it is
                            // shown only so the reason is visible during the one-second sleep
                            // before the process exits.
                            JOptionPane.showOptionDialog(
                                    owner,                             // the parent that the dialog blocks
                                    "Server kicked out player: "+tra.getKickedReason(),                             // the dialog message
                                    "Close client",                             // the title of the dialog window
                                    JOptionPane.DEFAULT_OPTION,    // option type
                                    JOptionPane.INFORMATION_MESSAGE,   // message type
                                    null,                               // optional icon, use null to use the default icon
                                    new Object[] { },                   // options array, empty so no buttons are shown
                                    null                                // option that should be made into a default button
                            );
                            //it has no buttons right here
                            try {Thread.currentThread().sleep(1000);} catch(Exception e) {};
                            // Exits the whole JVM, not just this table.
                            System.exit(0);
                        }
                        return;
                    }
                    
                    
                    // Any result counts as the server's answer, so the client stops waiting before
                    // it even knows whether the result is usable.
                    flagResponseAwaited = false;//don't display without response from server

                    // A new turn position restarts the move counter and forces the time-bank state
                    // to be re-read from this result.
                    if(prevNAP!= tra.getNextMovePos())
                    {
    
                        disProt = -1;
                        _counterMoves = 0;
                    }
                    
                    // Only the option codes 102, 103 and 104 show the server's drop reason; known
                    // codes are mapped to readable text and anything else is shown as sent.
                    if((selectedVPOption == 103 ||  selectedVPOption == 102 || selectedVPOption == 104))
                    {
                        
                        String msgDrop = tra.getMsgDropStatus();
                        if(msgDrop != null)
                        {
                            if(msgDrop.compareToIgnoreCase("MsgDropped") == 0) 
                            {
                                msgDrop = "Invalid Message";
                            }
                            if(msgDrop.compareToIgnoreCase("PlayerBroke") == 0) 
                            {
                                msgDrop = "Player is broke!";
                            }
                            if(msgDrop.compareToIgnoreCase("TableFull") == 0) 
                            {
                                msgDrop = "Tables are full, wait!";
                            }
                            if(msgDrop.compareToIgnoreCase("Score-80") == 0) 
                            {
                                msgDrop = "Some player have score 80 or more than 80.Can't Rejoin!";
                            }
                            JOptionPane pane = new JOptionPane("ERROR");
                            final JDialog dialog = pane.createDialog(new JFrame(), msgDrop);
                            dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
                            // The error dialog is non-modal and closes itself after 5000 ms, so
                            // message handling is not blocked.
                            Timer timer = new Timer(5000, new ActionListener()
                            {
                                public void actionPerformed(ActionEvent e)
                                {
                                    dialog.setVisible(false);
                                    dialog.dispose();
                                }
                            });
                            timer.start();
                            dialog.setModal(false);
                            dialog.setVisible(true);   

                            // For 102 and 103 the rejected request ends processing here and
                            // clickable cards are restored; for 104 the result is still applied.
                            if(selectedVPOption == 103 || selectedVPOption== 102)
                            {
                                makeCardsRegUnclickable = false; 
                                _selectedMove=-1;
                                selectedVPOption = -1;
                                return;
                            }
                        }
                    }
                    
                    
                    // disProt of -1 means the time bank has not been read for this turn. It is
                    // split into up to three 10-second slices labelled L, M and F; e.g. 25 gives 3
                    // slices of 25/3 = 8 seconds each (integer division). Values of 0 or less turn
                    // the time bank off.
                    if(disProt == -1)
                    {
                        disProt = tra.getDiscProtStatus();
                        if(disProt > 0 && disProt <= 10)
                        {
                            _counterTimeBank = disProt;
                            TimeBankCount = 1;
                            counterValue = "L";
                        }
                        else if(disProt > 10 && disProt <= 20)
                        {
                            TimeBankCount = 2;
                            _counterTimeBank = (disProt/TimeBankCount);
                            counterValue = "M";
                        }
                        else if(disProt > 20)
                        {
                            TimeBankCount = 3;
                            _counterTimeBank = (disProt/TimeBankCount);
                            counterValue = "F";
                        }
                        else
                        {
                            _counterTimeBank = 0;
                            TimeBankCount = 0;
                        }                    

                        System.out.println("_counterTimeBank >>>>>>>>>>>>>>>>>>>>>>>>> : "+_counterTimeBank+" , counterCount : "+counterValue+" , disProt : "+disProt); 
                    }    
                    
                    
                    // A changed server round number starts a new round locally; initGame runs
                    // before the new data is applied.
                    if(serverRoundNo != tra.getRoundNo())
                    {
                        initGame();
                        imgOrAnn  = -1;
                        tempImgOrAnn = -1;
                        isGameOn = true;
                    }
                    
                    serverRoundNo = tra.getRoundNo();
                    
                    // A null-result message only carries a chip balance. The flag is reset on the
                    // action because the action may be handled again.
                    if(tra.isResultNull()) 
                    {
                        flagChipsUpdate = true;
                        newValueChips = tra.getChips();
                        tra.setResultNullFlag(false); // just to make it false again.

                        return;
                    }
                    
                    
                   
                    // Lobby data listing several tables: each ':'-separated entry is
                    // points'tid'maxPlayers'currentPlayers['details]. Entry k fills
                    // _tablesInfo[k], so that array needs at least as many slots as entries.
                    // Table-list messages end processing here.
                    if(tra.getGameDetails() != null) 
                    {
                        String[] strTables = tra.getGameDetails().split("\\:");

                        for(int k=0;k<strTables.length;k++) 
                        {
                            if(strTables[k].length() > 0)
                            {
                                String[] detTable = strTables[k].split("\\'");

                                _tablesInfo[k]._valid = true;
                                _tablesInfo[k].setPoints(Double.parseDouble(detTable[0]));
                                _tablesInfo[k].setTID(Integer.parseInt(detTable[1]));
                                _tablesInfo[k].setMaxPlayers(Integer.parseInt(detTable[2]));
                                _tablesInfo[k].setCountCurrentPlayers(Integer.parseInt(detTable[3]));
                                if(_tablesInfo[k].getCountCurrentPlayers() > 0 && detTable.length > 4)
                                {
                                    _tablesInfo[k].setDetailsCurrentPlayers(detTable[4]);
                                }
                            }    
                        }
                        return;

                    }   

                    _gid = tra.getGid();


                    // The seat is taken from the server whenever it differs from the known one.
                    // Getting a seat makes this client a seated player (_isPlayer 2), fixes _tid,
                    // and sets _selectedMove to 64.
                    if(tra.getCurrPos() != -1 && (_pos == -1 || _pos != tra.getCurrPos())) 
                    {

                        _pos = tra.getCurrPos();
                        posOnTable = _pos;
                        if(_pos != -1) 
                        {
                            _isPlayer = 2;
                            _tableOpen = true;
                            _selectedMove = 64;
                            _tid = tra.getTid();
                        }

                    }
                    // With no seat in this result the client is treated as an observer (_isPlayer
                    // 1).
                    if(_isPlayer == 0 || tra.getCurrPos() == -1) 
                    {
                        _isPlayer = 1;
                    }
                    
                    
                    final String checkPenal = tra.getPenalStatus();
                    
                    // The penalty text is shown only after this client asked for it
                    // (reqForPenaltyInfoSent is 1).
                    if(checkPenal != null && !checkPenal.isEmpty() && reqForPenaltyInfoSent == 1)
                    {
                        dispPenalString = "PENALTY" + " - "+checkPenal;
                        
                    }
                    
                    int prevGrid = _grid;
                    _grid = tra.getRummyGrid();
                    
                    if(tra.getDealerPos() > -1)
                    {
                        _dealerPos = tra.getDealerPos();
                    }
                    
                    if(tra.getRummyPlyrPos() > -1)
                    {
                        _rummyPlyrPos = tra.getRummyPlyrPos();
                    }
                    
                    
                    // Hand ids of 1 or less do not change the hand or the window title.
                    if(tra.getHandId() > 1) 
                    {
                        setHandId(tra.getHandId());
                        owner.updateTitle();
                    }
                    
                    
                   potValue = tra.getPotValue();    
                    
                    String chatMsgString = null;
                    if(tra.getChatMsg() != null)
                    {
                        chatMsgString = decrypt(tra.getChatMsg());
                        
                        System.out.println(" chat measssgeeee : "+chatMsgString);
                        
                    }
                    
                    
                    
                    if(chatMsgString != null && !chatMsgString.isEmpty())
                    {
                        getChatMsgString(chatMsgString);
                    }
                    
                    allRoundResultStr = tra.getRoundResult();
                    roundWinnerPlayer = tra.getRoundWinner();
                    currentRoundResult = tra.getCurrentRoundResult();
                    totalScore = tra.getTotalScore();
                    
                    
                    // totalScore entries are separated by '|' and each is pos'score'status. Scores
                    // of players whose status is exactly 8192 are left out of singlePlyrScore.
                    if(totalScore != null && !totalScore.isEmpty())
                    {
                        singlePlyrScore.clear();

                        String total[] = null;
                        String score[] =  totalScore.split("\\|");

                        for(int l=0;l<score.length;l++)
                        {
                            total = score[l].split("\\'");
                            
                            int plyrPos = Integer.parseInt(total[0]);
                            int plyrScore = Integer.parseInt(total[1]);
                            int plyrStatus = Integer.parseInt(total[2]);
                            
                            if(plyrStatus != 8192)
                            {
                                singlePlyrScore.add(Integer.parseInt(total[1]));
                            }
                            
                            System.out.println("singlePlyrScore ================= >>>>>>>>> : "+singlePlyrScore.toString());
                            
                                     
                            System.out.println("total[0] : "+total[0]+", total[1] : "+total[1]+" , total[2] : "+total[2]);
                            
                            
                            // Any status with bit 0x1000 set marks a seat that may rejoin.
                            if((plyrStatus & 0x1000) == 0x1000)
                            {
                                playersRejoin.put(plyrPos, plyrStatus);
                                 System.out.println("Rejoin players >>>>>>>>>>>>>>>>>>>>>>> : "+playersRejoin);
                            }
                        }
                        
                        // Any counted score of 175 or more turns the rejoin offer off.
                        for(int i=0;i<singlePlyrScore.size();i++)
                        {
                             if(singlePlyrScore.get(i) >= 175)
                             {
                                 showRejoin = false;
                             }
                        }
                        
                    }
                    
                    
                    _winnerPos = tra.getWinnerPos();
                    gameString = tra.getGameString();
                    
                    
                    
              
                    // gameString lists winners as pos'name'pot, separated by '|' when there are
                    // several. Each pot is rounded to cents before it is stored as that seat's
                    // chip text; e.g. 12.345 becomes 12.35 through Math.round(1234.5) = 1235. The
                    // seat index must lie within playerChips.
                    if(gameString != null && !gameString.isEmpty())
                    {
                        int winnerPos = -1;
                        String winnerName = "";
                        String potVal = "";
                        
                        if(gameString.contains("|"))
                        {
                            String []value = gameString.split("\\|");
                            
                            for(int i=0;i<value.length;i++)
                            {
                                String []player = value[i].split("\\'");
                                
                                winnerPos = Integer.parseInt(player[0]);
                                winnerName = player[1];
                                double pot = Double.parseDouble(player[2]);
                                double roundOff = (double) Math.round(pot * 100) / 100;
                                potVal = ""+roundOff;
                                
                                playerChips[winnerPos] = potVal;
                                
                                System.out.println("CHIPSSSSSSSSSSSSSSSSSSSSSSSSSSSS : "+playerChips[winnerPos].toString()+" , winnerPos : "+winnerPos);
                            }
                            
                        }
                        else
                        {
                            String []player = gameString.split("\\'");
                            
                            winnerPos = Integer.parseInt(player[0]);
                            winnerName = player[1];
                            double pot = Double.parseDouble(player[2]);
                            double roundOff = (double) Math.round(pot * 100) / 100;
                            potVal = ""+roundOff;
                            
                            playerChips[winnerPos] = potVal;
                            System.out.println("CHIPSSSS 222222222222222222222 : "+playerChips[winnerPos].toString()+" , winnerPos : "+winnerPos);
                            
                        }
                        
                        // A finished game restarts the next-game countdown at 60 only if the old
                        // one has already run out.
                        if(counterNextGame <= 0)
                        {
                            counterNextGame = 60;
                        }
                        imgOrAnn  = 1;
                    }
                    else if(_winnerPos > -1)
                    {
                        counterNextGame = 10;
                        imgOrAnn  = 2;
                    }
                    
                    
                    // The round result needs both strings; tempMsgCount takes msgCount after
                    // getRoundResult has run.
                    if(currentRoundResult != null && !currentRoundResult.isEmpty() && totalScore != null && !totalScore.isEmpty())
                    {
                        getRoundResult(currentRoundResult, totalScore);
                        tempMsgCount = msgCount;
                    }
                    if(allRoundResultStr != null && !allRoundResultStr.isEmpty() && gameString != null && !gameString.isEmpty())
                    {
                        getResultString(allRoundResultStr);
                    }

                    _potsCount = 1;
                    
                    
                    _grid = tra.getRummyGrid();
                    
                    
                    fixDealerProcess = tra.getFixDealerProcess();
                    String fixDealerCards = tra.getFixDealerCards();
                    
                    // Dealer-choosing cards come as index`card pairs separated by '. All six slots
                    // are cleared first, so seats missing from this message show no card. The
                    // index must be 0 to 5.
                    if(fixDealerCards != null && !fixDealerCards.isEmpty())
                    {
                         for(int i=0;i<6;i++)
                        { 
                            arrFixDealerCards[i] = null;
                        }
                        
                        String tempArr[] = fixDealerCards.split("\\'");
                        for(int i=0;i < tempArr.length;i++)
                        {
                            String tempString[] = tempArr[i].split("\\`");
                            int index = Integer.parseInt(tempString[0]);
                            
                            ImageIcon crd = Utils.getIcon("images/PoolRummy201/cards/"+tempString[1]+".png");
                            
                            crd.setImage(Scalr.resize(crd, (int) (30 * maxWidth), (int) (30 * maxHeight), null));
                            
                            arrFixDealerCards[index] = crd;
                        }

                    }
                    
                    
                    // new game: reset the per-game state
                    if (fixDealerCards != null && !fixDealerCards.isEmpty())
                    {
                         initGame();


                        isCardsShown = 0;
                        showTag = false;


                            roundNo = 0;
                            
                            

                             for(int i = 0 ;i<6;i++)
                             {
                                  ArrayList<Integer> temp = new ArrayList<Integer>();
                                  playersPts.put(i,temp);
                                  
                                  temp = new ArrayList<Integer>();
                                  totalptsSC.put(i,temp);
                                  
                             }

                         for(int m=0; m<6; m++)
                         {
                              totalpts.clear();
                              playerChips[m] = "";
                         }
                         

                            tempMsgCount = 0;
                            msgCount = 0;


                        playersActive.clear();
                        playersName.clear();
                        playersRejoin.clear();

                        gameString = null;

                        
                        gameNo = gameNo + 1;
                        imgOrAnn  = -1;
                    }
                    
                     
                    _nextMoves = tra.getNextMoves();
                    _nextMovePos = tra.getNextMovePos();
                    
                    isManualSplit = tra.getManualSplit();
                    manualSplittorPos = tra.getManualSplittorPos();
                    
                    
                    // Bit 2 of the allowed moves plays the choose-card sound, and bit 4 the
                    // discard sound when bit 2 is clear. The time is stored so playback can be
                    // timed later.
                    if((_nextMoves & 2) == 2)
                    {
                        playChooseCardSound = 1;
                        playChooseCardSoundTime =  System.currentTimeMillis();
                    }
                    else if((_nextMoves & 4)== 4)
                    {
                        playChooseCardSound = 2;
                        playChooseCardSoundTime =  System.currentTimeMillis();
                    }
                    else
                    {
                        playChooseCardSound = 0;
                        playChooseCardSoundTime =-1;
                    }
                    
                    // A round winner stops the turn sounds, clears dealer and joker seats, and
                    // resets the penalty request.
                    if(_winnerPos != -1)
                    {
                        playChooseCardSound = 0;
                        playChooseCardSoundTime =-1;
                        
                        SoundManager.loopTest();
                        SoundManager.stopAudio(SoundManager.rummychoosecard);
                        SoundManager.stopAudio(SoundManager.rummyplsdiscard);
                        
                        
                        // The winner history grows until it holds 10 entries; after that the
                        // oldest is dropped for each new one.
                        if(prevWinnerPos.size() <=8)
                        {
                            prevWinnerPos.add(_winnerPos);
                        }
                        else
                        {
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
                        
                        
                        // The grouped winner string is used first; the flat '-separated card list
                        // is used only when the grouped string is missing.
                        if(winnerCardsString != null && !winnerCardsString.isEmpty())
                        {
                            arrImageWinner = new ArrayList<ImageIcon>();
                            arrImageWinner = getResultWindowString(winnerCardsString);
                        }
                        else if(tempWinnerCards != null && !tempWinnerCards.isEmpty())
                        {
                             
                             arrImageWinner = new ArrayList<ImageIcon>();
                             
                             String[] cards = tempWinnerCards.split("\\'");
                             
                             for(int i=0; i<cards.length; i++)
                            {
                                arrImageWinner.add(i, Utils.getIcon("images/PoolRummy201/cards/"+cards[i]+".png"));
                                
                                arrImageWinner.get(i).setImage(Scalr.resize(arrImageWinner.get(i), (int) (40 * maxWidth), (int) (40 * maxHeight), null));

                            }
                        }
                        
                        
                        amountWon = tra.getStringAmtWon();
                        
                        if(amountWon != null && !amountWon.isEmpty())
                        {
                            System.out.println("amountWon : "+amountWon);
                            int pos = -1;
                            
                            // Every seat starts at 0.99 before the listed pos'amount pairs are
                            // filled in, so any seat left at 0.99 had no amount in this message.
                            plyrsWinningAmt = new double[6];
                            for(int x=0;x < 6;x++)
                            {
                                plyrsWinningAmt[x] = 0.99;
                            }
                            
                            amountWonSize = amountWon.split("\\|");
                            
                            for(int i=0; i<amountWonSize.length; i++)
                            {
                                System.out.println("amountWonSize ============>>>>>>>>>> : "+amountWonSize[i]);
                                
                                String amtStrdd[] = amountWonSize[i].split("\\'");
                                
                                 System.out.println("amtStrdd length : "+amtStrdd.length);


                                    pos = Integer.parseInt(amtStrdd[0]);
                                    plyrsWinningAmt[pos] = Double.parseDouble(amtStrdd[1]);

                                    System.out.println("bbbbbb44444444444444 j "+" , plyrsWinningAmt[pos] : "+plyrsWinningAmt[pos]+" , pos : "+pos);
                                

                            }
                        } 
                        
                        
                        ////// addition of history string classes 
                         
                            int totalPoints = 0, roundScore = 0;
                            
                            // A history row is added only for a seated active player whose status
                            // is neither 64 nor 2048. This needs playersPts and totalpts entries
                            // for _pos; an empty points list for _pos throws here.
                            if(playerActiveOnTable > 0 && status != 64 && status != 2048) 
                            {                                                                       
                           
                           
                           int j = playersPts.get(_pos).size()-1;
                           roundScore = playersPts.get(_pos).get(j); 
                           totalPoints = totalpts.get(_pos);
                           String playerCa = "";
                           String tempImg3[] = null;
                           
                            String temp = getDeclareString(arrImage);
                            
                            System.out.println("declare String =========== >>>>>>>>> : "+temp);
                            
                            
                            // The declared hand is split into groups by '|' and into cards by '`'.
                            // Each card becomes an img tag, and the groups run together without a
                            // separator.
                            if(temp.contains("|"))
                            {
                                
                                String []tempImg2 = temp.split("\\|");
                                
                                for(int m=0;m<tempImg2.length;m++)
                                {
                                    tempImg3 = tempImg2[m].split("\\`");

                                    for(int n=0;n<tempImg3.length;n++)
                                    {
                                        System.out.println("tempImg3 ========================================= : "+tempImg3[n].toString());

                                        playerCa = playerCa + "<img src="+Utils.class.getResource("images/historyCards/"+tempImg3[n]+".png")+" width='30' height='30' alt='card'>";    
                                    }
                                }
                                
                            }
                            else
                            {
                                tempImg3 = temp.split("\\`");

                                for(int m=0;m<tempImg3.length;m++)
                                {
                                    System.out.println("tempImg3 =============>>>>>>>> : "+tempImg3[m].toString());
                                    
                                    playerCa = playerCa + "<img src="+Utils.class.getResource("images/historyCards/"+tempImg3[m]+".png")+" width='30' height='30' alt='card'>";    
                                }
                            }
                            
                           // roundNo is increased here, so history rows are numbered from 1 within
                           // each game.
                           gameHistString += "<tr><td width='5%' height='69'>"+gameNo+"</td>"
                           + "<td width='5%' height='69'>"+(++roundNo)+"</td>"
                           + "<td width='10%' height='1'>"+tra.getHandId()+"</td><td width='45%' height='1'>"+playerCa+"&nbsp;</td>"
                           + "<td width='20%' height='1'>"+roundScore+"&nbsp;</td>"
                           + "<td width='20%' height='1'>"+totalPoints+"&nbsp;</td></tr>";
                           
                        }  
                           
                        // Once the round is over the hand is cleared, so the next deal rebuilds it
                        // from the server cards.
                        playingCards = "";                 
                        arrImage.clear();
                        
                    }
                    
                    
                    String rummyJocker = tra.getRummyJoker();

                    // rummyJokers holds every card counted as a joker for this joker card.
                    if(rummyJocker != null && !rummyJocker.isEmpty())
                    {
                        imgRummyJokerCard = Utils.getIcon("images/PoolRummy201/cards2/"+rummyJocker+".png");
                        
                        imgRummyJokerCard.setImage(Scalr.resize(imgRummyJokerCard, (int) (40 * maxWidth), (int) (35 * maxHeight), null));
                        _rummyCardJoker = new Card(rummyJocker);
                        rummyJokers = getAllJokers(rummyJocker);
                    }
                    
                    if(tra.getCards()!= null && !tra.getCards().isEmpty())
                    {
                        playingCards = tra.getCards();
                    }
                    
                    System.out.println("cards froms server >>>>>>>>>>>>>> : "+tra.getCards()+" , indexCardDisplay : "+indexCardDisplay+" , _selectedMove : "+_selectedMove+", iscardshown : "+isCardsShown);
                    
                    cardNewlyAdded = tra.getNewCardAdded();
                    
                    // After a pick (_selectedMove 2) with 13 cards, only the newly drawn card is
                    // added to the end of the hand, so the player's own ordering is kept.
                    if((_selectedMove == 2) && (is13Cards == true))
                    {
                        
                         if( cardNewlyAdded != null && !cardNewlyAdded.isEmpty())
                        {
                            arrImage.add(arrImage.size(), Utils.getIcon("images/PoolRummy201/cards/"+cardNewlyAdded+".png"));

                            arrImage.get(arrImage.size()-1).setImage(Scalr.resize(arrImage.get(arrImage.size()-1), (int) (cardWidth*maxWidth), (int) (cardHeight*maxHeight), null));
                            
                            reqForPenaltyInfoSent = 0;
                            dispPenalString = "";
                            is14Cards = true;
                            is13Cards = false;
                        }
                    }
                    else if((tra.getCards() != null) && (!tra.getCards().isEmpty()) && (_selectedMove != 4 && _selectedMove != 128) && (isSorted == 0))
                    {
                        arrImage.clear();
                        
                        String[] cards = tra.getCards().split("\\'");
                         System.out.println("cards length is : "+cards.length);
                        for(int i=0; i<cards.length; i++)
                        {
                            arrImage.add(i, Utils.getIcon("images/PoolRummy201/cards/"+cards[i]+".png"));
                             
                            arrImage.get(i).setImage(Scalr.resize(arrImage.get(i), (int) (cardWidth*maxWidth), (int) (cardHeight*maxHeight), null));
                        }
                        
                          arrImage = getCleanedList(arrImage);
                        isSorted = 1;
                        
                        // The first deal records whether a turn is pending, so the deal is shown
                        // only once.
                        if(isCardsShown == 0)
                        {
                            if(_nextMovePos == -1)
                                isCardsShown = 1;
                            else
                                isCardsShown = 2;
                            
                                is13Cards = true;
                                is14Cards = false;
                        }

                    }   

                    
                    tra.getTimer();
                    
                    tra.getGameOn();
                    isGameOn = tra.getGameOn();
                    
                    _lastMovePos = tra.getLastMovePos();
                    tra.getLastMoves();
                    _lastMoveStr = tra.getLastMoveStr();

                    // A counter that has run out restarts with the full move time while a turn is
                    // pending.
                    if(_nextMovePos > -1 && _counterMoves <=0)
                    {
                        _counterMoves = counterMovesVal;
                    }

                    
                    if(tra.getPlayerCount() > 0)
                    {
                        
                        boolean alertShown = false;
                    
                        // The first time a second player arrives at this client's table, the
                        // 60-second start countdown begins.
                        if( _playerCount <=1  && tra.getPlayerCount() >=2 && firstTimeCounterRuns == 0 && _pos !=-1)
                        {
                            counterNextGame = 60;
                            firstTimeCounterRuns = 1;
                            imgOrAnn = 1;
                             
                        }
                        // Fewer than two players stops the countdown; if this client's partner
                        // just left, a 5-second alert is shown.
                        if(tra.getPlayerCount() <2)
                        {
                            counterNextGame = 0;
                            imgOrAnn = 0;
                            
                            if(_playerCount >= 2 && tra.getPlayerCount() == 1 && _pos != -1)
                            {
                                JOptionPane pane = new JOptionPane("Your partner left. You can wait or go to another table.");
                                final JDialog dialog = pane.createDialog(new JFrame(), "ALERT");
                                dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
                                Timer timer1 = new Timer(5000, new ActionListener()
                                {
                                    public void actionPerformed(ActionEvent e)
                                    {
                                        dialog.setVisible(false);
                                        dialog.dispose();
                                    }
                                });
                                timer1.start();
                                dialog.setModal(false);
                                dialog.setVisible(true);  
                                
                                alertShown = true;
                            }
                        }
                         
                        _playerCount = tra.getPlayerCount();

                        _playerDetails = tra.getPlayerDetails();
                        if(_playerDetails != null) 
                        {
                            // Seat usage and the active list are rebuilt completely from this
                            // message. Each detail is pos:name:status:chips, and pos must be 0 to
                            // 5.
                            arrPositionUsed.clear();
                            for(int i=0;i<6;i++) 
                            {
                                posUsed[i] = 0;
                            }
                            
                            playersActive.clear();
                            playerStatusVal.clear();
                            
                            for(int i=0;i<_playerCount;i++) 
                            {

                                String []playerDets = _playerDetails[i].split("\\:");

                                int pos = Integer.parseInt(playerDets[0]);
                                
                                int plyrScore = 0;
                                
                                ply_names =playerDets[1];
                                System.out.println("values of players are : "+ply_names);
                                
                                int stat = Integer.parseInt(playerDets[2]);
                                
                                posUsed[pos] = stat;
                                arrPositionUsed.add(pos);
                                
                                // Statuses 2, 128, 8192 and 2048 count as active when deciding
                                // whether a game can start.
                                if(stat == 2 || stat == 128 || stat == 8192 || stat == 2048)
                                {
                                    numActives++;
                                }
                                
                                if(pos == _pos) 
                                {
                                    
                                    // A player who was active and no longer has status 2 has the
                                    // hand hidden (isCardsShown -1).
                                    if(playerActiveOnTable == 1 && stat != 2)
                                    {
                                         isCardsShown = -1;
                                    }
                                    
                                   double realAmt = Double.parseDouble(playerDets[3]);
                                    
                                   players[0].setPlayerChips(realAmt);
                                   ServerProxy.getInstance()._real_chips = realAmt;
                                    
                                    ServerProxy.getInstance().setChipsInLobby(tot_amt_in_game);
                                    
                                    status = Integer.parseInt(playerDets[2]);                                   
                                    System.out.println("status : "+status+" , playerDets[2] : "+(playerDets[2].toString()));
                                    // Status bits are checked in order: 2 is playing, 0x2000 means
                                    // the player may be offered a rejoin while a game runs, and
                                    // 0x80 counts as inactive.
                                    if((status & 2) == 2) 
                                    {
                                        playerActiveOnTable = 1;
                                        
                                        if(tra.getGameOn() == false && prevSitOutVal == 64)
                                        {
                                            isSitOut = 0;
                                        }
                                    }
                                    else if((status & 0x2000) == 8192 && isGameOn == true)
                                    {
                                            showRejoin = true;
                                            
                                           for(int k=0;k<singlePlyrScore.size();k++)
                                            {
                                                 if(singlePlyrScore.get(k) >= 175)
                                                 {
                                                     showRejoin = false;
                                                 }
                                             }
                                           
                                           System.out.println("final showRejoin is ######################## : "+showRejoin); 
                                        
                                    }
                                    else if((status & 0x80) == 128) 
                                    {
                                        
                                        playerActiveOnTable = 2;
                                        
                                        dispPenalString = "";
                                    } 
                                    else 
                                    {
                                       dispPenalString = "";
                                        playerActiveOnTable = 2;
                                    } 
                                    
                                    if(countValue == 2 && status != 8192)
                                    {
                                        countValue = 0;
                                    }
                                    
                                    
                                    // A move from playing (prevSitOutVal 2) to sit-out (bit 0x40)
                                    // is recorded here.
                                    if((status & 0x40) == 64 && prevSitOutVal == 2)
                                    {
                                        isSitOut = 2;
                                    }
                                }
                                     
                                 playerStatusVal.put(pos,Integer.parseInt(playerDets[2]));  
                                 
                                                                  
                            System.out.println("allllllll playerssss Staussssssssss playerStatusVal : "+playerStatusVal);
                            
                              playersActive.add(ply_names);
                              System.out.println("players names present in array " + playersActive);
                            }
                                                        
                            if(_playerCount >= 2 && fixDealerCards != null && !fixDealerCards.isEmpty()) 
                            {
                                isPositionAnimationShown= 1;
                            }
                            
                            // Warns once when the active count falls from two or more to one while
                            // this client is playing, unless the partner-left alert was already
                            // shown.
                            if(alertShown == false && prevNumActives >=2 && numActives == 1 && (status == 2 || status == 128))
                            {
                                JOptionPane pane = new JOptionPane("Game can't proceed. You can wait or go to another table.");
                                final JDialog dialog = pane.createDialog(new JFrame(), "ALERT");
                                dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
                                Timer timer1 = new Timer(5000, new ActionListener()
                                {
                                    public void actionPerformed(ActionEvent e)
                                    {
                                        dialog.setVisible(false);
                                        dialog.dispose();
                                    }
                                });
                                timer1.start();
                                dialog.setModal(false);
                                dialog.setVisible(true);  
                            }
                        }
                    }

                    

                    String dealingOrder = tra.getDealingOrder();
                    
                    // Cleared every time, so a result with no dealing order leaves it empty.
                    arrDealingOrder.clear();
                    if(dealingOrder != null && !dealingOrder.isEmpty()) 
                    {
                        String[] tempArr = dealingOrder.split("\\'");
                        for(int i=0;i < tempArr.length;i++) 
                        {
                            arrDealingOrder.add(Integer.parseInt(tempArr[i]));
                        }
                    }

                    String dis = tra.getDiscardCard();
                    
                    if(dis != null && !dis.isEmpty()) 
                    {
                        imgDiscardedCard = Utils.getIcon("images/PoolRummy201/cards/"+dis+".png");
                        
                    imgDiscardedCard.setImage(Scalr.resize(imgDiscardedCard, (int) (50 * maxWidth), (int) (60 * maxHeight), null)); 
                         
                        // discardCardNo follows the image so that both are null/-1 together when
                        // there is no discard.
                        Card tempCard = new Card(dis);  
                        discardCardNo = tempCard.getIndex();
                    } 
                    else 
                    {
                        imgDiscardedCard = null;
                        discardCardNo = -1;
                    }   
                    
                    // player alone at the table: clear the table cards
                    if(_playerCount <=1)
                    {
                        imgDiscardedCard = null;
                        imgRummyJokerCard=null;
                        isCardsShown = 0;
                        discardCardNo = -1;
                    }
                    

                    // The local move choice is always reset after a result, so a later result is
                    // never read as an answer to an old click.
                    _selectedMove = -1;
                    
                    // Observers and non-playing seats always see the table face-up with tags.
                    if(_pos == -1 || status != 2)
                    {    
                        isCardsShown = 2;
                        showTag = true;
                    }

                    
                    
                    _validDeclarePlayer = tra.getValidDeclarePlayer();
                    _validDeclarePlyrId = tra.getValidDeclarePlayerID();
                    
                    // Next-move position 111 together with a named player opens the declare-check
                    // window with its own countdown.
                    if(_nextMovePos == 111 && _validDeclarePlayer != null && !_validDeclarePlayer.isEmpty())
                    {
                        isValidDeclare = true;
                        _counterMoves = declareCounterMovesVal;
                    }
                    else
                    {
                        isValidDeclare = false;
                    }
                    
                    // The last-move string must not be null here. Cards stay locked only after a
                    // move whose text contains "Left".
                    if(!_lastMoveStr.contains("Left"))
                    {
                        makeCardsRegUnclickable = false;
                        _selectedMove=-1;
                    }
                    
                    ///added for starting count which will in turn start the game
                    if(prevNumActives <= 1 && numActives >=2 || firstTimeCounterRuns == 0 && _pos !=-1)
                    {
                        imgOrAnn  = 1;
                        counterNextGame = tra.getTimerNG();
                        
                        if(firstTimeCounterRuns == 0 && _pos !=-1)
                        {
                            firstTimeCounterRuns = 1;
                        }
                    }

                    if(tra.getCurrPos() == -1) 
                    {
                        _isPlayer = 1;
                    }

                    double pwth = tra.getPlayerWorth();
                    // Chip balances are pushed to the player panel and the lobby only when the
                    // player's worth changes.
                    if(tot_amt_in_game != pwth) 
                    {
                        tot_amt_in_game = pwth;
                         
                          players[0].setPlayerChips(tot_amt_in_game);
                          ServerProxy.getInstance()._real_chips = tot_amt_in_game;
                          ServerProxy.getInstance().setChipsInLobby(tot_amt_in_game);
                    }
                    
                     int timePend  = tra.getTimePend();
                     
                     System.out.println("timer startd since : "+timePend+" , doit : "+doitOnceOnly);
                    
                    // The time already used is applied only once per client run (doitOnceOnly), to
                    // resume a turn part-way. With a time bank, e.g. timePend 5 leaves 25 seconds:
                    // slice F with 5 seconds left.
                    if(timePend > -1 && doitOnceOnly)
                    {
                        doitOnceOnly = false;
                        if(_counterTimeBank > 0)
                        {
                            int counter = (30 - timePend);
                            
                            if(counter > 20)
                            {
                                TimeBankCount = 3;
                                _counterTimeBank = (counter-20);
                        
                                counterValue = "F";
                            }
                            else if(counter > 10)
                            {
                                TimeBankCount = 2;
                                _counterTimeBank = (counter-10);
                                counterValue = "M";
                            }
                            else 
                            {
                        
                                TimeBankCount = 1;
                                _counterTimeBank = (counter);
                        
                                counterValue = "L";
                            }
                        }
                        else
                        {
                            _counterMoves =  (30 - timePend);
                        }
                        
                    }
                    
                    
                     String lastMoveStr = tra.getLastMoveStr();
                    
                    // A player who has just joined resumes the current clock from the elapsed
                    // time. Here the slice time is elapsed minus 10 or 20, e.g. 15 gives M with 5
                    // seconds, not the division used above.
                    if(lastMoveStr.contains("Joined"))
                    {
                        int te = tra.getTimeElapsed();
                        
                        if(te > -1)
                        {
                            if(tra.getDiscProtStatus() > -1)
                           {
                                disProt = te;
                                if(disProt > 0 && disProt <= 10)
                                {
                                    _counterTimeBank = disProt;
                                    TimeBankCount = 1;
                                    counterValue = "L";
                                }
                                else if(disProt > 10 && disProt <= 20)
                                {
                                    TimeBankCount = 2;
                                    _counterTimeBank = (disProt-10);
                                    counterValue = "M";
                                }
                                else if(disProt > 20)
                                {
                                    TimeBankCount = 3;
                                    _counterTimeBank = (disProt-20);
                                    counterValue = "F";
                                }
                                else
                                {
                                    _counterTimeBank = 0;
                                    TimeBankCount = 0;
                                }
                                
                            }
                           else
                           {
                                _counterMoves = (counterMovesVal - te);
                           }

                        }
                    }
               
            }
    
        // When this client made the last move, its hand is tidied again.
        if(_pos == _lastMovePos)
        {
             
            arrImage = getCleanedList(arrImage);
        }

        selectedVPOption = -1;
        
        // With fewer than two active players no countdown or announcement is shown.
        if(numActives < 2)
        {
            imgOrAnn  = 0;
            counterNextGame = 0;
        }
        
        
        prevNumActives = numActives;
        
        if(_playerCount <6)
        {
            tableFull = false;
        }
        else
        {
            tableFull = true;
        }
        
        // A round winner ends the turn timers so that no countdown continues into the result
        // screen.
        if(_winnerPos> -1)
        {
            disProt = -1;
            _counterMoves = -1;
        }

        
        if(_nextMovePos > -1)
        {
            imgOrAnn = -1;
        }

        owner.repaint();

    }   
    
}
