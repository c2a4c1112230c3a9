package com.norbetro;

import com.alredor.game.util.Card;
import com.norbetro.actions.Action;
import com.norbetro.actions.SpadesResultAction;
import com.norbetro.server.ServerProxy;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.Timer;

/**
 * @see ClientCasinoModel
 */
public class ClientSpadesModel extends ClientCasinoModel {

	int status;
	protected int selectedVPOption = 0;
	static boolean flagResponseAwaited = false;
	static boolean flagPlayerKickedOut = false;
	public static double tot_amt_in_game = 0.0;
	private String gameHistString = "";
	static int gameNo = 0;
	private static int counterMovesVal = 30;
	static int imgOrAnn = 0;
	static int firstTimeCounterRuns = 0;
	static int counterNextGame = 15;
	int posOnTable = -1;

	static int indexCardDisplay = 1;
	ArrayList<Integer> arrDealingOrder = null;
	ArrayList<Integer> arrPositionUsed = null;
	static int flagDealerCardsShown = 0;
	static ImageIcon[][] playerCards = null;
	static ImageIcon[][] smallCards = null;
	static ImageIcon[] imgCards = null;
	ImageIcon[] trickCards = null;
	ImageIcon[] smallTrickCards = null;
	ArrayList<Integer> arrMultiLeadingSuit = new ArrayList<>();
	static int[] posCount = null;
	static int[] numBids = null;
	static int numCardsInPlay = 13;
	static int[] numTricksWon = null;
	static ArrayList<ImageIcon> arrImage = null;
	static boolean makeCardsRegUnclickable = false;
	static byte clickedNo = 0;
	static int MAX_PLAYERS = 4;
	static int tempClickedCardPosition = -1;
	static boolean flagChipsUpdate = false;
	static double newValueChips = 0.0;
	private static int _grid;
	private static int _tid = -1;
	private static int _pos = -1;
	private static int _selectedMove = -1;
	private static int _nextMovePos = -1;
	private static int _winnerPos = -1;
	private static int _nextMoves = -1;
	private static int roundWinner = -1;
	private static String nilBid = "";
	private static int _playerCount;
	private static String[] _playerDetails;
	private static int _lastMovePos;
	private static String _lastMoveStr;
	static int roundNo = 1;
	static ImageIcon[] arrFixDealerCards = new ImageIcon[ClientSpadesModel.MAX_PLAYERS];
	String playingCards = "";
	static boolean alertShown = false;
	static boolean histAdded = false;
	private static String _spadesSelPlyr = "-1";
	boolean enterMethod = false;
	private static int[] posUsed = null;
	private static int[] avatarMF = null;
	private static int playerActiveOnTable = 0;
	private static int _counterMoves = -1;
	private static int _counterTimeBank = -1;
	static int disProt = -1;
	static boolean tableFull = false;
	static boolean isGameOn = false;
	static boolean showTag = false;
	static boolean showWanna = false;
	static int counterWanna = 0;
	boolean doitOnceOnly = true;
	boolean readBidsOnceOnly = true;
	String amountWon = "";
	int prevNumActives = 0;
	String roundString = "";
	double pot = 0.0;
	int leadingSuit = -1;
	int trickWinner = -1;
	int spadesBroken = -1;
	String totalScores = "";
	ArrayList<Integer> prevScores = new ArrayList<>();
	private double[] plyWinAmount = null;
	int[] totalBags = null;
	int[] currentRoundScore = null;
	int[] plyrTotalScore = null;
	static int counterSmallTricksDisp = -1;
	static int isCardsShown = 0;
	private static boolean _tableOpen = false;
	private static int _isPlayer = 0;
	static int _dealerPos = -1;
	static int _spadesPlyrPos = -1;
	public static TableInfo[] _tablesInfo = null;

