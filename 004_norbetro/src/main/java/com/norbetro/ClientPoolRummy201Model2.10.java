package com.norbetro;

import java.awt.Image;
import java.util.ArrayList;
import javax.swing.ImageIcon;

/*
 * Client-side model of the Pool Rummy 201 table: scales the table icons to the
 * current window size, builds the declare string of a hand and parses the round
 * and score result strings sent for the table.
 */
public class ClientPoolRummy201Model2 extends ClientCasinoModel {

    double maxWidth;
    double maxHeight;
    protected PoolRummy201_2RoomSkin skin;
    private boolean isMaximized = false;
    ImageIcon tableBG = Utils.getIcon("images/PoolRummy201_2/tableBackground.png");
    ImageIcon dealerTag = Utils.getIcon("images/PoolRummy201_2/dealer.png");
    ImageIcon rummyPlyrTag = Utils.getIcon("images/PoolRummy201_2/rummyPlayer.png");
    ImageIcon leaveTable = Utils.getIcon("images/PoolRummy201_2/leaveTable.png");
    ImageIcon imgJoin = Utils.getIcon("images/PoolRummy201_2/join.png");
    ImageIcon imgBack = Utils.getIcon("images/PoolRummy201_2/back.png");
    ImageIcon imgHistory = Utils.getIcon("images/PoolRummy201_2/history.png");
    ImageIcon imgSort = Utils.getIcon("images/PoolRummy201_2/sort.png");
    ImageIcon imgPack = Utils.getIcon("images/PoolRummy201_2/pack.png");
    ImageIcon imgNew_group = Utils.getIcon("images/PoolRummy201_2/newGroup.png");
    ImageIcon imgClick_to_group = Utils.getIcon("images/PoolRummy201_2/group.png");
    ImageIcon imgRules = Utils.getIcon("images/PoolRummy201_2/rules.png");
    ImageIcon imgLeave = Utils.getIcon("images/leaveRummy.png");
    ImageIcon imgHow2Play = Utils.getIcon("images/PoolRummy201_2/how2Play.png");
    ImageIcon imgHelp = Utils.getIcon("images/PoolRummy201_2/help.png");
    ImageIcon imgSetting = Utils.getIcon("images/PoolRummy201_2/setting.png");
    ImageIcon imgChat = Utils.getIcon("images/PoolRummy201_2/chat.png");
    ImageIcon imgMsgSend = Utils.getIcon("images/PoolRummy201_2/send.png");
    ImageIcon imgChatString = Utils.getIcon("images/PoolRummy201_2/chatMsgString.png");
    ImageIcon imgRejoin = Utils.getIcon("images/PoolRummy201_2/rejoin.png");
    ImageIcon reportImg = Utils.getIcon("images/PoolRummy201_2/report.png");
    ImageIcon report = Utils.getIcon("images/PoolRummy201_2/reportPrblm.png");
    ImageIcon waitImg = Utils.getIcon("images/PoolRummy201_2/wait.png");
    ImageIcon infoImg = Utils.getIcon("images/PoolRummy201_2/info.png");
    ImageIcon annImg = Utils.getIcon("images/PoolRummy201_2/announce.png");
    ImageIcon blankPlayer = Utils.getIcon("images/PoolRummy201_2/blankAvatar.png");
    ImageIcon blankBox = Utils.getIcon("images/PoolRummy201_2/playerBox.png");
    ImageIcon gameOverImg = Utils.getIcon("images/PoolRummy201_2/gameOver.png");
    ImageIcon imgManualSplit = Utils.getIcon("images/PoolRummy201_2/manualSplit.png");
    ImageIcon imgAccept = Utils.getIcon("images/PoolRummy201_2/accept.png");
    ImageIcon imgReject = Utils.getIcon("images/PoolRummy201_2/reject.png");
    ImageIcon imgYes = Utils.getIcon("images/PoolRummy201_2/yes.png");
    ImageIcon imgNo = Utils.getIcon("images/PoolRummy201_2/no.png");
    ImageIcon imgHighlighter = Utils.getIcon("images/PoolRummy201_2/cardHighlight.png");
    ImageIcon imgDiscard = Utils.getIcon("images/PoolRummy201_2/discard.png");
    ImageIcon imgDeclare = Utils.getIcon("images/PoolRummy201_2/declare.png");
    ImageIcon imgDisnDec = Utils.getIcon("images/PoolRummy201_2/dis&dec.png");
    ImageIcon imgSitOut = Utils.getIcon("images/PoolRummy201_2/sitout.png");
    ImageIcon imgSitIn = Utils.getIcon("images/PoolRummy201_2/sitin.png");
    ImageIcon imgBlankCard = Utils.getIcon("images/PoolRummy201_2/cards/---.png");
    ImageIcon winnerTrophy = Utils.getIcon("images/PoolRummy201_2/winnerTrophy.png");
    ImageIcon resultWindow = Utils.getIcon("images/PoolRummy201_2/resultWindow.png");
    ImageIcon imgScore = Utils.getIcon("images/PoolRummy201_2/score.png");
    ImageIcon imgScoreBoard = Utils.getIcon("images/PoolRummy201_2/scoreBoard.png");
    ImageIcon imgActive = Utils.getIcon("images/active.jpg");
    ImageIcon imgRejoinStatus = Utils.getIcon("images/rejoin.jpg");
    ImageIcon imgLeft = Utils.getIcon("images/left.jpg");
    static ImageIcon[] avatars = null;

