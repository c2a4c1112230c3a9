/*
 * Draws the client screen for a rummy-style Gin card game, one frame per paint call. With no table
 * open it lists the lobby tables and the players at the hovered table, and it triggers a refresh
 * action every ten seconds. With a table open it draws the background, buttons, timers, avatars,
 * the hand with group labels, the knocked cards, the round result window, the score board and the
 * chat. Each frame also advances frame-counted animations and notices by mutating shared instance
 * and static fields. paint ends by sleeping 50 ms and asking owner to repaint, so every frame
 * count below is measured in these roughly 50 ms steps.
 */
package com.norbetro;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;

public class ClientRummyOklahomaGin2Model extends ClientCasinoModel {

	/**
	 * Compared only against 2, as one of the conditions for showing the Declare button and the
	 * knocked message to players other than the knocker.
	 */
	int status;
	/**
	 * Its width picks the chat font and the chat baseline (1800, 1400 and 1200 thresholds). It
	 * must be assigned before paint draws any chat message, because it is dereferenced there
	 * without a null check.
	 */
	private Dimension scrnsize;
	/**
	 * Scale factors that multiply every design coordinate before drawing; for example x 935 with
	 * maxWidth 1.5 draws at pixel 1402.
	 */
	double maxWidth, maxHeight;
		
	/**
	 * Static option code handed to doSelectedAction; the lobby refresh sets it to 110 just before
	 * the call.
	 */
	static int selectedVPOption = 0;
    /**
     * Option under the mouse, -1 for none; 104 and 108 select the join and back-to-lobby rollover
     * images.
     */
    protected int mouseoverVPOption = -1;
    /**
     * tableFull hides the join button. invalid, when set while knocked, makes paint rebuild the
     * hand and result lists once and then clear the flag.
     */
    static boolean tableFull = false, invalid = false;
    /**
     * Counts finished games; incremented only when the winner or game-over animation completes.
     */
    private int gameNo = 1;
    /**
     * A null or empty allRoundResultStr means the round is still running, and most table-drawing
     * branches test for that. roundWinnerPlayer is the name printed in the result window.
     */
    private String allRoundResultStr = null, roundWinnerPlayer = null;
    /**
     * Passed with the result string to getRoundResult. When it is null or empty the result window
     * is not drawn while _winnerPos is negative.
     */
    private String currentRoundResult = null;
    
