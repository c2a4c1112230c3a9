package com.norbetro;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;

/**
 * This is the Table(component) that is displayed on the screen as a 
 * view to actual table object in the game.
 * It draws the table, players, and responds to user actions.
 */
public class ClientSpadesModel extends ClientCasinoModel
{       
    /**
     * Bit flags are tested with masks. Bit 4 shows the sit-in button.
     */
    int status = 0; //status of table model
    
    double maxWidth;
    double maxHeight;
    
    protected int selectedVPOption = 0;
    public static double tot_amt_in_game = 0.0;

    
    ImageIcon tableBG = Utils.getIcon("images/Spades/tablebg.png"); 

    ImageIcon dealerTag = Utils.getIcon("images/Spades/dealer.png");
    ImageIcon spadesPlyrTag = Utils.getIcon("images/Spades/spadePlyr.png");    
    
    ImageIcon joinMove = Utils.getIcon("images/Spades/join.png");
    ImageIcon backLobbyMove = Utils.getIcon("images/Spades/back.png");
    
    ImageIcon gameOverImg = Utils.getIcon("images/Spades/gameOver.png");
    ImageIcon imgRules = Utils.getIcon("images/Spades/rules.png");
    ImageIcon imgHist = Utils.getIcon("images/Spades/history.png");
    
    ImageIcon imgHighlighter = Utils.getIcon("images/Spades/cardglow.png");
    ImageIcon imgPlay = Utils.getIcon("images/Spades/play.png");
    ImageIcon imgBids = Utils.getIcon("images/Spades/bids.png");
    ImageIcon imgScore = Utils.getIcon("images/Spades/score.png");
    ImageIcon resultWindow = Utils.getIcon("images/Spades/resultWindow.png");
    ImageIcon imgBox = Utils.getIcon("images/Spades/emptybox.png");
    ImageIcon imgLobbyLeave = Utils.getIcon("images/Spades/lobbyLeave.png");
    ImageIcon imgSelCard = Utils.getIcon("images/Spades/select.png");
    
    /**
     * Chooses the text drawn in the info/announcement panel at the bottom of each table frame.
     */
    static int imgOrAnn = 0; //0 - Info message, 1 - announcement msg(# players), 2 - announcement msg(time to next round)
    static int counterNextGame = 15;
    ImageIcon waitImg = Utils.getIcon("images/Spades/wait.png");
    ImageIcon infoImg = Utils.getIcon("images/Spades/info.png");
    ImageIcon annImg = Utils.getIcon("images/Spades/announce.png");
    
    boolean reportOn = false;
    ImageIcon reportImg = Utils.getIcon("images/Spades/report.png");
    ImageIcon report = Utils.getIcon("images/Spades/reportProblem.png");
    
    boolean flagMailSent = false;
    
    int counterMailSent = 0;
    ImageIcon imgMailSent = Utils.getIcon("images/Spades/mailSent.png");  //"Mail sent. Thanks."
    
    ImageIcon imgChatString = Utils.getIcon("images/Spades/chatMsgString.png");   //chat message string.    
    ArrayList<String> chatMessages = new ArrayList<String>();
    ChatMsgBox chatMsgBox = new ChatMsgBox();
    
    
    static ImageIcon[][] imgAnimation;
    /**
     * Number of hand cards revealed so far plus one. It runs 1..14 during dealing.
     */
    static int indexCardDisplay = 1;
    static int indexX = 0;
    
    ArrayList<Integer> arrDealingOrder = null;
    
    ArrayList<Integer> arrPositionUsed = null;
    
    static int indexDealerAnim = 0;
    
    /**
     * Drives the dealer-card animation in paint().
     */
    static int flagDealerCardsShown = 0;    //0 - not in action, 1 - animation in action, 2 - dealer card removed
    
    ImageIcon imgSitIn = Utils.getIcon("images/Spades/sitin.png");
    ImageIcon imgLeave = Utils.getIcon("images/Spades/leave.png");

    ImageIcon imgWanna = Utils.getIcon("images/Spades/wannajoin.png");
    
    static ImageIcon[] winnerImg = null;
    static ImageIcon[][] closedImg = null;
    
    ImageIcon[] trickCards = null;    //cards to be removed from table at the end of each trick. 4 cards of a trick.
    
    ImageIcon[] smallTrickCards = null;
    
    ArrayList<Integer> arrMultiLeadingSuit = new ArrayList<Integer>();    //array of multiple pos along suit of leading card.
    
    static int posCount[] = null;
    
    static int[] numBids = null;
    static int numCardsInPlay = 13;
    static int[] numTricksWon = null;
    
