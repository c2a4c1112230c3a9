/*
 * Keeps the artwork for a rummy card table, rescales it to the screen, and checks the card groups
 * a player has laid out. A hand moves around as text: a backtick joins card names inside a group
 * and a bar separates groups. getDeclareString builds that text from card icons, and
 * getResultWindowString turns it back into icons. checkGroupsValidOrNot and countRunsAsArranged
 * split the same text and test each group of three or more cards with CheckPureRuns, then
 * CheckIfSets. Cards in groups that fail add to a static deadwood total that every instance
 * shares.
 */
package com.norbetro;

import com.alredor.game.util.Card;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import javax.swing.ImageIcon;

/**
 * Extends ClientCasinoModel with this table's icons and its checks on card groups; key events are
 * ignored.
 */
public class ClientOklahomaGinModel1 extends ClientCasinoModel
{
    /**
     * Scale factors that setMaxAll multiplies into each base pixel size; with maxWidth 1.5 a
     * 60-pixel button becomes 90 pixels wide, and a factor of zero gives zero-sized images.
     */
    double maxWidth;
    double maxHeight;
    ImageIcon tableBG = Utils.getIcon("images/RummyOklahomaGin/tableBackground.png");
    ImageIcon dealerTag = Utils.getIcon("images/RummyOklahomaGin/dealer.png");
    ImageIcon rummyPlyrTag = Utils.getIcon("images/RummyOklahomaGin/RummyPlayer.png");
    ImageIcon joinMove = Utils.getIcon("images/RummyOklahomaGin/join.png");
    ImageIcon joinMove_mo = Utils.getIcon("images/RummyOklahomaGin/join_mo.png");
    ImageIcon backLobbyMove = Utils.getIcon("images/RummyOklahomaGin/back.png");
    ImageIcon backLobbyMove_mo = Utils.getIcon("images/RummyOklahomaGin/back_mo.png");
    ImageIcon blankPlayer = Utils.getIcon("images/GinRummy/blankAvatar.png");
    ImageIcon img_no_player = Utils.getIcon("images/GinRummy/no_player.png");
    ImageIcon imgTimer = Utils.getIcon("images/RummyOklahomaGin/timer.png");
    ImageIcon gameOverImg = Utils.getIcon("images/RummyOklahomaGin/gameOver.png");
    ImageIcon amuseText = Utils.getIcon("images/amusementText.png");
    ImageIcon imgRules = Utils.getIcon("images/RummyOklahomaGin/rules.png");
    ImageIcon imgSort = Utils.getIcon("images/RummyOklahomaGin/sort.png");
    ImageIcon imgHighlighter = Utils.getIcon("images/RummyOklahomaGin/cardglow.png");
    ImageIcon box = Utils.getIcon("images/GinRummy/box.png");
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
    ImageIcon lastMoveBox = Utils.getIcon("images/GinRummy/lastMoveDisplay.png");
    ImageIcon imgHist = Utils.getIcon("images/RummyOklahomaGin/history.png");
    ImageIcon imgInValid = Utils.getIcon("images/RummyOklahomaGin/invalid.png");
    ImageIcon imgDoublee = Utils.getIcon("images/GinRummy/doublee.png");
    ImageIcon imgPureSeq = Utils.getIcon("images/RummyOklahomaGin/pure_seq.png");
    ImageIcon imgImpureSeq = Utils.getIcon("images/RummyOklahomaGin/impure.png");
    ImageIcon imgSet = Utils.getIcon("images/RummyOklahomaGin/set.png");
    ImageIcon imgJokers = Utils.getIcon("images/GinRummy/jokers.png");
    ImageIcon imgJokerIcon = Utils.getIcon("images/GinRummy/joker.png");
    /**
     * A card whose rank matches this card's rank counts as a joker in determineIfJoker; while this
     * is null, only the high card indices count as jokers.
     */
    static Card _rummyCardJoker;
    /**
     * Static running total filled by addDeadWoodCounts and reset to zero at the start of each
     * checkGroupsValidOrNot call, so every instance of the model sees the same value.
     */
    static int deadWoodCount;
    static int deadWoodCountCopy;
    /**
     * Static array that setMaxAll fills at indices 0 to 15, so it must already hold at least
     * sixteen slots before that call.
     */
    static ImageIcon[] avatars;
    ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");