    /**
     * Rescales every table icon for the current window size. Each size is a base pixel size times
     * maxWidth or maxHeight, truncated by the int cast. For example, 35 × 1.5 = 52.5 gives 52.
     * maxWidth and maxHeight must be set before this runs.
     */
    private void setMaxAll() {
        // Components are resized for ClientRoom.screenSize before any icon is rescaled.
        owner.clientRoom.resizeAllComponents(ClientRoom.screenSize, skin);

        int i = 0;
        // The background and the wait image are scaled from their own current icon size, not from
        // a fixed base, so they track whatever image each holds right now.
        tableBG.setImage(Scalr.resize(tableBG, (int) (tableBG.getIconWidth() * maxWidth), (int) (tableBG.getIconHeight() * maxHeight), null));
        dealerTag.setImage(Scalr.resize(dealerTag, (int) (40 * maxWidth), (int) (20 * maxHeight), null));
        rummyPlyrTag.setImage(Scalr.resize(rummyPlyrTag, (int) (40 * maxWidth), (int) (20 * maxHeight), null));
        imgLeft.setImage(Scalr.resize(imgLeft, (int) (25 * maxWidth), (int) (9 * maxHeight), null));
        imgActive.setImage(Scalr.resize(imgActive, (int) (25 * maxWidth), (int) (9 * maxHeight), null));
        imgRejoinStatus.setImage(Scalr.resize(imgRejoinStatus, (int) (25 * maxWidth), (int) (9 * maxHeight), null));
        imgSittingOut.setImage(Scalr.resize(imgSittingOut, (int) (25 * maxWidth), (int) (9 * maxHeight), null));
        imgMsgSend.setImage(Scalr.resize(imgMsgSend, (int) (15 * maxWidth), (int) (15 * maxHeight), null));
        imgChatString.setImage(Scalr.resize(imgChatString, (int) (210 * maxWidth), (int) (120 * maxHeight), null));
        imgHighlighter.setImage(Scalr.resize(imgHighlighter, (int) (20 * maxWidth), (int) (30 * maxHeight), null));
        imgJoin.setImage(Scalr.resize(imgJoin, (int) (60 * maxWidth), (int) (30 * maxHeight), null));
        imgManualSplit.setImage(Scalr.resize(imgManualSplit, (int) (35 * maxWidth), (int) (25 * maxHeight), null));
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
        // The game-over image is drawn at half its scaled size. For example, a 400-pixel-wide
        // image at maxWidth 1.0 becomes 200 wide.
        gameOverImg.setImage(Scalr.resize(gameOverImg, (int) (gameOverImg.getIconWidth() * maxWidth * 0.5), (int) (gameOverImg.getIconHeight() * maxHeight * 0.5), null));

        // The avatars are reloaded from file on every call before scaling, so their final size
        // never depends on an earlier resize. The avatars array must already hold at least 2
        // slots.
        for(i = 0; i < 2; i++) {
            avatars[i] = Utils.getIcon("images/PoolRummy201_2/Avatars/" + i + ".png");
            avatars[i].setImage(Scalr.resize(avatars[i], (int) (50 * maxWidth), (int) (60 * maxHeight), null));
        }
        // blankPlayer is reloaded before scaling for the same reason: it always starts from the
        // image file.
        blankPlayer = Utils.getIcon("images/PoolRummy201_2/blankAvatar.png");
        blankPlayer.setImage(Scalr.resize(blankPlayer, (int) (108 * maxWidth), (int) (108 * maxHeight), null));
        blankBox.setImage(Scalr.resize(blankBox, (int) (104 * maxWidth), (int) (38 * maxHeight), null));

        for(int k = 0; k < 2; k++) {
            // The closed-card images are loaded as ClosedCards1.png and ClosedCards2.png, because
            // the file number is k + 1.
            closedCards[k] = Utils.getIcon("images/PoolRummy201_2/ClosedCards/ClosedCards" + ((k + 1) + ".png"));
            closedCards[k].setImage(Scalr.resize(closedCards[k], (int) (45 * maxWidth), (int) (45 * maxHeight), null));
        }
        imgBlankCard.setImage(Scalr.resize(imgBlankCard, (int) (50 * maxWidth), (int) (60 * maxHeight), null));
        resultWindow.setImage(Scalr.resize(resultWindow, (int) (500 * maxWidth), (int) (350 * maxHeight), null));
        winnerTrophy.setImage(Scalr.resize(winnerTrophy, (int) (50 * maxWidth), (int) (35 * maxHeight), null));

        imgAccept.setImage(Scalr.resize(imgAccept, (int) (30 * maxWidth), (int) (30 * maxHeight), null));
        imgReject.setImage(Scalr.resize(imgReject, (int) (30 * maxWidth), (int) (30 * maxHeight), null));
        imgYes.setImage(Scalr.resize(imgYes, (int) (30 * maxWidth), (int) (30 * maxHeight), null));
        imgNo.setImage(Scalr.resize(imgNo, (int) (30 * maxWidth), (int) (30 * maxHeight), null));
        imgScoreBoard.setImage(Scalr.resize(imgScoreBoard, (int) (100 * maxWidth), (int) (100 * maxHeight), null));
        // Unlike the others, this icon is scaled with Image.getScaledInstance and SCALE_SMOOTH
        // instead of Scalr.resize.
        imgRefChips.setImage(imgRefChips.getImage().getScaledInstance((int) (110 * maxWidth), (int) (25 * maxHeight), Image.SCALE_SMOOTH));
        lastMoveBox.setImage(Scalr.resize(lastMoveBox, (int) (90 * maxWidth), (int) (40 * maxHeight), null));
        leaveTable.setImage(Scalr.resize(leaveTable, (int) (80 * maxWidth), (int) (25 * maxHeight), null));
        // The meld labels share a base size of 60 × 28. Heights use 28 / 1.5 ≈ 18.67, so at
        // maxHeight 1.0 they are 18 pixels high. The pure-sequence label is narrower, at 60 / 1.2
        // = 50.
        int xsize = 60, ysize = 28;
        imgInValid.setImage(Scalr.resize(imgInValid, (int) (15 * maxWidth), (int) (15 * maxHeight), null));
        imgTunnela.setImage(Scalr.resize(imgTunnela, (int) (xsize * maxWidth), (int) ((ysize / 1.5) * maxHeight), null));
        imgPureSeq.setImage(Scalr.resize(imgPureSeq, (int) ((xsize / 1.2) * maxWidth), (int) ((ysize / 1.5) * maxHeight), null));
        imgImpureSeq.setImage(Scalr.resize(imgImpureSeq, (int) (xsize * maxWidth), (int) ((ysize / 1.5) * maxHeight), null));
        imgSet.setImage(Scalr.resize(imgSet, (int) (xsize * maxWidth), (int) ((ysize / 1.5) * maxHeight), null));
        imgJokers.setImage(Scalr.resize(imgJokers, (int) (xsize * maxWidth), (int) ((ysize / 1.5) * maxHeight), null));
        imgJokerIcon.setImage(Scalr.resize(imgJokerIcon, (int) (15 * maxWidth), (int) (15 * maxHeight), null));
        
        // Set only after every resize above has finished, so an exception partway through leaves
        // it false.
        isMaximized = true;
    }
  
