package com.norbetro;

import com.telmetro.util.MailCommon;
import com.norbetro.actions.Action;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import javax.swing.ImageIcon;
import javax.swing.JButton;

public class ClientRummyModel extends ClientCasinoModel
{

	double maxWidth,maxHeight;  

  private ClientCasinoView view = null;
 
  protected int selectedVPOption = 0;
		
	static boolean flagResponseAwaited = false;

  static boolean flagPlayerKickedOut = false;
	
	static boolean pvtInviteBkgrndOn = false;
	
  static boolean isChatOn = false;

  boolean isSitOut = false;
    
  	// chat input box
  	ChatMsgBox chatMsgBox  = new ChatMsgBox();
	
	
	private JButton msgSend = new JButton(imgMsgSend);
    
    private ActionListener act = new ActionListener() 
    {
		public void actionPerformed(ActionEvent evt) 
		{
			// Messages are discarded, not queued, while the player is not active on the table.
			if(playerActiveOnTable <= 0)
			{
				chatMsgBox.setText("");
				return;
			}
			// get the message typed
			String messageString = chatMsgBox.getText();
			System.out.println("chat message >>>>>>>>>>>>>>>>>>>>>> :"+messageString);
			if(!chatMsgBox.getText().isEmpty())
			{
			
				chatMsgBox.requestFocusInWindow();
				
				// Move code 256 with option 104 routes the typed text through the normal action
				// path, carried in _declareString.
				_selectedMove = 256;
				_declareString = messageString;
				
				// The box is cleared after the text is captured, so the message sent is the one
				// read above.
				chatMsgBox.setText("");
				selectedVPOption = 104;
				doSelectedAction();
			}
		}
	};
	
	// positions of the table id labels
	static int[][] _tablesIconPos = {{705, 160}, {705, 195}, {705, 230}, 
                                   {705, 265}, {705, 300}, {705, 335}, 
                                   {705, 370}, {705, 405}, {705, 440}, {705, 475},
                                   {705, 510}, {705, 545}, {705, 580}};

	static ImageIcon[] avatars = null;
	
	static ArrayList<ImageIcon> arrImage = null;
	
 	static byte clickedNo = 0;
	
	boolean isSorted = false;  

	int selectedMouseHover = -1;

  private static int _tid = -1;

  private static int _pos = -1;

	private String _declareString = "test";

  private static int _selectedMove = -1;

	private static int _playerCount;

	private static String _playerDetails[]; 

  long _lastMoveSentTime  = -1;
	static String playingCards = "";

	static boolean flagCardFromDiscardPile = false;
    
	static int playChooseCardSound = 0;
	
	static long playChooseCardSoundTime = -1;
	
	static int reqForPenaltyInfoSent = 0; 

	static String dispPenalString = "";
    
  private static int playerActiveOnTable = 0;
    
  private static int _counterMoves = -1; // counter for moves during game
	
	static boolean tableFull = false;
    
	static boolean isGameOn = false;

	static ImageIcon[] winnerImg = null;

  private static boolean _tableOpen = false;

  private static int  _isPlayer = 0;

  private static boolean flagTimerRun = false;

  private static ClockThread clockie = null;

  static int _dealerPos = -1;

  static int _rummyPlyrPos = -1;
  
  public static int[] tidsBotsRunning = null;
  
  public static int indexTidsBots = 0;
  
  static boolean doitOnceOnly = true;
  
    static ExecutorService executor = null;

    public void classrepaint()
    {
       owner.repaint();
    }

    private void sendMail(final String text)
    {
        try
        {
            // Mail goes out on its own thread so the caller does not wait on it; failures inside
            // run() are not caught by the surrounding try.
            Thread thread = new Thread()
            {
                public void run()
                {
                    // Empty text sends no mail, though the thread is still started.
                    if(! text.isEmpty())
                    {
                        MailCommon.sendMail("Mail from Rummy 13 cards table " + _tid + " for game " + handId + " from user : " + players[0].getPlayerName(), text);
                    }
                    
                }
            };
            
            thread.start();
        }
        catch (Exception e)
        {
        }
        classrepaint();
    }
  
