package com.norbetro;

import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.HashMap;
import javax.swing.ImageIcon;

public class ClientRummyModel extends ClientCasinoModel {

    double maxWidth;
    double maxHeight;
    protected RummyRoomSkin skin;
    private boolean isMaximized = false;
    ImageIcon tableBG = Utils.getIcon("images/Rummy/tableBackground.png");
    ImageIcon dealerTag = Utils.getIcon("images/Rummy/dealer.png");
    ImageIcon rummyPlyrTag = Utils.getIcon("images/Rummy/rummyPlayer.png");
    ImageIcon imgLeft = Utils.getIcon("images/left.jpg");
    ImageIcon imgActive = Utils.getIcon("images/active.jpg");
    ImageIcon imgRejoin = Utils.getIcon("images/rejoin.jpg");
    ImageIcon imgSittingOut = Utils.getIcon("images/sitOut.jpg");
    ImageIcon imgMsgSend = Utils.getIcon("images/Rummy/send.png");
    ImageIcon imgChatString = Utils.getIcon("images/Rummy/chatMsgString.png");
    ImageIcon imgHighlighter = Utils.getIcon("images/cardHighlight.png");
    ImageIcon blankBox = Utils.getIcon("images/playerBox.png");
    ImageIcon imgTimer = Utils.getIcon("images/timerRummy.png");
    ImageIcon imgTimeBank = Utils.getIcon("images/timeBank.png");
    ImageIcon box = Utils.getIcon("images/Rummy/box.png");
    ImageIcon blankPlayer = Utils.getIcon("images/blankAvatar.png");
    ImageIcon imgChat = Utils.getIcon("images/Rummy/chat.png");
    ImageIcon imgRules = Utils.getIcon("images/Rummy/rules.png");
    ImageIcon imgJoin = Utils.getIcon("images/Rummy/join.png");
    ImageIcon imgSitOut = Utils.getIcon("images/Rummy/sitout.png");
    ImageIcon imgSitIn = Utils.getIcon("images/Rummy/sitin.png");
    ImageIcon imgLaunchBots = Utils.getIcon("images/Rummy/tourneyBotBtn.png");
    ImageIcon imgHow2Play = Utils.getIcon("images/how2Play.png");
    ImageIcon imgSetting = Utils.getIcon("images/setting.png");
    ImageIcon imgHelp = Utils.getIcon("images/help.png");
    ImageIcon imgLeave = Utils.getIcon("images/leaveRummy.png");
    ImageIcon imgBack = Utils.getIcon("images/Rummy/back.png");
    ImageIcon imgHist = Utils.getIcon("images/Rummy/history.png");
    ImageIcon gameOverImg = Utils.getIcon("images/Rummy/gameOver.png");
    ImageIcon leaveTable = Utils.getIcon("images/leave_table_u.jpg");
    ImageIcon resultWindow = Utils.getIcon("images/Rummy/resultWindow.png");
    ImageIcon winnerTrophy = Utils.getIcon("images/winnerTrophy.png");
    ImageIcon imgSort = Utils.getIcon("images/Rummy/sort.png");
    ImageIcon imgDiscard = Utils.getIcon("images/Rummy/discard.png");
    ImageIcon imgDisNDeclare = Utils.getIcon("images/Rummy/declare.png");
    ImageIcon imgDeclare = Utils.getIcon("images/Rummy/declareNoDiscard.png");
    ImageIcon imgPack = Utils.getIcon("images/Rummy/pack.png");
    ImageIcon imgNewGroup = Utils.getIcon("images/Rummy/newGroup.png");
    ImageIcon imgGroup = Utils.getIcon("images/group.png");
    ImageIcon imgWanna = Utils.getIcon("images/wannajoin.png");
    ImageIcon imgBlankCard = Utils.getIcon("images/Rummy/cards/---.png");

