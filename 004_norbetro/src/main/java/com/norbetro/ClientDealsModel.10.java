package com.norbetro;

import com.telmetro.util.Base64;
import java.security.Key;
import java.util.ArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.swing.ImageIcon;

public class ClientDealsModel extends ClientCasinoModel {

    double maxWidth;
    double maxHeight;
    protected DealsRoomSkin skin;
    private boolean isMaximized = false;
    ImageIcon tableBG = Utils.getIcon("images/RummyDeals/tableBackground.png");
    ImageIcon dealerTag = Utils.getIcon("images/RummyDeals/dealer.png");
    ImageIcon rummyPlyrTag = Utils.getIcon("images/RummyDeals/rummyPlayer.png");
    ImageIcon leaveTable = Utils.getIcon("images/RummyDeals/leaveTable.png");
    ImageIcon imgJoin = Utils.getIcon("images/RummyDeals/join.png");
    ImageIcon imgChat = Utils.getIcon("images/RummyDeals/chat.png");
    ImageIcon imgRules = Utils.getIcon("images/RummyDeals/rules.png");
    ImageIcon imgHistory = Utils.getIcon("images/RummyDeals/history.png");
    ImageIcon imgBack = Utils.getIcon("images/RummyDeals/back.png");
    ImageIcon imgLeave = Utils.getIcon("images/leaveRummy.png");
    ImageIcon imgHow2Play = Utils.getIcon("images/how2Play.png");
    ImageIcon imgHelp = Utils.getIcon("images/help.png");
    ImageIcon imgSetting = Utils.getIcon("images/setting.png");
    ImageIcon imgMsgSend = Utils.getIcon("images/RummyDeals/send.png");
    ImageIcon imgChatString = Utils.getIcon("images/RummyDeals/chatMsgString.png");
    ImageIcon waitImg = Utils.getIcon("images/RummyDeals/wait.png");
    ImageIcon infoImg = Utils.getIcon("images/RummyDeals/info.png");
    ImageIcon annImg = Utils.getIcon("images/RummyDeals/announce.png");
    ImageIcon reportImg = Utils.getIcon("images/RummyDeals/report.png");
    ImageIcon imgScoreBoard = Utils.getIcon("images/RummyDeals/scoreBoard.png");
    ImageIcon gameOverImg = Utils.getIcon("images/RummyDeals/gameOver.png");
    ImageIcon imgSort = Utils.getIcon("images/RummyDeals/sort.png");
    ImageIcon imgPack = Utils.getIcon("images/RummyDeals/pack.png");
    ImageIcon imgDiscard = Utils.getIcon("images/RummyDeals/discard.png");
    ImageIcon imgDeclare = Utils.getIcon("images/RummyDeals/declare.png");
    ImageIcon imgDisnDec = Utils.getIcon("images/RummyDeals/dis&dec.png");

    ImageIcon imgNew_group = Utils.getIcon("images/RummyDeals/newGroup.png");
    ImageIcon imgClick_to_group = Utils.getIcon("images/RummyDeals/group.png");
    ImageIcon imgSitOut = Utils.getIcon("images/RummyDeals/sitout.png");
    ImageIcon imgSitIn = Utils.getIcon("images/RummyDeals/sitin.png");

    ImageIcon imgScore = Utils.getIcon("images/RummyDeals/score.png");
    ImageIcon report = Utils.getIcon("images/RummyDeals/repp.png");

    ImageIcon imgHighlighter = Utils.getIcon("images/cardHighlight.png");
    ImageIcon blankPlayer = Utils.getIcon("images/blankAvatar.png");
    ImageIcon blankBox = Utils.getIcon("images/playerBox.png");
    ImageIcon imgBlankCard = Utils.getIcon("images/RummyDeals/cards/---.png");
    ImageIcon winnerTrophy = Utils.getIcon("images/winnerTrophy.png");
    ImageIcon resultWindow = Utils.getIcon("images/RummyDeals/resultWindow2.png");
    ImageIcon imgActive = Utils.getIcon("images/active.jpg");
    ImageIcon imgRejoin = Utils.getIcon("images/rejoin.jpg");
    ImageIcon imgLeft = Utils.getIcon("images/left.jpg");
    ImageIcon imgSittingOut = Utils.getIcon("images/sitOut.jpg");

