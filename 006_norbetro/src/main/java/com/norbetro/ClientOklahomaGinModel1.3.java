/*
 * Draws the Oklahoma Gin client screen on every paint pass: the lobby table list while no table is
 * open, and the full table view once one is. paint reads game state shared with the
 * ClientCasinoModel superclass and the static fields here, such as seat maps, hand images,
 * deadwood and the knock and gin flags. It turns that state into icons and text, and scales every
 * design-space coordinate by maxWidth and maxHeight. Frame counters in the same method drive the
 * seating, dealing, highlight and result animations. Each pass ends by sleeping 50 ms and calling
 * owner.repaint(), so paint runs as a continuous loop and every frame count maps to elapsed time.
 */
package com.norbetro;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

/**
 * The static fields below hold positions, hand images and knock state at class level, so every
 * instance of this model reads and writes the same values.
 */
public class ClientOklahomaGinModel1 extends ClientCasinoModel{

    int status;

    /**
     * Scale factors applied to every design coordinate before drawing. For example, x 935 with
     * maxWidth 0.5 draws at 467, because the product is truncated by the int cast.
     */
    double maxWidth, maxHeight;

    /**
     * Set to 110 by the lobby refresh just before doSelectedAction is called.
     */
    protected int selectedVPOption = 0;

    /**
     * The value 104 shows the hover image for join and 108 shows the hover image for back, both
     * only before a game starts. -1 matches neither.
     */
    protected int mouseoverVPOption = -1;

    /**
     * While null or empty the round is still in play and the in-game controls are drawn. Once it
     * has text, the result window is shown and most controls and timers are hidden. If it contains
     * '^', only the part after the first '^' goes to getRoundResult.
     */
    private String allRoundResultStr = null;
    private String roundWinnerPlayer = null;
    private String currentRoundResult = null;

    /**
     * Every icon is loaded through Utils.getIcon when an instance is constructed, not on each
     * paint.
     */
    ImageIcon tableBG = Utils.getIcon("images/RummyOklahomaGin/tableBackground.png");

    ImageIcon dealerTag = Utils.getIcon("images/RummyOklahomaGin/dealer.png");

    ImageIcon rummyPlyrTag = Utils.getIcon("images/RummyOklahomaGin/RummyPlayer.png");

    ImageIcon joinMove = Utils.getIcon("images/RummyOklahomaGin/join.png");

    ImageIcon joinMove_mo = Utils.getIcon("images/RummyOklahomaGin/join_mo.png");

    ImageIcon backLobbyMove = Utils.getIcon("images/RummyOklahomaGin/back.png");

    ImageIcon backLobbyMove_mo = Utils.getIcon("images/RummyOklahomaGin/back_mo.png");

    ImageIcon blankPlayer = Utils.getIcon("images/GinRummy/blankAvatar.png");

    ImageIcon img_no_player = Utils.getIcon("images/GinRummy/no_player.png");

    ImageIcon highlighter = Utils.getIcon("images/RummyOklahomaGin/roll.png");

    ImageIcon gameOverImg = Utils.getIcon("images/RummyOklahomaGin/gameOver.png");

    ImageIcon amuseText = Utils.getIcon("images/amusementText.png");

    ImageIcon imgRules = Utils.getIcon("images/RummyOklahomaGin/rules.png");

    ImageIcon imgSort = Utils.getIcon("images/RummyOklahomaGin/sort.png");

    ImageIcon imgHighlighter = Utils.getIcon("images/RummyOklahomaGin/cardglow.png");

    ImageIcon imgDiscard = Utils.getIcon("images/RummyOklahomaGin/discard.png");

    ImageIcon imgDeclareNoDis = Utils.getIcon("images/GinRummy/declareNoDiscard.png");

    ImageIcon imgPass = Utils.getIcon("images/RummyOklahomaGin/pass.png");

    ImageIcon imgDraw = Utils.getIcon("images/RummyOklahomaGin/draw.png");

    ImageIcon imgKnock = Utils.getIcon("images/RummyOklahomaGin/knock.png");

    ImageIcon imgGin = Utils.getIcon("images/RummyOklahomaGin/gin.png");

    ImageIcon imgDeadwood = Utils.getIcon("images/RummyOklahomaGin/deadwood.png");

    ImageIcon img_chips_display = Utils.getIcon("images/GinRummy/chips_display.png");

    ImageIcon imgBlankCard = Utils.getIcon("images/RummyOklahomaGin/cards/closedCard.png");

    ImageIcon resultWindow = Utils.getIcon("images/RummyOklahomaGin/resultWindow.png");

    ImageIcon imgNew_group = Utils.getIcon("images/RummyOklahomaGin/new_group.png");

    ImageIcon imgClick_to_group = Utils.getIcon("images/RummyOklahomaGin/click_to_group.png");

    /**
     * The first index is a seat taken from arrDealingOrder and the second is an animation frame
     * from 0 to 9.
     */
    ImageIcon imgAnimation[][];

    /**
     * Once dealing ends, paint reads indices 0 to 9 unconditionally, so the array needs at least
     * ten slots. Null slots are skipped.
     */
    ImageIcon imgOpponentsCards[];

