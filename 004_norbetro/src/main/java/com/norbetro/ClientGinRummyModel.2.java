package com.norbetro;
import com.telmetro.util.MailCommon;
import com.alredor.game.util.Card;
import com.norbetro.actions.Action;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.server.ServerProxy;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JToolTip;

import org.apache.commons.lang.StringUtils;

public class ClientGinRummyModel extends ClientCasinoModel {
	
	double maxWidth ;
	double maxHeight ;
	private Dimension scrnsize;
	private ClientCasinoView view =null;
	protected GinRummyRoomSkin skin;
  	protected int selectedVPOption = 0;
   
	static boolean flagResponseAwaited = false;
	static boolean flagPlayerKickedOut = false;
	public double tot_amt_in_game = 0d;
  private String gameHistString="";
  private Boolean addGameHistory=false;
  private boolean isMaximized=false;

  private String allRoundResultStr=null;

  private static int counterMovesVal=30;
  ImageIcon imgAnimation0[];
  ImageIcon imgAnimation1[];
  ImageIcon imgAnimation[][];
  ImageIcon imgOpponentsCards[];
  static int indexCardDisplay=1;
  static int indexCardCounter=0;
  static int indexX=0;
  ArrayList<Integer> arrDealingOrder=null;
  ArrayList<Integer> arrPositionUsed=null;
  ArrayList<String>[] totalPts=null;
  static String plyrScore[]=null;
  static int indexXPosition=0;
  static int indexCardDisplayPosition=1;
  static int isPositionAnimationShown=0;
  JScrollPane reportPane;
  JTextArea reportTB = new JTextArea( 5, 20 );
  static int deadWoodCount;
  static int tempSelectedCard;
  static int deadWoodCountCopy;
  static boolean isKnocked=false;
  static boolean invalid=false;
  static boolean isGin=false;


  private int cardWidth = 35;
  private int cardHeight = 50;

  static  ImageIcon[] avatars;
  static  ImageIcon[] closedCards;

  static ArrayList<ImageIcon> arrImage;
  static ArrayList<ImageIcon> oldarrImage;
  static ArrayList<ImageIcon> arrImageWinner;
  static byte clickedNo;
  ArrayList arrMultiSelectedCardPosition;
  static ArrayList arrMulti;
  boolean isMultiSelect=false;
  boolean isSorted=false;
  boolean groupsFull=false;
  static boolean isChatOn;
  static byte validMeldCard;

  private static int _tid,_pos;

  private String _declareString="test";
  private String _declareStringTemp="";
  private boolean isCommiteDeclare=false;
  private static int _selectedMove, _nextMovePos, _winnerPos, _knockingPlyrId,_validDeclPlyID, _nextMoves;
  private static double _nextMoveAmt;
  private static int _playerCount;
  private static String[] _playerDetails;
  private static int _lastMovePos;
  private static String _lastMoveStr;
  static long _lastMoveSentTime;
  static String playingCards;
  static boolean flagCardFromDiscardPile=false;
  static int playChooseCardSound;
  static long playChooseCardSoundTime;
  static int reqForPenaltyInfoSent;
  static String dispPenalString;
  private static boolean[] posUsed;
  private static int playerActiveOnTable;
  static double penaltyAmt;
  private static int _counterMoves;
  private static long _listEstTime;
  static boolean isGameOn;
  int winnerImgIndex=0;
  static int isCardsShown;
  static ImageIcon winnerImg[];
  static boolean isWinnerImgDone;
  private static boolean _tableOpen;
  private static int _isPlayer;

  private static boolean flagTimerRun;
  private static ClockThread clockie;
  static int _dealerPos;
  static int _rummyPlyrPos;

  public TableInfo [] _tablesInfo=null;
  protected JToolTip jtt=null;
  static int[] arrValidInvalid;
  ChatMsgBox chatMsgBox = new ChatMsgBox();
  private JButton msgSend = new JButton(imgMsgSend);
  static boolean doitOnceOnly;