    private boolean isMaximized = false;

    protected RummyOklahomaGinRoomSkin skin ;

    /**
     * Resizes the room's components first, then resizes each icon in place from a fixed base size
     * times maxWidth or maxHeight. Most icons are rescaled from their current image, so a second
     * call builds on the first result. The avatars and blankPlayer are loaded again from their
     * files each time instead.
     */
    private void setMaxAll(){

        owner.clientRoom.resizeAllComponents(ClientRoom.screenSize , skin);

        // The background is scaled from its own current size rather than a fixed base; an
        // 800-pixel-wide image with maxWidth 1.25 becomes 1000 pixels.
        tableBG.setImage(Scalr.resize(tableBG, (int)(tableBG.getIconWidth()*maxWidth),(int)(tableBG.getIconHeight()*maxHeight), null));
        dealerTag.setImage(Scalr.resize(dealerTag, (int)(40*maxWidth),(int)(20*maxHeight), null));
        rummyPlyrTag.setImage(Scalr.resize(rummyPlyrTag, (int)(40*maxWidth),(int)(20*maxHeight), null));
        imgHighlighter.setImage(Scalr.resize(imgHighlighter, (int)(30*maxWidth),(int)(45*maxHeight), null));
        box.setImage(Scalr.resize(box, (int)(80*maxWidth),(int)(30*maxHeight), null));
        lastMoveBox.setImage(Scalr.resize(lastMoveBox,(int)(120*maxWidth),(int)(40*maxHeight), null));

        imgTimer.setImage(Scalr.resize(imgTimer, (int)(35*maxWidth),(int)(35*maxWidth), null));

        // Shared base size in pixels for the action and menu buttons below; xsize 60 with maxWidth
        // 1.5 gives 90 pixels, and ysize 28 with maxHeight 1.5 gives 42.
        int xsize = 60;
        int ysize = 28;
        joinMove.setImage(Scalr.resize(joinMove, (int)(xsize*maxWidth),(int)(ysize*maxHeight), null));
        joinMove_mo.setImage(Scalr.resize(joinMove_mo, (int)(xsize+20.0*maxWidth),(int)(ysize+20.0*maxHeight), null));
        backLobbyMove.setImage(Scalr.resize(backLobbyMove, (int)(xsize*maxWidth),(int)(ysize*maxHeight), null));
        backLobbyMove_mo.setImage(Scalr.resize(backLobbyMove_mo, (int)(xsize+20.0*maxWidth),(int)(ysize+20.0*maxHeight), null));
        imgRules.setImage(Scalr.resize(imgRules, (int)(xsize*maxWidth),(int)(ysize*maxHeight), null));
        imgHist.setImage(Scalr.resize(imgHist, (int)(xsize*maxWidth),(int)(ysize*maxHeight), null));
        imgSort.setImage(Scalr.resize(imgSort, (int)(xsize*maxWidth),(int)(ysize*maxHeight), null));
        amuseText.setImage(Scalr.resize(amuseText, (int)(xsize*maxWidth),(int)(ysize*maxHeight), null));

        gameOverImg.setImage(Scalr.resize(gameOverImg, (int)(gameOverImg.getIconWidth()*maxWidth*0.5),(int)(gameOverImg.getIconHeight()*maxHeight*0.5), null));

        // Avatar files are numbered from 1, so slot i loads file M(i+1); slot 0 gets M1 and slot
        // 15 gets M16, each scaled to 50 by 50 base pixels.
        for(int i=0 ; i<16 ; i++)
        {
            avatars[i]=Utils.getIcon("images/GinRummy/avatars/M"+(i+1)+".png");
            avatars[i].setImage(Scalr.resize(avatars[i], (int)(50.0*maxWidth),(int)(50.0*maxHeight), null));
        }
        blankPlayer = Utils.getIcon("images/GinRummy/blankAvatar.png");
        img_no_player.setImage(Scalr.resize(img_no_player, (int)(50.0*maxWidth),(int)(50.0*maxHeight), null));

        imgDiscard.setImage(Scalr.resize(imgDiscard, (int)(xsize*maxWidth),(int)(ysize*maxHeight), null));
        imgPass.setImage(Scalr.resize(imgPass, (int)(xsize*maxWidth),(int)(ysize*maxHeight), null));
        imgDraw.setImage(Scalr.resize(imgDraw, (int)(xsize*maxWidth),(int)(ysize*maxHeight), null));
        imgKnock.setImage(Scalr.resize(imgKnock, (int)(xsize*maxWidth),(int)(ysize*maxHeight), null));
        imgGin.setImage(Scalr.resize(imgGin, (int)(xsize*maxWidth),(int)(ysize*maxHeight), null));
        imgDeclareNoDis.setImage(Scalr.resize(imgDeclareNoDis, (int)(xsize*maxWidth),(int)(ysize*maxHeight), null));

        imgNew_group.setImage(Scalr.resize(imgNew_group, (int)(85.0*maxWidth),(int)(28.0*maxHeight), null));
        imgClick_to_group.setImage(Scalr.resize(imgClick_to_group, (int)(85.0*maxWidth),(int)(28.0*maxHeight), null));
        imgDeadwood.setImage(Scalr.resize(imgDeadwood, (int)(100.0*maxWidth),(int)(28.0*maxHeight), null));
        img_chips_display.setImage(Scalr.resize(img_chips_display, (int)(125.0*maxWidth),(int)(26.0*maxHeight), null));
        imgBlankCard.setImage(Scalr.resize(imgBlankCard, (int)(60.0*maxWidth),(int)(80.0*maxHeight), null));

        resultWindow.setImage(Scalr.resize(resultWindow, (int)(450.0*maxWidth),(int)(320.0*maxHeight), null));

        // This icon is scaled with the standard AWT smooth scaling instead of Scalr, and its width
        // and height are fixed bases times the factors.
        imgRefChips.setImage(imgRefChips.getImage().getScaledInstance((int)(110.0*maxWidth), (int)(25.0*maxHeight), java.awt.Image.SCALE_SMOOTH));
        // Base sizes here are fractions of the button size; 60/2.1 is about 28.6 and 28/1.5 is
        // about 18.7, each multiplied by the factor before the cast truncates it to an int.
        imgInValid.setImage(Scalr.resize(imgInValid, (int)(xsize/2.1*maxWidth),(int)(ysize/1.5*maxHeight), null));
        imgDoublee.setImage(Scalr.resize(imgDoublee, (int)(xsize*maxWidth),(int)(ysize/1.5*maxHeight), null));

        imgPureSeq.setImage(Scalr.resize(imgPureSeq, (int)(xsize/1.2*maxWidth),(int)(ysize/1.5*maxHeight), null));
        imgImpureSeq.setImage(Scalr.resize(imgImpureSeq, (int)(xsize*maxWidth),(int)(ysize/1.5*maxHeight), null));
        imgSet.setImage(Scalr.resize(imgSet, (int)(xsize*maxWidth),(int)(ysize/1.5*maxHeight), null));
        imgJokers.setImage(Scalr.resize(imgJokers, (int)(xsize*maxWidth),(int)(ysize/1.5*maxHeight), null));
        imgJokerIcon.setImage(Scalr.resize(imgJokerIcon, (int)(18.0*maxWidth),(int)(18.0*maxHeight), null));
        // Records that the scaled set of images is now in place.
        isMaximized=true;
    }