    /**
     * The discard and joker images are drawn only while imgFirstCard is null. A non-null
     * imgFirstCard takes the discard spot at 450,210 instead.
     */
    ImageIcon imgDiscardedCard = null;

    ImageIcon imgFirstCard = null;

    ImageIcon imgRummyJokerCard = null;

    /**
     * indexCardDisplay counts deal rounds from 1. Reaching 11 ends dealing. indexX counts frames
     * across all seats in the dealing order, ten frames per seat.
     */
    static int indexCardDisplay = 1;
    static int indexX = 0;

    /**
     * Seat indices in the order the deal animation visits them. A seat index of 3 shifts the
     * animation 190 units to the right.
     */
    ArrayList<Integer> arrDealingOrder = null;

    ArrayList<Integer> arrPositionUsed = null;

    /**
     * Seating-animation counterparts of indexX and indexCardDisplay, stepped through
     * arrPositionUsed.
     */
    static int indexXPosition = 0;
    static int indexCardDisplayPosition = 1;

    /**
     * 1 means the seating animation is running and 2 means it has finished, so the fixed dealer
     * cards are drawn. Other values do neither.
     */
    static int isPositionAnimationShown = 0;

    ImageIcon imgHist = Utils.getIcon("images/RummyOklahomaGin/history.png");

    ImageIcon imgInValid = Utils.getIcon("images/RummyOklahomaGin/invalid.png");

    ImageIcon imgPureSeq = Utils.getIcon("images/RummyOklahomaGin/pure_seq.png");

    ImageIcon imgImpureSeq = Utils.getIcon("images/RummyOklahomaGin/impure.png");

    ImageIcon imgSet = Utils.getIcon("images/RummyOklahomaGin/set.png");

    /**
     * A value of 0 offers Gin. Any value from 1 up to knockVal offers Knock instead.
     */
    static int deadWoodCount;//Contains the sum of all invalid cards point
    static int deadWoodCountCopy;//Saved deadwood count, restored while knocked and no card is clicked

    //Knock and gin state
    static boolean isKnocked = false;
    static boolean isGin = false;
    static int knockVal;//Stores the knocking value for a game

    static int[][] _tablesIconPos = { { 705,160 },{ 705,195 },{ 705,230 },{ 705,265 },
    { 705,300 },{ 705,335 },{ 705,370 },{ 705,405 },{ 705,440 },{ 705,475 },{ 705,510 },{ 705,545 },{ 705,580 }};

    /**
     * Design-space x,y pairs of the four seats' avatars. They start at 0,0 and every
     * avatar-relative label is offset from them.
     */
    static int[][] _avtarPos = { new int[2],new int[2],new int[2],new int[2] };

    /**
     * The row chosen by the local _pos maps display slot i to a seat index. paint uses it as
     * tempPlayerSeq for avatars, tags, names and the last move.
     */
    static int[][] _arrPlayerPos;

    /**
     * Indexed by hand position, so it must cover every index of arrImage and any clicked or
     * multi-selected position.
     */
    static int[][] _gameCardsPos;//Card positions of the local player

    static int[][] _opponentCardPos;//Card positions of the opponents

    static ImageIcon[] avatars;//Contains the avatar of the player

    static ArrayList<ImageIcon> arrImage;//Contain the images of card of local player

    /**
     * 1 means a single card is clicked and 0 means none. It selects between single-card
     * highlighting, multi-select highlighting and restoring the deadwood count.
     */
    static byte clickedNo;

    /**
     * Drawn on the table view as the table number.
     */
    private static int _tid;

