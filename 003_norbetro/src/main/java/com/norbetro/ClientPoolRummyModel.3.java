package com.norbetro;

import com.telmetro.util.MailCommon;
import com.norbetro.actions.Action;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JTextArea;

public class ClientPoolRummyModel extends ClientCasinoModel {
    private ClientCasinoView view = null;

    protected int selectedVPOption = 0;

    static boolean flagResponseAwaited = false;

    static boolean flagPlayerKickedOut = false;
    static boolean showRejoin = true;

    static int countValue = 0;

    JTextArea reportTB = new JTextArea(5, 20);

    static boolean pvtInviteBkgrndOn = false;

    int msgCount = 0;

    int tempMsgCount = 0;

    ChatMsgBox chatMsgBox = new ChatMsgBox();

    private JButton msgSend = new JButton(imgMsgSend);
    static ImageIcon[] avatars = null;

    static ArrayList<ImageIcon> arrImage = null;

    static byte clickedNo = 0;

    boolean plyrsName = false;

    boolean isSorted = false;

    private static int _tid = -1;

    private static int _pos = -1;

    private String _declareString = "test";

    private static String _rummySelPlyr = "-1";

    private static int _selectedMove = -1;
    static long _lastMoveSentTime = -1;
    static String playingCards = "";

    static boolean flagCardFromDiscardPile = false;

    static int playChooseCardSound = 0;

    static long playChooseCardSoundTime = -1;

    static int reqForPenaltyInfoSent = 0;
    static String dispPenalString = "";

    private static int playerActiveOnTable = 0;
    private static int _counterMoves = -1;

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

    /**
     * Builds a subject from the table id, current hand and the first player's name, and mails only
     * non-empty text. Any exception from the mail call is swallowed, and the report box is cleared
     * either way.
     */
    private void sendMail(String msgContent) {
        try {
            String subject = new String("Mail from Pool Rummy table " + _tid + " for game " + handId + " from user : " + players[0].getPlayerName());
            if (!msgContent.isEmpty())
                MailCommon.sendMail(subject, msgContent);
        } catch (Exception e) {
        }
        reportTB.setText("");
    }

    /**
     * Chat send handler. Text is forwarded only while playerActiveOnTable is above zero; otherwise
     * the box is just emptied.
     */
    private ActionListener act = new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent evt) {
            if (playerActiveOnTable > 0) {
                String message = chatMsgBox.getText();
                System.out.println("chat message >>>>>>>>>>>>>>>>>>>>>> :" + message);
                if (!chatMsgBox.getText().isEmpty()) {
                    chatMsgBox.requestFocusInWindow();
                    // The chat text travels as a move: move code 512 with the message held in
                    // _declareString, sent through doSelectedAction under option 104.
                    _selectedMove = 512;
                    _declareString = message;
                    chatMsgBox.setText("");
                    selectedVPOption = 104;
                    doSelectedAction();
                }
            } else {
                chatMsgBox.setText("");
            }
        }
    };

    /**
     * Open to a new player only while seats remain below the table's capacity and nobody is queued
     * in the room's waiting list.
     */
    @Override
    public boolean isAcceptingTable() {
        if (getSittingPlayerCount() < lobbyTable.getPlayerCapacity() && owner.clientRoom.getWaiterCount() == 0) {
            return true;
        } else {
            return false;
        }
    }

    public void classrepaint() {
        owner.repaint();
    }

    /**
     * Returns all per-table static state to its starting values, so the next table does not
     * inherit moves, positions, images or flags from this one.
     */
    @Override
    public void clearWaitingList() {
        bottomPanel.currentBet = 0;
        flagResponseAwaited = false;
        _counterMoves = -1;
        _lastMoveSentTime = -1;
        isGameOn = false;
        tableFull = false;
        plyrsName = false;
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
        // arrImage is cleared, not nulled, so it must already hold a list here; if it were still
        // null this call would throw.
        arrImage.clear();
        _selectedMove = -1;
        flagPlayerKickedOut = false;
        isManualSplit = false;
        isButtonShow = true;
        isButtonOn = true;
        showRejoin = true;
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
        isSorted = false;
        clickedNo = 0;
        pvtInviteBkgrndOn = false;
        // _tid goes back to -1, the same value it starts with.
        _tid = -1;
        // Hides the chat controls and zeroes the message counters.
        msgSend.setVisible(false);
        chatMsgBox.setVisible(false);
        msgCount = 0;
        tempMsgCount = 0;
    }

    @Override
    public void pushBackCards() {
    }

    @Override
    public void doCardAction(Action action) {
    }

    @Override
    public ClientPlayerController[] getClientPlayers() {
        return players;
    }

    @Override
    public void setView(ClientCasinoView view) {
        this.view = view;
    }

    public void paintTables(Graphics g, TableInfo[] ptrTables) {
    }
}
