package com.norbetro;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Map;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;

/**
 * Model for the deals rummy table view. It draws either the lobby list of tables or the open
 * table, and it maps mouse positions to option codes. All layout positions are in base units,
 * multiplied by maxWidth and maxHeight to get screen pixels.
 */
public class ClientDealsModel2 extends ClientCasinoModel {

    /**
     * Scale factors from base layout units to screen pixels, applied to every drawn x and y.
     */
    double   maxWidth, maxHeight;

    /**
     * This variable indicates, which option is currently selected
     * on the viewport.
     */
    protected int selectedVPOption = 0;

    /**
     * This variable indicates, which option is currently mouseovered.
     */
    protected int mouseoverVPOption = -1;
    private int roundNo = 0;

    /**
     * Base move time in seconds. It sets the green, yellow and red thresholds of the turn timer.
     */
    private static int counterMovesVal = 30;

    ImageIcon tableBG = Utils.getIcon("images/RummyDeals2/tableBackground.png");
    ImageIcon dealerTag = Utils.getIcon("images/RummyDeals2/dealer.png");
    ImageIcon rummyPlyrTag = Utils.getIcon("images/RummyDeals2/rummyPlayer.png");
    ImageIcon leaveTable = Utils.getIcon("images/RummyDeals2/leaveTable.png");
    ImageIcon imgJoin = Utils.getIcon("images/RummyDeals2/join.png");
    ImageIcon imgBack = Utils.getIcon("images/RummyDeals2/back.png");
    ImageIcon imgHistory = Utils.getIcon("images/RummyDeals2/history.png");
    ImageIcon imgRules = Utils.getIcon("images/RummyDeals2/rules.png");
    ImageIcon imgLeave = Utils.getIcon("images/RummyDeals2/leave.png");
    ImageIcon imgChatString = Utils.getIcon("images/RummyDeals2/chatMsgString.png");
    private Dimension scrnsize;
    /**
     * 0 shows table info; 1 and 2 announce the next game or round. Any value of 1 or more shows
     * the announcement image.
     */
    int imgOrAnn = 0;
    /**
     * Countdown shown in the announcement before the next game or round. At 0 or below, "starts
     * now" is shown.
     */
    static int counterNextGame = 60;
    ImageIcon waitImg = Utils.getIcon("images/RummyDeals2/wait.png");
    ImageIcon infoImg = Utils.getIcon("images/RummyDeals2/info.png");
    ImageIcon annImg = Utils.getIcon("images/RummyDeals2/announce.png");
    boolean reportOn = false;
    ImageIcon reportImg = Utils.getIcon("images/RummyDeals2/report.png");
    ImageIcon repp = Utils.getIcon("images/RummyDeals2/repp.png");
    boolean flagMailSent = false;
    int counterMailSent = 0;
    ImageIcon imgMailSent = Utils.getIcon("images/mailSent.png");
    ImageIcon imgSitout = Utils.getIcon("images/RummyDeals2/sitout.png");
    ImageIcon imgSitin = Utils.getIcon("images/RummyDeals2/sitin.png");
    boolean playerSittingOut = false;
    ImageIcon imgScore = Utils.getIcon("images/RummyDeals2/score.png");
    ImageIcon imgScoreBoard = Utils.getIcon("images/RummyDeals2/scoreBoard.png");
    boolean openScoreBoard = false;
    ImageIcon highlighter = Utils.getIcon("images/RummyDeals2/border.png");
    ImageIcon gameOverImg = Utils.getIcon("images/RummyDeals2/gameOver.png");
    ImageIcon imgSort = Utils.getIcon("images/RummyDeals2/sort.png");
    ImageIcon imgHighlighter = Utils.getIcon("images/RummyDeals2/select.png");
    ImageIcon imgDiscard = Utils.getIcon("images/RummyDeals2/discard.png");
    ImageIcon imgDeclare = Utils.getIcon("images/RummyDeals2/declare.png");
    ImageIcon imgDisnDec = Utils.getIcon("images/RummyDeals2/dis&dec.png");
    ImageIcon imgPack = Utils.getIcon("images/RummyDeals2/pack.png");
    ImageIcon imgBlankCard = Utils.getIcon("images/RummyDeals2/cards/---.png");
    SelectCards   selCard = null;

    volatile ImageIcon resultWindow = null;
    ImageIcon imgNew_group = Utils.getIcon("images/RummyDeals2/newGroup.png");
    ImageIcon imgClick_to_group = Utils.getIcon("images/RummyDeals2/group.png");
    int status;
    ArrayList<String> chatMessages = new ArrayList<String>();
    ChatMsgBox chatMsgBox = new ChatMsgBox();
    ImageIcon  imgAnimation[][];

    ImageIcon imgDiscardedCard = null;
    ImageIcon imgRummyJokerCard = null;
    ImageIcon lastMoveBox = Utils.getIcon("images/RummyDeals2/playerBox.png");
    ArrayList<Integer> arrPositionUsed = null;
    /**
     * Animation cursor: the frame within the current entry, 0 to 9.
     */
    static int indexXPosition = 0;
    static int indexCardDisplayPosition = 0;
    /**
     * 0 means not started, 1 means playing, and 2 means finished, in which case the dealer cards
     * are shown.
     */
    static int isPositionAnimationShown = 0;
    ImageIcon imgInValid = Utils.getIcon("images/RummyDeals2/invalid.png");
    ImageIcon imgTunnela = Utils.getIcon("images/RummyDeals2/tunnela.png");
    ImageIcon imgPureSeq = Utils.getIcon("images/RummyDeals2/pure_seq.png");
    ImageIcon imgImpureSeq = Utils.getIcon("images/RummyDeals2/impure.png");
    ImageIcon imgSet = Utils.getIcon("images/RummyDeals2/set.png");
    ImageIcon imgJokers = Utils.getIcon("images/RummyDeals2/jokers.png");
    ImageIcon imgJokerIcon = Utils.getIcon("images/RummyDeals2/joker.png");

    /**
     * Lobby hover boxes, one per table row, each 35 units apart vertically. The hover loop uses
     * only the first 10.
     */
    static int[][] _tablesIconPos = {{695,160}, {695,195},
        {695,230}, {695,265}, {695,300}, {695,335},{695,370,},{695,405},{695,440},{695,475},{695,510},{695,545},{695,580}};
    static int[][] _lastMvPos = {{360, 475}, {360, 90}};
    static int[][] _tagPos = {{420, 425}, {420, 150}};
    static ImageIcon[] avatars = null;
    int selectedMouseHover = -1;
    private boolean isPopUp=false;
    private static boolean _tableOpen = false;
    private static int _isPlayer = 0;

