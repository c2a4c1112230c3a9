package com.norbetro;

import com.norbetro.actions.Action;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import javax.swing.ImageIcon;
import javax.swing.JButton;

public class ClientRummyModel extends ClientCasinoModel
  {
// 
// Index of the table under the mouse; its TID and the names of the players
// seated at that table are drawn on the room background
// 
    int selectedMouseHover=-1;

// 
// Positions at which the TID of the hovered table is drawn in the Room
// 
    static int[][] _tablesIconPos =
                              {{705,160},{705,195},{705,230},{705,265},{705,300},
                               {705,335},{705,370},{705,405},{705,440},{705,475},
                               {705,510},{705,545},{705,580}};

    private ClientCasinoView view = null;    
    
// Scale factors for the drawing coordinates
    double maxWidth;
    double maxHeight;
    
static boolean flagResponseAwaited = false;
static boolean flagPlayerKickedOut = false;

    static boolean pvtInviteBkgrndOn = false;

boolean isSitOut = false;

    ChatMsgBox chatMsgBox = new ChatMsgBox();

    private JButton msgSend = new JButton(imgMsgSend);
   
    static ImageIcon[] avatars = null;
    // To display profile pictues of each player
    static ArrayList<ImageIcon> arrImage = null;

    static byte clickedNo = 0;

    boolean dispBoxes = false;
    boolean plyrsName = false;
    boolean isSorted = false;
    private static int _pos = -1;
    private static int _selectedMove = -1;
    static long _lastMoveSentTime = -1L;
    static String playingCards = "";
    static boolean flagCardFromDiscardPile = false;
    static int playChooseCardSound = 0;
    static long playChooseCardSoundTime = -1L;
    static int reqForPenaltyInfoSent = 0;
    static String dispPenalString = "";
    private static int playerActiveOnTable = 0;
    private static int _counterMoves = -1;
    static boolean tableFull = false;
    static boolean isGameOn = false;
    static ImageIcon[] winnerImg = null;
    private static boolean _tableOpen = false;
    private static int _isPlayer = 0;
    private static boolean flagTimerRun = false;
    private static ClockThread clockie = null;
    static int _dealerPos = -1;
    static int _rummyPlyrPos = -1;
    
    // Looks at the table and returns true if it is accepting players

public boolean isAcceptingTable()
          {
        // A single waiter in the room makes the table non-accepting, even when seats are free.
        if (getSittingPlayerCount() < lobbyTable.getPlayerCapacity() && 
                             owner.clientRoom.getWaiterCount() == 0)
                  return true;
        else
                  return false;
          }
    
    public void doCardAction (Action action)
      {
       
      }
    
    public void pushBackCards ()
      {
      }

    @Override
    public ClientPlayerController[] getClientPlayers ()
      {
        return players;
      }
    
    /**
     * Returns the table state to its defaults: -1 for positions and times, 0 for counters, false
     * for flags, and empty strings. It also hides the chat controls.
     */
    public void clearWaitingList ()
      {
	    bottomPanel.currentBet = 0;
        flagResponseAwaited = false;
		_counterMoves = -1;
		_lastMoveSentTime = -1;
		isGameOn = false;
		tableFull = false;

        plyrsName = false;
        dispBoxes = false;
        flagTimerRun = false;
        clockie = null;
        winnerImg = null;
        _isPlayer = 0;
        _tableOpen = false;
        avatars = null;
        _dealerPos = -1;
        _pos = -1;
        _rummyPlyrPos = -1;
        arrImage.clear();

        _selectedMove = -1;
        // Reset the kicked out flag
	    flagPlayerKickedOut = false;
        playingCards = "";
		playerActiveOnTable = 0;
        playChooseCardSound = 0;
        playChooseCardSoundTime = -1;
        reqForPenaltyInfoSent = 0;
        dispPenalString = "";
        flagCardFromDiscardPile = false;
        SoundManager.loopTest();
        isSorted = false;
        clickedNo = 0;

	    pvtInviteBkgrndOn = false;
        msgSend.setVisible(false);
        chatMsgBox.setVisible(false);
        
        isSitOut = false;
              
        tidsBotsRunning = null;
        indexTidsBots = -1;
        // The executor is static and refuses new tasks once shut down, so later work needs a new
        // executor assigned.
        executor.shutdown();
      }

    public void setView(ClientCasinoView view)
      {
        this.view = view;
      }
    public static int[] tidsBotsRunning = null;
    public static int indexTidsBots = 0;
    static ExecutorService executor = null;
    
    public void paintTables (Graphics g, TableInfo[] tempPtrTables)
      {
        final int yCord = 182;
        int incrCounter = 0;
        // Exactly the first 10 entries are scanned, so tempPtrTables must hold at least 10
        // elements.
        for (int i=0;i<10;i++)
          {
            // The row offset advances only after a valid table, so valid tables are packed without
            // gaps. The first valid one is drawn at y=182, the second at 217, whatever their
            // indices.
            int y = yCord + incrCounter*35;
            if (tempPtrTables[i]._valid)
              {
                incrCounter++;
                g.setColor(Color.white);
                // The font is 18 point on screens 1024 pixels wide or more, and 14 point
                // otherwise.
                g.setFont(new Font("Arial", Font.BOLD, 
                       (ClientRoom.screenSize.width > 1023) ? 18 : 14));
                // Just to display 2 decimal places.
                int temp = (int)(tempPtrTables[i].getPoints()*100);
                // Casting to int truncates toward zero rather than rounding. For example, 12.349
                // becomes 1234 and then 12.34, and -3.456 becomes -345 and then -3.45. A value
                // like 12.30 still prints as "12.3".
                double tempd = temp/100.0;
                // Layout coordinates are multiplied by the maxWidth and maxHeight scale factors
                // before drawing.
                g.drawString(tempd+"", (int)(35*maxWidth), (int)(y*maxHeight));

                g.drawString(tempPtrTables[i]._countCurrentPlayers+"", 
                        (int)(310*maxWidth), (int)(y*maxHeight));
                g.drawString(tempPtrTables[i]._maxPlayers+"", 
                        (int)(560*maxWidth), (int)(y*maxHeight));

                // players data
                boolean playerOnTable = false;
                int count = tempPtrTables[i].getCountCurrentPlayers();
                String[] playerDetails = null;
                if (count > 0)
                  {
                    playerDetails = tempPtrTables[i].getDetailsCurrentPlayers()
                                                    .split("\\|");
                  }
              }
          }

        // For Mouse Hovering
        g.setColor(Color.white);
        g.setFont(new Font("Verdana", Font.BOLD, 
                (ClientRoom.screenSize.width > 1023) ? 14 : 12));
        // selectedMouseHover indexes both tempPtrTables and _tablesIconPos, so it must be below 13
        // and below the table array length.
        if (selectedMouseHover != -1)
          {
            int tempTid = -1;
            tempTid = tempPtrTables[selectedMouseHover].getTID();
            if (tempTid != -1)
              {
                g.drawString("TID : "+tempTid, 
         (int)(_tablesIconPos[selectedMouseHover][0]*maxWidth), 
         (int)(_tablesIconPos[selectedMouseHover][1]*maxHeight));

                int count = tempPtrTables[selectedMouseHover].getCountCurrentPlayers();
                String[] playerDetails = null;
                if (count > 0)
                  {
                    playerDetails = tempPtrTables[selectedMouseHover].getDetailsCurrentPlayers()
                                                          .split("\\|");
                    
                    // The loop trusts count, so the details string must contain at least count
                    // '|'-separated entries.
                    for (int j=0;j<count && playerDetails != null;j++)
                      {
                        // Players are separated by '|' and each player's fields by '`'. Only the
                        // first field is drawn.
                        String[] playerDets = playerDetails[j].split("\\`");
                        int tempVal = 30;
                        // Just to display it correctly
                        if (j>=12) tempVal = 31;
                        g.drawString(playerDets[0], (int)(844*maxWidth), 
                              (int)((107+tempVal*j)*maxHeight));

                      }
                  }
              }
          }
      }    

  }
