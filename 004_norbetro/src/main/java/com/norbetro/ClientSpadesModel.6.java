package com.norbetro;

import com.norbetro.server.ServerProxy;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.Timer;

/**
 * Spades table client model: turns mouse clicks on the scaled table into moves (card play, bid,
 * join, rejoin, back to lobby) and UI toggles. Most state is static, so it is shared by every
 * instance in the process.
 */
public class ClientSpadesModel extends ClientCasinoModel
{
	int status;
	double maxWidth;
	double maxHeight;


	protected int selectedVPOption = 0;
	static boolean flagResponseAwaited = false;
	static boolean flagPlayerKickedOut = false;
	protected int mouseoverVPOption = -1;
	public static double tot_amt_in_game = 0;

	private String gameHistString = "";
	private static boolean isMaximized = false;
	static int imgOrAnn = 0;
	boolean reportOn = false;
	JTextArea reportTB = new JTextArea(5,20);
	JScrollPane reportPane;

	boolean flagMailSent =false;

	ChatMsgBox chatMsgBox = new ChatMsgBox();
	private JButton msgSend = new JButton(imgMsgSend);
	static int[] numBids = null;
	static int numCardsInPlay = 13;
	static int _tablesIconPos[][] = {{705,160},{705,195},{705,230},{705,265},{705,300},{705,335},{705,370},
		{705,405},{705,440},{705,475},{705,510},{705,545},{705,580}};

	static int _joinPos[][] = {{585,465},{60,155},{585,30},{870,155}};

	static ArrayList<ImageIcon> arrImage=null;

	static boolean makeCardsRegUnclickable = false;
	static byte clickedNo = 0;
	static int MAX_PLAYERS = 4;

	static int tempClickedCardPosition =  -1;
	static ImageIcon tempCard = null;

	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
	static boolean flagChipsUpdate = false;
	static double newValueChips = 0;

	// client status

	private static int _tid = -1, _pos = -1, _selectedMove = -1,
	_nextMovePos = -1, _winnerPos = -1, _nextMoves = -1, _lastMovePos;
	private static String _spadesSelPlyr = "-1";
	private static int[] posUsed = null;

	private GameHistory gm;
	private boolean isPopUp = false;
	private static int _counterMoves = -1;

	private static long _listEstTime = 0;

	static boolean tableFull = false, showTag = false;
	static boolean showWanna = false;
	static int counterWanna = 0;
	boolean isChatOn = false;
	static int isCardsShown = 0;
	private static boolean _tableOpen = false;
	private static int _isPlayer = 0;
	static int _dealerPos = -1;
	static int _spadesPlyrPos = -1;

	// Table info object
	public static TableInfo[] _tablesInfo = null;