    /**
     * Turns an ordered list of card icons into hand text, with "--" entries marking group breaks.
     * For the names A, B, --, C the loop appends A, then `B (the previous entry was a card), then
     * | (a break that is not last), then C with no backtick (the previous entry was a break),
     * giving A`B|C. A trailing break adds nothing, but a leading break or two breaks in a row each
     * add a bar.
     */
    private String getDeclareString(ArrayList arrIcon)
    {
        StringBuilder strDeclare = new StringBuilder();
        ArrayList tempArr = getCardNameFromImageIconList(arrIcon);
        for(int i=0;i<tempArr.size();i++)
        {
            String tempString = tempArr.get(i).toString();
            if(!tempString.equals("--"))
            {
                if(i>0 && (!tempArr.get(i-1).toString().equals("--")))
                    strDeclare.append("`");
                strDeclare.append(tempArr.get(i).toString());
            }
            else if(i!=tempArr.size()-1)
                strDeclare.append("|");
        }
        return strDeclare.toString();
    }

    /**
     * Reverses getDeclareString for display: each card name becomes a card image scaled to 42 by
     * 62 base pixels, and a "--" image follows every group, the last one included. A`B|C gives A,
     * B, --, C, --. An empty input still yields a single empty name plus one separator.
     */
    private ArrayList<ImageIcon> getResultWindowString(String strResult)
    {
        ArrayList<ImageIcon> arrResult = new ArrayList<ImageIcon>();
        String[] cards=strResult.split("\\|");
        int count=0;
        for(int i=0;i<cards.length;i++)
        {
            String[] cards2 = cards[i].split("\\`");
            for(int j=0;j<cards2.length;j++)
            {
                arrResult.add(count,Utils.getIcon("images/GinRummy/cards/"+cards2[j]+".png"));
                arrResult.get(count).setImage(Scalr.resize(arrResult.get(count), (int)(42.0*maxWidth),(int)(62.0*maxHeight), null));
                count++;
            }
            arrResult.add(count,Utils.getIcon("images/GinRummy/cards/--.png"));
            arrResult.get(count).setImage(Scalr.resize(arrResult.get(count), (int)(42.0*maxWidth),(int)(62.0*maxHeight), null));
            count++;
        }
        return arrResult;
    }