	@Override
	public void doSpades(Action action) {
		
		
		int numLeft = 0;
		int numActives = 0;
		boolean makeshowWanna = false;
		int numEligibles = 0;

		String bidString = "";
		

		String tricksWonPlayers = "";
		String dealString = "";
		int deltaCounter = 0;

		
		if (action instanceof SpadesResultAction) {
			SpadesResultAction tra = (SpadesResultAction) action;
			
			System.out.println("at doSpades value of tid is : "+_tid+" , selvpopt L: "+ selectedVPOption);
			
			System.out.println("tid : "+tra.getTid() +" , status : "+_isPlayer);
			
			// Updates for any table other than the one this client joined are ignored; while _tid
			// is -1 (no table joined yet) every update is processed.
			if(_tid!=-1 && _tid!=tra.getTid()) {
				return;
			} 
			
			System.out.println("tra.getKickedPos() : "+tra.getKickedPos()+"  , _pos : "+_pos);
			int kickedOutPos = -1;
			// A kick naming another seat ends processing of this update without touching any
			// state; a kick naming this client's own seat shows a dialog and terminates the whole
			// process.
			if((kickedOutPos = tra.getKickedPos()) > -1) {
				if(kickedOutPos == _pos) {
					flagPlayerKickedOut = true;
					showWanna = false;
					String message = "Server kicked out player: ";
					message += tra.getKickedReason();

					// The options array is empty, so the dialog has no buttons and closes only
					// through its window frame; the exit below runs after it is dismissed.
					JOptionPane.showOptionDialog(owner, message, "Close client",
							JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, new Object[] {}, null);
					try {
				       
				        Thread.currentThread().sleep(1000);
			        } catch (Exception e) {
				    
				        
			        }
					System.exit(0);
				} else {
					return;
				}
			}
			
			
			// A disconnect-protection status is taken only while disProt is -1; the first update
			// carrying one seeds the time-bank counter and stops here. Later updates skip this
			// branch until disProt is reset to -1 by a change of turn or a game end.
			if (disProt == -1) {
				if((disProt = tra.getDiscProtStatus()) > -1) {
					//update counter --- to be checked
					_counterTimeBank = disProt;
					return;
				}
			}
			
			_selectedMove = -1;
			
			flagResponseAwaited = false;
			
			// A non-null drop status means the server rejected the last message. The pending card
			// click is undone so the hand becomes clickable again, and the server code is mapped
			// to a readable text. Unknown codes are shown as they arrive.
			String msgDrop = tra.getMsgDropStatus();
			System.out.println("Message Status is >>>>>>>>>>>>>>>>>>>> : "+msgDrop);
			if (msgDrop!=null) {
				tempClickedCardPosition = -1;
				enterMethod = false;
				makeCardsRegUnclickable = false;
				clickedNo = 0;

				tempClickedCardPosition = -1;

				if (msgDrop.compareToIgnoreCase("MsgDropped") == 0) {
					msgDrop = "Invalid Message";
				}
				
				if(msgDrop.compareToIgnoreCase("PlayerBroke") ==0 )
				{
				msgDrop = "Player is broke!";
				}
				if(msgDrop.compareToIgnoreCase("TableFull") ==0 )
				{
				msgDrop = "Tables are full, wait!";
				}
				if(msgDrop.compareToIgnoreCase("NoReneging") ==0 )
				{
				msgDrop = "No Reneging !";
				}
				if(msgDrop.compareToIgnoreCase("SpadesNotBrokenYet") ==0 )
				{
				msgDrop = "Spades Not Broken Yet !";
				}
				if(msgDrop.compareToIgnoreCase("NoSpades1stTrick") ==0 )
				{
				msgDrop = "No Spades In 1st Trick !";
				}
				// A seat conflict also drops the seat this client believed it had taken. This
				// makes _pos -1, so processing continues below instead of returning.
				if(msgDrop.compareToIgnoreCase("InvalidPos") == 0 ) {
					msgDrop = "Seat taken. Try again";
					_pos = -1;
				}
				
				JOptionPane pane = new JOptionPane(msgDrop);
		        final JDialog dialog = pane.createDialog(new JFrame(),"ERROR");
		        dialog.setDefaultCloseOperation
		        (JDialog.DISPOSE_ON_CLOSE);
		         
		         
		        // The error dialog is non-modal and closes itself after 5 seconds, so it does not
		        // block the event thread that delivers further updates.
		        javax.swing.Timer timer = new javax.swing.Timer(5000, new ActionListener() {
		 
		            public void actionPerformed(ActionEvent e)
		            { dialog.setVisible(false);
		              dialog.dispose(); }
		            }
		        );
		        timer.start();

		        dialog.setModal(false);
		        dialog.setVisible(true);     
		        
				makeCardsRegUnclickable = false;

				selectedVPOption = -1;
				// A seated player stops here after a rejected message; a spectator, or a player
				// who just lost a seat, continues so the rest of the table state still applies.
				if(_pos!=-1)
				return;

			}
			
			

			
			_nextMoves = tra.getNextMoves();
			// A change of the player to move restarts the move counter and re-arms the
			// disconnect-protection read above.
			if (_nextMovePos != tra.getNextMovePos()) {
				disProt = -1;
				_counterMoves = 0;
			}

			
			

			
			System.out.println("_spadesSelPlyrRRRRRRRRRRRRRR  : "+_spadesSelPlyr+" , tempClickedCardPosition : "+tempClickedCardPosition+" , enterMethod : "+enterMethod);
			

			// Making move from HIL
			if (enterMethod) {
				if (tempClickedCardPosition != -1) {
					arrImage.remove(tempClickedCardPosition);

				}
				tempClickedCardPosition = -1;

				if (numCardsInPlay > 0) {
					numCardsInPlay--;
				}
				enterMethod = false;
			}

			// A null-result update carries only a chip value. It is handed to the display through
			// flagChipsUpdate and newValueChips, and nothing else in the update is applied.
			if (tra.isResultNull()) {
				flagChipsUpdate = true;
				newValueChips = tra.getChips();
				tra.setResultNullFlag(false);
				return;
			}

			// A lobby listing: tables are separated by ':' and fields by an apostrophe, in the
			// order points, tid, max players, current count, then optional player details. Entry k
			// fills _tablesInfo[k], so the array must have at least as many slots as listed
			// tables.
			if (tra.getGameDetails() != null) {
				String[] strTables = tra.getGameDetails().split("\\:");
				for (int k = 0; k < strTables.length; k++) {
					if(strTables[k].length() > 0) {
						String[] detTable = strTables[k].split("\\'");
						
						_tablesInfo[k]._valid = true;
						_tablesInfo[k].setPoints(Double.parseDouble(detTable[0]));
						_tablesInfo[k].setTID(Integer.parseInt(detTable[1]));
						_tablesInfo[k].setMaxPlayers(Integer.parseInt(detTable[2]));
						_tablesInfo[k].setCountCurrentPlayers(Integer.parseInt(detTable[3]));
						if (_tablesInfo[k].getCountCurrentPlayers() > 0 && detTable.length > 4)
							_tablesInfo[k].setDetailsCurrentPlayers(detTable[4]);
					}
				}
				return;
			}
			
			if(_isPlayer == 0 || (tra.getCurrPos() == -1 && _isPlayer != 2)) {
				_isPlayer = 1;
			}
			// The echo of this client's own seating is recognised by name and a position that
			// differs from the stored one. Table ownership (_tid) is fixed only once _pos has been
			// set.
			if (tra.getPlayerName() != null && tra.getPlayerName().compareToIgnoreCase(players[0].getPlayerName()) == 0 && tra.getCurrPos() != -1 && (_pos == -1 || _pos != tra.getCurrPos()) ) {

				posOnTable = _pos;

				if (_pos != -1) {
					_isPlayer = 2;
					_tableOpen = true;
					_tid = tra.getTid();
				}
			}

			System.out.println("11111111111111111   tra.getSpadesGrid() : "+tra.getSpadesGrid()+" , _grid : "+_grid);
			

			// A new grid or round number means a fresh deal, so the local game state is
			// re-initialised before the new values are stored. If the game is already running, the
			// announcement display is suppressed (imgOrAnn -1).
			if (_grid != tra.getSpadesGrid()) {

				initGame();
				if (tra.getGameOn()) {
					imgOrAnn = -1;
				}

			}

			_grid = tra.getSpadesGrid();
			
			
			System.out.println("5555555555555555555 roundNo : "+roundNo+" , tra.getRoundNo() : "+tra.getRoundNo());
			
			

			if (roundNo != tra.getRoundNo()) {

				initGame();

			}

			roundNo = tra.getRoundNo();
			
			if(tra.getDealerPos() > -1) {
				_dealerPos = tra.getDealerPos();
			}
			
			if(tra.getSpadesPlyrPos() > -1) {
				_spadesPlyrPos = tra.getSpadesPlyrPos();
			}

			if (_grid > 1) {
				setHandId(_grid);
				owner.updateTitle();
			}

			
			
			tra.getFixDealerProcess();
			String fixDealerCards = tra.getFixDealerCards();
			
			// Dealer-draw cards arrive as "pos`card" pairs separated by apostrophes, and each pos
			// must be below MAX_PLAYERS. Receiving them starts a new game: the hand is emptied and
			// the team bag and score totals are reallocated.
			if (fixDealerCards != null && !fixDealerCards.isEmpty()) {
				//game running again and again
				for (int i = 0; i < MAX_PLAYERS; i++) {
					arrFixDealerCards[i] = null;
				}
				
				String[] tempArr = fixDealerCards.split("\\'");
				for (int i = 0; i < tempArr.length; i++) {
					String[] tempString = tempArr[i].split("\\`");
					int index = Integer.parseInt(tempString[0]);
					arrFixDealerCards[index] = imgCards[getIndexFromCardName(tempString[1])];
				}
				
				isCardsShown = 0;
				gameNo++;
				showTag = false;
				imgOrAnn = -1;
				arrImage.clear();
				
				//need to clear the below all things always

				totalBags = new int[2];
				plyrTotalScore = new int[2];
				
			}
			

			
			String chatMsgString = null;

			if (tra.getChatMsg() != null) {
				chatMsgString = decrypt(tra.getChatMsg());
			}

			if (chatMsgString != null && !chatMsgString.isEmpty()) {
				getChatMsgString(chatMsgString);

			}

			pot = tra.getPot();
			leadingSuit = tra.getLeadingSuit();
			
			System.out.println("leadingSuit ################### : "+leadingSuit);
			
			// Records the hand positions that follow the led suit, so play can be limited to them.
			// The suit is read from the card image's file name, for example ".../AS.png" gives
			// "AS".
			if (leadingSuit != -1) {
				if(!arrMultiLeadingSuit.isEmpty())
					arrMultiLeadingSuit.clear();
				if(numCardsInPlay > 0){
					for(int m = 0; m < arrImage.size(); m++){
						ImageIcon crd = arrImage.get(m);
						String tempImg = crd.toString();
						String[] tempImg2 = tempImg.split("\\/");
						String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
						Card crdNew = new Card(tempImg3[0]);
						if(crdNew.getIndex() > -1 && crdNew.getSuit() == leadingSuit){
							arrMultiLeadingSuit.add(m);
						}
					}
						
					System.out.println("arrMultiLeadingSuit =============>>>>>>>>>> : "+arrMultiLeadingSuit+" , leadingSuit  "+leadingSuit);
				}
			}
			

			trickWinner = tra.getTrickWinner();
			
			if(trickWinner > -1) {
				counterSmallTricksDisp = -1;
			}

			spadesBroken = tra.getSpadesBroken();

			dealString = tra.getDealString();
			// A trick arrives as "pos`card" entries. A single entry means a new trick, so the
			// previous four trick slots are cleared first. Only the last entry's player has its
			// remaining-card count reduced, because each update adds one card.
			if (!dealString.isEmpty()) {
				int pos = -1;
				int cardIndex = -1;
				
				String[] trickToks = dealString.split("\\'");
				if (trickToks.length == 1) { // a new trick
					for (int m = 0; m < 4; m++) {
						trickCards[m] = null;
						smallTrickCards[m] = null;
					}
					counterSmallTricksDisp = -1;
				}
				
				for (int m = 0; m < trickToks.length; m++) {
					String[] tks = trickToks[m].split("\\`");
					pos = Integer.parseInt(tks[0]);
					cardIndex = getIndexFromCardName(tks[1]);
					
					trickCards[getDispPos(pos)] = playerCards[getDispPos(pos)][cardIndex];
					smallTrickCards[getDispPos(pos)] = smallCards[getDispPos(pos)][cardIndex];


				}
				
				if (trickToks.length > 0) {
					int temp = trickToks.length - 1;
					String[] temp1 = trickToks[temp].split("\\`");
					pos = Integer.parseInt(temp1[0]);
					cardIndex = getIndexFromCardName(temp1[1]);
				}
				
				posCount[pos]--;
			}

			totalScores = tra.getTotalScores();
			// Two team records separated by '|'. Fields 3, 4 and 5 of each record are bags, the
			// round score and the total score; the first three fields are not used here.
			if (totalScores != null && !totalScores.isEmpty()) {
				String[] teamData = totalScores.split("\\|");
				for (int i = 0; i < 2; i++) {
					String[] toks = teamData[i].split("\\'");
					totalBags[i] = Integer.parseInt(toks[3]);
					currentRoundScore[i] = Integer.parseInt(toks[4]);
					plyrTotalScore[i] = Integer.parseInt(toks[5]);

				}
			}

			


			_lastMovePos = tra.getLastMovePos();
			_lastMoveStr = tra.getLastMoveStr();
			
			
			// During bidding (nextMoves 2), the last mover's bid is read from "x:bid". When it is
			// this client's turn and its own bid is still unset (-1), the bid is preset to 0.
			if(tra.getNextMoves() == 2) {
				if(_lastMovePos != -1) {
					String[] tks = _lastMoveStr.split("\\:");
					if (tks.length > 1) {
						int bids = Integer.parseInt(tks[1]);
						numBids[_lastMovePos] = bids;
						System.out.println("OBS --player at "+_lastMovePos+" made bids of : "+bids);
					}
				} 
				
				if (tra.getNextMovePos() == _pos && _pos != -1 && numBids[_pos] == -1) {
					System.out.println("As per mira's wish, making it 0 here");
					numBids[_pos] = 0;
				}
			}
			
			
			

			
			

			roundWinner = tra.getRoundOver();
			
			if(roundWinner>-1)
			{
				imgOrAnn = 2;
				counterNextGame = 8; //counter to be set here for checking.
			}

			String roundEndReason = null;
			if (tra.getRoundOverReason() != null) {
				roundEndReason = decrypt(tra.getRoundOverReason());
				System.out.println("Reason for Round End is ============== : " + roundEndReason);
			}

			_winnerPos = tra.getWinner();
			// At game end, a winner amount is stored for each "pos`amount" pair. The hand and
			// trick cards are dropped, and dealer and spades positions are reset so nothing stale
			// is drawn.
			if (_winnerPos != -1) {

				clearReportProb();
				trickCards = new ImageIcon[4];
				
				//this to show smallCard Image of wanna & reset for next
				if(!showWanna) {
					makeshowWanna = true;
					counterWanna = 10;
				} 
				
				
				if (imgOrAnn != 1) {
					imgOrAnn = 1;
					counterNextGame = 15;
				}

				
				System.out.println("WinnerrrRRRRRR @#@#@#@#@#@#@#@#@#@#@#@#@#@#@#@#@#@#@#@#@#@  trickCards : "+trickCards.toString() +" , counterWanna : "+counterWanna);
				SoundManager.loopTest();
				SoundManager.stopAudio(SoundManager.rummychoosecard);
				SoundManager.stopAudio(SoundManager.rummyplsdiscard);
				_dealerPos = -1;
				_spadesPlyrPos = -1;
				
				roundString = tra.getRoundString();
				
				
				
				amountWon = tra.getAmountsWon();
				if (amountWon != null && !amountWon.isEmpty()) {
					System.out.println("amountWon : " + amountWon);
					int pos = -1;
					String[] amtStr = amountWon.split("\\'");
					for (int i = 0; i < amtStr.length; i++) {
						
						System.out.println("amtStr ============>>>>>>>>>> : "+amtStr[i]);
						
						//convert amtStr and store to winAmount
						String[] amtStrdd = amtStr[i].split("\\`");
						pos = Integer.parseInt(amtStrdd[0]);
						double amt = Double.parseDouble(amtStrdd[1]);
						
						plyWinAmount[pos] = amt;

					}
				}

				playingCards = "";
				arrImage.clear();
			}
			
			System.out.println("ENTERRRRRRRRRRRRRRRR roundWinner : "+roundWinner+" , _winnerPos : "+_winnerPos);
			
			// histAdded keeps one history row per game or round end. Seats 0 and 2 form team 0 and
			// seats 1 and 3 form team 1. prevScores must already hold an entry for both teams.
			if ((roundWinner > -1 || _winnerPos > -1) && _pos != -1 && !histAdded) {
				histAdded = true;
				int pos = -1;
				String plyrWinAmount = "";
				
				if(_winnerPos > -1) {
					plyrWinAmount = String.valueOf(plyWinAmount[_pos]);
				}
				
				if(_pos == 0 || _pos ==2)
					pos = 0;
				if(_pos == 1 || _pos ==3)
					pos = 1;
				
				
				gameHistString = gameHistString+"<tr bgcolor='#F8E0E0'>" +

				"<td width='10%' height='1'>"+tra.getHandId()+"</td>"+
				"<td width='2%' height='22'>"+gameNo+"</td>"+
				"<td width='2%' height='22'>"+roundNo+"</td>"+
				
				"<td width='5%' height='32'>"+numBids[_pos]+"</td>"+
				"<td width='5%' height='32'>"+numTricksWon[_pos]+"&nbsp;</td>"+
				"<td width='5%' height='32'>"+currentRoundScore[pos]+"&nbsp;</td>"+
				"<td width='5%' height='32'>"+prevScores.get(pos)+"&nbsp;</td>"+
				"<td width='5%' height='32'>"+plyrTotalScore[pos]+"&nbsp;</td>"+
				"<td width='5%' height='32'>"+plyrWinAmount+"&nbsp;</td>"+								

			"</tr>";
			}

			isGameOn = tra.getGameOn();

			// Nil-bid results are read only while nilBid is empty. Once a non-empty string is
			// stored, later updates are not checked.
			if (nilBid.isEmpty()) {
				
				nilBid = tra.getNilBidPlayer();
				if (nilBid != null && !nilBid.isEmpty()) {
					int pos = -1;
					int value = -1;
					String[] temp = nilBid.split("\\|");
					for (int i = 0; i < temp.length; i++) {
						System.out.println("NIL BID PLayerssss ===============  : "+temp[i]);
						String[] temp2 = temp[i].split("\\`");
						pos = Integer.parseInt(temp2[0]);
						value = Integer.parseInt(temp2[1]);
						boolean toshowMsg = false;
						String alertMsg = "";
						if (_pos == pos && value == 0) {
							toshowMsg = true;
							alertMsg = "Sorry. You did not match your Nil bid.";
						}
						if (_pos == pos && value == 1) {
							toshowMsg = true;
							alertMsg = "Congratulations! You have matched your Nil bid.";
						}
						
						if(toshowMsg){
							JOptionPane pane = new JOptionPane(alertMsg);
					        final JDialog dialog = pane.createDialog(new JFrame(),"ERROR");
					        dialog.setDefaultCloseOperation
					        (JDialog.DISPOSE_ON_CLOSE);
					         
					         
					        javax.swing.Timer timer = new javax.swing.Timer(5000, new ActionListener() {
					 
					            public void actionPerformed(ActionEvent e)
					            { dialog.setVisible(false);
					              dialog.dispose(); }
					            }
					        );
					        timer.start();

					        dialog.setModal(false);
					        dialog.setVisible(true);
						}
						
					}
				}

			}

			_nextMovePos = tra.getNextMovePos();
			
			System.out.println("pos is "+_pos+", next move pos : "+_nextMovePos);
			
			if(_nextMovePos > -1) {
				if(_counterMoves<= 0) {
					_counterMoves = counterMovesVal;
				}
				
			}

			// A non-positive player count empties the table view. When the table first fills from
			// at most one player to four, a 15-tick countdown to the next game starts once.
			if (tra.getPlayerCount() <= 0) {
				_playerCount = 0;
				_playerDetails = null;
				arrPositionUsed.clear();
				for (int i = 0; i < 4; i++) {
					posUsed[i] = 0;
				}
				imgOrAnn = 0;
				counterNextGame = 0;
				
			} else {
				if (_playerCount <= 1 && tra.getPlayerCount() >= 4 && firstTimeCounterRuns == 0) {
					counterNextGame = 15;
					firstTimeCounterRuns = 1;
					imgOrAnn = 1;
				}
				_playerCount = tra.getPlayerCount();
				_playerDetails = tra.getPlayerDetails();
				if (_playerDetails != null) {
					
				
					arrPositionUsed.clear();
					
					for (int i=0;i<MAX_PLAYERS;i++)
					{
						posUsed[i] = 0;
						avatarMF[i] = 0;
					}
					
					for (int i = 0; i < _playerCount; i++) {
	
						String[] playerDets = _playerDetails[i].split("\\:");
						int pos = Integer.parseInt(playerDets[0]);
	
						avatarMF[pos] = Integer.parseInt(playerDets[4]);
	
						// Seat status codes: 2 is active, 8 has left, and 2, 4 or 16 can take
						// part. Four players able to take part are needed to continue after four
						// were active.
						int stat = Integer.parseInt(playerDets[2]);
						posUsed[pos] = stat;
	
						if (stat == 2)
							numActives++;
	
						if (stat == 8)
							numLeft++;
	
						if (stat == 2 || stat == 4 || stat == 16)
							numEligibles++;

						if (pos == _pos) {
							// This player was active and no longer is, so isCardsShown is set to
							// -1 to stop the next hand being treated as the first-shown deal.
							if(playerActiveOnTable == 1 && stat != 2) {	//so that cards set as normal set for next game
								isCardsShown = -1;
							}
							double realAmt = Double.parseDouble(playerDets[3]);
	
							players[0].setPlayerChips(realAmt);
							ServerProxy.getInstance().setChipsInLobby(realAmt);

							status = Integer.parseInt(playerDets[2]);
	
							// Only the active bit (2) marks this client as playing. Any other
							// status makes it an observer and empties its hand below.
							if ((status & 2) == 2) {
								playerActiveOnTable = 1;
								arrPositionUsed.add(pos);
	
							} else {
								System.out.println("status value : " + status);
								playerActiveOnTable = 2; // player is not an active
															// player
							}
	
						}
	
					}
	
					if (_playerCount >= 2 && fixDealerCards != null && !fixDealerCards.isEmpty()) {
						flagDealerCardsShown = 1;
					}

					if (numLeft > 0 && !alertShown) {
						counterNextGame = 0;
						imgOrAnn = 0;
						if (_pos != -1) {
							alertShown = true;
							JOptionPane pane = new JOptionPane("Other player(s) left. You can wait or go to another table.");
							final JDialog dialog = pane.createDialog(new JFrame(), "ALERT");
							dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);

							Timer timer = new Timer(3000, new ActionListener() {

								public void actionPerformed(ActionEvent e)
								{ dialog.setVisible(false);
								  dialog.dispose(); }
								}
							);
							timer.start();

							dialog.setModal(false);
							dialog.setVisible(true);
						}
					}

					if (!alertShown && numEligibles < 4 && prevNumActives == 4) {
						alertShown = true;
						JOptionPane pane = new JOptionPane("Game can't proceed. You can wait or go to another table. " + status);
						final JDialog dialog = pane.createDialog(new JFrame(), "ALERT");
						dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);

						Timer timer = new Timer(3000, new ActionListener() {

							public void actionPerformed(ActionEvent e)
							{ dialog.setVisible(false);
							  dialog.dispose(); }
							}
						);
						timer.start();

						dialog.setModal(false);
						dialog.setVisible(true);
					}
					
				}
			}