    ImageIcon addInvited = Utils.getIcon("images/Rummy/plus.png");
    ImageIcon submit = Utils.getIcon("images/Rummy/bet2.png");
    ImageIcon regTab = Utils.getIcon("images/Rummy/regTab.png");
    ImageIcon regTabO = Utils.getIcon("images/Rummy/regTabO.png");
    ImageIcon pvtTab = Utils.getIcon("images/Rummy/pvtTab.png");
    ImageIcon pvtTabO = Utils.getIcon("images/Rummy/pvtTabO.png");
    ImageIcon waitImg = Utils.getIcon("images/Rummy/wait.png");
    ImageIcon infoImg = Utils.getIcon("images/Rummy/info.png");
    ImageIcon annImg = Utils.getIcon("images/Rummy/announce.png");
    ImageIcon reportImg = Utils.getIcon("images/Rummy/report.png");
    ImageIcon repp = Utils.getIcon("images/Rummy/repp.png");
    ImageIcon imgInValid = Utils.getIcon("images/Rummy/invalid.png");
    ImageIcon imgDoublee = Utils.getIcon("images/Rummy/doublee.png");
    ImageIcon imgTunnela = Utils.getIcon("images/Rummy/tunnela.png");
    ImageIcon imgPureSeq = Utils.getIcon("images/Rummy/pure_seq.png");