    /**
     * Gets each card name from the text of its icon's toString(), keeping what lies after the last
     * slash and before the first dot, so ".../cards/XY.png" gives XY. This assumes each icon's
     * text is the path it was loaded from.
     */
    private ArrayList getCardNameFromImageIconList(ArrayList<ImageIcon> arrIcon)
    {
        ArrayList newArr = new ArrayList();
        HashMap hm = new HashMap();
        for(int i=0;i<arrIcon.size();i++)
        {
            ImageIcon tempImage = arrIcon.get(i);
            String tempImg = tempImage.toString();
            String[] tempImg2 = tempImg.split("\\/");
            String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
            String cardName = tempImg3[0];
            newArr.add(cardName);
        }
        return newArr;
    }

    /**
     * Keyboard input does nothing on this table.
     */
    @Override
    public void keyPressed(KeyEvent e){}

    @Override
    public void keyReleased(KeyEvent e){}

    @Override
    public void keyTyped(KeyEvent e){}

    /**
     * True only when every card in the group is a joker by determineIfJoker; an empty array also
     * returns true, because the loop never runs.
     */
    boolean CheckIfJokers( String toks2[])
    {
        for (int i = 0; i < toks2.length; i++)
        {
            Card cr = new Card(toks2[i]);

            if (!determineIfJoker(cr)) return false;
        }
        return true;
    }

    /**
     * Indices of 156 or more are always jokers. Any other card is a joker only when
     * _rummyCardJoker is set and has the same rank.
     */
    boolean determineIfJoker(Card crd)
    {
        if (crd.getIndex() >= 156) return true;
        if (_rummyCardJoker == null) return false;
        int dummy = 0;
        dummy = _rummyCardJoker.getRank();
        if (crd.getRank() == dummy) return true;
        return false;
    }

