package com.norbetro;

import com.alredor.game.util.Card;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

/**
 * Paints every rummy tournament screen from one model. tourneyOpened selects the screen: 0 is the
 * tournament list, 1 is the table list of one tournament and 2 is the table itself. While winners
 * are listed, any value above 0 shows the winner overlay instead. All coordinates are in a fixed
 * design layout and are scaled by maxWidth and maxHeight when drawn.
 */
public class ClientRummyTournamentModel extends ClientCasinoModel
{
	int     status;
	
	/**
	 * Scale factors applied to every design coordinate. For example, x 60 with maxWidth 1.25 is
	 * drawn at (int)75.
	 */
	double  maxWidth;
	double  maxHeight;

	protected int              selectedVPOption    = 0;
	protected int              mouseoverVPOption   = -1;

	private int            gameNo        = 0;
	/**
	 * Static, so it is shared by every instance of this model. Here it is only printed when the
	 * winner overlay resets.
	 */
	static byte            tournamentNo  = 0;             //integer denoting the game no. in a tournament.
	String                 gameState     = null;

	/**
	 * Static and shared by all instances. The automatic sort after a deal runs only while this is
	 * false, and the New Group button needs it to be true.
	 */
	static boolean         isSorted      = false;

	private String[] strPenalty2  = null;
	
	ImageIcon tableBG             = Utils.getIcon("images/RummyTournament/tableBackground.png");
	ImageIcon dealerTag           = Utils.getIcon("images/RummyTournament/dealer.png");
	ImageIcon rummyPlyrTag        = Utils.getIcon("images/RummyTournament/rummyPlayer.png");
	ImageIcon joinMove_mo         = Utils.getIcon("images/RummyTournament/join_mo.png");
	ImageIcon backLobbyMove       = Utils.getIcon("images/RummyTournament/back.png");
	ImageIcon backLobbyMove_mo    = Utils.getIcon("images/RummyTournament/back_mo.png");
	ImageIcon blankPlayer         = Utils.getIcon("images/RummyTournament/blankAvatar.png");
	ImageIcon highlighter         = Utils.getIcon("images/RummyTournament/roll.png");
	ImageIcon gameOverImg         = Utils.getIcon("images/RummyTournament/gameOver.png");
	ImageIcon amuseText           = Utils.getIcon("images/amusementText.png");
	ImageIcon imgRules            = Utils.getIcon("images/RummyTournament/rules.png");
	ImageIcon imgHighlighter      = Utils.getIcon("images/RummyTournament/cardglow.png");
	ImageIcon imgDiscard          = Utils.getIcon("images/RummyTournament/discard.png");
	ImageIcon imgDeclare          = Utils.getIcon("images/RummyTournament/declare.png");
	ImageIcon imgDeclareNoDis     = Utils.getIcon("images/RummyTournament/declareNoDiscard.png");
	ImageIcon imgPack             = Utils.getIcon("images/RummyTournament/pack.png");
	ImageIcon imgBlankCard        = Utils.getIcon("images/RummyTournament/cards/---.png");
	ImageIcon imgBlankCardForDealer     = Utils.getIcon("images/RummyTournament/cards/--.png");
	ImageIcon resultWindow        = Utils.getIcon("images/RummyTournament/resultWindow.png");
	ImageIcon imgNew_group        = Utils.getIcon("images/RummyTournament/new_group.png");
	ImageIcon imgClick_to_group   = Utils.getIcon("images/RummyTournament/click_to_group.png");
	ImageIcon[][] imgAnimation;                             //array of cards for the dealing animation 
	ImageIcon imgDiscardedCard = null;
	ImageIcon imgRummyJokerCard  = null;
	/**
	 * Static counter for the deal animation, running from 1 to 14. The number of cards on screen
	 * is always indexCardDisplay - 1, so 14 means all 13 cards are shown.
	 */
	static int indexCardDisplay = 1;  /*used to display the cards one by one. */
	/**
	 * Static frame counter. While the dealer cards are face up, it counts frames until it reaches
	 * 60, which starts the deal. With the 10 ms sleep in every paint, that wait is at least 600
	 * ms.
	 */
	static int indexX =0;
	ImageIcon lastMoveBox = Utils.getIcon("images/RummyTournament/lastMoveDisplay.png");
	ArrayList<Integer> arrDealingOrder = null;
	ImageIcon imgHist               = Utils.getIcon("images/RummyTournament/history.png");      
	ImageIcon imgInValid         = Utils.getIcon("images/RummyTournament/invalid.png"); /*image used to display invalid role on the cards when declared */
	ImageIcon imgTunnela         = Utils.getIcon("images/RummyTournament/tunnela.png"); /*image used to display tunnela role on the cards when declared */
	ImageIcon imgPureSeq         = Utils.getIcon("images/RummyTournament/pure_seq.png"); /*image used to display pure sequence role on the cards when declared */
	ImageIcon imgImpureSeq         = Utils.getIcon("images/RummyTournament/impure.png"); /*image used to display impure_sequence role on the cards when declared */
	ImageIcon imgSet         = Utils.getIcon("images/RummyTournament/set.png"); /*image used to display set role on the cards when declared */
	ImageIcon imgJokers         = Utils.getIcon("images/RummyTournament/jokers.png"); /*image used to display jokers on the cards when declared */
	ImageIcon imgJokerIcon         = Utils.getIcon("images/RummyTournament/joker.png"); /*image used to display joker's role on the cards when declared */
	ImageIcon imgLaunchBots         = Utils.getIcon("images/RummyTournament/tourneyBotBtn.png"); /*image used to launch bots for the tournament */
	ImageIcon imgTourneyReg        = Utils.getIcon("images/RummyTournament/tourneyReg.png");    /*image used to register for the tournament */
	ImageIcon imgTourneyDereg        = Utils.getIcon("images/RummyTournament/tourneyDereg.png");  /*image used to deregister for the tournament */
	ImageIcon imgTourneyView        = Utils.getIcon("images/RummyTournament/tourneyView.png");    /*image used to view a table of the tournament */
	ImageIcon imgTourneyDets        = Utils.getIcon("images/RummyTournament/tourneyDets.png");    /*image used to view details for the tournament */
	ImageIcon tourneyDetsWindow        = Utils.getIcon("images/RummyTournament/tourneyDetsWindow.png");    /*image used to save background for the tournament details display*/
	ImageIcon tourneyWinnerWindow        = Utils.getIcon("images/RummyTournament/tourneyWinner.png");    /*image used to save background for the tournament Winner display*/
	ImageIcon tourneyTablesList =  Utils.getIcon("images/RummyTournament/tourneyTablesList.png");    /*image used to save background for the tournament tables list dets*/
	ImageIcon tourneyRetLobby =  Utils.getIcon("images/RummyTournament/tourneyRetLobby.png"); /*image used to return the lobby window*/	
	ImageIcon tourneyBack =  Utils.getIcon("images/RummyTournament/tourneyBack.png");          /*image used to return to the tournament tables list*/
	ImageIcon tourneyGetNext =  Utils.getIcon("images/RummyTournament/plus.png");              /*image used to get more table List*/
	ImageIcon tourneyGetPrev =  Utils.getIcon("images/RummyTournament/minus.png");             /*image used to get previous table List*/
	static boolean tourneyDetsViewed = false;                                                         /*boolean used to display the tournament details*/
	/**
	 * Thirteen hover label positions, 35 units apart starting at y 160. selectedMouseHover indexes
	 * this array, so it must stay below 13.
	 */
	static int[][] _tablesIconPos = {{705, 160}, {705, 195}, {705, 230}, {705, 265}, {705, 300}, {705, 335}, {705, 370},
			{705, 405}, {705, 440}, {705, 475}, {705, 510}, {705, 545}, {705, 580}};
	/**
	 * -1 means nothing is hovered. Any other value indexes both the table array and
	 * _tablesIconPos.
	 */
	int selectedMouseHover = -1;
	