	/**
	 * Hit areas are laid out in base coordinates and multiplied by maxWidth/maxHeight, so a click
	 * only lands if those factors match the current drawing scale. The first block is skipped
	 * entirely while chips are being refreshed, a response is awaited, the player was kicked out,
	 * or cards are locked.
	 */
	@Override
	public void mouseClicked(int mouseX, int mouseY)
	{
		mouseoverVPOption = -1;
		System.out.println("x : "+(mouseX/maxWidth)+", y : "+(mouseY/maxHeight));

		System.out.println("arrimage size : "+arrImage.size()+", table open : "+_tableOpen+" , showtag : "+showTag+
				" , iscardss : "+isCardsShown+" , makeCardsRegUnclickable : "+makeCardsRegUnclickable
				+" , flaghchips : "+flagChipsUpdate+" , flagresp : "+flagResponseAwaited+" , kick out : "+flagPlayerKickedOut);
		System.out.println("nextmovepos : "+_nextMovePos+" , lastmovepos : "+_lastMovePos+", _winnerPos : "+_winnerPos+", countermoves : "+_counterMoves);



		Rectangle r = null;

		if(!flagChipsUpdate && !flagResponseAwaited && !flagPlayerKickedOut && !makeCardsRegUnclickable) 
		{	
			// Cleared on every accepted click, so doSelectedAction only runs if this click picked
			// a move.
			_selectedMove = -1;

			// Card clicks count only when the hand is dealt and shown (isCardsShown == 3), it is
			// this seat's turn, and no winner is set yet.
			if(arrImage.size() > 0 && isCardsShown == 3 && showTag && _pos == _nextMovePos && _winnerPos == -1)
			{
				int xcalc = 170;
				int ycalc = 350;
				int wcalc = 1020;
				int hcalc = 55;
				r = new Rectangle((int)(xcalc*maxWidth), (int)(ycalc*maxHeight), (int)(wcalc*maxWidth), (int)(hcalc*maxHeight));
				if (r!=null && r.getBounds().contains(mouseX, mouseY)) 
				{
					// Two-click play: the first click on a card selects it, and a second click on
					// the same card sends it. Clicking a different card restarts the selection at
					// 1.
					clickedNo++;
					int position = getPosition(mouseX/maxWidth, mouseY/maxHeight);

					// A click between or outside cards resets the selection instead of indexing
					// past arrImage.
					if(position <= -1 || position > arrImage.size()-1)
					{
						clickedNo = 0;
						return;
					}
					System.out.println("00000000000000000000000000 tempClickedCardPosition : "+tempClickedCardPosition+
							" , position : "+position+" , clickedNo : "+clickedNo);

					if(tempClickedCardPosition == position)
					{
						clickedNo = 2;

					}
					else if(tempClickedCardPosition > -1)
					{
						clickedNo = 1;
					}

					int cardNo = getCardNoFromCardPositionInArray(arrImage, position);

					if(clickedNo == 1)
					{
						tempCard = arrImage.get(position);

						System.out.println("****** cardNo:"+cardNo);


						// -1 means no card maps to that position, so nothing is kept selected.
						if(cardNo == -1)
						{
							clickedNo = 0;
						}
						else
						{
							tempClickedCardPosition= position;
						}

					}
					else if(clickedNo == 2)
					{
						// The turn is checked again because the guard above compared the same
						// fields; sending only happens on this seat's turn.
						if(_pos == _nextMovePos)
							sendCardForTrick();

						tempCard = null;
						clickedNo = 0;
					}

				}
			} // card click

			// Only the first 10 of the 13 icon slots are tested, so _tablesInfo needs at least 10
			// entries.
			if(!_tableOpen)
			{
				// if table is not open, clicking a table in the list opens it

				for (int i=0; i<10; i++)
				{
					r = new Rectangle((int)(_tablesIconPos[i][0]*maxWidth), (int)(_tablesIconPos[i][1]*maxHeight), (int)(101*maxWidth), (int)(32*maxHeight));
					if(r.getBounds().contains(mouseX, mouseY) && _tablesInfo[i]._valid) 
					{
						_selectedMove = 0;
						// Choosing the same table again keeps _pos; a different table clears the
						// seat. tableFull is set here but never cleared in this method.
						if(i != _tid) 
						{
							_tid = i;
							int currentCountPlayers =  _tablesInfo[i].getCountCurrentPlayers();
							int maxNoPlayers = _tablesInfo[i].getMaxPlayers();
							System.out.println("current no of players @@@@@@@@@@@@@@@@@@@@@@@@@@@ : " +currentCountPlayers+" and max no of players : "+maxNoPlayers);
							if(currentCountPlayers == maxNoPlayers)
							{
								tableFull = true;
								System.out.println("table fULLLLLLLLLLLLLLLLLLLLLLLLLLL : "+ tableFull);
							}
							_pos = -1; // re initialise _pos after user clicks on a different table
						}
						_isPlayer = 0;

						selectedVPOption = 102;
						System.out.println("trying to open table : "+_tid + " as an observor");
						_tableOpen = true;
						break;
					}
				} // tables list
			}
			else if(_winnerPos == -1)
			{
				int xcalc = 945;
				int ycalc = 540;
				int wcalc = 20;
				int hcalc = 20;

				r = new Rectangle((int)(xcalc*maxWidth), (int)(ycalc*maxHeight), (int)(wcalc*maxWidth), (int)(hcalc*maxHeight));
				if(r.getBounds().contains(mouseX, mouseY)) 
				{

					// game rules, only while there is no winner
					new GameRules(owner.clientRoom.lobbyFrame, strRules);
					return;
				}

				xcalc = 920;
				ycalc = 540;
				wcalc = 20;
				hcalc = 20;

				r = new Rectangle((int)(xcalc*maxWidth), (int)(ycalc*maxHeight), (int)(wcalc*maxWidth), (int)(hcalc*maxHeight));
				if(r.getBounds().contains(mouseX, mouseY)) 
				{
					// game history
					if(gm != null)
						gm.dispose();

					gm =  new GameHistory(owner.clientRoom, gameHistString);
				}

				// _isPlayer: 0 means the table was just opened to watch, 1 means seated as an
				// observer, 2 means joining. Join and back-to-lobby are offered only at 1.
				if(_isPlayer == 1)
				{
					// join button

					for(int i=0;i<MAX_PLAYERS; i++)
					{
						r = new Rectangle((int)(_joinPos[i][0]*maxWidth), (int)((_joinPos[i][1]+20)*maxHeight),(int)(50*maxWidth), (int)(30*maxHeight));
						// A seat is free when posUsed[i] <= 0. The loop does not break, so posUsed
						// must reflect seats already taken.
						if(r.getBounds().contains(mouseX, mouseY) && posUsed[i] <= 0)
						{
							initGame();
							_selectedMove = 1;
							_isPlayer = 2;
							_pos = i;
							selectedVPOption = 103;
							owner.tryPlayEffect(SoundManager.rummyjointable);
						}
					}
				}

				if(_isPlayer == 1) // back to lobby
				{
					// Back to lobby shares its hit area with the send button (895,540). Setting
					// _isPlayer to 2 on join keeps the two from firing together.
					xcalc = 895;
					ycalc = 540;
					wcalc = 20;
					hcalc = 20;

					r = new Rectangle((int)(xcalc*maxWidth), (int)(ycalc*maxHeight), (int)(wcalc*maxWidth), (int)(hcalc*maxHeight));
					if(r.getBounds().contains(mouseX, mouseY)) 
					{
						_tableOpen = false;
						selectedVPOption = 110;
						// The time the lobby list was requested, stored for later use.
						_listEstTime = System.currentTimeMillis();
						SoundManager.stopAudio(SoundManager.rummyjointable);
						owner.tryPlayEffect(SoundManager.rummybacklobby);
						_dealerPos = -1;
						_spadesPlyrPos = -1;
						_pos = -1;
						_tid = -1;
						_selectedMove = 3;
						msgSend.setVisible(false);
						chatMsgBox.setVisible(false);

						System.out.println("BACKKKKKKKKKKKKKKKKKKKKKKKKKK ");
					}
				}

				// chat button
				if(!isChatOn)
				{
					xcalc = 5;
					ycalc = 540;
					wcalc = 25;
					hcalc = 20;
					r = new Rectangle((int)(xcalc*maxWidth), (int)(ycalc*maxHeight), (int)(wcalc*maxWidth), (int)(hcalc*maxHeight));
					if(r.getBounds().contains(mouseX, mouseY))
					{
						isChatOn = true;
						//chat frame

						chatMsgBox.setVisible(true);
						msgSend.setVisible(true);
					}
				}

				if(isChatOn)
				{
					xcalc = 193;
					ycalc = 438;
					wcalc = 12;
					hcalc = 12;

					r = new Rectangle((int)(xcalc*maxWidth), (int)(ycalc*maxHeight), (int)(wcalc*maxWidth), (int)(hcalc*maxHeight));
					if(r.getBounds().contains(mouseX, mouseY)) 
					{
						isChatOn = false;
						//chat frame
						chatMsgBox.setVisible(false);
						msgSend.setVisible(false);
					}

				}
				// send button
				if(isCardsShown == 3 && showTag && _pos == _nextMovePos && clickedNo == 1 && numCardsInPlay > 0)
				{
					xcalc = 895;
					ycalc = 540;
					wcalc = 20;
					hcalc = 20;

					r = new Rectangle((int)(xcalc*maxWidth), (int)(ycalc*maxHeight), (int)(wcalc*maxWidth), (int)(hcalc*maxHeight));
					if(r.getBounds().contains(mouseX, mouseY))
					{
						// send
						sendCardForTrick();
						clickedNo = 0;
					} 
				}


				// _nextMoves == 2 marks the bidding phase. numBids is indexed by seat, and
				// partners sit two seats apart (0 with 2, 1 with 3).
				if(isCardsShown == 3 && showTag && _pos == _nextMovePos && _nextMoves == 2)
				{
					// select number of bids

					xcalc = 630;
					ycalc = 484;
					wcalc = 20;
					hcalc = 20;

					r = new Rectangle((int)(xcalc*maxWidth), (int)(ycalc*maxHeight), (int)(wcalc*maxWidth), (int)(hcalc*maxHeight));
					if(r.getBounds().contains(mouseX, mouseY)) 
					{
						System.out.println("_pos : "+_pos);

						// Seats 0 and 1 find their partner at +2; seats 2 and 3 at -2. Negative
						// bids (not yet bid) count as 0.
						if(_pos == 0 || _pos == 1)
						{
							int bidsThisPlayer = numBids[_pos];
							int bidsPartner = numBids[_pos+2];
							if(bidsThisPlayer < 0)
								bidsThisPlayer = 0;

							if(bidsPartner < 0)
								bidsPartner = 0;

							System.out.println("11111111111111111111  _pos : "+_pos+" , bids  : "+bidsThisPlayer+ " , bidspartner : "+bidsPartner);

							// A team's bids cannot exceed the 13 tricks. For example, with a
							// partner bid of 5, this player stops at 8.
							if(bidsThisPlayer >= (13 - bidsPartner))
							{
								JOptionPane.showMessageDialog(null, "This is your max bid !!!");
								return;
							}

							numBids[_pos] = numBids[_pos]+1; // increment number of bids locally
							System.out.println("22222222222222222222  _pos : "+_pos+" , bids  : "+numBids[_pos]);

						}
						else
						{
							int bidsThisPlayer = numBids[_pos];
							int bidsPartner = numBids[_pos-2];

							if(bidsThisPlayer < 0)
								bidsThisPlayer = 0;

							if(bidsPartner < 0)
								bidsPartner = 0;
							System.out.println("33333333333333333333  _pos : "+_pos+" , bids  : "+bidsThisPlayer+ " , bidspartner : "+bidsPartner);

							if(bidsThisPlayer >= (13 - bidsPartner))
							{
								JOptionPane.showMessageDialog(null, "This is your max bid !!!");
								return;
							}

							numBids[_pos] = numBids[_pos]+1; // increment number of bids
							System.out.println("44444444444444444444  _pos : "+_pos+" , bids  : "+numBids[_pos]);


						}
					}

					ycalc = 484;
					r = new Rectangle((int)(580*maxWidth), (int)(ycalc*maxHeight), (int)(20*maxWidth), (int)(20*maxHeight));
					if(r.getBounds().contains(mouseX, mouseY))
					{
						// Decrement floors at 0; 0 is the nil bid.
						if(numBids[_pos] > 0)
							numBids[_pos] = numBids[_pos]-1;
					}

					// bid button
					r = new Rectangle((int)(580*maxWidth), (int)(465*maxHeight), (int)(70*maxWidth), (int)(20*maxHeight));
					if(r.getBounds().contains(mouseX, mouseY)) 
					{
						// A nil bid shows a non-modal warning that closes itself after 2000 ms, so
						// bidding goes on without waiting for it.
						if(numBids[_pos] == 0)
						{
							//warning is to be given for abondoning a bid of a nil
							JOptionPane pane = new JOptionPane("WARNING");
							final JDialog dialog = pane.createDialog(new JFrame(), "Failure to make nil bid will cost 100 points");
							dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);

							Timer timer = new Timer(2000, new ActionListener() {
								public void actionPerformed(ActionEvent e) {
									dialog.setVisible(false);
									dialog.dispose();
								}
							});
							timer.start();
							dialog.setModal(false);
							dialog.setVisible(true);
						}

						// The bid count is sent as a string through _spadesSelPlyr.
						_spadesSelPlyr = (new Integer(numBids[_pos])).toString();
						_selectedMove = 2;
						clickedNo = 0;
						SoundManager.loopTest();
						selectedVPOption = 104;
					}
				}
			}
		} // if u need to stop clicks on screen it should be the last one before key processing happens.