  public class TableInfo
  {
    private int _tid;
    private int _maxPlayers=0;
    private double _ante, _moveAmt;
    private int _countCurrentPlayers=0;
    private String _detailsCurrentPlayers;
    public int _limit=0;
    public boolean _valid=false;
    private double _points;

    public TableInfo()
    {
      // -1 marks a slot with no table assigned.
      _tid = -1;
    }

    public int getTID()
    {
      return _tid;
    }

    public void setTID(int tid)
    {
      _tid = tid;
    }

    public void setPoints(double points)
    {
      _points=points;
    }

    public double getPoints()
    {
      return _points;
    }

    public int getMaxPlayers()
    {
      return _maxPlayers;
    }

    public void setMaxPlayers(int _maxPlayers)
    {
      this._maxPlayers = _maxPlayers;
    }

    public double getAnte()
    {
      return _ante;
    }

    public void setAnte(double _ante)
    {
      this._ante = _ante;
    }

    public double getMoveAmt()
    {
      return _moveAmt;
    }

    public void setMoveAmt(double amt)
    {
      _moveAmt = amt;
    }

    public int getCountCurrentPlayers()
    {
      return _countCurrentPlayers;
    }

    public void setCountCurrentPlayers(int _countCurrentPlayers)
    {
      this._countCurrentPlayers = _countCurrentPlayers;
    }

    public String getDetailsCurrentPlayers()
    {
      return _detailsCurrentPlayers;
    }

    /**
     * Only the raw string is stored; the split result is not kept, so callers must split on the
     * backtick themselves.
     */
    public void setDetailsCurrentPlayers(String detailsCurrentPlayers)
    {
      String[] plyrDetails;
      plyrDetails = detailsCurrentPlayers.split("\\`");
      _detailsCurrentPlayers=detailsCurrentPlayers;
    }

    public int getLimitType()
    {
      return _limit;
    }

    public void setLimitType(int limit)
    {
      this._limit = limit;
    }

  }

  /**
   * Resets per-game state between deals. Expects arrPositionUsed and arrImage to be non-null;
   * arrMultiSelectedCardPosition may be null and is checked.
   */
  private void initGame()
  {
    //normal variable initialization starts here
    _nextMovePos=-1;
    _winnerPos=-1;
    _nextMoves=0;
    _nextMoveAmt=0;
    _lastMovePos=-1;
    _lastMoveStr="";

    penaltyAmt=0;

    _dealerPos=-1;
    _rummyPlyrPos=-1;
    arrImageWinner=null;
    isCardsShown=0;
    isWinnerImgDone=false;
    indexX=0;
    invalid=false;
    indexCardCounter=0;
    indexXPosition=0;
    indexCardDisplay=1;
    indexCardDisplayPosition=1;
    isPositionAnimationShown=0;
    arrPositionUsed.clear();
    winnerImgIndex=0;
    isGameOn=false;

    // -1 marks "no move timer"; the constructor treats any value <= 0 as a timer to restart.
    _counterMoves=-1;
    playChooseCardSound=0;
    playChooseCardSoundTime=-1;
    _selectedMove=-1;
    reqForPenaltyInfoSent=0;
    dispPenalString="";
    flagCardFromDiscardPile=false;
    isSorted=false;
    clickedNo=0;
    validMeldCard=-1;
    isMultiSelect=false;
    if(arrMultiSelectedCardPosition !=null)
      arrMultiSelectedCardPosition.clear();
    groupsFull=false;
    // The declare string returns to the same "test" value it is given at field initialisation.
    _declareString="test";
    _declareStringTemp="";
    isKnocked=false;
    isGin=false;
    allRoundResultStr=null;
    addGameHistory=false;
    isCommiteDeclare=false;
    _validDeclPlyID=-1;
    _knockingPlyrId=-1;
    arrImage.clear();
    arrValidInvalid=null;


    deadWoodCount=-1;
    deadWoodCountCopy=-1;
    tempSelectedCard=-1;
  }
  
  ImageIcon imgCards[] = null;

