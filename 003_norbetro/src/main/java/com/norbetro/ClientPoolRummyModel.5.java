package com.norbetro;

import com.alredor.game.util.Card;
import com.norbetro.server.ServerProxy;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Client-side model of a pool rummy room. It turns mouse clicks, given in scaled screen pixels,
 * into hand edits and move codes. Much of the game state is static, so it is shared by every
 * instance in the process.
 */
public class ClientPoolRummyModel extends ClientCasinoModel
{
  int status;
  double maxWidth;
  double maxHeight;
  private int cardWidth = 30;
  private int cardHeight = 45;

  protected PoolRummyRoomSkin skin;
  protected int selectedVPOption = 0;
  static boolean flagResponseAwaited = false;
  static boolean flagPlayerKickedOut = false;
  static boolean showRejoin = true;
  static int countValue = 0;
  protected int mouseoverVPOption = -1;
  public double tot_amt_in_game = 0;
  
  private String gameHistString = "";

  private boolean isMaximized = false;
  boolean flagMailSent = false;
  int imgOrAnn = 0;
  int tempImgOrAnn = -1;
  
  boolean reportOn= false;
  JTextArea reportTB = new JTextArea(5,20);
  JScrollPane reportPane;
  SelectCards selCard = null;
 
  boolean checkOutPvtTables = false;
  boolean isSitOut = false;
  boolean openScoreBoard = false;
int tempMsgCount = 0;
ChatMsgBox chatMsgBox  = new ChatMsgBox();
  

private JButton msgSend = new JButton(imgMsgSend);
  
  /**
   * Design-space positions of the table list icons, scaled by maxWidth and maxHeight at hit-test
   * time.
   */
  static int _tablesIconPos[][] =
  {
      {695,160},
      {695,195},
      {695,230},
      {695,265},
      {695,300},
      {695,335},
      {695,370},
      {695,405},
      {695,440},
      {695,475},
      {695,510},
      {695,545},
      {695,580}
  };
  
  
  static ArrayList<ImageIcon> arrImage = null;
  static boolean makeCardsRegUnclickable = false;
  static byte clickedNo = 0;
  ArrayList arrMultiSelectedCardPosition;
  ArrayList<ImageIcon> arrMultiSelectedImageIcon = null;
  boolean isMultiSelect = false;
  boolean isSorted = false;
  boolean groupsFull = false;
 static byte tempClickedCardPosition = 0;
 static ImageIcon tempCard = null;
  
  ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
  static boolean flagChipsUpdate = false;
  static double newValueChips = 0;
  
  
  private static int _tid = -1;
  private static int _pos = -1;
  private String _declareString = "test";
  private int _validDeclarePlyrId = -1;
  private boolean isValidDeclare = false;
  private boolean isCommiteDeclare = false;
  private static String _rummySelPlyr = "-1";
  private static int _selectedMove = -1;
  private static int _nextMovePos = -2;
  private static int _winnerPos = -1;
  static ArrayList<String> totalptsSC[] = null;

   static boolean flagCardFromDiscardPile = false;
  static String cardNewlyAdded = null;
  
  static int playChooseCardSound =0;
  static long playChooseCardSoundTime = -1;
  
  private GameHistory gm;
  private boolean isPopUp = false;
  private static long _listEstTime = 0;
  static boolean tableFull = false;
  static boolean isManualSplit  = false;
  static boolean isButtonShow = true;
  static boolean isButtonOn = true;
  static boolean showTag = false;
  static int manualSplittorPos = -1;
  static int isCardsShown = 0;
  static boolean is13Cards = false;
  static boolean is14Cards = false;
  private static boolean _tableOpen = false;
  private static int _isPlayer = 0;
  static int _dealerPos = -1;
  static int _rummyPlyrPos = -1;
 
