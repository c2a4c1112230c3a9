package com.norbetro;
import com.alredor.game.util.Card;
import com.norbetro.actions.Action;
import com.norbetro.actions.Rummy2ResultAction;
import com.norbetro.server.ServerProxy;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.Timer;

/**
 * Client-side model for a two-seat Rummy table. Most state is static, so it is shared by every
 * instance in the JVM and survives between results.
 */
public class ClientRummy2Model extends ClientCasinoModel {
	int status;
	double maxWidth;
	double maxHeight;

	protected int selectedVPOption = 0; // the selected vendor property
										// view/edit option

	static boolean flagResponseAwaited = false; // are we awaitng for a response from server

	
	static boolean flagPlayerKickedOut = false; // has been kicked out
	public double tot_amt_in_game = 0.0;
	private String gameHistString = "";
	private int gameNo = 0;
	private String amountWon = null;
	private double[] plyrsWinningAmt = null;
	private String penalty = null;
	private String[] strPenalty2 = null;
	private static int counterMovesVal= 30;
	private static int declareCounterMovesVal = 30;
	ImageIcon checkPenal = Utils.getIcon("images/Rummy2/plus.png");
	
	
	int imgOrAnn = 0 ;
	int prevNumActives = -1;
	static int counterNextGame = 8;
	
	public TableInfo[] _pvtTablesInfo = null;
	
	int posOnTable = -1;
	boolean isSitOut = false;
	boolean playerPressedSitOutIn = false;
	HashMap<Integer, Integer> playerStatusVal = new HashMap<Integer, Integer>();
	
	boolean showWanna = false;
	int counterWanna = 0;

	ImageIcon imgDiscardedCard = null;
	ImageIcon imgRummyJokerCard = null;
	static int indexCardDisplay = 1;
	ArrayList<Integer> arrDealingOrder = null;
	ArrayList<Integer> arrPositionUsed = null;
	static int isPositionAnimationShown = 0;
	
	static Card _rummyCardJoker;
	static ArrayList<ImageIcon> arrImage= null;

	static ArrayList<ImageIcon> arrImageWinner = null;
	static boolean makeCardsRegUnclickable = false;
	
	boolean isSorted = false;

	static ImageIcon tempCard = null;
	static boolean flagChipsUpdate = false;
	static double newValueChips = 0;

	private static int _gid;
	private static int _grid;
	private static int _tid = -1;
	private static int _pos = -1; // current pos
	private String _validDeclarePlayer = "";
	private int _validDeclarePlyrId = -1;
	private boolean isValidDeclare = false;

	private static int _selectedMove = -1;
	private static int _nextMovePos = -2;
	private static int _winnerPos = -1;
	private static int _nextMoves;
	private static int _playerCount;
	private static String[] _playerDetails;

	private static int _lastMovePos;
	private static String _lastMoveStr;

	int fixDealerProcess;
	ImageIcon arrFixDealerCards [] = new ImageIcon[2];

	String playingCards = "";
	
	static String cardNewlyAdded = null;
	static int playChooseCardSound = 0;
	static long playChooseCardSoundTime = -1;
	static int reqForPenaltyInfoSent = 0;
	static String dispPenalString = "";
	
	private static int[] posUsed = null;
	
	private static int playerActiveOnTable = 0;
	private static int _potsCount = 1;
	static double penaltyAmt;
	
	private static int _counterMoves=-1;
	private static int _counterTimeBank=-1;
	private static int TimeBankCount =0;
	static String counterValue;
	static int disProt = -1;

	static boolean tableFull = false;

	static boolean isGameOn = false;

	static boolean showTag = false;
	static int isCardsShown = 0;

	static boolean is13Cards = false;
	static boolean is14Cards = false;
	static int cardIndex = 0;
	Vector prevWinnerPos = new Vector();

	private static boolean _tableOpen = false;
	private static int _isPlayer = 0;
	static int _dealerPos= -1;
	static int _rummyPlyrPos = -1;

	public TableInfo[] _tablesInfo = null;
	
	int rummyJokers[];
	int discardCardNo = -1;
	static boolean doitOnceOnly=true;
	
	ImageIcon [] imgCards = null;
	