			bidString = tra.getBidDetails();
			tricksWonPlayers = tra.getTricksWonPlayers();
			String dealingOrder = tra.getDealingOrder();
			
			
			arrDealingOrder.clear();
			if (dealingOrder != null && !dealingOrder.isEmpty()) {
				String[] tempArr = dealingOrder.split("\\'");
				for (int i = 0; i < tempArr.length; i++) {
					arrDealingOrder.add(Integer.parseInt(tempArr[i]));
				}
			}

			System.out.println("(tra.getCards() :  "+tra.getCards()+" , isCardsShown : "+isCardsShown);
			if (tra.getPlayerName() != null && tra.getPlayerName().compareToIgnoreCase(players[0].getPlayerName()) == 0 && isCardsShown==0) {
				if(tra.getCards() != null && !tra.getCards().isEmpty())
					playingCards = tra.getCards();

				System.out.println("cards from server : "+tra.getCards()+" , index val : "+indexCardDisplay+" , arrimg : "+arrImage.size()+" , sel move : "+_selectedMove+", iscardshown : "+isCardsShown);
				// _selectedMove==4 then passing from table, no adding anything to this arrImage
				if (tra.getCards() != null && !tra.getCards().isEmpty() && _selectedMove != 4) {
					arrImage.clear();

					String[] cards = tra.getCards().split("\\'");
					
					for (int i = 0; i < cards.length; i++) {
						int cardIndex = getIndexFromCardName(cards[i]);
						arrImage.add(i, imgCards[cardIndex]);
						arrImage.get(i).setDescription(cards[i]);
					}
					
					arrImage = getCleanedList(arrImage);

					if(isCardsShown==0 )
					{
					  if(_nextMovePos == -1) {
						isCardsShown = 1;
					  } else {
						sort();
						isCardsShown = 3;
					  }
					}

				}

			}

			
			if(playerActiveOnTable!=1)
				arrImage.clear();
			