    ImageIcon tableBG = Utils.getIcon("images/RummyOklahomaGin2/tableBackground.png");
    ImageIcon dealerTag = Utils.getIcon("images/RummyOklahomaGin2/dealer.png");
    ImageIcon rummyPlyrTag = Utils.getIcon("images/RummyOklahomaGin2/RummyPlayer.png");
    ImageIcon joinMove = Utils.getIcon("images/RummyOklahomaGin2/join.png");
    ImageIcon joinMove_mo = Utils.getIcon("images/RummyOklahomaGin2/join_mo.png");
    ImageIcon backLobbyMove = Utils.getIcon("images/RummyOklahomaGin2/back.png");
    ImageIcon backLobbyMove_mo = Utils.getIcon("images/RummyOklahomaGin2/back_mo.png");
    ImageIcon highlighter = Utils.getIcon("images/RummyOklahomaGin2/roll.png");
    ImageIcon gameOverImg = Utils.getIcon("images/RummyOklahomaGin2/gameOver.png");
    ImageIcon amuseText = Utils.getIcon("images/amusementText.png");
    ImageIcon imgRules = Utils.getIcon("images/RummyOklahomaGin2/rules.png");
    ImageIcon imgSort = Utils.getIcon("images/RummyOklahomaGin2/sort.png");
    ImageIcon imgHighlighter = Utils.getIcon("images/RummyOklahomaGin2/cardglow.png");
    ImageIcon imgDiscard = Utils.getIcon("images/RummyOklahomaGin2/discard.png");
    ImageIcon imgDeclare = Utils.getIcon("images/RummyOklahomaGin2/declare.png");
    ImageIcon imgPass = Utils.getIcon("images/RummyOklahomaGin2/pass.png");
    ImageIcon imgDraw = Utils.getIcon("images/RummyOklahomaGin2/draw.png");
    ImageIcon imgKnock = Utils.getIcon("images/RummyOklahomaGin2/knock.png");
    ImageIcon imgGin = Utils.getIcon("images/RummyOklahomaGin2/gin.png");
    ImageIcon imgDeadwood = Utils.getIcon("images/RummyOklahomaGin2/deadwood.png");
    ImageIcon imgScore = Utils.getIcon("images/RummyOklahomaGin2/score.png");
    ImageIcon imgScoreBoard = Utils.getIcon("images/RummyOklahomaGin2/scoreBoard.png");
    ImageIcon imgBlankCard = Utils.getIcon("images/RummyOklahomaGin2/cards/closedCard.png");
    SelectCards selCard = null;
    ImageIcon resultWindow = Utils.getIcon("images/RummyOklahomaGin2/resultWindow.png");
    ImageIcon imgNew_group = Utils.getIcon("images/RummyOklahomaGin2/new_group.png");
    ImageIcon imgClick_to_group = Utils.getIcon("images/RummyOklahomaGin2/click_to_group.png");
    /**
     * 0 shows the rules info panel and 1 shows the announcement panel; any other value draws
     * neither.
     */
    int imgOrAnn = 0;
    /**
     * Static seconds value printed in the "New game starts in" text; at zero or below the text
     * switches to "New game starts now."
     */
    static int counterNextGame = 8;
    ImageIcon waitImg = Utils.getIcon("images/RummyOklahomaGin2/wait.png");
    ImageIcon infoImg = Utils.getIcon("images/RummyOklahomaGin2/info.png");
    ImageIcon annImg = Utils.getIcon("images/RummyOklahomaGin2/announce.png");
    /**
     * Selects between the open report image and the small report button, which are drawn at
     * slightly different heights.
     */
    boolean reportOn = false;
    ImageIcon reportImg = Utils.getIcon("images/RummyOklahomaGin2/report.png");
    ImageIcon reportBtn = Utils.getIcon("images/RummyOklahomaGin2/reportBtn.png");
    /**
     * After a mail is sent the notice stays for 30 frames (at least 1.5 s at 50 ms per frame),
     * then both fields reset.
     */
    boolean flagMailSent = false;
    int counterMailSent = 0;
    ImageIcon imgMailSent = Utils.getIcon("images/mailSent.png");
    ImageIcon imgSitout = Utils.getIcon("images/RummyOklahomaGin2/sitOut.png");
    ImageIcon imgSitin = Utils.getIcon("images/RummyOklahomaGin2/sitIn.png");
    /**
     * true shows the sit-in button; otherwise sit-out is shown only while the player is active on
     * the table.
     */
    boolean playerSittingOut = false;
    ImageIcon imgChatString = Utils.getIcon("images/RummyOklahomaGin2/chatMsgString.png");
    /**
     * Dealing animation frames indexed [seat position][frame 0..9]; each dealt card to one seat
     * uses ten consecutive frames.
     */
    ImageIcon[][] imgAnimation;
    /**
     * Holds the file-name stem of the last highlighted multi-selected card; a path "a/b/xy.png"
     * yields "xy" after splitting on '/' and then on '.'.
     */
    static String multiSelectCard = "";
    /**
     * x design positions of the group separator cards in the knocked-cards row. Group labels are
     * drawn 40 units to the right of each position.
     */
    static ArrayList<Integer> blankCardPos = new ArrayList<Integer>();
    /**
     * Both lists are static and cleared when the end-of-game animation finishes. A status of 2 at
     * a seat index is required for that seat's dealing animation frame to be drawn.
     */
    static ArrayList<String> players_name = new ArrayList<String>();
    static ArrayList<Integer> players_status = new ArrayList<Integer>();
    /**
     * First round row of the six-row score board window once a seat has seven or more scores; rows
     * tempMsgCount to tempMsgCount+5 are read, so it must stay at most size-6.
     */
    static int tempMsgCount = 0;
    /**
     * One list of round scores per seat, read for indices 0..5 whenever the score board is open,
     * so the array needs six slots by then.
     */
    static ArrayList<String>[] totalPts = null;
    /**
     * Printed as the single round label when a seat has exactly one score.
     */
    static byte roundNo = 0;
    /**
     * When imgFirstCard is set it replaces the discard pile image and the Pass button is offered
     * on this client's turn; otherwise imgDiscardedCard is drawn there.
     */
    ImageIcon imgDiscardedCard = null, imgFirstCard = null;
    /**
     * indexCardDisplay counts dealing rounds from 1 to 11 (11 ends dealing). indexX counts frames
     * inside a round: ten per seat in arrDealingOrder.
     */
    static int indexCardDisplay = 1, indexX = 0;
	/**
	 * Overwritten from deadWoodCountCopy on frames where the player has knocked and nothing is
	 * clicked.
	 */
	static int deadWoodCount;

	
	/**
	 * Draws one full frame, lobby or table depending on _tableOpen, steps the animation counters,
	 * then sleeps and requests the next repaint. It runs on the painting thread, so the sleep
	 * pauses that thread for 50 ms each frame.
	 */
	@Override
	public void paint(JComponent c,Graphics g) {
		
		Graphics2D g2d = (Graphics2D) g;
    	// Antialiasing is enabled on every frame so that text and scaled icons render smoothly.
    	g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON));
		
		if (!_tableOpen) {
			// Lobby rows start at design y 182 and are 35 units apart. Only valid tables advance
			// incrCounter, so invalid entries leave no gap; the third valid table lands at 182 +
			// 2*35 = 252.
			int yCord = 182;
			int incrCounter = 0;
			int y=0;
			//paint the lobby
			
			for (int i = 0; i < 10; i++) {		
				 // y is computed before incrCounter increases, so each valid table takes the row
				 // for the count of valid tables that came before it.
				 y = yCord + incrCounter * 35;
                if (_tablesInfo[i]._valid) {
                    incrCounter++;
                    g.setColor(Color.white);
                    // 18-point text on screens wider than 1023 pixels, otherwise 14.
                    g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 18 : 14));
                    
                    // Truncates the points to two decimals by scaling to an int: 3.14159 becomes
                    // 314 and is then printed as 3.14. Negative values round toward zero.
                    int temp = (int)(_tablesInfo[i].getPoints() * 100);
                    double tempd = temp/100.0;                      
                    g.drawString(tempd+"", (int)(35.0*maxWidth), (int)(y*maxHeight));
                    g.drawString(_tablesInfo[i]._countCurrentPlayers + "", (int)(310.0*maxWidth), (int)(y*maxHeight));
                    g.drawString(_tablesInfo[i]._maxPlayers + "", (int)(560.0*maxWidth), (int)(y*maxHeight));                        
                    boolean playerOnTable = false;
                    int count = _tablesInfo[i].getCountCurrentPlayers();
                    String[] playerDetails = null;
                    if(count > 0) {
                    	playerDetails = _tablesInfo[i].getDetailsCurrentPlayers().split("\\|");
                    }
                }
            }
			g.setColor(Color.white);
            g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 14 : 12));
            // selectedMouseHover is the lobby index under the mouse, -1 when none. The TID label
            // is drawn at that table icon's scaled position.
            if(selectedMouseHover != -1) {
            	int tempTid = -1;
            	tempTid=_tablesInfo[selectedMouseHover].getTID();
            	if(tempTid != -1){
					g.drawString("TID : "+tempTid , (int)(_tablesIconPos[selectedMouseHover][0]*maxWidth), (int)(_tablesIconPos[selectedMouseHover][1]*maxHeight));
					int count= _tablesInfo[selectedMouseHover].getCountCurrentPlayers();
	                String[] playerDetails = null;
	                if(count > 0) {
	                	playerDetails = _tablesInfo[tempTid].getDetailsCurrentPlayers().split("\\|");
	                	// Entries of the details string are separated by '|' and fields by a
	                	// backtick; only the first field is drawn, in a column at x 844.
	                	for(int j = 0 ; j < count && playerDetails != null; j++) {
	                		String[] playerDets=playerDetails[j].split("\\`");
	                		int tempVal = 30;
	                		// From the thirteenth player on, the spacing grows from 30 to 31
	                		// units; j = 12 gives y 107 + 31*12 = 479 instead of 467.
	                		if(j >= 12) {
	                			tempVal = 31;
	                		}
	                		g.drawString(playerDets[0], (int)(844.0*maxWidth), (int)((107+(tempVal*j))*maxHeight));
	                	   	
	                	}
	                }
				}
			}
            // The timestamp is reset before the action runs, so the refresh with option 110 fires
            // once per ten-second interval rather than on every frame.
            if ((System.currentTimeMillis() - _listEstTime) >= 10000) {
                _listEstTime = System.currentTimeMillis();
                selectedVPOption = 110;
                doSelectedAction();
            }
            imgLobbyLeave.paintIcon(c, g, (int)(715.0*maxWidth), (int)(520.0*maxHeight));  
            
			
		} else {
			//paint the table
			tableBG.paintIcon(c, g, 0,0);
			
			//draw the amusement logo
			amuseText.paintIcon(c, g, (int)(780.0*maxWidth), (int)(15.0*maxHeight));
			
			//draw the buttons
			imgRules.paintIcon(c, g, (int)(935.0*maxWidth), (int)(380.0*maxHeight));
			
			imgHist.paintIcon(c, g, (int)(935.0*maxWidth), (int)(415.0*maxHeight));
			
			imgLeave.paintIcon(c, g, (int)(830.0*maxWidth), (int)(525.0*maxHeight));
			
			//paint timer
			if (isGameOn && !isValidDeclare && playerActiveOnTable > 0 && !isDraw && !isKnocked && !isGin && ((allRoundResultStr == null || allRoundResultStr.isEmpty()))) {
				paintTimer(c, g); 
			}else if(isKnocked && ((allRoundResultStr == null || allRoundResultStr.isEmpty()))) {
				paintDeclareTimer(c, g,_knockingPlyrId);
			}else if(isGin && ((allRoundResultStr == null || allRoundResultStr.isEmpty()))) {
				paintDeclareTimer(c, g,_validDeclPlyID);
			}else if(isDraw && ((allRoundResultStr == null || allRoundResultStr.isEmpty()))) {
				paintDeclareTimer(c, g,-1);
			}
			
			//paint the table no
			g.setColor(Color.white);
	        g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 15 : 12));
			g.drawString("Table No : " + _tid , (int)(780.0*maxWidth), (int)(60.0*maxHeight));
			
			//paint the back to lobby
			if (_isPlayer != 2) {
				backLobbyMove.paintIcon(c, g, (int)(10.0*maxWidth), (int)(260.0*maxHeight));
            }
			
			//paint the join button
            if (_isPlayer == 1 && !tableFull) {               	
            	joinMove.paintIcon(c, g, (int)(10.0*maxWidth), (int)(300.0*maxHeight));
            }  
            
            //paint the score icon 
            if (!openScoreBoard) {
            	imgScore.paintIcon(c, g, (int)(935.0*maxWidth), (int)(525.0*maxHeight));
            }
            //paint the score board
            if (openScoreBoard) {
            	imgScoreBoard.paintIcon(c, g, (int)(890.0*maxWidth), (int)(460.0*maxHeight));
            	
            }
                               
            
			//paint the avatars and the closed cards of the other players
            g.setColor(Color.white);
            g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 17 : 14));
            
            g.setColor(Color.white);
    		// Maps screen slot i to seat position tempPlayerSeq[i]. Row 0 is used while _pos is
    		// -1. avatars and closedCards are indexed by slot, while the position tables and
    		// posUsed are indexed by seat.
    		int[] tempPlayerSeq=_arrPlayerPos[0];
    		if(_pos != -1){
    			tempPlayerSeq=_arrPlayerPos[_pos];
    		}
    		for(int i=0;i<tempPlayerSeq.length ;i++){
    			if(avatars != null && avatars[i] != null){    				
    				if(posUsed[tempPlayerSeq[i]]){
    					avatars[i].paintIcon(c, g, (int)(_avtarPos[tempPlayerSeq[i]][0]*maxWidth), (int)(_avtarPos[tempPlayerSeq[i]][1]*maxHeight));	
    				}
    				if(isCardsShown == 2 && posUsed[tempPlayerSeq[i]]){
    					// Slot 0 gets no closed-card back; the local hand is drawn face up from
    					// arrImage further down.
    					if(i != 0){
    						closedCards[i].paintIcon(c, g, (int)(_closedCardsPos[i][0]*maxWidth), (int)(_closedCardsPos[i][1]*maxHeight));
    						}
    					}
					}
			}
            // The waiting image shows while no game runs and at most one player is seated.
            if (!isGameOn && _playerCount <= 1)
            {
            	waitImg.paintIcon(c, g, (int)(269.0*maxWidth), (int)(290.0*maxHeight));
            }
            
            if (reportOn) {
            	reportImg.paintIcon(c, g, (int)(5.0*maxWidth), (int)(100.0*maxHeight));
            }else {
            	reportBtn.paintIcon(c, g, (int)(5.0*maxWidth), (int)(95.0*maxHeight));
            }
            if (flagMailSent) {
            	imgMailSent.paintIcon(c, g, (int)(71.0*maxWidth), (int)(111.0*maxHeight));
                counterMailSent ++;
                if (counterMailSent >= 30) {
                	flagMailSent = false;
                	counterMailSent = 0;
                }
            }
            if (playerSittingOut) {
            	imgSitin.paintIcon(c, g, (int)(5.0*maxWidth), (int)(135.0*maxHeight));
            }else if(playerActiveOnTable > 0) {
            	imgSitout.paintIcon(c, g, (int)(5.0*maxWidth), (int)(135.0*maxHeight));
            }
            
            g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 16 : 12));
            
            // The info panel always draws the same rule text. The announcement panel picks its
            // message from whether this client is active, whether a game runs, and the next-game
            // countdown.
            if (imgOrAnn == 0) {
            	infoImg.paintIcon(c, g, (int)(385.0*maxWidth), (int)(450.0*maxHeight));
            	g.drawString("Points based game. Winner has to reach 150 points.", (int)(390.0*maxWidth), (int)(485.0*maxHeight));
            	g.drawString("10 cards are dealt to each player.", (int)(390.0*maxWidth), (int)(500.0*maxHeight));
            	g.drawString("First card of a round sets up the knocking point.", (int)(390.0*maxWidth), (int)(515.0*maxHeight));
            	g.drawString("If first card is Spades, the win points are doubled.", (int)(390.0*maxWidth), (int)(530.0*maxHeight));
            	g.drawString("Points to chips conversion rate is 1.0 ", (int)(390.0*maxWidth), (int)(545.0*maxHeight));
            }else if (imgOrAnn==1) {
            	annImg.paintIcon(c, g, (int)(385.0*maxWidth), (int)(450.0*maxHeight));
            	if (playerActiveOnTable<=0) {
            		g.drawString("Please click on JOIN to sit on table.", (int)(390.0*maxWidth), (int)(485.0*maxHeight));
            		if(isGameOn) {
                		g.drawString("Game in Progress.", (int)(390.0*maxWidth), (int)(500.0*maxHeight));
                		g.drawString("If you join, you will be dealt cards in next game.", (int)(390.0*maxWidth), (int)(515.0*maxHeight));
                		g.drawString("Or you can join a new table to play.", (int)(390.0*maxWidth), (int)(530.0*maxHeight));
                	}
    			}else if(isGameOn) {
            		g.drawString("Game in Progress.", (int)(390.0*maxWidth), (int)(500.0*maxHeight));
            	}else if(counterNextGame > 0) {
            		g.drawString("New game starts in "+counterNextGame+" seconds.", (int)(390.0*maxWidth), (int)(485.0*maxHeight));
            	}else {
            		g.drawString("New game starts now.", (int)(390.0*maxWidth), (int)(485.0*maxHeight));
            	}
            }
               
            // Action buttons and hand highlights are drawn only while a game runs and this client
            // is active on the table.
            if (isGameOn && playerActiveOnTable ==1) {
            	
            	//draw Draw button
            	if(_winnerPos < 0 && !isValidDeclare){                	
            		if (isDraw) {                		
            			imgDraw.paintIcon(c, g, (int)(330.0*maxWidth), (int)(525.0*maxHeight));
            		}
            	}
            	
                if(playerActiveOnTable==1){
                	
                	// Discard is offered when the hand holds the extra card and exactly one card
                	// is chosen, either by a single click or by a one-element multi-selection.
                	if ((handcardextra && clickedNo ==1) || (handcardextra && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1)) {
                		// During a declare phase, discard stays available only to players other
                		// than the gin player, before any winner is set and before they commit
                		// their declare.
                		if (!isValidDeclare || (_winnerPos < 0 && isValidDeclare && _pos != _validDeclPlyID && !isCommiteDeclare)) {
                			imgDiscard.paintIcon(c, g, (int)(270.0*maxWidth), (int)(525.0*maxHeight));                		
                			// Gin appears at zero deadwood, and Knock when deadwood is at most
                			// knockVal. For example, with knockVal 7, deadwood 5 shows Knock and 9
                			// shows neither. No button appears during multi-select.
                			if(arrImageDeadWoodCount == 0 && !isMultiSelect){
                				imgGin.paintIcon(c, g, (int)(650.0*maxWidth), (int)(525.0*maxHeight));
                			}else if(arrImageDeadWoodCount <= knockVal && !isMultiSelect){
                				imgKnock.paintIcon(c, g, (int)(710.0*maxWidth), (int)(525.0*maxHeight));
                			}
                			
                		}
                	}else{
                		 // && binds tighter than ||, so the knock case needs status 2 and a
                		 // different knocker, while the gin case only needs this client not to be
                		 // the gin player; both require no commit and no posted result.
                		 if(!isCommiteDeclare && (isKnocked && _knockingPlyrId != _pos && status == 2
                				 || (isGin && _pos != _validDeclPlyID))
     					&& ((allRoundResultStr == null || allRoundResultStr.isEmpty()))) {
                			imgDeclare.paintIcon(c, g, (int)(770.0*maxWidth), (int)(525.0*maxHeight));  
    	                }	
                	}
                	
                }
                                
                // Sort and New group share one spot: Sort shows until the hand is sorted, and New
                // group may show afterwards.
                if (!isSorted) {
                	imgSort.paintIcon(c, g, (int)(150.0*maxWidth), (int)(525.0*maxHeight));
                }
                
                //handle cards
                if (isMultiSelect && arrMultiSelectedCardPosition != null && clickedNo == 0){
                	for(int i=0;i<arrMultiSelectedCardPosition.size();i++){
                		int pos =Integer.parseInt(arrMultiSelectedCardPosition.get(i).toString());
                		multitemp = arrImage.get(pos);
                		String multemp = multitemp.toString();
                		String[] mulCard1 = multemp.split("\\/");
            			String[] mulCard2 = mulCard1[mulCard1.length-1].split("\\.");
                		multiSelectCard = mulCard2[0];
                		imgHighlighter.paintIcon(c, g, (int)((_gameCardsPos[pos][0]-2)*maxWidth),(int)((_gameCardsPos[pos][1]-2)*maxHeight)); 
            		}
                	if (!groupsFull && !isKnocked && arrMultiSelectedCardPosition.size() > 1) {
                		imgClick_to_group.paintIcon(c, g, (int)(210.0*maxWidth), (int)(525.0*maxHeight));
        			}
                }else if(clickedNo == 1){
                	// A single clicked card gets its glow at a (+2, +2) offset; a position equal
                	// to arrImage.size() means no drawable card and is skipped.
                	if(tempClickedCardPosition != arrImage.size()){
                		int pos = tempClickedCardPosition;
                		imgHighlighter.paintIcon(c, g, (int)((_gameCardsPos[tempClickedCardPosition][0]+2)*maxWidth), (int)((_gameCardsPos[tempClickedCardPosition][1]+2)*maxHeight));                	
                	}
                }else if(clickedNo == 0 && isKnocked){     
                	deadWoodCount = deadWoodCountCopy;                	
                }
                
                // flag is false only when this client is the knocker or the gin declarer. It is
                // true when another player did either, or when nobody has yet, and it gates the
                // New group button.
                boolean flag = false;
     			if((_knockingPlyrId  != -1 && _knockingPlyrId != _pos) || 
     					(_validDeclPlyID  != -1 && _validDeclPlyID != _pos) ||
     					(_validDeclPlyID == -1 && _knockingPlyrId == -1)) {
     				flag = true;
     			}
     			
     			if(isSorted && !isMultiSelect && flag && ((allRoundResultStr == null || allRoundResultStr.isEmpty()))) {
     				imgNew_group.paintIcon(c, g, (int)(150.0*maxWidth), (int)(525.0*maxHeight));
     			}
     			
     			// Deadwood shown is the hand's plus the result row's. A knockVal of zero or below
     			// is reported as gin-only play.
     			if (isCardsShown == 2 && ((allRoundResultStr == null || allRoundResultStr.isEmpty()))) { 
     				g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 16 : 12));
                	imgDeadwood.paintIcon(c, g, (int)(180.0*maxWidth), (int)(470.0*maxHeight));  
                	g.drawString(arrImageDeadWoodCount+arrResultDeadWoodCount+"", (int)(254.0*maxWidth), (int)(485.0*maxHeight));
                	
                	g.setColor(Color.WHITE);
            		if(knockVal > 0) {
            			g.drawString("Knock value is : "+knockVal, (int)(690.0*maxWidth), (int)(510.0*maxHeight));            		
            		}else {
            			g.drawString("Only Gin Allowed ", (int)(690.0*maxWidth), (int)(510.0*maxHeight));            		
            		}  
    			}
                               
                	                
            }            

            //paint the chat
			imgChatString.paintIcon(c, g, (int)(10.0*maxWidth), (int)(350.0*maxHeight));			
			
			g.setColor(Color.BLACK);
            g.setFont(new Font("ITALIC", Font.PLAIN, ClientRoom.screenSize.width > 1023 ? 12 : 11));
            
            // displayIndex starts at 16 minus the message count so the newest message sits on the
            // last row; three messages use rows 13, 14 and 15. The base y is added unscaled, and
            // only 10*row is scaled.
            if(chatMessages.size() > 0) {
            	int displayIndex = 16 - chatMessages.size();
            
            for(int chatIndex=0;chatIndex < chatMessages.size();chatIndex++) {
            	if(chatMessages.get(chatIndex) != null) {
            		
            		// Widths below 1200 draw no chat text, but displayIndex still advances for
            		// each message.
            		if( scrnsize.width >= 1800 ){
	        			g.setFont(new Font("ITALIC", Font.PLAIN, ClientRoom.screenSize.width > 1023 ? 14 : 12));        			
	        			g.drawString(chatMessages.get(chatIndex)+"", (int)(12.0*maxWidth), (int)(690+(10*displayIndex)*maxHeight));
	        		}
        			else if (scrnsize.width >= 1400) {
    	            	g.setFont(new Font("ITALIC", Font.PLAIN, ClientRoom.screenSize.width > 1023 ? 12 : 11));        			        					
    	            	g.drawString(chatMessages.get(chatIndex)+"", (int)(12.0*maxWidth), (int)(580+(10*displayIndex)*maxHeight));
        			}
    	            else if( scrnsize.width >= 1200 )
    	            {
    	            	g.setFont(new Font("ITALIC", Font.PLAIN, ClientRoom.screenSize.width > 1023 ? 10 : 8));			
    	            	g.drawString(chatMessages.get(chatIndex)+"", (int)(12.0*maxWidth), (int)(490+(10*displayIndex)*maxHeight));			
    	            }
            		
            	}
            	displayIndex++;
            }
            }
            // The chat input box is restyled and re-bounded every frame, to a scaled 100 by 25 box
            // at design (10, 530).
            Font font= new Font("Italic",Font.PLAIN, 15);
            chatMsgBox.setFont(font);
            chatMsgBox.setForeground(Color.MAGENTA); 
            chatMsgBox.setBorder(BorderFactory.createMatteBorder(3, 3,3, 3, Color.DARK_GRAY));
            
            chatMsgBox.setBounds((int)(10*maxWidth), (int)(530*maxHeight), 
                    (int)(100*maxWidth) ,(int)(25*maxHeight));
            
            // step the seating animation before the dealer cards are shown
            if(arrImage.size() <= 0 && arrFixDealerCards!=null && !arrFixDealerCards.isEmpty() && isPositionAnimationShown == 1 && arrPositionUsed.size()>0){
            	// Seating animation step: each used position takes ten frames. When indexXPosition
            	// reaches size*10 the next position starts, and after the last position the state
            	// moves to 2 and the position index resets to -1. This block only advances
            	// counters and draws nothing.
            	int val1 = 180, val2 = 120;
            	int a=indexXPosition/10;
            	if(indexCardDisplayPosition > -1 ){
            		arrPositionUsed.size();
            	}
	        	indexXPosition++;	        	
	        	if((indexXPosition >= (arrPositionUsed.size()*10))){
	        		indexCardDisplayPosition++;
	        		indexXPosition = 0;
	        		if(indexCardDisplayPosition >= arrPositionUsed.size()){
	        			isPositionAnimationShown = 2;
	        			indexCardDisplayPosition = -1;
	        		}
	        	} 
            }
            
            // State 2 with no hand yet: each dealer card i is drawn at the screen slot whose seat
            // equals i, found by searching tempPlayerSeq. Tags are enabled once the last card is
            // reached.
            if(arrImage.size() <= 0 && arrFixDealerCards!=null && !arrFixDealerCards.isEmpty() && isPositionAnimationShown == 2){
            	for(int i = 0 ; i < arrFixDealerCards.size(); i++){
            		ImageIcon fixDealer = (ImageIcon)arrFixDealerCards.get(i);
            		int pos = -1;
            		for(int n = 0 ; n < tempPlayerSeq.length; n++){
        				if(i == tempPlayerSeq[n]) {
        					pos = n;
        					break;
        				}            			
        			}  
            		if(fixDealer != null){            		
            			fixDealer.paintIcon(c, g, (int)(_closedCardsPos[pos][0]+50.0*maxWidth), (int)(_closedCardsPos[pos][1]*maxHeight));
                	}
            		if(i == (arrFixDealerCards.size()-1)) {
            			showTag = true;
            		}
            	}            	
            }
            
            // Dealing animation. indexX/10 picks the seat in arrDealingOrder and indexX%10 picks
            // the frame; with three seats, indexX 17 shows seat entry 1 at frame 7. Seat 5 is
            // drawn 190 units further right.
            if(isCardsShown == 1){
	            if(indexCardDisplay <= 10){
	            	int val1 = 180, val2 = 120;
		            if(arrDealingOrder != null && !arrDealingOrder.isEmpty()){
		            	int tempIndex = 0,a=indexX/10;
		            	if(a < arrDealingOrder.size()){
		            		tempIndex = arrDealingOrder.get(a).intValue();
		            		if(tempIndex == 5){
		            			val1+=190;
		            		}
		            		if(players_status.get(tempIndex).intValue() == 2){
		            			imgAnimation[tempIndex][indexX-(a*10)].paintIcon(c,g,(int)(val1*maxWidth),(int)(val2*maxHeight));
		            		}
		            	}
		            	
		            	
		            }
		            indexX++;
		            // After every seat's ten frames a sound plays and the next card round begins.
		            // Round 11 switches isCardsShown to 2, which ends dealing with ten cards each.
		            if((indexX >= (arrDealingOrder.size()*10)) && indexCardDisplay<=10){
		            	owner.tryPlayEffect(SoundManager.PIG);
		            	indexCardDisplay++;
		            	indexX = 0;
		            	if(indexCardDisplay == 11){
		            		isCardsShown = 2;
		            		showTag = true;
		            	}
		            } 
		            // Only the first indexCardDisplay-1 hand cards are drawn, so the visible hand
		            // grows by one card per dealing round.
		            for(int i = 0 ;i<indexCardDisplay-1;i++){
		            	ImageIcon gameCards=(ImageIcon)arrImage.get(i);
		        		if(gameCards != null){          				
		        			gameCards.paintIcon(c, g, (int)(_gameCardsPos[i][0]*maxWidth), (int)(_gameCardsPos[i][1]*maxHeight));                		
		        		}
	        		}
	            }
            }else if (isCardsShown == 2 && ((allRoundResultStr == null || allRoundResultStr.isEmpty()))) {
            	// Group labels come from arrValidInvalid: 0 or 1 invalid, 3 pure sequence, 4
            	// impure sequence, 5 set, and other codes draw nothing. The first group's label
            	// sits under card 0 at +20, and each later one sits after a "--" separator card at
            	// +40.
            	if (arrImage!=null && !arrImage.isEmpty() && arrImage.size() > 0) {
            		int counter = 0;
            		ArrayList arrCardName = getCardNameFromImageIconList(arrImage);
            	for (int i = 0; i < arrImage.size(); i++) {
            		ImageIcon gameCards=(ImageIcon)arrImage.get(i);
            		if(gameCards != null){
            			gameCards.paintIcon(c, g, (int)(_gameCardsPos[i][0]*maxWidth), (int)(_gameCardsPos[i][1]*maxHeight));
            			
            			if (i==0) {
            				if (arrValidInvalid != null && arrValidInvalid.length >= 1) {
            					int tempVal = arrValidInvalid[0];
            					if (tempVal == 0 || tempVal == 1) {
                					imgInValid.paintIcon(c, g, (int)((_gameCardsPos[i][0]+20)*maxWidth), (int)((_gameCardsPos[i][1]+65)*maxHeight));
                				} else if (tempVal == 3) {
                					imgPureSeq.paintIcon(c, g, (int)((_gameCardsPos[i][0]+20)*maxWidth), (int)((_gameCardsPos[i][1]+65)*maxHeight));	
                				} else if (tempVal == 4) {
                					imgImpureSeq.paintIcon(c, g, (int)((_gameCardsPos[i][0]+20)*maxWidth), (int)((_gameCardsPos[i][1]+65)*maxHeight));	
                				} else if (tempVal == 5) {
                					imgSet.paintIcon(c, g, (int)((_gameCardsPos[i][0]+20)*maxWidth), (int)((_gameCardsPos[i][1]+65)*maxHeight));	
                				}	
            				}
            			}else if (arrCardName!=null && arrCardName.size() > 0 && arrCardName.get(i).toString().equals("--") && arrValidInvalid != null && arrValidInvalid.length >= 1 && counter < (arrValidInvalid.length-1)) {
            				counter++;            				
            				int tempVal = arrValidInvalid[counter];
            				if (tempVal == 0 || tempVal == 1) {
            					imgInValid.paintIcon(c, g, (int)((_gameCardsPos[i][0]+40)*maxWidth), (int)((_gameCardsPos[i][1]+65)*maxHeight));
            				} else if (tempVal == 3) {
            					imgPureSeq.paintIcon(c, g, (int)((_gameCardsPos[i][0]+40)*maxWidth), (int)((_gameCardsPos[i][1]+65)*maxHeight));	
            				} else if (tempVal == 4) {
            					imgImpureSeq.paintIcon(c, g, (int)((_gameCardsPos[i][0]+40)*maxWidth), (int)((_gameCardsPos[i][1]+65)*maxHeight));	
            				} else if (tempVal == 5) {
            					imgSet.paintIcon(c, g, (int)((_gameCardsPos[i][0]+40)*maxWidth), (int)((_gameCardsPos[i][1]+65)*maxHeight));
            				}	
            			}            			
            		}                		
            	}
            	}
            }
            
            /**
             * KNOCKING CARDS DISPLAY
             */
            if (isKnocked && arrResult.size() > 0) {
            	// Knocked cards use the same label codes at fixed y 190. The first label sits at x
            	// 190, and later labels are placed at the x positions in blankCardPos, consuming
            	// arrResultValidInvalid entries in order until none remain.
            	int counter = 0;
            	ArrayList arrCardName = getCardNameFromImageIconList(arrResult);
            	for (int i = 0; i < arrResult.size(); i++) {            		
            		ImageIcon gameCards=(ImageIcon)arrResult.get(i);
                	if(gameCards != null){
                		if (i==0) {
            				if (arrResultValidInvalid != null && arrResultValidInvalid.length >= 1) {
            					int tempVal = arrResultValidInvalid[0];
            					if (tempVal == 0 || tempVal == 1) {
                					imgInValid.paintIcon(c, g, (int)(190.0*maxWidth), (int)(190.0*maxHeight));
                				} else if (tempVal == 3) {
                					imgPureSeq.paintIcon(c, g, (int)(190.0*maxWidth), (int)(190.0*maxHeight));	
                				} else if (tempVal == 4) {
                					imgImpureSeq.paintIcon(c, g, (int)(190.0*maxWidth), (int)(190.0*maxHeight));	
                				} else if (tempVal == 5) {
                					imgSet.paintIcon(c, g, (int)(190.0*maxWidth), (int)(190.0*maxHeight));
                				}	
            				}
            			}else if (arrCardName!=null && arrCardName.size() > 0 && arrCardName.get(i).toString().equals("--")) {            				
        					for (int v = 0; v < blankCardPos.size(); v++) {
        						if (arrResultValidInvalid != null && arrResultValidInvalid.length >= 1 && counter < (arrResultValidInvalid.length-1)) {
                					counter++;
            						
                					int tempVal = arrResultValidInvalid[counter];
                					if (tempVal == 0 || tempVal == 1) {
                						imgInValid.paintIcon(c, g, (int)((blankCardPos.get(v)+40)*maxWidth), (int)(190.0*maxHeight));
                					} else if (tempVal == 3) {
                						imgPureSeq.paintIcon(c, g, (int)((blankCardPos.get(v)+40)*maxWidth), (int)(190.0*maxHeight));	
                					} else if (tempVal == 4) {
                						imgImpureSeq.paintIcon(c, g, (int)((blankCardPos.get(v)+40)*maxWidth), (int)(190.0*maxHeight));	
                					} else if (tempVal == 5) {
                						imgSet.paintIcon(c, g, (int)((blankCardPos.get(v)+40)*maxWidth), (int)(190.0*maxHeight));	
                					}
                				}	
        					}
            				
            			}
                	}                	                	
        		}
            	
            }
            
            // Dealer and rummy-player tags appear once the deal animation has set showTag, or
            // whenever _pos is -1; -1 positions skip the matching tag.
            if(showTag || _pos == -1){
            	if (_dealerPos != -1) {
            		dealerTag.paintIcon(c, g, (int)(_tagPos[tempPlayerSeq[_dealerPos]][0]*maxWidth), (int)(_tagPos[tempPlayerSeq[_dealerPos]][1]*maxHeight));
            	}
                if (_rummyPlyrPos != -1){
                    rummyPlyrTag.paintIcon(c, g, (int)(_tagPos[tempPlayerSeq[_rummyPlyrPos]][0]*maxWidth), (int)(_tagPos[tempPlayerSeq[_rummyPlyrPos]][1]*maxHeight));                    
                }                
            }

            g.setColor(Color.white);
            String[] playerDets = null;
            if(_playerCount > 0) {
                for (int j = 0; j < _playerCount; j++) {
                    g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 12 : 10));
                    // Each entry is "seat:name"; the seat is parsed as an int, which throws on
                    // non-numeric text, and the name is drawn in that seat's box.
                    playerDets = _playerDetails[j].split("\\:");
                    int pos = Integer.parseInt(playerDets[0]);
                    g.setColor(Color.WHITE);
                    g.drawString(playerDets[1], (int)(_boxesPos[tempPlayerSeq[pos]][0]*maxWidth), (int)(_boxesPos[tempPlayerSeq[pos]][1]*maxHeight));
                }
            }

            //If move not sent for 1 hour, close connection and logout user
            if (_lastMoveSentTime != -1){
            	long tempval = System.currentTimeMillis()- _lastMoveSentTime;
	            if (tempval >= 3600000) { //60 minutes
	                _lastMoveSentTime = -1;
	                owner.tryExit();
	            }
            }
            
            // When the card-back selector reports a choice, the chosen image is loaded and scaled
            // to 40 by 50 design units. The flag is cleared and the selector disposed so the image
            // loads only once. The deck image is drawn every frame.
            if (selCard != null && RummyOklahomaGin2RoomSkin.cardSet) {
            	imgBlankCard = Utils.getIcon("images/Cards/"+RummyOklahomaGin2RoomSkin.cardName+".png");
        		imgBlankCard.setImage(imgBlankCard.getImage().getScaledInstance((int)(40*maxWidth), (int)(50*maxHeight), java.awt.Image.SCALE_SMOOTH));
        		RummyOklahomaGin2RoomSkin.cardSet =false;
        		selCard.dispose();
        		selCard= null;
            }
            	imgBlankCard.paintIcon(c, g, (int)(370.0*maxWidth), (int)(210.0*maxHeight));
            
            g.setColor(Color.BLACK);
    		g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1024 ? 15 : 12));
    		g.drawString("DECK OPTIONS",(int)(350.0*maxWidth),(int)(274.0*maxHeight));  
    		
    		  		
    		if(_lastMovePos != -1){
    			lastMoveBox.paintIcon(c, g, (int)(_lastMvPos[tempPlayerSeq[_lastMovePos]][0]*maxWidth), (int)(_lastMvPos[tempPlayerSeq[_lastMovePos]][1]*maxHeight));
    			g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 10 : 9));
    			g.setColor(Color.BLACK);
    			// Only the text before the first apostrophe is shown. A "NewMeldedCards" move must
    			// contain ':' because it is split into two lines at that character.
    			String[] tokens = _lastMoveStr.split("\\'");
    			if (tokens[0].contains("ChoseDiscardedCard")) {
    				g.drawString(tokens[0] ,(int)((_lastMvPos[tempPlayerSeq[_lastMovePos]][0]+15)*maxWidth),(int)((_lastMvPos[tempPlayerSeq[_lastMovePos]][1]+25)*maxHeight));
				}else if (tokens[0].contains("NewMeldedCards")) {
					String meldStr[] = tokens[0].split(":");
					g.drawString(meldStr[0] ,(int)((_lastMvPos[tempPlayerSeq[_lastMovePos]][0]+15)*maxWidth),(int)((_lastMvPos[tempPlayerSeq[_lastMovePos]][1]+25)*maxHeight));
					g.drawString(meldStr[1] ,(int)((_lastMvPos[tempPlayerSeq[_lastMovePos]][0]+20)*maxWidth),(int)((_lastMvPos[tempPlayerSeq[_lastMovePos]][1]+35)*maxHeight));
				}
				else {
					g.drawString(tokens[0] ,(int)((_lastMvPos[tempPlayerSeq[_lastMovePos]][0]+20)*maxWidth),(int)((_lastMvPos[tempPlayerSeq[_lastMovePos]][1]+25)*maxHeight));
				}
    			
    		}  		
    		
    		//paint the roll over button
            if (mouseoverVPOption == 104 && _isPlayer == 1 && !isGameOn && !tableFull) {
            	joinMove_mo.paintIcon(c, g, (int)(10.0*maxWidth), (int)(300.0*maxHeight));
            }
            if (mouseoverVPOption == 108 && _isPlayer == 1 && !isGameOn) {            	
            	backLobbyMove_mo.paintIcon(c, g, (int)(10.0*maxWidth), (int)(260.0*maxHeight));
            }
            
          //paint reference chips button
    		if (flagChipsUpdate){    			
    			imgRefChips.paintIcon(c, g, (int)(10.0*maxWidth), (int)(485.0*maxHeight));
    		}
    		
    		//paint the discarded or first card and the pass button
    		if(isCardsShown >= 1 && imgFirstCard == null){
    			if(imgDiscardedCard != null){
    				imgDiscardedCard.paintIcon(c,g,(int)(450.0*maxWidth),(int)(210.0*maxHeight));
    			}
    		}else if(isCardsShown > 1 && imgFirstCard != null){
    			imgFirstCard.paintIcon(c,g,(int)(450.0*maxWidth),(int)(210.0*maxHeight));
    			if(_pos == _nextMovePos){
    				
    				imgPass.paintIcon(c, g, (int)(10.0*maxWidth), (int)(300.0*maxHeight));
    			}
    		}
    		
    		if(arrResult != null && arrResult.size() > 0){
    			// Result cards are laid left to right from x 160 + cardWidth. temp stops growing
    			// after index 25, so every card beyond the 26th is drawn on the 26th slot.
    			int temp = 0;
    			for(int k = 0;k<arrResult.size();k++){
    				if(k<=25){
    					temp++;
    				}    				
    				((ImageIcon)arrResult.get(k)).paintIcon(c,g,(int)((160+(temp*cardWidth))*maxWidth),(int)(140.0*maxHeight));
    			}
    		}
    		
    		// A knocked hand marked invalid is rebuilt from clones of oldarrImage and
    		// oldarrResult, cleaned, and rescored into both validity arrays. Then the selection is
    		// cleared, and invalid is reset so this runs once per request.
    		if(isKnocked && invalid){
    			arrResultValidInvalid = checkGroupsValidOrNot(getDeclareString(arrResult,null));
    			
    			arrImage = (ArrayList<ImageIcon>) oldarrImage.clone();
    			arrImage = getCleanedList(arrImage);   
    			arrValidInvalid= checkGroupsValidOrNot(getDeclareString(null,arrImage));
    			
    			arrResult = (ArrayList<ImageIcon>) oldarrResult.clone();
    			arrResult = getArrayResultList(arrResult);
    			arrResultValidInvalid = checkGroupsValidOrNot(getDeclareString(arrResult,null));
    			invalid = false;
    			clickedNo = 0;
    			tempClickedCardPosition = -1;
    		}
    		
    		
    		// Prompts to adjust or declare appear only to players other than the knocker or gin
    		// player, with status 2, no winner and no result. The gin player is told to wait
    		// instead.
    		if(_winnerPos<0 && ((isKnocked &&  _pos != _knockingPlyrId) || (isGin && _pos != _validDeclPlyID)) && status == 2 
    				&& ((allRoundResultStr == null || allRoundResultStr.isEmpty()))) {
    			g.setColor(Color.WHITE);
    			if (isKnocked && _knockingPlyrName != null && !_knockingPlyrName.isEmpty() && _pos != _knockingPlyrId) {
    				g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 17 : 14));
    				g.drawString(_knockingPlyrName+" has knocked.Please adjust your cards.",(int)(300.0*maxWidth),(int)(295.0*maxHeight));
    			}else if(isGin && _validDeclarePlayer != null && !_validDeclarePlayer.isEmpty() && _pos != _validDeclPlyID) {
    				g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 17 : 14));
    				g.drawString(_validDeclarePlayer+" has made Gin.Please group your cards and Declare.",(int)(300.0*maxWidth),(int)(295.0*maxHeight));
				}    			
    		}else if (isGin && _pos == _validDeclPlyID && ((allRoundResultStr == null || allRoundResultStr.isEmpty()))) {
    			g.setColor(Color.WHITE);
    			g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 17 : 14));
    			g.drawString("Wait for others to Declare",(int)(300.0*maxWidth),(int)(295.0*maxHeight));
			}
    		
    		if(isMultiSelect){
    			g.setColor(Color.WHITE);
    			g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 18 : 14));
    			g.drawString("Please select a group first",(int)(427.0*maxWidth),(int)(284.0*maxHeight));
    		}
    		
    		// While the round is open, the own-timer highlight blinks: it is drawn for counter
    		// values 0 to 24 of a 40-frame cycle, so 25 frames on and 15 off.
    		if (_winnerPos<0 && ((allRoundResultStr == null || allRoundResultStr.isEmpty()) || currentRoundResult == null 
                    || currentRoundResult.isEmpty())) {
            	if(_pos != -1){   
            		if(counterRollOver < 25) {
            			highlighter.paintIcon(c, g, (int)((_timerPos[tempPlayerSeq[_pos]][0]+40)*maxWidth), (int)(_timerPos[tempPlayerSeq[_pos]][1]*maxHeight));
            		}
            		counterRollOver++;
            		if (counterRollOver >= 40) {
                        counterRollOver = 0;
                    }
            	}             	
    		}else {
    			// Result view: multi-select is cancelled, and a '^' in the all-round string passes
    			// its second field to getRoundResult along with the current round's result.
    			isMultiSelect = false;
                g.setColor(Color.YELLOW);
                resultWindow.paintIcon(c, g,(int)(258.0*maxWidth) , (int)(136.0*maxHeight));          
                g.setColor(Color.BLUE);
                g.drawString("Round Winner: "+ roundWinnerPlayer, (int)(440.0*maxWidth), (int)(225.0*maxHeight));
                if (allRoundResultStr != null && !allRoundResultStr.isEmpty()){
                	String[] finalResult;
                	if(allRoundResultStr.contains("^")) {
                		finalResult = allRoundResultStr.split("\\^");
                		getRoundResult(currentRoundResult, finalResult[1],c,g); 
                	} else {
                		getRoundResult(currentRoundResult, null,c,g); 
                	} 
                }
                if (isPtsDouble) {
                	g.drawString("Spades(*2)", (int)(600.0*maxWidth), (int)(278.0*maxHeight));
                }
                // End-of-game animation: counterImgIndex counts frames and keeps growing, so after
                // it passes 25 winnerImgIndex advances every frame. At 40 the game resets, for
                // about 65 frames in all, and winnerImg needs at least 40 images.
                if(_winnerPos != -1) {
                	isWinnerImgDone=false;
    	    		if(_winnerPos==_pos){
    	    			winnerImg[winnerImgIndex].paintIcon(c, g, (int)(900.0*maxWidth), (int)(460.0*maxHeight));
                        counterImgIndex++;
                        if (counterImgIndex > 25) {
                            winnerImgIndex++;
                            if(winnerImgIndex >= 40){
                            	isWinnerImgDone = true;
                            	winnerImgIndex = 0;
                            	// initGame runs before the static player lists and the card string
                            	// are cleared. _winnerPos is set to -1 last, which stops this
                            	// branch on later frames.
                            	initGame();                            	
                            	players_name.clear();
                                players_status.clear();
                                playingCards = "";
                                counterImgIndex = 0;
                                gameNo ++;
                                _winnerPos = -1;
                            }
                        }  	              
    	    		}else {          	
    	    			gameOverImg.paintIcon(c, g, (int)(900.0*maxWidth), (int)(460.0*maxHeight));
                        counterImgIndex++;
                        if (counterImgIndex > 25) {
                            winnerImgIndex++;
                            if(winnerImgIndex >= 40){
                            	isWinnerImgDone = true;
                            	winnerImgIndex = 0;
                            	initGame();                        	
                            	players_name.clear();
                                players_status.clear();
                                playingCards = "";
                                counterImgIndex = 0;
                                gameNo ++;
                                _winnerPos = -1;
                            }
                        }
    	    		}
                }
    		}
    		
    		g.setColor(Color.BLACK);
        	g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 10 : 10));
        	
        	if (openScoreBoard) {
        		// Score rows are 11 units apart. Two to six scores are listed in full and numbered
        		// 1..n; seven or more use a six-row window from tempMsgCount; a single score uses
        		// roundNo as its label. Row j = 3 lands at base + 33.
        		for(int i = 0;i<6;i++){
        			if(totalPts[i] != null && !totalPts[i].isEmpty()){
        				if(totalPts[i].size()>1 && totalPts[i].size() < 7){
                			for(int j = 0;j<totalPts[i].size();j++){
                				g.drawString((j+1)+"", (int)(903.0*maxWidth), (int)((_playerScore[0][1]+(j*11))*maxHeight));
                    			g.drawString((totalPts[i].get(j))+"", (int)((_playerScore[i][0])*maxWidth), (int)((_playerScore[i][1]+(j*11))*maxHeight));
                    		}
                		}else if (totalPts[i].size() >= 7) {
                			int l = 0;
                			for(int j = tempMsgCount;j < (6+tempMsgCount);j++){
                				g.drawString((j+1)+"", (int)(903.0*maxWidth), (int)((_playerScore[0][1]+(l*11))*maxHeight));
                    			g.drawString((totalPts[i].get(j))+"", (int)(_playerScore[i][0]*maxWidth), (int)((_playerScore[i][1]+(l*11))*maxHeight));
                    			l++;
                    		}
                		}else {
                			g.drawString((totalPts[i].get(0))+"", (int)((_playerScore[i][0])*maxWidth), (int)(_playerScore[i][1]*maxHeight));
                			g.drawString(roundNo+"", (int)(903.0*maxWidth), (int)(_playerScore[0][1]*maxHeight));
                		}  
        			}            		
        		}  
        	}    	
        	
    		g.setColor(Color.WHITE);
    		g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 18 : 14));
    		// The local player's chips and name are always read from players[0].
    		g.drawString(players[0].getPlayerChips()+"" ,(int)(900.0*maxWidth) , (int)(100.0*maxHeight));
    		g.drawString(players[0].getPlayerName()+"" ,(int)(900.0*maxWidth) , (int)(45.0*maxHeight));
    		
    		// When playChooseCardSound is 2 and it is this client's move, the discard reminder
    		// sound replays every seven seconds, and its timestamp resets on each play.
    		if (playChooseCardSound > 0 && _pos == _nextMovePos) {
    			long t1 = System.currentTimeMillis() - playChooseCardSoundTime;
    			if (t1 >= 7000 && playChooseCardSound == 2) {
    				owner.tryPlayEffect(SoundManager.rummyplsdiscard);
    				playChooseCardSoundTime = System.currentTimeMillis();
    			}
    		}		            
		}
		
		// The 50 ms sleep plus the repaint request below drive the whole animation loop. Removing
		// either would change the timing of every frame-counted animation, or stop the frames from
		// repeating.
		try {
			Thread.currentThread().sleep(50);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		
		owner.repaint();
	}

}
