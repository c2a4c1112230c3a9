package com.norbetro;

import com.telmetro.util.MailCommon;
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
import javax.swing.plaf.basic.BasicComboBoxEditor;
import org.apache.commons.lang.StringUtils;

public class ClientRummy221Model extends ClientCasinoModel {

    private Dimension scrnsize;
    double maxWidth;
    double maxHeight;
    private int cardWidth = 35;
    private int cardHeight = 50;
    private ClientCasinoView view = null;

    protected Rummy221RoomSkin skin;
    protected int selectedVPOption = 0;
    static boolean flagResponseAwaited = false;
    static boolean flagPlayerKickedOut = false;
    static boolean isChatOn = false;
    public double tot_amt_in_game = 0;

    private String gameHistString = "";
    private boolean isMaximized = false;
    private int game_serial_no = 0;

    JTextArea reportTB = new JTextArea(5, 20);
    JScrollPane reportPane;
    ImageIcon[] imgAnimation0;
    ImageIcon[] imgAnimation1;
    ImageIcon[][] imgAnimation;
    static ImageIcon[] closedCards = null;
    ImageIcon[] imgCardDistribution = null;
    ImageIcon[] imgIndicatorDoublee;
    ImageIcon[] imgIndicatorJokers;
    ImageIcon[] imgIndicatorPureSeqs;
    ImageIcon[] imgIndicatorTunnelas;

    ArrayList<Integer> arrDealingOrder = null;
    ArrayList<Integer> arrPositionUsed = null;
    ArrayList<Integer> playerStatus = null;
    private static ImageIcon[] avatars = null;
    private static ArrayList<ImageIcon> arrImage = null;

    /**
     * Card faces in 0-51, card back in 52, jokers in 53-54-55.
     */
    ImageIcon[] imgCards = null;
    private boolean isSorted = false;

    private static int _tid = -1;
    private static int _pos = -1;
    private String _declareString = "test";
    private boolean isCommiteDeclare = false;
    private static int _selectedMove = -1;
    private static int _playerCount;
    private static String[] _playerDetails;
    private static long _lastMoveSentTime = -1;
    private static String playingCards = "";
    static boolean tableFull = false;
    private static boolean flagCardFromDiscardPile = false;
    private static int playChooseCardSound = 0;
    private static long playChooseCardSoundTime = -1;
    private static boolean posUsed[] = null;
    private static int playerActiveOnTable = 0;

    private static int _counterMoves = -1;
    private static long _listEstTime = 0;
    static boolean isGameOn = false;

    private static int counterMovesVal = 30;
    private static boolean is21Cards = false;

    private static ImageIcon[] winnerImg = null;
    private static boolean _tableOpen = false;
    private static int _isPlayer = 0;
    private static boolean flagTimerRun = false;
    private static ClockThread clockie = null;
    private static int _dealerPos = -1;
    private static int _rummyPlyrPos = -1;
    static boolean doitOnceOnly = true;

    public TableInfo[] _tablesInfo = null;
    protected JToolTip jtt = null;

    ChatMsgBox chatMsgBox = new ChatMsgBox();
    private JButton msgSend = new JButton(imgMsgSend);