	@Override
	public void doRummy2(Action action)
	{
		int numLeft = 0;
		int numActives = 0;
		// Remember whether a game was running before this result; the next-game banner logic at
		// the end compares it with the new isGameOn.
		boolean flag = isGameOn;
		int deltaCounter = 0;
		if(action instanceof Rummy2ResultAction)
		{
			Rummy2ResultAction tra = (Rummy2ResultAction)action;
			System.out.println("dorummy value of tid is : "+_tid);
			System.out.println("tid : "+tra.getTid() + " , status : "+_isPlayer);

			// Results for a different table are ignored once this client is bound to one; while
			// _tid is -1, every table's result is accepted.
			if(_tid != -1 && _tid != tra.getTid())
				return;

			System.out.println("kick out : "+tra.getKickedPos()+" , pos : " +tra.getCurrPos());
			// A kick-out result carries nothing else to apply. If the kicked seat is this client's
			// own, the process exits after the dialog; otherwise the result is dropped.
			if(tra.getKickedPos()>-1)
			{
				int kickedOutPos = tra.getKickedPos();
				if(kickedOutPos == tra.getCurrPos())
				{
					flagPlayerKickedOut = true;
					JOptionPane.showOptionDialog(owner, "Server kicked out player: " + tra.getKickedReason(), "Close client",
							JOptionPane.DEFAULT_OPTION,
							JOptionPane.INFORMATION_MESSAGE, null, new Object[] {
							}, null);
					try
					{
						// Pause briefly before System.exit(0), which ends the client at once.
						Thread.currentThread().sleep(1000);
					}
					catch(Exception e)
					{}


					System.exit(0);
				}
				return;
			}

			flagResponseAwaited = false;

			// Drop-status text is only checked after a request with option 102, 103 or 104. For
			// 102 and 103 the result is abandoned after the message; 104 continues processing.
			if(selectedVPOption == 103 || selectedVPOption == 102 || selectedVPOption == 104)
			{
				String msgDrop = tra.getMsgDropStatus();
				if(msgDrop != null ) 
				{
					if(msgDrop.compareToIgnoreCase("MsgDropped")==0)
						msgDrop = "Invalid Message";
					if(msgDrop.compareToIgnoreCase("PlayerBroke")==0)
						msgDrop = "Player is broke!";
					if(msgDrop.compareToIgnoreCase("TableFull")==0)
						msgDrop = "Tables are full, wait!";
						
					// Non-modal dialog that a Swing Timer hides and disposes after 5000 ms, so
					// event handling continues meanwhile.
					final JOptionPane pane = new JOptionPane("ERROR");
					final JDialog dialog = pane.createDialog(new JFrame(), msgDrop);
					dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
	
					ActionListener taskPerformer = new ActionListener() {
						public void actionPerformed(ActionEvent evt) {
							dialog.setVisible(false);
							dialog.dispose();
						}
					};
	
					Timer keyboardTimer = new Timer(5000, taskPerformer);
					keyboardTimer.start();
	
					dialog.setModal(false);
					dialog.setVisible(true);
					if(selectedVPOption == 103 || selectedVPOption == 102)
					{
						makeCardsRegUnclickable = false;
						selectedVPOption = -1;
						return;
					}
				}
			}

			// A change of the seat to move restarts the move counter and forces the time-bank
			// state to be re-read below.
			if(_nextMovePos != tra.getNextMovePos()) // new player
			{

					disProt = -1;
					_counterMoves = 0;
					System.out.println("clearing out timers : "+_nextMovePos+", server sent : "+tra.getNextMovePos());
				
			}
			

			// disProt of -1 means not yet read for this turn. The bands are 1-10, 11-20 and above
			// 20, giving 1, 2 or 3 time-bank segments of 10 each. Zero or negative disables the
			// time bank.
			if(disProt == -1)
			{
				disProt = tra.getDiscProtStatus();
				
				if(disProt > 0 && disProt <= 10)
				{
					_counterTimeBank = 10;
					TimeBankCount = 1;
					counterValue = "L";//Left Arrow
				}
				else if(disProt > 10 && disProt <= 20)
				{
					TimeBankCount = 2;
					_counterTimeBank = 10;
					counterValue = "M";//Middle Arrow
				}
				else if(disProt > 20)
				{
					TimeBankCount = 3;
					_counterTimeBank = 10;				
					counterValue = "F";//Full Arrow
				}
				else
				{
					_counterTimeBank = 0;	
					TimeBankCount = 0;	
				}
				System.out.println("_counterTimeBank >>>>>>>>>>>>>>>>>>>>>>>>> : " +_counterTimeBank+" , counterValue : "+counterValue+" , disProt : "+disProt);
			}
				
			// A null-result message only carries a chip update, which the UI picks up through
			// flagChipsUpdate. The flag on the action is cleared so it is not handled twice.
			if(tra.isResultNull()==true)
			{
				flagChipsUpdate = true;
				newValueChips = tra.getChips();
					
				 
				tra.setResultNullFlag(false);

				return;
			}
			else
			if(tra.getGameDetails() != null)
			{
				String strTables [] = null;
				strTables = tra.getGameDetails().split("\\:");

				for(int k=0; k<strTables.length; k++)
				{
					if(strTables[k].length()>0)
					{
						String detTable[] = strTables[k].split("\\'");
			
						this._tablesInfo[k]._valid = true;
						this._tablesInfo[k].setPoints(Double.parseDouble(detTable[0]));
						this._tablesInfo[k].setTID( Integer.parseInt(detTable[1]) );
						this._tablesInfo[k].setMaxPlayers( Integer.parseInt(detTable[2]) );
						this._tablesInfo[k].setCountCurrentPlayers( Integer.parseInt(detTable[3]) );
						// The player-details field is read only when players are seated and a
						// fifth field exists.
						if(this._tablesInfo[k].getCountCurrentPlayers() > 0 && detTable.length > 4 )
							this._tablesInfo[k].setDetailsCurrentPlayers(detTable[4]);


					}

				}
				if(tra.getGamePvtDetails() != null)
				{
				strTables = tra.getGamePvtDetails().split("\\:");

				for(int k=0; k<strTables.length; k++)
				{
					if(strTables[k].length() > 0){
						String detTable[] = strTables[k].split("\\'");
	
						this._pvtTablesInfo[k]._valid = true;
						this._pvtTablesInfo[k].setPoints(Double.parseDouble(detTable[0]));
						this._pvtTablesInfo[k].setTID( Integer.parseInt(detTable[1]) );
						this._pvtTablesInfo[k].setMaxPlayers( Integer.parseInt(detTable[2]) );
						this._pvtTablesInfo[k].setCountCurrentPlayers( Integer.parseInt(detTable[3]) );
						if(this._pvtTablesInfo[k].getCountCurrentPlayers() > 0 && detTable.length > 4)
							this._pvtTablesInfo[k].setDetailsCurrentPlayers(detTable[4]);
					}
				}
				}
				return;
			}

			this._gid = tra.getTableId();

			if(tra.getPlayerName()!=null && tra.getPlayerName().compareToIgnoreCase(players[0].getPlayerName())==0 )
			{
				// The seat is adopted only when the server reports a real position that differs
				// from the known one. Joining also binds the client to this table's tid.
				if(tra.getCurrPos()!=-1  &&(_pos==-1 || _pos!=tra.getCurrPos()) )
				{
					_pos = tra.getCurrPos();
					
					posOnTable  = _pos;
					
					
					if(_pos!=-1)
					{
						_isPlayer = 2;
						_tableOpen = true; // when player joins table
						_tid =tra.getTid();
					}

				}
			}

			// Without a seat this client is treated as a spectator.
			if(_isPlayer == 0 || tra.getCurrPos() == -1)
			{
				_isPlayer = 1;// SPECTATOR
			}

			String checkPenal = tra.getPenalStatus();
			if((checkPenal != null && !checkPenal.isEmpty()) && reqForPenaltyInfoSent == 1)
					dispPenalString = "PENALTY - "+checkPenal; 
			
			
			// A new rummy game id resets the game state. If that game is already running, the
			// intro image/animation is skipped.
			if(_grid != tra.getRummyGrid() )			
			{
				initGame();
				if(tra.getGameOn())
					imgOrAnn = -1;


			}

			_grid = tra.getRummyGrid();

			if(tra.getDealerPos() > -1)
			{
				_dealerPos = tra.getDealerPos();
			}

			if(tra.getRummyPlyrPos() > -1)
			{
				_rummyPlyrPos = tra.getRummyPlyrPos();
			}

			// Hand ids of 1 or lower are not shown in the title.
			if(tra.getHandId()>1)
			{
				setHandId( tra.getHandId() );
				owner.updateTitle();
			}

			_potsCount = 1;

			_grid = tra.getRummyGrid();
			fixDealerProcess = tra.getFixDealerProcess();
			String fixDealerCards = tra.getFixDealerCards();
			// Fix-dealer cards arrive as "index`card" pairs separated by quotes. The index selects
			// slot 0 or 1, so any other index overflows arrFixDealerCards.
			if(fixDealerCards!=null && !fixDealerCards.isEmpty())
			{
				for(int i=0;i<2;i++)
					arrFixDealerCards[i]=null;
				String []tempArr=fixDealerCards.split("\\'");
				for(int i=0;i<tempArr.length;i++)
				{
					String []tempString=tempArr[i].split("\\`");
					int index=Integer.parseInt(tempString[0]);
					arrFixDealerCards[index]=imgCards[getIndexFromCardName(tempString[1])];
				}
				isCardsShown = 0;
				showTag = false;
				imgOrAnn = -1;
				
				arrImage.clear();
			}

			// check what all moves are present
			_nextMoves = tra.getNextMoves();

			if(tra.getPlayerName()!=null && (tra.getPlayerName().compareToIgnoreCase(players[0].getPlayerName())==0))
			{
				// Bit 2 of the next-move mask prompts the choose-card sound and takes precedence
				// over bit 4, the discard prompt. These prompts are set only for this client's own
				// result.
				if((_nextMoves & 2)==2)
				{
					playChooseCardSound = 1;
					playChooseCardSoundTime = System.currentTimeMillis();
				}
				else if((_nextMoves & 4)==4)
				{
					playChooseCardSound = 2;
					playChooseCardSoundTime = System.currentTimeMillis();
				}
				else
				{
					playChooseCardSound = 0;
					playChooseCardSoundTime = -1;
				}
			}
			
			String chatMsgString =null;
			if (tra.getChatMsg()!=null) {
				  chatMsgString = decrypt(tra.getChatMsg());
				  System.out.println(" chat measssgeeee : "+chatMsgString);
				}
			
			if(chatMsgString!=null && !chatMsgString.isEmpty())
			{
				getChatMsgString(chatMsgString);
			}

			_winnerPos = tra.getWinnerPos();

			
			// A winner ends the hand. Sounds and prompts are stopped, per-hand dealer, joker and
			// penalty state is reset, and the winner history is updated.
			if(_winnerPos != -1)
			{
				clearReportProb();
				showWanna = true;
				counterWanna = 8;
				playChooseCardSound = 0;
				playChooseCardSoundTime = -1;
				SoundManager.loopTest();
				SoundManager.stopAudio(SoundManager.rummychoosecard);
				SoundManager.stopAudio(SoundManager.rummyplsdiscard);
				// The winner history is a rolling list. Once it holds 9 entries, the oldest is
				// removed before each add.
				if(prevWinnerPos.size()<=8){
					prevWinnerPos.add(_winnerPos);
				}else{
					prevWinnerPos.remove(0);
					prevWinnerPos.add(_winnerPos);
				}
				_dealerPos = -1;
				_rummyPlyrPos = -1;
				reqForPenaltyInfoSent = 0;
				dispPenalString = "";
				String tempWinnerCards = tra.getWinnerCards();
				String winnerCardsString = tra.getWinnerCardsString();
				System.out.println("!!!!!!!!!!!!!!! tempWinnerCards:"+tempWinnerCards);
				// Grouped winner cards are preferred; the flat quote-separated list is used only
				// when no grouped string is present.
				if(winnerCardsString!=null && !winnerCardsString.isEmpty())
				{
					arrImageWinner = new ArrayList<ImageIcon>();
					arrImageWinner = getResultWindowString(winnerCardsString);
				}
				else if(tempWinnerCards!=null && !tempWinnerCards.isEmpty())
				{
					arrImageWinner = new ArrayList<ImageIcon>();
					String []cards=tempWinnerCards.split("\\'");
					for(int i=0;i<cards.length;i++)
						arrImageWinner.add(i, imgCards[getIndexFromCardName(cards[i])]);
				}
				
				
				amountWon = tra.getStringAmtWon();

				if(amountWon!=null && !amountWon.isEmpty())
				{
					System.out.println("amountWon : "+amountWon);
					int pos = -1;
					// Per-seat winnings default to 0.99 for both seats. Entries are "pos'amount"
					// separated by '|'; amounts are rounded to two decimals, e.g. 12.345 becomes
					// 12.35 under half-even rounding. A pos outside 0-1 overflows the array.
					plyrsWinningAmt = new double[2];
					for(int x=0;x<2;x++)
						plyrsWinningAmt[x] = 0.99;
					
					String amtStr[] = amountWon.split("\\|");
			
					for(int i=0;i<amtStr.length;i++)
					{
						
						System.out.println("amtStr ============>>>>>>>>>> : "+amtStr[i]);
						 
						String [] amtStrdd = amtStr[i].split("\\'");
						pos = Integer.parseInt(amtStrdd[0]);
						String tempValue = new DecimalFormat("##.##").format(Double.parseDouble(amtStrdd[1]));
						double value = Double.parseDouble(tempValue);
						plyrsWinningAmt[pos] = value;
						System.out.println("bbbbbb44444444444444 plyrsWinningAmt[pos] : "+plyrsWinningAmt[pos]+" , pos : "+pos);					
					}
				}
				
				penalty = tra.getPenalty();
				if(penalty!=null && !penalty.isEmpty())
				{
					String strPenalty1[] = null;
					// The penalty format is "prefix:pos`x`amount'..."; only the entry for this
					// client's seat sets penaltyAmt. If no entry matches, penaltyAmt keeps its
					// previous value.
					strPenalty1 = penalty.split("\\:");
					strPenalty2 = strPenalty1[1].split("\\'");
					for(int i=0;i<strPenalty2.length;i++)
					{
						String[] strPenalty3 = strPenalty2[i].split("\\`");
						int pos = Integer.parseInt(strPenalty3[0]);
						if(pos == _pos)
						{
							penaltyAmt = Integer.parseInt(strPenalty3[2]);
						}
					}
					
					is14Cards = false;
					_nextMovePos = -1;
				}
				
				int pts =0;
				if(_pos == _winnerPos)
					pts = tra.getWinnerPoints();
				
				// A history row is appended only if this client was seated in the hand. Meld
				// groups are separated by '|' and cards within a group by '`'.
				if(playerActiveOnTable > 0){
					String playerCa = "";
					String[] tempImg3 = null;
					String temp = getDeclareString(arrImage);
					System.out.println("declare String =========== >>>>>>>>> : "+temp);
					if(temp.contains("|"))
					{
						String []tempImg2 = temp.split("\\|");
						for(int m=0;m<tempImg2.length;m++)
						{
							tempImg3 = tempImg2[m].split("\\`");
							for(int n=0;n<tempImg3.length;n++)
							{
								playerCa += "<img src="+Utils.class.getResource("images/historyCards/"+tempImg3[n]+".png")+" width='30' height='30' alt='card'>";
							}
						}
					}
					else
					{
						tempImg3 = temp.split("\\`");
						for(int m=0;m<tempImg3.length;m++)
						{
							playerCa += "<img src="+Utils.class.getResource("images/historyCards/"+tempImg3[m]+".png")+" width='30' height='30' alt='card'>";
						}
					}
					gameHistString+="<tr><td width='5%' height='22'>"+ ++gameNo +"&nbsp;&nbsp</td>"
							+"<td width='10%' height='32'>" + tra.getHandId() + "&nbsp;&nbsp</td>"
							+"<td width='50%' height='32'>" + playerCa + "&nbsp;&nbsp;</td>"
							+"<td width='20%' height='32'>" + penaltyAmt + "&nbsp&nbsp;</td>"
							+"<td width='20%' height='32'>" + pts + "&nbsp;</td></tr>" ;
				}
				playingCards = "";
				arrImage.clear();
			}
			
			tra.getTimer();
			
			isGameOn = tra.getGameOn();
			_lastMovePos = tra.getLastMovePos();

			tra.getLastMoves();
			_lastMoveStr = tra.getLastMoveStr();
			_nextMovePos = tra.getNextMovePos();
			System.out.println("pos is "+_pos+", next move pos : "+_nextMovePos);

			// The move countdown restarts only when it has run out, so repeated results within one
			// turn do not reset it.
			if(_nextMovePos > -1 && _counterMoves <= 0 )
				_counterMoves = counterMovesVal;

			if(tra.getPlayerCount() > 0)
			{
				boolean alertShown = false;
				// The partner-left alert fires only on the drop from 2 players to 1 while this
				// client holds a seat. It suppresses the "can't proceed" alert for the same
				// result.
				if(tra.getPlayerCount() < 2&& _playerCount >= 2 && tra.getPlayerCount() == 1 && _pos != -1)
				{
					final JOptionPane pane = new JOptionPane("Your partner left. You can wait or go to another table.");
					final JDialog dialog = pane.createDialog(new JFrame(), "ALERT");
					dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
	
					ActionListener taskPerformer = new ActionListener() {
						public void actionPerformed(ActionEvent evt) {
							dialog.setVisible(false);
							dialog.dispose();
						}
					};
	
					Timer keyboardTimer = new Timer(5000, taskPerformer);
					keyboardTimer.start();
	
					dialog.setModal(false);
					dialog.setVisible(true);
					
					alertShown = true;
				}

				_playerCount = tra.getPlayerCount();
				_playerDetails = tra.getPlayerDetails();

				if(_playerDetails != null)
				{
					// Player entries are "pos:?:status:chips". posUsed has two slots, so only
					// seats 0 and 1 are valid. Status 2 counts as active, 128 as active, and 8 as
					// left.
					arrPositionUsed.clear();
					for(int i=0;i<2;i++)
					{
						posUsed[i]= 0;
					}
					playerStatusVal.clear();
					for(int i=0;i<_playerCount;i++)
					{
							String playerDets[] = _playerDetails[i].split("\\:");

							int pos = Integer.parseInt(playerDets[0]);
							int stat = Integer.parseInt(playerDets[2]);
							
							posUsed[pos] = stat;
							if(stat == 2 || stat == 128)
								numActives++;
							if(stat == 8)
								numLeft++;
							
							if(pos ==_pos)
							{
								if(playerActiveOnTable==1 && stat!=2)
									isCardsShown = -1;
									double realAmt = Double.parseDouble(playerDets[3]);
									players[0].setPlayerChips(realAmt);
									ServerProxy.getInstance();
									ServerProxy._real_chips = realAmt;
									status = Integer.parseInt(playerDets[2]);
								
								// The status bits are tested in order: 2 means playing, 128 marks
								// the other active state, and anything else clears the penalty
								// text. Bit 64 marks sit-out independently of these.
								if((status & 2) == 2)
								{	
									playerActiveOnTable = 1;
									arrPositionUsed.add(pos);
									if(isSitOut)
										playerPressedSitOutIn = false;
								} 
								else if((status & 128) == 128)
								{
									playerActiveOnTable = 2;
									dispPenalString = "";
								}
								else
								{
									System.out.println("status value : "+status);
									dispPenalString = "";
									playerActiveOnTable = 2;
								}

								if((status & 64) == 64)
								{
									if(!isSitOut)
									{
										isSitOut = true;
										playerPressedSitOutIn = false;
									}
								}
								else
								{
									if(isSitOut)
										isSitOut = false;
								}

							}
							playerStatusVal.put(pos, Integer.parseInt(playerDets[2]));
					}

					if(_playerCount >= 2 && fixDealerCards!=null && !fixDealerCards.isEmpty())
						isPositionAnimationShown = 1;

					// only one active player left after a running game
					if(!alertShown && prevNumActives >= 2 && numActives == 1 && (status == 2 || status == 128))
					{
						final JOptionPane pane = new JOptionPane("Game can't proceed. You can wait or go to another table. "+status);
						final JDialog dialog = pane.createDialog(new JFrame(), "ALERT");
						dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);

						ActionListener taskPerformer = new ActionListener() {
							public void actionPerformed(ActionEvent evt) {
								dialog.setVisible(false);
								dialog.dispose();
							}
						};

						Timer keyboardTimer = new Timer(5000, taskPerformer);
						keyboardTimer.start();

						dialog.setModal(false);
						dialog.setVisible(true);
					}

				}
			}
			
			String dealingOrder = tra.getDealingOrder();
			arrDealingOrder.clear();
			if(dealingOrder!=null && !dealingOrder.isEmpty())
			{
				String [] tempArr = dealingOrder.split("\\'");
				for(int i=0;i<tempArr.length;i++)
				{
					arrDealingOrder.add(Integer.parseInt(tempArr[i]));
				}
			}
			
			String rummyJocker = tra.getRummyJoker();
			
			if(rummyJocker !=null && !rummyJocker.isEmpty())
			{	
				
				imgRummyJokerCard = Utils.getIcon("images/Rummy2/Cards2/"+rummyJocker+".png");
				imgRummyJokerCard.setImage(Scalr.resize(imgRummyJokerCard, (int)(40*maxWidth), (int)(35*maxHeight), null));
				_rummyCardJoker = new Card(rummyJocker);
				rummyJokers = getAllJokers(rummyJocker);
			}
			if(tra.getPlayerName()!=null && (tra.getPlayerName().compareToIgnoreCase(players[0].getPlayerName())==0))
			{
				if(tra.getCards()!=null && !tra.getCards().isEmpty())
				{
					playingCards = tra.getCards();
				}
				
				System.out.println("cardsf roms erver : "+tra.getCards()+" , index val : "+indexCardDisplay+" , arrimg : "+arrImage.size()+" , sel move : "+_selectedMove+", iscardshown : "+isCardsShown);
				cardNewlyAdded = tra.getNewCardAdded();
				// After a draw (move 2) with 13 cards, only the newly drawn card is appended,
				// making 14. Otherwise the full hand is rebuilt from the server, unless the move
				// was 4 or 128 or the player has sorted locally.
				if(_selectedMove == 2 && is13Cards)
				{
					if(cardNewlyAdded!=null && !cardNewlyAdded.isEmpty())
					{
						int cardIndex = getIndexFromCardName(cardNewlyAdded);
						arrImage.add(arrImage.size(), imgCards[cardIndex]);
						reqForPenaltyInfoSent = 0;
						dispPenalString = "";
						is14Cards = true;
						is13Cards = false;
					}
				}
				else if(tra.getCards()!=null && !tra.getCards().isEmpty() && _selectedMove!=4 && _selectedMove!=128 && !isSorted)
				{
					arrImage.clear();
					String []cards=tra.getCards().split("\\'");
					for(int i=0;i<cards.length;i++)
					{
						int cardIndex = getIndexFromCardName(cards[i]);
						arrImage.add(i, imgCards[cardIndex]);
						arrImage.get(i).setDescription(cards[i]);
					}
					
					arrImage = getCleanedList(arrImage);
					
					// The first deal decides how cards are revealed: isCardsShown becomes 1 when
					// no one is to move yet, or 2 when play has started.
					if(isCardsShown == 0)
					{
						if(_nextMovePos == -1)
							isCardsShown = 1;
						else
						{
							isCardsShown = 2;
						}
						is13Cards = true;
						is14Cards = false;
					}
				}
			}

			String dis = tra.getDiscardCard();
			if(dis!= null && !dis.isEmpty())
			{
				imgDiscardedCard = Utils.getIcon("images/Rummy2/cards/"+dis+".png");
				
				imgDiscardedCard.setImage(Scalr.resize(imgDiscardedCard, (int)(50*maxWidth), (int)(60*maxHeight), null));
				
				Card tempCard = new Card(dis);
				discardCardNo = tempCard.getIndex();
			}
			else
			{
				imgDiscardedCard = null;
				discardCardNo = -1;
			}
			// With one player or none, the discard pile, joker and card display are cleared
			// whatever the server sent.
			if(this._playerCount<=1){
				imgDiscardedCard = null;
				imgRummyJokerCard = null;
				isCardsShown=0;
				discardCardNo = -1;
			}
			_selectedMove = -1;
			
			_validDeclarePlayer = tra.getValidDeclarePlayer();
			_validDeclarePlyrId = tra.getValidDeclarePlayerID();
			
			// Next-move position 111 combined with a named declarer opens the declare window,
			// which uses its own countdown length.
			if(_nextMovePos == 111 && _validDeclarePlayer!=null && !_validDeclarePlayer.isEmpty())
			{
				isValidDeclare = true;
				_counterMoves = declareCounterMovesVal;
			}
			else
			{
				isValidDeclare = false;
			}
			
			
			if(!_lastMoveStr.contains("Left"))
			{
				makeCardsRegUnclickable = false;
				_selectedMove = -1;
			}
			
			deltaCounter = tra.getTimerNG();
			
			double pwth = tra.getPlayerWorth();			

			if(tot_amt_in_game != pwth)
			{
				tot_amt_in_game = pwth;

				players[0].setPlayerChips(tot_amt_in_game);
				ServerProxy.getInstance();
				ServerProxy._real_chips = tot_amt_in_game;
				ServerProxy.getInstance().setChipsInLobby(tot_amt_in_game);
			}
			int timePend = tra.getTimePend();
			
			// Elapsed turn time is applied only once per client lifetime, because doitOnceOnly is
			// never set back to true. Example: with timePend 5, counter is 25, which exceeds 20,
			// so 3 segments with 5 left on the last one.
			if(timePend > -1 && doitOnceOnly)
			{
				doitOnceOnly = false;
				System.out.println("timer startd since : "+timePend);
				if(_counterTimeBank > 0)
				{
					int counter = 30 - timePend;
					if(counter > 20)
					{
						TimeBankCount = 3;
						_counterTimeBank = counter - 20;	
						counterValue = "F";
					}
					else if(counter > 10)
					{
						TimeBankCount = 2;
						_counterTimeBank = counter - 10;	
						counterValue = "M";	
					}
					else
					{
						TimeBankCount = 1;
						_counterTimeBank = counter;				
						counterValue = "L";		
					}
				
				}
				else
				{
					_counterMoves = 30 - timePend;						
				}				
			}
				
		}
		