   public int getIndexFromCardName(String name)
    {
       // Index 52 is the card-back slot in imgCards; any name containing "--" maps there instead
       // of being parsed as a Card.
       int index=52;

       if(!name.contains("--"))
       {
           Card cr = new Card(name);
           index = cr.getIndex();
       }
        return index;
    }

    public String getNameFromIndex(int index)
    {
       Card cr = new Card(index);
       return cr.toString();
     
    }

    /**
     * The mail goes out on its own thread so the UI is not blocked; an empty text sends nothing.
     * The repaint runs at once, without waiting for the send.
     */
    private void sendMail(final String text){
    try
    {
      new Thread()
      {
        @Override
        public void run()
        {
          if(!text.isEmpty())
          MailCommon.sendMail("Mail from Rummy Gin table "+_tid+" for game "+handId+" from user : "+players[0].getPlayerName(),text);
        }
      }.start();
    }
    catch(Exception e)
    {
    }
    classrepaint();
  }

    public ClientGinRummyModel()
    {

    }

	
	public ClientGinRummyModel(CasinoModel pokerModel, GinRummyRoomSkin skin,ClientCasinoController owner,BottomPanel bottomPanel)
	{
        super(pokerModel);
        this.skin=skin;
        this.owner=owner;
        this.bottomPanel=bottomPanel;
        PlayerModel[] playerModels = pokerModel.getPlayers();
        playerModel=playerModels[0];
        players = new ClientPlayerController[playerModels.length];
        char sex = ' ';
        if(ServerProxy.getInstance()._gender>=0)
        {
          sex = ServerProxy.getInstance()._gender==0?'F':'M';
        }
        for(int i=0 ; i<playerModels.length ; i++)
        {
        	if(playerModels[i] != null)
        		players[i] = new ClientPlayerController(playerModels[i], skin,owner,i);
        	else
        		players[i] = new ClientPlayerController(skin,i,owner,sex);
        }

        jtt = new JToolTip();
        owner.add(jtt);
        jtt.setOpaque(true);
        jtt.setVisible(false);

        /* scale factors for the maximised screen, relative to 1024x581 */
        Toolkit toolkit =  Toolkit.getDefaultToolkit ();
        scrnsize = toolkit.getScreenSize();
          ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
          ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
          double w = scrnsize.width;
          double h = scrnsize.height;
          // Layout coordinates are written for a 1024x581 base; e.g. a 1280x720 screen gives
          // maxWidth 1.25 and maxHeight about 1.239, so x=180 becomes 225.
          maxWidth = w/1024;
          maxHeight = h/581; 

        gameHistString= "<div align='right'><table border='2' width='32%' bgcolor='#A9F5F2'><tr><td width='100%'>Game Name : Gin Rummy"
                +"</td></tr><tr><td width='100%'>Player Name : "+playerModel.getName()+" </td>"
                + "</tr>"
                + "<tr>"
                + "<td width='100%'>Game ID :  "+owner.clientRoom.getId()+" </td>"
                + "</tr>"
                + "</table>"
                + "</div>"
                + "<p>&nbsp;</p>"
                + "<table border='2' width='100%' height='38' >"
                + "<tr bgcolor='#F5A9A9'>"
                + "<td width='2%' height='22'>Hand ID</td>"
                + "<td width='2%' height='22'>Game No</td>"
                + "<td width='2%' height='22'>Round NO</td>"
                + "<td width='50%' height='22'>Hand cards</td>"
                + "<td width='5%' height='32'>Game Score</td>"
                + "<td width='5%' height='32'>Bonus</td>"
                + "<td width='5%' height='32'>Total Pts Won</td>"
                + "<td width='5%' height='32'>Game Bonus</td>"
                + "<td width='5%' height='32'>Line Bonus</td>"
                + "<td width='5%' height='32'>Win Type</td>";
        

        if(arrImage==null)
        {
          arrImage=new ArrayList<ImageIcon>();
        }
        if(oldarrImage==null)
        {
          oldarrImage=new ArrayList<ImageIcon>(30);
        }
       
         if(imgCards==null){
            // 53 slots: indices 0..51 hold the face images built from getNameFromIndex, and slot
            // 52 holds the card back that getIndexFromCardName returns for "--" names.
            imgCards=new ImageIcon[53];

            for(int index=0;index<52;index++)
            {
                String nameCard=getNameFromIndex(index);
                ImageIcon cardImg = Utils.getIcon("images/GinRummy/cards/" + nameCard + ".png");
                // Card images are scaled to 35x50 base pixels times the screen factors; maxWidth
                // and maxHeight must already be set or every card resizes to zero.
                cardImg.setImage(Scalr.resize(cardImg,(int) (cardWidth*maxWidth), (int)(cardHeight*maxHeight), null));
                imgCards[index]=cardImg;
            }

             // card back image
            ImageIcon cardImg = Utils.getIcon("images/GinRummy/cards/--" + ".png");
            cardImg.setImage(Scalr.resize(cardImg,(int) (cardWidth*maxWidth), (int)(cardHeight*maxHeight), null));
            imgCards[52]=cardImg;

            
        }

        if(arrDealingOrder==null)
        {
          arrDealingOrder=new ArrayList<Integer>();
        }
        if(arrPositionUsed==null)
        {
          arrPositionUsed=new ArrayList<Integer>();
        }

        // Six score slots are created once; each holds a list of round totals and a score string,
        // both starting empty.
        if(totalPts==null)
        {
          totalPts=new ArrayList[6];
          plyrScore=new String[6];
          for(int i=0;i<6;i++)
          {
            totalPts[i]=new ArrayList<String>();
            plyrScore[i]="";
          }
        }

		    // Table slots, seat flags and the game reset are built only when not maximised;
		    // initGame needs arrPositionUsed and arrImage to exist, which is why it runs after
		    // they are created above.
		    if(!isMaximized)
		    {
		        _tablesInfo=new TableInfo[10];
		        for(int i=0;i<10;i++)
		        {
		          _tablesInfo[i]=new TableInfo();
		        }

		        // avatars is static and nulled by clearWaitingList, so seat state for the two
		        // positions is rebuilt only after a table is left.
		        if(avatars==null)
		        {
		          posUsed=new boolean[2];
		          for(int i=0;i<2;i++)
		            posUsed[i]=false;
		          avatars=new ImageIcon[2];
		          closedCards=new ImageIcon[2];
		          _isPlayer=0;
		        }
            initGame();
		    }


        msgSend.addActionListener(act);
        msgSend.setBackground(Color.BLACK);
        msgSend.setBorder(BorderFactory.createMatteBorder(2, 2, 2, 2, Color.PINK));
        // Bounds are base-layout pixels scaled by maxWidth/maxHeight, so they must be set after
        // the scale factors are computed above.
        msgSend.setBounds((int)(180*maxWidth),(int) (513*maxHeight),(int)(15*maxWidth),(int) (15*maxHeight));
        msgSend.setBorder(null);
        chatMsgBox.addActionListener(act);
        // Caps the chat length while typing. Text with no special characters may reach 40
        // characters; each listed special character lowers the cap by two. For example, 5 such
        // characters give 40-10=30, and 20 or more give 0.
        chatMsgBox.addKeyListener(new KeyAdapter()
        {
          @Override
          public void keyTyped(KeyEvent e)
          {

         int allowed=40;
         int count=0;
         int totCount=0;
         boolean flag=StringUtils.containsAny(chatMsgBox.getText(), "!@#$%^&*()_+-=");

         // containsAny is only a quick gate; each character is then counted on its own, so repeats
         // count each time.
         if(flag)
         {
             count=StringUtils.countMatches(chatMsgBox.getText(), "!");
             totCount=totCount+count;

             count=StringUtils.countMatches(chatMsgBox.getText(), "@");
             totCount=totCount+count;

             count=StringUtils.countMatches(chatMsgBox.getText(), "#");
             totCount=totCount+count;

             count=StringUtils.countMatches(chatMsgBox.getText(), "$");
             totCount=totCount+count;

             count=StringUtils.countMatches(chatMsgBox.getText(), "%");
             totCount=totCount+count;

             count=StringUtils.countMatches(chatMsgBox.getText(), "^");
             totCount=totCount+count;

             count=StringUtils.countMatches(chatMsgBox.getText(), "&");
             totCount=totCount+count;

             count=StringUtils.countMatches(chatMsgBox.getText(),"*");
             totCount=totCount+count;

             count=StringUtils.countMatches(chatMsgBox.getText(), "(");
             totCount=totCount+count;

             count=StringUtils.countMatches(chatMsgBox.getText(), ")");
             totCount=totCount+count;

             count=StringUtils.countMatches(chatMsgBox.getText(), "-");
             totCount=totCount+count;

             count=StringUtils.countMatches(chatMsgBox.getText(), "_");
             totCount=totCount+count;

             count=StringUtils.countMatches(chatMsgBox.getText(), "+");
             totCount=totCount+count;

             count=StringUtils.countMatches(chatMsgBox.getText(), "=");
             totCount=totCount+count;


         }

         // each special character shortens the allowed length by two
         allowed=allowed-(2*totCount);
         if(allowed<0)
         {
           allowed=0;
         }

          // Consuming the key event drops the typed character once the current text reaches the
          // cap.
          if (chatMsgBox.getText().length() >= allowed ) // limit textfield to the allowed length
                    e.consume();
          }
        });

        owner.add(chatMsgBox);

        owner.add(msgSend);

        msgSend.setVisible(false);
        // With msgSend as the default button, Enter in the chat box triggers the same listener as
        // a click, even while the button is hidden.
        owner.getRootPane().setDefaultButton(this.msgSend);
        reportTB.setLineWrap(true);

        reportPane = new JScrollPane(reportTB);
        reportPane.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_ALWAYS );
        reportPane.setVisible(false);

