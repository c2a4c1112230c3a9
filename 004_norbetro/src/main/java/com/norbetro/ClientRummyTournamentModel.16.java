package com.norbetro;
import java.awt.Image;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;

/**
 * Table model for tournament rummy. It loads the table images once per instance, rescales them for
 * the maximized window, and converts between card-icon lists and the backtick/pipe declare string.
 */
public class ClientRummyTournamentModel extends ClientCasinoModel {
    private boolean isMaximized = false;
    /**
     * Scale factors multiplied into each base pixel size in setMaxAll. They are 0 until assigned,
     * so assign them before calling it.
     */
    double maxWidth,maxHeight;
    protected RummyTournamentRoomSkin skin;

    ImageIcon tableBG = Utils.getIcon("images/RummyTournament/tableBackground.png");
    ImageIcon dealerTag = Utils.getIcon("images/RummyTournament/dealer.png");
    ImageIcon rummyPlyrTag = Utils.getIcon("images/RummyTournament/rummyPlayer.png");
    ImageIcon imgChat = Utils.getIcon("images/RummyTournament/chat.png");
    ImageIcon imgRules = Utils.getIcon("images/RummyTournament/rules.png");
    ImageIcon imgBack = Utils.getIcon("images/RummyTournament/back.png");
    ImageIcon imgHist = Utils.getIcon("images/RummyTournament/history.png");
    ImageIcon imgLeave = Utils.getIcon("images/leaveRummy.png");
    ImageIcon imgHow2Play = Utils.getIcon("images/RummyTournament/how2Play.png");
    ImageIcon imgHelp = Utils.getIcon("images/RummyTournament/help.png");
    ImageIcon imgSetting = Utils.getIcon("images/RummyTournament/setting.png");
    ImageIcon imgBackToTourney = Utils.getIcon("images/RummyTournament/backToTourney.png");
    ImageIcon imgSort = Utils.getIcon("images/RummyTournament/sort.png");
    ImageIcon imgDiscard = Utils.getIcon("images/RummyTournament/discard.png");
    ImageIcon imgDisNDeclare = Utils.getIcon("images/RummyTournament/dis&dec.png");
    ImageIcon imgDeclare = Utils.getIcon("images/RummyTournament/declare.png");
    ImageIcon imgPack = Utils.getIcon("images/RummyTournament/pack.png");
    ImageIcon imgNewGroup = Utils.getIcon("images/RummyTournament/newGroup.png");
    ImageIcon imgGroup = Utils.getIcon("images/RummyTournament/group.png");
    ImageIcon imgReport = Utils.getIcon("images/RummyTournament/repp.png");
    ImageIcon reportImg = Utils.getIcon("images/RummyTournament/report.png");
    ImageIcon imgLaunchBots = Utils.getIcon("images/RummyTournament/tourneyBotBtn.png");
    ImageIcon blankPlayer = Utils.getIcon("images/RummyTournament/blankAvatar.png");
    ImageIcon blankBox = Utils.getIcon("images/RummyTournament/playerBox.png");
    ImageIcon imgHighlighter = Utils.getIcon("images/RummyTournament/cardHighlight.png");
    ImageIcon gameOverImg = Utils.getIcon("images/RummyTournament/gameOver.png");
    ImageIcon box = Utils.getIcon("images/RummyTournament/box.png");
    ImageIcon imgBlankCard = Utils.getIcon("images/RummyTournament/cards/---.png");
    ImageIcon imgBlankCardForDealer = Utils.getIcon("images/RummyTournament/cards/--.png");
    ImageIcon resultWindow = Utils.getIcon("images/RummyTournament/resultWindow.png");
    ImageIcon winnerTrophy = Utils.getIcon("images/RummyTournament/winnerTrophy.png");   
    ImageIcon imgInValid = Utils.getIcon("images/RummyTournament/invalid.png");
    ImageIcon imgDoublee = Utils.getIcon("images/RummyTournament/doublee.png");
    ImageIcon imgTunnela = Utils.getIcon("images/RummyTournament/tunnela.png");
    ImageIcon imgPureSeq = Utils.getIcon("images/RummyTournament/pure_seq.png");
    ImageIcon imgImpureSeq = Utils.getIcon("images/RummyTournament/impure.png");
    ImageIcon imgSet =  Utils.getIcon("images/RummyTournament/set.png");
    ImageIcon imgJokers = Utils.getIcon("images/RummyTournament/jokers.png");
    ImageIcon imgJokerIcon = Utils.getIcon("images/RummyTournament/joker.png");
    ImageIcon imgTourneyReg = Utils.getIcon("images/RummyTournament/tourneyReg.png");
    ImageIcon imgTourneyDereg = Utils.getIcon("images/RummyTournament/tourneyDereg.png");
    ImageIcon imgTourneyView = Utils.getIcon("images/RummyTournament/tourneyView.png");
    ImageIcon imgTourneyDets = Utils.getIcon("images/RummyTournament/tourneyDets.png");
    ImageIcon tourneyDetsWindow = Utils.getIcon("images/RummyTournament/tourneyDetsWindow.png");
    ImageIcon tourneyWinnerWindow = Utils.getIcon("images/RummyTournament/tourneyWinner.png");
    ImageIcon tourneyTablesList= Utils.getIcon("images/RummyTournament/tourneyTablesList.png");
    ImageIcon tourneyRetLobby = Utils.getIcon("images/RummyTournament/tourneyRetLobby.png");
    ImageIcon tourneyGetNext = Utils.getIcon("images/RummyTournament/plus.png");