    /**
     * Tests whether a group can form a same-suit run if jokers fill the gaps. Jokers are counted,
     * and the other cards are sorted by index and must all fall in the same block of thirteen
     * (index / 13). Each gap between neighbouring indices needs one joker per missing card. For
     * example, indices base+2 and base+5 with two jokers need 2 jokers and pass. A repeated index
     * gives a gap of -1 and fails at once.
     */
    boolean CheckImPureRuns(String toks2[])
    {
        int playerCount = 0;
        int jokerCount = 0;
        Card playerCards[] = new Card[toks2.length];
        for (int i = 0; i < toks2.length; i++)
        {
            Card cr = new Card(toks2[i]);
            if (determineIfJoker(cr))
            {
                jokerCount++;
            }
            else
                playerCards[playerCount++] = cr;
        }
        // One real card plus two or more jokers always passes, before the suit and gap checks run.
        if ((playerCount == 1) && (jokerCount >= 2)) return true;
        ArrayList<Integer> cardsArr = new ArrayList<Integer>();

        for (int index = 0; index < playerCount; index++)
        {
            cardsArr.add(playerCards[index].getIndex());
        }
        Collections.sort(cardsArr);
        int suitRun = -1;
        int[] cardTwo = new int[playerCount];
        for (int i = 0; i < playerCount; i++)
        {
            cardTwo[i] = (cardsArr.get(i));
            if (suitRun == -1)
            {
                suitRun = cardTwo[i] / 13;
                // we got our suit position
            } else
            {
                int newsuit = cardTwo[i] / 13;
                if (suitRun != newsuit)
                {
                    // they are not all one suit
                    return false;
                }
            }

        }
        // now they are in order but not necessarily one in rank less than the
        // next; count the jokers needed to fill the gaps
        int jokerNeeded = 0;
        int beginIndex = cardTwo[0];
        for (int i = 1; i < playerCount; i++)
        {
            if ((beginIndex + 1) != cardTwo[i])
            {
                int value = (cardTwo[i] - beginIndex ) - 1;
                if (value < 0) return false;
                jokerNeeded = jokerNeeded + value;
            }
            beginIndex = cardTwo[i];
        }
        if (jokerNeeded <= jokerCount) return true;
        // If the top card sits at position 12 of its block, the gaps are counted again over all
        // cards but the top one, starting just below position 0, so the top card sits below the
        // lowest. With positions 0, 2 and 12 and one joker, the first pass needs 9 jokers, but
        // this pass needs only 1 and succeeds.
        if ((cardTwo[playerCount-1] % 13) == 12)
        {
            // highest card is rank 12: count gaps from the lowest rank instead
            jokerNeeded = 0;
            beginIndex = -1;
            for (int i = 0; i < (playerCount - 1); i++)
            {
                if ((beginIndex + 1) != (cardTwo[i] % 13))
                {
                    int indCard = cardTwo[i] % 13;
                    int indCard2 = beginIndex + 1;
                    int val = indCard - indCard2;

                    if (val < 0) return false;
                    jokerNeeded = jokerNeeded + val;
                }
                beginIndex = cardTwo[i] % 13;
            }
            if (jokerNeeded <= jokerCount) return true;
            return false;
        }
        return false;
    }

        /**
         * Counts the jokers across every group of hand text, splitting on bar and backtick the
         * same way the other parsers do.
         */
        int getJokerCount(String cardsstr)
        {
            int jokercount=0;
            String toks1[] = cardsstr.split("\\|");
            for(int i=0;i<toks1.length;i++)
            {
                String toks2[] = toks1[i].split("\\`");
                for (int k = 0; k < toks2.length; k++)
                {
                    Card cr = new Card(toks2[k]);

                    if (determineIfJoker(cr)) jokercount++;
                }
            }
             return jokercount;
        }