    /**
     * Multiplies each icon's base pixel size by the maxWidth and maxHeight factors. For example,
     * with maxWidth 1.5 the 50-pixel avatar width becomes 75. Most icons are resized in place, so
     * a second call scales the already scaled images again. Only the avatars, closed cards and
     * blankPlayer are reloaded from file first, so they do not compound.
     */
    private void setMaxAll() {
        final int xsize = 50, ysize = 25;

        // Components are resized against the skin before any icon is rescaled.
        owner.clientRoom.resizeAllComponents(ClientRoom.screenSize, skin);

        // The table background keeps its own proportions: its current size times the factors,
        // rather than a fixed base size.
        tableBG.setImage(Scalr.resize(tableBG, (int) (maxWidth * tableBG.getIconWidth()), (int) (maxHeight * tableBG.getIconHeight()), null));
        dealerTag.setImage(Scalr.resize(dealerTag, (int) (maxWidth * 40), (int) (maxHeight * 20), null));
        rummyPlyrTag.setImage(Scalr.resize(rummyPlyrTag, (int) (maxWidth * 40), (int) (maxHeight * 20), null));
        imgLeft.setImage(Scalr.resize(imgLeft, (int) (maxWidth * 25), (int) (maxHeight * 9), null));
        imgActive.setImage(Scalr.resize(imgActive, (int) (maxWidth * 25), (int) (maxHeight * 9), null));
        imgRejoin.setImage(Scalr.resize(imgRejoin, (int) (maxWidth * 25), (int) (maxHeight * 9), null));
        imgSittingOut.setImage(Scalr.resize(imgSittingOut, (int) (maxWidth * 25), (int) (maxHeight * 9), null));
        imgMsgSend.setImage(Scalr.resize(imgMsgSend, (int) (maxWidth * 15), (int) (maxHeight * 15), null));
        imgChatString.setImage(Scalr.resize(imgChatString, (int) (maxWidth * 210), (int) (maxHeight * 120), null));
        imgHighlighter.setImage(Scalr.resize(imgHighlighter, (int) (maxWidth * 20), (int) (maxHeight * 30), null));
        blankBox.setImage(Scalr.resize(blankBox, (int) (maxWidth * 104), (int) (maxHeight * 33), null));
        box.setImage(Scalr.resize(box, (int) (maxWidth * 680), (int) (maxHeight * 400), null));
        // Both dimensions use maxWidth so the timer stays square whatever the aspect ratio.
        imgTimer.setImage(Scalr.resize(imgTimer, (int) (maxWidth * 35), (int) (maxWidth * 35), null));
        imgTimeBank.setImage(Scalr.resize(imgTimeBank, (int) (maxWidth * 35), (int) (maxWidth * 35), null));
        imgJoin.setImage(Scalr.resize(imgJoin, (int) (maxWidth * 60), (int) (maxHeight * 30), null));
        imgSitOut.setImage(Scalr.resize(imgSitOut, (int) (maxWidth * 35), (int) (maxHeight * 20), null));
        imgSitIn.setImage(Scalr.resize(imgSitIn, (int) (maxWidth * 35), (int) (maxHeight * 20), null));
        imgLaunchBots.setImage(Scalr.resize(imgLaunchBots, (int) (maxWidth * 85), (int) (maxHeight * 28), null));
        addInvited.setImage(Scalr.resize(addInvited, (int) (maxWidth * xsize), (int) (maxHeight * ysize), null));
        submit.setImage(Scalr.resize(submit, (int) (maxWidth * 80), (int) (maxHeight * 40), null));
        regTab.setImage(Scalr.resize(regTab, (int) (maxWidth * 120), (int) (maxHeight * 40), null));
        regTabO.setImage(Scalr.resize(regTabO, (int) (maxWidth * 120), (int) (maxHeight * 40), null));
        pvtTab.setImage(Scalr.resize(pvtTab, (int) (maxWidth * 120), (int) (maxHeight * 40), null));
        pvtTabO.setImage(Scalr.resize(pvtTabO, (int) (maxWidth * 120), (int) (maxHeight * 40), null));
        imgChat.setImage(Scalr.resize(imgChat, (int) (maxWidth * 25), (int) (maxHeight * 20), null));
        imgRules.setImage(Scalr.resize(imgRules, (int) (maxWidth * 25), (int) (maxHeight * 20), null));
        imgHist.setImage(Scalr.resize(imgHist, (int) (maxWidth * 25), (int) (maxHeight * 20), null));
        imgBack.setImage(Scalr.resize(imgBack, (int) (maxWidth * 25), (int) (maxHeight * 20), null));
        imgLeave.setImage(Scalr.resize(imgLeave, (int) (maxWidth * 20), (int) (maxHeight * 20), null));
        imgHelp.setImage(Scalr.resize(imgHelp, (int) (maxWidth * 20), (int) (maxHeight * 20), null));
        imgHow2Play.setImage(Scalr.resize(imgHow2Play, (int) (maxWidth * 20), (int) (maxHeight * 20), null));
        imgSetting.setImage(Scalr.resize(imgSetting, (int) (maxWidth * 20), (int) (maxHeight * 20), null));
        gameOverImg.setImage(Scalr.resize(gameOverImg, (int) (maxWidth * gameOverImg.getIconWidth() * .5), (int) (maxHeight * gameOverImg.getIconHeight() * .5), null));

        // Each avatar is reloaded from file before scaling, so repeated calls start from the
        // unscaled image.
        for (int i = 0; i < 6; i++) {
            avatars[i] = Utils.getIcon("images/Rummy/avatars/F" + (i + 1) + ".png");
            avatars[i].setImage(Scalr.resize(avatars[i], (int) (maxWidth * 50), (int) (maxHeight * 60), null));
        }

        // The field initialiser loaded a different blankAvatar path; this replaces it with the
        // Rummy one.
        blankPlayer = Utils.getIcon("images/Rummy/blankAvatar.png");
        blankPlayer.setImage(Scalr.resize(blankPlayer, (int) (maxWidth * 108), (int) (maxHeight * 108), null));

        for (int i = 0; i < 6; i++) {
            closedCards[i] = Utils.getIcon("images/Rummy/ClosedCards/ClosedCards" + (i + 1) + ".png");
            closedCards[i].setImage(Scalr.resize(closedCards[i], (int) (maxWidth * 45), (int) (45 * maxHeight), null));
        }

        imgSort.setImage(Scalr.resize(imgSort, (int) (maxWidth * 35), (int) (maxHeight * 20), null));
        imgDisNDeclare.setImage(Scalr.resize(imgDisNDeclare, (int) (maxWidth * 35), (int) (maxHeight * 20), null));
        imgDiscard.setImage(Scalr.resize(imgDiscard, (int) (maxWidth * 35), (int) (maxHeight * 20), null));
        imgPack.setImage(Scalr.resize(imgPack, (int) (maxWidth * 35), (int) (maxHeight * 20), null));
        imgDeclare.setImage(Scalr.resize(imgDeclare, (int) (maxWidth * 35), (int) (maxHeight * 20), null));
        imgNewGroup.setImage(Scalr.resize(imgNewGroup, (int) (maxWidth * 35), (int) (maxHeight * 20), null));
        imgGroup.setImage(Scalr.resize(imgGroup, (int) (maxWidth * 35), (int) (maxHeight * 20), null));
        imgBlankCard.setImage(Scalr.resize(imgBlankCard, (int) (maxWidth * 50), (int) (maxHeight * 60), null));
        resultWindow.setImage(Scalr.resize(resultWindow, (int) (maxWidth * 375), (int) (maxHeight * 345), null));
        imgWanna.setImage(Scalr.resize(imgWanna, (int) (maxWidth * 230), (int) (maxHeight * 60), null));
        winnerTrophy.setImage(Scalr.resize(winnerTrophy, (int) (maxWidth * 50), (int) (maxHeight * 35), null));
        leaveTable.setImage(Scalr.resize(leaveTable, (int) (maxWidth * 70), (int) (maxHeight * 30), null));
        imgRefChips.setImage(imgRefChips.getImage().getScaledInstance((int) (110 * maxWidth), (int) (25 * maxHeight), java.awt.Image.SCALE_SMOOTH));
        imgInValid.setImage(Scalr.resize(imgInValid, (int) (maxWidth * 15), (int) (maxHeight * 15), null));

        // ysize / 1.5 is about 16.67 base pixels high. The cast to int truncates after
        // multiplying, so with factor 1 the height is 16.
        imgDoublee.setImage(Scalr.resize(imgDoublee, (int) (maxWidth * xsize), (int) (maxHeight * (ysize / 1.5)), null));
        imgTunnela.setImage(Scalr.resize(imgTunnela, (int) (maxWidth * xsize), (int) (maxHeight * (ysize / 1.5)), null));
        // xsize / 1.2 is about 41.67, so the pure sequence label is narrower than the others in
        // this block.
        imgPureSeq.setImage(Scalr.resize(imgPureSeq, (int) (maxWidth * (xsize / 1.2)), (int) (maxHeight * (ysize / 1.5)), null));
        imgImpureSeq.setImage(Scalr.resize(imgImpureSeq, (int) (maxWidth * (xsize)), (int) (maxHeight * (ysize / 1.5)), null));
        imgSet.setImage(Scalr.resize(imgSet, (int) (maxWidth * (xsize)), (int) (maxHeight * (ysize / 1.5)), null));
        imgJokers.setImage(Scalr.resize(imgJokers, (int) (maxWidth * (xsize)), (int) (maxHeight * (ysize / 1.5)), null));
        imgJokerIcon.setImage(Scalr.resize(imgJokerIcon, (int) (maxWidth * 15), (int) (maxHeight * 15), null));

        infoImg.setImage(Scalr.resize(infoImg, (int) (maxWidth * 210), (int) (maxHeight * 100), null));
        annImg.setImage(Scalr.resize(annImg, (int) (maxWidth * 210), (int) (maxHeight * 100), null));
        waitImg.setImage(Scalr.resize(waitImg, (int) (maxWidth * waitImg.getIconWidth()), (int) (maxHeight * waitImg.getIconHeight()), null));
        reportImg.setImage(Scalr.resize(reportImg, (int) (maxWidth * 150), (int) (maxHeight * 120), null));
        repp.setImage(Scalr.resize(repp, (int) (maxWidth * 35), (int) (maxHeight * 20), null));
        // Set only after every icon above has been rescaled.
        isMaximized = true;
    }

