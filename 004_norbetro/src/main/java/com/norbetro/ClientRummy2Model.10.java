package com.norbetro;
import java.awt.Image;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.HashMap;
import javax.swing.ImageIcon;

/**
 * Rummy2 table model: holds the table's icons, rescales them to the window, and converts between
 * card icon lists and the "`"/"|" hand strings.
 */
public class ClientRummy2Model extends ClientCasinoModel {

	double maxWidth, maxHeight;
	protected Rummy2RoomSkin skin;
	private boolean isMaximized = false;
	ImageIcon tableBG = Utils.getIcon("images/Rummy2/tableBackground.png");
	ImageIcon dealerTag = Utils.getIcon("images/Rummy2/dealer.png");
	ImageIcon rummyPlyrTag = Utils.getIcon("images/Rummy2/rummyPlayer.png");
	ImageIcon imgChat = Utils.getIcon("images/Rummy2/chat.png");
	ImageIcon imgJoin = Utils.getIcon("images/Rummy2/join.png");
	ImageIcon imgRules = Utils.getIcon("images/Rummy2/rules.png");
	ImageIcon imgLeave = Utils.getIcon("images/leaveRummy.png");
	ImageIcon imgHow2Play = Utils.getIcon("images/how2Play.png");
	ImageIcon imgHelp = Utils.getIcon("images/help.png");
	ImageIcon imgSetting = Utils.getIcon("images/setting.png");
	ImageIcon imgBack = Utils.getIcon("images/Rummy2/back.png");
	ImageIcon imgHist = Utils.getIcon("images/Rummy2/history.png");
	ImageIcon imgSitOut = Utils.getIcon("images/Rummy2/sitout.png");
	ImageIcon imgSitIn = Utils.getIcon("images/Rummy2/sitin.png");
	ImageIcon imgSort = Utils.getIcon("images/Rummy2/sort.png");
	ImageIcon imgDiscard = Utils.getIcon("images/Rummy2/discard.png");
	ImageIcon imgDisNDeclare = Utils.getIcon("images/Rummy2/declare.png");
	ImageIcon imgDeclare = Utils.getIcon("images/Rummy2/declareNoDiscard.png");
	ImageIcon imgPack = Utils.getIcon("images/Rummy2/pack.png");
	ImageIcon imgNewGroup = Utils.getIcon("images/Rummy2/new_group.png");
	ImageIcon imgGroup = Utils.getIcon("images/group.png");
	ImageIcon leaveTable = Utils.getIcon("images/leave_table_u.jpg");
	ImageIcon imgMsgSend = Utils.getIcon("images/Rummy2/send.png");
	ImageIcon imgChatString = Utils.getIcon("images/Rummy2/chatMsgString.png");
	ImageIcon imgLaunchBots = Utils.getIcon("images/Rummy2/tourneyBotBtn.png");
	ImageIcon blankPlayer = Utils.getIcon("images/blankAvatar.png");
	ImageIcon blankBox = Utils.getIcon("images/playerBox.png");
	ImageIcon imgTimer = Utils.getIcon("images/timerRummy.png");
	ImageIcon imgTimeBank = Utils.getIcon("images/timeBank.png");
	ImageIcon gameOverImg = Utils.getIcon("images/Rummy2/gameOver.png");
	ImageIcon imgHighlighter = Utils.getIcon("images/cardHighlight.png");
	ImageIcon box = Utils.getIcon("images/Rummy2/box.png");
	ImageIcon imgBlankCard = Utils.getIcon("images/Rummy2/cards/---.png");
	ImageIcon resultWindow = Utils.getIcon("images/Rummy2/resultWindow.png");
	ImageIcon winnerTrophy = Utils.getIcon("images/winnerTrophy.png");
	ImageIcon addInvited = Utils.getIcon("images/Rummy2/plus.png");
	ImageIcon submit = Utils.getIcon("images/Rummy2/bet2.png");
	ImageIcon regTab = Utils.getIcon("images/Rummy2/regTab.png");
	ImageIcon regTabO = Utils.getIcon("images/Rummy2/regTabO.png");
	ImageIcon pvtTab = Utils.getIcon("images/Rummy2/pvtTab.png");
	ImageIcon pvtTabO = Utils.getIcon("images/Rummy2/pvtTabO.png");
	ImageIcon imgActive = Utils.getIcon("images/active.jpg");
	ImageIcon imgRejoin = Utils.getIcon("images/rejoin.jpg");
	ImageIcon imgLeft = Utils.getIcon("images/left.jpg");
	ImageIcon imgSittingOut = Utils.getIcon("images/sitOut.jpg");
	ImageIcon waitImg = Utils.getIcon("images/Rummy2/wait.png");
	ImageIcon infoImg = Utils.getIcon("images/Rummy2/info.png");
	ImageIcon annImg = Utils.getIcon("images/Rummy2/announce.png");
	ImageIcon reportImg = Utils.getIcon("images/Rummy2/report.png");
	ImageIcon repp = Utils.getIcon("images/Rummy2/repp.png");
	ImageIcon imgWanna = Utils.getIcon("images/wannajoin.png");
	ImageIcon imgInValid = Utils.getIcon("images/Rummy2/invalid.png");
	ImageIcon imgDoublee = Utils.getIcon("images/Rummy2/doublee.png");
	ImageIcon imgTunnela = Utils.getIcon("images/Rummy2/tunnela.png");

