package com.norbetro;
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
import javax.swing.ScrollPaneConstants;

import org.apache.commons.lang.StringUtils;

public class ClientGinRummyModel extends ClientCasinoModel {
    static ImageIcon[] imgAnimation0;
    static ImageIcon[] imgAnimation1;
    static ImageIcon[][] imgAnimation;
    static boolean doitOnceOnly = true;


    private int cardWidth = 35;
    private int cardHeight = 50;

    private class ClockThread implements Runnable {

        public void run() {
            while(flagTimerRun) {
                try {
                    // Wakes once per second, so each counter below drops by one per second while
                    // flagTimerRun stays true.
                    Thread.currentThread().sleep(1000);
                } catch(Exception e) {
                    e.printStackTrace();
                }
                //do a count down.......
                if(flagTimerChange) {
                    _counterMoves--;
                    if(_counterMoves < 0) {
                        _counterMoves = 0;
                    }
                }

                // Counts down to -1 and then stops, so -1 is where the next-game countdown rests
                // once it has run out.
                if(counterNextGame >= 0) {
                    counterNextGame--;
                }

                // The time bank only drains while disProt is positive, and it stops at zero.
                if( disProt > 0 && _counterTimeBank > 0 ) {
                    _counterTimeBank--;
                }
            }
        }
    }

    private ClientCasinoView view = null;

    public TableInfo[] _tablesInfo =  null;
    protected GinRummyRoomSkin skin;
    protected int selectedVPOption = 0;

    static boolean flagResponseAwaited = false;
    static boolean flagPlayerKickedOut = false;
    protected JToolTip jtt = null;
    public double tot_amt_in_game = 0.00;
    private String gameHistString = "";
    private Boolean addGameHistory = false;
    private boolean isMaximized = false;
    private String allRoundResultStr = null;
    private static int counterMovesVal = 30;

    double maxWidth ;
    double maxHeight;


