package com.norbetro;

import java.awt.Image;
import java.util.ArrayList;
import javax.swing.ImageIcon;

/**
 * Client model for the pool rummy table that loads its icons and parses the server's declare,
 * round-result and total-score strings.
 */
public class ClientPoolRummyModel extends ClientCasinoModel 
{
	double maxWidth,maxHeight;
	protected PoolRummyRoomSkin skin;

	private boolean isMaximized = false;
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
	ImageIcon imgMsgSend = Utils.getIcon("images/PoolRummy/send.png");
	ImageIcon imgChatString = Utils.getIcon("images/PoolRummy/chatMsgString.png");
	ImageIcon imgRejoin = Utils.getIcon("images/PoolRummy/rejoin.png");
	ImageIcon reportImg = Utils.getIcon("images/PoolRummy/report.png");
	ImageIcon report = Utils.getIcon("images/PoolRummy/reportPrblm.png");
	ImageIcon waitImg = Utils.getIcon("images/PoolRummy/wait.png");
	ImageIcon infoImg = Utils.getIcon("images/PoolRummy/info.png");
	ImageIcon annImg = Utils.getIcon("images/PoolRummy/announce.png");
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
	ImageIcon winnerTrophy = Utils.getIcon("images/winnerTrophy.png");
	ImageIcon resultWindow = Utils.getIcon("images/PoolRummy/resultWindow.png");
	ImageIcon imgScore = Utils.getIcon("images/PoolRummy/score.png");
	ImageIcon imgScoreBoard = Utils.getIcon("images/PoolRummy/scoreBoard.png");
	ImageIcon imgActive = Utils.getIcon("images/active.jpg");
	ImageIcon imgRejoinStatus = Utils.getIcon("images/rejoin.jpg");
	ImageIcon imgLeft = Utils.getIcon("images/left.jpg");
	ImageIcon imgSittingOut = Utils.getIcon("images/sitOut.jpg");
	ImageIcon imgLost = Utils.getIcon("images/lost.jpg");
	ImageIcon lastMoveBox = Utils.getIcon("images/PoolRummy/playerBox.png");
	ImageIcon imgInValid = Utils.getIcon("images/PoolRummy/invalid.png");
	ImageIcon imgTunnela = Utils.getIcon("images/PoolRummy/tunnela.png");
	static ImageIcon [] avatars = null;