	/**
	 * Resets table state for leaving a table; most fields are static, so the reset applies to
	 * every instance.
	 */
	@Override
	public void clearWaitingList()
	{

    doitOnceOnly = true;
		_tid = -1;

        bottomPanel.currentBet = 0;
     
   		flagResponseAwaited = false;
   		_counterMoves = -1;
		_lastMoveSentTime  = -1;

		isGameOn = false;

		tableFull = false;

    flagTimerRun = false;
		
   	clockie = null;
   	winnerImg = null;
    _isPlayer = 0;

    _tableOpen = false;
			
   	avatars = null;
		
    _dealerPos = -1;

		_pos = -1;
		_rummyPlyrPos = -1;
		// Requires arrImage to have been created; if it is still null this throws before the rest
		// of the reset runs.
		arrImage.clear();
    _selectedMove = -1;

    flagPlayerKickedOut = false;

    playingCards = "";
        
    playerActiveOnTable = 0;
	 	
  	playChooseCardSound = 0;
    playChooseCardSoundTime = -1;
    
	 	reqForPenaltyInfoSent = 0; 
        
	 	dispPenalString = "";

	  flagCardFromDiscardPile = false;
    {
      SoundManager.loopTest();
    } 
    
    isSorted = false;
    clickedNo = 0;
    
    pvtInviteBkgrndOn = false;

	  msgSend.setVisible(false);
		 	  
	  chatMsgBox.setVisible(false);
	  
	  isSitOut = false;
	  
	  isChatOn = false;
	  
    tidsBotsRunning = null;
     
    // Reset to -1 here, not 0 as in the field initializer.
    indexTidsBots = -1;
    
    // Requires executor to be set; after shutdown it accepts no new tasks, so a new executor is
    // needed before reuse.
    executor.shutdown();
		
    _playerCount = -1;
    _playerDetails = null;
   }
  
	@Override
	public void doCardAction(Action card)
	{
	}
	
	@Override
	public void pushBackCards()
	{
	}
  	
	@Override
	public boolean isAcceptingTable()
	{
		// Check if capcity of the table and number of players waiting for current game is exceeding 
		if(( getSittingPlayerCount() < lobbyTable.getPlayerCapacity()) && owner.clientRoom.getWaiterCount() == 0)
			return true;
		else
			return false;
	}
	
	@Override
	public ClientPlayerController[] getClientPlayers()
	{
		return players;
	}
	
    // set the reference to view
  @Override
  public void setView(ClientCasinoView view)
  {
    this.view = view;
  }


          
  	/**
   * Paints the tables in the ViewPort for selection
   * @param g Graphics
   * @param tempPtrTables TableInfo;
   */
	public void paintTables(Graphics g, TableInfo[] tempPtrTables)
	{
		int yCord = 182;
		int incrCounter=0;

		// Assumes the array holds at least ten entries; a shorter array throws on indexing.
		for(int i = 0; i < 10; i++)
		{
			// The row offset counts only valid tables, so invalid entries leave no gap: if table 1
			// is invalid, table 2 is drawn at 182 + 35 = 217.
			int y = yCord+ incrCounter*35;
			if(!tempPtrTables[i]._valid)
				continue;
      incrCounter++;

			// paint the table's points and player counts
			g.setColor(Color.white);
			g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width>1023?18:14));
			int temp = (int)(tempPtrTables[i].getPoints()*100);
			// Truncates the points to two decimals before display, e.g. 12.3456 * 100 = 1234.56,
			// cast to 1234, then 1234 / 100.0 = 12.34; negative values truncate toward zero.
			double tempd = temp/100.0;
			
			// Layout coordinates are given in base units and scaled by maxWidth and maxHeight to
			// the current screen.
			g.drawString(tempd+"",(int)(35*maxWidth) ,(int)(y*maxHeight));
			g.drawString(tempPtrTables[i]._countCurrentPlayers+"", (int)(310*maxWidth)  ,(int)(y*maxHeight));
			g.drawString(tempPtrTables[i]._maxPlayers+"", (int)(560*maxWidth) ,(int)(y*maxHeight));
			
			boolean playerOnTable = false;


			int count = tempPtrTables[i].getCountCurrentPlayers();
      String[] playerDetails = null;
      if(count > 0)
      playerDetails = tempPtrTables[i].getDetailsCurrentPlayers().split("\\|");
		}

		g.setColor(Color.white);
		g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width>1023?14:12));
		if(selectedMouseHover != -1)
		{
      int tempTid = -1;
			// selectedMouseHover indexes both tempPtrTables and _tablesIconPos, so it must stay
			// below the length of both (13 label positions).
			tempTid = tempPtrTables[selectedMouseHover].getTID();
      if(tempTid != -1)
      {
			g.drawString("TID : " + tempTid, (int)(_tablesIconPos[selectedMouseHover][0]*maxWidth),(int)(_tablesIconPos[selectedMouseHover][1]*maxHeight));
			

			int count = tempPtrTables[selectedMouseHover].getCountCurrentPlayers();
      String[] playerDetails = null;
      if(count > 0)
      {

      // players are separated by '|', a player's fields by '`'
      playerDetails = tempPtrTables[selectedMouseHover].getDetailsCurrentPlayers().split("\\|");

       // The loop trusts the player count; a details string with fewer '|' segments than count
       // throws on indexing.
       for(int j = 0; j < count &&  playerDetails != null; j++)
      {
        String playerDets[] = playerDetails[j].split("\\`");
			
        int tempVal = 30;
      	// From the thirteenth player onward the row spacing grows from 30 to 31.
      	if(j >= 12)
          tempVal = 31;

			  // paint the names
				g.drawString(playerDets[0],(int)(844*maxWidth), (int)((107+tempVal*j)*maxHeight));

        }
      }

    }
  }
	
  }

}