    // Rescales all table images to the current maximized window size.
    private void setMaxAll() {
        // Room components are resized before the images. With maxWidth 1.5, a 40x20 base size
        // becomes 60x30.
        owner.clientRoom.resizeAllComponents(ClientRoom.screenSize, skin);
        // Sized from the icon's current width and height, so each further call multiplies the size
        // by maxWidth and maxHeight again. The same holds for gameOverImg and tourneyWinnerWindow.
        tableBG.setImage(Scalr.resize(tableBG,(int) (tableBG.getIconWidth() * maxWidth), (int) (tableBG.getIconHeight() * maxHeight), null));

        dealerTag.setImage(Scalr.resize(dealerTag,(int) (40 * maxWidth), (int) (20* maxHeight), null));
        rummyPlyrTag.setImage(Scalr.resize(rummyPlyrTag,(int) (40 * maxWidth), (int) (20* maxHeight), null));
        // The casts truncate: 25 * 1.3 = 32.5 becomes 32 pixels.
        imgLeft.setImage(Scalr.resize(imgLeft,(int) (25 * maxWidth), (int) (9 * maxHeight), null));
        imgActive.setImage(Scalr.resize(imgActive,(int) (25 * maxWidth), (int) (9 * maxHeight), null));
        imgRejoin.setImage(Scalr.resize(imgRejoin,(int) (25 * maxWidth), (int) (9 * maxHeight), null));
        imgSittingOut.setImage(Scalr.resize(imgSittingOut,(int) (25 * maxWidth), (int) (9 * maxHeight), null));
        imgHighlighter.setImage(Scalr.resize(imgHighlighter,(int) (20 * maxWidth), (int) (30 * maxHeight), null));
        blankBox.setImage(Scalr.resize(blankBox,(int) (104 * maxWidth), (int) (33* maxHeight), null));
        box.setImage(Scalr.resize(box,(int) (680 * maxWidth), (int) (400* maxHeight), null));
        imgLaunchBots.setImage(Scalr.resize(imgLaunchBots,(int) (85 * maxWidth), (int) (28* maxHeight), null));

        int xsize=60;
        int ysize=28;

        imgChat.setImage(Scalr.resize(imgChat,(int) (25 *maxWidth), (int) (20* maxHeight), null));
        imgRules.setImage(Scalr.resize(imgRules,(int) (25 * maxWidth), (int) (20* maxHeight), null));
        imgHist.setImage(Scalr.resize(imgHist,(int) (25 * maxWidth), (int) (20* maxHeight), null));
        imgBack.setImage(Scalr.resize(imgBack,(int) (25 * maxWidth), (int) (20* maxHeight), null));
        imgLeave.setImage(Scalr.resize(imgLeave,(int) (20 * maxWidth), (int) (20* maxHeight), null));
        imgHelp.setImage(Scalr.resize(imgHelp,(int) (20 * maxWidth), (int) (20* maxHeight), null));
        imgHow2Play.setImage(Scalr.resize(imgHow2Play,(int) (20 * maxWidth), (int) (20* maxHeight), null));
        imgSetting.setImage(Scalr.resize(imgSetting,(int) (20 * maxWidth), (int) (20* maxHeight), null));

        // Half the scaled size: a 400-pixel-wide image with maxWidth 1.5 becomes 300 wide.
        gameOverImg.setImage(Scalr.resize(gameOverImg,(int) (gameOverImg.getIconWidth() * maxWidth*0.5), (int) (gameOverImg.getIconHeight() * maxHeight*0.5), null));


        // Avatars are reloaded from file before resizing, so repeated calls start from the
        // original image rather than a rescaled one.
        for (int i = 0; i <6; i++) {
        avatars[i] = Utils.getIcon("images/RummyTournament/avatars/" + i + ".png");
        avatars[i].setImage(Scalr.resize( avatars[i],(int) (50 * maxWidth), (int) (60 * maxHeight), null));
        }
        // Reloaded from file for the same reason as the avatars.
        blankPlayer = Utils.getIcon("images/RummyTournament/blankAvatar.png");
        blankPlayer.setImage(Scalr.resize(blankPlayer,(int) (108 * maxWidth), (int) (108 * maxHeight), null));

        // Closed-card files are numbered from 1, so index i loads ClosedCards(i + 1).
        for (int i = 0; i <6; i++) {
        closedCards[i] = Utils.getIcon("images/RummyTournament/ClosedCards/ClosedCards" + (i + 1) + ".png");
        closedCards[i].setImage(Scalr.resize( closedCards[i],(int) (45 * maxWidth), (int) (45 * maxHeight), null));
        } 

        imgSort.setImage(Scalr.resize(imgSort,(int) (35 * maxWidth), (int) (20* maxHeight), null));
        imgDisNDeclare.setImage(Scalr.resize(imgDisNDeclare,(int) (35 * maxWidth), (int) (20* maxHeight), null));
        imgDiscard.setImage(Scalr.resize(imgDiscard,(int) (35 * maxWidth), (int) (20* maxHeight), null));
        imgPack.setImage(Scalr.resize(imgPack,(int) (35 * maxWidth), (int) (20* maxHeight), null));
        imgDeclare.setImage(Scalr.resize(imgDeclare,(int) (35 * maxWidth), (int) (20* maxHeight), null));
        imgNewGroup.setImage(Scalr.resize(imgNewGroup,(int) (35 * maxWidth), (int) (20* maxHeight), null));
        imgGroup.setImage(Scalr.resize(imgGroup,(int) (35 * maxWidth), (int) (20* maxHeight), null));
        imgReport.setImage(Scalr.resize(imgReport,(int) (35 * maxWidth), (int) (20* maxHeight), null));
        imgBackToTourney.setImage(Scalr.resize(imgBackToTourney,(int) (35 * maxWidth), (int) (20* maxHeight), null));
        reportImg.setImage(Scalr.resize(reportImg,(int) (150 * maxWidth), (int) (120* maxHeight), null)); 
        imgBlankCardForDealer.setImage(Scalr.resize(imgBlankCardForDealer,(int) (50 * maxWidth), (int) (60* maxHeight), null));
        imgBlankCard.setImage(Scalr.resize(imgBlankCard,(int) (50 * maxWidth), (int) (60 * maxHeight), null));
        resultWindow.setImage(Scalr.resize(resultWindow,(int) (375 * maxWidth), (int) (345* maxHeight), null));
        winnerTrophy.setImage(Scalr.resize(winnerTrophy,(int) (50 * maxWidth), (int) (35* maxHeight), null));
        // Scaled through AWT with smooth scaling instead of Scalr, to a 110x25 base size.
        imgRefChips.setImage(imgRefChips.getImage().getScaledInstance((int) (110 * maxWidth), (int) (25 * maxHeight), Image.SCALE_SMOOTH));
        imgInValid.setImage(Scalr.resize(imgInValid, (int) (15* maxWidth), (int) (15 * maxHeight), null));
        // ysize/1.5 is about 18.67, so with maxHeight 1.5 the height is 28. With maxWidth 1.5 the
        // width is 90.
        imgDoublee.setImage(Scalr.resize(imgDoublee, (int) (xsize* maxWidth), (int) (ysize/1.5 * maxHeight), null));
        imgTunnela.setImage(Scalr.resize(imgTunnela, (int) (xsize* maxWidth), (int) (ysize/1.5 * maxHeight), null));
        // xsize/1.2 gives a base width of 50 instead of 60.
        imgPureSeq.setImage(Scalr.resize(imgPureSeq, (int) (xsize/1.2* maxWidth), (int) (ysize/1.5 * maxHeight), null));
        imgImpureSeq.setImage(Scalr.resize(imgImpureSeq, (int) (xsize* maxWidth), (int) (ysize/1.5 * maxHeight), null));
        imgSet.setImage(Scalr.resize(imgSet, (int) (xsize* maxWidth), (int) (ysize/1.5 * maxHeight), null));
        imgJokers.setImage(Scalr.resize(imgJokers, (int) (xsize* maxWidth), (int) (ysize/1.5 * maxHeight), null));
        imgJokerIcon.setImage(Scalr.resize(imgJokerIcon, (int) (15 * maxWidth), (int) (15 * maxHeight), null));
        // Resizes the launch-bots image again, so it ends at the 80x25 base size, not the 85x28
        // set above.
        imgLaunchBots.setImage(Scalr.resize(imgLaunchBots,(int) (80* maxWidth), (int) (25* maxHeight), null));
        imgTourneyReg.setImage(Scalr.resize(imgTourneyReg,(int) (80 * maxWidth), (int) (25 * maxHeight), null));
        imgTourneyDereg.setImage(Scalr.resize(imgTourneyDereg,(int) (80 * maxWidth), (int) (25 * maxHeight), null));
        imgTourneyView.setImage(Scalr.resize(imgTourneyView,(int) (80 * maxWidth), (int) (25 * maxHeight), null));
        imgTourneyDets.setImage(Scalr.resize(imgTourneyDets,(int) (80 * maxWidth), (int) (25 * maxHeight), null));
        tourneyDetsWindow.setImage(Scalr.resize(tourneyDetsWindow,(int) (770* maxWidth), (int) (400* maxHeight), null));
        tourneyWinnerWindow.setImage(Scalr.resize(tourneyWinnerWindow,(int) (tourneyWinnerWindow.getIconWidth()* maxWidth), (int) (tourneyWinnerWindow.getIconHeight()* maxHeight), null));
        tourneyTablesList.setImage(Scalr.resize(tourneyTablesList,(int) (1000 * maxWidth), (int) (580 * maxHeight), null));
        tourneyRetLobby.setImage(Scalr.resize(tourneyRetLobby,(int) (28* maxWidth), (int) (28* maxHeight), null));
        tourneyGetNext.setImage(Scalr.resize(tourneyGetNext,(int) (30* maxWidth), (int) (30* maxHeight), null));
        tourneyGetPrev.setImage(Scalr.resize(tourneyGetPrev,(int) (30* maxWidth), (int) (30* maxHeight), null));
        // Set only after every image has been resized.
        isMaximized = true;
    }


