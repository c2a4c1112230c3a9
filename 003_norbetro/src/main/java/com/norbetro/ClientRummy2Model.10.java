package com.norbetro;

import com.alredor.game.util.Card;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import javax.swing.ImageIcon;

public class ClientRummy2Model extends ClientCasinoModel
{
    /**
     * Scale factors applied to base pixel sizes in setMaxAll.
     */
    double maxWidth, maxHeight;
    protected Rummy2RoomSkin skin;
	ImageIcon tableBG = Utils.getIcon("images/Rummy2/tableBackground.png");

	private boolean isMaximized = false;

	ImageIcon dealerTag = Utils.getIcon("images/Rummy2/dealer.png");

	ImageIcon rummyPlyrTag = Utils.getIcon("images/Rummy2/rummyPlayer.png");

	ImageIcon joinMove = Utils.getIcon("images/Rummy2/join.png");
	ImageIcon joinMove_mo = Utils.getIcon("images/Rummy2/join_mo.png");
	ImageIcon backLobbyMove = Utils.getIcon("images/Rummy2/back.png");
	ImageIcon backLobbyMove_mo = Utils.getIcon("images/Rummy2/back_mo.png");
	ImageIcon imgLaunchBots = Utils.getIcon("images/Rummy2/tourneyBotBtn.png");
	ImageIcon blankPlayer = Utils.getIcon("images/Rummy2/blankAvatar.png");
	ImageIcon highlighter = Utils.getIcon("images/Rummy2/roll.png");
	ImageIcon imgTimer = Utils.getIcon("images/Rummy2/timer.png");

	ImageIcon gameOverImg = Utils.getIcon("images/Rummy2/gameOver.png");
	ImageIcon amuseText = Utils.getIcon("images/amusementText.png");
	ImageIcon imgRules = Utils.getIcon("images/Rummy2/rules.png");
	ImageIcon imgSort = Utils.getIcon("images/Rummy2/sort.png");
	ImageIcon imgHighlighter = Utils.getIcon("images/Rummy2/cardglow.png");
	ImageIcon box = Utils.getIcon("images/Rummy2/box.png");

	ImageIcon imgDiscard = Utils.getIcon("images/Rummy2/discard.png");
	ImageIcon imgDeclare = Utils.getIcon("images/Rummy2/declare.png");
	ImageIcon imgDeclareNoDis = Utils.getIcon("images/Rummy2/declareNoDiscard.png");
	ImageIcon imgPack = Utils.getIcon("images/Rummy2/pack.png");
	ImageIcon imgBlankCard = Utils.getIcon("images/Rummy2/cards/---.png");
	ImageIcon resultWindow = Utils.getIcon("images/Rummy2/resultWindow.png");
	ImageIcon imgNew_group = Utils.getIcon("images/Rummy2/new_group.png");
	ImageIcon imgClick_to_group = Utils.getIcon("images/Rummy2/click_to_group.png");
	ImageIcon reqPvtTable = Utils.getIcon("images/Rummy2/pvttblr.png");
	ImageIcon invitePvtTable = Utils.getIcon("images/Rummy2/pvttbli.png");
	ImageIcon addInvited = Utils.getIcon("images/Rummy2/plus.png");
	ImageIcon submit = Utils.getIcon("images/Rummy2/bet2.png");
	ImageIcon regTab = Utils.getIcon("images/Rummy2/regTab.png");
	ImageIcon regTabO = Utils.getIcon("images/Rummy2/regTabO.png");
	ImageIcon pvtTab = Utils.getIcon("images/Rummy2/pvtTab.png");
	ImageIcon pvtTabO = Utils.getIcon("images/Rummy2/pvtTabO.png");

	ImageIcon waitImg = Utils.getIcon("images/Rummy2/wait.png");
	ImageIcon infoImg = Utils.getIcon("images/Rummy2/info.png");
	ImageIcon annImg = Utils.getIcon("images/Rummy2/announce.png");
	ImageIcon reportImg = Utils.getIcon("images/Rummy2/report.png");
	ImageIcon repp = Utils.getIcon("images/Rummy2/repp.png");