	/**
	 * Rescales every icon to the current screen by multiplying a base size by maxWidth and
	 * maxHeight. The casts truncate, so 35 * 1.5 = 52.5 becomes 52 pixels.
	 */
	private void setMaxAll()
	{
		owner.clientRoom.resizeAllComponents(ClientRoom.screenSize, skin);
		// This size comes from the icon's current size, not a fixed base. A second call would
		// therefore scale tableBG again; the same applies to waitImg and gameOverImg.
		tableBG.setImage(Scalr.resize(tableBG, (int)(tableBG.getIconWidth() *maxWidth), (int)(tableBG.getIconHeight() *maxHeight), null));
		dealerTag.setImage(Scalr.resize(dealerTag, (int)(40*maxWidth ), (int)(20*maxHeight), null));
		rummyPlyrTag.setImage(Scalr.resize(rummyPlyrTag, (int)(40*maxWidth ), (int)(20*maxHeight), null));
		imgLeft.setImage(Scalr.resize(imgLeft, (int)(25*maxWidth ), (int)(9*maxHeight), null));
		imgLost.setImage(Scalr.resize(imgLost, (int)(25*maxWidth ), (int)(9*maxHeight), null));
		imgActive.setImage(Scalr.resize(imgActive, (int)(25*maxWidth ), (int)(9*maxHeight), null));
		imgRejoinStatus.setImage(Scalr.resize(imgRejoinStatus, (int)(25*maxWidth ), (int)(9*maxHeight), null));
		imgSittingOut.setImage(Scalr.resize(imgSittingOut, (int)(25*maxWidth ), (int)(9*maxHeight), null));
		imgMsgSend.setImage(Scalr.resize(imgMsgSend, (int)(15*maxWidth),(int)(15*maxHeight), null));
		imgChatString.setImage(Scalr.resize(imgChatString,(int)(210*maxWidth),(int)(120*maxHeight), null));
		imgHighlighter.setImage(Scalr.resize(imgHighlighter, (int)(20*maxWidth),(int)(30*maxHeight), null));
		imgJoin.setImage(Scalr.resize(imgJoin, (int)(60*maxWidth),(int)(30*maxHeight), null));
		imgManualSplit.setImage(Scalr.resize(imgManualSplit,(int)(35*maxWidth),(int)(25*maxHeight), null));
		imgSort.setImage(Scalr.resize(imgSort,(int)(35*maxWidth),(int)(25*maxHeight), null));
		imgDisnDec.setImage(Scalr.resize(imgDisnDec,(int)(35*maxWidth),(int)(25*maxHeight), null));
		imgDiscard.setImage(Scalr.resize(imgDiscard, (int)(35*maxWidth),(int)(25*maxHeight), null));
		imgPack.setImage(Scalr.resize(imgPack, (int)(35*maxWidth),(int)(25*maxHeight), null));
		imgDeclare.setImage(Scalr.resize(imgDeclare,(int)(35*maxWidth),(int)(25*maxHeight), null));
		imgNew_group.setImage(Scalr.resize(imgNew_group, (int)(35*maxWidth),(int)(25*maxHeight),null));
		imgClick_to_group.setImage(Scalr.resize(imgClick_to_group,(int)(35*maxWidth),(int)(25*maxHeight), null));
		imgScore.setImage(Scalr.resize(imgScore, (int)(35*maxWidth),(int)(25*maxHeight), null));
		imgSitOut.setImage(Scalr.resize(imgSitOut, (int)(35*maxWidth),(int)(25*maxHeight), null));
		imgSitIn.setImage(Scalr.resize(imgSitIn, (int)(35*maxWidth),(int)(25*maxHeight), null));
		imgChat.setImage(Scalr.resize(imgChat, (int)(25*maxWidth),(int)(20*maxHeight), null));
		imgRules.setImage(Scalr.resize(imgRules, (int)(25*maxWidth),(int)(20*maxHeight), null));
		imgHistory.setImage(Scalr.resize(imgHistory, (int)(25*maxWidth),(int)(20*maxHeight), null));
		imgBack.setImage(Scalr.resize(imgBack, (int)(25*maxWidth),(int)(20*maxHeight), null));
		imgRejoin.setImage(Scalr.resize(imgRejoin, (int)(25*maxWidth),(int)(20*maxHeight), null));
		imgLeave.setImage(Scalr.resize(imgLeave, (int)(20*maxWidth),(int)(20*maxHeight), null));
		imgHelp.setImage(Scalr.resize(imgHelp, (int)(20*maxWidth),(int)(20*maxHeight), null));
		imgHow2Play.setImage(Scalr.resize(imgHow2Play, (int)(20*maxWidth),(int)(20*maxHeight), null));
		imgSetting.setImage(Scalr.resize(imgSetting, (int)(20*maxWidth),(int)(20*maxHeight), null));
		infoImg.setImage(Scalr.resize(infoImg,(int)(210*maxWidth),(int)(100*maxHeight), null));
		annImg.setImage(Scalr.resize(annImg,(int)(210*maxWidth),(int)(100*maxHeight), null));
		waitImg.setImage(Scalr.resize(waitImg, (int)(waitImg.getIconWidth()*maxWidth),(int)(waitImg.getIconHeight()*maxHeight), null));
		reportImg.setImage(Scalr.resize(reportImg,(int)(150*maxWidth),(int)(120*maxHeight), null));
		report.setImage(Scalr.resize(report,(int)(35*maxWidth),(int)(25*maxHeight), null));
		// Half of the scaled original. For example, a 400x200 image with both factors at 1.0
		// becomes 200x100.
		gameOverImg.setImage(Scalr.resize(gameOverImg, (int)(gameOverImg.getIconWidth()*maxWidth*0.5),(int)(gameOverImg.getIconHeight()*maxHeight*0.5), null));
		// Each avatar is reloaded from its file before scaling, so repeated calls do not compound.
		// The static avatars array must already hold at least six slots.
		for(int i = 0; i < 6; i++) {
			avatars[i] = Utils.getIcon("images/PoolRummy/Avatars/F"+(i+1)+".png");
			avatars[i].setImage( Scalr.resize(avatars[i], (int)(50*maxWidth),(int)(60*maxHeight), null));
		}
		blankPlayer.setImage(Scalr.resize(blankPlayer, (int)(108*maxWidth ),(int)(108*maxHeight), null));
		blankBox.setImage(Scalr.resize(blankBox, (int)(104*maxWidth),(int)(33*maxHeight), null));

		// Closed-card icons are also reloaded from file first. closedCards needs at least six
		// slots.
		for(int i = 0; i < 6; i++) {
			closedCards[i] = Utils.getIcon("images/PoolRummy/ClosedCards/ClosedCards"+(i+1)+".png");
			closedCards[i].setImage( Scalr.resize(closedCards[i], (int)(45*maxWidth),(int)(45*maxHeight), null));
		}
		imgBlankCard.setImage(Scalr.resize(imgBlankCard, (int)(50*maxWidth), (int)(60*maxHeight),null));
		resultWindow.setImage(Scalr.resize(resultWindow, (int)(500*maxWidth),(int)(350*maxHeight), null));
		winnerTrophy.setImage(Scalr.resize(winnerTrophy, (int)(50*maxWidth),(int)(35*maxHeight), null));
		imgScoreBoard.setImage(Scalr.resize(imgScoreBoard, (int)(200*maxWidth),(int)(100*maxHeight), null));
		imgAccept.setImage(Scalr.resize(imgAccept, (int)(30*maxWidth),(int)(30*maxHeight), null));
		imgReject.setImage(Scalr.resize(imgReject, (int)(30*maxWidth),(int)(30*maxHeight), null));
		imgYes.setImage(Scalr.resize(imgYes, (int)(30*maxWidth),(int)(30*maxHeight), null));
		imgNo.setImage(Scalr.resize(imgNo, (int)(30*maxWidth),(int)(30*maxHeight), null));
		// This one uses AWT's smooth scaling instead of Scalr.
		imgRefChips.setImage(imgRefChips.getImage().getScaledInstance((int)(110*maxWidth),(int)(25*maxHeight),Image.SCALE_SMOOTH));
		lastMoveBox.setImage(Scalr.resize(lastMoveBox,(int)(90*maxWidth),(int)(40*maxHeight), null));
		leaveTable.setImage(Scalr.resize(leaveTable, (int)(80*maxWidth),(int)(25*maxHeight), null));

		// Base label box for the meld-type icons. With factor 1.0, ysize/1.5 gives 18 pixels (from
		// 18.67) and xsize/1.2 gives 50.
		int xsize = 60;
		int ysize = 28;
		imgInValid.setImage(Scalr.resize(imgInValid,  (int)(15*maxWidth),(int)(15*maxHeight), null));
		imgTunnela.setImage(Scalr.resize(imgTunnela,  (int)(xsize*maxWidth),(int)((ysize/1.5)*maxHeight), null));
		imgPureSeq.setImage(Scalr.resize(imgPureSeq,  (int)((xsize/1.2)*maxWidth),(int)((ysize/1.5)*maxHeight), null));
		imgImpureSeq.setImage(Scalr.resize(imgImpureSeq,  (int)(xsize*maxWidth),(int)((ysize/1.5)*maxHeight), null));
		imgSet.setImage(Scalr.resize(imgSet,  (int)(xsize*maxWidth),(int)((ysize/1.5)*maxHeight), null));
		imgJokers.setImage(Scalr.resize(imgJokers,  (int)(xsize*maxWidth),(int)((ysize/1.5)*maxHeight), null));
		imgJokerIcon.setImage(Scalr.resize(imgJokerIcon, (int)(15*maxWidth),(int)(15*maxHeight), null));

		// Records that the icons now hold screen-scaled images.
		isMaximized = true;


	}