    // Builds the declare string: cards within a group are joined by "`", groups
    // (separated by "--" blank cards in the icon list) are joined by "|".
    private String getDeclareString(ArrayList arrIcon) {
        StringBuilder strDeclare = new StringBuilder();
        ArrayList tempArr = getCardNameFromImageIconList(arrIcon);
        for (int i = 0; i < tempArr.size(); i++) {
            String tempString = tempArr.get(i).toString();
            // "--" is the card name of the dealer blank card icon (cards/--.png) and marks a group
            // boundary. "---" from the plain blank card is treated as an ordinary card.
            if (!tempString.equals("--")) {

                // A backtick goes only between two adjacent cards, so the first card after a
                // separator gets none.
                if ((i > 0) && (!tempArr.get(i - 1).toString().equals("--"))) {
                    strDeclare.append("`");
                }
                strDeclare.append(tempArr.get(i).toString());
            } else {
                // A separator in last position adds no "|": [A, B, --, C, --] gives "A`B|C".
                // Leading or consecutive separators produce empty groups such as "|A" or "A||B".
                if (i != tempArr.size() - 1) {
                    strDeclare.append("|");
                }
            }
        }
        return strDeclare.toString();
    }

    // Turns a declare string back into card icons, with a separator card after each group.
    private ArrayList<ImageIcon> getResultWindowString(String strResult) {
        ArrayList<ImageIcon> arrResult = new ArrayList<ImageIcon>();
        // String.split drops trailing empty strings, so "A|B|" yields two groups. An empty middle
        // group yields a single empty card name.
        String[] cards = strResult.split("\\|");
        int count = 0;
        for (int i = 0; i < cards.length; i++) {
            String[] cards2 = cards[i].split("\\`");
            for (int j = 0; j < cards2.length; j++) {
                // count always equals the list size here, so cards are appended in order.
                arrResult.add(count, imgCards[getIndexFromCardName(cards2[j])]);
                count++;
            }

            // Unlike getDeclareString, a separator follows the last group too, so "A`B|C" becomes
            // A, B, separator, C, separator.
            arrResult.add(count, imgCards[52]);
            count++;
        }
        return arrResult;
    }