		// set rank of player
		int xcalc = 175;
		int ycalc = 450;
		int wcalc = 30;
		int hcalc = 20;
		// These hit boxes scale their height by maxWidth, not maxHeight.
		r = new Rectangle((int)(xcalc*maxWidth), (int)(ycalc*maxHeight), (int)(wcalc*maxWidth), (int)(hcalc*maxWidth));
		if(r.getBounds().contains(mouseX, mouseY))
		{
			if(imgOrAnn == 1)
				imgOrAnn = 0;
		}

		xcalc = 220;
		ycalc = 450;
		wcalc = 30;
		hcalc = 20;
		r = new Rectangle((int)(xcalc*maxWidth), (int)(ycalc*maxHeight), (int)(wcalc*maxWidth), (int)(hcalc*maxWidth));
		// imgOrAnn toggles between 0 and 1 here; -1 hides the tag.
		if(r.getBounds().contains(mouseX, mouseY))
		{
			if(imgOrAnn == 0)
				imgOrAnn = 1;
		}

		xcalc = 398;
		ycalc = 455;
		wcalc = 15;
		hcalc = 15;

		r = new Rectangle((int)(xcalc*maxWidth), (int)(ycalc*maxHeight), (int)(wcalc*maxWidth), (int)(hcalc*maxWidth));
		if(r.getBounds().contains(mouseX, mouseY))
		{
			//remove the tag 
			imgOrAnn = -1;
		}
		// submitting a problem
		xcalc = 835;
		ycalc = 540;
		wcalc = 30;
		hcalc = 20;
		r = new Rectangle((int)(xcalc*maxWidth), (int)(ycalc*maxHeight), (int)(wcalc*maxWidth), (int)(hcalc*maxWidth));
		if(r.getBounds().contains(mouseX, mouseY))
		{
			reportOn = true;
			reportTB.setText("");
			// Report box clicks return early so the same click cannot also trigger the controls
			// below.
			reportPane.requestFocusInWindow();
			reportPane.setBounds((int)(720*maxWidth),(int)(468*maxHeight), (int)(140*maxWidth), (int)(75*maxHeight));			
			reportPane.setVisible(true);

			return;
		}