    /**
     * Builds the declare string from card image names. Cards within a group are joined with a
     * backtick, and each "--" entry ends a group with "|". For example, names A, B, --, C give
     * "A`B|C". A "--" in the last position adds nothing, and the card after a "--" gets no leading
     * backtick.
     */
    private String getDeclareString(ArrayList<ImageIcon> arrIcon) {
        StringBuilder strDeclare = new StringBuilder();
        ArrayList tempArr = getCardNameFromImageIconList(arrIcon);
        for (int i = 0; i < tempArr.size(); i++) {
            String tempString = tempArr.get(i).toString();
            if (!tempString.equals("--")) {

                if (i > 0 && !tempArr.get(i - 1).toString().equals("--")) {
                    strDeclare.append("`");
                }
                strDeclare.append(tempArr.get(i).toString());
            } else if (i != tempArr.size() - 1) {
                strDeclare.append("|");
            }
        }

        return strDeclare.toString();
    }

    /**
     * Shared static result of isWhitespace. Callers below read this flag instead of the return
     * value, so every call overwrites it for all instances.
     */
    static boolean whiteSpaceFlag = false;
    private static Bot[][] botsArr;

    /**
     * Returns true only if str has at least one character and every character is whitespace. Null
     * gives false. An empty string leaves the flag at whatever the previous call set.
     */
    public static boolean isWhitespace(String str) {
        if (str == null) {
            whiteSpaceFlag = false;
            return whiteSpaceFlag;
        }
        int sz = str.length();
        for (int i = 0; i < sz; i++) {
            if ((Character.isWhitespace(str.charAt(i)))) {
                whiteSpaceFlag = true;

            } else {
                whiteSpaceFlag = false;
                break;
            }

        }
        return whiteSpaceFlag;
    }