    // Card names are taken from the icon's file name without its extension.
    private ArrayList getCardNameFromImageIconList(ArrayList<ImageIcon> arrIcon) {
        ArrayList newArr = new ArrayList<String>();
        Map<String, Integer> cardNameMap = new HashMap<String, Integer>();

        for (int i = 0; i < arrIcon.size(); i++) {
            ImageIcon tempImage = arrIcon.get(i);
            // Relies on the icon's string form being a "/"-separated path. The name is the text
            // after the last "/" up to the first ".", so ".../cards/---.png" gives "---". Without
            // any "/", the whole string is used.
            String tempImg = tempImage.toString();
            String[] tempImg2 = tempImg.split("\\/");
            String[] tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");
            String cardName = tempImg3[0];
            newArr.add(cardName);
        }
        return newArr;
    }

  

    /**
     * Key events are ignored on this table.
     */
    @Override
    public void keyPressed(KeyEvent e) {
    }

    @Override
    public void keyReleased(KeyEvent e) {
    }

    @Override
    public void keyTyped(KeyEvent e) {
    }

    // Returns {pure runs, impure runs, sets, tanala, dublee, jokers}.
    int[] countRunsAsArranged(String cardsstr) {
        int pureRuns = 0;
        int impureRuns = 0;
        int numSets = 0;
        int tanalaCount = 0;
        int dubleeCount = 0;
        String pureRunGroup = "";
        String allRunsSetsGroup = "";

        int resVal[] = new int[6];
        // Groups are split on "|" and cards on "`", the same format getDeclareString produces.
        String[] toks1 = cardsstr.split("\\|");
        for (int i = 0; i < toks1.length; i++) {
            boolean somethingfound = false;
            String[] toks2 = toks1[i].split("\\`");
            // A dublee is exactly two cards with equal names, ignoring case. It is never also
            // counted as a run or set.
            if (toks2.length == 2) {
                if (toks2[0].compareToIgnoreCase(toks2[1]) == 0) {
                    dubleeCount++;
                }
            }
            // Exactly three identical cards count as a tanala and skip the run and set checks.
            // Four identical cards go through the run checks instead.
            if (toks2.length == 3) {
                if ((toks2[0].compareToIgnoreCase(toks2[1]) == 0) && (toks2[0].compareToIgnoreCase(toks2[2]) == 0)) {
                    tanalaCount++;
                    pureRunGroup = pureRunGroup + i + "'";
                    somethingfound = true;
                }
            }

            // Pure runs are checked before impure ones, and sets only when neither matches, so
            // each group is counted at most once. Groups of one or two cards are never runs or
            // sets.
            if ((toks2.length >= 3) && (somethingfound == false)) {
                if (CheckPureRuns(toks2) == true) {
                    pureRuns++;
                    pureRunGroup = pureRunGroup + i + "'";
                    somethingfound = true;
                } else if (CheckImPureRuns(toks2) == true) {
                    impureRuns++;
                    allRunsSetsGroup = allRunsSetsGroup + i + "'";
                    somethingfound = true;
                }

                if (somethingfound == false) {
                    // Sets are limited to three or four cards.
                    if (((toks2.length == 3) || (toks2.length == 4))) {
                        if (CheckIfSets(toks2) == true) {
                            numSets++;
                            allRunsSetsGroup = allRunsSetsGroup + i + "'";
                            somethingfound = true;
                        }
                    }
                }
            }

        }
        resVal[0] = pureRuns;
        resVal[1] = impureRuns;
        resVal[2] = numSets;
        resVal[3] = tanalaCount;
        resVal[4] = dubleeCount;
        // Jokers are counted over the whole string, not per group.
        resVal[5] = getJokerCount(cardsstr);
        return resVal;
    }