    @Override
    public void paint(JComponent c, Graphics g) {
        Graphics2D g2d = (Graphics2D) g;
        // The hint is added to the existing hints, so antialiasing applies to all drawing in this
        // pass.
        g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));
        if (!_tableOpen) {
            // Rows start at y 182, and the y value is taken before the counter grows. For example,
            // if only tables 0 and 2 are valid they draw at 182 and 217, so invalid tables leave
            // no gap.
            int yCord = 182;
            int incrCounter = 0;
            for (int i = 0; i < 10; i++) {
                int y = yCord + (incrCounter * 35);
                 // Only the first ten entries of _tablesInfo are listed.
                 if(_tablesInfo[i]._valid) {
                    incrCounter++;
                    g.setColor(Color.BLUE);
                    // Screens wider than 1023 pixels get the larger font size. The same test is
                    // used for every font in this method.
                    g.setFont(new Font("Arial",Font.BOLD,(owner.clientRoom.screenSize.width > 1023) ? 18:14));
                    // Truncates points to two decimals. For example, 12.3456 becomes 1234 and then
                    // 12.34, and negative values truncate toward zero.
                    int temp = (int)(_tablesInfo[i].getPoints() * 100.0);
                    double tempd = (double)(temp/100.0);
                    g.drawString(tempd + "",(int)(35 * maxWidth),(int)(y*maxHeight));
                    g.drawString(_tablesInfo[i]._countCurrentPlayers + "",(int)(310 * maxWidth),(int)(y*maxHeight));
                    g.drawString(_tablesInfo[i]._maxPlayers + "",(int)(560 * maxWidth),(int)(y*maxHeight));

                    boolean playerOnTable = false;
                    int count = _tablesInfo[i].getCountCurrentPlayers();
                    String[] playerDetails = null;
                    if (count > 0) {
                        playerDetails = _tablesInfo[i].getDetailsCurrentPlayers().split("\\|");
                    }


                }
            }
            g.setColor(Color.BLUE);
            g.setFont(new Font("Verdana",Font.BOLD,(owner.clientRoom.screenSize.width > 1023) ? 14:12));

            // selectedMouseHover is -1 when no table is hovered. Otherwise it indexes both
            // _tablesInfo and the 13 rows of _tablesIconPos.
            if(selectedMouseHover != -1){
                int tempTid = -1;
                tempTid = _tablesInfo[selectedMouseHover].getTID();
                if(tempTid != -1){
                    g.drawString("TID : " + tempTid,(int)((_tablesIconPos[selectedMouseHover][0] + 11) * maxWidth),
                    (int)((_tablesIconPos[selectedMouseHover][1] + 5) * maxHeight));

                    int count = _tablesInfo[selectedMouseHover].getCountCurrentPlayers();
                    String[] playerDetails = null;
                    if (count > 0) {
                        playerDetails = _tablesInfo[selectedMouseHover].getDetailsCurrentPlayers().split("\\|");
                        // Each '|' entry is one player, and its first backtick field is the name.
                        // The loop relies on the split giving at least count entries.
                        for (int j = 0; j < count && playerDetails != null ; j += 1) {
                            String[] playerDets = playerDetails[j].split("\\`");
                            int tempVal = 30;
                            // Names are 30 units apart for the first twelve rows and 31 apart
                            // after that. For example, j = 12 draws at y 107 + 31 × 12 = 479.
                            if(j >= 12)
                                tempVal = 31;
                            g.drawString(playerDets[0],(int)(844 * maxWidth),(int)((107 + tempVal * j)* maxHeight));

                        }
                    }
                }
            }

            // The lobby list is refreshed every 10 seconds, and only while paint keeps running in
            // the lobby view.
            if (System.currentTimeMillis() - _listEstTime >= 10_000) {
                _listEstTime = System.currentTimeMillis();
                selectedVPOption = 110;
                doSelectedAction();
            }
        }

        else{
            tableBG.paintIcon(c, g, 0 ,0 );

            amuseText.paintIcon(c,g,(int)(700 * maxWidth),(int)(15 * maxHeight));

            imgRules.paintIcon(c,g,(int)(935 * maxWidth),(int)(380 * maxHeight));

            imgHist.paintIcon(c,g,(int)(935 * maxWidth),(int)(415 * maxHeight));

            g.setColor(Color.WHITE);
            g.setFont(new Font("Arial",Font.BOLD,(owner.clientRoom.screenSize.width > 1023) ? 17:14));

            g.setColor(Color.white);
            g.setFont(new Font("Arial",Font.BOLD,(owner.clientRoom.screenSize.width > 1023) ? 17:14));

            g.drawString("Table No.:" + _tid,(int)(700 * maxWidth),(int)(80 * maxHeight));
            if(_isPlayer == 1){
                backLobbyMove.paintIcon(c,g,(int)(10 * maxWidth),(int)(440 * maxHeight));
                joinMove.paintIcon(c,g,(int)(10 * maxWidth),(int)(475 * maxHeight));
            }

            g.setColor(Color.white);
            g.setFont(new Font("Arial",Font.BOLD,(owner.clientRoom.screenSize.width > 1023) ? 17:14));
            g.setColor(Color.white);

            // Without a known local seat nothing more can be placed. This return also skips the
            // status messages, the 50 ms sleep and owner.repaint() at the end of paint.
            if(_pos == -1)
                return;

            int tempPlayerSeq[] = _arrPlayerPos[_pos];

            // A slot is skipped entirely when avatars[i] is null. An occupied seat gets the avatar
            // over a blank frame, and an empty seat gets the no-player image.
            for (int i = 0; i < tempPlayerSeq.length; i++) {
                if(avatars != null){
                    if (avatars[i] != null) {
                        if(posUsed[tempPlayerSeq[i]]){
                            blankPlayer.paintIcon(c, g, (int)( _avtarPos[tempPlayerSeq[i]][0] * maxWidth), (int)( _avtarPos[tempPlayerSeq[i]][1] * maxHeight));


                            avatars[i].paintIcon(c, g, (int)( _avtarPos[tempPlayerSeq[i]][0] * maxWidth), (int)( _avtarPos[tempPlayerSeq[i]][1] * maxHeight));
                        }
                        else
                                img_no_player.paintIcon(c, g, (int)( _avtarPos[tempPlayerSeq[i]][0] * maxWidth), (int)( _avtarPos[tempPlayerSeq[i]][1] * maxHeight));
                    }
                }
            }

            if(isGameOn && (playerActiveOnTable == 1)){

                // The draw icon appears only with no winner, no valid declaration and the
                // deck-empty flag set.
                if(_winnerPos < 0 && !isValidDeclare && isDraw)
                    imgDraw.paintIcon(c,g,(int)(935 * maxWidth),(int)(435 * maxHeight));

                if(playerActiveOnTable == 1){
                    // Discard, Gin and Knock are offered only with 11 cards held and exactly one
                    // card chosen, either by a single click or by a one-card multi-selection.
                    if((is11Cards && clickedNo == 1) || (is11Cards && arrMultiSelectedCardPosition != null && (arrMultiSelectedCardPosition.size() == 1)) ){//Shows the discard, gin and knock buttons with cards
                        // Allowed when nobody has a valid declaration yet. It is also allowed when
                        // another player has one, there is no winner, and the local player has not
                        // committed a declaration.
                        if(!isValidDeclare || (_winnerPos < 0 && isValidDeclare && _pos != _validDeclPlyID && !isCommiteDeclare)){//Show the discard button
                            imgDiscard.paintIcon(c,g,(int)(230 * maxWidth),(int)(525 * maxHeight));

                            // Gin takes precedence over Knock. For example, with knockVal 10,
                            // deadwood 0 shows Gin, 7 shows Knock and 11 shows neither.
                            if(deadWoodCount == 0)
                                imgGin.paintIcon(c,g,(int)(734 * maxWidth),(int)(525 * maxHeight));

                            else if(deadWoodCount <= knockVal)
                                imgKnock.paintIcon(c,g,(int)(10 * maxWidth),(int)(470 * maxHeight));
                        }
                    }

                    else if(!isCommiteDeclare && ((isKnocked && (_knockingPlyrId != _pos)) || (isGin && (_pos != _validDeclPlyID))) && (allRoundResultStr == null || allRoundResultStr.isEmpty()))//Show declare without discard button when knocked or gin has already been called by someone else
                        imgDeclareNoDis.paintIcon(c,g,(int)(935 * maxWidth),(int)(370 * maxHeight));

                }

                if(!isSorted)
                    imgSort.paintIcon(c,g,(int)(935 * maxWidth),(int)(450 * maxHeight));//**Sort Button

                // Each selected position gets a glow 30 units above its card. Entries are parsed
                // through toString, so the list may hold strings or numbers.
                if(isMultiSelect && arrMultiSelectedCardPosition != null && clickedNo == 0){//Draws the highlighter when multi select

                    for(int i=0; i < arrMultiSelectedCardPosition.size(); ++i){

                        int pos = Integer.parseInt(arrMultiSelectedCardPosition.get(i).toString());

                        imgHighlighter.paintIcon(c,g,(int)((_gameCardsPos[(pos)][0] + 2 ) * maxWidth),(int)((_gameCardsPos[(pos)][1] - 30) * maxHeight));
                    }

                    if(!groupsFull && !isKnocked && (arrMultiSelectedCardPosition.size() > 1))//Show group button while groups are not full, nobody has knocked and more than one card is selected
                        imgClick_to_group.paintIcon(c,g,(int)(110 * maxWidth),(int)(525 * maxHeight));//group button

                }
                else if(clickedNo == 1){

                    // A position equal to the hand size has no card slot, so _gameCardsPos is read
                    // only for real positions.
                    if(tempClickedCardPosition != arrImage.size())//No highlight when the clicked position is past the last card
                        imgHighlighter.paintIcon(c,g,(int)((_gameCardsPos[(tempClickedCardPosition)][0] + 2) * maxWidth),(int)( ( _gameCardsPos[(tempClickedCardPosition)][1] - 30 ) * maxHeight));//Highlight of the clicked card
                }

                else if(clickedNo == 0 && isKnocked){
                    // With a knock in progress and nothing clicked, the saved deadwood is restored
                    // before it is drawn below, so a tentative selection's value never persists.
                    deadWoodCount = deadWoodCountCopy;
                }

                // New group is shown only after dealing and sorting, outside multi-select and
                // before any knock. A valid declaration by someone else still allows it until the
                // result arrives.
                if(!isKnocked && isSorted && !isMultiSelect && isCardsShown == 2 && (!isValidDeclare ||
                  (_winnerPos < 0 && isValidDeclare && _pos != _lastMovePos && !isCommiteDeclare && (allRoundResultStr == null || allRoundResultStr.isEmpty()) ))){//The new group button isn't shown when the cards are not sorted
                    imgNew_group.paintIcon(c,g,(int)(170 * maxWidth),(int)(525 * maxHeight));
                }

                // The deadwood box and chip balance appear only once dealing has finished and no
                // result is showing.
                if(isCardsShown == 2 && (allRoundResultStr == null || allRoundResultStr.isEmpty())){

                    imgDeadwood.paintIcon(c,g,(int)(249 * maxWidth),(int)(460 * maxHeight));

                    g.drawString(deadWoodCount + "",(int)(324 * maxWidth),(int)(476 * maxHeight));

                    g.setColor(Color.BLACK);
                    g.setFont(new Font("Arial",Font.BOLD,(owner.clientRoom.screenSize.width > 1023) ? 16:12));

                    img_chips_display.paintIcon(c,g,(int)(249 * maxWidth),(int)(490 * maxHeight));
                    g.drawString("Balance:" + players[tempPlayerSeq[_pos]].getPlayerChips(),(int)(252 * maxWidth),(int)(507 * maxHeight));
                }
            }

            //**Advances the seating animation for the fixed dealer cards
            if (arrImage.size() <= 0 && arrFixDealerCards != null && !arrFixDealerCards.isEmpty() && isPositionAnimationShown == 1
                    && arrPositionUsed.size() > 0) {

                int val1 = 180;
                int val2 = 120;

                // Each seat in arrPositionUsed gets ten frames, so a is the list index of the seat
                // currently animating.
                int a = indexXPosition / 10;

                if ((a) < arrPositionUsed.size()) {
                    int tempIndex = arrPositionUsed.get(a);

                    if(tempIndex ==  3)
                        val1 += 190;

                }

                indexXPosition = indexXPosition + 1;

                // After all seats' frames, the round counter advances. It starts at 1, so with
                // three seats two passes of 30 frames run before the state becomes 2.
                if (indexXPosition >= (arrPositionUsed.size() * 10)) {
                    indexCardDisplayPosition++;
                    indexXPosition = 0;
                    if (indexCardDisplayPosition >= arrPositionUsed.size()) {
                        isPositionAnimationShown = 2;
                        indexCardDisplayPosition = 0;
                    }
                }
            }

            // Each fixed dealer card is resized to 40 by 50 scaled units on every frame. It is
            // drawn beside the avatar of raw seat index i, not the mapped seat.
            if (arrImage.size() <= 0 && arrFixDealerCards != null && !arrFixDealerCards.isEmpty() && isPositionAnimationShown == 2) {
                for (int i = 0; i < arrFixDealerCards.size(); ++i) {
                    ImageIcon fixDealer = arrFixDealerCards.get(i);
                    if (fixDealer != null) {
                        fixDealer.setImage(Scalr.resize(fixDealer,(int)(40 * maxWidth),(int)(50 * maxHeight),null));
                        fixDealer.paintIcon(c, g, (int)( (_avtarPos[i][0] +   170) * maxWidth), (int)( (_avtarPos[i][1] + 10) * maxHeight));
                    }

                    // The dealer tags are enabled only after the last fixed card has been reached.
                    if (i == (arrFixDealerCards.size() - 1)) {
                        showTag = true;
                    }
                }
            }

            // **This bit show animation for card distribution
            if(isCardsShown == 1){

                // Dealing runs ten rounds. Each round animates one card toward every seat in
                // arrDealingOrder.
                if(indexCardDisplay <= 10 && arrImage.size() > 0){//Deal animation, one card per round to every player

                    int val1 = 180;
                    int val2 = 120;

                    if (arrDealingOrder != null && !arrDealingOrder.isEmpty()) {

                        // a picks the seat and indexX minus a times 10 picks the frame. For
                        // example, indexX 23 shows frame 3 for the seat at order index 2.
                        int a = indexX / 10;

                        if ((a) < arrDealingOrder.size()) {
                            int tempIndex = arrDealingOrder.get(a);
                            if(tempIndex ==  3)
                                val1 += 190;

                            imgAnimation[(tempIndex)][indexX - (a*10)].paintIcon(c,g,(int)(val1 * maxWidth),(int)(val2 * maxHeight));
                        }
                    }

                    indexX = indexX + 1;

                    // Once every seat has played its ten frames, a sound plays and the next round
                    // starts. Round 11 ends dealing and enables the tags.
                    if (indexX >= (arrDealingOrder.size() * 10) && indexCardDisplay <= 10) {
                        owner.tryPlayEffect(SoundManager.PIG);
                        indexCardDisplay++;
                        indexX = 0;

                        if (indexCardDisplay == 11) {
                            isCardsShown = 2;
                            showTag = true;

                        }
                    }

                    // Only cards from completed rounds are shown. For example, during round 4,
                    // three cards are drawn for the local player and three for the opponents.
                    for(int i = 0;i < indexCardDisplay - 1;++i){

                        ImageIcon gameCards = arrImage.get(i);
                        if(gameCards != null)
                            gameCards.paintIcon(c,g,(int)(_gameCardsPos[i][0] * maxWidth),(int)(_gameCardsPos[i][1] * maxHeight));//Cards of the local player
                    }

                    for(int i  = 0;i < indexCardDisplay - 1;++i){
                        ImageIcon gameCards = imgOpponentsCards[i];
                        if(gameCards != null)
                            gameCards.paintIcon(c,g,(int)(_opponentCardPos[i][0] * maxWidth),(int)(_opponentCardPos[i][1] * maxHeight));//Cards of the opponents
                    }
                }
            }

            else if(isCardsShown == 2 && (allRoundResultStr == null || allRoundResultStr.isEmpty())){//Display local cards and group labels after the dealing animation is finished

                if(arrImage != null && !arrImage.isEmpty() && arrImage.size() > 0){

                    int counter = 0;

                    // Card names run parallel to arrImage, and "--" entries mark the start of each
                    // further group.
                    ArrayList arrCardName = getCardNameFromImageIconList(arrImage);

                    for(int i = 0;i < arrImage.size();++i){

                        ImageIcon gameCards = arrImage.get(i);
                        if(gameCards != null){

                            gameCards.paintIcon(c,g,(int)(_gameCardsPos[i][0] * maxWidth),(int)(_gameCardsPos[i][1] * maxHeight));//Cards of the local player
                            // The first group's label comes from arrValidInvalid[0]. Codes 0 and 1
                            // draw the invalid label, 3 a pure sequence, 4 an impure sequence and
                            // 5 a set. Any other code draws nothing.
                            if(i == 0){
                                if(arrValidInvalid != null && (arrValidInvalid.length > 1)){

                                    int tempVal = arrValidInvalid[0];
                                    if(tempVal == 0 || tempVal == 1)
                                        imgInValid.paintIcon(c,g,(int)((_gameCardsPos[i][0] + 20) * maxWidth),(int)((_gameCardsPos[i][1] + 65) * maxHeight));

                                    else if(tempVal == 3)
                                        imgPureSeq.paintIcon(c,g,(int)((_gameCardsPos[i][0] + 20) * maxWidth),(int)((_gameCardsPos[i][1] + 65) * maxHeight));

                                    else if(tempVal == 4)
                                        imgImpureSeq.paintIcon(c,g,(int)((_gameCardsPos[i][0] + 20) * maxWidth),(int)((_gameCardsPos[i][1] + 65) * maxHeight));

                                    else if(tempVal == 5)
                                        imgSet.paintIcon(c,g,(int)((_gameCardsPos[i][0] + 20) * maxWidth),(int)((_gameCardsPos[i][1] + 65) * maxHeight));
                                }
                            }

                            else if(arrCardName != null && arrCardName.size() > 0 && arrCardName.get(i).toString().equals("--") &&
                            arrValidInvalid != null && (arrValidInvalid.length > 1) && counter < (arrValidInvalid.length - 1) ){

                                // The counter moves before it is read, so the first separator uses
                                // entry 1. Separators beyond the last entry get no label.
                                counter++;
                                int tempVal = arrValidInvalid[counter];
                                if(tempVal == 0 || tempVal == 1)
                                    imgInValid.paintIcon(c,g,(int)((_gameCardsPos[i][0] + 40) * maxWidth),(int)((_gameCardsPos[i][1] + 65) * maxHeight));

                                else if(tempVal == 3)
                                    imgPureSeq.paintIcon(c,g,(int)((_gameCardsPos[i][0] + 40) * maxWidth),(int)((_gameCardsPos[i][1] + 65) * maxHeight));

                                else if(tempVal == 4)
                                    imgImpureSeq.paintIcon(c,g,(int)((_gameCardsPos[i][0] + 40) * maxWidth),(int)((_gameCardsPos[i][1] + 65) * maxHeight));

                                else if(tempVal == 5)
                                    imgSet.paintIcon(c,g,(int)((_gameCardsPos[i][0] + 40) * maxWidth),(int)((_gameCardsPos[i][1] + 65) * maxHeight));
                            }
                        }
                    }
                }

                // After dealing, all ten opponent slots are drawn.
                for(int i  = 0;i < 10;++i){
                    ImageIcon gameCards = imgOpponentsCards[i];
                    if(gameCards != null)
                        gameCards.paintIcon(c,g,(int)(_opponentCardPos[i][0] * maxWidth),(int)(_opponentCardPos[i][1] * maxHeight));//Cards of the opponents
                }

            }

            // The dealer and rummy-player tags sit 54 units below the mapped seat's avatar.
            if(showTag && isGameOn){
                if(_dealerPos != -1)
                    dealerTag.paintIcon(c,g,(int)((_avtarPos[tempPlayerSeq[_dealerPos]][0] + 10)          * maxWidth),(int)((_avtarPos[tempPlayerSeq[_dealerPos]][1] + 54) * maxHeight));

                if(_rummyPlyrPos != -1)
                    rummyPlyrTag.paintIcon(c,g,(int)((_avtarPos[tempPlayerSeq[_rummyPlyrPos]][0] + 10)   * maxWidth),(int)((_avtarPos[tempPlayerSeq[_rummyPlyrPos]][1] + 54) * maxHeight));

            }

            g.setColor(Color.white);
            String playerDets[] = null;
            if(_playerCount > 0){
                for(int j = 0;j < _playerDetails.length;++j){
                    g.setFont(new Font("Verdana",Font.BOLD, (owner.clientRoom.screenSize.width > 1023) ? 12:10 ));
                    // The entry is chosen through the seat map, but the name is placed at the
                    // avatar of the seat mapped from its own parsed position.
                    playerDets = _playerDetails[tempPlayerSeq[j]].split("\\:");//0-pos   1-Name
                    int pos = Integer.parseInt(playerDets[0]);
                    g.setColor(Color.WHITE);
                    g.drawString(playerDets[1],(int)((_avtarPos[(tempPlayerSeq[pos])][0] +51)          * maxWidth),(int)((_avtarPos[(tempPlayerSeq[pos])][1] +19)      * maxHeight));//This is the Name of the Opponents/Local Player
                }
            }

            if(_lastMoveSentTime != -1){
                if(System.currentTimeMillis() - _lastMoveSentTime >= 60 * 60 * 1000){//Exit once an hour has passed since the last move was sent
                    // The timestamp is cleared before exiting, so the exit fires once. A value of
                    // -1 disables the check.
                    _lastMoveSentTime = -1;
                    owner.tryExit();
                }
            }

            imgBlankCard.paintIcon(c,g,(int)(370 * maxWidth),(int)(210 * maxHeight));

           // Show last move
             if(_lastMovePos != -1){
                g.setFont(new Font("Verdana",Font.BOLD,(owner.clientRoom.screenSize.width > 1023) ? 10:9));
                g.setColor(Color.BLACK);
                String[] tokens = _lastMoveStr.split("\\'");
                if(tokens.length > 1){
                    g.drawString(tokens[0],(int)((_avtarPos[tempPlayerSeq[_lastMovePos]][0]+53) * maxWidth) ,(int)((_avtarPos[tempPlayerSeq[_lastMovePos]][1]+42) * maxHeight));
                    g.drawString(tokens[1],(int)((_avtarPos[tempPlayerSeq[_lastMovePos]][0]+53) * maxWidth) ,(int)((_avtarPos[tempPlayerSeq[_lastMovePos]][1]+52) * maxHeight));
                }
                 else{
                    g.drawString(tokens[0],(int)((_avtarPos[tempPlayerSeq[_lastMovePos]][0]+53) * maxWidth) ,(int)((_avtarPos[tempPlayerSeq[_lastMovePos]][1]+42) * maxHeight));
                }
                 
             }

            if(mouseoverVPOption == 104){
                if(_isPlayer == 1 && !isGameOn)
                    joinMove_mo.paintIcon(c,g,(int)(10 * maxWidth),(int)(475 * maxHeight));
            }
            if(mouseoverVPOption == 108){
                if(_isPlayer == 1 && !isGameOn)
                    backLobbyMove_mo.paintIcon(c,g,(int)(10 * maxWidth),(int)(440 * maxHeight));
            }

            if(flagChipsUpdate)
                imgRefChips.paintIcon(c,g,(int)(10 * maxWidth),(int)(485 * maxHeight));//Refresh chips icon

            // While dealing is under way with a first card set, neither branch draws. Pass is
            // offered only to the player whose turn it is.
            if (isCardsShown >= 1 && imgFirstCard == null ) {
                if (imgDiscardedCard != null) {
                    imgDiscardedCard.paintIcon(c, g, (int)(450 * maxWidth), (int)(210 * maxHeight));
                }
                if (imgRummyJokerCard != null) {
                    imgRummyJokerCard.paintIcon(c, g, (int)(352 * maxWidth), (int)(200 * maxHeight));
                }
            } else if (isCardsShown > 1 && imgFirstCard!=null) {
                imgFirstCard.paintIcon(c, g, (int)(450 * maxWidth), (int)(210 * maxHeight));
                if(_pos == _nextMovePos)
                    imgPass.paintIcon(c,g,(int)(10 * maxWidth),(int)(400 * maxHeight));//**Pass Button
            }

            if (_winnerPos < 0 && (allRoundResultStr == null || allRoundResultStr.isEmpty())) {
                if (_pos != -1) {
                    // The local avatar blinks on a 40-frame cycle. It is visible for frames 0 to
                    // 24 and hidden for frames 25 to 39.
                    if(counterRollOver < 25) {
                        highlighter.paintIcon(c, g, (int)( _avtarPos[tempPlayerSeq[_pos]][0] * maxWidth), (int)( _avtarPos[tempPlayerSeq[_pos]][1] * maxHeight));
                    }
                    counterRollOver++;
                    if (counterRollOver >= 40)
                        counterRollOver = 0;
                }

            }
            else{

                // Multi-select is forced off on every frame while a result or winner is shown.
                isMultiSelect = false;
                g.setColor(Color.YELLOW);

                resultWindow.paintIcon(c,g,(int)(258 * maxWidth),(int)(136* maxHeight));
                g.setColor(Color.BLUE);
                g.drawString(roundWinnerPlayer,(int)(440* maxWidth),(int)(225* maxHeight));

                if(allRoundResultStr != null && !allRoundResultStr.isEmpty()){
                    if(allRoundResultStr.contains("^")){
                        String[] finalResult = allRoundResultStr.split("\\^");
                        // Only the segment after the first '^' is passed on, together with
                        // currentRoundResult.
                        getRoundResult(currentRoundResult,finalResult[1],c,g);
                    }
                    else
                        getRoundResult(currentRoundResult,null,c,g);
                }

                // One animation step takes 26 frames, and 40 steps, about 1040 frames, run before
                // initGame resets the table. The losing branch shares the same counters but shows
                // a still image.
                if(_winnerPos != -1){

                    isWinnerImgDone = false;

                    if(_winnerPos == _pos){
                        winnerImg[winnerImgIndex].paintIcon(c,g,(int)(900 * maxWidth),(int)(295* maxHeight));

                        counterImgIndex++;
                        if(counterImgIndex > 25){
                            winnerImgIndex++;
                            if(winnerImgIndex >= 40){
                                isWinnerImgDone = true;
                                winnerImgIndex = 0;
                                initGame();
                            }
                            counterImgIndex = 0;
                        }
                    }
                    else{
                        gameOverImg.paintIcon(c,g,(int)(900 * maxWidth),(int)(295* maxHeight));
                        counterImgIndex++;
                        if(counterImgIndex > 25){
                            winnerImgIndex++;

                            if(winnerImgIndex >= 40){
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
            g.setFont(new Font("Arial",Font.BOLD,(owner.clientRoom.screenSize.width > 1023) ? 18:14));

            // Entry 0 of players supplies the name and chip count drawn in the top corner.
            g.drawString(players[0].getPlayerChips() + "",(int)(900 * maxWidth),(int)(100 * maxHeight));//chips count
            g.drawString(players[0].getPlayerName() + "",(int)(900 * maxWidth),(int)(45 * maxHeight));

            // While it is the local turn, a reminder sound replays every 7 seconds. A value of 1
            // plays the choose-card prompt and 2 plays the discard prompt.
            if(playChooseCardSound > 0 && _pos == _nextMovePos){
                long t1 = System.currentTimeMillis() - playChooseCardSoundTime;

                if(t1 >= 7000){
                    if(playChooseCardSound == 1){
                        owner.tryPlayEffect(SoundManager.rummychoosecard);
                        playChooseCardSoundTime = System.currentTimeMillis();
                    }
                    if(playChooseCardSound == 2){
                        owner.tryPlayEffect(SoundManager.rummyplsdiscard);
                        playChooseCardSoundTime = System.currentTimeMillis();
                    }
                }
            }

            g.setFont(new Font("Arial",Font.BOLD,(owner.clientRoom.screenSize.width > 1023) ? 18:14));

            // The checks run in priority order. The turn timer runs only in normal play. Otherwise
            // the declaration timer follows the knocker, then the gin caller, then -1 for an empty
            // deck.
            if (isGameOn && !isValidDeclare && playerActiveOnTable > 0 && !isDraw && !isKnocked && !isGin && (allRoundResultStr == null || allRoundResultStr.isEmpty()))
                paintTimer(c, g);
            else if(isKnocked && (allRoundResultStr == null || allRoundResultStr.isEmpty()))
                paintDeclareTimer(c,g,_knockingPlyrId);
            else if(isGin && (allRoundResultStr == null || allRoundResultStr.isEmpty()))
                paintDeclareTimer(c,g,_validDeclPlyID);
            else if(isDraw && (allRoundResultStr == null || allRoundResultStr.isEmpty()))
                paintDeclareTimer(c,g,-1);
        }

        // This sits outside the table branch, so it also runs in the lobby view. It needs status 2
        // and applies only to players other than the knocker or gin caller.
        if(_winnerPos < 0 && (( isKnocked && _pos != _knockingPlyrId) || (isGin && _pos != _validDeclPlyID )) && (status == 2) && (allRoundResultStr ==null || allRoundResultStr.isEmpty())){
            g.setColor(Color.WHITE);

            if(isGin && _validDeclarePlayer != null && !_validDeclarePlayer.isEmpty() && (_pos != _validDeclPlyID))
                g.drawString(_validDeclarePlayer + " has made Gin.Please group your cards and Declare",(int)(275 * maxWidth),(int)(286 * maxHeight));
            else if(isKnocked && _knockingPlyrName != null && !_knockingPlyrName.isEmpty() && _pos != _knockingPlyrId)
                g.drawString(_knockingPlyrName + " has Knocked.Please adjust your cards",(int)(275 * maxWidth),(int)(286 * maxHeight));
        }
        else if(isGin && _pos == _validDeclPlyID && (allRoundResultStr ==null || allRoundResultStr.isEmpty())){
            g.setColor(Color.WHITE);
            g.drawString("Wait for others to Declare",(int)(400 * maxWidth),(int)(286 * maxHeight));
        }

        // These messages use whatever colour and font were set last in this pass.
        if(isMultiSelect && (allRoundResultStr == null || allRoundResultStr.isEmpty()))
            g.drawString("Please select a group first",(int)(400 * maxWidth),(int)(286 * maxHeight));

        if(isDraw && (allRoundResultStr == null || allRoundResultStr.isEmpty()))
            g.drawString("Deck has emptied.",(int)(395 * maxWidth),(int)(286 * maxHeight));

        try {
            // The 50 ms pause on the painting thread, followed by a repaint request, sets the
            // frame rate that every counter above assumes.
            Thread.currentThread().sleep(50);
        }
        catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Requesting another paint keeps animations, timers and lobby refreshes advancing. It is
        // still requested even if the sleep is interrupted.
        owner.repaint();

    }

}