			if (!_lastMoveStr.contains("Left")) {
				makeCardsRegUnclickable = false;
				_selectedMove = -1;
				
			
			}
			
			//chips table update
			
			double pwth = tra.getPlayerWorth();
			if(tot_amt_in_game != pwth) 
			{ 
				tot_amt_in_game = pwth; 
				players[0].setPlayerChips(tot_amt_in_game);
				ServerProxy.getInstance().setChipsInLobby(tot_amt_in_game);
			}
			
			
			


			// Syncs the counters to time already spent (30 minus the elapsed seconds) the first
			// time a pending timer is seen. doitOnceOnly is an instance field, so this happens
			// once per model.
			int timePend = tra.getTimePend();
			if (timePend > -1) {
				if(doitOnceOnly){
					doitOnceOnly = false;
					
					System.out.println("timer startd since : "+timePend);
					if(_counterTimeBank > 0){
						_counterTimeBank = 30 - timePend;
					}
					else {
						_counterMoves = 30 - timePend;
					}
					counterNextGame = tra.getTimeToNG();
				}
			}

		}

		if (makeshowWanna) {
			showWanna = true;
		}

		if(_pos == _lastMovePos) {
			
			arrImage = getCleanedList(arrImage);
		}


		if(_nextMovePos > -1) {
			imgOrAnn = -1;
			counterNextGame = 0;
		}
		
		prevNumActives = numActives;
		
		if (_playerCount < 4) {
			tableFull = false;
		} else {
			tableFull = true;
		}
		

		
		
		if (_pos == -1 || numLeft>0) {
			showWanna = false;
			counterWanna = 0;
		}
		
		if (_winnerPos > -1) {
			disProt = -1;
			_counterMoves = -1;
		}

		if (_pos == -1 || status != 2) {
			isCardsShown = 3;
			showTag = true;
		}
		
		// At a round or game end, bids and tricks are reset: -1 means no bid yet.
		if(roundWinner > -1 || _winnerPos > -1) {
			for (int i = 0; i < MAX_PLAYERS; i++) {
				numBids[i] = -1;
				numTricksWon[i] = 0;
			}
		}
		
		if (_pos != -1 && posUsed[_pos] == 2) {
			showWanna = false;
			counterWanna = 0;
			System.out.println("showwanna 2222 : "+showWanna);
		}

		// A spectator rebuilds bids, tricks and card counts once from the full snapshot. Every
		// seat starts from 13 minus the total tricks won, and each card already on the current
		// trick lowers its player's count by one.
		if (_pos == -1 && readBidsOnceOnly && !bidString.isEmpty()) {
			readBidsOnceOnly = false;
			String[] toks = bidString.split("\\'");
			for (int m = 0; m < toks.length; m++) {
				String[] toks2 = toks[m].split("\\`");
				int p = Integer.parseInt(toks2[0]);
				numBids[p] = Integer.parseInt(toks2[1]);
			}
			
			int numCardsUsed = 0;
			
			if (!tricksWonPlayers .isEmpty()) {
				toks = tricksWonPlayers .split("\\'");
				for (int m = 0; m < toks.length; m++) {
					String[] toks2 = toks[m].split("\\`");
					int p = Integer.parseInt(toks2[0]);
					numTricksWon[p] = Integer.parseInt(toks2[1]);
					numCardsUsed += numTricksWon[p];
				}
			}
			
			for (int m = 0; m < MAX_PLAYERS; m++) {
				posCount[m] = 13 - numCardsUsed;
			}
			
			if (!dealString .isEmpty()) {
				String[] toksNew = dealString .split("\\'");
				for (int k = 0; k < toksNew.length; k++) {
					String[] toksNew2 = toksNew[k].split("\\`");
					int p = Integer.parseInt(toksNew2[0]);
					posCount[p]--;
				}
			}
		}
		
		if(_playerCount < MAX_PLAYERS) {
			_dealerPos = -1;
			_spadesPlyrPos = -1;
		}

		selectedVPOption = -1;

		System.out.println("End of doSpades method ......  "+showWanna + "  and counter : "+counterWanna);
		owner.repaint();
	}
	
}