    // Cards of one group are joined with "`", groups are separated by "|" ("--" marks a group break).
    private String getDeclareString(ArrayList arrIcon){
        // Builds the declare string. Example: the names AH, KH, --, 2S, 3S, -- give "AH`KH|2S`3S".
        // A "--" as the last entry adds nothing, so the string never ends in "|".
        String tempString = "";
        StringBuilder strDeclare = new StringBuilder();
        ArrayList tempArr = getCardNameFromImageIconList(arrIcon);
        for(int i=0; i<tempArr.size(); i++){
            tempString = tempArr.get(i).toString();
            if(!tempString.equals("--")){
                // A card gets a "`" before it only when the entry before it is also a card. The
                // first card of the list, or the first after a "--", starts its group with no
                // separator.
                if(i>0){
                    if(!tempArr.get(i-1).toString().equals("--"))
                        strDeclare.append("`");
                }
                strDeclare.append(tempArr.get(i).toString());
            }else{
                // A "--" anywhere but the end adds "|". That includes index 0, which puts a "|" at
                // the very start.
                if(i != tempArr.size()-1)
                    strDeclare.append("|");
            }
        }
        
        return strDeclare.toString();
    }
     private void getResultString(String allRoundResultStr) {

        String[] str = null;
        int l;
        
        if(allRoundResultStr==null || allRoundResultStr.isEmpty())
            return;

        String[] roundstr = allRoundResultStr.split("\\|");
        // Only the first "|"-separated segment, roundstr[0], is read. Any later rounds in the
        // string are ignored here.
        for(l=0;l<1;l++)
        { 
            // Each segment holds players separated by "'". Each player is "position`name", for
            // example "2`bob".
            str = roundstr[l].split("\\'");
            for (int i = 0; i < str.length; i++) {
                String[] player = str[i].split("\\`");
                // Integer.parseInt throws NumberFormatException if the first field is not a plain
                // integer. That also stops parsing of the entries still to come.
                playerPos = Integer.parseInt(player[0]);
                System.out.println("player position value is : "+playerPos);
                
                // Only positions 0 to 5 are stored, and the name replaces any earlier one at that
                // position. Other positions are parsed and then dropped.
                if (playerPos == 0) {
                    playersName.put(playerPos, player[1]);
                }
                if (playerPos == 1) {
                    playersName.put(playerPos, player[1]);
                }
                if (playerPos == 2) {
                    playersName.put(playerPos, player[1]);
                }
                if (playerPos == 3) {
                    playersName.put(playerPos, player[1]);
                }
                if (playerPos == 4) {
                    playersName.put(playerPos, player[1]);
                }
                if (playerPos == 5) {
                    playersName.put(playerPos, player[1]);
                }

              System.out.println("b44444444444 =================== : " +playersName.toString());
           }
        }
        
    }
    private void getRoundResult(String currentRoundResult,String totalScore) {

        int plytotalpts = 0;
        String[] str, player, round;
        player = null;
        String player_1 = "";
        String player_2 = "";
        String player_3 = "";
        String player_4 = "";
        String player_5 = "";
        String player_6 = "";
        String names = "";
        int pos = 0;
        String playerNames = null;
        int sum_1 = 0;
        int sum_2 = 0;
        int sum_3 = 0;
        int sum_4 = 0;
        int sum_5 = 0;
        int sum_6 = 0;

        if(currentRoundResult!=null && !currentRoundResult.isEmpty()) {
            player = null;
            // The current-round string holds players separated by "'", each as
            // "position`name`points", for example "1`bob`40".
            str = currentRoundResult.split("\\'");
            for (int k = 0; k < playersActive.size(); k++) {
                playerNames = playersActive.get(k);
                // This substring test is case-sensitive, but the per-entry match below ignores
                // case. An entry counts only if both pass. The substring test also passes when the
                // name is part of a longer name, so the exact compare below is what picks the
                // player.
                if (currentRoundResult.contains(playerNames)) {
                    for (int i = 0; i < str.length; i++) {
                        player = str[i].split("\\`");
                        int pos1 = Integer.parseInt(player[0]);
                        System.out.println("player[1] : " + player[1] + " , playerNames : " + playerNames);
                        if (player[1].compareToIgnoreCase(playerNames) == 0) {
                            // The round's points are appended to the list already kept for that
                            // position. That list must already exist in playersPts, so each
                            // position's list grows by one entry per round.
                            ArrayList<Integer> temp1 = playersPts.get(pos1);
                            temp1.add(Integer.parseInt(player[2]));
                            playersPts.put(pos1, temp1);
                            System.out.println("playerPts[pos] [[[[[[[[[[[[[[[]]]]]]]]]]]]]]] : " + playersPts.toString());
                        }
                    }
                }
            }
        }

        if(totalScore!=null && !totalScore.isEmpty()) {
            int point;
            pos=-1;
            str=null;
            ArrayList<Integer> temp = new ArrayList<Integer>();
            // totalScore holds entries separated by "|", each as "position'points", for example
            // "0'120|1'85". The running total for a position is overwritten each time, and the
            // list in totalptsSC keeps every value received.
            str = totalScore.split("\\|");

            for(int l=0;l<str.length;l++)
            { 
                player = str[l].split("\\'");
                pos = Integer.parseInt(player[0]); // player position
                point = Integer.parseInt(player[1]); // player's total points
                totalpts.put(pos, point);
                // The list is fetched by entry index l but stored back under pos. Changing either
                // key changes which history grows.
                ArrayList<Integer> totalPts = totalptsSC.get(l);
                totalPts.add(point);
                totalptsSC.put(pos, totalPts);
                System.out.println("pos : "+pos+" , totalpts : "+totalpts.toString()+" , totalptsSC : "+totalptsSC.toString());
            }
            // Once any total history has more than 6 values, msgCount becomes the count beyond 6.
            // For example, 8 values give 2. When several lists exceed 6, the last one checked
            // decides.
            for(int k=0;k<totalptsSC.size();k++){
                temp = totalptsSC.get(k);
                if(temp.size()>6)
                    msgCount = temp.size()-6;
            }
        }
        
        // This reads the allRoundResultStr field, not a parameter. It repeats the name parsing of
        // getResultString, using only the first "|" segment and positions 0 to 5.
        if(allRoundResultStr!=null && !allRoundResultStr.isEmpty()) {
            String[] roundstr = allRoundResultStr.split("\\|");
            for(int l=0;l<1;l++)
            { 
                str = roundstr[l].split("\\'");
                for (int i = 0; i < str.length; i++) {
                    String[] player1 = str[i].split("\\`");
                    playerPos = Integer.parseInt(player1[0]);
                    System.out.println("player position value is : "+playerPos);

                    if (playerPos == 0) {
                        playersName.put(playerPos, player1[1]);
                    }
                    if (playerPos == 1) {
                        playersName.put(playerPos, player1[1]);
                    }
                    if (playerPos == 2) {
                        playersName.put(playerPos, player1[1]);
                    }
                    if (playerPos == 3) {
                        playersName.put(playerPos, player1[1]);
                    }
                    if (playerPos == 4) {
                        playersName.put(playerPos, player1[1]);
                    }
                    if (playerPos == 5) {
                        playersName.put(playerPos, player1[1]);
                    }

                  System.out.println("b44444444444 =================== : " +playersName.toString());
               }
            }
        }
    }
}