	/**
	 * Draws page "counter" of a tournament's tables, ten per page, so page 1 covers indices 10 to
	 * 19. The array must hold at least (counter + 1) * 10 entries. Invalid entries are skipped and
	 * do not use up a row, so valid tables are packed at y 182, 217, 252 and so on.
	 */
	public void paintTables(Graphics g, TableInfo[] tempPtrTables, int counter)
	{
		int yCord = 182;
		int incrCounter =0;
		
		for(int i = 0 + (counter*10) ; i <  10 + (counter * 10) ; i++)
		{
			// y is taken before incrCounter grows, so the first valid table lands on 182.
			int y = yCord + (incrCounter * 35);
			if(tempPtrTables[i]._valid)
			{
				incrCounter++;
				g.setColor(Color.white);
				g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 18 : 14));
				g.drawString("" + tempPtrTables[i]._tid, (int) (60 * maxWidth), (int) (y * maxHeight));
				g.drawString("" + tempPtrTables[i]._maxPlayers, (int) (310 * maxWidth),(int)(y * maxHeight));
				g.drawString("" + tempPtrTables[i]._countCurrentPlayers, (int) (560 * maxWidth), (int) (y* maxHeight));
			
			}
		}
		g.setColor(Color.white);
		g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 14 : 12));
		if(selectedMouseHover != -1)
		{
		   int tempTid = -1;
		   tempTid = tempPtrTables[selectedMouseHover].getTID();
		   // A TID of -1 or an invalid table suppresses the whole hover panel.
		   if(tempTid != -1 && tempPtrTables[selectedMouseHover]._valid)
		   {
		      g.drawString("TID : "+tempTid, (int)(_tablesIconPos[selectedMouseHover][0] * maxWidth), (int)(_tablesIconPos[selectedMouseHover][1] * maxHeight));
		   	  int count = tempPtrTables[selectedMouseHover].getCountCurrentPlayers();
		   	  String[] playerDetails = null;
		   	  // The details string holds one "|" entry per player, and each entry is split on "`"
		   	  // with the name first. count must not exceed the number of entries.
		   	  if(count > 0)
		   	  {
		   	    playerDetails = tempPtrTables[selectedMouseHover].getDetailsCurrentPlayers().split("\\|"); 
		     
		        for(int j = 0; j < count && playerDetails != null; j++)
		        {
		    	    String[] playerDets = playerDetails[j].split("\\`");
		    	    int tempVal = 30;
		    	    // From the 13th player on, rows step 31 instead of 30. For example, j = 12 is
		    	    // drawn at 107 + 372 = 479 rather than 467.
		    	    if(j >= 12)
		    	    	tempVal = 31;

		    	    g.drawString(playerDets[0], (int)(844 * maxWidth), (int)((107 + (tempVal * j)) * maxHeight));
		        }
		   	  }
		   }
		   
		}
	}	
		
	/**
	 * Runs once per frame. It ends by sleeping 10 ms and calling owner.repaint(), so every counter
	 * below advances by one per call and the animations depend on that.
	 */
	@Override
	public void paint(JComponent c, Graphics g)
	{
		Graphics2D g2d = (Graphics2D) g;
		g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));
		
		//displays the list of tournaments
		if(tourneyOpened == 0)
		{
	    	int y=0;
	    	int yCord = 182;
	    	int incrCounter = 0;
		 	// Exactly ten slots are read, and each must be non-null. Unlike paintTables, the row
		 	// advances even for invalid slots, so slot m always sits at y = 182 + 35 * m.
		 	for(int m = 0; m < 10;m++)
		 	{
		 		y = yCord + (incrCounter * 35);
		 		incrCounter++;		 		
		 		if(tourneyInfo[m].isValid())
		 		{
		 			g.setColor(Color.white);
		 			g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 16 : 12));
		 			g.drawString(""+tourneyInfo[m].getTourneyName(), (int) (25 * maxWidth), (int) (y * maxHeight));
		 			g.drawString(""+tourneyInfo[m].getTourneyFees(), (int) (180 * maxWidth),(int)(y * maxHeight));
		 			g.drawString("Reg Open: "+tourneyInfo[m].getTourneyOpenForReg(), (int) (340 * maxWidth), (int) (y* maxHeight));
		 		
		 			// gameState is a field. A status outside 0 to 6 therefore keeps the text left
		 			// by the previous row.
		 			if(tourneyInfo[m].getTourneyStatus() == 0)    //signifies that the tournament has been created.
		 			{
		 				gameState = "Created";
		 			}
		 			
		 			if(tourneyInfo[m].getTourneyStatus() == 1)    //signifies that the registration for the tournament is pending.
		 			{
		 				gameState = "Reg Pending";
		 			} 		
		 			if(tourneyInfo[m].getTourneyStatus() == 2)    //signifies that tournament has started.
		 			{
		 				gameState = "Started";
		 			}
		 			if(tourneyInfo[m].getTourneyStatus() == 3)    //signifies that tournament is running.
		 			{
		 				gameState = "Running";
		 			}
		 			if(tourneyInfo[m].getTourneyStatus() == 4)    //signifies that tournament's result has been declared.
		 			{
		 				gameState = "Result Declared";
		 			}
		 			if(tourneyInfo[m].getTourneyStatus() == 5)    //signifies that tournament is destroyed.
		 			{
		 				gameState = "Destroyed";
		 			}	
		 			if(tourneyInfo[m].getTourneyStatus() == 6)    //signifies that tournament is cancelled.
		 			{
		 				gameState = "Cancelled";
		 			}
		 			g.drawString("State:"+gameState, (int) (545 * maxWidth), (int) (y * maxHeight));
		 			// Only a running tournament (status 3) gets the View button. Every other
		 			// status gets Details.
		 			if(tourneyInfo[m].getTourneyStatus() != 3)
		 				imgTourneyDets.paintIcon(c, g, (int)(tourneyPosBtns[m][0] * maxWidth), (int)(tourneyPosBtns[m][1] * maxHeight));
		 			else
		 				imgTourneyView.paintIcon(c, g, (int)(tourneyPosBtns[m][0] * maxWidth), (int)(tourneyPosBtns[m][1] * maxHeight));
		 		}		 		
		 	}
		 	
		 	//is made visible when button is clicked to display tournament details.
		 	if(tourneyDetsViewed)
		 	{
			 	tourneyDetsWindow.paintIcon(c, g, (int)(10 * maxWidth), (int)(100 * maxHeight));
			 	g.drawString("Name : "+tourneyInfo[tourneyDetsIndex].getTourneyName() , (int)(30 * maxWidth), (int)(137 * maxHeight));		 	
			 	g.drawString("Status : "+tourneyInfo[tourneyDetsIndex].getTourneyStatus() , (int)(210 * maxWidth), (int)(137 * maxHeight));
			 	g.drawString("Reg Open : "+tourneyInfo[tourneyDetsIndex].getTourneyOpenForReg() , (int)(320 * maxWidth), (int)(137 * maxHeight));
			 	g.drawString("Fees : "+tourneyInfo[tourneyDetsIndex].getTourneyFees() , (int)(470 * maxWidth), (int)(137 * maxHeight));
			 	g.drawString("Created Time : "+tourneyInfo[tourneyDetsIndex].getTourneyCreatedTime() , (int)(30 * maxWidth), (int)(210 * maxHeight));
			 	g.drawString("Time To Start : "+tourneyInfo[tourneyDetsIndex].getTourneyStartedTime() , (int)(320 * maxWidth), (int)(210 * maxHeight));
			 	//when the status id is accompanied with the winning prize the details should be displayed - running , status or pending.
			 	if(tourneyInfo[tourneyDetsIndex].getTourneyPrize() > 0 && (tourneyInfo[tourneyDetsIndex].getTourneyStatus() == 3 || tourneyInfo[tourneyDetsIndex].getTourneyStatus() == 4 || tourneyInfo[tourneyDetsIndex].getTourneyStatus() == 1))
			 	{
				 	g.drawString("Prize : "+tourneyInfo[tourneyDetsIndex].getTourneyPrize() , (int)(600 * maxWidth), (int)(137 * maxHeight));
				 	g.drawString("Winners Expected : "+tourneyInfo[tourneyDetsIndex].getTourneyWinnerCount() , (int)(30 * maxWidth), (int)(172 * maxHeight));
				 	g.drawString("Winners Share : "+tourneyInfo[tourneyDetsIndex].getTourneyWinnersPerc() , (int)(210 * maxWidth), (int)(172 * maxHeight));
			 	}
			 	g.drawString("Players : " , (int)(30 * maxWidth), (int)(240 * maxHeight));
			 	// Names are wrapped by character count at 9 units per character. The first line
			 	// starts at x 85 with a budget of 80 characters, and later lines start at x 30
			 	// with a budget of 85. For example, names of length 39 and 40 use 40 then 81, so
			 	// the second name wraps to y 275.
			 	if(tourneyInfo[tourneyDetsIndex].getTourneyRegPlayers() != null && !tourneyInfo[tourneyDetsIndex].getTourneyRegPlayers().isEmpty())
			 	{
				 	String[] names = tourneyInfo[tourneyDetsIndex].getTourneyRegPlayers().split("\\`");
				 	int yAdd = 0, xAdd = 85, addNew = 0, newVal = 0, nameLength = 80;
			 		for(int z = 0 ;z < names.length;z++)
				 	{
				 		String str = names[z];
				 		if(str != null && !str.isEmpty())
				 		{
					 	    int len = str.length() + 1;
				 			newVal = len + addNew;
							if(newVal < nameLength)
							{
								g.drawString(names[z], (int)((xAdd + (addNew * 9)) * maxWidth), (int)((240 + yAdd) * maxHeight));
								addNew+=len;	
							}
							else
							{ /*add to the next line*/
								addNew = 0;
								yAdd+=35;
								xAdd = 30;
								nameLength = 85;
								g.drawString(names[z], (int)((xAdd + (addNew * 9)) * maxWidth), (int)((240 + yAdd) * maxHeight));
								addNew = len;
							}
				 		}
					}
			 	}
			 	// Register, deregister and launch-bots buttons appear only while registration is
			 	// open and the status is 1.
			 	if(tourneyInfo[tourneyDetsIndex].getTourneyOpenForReg() && tourneyInfo[tourneyDetsIndex].getTourneyStatus() == 1)
			 	{
			 		imgTourneyReg.paintIcon(c,g, (int)(132 * maxWidth), (int)(466 * maxHeight));
			 		imgTourneyDereg.paintIcon(c,g, (int)(385 * maxWidth), (int)(466 * maxHeight));
			 		imgLaunchBots.paintIcon(c, g, (int)(657 * maxWidth), (int)(466 * maxHeight));
			 	}	
			 	tourneyRetLobby.paintIcon(c, g, (int)(750 * maxWidth), (int)(100 * maxHeight));
		 	}
		}
		//displays the winners for the tournament
		if(tourneyOpened > 0)  // if the tourney opened button is pressed --2
		{
		  g.setColor(Color.WHITE);
		  g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 18 : 14));
		  if(listWinners != null)
		  {
			  tourneyWinnerWindow.paintIcon(c, g, (int)(100 * maxWidth), (int)(85 * maxHeight));   
			  g.setColor(Color.WHITE);
			  g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 12 : 10));
			  // The index starts as _tournyid, is replaced by tourneyIdRegistered when that is
			  // set, and then by resultForTourney whenever it is not -1. The final value indexes
			  // tourneyInfo directly, so it must be a valid slot.
			  int tourny = _tournyid;
			  if(tourneyIdRegistered != -1)
				  tourny = tourneyIdRegistered;
			  if(tourny != -1)
				  tourny = resultForTourney;  
			  g.drawString("Prize : "+tourneyInfo[tourny].getTourneyPrize() , (int)(110 * maxWidth), (int)(130 * maxHeight));
			  g.drawString("Winners Expected : "+tourneyInfo[tourny].getTourneyWinnerCount() , (int)(270 * maxWidth), (int)(130 * maxHeight));
			  g.drawString("Winners Share : "+tourneyInfo[tourny].getTourneyWinnersPerc() , (int)(110 * maxWidth), (int)(150 * maxHeight));
			  // leftLength is a line budget in rough character units, capped at 140. A rank label
			  // costs 11, a name its length plus 1, a score suffix 15 and a single-winner entry
			  // 12. Once the budget is exceeded, xdiff resets and the line moves down by 19.
			  int xdiff = 0;
			  int ydiff = 0;
			  int leftLength = 0;
			  int maxLength = 140;
			  int addNew = 0, newVal = 0, len = 0;
			  String[] tst = null;
			  // The array index is printed as the rank, so the first entry shows as "Rank : 0".
			  for(int m = 0;m < listWinners.length;m++)
			  {
				  String ts = listWinners[m];
				 if(leftLength  + 15 < maxLength)
				 {
					 g.setColor(Color.GREEN);
					 g.drawString("Rank : "+m+" - ", (int)((110 + (xdiff * 1)) * maxWidth), (int)((185 + ydiff) * maxHeight));
					 leftLength+=11;
				 }
				 else
				 {
				 	 xdiff = 0;
				 	 ydiff+=19;
					 leftLength = 0;
					 g.setColor(Color.GREEN);
					 g.drawString("Rank : "+m+" - ", (int)((110 + (xdiff * 1)) * maxWidth), (int)((185 + ydiff) * maxHeight));
					 leftLength+=11;
				 }
				 
				 if(ts != null)
				 {
				   xdiff+=50;
			   	   String str = listWinners[m];
			   	   String[] name = str.split("\\`");
			       // A comma means several players share this rank, each given as "name`value".
			       // Only the value of the last one is drawn after the names. Without a comma, the
			       // entry must still contain a "`".
			       if(str.contains(","))
			       {
					 String[] ts1 = str.split("\\,");
					 addNew = 0;
					 for(int n =0 ;n < ts1.length;n++)
					 	{
					 		tst = ts1[n].split("\\`");
					 		String plyrName = tst[0];
					 		len = plyrName.length() + 1;
				 			newVal = len + addNew;
				 			leftLength+=len;
				 			if(leftLength < maxLength)
							{
					 			g.setColor(Color.WHITE);
								g.drawString(plyrName, (int)((110 + (xdiff * 1) + (addNew * 6)) * maxWidth), (int)((185 + ydiff) * maxHeight));
								addNew+=len;
							}
							else
							{ /*add to the next line*/
					 			 xdiff =0;
					 			 ydiff+=19;
					 			 addNew = 0;
					 			 leftLength=0;
					 			 g.setColor(Color.WHITE);
								 g.drawString(plyrName, (int)((110 + (xdiff * 1) + (addNew * 6)) * maxWidth), (int)((185 + ydiff) * maxHeight));
							     addNew = len;
							     leftLength+=len;
							}
					 	}
					 if(leftLength < maxLength)
					 {
						g.setColor(Color.WHITE);
						g.drawString(" - "+tst[1]+" "+" | ", (int)((110 + (xdiff * 1) + (addNew * 6)) * maxWidth), (int)((185 + ydiff) * maxHeight));
						xdiff = xdiff + (addNew * 6) + 50;
						leftLength+=15;
					 }
					 else
					 {
					 	    xdiff = 0;
					 		ydiff+=19;
					 		addNew = 0;
					 		leftLength = 0;
							g.setColor(Color.WHITE);
							g.drawString(" - "+tst[1]+" "+" | ", (int)((110 + (xdiff * 1) + (addNew * 6)) * maxWidth), (int)((185 + ydiff) * maxHeight));
							xdiff = xdiff + (addNew * 6) + 50;
							leftLength+=15;  //length of the string
					 }
			       }
			       else
			       {
				   if(leftLength < maxLength)
				   {
				   		g.setColor(Color.WHITE);
				  	    g.drawString(name[0]+" - "+name[1]+"  "+" | ", (int)((110 + (xdiff * 1)) * maxWidth), (int)((185 + ydiff) * maxHeight));  
				  	    xdiff=xdiff+80;
				  	    leftLength+=12;
						
				   }
				   else
				   {
					    xdiff = 0;
					    ydiff+=19;
					    leftLength=0;
					    g.setColor(Color.WHITE);
					    g.drawString(name[0]+" - "+name[1]+"  "+" | ", (int)((110 + (xdiff * 1)) * maxWidth), (int)((185 + ydiff) * maxHeight));  
					    xdiff=xdiff+80;
					    leftLength+=12;
				   }
				   					   		
			       }		 	
			 }
		   }
			  // The overlay lasts a fixed number of frames. winnerImgIndex2 advances every 6th
			  // frame and the overlay resets when it reaches 30, which is about 180 frames from 0.
			  counterImgIndex2++;
			  if(counterImgIndex2 > 5)
			  {
				  winnerImgIndex2++;
				  if(winnerImgIndex2 >= 30)
				  {
					  // Clearing listWinners and the ids sends the next frame back to the
					  // tournament list with a fresh game.
					  tourneyOpened = 0;
					  _tid = -1;
					  _tournyid = -1;
					  _tableOpen = false;
					  listWinners = null;
					  playerWinAmtAdded = 0;
					  tourneyIdRegistered = -1;
					  tourneyIdBotsRaised = -1;
					  gameNo = 0;
					  System.out.println("PAINT=================================tourney reg : "+tourneyIdRegistered+" , tourny NOOO : "+tournamentNo);
					  initGame();
				  }
				  counterImgIndex2 = 0;
			  }
			  try
			  {
				 Thread.currentThread().sleep(10);
			  } catch (InterruptedException e)
			  {
				e.printStackTrace();
			  }	
			 // The early return still repaints, which keeps the frame loop running.
			 owner.repaint();
			 return;
		  }
		
		}		
		//if --3 - display the details of the tables for the tourney under which the player is enlisted.
		if(tourneyOpened == 1)
		{
			if(_tournyid != -1)
			{
				tourneyTablesList.paintIcon(c, g2d, 0, 0);
				paintTables(g , tourneyInfo[_tournyid].getTablesInfo() , indexCntrList);
				int tablesCntDisp = 10 ;
				// This counts how many View buttons fit on the last page. For example, 23 tables
				// on page 2 gives 30 > 23, so 23 - 20 = 3 buttons.
				if((indexCntrList+1)*10 > tourneyInfo[_tournyid].getTablesListCount())
					tablesCntDisp = tourneyInfo[_tournyid].getTablesListCount() - (indexCntrList * 10);
				
				for(int m =0;m < tablesCntDisp;m++)
				{
					imgTourneyView.paintIcon(c, g, (int)(tourneyPosBtns[m][0] * maxWidth), (int)(tourneyPosBtns[m][1] * maxHeight));
				}
				//paints plus if there are more tables:
				if((indexCntrList+1)*10 < tourneyInfo[_tournyid].getTablesListCount())
					tourneyGetNext.paintIcon(c, g, (int)(900 * maxWidth), (int)(500 * maxHeight));
				//paints minus if there are previous tables:
				if(indexCntrList > 0)
					tourneyGetPrev.paintIcon(c, g, (int)(830 * maxWidth), (int)(500 * maxHeight));
			}
			// Only a non-player (_isPlayer 0) gets the back-to-lobby button here.
			if(_isPlayer == 0)   //if --4
			{
				backLobbyMove.paintIcon(c, g, (int)(10 * maxWidth), (int)(100 * maxHeight));
			}     //end of --4
		}
		else if(tourneyOpened == 2)
		{//if opened
		
		tableBG.paintIcon(c,g,0,0);
		amuseText.paintIcon(c,g,(int)(20 * maxWidth),(int)(12 * maxHeight));
		imgRules.paintIcon(c,g,(int)(935 * maxWidth),(int)(150 * maxHeight));
		imgHist.paintIcon(c, g, (int)(935 * maxWidth), (int)(189 * maxHeight));
		
		/*
		 * Display the chips and players name on the table.
		 */
		g.setColor(Color.WHITE);
		g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 18 : 14));
		g.drawString(""+players[0].getPlayerChips(), (int)(850 * maxWidth), (int)(41 * maxHeight));      //display chips
		g.drawString(""+players[0].getPlayerName(), (int)(690 * maxWidth), (int)(41 * maxHeight));       //display name
		g.setColor(Color.WHITE);
		g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 15 : 12));
		String[] playerDets = null;
		
	    /*Paint the tourney chips of this player.*/
	    if(_playerCount > 0 && _playerDetails != null)
		{
		    g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 14 : 11));
			for(int j = 0; j < _playerCount;j++)
			{
			    g.setColor( Color.WHITE);
				g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 11 : 9));
				playerDets = _playerDetails[j].split("\\:");
				int pos = Integer.parseInt(playerDets[0]);
				String playerName = playerDets[1];

				if(players[0].getPlayerName().equals(playerName) && tournyChips.size() > 0)
				{					
					g.drawString("Tourney Chips : "+tournyChips.get(pos), (int) (885 * maxWidth), (int) (130 * maxHeight));
				}
			}
		}		
		// A tournament table plays three games. counterGames 0 to 2 shows games 1 to 3, and 3 or
		// more shows Game Over.
		if(counterGames < 3)
			g.drawString("Game No : "+(counterGames + 1), (int) (900 * maxWidth), (int) (100 * maxHeight));
		else
			g.drawString("Game Over", (int) (900 * maxWidth), (int) (100 * maxHeight));
			
		if(tieBreakMatch)
			g.drawString("TIE BREAK MATCH!", (int) (660 * maxWidth), (int) (265 * maxHeight));
		
		if(_isPlayer == 0)    //if --1
		{
			backLobbyMove.paintIcon(c, g, (int)(10 * maxWidth), (int)(330 * maxHeight));
			tourneyBack.paintIcon(c, g, (int)(10 * maxWidth), (int)(370 * maxHeight)); //draw a back button to return to the tournament table status display.
		}
		
		/*if the Game is on then only display the Timer*/
		if((isGameOn) && !isValidDeclare)
		    paintTimer(c,g);
		else 
			if(isValidDeclare && (_nextMovePos == 111) && status == 2)
			{
				paintDeclareTimer(c, g);
			}

		/*Paint the Table No.*/
		g.setColor(Color.white);
		g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 17 : 14));
		g.drawString("Table No.:" +_tid,(int)(11 * maxWidth),(int)(49 * maxHeight));
	    
		g.setColor(Color.white);
		g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 17 : 14));
		/*paint the avatars and the closed cards of the other players*/
		g.setColor(Color.white);
		// There are six seats. Closed cards are drawn for other occupied seats once the tags are
		// shown after dealing, or while any move is pending.
		for(int i = 0; i < 6;i++)
		{
			if(avatars == null || avatars[i] == null)
				continue;

			if(posUsed[i])
			{
				avatars[i].paintIcon(c,g,(int)(_avtarPos[i][0] * maxWidth),(int)(_avtarPos[i][1] * maxHeight));
			}
			else
			{
				blankPlayer.paintIcon(c,g,(int)(_avtarPos[i][0] * maxWidth),(int)(_avtarPos[i][1] * maxHeight));
			}
			if(((showTag && isCardsShown >= 2) || (_nextMovePos >= 0)) && posUsed[i] && i != _pos)
			{
			   closedCards[i].paintIcon(c,g,(int)(_closedCardsPos[i][0] * maxWidth),(int)(_closedCardsPos[i][1] * maxHeight));
			}
		}
		
		if(isGameOn && playerActiveOnTable >= 1)
		{ /*pack button for the player whose move it is.*/
		    if(_winnerPos < 0 && !isValidDeclare)
		    {
		        if(_pos == _nextMovePos) 
				  imgPack.paintIcon(c,g,(int) (935 * maxWidth),(int) (270 * maxHeight));
		    }
		    
		    // Discard and Declare need a 14-card hand with exactly one card selected, either by a
		    // single click or a multi-select of one.
		    if((is14Cards && clickedNo == 1) || (is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1))
		    {
				   	imgDiscard.paintIcon(c,g,(int) (430 * maxWidth),(int)(525 * maxHeight));
				   	if(!isValidDeclare || ((_winnerPos < 0 && isValidDeclare && _pos != _lastMovePos && !isCommiteDeclare)))
				   		imgDeclare.paintIcon(c,g,(int) (555 * maxWidth),(int)(525 * maxHeight));
			}
		    else if(_winnerPos < 0 && isValidDeclare && _pos != _lastMovePos && !isCommiteDeclare  && status == 2)
		    {
		    	imgDeclareNoDis.paintIcon(c,g,(int) (935 * maxWidth),(int) (370 * maxHeight));
		    }
		   
		    
		    // The group button needs more than one selected card and a hand whose groups are not
		    // full.
		    if(isMultiSelect && (arrMultiSelectedCardPosition != null && clickedNo == 0))
		    {
		    	for(int i = 0;i < arrMultiSelectedCardPosition.size();i++)
		    	{
		    		int pos = Integer.parseInt(arrMultiSelectedCardPosition.get(i).toString());
		    		imgHighlighter.paintIcon(c, g, (int)((_gameCardsPos[pos][0]-2)*maxWidth), (int)((_gameCardsPos[pos][1]-2) * maxHeight));
		    	}
			    if(!groupsFull && arrMultiSelectedCardPosition.size() > 1)
			    {
			    	imgClick_to_group.paintIcon(c,g,(int) (260 * maxWidth),(int)(525 * maxHeight));
			    }
		    }
		    else if(clickedNo == 1 && tempClickedCardPosition != arrImage.size())
		    {
    			imgHighlighter.paintIcon(c, g, (int)((_gameCardsPos[tempClickedCardPosition][0]-2)*maxWidth), (int)((_gameCardsPos[tempClickedCardPosition][1]-2) * maxHeight));
		    }
		    
		    if(isSorted && !groupsFull && !isMultiSelect && isCardsShown >= 2 && ((!isValidDeclare || ((_winnerPos < 0 && isValidDeclare && _pos != _lastMovePos  && !isCommiteDeclare)))))
		    	imgNew_group.paintIcon(c, g, (int)(160*maxWidth), (int)(525*maxHeight));
		}
	  	    
		
	    // The deal runs as a state machine on isCardsShown while the hand is empty. At 0, the
	    // dealer cards are drawn face down. At 1, they are drawn face up and showTag is set, and
	    // after 60 frames the state moves to 2.
	    if(arrImage.size() <= 0 && arrFixDealerCards != null && !arrFixDealerCards.isEmpty() && isCardsShown == 0)
	    {
	    	for(int i = 0;i < arrFixDealerCards.size();i++)
    		{
    			imgBlankCardForDealer.paintIcon(c,g,(int)(_closedCardsPos[i][0] * maxWidth),(int)((_closedCardsPos[i][1] + 10) * maxHeight));
	    		if(i == (arrFixDealerCards.size() - 1))
	    		{
	    			// The state changes only after the last dealer card has been drawn, so state 1
	    			// starts on the next frame.
	    			isCardsShown = 1;
	    			System.out.println("AAAAAAAAAAAAAAAAAAAAAAA ");
	    		}
    		}
	    }
	    
	    /*Paint the cards padded for the animation*/
	    if(arrImage.size() <= 0 && arrFixDealerCards != null && !arrFixDealerCards.isEmpty() && isCardsShown == 1)
	    {
    	    for(int i = 0;i < arrFixDealerCards.size();i++)
    		{
    			ImageIcon fixDealer = arrFixDealerCards.get(i);
    			if(fixDealer != null)
    				fixDealer.paintIcon(c,g,(int)(_closedCardsPos[i][0] * maxWidth),(int)((_closedCardsPos[i][1]+10) * maxHeight)); 
    			
	    		if(i == (arrFixDealerCards.size() - 1))
	    		{
	    			showTag = true;
	    			System.out.println("BBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBB ");
	    		}
    		}
    	    if(showTag)
    	    {
    	    	indexX++;
				if(indexX >= 60)
				{
				    isCardsShown = 2;
				}
    	    }
	    }
	    
		/*Paint the cards for the animation*/
		if((isCardsShown == 2 ) && indexCardDisplay <= 13 && arrImage.size() > 0)
		{
			int val1 = 180, val2 = 120;
			/*Paint the cards for animation*/
			if(arrDealingOrder != null && !arrDealingOrder.isEmpty())
			{
				int tempIndex;
				indexX = 0;
				while(indexX >= (arrDealingOrder.size() * 10))
				{
					int a = indexX / 10;
					tempIndex = arrDealingOrder.get(a);

					if(tempIndex == 3)
						val1 = val1 + 190;

					imgAnimation[tempIndex][indexX - (a * 10)].paintIcon(c,g,(int)(val1 * maxWidth),(int)(val2 * maxHeight));
					indexX++;
				}
			}
			
	        if(indexCardDisplay <= 13)
	        {
	        	owner.tryPlayEffect(SoundManager.PIG);
		        indexCardDisplay++;
		        indexX = 0;
			    if(indexCardDisplay == 14)    
			   	{
				   isCardsShown = 3; /*Make the cards shown value to 3 when all cards are shown*/
				   showTag = true;     /*Also make the show Tag value to true*/
				   System.out.println("CCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCC : "+isCardsShown+" , index cards : "+indexCardDisplay);
				   
				   // The hand is sorted once after the deal and rebuilt from card numbers, with
				   // each icon's description set to its card name. Selections are cleared because
				   // the old positions no longer point at the same cards.
				   if(!isSorted)
				   {
					 isSorted = true;
					 ArrayList newArr = getCardNoFromImageIconList(arrImage, false);
					 newArr = makeSortedGroup(newArr);
					 arrImage.clear();
					 for(int i = 0; i < newArr.size();i++)
					 {
					 	String arrVal = newArr.get(i).toString();
					 	Card card = new Card(Integer.parseInt(arrVal));
					 	String strCard = card.toString();
					 	arrImage.add(i,imgCards[getIndexFromCardName(strCard)]);
					 	arrImage.get(i).setDescription(strCard);
					 }
					 clickedNo = 0;
					 isMultiSelect = false;
					 if(arrMultiSelectedCardPosition != null)
						    arrMultiSelectedCardPosition.clear();
					 arrImage = getCleanedList(arrImage);
					 getDeclareString(arrImage);
				   }
			   	} 
	        }
		    
			for(int i = 0;i < indexCardDisplay - 1; i++)
			{
	    		ImageIcon gameCards = arrImage.get(i);
	    		if(gameCards != null)
					gameCards.paintIcon(c,g,(int)(_gameCardsPos[i][0] * maxWidth),(int)(_gameCardsPos[i][1] * maxHeight));
			}
    	}
	    
		/*If the cards are shown completely then paint them.*/
		if(isCardsShown == 3 && arrImage != null && !arrImage.isEmpty() && arrImage.size() > 0)
		{
	    	int counter = 0;
	    	ArrayList arrCardName = getCardNameFromImageIconList(arrImage);
	    	for(int i = 0;i < arrImage.size();i++)
	    	{
	    		ImageIcon gameCards = arrImage.get(i);
	    		if(gameCards != null)
	    		{
	    			gameCards.paintIcon(c,g,(int)(_gameCardsPos[i][0] * maxWidth),(int)(_gameCardsPos[i][1] * maxHeight));
		    		if(arrJokerCardPosition != null && arrJokerCardPosition.contains(i))
			    		imgJokerIcon.paintIcon(c, g, (int)(_gameCardsPos[i][0] * maxWidth), (int)((_gameCardsPos[i][1] + 40) * maxHeight));
		    		if(i == 0)
		    		{
		    			if(arrValidInvalid != null && arrValidInvalid.length > 1)
		    			{
			    			int tempVal = arrValidInvalid[0];
			    			if(tempVal == 0 || tempVal == 1)
			    				imgInValid.paintIcon(c, g, (int)((_gameCardsPos[i][0]+30)*maxWidth), (int)((_gameCardsPos[i][1]+70) * maxHeight));
			    			else if(tempVal == 2)
			    				imgTunnela.paintIcon(c, g, (int)((_gameCardsPos[i][0]+30)*maxWidth), (int)((_gameCardsPos[i][1]+70) * maxHeight));
			    			else if(tempVal == 3)
			    				imgPureSeq.paintIcon(c, g, (int)((_gameCardsPos[i][0]+30)*maxWidth), (int)((_gameCardsPos[i][1]+70) * maxHeight));
			    			else if(tempVal == 4)
			    				imgImpureSeq.paintIcon(c, g, (int)((_gameCardsPos[i][0]+30)*maxWidth), (int)((_gameCardsPos[i][1]+70) * maxHeight));
			    			else if(tempVal == 5)
			    				imgSet.paintIcon(c, g, (int)((_gameCardsPos[i][0]+30)*maxWidth), (int)((_gameCardsPos[i][1]+70) * maxHeight));
			    			else if(tempVal == 6)
			    				imgJokers.paintIcon(c, g, (int)((_gameCardsPos[i][0]+30)*maxWidth), (int)((_gameCardsPos[i][1]+70) * maxHeight));
		    			}
		    		}
		    		else
		    		{
		    			if(arrCardName != null && arrCardName.size() > 0 && arrCardName.get(i).toString().equals("--"))
		    			{
		    				if(arrValidInvalid != null && arrValidInvalid.length > 1)
		    				{
		    					counter++;
		    					if(counter < arrValidInvalid.length)
		    					{
		    					 int tempVal = arrValidInvalid[counter];
		    					 if(tempVal == 0 || tempVal == 1)
			    				 	imgInValid.paintIcon(c, g, (int)((_gameCardsPos[i][0]+50)*maxWidth), (int)((_gameCardsPos[i][1]+70) * maxHeight));
		    					 else if(tempVal == 2)
		    						imgTunnela.paintIcon(c, g, (int)((_gameCardsPos[i][0]+50)*maxWidth), (int)((_gameCardsPos[i][1]+70) * maxHeight));
		    					 else if(tempVal == 3)
		    						imgPureSeq.paintIcon(c, g, (int)((_gameCardsPos[i][0]+50)*maxWidth), (int)((_gameCardsPos[i][1]+70) * maxHeight));
		    					 else if(tempVal == 4)
		    						imgImpureSeq.paintIcon(c, g, (int)((_gameCardsPos[i][0]+50)*maxWidth), (int)((_gameCardsPos[i][1]+70) * maxHeight));
		    					 else if(tempVal == 5)
		    						imgSet.paintIcon(c, g, (int)((_gameCardsPos[i][0]+50)*maxWidth), (int)((_gameCardsPos[i][1]+70) * maxHeight));
		    					 else if(tempVal == 6)
		    						imgJokers.paintIcon(c, g, (int)((_gameCardsPos[i][0]+50)*maxWidth), (int)((_gameCardsPos[i][1]+70) * maxHeight));		    						
		    					}
		    				}
		    			}
		    		}
	    		}
	    	}
		}
		
		// A tag is drawn only for a seat that is not -1, and only after dealing has set showTag.
		if(showTag)    //specifies that the dealer and rummy player tags can be drawn onto the GUI
		{
			if(_dealerPos != -1)
		    	dealerTag.paintIcon(c,g,(int)(_tagPos[_dealerPos][0] * maxWidth),(int)(_tagPos[_dealerPos][1] * maxHeight));
			if(_rummyPlyrPos != -1)
			    rummyPlyrTag.paintIcon(c,g,(int)(_tagPos[_rummyPlyrPos][0] * maxWidth),(int)(_tagPos[_rummyPlyrPos][1] * maxHeight));
		}
		
	    g.setColor(Color.white);
	    // Seat names are hidden once a result sets showNames.
	    if(!showNames)
	    {
	    	if(_playerCount > 0)
	    	{
	    		for(int j = 0; j < _playerCount;j++)
	    		{
					g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 12 : 10));
					String[] playerDetas = _playerDetails[j].split("\\:");
					int pos = Integer.parseInt(playerDetas[0]);
					g.setColor( Color.WHITE);
					g.drawString(playerDetas[1], (int)(_boxesPos[pos][0] * maxWidth), (int)(_boxesPos[pos][1] * maxHeight));
	    		}
	    	}
	    }
	    
	    //exit when no move has been sent for an hour.
	    if((_lastMoveSentTime != -1) && (System.currentTimeMillis() - _lastMoveSentTime >= 3600000))
		{
			_lastMoveSentTime = -1;
			owner.tryExit();
		}
	
	    
	    int temp = (int) (_lastMovePos);
	    imgBlankCard.paintIcon(c,g,(int)(399 * maxWidth),(int)(191 * maxHeight));    //paints the blank card image.
	    if(temp != -1)
	    {
	    	lastMoveBox.paintIcon(c,g,(int)(_lastMvPos[temp][0] * maxWidth),(int)(_lastMvPos[temp][1] * maxHeight));
			g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 10 : 9));
	    	g.setColor(Color.BLACK);
	    	
	    	// An apostrophe in the last move splits it onto two lines. Without one, it is drawn as
	    	// a single line.
	    	String[] tokens = _lastMoveStr.split("\\'");
	    	if(tokens.length > 1)
	    	{
		    	g.drawString(tokens[0], (int)((_lastMvPos[temp][0] + 15) * maxWidth),(int)((_lastMvPos[temp][1] + 25) * maxHeight));
		    	g.drawString(tokens[1], (int)((_lastMvPos[temp][0] + 35) * maxWidth),(int)((_lastMvPos[temp][1] + 35) * maxHeight));
	    	}
	    	else 
	    	{
	    		g.drawString(tokens[0], (int)((_lastMvPos[temp][0] + 20) * maxWidth),(int)((_lastMvPos[temp][1] + 25) * maxHeight));
	    	}
	    }  

	    	
		// Hover codes 104 and 108 swap in the join and back images, but only for a seated player
		// outside a game.
		if(mouseoverVPOption == 104 && _isPlayer == 1 && !isGameOn)
			joinMove_mo.paintIcon(c,g,(int)(10 * maxWidth),(int)(370 * maxHeight));

		if(mouseoverVPOption == 108 && _isPlayer == 1 && !isGameOn)
			backLobbyMove_mo.paintIcon(c,g,(int)(10 * maxWidth),(int)(330 * maxHeight));

	
		if(flagChipsUpdate)   //when chips are given to you.
			imgRefChips.paintIcon(c,g,(int)(10 * maxWidth),(int)(485 * maxHeight));
		
		//PART MAIN DECK AND RUMMY
		if(isCardsShown >= 1)
		{
			if(rummyJokers != null)
			{
				if(imgDiscardedCard != null)
				{
					imgDiscardedCard.paintIcon(c, g, (int)(504 * maxWidth), (int)(191 * maxHeight));
					/*check if the discarded card is also the wild joker*/
					for(int k = 0;k < rummyJokers.length;k++)
					{
						if(discardCardNo == rummyJokers[k])
						{
							imgJokerIcon.paintIcon(c, g, (int)(509 * maxWidth), (int)(239 * maxHeight));
							break;
						}
					}
				}
				if(imgRummyJokerCard != null)
				{
					imgRummyJokerCard.paintIcon(c, g, (int)( 352* maxWidth), (int)(200 * maxHeight));	
				}
			}

		}
	    /*
	     * if there are winners then display the winner window:
	     */
		if(_winnerPos >= 0)
		{
			resultWindow.paintIcon(c,g,(int) (112* maxWidth),(int)(91 * maxHeight));
		    isMultiSelect = false;
			showNames = true;
			g.setColor(Color.YELLOW);
			if(!isGameOn)
			{
			    for(int j = 0; arrImageWinner != null && j < arrImageWinner.size();j++)
			     	{
			    		ImageIcon gameCards = arrImageWinner.get(j);
			    		if(gameCards != null)
							gameCards.paintIcon(c,g,(int)(_winnerCardsPos[j][0] * maxWidth),(int)(_winnerCardsPos[j][1] * maxHeight));
			     	}
			}
		    //painting the penalized and rank awarded points below the contents of the panel.
		    //first print the players name and the penalty earned by them.
		 
			if(strPenalty2 != null)       //this string consists of Penalty and player rank for the tournament winners.
		    {
				// This finds the seat with the strictly largest chip amount in field 3, and ties
				// keep the earlier seat. If no amount is above 0, it stays -1 and no W is drawn.
				int highestChips = -1;
				double high = 0;
				if(_playerCount > 0)
				{
					for(int j = 0; j < _playerCount;j++)
					{
						playerDets = _playerDetails[j].split("\\:");
						double amt = Double.parseDouble(playerDets[3]);
						if(amt > high)
						{
							high = amt;
							highestChips = Integer.parseInt(playerDets[0]); 
						}
					}
				}
		    	
			    // Result rows start at y 251 and are 27 apart. Each entry is split on "`": field 0
			    // is the seat, shown 1-based, and fields 1 and 2 are drawn as they stand.
			    int tempLocation = 251;
		    	for(int i=0;i < strPenalty2.length;i++)
		    	{
		    		g.setColor(Color.YELLOW);
		    		
		    		String[] strPenalty3 = strPenalty2[i].split("\\`");
		    		int tempOs = Integer.parseInt(strPenalty3[0]);
					g.drawString(""+(tempOs +1), (int)(130 * maxWidth),(int)(tempLocation * maxHeight));
					g.drawString(strPenalty3[1], (int)(260 * maxWidth),(int)(tempLocation * maxHeight));
		    		g.drawString(strPenalty3[2],(int)(375 * maxWidth),(int)(tempLocation * maxHeight));
		    		
		    		//if overall winner then give a special tag to him below the rest of the players while all are sorted according to their respective ranks.
		    		if(tempOs == overAllWinner)
		    		{
						g.drawString("OverAll Winner", (int)(720 * maxWidth),(int)(tempLocation * maxHeight));
		    		}
		    		
			    	 // print the chips gained by the players.
			    	if(_playerCount > 0)
			    	{
			    		for(int j = 0; j < _playerCount;j++)
			    		{
			    		 g.setColor( Color.YELLOW);
				    	 playerDets = _playerDetails[j].split("\\:");
				    	 int pos = Integer.parseInt(playerDets[0]);
				    	 if(pos == tempOs)
				    	 {
				    	   // The W mark is drawn only from the third game on.
				    	   if(pos == highestChips && counterGames >= 3)
				    	   {
				    		  g.setColor(Color.GREEN);
				    		  g.drawString("W", (int)(700 * maxWidth),(int)(tempLocation * maxHeight));
				    	   }
				    	   g.drawString(""+playerDets[3], (int)(648 * maxWidth), (int)(tempLocation * maxHeight));
				    	   break;
				    	  }
			    		}
			    	}
			    	tempLocation = tempLocation + 27;
		    	}
			}
			// The winner and the other players get the same timing. The image index advances every
			// 6th frame, and at 39 (about 234 frames) the next game starts only if fewer than
			// three have been played. winnerImg must have at least 39 entries.
			if(_winnerPos == _pos)
			{
				winnerImg[winnerImgIndex].paintIcon(c,g,(int)(900 * maxWidth),(int)(295 * maxHeight));				
				counterImgIndex++;
				if (counterImgIndex > 5)
				{
					winnerImgIndex++;
					if (winnerImgIndex >= 39)
					{
					  if(counterGames < 3)
					  	initGame();
					  winnerImgIndex = 0;
					}
					counterImgIndex = 0;
				}		
			}
			else
			{
				gameOverImg.paintIcon(c,g,(int)(900 * maxWidth),(int)(295 * maxHeight));   //all the given cards are shown.
				counterImgIndex++;
				if (counterImgIndex > 5)
				{
					winnerImgIndex++;
					if (winnerImgIndex >= 39)
					{
					  if(counterGames < 3)
					  	initGame();
					  winnerImgIndex = 0;
					}
					counterImgIndex = 0;
				}
			}
			// This runs on every result frame. Once an overall winner is known, the next frame
			// returns to the tournament list.
			if(overAllWinner != -1)  //overall winner decided.
			{
				tourneyOpened = 0;
				_tid = -1;
		 		_tournyid = -1;
		 		_tableOpen = false;
			}
		}//++ when winner is less than zero.
    	else
    	{
			// counterRollOver cycles from 0 to 39, and the highlight is drawn for the first 25 of
			// every 40 frames, which makes it blink.
			if(_pos != -1 && _pos < 6)
			{ 
		    	if(counterRollOver < 25)
		    		highlighter.paintIcon(c,g,(int)((_timerPos[_pos][0] + 40) * maxWidth),(int)(_timerPos[_pos][1] * maxHeight));
		    	counterRollOver++;
				if (counterRollOver >= 40)
				{
					counterRollOver = 0;
				}
			}
    	}
		// On your own turn with playChooseCardSound at 2, the discard reminder replays every 7000
		// ms.
		if(playChooseCardSound > 0 && (_pos == _nextMovePos))
		{
			 long t1 = System.currentTimeMillis() - playChooseCardSoundTime;
			 if(t1 >= 7000 && playChooseCardSound == 2)
			 {
				 owner.tryPlayEffect(SoundManager.rummyplsdiscard);
				 playChooseCardSoundTime = System.currentTimeMillis();
			 }
		}
		
		
		g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 15 : 12));
		if(_winnerPos < 0 && isValidDeclare && _pos != _lastMovePos  && status == 2)
		{
			g.setColor(Color.WHITE);
			g.drawString(_validDeclarePlayer+" has made a valid declaration.Please group your card and click Declare.", (int)(260 * maxWidth),(int)(285 * maxHeight));
			
		}else
		if(_winnerPos < 0 && isValidDeclare && _pos == _lastMovePos)
		{
			g.setColor(Color.WHITE);
			g.drawString("Congratulations! You have made a valid declaration.Wait for others to Declare.", (int)(260 * maxWidth),(int)(285 * maxHeight));
		}
		
		if(isMultiSelect)
		{
			g.setColor(Color.WHITE);
			g.drawString("Please select a group first", (int)(427 * maxWidth),(int)(358 * maxHeight));
		}
		
		}  //if opened
		// Every 20000 ms, a details request (option 104, move 1024) is sent for each tournament
		// slot. This leaves _tournyid at the id of the last non-null slot.
		if(tourneyOpened == 0)                                /*periodically request the details of the tournaments.*/
		{
			if(System.currentTimeMillis() - lastTimeDetsReq >= 20000)
			{
				int a = 0;
				for(;a < tourneyInfo.length;a++)
				{
					if(tourneyInfo[a] != null)
						_tournyid = tourneyInfo[a].getTourneyId();
					
				    if(_tournyid != -1)
				    {
						selectedVPOption = 104;
	    				_selectedMove = 1024;
	    				doSelectedAction();//getDets
					}
			    }   
			    lastTimeDetsReq = System.currentTimeMillis();
			}
		}
		
		// The 10 ms sleep happens on the painting thread, and the repaint call then schedules the
		// next frame. Every path out of paint must do the same or the animations stop.
		try
		{
			Thread.currentThread().sleep(10);
		} catch (InterruptedException e)
		{
			e.printStackTrace();  
		}
		
		owner.repaint();
	}
	
}