        /**
         * Returns a two-element array: the number of groups that are pure runs, then the number
         * that are sets. Groups with fewer than three cards are skipped. A group that passes as a
         * run is never tested as a set, so no group is counted twice.
         */
        int[] countRunsAsArranged( String cardsstr)
    {
            int pureRuns = 0;
            int numSets = 0;
            String pureRunGroup="";
            String allRunsSetsGroup="";

            int resVal[] = new int[2];

            String toks1[] = cardsstr.split("\\|");
            for(int i=0;i<toks1.length;i++)
            {
                boolean somethingfound=false;
                String toks2[] = toks1[i].split("\\`");
                if(toks2.length>=3)
                {
                if(!somethingfound)
                {
                    if (CheckPureRuns(toks2)) {pureRuns++;pureRunGroup=pureRunGroup+i+"'";somethingfound=true;}
                    if(!somethingfound)
                    if ((toks2.length == 3 || toks2.length == 4) && CheckIfSets(toks2))
                    {
                        numSets++;allRunsSetsGroup=allRunsSetsGroup+i+"'";somethingfound=true;
                    }
                }
                }
            }
            resVal[0]=pureRuns;
            resVal[1]=numSets;

            return resVal;
    }
        /**
         * An empty string returns six zeros without parsing; any other input returns
         * countRunsAsArranged's two-element array, so callers must allow for both lengths.
         */
        int[] determineRunsEtAl( String cardsStrFrmClnt )
        {
            int resVal[]=new int[6];
            if(cardsStrFrmClnt.isEmpty()) return resVal;

            resVal=countRunsAsArranged(cardsStrFrmClnt);
            return resVal;
        }

        /**
         * Returns one code per bar-separated group: 3 for a pure run, 5 for a set of three or
         * four, 0 otherwise. Each group coded 0, short groups included, adds its card points to
         * deadWoodCount, which is reset first. With "a`b`c|d", if a, b and c form a run, the
         * result is {3, 0} and only d's points are added.
         */
        int[] checkGroupsValidOrNot(String cardsstr)
    {
            deadWoodCount=0;
            String toks1[] = cardsstr.split("\\|");
            int resVal[] = new int[toks1.length];

            for(int i=0;i<toks1.length;i++)
            {
                boolean somethingfound=false;
                String toks2[] = toks1[i].split("\\`");
                if(toks2.length>=3)
                {
                    if(!somethingfound)
                    {
                        if (CheckPureRuns(toks2)) {resVal[i]=3;somethingfound=true;}
                        if(!somethingfound)
                            if ((toks2.length == 3 || toks2.length == 4) && CheckIfSets(toks2))
                            {
                                resVal[i]=5;somethingfound=true;
                            }
                    }
                }
                if(resVal[i]==0)
                {
                    addDeadWoodCounts(toks2);
                }
            }
            return resVal;
    }
        /**
         * Adds each card's getHighBJRank value to the static total and copies the running total
         * into deadWoodCountCopy after every card.
         */
        private void addDeadWoodCounts(String[] cards)
        {
            for(int i=0;i<cards.length;i++)
            {
                Card card = new Card(cards[i]);
                int tempCount = card.getHighBJRank();
                // an ace counts as one point
                if(tempCount==11)
                    tempCount=1;
                deadWoodCount+=tempCount;
                deadWoodCountCopy = deadWoodCount;
            }
        }