	/**
	 * Scales every icon by maxWidth and maxHeight, so both must be set before this runs. Each
	 * resize uses the icon's current image, so calling this twice scales the images twice.
	 * isMaximized records that it has run.
	 */
	private void setMaxAll() {
		owner.clientRoom.resizeAllComponents(ClientRoom.screenSize, skin);
		// The table background and, below, the wait image and the game-over image are scaled from
		// their own current size rather than a fixed base size. For example, a 1000-pixel-wide
		// background with maxWidth 1.5 becomes 1500 pixels wide.
		tableBG.setImage(Scalr.resize(tableBG, (int) (tableBG.getIconWidth() * maxWidth), (int) (tableBG.getIconHeight() * maxHeight), null));
		dealerTag.setImage(Scalr.resize(dealerTag, (int) (40.0 * maxWidth), (int) (20.0 * maxHeight), null));
		rummyPlyrTag.setImage(Scalr.resize(rummyPlyrTag, (int) (40.0 * maxWidth), (int) (20.0 * maxHeight), null));

		imgLeft.setImage(Scalr.resize(imgLeft, (int) (25.0 * maxWidth), (int) (9.0 * maxHeight), null));
		imgActive.setImage(Scalr.resize(imgActive, (int) (25.0 * maxWidth), (int) (9.0 * maxHeight), null));
		imgRejoin.setImage(Scalr.resize(imgRejoin, (int) (25.0 * maxWidth), (int) (9.0 * maxHeight), null));
		imgSittingOut.setImage(Scalr.resize(imgSittingOut, (int) (25.0 * maxWidth), (int) (9.0 * maxHeight), null));

		imgMsgSend.setImage(Scalr.resize(imgMsgSend, (int) (15.0 * maxWidth), (int) (15.0 * maxHeight), null));
		imgChatString.setImage(Scalr.resize(imgChatString, (int) (210.0 * maxWidth), (int) (120.0 * maxHeight), null));
		imgHighlighter.setImage(Scalr.resize(imgHighlighter, (int) (20.0 * maxWidth), (int) (30.0 * maxHeight), null));

		blankBox.setImage(Scalr.resize(blankBox, (int) (104.0 * maxWidth), (int) (33.0 * maxHeight), null));
		box.setImage(Scalr.resize(box, (int) (680.0 * maxWidth), (int) (400.0 * maxHeight), null));
		// The timer icons use maxWidth on both axes so they stay square.
		imgTimer.setImage(Scalr.resize(imgTimer, (int) (35.0 * maxWidth), (int) (35.0 * maxWidth), null));
		imgTimeBank.setImage(Scalr.resize(imgTimeBank, (int) (35.0 * maxWidth), (int) (35.0 * maxWidth), null));
		// Base size shared by the add, doublee, tunnela and group-type icons. Heights use
		// ysize/1.5, e.g. 25/1.5 ≈ 16.7 before scaling. The pure sequence icon is also narrower,
		// at xsize/1.2.
		int xsize = 50, ysize = 25;
		imgJoin.setImage(Scalr.resize(imgJoin, (int) (60.0 * maxWidth), (int) (30.0 * maxHeight), null));
		imgSitOut.setImage(Scalr.resize(imgSitOut, (int) (35.0 * maxWidth), (int) (20.0 * maxHeight), null));
		imgSitIn.setImage(Scalr.resize(imgSitIn, (int) (35.0 * maxWidth), (int) (20.0 * maxHeight), null));
		imgLaunchBots.setImage(Scalr.resize(imgLaunchBots, (int) (85.0 * maxWidth), (int) (28.0 * maxHeight), null));
		addInvited.setImage(Scalr.resize(addInvited, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
		submit.setImage(Scalr.resize(submit, (int) (80.0 * maxWidth), (int) (40.0 * maxHeight), null));
		regTab.setImage(Scalr.resize(regTab, (int) (120.0 * maxWidth), (int) (40.0 * maxHeight), null));
		regTabO.setImage(Scalr.resize(regTabO, (int) (120.0 * maxWidth), (int) (40.0 * maxHeight), null));
		pvtTab.setImage(Scalr.resize(pvtTab, (int) (120.0 * maxWidth), (int) (40.0 * maxHeight), null));
		pvtTabO.setImage(Scalr.resize(pvtTabO, (int) (120.0 * maxWidth), (int) (40.0 * maxHeight), null));
		imgChat.setImage(Scalr.resize(imgChat, (int) (25.0 * maxWidth), (int) (20.0 * maxHeight), null));
		imgRules.setImage(Scalr.resize(imgRules, (int) (25.0 * maxWidth), (int) (20.0 * maxHeight), null));
		imgHist.setImage(Scalr.resize(imgHist, (int) (25.0 * maxWidth), (int) (20.0 * maxHeight), null));
		imgBack.setImage(Scalr.resize(imgBack, (int) (25.0 * maxWidth), (int) (20.0 * maxHeight), null));
		imgLeave.setImage(Scalr.resize(imgLeave, (int) (20.0 * maxWidth), (int) (20.0 * maxHeight), null));
		imgHelp.setImage(Scalr.resize(imgHelp, (int) (20.0 * maxWidth), (int) (20.0 * maxHeight), null));
		imgHow2Play.setImage(Scalr.resize(imgHow2Play, (int) (20.0 * maxWidth), (int) (20.0 * maxHeight), null));
		imgSetting.setImage(Scalr.resize(imgSetting, (int) (20.0 * maxWidth), (int) (20.0 * maxHeight), null));
		gameOverImg.setImage(Scalr.resize(gameOverImg, (int) (gameOverImg.getIconWidth() * maxWidth*0.5), (int) (gameOverImg.getIconHeight() * maxHeight*0.5), null));

		for(int i = 0; i < 2; i++){
			// Avatars, the blank player and the closed-card images are reloaded from file before
			// scaling, so repeated calls do not compound their size.
			avatars[i] = Utils.getIcon("images/Rummy2/avatars/F" + (i + 1) + ".png");
			avatars[i].setImage(Scalr.resize(avatars[i], (int) (50.0 * maxWidth), (int) (60.0 * maxHeight), null));
		}
		blankPlayer = Utils.getIcon("images/Rummy2/blankAvatar.png");
		blankPlayer.setImage(Scalr.resize(blankPlayer, (int) (108.0 * maxWidth), (int) (108.0 * maxHeight), null));
		for(int i = 0; i < 2; i++){
			closedCards[i] = Utils.getIcon("images/Rummy2/ClosedCards/ClosedCards" + (i + 1) +".png");
			closedCards[i].setImage(Scalr.resize(closedCards[i], (int) (45.0 * maxWidth), (int) (45.0 * maxHeight), null));
		}
		imgSort.setImage(Scalr.resize(imgSort, (int) (35.0 * maxWidth), (int) (20.0 * maxHeight), null));
		imgDisNDeclare.setImage(Scalr.resize(imgDisNDeclare, (int) (35.0 * maxWidth), (int) (20.0 * maxHeight), null));
		imgDiscard.setImage(Scalr.resize(imgDiscard, (int) (35.0 * maxWidth), (int) (20.0 * maxHeight), null));
		imgPack.setImage(Scalr.resize(imgPack, (int) (35.0 * maxWidth), (int) (20.0 * maxHeight), null));
		imgDeclare.setImage(Scalr.resize(imgDeclare, (int) (35.0 * maxWidth), (int) (20.0 * maxHeight), null));
		imgNewGroup.setImage(Scalr.resize(imgNewGroup, (int) (35.0 * maxWidth), (int) (20.0 * maxHeight), null));
		imgGroup.setImage(Scalr.resize(imgGroup, (int) (35.0 * maxWidth), (int) (20.0 * maxHeight), null));
		imgBlankCard.setImage(Scalr.resize(imgBlankCard, (int) (50.0 * maxWidth), (int) (60.0 * maxHeight), null));
		resultWindow.setImage(Scalr.resize(resultWindow, (int) (375.0 * maxWidth), (int) (345.0 * maxHeight), null));
		imgWanna.setImage(Scalr.resize(imgWanna, (int) (230.0 * maxWidth), (int) (60.0 * maxHeight), null));
		winnerTrophy.setImage(Scalr.resize(winnerTrophy, (int) (60.0 * maxWidth), (int) (40.0 * maxHeight), null));
		leaveTable.setImage(Scalr.resize(leaveTable, (int) (70.0 * maxWidth), (int) (30.0 * maxHeight), null));
		// This icon uses AWT's smooth scaling rather than Scalr.
		imgRefChips.setImage(imgRefChips.getImage().getScaledInstance((int) (110.0 * maxWidth),(int) (25.0 * maxHeight), Image.SCALE_SMOOTH));

		imgInValid.setImage(Scalr.resize(imgInValid, (int) (15.0 * maxWidth), (int) (15.0 * maxHeight), null));
		imgDoublee.setImage(Scalr.resize(imgDoublee,(int)(xsize * maxWidth), (int)(ysize/1.5 * maxHeight), null));
		imgTunnela.setImage(Scalr.resize(imgTunnela,(int)(xsize * maxWidth), (int)(ysize/1.5 * maxHeight), null));

		imgPureSeq.setImage(Scalr.resize(imgPureSeq,(int)(xsize/1.2 * maxWidth), (int)(ysize/1.5 * maxHeight), null));
		imgImpureSeq.setImage(Scalr.resize(imgImpureSeq,(int)(xsize * maxWidth), (int)(ysize/1.5 * maxHeight), null));
		imgSet.setImage(Scalr.resize(imgSet,(int)(xsize * maxWidth), (int)(ysize/1.5 * maxHeight), null));
		imgJokers.setImage(Scalr.resize(imgJokers,(int)(xsize * maxWidth), (int)(ysize/1.5 * maxHeight), null));
		imgJokerIcon.setImage(Scalr.resize(imgJokerIcon,(int)(15* maxWidth), (int)(15 * maxHeight), null));
		infoImg.setImage(Scalr.resize(infoImg,(int)(210* maxWidth), (int)(100 * maxHeight), null));
		annImg.setImage(Scalr.resize(annImg,(int)(210* maxWidth), (int)(100 * maxHeight), null));
		waitImg.setImage(Scalr.resize(waitImg, (int) (waitImg.getIconWidth()*maxWidth), (int) (waitImg.getIconHeight() * maxHeight), null));
		reportImg.setImage(Scalr.resize(reportImg, (int) (150.0 * maxWidth), (int) (120.0 * maxHeight), null));
		repp.setImage(Scalr.resize(repp, (int) (35.0 * maxWidth), (int) (20.0 * maxHeight), null));
		isMaximized = true;
	}

	// Builds the declare string: cards joined by "`", groups separated by "|" at each "--" blank card
	private String getDeclareString(ArrayList arrIcon) {
		String strDeclare = "";
		ArrayList tempArr = getCardNameFromImageIconList(arrIcon);
		for (int i = 0; i < tempArr.size(); i++) {
			String tempString = tempArr.get(i).toString();
			if (!tempString.equals("--"))
			{
				// No separator goes before the first card of a group, that is after index 0 or
				// right after a "--".
				if(i>0 && !tempArr.get(i-1).toString().equals("--"))
					strDeclare += "`";
				strDeclare += tempArr.get(i).toString();
			}
			else
				if(i!=tempArr.size()-1)
						strDeclare += "|";
		}
		return strDeclare;
	}

	static boolean whiteSpaceFlag = false;
	private static Bot[][] botsArr;

	/**
	 * Returns true only for a non-empty string made entirely of whitespace, and leaves the result
	 * in the shared static whiteSpaceFlag. Callers read that flag instead of the return value, so
	 * the call must come right before the check.
	 */
	public static boolean isWhitespace(String str){
		final int sz;

		// A null string counts as not whitespace.
		if (str == null) {
			whiteSpaceFlag = false;
			return whiteSpaceFlag;
		}
		sz = str.length();

		for (int i = 0; i < sz; i++) {
			if (Character.isWhitespace(str.charAt(i)))
				whiteSpaceFlag = true;
			else {
				whiteSpaceFlag = false;
				break;
			}
		}
		return whiteSpaceFlag;

	}

/**
 * Wraps a chat message into pieces of at most 40 characters and appends them to chatMessages,
 * keeping no more than 6 entries by dropping the oldest. Entries that are empty or all whitespace
 * are never added.
 */
public void getChatMsgString(String chatMsgString){
	int start = 0;
	int count = 40;
	System.out.println("STARTTTTTTTTTTTTTTTTTTTTTTT   chatMsgString.length() : "+chatMsgString.length()+" , chatMsgString : "+chatMsgString);
	if(chatMsgString.length()>40){
		while (count <= chatMsgString.length()){

		String str = chatMsgString.substring(start, count);
		str = str.toLowerCase();
		System.out.println("now we focus on : "+str);
		String temp[] = str.split("\\s");
		String  tempStr = "";
		int tempCount = 0;
		for(int i=0;i<str.length();i++){
			System.out.println("tempcount : "+tempCount +" and tempstr : "+tempStr);
			boolean addString = false;
			// Each pass of the inner loop adds the whole 40-character window, not one word, and
			// then breaks once addString is set. So tempCount becomes the window length plus one,
			// e.g. 41 for a full window.
			if(tempCount+i<40){
				tempCount = tempCount+str.length()+1;
				tempStr = tempStr + str;
				if(i==temp.length-1){
					addString = true;
				}
				System.out.println("tempStr ================== "+tempStr+" , tempCount : "+tempCount+" , chatMessages.size() : "+chatMessages.size());
			}else{
				addString = true;
				if(str.length()>40)
				{
					tempCount = str.length();
					tempStr = str;
				}
				System.out.println("ELse addString : "+addString+" , str.length() : "+str.length()+" , tempStr : "+tempStr+" , chatMessages.size() : "+chatMessages.size());
			}
			if(addString){
			if(chatMessages.size()<6){
				System.out.println("tempStr :  "+tempStr);
				isWhitespace(tempStr);
				if(!whiteSpaceFlag){
				chatMessages.add(tempStr);
				System.out.println("iffffffffffffff  chatMessages  "+chatMessages);
				}
			}else{
				isWhitespace(tempStr);
				if(!whiteSpaceFlag){
				chatMessages.remove(0);
				chatMessages.add(tempStr);
				System.out.println("elseeeeeeeeeeeeeeee "+chatMessages+" , chatMessages.size() : "+chatMessages.size());
				}
			}
				break;
			}
		}
		// The outer loop ends when a step would not advance; otherwise the next window starts
		// tempCount characters later and is clipped to the message length.
		if(tempCount<start)
			break;
			start = start + tempCount;
			count = start + 40;
			System.out.println("start : "+start+" , count : "+count+" , chatMsgString.length() : "+chatMsgString.length());
			// The clip keeps substring inside the message; after it, count equals the length, so
			// the while condition still holds for the final short piece.
			if(count>chatMsgString.length())
				count = chatMsgString.length();
			if(start>chatMsgString.length())
				break;
			
		}
	System.out.println("count ############# : "+count +" and  chatMsgString.length() : "+chatMsgString.length()+" , chatMessages.size() : "+chatMessages.size());
	
			
			}else{
			if(chatMessages.size()<6){
				System.out.println("chatMsgString  "+chatMsgString);
				isWhitespace(chatMsgString);
				if(!whiteSpaceFlag){
				chatMessages.add(chatMsgString);
				System.out.println("iffffffffffffff  chatMessages  "+chatMessages);
				}
			}else{
				isWhitespace(chatMsgString);
				if(!whiteSpaceFlag){
				chatMessages.remove(0);
				chatMessages.add(chatMsgString);
				System.out.println("elseeeeeeeeeeeeeeee "+chatMessages+" , chatMessages.size() : "+chatMessages.size());
				}
				
			}
		}

	
}



	/**
	 * Reverse of the declare string: each card name becomes its icon, and imgCards[52] is appended
	 * after every group, including the last, as the group divider.
	 */
	private ArrayList<ImageIcon> getResultWindowString(String strResult) {
		ArrayList<ImageIcon> arrResult = new ArrayList<>();
		int count = 0;
		String[] cards = strResult.split("\\|");
		for(int i = 0; i < cards.length; i++){
			String[] cards2 = cards[i].split("\\`");
			for(int j = 0; j < cards2.length; j++){
				arrResult.add(count, imgCards[getIndexFromCardName(cards2[j])]);
				count++;
			}
			arrResult.add(count, imgCards[52]);
			count++;
		}
		return arrResult;
	}

	/**
	 * Takes the card name from each icon's string form as the last path segment up to the first
	 * dot. For example ".../cards/---.png" gives "---". This only works while toString returns the
	 * image path. The group map is never filled.
	 */
	private ArrayList getCardNameFromImageIconList(ArrayList<ImageIcon> arrIcon) {
		ArrayList newArr = new ArrayList<>();
		HashMap<String, Integer> group = new HashMap<String, Integer>();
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
	 * Returns one code per "|"-separated group: 2 for three cards equal ignoring case, 3 pure run,
	 * 4 impure run, 5 set, 6 jokers, 0 when nothing matched. The checks run in that order and the
	 * first match wins, so a group that is both a pure run and a set is reported as 3.
	 */
	int[] checkGroupsValidOrNot(final String cardsstr) {
		String[] toks1 = cardsstr.split("\\|");
		int[] resVal = new int[toks1.length];
		for (int i = 0; i < toks1.length; i++) {
			boolean somethingfound = false;
			String[] toks2 = toks1[i].split("\\`");
			if (toks2.length==3 && 
			toks2[0].compareToIgnoreCase(toks2[1])==0 &&
			toks2[1].compareToIgnoreCase(toks2[2])==0 &&
			toks2[0].compareToIgnoreCase(toks2[2])==0)
			{	resVal[i]=2;
				somethingfound=true;
			}
			// Groups with fewer than three cards never get past this point and keep 0; sets are
			// tried only for three or four cards.
			if(toks2.length>=3 && !somethingfound){
				if(CheckPureRuns(toks2)){
					resVal[i]=3;
					somethingfound=true;
				}
				else if(CheckImPureRuns(toks2)){
					resVal[i]=4;
					somethingfound=true;
				}
				if(!somethingfound && (toks2.length==3 || toks2.length==4)){
					if(CheckIfSets(toks2))
					{
						somethingfound=true;
						resVal[i]=5;
					}
				}
				if(!somethingfound){
					if(CheckIfJokers(toks2)){
						somethingfound=true;
						resVal[i]=6;
					}
				}
			}
		}
		return resVal;
	}
}