    static boolean whiteSpaceFlag = false;

    ImageIcon lastMoveBox = Utils.getIcon("images/RummyDeals/playerBox.png");
    ImageIcon imgInValid = Utils.getIcon("images/RummyDeals/invalid.png");
    ImageIcon imgTunnela = Utils.getIcon("images/RummyDeals/tunnela.png");
    ImageIcon imgPureSeq = Utils.getIcon("images/RummyDeals/pure_seq.png");
    ImageIcon imgImpureSeq = Utils.getIcon("images/RummyDeals/impure.png");
    ImageIcon imgSet = Utils.getIcon("images/RummyDeals/set.png");
    ImageIcon imgJokers = Utils.getIcon("images/RummyDeals/jokers.png");
    ImageIcon imgJokerIcon = Utils.getIcon("images/RummyDeals/joker.png");
    static ImageIcon avatars[] = null;
    static ImageIcon closedCards[] = null;
    ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");

    private void setMaxAll() {

        owner.clientRoom.resizeAllComponents(ClientRoom.screenSize, skin);

        tableBG.setImage(Scalr.resize(tableBG, (int) (tableBG.getIconWidth() * maxWidth), (int) (tableBG.getIconHeight() * maxHeight), null));
        dealerTag.setImage(Scalr.resize(dealerTag, (int) (40 * maxWidth), (int) (20 * maxHeight), null));
        rummyPlyrTag.setImage(Scalr.resize(rummyPlyrTag, (int) (40 * maxWidth), (int) (20 * maxHeight), null));

        imgLeft.setImage(Scalr.resize(imgLeft, (int) (25 * maxWidth), (int) (9 * maxHeight), null));
        imgActive.setImage(Scalr.resize(imgActive, (int) (25 * maxWidth), (int) (9 * maxHeight), null));
        imgRejoin.setImage(Scalr.resize(imgRejoin, (int) (25 * maxWidth), (int) (9 * maxHeight), null));
        imgSittingOut.setImage(Scalr.resize(imgSittingOut, (int) (25 * maxWidth), (int) (9 * maxHeight), null));

        imgMsgSend.setImage(Scalr.resize(imgMsgSend, (int) (15 * maxWidth), (int) (15 * maxHeight), null));
        imgChatString.setImage(Scalr.resize(imgChatString, (int) (210 * maxWidth), (int) (120 * maxHeight), null));
        imgHighlighter.setImage(Scalr.resize(imgHighlighter, (int) (20 * maxWidth), (int) (30 * maxHeight), null));
        imgJoin.setImage(Scalr.resize(imgJoin, (int) (60 * maxWidth), (int) (30 * maxHeight), null));
        imgSort.setImage(Scalr.resize(imgSort, (int) (35 * maxWidth), (int) (25 * maxHeight), null));
        imgDisnDec.setImage(Scalr.resize(imgDisnDec, (int) (35 * maxWidth), (int) (25 * maxHeight), null));
        imgDiscard.setImage(Scalr.resize(imgDiscard, (int) (35 * maxWidth), (int) (25 * maxHeight), null));
        imgPack.setImage(Scalr.resize(imgPack, (int) (35 * maxWidth), (int) (25 * maxHeight), null));
        imgDeclare.setImage(Scalr.resize(imgDeclare, (int) (35 * maxWidth), (int) (25 * maxHeight), null));

        imgNew_group.setImage(Scalr.resize(imgNew_group, (int) (35 * maxWidth), (int) (25 * maxHeight), null));
        imgClick_to_group.setImage(Scalr.resize(imgClick_to_group, (int) (35 * maxWidth), (int) (25 * maxHeight), null));
        imgScore.setImage(Scalr.resize(imgScore, (int) (35 * maxWidth), (int) (25 * maxHeight), null));
        imgSitOut.setImage(Scalr.resize(imgSitOut, (int) (35 * maxWidth), (int) (25 * maxHeight), null));
        imgSitIn.setImage(Scalr.resize(imgSitIn, (int) (35 * maxWidth), (int) (25 * maxHeight), null));

        imgChat.setImage(Scalr.resize(imgChat, (int) (25 * maxWidth), (int) (20 * maxHeight), null));
        imgRules.setImage(Scalr.resize(imgRules, (int) (25 * maxWidth), (int) (20 * maxHeight), null));
        imgHistory.setImage(Scalr.resize(imgHistory, (int) (25 * maxWidth), (int) (20 * maxHeight), null));
        imgBack.setImage(Scalr.resize(imgBack, (int) (25 * maxWidth), (int) (20 * maxHeight), null));
        imgRejoin.setImage(Scalr.resize(imgRejoin, (int) (25 * maxWidth), (int) (20 * maxHeight), null));

        imgLeave.setImage(Scalr.resize(imgLeave, (int) (20 * maxWidth), (int) (20 * maxHeight), null));
        imgHelp.setImage(Scalr.resize(imgHelp, (int) (20 * maxWidth), (int) (20 * maxHeight), null));
        imgHow2Play.setImage(Scalr.resize(imgHow2Play, (int) (20 * maxWidth), (int) (20 * maxHeight), null));
        imgSetting.setImage(Scalr.resize(imgSetting, (int) (20 * maxWidth), (int) (20 * maxHeight), null));

        infoImg.setImage(Scalr.resize(infoImg, (int) (210 * maxWidth), (int) (100 * maxHeight), null));
        annImg.setImage(Scalr.resize(annImg, (int) (210 * maxWidth), (int) (100 * maxHeight), null));
        waitImg.setImage(Scalr.resize(waitImg, (int) (waitImg.getIconWidth() * maxWidth), (int) (waitImg.getIconHeight() * maxHeight), null));
        reportImg.setImage(Scalr.resize(reportImg, (int) (150 * maxWidth), (int) (120 * maxHeight), null));
        report.setImage(Scalr.resize(report, (int) (35 * maxWidth), (int) (25 * maxHeight), null));
        gameOverImg.setImage(Scalr.resize(gameOverImg, (int) (gameOverImg.getIconWidth() * maxWidth * 0.5), (int) (gameOverImg.getIconHeight() * maxHeight * 0.5), null));
        for (int i = 0; i < 6; i++) {
            avatars[i] = Utils.getIcon("images/RummyDeals/Avatars/F" + (i + 1) + ".png");
            avatars[i].setImage(Scalr.resize(avatars[i], (int) (50 * maxWidth), (int) (60 * maxHeight), null));

        }

        blankPlayer.setImage(Scalr.resize(blankPlayer, (int) (108 * maxWidth), (int) (108 * maxHeight), null));
        blankBox.setImage(Scalr.resize(blankBox, (int) (104 * maxWidth), (int) (33 * maxHeight), null));
        for (int i = 0; i < 6; i++) {
            closedCards[i] = Utils.getIcon("images/RummyDeals/ClosedCards/ClosedCards" + (i + 1) + ".png");
            closedCards[i].setImage(Scalr.resize(closedCards[i], (int) (45 * maxWidth), (int) (45 * maxHeight), null));

        }
        imgBlankCard.setImage(Scalr.resize(imgBlankCard, (int) (50 * maxWidth), (int) (60 * maxHeight), null));
        winnerTrophy.setImage(Scalr.resize(winnerTrophy, (int) (50 * maxWidth), (int) (35 * maxHeight), null));
        resultWindow.setImage(Scalr.resize(resultWindow, (int) (585 * maxWidth), (int) (350 * maxHeight), null));
        imgScoreBoard.setImage(Scalr.resize(imgScoreBoard, (int) (200 * maxWidth), (int) (100 * maxHeight), null));
        imgRefChips.setImage(imgRefChips.getImage().getScaledInstance((int) (110 * maxWidth), (int) (25 * maxHeight), java.awt.Image.SCALE_SMOOTH));
        lastMoveBox.setImage(Scalr.resize(lastMoveBox, (int) (90 * maxWidth), (int) (40 * maxHeight), null));
        leaveTable.setImage(Scalr.resize(leaveTable, (int) (80 * maxWidth), (int) (25 * maxHeight), null));

        int xsize = 60;
        int ysize = 28;
        imgInValid.setImage(Scalr.resize(imgInValid, (int) (15 * maxWidth), (int) (15 * maxHeight), null));
        imgTunnela.setImage(Scalr.resize(imgTunnela, (int) (xsize * maxWidth), (int) ((ysize / 1.5) * maxHeight), null));
        imgPureSeq.setImage(Scalr.resize(imgPureSeq, (int) ((xsize / 1.2) * maxWidth), (int) ((ysize / 1.5) * maxHeight), null));
        imgImpureSeq.setImage(Scalr.resize(imgImpureSeq, (int) (xsize * maxWidth), (int) ((ysize / 1.5) * maxHeight), null));
        imgSet.setImage(Scalr.resize(imgSet, (int) (xsize * maxWidth), (int) ((ysize / 1.5) * maxHeight), null));
        imgJokers.setImage(Scalr.resize(imgJokers, (int) (xsize * maxWidth), (int) ((ysize / 1.5) * maxHeight), null));
        imgJokerIcon.setImage(Scalr.resize(imgJokerIcon, (int) (15 * maxWidth), (int) (15 * maxHeight), null));

        isMaximized = true;
    }