        owner.add(reportPane);

      // winnerImg is static, so this block, and the single ClockThread it starts, runs only while
      // winnerImg is null; clearWaitingList nulls it so the next table start loads it again.
      if(winnerImg==null)
      {
          winnerImg=new ImageIcon[40];
          for(int i=0;i<40;i++)
          {
              winnerImg[i]=Utils.getIcon("images/GinRummy/Winner/000"+(i+1)+".png");
              // Winner frames are scaled to half their own size times the screen factors, unlike
              // cards, which use the fixed card size.
              winnerImg[i].setImage(Scalr.resize(winnerImg[i],(int)((winnerImg[i].getIconWidth()*maxWidth)*0.5),(int)((winnerImg[i].getIconHeight()*maxHeight)*0.5), null));
          }            
           flagTimerRun=true;
          clockie=new ClockThread();
          
          // A non-positive counter means no move timer is running, so it restarts from the full 30
          // before the clock thread begins counting.
          if(_counterMoves<=0)
          {
            _counterMoves=counterMovesVal;
          }
          (new Thread(clockie)).start();      
      }

      if(imgAnimation0==null)
      {
          imgAnimation0=new ImageIcon[10];
          for(int i=0;i<10;i++)
          {
              imgAnimation0[i]=Utils.getIcon("images/GinRummy/Animation/0/"+i+".png");
              imgAnimation0[i].setImage(Scalr.resize(imgAnimation0[i],(int)((imgAnimation0[i].getIconWidth()*maxWidth)*0.5),(int)((imgAnimation0[i].getIconHeight()*maxHeight)*0.5), null));
          }
      }