        /**
         * True when every card falls in the same block of thirteen indices and the sorted indices
         * are consecutive. Duplicate indices break the run. Empty input fails at cardTwo[0], so
         * callers pass three or more cards.
         */
        boolean CheckPureRuns(String toks2[])
        {
            int playerCount = 0;
            Card playerCards[] = new Card[toks2.length];
            for (int i = 0; i < toks2.length; i++) {
                    Card cr = new Card(toks2[i]);

                playerCards[playerCount++] = cr;
            }
            ArrayList<Integer> cardsArr = new ArrayList<Integer>();
            for (int index = 0; index < toks2.length; index++)
            {
                cardsArr.add(new Card(toks2[index]).getIndex());
            }
            Collections.sort(cardsArr);
            int suitRun = -1;
            int[] cardTwo = new int[toks2.length];
            for (int i = 0; i < toks2.length; i++)
            {
                cardTwo[i] = (cardsArr.get(i).intValue());
                if (suitRun == -1)
                {
                    suitRun = cardTwo[i] / 13;
                    // we got our suit position
                } else {
                    int newsuit = cardTwo[i] / 13;
                    if (suitRun != newsuit)
                    {
                        // they are not all one suit
                        return false;
                    }
                }

            }
            // now they are in order but not necessarily one in rank less than the
            // next
            boolean runpure = true;
            int beginIndex = cardTwo[0];
            // When the top card sits at position 12, the plain consecutive check is skipped and
            // only the wrap-around check below decides the result.
            if ((cardTwo[toks2.length-1] % 13) != 12)
            {
                for (int i = 1; i < toks2.length; i++) {
                    if ((beginIndex + 1) != cardTwo[i]) {
                        runpure = false;
                        break;
                    }
                    beginIndex = cardTwo[i];
                }
            }
            else runpure = false;
            // Here the remaining cards must cover positions 0, 1, 2 and so on in order, with the
            // top card following them. Sorted positions 0, 1 and 12 pass, while 10, 11 and 12
            // fail, because position 10 is not 0.
            if ( (!runpure) && cardTwo[toks2.length-1] % 13 == 12)
            {
                // highest card is rank 12: the rest must run up from the lowest rank
                runpure = true;
                beginIndex = -1;
                for (int i = 0; i < (toks2.length - 1); i++)
                {
                    if ((beginIndex + 1) != (cardTwo[i] % 13))
                    {
                        runpure = false;
                        break;
                    }
                    beginIndex = cardTwo[i] % 13;
                }
            }
            return runpure;
        }

        /**
         * Collects every card into a four-slot array, so callers must pass three or four cards, as
         * both callers do. jokerCount is never raised here, so only the three- and four-card
         * branches can return true. Those branches need every card to share the first card's rank
         * while having a different index from it.
         */
        boolean CheckIfSets(String toks2[])
        {
            int jokerCount = 0;
            int playerCount = 0;
            Card playerCards[] = new Card[4];
            for (int i = 0; i < toks2.length; i++) {
                    Card cr = new Card(toks2[i]);


                playerCards[playerCount++] = cr;
            }

            if (jokerCount == 2) {
                if (playerCount == 2) {
                    if(playerCards[0].getRank() == playerCards[1].getRank())
                       if(playerCards[0].getIndex() != playerCards[1].getIndex())
                           return true;
                }
            } else if (jokerCount == 1) {
                if (playerCount == 2) {
                    if(playerCards[0].getRank() == playerCards[1].getRank())
                        if(playerCards[0].getIndex() != playerCards[1].getIndex())
                            return true;
                } else if (playerCount == 3) {
                    if(playerCards[0].getRank() == playerCards[1].getRank())
                       if(playerCards[0].getIndex() != playerCards[1].getIndex())
                            if((playerCards[0].getRank() == playerCards[2].getRank())&&(playerCards[0].getIndex()!=playerCards[2].getIndex()))
                                return true;
                }
            } else if (jokerCount == 0) {
                if (playerCount == 3) {
                    if(playerCards[0].getRank() == playerCards[1].getRank())
                        if(playerCards[0].getIndex() != playerCards[1].getIndex())
                            if((playerCards[0].getRank()==playerCards[2].getRank())&&(playerCards[0].getIndex()!=playerCards[2].getIndex()))
                                return true;
                } else if (playerCount == 4) {
                    if(playerCards[0].getRank() == playerCards[1].getRank())
                        if(playerCards[0].getIndex() != playerCards[1].getIndex())
                            if((playerCards[0].getRank()==playerCards[2].getRank())&&(playerCards[0].getIndex()!=playerCards[2].getIndex()))
                                if((playerCards[0].getRank()==playerCards[3].getRank())&&(playerCards[0].getIndex()!=playerCards[3].getIndex()))
                                return true;
                }
            }
            // Any other count of cards, or any rank mismatch or repeated index in the branches
            // above, leads here.
            return false;
        }

}