    @Override
    public void paint(final JComponent c, final Graphics g) {

        Graphics2D g2d = (Graphics2D) g;
        g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));


        if (!_tableOpen) {

            int yCord = 182;
            int incrCounter = 0;

            // Only valid tables take a row. incrCounter advances only for them, so the rows stay
            // packed 35 units apart starting at y = 182.
            for (int i = 0; i < 10; i++) {
                int y = yCord + (incrCounter * 35);
                if (_tablesInfo[i]._valid) {

                    incrCounter++;
                    g.setColor(Color.BLACK);
                    g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023? 18 : 14));
                    // Points are truncated, not rounded, to two decimals. For example, 1.239
                    // becomes 123, which is shown as 1.23.
                    int temp = (int) (_tablesInfo[i].getPoints() * 100);
                    double tempd = (double) (temp / 100.0);
                    g.drawString("" + tempd, (int) (35 * maxWidth), (int) ( y * maxHeight));
                    g.drawString("" + _tablesInfo[i]._deals, (int) ( 235 * maxWidth), (int) (y * maxHeight));
                    g.drawString("" + _tablesInfo[i]._countCurrentPlayers, (int) (450 * maxWidth), (int) (y * maxHeight));
                    g.drawString("" + _tablesInfo[i]._maxPlayers, (int) (645 * maxWidth), (int) (y * maxHeight));
                    boolean playerOnTable = false;
                    int count = _tablesInfo[i].getCountCurrentPlayers();
                    String[] playerDetails = null;
                    if (_tablesInfo[i].getDetailsCurrentPlayers() != null) {
                        if (count > 0) {
                            playerDetails = _tablesInfo[i].getDetailsCurrentPlayers().split("\\|");

                        }
                    }
                }
                leaveTable.paintIcon(c, g, (int) (715 * maxWidth), (int) (535 * maxHeight));
            }

            g.setColor(Color.BLACK);
            g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023? 14: 12));
            if (selectedMouseHover != -1) {
                int tempTid = -1;
                tempTid = _tablesInfo[selectedMouseHover].getTID();

                if (tempTid != -1) {
                    g.drawString("TID : " + tempTid, ((int) (_tablesIconPos[selectedMouseHover][0] * maxWidth)), ((int) (_tablesIconPos[selectedMouseHover][1] * maxHeight)));
                    int count = _tablesInfo[selectedMouseHover].getCountCurrentPlayers();
                    String[] playerDetails = null;
                    if (count > 0) {
                        if (_tablesInfo[tempTid].getDetailsCurrentPlayers() != null) {
                            if (!_tablesInfo[tempTid].getDetailsCurrentPlayers().isEmpty()) {
                                playerDetails = _tablesInfo[tempTid].getDetailsCurrentPlayers().split("\\|");

                                // Rows are 30 units apart. From the 13th player on, a 31-unit step
                                // is used. Only entries whose second backtick field is "2" are
                                // listed.
                                for (int j = 0; j < count; j++) {
                                    if (playerDetails != null) {
                                        String[] playerDets = playerDetails[j].split("\\`");
                                        int tempVal = 30;
                                        if (j>=12) {
                                            tempVal = 31;
                                        }
                                        if (playerDets[1].equals("2")) {
                                            g.drawString(playerDets[0], ((int) (844 * maxWidth)), ((int) ((107 + (tempVal * j)) * maxHeight)));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Refresh the table list periodically
            if(System.currentTimeMillis() - _listEstTime >=25000){
                _listEstTime=System.currentTimeMillis();
                selectedVPOption=110;
                doSelectedAction();
            }
        } else {
            {

                tableBG.paintIcon(c, g, 0, 0);
                g.setColor(Color.WHITE);
                g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 17 : 14));
                g.drawString("Table No : " + _tid, (int) (25 * maxWidth), (int) (80 * maxHeight));

                g.setColor(Color.WHITE);
                g.setFont(new Font("Italic", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 15 : 10));

                g.drawString("Rules", (int) (145 * maxWidth), (int) (525 * maxHeight));
                imgRules.paintIcon(c, g, (int) (140 * maxWidth), (int) (530 * maxHeight));
                g.drawString("History", (int) (185 * maxWidth), (int) (525 * maxHeight));
                imgHistory.paintIcon(c, g, (int) (180 * maxWidth), (int) (530 * maxHeight));
                g.drawString("Leave", (int) (225 * maxWidth), (int) (525 * maxHeight));
                imgLeave.paintIcon(c, g, (int) (220 * maxWidth), (int) (530 * maxHeight));

                if (_isPlayer == 1) {
                    g.drawString("Back", (int) (265 * maxWidth), (int) (525 * maxHeight));
                    imgBack.paintIcon(c, g, (int) (260 * maxWidth), (int) (530 * maxHeight));
                    if (!tableFull) {
                        g.drawString("Join", (int) (305 * maxWidth), (int) (525 * maxHeight));
                        imgJoin.paintIcon(c, g, (int) (300 * maxWidth), (int) (530 * maxHeight));
                    }
                }

                //Chat Message code
                imgChatString.paintIcon(c, g, (int) (10 * maxWidth), (int) (350 * maxHeight));
                g.setColor(Color.BLUE);
                g.setFont(new Font("ITALIC", Font.PLAIN, ClientRoom.screenSize.width > 1023 ? 12 : 11));

                if (chatMessages.size() > 0) {
                    int displayIndex = 15 - chatMessages.size();
                    for (int chatIndex = 0; chatIndex < chatMessages.size(); chatIndex++) {
                        if (chatMessages.get(chatIndex) != null) {
                            if (scrnsize.width >= 1800) {
                                g.setFont(new Font("ITALIC", Font.PLAIN, ClientRoom.screenSize.width > 1023 ? 14 : 12));
                                g.drawString(chatMessages.get(chatIndex) + "", (int) (12 * maxWidth), (int) (700 + displayIndex * 10 * maxHeight));
                            } else if (scrnsize.width >= 1400) {
                                g.setFont(new Font("ITALIC", Font.PLAIN, ClientRoom.screenSize.width > 1023 ? 12 : 11));
                                g.drawString(chatMessages.get(chatIndex) + "", (int) (12 * maxWidth), (int) (590 + displayIndex * 10 * maxHeight));
                            } else if (scrnsize.width >= 1280) {
                                g.setFont(new Font("ITALIC", Font.PLAIN, ClientRoom.screenSize.width > 1023 ? 10 : 9));
                                g.drawString(chatMessages.get(chatIndex) + "", (int) (12 * maxWidth), (int) (500 + displayIndex * 10 * maxHeight));
                            }
                        }
                        displayIndex++;
                    }
                }

                g.setColor(Color.BLACK);
                g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 8 : 7));
                if (!openScoreBoard) {
                    imgScore.paintIcon(c, g, (int) (960 * maxWidth), (int) (525 * maxHeight));
                } else {

                    imgScoreBoard.paintIcon(c, g, (int) (935 * maxWidth), (int) (420 * maxHeight));
                }

                g.setColor(Color.white);
                g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 17 : 14));
                for (int i = 0; i < avatars.length; i++) {
                    if (avatars != null) {
                        if (avatars[i] != null) {
                            if (posUsed[i] == true) {
                                avatars[i].paintIcon(c, g, (int) (_avtarPos[i][0] * maxWidth), (int) (_avtarPos[i][1] * maxHeight));
                            }

                            if (isCardsShown == 2) {
                                if (posUsed[i] == true) {
                                    if (i != _pos) {
                                        closedCards[i].paintIcon(c, g, (int) (_closedCardsPos[i][0] * maxWidth), (int) (_closedCardsPos[i][1] * maxHeight));
                                    }
                                }
                            }
                        }
                    }
                }
                if (isGameOn == true && playerActiveOnTable == 1) {
                    if (_winnerPos < 0 && !isValidDeclare) {
                        if (_pos == _nextMovePos) {
                            if(is13Cards){
                                if (_selectedMove != 4) {
                                    imgPack.paintIcon(c, g, (int) (900 * maxWidth), (int) (525 * maxHeight));
                                }
                            }
                        }
                    }
                    if (playerActiveOnTable == 1) {
                        if ((is14Cards) && (clickedNo == 1) || (is14Cards) && (arrMultiSelectedCardPosition != null) && (arrMultiSelectedCardPosition.size() == 1)) {

                            if ((!isValidDeclare) || ((_winnerPos < 0) && isValidDeclare && (_pos != _lastMovePos) && (!isCommiteDeclare))) {

                                imgDiscard.paintIcon(c, g, (int) (780 * maxWidth), (int) (525 * maxHeight));
                                imgDisnDec.paintIcon(c, g, (int) (840 * maxWidth), (int) (525 * maxHeight));
                            }

                        } else if ((_winnerPos < 0) && isValidDeclare && (_pos != _lastMovePos) && (!isCommiteDeclare)) {

                            imgDeclare.paintIcon(c, g, (int) (840 * maxWidth), (int) (525 * maxHeight));

                        }


                    }

                    if (!isSorted) {
                        imgSort.paintIcon(c, g, (int) (660 * maxWidth), (int) (525 * maxHeight));
                    }
                    if (isMultiSelect && (arrMultiSelectedCardPosition != null) && clickedNo == 0) {
                        for (int i = 0; i < arrMultiSelectedCardPosition.size(); i++) {
                            int pos = Integer.parseInt(arrMultiSelectedCardPosition.get(i).toString());
                            imgHighlighter.paintIcon(c, g, (int) ((_gameCardsPos[pos][0] + 5) * maxWidth), (int) ((_gameCardsPos[pos][1] - 30) * maxHeight));
                        }
                        if(!groupsFull){
                            if(arrMultiSelectedCardPosition.size()>1)
                                imgClick_to_group.paintIcon(c, g, (int) (720 * maxWidth), (int) (525 * maxHeight));
                        }
                    } else {
                        if (clickedNo == 1) {

                            if (tempClickedCardPosition != arrImage.size()) {
                                imgHighlighter.paintIcon(c, g, (int) ((_gameCardsPos[tempClickedCardPosition][0] + 5) * maxWidth), (int) ((_gameCardsPos[tempClickedCardPosition][1] - 30) * maxHeight));
                            }
                        }
                    }



                    if ((!groupsFull) && (isSorted) && (!isMultiSelect) && (isCardsShown == 2) && (!isValidDeclare || ((_winnerPos < 0) && isValidDeclare && (_pos != _lastMovePos) && (!isCommiteDeclare)))) {

                        imgNew_group.paintIcon(c, g, (int) (660 * maxWidth), (int) (525 * maxHeight));

                    }

                }

                if (breakOutMatch) {
                    g.setColor(Color.WHITE);
                    g.setFont(new Font("Arial", Font.ITALIC, ClientRoom.screenSize.width > 1023 ? 18 : 15));
                    g.drawString("Tie BreakOut Match ", (int) (575 * maxWidth), (int) (270 * maxHeight));
                }
                Font font = new Font("Italic", Font.PLAIN, 15);
                chatMsgBox.setFont(font);
                chatMsgBox.setForeground(Color.MAGENTA);
                chatMsgBox.setBorder(BorderFactory.createMatteBorder(3, 3, 3, 3, Color.DARK_GRAY));
                chatMsgBox.setBounds((int) (10 * maxWidth), (int) (530 * maxHeight), (int) (100 * maxWidth), (int) (25 * maxHeight));


                if (arrImage.size() <= 0) {
                    if (arrFixDealerCards != null) {
                        if (!arrFixDealerCards.isEmpty()) {
                            // Play the seat-position animation frame by frame
                            if (isPositionAnimationShown == 1) {
                                if (arrPositionUsed.size() > 0) {
                                    int xx = 180;
                                    int yy = 120;
                                    // The bounds check protects imgAnimation from the -1 sentinel
                                    // and from a list that shrank during the animation.
                                    if (indexCardDisplayPosition > -1 && indexCardDisplayPosition < arrPositionUsed.size()) {
                                        imgAnimation[indexCardDisplayPosition][indexXPosition].paintIcon(c, g, (int) (xx * maxWidth), (int) (yy * maxHeight));
                                    }
                                    indexXPosition++;
                                    if (indexXPosition >= 10) {
                                        indexCardDisplayPosition++;
                                        indexXPosition = 0;
                                        if (indexCardDisplayPosition >= arrPositionUsed.size()) {
                                            isPositionAnimationShown = 2;
                                            indexCardDisplayPosition = -1;
                                        }
                                    }
                                }
                            }

                        }
                    }

                    if (arrFixDealerCards != null) {

                        if (!arrFixDealerCards.isEmpty()) {
                            if (isPositionAnimationShown == 2) {
                                for (int i = 0; i < arrFixDealerCards.size(); i++) {
                                    ImageIcon fixDealer = arrFixDealerCards.get(i);
                                    if (fixDealer != null) {
                                        fixDealer.paintIcon(c, g, (int) (_closedCardsPos[i][0] * maxWidth), (int) ((_closedCardsPos[i][1] + 10) * maxHeight));
                                    }
                                    // The dealer and rummy-player tags are enabled once the last
                                    // fixed dealer card has been reached in this loop.
                                    if (i == arrFixDealerCards.size() - 1) {
                                        showTag = true;
                                    }
                                }
                            }
                        }
                    }
                }

                if (isCardsShown == 2) {
                    if (arrImage != null && !arrImage.isEmpty()) {
                        if (arrImage.size() > 0) {
                            int counter = 0;
                            ArrayList arrCardName = getCardNameFromImageIconList(arrImage);
                            for (int i = 0; i < arrImage.size(); i++) {
                                ImageIcon gameCards = arrImage.get(i);
                                if (gameCards != null) {
                                    gameCards.paintIcon(c, g, (int) (_gameCardsPos[i][0] * maxWidth), (int) (_gameCardsPos[i][1] * maxHeight));
                                    if (arrJokerCardPosition != null) {
                                        if (arrJokerCardPosition.contains(i)) {
                                            imgJokerIcon.paintIcon(c, g, (int) (_gameCardsPos[i][0] * maxWidth), (int) ((_gameCardsPos[i][1] + 28) * maxHeight));
                                        }
                                    }
                                    if (i == 0) {
                                        int tempVal = 0;

                                        // Codes 0 and 1 both show the invalid marker. Codes 2 to 6
                                        // select the other marker images, and any other value
                                        // draws nothing.
                                        if (arrValidInvalid != null && arrValidInvalid.length > 1) {
                                            tempVal = arrValidInvalid[0];
                                            if (tempVal == 0 || tempVal == 1) {
                                                imgInValid.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 30) * maxWidth), (int) ((_gameCardsPos[i][1] + 50) * maxHeight));
                                            } else if (tempVal == 2) {
                                                imgTunnela.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 30) * maxWidth), (int) ((_gameCardsPos[i][1] + 50) * maxHeight));
                                            } else if (tempVal == 3) {

                                                imgPureSeq.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 30) * maxWidth), (int) ((_gameCardsPos[i][1] + 50) * maxHeight));
                                            } else if (tempVal == 4) {

                                                imgImpureSeq.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 30) * maxWidth), (int) ((_gameCardsPos[i][1] + 50) * maxHeight));
                                            } else if (tempVal == 5) {

                                                imgSet.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 30) * maxWidth), (int) ((_gameCardsPos[i][1] + 50) * maxHeight));
                                            } else if (tempVal == 6) {

                                                imgJokers.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 30) * maxWidth), (int) ((_gameCardsPos[i][1] + 50) * maxHeight));
                                            }
                                        }

                                    } else {
                                        // A "--" entry separates groups; each group has its own validity marker
                                        if (arrCardName != null) {
                                            if (arrCardName.size() > 0) {
                                                // Names are only matched when the name list lines up
                                                // one to one with the image list. Otherwise index i
                                                // would point to the wrong card.
                                                if (arrCardName.size() == arrImage.size()) {

                                                    if (arrCardName.get(i).toString().equals("--")) {
                                                        if (arrValidInvalid != null) {
                                                            if (arrValidInvalid.length >= (1)) {
                                                                counter++;
                                                                if (counter < arrValidInvalid.length) {
                                                                    int tempVal = arrValidInvalid[counter];
                                                                    if (tempVal == 0 || tempVal == 1) {
                                                                        imgInValid.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 50) * maxWidth), (int) ((_gameCardsPos[i][1] + 50) * maxHeight));
                                                                    } else if (tempVal == 2) {
                                                                        imgTunnela.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 50) * maxWidth), (int) ((_gameCardsPos[i][1] + 50) * maxHeight));
                                                                    } else if (tempVal == 3) {

                                                                        imgPureSeq.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 50) * maxWidth), (int) ((_gameCardsPos[i][1] + 50) * maxHeight));
                                                                    } else if (tempVal == 4) {

                                                                        imgImpureSeq.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 50) * maxWidth), (int) ((_gameCardsPos[i][1] + 50) * maxHeight));
                                                                    } else if (tempVal == 5) {


                                                                        imgSet.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 50) * maxWidth), (int) ((_gameCardsPos[i][1] + 50) * maxHeight));
                                                                    } else if (tempVal == 6) {

                                                                        imgJokers.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 50) * maxWidth), (int) ((_gameCardsPos[i][1] + 50) * maxHeight));
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            showTag = true;
                        }
                    }
                }

                if (showTag == true) {

                    if (_dealerPos != -1) {
                        dealerTag.paintIcon(c, g, (int) (_tagPos[_dealerPos][0] * maxWidth), (int) (_tagPos[_dealerPos][1] * maxHeight));
                    }
                    if (_rummyPlyrPos != -1) {
                        rummyPlyrTag.paintIcon(c, g, (int) (_tagPos[_rummyPlyrPos][0] * maxWidth), (int) (_tagPos[_rummyPlyrPos][1] * maxHeight));
                    }
                }

                g.setColor(Color.white);
                String[] playerDets = null;

                if (!plyrsName) {
                    if (_playerCount > 0) {

                        for (int j = 0; j < _playerCount; j++) {
                            g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023? 10: 8));
                            // Each player entry is colon-separated, with the seat index first and
                            // the name second. The seat index selects the box position.
                            playerDets = _playerDetails[j].split("\\:");
                            int pos = Integer.parseInt(playerDets[0]);
                            g.setColor(Color.WHITE);
                            lastMoveBox.paintIcon(c, g, (int) (_boxesPos[pos][0] * maxWidth), (int) (_boxesPos[pos][1] * maxHeight));
                            g.drawString(playerDets[1], (int) (((_boxesPos[pos][0])+26) * maxWidth), (int) ((_boxesPos[pos][1]+13) * maxHeight));
                        }
                    }
                }
                // A sent-move timestamp older than one hour (3,600,000 ms) makes the client leave.
                // Resetting it to -1 first ensures tryExit is called only once.
                if(_lastMoveSentTime!=-1){
                    if(System.currentTimeMillis()-_lastMoveSentTime>=3600000){    //1 hour
                        _lastMoveSentTime=-1;
                        owner.tryExit();
                    }
                }


                // A card choice from the deck dialog is picked up here on the paint thread. The
                // image is scaled to the current screen factors, and the flag is cleared so the
                // image is loaded only once. The dialog is then disposed and released.
                if (selCard != null && Deals2RoomSkin.cardSet) {
                    imgBlankCard = (ImageIcon) Utils.getIcon("images/Cards/" + Deals2RoomSkin.cardName + ".png");
                    imgBlankCard.setImage(imgBlankCard.getImage().getScaledInstance((int) (50 * maxWidth), (int) (60 * maxHeight), Image.SCALE_SMOOTH));
                    Deals2RoomSkin.cardSet = false;
                    selCard.dispose();
                    selCard = null;
                }
                imgBlankCard.paintIcon(c, g, (int) (400 * maxWidth), (int) (225 * maxHeight));
                g.setColor(Color.BLACK);
                g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1024? 14: 12));
                g.drawString("DECK OPTIONS", (int) (390 * maxWidth), (int) (295 * maxHeight));


                //Show last move
                if(_lastMovePos!=-1){
                    g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023? 10 :9));
                    g.setColor(Color.WHITE);
                    // The last-move text may hold two parts separated by an apostrophe. The second
                    // part is drawn 33 units to the right of the first.
                    String [] tokens=_lastMoveStr.split("\\'");
                    if(tokens.length>1){
                        g.drawString(tokens[0], (int)((_boxesPos[_lastMovePos][0]+8) * maxWidth), (int) ((_boxesPos[_lastMovePos][1]+25) * maxHeight));
                        g.drawString(tokens[1], (int)((_boxesPos[_lastMovePos][0]+41) * maxWidth), (int) ((_boxesPos[_lastMovePos][1]+25) * maxHeight));
                    }
                    else{
                        g.drawString(tokens[0], (int)((_boxesPos[_lastMovePos][0]+8) * maxWidth), (int) ((_boxesPos[_lastMovePos][1]+25) * maxHeight));
                    }



                }

                if (isGameOn) {
                    if (!isValidDeclare && playerActiveOnTable > 0) {

                        Graphics2D timergd = (Graphics2D) g;
                        timergd.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));
                        float alpha = 0.7f;
                        timergd.setColor(Color.GREEN);

                        int type = AlphaComposite.SRC_OVER;
                        // The colour thresholds come from counterMovesVal (30). Above 15 seconds
                        // the colour is green, from 8 to 15 it is yellow, and at 7 or less, or at
                        // zero, it is red. The integer casts truncate, so 0.25 * 30 = 7.5 becomes
                        // 7.
                        if (_counterMoves >(int)(0.5*counterMovesVal) && _counterMoves!=0) {
                            timergd.setColor(Color.GREEN);
                            alpha = 0.9f;
                        } else if (_counterMoves > (int)(0.25*counterMovesVal) && _counterMoves!=0) {
                            timergd.setColor(Color.YELLOW);
                            alpha = 0.9f;
                        } else {
                            timergd.setColor(Color.RED);
                            alpha = 0.9f;
                        }
                        AlphaComposite rule = AlphaComposite.getInstance(type, alpha);
                        timergd.setComposite(rule);

                        // The bar width is _counterMoves * 360 / 30, drawn at a quarter of that.
                        // With 30 seconds left it is 360 / 4 = 90 pixels wide; with 15 left it is
                        // 180 / 4 = 45 pixels. The divisor 30 matches counterMovesVal, so the
                        // colour thresholds and the bar length agree.
                        int angle = _counterMoves * 360 / 30;
                        if (_counterMoves > 0 && _nextMovePos<=5 && _nextMovePos>=0) {
                            timergd.setColor(Color.GREEN);
                            timergd.fillRect((int) ((_lastMvPos[_nextMovePos][0]+12) * maxWidth), (int) ((_lastMvPos[_nextMovePos][1]+28) * maxHeight), angle/4, 3);
                            if (_counterMoves > -1 && _winnerPos == -1) {
                                g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023? 10: 12));
                                timergd.setColor(Color.BLACK);
                                g.drawString("Time Left:" + _counterMoves, (int) ((_lastMvPos[_nextMovePos][0]+15) * maxWidth), (int) ((_lastMvPos[_nextMovePos][1]+42) * maxHeight));
                            } else if (disProt > 0 && _counterTimeBank > 0) {
                                g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023? 10: 12));
                                timergd.setColor(Color.RED);
                                // The time bank uses a base of 15 seconds. For example, 15 seconds
                                // left gives an angle of 360 and a bar width of 90; 6 seconds left
                                // gives 144 and a width of 36.
                                int angle1 = _counterTimeBank * 360 / 15;
                                timergd.fillRect((int) ((_lastMvPos[_nextMovePos][0]+12) * maxWidth), (int) ((_lastMvPos[_nextMovePos][1]+28) * maxHeight), angle1/4, 3);
                                g.drawString("Time Bank:" + _counterTimeBank, (int)((_lastMvPos[_nextMovePos][0]+15) * maxWidth), (int) ((_lastMvPos[_nextMovePos][1]+42) * maxHeight));
                            }
                        }
                        rule = AlphaComposite.getInstance(type, 1.0f);
                        timergd.setComposite(rule);

                    }

                    else {

                        Graphics2D timergd = (Graphics2D) g;
                        timergd.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));
                        float alpha = 0.7f;
                        timergd.setColor(Color.GREEN);

                        int type = AlphaComposite.SRC_OVER;
                        if (_counterMoves >(int)(0.5*counterMovesVal) && _counterMoves!=0) {
                            timergd.setColor(Color.GREEN);
                            alpha = 0.9f;
                        } else if (_counterMoves > (int)(0.25*counterMovesVal) && _counterMoves!=0) {
                            timergd.setColor(Color.YELLOW);
                            alpha = 0.9f;
                        } else {
                            timergd.setColor(Color.RED);
                            alpha = 0.9f;
                        }
                        AlphaComposite rule = AlphaComposite.getInstance(type, alpha);
                        timergd.setComposite(rule);


                        // In the declare phase the timer base is 300 and the bar is drawn at a
                        // fifth. With 300 seconds left the angle is 360 and the width is 72
                        // pixels.
                        int angle = _counterMoves * 360 / 300;
                        if (_counterMoves > 0) {
                            String[] playerDetails = null;
                            if (_playerCount > 0) {

                                for (int j = 0; j < _playerCount; j++) {
                                    g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023? 12: 10));
                                    playerDetails = _playerDetails[j].split("\\:");

                                    // The third colon field is the observer status. Only status 2
                                    // players, other than the valid declarer, get a timer. The
                                    // local player is also skipped once they have committed a
                                    // declare.
                                    int pos = Integer.parseInt(playerDetails[0]);
                                    int observer_status = Integer.parseInt(playerDetails[2]);
                                    if(pos!=_validDeclarePlyrId && observer_status==2){
                                        if(!isCommiteDeclare || pos!=_pos){
                                            timergd.setColor(Color.GREEN);
                                            timergd.fillRect((int) ((_lastMvPos[pos][0]+12) * maxWidth), (int) ((_lastMvPos[pos][1]+28) * maxHeight), angle/5, 3);
                                            if (_counterMoves > -1) {
                                                g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023? 10: 12));
                                                timergd.setColor(Color.BLACK);
                                                g.drawString("Time Left:" + _counterMoves, (int) ((_lastMvPos[pos][0]+10) * maxWidth), (int) ((_lastMvPos[pos][1]+42) * maxHeight));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        rule = AlphaComposite.getInstance(type, 1.0f);
                        timergd.setComposite(rule);
                        // _nextMovePos 111 with an expired counter marks the end of the declare
                        // window. If this client still holds the placeholder "test" declare
                        // string, it builds a declare string from its cleaned hand and sends it as
                        // move 128. Setting _counterMoves to -1 afterwards stops this from being
                        // sent again on the next frame.
                        if (_counterMoves == 0 && _nextMovePos==111) {
                            System.out.println("coming here : "+_declareString);
                            if (_declareString.compareToIgnoreCase("test") == 0) {
                                // Cleaning the list before building the string matters: the
                                // declare string is built only from the cleaned hand. When the
                                // cleaned hand is empty, the placeholder string is sent unchanged.
                                arrImage = getCleanedList(arrImage);
                                if (arrImage.size() > 0) {
                                    _declareString = getDeclareString(arrImage);
                                }
                                System.out.println("sending loser cards : "+_declareString);
                                selectedVPOption=104;
                                _selectedMove=128;
                                doSelectedAction();
                                _counterMoves = -1;

                            }
                        }
                    }
                }

                if(flagChipsUpdate==true){
                    imgRefChips.paintIcon(c, g, (int) (10 * maxWidth), (int) (485 * maxHeight));
                }

                if (!isGameOn) {
                    waitImg.paintIcon(c, g, (int) (269 * maxWidth), (int) (320 * maxHeight));
                }

                if (reportOn) {
                    reportImg.paintIcon(c, g, (int) (5 * maxWidth), (int) (100 * maxHeight));
                } else {
                    repp.paintIcon(c, g, (int) (5 * maxWidth), (int) (95 * maxHeight));
                }

                // The mail-sent notice stays for 30 frames, about 1.5 seconds, and then clears
                // itself.
                if (flagMailSent) {
                    imgMailSent.paintIcon(c, g, (int) (5 * maxWidth), (int) (150 * maxHeight));
                    counterMailSent++;
                    if (counterMailSent >= 30) {
                        flagMailSent = false;
                        counterMailSent = 0;
                    }
                }
                if(!reportOn){
                    if(playerSittingOut)
                        imgSitin.paintIcon(c, g, (int)(5*maxWidth), (int)(125*maxHeight));
                    else{

                        if(playerActiveOnTable > 0)
                            imgSitout.paintIcon(c, g, (int)(5*maxWidth), (int)(125*maxHeight));
                    }
                }
                g.setFont(new Font("Verdana", Font.PLAIN, (ClientRoom.screenSize.width >=1600 )? 10: 9));
                g.setColor(Color.WHITE);
                if (imgOrAnn == 0) {
                    infoImg.paintIcon(c, g, (int) (385 * maxWidth), (int) (450 * maxHeight));
                    g.drawString("Fixed deals based game. 13 cards rummy game.", (int) (390 * maxWidth), (int) (485 * maxHeight));
                    g.drawString("1 Joker per deck. If 2 players are there, one deck is used.", (int) (390 * maxWidth), (int) (500 * maxHeight));
                    g.drawString("For 3 or 4 players, two decks used. For more, three decks used.", (int) (390 * maxWidth), (int) (515 * maxHeight));
                    g.drawString("Drops allowed. First drop 20 points. Mid drop 40 points.", (int) (390 * maxWidth), (int) (530 * maxHeight));
                    // Table ids come in bands of four. For example, _tid 5 gives rate 5 + 1 - 4 =
                    // 2 with 3 deals, and _tid 9 gives rate 9 + 1 - 8 = 2 with 6 deals.
                    int num = 1;
                    int deals=2;
                    if (_tid <= 3) {
                        num = _tid + 1;
                    } else if(_tid <= 7) {
                        num = _tid + 1 - 4;
                        deals=3;
                    }
                    else {
                        num = _tid + 1 - 8;
                        deals=6;
                    }
                    g.drawString("Points to Chips conversion rate  " + num + " and number of deals : "+deals, (int) (390 * maxWidth), (int) (545 * maxHeight));

                } else if (imgOrAnn >= 1) {
                    annImg.paintIcon(c, g, (int) (385 * maxWidth), (int) (450 * maxHeight));
                    //if player has not joined the table
                    if (playerActiveOnTable <= 0) {
                        g.drawString("Please click on JOIN to sit on table.", (int) (390 * maxWidth), (int) (485 * maxHeight));
                        if (isGameOn) {
                            g.drawString("Game in Progress.", (int) (390 * maxWidth), (int) (500 * maxHeight));
                            g.drawString("If you join, you will be dealt cards in next game.", (int) (390 * maxWidth), (int) (515 * maxHeight));
                            g.drawString("Or you can join a new table to play.", (int) (390 * maxWidth), (int) (530 * maxHeight));
                        }
                    } else {
                        if (imgOrAnn == 1) {
                            if (counterNextGame > 0) {
                                g.drawString("New game starts in " + counterNextGame + " seconds.", (int) (390 * maxWidth), (int) (485 * maxHeight));
                            } else {
                                g.drawString("New game starts now.", (int) (390 * maxWidth), (int) (485 * maxHeight));
                            }
                        } else if (imgOrAnn == 2) {
                            if (counterNextGame > 0) {
                                g.drawString("New round starts in " + counterNextGame + " seconds.", (int) (390 * maxWidth), (int) (485 * maxHeight));
                            } else {
                                g.drawString("New round starts now.", (int) (390 * maxWidth), (int) (485 * maxHeight));
                            }
                        }
                    }

                }
                if (isCardsShown >= 1) {
                    if(rummyJokers!=null){
                        if (imgDiscardedCard != null) {
                            imgDiscardedCard.paintIcon(c, g, (int) (505 * maxWidth), (int) (225 * maxHeight));
                            // The joker badge is drawn on the discard pile when the discarded card
                            // number matches any of the rummy jokers.
                            for (int k = 0; k < rummyJokers.length; k++) {
                                if (discardCardNo == rummyJokers[k]) {
                                    imgJokerIcon.paintIcon(c, g, (int) (509 * maxWidth), (int) (268 * maxHeight));
                                    break;
                                }

                            }

                        }
                        if (imgRummyJokerCard != null) {
                            imgRummyJokerCard.paintIcon(c, g, (int) (360 * maxWidth), (int) (235 * maxHeight));
                        }

                        if((potValue!=null)&&(!potValue.isEmpty())){
                            g.setColor(Color.WHITE);
                            g.setFont(new Font("Veranda", Font.BOLD, ClientRoom.screenSize.width>1023?16:14));
                            g.drawString("Pot Value : "+potValue, (int)(575* maxWidth), (int)(250* maxHeight));
                        }
                    }


                }

                g.setColor(Color.BLACK);

                g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width>1023? 10: 10));

                if (openScoreBoard) {
                    // The scoreboard shows only seats 0 and 1. A single score shows the current
                    // roundNo. Several scores are listed one round per 9-unit line, numbered from
                    // 1.
                    for (int i = 0; i < 2; i++) {
                        if (totalpts[i] != null) {
                            if (!totalpts[i].isEmpty()) {
                                if (totalpts[i].size() > 1) {
                                    for (int j = 0; j < totalpts[i].size(); j++) {
                                        g.drawString(j + 1 + "", (int) (945 * maxWidth), (int) ((_playerScore[0][1] + j * 9) * maxHeight));
                                        g.drawString(totalpts[i].get(j) + "", (int) ((_playerScore[i][0]) * maxWidth), (int) ((_playerScore[i][1] + j * 9) * maxHeight));
                                    }
                                } else {
                                    g.drawString(totalpts[i].get(0) + "", (int) ((_playerScore[i][0]) * maxWidth), (int) ((_playerScore[i][1]) * maxHeight));
                                    g.drawString(roundNo + "", (int) (945 * maxWidth), (int) ((_playerScore[0][1]) * maxHeight));

                                }
                            }
                        }
                    }
                }


                if (_winnerPos >= 0 || (gameString != null && !gameString.isEmpty())) {

                    int winnerPos = -1;
                    String winnerName = "";
                    String potVal = "";
                    if (resultWindow != null) {
                        resultWindow.paintIcon(c, g, (int) (250 * maxWidth), (int) (80 * maxHeight));
                    }
                    // While a result is shown, multi-select is switched off and the in-game name
                    // boxes are suppressed through plyrsName.
                    isMultiSelect = false;
                    plyrsName = true;
                    if (arrImageWinner != null) {
                        for (int j = 0; j < arrImageWinner.size(); j++) {
                            ImageIcon gameCards = arrImageWinner.get(j);
                            if (gameCards != null) {
                                gameCards.paintIcon(c, g, (int) (_winnerCardsPos[j][0] * maxWidth), (int) (_winnerCardsPos[j][1] * maxHeight));
                            }
                        }
                    }
                    g.setColor(Color.WHITE);

                    g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width>1023? 12:10));
                    if (gameString != null && !gameString.isEmpty()) {
                        if (gameString.contains("|")) {
                            String[] value = gameString.split("\\|");
                            for (int i = 0; i < value.length; i++) {
                                String[] player = value[i].split("\\'");

                                winnerPos = Integer.parseInt(player[0]);
                                winnerName = player[1];
                                double pot = Double.parseDouble(player[2]);
                                // The pot is rounded to two decimals. For example, 12.345 becomes
                                // 1234.5, which rounds to 1235 and gives 12.35.
                                double roundOff = (Math.round(pot * 100.0)) / 100.0;
                                potVal = String.valueOf(roundOff);
                                g.drawString(" Winner : ", (int) (300 * maxWidth), (int) (205 * maxHeight));
                                // Horizontal spacing between winners grows with name length: 95,
                                // 125 or 175 units per slot. Names of 20 or more characters are
                                // not drawn.
                                if (winnerName.length() < 7) {
                                    g.drawString(winnerName + " (Pot - " + potVal + ") ", (int) ((345 + i * 95) * maxWidth), (int) (205 * maxHeight));
                                } else if (winnerName.length() >= 7 && winnerName.length() < 12) {
                                    g.drawString(winnerName + " (Pot - " + potVal + ") ", (int) ((345 + i * 125) * maxWidth), (int) (205 * maxHeight));
                                } else if (winnerName.length() >= 12 && winnerName.length() < 20) {
                                    g.drawString(winnerName + " (Pot - " + potVal + ") ", (int) ((345 + i * 175) * maxWidth), (int) (205 * maxHeight));
                                }
                            }

                            for (Map.Entry<Integer, String> entry : playersName.entrySet()) {
                                int i = entry.getKey();
                                if (playersName.get(i) != null) {
                                    g.drawString(playersName.get(i), (int) (_playersName[i][0] * maxWidth), (int) (_playersName[i][1] * maxHeight));
                                }
                            }

                            for (int k = 0; k < playersName.size(); k++) {
                                g.drawString("" + total[k], (int) (_totalWonScore[k][0] * maxWidth), (int) (_totalWonScore[k][1] * maxHeight));
                            }
                        } else {
                            String[] player = gameString.split("\\'");
                            for (int j = 0; j < player.length; j++) {
                                winnerPos = Integer.parseInt(player[0]);
                                winnerName = player[1];
                                potVal = player[2];
                            }
                            if (playersName.size() > 0) {

                                g.drawString(" Winner : " + winnerName + " (Pot - " + potVal + ")", (int) (420 * maxWidth), (int) (205 * maxHeight));
                            }

                            for (Map.Entry<Integer, String> entry : playersName.entrySet()) {

                                int i = entry.getKey();
                                if (playersName.get(i) != null) {
                                    g.drawString(playersName.get(i), (int) (_playersName[i][0] * maxWidth), (int) (_playersName[i][1] * maxHeight));
                                }
                            }

                            for (int k = 0; k < playersName.size(); k++) {
                                g.drawString("" + total[k], (int) (_totalWonScore[k][0] * maxWidth), (int) (_totalWonScore[k][1] * maxHeight));
                            }

                        }
                    } else {

                        g.drawString("Round Winner  :  " + playersName.get(_winnerPos), (int) (420 * maxWidth), (int) (205 * maxHeight));
                    }

                    for (Map.Entry<Integer, String> entry : playersName.entrySet()) {
                        int i = entry.getKey();
                        if (playersName.get(i) != null) {
                            g.drawString(playersName.get(i), (int) (_playersName[i][0] * maxWidth), (int) (_playersName[i][1] * maxHeight));
                        }
                    }

                    for (int z = 0; z < 6; z++) {

                        if ((playersPts[z] != null) && (!playersPts[z].isEmpty())) {
                            for (int i = 0; i < playersPts[z].size(); i++) {
                                // Regular deal scores go in the round column, extra ones in the breakout slot
                                if ((_tid <= 3 && i < 2) || (_tid > 3 && _tid <= 7 && i < 3) || (_tid > 7 && _tid <= 10 && i < 6))
                                        {
                                    g.drawString(playersPts[z].get(i) + "", (int) (_roundScore[z][0] * maxWidth), (int) ((_roundScore[z][1] + i * 21) * maxHeight));
                                } else {
                                    g.drawString(playersPts[z].get(i) + "", (int) (_breakoutScorePos[z][0] * maxWidth), (int) (_breakoutScorePos[z][1] * maxHeight));
                                }

                            }
                        }
                    }

                    for (int k = 0; k < playersName.size(); k++) {
                        g.drawString("" + total[k], (int) (_totalWonScore[k][0] * maxWidth), (int) (_totalWonScore[k][1] * maxHeight));
                        if(playersTotalChips!=null){
                            if(!playersTotalChips.isEmpty()){
                                for(int m=0;m<playersTotalChips.size();m++){
                                    g.drawString("(C-"+playersTotalChips.get(m)+")" , (int) ((_totalWonScore[m][0]+17) * maxWidth), (int) (_totalWonScore[m][1] * maxHeight));
                                }
                            }
                        }
                    }

                    // After the final result, the result art stays for a while before the game
                    // resets. counterImgIndex passes 25 after 26 frames; from then on
                    // winnerImgIndex advances once per frame until it reaches 40. At that point
                    // initGame runs and the counters restart, roughly 65 frames, or about 3
                    // seconds at 50 ms, after the result first appears.
                    if (gameString != null && !gameString.isEmpty()) {

                        isWinnerImgDone = false;
                        if (winnerPos == _pos) {
                            winnerImg[winnerImgIndex].paintIcon(c, g, (int) (900 * maxWidth), (int) (295 * maxHeight));
                            counterImgIndex++;

                            if (counterImgIndex > 25) {
                                winnerImgIndex++;
                                if (winnerImgIndex >= 40) {
                                    isWinnerImgDone = true;
                                    winnerImgIndex = 0;
                                    initGame();
                                    plyrRoundNo=-1;
                                    counterImgIndex = 0;
                                }
                            }

                        } else {
                            gameOverImg.paintIcon(c, g, (int) (900 * maxWidth), (int) (295 * maxHeight));
                            counterImgIndex++;

                            if (counterImgIndex > 25) {
                                winnerImgIndex++;
                                if (winnerImgIndex >= 40) {
                                    isWinnerImgDone = true;
                                    winnerImgIndex = 0;
                                    initGame();
                                    plyrRoundNo=-1;
                                    counterImgIndex = 0;
                                }
                            }
                        }
                    }

                } else { //Moving Highlighters

                    // The own-seat highlighter blinks on a 40-frame cycle: it is visible for
                    // frames 0 to 24 and hidden for frames 25 to 39.
                    if (_pos != -1 && _pos < 6) {
                        if(isGameOn){
                            if (counterRollOver < 25) {

                                highlighter.paintIcon(c, g, (int) (_lastMvPos[_pos][0] * maxWidth), (int) (_lastMvPos[_pos][1] * maxHeight));
                            }
                            counterRollOver++;
                            if (counterRollOver >= 40) {
                                counterRollOver = 0;
                            }
                        }
                    }


                }
                g.setColor(Color.WHITE);
                g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width> 1023? 18: 14));
                g.drawString(players[0].getPlayerName() + "", (int) (923 * maxWidth), (int) (60 * maxHeight));
                if (isCardsShown >= 1) {
                    g.drawString(((int)players[0].getPlayerChips()) + "", (int) (923 * maxWidth), (int) (90 * maxHeight));
                } else {
                    g.drawString("", (int) (923 * maxWidth), (int) (90 * maxHeight));
                }

                // The discard reminder sound repeats at most every 7 seconds, and only while it is
                // this player's turn and the sound state is 2.
                if(playChooseCardSound>0){
                    if(_pos==_nextMovePos){
                        long t1= System.currentTimeMillis()-playChooseCardSoundTime;
                        if(t1>=7000 && playChooseCardSound==2){
                            owner.tryPlayEffect(SoundManager.rummyplsdiscard);
                            playChooseCardSoundTime = System.currentTimeMillis();
                        }   
                    }
                }          

            }
        }

        // These prompts are drawn for both the lobby and the table views, after the branch.
        if(_winnerPos<0 && isValidDeclare && (_pos!=_lastMovePos) && status==2 && isGameOn){
            g.setColor(Color.WHITE);
            g.drawString(_validDeclarePlayer+" has made a valid declaration.Please group your card and click Declare.", (int)(260 * maxWidth), (int)(300 * maxHeight));
        }
        else if((_winnerPos<0 && isValidDeclare) && (_pos==_lastMovePos)){
            g.setColor(Color.WHITE);

            g.drawString("Congratulations! You have made a valid declaration.Wait for others to Declare." , (int)(260 * maxWidth), (int)(300 * maxHeight));
        }
        if(isMultiSelect){
            g.drawString("Please select a group first" , (int)(427 * maxWidth), (int)(320 * maxHeight));
        }   

        // Each paint call sleeps the painting thread for 50 ms and then asks the owner to repaint
        // again, so paint drives itself as a loop of about 20 frames per second. Every frame
        // counter in this class counts these frames, not real time.
        try {
            Thread.currentThread().sleep(50);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Requesting another repaint here keeps the frame loop alive. If this is removed, the
        // animations, timers and the periodic table-list refresh only advance when something else
        // triggers a repaint.
        owner.repaint();

    }



    /**
     * Resets hover state on each move, then records which table row or which button lies under the
     * pointer. A later check overwrites an earlier one.
     */
    @Override
    public void mouseMoved(int mouseX, int mouseY) {
        mouseoverVPOption = -1;
        owner.setCursor(null);
        Rectangle r = null;
        selectedMouseHover = -1;

        if (!_tableOpen) {

            for (int i = 0; i < 10; i++) {
                r = new Rectangle((int) (_tablesIconPos[i][0] * maxWidth), (int) (_tablesIconPos[i][1] * maxHeight), (int) (101 * maxHeight), (int) (32 * maxHeight));
                if (r.getBounds().contains(mouseX, mouseY)) {
                    selectedMouseHover = i;
                    break;
                }
            }


        } else {

            // Players get two hover targets, 108 and 104. Observers get a single one, 107.
            if (_isPlayer == 1) {
                r = new Rectangle((int) (10 * maxWidth), (int) (330 * maxHeight), (int) (80 * maxHeight), (int) (45 * maxHeight));
                if (r.getBounds().contains(mouseX, mouseY)) {
                    mouseoverVPOption = 108;
                }

                r = new Rectangle((int) (10 * maxWidth), (int) (370 * maxHeight), (int) (80 * maxHeight), (int) (45 * maxHeight));
                if (r.getBounds().contains(mouseX, mouseY)) {
                    mouseoverVPOption = 104;
                }
            } else {
                r = new Rectangle((int) (23 * maxWidth), (int) (482 * maxHeight), (int) (50 * maxHeight), (int) (30 * maxHeight));
                if (r.getBounds().contains(mouseX, mouseY)) {
                    mouseoverVPOption = 107;
                }
            }
        }
        owner.repaint();
    }

    @Override
    public void mousePressed(MouseEvent e) {
        if(e.isPopupTrigger())
            isPopUp=true;
    }

}
