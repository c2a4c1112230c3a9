package com.norbetro;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.Map;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;

/**
 * Client-side model for the pool rummy table. It paints either the table list or one open table,
 * and it also advances its own animations and timers from inside paint.
 */
public class ClientPoolRummyModel extends ClientCasinoModel {

    /**
     * Bit flags for this player's state. Bit 64 shows the sit-in button, bit 8192 allows rejoin,
     * and the value 2 is required for the automatic declare send.
     */
    int status;
    double maxWidth;
    double maxHeight;
    protected int selectedVPOption = 0;
    static boolean showRejoin = false;
    static int countValue = 0;
    public double tot_amt_in_game = 0;
    private String amountWon = null;
    private double[] plyrsWinningAmt = null;
    /**
     * Full length of a move timer. It sets the colour bands: with 30, above 15 is green, above 7
     * is yellow, and the rest is red.
     */
    private static int counterMovesVal = 30;

    ImageIcon tableBG = Utils.getIcon("images/PoolRummy/tableBackground.png");
    ImageIcon dealerTag = Utils.getIcon("images/PoolRummy/dealer.png");
    ImageIcon rummyPlyrTag = Utils.getIcon("images/PoolRummy/rummyPlayer.png");
    ImageIcon leaveTable = Utils.getIcon("images/PoolRummy/leaveTable.png");
    ImageIcon imgJoin = Utils.getIcon("images/PoolRummy/join.png");
    ImageIcon imgBack = Utils.getIcon("images/PoolRummy/back.png");
    ImageIcon imgHistory = Utils.getIcon("images/PoolRummy/history.png");
    ImageIcon imgSort = Utils.getIcon("images/PoolRummy/sort.png");
    ImageIcon imgPack = Utils.getIcon("images/PoolRummy/pack.png");
    ImageIcon imgNew_group = Utils.getIcon("images/PoolRummy/newGroup.png");

    ImageIcon imgClick_to_group = Utils.getIcon("images/group.png");

    ImageIcon imgRules = Utils.getIcon("images/PoolRummy/rules.png");
    ImageIcon imgLeave = Utils.getIcon("images/leaveRummy.png");
    ImageIcon imgHow2Play = Utils.getIcon("images/how2Play.png");
    ImageIcon imgHelp = Utils.getIcon("images/help.png");
    ImageIcon imgSetting = Utils.getIcon("images/setting.png");
    ImageIcon imgChat = Utils.getIcon("images/PoolRummy/chat.png");
    ImageIcon imgChatString = Utils.getIcon("images/PoolRummy/chatMsgString.png");
    ImageIcon imgRejoin = Utils.getIcon("images/PoolRummy/rejoin.png");

    boolean flagMailSent = false;
    int counterMailSent = 0;
    ImageIcon imgMailSent = Utils.getIcon("images/mailSent.png");

    /** * image to report bug. */
    ImageIcon reportImg = Utils.getIcon("images/PoolRummy/report.png");
    ImageIcon report = Utils.getIcon("images/PoolRummy/reportPrblm.png");
    /** * shows annouch or next game images. */
    int imgOrAnn = 0;
    /** * shows whether mouse clicked on "REPORT" or not. */
    boolean reportOn = false;
    /** * counter for next game. */
    static int counterNextGame = 60;

    ImageIcon waitImg = Utils.getIcon("images/PoolRummy/wait.png");
    ImageIcon infoImg = Utils.getIcon("images/PoolRummy/info.png");
    ImageIcon annImg = Utils.getIcon("images/PoolRummy/announce.png");
    /** * placeholder image behind a player's avatar. */
    ImageIcon blankPlayer = Utils.getIcon("images/blankAvatar.png");
    ImageIcon blankBox = Utils.getIcon("images/playerBox.png");
    ImageIcon gameOverImg = Utils.getIcon("images/PoolRummy/gameOver.png");
    ImageIcon imgManualSplit = Utils.getIcon("images/PoolRummy/manualSplit.png");
    ImageIcon imgAccept = Utils.getIcon("images/PoolRummy/accept.png");
    ImageIcon imgReject = Utils.getIcon("images/PoolRummy/reject.png");
    ImageIcon imgYes = Utils.getIcon("images/PoolRummy/yes.png");
    ImageIcon imgNo = Utils.getIcon("images/PoolRummy/no.png");
    ImageIcon imgHighlighter = Utils.getIcon("images/cardHighlight.png");
    ImageIcon imgDiscard = Utils.getIcon("images/PoolRummy/discard.png");
    ImageIcon imgDeclare = Utils.getIcon("images/PoolRummy/declare.png");
    ImageIcon imgDisnDec = Utils.getIcon("images/PoolRummy/dis&dec.png");
    ImageIcon imgSitOut = Utils.getIcon("images/PoolRummy/sitout.png");
    ImageIcon imgSitIn = Utils.getIcon("images/PoolRummy/sitin.png");

    ImageIcon imgBlankCard = Utils.getIcon("images/PoolRummy/cards/---.png");

    SelectCards selCard = null;

    ImageIcon winnerTrophy = Utils.getIcon("images/winnerTrophy.png");
    /** * contains image of game result window. */
    ImageIcon resultWindow = Utils.getIcon("images/PoolRummy/resultWindow.png");
    /** * stores whether player checked sit out or not. */
    static int isSitOut = 0;

    ImageIcon imgScore = Utils.getIcon("images/PoolRummy/score.png");
    ImageIcon imgScoreBoard = Utils.getIcon("images/PoolRummy/scoreBoard.png");

    ImageIcon imgActive = Utils.getIcon("images/active.jpg");
    ImageIcon imgRejoinStatus = Utils.getIcon("images/rejoin.jpg");
    ImageIcon imgLeft = Utils.getIcon("images/left.jpg");
    ImageIcon imgSittingOut = Utils.getIcon("images/sitOut.jpg");

    /** * contains global id. */
    private static int _gid;