		if(reportOn)
		{
			int xcl = 755;
			int ycl = 543;
			int wcl = 30;
			int hcl = 10;
			r = new Rectangle((int)(xcl*maxWidth), (int)(ycl*maxHeight), (int)(wcl*maxWidth), (int)(hcl*maxWidth));
			if(r.getBounds().contains(mouseX, mouseY)) 
			{
				clearReportProb();

				return;
			}
			xcl = 783;
			ycl = 543;
			wcl = 30;
			hcl = 10;
			r = new Rectangle((int)(xcl*maxWidth), (int)(ycl*maxHeight), (int)(wcl*maxWidth), (int)(hcl*maxWidth));
			if(r.getBounds().contains(mouseX, mouseY)) 
			{
				// reportprb action
				System.out.println("coming here to submit...");
				// clear the report box and send its text
				String str = reportTB.getText();
				clearReportProb();
				// The text is read before clearReportProb, which empties the box. flagMailSent is
				// set only for non-empty text.
				sendMail(str);

				if(!str.isEmpty())
					flagMailSent = true;

			}

			// handle cross
			xcl = 850;
			ycl = 440;
			wcl = 10;
			hcl = 10;
			// The close box is square, using wcl for both sides.
			r = new Rectangle((int)(xcl*maxWidth), (int)(ycl*maxHeight), (int)(wcl*maxWidth), (int)(wcl*maxWidth));
			if(r.getBounds().contains(mouseX, mouseY))
			{
				clearReportProb();

				return;
			}
		}