    int[] determineRunsEtAl(String cardsStrFrmClnt) {

        int resVal[] = new int[6];
        // Empty input returns all zeros without parsing. Null input throws on isEmpty.
        if (cardsStrFrmClnt.isEmpty() == true) {
            return resVal;
        }
        resVal = countRunsAsArranged(cardsStrFrmClnt);
        return resVal;
    }
    
    // Per group: 2 tanala, 3 pure run, 4 impure run, 5 set, 6 jokers, 0 invalid.
    int[] checkGroupsValidOrNot(String cardsstr) {
        String[] toks1 = cardsstr.split("\\|");
        // There is one slot per group produced by split, so trailing empty groups get none. Empty
        // input gives a single 0.
        int resVal[] = new int[toks1.length];
        for (int i = 0; i < toks1.length; i++) {
            boolean somethingfound = false;
            String[] toks2 = toks1[i].split("\\`");
            // Unlike countRunsAsArranged, two-card dublees are not flagged here, and any group
            // under three cards stays 0.
            if (toks2.length == 3) {
                if ((toks2[0].compareToIgnoreCase(toks2[1]) == 0) && (toks2[1].compareToIgnoreCase(toks2[2]) == 0) && (toks2[0].compareToIgnoreCase(toks2[2]) == 0)) {
                    resVal[i] = 2;
                    somethingfound = true;
                }
            }

            if ((toks2.length >= 3) && (somethingfound == false)) {
                if (CheckPureRuns(toks2) == true) {
                    resVal[i] = 3;
                    somethingfound = true;
                } else if (CheckImPureRuns(toks2) == true) {
                    resVal[i] = 4;
                    somethingfound = true;
                }

                if (somethingfound == false) {
                    if (((toks2.length == 3) || (toks2.length == 4))) {
                        if (CheckIfSets(toks2) == true) {
                            resVal[i] = 5;
                            somethingfound = true;
                        }
                    }
                }
                // The jokers check runs last, so a group that is also a run or set keeps that
                // code.
                if (somethingfound == false) {
                    if (CheckIfJokers(toks2) == true) {
                        resVal[i] = 6;
                        somethingfound = true;
                    }
                }

            }
        }
        return resVal;
    }

}