    // Cards within a group are joined with "`", groups are separated by "|"
    private String getDeclareString(ArrayList arrIcon) {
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

    public String decrypt(String text) {
        String key = "PLACEHOLDER_KEY!";
        Key aesKey = new SecretKeySpec(key.getBytes(), "AES");
        String decrypted = null;
        try {
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, aesKey);
            decrypted = new String(cipher.doFinal(Base64.decode(text)));
            return decrypted;
        } catch (Exception ex) {
            System.out.println("exception : " + ex.getMessage());
        }
        return null;
    }

    // Sets and returns whiteSpaceFlag according to the last character of str
    public static boolean isWhitespace(String str) {
        if (str == null) {
            whiteSpaceFlag = false;
            return whiteSpaceFlag;
        }
        int sz = str.length();
        for (int i = 0; i < sz; i++) {
            if (Character.isWhitespace(str.charAt(i))) {
                whiteSpaceFlag = true;
            } else {
                whiteSpaceFlag = false;
            }
        }
        return whiteSpaceFlag;
    }

    public void getChatMsgString(String chatMsgString) {
        int count = 40;
        int start = 0;
        System.out.println("STARTTTTTTTTTTTTTTTTTTTTTTT   chatMsgString.length() : " + chatMsgString.length() + " , chatMsgString : " + chatMsgString);
        if (chatMsgString.length() > 40) {
            while (count <= chatMsgString.length()) {

                String str = chatMsgString.substring(start, count);

                str = str.toLowerCase();

                System.out.println("now we focus on : " + str);

                String temp[] = str.split("\\s");

                String tempStr = "";

                int tempCount = 0;
                for (int i = 0; i < str.length(); i++) {

                    System.out.println("tempcount : " + tempCount + " and tempstr : " + tempStr);

                    boolean addString = false;

                    if (tempCount + i < 40) {

                        tempCount += str.length() + 1;

                        tempStr += str;

                        if (i == temp.length - 1) {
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

                    if (addString) {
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
                        break;
                    }
                }
                if (tempCount < start) {
                    break;
                }
                start = start + tempCount;
                count = start + 40;
                System.out.println("start : " + start + " , count : " + count + " , chatMsgString.length() : " + chatMsgString.length());
                if (count > chatMsgString.length()) {
                    count = chatMsgString.length();
                }
            }
            System.out.println("count ############# : " + count + " and  chatMsgString.length() : " + chatMsgString.length() + " , chatMessages.size() : " + chatMessages.size());

        } else {
            if (chatMessages.size() < 6) {
                System.out.println("chatMsgString  " + chatMsgString);
                isWhitespace(chatMsgString);
                if (!whiteSpaceFlag) {
                    chatMessages.add(chatMsgString);
                    System.out.println("iffffffffffffff  chatMessages  " + chatMessages);
                }

            } else {
                isWhitespace(chatMsgString);
                if (!whiteSpaceFlag) {
                    chatMessages.remove(0);
                    chatMessages.add(chatMsgString);
                    System.out.println("elseeeeeeeeeeeeeeee " + chatMessages + " , chatMessages.size() : " + chatMessages.size());
                }
            }
        }
    }

}