		if(showWanna)
		{
			xcalc = 458;
			ycalc = 418;
			wcalc = 30;
			hcalc = 20;

			// Width here scales by maxHeight.
			r = new Rectangle((int)(xcalc*maxWidth), (int)(ycalc*maxHeight), (int)(wcalc*maxHeight), (int)(hcalc*maxHeight));
			if(r.getBounds().contains(mouseX, mouseY))
			{
				System.out.println("ha! wants to rejoin, eh!");

				showWanna = false;
				// counterWanna -1 stops the status-bit rejoin button below from firing on the same
				// click.
				counterWanna =  -1;
				// rejoin request
				_selectedMove = 128;
				selectedVPOption = 104;
			}
		}

		// Status bit 4 offers rejoin, but only while no report is open and no rejoin is already
		// pending.
		if((status & 4) == 4 && !reportOn && counterWanna == 0)
		{
			xcalc = 800;
			ycalc = 540;
			wcalc = 30;
			hcalc = 20;

			r = new Rectangle((int)(xcalc*maxWidth), (int)(ycalc*maxHeight), (int)(wcalc*maxWidth), (int)(hcalc*maxHeight));
			if(r.getBounds().contains(mouseX, mouseY))
			{
				// rejoin request

				_selectedMove = 128;
				selectedVPOption = 104;
				counterWanna = -1;
			}
		}


