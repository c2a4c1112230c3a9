package com.norbetro;
import com.alredor.game.util.Card;
import com.norbetro.server.ServerProxy;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Vector;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class ClientRummy2Model extends ClientCasinoModel
{
  int status;
  double maxWidth, maxHeight;
	protected Rummy2RoomSkin skin;
  protected int selectedVPOption = 0;
	static boolean flagResponseAwaited = false;
  static boolean flagPlayerKickedOut = false;
  protected int mouseoverVPOption = -1;
	public double tot_amt_in_game = 0;
  private String gameHistString = "";
	private boolean isMaximized = false;
  SelectCards selCard = null;
  int imgOrAnn = 0;
  boolean reportOn = false;
  JTextArea reportTB = new JTextArea(5,20);
  JScrollPane reportPane;
  boolean flagMailSent = false;
  int isPvtTable = 0;
  boolean checkOutPvtTables = false;
  static boolean pvtInviteBkgrndOn = false;
  boolean isSitOut = false;
  boolean playerPressedSitOutIn = false;
  ChatMsgBox chatMsgBox = new ChatMsgBox();
  private JButton msgSend = new JButton(imgMsgSend);
  Vector invitedPlayers = new Vector();
  int numInvitedPlayers = 0;
  AmountField amtBox = new AmountField();
  
  /**
   * Lobby table buttons sit in one column, 35 units apart, starting at y=160.
   */
  static int[][] _tablesIconPos = {{705,160},{705,195},{705,230},{705,265},{705,300},{705,335},{705,370},{705,405},{705,440},{705,475},{705,510},{705,545},{705,580}};
  static ArrayList<ImageIcon> arrImage = null;
  static boolean makeCardsRegUnclickable = false;
  static byte clickedNo = 0;
  ArrayList arrMultiSelectedCardPosition;  //this array will contain array of image card pos having its value as integer
  ArrayList<ImageIcon> arrMultiSelectedImageIcon = null;
  boolean isMultiSelect = false;
  boolean isSorted = false;
  boolean groupsFull = false;
  static byte tempClickedCardPosition = 0;
  static ImageIcon tempCard = null;
	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
	static boolean flagChipsUpdate = false;
	static double newValueChips = 0.0;  //contains the value of new chips after value updation
	private static int _tid = -1; 
	private static int _pos = -1;
  private String _declareString = "test";
  private int _validDeclarePlyrId = -1;
  private boolean isValidDeclare = false;
  private boolean isCommiteDeclare = false; 
	private static String _rummySelPlyr = "-1"; 
	private static int _selectedMove = -1; 
	/**
	 * -2 is the value before any turn is known. Move buttons need _nextMovePos >= 0.
	 */
	private static int _nextMovePos = -2;  
	private static int _winnerPos = -1;  
	private static int _playerCount;
	private static int _lastMovePos;
  static boolean flagCardFromDiscardPile = false;  //when you grab a card from the discard pile. this flag should be made true
  static String cardNewlyAdded = null; //card added newly to plyr hand
  static int playChooseCardSound = 0;
  static long playChooseCardSoundTime = -1;
  private GameHistory gm;
  private boolean isPopUp = false;
  private static int _counterMoves = -1;
  private static long _listEstTime = 0;
  static boolean tableFull = false;
  static boolean showTag = false; //true, implies cards have been shown
  static int isCardsShown = 0; //0 implies cards not shown
  static boolean is13Cards = false;
  static boolean is14Cards = false;
	private static boolean _tableOpen = false; //false implies lobby is open, true implies vptable is open

	private static int _isPlayer = 0; 
	static int _dealerPos = -1;
	static int _rummyPlyrPos = -1;
  /**
   * Holds the ids of tables with bots; -1 marks a free slot.
   */
  public static int[] tidsBotsRunning = null;
  public static int indexTidsBots = 0;
  public static boolean toLaunchBots = true;  //if false, a set of bots are already created, else raise bots first time
  public static boolean enableBots = false;
  public TableInfo[] _tablesInfo = null;
  
  ImageIcon[] imgCards = null;
  private static Bot[][] botsArr;
  
  /**
   * Click coordinates arrive in scaled pixels. Every hit rectangle is laid out in base units and
   * multiplied by maxWidth/maxHeight. The chosen action is sent at the end only if _selectedMove
   * was set. Branches that call doSelectedAction themselves return early and skip the repaint.
   */
  public void mouseClicked(int x, int y)
  { 
      selectedVPOption = -1;
      mouseoverVPOption = -1;
      
    System.out.println("x : "+x/maxWidth+", y : "+y/maxHeight);
    System.out.println("arrimage size : "+arrImage.size()+", table open : "+_tableOpen+" , showtag : "+showTag+" , iscardss : "+isCardsShown+"makereg : "+makeCardsRegUnclickable+" , flaghchips : "+flagChipsUpdate+" , flagresp : "+flagResponseAwaited+" , kick out : "+flagPlayerKickedOut);
    System.out.println("isvalidecl : "+isValidDeclare+" , nextmovepos : "+_nextMovePos+" , lastmovepos : "+_lastMovePos+", _winnerPos : "+_winnerPos+", iscommitdeclare : "+isCommiteDeclare+", countermoves : "+_counterMoves);
    System.out.println("card set in skin : "+Rummy2RoomSkin.cardName+" and sel card is "+(selCard != null));
    Rectangle r = null;
    
		// This hit area is tested before any blocking flag, so the card-select dialog opens even
		// while a response is awaited or the player was kicked out.
		r = new Rectangle((int)(375*maxWidth), (int)(274*maxHeight), (int)(105*maxWidth), (int)(12*maxHeight));
		if (r.getBounds().contains(x, y))
		{
        selCard = new SelectCards(owner.clientRoom, skin);
			  return;
		}
    
		// While any of these flags is set, no game move is taken. The annotation, report and chips
		// checks further down still run, because they sit outside this else.
		if(flagChipsUpdate == true || (flagResponseAwaited) || flagPlayerKickedOut == true || _winnerPos != -1 || makeCardsRegUnclickable == true)
			; //make no move
		else
		{
		  _selectedMove = -1;
      // Cards can only be rearranged once the hand (more than 12 cards) has been dealt and shown.
      if(arrImage.size()>12 && isCardsShown == 2 && showTag == true) {
        r = new Rectangle((int)(150*maxWidth), (int)(420*maxHeight), (int)(990*maxWidth), (int)(55*maxHeight));
        if (r != null && r.getBounds().contains(x, y))
        {
           // clickedNo counts clicks for a move-card gesture. The first click picks a card and the
           // second click drops it at the clicked position. It is reset to 0 whenever the gesture
           // ends or fails.
           clickedNo++;
           int position = getPosition(x/maxWidth, y/maxHeight);
           // A click past the last card cancels the gesture.
           if(position > arrImage.size()-1) {
						 clickedNo = 0;
             return;
           }
           // A card number of -1 marks a slot that cannot be picked, so the click count is reset.
           int cardNo = getCardNoFromCardPositionInArray(arrImage, position);
           if(isMultiSelect == true)  {
             if(cardNo == -1)
						   clickedNo = 0;
             else {            
                // The position must be boxed as an Integer so that ArrayList.remove(Object)
                // removes that value. Passing a plain int would call remove(int) and delete by
                // index instead.
                if(arrMultiSelectedCardPosition.contains(position)) //the card has already been selected previously. Deselect it now.
                    arrMultiSelectedCardPosition.remove(new Integer(position)); //array position has integer type
                else //select this card now
                    arrMultiSelectedCardPosition.add(position);
                clickedNo = 0;
            }
          }
          else {
           if(clickedNo == 1) {
								tempCard = arrImage.get(position);
                System.out.println("****** cardNo:"+cardNo);
                if(cardNo == -1)
						   clickedNo = 0;
								else
									tempClickedCardPosition = (byte)position;
           }
								else if(clickedNo == 2) {
                // The hand may have shrunk between the first and second click (discard, regroup),
                // so the stored index is checked again before removing.
                if(tempClickedCardPosition > arrImage.size()-1) {
                  clickedNo = 0;
                  return;
                }
                // tempClickedCardPosition is a byte, so it widens to int and removes by index. The
                // insert then uses the pre-removal index, so a card moves one slot further right.
                // For example, in [A,B,C,D,E,F], moving B (1) to 4 gives [A,C,D,E,B,F].
                arrImage.remove(tempClickedCardPosition);
								arrImage.add(position, tempCard);
                arrImage = getCleanedList(arrImage);
								tempCard = null;
								clickedNo = 0;
							}                          
          }
        }
      }

      // Confirming an invite needs at least one invited name. Names are joined with apostrophes
      // and the trailing one is dropped. For example, p1 and p2 give "p1'p2".
      if(pvtInviteBkgrndOn == true) {
        r = new Rectangle((int)(370*maxWidth), (int)(400*maxHeight), (int)(80*maxWidth), (int)(40*maxHeight));
				if(r.getBounds().contains(x,y)) { 
          if(numInvitedPlayers <= 0)
              return;
          amtBox.setVisible(false);
          pvtInviteBkgrndOn = false;
          _selectedMove = 64;
          selectedVPOption = 103; //same as invite
					_rummySelPlyr = "0";
          _declareString = "";
          for(int i=0; i<numInvitedPlayers; i++)
            _declareString += (String)invitedPlayers.get(i)+"\'";
          // Safe from underflow only because numInvitedPlayers > 0 guarantees at least one
          // apostrophe.
          _declareString = _declareString.substring(0, _declareString.length()-1);
          System.out.println("list of invited players : "+_declareString);
          invitedPlayers.clear();
          numInvitedPlayers = 0;
					doSelectedAction();
          return;
        }
        
      }
      

      if(_tableOpen == false)  {
        r = new Rectangle((int)(10*maxWidth), (int)(100*maxHeight), (int)(120*maxWidth), (int)(40*maxHeight));
				if(r.getBounds().contains(x,y)) { //view private table exit to lobby button has been pressed
          checkOutPvtTables = false;
          return;
        }
        r = new Rectangle((int)(130*maxWidth), (int)(100*maxHeight), (int)(120*maxWidth), (int)(40*maxHeight));
				if(r.getBounds().contains(x,y)) { //view private tables button has been pressed
          checkOutPvtTables = true;
          return;
        }
        r = new Rectangle((int)(650*maxWidth), (int)(100*maxHeight), (int)(120*maxWidth), (int)(55*maxHeight));
				if(r.getBounds().contains(x,y)) { //private table button has been pressed
          _tid = 999;  //all private tables
          selectedVPOption = 102;
          _isPlayer = 0; //table has been opened as an observer
          _tableOpen = true;
          isPvtTable = 2; //all private tables are being opened now
					doSelectedAction();
          return;
        }
        // Only the first 10 of the 13 icon positions are tested, so _tablesInfo needs at least 10
        // entries. The loop index is used as the table id.
        for(int i=0; i<10; i++)  {
      		r = new Rectangle((int)(_tablesIconPos[i][0]*maxWidth), (int)(_tablesIconPos[i][1]*maxHeight), (int)(101*maxWidth), (int)(32*maxHeight));
					if(r.getBounds().contains(x,y) && _tablesInfo[i]._valid && checkOutPvtTables == false) { //check if the table is there in the db
						_selectedMove = 0;  //set to view the table
            
            // Clicking the table already chosen keeps _pos, tableFull and toLaunchBots unchanged.
            // tableFull is only ever set to true here.
            if(i != _tid) {
              _tid = i;
              int currentCountPlayers = _tablesInfo[i].getCountCurrentPlayers();
              int maxNoPlayers = _tablesInfo[i].getMaxPlayers();
              System.out.println("current no of players @@@@@@@@@@@@@@@@@@@@@@@@@@@ : "+currentCountPlayers+" and max no of players : "+maxNoPlayers);
              if(currentCountPlayers == maxNoPlayers) {
                tableFull = true;
                System.out.println("table fULLLLLLLLLLLLLLLLLLLLLLLLLLLL : "+tableFull);
              }
              _pos = -1;
              toLaunchBots = true;   //set it true in general and run a loop to know whether bots are raised for this table or not
              // Bots are launched only for tables whose id is not yet in tidsBotsRunning, which
              // must already be allocated.
              for(int m=0; m<tidsBotsRunning.length; m++) {
                if(_tid != -1 && _tid == tidsBotsRunning[m]) {
                    toLaunchBots = false;
                    break;
                }
              }
            }
						_isPlayer = 0; //table has been opened as an observer
            selectedVPOption = 102;
            System.out.println("trying to open table : "+_tid+" as an observor");
            _tableOpen = true;

            msgSend.setVisible(true);
            chatMsgBox.setVisible(true);
						break;
          }
				} 
      }
		else { //table is open in frame now...check for various events here...only valid events when table frame is open
          r = new Rectangle((int)(935*maxWidth), (int)(150*maxHeight), (int)(50*maxWidth), (int)(30*maxHeight));
				if(r.getBounds().contains(x,y)) {
            new GameRules(owner.clientRoom.lobbyFrame, strRules);
						return;
					}
          r = new Rectangle((int)(935*maxWidth), (int)(189*maxHeight), (int)(50*maxWidth), (int)(30*maxHeight));
					if(r.getBounds().contains(x,y)) {
            // Only one history window is kept; the previous one is disposed first.
            if(gm != null)
              gm.dispose();
            gm = new GameHistory(owner.clientRoom.lobbyFrame, gameHistString);
					}

					if(_isPlayer == 1) { //observer can leave this table...only valid event at this state = 1: click at leave table button
						r = new Rectangle((int)(10*maxWidth), (int)(300*maxHeight), (int)(50*maxWidth), (int)(30*maxHeight));
						if(r.getBounds().contains(x,y)) {
							// Leaving resets the seat, dealer and current-player positions to -1,
							// so a later table does not start with stale positions.
							_tableOpen = false;
              selectedVPOption = 110;
              _listEstTime = System.currentTimeMillis();
							SoundManager.stopAudio(SoundManager.rummyjointable);
              owner.tryPlayEffect(SoundManager.rummybacklobby);
              _dealerPos = -1;
              _pos = -1;
              _rummyPlyrPos = -1;

              msgSend.setVisible(false);
              chatMsgBox.setVisible(false);
						}
					}

          // Sit in needs the sit-out state plus status bit 0x40. playerPressedSitOutIn blocks
          // repeat requests until it is cleared.
          if((isSitOut && ((status & 0x40) == 0x40)) && !reportOn && playerPressedSitOutIn == false) {
						r = new Rectangle((int)(10*maxWidth), (int)(300*maxHeight), (int)(50*maxWidth), (int)(30*maxHeight));
						if(r.getBounds().contains(x,y)) {
              playerPressedSitOutIn = true;
              _selectedMove = 1024;
              selectedVPOption = 104;
						}
					}

          r = new Rectangle((int)(10*maxWidth), (int)(410*maxHeight), (int)(85*maxWidth), (int)(28*maxHeight));
          // Both loops read tidsBotsRunning[0..9], so the array needs at least 10 entries. A free
          // slot is marked by -1.
          if(r.getBounds().contains(x,y) && toLaunchBots == true && enableBots == true) {
              System.out.println("send bot request....");
              for(int m=0; m<10; m++)
                if(tidsBotsRunning[m] == _tid) {
                  JOptionPane.showMessageDialog(null, "Bots raised already!");
                  return;
                }
              int indexUse = -1;
              for(int m=0; m<10; m++) {
                if(tidsBotsRunning[m] == -1) {
                  indexUse = m;
                  break;
                }
              }
              if(indexUse != -1) {
                toLaunchBots = false; //first time use of these parameters
                selectedVPOption = 104;
                _selectedMove = 2048;
                _rummySelPlyr = "0";
               _declareString = getBotsNames(_tid);
                tidsBotsRunning[indexTidsBots++] = _tid;
                for (int m = 0; m < 2; m++) { //2 bots being launched here
                // The bot names are split on apostrophes. The first two become bots, so
                // botsArr[_tid] needs at least two entries.
                String[] toks = _declareString.split("\\'");
                  botsArr[_tid][m] = new Bot(toks[m]);
                }
                doSelectedAction();
                return;
              }
              else {
                JOptionPane.showMessageDialog(null, "Can't launch bots now.");
                return;
              }
						}

					if(_isPlayer == 1 && isPvtTable == 0) { 
						r = new Rectangle((int)(10*maxWidth), (int)(260*maxHeight), (int)(50*maxWidth), (int)(30*maxHeight));
						if(r.getBounds().contains(x,y)) {
              initGame();
              _selectedMove = 64;

              _isPlayer = 2;
              selectedVPOption = 103; //same as invite

							owner.tryPlayEffect(SoundManager.rummyjointable);  //sound when player has satarted active gameplay
						}
					}
          System.out.println("isplayer : "+_isPlayer+", ispvttable : "+isPvtTable);
          if(_isPlayer == 2 && isPvtTable == 2) {
            r = new Rectangle((int)(10*maxWidth), (int)(370*maxHeight), (int)(100*maxWidth), (int)(60*maxHeight));
						if(r.getBounds().contains(x,y)) {
              // A private table allows at most two players, so no invite box is shown once two are
              // seated.
              if(_playerCount >= 2) {
                JOptionPane.showMessageDialog(null,"Table already full. Can't send more invites.");
                return;
              }
              pvtInviteBkgrndOn = true;
              amtBox.setMouseX((int)(150*maxWidth));
              amtBox.setMouseY((int)(300*maxHeight));
              amtBox.setText("");
              amtBox.requestFocusInWindow();
              amtBox.setBounds((int)(150*maxWidth), (int)(300*maxHeight), (int)(100*maxWidth), (int)(50*maxHeight));
              amtBox.setVisible(true);
              return;
            }
          }

          if(isCardsShown == 2 && showTag == true) {
            // Sit out uses the same area as the join button. It is only reachable while cards are
            // shown and a seat and turn order exist.
            if(isSitOut == false && _pos >= 0 && _nextMovePos >= 0 && !reportOn && playerPressedSitOutIn == false) {
              r = new Rectangle((int)(10*maxWidth), (int)(260*maxHeight), (int)(50*maxWidth), (int)(30*maxHeight));
              if(r.getBounds().contains(x,y)) {
                playerPressedSitOutIn = true;
                _selectedMove = 512;
                selectedVPOption = 104;
              }
            }
            // Discard needs 14 cards and either a single pending click on this player's turn or
            // exactly one multiselected card.
            if((is14Cards && _pos == _nextMovePos && clickedNo == 1) || (is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1)) {
              //discard button 
              r = new Rectangle((int)(430*maxWidth), (int)(525*maxHeight), (int)(60*maxWidth), (int)(28*maxHeight));
              if(r.getBounds().contains(x,y)) {    //card here has to be discarded
                ImageIcon discardedImage;
                if(is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1) { //a card is selected
                  // Selected positions are stored as Integer objects and converted back to a byte
                  // index here.
                  tempClickedCardPosition = (byte)Integer.parseInt(arrMultiSelectedCardPosition.get(0).toString());
                  discardedImage = arrImage.get(tempClickedCardPosition);

                  arrMultiSelectedCardPosition.clear();
                  isMultiSelect = false;
                }
                else //select card which has been clicked on
                  discardedImage = arrImage.get(tempClickedCardPosition);

                // The card name is the last path segment of the icon's string, up to the first
                // dot. For example, "dir/name.gif" gives "name". Icons rebuilt by the sort button
                // carry a bare card name as their description, which passes through unchanged.
                String tempImg = discardedImage.toString();
                String[] tempImg2 = tempImg.split("\\/");
                String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");

                _rummySelPlyr = tempImg3[0]; //this contains name of discarded card
                // A card just taken from the discard pile cannot be discarded in the same turn.
                // The check runs before the flags are cleared, so a rejected attempt leaves the
                // restriction in place.
                if(flagCardFromDiscardPile == true && _rummySelPlyr.compareToIgnoreCase(cardNewlyAdded) == 0)  { //card got from discard pile and now trying to discard...its a wrong move
                  _rummySelPlyr = "-1";
	                JOptionPane.showMessageDialog(null, "You can't discard card obtained from discard pile!!!");	
                  return;
                }
                flagCardFromDiscardPile = false;
                cardNewlyAdded = null;

                // The codes set by this method are: 0 view, 1 pack, 2 draw, 4 discard, 8 declare,
                // 64 join or invite, 128 commit declare, 512 sit out, 1024 sit in, 2048 launch
                // bots.
                _selectedMove = 4;
                playChooseCardSound = 0;
                playChooseCardSoundTime = -1;     //actually a user has chosen a card for dicarding
                SoundManager.loopTest();
                SoundManager.stopAudio(SoundManager.rummychoosecard);
                SoundManager.stopAudio(SoundManager.rummyplsdiscard);
                owner.tryPlayEffect(SoundManager.rummycarddiscard);
                selectedVPOption = 104;
                // The card is removed from the local hand right away and the hand flips to the
                // 13-card state. Draw and declare checks that follow in this same click see the
                // new state.
                arrImage.remove(tempClickedCardPosition);
                arrImage = this.getCleanedList(arrImage);
                clickedNo = 0;
                is14Cards = false;
                is13Cards = true;
              }
							}
              if(is13Cards && _pos == _nextMovePos) {
                //grab a card from discard pile
								r = new Rectangle((int)(504*maxWidth), (int)(191*maxHeight), (int)(60*maxWidth), (int)(80*maxHeight));
								if(r.getBounds().contains(x,y)) {
                  _selectedMove = 2;
                  playChooseCardSound = 0;
                  playChooseCardSoundTime = -1;
                  SoundManager.loopTest();
                  SoundManager.stopAudio(SoundManager.rummychoosecard);
                  SoundManager.stopAudio(SoundManager.rummyplsdiscard);
                  owner.tryPlayEffect(SoundManager.rummydiscardcard);
                  selectedVPOption = 104;
                  // For a draw, _rummySelPlyr "1" means the discard pile and "0" means the deck.
                  _rummySelPlyr = "1"; //discard pile has been transferred
                  clickedNo = 0;
                  // This marks the drawn card so the discard checks can refuse it later this turn.
                  flagCardFromDiscardPile = true;
                  cardNewlyAdded = null;
								}
							}
						
              if(is13Cards && _pos >= 0 && _nextMovePos >= 0 && _pos == _nextMovePos) {
                //grab a card from deck
                r = new Rectangle((int)(399*maxWidth), (int)(191*maxHeight), (int)(60*maxWidth), (int)(80*maxHeight));
                if(r.getBounds().contains(x,y)) {
                  _selectedMove = 2;
                  playChooseCardSound = 0;
                  playChooseCardSoundTime = -1;
                  SoundManager.loopTest();
                  SoundManager.stopAudio(SoundManager.rummychoosecard);
                  SoundManager.stopAudio(SoundManager.rummyplsdiscard);
                  owner.tryPlayEffect(SoundManager.rummyfreshcard);
                  selectedVPOption = 104;
                  _rummySelPlyr = "0"; //deck pile has been transferred
                  clickedNo = 0;
                  flagCardFromDiscardPile = false;
                  cardNewlyAdded = null;
                }
							}
							if((is14Cards && clickedNo == 1) || (is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1)) {
                if(_pos == _nextMovePos) {
                  //declare and discard button
                  r = new Rectangle((int)(555*maxWidth), (int)(525*maxHeight), (int)(85*maxWidth), (int)(28*maxHeight));
                  if(r.getBounds().contains(x,y)) {
                    ImageIcon discardedImage = arrImage.get(tempClickedCardPosition);
                    String tempImg = discardedImage.toString();
                    String[] tempImg2 = tempImg.split("\\/");
                    String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");

                    _rummySelPlyr = tempImg3[0]; //this contains name of discarded card
                    if(flagCardFromDiscardPile == true && _rummySelPlyr.compareToIgnoreCase(cardNewlyAdded) == 0)  { //card got from discard pile and now trying to discard...its a wrong move
                        _rummySelPlyr = "-1";
	                      JOptionPane.showMessageDialog(null, "You can't discard card obtained from discard pile!!!");	
                        return;
                    }
                    flagCardFromDiscardPile = false;
                    cardNewlyAdded = null;

                    _selectedMove = 8;
                    playChooseCardSound = 0;
                    playChooseCardSoundTime = -1;     //actually a user has chosen a card for dicarding
                    SoundManager.loopTest();
                    SoundManager.stopAudio(SoundManager.rummychoosecard);
                    SoundManager.stopAudio(SoundManager.rummyplsdiscard);
                    owner.tryPlayEffect(SoundManager.rummydeclareanddiscard);
                    selectedVPOption = 104;
                    arrImage.remove(tempClickedCardPosition);
                    arrImage = this.getCleanedList(arrImage);
                    if(arrImage.size() > 0) {
                        // The declare string is built from the 13 cards left after the discard. It
                        // is skipped if the hand is empty.
                        _declareString = getDeclareString(arrImage);
                    }
                    clickedNo = 0;
                  }
                }
              }
              else if(is13Cards) {
                //declare only button
                r = new Rectangle((int)(932*maxWidth), (int)(370*maxHeight), (int)(85*maxWidth), (int)(28*maxHeight));
                if(r.getBounds().contains(x,y)) {
                  _selectedMove = 8;
                  playChooseCardSound = 0;
                  playChooseCardSoundTime = -1;
                  SoundManager.loopTest();
                  SoundManager.stopAudio(SoundManager.rummyplsdiscard);
                  SoundManager.stopAudio(SoundManager.rummychoosecard);
                  owner.tryPlayEffect(SoundManager.rummydeclareonly);
                  selectedVPOption = 104;
                  _rummySelPlyr = "-1"; //declare pressed
                  clickedNo = 0;
                  // A _nextMovePos of 111 together with isValidDeclare means another player has
                  // declared. This player's grouped hand is then sent at once as move 128, and the
                  // declare is marked as committed.
                  if(isValidDeclare == true && _nextMovePos == 111 && _pos != _validDeclarePlyrId)  { //someone else has declared
                      System.out.println("Sending message from paintDeclareTimer");
                    arrImage = this.getCleanedList(arrImage);
                    if(arrImage.size() > 0) {
                        _declareString = getDeclareString(arrImage);
                      }
                    _selectedMove = 128;
                    doSelectedAction();
                    isCommiteDeclare = true;
                  }
                }
              }
							
              if(isSorted == false) { //sort button
								r = new Rectangle((int)(935*maxWidth), (int)(230*maxHeight), (int)(60*maxWidth), (int)(28*maxHeight));
								if(r.getBounds().contains(x,y)) {                  
                  if(arrImage.size() > 0) {
                    // Sorting happens once; isSorted stays true, so the button is not hit-tested
                    // again.
                    isSorted = true;

                    ArrayList newArr =  getCardNoFromImageIconList(arrImage, false); //dont sort by points here...
                    newArr = makeSortedGroup(newArr);
                    
                    arrImage.clear();
                    for(int i=0; i<newArr.size(); i++)  {
                      Object arrVal = newArr.get(i);
                      Card card = new Card(Integer.parseInt(arrVal.toString()));
                      String strCard = card.toString();

                      arrImage.add(i, imgCards[getIndexFromCardName(strCard)]);
                      // setDescription changes the shared icon in imgCards, so every later use of
                      // that icon carries the card name.
                      arrImage.get(i).setDescription(strCard);
                    }
                  }
                  clickedNo = 0;
                  isMultiSelect = false;
                  if(arrMultiSelectedCardPosition != null)
                      arrMultiSelectedCardPosition.clear();
								 }
                // This runs on every click while the hand is unsorted, not only on the sort
                // button. The returned declare string is discarded.
                arrImage = this.getCleanedList(arrImage);
                getDeclareString(arrImage);
							}
              if(groupsFull == false) {
                if(isSorted == true && isMultiSelect == false) { //multiselect might be false first time
								  r = new Rectangle((int)(160*maxWidth), (int)(525*maxHeight), (int)(84*maxWidth), (int)(27*maxHeight));
								  if(r.getBounds().contains(x,y)) { //multiselect has been selected
                    isMultiSelect = true;
						        arrMultiSelectedCardPosition = new ArrayList();
                  }
                }
                // A group needs at least two selected cards. Multiselect itself only becomes
                // available after the hand has been sorted.
                if(isSorted == true && isMultiSelect == true && arrMultiSelectedCardPosition.size() > 1) {  //make group
								  r = new Rectangle((int)(260*maxWidth), (int)(525*maxHeight), (int)(84*maxWidth), (int)(27*maxHeight));
								  if(r.getBounds().contains(x,y)) {
                    isMultiSelect = false;
                    ArrayList intMainArrList = getCardNoFromImageIconList(arrImage, false);

                    arrMultiSelectedImageIcon = new ArrayList(); //image icon object array this is being used to store the group of cards
                    arrMultiSelectedImageIcon = getArrayImageIconFromSequenceNos(arrMultiSelectedCardPosition, arrImage);
                    ArrayList intArrMultiSelect = getCardNoFromImageIconList(arrMultiSelectedImageIcon, false);

                    for(int i=0; i<intArrMultiSelect.size(); i++)
                        if(intMainArrList.contains(intArrMultiSelect.get(i))) {
                            System.out.println("removing : "+intArrMultiSelect.get(i)+" from the intmainarrlist");
                            intMainArrList.remove(intArrMultiSelect.get(i));
                        }

                    arrImage.clear();
                    // Groups are counted by -1 entries in the remaining list, before the new group
                    // is appended. Six or more set groupsFull, which disables both multiselect and
                    // make group.
                    int occurrences = Collections.frequency(intMainArrList, -1);
                    if(occurrences >= 6)
                        groupsFull = true;
                    arrImage = convertIntArrayIntoImageIcon(intMainArrList);
                    arrImage = addNewGroup(arrImage, arrMultiSelectedImageIcon);
						    }
                }
              }
              if(is13Cards && _pos >= 0 && _nextMovePos >= 0 && _pos == _nextMovePos) {
                  //pack button
								r = new Rectangle((int)(935*maxWidth), (int)(270*maxHeight), (int)(60*maxWidth), (int)(28*maxHeight));
								if(r.getBounds().contains(x,y)) {
                  _selectedMove = 1;
                  playChooseCardSound = 0;
                  playChooseCardSoundTime = -1;
                  SoundManager.loopTest();
                  SoundManager.stopAudio(SoundManager.rummychoosecard);
                  SoundManager.stopAudio(SoundManager.rummyplsdiscard);
                  owner.tryPlayEffect(SoundManager.rummypack);
                  selectedVPOption = 104;
                  clickedNo = 0;
								}
							}
						}
					}
			}
      
			// These toggles and the report button run even when game moves are blocked.
			r = new Rectangle((int)(463*maxWidth), (int)(452*maxHeight), (int)(30*maxWidth), (int)(20*maxWidth));
      if(r.getBounds().contains(x,y) && imgOrAnn == 1) {
          imgOrAnn = 0;
			}
			r = new Rectangle((int)(390*maxWidth), (int)(452*maxHeight), (int)(30*maxWidth), (int)(20*maxWidth));
      if(r.getBounds().contains(x,y) && imgOrAnn == 0) {
          imgOrAnn = 1;
			}
			r = new Rectangle((int)(615*maxWidth), (int)(455*maxHeight), (int)(15*maxWidth), (int)(15*maxWidth));
      if(r.getBounds().contains(x,y)) {
          imgOrAnn = -1;
			}
      
      r = new Rectangle((int)(935*maxWidth), (int)(123*maxHeight), (int)(60*maxWidth), (int)(30*maxWidth));
			if(r.getBounds().contains(x,y)) {
          reportOn = true;
          reportTB.setText("");
          reportPane.requestFocusInWindow();
          reportPane.setBounds((int)(839*maxWidth), (int)(300*maxHeight), (int)(142*maxWidth), (int)(75*maxHeight));
          reportPane.setVisible(true);
          // The report box takes over; other hit areas are skipped for this click.
          return; //dont check for imgmsg, annmsg and msglimit anymore...as they will only be active after report window is closed...
				}
      
      if(reportOn == true) {
        r = new Rectangle((int)(874*maxWidth), (int)(373*maxHeight), (int)(30*maxWidth), (int)(10*maxWidth));
			  if(r.getBounds().contains(x,y)) {
          clearReportProb();
          return;
        }

        r = new Rectangle((int)(970*maxWidth), (int)(275*maxHeight), (int)(8*maxWidth), (int)(8*maxWidth));
			  if(r.getBounds().contains(x,y)) {
          clearReportProb();
          return;
        }

        r = new Rectangle((int)(911*maxWidth), (int)(373*maxHeight), (int)(30*maxWidth), (int)(10*maxWidth));
        if(r.getBounds().contains(x,y)) {
            System.out.println("coming here to submit...");
            // The text is read before the box is cleared. sendMail is called even for empty text,
            // but only non-empty text sets flagMailSent.
            String str = reportTB.getText();
            clearReportProb();
            sendMail(str);
            
            if(str.isEmpty() == false)  //string is indeed non empty
                flagMailSent = true;
        }
      }

     // When not maximized, the refresh button is hit-tested at unscaled coordinates.
     if(isMaximized == true)
				r = new Rectangle((int)(10*maxWidth), (int)(485*maxHeight), imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
			else
				r = new Rectangle(10, 485, imgRefChips.getIconWidth(), imgRefChips.getIconHeight());

			// This only applies after the server has flagged a chips update. The flag is cleared,
			// so one update is applied once.
			if(r.getBounds().contains(x,y) && flagChipsUpdate == true) { //refresh chips button has been pressed..and update has been done before by server
					flagChipsUpdate = false;

					// The chips shown exclude the current bet. For example, 500 new chips with a
					// bet of 50 gives 450.
					tot_amt_in_game = newValueChips-bottomPanel.currentBet;
					players[0].setPlayerChips(tot_amt_in_game);
          ServerProxy.getInstance()._real_chips = tot_amt_in_game;
					newValueChips = 0;
			}

      isPopUp = false;

      if(_selectedMove != -1)
          doSelectedAction();
      owner.repaint();
  }
}