    //client screen positions.
    static int[][] _tagPos = {{560, 425}, {175, 205}, {560, 125}, {780, 205}};
    static int[][] _blankAvatarPos = {{350, 480}, {45, 135}, {350, 30}, {870, 135}};
    static int[][] _joinPos = {{585, 465}, {60, 155}, {585, 30}, {870, 155}};    
    static int[][] _closedCardsPos = {{475, 365}, {167, 250}, {470, 125}, {775, 260}};
    static int[][] _fixDealerCardsPos = {{475, 355}, {177, 250}, {470, 125}, {775, 260}};
    static int[][] _trickCardsPos = {{500, 260}, {455, 243}, {500, 210}, {536, 245}};    
    static int[][][] _smallTrickCardsPos = {{{500, 320}, {478, 310}, {498, 298}, {512, 312}}, 
    		 							     {{350, 290}, {332, 280}, {350, 265}, {362, 282}},
    		 									{{500, 250}, {482, 240}, {500, 225}, {512, 242}},
    		 									{{650, 290}, {632, 280}, {650, 265}, {662, 282}}};    
    
    static ImageIcon[] avatars = null; //avatars array.
    
    static ArrayList<ImageIcon> arrImage = null;
    
    /**
     * Set to 1 when a card is single-clicked, so it is highlighted and the play button appears.
     */
    static byte clickedNo = 0;
    
    static int MAX_PLAYERS = 4;
    
    static int tempClickedCardPosition = -1;    
    
    ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");  //refresh chips    
    static boolean flagChipsUpdate = false;
    
    private static int _tid = -1; //table id.
    private static int _pos = -1; //player(my) position at the table.
    private static int _nextMovePos = -1; //next player position to move on the table.
    private static int _winnerPos = -1; //winner position at table.