		xcalc = 970;
		ycalc = 540;
		wcalc = 20;
		hcalc = 20;
		r = new Rectangle((int)(xcalc*maxWidth), (int)(ycalc*maxHeight), (int)(wcalc*maxWidth), (int)(hcalc*maxWidth));
		if(r.getBounds().contains(mouseX, mouseY)) 
		{
			owner.tryExit();

			return;
		}


		xcalc = 715;
		ycalc = 520;
		wcalc = 70;
		hcalc = 30;

		r = new Rectangle((int)(xcalc*maxWidth), (int)(ycalc*maxHeight), (int)(wcalc*maxWidth), (int)(hcalc*maxWidth));
		// This exit area only works from the lobby list.
		if(r.getBounds().contains(mouseX, mouseY) && !_tableOpen) 
		{
			owner.tryExit();

			return;
		}

		// The chip refresh icon keeps its pixel size. Only its position scales, and only when the
		// window is maximized.
		if(isMaximized)
		{

			xcalc = 10;
			ycalc = 485;
			wcalc = (int)imgRefChips.getIconWidth();
			hcalc = (int)imgRefChips.getIconHeight();
			r = new Rectangle((int)(xcalc*maxWidth), (int)(ycalc*maxHeight), wcalc, hcalc);
		}
		else
		{
			xcalc = 10;
			ycalc = 485;
			wcalc = (int)imgRefChips.getIconWidth();
			hcalc = (int)imgRefChips.getIconHeight();

			r = new Rectangle((int)(xcalc), (int)(ycalc), (int)(wcalc), (int)(hcalc));
		}

		if(r.getBounds().contains(mouseX, mouseY) && flagChipsUpdate)
		{
			// on click refresh chips
			flagChipsUpdate = false;
			// The new chip total, minus the bet currently in play, becomes both the displayed
			// chips and the proxy's real chips, so the two stay equal.
			tot_amt_in_game = (newValueChips - bottomPanel.currentBet);
			players[0].setPlayerChips(tot_amt_in_game);
			ServerProxy.getInstance()._real_chips = tot_amt_in_game; // update both chip values
			newValueChips = 0;

		}

		isPopUp = false;
		// The move goes out only if one was chosen and no earlier request is still waiting for a
		// reply.
		if(_selectedMove != -1 && !flagResponseAwaited)
		{
			System.out.println("calling from here....demo");
			doSelectedAction();
		}
		owner.repaint();

	}
}