	// Builds the declare string: cards of a group joined by "`", groups separated by "|" ("--" marks a group break).
	private String getDeclareString(ArrayList arrIcon) {
		// Example: names ["AH","2H","--","3S","--"] give "AH`2H|3S". A trailing "--" adds no
		// separator, while a leading "--" yields a leading "|".
		ArrayList tempArr;
		String tempString;
		StringBuilder strDeclare = new StringBuilder();

		tempArr = getCardNameFromImageIconList(arrIcon);
		for(int i=0;i<tempArr.size();i++) {
			tempString = tempArr.get(i).toString();
			if(!tempString.equals("--") ) {
				if(i>0) {
					// No "`" goes before the first card after a break, so each group starts right
					// after its "|".
					if(!tempArr.get(i-1).toString().equals("--")) {
						strDeclare.append("`");
					}
				}
				strDeclare.append(tempArr.get(i).toString());
			}
			else {
				if(!(i == (tempArr.size() - 1))) {
					strDeclare.append("|");
				}
			}
		}

		return strDeclare.toString();
	}


	/**
	 * Reads player names from the first round only. Its entries are "pos`name" joined by "'", and
	 * positions 0 to 5 are stored in playersName.
	 */
	private void getResultString(String allRoundResultStr){

		String[] str = null;
		// Null or empty input leaves playersName unchanged.
		if(allRoundResultStr!=null && !allRoundResultStr.isEmpty()){
			String[] roundstr = allRoundResultStr.split("\\|");
			
			// Only roundstr[0] is read; any later "|"-separated rounds are ignored.
			for(int l = 0; l < 1; l++){
				str = roundstr[l].split("\\'");
				for(int i=0; i<str.length; i++){
					String[] player = str[i].split("\\`");
					// A non-numeric position throws NumberFormatException, and an entry without
					// "`" throws ArrayIndexOutOfBoundsException on player[1].
					playerPos =  Integer.parseInt(player[0]);

					System.out.println("player position value is : "+playerPos);



					// Positions outside 0 to 5 are skipped.
					if(playerPos == 0){
						playersName.put(playerPos, player[1]);
					}
					if(playerPos == 1){
						playersName.put(playerPos, player[1]);
					}

					if(playerPos == 2){
						playersName.put(playerPos, player[1]);
					}

					if(playerPos == 3){
						playersName.put(playerPos, player[1]);
					}

					if(playerPos == 4){
						playersName.put(playerPos, player[1]);
					}

					if(playerPos == 5){
						playersName.put(playerPos, player[1]);
					}

					System.out.println("b44444444444 =================== : "+playersName.toString());



				}
			}
		}
	}