	/**
	 * Draws one frame of either the open table or the lobby table list, advances all frame-based
	 * animations, then sleeps and requests the next frame.
	 */
	@Override
	public void paint(JComponent c, Graphics g)
	{	
        Graphics2D g2d = (Graphics2D)g; 
        g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));
    	
    	//if table-table, then show the table, else show tables in the room.
    	if(_tableOpen)
    	{
	        tableBG.paintIcon(c, g, 0, 0);
	        
	        imgHist.paintIcon(c, g, (int)(920*maxWidth), (int)(540*maxHeight)); //history button.
	        
	        imgRules.paintIcon(c, g, (int)(945*maxWidth), (int)(540*maxHeight)); //rules button.
	        
	        imgLeave.paintIcon(c, g, (int)(970*maxWidth), (int)(540*maxHeight)); //leave table button   
	        
	        imgScore.paintIcon(c, g, (int)(5*maxWidth), (int)(500*maxHeight)); //score instance.
	        
	        g.setColor(Color.white);
	        g.setFont(new Font("Arial", Font.BOLD, (owner.clientRoom.screenSize.width > 1023)? 17: 14));
	        g.drawString("Table No : "+_tid, (int)(30*maxWidth), (int)(70*maxHeight));
	        
	        if(_isPlayer == 1)
	        	backLobbyMove.paintIcon(c, g, (int)(895*maxWidth), (int)(540*maxHeight)); //back to lobby button.
	        
	        // Bit 4 of status enables the sit-in button. It is hidden while the report panel is
	        // open or the join countdown is running.
	        if((status & 4) == 4 && reportOn == false && counterWanna == 0)
	        	imgSitIn.paintIcon(c, g, (int)(800*maxWidth), (int)(540*maxHeight));
	        
		    g.setColor(Color.white);	    

	        //player joins and avatars
	        for (int i = 0; i < MAX_PLAYERS; i++)
	        {
	        	int dispI = getDispPos(i);
	        	
	        	// A spectator (_pos == -1) sees seats unrotated. A seated player sees them through
	        	// getDispPos.
	        	if(_pos == -1)
	        		dispI = i;
	        
		        if (posUsed[i] > 0)                    
		        {
		        	// Two avatar images exist per display seat. The index is 2*seat+1 when
		        	// avatarMF is 0, otherwise 2*seat. For example, seat 2 gives 5 or 4.
		        	int index = (avatarMF[i] == 0)? (dispI*2+1): (dispI*2);
		        	
		        	avatars[index].paintIcon(c, g, 0, 0);
	        	
		            imgBox.paintIcon(c, g, (int)(_blankAvatarPos[dispI][0]*maxWidth), (int)(_blankAvatarPos[dispI][1]*maxHeight));	            
		        }
		        else if(_pos == -1)   //join position
		        {
		        	joinMove.paintIcon(c, g, (int)((_joinPos[dispI][0] - 3)*maxWidth), (int)((_joinPos[dispI][1] + 20)*maxHeight));
		        }
		        
		        //closed up cards, fancy view...
		        if(isCardsShown == 3 && posUsed[i] == 2 && isGameOn && posCount[i] > 0 && (_pos != i))
		        {		                                
	            	// The closed-hand image is picked by how many cards the opponent still holds.
	            	// The count runs 1..13, mapped to indices 0..12, and 0 is excluded by the
	            	// condition above.
	            	closedImg[getDispPos(i)][posCount[i] - 1].paintIcon(c, g, (int)(_closedCardsPos[getDispPos(i)][0] * maxWidth), (int)(_closedCardsPos[getDispPos(i)][1]*maxHeight)); 
		        }
	        }// end of for MAX_PLAYERS.
	        
	        //bitmap moves for active player.
	        if(isGameOn && playerActiveOnTable == 1 && _pos == _nextMovePos)
	        {	
	        	// No braces are used: the play button is drawn only when the move type is 4 and a
	        	// single card is selected.
	        	if(_nextMoves == 4)
	        	if(numCardsInPlay > 0 && clickedNo == (byte)1 && tempClickedCardPosition != -1)	              
	        		imgPlay.paintIcon(c, g, (int)(895*maxWidth), (int)(540*maxHeight)); //play
	        	
	        	if(_nextMoves == 2)
	        	{
	        		//draw bids
	        		g.setColor(Color.WHITE);
	        		g.setFont(new Font("Arial", Font.PLAIN, (owner.clientRoom.screenSize.width > 1023)? 11: 10));
	        		imgBids.paintIcon(c, g, (int)(580*maxWidth), (int)(465*maxHeight)); //bids
	        		if(numBids[_pos] > -1)
	        			g.drawString("Bade : "+numBids[_pos], (int)(600*maxWidth), (int)(495*maxHeight));
	        		
	        	}
		        
		        // A clicked position equal to arrImage.size() is past the last card, so no
		        // selection glow is drawn for it.
		        if(clickedNo == (byte)1 && tempClickedCardPosition != -1 && tempClickedCardPosition != arrImage.size())	//clicked but not double clicked              	                
		            imgSelCard.paintIcon(c, g, (int)((_gameCardsPos[tempClickedCardPosition][0] - 2) * maxWidth), (int)((_gameCardsPos[tempClickedCardPosition][1] - 30)*maxHeight));
	        			
	        	if(leadingSuit != -1)
	        	{
	        		for(int i = 0; i < arrMultiLeadingSuit.size(); i++)
        			{	        			
	        			int pos = Integer.parseInt(arrMultiLeadingSuit.get(i).toString());	        		
	        			imgHighlighter.paintIcon(c, g, (int)((_gameCardsPos[pos][0] - 2) * maxWidth), (int)((_gameCardsPos[pos][1] - 2)*maxHeight));
        			}
	        	}	
	        }
	        
	        if(isChatOn)
	        {
		        imgChatString.paintIcon(c, g, (int)(0*maxWidth), (int)(420*maxHeight)); //chat string
		        
		        g.setColor(Color.WHITE);
		        g.setFont(new Font("ITALIC", Font.PLAIN, (owner.clientRoom.screenSize.width > 1023)? 12: 11));
		        
	        	if(chatMessages.size() > 0)
	        	{ 
	        		// Messages are laid out from slot 16-n upward, so the newest message always
	        		// lands in slot 15 and older ones stack above it.
	        		int displayIndex = 16 - chatMessages.size();
	        		
	        		for(int chatIndex = 0; chatIndex < chatMessages.size(); chatIndex++)
	        		{	
	        			if(chatMessages.get(chatIndex) != null)
	        			{
	         				g.setFont(new Font("ITALIC", Font.PLAIN, (owner.clientRoom.screenSize.width > 1023)? 12: 11));
	        				
	        				// Only the line offset is scaled by maxHeight. The 710 base is not
	        				// scaled.
	        				g.drawString(chatMessages.get(chatIndex)+"", (int)(12*maxWidth), (int)(710 + (displayIndex*10)*maxHeight));
	        			} 
	        			displayIndex++;
	        		}	        		 	
	        	}	        	
	        	
	        	Font font = new Font("Italic", Font.PLAIN, 15);	        	
	        	chatMsgBox.setFont(font);
	        	chatMsgBox.setForeground(Color.WHITE);
	        	chatMsgBox.setBackground(Color.BLACK);
	        	chatMsgBox.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, Color.GRAY));
	        	chatMsgBox.setBounds((int)(10*maxWidth), (int)(513*maxHeight), (int)(165*maxWidth), (int)(15*maxHeight));
	        	chatMsgBox.setCaretColor(Color.WHITE);
	        } 
	        
	        //display the dealer cards for each player.
	        int val1 = 250;
	        int val2 = 120;
	        
		    // Dealer cards are shown only before the player's hand exists (arrImage is empty).
		    // arrPositionUsed must be non-null here whenever flagDealerCardsShown is 1.
		    if(!(arrImage.size() > 0) && arrFixDealerCards != null) 
		    {
		    	if(flagDealerCardsShown == 1 && !arrPositionUsed.isEmpty())
		    	{	        			    	
			    	for(int i=0;i<4;i++)	    //4 closed dealer cards
			    	{		    		
			    		imgAnimation[i][indexDealerAnim].paintIcon(c, g, (int)(val1*maxWidth), (int)(val2*maxHeight));
			    	}
			    	
			    	indexDealerAnim++;
			    	
			    	// The dealer animation has 10 frames (index 0..9). It then moves to state 2,
			    	// where the fixed dealer cards stay drawn.
			    	if(indexDealerAnim >= 10)
			    	{		    		
			    		indexDealerAnim = 0;
			    		flagDealerCardsShown = 2;
			    	}
		    	}
		    	
			    if(flagDealerCardsShown == 2)
			    {
			    	for(int i = 0; i < MAX_PLAYERS; i++)
		        	{
			        	ImageIcon fixDealer = arrFixDealerCards[i];
			        	
			        	if(fixDealer != null)
			        	fixDealer.paintIcon(c, g, (int)(_fixDealerCardsPos[getDispPos(i)][0]*maxWidth), (int)((_fixDealerCardsPos[getDispPos(i)][1] + 10)*maxHeight));
		        	}
			    	
			    	showTag = true;
	        		
					// Resets the deal counter so the next deal animation starts from the first
					// card.
					indexCardDisplay = 1;
			    } 
			}
		    
	        //display the player cards
	        if(isCardsShown == 1)                                    // shows all 13 cards
	        {
	        	if((indexCardDisplay <= 13) && arrImage.size() > 0)	
        		{        			
        			val1 = 250;
        			val2 = 120;
        			
        			if(arrDealingOrder != null && !(arrDealingOrder.isEmpty()))
        			{	
        				for(int dealIndex = 0; dealIndex < arrDealingOrder.size(); dealIndex++)
        				{
        					int tempIndex = arrDealingOrder.get(dealIndex).intValue();
        						
		        			imgAnimation[getDispPos(tempIndex)][indexX].paintIcon(c, g, (int)(val1*maxWidth), (int)(val2*maxHeight));
        				}	
        			}
		        	
        			//dealing card anims
        			indexX++;
        			
        			// Each dealing animation runs 9 frames (indexX 0..8) per card. After that, one
        			// more card is revealed and a sound is played. 13 cards take 13 * 9 = 117
        			// frames, about 6 seconds at 50 ms per frame.
        			if(indexX >= 9)
        			{
        				indexX = 0;        				
        
        				if(indexCardDisplay <= 13)
        				{
        					owner.tryPlayEffect(SoundManager.PIG);	
        					
			        		indexCardDisplay++;
			        		
			        		// indexCardDisplay reaches 14 only after all 13 cards have been dealt.
			        		// The state then moves to 2, so the hand is sorted on the next frame,
			        		// and then to 3, the steady display.
			        		if(indexCardDisplay == 14)
			        		{				        			
			        			isCardsShown = 2;
	        					
	        					showTag = true;
			        		}
        				}
        			}	
		        	
    	        	//animation for 13 cards
		        	for(int i = 0; i < (indexCardDisplay-1); i++)
			        {
			        	ImageIcon gameCards = arrImage.get(i);
				        
				        if(gameCards != null)
				        gameCards.paintIcon(c, g, (int)(_gameCardsPos[i][0]*maxWidth), (int)(_gameCardsPos[i][1]*maxHeight));
			        }
        		}	
	        }
	        else
	        {	        	
	        	// Sorting runs once, on the frame after dealing ends. Moving to 3 keeps sort()
	        	// from running on every repaint.
	        	if(isCardsShown == 2)  //needs sorting
	        	{
	        		sort();
	        		isCardsShown = 3; //sorting done.
	        	}	    
	        	
	        	//displays rest of the cards
	        	if(isCardsShown == 3 && arrImage.size() > 0)
	        	{
		        	for(int i = 0; i < arrImage.size(); i++)
			        {
			        	ImageIcon gameCards = arrImage.get(i);
				        
				        if(gameCards != null)
				        gameCards.paintIcon(c, g, (int)(_gameCardsPos[i][0]*maxWidth), (int)(_gameCardsPos[i][1]*maxHeight));
			        }
		        	
		        	showTag = true;	        
	        	}
	        }	
	        
	        //sets the tags for dealer, spade player...
	        if(showTag)
	        {				
				if(_dealerPos != -1)//dealer tag shown.
				{
					dealerTag.paintIcon(c, g, (int)(_tagPos[getDispPos(_dealerPos)][0]*maxWidth), (int)(_tagPos[getDispPos(_dealerPos)][1]*maxHeight));
				}
				
				if(_spadesPlyrPos != -1)//spades player tag shown.
				{
					spadesPlyrTag.paintIcon(c, g, (int)(_tagPos[getDispPos(_spadesPlyrPos)][0]*maxWidth), (int)(_tagPos[getDispPos(_spadesPlyrPos)][1]*maxHeight));
				}				
	        }	
	        
	        g.setColor(Color.white);

	        String[] playerDets = null;
	        
		    if(_playerCount > 0)
		    {	
		        for(int j = 0; j < _playerCount; j++)
		        {
		        	g.setFont(new Font("Verdana", Font.BOLD, (owner.clientRoom.screenSize.width > 1023)? 10: 9));
		        	// Player details are "pos:name..." strings. Field 0 is the seat index and
		        	// field 1 is the name shown beside the avatar.
		        	playerDets = _playerDetails[j].split("\\:");		        	
		        	
		        	int pos = Integer.parseInt(playerDets[0]);
		        	
	        		g.setColor(Color.WHITE);
	        		
	        		g.drawString(playerDets[1], (int)((_blankAvatarPos[getDispPos(pos)][0] + 28)*maxWidth), (int)((_blankAvatarPos[getDispPos(pos)][1] + 13)*maxHeight));
		        	
		        }	  
		    }   
		    
		    if(!isGameOn && _playerCount <= 1)  //wait panel
            {
            	waitImg.paintIcon(c, g, (int)(200 * maxWidth), (int)(330 * maxHeight));
            }

	        if(reportOn)
	        	reportImg.paintIcon(c, g, (int)(715*maxWidth), (int)(440*maxHeight));	       
	        else
	        	report.paintIcon(c, g, (int)(835*maxWidth), (int)(540*maxHeight));	       

	        if(flagMailSent)
	        {
	        	imgMailSent.paintIcon(c, g, (int)(785*maxWidth), (int)(470*maxHeight));	        
	        	counterMailSent++;
	        	
	        	// The mail-sent notice stays up for 30 frames, about 1.5 seconds.
	        	if(counterMailSent >= 30)
	        	{
	        		flagMailSent = false;
	        		counterMailSent = 0;
	        	}
	        }
	        
	        // Integer division of elapsed milliseconds by 3,600,000 yields whole hours, so the
	        // exit fires once at least one full hour has passed since the last move was sent.
	        // _lastMoveSentTime is reset to -1 first, so tryExit is called only once.
	        if(_lastMoveSentTime != -1 && (System.currentTimeMillis() - _lastMoveSentTime)/(1000*60*60) >= 1) //disconnected after 1 hr in-activity...
        	{        		
        		_lastMoveSentTime = -1;
        		
        		owner.tryExit();
        	}
	        
	        if(_lastMovePos != -1 && _nextMoves == 2)
	        {	   
	        	g.setFont(new Font("Verdana", Font.BOLD, (owner.clientRoom.screenSize.width > 1023)? 10: 9));
        		g.setColor(Color.WHITE);
        		g.drawString(_lastMoveStr, (int)((_blankAvatarPos[getDispPos(_lastMovePos)][0] + 10)*maxWidth), (int)((_blankAvatarPos[getDispPos(_lastMovePos)][1] + 30)*maxHeight));
        		
	        }
	        
	        if(numTricksWon != null && numBids != null && isGameOn)    
	        {    
	        	if(_lastMovePos != -1)
	        	{
		        	g.setFont(new Font("Verdana", Font.BOLD, (owner.clientRoom.screenSize.width > 1023)? 10: 9));
	        		g.setColor(Color.WHITE);
	        		for(int m = 0; m < MAX_PLAYERS; m++)
	        		{
	        			if(numBids[m] > -1)
	        			{
	        				g.drawString("Bid : "+numTricksWon[m]+"/"+numBids[m], (int)((_blankAvatarPos[getDispPos(m)][0] + 28)*maxWidth), (int)((_blankAvatarPos[getDispPos(m)][1] + 22)*maxHeight));	
	        			}	        			
	        		}
	        		
	        	}
	        }
	        
	        if(flagChipsUpdate)
	        	imgRefChips.paintIcon(c, g, (int)(10*maxWidth), (int)(485*maxHeight));
	        
	        if(isGameOn)
	        	paintTimer(c, g);
	        
	        // The full-size trick cards are hidden while the small trick-collection animation runs
	        // (counterSmallTricksDisp > 0).
	        for(int m = 0; m < 4; m++)    //4 trick cards.
	        {
	        	if(trickCards[m] != null && counterSmallTricksDisp <= 0)
	        	{	      
	        		trickCards[m].paintIcon(c, g, (int)(_trickCardsPos[m][0]*maxWidth), (int)(_trickCardsPos[m][1]*maxHeight));
	        	}
	        }	
	        
	        // Trick collection is a small state machine driven by counterSmallTricksDisp. Each
	        // step lasts 6 frames (indexSmallTricksDisp 0..5). Step 1 clears the large cards. Step
	        // 2 shifts the small cards 80 or 150 px toward the winner's seat. After step 2 the
	        // winner's trick count goes up and the state resets to -1.
	        if(trickWinner != -1)
	        {	        	
	        	int xdelta = 0;
	        	int ydelta = 0;
	        	
	        	if(counterSmallTricksDisp == 1)
	        		for(int m = 0; m < 4; m++)    //4 trick cards.
			        	trickCards[m] = null;
	        	
	        	if(counterSmallTricksDisp == 2)
	        	{
		        	if(getDispPos(trickWinner) == 0)
		        		ydelta = 80;
		        	else if(getDispPos(trickWinner) == 1)
		        		xdelta = -150;
		        	else if(getDispPos(trickWinner) == 2)
		        		ydelta = -80;
		        	else if(getDispPos(trickWinner) == 3)
		        		xdelta = 150;
	        	}	
	        	
	        	//animation.                    
	        	if(counterSmallTricksDisp > 0)	
	        	{
	        		for(int m = 0; m < 4; m++)    //4 small trick cards.
			        {
			        	if(smallTrickCards[m] != null)
			        	{
			        		smallTrickCards[m].paintIcon(c, g, (int)((_smallTrickCardsPos[getDispPos(trickWinner)][m][0] + xdelta)*maxWidth), (int)((_smallTrickCardsPos[getDispPos(trickWinner)][m][1] + ydelta)*maxHeight));
			        	}	
			        }
	        	}
	        	
	        	indexSmallTricksDisp++;
	        	
	        	// Stepping past 5 means each step is shown for 6 frames.
	        	if(indexSmallTricksDisp > 5)
	        	{
	        		indexSmallTricksDisp = 0;
	        		
	        		if(counterSmallTricksDisp >= 2)
	        		{
	        			counterSmallTricksDisp = -1;
	        			
        				// The trick is credited only here, once the animation finishes. The
        				// displayed "Bid" counts therefore lag the actual trick by about 12
        				// frames.
        				numTricksWon[trickWinner]++;
			        	
	        			trickWinner = -1;
			        	
			        	for(int m = 0; m < 4; m++)    //4 small trick cards.
				        	smallTrickCards[m] = null;
	        		}
	        		else
	        		{
	        			counterSmallTricksDisp++;
	        		}
	        	}
	        }	
	        //paint total score for each team.
	        g.setColor(Color.white);
	        // Here the wide-font threshold is greater than 1024, while other fonts in this method
	        // use greater than 1023. A width of exactly 1024 takes the smaller size in this block
	        // only.
	        g.setFont(new Font("Verdana", Font.BOLD, (owner.clientRoom.screenSize.width > 1024)? 13: 11));
	        
	        if(plyrTotalScore != null)
	        for(int i = 0; i < 2; i++)
	        {		        
	        	g.drawString(plyrTotalScore[i] + "", (int)(85*maxWidth), (int)((535+ 20*i)*maxHeight));	        	
	        }
	        
	        if(totalBags != null)
		        for(int i = 0; i < 2; i++)
		        {
		        	g.drawString(totalBags[i] + "", (int)(130*maxWidth), (int)((535+ 20*i)*maxHeight));
		        }   
	        
	        if((!(totalScores.isEmpty()) && roundWinner > -1) || _winnerPos >= 0) // total points black box.
	        {	        	
	        	resultWindow.paintIcon(c, g, (int)(250*maxWidth), (int)(70*maxHeight));              
	        	
	        	g.setColor(Color.WHITE);
	        	g.setFont(new Font("Verdana", Font.BOLD, (owner.clientRoom.screenSize.width > 1024)? 11: 9));
	        	
	        	String detsNames0 = "";
	        	String detsNames1 = "";
	        	
	        	String team1Points = "";
	        	String team2Points = "";
	        	
	        	if(_playerDetails != null)
	        	{
		        	// Seats 0 and 2 form one team and seats 1 and 3 the other. All four detail
		        	// entries must be present here.
		        	detsNames0 = _playerDetails[0].split("\\:")[1] + " , "+_playerDetails[2].split("\\:")[1];	        
		        	detsNames1 = _playerDetails[1].split("\\:")[1] + " , "+_playerDetails[3].split("\\:")[1];	        
	        	}
	        	
	        	g.drawString(detsNames0, (int)(395*maxWidth), (int)(169*maxHeight));	                
		        g.drawString(detsNames1, (int)(533*maxWidth), (int)(169*maxHeight));	                	
		        
		        if(plyWinAmount != null && _winnerPos > -1)
		        {	
		        	team1Points = plyWinAmount[0] + " , "+plyWinAmount[2];	        
		        	team2Points = plyWinAmount[1] + " , "+plyWinAmount[3];	
		        	
		        	g.drawString(team1Points, (int)(435*maxWidth), (int)(370*maxHeight));	                
			        g.drawString(team2Points, (int)(580*maxWidth), (int)(370*maxHeight));		
		        }
		        
	        	// totalScores holds two team records separated by '|'. Each record is split on an
	        	// apostrophe into at least 6 fields, and toks[0..5] are drawn as rows. prevBags
	        	// and prevScores must each hold two entries.
	        	String[] teamData = totalScores.split("\\|");
	        	
	        	String[] toks;
	        	
	        	for(int i = 0; i< 2; i++)
	        	{
	        		toks = teamData[i].split("\\'");
	                               
		        	g.drawString(toks[0], (int)((435 + (145)*i)*maxWidth), (int)(192*maxHeight));	                
		                
		        	g.drawString(toks[1], (int)((435 + (145)*i)*maxWidth), (int)(215*maxHeight));		                	
		                
		        	g.drawString(toks[2], (int)((435 + (145)*i)*maxWidth), (int)(238*maxHeight));		                	
		                
		        	g.drawString(prevBags.get(i)+"", (int)((435 + (145)*i)*maxWidth), (int)(260*maxHeight));	                
		        	
		        	g.drawString(toks[3], (int)((435 + (145)*i)*maxWidth), (int)(282*maxHeight));		                
		                
		        	g.drawString(toks[4], (int)((435 + (145)*i)*maxWidth), (int)(305*maxHeight));		 
		        	
		        	g.drawString(prevScores.get(i)+"", (int)((435 + (145)*i)*maxWidth), (int)(325*maxHeight));	                
		               
		        	g.drawString(toks[5], (int)((435 + (145)*i)*maxWidth), (int)(349*maxHeight));
	        	}	        
	        	
	        	if(_winnerPos != -1)
	        	{
	        		int team = -1;
	        		
	        		// The team follows seat parity: even seats are team 0 and odd seats are team
	        		// 1. A spectator stays -1, so it always gets the game-over image.
	        		if(_pos == 0|| _pos == 2)
	        			team = 0;
	        		if(_pos == 1|| _pos == 3)
	        			team = 1;	        			
	        					
	        		if(_winnerPos == team) 
	        		{
	    	        	// winnerImg must hold at least 40 frames, because winnerImgIndex ranges
	    	        	// from 0 to 39.
	    	        	winnerImg[winnerImgIndex].paintIcon(c, g, (int)(900*maxWidth), (int)(350*maxHeight));
	    	            
	    	        	counterImgIndex++;
	    	        	
	    	        	// The winner or game-over image advances one frame every 11 paints. After
	    	        	// 40 advances (about 440 paints, about 22 seconds) initGame resets the
	    	        	// table.
	    	        	if(counterImgIndex > 10)
	    	        	{
	    	        		winnerImgIndex++;
	    	        		
	    	        		if(winnerImgIndex >= 40)
	    	        		{
	    	        			winnerImgIndex = 0;
	    	        			
	    	        			initGame();	
	    	        		}
	    	        		counterImgIndex = 0;
	    	        	}
	        			
	        		}
	        		else
	        		{
	    	        	gameOverImg.paintIcon(c, g, (int)(900*maxWidth), (int)(350*maxHeight));
	    	        	
	    	        	counterImgIndex++;
	    	        	
	    	        	if(counterImgIndex > 10)
	    	        	{
	    	        		winnerImgIndex++;
	    	        		
	    	        		if(winnerImgIndex >= 40)
	    	        		{
	    	        			winnerImgIndex = 0;
	    	        			
	    	        			initGame();	
	    	        		}
	    	        		counterImgIndex = 0;
	    	        	}	
	    	        	
	        		}
	        	}
	        }
	        
	        if(showWanna && _pos != -1)
	        {
	        	imgWanna.paintIcon(c, g, (int)(375*maxWidth), (int)(390*maxHeight));
	            g.setFont(new Font("Verdana", Font.BOLD, (owner.clientRoom.screenSize.width > 1023)? 14: 11));
	            g.setColor(Color.WHITE);            
	            g.drawString(counterWanna+"", (int)(510*maxWidth), (int)(435*maxHeight));
	        }	        
	        
	        //info and announcement
	        
	        g.setFont(new Font("Verdana", Font.BOLD, (owner.clientRoom.screenSize.width >= 1600)? 9: 7));
	        
	        if(imgOrAnn == 0) //info
	        {	       
	        	infoImg.paintIcon(c, g, (int)(170*maxWidth), (int)(445*maxHeight));
	            g.drawString("Spades game for 4 players. One deck used. No Joker.", (int)(175*maxWidth), (int)(480*maxHeight));                
	            g.drawString("Bid first. Then win tricks. Match total bids of yours and your partner.", (int)(175*maxWidth), (int)(495*maxHeight));                
	            g.drawString("Bids not matched gets -10 times penalty.", (int)(175*maxWidth), (int)(510*maxHeight));                
	            g.drawString("Bids matched gets 10 times points. Extra tricks won gets you bags.", (int)(175*maxWidth), (int)(525*maxHeight));                
	            g.drawString("10 or more bags cost you 100 penalty.", (int)(175*maxWidth), (int)(540*maxHeight));                
	            g.drawString("A team wins when it reaches 500 points or other team gets -200 points.", (int)(175*maxWidth), (int)(555*maxHeight));             
	        }
	        else if(imgOrAnn == 1) //announcement
	        {
	        	annImg.paintIcon(c, g, (int)(170*maxWidth), (int)(445*maxHeight));
	        	if(playerActiveOnTable <= 0)
	        	{
	        		g.drawString("Please click on JOIN to sit on table.", (int)(175*maxWidth), (int)(480*maxHeight));
	        		if(isGameOn)
	        		{
	        			g.drawString("Game in Progress.", (int)(175*maxWidth), (int)(495*maxHeight));
	        			g.drawString("If you join, you will be dealt cards in next game.", (int)(175*maxWidth), (int)(510*maxHeight));
	        			g.drawString("Or you can join a new table to play.", (int)(175*maxWidth), (int)(525*maxHeight));
	        		}
	        	}
	        	else if(_playerCount >= 4)
	        	{	
	        		if(!(isGameOn))
	        		{
	        			if(counterNextGame > 0)
			        		g.drawString("New game starts in "+counterNextGame+" seconds.", (int)(175*maxWidth), (int)(480*maxHeight));
			        	else			        	
			        		g.drawString("New game starts now.", (int)(175*maxWidth), (int)(480*maxHeight));
	        			
	        			int numActives = 0;
	        			for(int m = 0; m < MAX_PLAYERS; m++)
	        			{
	        				if(posUsed[m] == 2)
	        					numActives++;
	        			}
	        			g.drawString("Active Players count : "+numActives, (int)(175*maxWidth), (int)(510*maxHeight));
	        		}
	        		else
	        		{
	        			g.drawString("Game in Progress.", (int)(175*maxWidth), (int)(495*maxHeight));
	        		}
			        	
	        	}
	        	else 
	        	{
		        	g.drawString("Please wait", (int)(175*maxWidth), (int)(495*maxHeight));
	        	}
	        }
	        else if(imgOrAnn == 2) //announcement
	        {
	        	annImg.paintIcon(c, g, (int)(170*maxWidth), (int)(445*maxHeight));
	        	if(counterNextGame > 0)
	        		g.drawString("New round starts in "+counterNextGame+" seconds.", (int)(175*maxWidth), (int)(480*maxHeight));
	        	else
	        		g.drawString("New round starts now.", (int)(175*maxWidth), (int)(480*maxHeight));
	        }	        
	        
		    g.setColor(Color.WHITE);
	        g.setFont(new Font("Arial", Font.BOLD, (owner.clientRoom.screenSize.width > 1023)? 12: 12));                
	        g.drawString(""+players[0].getPlayerName(), (int)(830*maxWidth), (int)(40*maxHeight));  	        	          
	        g.drawString(""+tot_amt_in_game+"", (int)(920*maxWidth), (int)(40*maxHeight));
    	}
    	else
    	{
	        paintTables(g, _tablesInfo);
	        
	        // The lobby table list refreshes every 10 seconds, driven by the paint loop rather
	        // than a timer. Option 110 is passed through selectedVPOption to doSelectedAction.
	        if(System.currentTimeMillis() - _listEstTime >= 10000) //after every 10 seconds
			{
	        	_listEstTime = System.currentTimeMillis();
	        	
	        	selectedVPOption = 110;
	        	
	        	doSelectedAction();
			}	        
	        
	        imgLobbyLeave.paintIcon(c, g, (int)(715*maxWidth), (int)(520*maxHeight));    
    	}
    	
    	// Blocks the painting thread for 50 ms, then requests another repaint below, so paint()
    	// runs as a frame loop of roughly 20 frames per second. Every per-frame counter in this
    	// method (dealer animation, deal animation, trick fade, winner image, mail-sent notice)
    	// counts frames, not time. Changing this delay changes the speed of all of them together.
    	try { 
			Thread.currentThread();
			Thread.sleep(50); 
		} catch(InterruptedException e) { 
			e.printStackTrace(); 
		}
		
		
    	// Schedules the next frame unconditionally. Without it the animations and timers in this
    	// method would advance only when something else caused a repaint.
    	owner.repaint();	   
	}
}
