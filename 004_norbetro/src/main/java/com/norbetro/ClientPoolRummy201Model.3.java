package com.norbetro;
import com.telmetro.util.MailCommon;
import com.norbetro.actions.Action;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.server.ServerProxy;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.HashMap;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JToolTip;

import org.apache.commons.lang.StringUtils;

/**
 * Client-side model of a Pool Rummy 201 table. Many fields are static, so their values are shared
 * by every instance and survive until clearWaitingList resets them.
 */
public class ClientPoolRummy201Model extends ClientCasinoModel {

    /**
     * Slot 0 of the model's player array is taken as the local player, so the array must hold at
     * least one entry. Empty seats still get a controller, built with the local gender letter.
     */
    public ClientPoolRummy201Model(CasinoModel pokerModel, PoolRummy201RoomSkin skin, ClientCasinoController owner, BottomPanel bottomPanel) {
        super(pokerModel);
        this.skin = skin;
        this.owner = owner;
        this.bottomPanel = bottomPanel;
        PlayerModel[] playerModels = pokerModel.getPlayers();
        playerModel = playerModels[0];
        players = new ClientPlayerController[playerModels.length];
        char sex = ' ';
        // A negative gender leaves the letter blank. Zero gives 'F' and any other non-negative
        // value gives 'M'.
        if (ServerProxy.getInstance()._gender >= 0) {
            sex = ServerProxy.getInstance()._gender == 0 ? 'F' : 'M';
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
        Toolkit tk = Toolkit.getDefaultToolkit();

        scrnsize = tk.getScreenSize();

        // The screen size is written into the shared ClientConfig values, so every later reader
        // sees the size of the last table that was opened.
        ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
        ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

        double w = scrnsize.width;
        double h = scrnsize.height;

        // scale factors relative to the 1024x581 base layout
        maxWidth = w / 1024;
        // For example, a 1920x1080 screen gives maxWidth 1.875 and maxHeight of about 1.859, and
        // every layout coordinate below is multiplied by these.
        maxHeight = h / 581;

        // The row is left open. Code that extends this history table must add the cells and the
        // closing tags itself.
        gameHistString = "<div align='right'><table border='1' width='32%'><tr><td width='100%'>"
                + "Game Name : Pool Rummy 201"
                + "</td></tr><tr><td width='100%'>"
                + "Player Name : "
                + playerModel.getName()
                + " "
                + "</td></tr><tr><td width='100%'>"
                + "Game ID : "
                + owner.clientRoom.getId()
                + "</td></tr></table></div>"
                + "<p>&nbsp;</p>"
                + "<table border='1' width='100%' height='38'>"
                + "<tr>"
                + "<td width='5%' height='22'>Game No</td>"
                + "<td width='5%' height='22'>Round No</td>"
                + "<td width='10%' height='32'>Hand ID</td>"
                + "<td width='45%' height='32'>Hand Card</td>"
                + "<td width='20%' height='32'>Round Score</td>"
                + "<td width='20%' height='32'>Total Penalty</td>";

        // The static score maps are seeded only on the first construction, while arrImage is null.
        // clearWaitingList empties arrImage but does not null it, so later tables keep the
        // existing lists.
        if (arrImage == null) {
            arrImage = new ArrayList<ImageIcon>();
            singlePlyrScore.clear();
            playerChips = new String[6];
            for (int i = 0; i < 6; i++) {
                ArrayList<Integer> temp = new ArrayList<Integer>();
                playersPts.put(i, temp);
                temp = new ArrayList<Integer>();
                totalptsSC.put(i, temp);
                totalpts.clear();
            }
        }
        if (arrDealingOrder == null) {
            arrDealingOrder = new ArrayList<Integer>();
        }
        if (arrPositionUsed == null) {
            arrPositionUsed = new ArrayList<Integer>();
        }
        // isMaximized is never set to true here, so the table info arrays are always rebuilt and
        // initGame always runs.
        if (!isMaximized) {
            this._tablesInfo = new TableInfo[10];
            for (int i = 0; i < 10; i++) {
                this._tablesInfo[i] = new TableInfo();
            }
            this._pvtTablesInfo = new TableInfo[10];
            for (int i = 0; i < 10; i++) {
                this._pvtTablesInfo[i] = new TableInfo();
            }
            this.initGame();
        }
        msgSend.addActionListener(act);
        msgSend.setBackground(Color.BLACK);
        msgSend.setBorder(BorderFactory.createMatteBorder(
                2, 2, 2, 2, Color.PINK));
        // The button is placed at (180, 513) and sized 15x15 in base-layout units. For example, at
        // a scale of 1.875 the x position becomes 337.
        msgSend.setBounds((int) (180 * maxWidth), (int) (513 * maxHeight), (int) (15 * maxWidth), (int) (15 * maxHeight));
        msgSend.setBorder(null);
        chatMsgBox.addActionListener(act);
        chatMsgBox.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent e) {
                // each special character shortens the 40-character limit by two
                int allowed = 40;
                int totCount = 0;
                // Each counted character adds two to totCount. For example, "hi!!" gives totCount
                // 2, so the limit falls to 36. Ten or more special characters bring the limit to
                // zero.
                boolean flag = StringUtils.containsAny(chatMsgBox.getText(), "!@#$%^&*()_+-=");
                if (flag == true) {
                    int count = StringUtils.countMatches(chatMsgBox.getText(), "!");
                    totCount += count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "@");
                    totCount += count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "#");
                    totCount += count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "$");
                    totCount += count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "%");
                    totCount += count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "^");
                    totCount += count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "&");
                    totCount += count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "*");
                    totCount += count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "(");
                    totCount += count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), ")");
                    totCount += count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "-");
                    totCount += count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "_");
                    totCount += count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "+");
                    totCount += count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "=");
                    totCount += count;
                }

                allowed -= (2 * totCount);

                if (allowed < 0) {
                    allowed = 0;
                }
                // The check uses the text before the typed key is inserted. The key is dropped
                // once the current length reaches the reduced limit.
                if (chatMsgBox.getText().length() >= allowed) {
                    e.consume(); // ignore event
                }
            }
        });
        owner.add(chatMsgBox);
        owner.add(msgSend);
        msgSend.setVisible(false);
        // Making msgSend the root pane's default button lets Enter send chat even while the button
        // is hidden.
        owner.getRootPane().setDefaultButton(msgSend);
        owner.add(amtBox);
        amtBox.setVisible(false);
        reportTB.setLineWrap(true);
        reportPane = new JScrollPane(reportTB);
        reportPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        reportPane.setVisible(false);
        owner.add(reportPane);
        if (winnerImg == null) {
            // Frames are loaded from files numbered 0001 to 00040. They are scaled to half of the
            // layout scale, so on a base 1024x581 screen each frame is drawn at half its native
            // size.
            winnerImg = new ImageIcon[40];
            for (int i = 0; i < 40; i++) {
                winnerImg[i] = Utils.getIcon("images/PoolRummy201/Winner/000" + (i + 1) + ".png");
                winnerImg[i].setImage(Scalr.resize(winnerImg[i], (int) (winnerImg[i].getIconWidth() * maxWidth * 0.5),
                        (int) (winnerImg[i].getIconHeight() * maxHeight * 0.5), null));
            }
            // The clock thread is started only when winnerImg is null. clearWaitingList nulls
            // winnerImg together with clockie, so each fresh table gets exactly one clock thread.
            flagTimerRun = true;
            clockie = new ClockThread();

            // A countdown that is unset or used up is reset to the default of 30.
            if (_counterMoves <= 0) {
                _counterMoves = counterMovesVal;
            }

            new Thread(clockie).start();
        }

        if (imgAnimation0 == null) {
            imgAnimation0 = new ImageIcon[10];
            for (int i = 0; i < 10; i++) {
                imgAnimation0[i] = Utils.getIcon("images/PoolRummy201/Animation/0/" + i + ".png");
                imgAnimation0[i].setImage(Scalr.resize(imgAnimation0[i], (int) (imgAnimation0[i].getIconWidth() * maxWidth * 0.5), (int) (imgAnimation0[i].getIconHeight() * maxHeight * 0.5), null));
            }
        }
        if (imgAnimation1 == null) {
            imgAnimation1 = new ImageIcon[10];
            for (int i = 0; i < 10; i++) {
                imgAnimation1[i] = Utils.getIcon("images/PoolRummy201/Animation/1/" + i + ".png");
                imgAnimation1[i].setImage(Scalr.resize(imgAnimation1[i], (int) (imgAnimation1[i].getIconWidth() * maxWidth * 0.5), (int) (imgAnimation1[i].getIconHeight() * maxHeight * 0.5), null));
            }
        }
        if (imgAnimation2 == null) {
            imgAnimation2 = new ImageIcon[10];
            for (int i = 0; i < 10; i++) {
                imgAnimation2[i] = Utils.getIcon("images/PoolRummy201/Animation/2/" + i + ".png");
                imgAnimation2[i].setImage(Scalr.resize(imgAnimation2[i], (int) (imgAnimation2[i].getIconWidth() * maxWidth * 0.5), (int) (imgAnimation2[i].getIconHeight() * maxHeight * 0.5), null));
            }
        }
        if (imgAnimation3 == null) {
            imgAnimation3 = new ImageIcon[10];
            for (int i = 0; i < 10; i++) {
                imgAnimation3[i] = Utils.getIcon("images/PoolRummy201/Animation/3/" + i + ".png");
                imgAnimation3[i].setImage(Scalr.resize(imgAnimation3[i], (int) (imgAnimation3[i].getIconWidth() * maxWidth * 0.5), (int) (imgAnimation3[i].getIconHeight() * maxHeight * 0.5), null));
            }
        }
        if (imgAnimation4 == null) {
            imgAnimation4 = new ImageIcon[10];
            for (int i = 0; i < 10; i++) {
                imgAnimation4[i] = Utils.getIcon("images/PoolRummy201/Animation/4/" + i + ".png");
                imgAnimation4[i].setImage(Scalr.resize(imgAnimation4[i], (int) (imgAnimation4[i].getIconWidth() * maxWidth * 0.5), (int) (imgAnimation4[i].getIconHeight() * maxHeight * 0.5), null));
            }
        }
        if (imgAnimation5 == null) {
            imgAnimation5 = new ImageIcon[10];
            for (int i = 0; i < 10; i++) {
                imgAnimation5[i] = Utils.getIcon("images/PoolRummy201/Animation/5/" + i + ".png");
                imgAnimation5[i].setImage(Scalr.resize(imgAnimation5[i], (int) (imgAnimation5[i].getIconWidth() * maxWidth * 0.5), (int) (imgAnimation5[i].getIconHeight() * maxHeight * 0.5), null));
            }
        }

        // There are six seats, each with ten frames. Row n is the same array object as
        // imgAnimationn, not a copy.
        imgAnimation = new ImageIcon[6][10];
        imgAnimation[0] = imgAnimation0;
        imgAnimation[1] = imgAnimation1;
        imgAnimation[2] = imgAnimation2;
        imgAnimation[3] = imgAnimation3;
        imgAnimation[4] = imgAnimation4;
        imgAnimation[5] = imgAnimation5;

        int i = 0;
        // posUsed is reset only together with avatars. clearWaitingList nulls avatars, so the next
        // table starts with all six positions free.
        if (avatars == null) {
            posUsed = new int[6];
            for (i = 0; i < 6; i++) {
                posUsed[i] = 0;
            }
            avatars = new ImageIcon[6];
            _isPlayer = 0;
        }

        if (closedCards == null) {
            closedCards = new ImageIcon[6];
        }

        // The starting chip count is read from the local player's controller in seat 0.
        tot_amt_in_game = players[0].getPlayerChips();
        this.setMaxAll();
        _listEstTime = System.currentTimeMillis();

        owner.leavetable.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent event) {
                // Leaving is allowed only after a winner position has been recorded. While it is
                // still -1, the button does nothing.
                if (_winnerPos != -1) {
                    owner.tryExit();
                }
            }
        });
        owner.clientRoom.toFront();
        owner.repaint();
    }

    /**
     * The mail is sent on a separate thread so the UI thread is not blocked by the network call.
     * Empty text sends nothing, but the table is still repainted.
     */
    private void sendMail(final String text) {
        try {
            Thread trd = new Thread() {
                @Override
                public void run() {
                    if (!text.isEmpty()) {
                        MailCommon.sendMail("Mail from Pool 201 Rummy table " + _tid
                                + " for game " + handId + " from user : "
                                + players[0].getPlayerName(), text);
                    }
                }
            };
            trd.start();
        } catch (Exception e) {
        }
        this.classrepaint();
    }

    /**
     * Chat is sent only when the player is active on the table. Otherwise the typed text is
     * discarded.
     */
    private ActionListener act = new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent evt) {
            if (playerActiveOnTable <= 0) {
                chatMsgBox.setText("");
                return;
            }

            String messageString = chatMsgBox.getText();
            System.out.println("chat message >>>>>>>>>>>>>>>>>>>>>> :"
                    + messageString);
            if (!chatMsgBox.getText().isEmpty()) {
                chatMsgBox.requestFocusInWindow();
                // The text is sent as a move, using code 512 and view option 104. It is dispatched
                // by doSelectedAction.
                _selectedMove = 512;
                _declareString = messageString;
                chatMsgBox.setText("");
                selectedVPOption = 104;
                doSelectedAction();
            }
        }
    };

    public void classrepaint() {
        owner.repaint();
    }
    private ClientCasinoView view = null;
    protected PoolRummy201RoomSkin skin;
    private Dimension scrnsize;
    protected int selectedVPOption = 0;
    static boolean flagResponseAwaited = false;
    static boolean flagPlayerKickedOut = false;
    static boolean showRejoin = false;
    static int countValue = 0;
    public double tot_amt_in_game = 0;
    private String gameHistString = "";
    private boolean isMaximized = false;
    private static int counterMovesVal = 30;
    private ArrayList<Integer> singlePlyrScore = new ArrayList<Integer>();
    double maxWidth, maxHeight;
    JTextArea reportTB = new JTextArea(5, 20);
    JScrollPane reportPane;
    public TableInfo _pvtTablesInfo[] = null;
    protected JToolTip jtt = null;
    static boolean pvtInviteBkgrndOn = false;
    int msgCount = 0, tempMsgCount = 0;
    ChatMsgBox chatMsgBox = new ChatMsgBox();
    private JButton msgSend = new JButton(imgMsgSend);

    AmountField amtBox = new AmountField();
    ImageIcon[] imgAnimation0;
    ImageIcon[] imgAnimation1;
    ImageIcon[] imgAnimation2;
    ImageIcon[] imgAnimation3;
    ImageIcon[] imgAnimation4;
    ImageIcon[] imgAnimation5;
    ImageIcon[][] imgAnimation;

    ArrayList<Integer> arrDealingOrder = null;
    ArrayList<Integer> arrPositionUsed = null;
    static ImageIcon[] avatars = null;
    static ImageIcon[] closedCards = null;
    static ArrayList<ImageIcon> arrImage = null;
    static byte clickedNo = 0;
    static boolean isChatOn = false;
    private static int _tid = -1;
    private static int _pos = -1;
    private String _declareString = "test";
    private static String _rummySelPlyr = "-1";
    private static int _selectedMove = -1;
    private static int _winnerPos = -1;
    static String[] playerChips = null;
    static HashMap<Integer, ArrayList<Integer>> totalptsSC = new HashMap<Integer, ArrayList<Integer>>();
    static HashMap<Integer, ArrayList<Integer>> playersPts = new HashMap<Integer, ArrayList<Integer>>();
    static HashMap<Integer, Integer> totalpts = new HashMap<Integer, Integer>();
    private static int _playerCount;
    private static String _playerDetails[];
    static long _lastMoveSentTime = -1;
    static String playingCards = "";
    static boolean flagCardFromDiscardPile = false;
    static int playChooseCardSound = 0;
    static long playChooseCardSoundTime = -1;
    static int reqForPenaltyInfoSent = 0;
    static String dispPenalString = "";
    private static int posUsed[] = null;
    private static int playerActiveOnTable = 0;
    private static int _counterMoves = -1;
    private static long _listEstTime = 0;
    static boolean tableFull = false;
    static boolean isGameOn = false;
    static boolean isManualSplit = false;
    static boolean isButtonShow = true;
    static boolean isButtonOn = true;
    static int manualSplittorPos = -1;
    static ImageIcon[] winnerImg = null;
    private static boolean _tableOpen = false;
    private static int _isPlayer = 0;
    private static boolean flagTimerRun = false;
    private static ClockThread clockie = null;
    static int _dealerPos = -1;
    static int _rummyPlyrPos = -1;
    public TableInfo _tablesInfo[] = null;
    static boolean doitOnceOnly = true;

    /**
     * This resets the static table state for the next table. clockie is dropped but not stopped;
     * flagTimerRun is set false first, which is presumably the signal the thread checks.
     */
    @Override
    public void clearWaitingList() {
        doitOnceOnly = true;
        this.bottomPanel.currentBet = 0;
        flagResponseAwaited = false;
        _counterMoves = -1;
        _lastMoveSentTime = -1;
        isGameOn = false;
        tableFull = false;
        flagTimerRun = false;
        clockie = null;
        winnerImg = null;
        _isPlayer = 0;
        _tableOpen = false;
        avatars = null;
        _dealerPos = -1;
        _pos = -1;
        _rummyPlyrPos = -1;
        _rummySelPlyr = "-1";
        _playerCount = -1;
        _playerDetails = null;
        // This requires arrImage to be non-null, which means a constructor must have run first.
        // Otherwise it throws NullPointerException.
        arrImage.clear();
        _selectedMove = -1;
        flagPlayerKickedOut = false;
        isManualSplit = false;
        isButtonShow = true;
        isButtonOn = true;
        showRejoin = false;
        countValue = 0;
        manualSplittorPos = -1;
        playingCards = "";
        playerActiveOnTable = 0;
        playChooseCardSound = 0;
        playChooseCardSoundTime = -1;
        reqForPenaltyInfoSent = 0;
        dispPenalString = "";
        flagCardFromDiscardPile = false;
        SoundManager.loopTest();
        clickedNo = 0;
        pvtInviteBkgrndOn = false;
        _tid = -1;
        isChatOn = false;
        msgSend.setVisible(false);
        chatMsgBox.setVisible(false);
        msgCount = 0;
        tempMsgCount = 0;
    }

    @Override
    public void doCardAction(Action action) {
    }

    @Override
    public void pushBackCards() {
    }

    /**
     * A seat can be taken only when there is room and nobody is waiting. Any waiter blocks the
     * table, even if it is not full.
     */
    @Override
    public boolean isAcceptingTable() {
        if (getSittingPlayerCount() < this.lobbyTable.getPlayerCapacity()
                && owner.clientRoom.getWaiterCount() == 0) {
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

    public void paintTables(Graphics graphics, TableInfo[] pvtTables) {
    }
}