	/**
	 * Adds this round's points to playersPts, and the running totals to totalpts and totalptsSC.
	 * It then refreshes playersName from allRoundResultStr.
	 */
	private void getRoundResult(String currentRoundResult, String totalScore) {

		int plytotalpts = 0;
		String[] round = null;
		String player_1 = "";
		String player_2 = "";
		String player_3 = "";
		String player_4 = "";
		String player_5 = "";
		String player_6 = "";
		String names = "";
		String playerNames = null;
		int sum_1 = 0, sum_2 = 0, sum_3 = 0, sum_4 = 0, sum_5 = 0, sum_6 = 0;


		if(currentRoundResult!=null && !currentRoundResult.isEmpty()){
			String[] player = null;
			// Round entries are "pos`name`points", joined by "'".
			String[] str = currentRoundResult.split("\\'");

			for(int k = 0; k<playersActive.size(); k++){
				playerNames = playersActive.get(k);

				// This check is case-sensitive, but the name match below ignores case. A name
				// differing only in case is therefore skipped here.
				if(currentRoundResult.contains(playerNames)){
					for(int i=0; i<str.length; i++){

						player = str[i].split("\\`");
						int pos = Integer.parseInt(player[0]);

						System.out.println("player[1] : "+player[1]+" , playerNames : "+playerNames);

						// For each active player the whole string is scanned again, so a name
						// listed twice adds points twice.
						if(player[1].compareToIgnoreCase(playerNames) == 0){
							ArrayList<Integer> temp;
							// playersPts must already hold a list for every position that appears,
							// or add() fails on null.
							temp = playersPts.get(pos);
							temp.add(Integer.parseInt(player[2]));
							playersPts.put(pos, temp);
							System.out.println("playerPts[pos] [[[[[[[[[[[[[[[]]]]]]]]]]]]]]] : "+playersPts.toString());

						}
					}
				}

			}

		}				
		// Total entries are "pos'points'status", joined by "|". Note that the separators are the
		// reverse of the round string's.
		if(totalScore!=null && !totalScore.isEmpty()){
			int plyrPos = -1, point = 0, plyrStatus;
			String[] total = null, score;
			ArrayList<Integer> temp = new ArrayList<Integer>();

			score = totalScore.split("\\|");

			for(int l=0; l<score.length; l++){
				total = score[l].split("\\'");
				plyrPos = Integer.parseInt(total[0]);
				point = Integer.parseInt(total[1]);
				plyrStatus = Integer.parseInt(total[2]);

				// Entries with status 2048 or 64 update neither totalpts nor totalptsSC.
				if(plyrStatus != 2048 && plyrStatus != 64){

					totalpts.put(plyrPos, point);
					System.out.println("totalpts : "+totalpts.toString()+", point : "+point);

					// totalptsSC must already hold a list for the position. The same list is
					// mutated and put back under the same key.
					ArrayList<Integer> totalPoints = totalptsSC.get(plyrPos);			


					totalPoints.add(point);


					System.out.println("plyrPos : "+plyrPos+" , _--------------- pos : "+_pos+" , totalPoints : "+totalPoints);

					totalptsSC.put(plyrPos, totalPoints);

					System.out.println("totalptsSC : "+totalptsSC.toString()+" , plyrStatus : "+plyrStatus);
				}
			}

			// Assumes totalptsSC keys run from 0 to size() - 1. For example, a list of 8 totals
			// sets msgCount to 2. When several lists exceed six, the last one checked decides
			// msgCount.
			for(int k=0; k<totalptsSC.size(); k++){
				temp = totalptsSC.get(k);

				if(temp.size()>6){
					msgCount = temp.size() - 6;

				}
			}
		}

		// Parsed the same way as getResultString, but from the allRoundResultStr field instead of
		// a parameter.
		if(allRoundResultStr!=null && !allRoundResultStr.isEmpty()){
			String[] str = null;
			String[] roundstr = allRoundResultStr.split("\\|");
			for(int l = 0; l < 1; l++){
				str = roundstr[l].split("\\'");
				for(int i=0; i<str.length; i++){
					String[] player = str[i].split("\\`");
					playerPos =  Integer.parseInt(player[0]);

					System.out.println("player position value is : "+playerPos);



					if(playerPos == 0){
						playersName.put(playerPos, player[1]);
					}
					if(playerPos == 1){
						playersName.put(playerPos, player[1]);
					}

					if(playerPos == 2){
						playersName.put(playerPos, player[1]);
					}

					if(playerPos == 3){
						playersName.put(playerPos, player[1]);
					}

					if(playerPos == 4){
						playersName.put(playerPos, player[1]);
					}

					if(playerPos == 5){
						playersName.put(playerPos, player[1]);
					}

					System.out.println("b44444444444 =================== : "+playersName.toString());



				}
			}
		}
	}
}