    public ClientRummy221Model(CasinoModel pokerModel, Rummy221RoomSkin skin, ClientCasinoController owner, BottomPanel bottomPanel) {
        super(pokerModel);

        this.skin = skin;
        this.owner = owner;
        this.bottomPanel = bottomPanel;

        PlayerModel playerModels[] = pokerModel.getPlayers();

        // Seat 0 is treated as the local player; tot_amt_in_game and the mail subject both read
        // players[0].
        playerModel = playerModels[0];
        players = new ClientPlayerController[playerModels.length];
        char sex = ' ';
        if (ServerProxy.getInstance()._gender >= 0) {
            sex = ServerProxy.getInstance()._gender == 0 ? 'F' : 'M';
        }
        for (int i = 0; i < playerModels.length; i++) {
            if (playerModels[i] != null) {
                players[i] = new ClientPlayerController(playerModels[i], skin, owner, i);
            } else {
                // Empty seats get a placeholder controller whose sex comes from the server gender.
                // 0 gives 'F', any other non-negative value gives 'M', and a negative value leaves
                // ' '.
                players[i] = new ClientPlayerController(skin, i, owner, sex);
            }
        }

        jtt = new JToolTip();
        owner.add(jtt);
        jtt.setOpaque(true);
        jtt.setVisible(false);

        Toolkit toolkit = Toolkit.getDefaultToolkit();
        scrnsize = toolkit.getScreenSize();
        ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
        ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

        double w = scrnsize.width;
        double h = scrnsize.height;
        // Layout is drawn for a 1000 x 581 design grid and every coordinate is scaled by these
        // factors. Example: on a 1920 x 1080 screen maxWidth = 1.92 and maxHeight ≈ 1.859, so a 35
        // x 50 card becomes 67 x 92 pixels.
        maxWidth = w / 1000;
        maxHeight = h / 581;

        gameHistString = "<div align='right'><table border='1' width='32%' bgcolor='#A9F5F2'><tr><td width='100%'>"
                + "Game Name : Rummy21 (2)</td></tr><tr><td width='100%'>Player Name : "
                + playerModel.getName() + " " + "</td>" + "</tr>" + "<tr>" + "<td width='100%'>Game ID : " + owner.clientRoom.getId() + "</td></tr></table>"
                + "</div><p>&nbsp;</p>"
                + "<table border='1' width='100%' height='38'>" + "<tr bgcolor='#F5A9A9'>" + "<td width='5%' height='22'>"
                + "NO.</td>" + "<td width='30%' height='32'>" + "Value Cards and HandCards</td>" + "<td width='12%' height='32'>"
                + "Gained</td>" + "<td width='12%' height='32'>" + "lost</td>" + "<td width='12%' height='32'>" + "Points</td>"
                + "<td width='12%' height='32'>" + "Total</td>" + "<td width='12%' height='32'>" + "Amount</td>";

        if (ClientRummy221Model.arrImage == null) {
            ClientRummy221Model.arrImage = new ArrayList<ImageIcon>();
        }
        if (imgCards == null) {
            // Slots 0-51 hold the faces named by getNameFromIndex, 52 holds the back and 53-55
            // hold the three joker images. Other code indexes this array directly, so the order
            // must stay fixed.
            imgCards = new ImageIcon[56];
            ImageIcon cardImg;
            String nameCard;
            for (int index = 0; index < 52; index++) {
                nameCard = getNameFromIndex(index);
                cardImg = Utils.getIcon("images/Rummy221/cards/" + nameCard + ".png");
                cardImg.setImage(Scalr.resize(cardImg, (int) (cardWidth * maxWidth), (int) (cardHeight * maxHeight), null));
                imgCards[index] = cardImg;
            }

            cardImg = Utils.getIcon("images/Rummy221/cards/--.png");
            cardImg.setImage(Scalr.resize(cardImg, (int) (cardWidth * maxWidth), (int) (cardHeight * maxHeight), null));
            imgCards[52] = cardImg;

            cardImg = Utils.getIcon("images/Rummy221/cards/JO.png");
            cardImg.setImage(Scalr.resize(cardImg, (int) (cardWidth * maxWidth), (int) (cardHeight * maxHeight), null));
            imgCards[53] = cardImg;

            cardImg = Utils.getIcon("images/Rummy221/cards/JO1.png");
            cardImg.setImage(Scalr.resize(cardImg, (int) (cardWidth * maxWidth), (int) (cardHeight * maxHeight), null));
            imgCards[54] = cardImg;

            cardImg = Utils.getIcon("images/Rummy221/cards/JO2.png");
            cardImg.setImage(Scalr.resize(cardImg, (int) (cardWidth * maxWidth), (int) (cardHeight * maxHeight), null));
            imgCards[55] = cardImg;
        }
        if (arrDealingOrder == null) {
            arrDealingOrder = new ArrayList<Integer>();
        }
        if (arrPositionUsed == null) {
            arrPositionUsed = new ArrayList<Integer>();
        }
        if (playerStatus == null) {
            playerStatus = new ArrayList<Integer>();
        }
        // isMaximized is always false at this point in a new instance, so the ten TableInfo slots
        // are always created and initGame runs.
        if (!isMaximized) {
            _tablesInfo = new TableInfo[10];
            for (int i = 0; i < 10; i++) {
                _tablesInfo[i] = new TableInfo();
            }
            initGame();
        }
        msgSend.addActionListener(act);
        msgSend.setBackground(Color.BLACK);
        msgSend.setBorder(BorderFactory.createMatteBorder(2, 2, 2, 2, Color.PINK));

        msgSend.setBounds((int) (180 * maxWidth), (int) (513 * maxHeight), (int) (15 * maxWidth),
                (int) (15 * maxHeight));
        msgSend.setBorder(null);

        chatMsgBox.addActionListener(act);
        chatMsgBox.addKeyListener(new KeyAdapter() {

            @Override
            public void keyTyped(KeyEvent e) {
                // each special character uses up two of the 40 allowed characters
                int allowed = 40;
                int count, totCount = 0;
                boolean flag;
                // This is only a shortcut. When no special character is present totCount stays 0
                // and the full 40 applies.
                flag = StringUtils.containsAny(chatMsgBox.getText(), "!@#$%^&*()_+-=");
                if (flag == true) {
                    count = StringUtils.countMatches(chatMsgBox.getText(), "!");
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

                // With 20 or more special characters the budget would go negative, so it is
                // clamped to 0 and every further keystroke is consumed.
                allowed -= 2 * totCount;
                if (allowed < 0) {
                    allowed = 0;
                }
                // The check runs before the typed key is added to the text. With the 40 limit the
                // box can hold at most 40 characters. Pasted text and setText do not pass through
                // keyTyped, so they are not limited here.
                if (chatMsgBox.getText().length() >= allowed) {
                    e.consume();
                }
            }
        });
        owner.add(chatMsgBox);
        owner.add(msgSend);
        msgSend.setVisible(false);
        // msgSend is the default button, so Enter in the window fires the chat action even while
        // the button is hidden.
        owner.getRootPane().setDefaultButton(msgSend);

        reportTB.setLineWrap(true);
        reportPane = new JScrollPane(reportTB);
        reportPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        reportPane.setVisible(false);
        owner.add(reportPane);

        // winnerImg is static, so this block runs once until clearWaitingList sets it to null.
        // That means only one ClockThread is started per cycle; a new model built without a reset
        // reuses the old images and does not start a second clock.
        if (winnerImg == null) {
            winnerImg = new ImageIcon[40];
            for (int i = 0; i < 40; i++) {
                winnerImg[i] = Utils.getIcon("images/Rummy221/Winner/000" + (i + 1) + ".png");
                winnerImg[i].setImage(Scalr.resize(winnerImg[i], (int) (winnerImg[i].getIconWidth() * maxWidth * 0.5),
                        (int) (winnerImg[i].getIconHeight() * maxHeight * 0.5), null));
            }
            flagTimerRun = true;
            clockie = new ClockThread();
            // The move countdown starts at counterMovesVal (30) unless a positive value is already
            // running. clearWaitingList sets it to -1, so the next table starts fresh.
            if (ClientRummy221Model._counterMoves <= 0) {
                ClientRummy221Model._counterMoves = counterMovesVal;
            }
            new Thread(clockie).start();
        }
        if (imgAnimation0 == null) {
            imgAnimation0 = new ImageIcon[10];
            for (int i = 0; i < 10; i++) {
                imgAnimation0[i] = Utils.getIcon("images/Rummy221/Animation/0/" + (i) + ".png");
                imgAnimation0[i].setImage(Scalr.resize(imgAnimation0[i], (int) (imgAnimation0[i].getIconWidth() * maxWidth * 0.5),
                        (int) (imgAnimation0[i].getIconHeight() * maxHeight * 0.5), null));
            }
        }
        if (imgAnimation1 == null) {
            imgAnimation1 = new ImageIcon[10];
            for (int i = 0; i < 10; i++) {
                imgAnimation1[i] = Utils.getIcon("images/Rummy221/Animation/1/" + (i) + ".png");
                imgAnimation1[i].setImage(Scalr.resize(imgAnimation1[i], (int) (imgAnimation1[i].getIconWidth() * maxWidth * 0.5),
                        (int) (imgAnimation1[i].getIconHeight() * maxHeight * 0.5), null));
            }
        }
        if (imgCardDistribution == null) {
            // The array has 20 slots but only indices 0-11 are loaded; slots 12-19 stay null.
            imgCardDistribution = new ImageIcon[20];
            for (int i = 0; i < 12; i++) {
                imgCardDistribution[i] = Utils.getIcon("images/Rummy221/card_distribution/" + (i) + ".png");
                imgCardDistribution[i].setImage(Scalr.resize(imgCardDistribution[i], (int) (imgCardDistribution[i].getIconWidth() * maxWidth * 0.5),
                        (int) (imgCardDistribution[i].getIconHeight() * maxHeight * 0.5), null));
            }
        }
        // imgAnimation0 and imgAnimation1 must be loaded before this point. The inner arrays
        // created here are replaced by them.
        imgAnimation = new ImageIcon[2][10];
        imgAnimation[0] = imgAnimation0;
        imgAnimation[1] = imgAnimation1;

        if (imgIndicatorDoublee == null) {
            imgIndicatorDoublee = new ImageIcon[9];
            for (int i = 0; i < 9; i++) {
                imgIndicatorDoublee[i] = Utils.getIcon("images/Rummy221/indicator/d/d" + i + ".png");
                imgIndicatorDoublee[i].setImage(Scalr.resize(imgIndicatorDoublee[i], (int) (200*maxWidth),
                        (int) (30*maxHeight), null));
            }
        }

        if (imgIndicatorJokers == null) {
            imgIndicatorJokers = new ImageIcon[9];
            for (int i = 0; i < 9; i++) {
                imgIndicatorJokers[i] = Utils.getIcon("images/Rummy221/indicator/j/j" + i + ".png");
                imgIndicatorJokers[i].setImage(Scalr.resize(imgIndicatorJokers[i], (int) (200*maxWidth),
                        (int) (30*maxHeight), null));
            }
        }

        if (imgIndicatorPureSeqs == null) {
            imgIndicatorPureSeqs = new ImageIcon[8];
            for (int i = 0; i < 8; i++) {
                imgIndicatorPureSeqs[i] = Utils.getIcon("images/Rummy221/indicator/ps/ps" + i + ".png");
                imgIndicatorPureSeqs[i].setImage(Scalr.resize(imgIndicatorPureSeqs[i], (int) (200*maxWidth),
                        (int) (30*maxHeight), null));
            }
        }

        if (imgIndicatorTunnelas == null) {
            imgIndicatorTunnelas = new ImageIcon[4];
            for (int i = 0; i < 4; i++) {
                imgIndicatorTunnelas[i] = Utils.getIcon("images/Rummy221/indicator/t/t" + i + ".png");
                imgIndicatorTunnelas[i].setImage(Scalr.resize(imgIndicatorTunnelas[i], (int) (200*maxWidth),
                        (int) (30*maxHeight), null));
            }
        }


        if (closedCards == null) {
            closedCards = new ImageIcon[2];
        }
        // The seat flags are rebuilt for every new model. This table has two seats, matching the
        // sizes of closedCards and avatars.
        ClientRummy221Model.posUsed = new boolean[2];
        for (int i = 0; i < 2; i++) {
            ClientRummy221Model.posUsed[i] = false;
        }
        // _isPlayer is cleared only when avatars is first created. After clearWaitingList nulls
        // avatars, the next model starts with _isPlayer at 0.
        if (ClientRummy221Model.avatars == null) {
            ClientRummy221Model.avatars = new ImageIcon[2];
            _isPlayer = 0;
        }
        this.tot_amt_in_game = players[0].getPlayerChips();
        setMaxAll();
        ClientRummy221Model._listEstTime = System.currentTimeMillis();
        owner.jcb.removeAllItems();
        owner.jcb.setBounds((int) (620 * maxWidth), (int) (517 * maxHeight), (int) (65 * maxWidth),
                (int) (14 * maxHeight));
        owner.jcb.setOpaque(false);
        owner.jcb.setEditable(true);
        // The editor colours can only be set while the combo is editable. It is switched back to
        // non-editable straight after, so players can pick only the four listed options.
        BasicComboBoxEditor editor = (BasicComboBoxEditor) owner.jcb.getEditor();
        editor.getEditorComponent().setBackground(Color.RED);
        editor.getEditorComponent().setForeground(Color.BLACK);
        owner.jcb.setEditable(false);
        owner.jcb.addItem("Pure Sequence");
        owner.jcb.addItem("Doublees");
        owner.jcb.addItem("Tunnelas");
        owner.jcb.addItem("Jokers");
        owner.leavetable.setVisible(false);

        owner.clientRoom.toFront();
        owner.repaint();
    }
    private void sendMail(final String text) {
        try {
            Thread t = new Thread() {

                @Override
                public void run() {
                    // Empty text sends no mail. The mail runs on its own thread so the UI does not
                    // wait on it.
                    if (!text.isEmpty()) {
                        MailCommon.sendMail("Mail from Rummy 21 table " + _tid + " for game " + handId + " from user : " + players[0].getPlayerName(), text);
                    }
                }
            };
            t.start();
        } catch (Exception ex) {
        }
        classrepaint();
    }
    private ActionListener act = new ActionListener() {

        @Override
        public void actionPerformed(ActionEvent evt) {
            // Chat is ignored while nobody is active on the table. The typed text is cleared
            // anyway so it does not linger.
            if (playerActiveOnTable <= 0) {
                chatMsgBox.setText("");
                return;
            }
            String messageString = chatMsgBox.getText();
            System.out.println("chat message >>>>>>>>>>>>>>>>>>>>>> :" + messageString);
            if (!chatMsgBox.getText().isEmpty()) {
                chatMsgBox.requestFocusInWindow();
                // A chat message goes out as a move: move code 256 with option 104, and the
                // message travels in _declareString. This overwrites any pending declare text.
                _selectedMove = 256;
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

    @Override
    public void clearWaitingList() {
        // Resets the shared static table state so the next table starts clean. This matters
        // because most fields are static and shared by every instance of this model.
        doitOnceOnly = true;
        bottomPanel.currentBet = 0;
        ClientRummy221Model.flagResponseAwaited = false;
        ClientRummy221Model._counterMoves = -1;
        ClientRummy221Model._lastMoveSentTime = -1;

        ClientRummy221Model.isGameOn = false;
        ClientRummy221Model.tableFull = false;
        ClientRummy221Model.flagTimerRun = false;
        ClientRummy221Model.isChatOn = false;
        ClientRummy221Model.clockie = null;

        ClientRummy221Model._isPlayer = 0;

        _tableOpen = false;
        ClientRummy221Model.avatars = null;
        ClientRummy221Model.playingCards = "";
        ClientRummy221Model._dealerPos = -1;
        _pos = -1;
        ClientRummy221Model._rummyPlyrPos = -1;
        // arrImage must already exist here; it is created in the constructor, so this method
        // assumes at least one model was built.
        ClientRummy221Model.arrImage.clear();
        ClientRummy221Model._selectedMove = -1;

        ClientRummy221Model.flagPlayerKickedOut = false;

        ClientRummy221Model.playerActiveOnTable = 0;
        ClientRummy221Model.playChooseCardSound = 0;
        ClientRummy221Model.playChooseCardSoundTime = -1;

        ClientRummy221Model.flagCardFromDiscardPile = false;
        // Sound housekeeping runs as part of the reset.
        SoundManager.loopTest();
        isSorted = false;
        is21Cards = false;
        // Nulling winnerImg makes the next constructor reload the winner frames and start a new
        // ClockThread. flagTimerRun is false from above, and clockie is null.
        winnerImg = null;
        this.game_serial_no = 0;
        isCommiteDeclare = false;
        msgSend.setVisible(false);
        chatMsgBox.setVisible(false);
        
        _tid = -1;
        _playerCount = -1;
        _playerDetails = null;
    }

    @Override
    public void doCardAction(Action action) {
    }

    @Override
    public void pushBackCards() {
    }

    /**
     * @return true if there is room for at least one more player on the table
     * and nobody is waiting for a seat
     */
    @Override
    public boolean isAcceptingTable() {
        // Rejects when the seats are full, or when anyone is waiting in the room, even if a seat
        // is free.
        if (getSittingPlayerCount() >= lobbyTable.getPlayerCapacity() || owner.clientRoom.getWaiterCount() != 0) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public ClientPlayerController[] getClientPlayers() {
        return players;
    }

    @Override
    public void setView(ClientCasinoView view) {
        this.view = view;
    }
}