    /**
     * Sets up the player seats, scales and caches the images, wires up chat and starts the clock
     * thread. Many fields are static, so each image cache is filled only when it is still null.
     */
    public ClientGinRummyModel(CasinoModel pokerModel, GinRummyRoomSkin skin, ClientCasinoController owner, BottomPanel bottomPanel) {
        super(pokerModel);
        this.skin = skin;
        this.owner = owner;
        this.bottomPanel = bottomPanel;
        PlayerModel[] playerModels = pokerModel.getPlayers();
        this.playerModel = playerModels[0];
        players = new ClientPlayerController[playerModels.length];
        // Stays blank when ServerProxy._gender is negative. Otherwise 0 gives 'F' and any other
        // value gives 'M'. It is passed only to the controllers of empty seats.
        char sex = ' ';
        ServerProxy.getInstance();
        if(ServerProxy._gender >= 0) {
            ServerProxy.getInstance();
            sex = ( (ServerProxy._gender == 0) ? 'F' : 'M');
        }
        for (int i = 0; i < playerModels.length; i++) {
            if (playerModels[i] != null) {
                players[i] = new ClientPlayerController(playerModels[i], skin, owner, i);
            } else {
                players[i] = new ClientPlayerController(skin, i, owner, sex);
            }
        }

        jtt = new JToolTip();
        owner.add(jtt);
        jtt.setOpaque(true);
        jtt.setVisible(false);

        Toolkit toolkit = Toolkit.getDefaultToolkit();

        this.scrnsize = toolkit.getScreenSize();
        ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width ;
        ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height ;
        double w = scrnsize.width;
        double h =  scrnsize.height;
        // Layout is designed for 1024x581 and every size and position is multiplied by these
        // factors. For example, a 1280x768 screen gives 1.25 and about 1.32, so a 35x50 card is
        // drawn at 43x66.
        maxWidth = w/1024 ;
        maxHeight = h/581   ;

        gameHistString = "<div align='right'>"
                +"<table border='2' width='32%' bgcolor='#A9F5F2'>"
                +"<tr><td width='100%'>Game Name : Gin Rummy</td></tr>"
                +"<tr><td width='100%'>Player Name : "+this.playerModel.getName()+" </td>"
                +"</tr>"+"<tr>"
                +"<td width='100%'>Game ID : " + " " + owner.clientRoom.getId() + " </td>"
                +"</tr>"
                +"</table>"
                +"</div>"+"<p>&nbsp;</p>"+
                "<table border='2' width='100%' height='38' >" +
                "<tr bgcolor='#F5A9A9'>"+
                "<td width='2%' height='22'>Hand ID</td>" +
                "<td width='2%' height='22'>Game No</td>" +
                "<td width='2%' height='22'>Round NO</td>" +
                "<td width='50%' height='22'>Hand cards</td>" +
                "<td width='5%' height='32'>Game Score</td>" +
                "<td width='5%' height='32'>Bonus</td>" +
                "<td width='5%' height='32'>Total Pts Won</td>" +
                "<td width='5%' height='32'>Game Bonus</td>" +
                "<td width='5%' height='32'>Line Bonus</td>" +
                "<td width='5%' height='32'>Win Type</td>" ;

        if (arrImage == null) {
            arrImage = new ArrayList<ImageIcon>();
        }
        if (oldarrImage == null) {
            oldarrImage = new ArrayList<ImageIcon>(30);
        }

        //list for initial card images
        ImageIcon cardImg;
        if(imgCards == null) {
            // Slots 0-51 hold the card faces, named by getNameFromIndex. Slot 52 holds the image
            // from "--.png".
            imgCards = new ImageIcon[53];
            for(int index = 0; index < 52; index++) {
                String nameCard = this.getNameFromIndex(index);
                cardImg = Utils.getIcon("images/GinRummy/cards/" + nameCard + ".png");
                cardImg.setImage(Scalr.resize(cardImg, (int)((cardWidth)*(maxWidth)),(int)((cardHeight)*(maxHeight)), null));
                imgCards[index] = cardImg;
            }
            cardImg = Utils.getIcon("images/GinRummy/cards/--.png");
            cardImg.setImage(Scalr.resize(cardImg, (int)((cardWidth)*(maxWidth)),(int)((cardHeight)*(maxHeight)), null));
            imgCards[52] = cardImg;
        }

        if(arrDealingOrder == null) {
            arrDealingOrder = new ArrayList<Integer>();
        }

        if(arrPositionUsed == null) {
            arrPositionUsed = new ArrayList<Integer>();
        }

        // plyrScore is static but is only created together with totalPts. Each has six entries,
        // one per index 0-5.
        if(totalPts == null) {
            totalPts = new ArrayList[6];
            plyrScore = new String[6];

            for(int i = 0; i < 6; i++) {
                totalPts[i] = new ArrayList<String>();
                plyrScore[i] = "";
            }
        }

        if(!isMaximized) {
            _tablesInfo =  new TableInfo[10];
            for(int i = 0; i < 10; i++) {
                _tablesInfo[i] =  new TableInfo();
            }

            if(avatars == null) {
                // Two seat positions, all marked unused. This runs only while avatars is null,
                // which clearWaitingList brings back.
                posUsed = new boolean[2];
                for(int i = 0;i < 2; i++) {
                    posUsed[i] = false;
                }
                avatars = new ImageIcon[2];
                closedCards = new ImageIcon[2];
                _isPlayer = 0;

            }
            initGame();
        }

        msgSend.addActionListener(act);
        msgSend.setBackground(Color.BLACK);
        msgSend.setBorder(BorderFactory.createMatteBorder(2, 2, 2, 2, Color.PINK));
        // The button is placed at (180,513) with size 15x15 in the 1024x581 design space, then
        // scaled.
        msgSend.setBounds((int)(180*maxWidth), (int)(513*maxHeight),(int)(15*maxWidth), (int)(15*maxHeight));
        msgSend.setBorder(null);

        chatMsgBox.addActionListener(act);

        chatMsgBox.addKeyListener(new KeyAdapter() {

            @Override
            public void keyTyped(KeyEvent e) {
                // keyTyped runs before the new character is added, so the length checked is the
                // text already in the box.
                int allowed = 40;
                int totCount = 0;

                // Special characters are counted only when at least one of them is present.
                // Otherwise totCount stays 0 and the full 40 places apply.
                boolean flag = StringUtils.containsAny(chatMsgBox.getText(), "!@#$%^&*()_+-=");
                if(flag) {
                    int count = StringUtils.countMatches(chatMsgBox.getText(), "!");
                    totCount = totCount + count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "@");
                    totCount = totCount + count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "#");
                    totCount = totCount + count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "$");
                    totCount = totCount + count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "%");
                    totCount = totCount + count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "^");
                    totCount = totCount + count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "&");
                    totCount = totCount + count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "*");
                    totCount = totCount + count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "(");
                    totCount = totCount + count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), ")");
                    totCount = totCount + count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "-");
                    totCount = totCount + count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "_");
                    totCount = totCount + count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "+");
                    totCount = totCount + count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "=");
                    totCount = totCount + count;
                }

                // each special character uses up two extra places of the 40 allowed
                allowed = allowed - (totCount * 2);

                // Twenty or more special characters would push the limit below zero, so it is
                // clamped. With a limit of 0 every typed key is consumed.
                if(allowed < 0) {
                    allowed = 0;
                }

                // Swallowing the event keeps the character out of the box. For example, with 3
                // special characters the limit is 40 - 6 = 34.
                if (chatMsgBox.getText().length() >= allowed) {
                    e.consume();
                }
            }
        });

        owner.add(chatMsgBox);
        owner.add(msgSend);
        msgSend.setVisible(false);
        // Enter in the window presses msgSend even while it is hidden, which sends the chat text
        // through act.
        owner.getRootPane().setDefaultButton(msgSend);

        reportTB.setLineWrap(true);
        reportPane = new JScrollPane(reportTB);
        reportPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        reportPane.setVisible(false);
        owner.add(reportPane);

        // The clock thread is started only here, so it starts only when winnerImg is null.
        // clearWaitingList nulls winnerImg and clears flagTimerRun, so the next construction
        // starts a fresh thread.
        if(winnerImg == null) {
            winnerImg = new ImageIcon[40];
            for(int i = 0; i < 40; i++) {
                // The file name is "000" followed by i+1, so i = 9 loads "00010.png".
                winnerImg[i] = Utils.getIcon("images/GinRummy/Winner/000"+(i+1)+".png");
                winnerImg[i].setImage(Scalr.resize(winnerImg[i] , (int)((winnerImg[i].getIconWidth())*(maxWidth)*0.5),(int)((winnerImg[i].getIconHeight())*(maxHeight)*0.5), null));
            }
            flagTimerRun = true;
            clockie = new ClockThread();

            // A counter of zero or less, including the -1 set by clearWaitingList, is restarted at
            // counterMovesVal (30).
            if(_counterMoves <= 0) {
                _counterMoves = counterMovesVal;
            }
            Thread th = new Thread(clockie);
            th.start();
        }

        if(imgAnimation0 == null) {
            imgAnimation0 = new ImageIcon[10];
            for(int i = 0; i < 10; i++) {
                imgAnimation0[i] = Utils.getIcon("images/GinRummy/Animation/0/"+i+".png");
                imgAnimation0[i].setImage(Scalr.resize(imgAnimation0[i] , (int)((imgAnimation0[i].getIconWidth())*(maxWidth)*0.5),(int)((imgAnimation0[i].getIconHeight())*(maxHeight)*0.5), null));
            }
         }

        if(imgAnimation1 == null) {
            imgAnimation1 = new ImageIcon[10];
            for(int i = 0; i < 10; i++) {
                imgAnimation1[i] = Utils.getIcon("images/GinRummy/Animation/1/"+i+".png");
                imgAnimation1[i].setImage(Scalr.resize(imgAnimation1[i] , (int)((imgAnimation1[i].getIconWidth())*(maxWidth)*0.5),(int)((imgAnimation1[i].getIconHeight())*(maxHeight)*0.5), null));
            }
        }

        if(imgAnimation == null) {
            // Row 0 is the set from Animation/0 and row 1 is the set from Animation/1. Both rows
            // share the arrays filled above.
            imgAnimation = new ImageIcon[2][10];
            imgAnimation[0] = imgAnimation0;
            imgAnimation[1] = imgAnimation1;
        }

         if(imgOpponentsCards == null) {
            imgOpponentsCards = new ImageIcon[10];
            imgOpponentsCards =  new ImageIcon[10];
            for(int i = 0; i < 10; i++) {
                imgOpponentsCards[i] = Utils.getIcon("images/GinRummy/cards/---.png");
                imgOpponentsCards[i].setImage(Scalr.resize(imgOpponentsCards[i] , (int)((cardWidth)*(maxWidth)),(int)((cardHeight)*(maxHeight)), null));
            }
        }
        arrMulti = new ArrayList();
        // Starts the in-game total from the chips of seat 0, which is the local player model.
        tot_amt_in_game = players[0].getPlayerChips();
        setMaxAll();
        // Records when this model was set up, in milliseconds.
        _listEstTime = System.currentTimeMillis();
        owner.clientRoom.toFront();
        owner.repaint();
    }

    private Dimension scrnsize;
    private ActionListener act = new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent evt){
            // While no player is active on the table, chat is discarded: the box is cleared and
            // nothing is sent.
            if(playerActiveOnTable <= 0) {
                chatMsgBox.setText("");
                return;
            }
            String messageString = chatMsgBox.getText() ;
            System.out.println("chat message >>>>>>>>>>>>>>>>>>>>>> :"+messageString);
            if(!chatMsgBox.getText().isEmpty()){
                chatMsgBox.requestFocusInWindow();
                // Chat is sent as a move: move 512 and option 104 with the text as the declare
                // string. Both must be set before doSelectedAction reads them.
                _selectedMove = 512;
                _declareString = messageString;
                // The box is cleared only after the text has been copied into _declareString.
                chatMsgBox.setText("");
                selectedVPOption = 104;
                doSelectedAction();
            }
        }
    };

    ImageIcon[] imgOpponentsCards ;

    ArrayList<Integer> arrDealingOrder = null;
    ArrayList<Integer> arrPositionUsed = null;
    ArrayList<String>[] totalPts = null;
    static  String[] plyrScore = null;

    JTextArea reportTB = new JTextArea(5,20);
    JScrollPane reportPane;

    static boolean isKnocked = false;
    static boolean invalid = false;
    static boolean isGin = false;

    @Override
    public void doCardAction(Action action) {
    }

    public void classrepaint() {
        owner.repaint();
    }

    @Override
    public void clearWaitingList() {
        doitOnceOnly = true;
        bottomPanel.currentBet = 0.0;
        flagResponseAwaited = false;
        // Setting -1 here makes the constructor reset the counter to counterMovesVal.
        _counterMoves = -1;
        _lastMoveSentTime = -1;
        isGameOn = false;
        flagTimerRun = false;
        clockie = null;
        _isPlayer = 0;
        _tableOpen = false;
        avatars = null;
        _dealerPos = -1;
        _pos = -1;
        _rummyPlyrPos = -1;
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
        SoundManager.loopTest();
        isSorted = false;
        invalid = false;
        clickedNo = 0;
        validMeldCard = -1;
        isKnocked = false;
        isGin = false;
        isChatOn = false;
        allRoundResultStr = null;
        addGameHistory = false;
        winnerImg = null;
        _validDeclPlyID = -1;
        _knockingPlyrId = -1;
        msgSend.setVisible(false);
        chatMsgBox.setVisible(false);
        _tid = -1;
        _playerCount = -1;
        _playerDetails = null;
        _tablesInfo = null;
    }

    @Override
    public void pushBackCards() {
    }

    @Override
    public boolean isAcceptingTable() {
        // A seat is offered only while there is a free place and nobody is already waiting in the
        // room.
        if (getSittingPlayerCount() < lobbyTable.getPlayerCapacity() && owner.clientRoom.getWaiterCount() == 0) {
            return true;
        }
        return false;
    }

    @Override
    public ClientPlayerController[] getClientPlayers() {
        return players;
    }

    @Override
    public void setView(ClientCasinoView view) {
        this.view = view;
    }

    static ImageIcon[] avatars = null;
    static ImageIcon[] closedCards = null;
    static ArrayList<ImageIcon> arrImage = null;
    static ArrayList<ImageIcon> oldarrImage = null;
    static byte clickedNo = 0;
    static ArrayList arrMulti;

    boolean isSorted = false;
    ImageIcon[] imgCards = null;
    static boolean isChatOn = false;

    static byte validMeldCard = -1;
    private static int _tid = -1;
    private static int _pos = -1;
    private  String _declareString = "test";
    private static int _selectedMove = -1;
    private static int _knockingPlyrId = -1;
    private static int _validDeclPlyID = -1;

    private static int _playerCount;
    private static String[] _playerDetails;


    static long _lastMoveSentTime = -1;

    static String playingCards = "";
    static boolean flagCardFromDiscardPile = false;

    static int playChooseCardSound = 0;
    static long playChooseCardSoundTime = -1;
    static int reqForPenaltyInfoSent = 0;
    static String dispPenalString = "";

    private static boolean[] posUsed =  null;

    private static int playerActiveOnTable = 0;
    private static int _counterMoves = -1;
    private static long _listEstTime = 0;

    static boolean isGameOn = false;

    static ImageIcon[] winnerImg = null;

    private static boolean _tableOpen = false;
    private static int _isPlayer = 0;
    private static boolean flagTimerRun = false;
    private static ClockThread clockie = null;

    static int _dealerPos = -1;
    static int _rummyPlyrPos = -1;

    ChatMsgBox chatMsgBox = new ChatMsgBox();
    private JButton msgSend = new JButton(imgMsgSend);

}