      if(imgAnimation1==null)
      {
          imgAnimation1=new ImageIcon[10];
          for(int i=0;i<10;i++)
          {
              imgAnimation1[i]=Utils.getIcon("images/GinRummy/Animation/1/"+i+".png");
              imgAnimation1[i].setImage(Scalr.resize(imgAnimation1[i],(int)((imgAnimation1[i].getIconWidth()*maxWidth)*0.5),(int)((imgAnimation1[i].getIconHeight()*maxHeight)*0.5), null));

          }
      }

      if(imgAnimation==null)
      {
          imgAnimation=new ImageIcon[2][10];
          // Row 0 and row 1 share the two frame arrays loaded above, so those must be loaded
          // first.
          imgAnimation[0]=imgAnimation0;
          imgAnimation[1]=imgAnimation1;
      }

      if(imgOpponentsCards==null)
      {
          imgOpponentsCards=new ImageIcon[10];
          // The array is allocated twice; the second allocation is the one that is kept.
          imgOpponentsCards=new ImageIcon[10];
          for(int i=0;i<10;i++)
          {
              imgOpponentsCards[i]=Utils.getIcon("images/GinRummy/cards/---.png");
              imgOpponentsCards[i].setImage(Scalr.resize(imgOpponentsCards[i],(int) (cardWidth*maxWidth), (int)(cardHeight*maxHeight), null));
          }
      }

   
     arrMulti=new ArrayList();
     tot_amt_in_game=players[0].getPlayerChips();
     setMaxAll();
     