    /**
     * Appends a chat message to chatMessages, which holds at most 6 lines; when full, the oldest
     * line is removed first. A message of 40 characters or fewer is stored as is, unless it is all
     * whitespace.
     */
    public void getChatMsgString(String chatMsgString) {
        int count = 40;
        int start = 0;
        System.out.println("STARTTTTTTTTTTTTTTTTTTTTTTT   chatMsgString.length() : " + chatMsgString.length() + " , chatMsgString : " + chatMsgString);
        // Longer messages are stored as lowercased chunks of up to 40 characters. Each next chunk
        // starts one character past the end of the previous one, so with a first chunk of 0 to 39
        // the next starts at 41.
        if (chatMsgString.length() > 40) {
            while (count <= chatMsgString.length()) {
                String str = chatMsgString.substring(start, count);
                str = str.toLowerCase();
                System.out.println("now we focus on : " + str);
                String[] temp = str.split("\\s");

                String tempStr = "";
                int tempCount = 0;
                for (int i = 0; i < str.length(); i++) {
                    System.out.println("tempcount : " + tempCount + " and tempstr : " + tempStr);
                    boolean addString = false;
                    if ((tempCount + i) < 40) {
                        // The first pass through this loop always takes this branch and claims the
                        // whole chunk plus one separator character.
                        tempCount += (str.length() + 1);
                        tempStr += str;

                        if (i == (temp.length - 1)) {
                            addString = true;
                        }
                        System.out.println("tempStr ================== " + tempStr + " , tempCount : " + tempCount + " , chatMessages.size() : " + chatMessages.size());
                    } else {
                        addString = true;
                        if (str.length() > 40) {
                            tempCount = str.length();
                            tempStr = str;
                        }
                        System.out.println("ELse addString : " + addString + " , str.length() : " + str.length() + " , tempStr : " + tempStr + " , chatMessages.size() : " + chatMessages.size());

                    }

                    if (addString == true) {
                        if (chatMessages.size() < 6) {
                            System.out.println("tempStr :  " + tempStr);
                            isWhitespace(tempStr);
                            if (!whiteSpaceFlag) {
                                chatMessages.add(tempStr);
                                System.out.println("iffffffffffffff  chatMessages  " + chatMessages);
                            }
                        } else {
                            isWhitespace(tempStr);
                            if (!whiteSpaceFlag) {
                                chatMessages.remove(0);
                                chatMessages.add(tempStr);
                                System.out.println("elseeeeeeeeeeeeeeee " + chatMessages + " , chatMessages.size() : " + chatMessages.size());
                            }
                        }
                        // At most one line is stored per chunk.
                        break;
                    }
                }

                if (tempCount < start) {
                    break;
                }

                start += tempCount;
                count = start + 40;
                System.out.println("start : " + start + " , count : " + count + " , chatMsgString.length() : " + chatMsgString.length());

                // Clamps the end of the next chunk to the message length.
                if (count > chatMsgString.length()) {
                    count = chatMsgString.length();
                }
            }
        } else {
            if (chatMessages.size() < 6) {
                System.out.println("chatMsgString  " + chatMsgString);
                isWhitespace(chatMsgString);
                if (!whiteSpaceFlag) {
                    chatMessages.add(chatMsgString);
                }
            } else {
                isWhitespace(chatMsgString);
                if (!whiteSpaceFlag) {
                    chatMessages.remove(0);
                    chatMessages.add(chatMsgString);
                }
            }
        }
    }