    /**
	 * 
	 * The paint method draws all the players,cards for the game Contains
	 * methods to arrange all drawings in proper order When player starts a game
	 * ,If table is not selected,then display all the tables details when user
	 * selects a table,the game page is opened
	 * 
	 * @param c
	 *            - this component
	 * @param g
	 *            - Graphics g
	 */
    @Override
    public void paint(JComponent c, Graphics g) {

        Graphics2D g2d = (Graphics2D) g;
        g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));

        // Lobby view. Each paint draws one row per valid table and refreshes the list every two
        // seconds.
        if (!_tableOpen) {
            int yCord = 182;
            int incrCounter = 0;
            // Scans 10 lobby slots. Invalid slots are skipped without taking a row, so the visible
            // rows stay packed together.
            for (int i = 0; i < 10; i++) {

                // The row offset uses incrCounter, not i. For example, if slot 0 is invalid, slot
                // 1 is drawn at y = 182.
                int y = yCord + incrCounter * 35;

                if (_tablesInfo[i]._valid == false) {
                    continue;
                }

                incrCounter++;

                g.setColor(Color.BLACK);

                g.setFont(new Font("Arial", Font.BOLD, (owner.clientRoom.screenSize.width > 1023) ? 18 : 14));

                // Cuts the points value to two decimals by truncating, not rounding. For example,
                // 1.239 becomes 123 and then 1.23.
                int temp = (int) (_tablesInfo[i].getPoints() * (100));

                double tempd = (double) temp / (double) 100;

                g.drawString(tempd + "", (int) (90 * maxWidth), (int) (y * maxHeight)); // points
                g.drawString(_tablesInfo[i]._countCurrentPlayers + "", (int) (340 * maxWidth), (int) (y * maxHeight)); // current players

                g.drawString(_tablesInfo[i]._maxPlayers + "", (int) (590 * maxWidth), (int) (y * maxHeight)); // max players

                boolean playerOnTable = false;

                int count = _tablesInfo[i].getCountCurrentPlayers();
                String[] playerDetails = (String[]) null;

                if ((_tablesInfo[i].getDetailsCurrentPlayers() != null) && (count > 0)) {
                    playerDetails = _tablesInfo[i].getDetailsCurrentPlayers().split("\\|");
                }

            }

            leaveTable.paintIcon(c, g, (int) (715 * maxWidth), (int) (535 * maxHeight));

            g.setColor(Color.BLACK);
            g.setFont(new Font("Verdana", Font.BOLD, (owner.clientRoom.screenSize.width > 1023) ? 14 : 12));

            // selectedMouseHover is -1 when no table is hovered. Otherwise it indexes both
            // _tablesInfo and _tablesIconPos.
            if (selectedMouseHover != -1) {
                int tempTid = -1;
                tempTid = _tablesInfo[selectedMouseHover].getTID();

                if (tempTid != -1) {
                    g.drawString("TID : " + tempTid, (int) (_tablesIconPos[selectedMouseHover][0] * maxWidth),
                            (int) (_tablesIconPos[selectedMouseHover][1] * maxHeight));

                    int count = _tablesInfo[selectedMouseHover].getCountCurrentPlayers();
                    String[] playerDetails = (String[]) null;

                    // Player details are looked up by the table's TID here, while the count comes
                    // from the hovered slot. Both must refer to the same table.
                    if ((count > 0) && (_tablesInfo[tempTid].getDetailsCurrentPlayers() != null)
                            && (!_tablesInfo[tempTid].getDetailsCurrentPlayers().isEmpty())) {
                        playerDetails = _tablesInfo[tempTid].getDetailsCurrentPlayers().split("\\|");

                        // Entries are separated by "|" and fields by "`". Only the first field is
                        // drawn.
                        for (int j = 0; (j < count) && (playerDetails != null); j++) {
                            String[] playerDets = playerDetails[j].split("\\`");

                            int tempVal = 30;

                            // From the thirteenth name on, rows are 31 units apart instead of 30.
                            if (j >= 12) {
                                tempVal = 31;
                            }

                            g.drawString(playerDets[0], (int) (844 * maxWidth), (int) ((107 + tempVal * j) * maxHeight));
                        }
                    }

                }

            }

            // Asks for a fresh table list at most once every 2000 ms, no matter how often paint
            // runs.
            if (System.currentTimeMillis() - _listEstTime >= 2000) {
                _listEstTime = System.currentTimeMillis();

                selectedVPOption = 110; // send a list command to keep the list
                                        // up to date.
                doSelectedAction();

            }

            // end of table selection
        } else { // table view
            tableBG.paintIcon(c, g, 0, 0); // background

            imgChat.paintIcon(c, g, (int) (5 * maxWidth), (int) (540 * maxHeight));
            imgRules.paintIcon(c, g, (int) (30 * maxWidth), (int) (540 * maxHeight));
            imgHistory.paintIcon(c, g, (int) (55 * maxWidth), (int) (540 * maxHeight));

            imgSetting.paintIcon(c, g, (int) (895 * maxWidth), (int) (5 * maxHeight));
            imgHow2Play.paintIcon(c, g, (int) (920 * maxWidth), (int) (5 * maxHeight));
            imgHelp.paintIcon(c, g, (int) (945 * maxWidth), (int) (5 * maxHeight));
            imgLeave.paintIcon(c, g, (int) (970 * maxWidth), (int) (5 * maxHeight));

            g.setFont(new Font("Veranda", Font.PLAIN, (owner.clientRoom.screenSize.width > 1023) ? 12 : 9));
            g.setColor(Color.white);

            g.drawString(" POOL 101 | ", (int) (330 * maxWidth), (int) (13 * maxHeight)); // game name
            g.drawString("Table ID : " + _gid + "  | ", (int) (415 * maxWidth), (int) (13 * maxHeight)); // table id
            g.drawString("Hand ID : " + _grid + "  | ", (int) (485 * maxWidth), (int) (13 * maxHeight)); // hand id
            g.drawString("Table No : " + _tid, (int) (560 * maxWidth), (int) (13 * maxHeight)); // table no

            // The back button is drawn only when _isPlayer is 1.
            if (_isPlayer == 1)
                imgBack.paintIcon(c, g, (int) (80 * maxWidth), (int) (540 * maxHeight));

            g.setColor(Color.white);

            for (int i = 0; i < 6; i++) {
                if ((avatars != null) && (avatars[i] != null)) {

                    // Seat indices are mapped through getDispPos so that each client sees the
                    // seats rotated to its own layout.
                    int dispI = getDispPos(i);

                    blankPlayer.paintIcon(c, g, (int) (_blankAvatarPos[getDispPos(i)][0] * maxWidth),
                            (int) (_blankAvatarPos[getDispPos(i)][1] * maxHeight));

                    // If posUsed is above 0, the seat is taken and its avatar is drawn. Otherwise
                    // a join button appears, but only for a user who has no seat (_pos == -1).
                    if (posUsed[i] > 0) {
                        avatars[i].paintIcon(c, g, (int) (_avtarPos[dispI][0] * maxWidth),
                                (int) (_avtarPos[dispI][1] * maxHeight));
                    } else { // show "join" button
                        // only show to the user who is not playing..
                        if (_pos == -1) { // user is not playing
                            // The join button uses the raw seat index i, not dispI.
                            imgJoin.paintIcon(c, g, (int) ((_avtarPos[i][0] - 3) * maxWidth),
                                    (int) ((_avtarPos[i][1] + 20) * maxHeight));
                        }
                    }

                    // Card backs are drawn only for other players whose seats are in play (posUsed
                    // 2) while a move is pending and cards have been dealt.
                    if ((isCardsShown == 2) && (posUsed[i] == 2) && (_nextMovePos != -1) && (i != _pos))
                    {
                        closedCards[getDispPos(i)].paintIcon(c, g, (int) (_closedCardsPos[dispI][0] * maxWidth),
                                (int) (_closedCardsPos[dispI][1] * maxHeight));
                    }

                }
            }

            // Draw active,left,rejoin,lost status symbol

            if ((playerStatusVal != null) && (!playerStatusVal.isEmpty())) {
                for (int i = 0; i < 6; i++) {
                    if (playerStatusVal.containsKey(i)) {
                        int dispI = getDispPos(i);

                        // Several status icons share one spot. They are drawn in this order, so a
                        // later flag paints over an earlier one.
                        if ((playerStatusVal.get(i) & 2) == 2 || (playerStatusVal.get(i) & 128) == 128) {
                            imgActive.paintIcon(c, g, (int) (_playerStatus[dispI][0] * maxWidth),
                                    (int) (_playerStatus[dispI][1] * maxHeight));
                        }
                        if ((playerStatusVal.get(i) & 8) == 8 || (playerStatusVal.get(i) & 256) == 256) {
                            imgLeft.paintIcon(c, g, (int) (_playerStatus[dispI][0] * maxWidth),
                                    (int) (_playerStatus[dispI][1] * maxHeight));
                        }
                        if ((playerStatusVal.get(i) & 64) == 64) {
                            imgSittingOut.paintIcon(c, g, (int) (_playerStatus[dispI][0] * maxWidth),
                                    (int) (_playerStatus[dispI][1] * maxHeight));
                        }

                        // imgRejoin

                        if ((playerStatusVal.get(i) & 4096) == 4096 || (playerStatusVal.get(i) & 2048) == 2048) {
                            imgRejoinStatus.paintIcon(c, g, (int) (_playerStatus[dispI][0] * maxWidth),
                                    (int) (_playerStatus[dispI][1] * maxHeight));
                        }
                        // imgLost

                        if ((playerStatusVal.get(i) & 8192) == 8192) {
                            imgLost.paintIcon(c, g, (int) (_playerStatus[dispI][0] * maxWidth),
                                    (int) (_playerStatus[dispI][1] * maxHeight));

                        }

                    }

                }

            }

            if (openScoreBoard == false) {
                imgScore.paintIcon(c, g, (int) (940 * maxWidth), (int) (540 * maxHeight));
            } else {
                imgScoreBoard.paintIcon(c, g, (int) (820 * maxWidth), (int) (420 * maxHeight));
            }

            g.setColor(Color.white);
            g.setFont(new Font("Arial", Font.BOLD, (owner.clientRoom.screenSize.width > 1023) ? 17 : 14));

            // isSitOut 2 offers sit-in once status bit 64 is set. isSitOut 0 offers sit-out to an
            // active player. Both are hidden while the report panel is open.
            if (isSitOut == 2) {
                if (((status & 64) == 64) && reportOn == false) {

                    imgSitIn.paintIcon(c, g, (int) (860 * maxWidth), (int) (540 * maxHeight));
                }

            }

            if (isSitOut == 0) {
                if (playerActiveOnTable > 0 && reportOn == false) {

                    imgSitOut.paintIcon(c, g, (int) (860 * maxWidth), (int) (540 * maxHeight));
                }
            }

            // **************** game buttons ****************

            if (isGameOn && playerActiveOnTable == 1) {
                if (_winnerPos < 0 && !isValidDeclare) { // game is on show PACK button
                    // Pack is shown only to the player whose move it is, while holding 13 cards
                    // and when _selectedMove is not 4.
                    if (_pos == _nextMovePos && is13Cards == true && _selectedMove != 4) { // only for the user whose move is next
                        imgPack.paintIcon(c, g, (int) (660 * maxWidth), (int) (540 * maxHeight));
                    }
                }

                if (playerActiveOnTable == 1) {
                    // With 14 cards and exactly one card picked, the discard and
                    // discard-and-declare buttons appear. The card can be picked either by a
                    // single click or by a one-item multi-selection.
                    if ((is14Cards && clickedNo == 1)
                            || (is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition
                                    .size() == 1)) {
                        // After someone else's valid declaration, these buttons stay only until
                        // the round has a winner or this player commits a declaration.
                        if (!isValidDeclare || (_winnerPos < 0 && isValidDeclare && _pos != _lastMovePos && !isCommiteDeclare)) {
                            imgDiscard.paintIcon(c, g, (int) (780 * maxWidth), (int) (540 * maxHeight));
                            imgDisnDec.paintIcon(c, g, (int) (820 * maxWidth), (int) (540 * maxHeight));
                        }
                    } else // show the declare button
                    {
                        if (_winnerPos < 0 && isValidDeclare && _pos != _lastMovePos && !isCommiteDeclare) {
                            imgDeclare.paintIcon(c, g, (int) (820 * maxWidth), (int) (540 * maxHeight));
                        }
                    }
                }

                // SORT

                if (isSorted == 1 && isCardsShown >= 2 && _winnerPos == -1 && (gameString == null || gameString.isEmpty())) {
                    imgSort.paintIcon(c, g, (int) (620 * maxWidth), (int) (540 * maxHeight));
                }
                // Manual split and sort share the same spot at 620.
                if (isManualSplit && _pos == _nextMovePos)

                {
                    imgManualSplit.paintIcon(c, g, (int) (620 * maxWidth), (int) (540 * maxHeight));
                }
                // Accept and reject are offered to the other players once some seat has done a
                // manual split. manualSplittorPos must be a key in playersName.
                if (isManualSplit && _pos != manualSplittorPos && manualSplittorPos > -1 && isButtonShow) {
                    g.setFont(new Font("Arial", Font.BOLD, (owner.clientRoom.screenSize.width > 1023) ? 18 : 15));

                    g.drawString("Player " + playersName.get(manualSplittorPos)
                            + " has done Manual Split.You want to do  Manual Splitting?", (int) (260 * maxWidth),
                            (int) (300 * maxHeight));

                    imgAccept.paintIcon(c, g, (int) (910 * maxWidth), (int) (465 * maxHeight));
                    imgReject.paintIcon(c, g, (int) (960 * maxWidth), (int) (465 * maxHeight));
                }
                if (isMultiSelect && (arrMultiSelectedCardPosition != null) && (clickedNo == 0)) {

                    for (int i = 0; i < arrMultiSelectedCardPosition.size(); i++) {
                        // Selected positions are stored as objects and parsed back to ints. Each
                        // one must be a valid index into _gameCardsPos.
                        int pos = Integer.parseInt(arrMultiSelectedCardPosition.get(i).toString());
                        imgHighlighter.paintIcon(c, g, (int) ((_gameCardsPos[pos][0] + 2) * maxWidth),
                                (int) ((_gameCardsPos[pos][1] - 35) * maxHeight));
                    }

                    // Grouping is offered only when two or more cards are selected and groups are
                    // not full.
                    if (!groupsFull && arrMultiSelectedCardPosition.size() > 1) {
                        imgClick_to_group.paintIcon(c, g, (int) (740 * maxWidth), (int) (540 * maxHeight));
                    }
                } else if (clickedNo == 1 && tempClickedCardPosition != arrImage.size()) {
                    imgHighlighter.paintIcon(c, g,
                            (int) ((_gameCardsPos[tempClickedCardPosition][0] + 2) * maxWidth),
                            (int) ((_gameCardsPos[tempClickedCardPosition][1] - 35) * maxHeight));
                }
                if (!groupsFull && isSorted == 2 && !isMultiSelect && isCardsShown == 2) {

                    if (!isValidDeclare || (_winnerPos < 0 && isValidDeclare && _pos != _lastMovePos && !isCommiteDeclare)) {
                        imgNew_group.paintIcon(c, g, (int) (700 * maxWidth), (int) (540 * maxHeight));
                    }
                }

            }

            if (isChatOn) {
                imgChatString.paintIcon(c, g, (int) (0 * maxWidth), (int) (420 * maxHeight));
                g.setColor(Color.WHITE);
                g.setFont(new Font("ITALIC", Font.PLAIN, (owner.clientRoom.screenSize.width > 1023) ? 12 : 11));

                if (chatMessages.size() > 0) {

                    // Messages are aligned to the bottom of six slots. For example, with 2
                    // messages the first one starts at slot 4.
                    int displayIndex = 6 - chatMessages.size();

                    for (int chatIndex = 0; chatIndex < chatMessages.size(); chatIndex++) {
                        if (chatMessages.get(chatIndex) != null) {
                            g.setFont(new Font("ITALIC", Font.PLAIN, (owner.clientRoom.screenSize.width > 1023) ? 12
                                    : 11));

                            g.drawString("" + chatMessages.get(chatIndex), (int) (12 * maxWidth),
                                    (int) (710 + (displayIndex * 10) * maxHeight));
                        }
                        // Null messages still use up a slot, so the later lines keep their
                        // positions.
                        displayIndex++;
                    }
                }

                Font font = new Font("Italic", Font.PLAIN, 15);
                chatMsgBox.setFont(font);
                chatMsgBox.setForeground(Color.WHITE);
                chatMsgBox.setBackground(Color.BLACK);
                chatMsgBox.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, Color.GRAY));

                // The chat box is repositioned on every paint so it follows changes to maxWidth
                // and maxHeight.
                chatMsgBox.setBounds((int) (10 * maxWidth), (int) (513 * maxHeight), (int) (165 * maxWidth), (int) (15 * maxHeight));
                chatMsgBox.setCaretColor(Color.WHITE);
            }

            // initial positioning animation
            if ((arrImage.size() <= 0) && (arrFixDealerCards != null) && (isPositionAnimationShown == 1)
                    && (arrPositionUsed.size() > 0)) {
                int val1 = 245;
                int val2 = 110;

                if (indexCardDisplayPosition > -1 && indexCardDisplayPosition < arrPositionUsed.size()) {
                    imgAnimation[getDispPos(indexCardDisplayPosition)][indexXPosition].paintIcon(c, g,
                            (int) (val1 * maxWidth), (int) (val2 * maxHeight));
                }

                indexXPosition++;

                // After the last seat's four frames, the animation moves to state 2, which shows
                // the dealer-selection cards side by side.
                if (indexXPosition >= 4) {
                    indexCardDisplayPosition++;
                    indexXPosition = 0;

                    if (indexCardDisplayPosition >= arrPositionUsed.size()) {
                        isPositionAnimationShown = 2;
                        indexCardDisplayPosition = -1;
                    }
                }

            }

            // side by side pasting of fix dealer cards
            if ((arrImage.size() <= 0) && (arrFixDealerCards != null) && (isPositionAnimationShown == 2)) {
                for (int i = 0; i < 6; i++) {
                    ImageIcon fixDealer = arrFixDealerCards[i];

                    if (fixDealer != null) {

                        fixDealer.paintIcon(c, g, (int) (_closedCardsPos[getDispPos(i)][0] * maxWidth),
                                (int) ((_closedCardsPos[getDispPos(i)][1] + 10) * maxHeight));
                    }
                }
                showTag = true;
            }

            // cards shown
            if (isCardsShown == 1) {
                // Dealing animation. Every 9 frames reveals one more card and plays a sound. When
                // indexCardDisplay reaches 14, the cards count as fully shown (state 2).
                if (indexCardDisplay <= 13 && arrImage.size() > 0) {
                    int val1 = 245;
                    int val2 = 110;

                    // dealing animation frame for each player in dealing order
                    if (arrDealingOrder != null && !arrDealingOrder.isEmpty()) {
                        for (int dealIndex = 0; dealIndex < arrDealingOrder.size(); dealIndex++) {
                            int tempIndex = arrDealingOrder.get(dealIndex);
                            imgAnimation[getDispPos(tempIndex)][indexX].paintIcon(c, g, (int) (val1 * maxWidth),
                                    (int) (val2 * maxHeight));
                        }
                    }

                    indexX++;

                    if (indexX >= 9) {
                        indexX = 0;

                        if (indexCardDisplay <= 13) {
                            owner.tryPlayEffect(SoundManager.PIG);

                            indexCardDisplay++;

                            if (indexCardDisplay == 14) {
                                isCardsShown = 2;
                                showTag = true;
                            }
                        }
                    }

                    // Shows only the cards revealed so far. With indexCardDisplay 5, cards 0 to 3
                    // are drawn.
                    for (int i = 0; i < indexCardDisplay - 1; i++) {
                        ImageIcon gameCards = arrImage.get(i);

                        if (gameCards != null) {

                            gameCards.paintIcon(c, g, (int) (_gameCardsPos[i][0] * maxWidth), (int) (_gameCardsPos[i][1] * maxHeight));
                        }
                    }
                }

            } else {
                if (isCardsShown == 2 && playerActiveOnTable == 1 && arrImage != null && !arrImage.isEmpty()) {
                    if (arrImage.size() > 0) {

                        int counter = 0;
                        // The card names must line up one-to-one with arrImage so that "--"
                        // separators can be found by index.
                        ArrayList arrCardName = getCardNameFromImageIconList(arrImage);

                        for (int i = 0; i < arrImage.size(); i++) {
                            ImageIcon gameCards = arrImage.get(i);

                            if (gameCards != null) {
                                {
                                    gameCards.paintIcon(c, g, (int) (_gameCardsPos[i][0] * maxWidth),
                                            (int) (_gameCardsPos[i][1] * maxHeight));
                                }

                                // check whether card is Joker or not

                                if (arrJokerCardPosition != null && arrJokerCardPosition.contains(i)) {
                                    imgJokerIcon.paintIcon(c, g, (int) (_gameCardsPos[i][0] * maxWidth),
                                            (int) ((_gameCardsPos[i][1] + 33) * maxHeight));
                                }

                                {
                                    // Card 0 carries the label for the first group. Each "--"
                                    // separator after it labels the next group from the next
                                    // arrValidInvalid entry.
                                    if (i == 0) {

                                        // Labels are drawn only when arrValidInvalid has at least
                                        // two entries. Values 0 and 1 both show the invalid label.
                                        if (arrValidInvalid != null && arrValidInvalid.length > 1) {
                                            int tempVal = arrValidInvalid[0];

                                            if (tempVal == 0 || tempVal == 1) {
                                                imgInValid.paintIcon(c, g,
                                                        (int) ((_gameCardsPos[i][0] + 10) * maxWidth),
                                                        (int) ((_gameCardsPos[i][1] + 60) * maxHeight));
                                            } else if (tempVal == 2) {
                                                imgTunnela.paintIcon(c, g,
                                                        (int) ((_gameCardsPos[i][0] + 10) * maxWidth),
                                                        (int) ((_gameCardsPos[i][1] + 60) * maxHeight));
                                            } else if (tempVal == 3) {
                                                imgPureSeq.paintIcon(c, g,
                                                        (int) ((_gameCardsPos[i][0] + 10) * maxWidth),
                                                        (int) ((_gameCardsPos[i][1] + 60) * maxHeight));
                                            } else if (tempVal == 4) {
                                                imgImpureSeq.paintIcon(c, g,
                                                        (int) ((_gameCardsPos[i][0] + 10) * maxWidth),
                                                        (int) ((_gameCardsPos[i][1] + 60) * maxHeight));
                                            } else if (tempVal == 5) {
                                                imgSet.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 10) * maxWidth),
                                                        (int) ((_gameCardsPos[i][1] + 60) * maxHeight));
                                            } else if (tempVal == 6) {
                                                imgJokers.paintIcon(c, g,
                                                        (int) ((_gameCardsPos[i][0] + 10) * maxWidth),
                                                        (int) ((_gameCardsPos[i][1] + 60) * maxHeight));
                                            }

                                        }
                                    } else {
                                        // a "--" card separates groups; label each following group
                                        if (arrCardName != null && arrCardName.size() > 0
                                                && arrCardName.get(i).toString().equals("--")
                                                && arrCardName.size() == arrImage.size()) {
                                            if (arrValidInvalid != null && arrValidInvalid.length > 1) {
                                                counter++;

                                                // counter is bounded by the array length, so extra
                                                // separators get no label.
                                                if (counter < arrValidInvalid.length) {
                                                    int tempVal = arrValidInvalid[counter];

                                                    if (tempVal == 0 || tempVal == 1) {
                                                        imgInValid.paintIcon(c, g,
                                                                (int) ((_gameCardsPos[i][0] + 20) * maxWidth),
                                                                (int) ((_gameCardsPos[i][1] + 60) * maxHeight));
                                                    } else if (tempVal == 2) {
                                                        imgTunnela.paintIcon(c, g,
                                                                (int) ((_gameCardsPos[i][0] + 20) * maxWidth),
                                                                (int) ((_gameCardsPos[i][1] + 60) * maxHeight));
                                                    } else if (tempVal == 3) {
                                                        imgPureSeq.paintIcon(c, g,
                                                                (int) ((_gameCardsPos[i][0] + 20) * maxWidth),
                                                                (int) ((_gameCardsPos[i][1] + 60) * maxHeight));
                                                    } else if (tempVal == 4) {
                                                        imgImpureSeq.paintIcon(c, g,
                                                                (int) ((_gameCardsPos[i][0] + 20) * maxWidth),
                                                                (int) ((_gameCardsPos[i][1] + 60) * maxHeight));
                                                    } else if (tempVal == 5) {
                                                        imgSet.paintIcon(c, g,
                                                                (int) ((_gameCardsPos[i][0] + 20) * maxWidth),
                                                                (int) ((_gameCardsPos[i][1] + 60) * maxHeight));
                                                    } else if (tempVal == 6) {
                                                        imgJokers.paintIcon(c, g,
                                                                (int) ((_gameCardsPos[i][0] + 20) * maxWidth),
                                                                (int) ((_gameCardsPos[i][1] + 60) * maxHeight));
                                                    }

                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // showTag turns on at the end of dealing, at the dealer-card step, or while
                    // showing cards. It is never cleared in this method.
                    showTag = true;
                }
            }

            if (showTag) {
                if (_dealerPos != -1)
                {
                    dealerTag.paintIcon(c, g, (int) (_tagPos[getDispPos(_dealerPos)][0] * maxWidth),
                            (int) (_tagPos[getDispPos(_dealerPos)][1] * maxHeight));
                }
                if (_rummyPlyrPos != -1) {
                    rummyPlyrTag.paintIcon(c, g, (int) (_tagPos[getDispPos(_rummyPlyrPos)][0] * maxWidth),
                            (int) (_tagPos[getDispPos(_rummyPlyrPos)][1] * maxHeight));
                }
            }

            // exit after an hour without a move
            if (_lastMoveSentTime != -1) {
                // 3600000 ms is one hour since the last move was sent. The timestamp is reset to
                // -1 first, so tryExit is called only once.
                if (System.currentTimeMillis() - _lastMoveSentTime >= 3600000L) {
                    _lastMoveSentTime = -1;
                    owner.tryExit();
                }
            }

            // Applies a card style chosen in the selector. The blank card image is reloaded and
            // scaled to 50x60 units, then the flag is cleared and the dialog released, so this
            // happens only once per choice.
            if (selCard != null && PoolRummyRoomSkin.cardSet == true) {

                imgBlankCard = Utils.getIcon("images/Cards/" + PoolRummyRoomSkin.cardName + ".png");

                imgBlankCard.setImage(imgBlankCard.getImage().getScaledInstance((int) (50 * maxWidth),
                        (int) (60 * maxHeight), Image.SCALE_SMOOTH));
                PoolRummyRoomSkin.cardSet = false;
                selCard.dispose();

                selCard = null;
            }

            imgBlankCard.paintIcon(c, g, (int) (450 * maxWidth), (int) (205 * maxHeight));

            if (!isValidDeclare) {

                Graphics2D timergd = (Graphics2D) g;
                timergd.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,
                        RenderingHints.VALUE_ANTIALIAS_ON));

                float alpha = 0.7f;
                timergd.setColor(Color.GREEN);
                int type = AlphaComposite.SRC_OVER;

                // Colour band of the move timer. For example, with counterMovesVal 30, a count of
                // 16 or more is green, 8 to 15 is yellow, and 7 or less is red.
                if (_counterMoves > (int) (0.50 * counterMovesVal) && _counterMoves > 0) {
                    timergd.setColor(Color.GREEN);
                    alpha = 0.9f;
                } else if (_counterMoves > (int) (0.25 * counterMovesVal) && _counterMoves > 0) {
                    timergd.setColor(Color.YELLOW);
                    alpha = 0.9f;
                } else {
                    timergd.setColor(Color.RED);
                    alpha = 0.9f;
                }

                AlphaComposite rule = AlphaComposite.getInstance(type, alpha);

                timergd.setComposite(rule);

                // Sweep of the timer ring in degrees, using integer division. For example, with 30
                // left, (34*360)/41 = 298. With 0 left, it is 35.
                int angle = ((_counterMoves + 4) * 360) / 41;

                if (_nextMovePos >= 0 && _nextMovePos <= 5) {

                    // disProt picks the ring to draw. Below zero shows the normal move timer, and
                    // above zero shows the time bank.
                    if (_counterMoves > 0 && disProt < 0) {
                        timergd.setStroke(new BasicStroke(10.0F));
                        timergd.drawArc((int) ((_blankAvatarPos[getDispPos(_nextMovePos)][0] + 13) * maxWidth),
                                (int) ((_blankAvatarPos[getDispPos(_nextMovePos)][1] + 2) * maxHeight),
                                (int) (82 * maxWidth), (int) (82 * maxHeight), 284, angle);
                        timergd.setStroke(new BasicStroke(1.0F));

                        g.setFont(new Font("Arial", Font.BOLD, (owner.clientRoom.screenSize.width > 1023) ? 12 : 14));
                        if (_counterMoves > -1) {
                            g.drawString(_counterMoves + "",
                                    (int) ((_blankAvatarPos[getDispPos(_nextMovePos)][0] + 72) * maxWidth),
                                    (int) ((_blankAvatarPos[getDispPos(_nextMovePos)][1] + 65) * maxHeight));
                        }

                    } else if (_counterTimeBank >= 0 && disProt > 0 && TimeBankCount >= 1) {
                        for (int i = 0; i < TimeBankCount; i++) {

                            g.setFont(new Font("Arial", Font.BOLD, (owner.clientRoom.screenSize.width > 1023) ? 11 : 14));
                            timergd.setColor(Color.RED);
                            // Time-bank ring out of 13 steps. For example, with 10 left,
                            // (11*360)/13 = 304 degrees.
                            angle = ((_counterTimeBank + 1) * 360) / 13;
                            timergd.setStroke(new BasicStroke(10.0F));
                            timergd.drawArc((int) ((_blankAvatarPos[getDispPos(_nextMovePos)][0] + 13) * maxWidth),
                                    (int) ((_blankAvatarPos[getDispPos(_nextMovePos)][1] + 2) * maxHeight),
                                    (int) (82 * maxWidth), (int) (82 * maxHeight), 333, angle);
                            timergd.setStroke(new BasicStroke(1.0F));
                            g.drawString(counterValue + ":" + _counterTimeBank, (int) ((_blankAvatarPos[getDispPos(_nextMovePos)][0] + 70) * maxWidth),
                                    (int) ((_blankAvatarPos[getDispPos(_nextMovePos)][1] + 65) * maxHeight));
                            // Time-bank stages run F, then M, then L. Each time one reaches 0, the
                            // next stage starts at 10.
                            if (counterValue.equalsIgnoreCase("F") && _counterTimeBank == 0) {
                                counterValue = "M";
                                _counterTimeBank = 10;
                            }
                            if (counterValue.equalsIgnoreCase("M") && _counterTimeBank == 0) {
                                counterValue = "L";
                                _counterTimeBank = 10;
                            }
                        }

                    }

                }

                // Restores full opacity so that later drawing is not tinted.
                rule = AlphaComposite.getInstance(type, 1.0f);
                timergd.setComposite(rule);

            }

            else {

                Graphics2D timergd = (Graphics2D) g;

                timergd.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,
                        RenderingHints.VALUE_ANTIALIAS_ON));

                float alpha = 0.7f;
                timergd.setColor(Color.GREEN);
                int type = AlphaComposite.SRC_OVER;

                // Declare phase. Every seated player who still has to declare gets a ring, not
                // only the player whose turn it is.
                if (_counterMoves > (int) (0.50 * counterMovesVal) && _counterMoves != 0) {
                    timergd.setColor(Color.GREEN);
                    alpha = 0.9f;
                } else if (_counterMoves > (int) (0.25 * counterMovesVal) && _counterMoves != 0) {
                    timergd.setColor(Color.YELLOW);
                    alpha = 0.9f;
                } else {
                    timergd.setColor(Color.RED);
                    alpha = 0.9f;
                }

                AlphaComposite rule = AlphaComposite.getInstance(type, alpha);

                timergd.setComposite(rule);

                int angle = ((_counterMoves + 4) * 360) / 41;

                if (_counterMoves > 0) {
                    int pos = -1;

                    String[] playerDetails = (String[]) null;

                    if (_playerCount > 0) {
                        for (int j = 0; j < _playerCount; j++) {

                            g.setFont(new Font("Verdana", Font.BOLD, (owner.clientRoom.screenSize.width > 1023) ? 12
                                    : 10));

                            // Entries have the form "pos:name:state". Only players in state 2 who
                            // are not the declarer get a ring.
                            playerDetails = _playerDetails[j].split("\\:");
                            pos = Integer.parseInt(playerDetails[0]);
                            int observer_status = Integer.parseInt(playerDetails[2]);

                            if (_counterMoves > 0 && pos != _validDeclarePlyrId && observer_status == 2) {

                                timergd.setStroke(new BasicStroke(10.0F));
                                timergd.drawArc((int) ((_blankAvatarPos[getDispPos(pos)][0] + 13) * maxWidth),
                                        (int) ((_blankAvatarPos[getDispPos(pos)][1] + 2) * maxHeight), (int) (82 * maxWidth),
                                        (int) (82 * maxHeight), 284, angle);
                                timergd.setStroke(new BasicStroke(1.0F));

                                g.setFont(new Font("Arial", Font.BOLD, (owner.clientRoom.screenSize.width > 1023) ? 12
                                        : 14));

                                if (_counterMoves > -1) {
                                    g.drawString(_counterMoves + "",
                                            (int) ((_blankAvatarPos[getDispPos(pos)][0] + 72) * maxWidth),
                                            (int) ((_blankAvatarPos[getDispPos(pos)][1] + 65) * maxHeight));
                                }
                            }

                        }
                    }

                }

                rule = AlphaComposite.getInstance(type, 1.0f);
                timergd.setComposite(rule);

                // When one tick is left and this player has not declared, the current cards are
                // sent automatically as a declare (option 104, move 128). _counterMoves is then
                // set to -1 so the send is not repeated.
                if (_counterMoves == 1 && _pos != -1 && _pos != _validDeclarePlyrId && status == 2) {

                    System.out.println("coming here : " + _declareString);

                    if (_declareString.compareToIgnoreCase("test") == 0) {
                        // Cleans the hand before building the declare string. An empty hand keeps
                        // the earlier string.
                        arrImage = getCleanedList(arrImage);

                        if (arrImage.size() > 0) {
                            _declareString = getDeclareString(arrImage);
                        }

                        System.out.println("sending loser cards : " + _declareString);
                        selectedVPOption = 104;
                        _selectedMove = 128;
                        doSelectedAction();

                        _counterMoves = -1;
                    }

                }
            }

            for (int i = 0; i < 6; i++) {
                if ((avatars != null) && (avatars[i] != null)) {
                    blankBox.paintIcon(c, g, (int) ((_blankAvatarPos[i][0] + 2) * maxWidth),
                            (int) ((_blankAvatarPos[i][1] + 72) * maxHeight));
                }
            }

            g.setColor(Color.WHITE); // DECK-OPTIONS
            g.setFont(new Font("Verdana", Font.BOLD, (owner.clientRoom.screenSize.width > 1024) ? 15 : 12));
            g.drawString("DECK OPTIONS", (int) (435 * maxWidth), (int) (275 * maxHeight));

            if ((_lastMovePos != -1) && (_winnerPos == -1)) {
                g.setFont(new Font("Verdana", Font.BOLD, (owner.clientRoom.screenSize.width > 1023) ? 10 : 9));
                g.setColor(Color.WHITE);

                // The last move text is split on an apostrophe. The two parts are drawn side by
                // side, 45 units apart.
                String[] tokens = _lastMoveStr.split("\\'");

                if (tokens.length > 1) {
                    g.drawString(tokens[0], (int) ((_blankAvatarPos[getDispPos(_lastMovePos)][0] + 5) * maxWidth),
                            (int) ((_blankAvatarPos[getDispPos(_lastMovePos)][1] + 100) * maxHeight));
                    g.drawString(tokens[1], (int) ((_blankAvatarPos[getDispPos(_lastMovePos)][0] + 50) * maxWidth),
                            (int) ((_blankAvatarPos[getDispPos(_lastMovePos)][1] + 100) * maxHeight));
                } else {
                    g.drawString(tokens[0], (int) ((_blankAvatarPos[getDispPos(_lastMovePos)][0] + 5) * maxWidth),
                            (int) ((_blankAvatarPos[getDispPos(_lastMovePos)][1] + 100) * maxHeight));

                }
            }
            g.setColor(Color.white);

            // Draw player details
            int pos = -1;
            String[] playerDets = (String[]) null;

            if (_playerCount > 0) {
                for (int j = 0; j < _playerCount; j++) {

                    g.setFont(new Font("Verdana", Font.PLAIN, (owner.clientRoom.screenSize.width > 1023) ? 10 : 9));

                    // Same "pos:name:..." format as above. The name is drawn under that seat's
                    // avatar.
                    playerDets = _playerDetails[j].split("\\:");
                    pos = Integer.parseInt(playerDets[0]);
                    g.setColor(Color.WHITE);

                    {
                        g.drawString(playerDets[1], (int) ((_blankAvatarPos[getDispPos(pos)][0] + 25) * maxWidth),
                                (int) ((_blankAvatarPos[getDispPos(pos)][1] + 80) * maxHeight));

                    }
                }
            }

            if (!isGameOn && _playerCount <= 1) {
                waitImg.paintIcon(c, g, (int) (320 * maxWidth), (int) (290 * maxHeight));
            }

            // Report Problem code
            if (reportOn) {
                reportImg.paintIcon(c, g, (int) (840 * maxWidth), (int) (430 * maxHeight));
            } else {
                report.paintIcon(c, g, (int) (900 * maxWidth), (int) (540 * maxHeight));
            }
            // end Report Problem

            if (flagMailSent) {
                imgMailSent.paintIcon(c, g, (int) (915 * maxWidth), (int) (480 * maxHeight));
                counterMailSent++;

                // The mail-sent badge lasts 30 paints, about 1.5 s at the 50 ms sleep per frame.
                if (counterMailSent >= 30) {
                    flagMailSent = false;
                    counterMailSent = 0;
                }
            }

            // To handle the small screen

            g.setFont(new Font("Verdana", Font.BOLD, (owner.clientRoom.screenSize.width >= 1600) ? 9 : 7));
            g.setColor(Color.WHITE);

            if (imgOrAnn == 0) {
                infoImg.paintIcon(c, g, (int) (235 * maxWidth), (int) (450 * maxHeight));
                g.drawString("Pool Rummy game starts with 13 cards.", (int) (240 * maxWidth), (int) (485 * maxHeight));
                g.drawString("1 Joker per deck. 2 players use one deck.", (int) (240 * maxWidth), (int) (500 * maxHeight));
                g.drawString("3 & 4 players use 2 and For more, 3 decks used.", (int) (240 * maxWidth),
                        (int) (515 * maxHeight));
                g.drawString("Drops allowed.First drop 20, Mid drop 40 points.", (int) (240 * maxWidth),
                        (int) (530 * maxHeight));

                // The info panel indexes _tablesInfo by _tid, so _tid must be a valid slot.
                g.drawString("Points to chips conversion rate is " + _tablesInfo[_tid].getPoints(),
                        (int) (240 * maxWidth), (int) (545 * maxHeight));
            } else if (imgOrAnn >= 1) {

                annImg.paintIcon(c, g, (int) (235 * maxWidth), (int) (450 * maxHeight));
                if (playerActiveOnTable < 1) { // player not joined
                    g.drawString("Please click on JOIN to sit on table.", (int) (240 * maxWidth), (int) (485 * maxHeight));

                    if (isGameOn) {
                        g.drawString("Game in Progress.", (int) (240 * maxWidth), (int) (500 * maxHeight));
                        g.drawString("If you join, you will be dealt cards in next game.", (int) (240 * maxWidth),
                                (int) (515 * maxHeight));
                        g.drawString("Or you can join a new table to play.", (int) (240 * maxWidth), (int) (530 * maxHeight));
                    }
                }

                else {
                    if (_playerCount <= 1) { // less than 2 players joined
                        g.drawString("Please wait.", (int) (240 * maxWidth), (int) (500 * maxHeight));
                    }

                    else if (_playerCount >= 2) { // at least 2 players have joined
                        if (imgOrAnn == 1) { // show next game
                            if (counterNextGame > 0) {
                                g.drawString("New game starts in " + counterNextGame + " seconds.", (int) (240 * maxWidth),
                                        (int) (490 * maxHeight));
                            } else {
                                g.drawString("New game starts now.", (int) (240 * maxWidth), (int) (490 * maxHeight));
                            }
                        } else if (imgOrAnn == 2) { // show next round
                            if (counterNextGame > 0) {
                                g.drawString("New round starts in " + counterNextGame + " seconds.", (int) (240 * maxWidth),
                                        (int) (490 * maxHeight));
                            } else {
                                g.drawString("New round starts now.", (int) (240 * maxWidth), (int) (490 * maxHeight));
                            }
                        }
                    }
                }
            }

            if (flagChipsUpdate) {
                imgRefChips.paintIcon(c, g, (int) (10 * maxWidth), (int) (485 * maxHeight));
            }

            // show jokers

            if (isCardsShown >= 1 && (rummyJokers != null)) {
                // discarded card

                if (imgDiscardedCard != null) {

                    imgDiscardedCard.paintIcon(c, g, (int) (550 * maxWidth), (int) (205 * maxHeight));

                    for (int k = 0; (rummyJokers != null) && (k < (rummyJokers.length)); k++) {
                        // Marks the discard with the joker icon if its number matches any joker.
                        if (discardCardNo == rummyJokers[k]) {
                            imgJokerIcon
                                    .paintIcon(c, g, (int) (550 * maxWidth), (int) ((205 + 44) * maxHeight));

                            break;
                        }
                    }
                } else {

                    if (_validDeclarePlyrId != -1) { // a player has declared, show a blank card
                        imgBlankCard.paintIcon(c, g, (int) (550 * maxWidth), (int) (205 * maxHeight));

                    }

                }

                if (imgRummyJokerCard != null) {
                    imgRummyJokerCard.paintIcon(c, g, (int) (410 * maxWidth), (int) (220 * maxHeight));
                }

                // pot Value

                if (potValue != null && !potValue.isEmpty()) {

                    g.setColor(Color.WHITE);
                    g.setFont(new Font("Veranda", Font.BOLD,
                            (owner.clientRoom.screenSize.width > 1023) ? 16 : 14));
                    g.drawString("Pot Value : " + potValue, (int) (620 * maxWidth), (int) (235 * maxHeight));
                }
            }

            // for live score
            g.setColor(Color.WHITE);
            g.setFont(new Font("Verdana", Font.PLAIN, (owner.clientRoom.screenSize.width > 1023) ? 10 : 10));

            if (openScoreBoard == true) {

                for (int i = 0; i < 6; i++) {
                    if ((totalptsSC != null) && (!totalptsSC.isEmpty())) {
                        ArrayList<Integer> temp = new ArrayList<Integer>();
                        for (int k = 0; k < totalptsSC.size(); k++) {
                            // Players whose posUsed is 2048 or 64 are left off the live score.
                            if (posUsed[k] >= 2 && posUsed[k] != 2048 && posUsed[k] != 64) { // show player if not dropped
                                temp = totalptsSC.get(k);

                                // Up to six rounds are listed in full. From seven on, six rows are
                                // shown starting at tempMsgCount, which must leave tempMsgCount +
                                // 6 within the list.
                                if (temp.size() < 7) {
                                    for (int j = 0; j < temp.size(); j++) {
                                        g.drawString((j + 1) + "",
                                                (int) (833 * maxWidth),
                                                (int) ((_playerScore[k][1] + j * 10) * maxHeight));
                                        g.drawString(temp.get(j) + "",
                                                (int) (_playerScore[k][0] * maxWidth),
                                                (int) ((_playerScore[k][1] + j * 10) * maxHeight));
                                    }
                                } else if (temp.size() >= 7) {
                                    for (int j = tempMsgCount, l = 0; j < 6 + tempMsgCount; j++, l++) { // show 6 scores starting at tempMsgCount

                                        g.drawString((j + 1) + "",
                                                (int) (833 * maxWidth),
                                                (int) ((_playerScore[k][1] + l * 10) * maxHeight));
                                        g.drawString(temp.get(j) + "",
                                                (int) (_playerScore[k][0] * maxWidth),
                                                (int) ((_playerScore[k][1] + l * 10) * maxHeight));
                                    }
                                }

                            }
                        }

                    }
                }

            }

            // When game is over
            if (_winnerPos >= 0 || (gameString != null) && (!gameString.isEmpty())) {

                if (resultWindow != null) {
                    resultWindow.paintIcon(c, g, (int) (265 * maxWidth), (int) (90 * maxHeight));
                }

                isMultiSelect = (boolean) false;
                g.setColor(Color.WHITE);
                g.setFont(new Font("Verdana", Font.BOLD, (owner.clientRoom.screenSize.width > 1023) ? 12 : 10));
                int posPaint = 0;
                // Result rows are filled in map order. Null names take no row, so posPaint stays
                // packed.
                for (Map.Entry<Integer, String> entry : playersName.entrySet()) {
                    int i = entry.getKey();

                    if (playersName.get(i) != null) {
                        g.drawString(playersName.get(i), (int) (_playersName[posPaint][0] * maxWidth),
                                (int) (_playersName[posPaint][1] * maxHeight));

                        if (gameString != null && !gameString.isEmpty() && playerChips[i] != null
                                && !playerChips[i].isEmpty()) {
                            g.drawString(playerChips[i] + "", (int) (_splitChips[posPaint][0] * maxWidth),
                                    (int) (_splitChips[posPaint][1] * maxHeight));
                        }
                        posPaint++;
                    }
                }

                int posPaint1 = 0;
                ArrayList<Integer> tempPts = new ArrayList<Integer>();

                // maxJ is the last index of the longest points list. Only players with that many
                // rounds get a round score drawn.
                int maxJ = 0;

                for (int k = 0; k < playersPts.size(); k++) {
                    tempPts = playersPts.get(k);

                    if (maxJ < tempPts.size() - 1) {
                        maxJ = tempPts.size() - 1;
                    }
                }

                for (int k = 0; k < playersPts.size(); k++) {
                    tempPts = playersPts.get(k);

                    if (maxJ > -1 && maxJ == tempPts.size() - 1) {

                        if (tempPts.get(tempPts.size() - 1) != null) {
                            g.drawString(tempPts.get(tempPts.size() - 1) + "",
                                    (int) (_roundScore[posPaint1][0] * maxWidth),
                                    (int) (_roundScore[posPaint1][1] * maxHeight));
                            posPaint1++;
                        }

                    }

                    // The trophy goes on the row last filled. This relies on the winner's round
                    // score having just been drawn.
                    if (_winnerPos == k) {
                        winnerTrophy.paintIcon(c, g, (int) (_winnerTrophy[posPaint1 - 1][0] * maxWidth),
                                (int) (_winnerTrophy[posPaint1 - 1][1] * maxHeight));
                    }
                }

                int posPaint2 = 0;
                // Seats found in playersRejoin get "(R)" after their total.
                if (playersRejoin != null && !playersRejoin.isEmpty()) {
                    for (int m = 0; m < totalpts.size(); m++) {
                        if (totalpts.get(m) != null) {
                            if (playersRejoin.containsKey(m)) {
                                g.drawString((totalpts.get(m) + "(R)"),
                                        (int) (_totalWonScore[posPaint2][0] * maxWidth),
                                        (int) (_totalWonScore[posPaint2][1] * maxHeight));

                                posPaint2++;
                            } else {
                                g.drawString(totalpts.get(m) + "",
                                        (int) (_totalWonScore[posPaint2][0] * maxWidth),
                                        (int) (_totalWonScore[posPaint2][1] * maxHeight));

                                posPaint2++;
                            }
                        }
                    }
                } else {
                    for (Map.Entry<Integer, Integer> entry : totalpts.entrySet()) {
                        int i = entry.getKey();

                        if (totalpts.get(i) != null) {
                            g.drawString(totalpts.get(i) + "",
                                    (int) ((_totalWonScore[posPaint2][0] - 10) * maxWidth),
                                    (int) (_totalWonScore[posPaint2][1] * maxHeight));

                            posPaint2++;
                        }
                    }
                }

                int amountPos = 0;
                if (amountWon != null && !amountWon.isEmpty() && plyrsWinningAmt != null) {
                    for (int l = 0; l < plyrsWinningAmt.length; l++) {
                        // Entries equal to 0.99 are skipped and take no row. A positive amount
                        // earns a trophy when there is no single winner.
                        if (plyrsWinningAmt[l] != 0.99) {
                            g.drawString(plyrsWinningAmt[l] + "", (int) (_winAmount[amountPos][0] * maxWidth),
                                    (int) (_winAmount[amountPos][1] * maxHeight));

                            if (_winnerPos == -1 && plyrsWinningAmt[l] > 0) {
                                winnerTrophy.paintIcon(c, g, (int) (_winnerTrophy[amountPos][0] * maxWidth),
                                        (int) (_winnerTrophy[amountPos][1] * maxHeight));
                            }

                            amountPos++;
                        }
                    }
                }

                if (gameString != null && !gameString.isEmpty()) {

                    isWinnerImgDone = false;

                    if (_winnerPos == _pos) {

                        winnerImg[winnerImgIndex].paintIcon(c, g, (int) (900 * maxWidth), (int) (345 * maxHeight));

                        // The end animation advances one image every 3 paints. After 40 images,
                        // about 120 paints, the game state is reset by initGame.
                        counterImgIndex++;
                        if (counterImgIndex > 2) {
                            winnerImgIndex++;

                            if (winnerImgIndex >= 40) {
                                isWinnerImgDone = true;
                                winnerImgIndex = 0;
                                initGame();
                            }

                            counterImgIndex = 0;

                        }

                    } else {

                        gameOverImg.paintIcon(c, g, (int) (900 * maxWidth), (int) (345 * maxHeight));

                        counterImgIndex++;
                        if (counterImgIndex > 2) {
                            winnerImgIndex++;
                            if (winnerImgIndex >= 40) {
                                isWinnerImgDone = true;
                                winnerImgIndex = 0;
                                initGame();
                            }

                            counterImgIndex = 0;
                        }

                    }

                }

            }

            g.setColor(Color.WHITE);
            g.setFont(new Font("Arial", Font.PLAIN, (owner.clientRoom.screenSize.width > 1023) ? 11 : 9));

            g.drawString("" + players[0].getPlayerName(), (int) (32 * maxWidth), (int) (15 * maxHeight));
            g.drawString("" + tot_amt_in_game, (int) (113 * maxWidth), (int) (15 * maxHeight));

            if (playChooseCardSound > 0) {
                if (_pos == _nextMovePos && is14Cards) {
                    if (playerActiveOnTable > 0) {
                        long t1 = System.currentTimeMillis() - playChooseCardSoundTime;

                        // Repeats the "please discard" sound every 7 s while this player holds 14
                        // cards on their turn.
                        if (t1 >= 7000 && playChooseCardSound == 2) {

                            owner.tryPlayEffect(SoundManager.rummyplsdiscard);
                            playChooseCardSoundTime = System.currentTimeMillis();
                        }

                    }

                }

            }

        }

        g.setFont(new Font("Arial", Font.PLAIN, (owner.clientRoom.screenSize.width > 1023) ? 14 : 12));

        // Tells the other players, and then the declarer, that a valid declaration is waiting.
        // This is shown only until a winner or amount is known.
        if (_winnerPos < 0 && (amountWon == null || amountWon.isEmpty()) && isValidDeclare && _pos != _validDeclarePlyrId
                && status == 2 && isGameOn) {
            g.setColor(Color.WHITE);
            g.drawString(
                    _validDeclarePlayer + " has made a valid declaration.Please meld and click Declare.",
                    (int) (320 * maxWidth), (int) (300 * maxHeight));
        } else if (_winnerPos < 0 && (amountWon == null || amountWon.isEmpty()) && isValidDeclare
                && _pos == _validDeclarePlyrId) {
            g.setColor(Color.WHITE);
            g.drawString("Congratulations! You have made a valid declaration.Wait for others to Declare.",
                    (int) (320 * maxWidth), (int) (300 * maxHeight));
        }

        if (isMultiSelect) {
            g.drawString("Please select a group first", (int) (427 * maxWidth), (int) (320 * maxHeight));
        }
        g.setFont(new Font("Italic", Font.BOLD, (owner.clientRoom.screenSize.width > 1023) ? 13 : 10));

        // rejoin button

        if (_isPlayer == 2 && ((status & 8192) == 8192)) {
            // The rejoin button is shown only to a player (_isPlayer 2) with status bit 8192,
            // before the confirm step. countValue 1 switches to the charge warning with yes/no.
            if (showRejoin && (countValue == 0)) {
                imgRejoin.paintIcon(c, g, (int) (105 * maxWidth), (int) (540 * maxHeight));
            }
        }

        if (isButtonOn && !showRejoin && countValue == 1) {
            g.setFont(new Font("Arial", Font.BOLD, (owner.clientRoom.screenSize.width > 1023) ? 18 : 15));

            g.drawString("Warning : You will be charged again if you Rejoin.Do you want to continue?",
                    (int) (260 * maxWidth), (int) (300 * maxHeight));

            imgYes.paintIcon(c, g, (int) (730 * maxWidth), (int) (500 * maxHeight));
            imgNo.paintIcon(c, g, (int) (780 * maxWidth), (int) (500 * maxHeight));
        }

        try {
            // Each paint pauses 50 ms and then asks for another repaint. This sets the frame rate
            // that all the frame counters above depend on.
            Thread.currentThread().sleep(50);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        owner.repaint();

    }

}