		if(_pos == _lastMovePos)
			arrImage = getCleanedList(arrImage);
		
		// This sets the next-game banner. With fewer than 2 active players it is hidden; when a
		// game starts, intro mode is used; when the second player arrives or a hand ends, it
		// counts down from the server delta or from 8.
		if(numActives<2)
		{
			imgOrAnn=0;
			counterNextGame=0;
		}
		else if(flag == false && isGameOn == true)
		{
			imgOrAnn=-1;
			counterNextGame=0;
		}
		else if((prevNumActives<=1 && numActives ==2 || (_winnerPos != -1 && numActives >= 2)) && counterNextGame<=0){
			imgOrAnn =1;
			if(prevNumActives <= 1 && numActives ==2)
				counterNextGame = deltaCounter;
			else
				counterNextGame = 8;
		}
		
		prevNumActives = numActives;
		
		if(_playerCount<2)
			tableFull = false;
		else
			tableFull = true;
		
		if(_pos == -1 || (numLeft>0 && (_playerCount-numLeft< 2)))
		{
			showWanna = false;
			counterWanna = 0;
		}
		if(_winnerPos > -1)
		{
			disProt = -1;	
			_counterMoves = -1;
		}
		// Spectators, and seated players whose status is not exactly 2, always see cards face-up
		// with the tag shown.
		if(_pos== -1 || status != 2)
		{
			isCardsShown = 2;
			showTag = true;
		}

		// The pending request option is cleared on every path that reaches the end, so the next
		// result is not treated as a reply to it.
		selectedVPOption = -1;
		System.out.println("contermoves : "+_counterMoves+", next move : "+_nextMovePos+", grid : "+_grid);

		owner.repaint();
	}

}