    /**
     * Reverses the declare format: "|" separates groups and a backtick separates cards.
     * imgCards[52] is appended after every group, including the last. For example, "A`B|C" gives
     * A, B, [52], C, [52].
     */
    private ArrayList<ImageIcon> getResultWindowString(String strResult) {
        ArrayList<ImageIcon> arrResult = new ArrayList<>();

        String[] cards = strResult.split("\\|");
        int count = 0;
        for (int i = 0; i < cards.length; i++) {
            String cards2[] = cards[i].split("\\`");
            for (int j = 0; j < cards2.length; j++) {
                arrResult.add(count, imgCards[getIndexFromCardName(cards2[j])]);
                count++;
            }
            arrResult.add(count, imgCards[52]);
            count++;
        }

        return arrResult;
    }

    /**
     * Takes each card name from the icon's file name up to its first dot. This relies on
     * ImageIcon.toString returning the icon description, which is the source path when the icon
     * was loaded from a file or URL. For example, "dir/X.png" gives "X".
     */
    private ArrayList getCardNameFromImageIconList(ArrayList<ImageIcon> arrIcon) {
        ArrayList newArr = new ArrayList();
        HashMap hm = new HashMap();

        for (int i = 0; i < arrIcon.size(); i++) {
            ImageIcon tempImage = arrIcon.get(i);
            String tempImg = tempImage.toString();
            String[] tempImg2 = tempImg.split("\\/");
            String[] tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");
            String cardName = tempImg3[0];
            newArr.add(cardName);
        }

        return newArr;
    }

    @Override
    public void keyPressed(KeyEvent e) {
    }

    @Override
    public void keyReleased(KeyEvent e) {
    }

    @Override
    public void keyTyped(KeyEvent e) {
    }

    /**
     * Classifies each "|"-separated group of backtick-separated cards and returns one code per
     * group. The codes are: 2 for three identical cards, 3 for a pure run, 4 for an impure run, 5
     * for a set, 6 for jokers, and 0 when nothing matches or the group has fewer than 3 cards.
     */
    int[] checkGroupsValidOrNot(String cardsstr) {
        String toks1[] = cardsstr.split("\\|");
        int[] resVal = new int[toks1.length];

        for (int i = 0; i < toks1.length; i++) {
            boolean somethingfound = false;
            String toks2[] = toks1[i].split("\\`");

            // The identical-card check runs only for groups of exactly 3, and the comparison
            // ignores case.
            if (toks2.length == 3) {
                if (toks2[0].compareToIgnoreCase(toks2[1]) == 0
                        && toks2[1].compareToIgnoreCase(toks2[2]) == 0
                        && toks2[0].compareToIgnoreCase(toks2[2]) == 0) {
                    //Invalid Group(All 3 are same)
                    resVal[i] = 2;
                    somethingfound = true;
                }
            }
            // The checks run in priority order: pure run, then impure run, then set, then jokers.
            // A group matching several checks gets the first code.
            if (toks2.length >= 3) {
                if (!somethingfound) {
                    if (CheckPureRuns(toks2)) {
                        resVal[i] = 3;
                        somethingfound = true;
                    } else if (CheckImPureRuns(toks2)) {
                        resVal[i] = 4;
                        somethingfound = true;
                    }
                    if (!somethingfound) {
                        // Only groups of 3 or 4 cards can count as a set.
                        if (toks2.length == 3 || toks2.length == 4) {
                            if (CheckIfSets(toks2)) {
                                resVal[i] = 5;
                                somethingfound = true;
                            }
                        }
                    }
                    if (!somethingfound) {
                        if (CheckIfJokers(toks2)) {
                            resVal[i] = 6;
                            somethingfound = true;
                        }
                    }
                }
            }
        }

        return resVal;
    }
}