	ImageIcon imgChat = Utils.getIcon("images/Rummy2/chat.png");
	ImageIcon imgMsgSend = Utils.getIcon("images/Rummy2/send.png");
	ImageIcon imgChatString = Utils.getIcon("images/Rummy2/chatMsgString.png");
	ImageIcon lastMoveBox = Utils.getIcon("images/Rummy2/lastMoveDisplay.png");
	ImageIcon imgHist = Utils.getIcon("images/Rummy2/history.png");
	ImageIcon imgSitOut = Utils.getIcon("images/Rummy2/sitout.png");
	ImageIcon imgSitIn = Utils.getIcon("images/Rummy2/sitin.png");
	ImageIcon imgInValid = Utils.getIcon("images/Rummy2/invalid.png");
	ImageIcon imgDoublee = Utils.getIcon("images/Rummy2/doublee.png");
	ImageIcon imgTunnela = Utils.getIcon("images/Rummy2/tunnela.png");
	ImageIcon imgPureSeq = Utils.getIcon("images/Rummy2/pure_seq.png");
	ImageIcon imgImpureSeq = Utils.getIcon("images/Rummy2/impure.png");
	ImageIcon imgSet = Utils.getIcon("images/Rummy2/set.png");

	/**
	 * Scales every icon in place by maxWidth and maxHeight from base pixel sizes. With maxWidth
	 * 1.5 and maxHeight 1.5, a 60x28 button becomes 90x42; casts to int truncate. Sets isMaximized
	 * at the end.
	 */
	private void setMaxAll() {
		owner.clientRoom.resizeAllComponents(ClientRoom.screenSize, skin);
		// This size is read from the icon's current size, as with gameOverImg, infoImg, annImg and
		// waitImg, so a second call would scale these again.
		tableBG.setImage(Scalr.resize(tableBG, (int) (tableBG.getIconWidth() * maxWidth), (int) (tableBG.getIconHeight() * maxHeight), null));

		dealerTag.setImage(Scalr.resize(dealerTag, (int) (40 * maxWidth), (int) (20 * maxHeight), null));
		rummyPlyrTag.setImage(Scalr.resize(rummyPlyrTag, (int) (40 * maxWidth), (int) (20 * maxHeight), null));
		imgHighlighter.setImage(Scalr.resize(imgHighlighter, (int) (37 * maxWidth), (int) (57 * maxHeight), null));
		box.setImage(Scalr.resize(box, (int) (680 * maxWidth), (int) (400 * maxHeight), null));
		lastMoveBox.setImage(Scalr.resize(lastMoveBox, (int) (120 * maxWidth), (int) (40 * maxHeight), null));
		imgTimer.setImage(Scalr.resize(imgTimer, (int) (35 * maxWidth), (int) (35 * maxWidth), null));

		int xsize=60;
		int ysize=28;
		joinMove.setImage(Scalr.resize(joinMove, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
		joinMove_mo.setImage(Scalr.resize(joinMove_mo, (int) (xsize + 20 * maxWidth), (int) (ysize + 20* maxHeight), null));

		backLobbyMove.setImage(Scalr.resize(backLobbyMove, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
		backLobbyMove_mo.setImage(Scalr.resize(backLobbyMove_mo, (int) (xsize + 20 * maxWidth), (int) (ysize + 20 * maxHeight), null));
		imgLaunchBots.setImage(Scalr.resize(imgLaunchBots, (int) (85 * maxWidth), (int) (28 * maxHeight), null));

		reqPvtTable.setImage(Scalr.resize(reqPvtTable, (int) (xsize*2 * maxWidth), (int) (ysize*2 * maxHeight), null));
		invitePvtTable.setImage(Scalr.resize(invitePvtTable, (int) (xsize*2 * maxWidth), (int) (ysize*2 * maxHeight), null));
		addInvited.setImage(Scalr.resize(addInvited, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
		submit.setImage(Scalr.resize(submit, (int) (80 * maxWidth), (int) (40 * maxHeight), null));
		regTab.setImage(Scalr.resize(regTab, (int) (120 * maxWidth), (int) (40 * maxHeight), null));
		regTabO.setImage(Scalr.resize(regTabO, (int) (120 * maxWidth), (int) (40 * maxHeight), null));
		pvtTab.setImage(Scalr.resize(pvtTab, (int) (120 * maxWidth), (int) (40 * maxHeight), null));
		pvtTabO.setImage(Scalr.resize(pvtTabO, (int) (120 * maxWidth), (int) (40 * maxHeight), null));

		imgRules.setImage(Scalr.resize(imgRules, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
		imgHist.setImage(Scalr.resize(imgHist, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
		imgSitOut.setImage(Scalr.resize(imgSitOut, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
		imgSitIn.setImage(Scalr.resize(imgSitIn, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
		imgSort.setImage(Scalr.resize(imgSort, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
		amuseText.setImage(Scalr.resize(amuseText, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
		// Half the scaled size: a 400-pixel-wide image at maxWidth 1.5 becomes 300 wide.
		gameOverImg.setImage(Scalr.resize(gameOverImg, (int) (gameOverImg.getIconWidth() * maxWidth*0.5), (int)  (gameOverImg.getIconHeight() * maxHeight*0.5), null));
		imgChat.setImage(Scalr.resize(imgChat, (int) (120 * maxWidth), (int) (25 * maxHeight), null));
		imgMsgSend.setImage(Scalr.resize(imgMsgSend, (int) (20 * maxWidth), (int) (25 * maxHeight), null));
		imgChatString.setImage(Scalr.resize(imgChatString, (int) (115 * maxWidth), (int) (180 * maxHeight), null));
		for(int i =0;i<2;i++){
			// Avatars, blankPlayer and closedCards are reloaded from file before scaling, so they
			// never compound.
			avatars[i]= Utils.getIcon("images/Rummy/avatars/M"+(i+1)+".png");
			avatars[i].setImage(Scalr.resize(avatars[i], (int) (50 * maxWidth), (int) (50 * maxHeight), null));
		}
		
		blankPlayer= Utils.getIcon("images/Rummy/blankAvatar.png");
		blankPlayer.setImage(Scalr.resize(blankPlayer, (int) (50 * maxWidth), (int) (50 * maxHeight), null));
		

		for(int i =0;i<2;i++){
			closedCards[i]= Utils.getIcon("images/Rummy/ClosedCards/ClosedCards"+(i+1)+".png");
			closedCards[i].setImage(Scalr.resize(closedCards[i], (int) (60 * maxWidth), (int) (60 * maxHeight), null));
		}

		for(int i =0;i<2;i++){
			closedCards[i]= Utils.getIcon("images/Rummy/ClosedCards/ClosedCards"+(i+1)+".png");
			closedCards[i].setImage(Scalr.resize(closedCards[i], (int) (60 * maxWidth), (int) (60 * maxHeight), null));
		}

		imgDeclare.setImage(Scalr.resize(imgDeclare, (int) (85 * maxWidth), (int) (28 * maxHeight), null));
		imgDiscard.setImage(Scalr.resize(imgDiscard, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
		imgPack.setImage(Scalr.resize(imgPack, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
		imgDeclareNoDis.setImage(Scalr.resize(imgDeclareNoDis, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
		imgNew_group.setImage(Scalr.resize(imgNew_group, (int) (85 * maxWidth), (int) (28 * maxHeight), null));
		imgClick_to_group.setImage(Scalr.resize(imgClick_to_group, (int) (85 * maxWidth), (int) (28 * maxHeight), null));
		imgBlankCard.setImage(Scalr.resize(imgBlankCard, (int) (60 * maxWidth), (int) (80 * maxHeight), null));
		resultWindow.setImage(Scalr.resize(resultWindow, (int) (770 * maxWidth), (int) (320 * maxHeight), null));
		// Hint 4 is Image.SCALE_SMOOTH.
		imgRefChips.setImage(imgRefChips.getImage().getScaledInstance((int)(110 * maxWidth), (int) (25 * maxHeight),4 ));
		highlighter.setImage(Scalr.resize(highlighter, (int) (20 * maxWidth), (int) (20* maxHeight), null));
		imgInValid.setImage(Scalr.resize(imgInValid, (int) (xsize/2.1 * maxWidth), (int) (ysize/1.5 * maxHeight), null));
		imgDoublee.setImage(Scalr.resize(imgDoublee, (int) (xsize * maxWidth), (int) (ysize/1.5 * maxHeight), null));
		imgTunnela.setImage(Scalr.resize(imgTunnela, (int) (xsize * maxWidth), (int) (ysize/1.5 * maxHeight), null));
		imgPureSeq.setImage(Scalr.resize(imgPureSeq, (int) (xsize/1.2 * maxWidth), (int) (ysize/1.5 * maxHeight), null));
		imgImpureSeq.setImage(Scalr.resize(imgImpureSeq, (int) (xsize * maxWidth), (int) (ysize/1.5 * maxHeight), null));
		imgSet.setImage(Scalr.resize(imgSet, (int) (xsize * maxWidth), (int) (ysize/1.5 * maxHeight), null));
		imgJokers.setImage(Scalr.resize(imgJokers, (int) (xsize * maxWidth), (int) (ysize/1.5 * maxHeight), null));
		imgJokerIcon.setImage(Scalr.resize(imgJokerIcon, (int) (18 * maxWidth), (int) (18* maxHeight), null));

		infoImg.setImage(Scalr.resize(infoImg, (int) (infoImg.getIconWidth() * maxWidth),
				(int) (infoImg.getIconHeight() * maxHeight), null));
		annImg.setImage(Scalr.resize(annImg, (int) (annImg.getIconWidth() * maxWidth),
				(int) (annImg.getIconHeight() * maxHeight), null));
		waitImg.setImage(Scalr.resize(waitImg, (int) (waitImg.getIconWidth() * maxWidth),
				(int) (waitImg.getIconHeight() * maxHeight), null));

		reportImg.setImage(Scalr.resize(reportImg, (int) (150 * maxWidth), (int) (120 * maxHeight), null));
		repp.setImage(Scalr.resize(repp, (int) (60 * maxWidth), (int) (30 * maxHeight), null));
		isMaximized = true;
	}

	/**
	 * Turns the icon list into the declare string: cards in a group are joined by "`", groups by
	 * "|". Names [AS, KS, --, 2H, 3H] give "AS`KS|2H`3H". A trailing "--" adds nothing; two "--"
	 * in a row give an empty group.
	 */
	private String getDeclareString(ArrayList arrIcon)
	{
		StringBuilder strDeclare= new StringBuilder();
		String tempString;
		ArrayList tempArr;
		tempArr= getCardNameFromImageIconList(arrIcon);
		for(int i=0;i<tempArr.size();i++)
		{
			tempString= tempArr.get(i).toString();
			if(!tempString.equals("--"))
			{
				// No "`" right after a separator, so a group never starts with one.
				if(i>0 && !(tempArr.get(i-1).toString().equals("--")))
					strDeclare.append("`");
				strDeclare.append(tempArr.get(i).toString());
			}
			else
			{
				if(i != (tempArr.size()-1))
					strDeclare.append("|");
			}
		}
		return strDeclare.toString();
	}

	/**
	 * Stores a chat message as display lines in chatMessages, which never grows past 16; the
	 * oldest line is dropped first. Messages of up to 31 characters are stored unchanged; longer
	 * ones are cut into lowercased lines.
	 */
	public void getChatMsgString(String chatMsgString)
	{
		int count = 31, start = 0, i =0;
		if(chatMsgString.length()>31)
		{
			while(count<=chatMsgString.length())
			{
				// Takes a window of at most 31 characters starting at start.
				String str = chatMsgString.substring(start, count);
				str = str.toLowerCase();
				System.out.println("now we focus on : "+ str);
				String[] temp = str.split("\\s");
				String tempStr="";
				boolean addString=false;
				int tempCount=0;
				for(i=0;i<temp.length;i++)
				{
					addString=false;
					// Words are added while the line stays under 31 characters; each word counts
					// its trailing space.
					if(tempCount+temp[i].length()<31)
					{
						tempCount+=temp[i].length()+1;
						tempStr+=temp[i]+" ";
						if(i==temp.length-1)
							addString=true;
					}
					else
					{
						addString=true;
						// A word that fills the window on its own replaces what was gathered so
						// far and becomes the whole line.
						if(temp[i].length()>=31)
						{
							tempCount= temp[i].length();
							tempStr= temp[i];
						}
					}
					if(addString)
					{
						if(chatMessages.size()<16)
						{
							System.out.println("adding "+ tempStr);
							chatMessages.add(tempStr);
						}
						else
						{
							chatMessages.remove(0);
							chatMessages.add(tempStr);
						}
						System.out.println("elseeeeeeeeeeeeeeee "+chatMessages+" , chatMessages.size() : "+chatMessages.size());
						// Only one line is emitted per window; start then moves past the
						// characters it used.
						break;
					}
				}

				if(tempCount<start)
					break;

				start+=tempCount;
				count=start + 31;
				System.out.println("start : " + start + " , count : " + count + " , chatMsgString.length() : " +chatMsgString.length());
				// Clamping keeps the next substring inside the message.
				if(count>chatMsgString.length())
					count=chatMsgString.length();

			}

			System.out.println("count ############# : "+ count + " and  chatMsgString.length() : "+chatMsgString.length() + " , chatMessages.size() : "+chatMessages.size());
		}
		else
		{
			if(chatMessages.size()<16)
			{
				chatMessages.add(chatMsgString);
				System.out.println("chatMessages *************** " + chatMessages);
			}
			else
			{
				chatMessages.remove(0);
				chatMessages.add(chatMsgString);
				
			}
		}
	}

	/**
	 * Reverses the declare format into icons, appending imgCards[52] after every group, including
	 * the last: "AS`KS|2H" gives AS, KS, sep, 2H, sep.
	 */
	private ArrayList<ImageIcon> getResultWindowString(String strResult)
	{
		ArrayList<ImageIcon> arrResult= new ArrayList<ImageIcon>();
		String[] cards= strResult.split("\\|");
		int count= 0;
		for(int i=0;i<cards.length;i++)
		{
			String[] cards2= cards[i].split("\\`");
			for(int j=0;j<cards2.length;j++)
			{
				// count always equals the list size, so this add appends.
				arrResult.add(count, imgCards[getIndexFromCardName(cards2[j])]);
				count++;
			}
			arrResult.add(count, imgCards[52]);
			count++;
		}
		return arrResult;
	}

	/**
	 * Takes each icon's toString, keeps the last "/" segment and cuts at its first ".", so
	 * ".../cards/AS.png" yields "AS". Icons whose toString is not such a path give wrong names.
	 */
	private ArrayList getCardNameFromImageIconList(ArrayList<ImageIcon> arrIcon){
		ImageIcon tempImage;
		String tempImg;
		String[] tempImg2,tempImg3;
		String cardName;
		ArrayList newArr=new ArrayList();
		new HashMap();

		for(int i=0;i<arrIcon.size();i++){
			tempImage=arrIcon.get(i);
			tempImg=tempImage.toString();
			tempImg2 = tempImg.split("\\/");
			tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
			cardName=tempImg3[0];
			newArr.add(cardName);
		}
		return newArr;
	}

	@Override
	public void keyReleased(KeyEvent e){
	}

	@Override
	public void keyPressed(KeyEvent e){
	}

	@Override
	public void keyTyped(KeyEvent e){
	}

	 /**
	  * Returns one code per "|"-separated group, using the codes listed below; a group matching
	  * nothing, or with fewer than 3 cards, stays 0. Checks run in a fixed order and the first
	  * match wins, so a joker-only group that also forms a run is reported as 3 or 4, not 6.
	  */
	 int[] checkGroupsValidOrNot(String cardsstr)
    {
        //parse the String
        String[] toks, toks2;
        //2 = set, 3 = pure run, 4 = impure run, 5 = set, 6 = jokers only
        int[] resVal;

        toks = cardsstr.split("\\|");
        resVal = new int[toks.length];

        for (int i = 0; i < toks.length; i++)
        {
            boolean somethingfound = false;
            toks2 = toks[i].split("\\`");

            //check if sets are there or not
            if (toks2.length == 3)
            {
                // Three tokens equal ignoring case give code 2 before any run or set test is
                // tried.
                if ((toks2[0].compareToIgnoreCase(toks2[1]) == 0) && (toks2[1].compareToIgnoreCase(toks2[2]) == 0) && (toks2[0].compareToIgnoreCase(toks2[2]) == 0))
                {
                    resVal[i] = 2;
                    somethingfound = true;
                }
            }
            if ((toks2.length >= 3) && (somethingfound == false))
            {

                if(CheckPureRuns(toks2))
                {
                    resVal[i] = 3;
                    somethingfound = true;
                }
                else if(CheckImPureRuns(toks2))
                {
                    resVal[i] = 4;
                    somethingfound = true;
                }


                //Sets check
                if (somethingfound == false)
                {

                    // Set codes are only considered for 3 or 4 cards; longer groups can only be
                    // runs or jokers.
                    if ((toks2.length == 3) || (toks2.length == 4))
                    {

                        if (CheckIfSets(toks2))
                        {
                            resVal[i] = 5;
                            somethingfound = true;
                        }
                    }
                }

                //checks if jokers are there or not
                if (somethingfound == false)
                {
                    if (CheckIfJokers(toks2))
                    {
                        resVal[i] = 6;
                        somethingfound = true;

                    }
                }

            }


        }

        return resVal;
    }


    /**
     * True when every card has the same suit (getIndex / 13) and the sorted indices rise by
     * exactly one. A repeated card breaks the step, so the group is not pure.
     */
    boolean CheckPureRuns(String[] toks2)
    {

        int suitRun;
        int[] cardTwo;
        int playerCount = 0;
        Card[] playerCards = new Card[toks2.length];
        for (int i = 0; i < toks2.length; i++)
        {
            Card cr = new Card(toks2[i]);
            playerCards[playerCount++] = cr;
        }
        //process suit
        ArrayList<Integer> cardsArr = new ArrayList<Integer>();

        for(int index = 0; index < toks2.length; index++){
            cardsArr.add(new Card(toks2[index]).getIndex());
        }

        Collections.sort(cardsArr);
        suitRun = -1;
        cardTwo = new int[toks2.length];

        for(int i = 0; i < toks2.length; i++){
            // Sorted indices keep one suit's cards together, so the suit test compares with the
            // first card.
            cardTwo[i]    = cardsArr.get(i);
            if (suitRun == -1) {
                suitRun = cardTwo[i]/13;
            } else {
                int newsuit = cardTwo[i]/13;
                if (suitRun != newsuit) {
                    return false;
                }
            }
        }


        boolean runpure = true;
        int beginIndex = cardTwo[0];
        for(int i = 1; i < toks2.length; i++){
            if (beginIndex+1 != cardTwo[i]) {
                runpure = false;
                break;
            }
            beginIndex = cardTwo[i];
        }

        // The highest card may also sit below rank 0: with sorted ranks 0, 1, 12 in one suit, the
        // cards before it are checked as 0, 1, ..., so the group is pure. Ranks 10, 11, 12 already
        // passed the plain check.
        if (!runpure) { //check for ace condition
            if (cardTwo[toks2.length-1]%13 == 12) {
                runpure = true;
                beginIndex = -1;
                for (int i = 0; i < toks2.length - 1; i++) {
                    if ((beginIndex+1 != (cardTwo[i]%13))) {
                        runpure = false;
                        break;
                    }
                    beginIndex = cardTwo[i];
                    beginIndex = beginIndex%13;
                }
            }
        }
        return runpure;
    }



    /**
     * True only when every card is a joker; only groups of 3 or more reach this call.
     */
    boolean CheckIfJokers(String[] toks2)
    {
        //return true if only joker or false otherwise
        Card cr;
        for (int i = 0; i < toks2.length; i++)
        {
            cr = new Card(toks2[i]);
            if (determineIfJoker(cr) == false)
                return false;

        }
        return true;
    }
}