  public TableInfo[] _tablesInfo = null;
  
  
@Override
public void mouseClicked(int mouseX, int mouseY)
{
	 this.selectedVPOption = -1;
	 this.mouseoverVPOption = -1;
	 System.out.println("x : "+((double)mouseX/this.maxWidth)+", y : "+(double)mouseY/this.maxHeight+" , _isPlayer : "+_isPlayer);
    
    Rectangle r = null;
     
    r = new Rectangle((int)(385.0*this.maxWidth),(int)(284.0*this.maxHeight),(int)(80.0*this.maxWidth),(int)(10.0*this.maxHeight));
    if (r.getBounds().contains(mouseX, mouseY))     {
    	selCard = new SelectCards(this.owner.clientRoom,skin);
        return;
      }
        
     
    if (openScoreBoard)
    {
        r = new Rectangle((int)(1000.0*this.maxWidth),(int)(420.0*this.maxHeight),(int)(15.0*this.maxWidth),(int)(15.0*this.maxHeight));
        if (r.getBounds().contains(mouseX, mouseY))     {
          openScoreBoard = false;
        }
        
        r = new Rectangle((int)(1011.0*this.maxWidth),(int)(437.0*this.maxHeight),(int)(10.0*this.maxWidth),(int)(10.0*this.maxHeight));
        if (r.getBounds().contains(mouseX, mouseY))      {
        	// Scrolling only applies when there are more than six rows. The offset never goes
        	// below zero.
        	if(totalptsSC[0].size() > 6){
        		if(tempMsgCount > 0)
        			--tempMsgCount;
        		System.out.println(" UUUpppppppppppppppp ================= : "+tempMsgCount);
        	}
        }
        
        r = new Rectangle((int)(1011.0*this.maxWidth),(int)(508.0*this.maxHeight),(int)(10.0*this.maxWidth),(int)(10.0*this.maxHeight));
        if (r.getBounds().contains(mouseX, mouseY))  {
        	if(totalptsSC[0].size() > 6){
        		++tempMsgCount;
        	// Scrolling down is clamped so that a full page of six rows stays in view. For
        	// example, with 10 rows the offset stops at 4.
        	if(tempMsgCount+6 > totalptsSC[0].size())
        		tempMsgCount = totalptsSC[0].size() - 6;
        	System.out.println(" Doowwnnnnnnnnnnnnnn ================= : "+tempMsgCount);
        	}
        }
    }
   
      /* rejoin prompt: accept */
      r = new Rectangle((int)(910*this.maxWidth),(int)(450.0*this.maxHeight),(int)(30.0*this.maxWidth),(int)(30.0*this.maxHeight));
      if (r.getBounds().contains(mouseX, mouseY))
      {
        if(isButtonOn && !showRejoin)
        {
          isButtonOn = false;
          // countValue is set to 2 on both accept and decline. This hides the rejoin prompt
          // whichever answer the player gives.
          countValue = 2;
          System.out.println("players[0].getPlayerChips() : "+players[0].getPlayerChips()+" , _tablesInfo[_tid].getPoints() : "+_tablesInfo[_tid].getPoints());
          // isButtonOn was cleared just above, so the !isButtonOn test here always holds. Joining
          // really depends only on whether the player's chips cover the table ante.
          if(players[0].getPlayerChips() >= _tablesInfo[_tid].getAnte() && !isButtonOn  )
          {
        	  initGame();
              _selectedMove = 64;
              _isPlayer = 2;
              selectedVPOption = 103;
              owner.tryPlayEffect(SoundManager.rummyjointable);
              System.out.println("YYEEEEEEEEEEEESSSSSSSSSSSSSSSSSSSS");
              doSelectedAction();
          }else{
      		 JOptionPane.showMessageDialog(new JFrame(), "Don't have enough chips!!!!");
      		}
        }
      }
      
      /* rejoin prompt: decline */
      r = new Rectangle((int)(960*this.maxWidth),(int)(450.0*this.maxHeight),(int)(30.0*this.maxWidth),(int)(30.0*this.maxHeight));
      if (r.getBounds().contains(mouseX, mouseY))
      {
        if(isButtonOn && !showRejoin)
        {
          isButtonOn = false;
          countValue = 2;

          System.out.println("NNOOOOOOOOOOOOOOOOOOOOOOOOOOOOO");
        }
      }
      
      // Hand editing and table actions are blocked while a chip update is pending, a server reply
      // is awaited, the player has been removed, a winner is known, or cards are locked.
      if ((!flagChipsUpdate) && (!flagResponseAwaited)  && !flagPlayerKickedOut && _winnerPos == -1 && !makeCardsRegUnclickable)
      {
      // The move code is reset on every accepted click. Only a click that hits an action region
      // sets it again, and the action is sent at the end of the handler only when this value is no
      // longer -1.
      _selectedMove = -1;
      if(arrImage.size()>12 && isCardsShown == 2 && showTag)
      {
        r = new Rectangle((int)(230.0*this.maxWidth),(int)(330.0*this.maxHeight),(int)(900.0*this.maxWidth), (int)(45.0*this.maxHeight) );
        if (r != null && r.getBounds().contains(mouseX, mouseY))
        {
          clickedNo++;
         
          // Hit tests use screen pixels, but the position lookup takes design-space coordinates,
          // so the mouse point is divided back by the scale factors before it is mapped to a card
          // slot.
          int position = this.getPosition(mouseX / maxWidth,mouseY / maxHeight);
          System.out.println("position ======================== : "+position);
          // A click past the last card resets the two-click state and ends the handler, so a stray
          // click never leaves a half-finished move behind.
          if(position > arrImage.size()-1){
        	  clickedNo = 0;
          return;
          }
          int cardNo = getCardNoFromCardPositionInArray(arrImage, position) ;
        
          if (isMultiSelect)
          {
          if (cardNo == -1)
          {
            clickedNo = 0;
          }
          else
          {
            if (arrMultiSelectedCardPosition.contains(position))
            {
              // The position is wrapped in an Integer so that remove(Object) drops the matching
              // value. Passing the bare int would call remove(int) and drop whatever element sits
              // at that index.
              arrMultiSelectedCardPosition.remove(new Integer(position));
            }
            else
            {
              arrMultiSelectedCardPosition.add(position);
            }
          }
          // Multi-select builds a set of positions instead of doing pick-and-drop, so the click
          // counter is always cleared here.
          clickedNo = 0;
          }
          else
          {
          // first click picks a card, second click drops it at the new position
          if (clickedNo == 1)
          {
            tempCard = arrImage.get(position);
            System.out.println("****** cardNo:"+cardNo);
            // A slot whose card number comes back as -1 is a group separator, so it cannot be
            // picked up and the first click is undone.
            if(cardNo == -1)
            {
              clickedNo = 0;
            }
            else
            {
              tempClickedCardPosition = (byte)position;
            }
                                        
          }else if (clickedNo == 2){
              if(tempClickedCardPosition > arrImage.size()-1 ){
            	   clickedNo = 0;
                   return;
              }
            // The picked card is removed before it is reinserted. After the removal every later
            // index shifts down by one, so dropping a card to the right lands it one slot further
            // right than the gap under the pointer.
            arrImage.remove(tempClickedCardPosition);
            arrImage.add(position,tempCard);
            // Rebuilding through getCleanedList after every move keeps the hand list in the form
            // the drawing and declare code expect.
            arrImage = getCleanedList(arrImage);
           
            tempCard = null;
            clickedNo = 0;
            
          }
          }
        }
      }
      if (!_tableOpen)
      {
      // Only the first ten icon positions are hit-tested, even though the table holds thirteen, so
      // _tablesInfo must have at least ten entries.
      for (int i=0;i<10; i++)
      {
        r = new Rectangle((int)(_tablesIconPos[i][0]*this.maxWidth),(int)(_tablesIconPos[i][1]*this.maxHeight),(int)(101.0*this.maxWidth),(int)(32.0*this.maxHeight));
        if (r.getBounds().contains(mouseX, mouseY))
        {
          if (_tablesInfo[i]._valid && !checkOutPvtTables)
          {
              _selectedMove = 0;
              // Seat and table-full state are recalculated only when a different table is opened.
              // Reopening the same table keeps the seat already held.
              if (i != _tid)
              {
                  _tid = i;
                  
                  int currentCountPlayers = _tablesInfo[i].getCountCurrentPlayers();
                  int maxNoPlayers = _tablesInfo[i].getMaxPlayers();
                  System.out.println("current no of players @@@@@@@@@@@@@@@@@@@@@@@@@@@ : "+currentCountPlayers+" and max no of players : "+maxNoPlayers);
                	   // A table that reaches its maximum player count is marked full, and that
                	   // flag disables the join button further down.
                	   if(currentCountPlayers == maxNoPlayers){
                		   tableFull = true;
                		   System.out.println("table fULLLLLLLLLLLLLLLLLLLLLLLLLLLL : "+tableFull);
                	   }
                   
                 _pos = -1;
              }
              _isPlayer = 0;
              this.selectedVPOption = 102;
              _tableOpen = true;
              
            	  msgSend.setVisible(true);
            	  chatMsgBox.setVisible(true);
              break;
            }


        }
      }
      }
      else
      {
       
        r = new Rectangle((int)(140.0*this.maxWidth),(int)(525.0*this.maxHeight),(int)(30.0*this.maxWidth), (int)(25.0*this.maxHeight));
        if (r.getBounds().contains(mouseX, mouseY))
        {
        
          new GameRules(this.owner.clientRoom.lobbyFrame,strRules);
          return;
        }
      
        r = new Rectangle((int)(175.0*this.maxWidth),(int)(525.0*this.maxHeight),(int)(30.0*this.maxWidth), (int)(25.0*this.maxHeight));
        if (r.getBounds().contains(mouseX, mouseY))
        {
          if(gm != null)
            gm.dispose();
          gm = new GameHistory(this.owner.clientRoom,gameHistString);
        }
        r = new Rectangle((int)(980.0*this.maxWidth),(int)(525.0*this.maxHeight),(int)(40.0*this.maxWidth),(int)(30.0*this.maxHeight));
        if (r.getBounds().contains(mouseX, mouseY))
        {
        	openScoreBoard = true;
        }
        
        if (_isPlayer == 1)
        {
          r = new Rectangle((int)(245.0*this.maxWidth),(int)(525.0*this.maxHeight),(int)(30.0*this.maxWidth), (int)(25.0*this.maxHeight));
          if (r.getBounds().contains(mouseX, mouseY))
          {
           
            _tableOpen = false;
            this.selectedVPOption = 110;
            _listEstTime = System.currentTimeMillis();
            SoundManager.stopAudio(SoundManager.rummyjointable);
          
            owner.tryPlayEffect(SoundManager.rummybacklobby);
            _dealerPos = -1;
            _pos = -1;
            _rummyPlyrPos = -1;
            _tid = -1;
           
          	msgSend.setVisible(false);
            chatMsgBox.setVisible(false);
          }
        }
     
      // Bit 0x40 of status must be set before the sit-out return button responds.
      if(isSitOut && (status & 0b01000000) == 64 && !reportOn)
      {
        r = new Rectangle((int)(970.0*this.maxWidth),(int)(430.0*this.maxHeight),(int)(40.0*this.maxWidth), (int)(30.0*this.maxHeight));
              if (r.getBounds().contains(mouseX, mouseY))
              {
                isSitOut = false;
                _selectedMove = 2048;
                this.selectedVPOption = 104;
              }
      }
      if (_isPlayer == 1)
      {
            r = new Rectangle((int)(280.0*this.maxWidth),(int)(525.0*this.maxHeight),(int)(30.0*this.maxWidth), (int)(25.0*this.maxHeight));
            if (r.getBounds().contains(mouseX, mouseY) && !tableFull)
              {
                  if(players[0].getPlayerChips() >= _tablesInfo[_tid].getAnte()    )
                  {
                	  initGame();
                      _selectedMove = 64;
                      _isPlayer = 2;
                      this.selectedVPOption = 103;
                      owner.tryPlayEffect(SoundManager.rummyjointable);
                  }else{
                		 JOptionPane.showMessageDialog(new JFrame(), "Don't have enough chips!!!!");
                	}
              }
          }
       

      // The in-game controls below respond only once the cards are dealt and shown (isCardsShown
      // == 2).
      if(isCardsShown == 2 && showTag){
      if(!isSitOut && _pos >= 0 && _nextMovePos >= 0 && !reportOn){
              
      
            r = new Rectangle((int)(970.0*this.maxWidth),(int)(390.0*this.maxHeight),(int)(40.0*this.maxWidth), (int)(30.0*this.maxHeight));
            if (r.getBounds().contains(mouseX, mouseY))
            {
              isSitOut = true;
              _selectedMove = 1024;
              this.selectedVPOption = 104;
            }
    }
     
          
          // A discard needs exactly one chosen card while holding 14: either a first-click pick on
          // your own turn, or a single multi-select entry.
          if((is14Cards && _pos == _nextMovePos && clickedNo == 1)
         || (is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1)){
          r = new Rectangle((int)(780.0*this.maxWidth),(int)(525.0*this.maxHeight),(int)(40.0*this.maxWidth), (int)(30.0*this.maxHeight));
          if (r.getBounds().contains(mouseX, mouseY))
          {
        	  ImageIcon discardedImage;
        	  if(is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1)
        	  {
        		  // A single multi-selected position takes priority over the two-click pick, and
        		  // multi-select is closed once it has been used.
        		  tempClickedCardPosition = (byte)Integer.parseInt(arrMultiSelectedCardPosition.get(0).toString());
        		  discardedImage = arrImage.get(tempClickedCardPosition);
        		  arrMultiSelectedCardPosition.clear();
        			isMultiSelect = false;
        	  }else{
        		 discardedImage = arrImage.get(tempClickedCardPosition);
        	  }
            // the card name is the icon's file name without its extension
            String tempImg = discardedImage.toString();
            String[] tempImg2 = tempImg.split(("\\/"));
            String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
             _rummySelPlyr = tempImg3[0];
             // A card drawn from the discard pile cannot be thrown back in the same turn. The
             // selection is cleared and nothing is sent.
             if( flagCardFromDiscardPile){
            	 if(_rummySelPlyr.compareToIgnoreCase(cardNewlyAdded) == 0){
            		 _rummySelPlyr = "-1";
            		 JOptionPane.showMessageDialog(null,"You can't discard card obtained from discard pile!!!");
            		 return;
            	 }
             }
             flagCardFromDiscardPile = false;
             cardNewlyAdded = null;
             _selectedMove = 4;
             playChooseCardSound = 0;
             playChooseCardSoundTime = -1L;
             SoundManager.loopTest();
             SoundManager.stopAudio(SoundManager.rummychoosecard);
             SoundManager.stopAudio(SoundManager.rummyplsdiscard);
             
             this.owner.tryPlayEffect(SoundManager.rummycarddiscard);
            
            this.selectedVPOption = 104;
           
            arrImage.remove(tempClickedCardPosition);
            arrImage = getCleanedList(arrImage);
            clickedNo = 0;
             is14Cards = false;
             // After a discard the hand is back to 13 cards, which re-enables the draw and declare
             // controls.
             is13Cards = true;
          }
          }
          System.out.println("is14Cards : "+is14Cards+" , is13Cards : "+is13Cards+" , _pos : "+_pos+" , _nextMovePos : "+_nextMovePos+", clickedNo : "+clickedNo);
          if(is13Cards && _pos == _nextMovePos)
          {
        	  
              r = new Rectangle((int)(505.0*this.maxWidth),(int)(225.0*this.maxHeight),(int)(50.0*this.maxWidth), (int)(60.0*this.maxHeight));
              if (r.getBounds().contains(mouseX, mouseY))
              {
                _selectedMove = 2;
                System.out.println("mouse 111111111111111111111111111111");
                playChooseCardSound = 0;
                playChooseCardSoundTime = -1L;
                SoundManager.loopTest();
                SoundManager.stopAudio(SoundManager.rummychoosecard);
                SoundManager.stopAudio(SoundManager.rummyplsdiscard);
                
                  this.owner.tryPlayEffect(SoundManager.rummydiscardcard);
                
                this.selectedVPOption = 104;
                // "1" marks a draw from the discard pile and "0" marks a draw from the closed
                // deck. The same codes mean yes and no for the manual-split vote.
                _rummySelPlyr = "1";
               
                clickedNo = 0;
                
                // A discard-pile draw is remembered so that the next discard can reject it.
                // cardNewlyAdded is filled in elsewhere, after the drawn card is known.
                flagCardFromDiscardPile = true;
                cardNewlyAdded = null;
              }
          }
            
          if( is13Cards && (_pos >= 0) && _nextMovePos >= 0 && _pos == _nextMovePos)
          {
              r = new Rectangle((int)(400.0*this.maxWidth),(int)(225.0*this.maxHeight),(int)(50.0*this.maxWidth), (int)(60.0*this.maxHeight));
              if (r.getBounds().contains(mouseX, mouseY))
              {
                _selectedMove = 2;
                playChooseCardSound = 0;
                playChooseCardSoundTime = -1L;
                SoundManager.loopTest();
                SoundManager.stopAudio(SoundManager.rummychoosecard);
                SoundManager.stopAudio(SoundManager.rummyplsdiscard);
                  this.owner.tryPlayEffect(SoundManager.rummyfreshcard);
                
                this.selectedVPOption = 104;
                _rummySelPlyr = "0";
                
                clickedNo = 0;
                flagCardFromDiscardPile = false;
                cardNewlyAdded = null;
              }

          }
          if((is14Cards && clickedNo == 1)
         || (is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1))
          {
            if(_pos == _nextMovePos)
            {
              r = new Rectangle((int)(830.0*this.maxWidth),(int)(525.0*this.maxHeight),(int)(40.0*this.maxWidth), (int)(30.0*this.maxHeight));
              if (r.getBounds().contains(mouseX, mouseY))
              {
                ImageIcon discardedImage = arrImage.get(tempClickedCardPosition);
                String tempImg = discardedImage.toString();
                String[] tempImg2 = tempImg.split(("\\/"));
                String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
                 _rummySelPlyr = tempImg3[0];
                 if( flagCardFromDiscardPile){
                	 if(_rummySelPlyr.compareToIgnoreCase(cardNewlyAdded) == 0){
                		 _rummySelPlyr = "-1";
                		 JOptionPane.showMessageDialog(null,"You can't discard card obtained from discard pile!!!");
                		 return;
                	 }
                 }
                 flagCardFromDiscardPile = false;
                 cardNewlyAdded = null;
               _selectedMove = 8;
                playChooseCardSound = 0;
                playChooseCardSoundTime = -1L;
                SoundManager.loopTest();
                SoundManager.stopAudio(SoundManager.rummychoosecard);
                SoundManager.stopAudio(SoundManager.rummyplsdiscard);
                
                this.owner.tryPlayEffect(SoundManager.rummydeclareanddiscard);
                
                this.selectedVPOption = 104;
               
                arrImage.remove(tempClickedCardPosition);
                arrImage = getCleanedList(arrImage);
                // The declare string is built only when cards remain. An empty hand keeps the
                // previous string.
                if(arrImage.size() > 0)
                  _declareString = getDeclareString(arrImage);
                
                clickedNo = 0;
              }
            }
          }
          else if(is13Cards)
          {
            r = new Rectangle((int)(830.0*this.maxWidth),(int)(525.0*this.maxHeight),(int)(40.0*this.maxWidth), (int)(30.0*this.maxHeight));
            if (r.getBounds().contains(mouseX, mouseY))
            {
              _selectedMove = 8;
              playChooseCardSound = 0;
              playChooseCardSoundTime = -1L;
              SoundManager.loopTest();
              SoundManager.stopAudio(SoundManager.rummyplsdiscard);
              SoundManager.stopAudio(SoundManager.rummychoosecard);
              
              this.owner.tryPlayEffect(SoundManager.rummydeclareonly);
              
              this.selectedVPOption = 104;
              _rummySelPlyr = "-1";
             
              clickedNo = 0;
              // Another player's valid declaration, marked by next-move value 111, makes this
              // player's declare click submit the hand at once as move 128.
              if(isValidDeclare && _nextMovePos == 111 && _pos != _validDeclarePlyrId )
              {
            	  System.out.println("Sending message from paintDeclareTimer");
            	  arrImage = getCleanedList(arrImage);
                if(arrImage.size() > 0)
                  _declareString = getDeclareString(arrImage);
                _selectedMove = 128;
                doSelectedAction();
                // This records that the hand was committed, so later code does not resend it.
                isCommiteDeclare = true;
              }
            }
          }
          if(!groupsFull)
          {
            if(isSorted && !isMultiSelect)
            {
              r = new Rectangle((int)(680.0*this.maxWidth),(int)(525.0*this.maxHeight),(int)(40.0*this.maxWidth), (int)(30.0*this.maxHeight));
              if (r.getBounds().contains(mouseX, mouseY))
              {
                isMultiSelect = true;
                arrMultiSelectedCardPosition = new ArrayList<Integer>();
              }
            }
            if(isManualSplit && _pos == _nextMovePos){
            	 r = new Rectangle((int)(880.0*this.maxWidth),(int)(525.0*this.maxHeight),(int)(40.0*this.maxWidth), (int)(30.0*this.maxHeight));
                 if (r.getBounds().contains(mouseX, mouseY))
                 {
                	 System.out.println("ENTERRRRRRRRRRRRRRRRRRRRRRRRRRRRRRRRrr ");
                	 _selectedMove = 256;
                	 _rummySelPlyr = "-1";
                	 this.selectedVPOption = 104;
                	 clickedNo = 0;
                 }
            }
            
            // The split vote is offered to every seated player except the one who proposed it. It
            // hides itself after one answer.
            if(isManualSplit && _pos != manualSplittorPos && manualSplittorPos > -1 && isButtonShow){
            	 r = new Rectangle((int)(910*this.maxWidth),(int)(475.0*this.maxHeight),(int)(30.0*this.maxWidth),(int)(30.0*this.maxHeight));
                 if (r.getBounds().contains(mouseX, mouseY))
                 {
                	 System.out.println("YEssssssssssssssss ");
                	 _selectedMove = 256;
                	 _rummySelPlyr = "1";
                	 this.selectedVPOption = 104;
                	 clickedNo = 0;
                	 isButtonShow = false;
                 }
                 r = new Rectangle((int)(960*this.maxWidth),(int)(475.0*this.maxHeight),(int)(30.0*this.maxWidth),(int)(30.0*this.maxHeight));
                 if (r.getBounds().contains(mouseX, mouseY))
                 {
                	 System.out.println("Noooooooooooooo ");
                	 _selectedMove = 256;
                	 _rummySelPlyr = "0";
                	 this.selectedVPOption = 104;
                	 clickedNo = 0;
                	 isButtonShow = false;
                 }
            }
            if (isSorted && isMultiSelect && arrMultiSelectedCardPosition.size() > 1)
            {
              r = new Rectangle((int)(730.0*this.maxWidth),(int)(525.0*this.maxHeight),(int)(40.0*this.maxWidth), (int)(30.0*this.maxHeight));
              if (r.getBounds().contains(mouseX, mouseY))
              {
                isMultiSelect = false;
                ArrayList intMainArrList = getCardNoFromImageIconList(arrImage, false);
                arrMultiSelectedImageIcon = new ArrayList();
                arrMultiSelectedImageIcon = getArrayImageIconFromSequenceNos(arrMultiSelectedCardPosition, arrImage);
                ArrayList intArrMultiSelect = getCardNoFromImageIconList(arrMultiSelectedImageIcon, false);
                for (int i=0;i<intArrMultiSelect.size();i++)
                {
                  if (intMainArrList.contains(intArrMultiSelect.get(i)))
                  {
                    intMainArrList.remove(intArrMultiSelect.get(i));
                  }
                }

                // The hand is rebuilt: the remaining card numbers come first, then the selected
                // cards are appended as a new group.
                arrImage.clear();
                // -1 entries separate the groups
                int occurrences = Collections.frequency(intMainArrList, -1);
                if(occurrences >= 6)
                  groupsFull = true;

                arrImage = convertIntArrayIntoImageIcon(intMainArrList);
                arrImage = addNewGroup(arrImage, arrMultiSelectedImageIcon);
              }
            }
          }
          if(!isSorted)
          {
            r = new Rectangle((int)(680.0*this.maxWidth),(int)(525.0*this.maxHeight),(int)(40.0*this.maxWidth), (int)(30.0*this.maxHeight));
            if (r.getBounds().contains(mouseX, mouseY))
            {
              if(arrImage.size() > 0)
              {
                isSorted = true;
                ArrayList newArr = getCardNoFromImageIconList(arrImage, false);
                newArr = makeSortedGroup(newArr);
                arrImage.clear();
                for(int i = 0; i < newArr.size(); i++)
                {
                  String arrVal = newArr.get(i).toString();
                  // Sorted values are card numbers that Card turns back into names. Those names
                  // pick the image file and the description of each rebuilt icon.
                  Card card = new Card(Integer.parseInt(arrVal));
                  String strCard = card.toString();
                  arrImage.add(i, Utils.getIcon("images/PoolRummy/cards/"+strCard+".png"));
                  arrImage.get(i).setDescription(strCard);
                  // Card icons are rescaled to the 30x45 design size times the current window
                  // scale.
                  arrImage.get(i).setImage(Scalr.resize(arrImage.get(i), (int)(cardWidth*this.maxWidth), (int)(cardHeight*this.maxHeight), null));
                 
                }
              }
                clickedNo = 0;
                isMultiSelect = false;
                if(arrMultiSelectedCardPosition != null)
                  arrMultiSelectedCardPosition.clear();
              }
              arrImage = this.getCleanedList(arrImage);
              getDeclareString(arrImage);
            }
          
          
          // Packing (move 1) is blocked in the same click that already chose a discard (move 4).
          if(is13Cards && _pos >= 0 && _nextMovePos >= 0 && _pos == _nextMovePos && _selectedMove != 4)
          {
            r = new Rectangle((int)(930.0*this.maxWidth),(int)(525.0*this.maxHeight),(int)(40.0*this.maxWidth), (int)(30.0*this.maxHeight));
            if (r.getBounds().contains(mouseX, mouseY))
            {
              _selectedMove = 1;
              playChooseCardSound = 0;
              playChooseCardSoundTime = -1L;
              SoundManager.loopTest();
              SoundManager.stopAudio(SoundManager.rummychoosecard);
              SoundManager.stopAudio(SoundManager.rummyplsdiscard);
              

              owner.tryPlayEffect(SoundManager.rummypack);
              
              this.selectedVPOption = 104;
             
              clickedNo = 0;
            }	
          }
          }
        }
      }

      // These small toggle regions use maxWidth for their height too, so they stretch with the
      // window width.
      r = new Rectangle((int)(440.0*this.maxWidth),(int)(455.0*this.maxHeight),(int)(25.0*this.maxWidth),(int)(20.0*this.maxWidth));
      if (r.getBounds().contains(mouseX, mouseY) && imgOrAnn >= 1)
      {
        tempImgOrAnn = imgOrAnn;
        imgOrAnn = 0;
      }
      r = new Rectangle((int)(500.0*this.maxWidth),(int)(455.0*this.maxHeight),(int)(25.0*this.maxWidth),(int)(20.0*this.maxWidth));
      if (r.getBounds().contains(mouseX, mouseY) && imgOrAnn == 0)
      {
        if(tempImgOrAnn > -1)
          imgOrAnn = tempImgOrAnn;
        else
          imgOrAnn = 1;
      }
      r = new Rectangle((int)(625.0*this.maxWidth),(int)(455.0*this.maxHeight),(int)(15.0*this.maxWidth),(int)(15.0*this.maxWidth));
      if (r.getBounds().contains(mouseX, mouseY))
      {
        imgOrAnn = -1;
        return;
      }
      if (reportOn)
      {
        r = new Rectangle((int)(905.0*this.maxWidth),(int)(480.0*this.maxHeight),(int)(35.0*this.maxWidth),(int)(10.0*this.maxWidth));
        if (r.getBounds().contains(mouseX, mouseY))
        {
          System.out.println("enetring hereeee @@@@@@@@@@@@@@@@@@@@@@@@@@@");
          reportOn = false;
          reportPane.setVisible(false);
          reportTB.setText("");
          return;
        }
        r = new Rectangle((int)(945.0*this.maxWidth),(int)(478.0*this.maxHeight),(int)(35.0*this.maxWidth),(int)(25.0*this.maxWidth));
        if (r.getBounds().contains(mouseX, mouseY))
        {
          System.out.println("coming here to submit...");
          String str = reportTB.getText();
          // The report is sent even when empty, but the sent flag is set only for a non-empty
          // report.
          sendMail(str);
          reportOn = false;
          reportPane.setVisible(false);
          if(!str.isEmpty())
            flagMailSent = true;
        }
        System.out.println("rectangle is ======================== : "+r.getBounds()+" , mouseX : "+mouseX+" , mouseY : "+mouseY);
        r = new Rectangle((int)(1000.0*this.maxWidth),(int)(375.0*this.maxHeight),(int)(10.0*this.maxWidth),(int)(10.0*this.maxWidth));
        if (r.getBounds().contains(mouseX, mouseY))
        {
          System.out.println("Enterrrrrrrrrrrrrrrrrrrrrrrrrrrrrr");
          reportOn = false;
          reportPane.setVisible(false);
          reportTB.setText("");
          return;
        }
      }
      r = new Rectangle((int)(970.0*this.maxWidth),(int)(470.0*this.maxHeight),(int)(60.0*this.maxWidth),(int)(25.0*this.maxWidth));
      if (r.getBounds().contains(mouseX, mouseY))
      {
        reportOn = true;
        reportTB.setText("");
        reportPane.requestFocusInWindow();
        reportPane.setBounds((int)(870.0*this.maxWidth),(int)(405.0*this.maxHeight),(int)(140.0*this.maxWidth),(int)(70.0*this.maxHeight));
        reportPane.setVisible(true);
        return;
      }
      r = new Rectangle((int)(210.0*this.maxWidth),(int)(525.0*this.maxHeight),(int)(30.0*this.maxWidth),(int)(25.0*this.maxHeight));
      if (r.getBounds().contains(mouseX, mouseY))
      {
        owner.tryExit();
        chatMsgBox.setVisible(false);
        msgSend.setVisible(false);
        return;
      }
      r = new Rectangle((int)(715.0*this.maxWidth),(int)(535.0*this.maxHeight),(int)(80.0*this.maxWidth),(int)(25.0*this.maxWidth));
      if (r.getBounds().contains(mouseX, mouseY) && !_tableOpen)
      {
        owner.tryExit();
        return;
      }
      // The chip-refresh icon stays at its natural size. Only its position is scaled, and only
      // when the window is maximised.
      if (isMaximized)
        r = new Rectangle((int)(10.0*this.maxWidth),(int)(485.0*this.maxHeight),imgRefChips.getIconWidth(),imgRefChips.getIconHeight());
      else
        r = new Rectangle(10,485,imgRefChips.getIconWidth(),imgRefChips.getIconHeight());
      if (r.getBounds().contains(mouseX, mouseY) && flagChipsUpdate)
      {
        flagChipsUpdate = false;
        // Chips refreshed from the server exclude the amount already bet in the current hand. For
        // example, 500 new chips with a 50 bet leaves 450 in play, which is also written to the
        // shared chip value.
        tot_amt_in_game = newValueChips - bottomPanel.currentBet;
        players[0].setPlayerChips(tot_amt_in_game);
        ServerProxy.getInstance();
        ServerProxy._real_chips = tot_amt_in_game;
        newValueChips = 0;
      }
      isPopUp = false;
      
      // Every branch above only records a move code. The server request is issued once here, then
      // the view is repainted.
      if(_selectedMove != -1  )
      {
    	  doSelectedAction();
      }
     
      owner.repaint();
   
  }

}