     _listEstTime= System.currentTimeMillis();
     owner.clientRoom.toFront();
     owner.repaint();
  }
	
  private ActionListener act = new ActionListener()
  {
    public void actionPerformed(ActionEvent evt)
    {
       // Chat is ignored, and the box cleared, unless someone is active on the table.
       if(playerActiveOnTable<=0)
        {
          chatMsgBox.setText("");
          return ;
        }
     String messageString=chatMsgBox.getText();      
     System.out.println("chat message >>>>>>>>>>>>>>>>>>>>>> :"+messageString);

      if(!chatMsgBox.getText().isEmpty())
      {            
           chatMsgBox.requestFocusInWindow();
           // A chat message travels as move 512 with the text in _declareString, sent through the
           // generic action path with option 104.
           _selectedMove=512;
           _declareString=messageString;
           chatMsgBox.setText("");

           selectedVPOption = 104;
           doSelectedAction();
       }
    }
  };

 
  public void classrepaint()
  {
    owner.repaint();
  }

  

  @Override
  public void clearWaitingList()
  {
    doitOnceOnly=true;
    bottomPanel.currentBet = 0;
    flagResponseAwaited=false;
    _counterMoves=-1;
    _lastMoveSentTime=-1;
    isGameOn=false;
    flagTimerRun=false; 
    clockie=null;
    _isPlayer=0;
    _tableOpen=false;
    avatars=null;
    _dealerPos=-1;
    _pos=-1;
    _rummyPlyrPos=-1;
    arrImage.clear();
    _selectedMove=-1;
    flagPlayerKickedOut=false;
    playingCards="";
    playerActiveOnTable=0;
    playChooseCardSound=0;
    playChooseCardSoundTime=-1;
    reqForPenaltyInfoSent=0;
    dispPenalString="";
    flagCardFromDiscardPile=false;
    SoundManager.loopTest();
    isSorted=false;
    invalid=false;
    clickedNo=0;
    validMeldCard=-1;
    isKnocked=false;
    isGin=false;
    isChatOn=false;
    allRoundResultStr=null;
    addGameHistory=false;
    winnerImg=null;
    _validDeclPlyID=-1;
    _knockingPlyrId=-1;
    msgSend.setVisible(false);
    chatMsgBox.setVisible(false);
    _tid = -1;
    _playerCount=-1;
    _playerDetails=null;
  }

   @Override
   public void doCardAction(Action action){

   }

   @Override
   public void pushBackCards(){

   }

  @Override
  public boolean isAcceptingTable()
  {
    // A seat is offered only when a chair is free and nobody is already waiting in the room.
    if(getSittingPlayerCount() < lobbyTable.getPlayerCapacity() && owner.clientRoom.getWaiterCount()==0)
      return true;
    else
      return false;
  }



  @Override
  public ClientPlayerController[] getClientPlayers()
  {
    return players;
  }

   @Override
   public void setView(ClientCasinoView view){
      this.view=view;
   }

}
