package com.norbetro;

import java.awt.Image;
import java.util.ArrayList;
import javax.swing.ImageIcon;

public class ClientPoolRummyModel2 extends ClientCasinoModel{
	
	double maxWidth;
	double maxHeight;
	private boolean isMaximized = false;

	protected PoolRummy2RoomSkin skin;

	ImageIcon tableBG = Utils.getIcon("images/PoolRummy2/tableBackground.png");
	
	// tag for box of player
	ImageIcon dealerTag = Utils.getIcon("images/PoolRummy2/dealer.png");
	ImageIcon rummyPlyrTag = Utils.getIcon("images/PoolRummy2/rummyPlayer.png");
	ImageIcon leaveTable = Utils.getIcon("images/PoolRummy2/leaveTable.png");

	//POOLRUMMY Images2 image folder

	ImageIcon imgJoin = Utils.getIcon("images/PoolRummy2/join.png");
	ImageIcon imgBack = Utils.getIcon("images/PoolRummy2/back.png");
	ImageIcon imgHistory = Utils.getIcon("images/PoolRummy2/history.png");
	ImageIcon imgSort = Utils.getIcon("images/PoolRummy2/sort.png");
	ImageIcon imgPack = Utils.getIcon("images/PoolRummy2/pack.png");
	ImageIcon imgNew_group = Utils.getIcon("images/PoolRummy2/newGroup.png");
	ImageIcon imgClick_to_group = Utils.getIcon("images/group.png");
	ImageIcon imgRules = Utils.getIcon("images/PoolRummy2/rules.png");
	ImageIcon imgLeave = Utils.getIcon("images/leaveRummy.png");
	ImageIcon imgHow2Play = Utils.getIcon("images/how2Play.png");
	ImageIcon imgHelp = Utils.getIcon("images/help.png");
	ImageIcon imgSetting = Utils.getIcon("images/setting.png");
	ImageIcon imgChat = Utils.getIcon("images/PoolRummy2/chat.png");
	ImageIcon imgMsgSend = Utils.getIcon("images/PoolRummy2/send.png");
	ImageIcon imgChatString = Utils.getIcon("images/PoolRummy2/chatMsgString.png"); 
	ImageIcon imgRejoin = Utils.getIcon("images/PoolRummy2/rejoin.png");
	ImageIcon reportImg = Utils.getIcon("images/PoolRummy2/report.png");
	ImageIcon report = Utils.getIcon("images/PoolRummy2/reportPrblm.png");
	ImageIcon waitImg = Utils.getIcon("images/PoolRummy2/wait.png");

	ImageIcon infoImg = Utils.getIcon("images/PoolRummy2/info.png");
	ImageIcon annImg = Utils.getIcon("images/PoolRummy2/announce.png"); 


	ImageIcon blankPlayer = Utils.getIcon("images/blankAvatar.png");
	ImageIcon blankBox = Utils.getIcon("images/playerBox.png");
	ImageIcon gameOverImg = Utils.getIcon("images/PoolRummy2/gameOver.png");

	ImageIcon imgManualSplit = Utils.getIcon("images/PoolRummy2/manualSplit.png");
	// Rummy bottom bar
	ImageIcon imgAccept = Utils.getIcon("images/PoolRummy2/accept.png");
	ImageIcon imgReject = Utils.getIcon("images/PoolRummy2/reject.png");
	ImageIcon imgYes = Utils.getIcon("images/PoolRummy2/yes.png");
	ImageIcon imgNo = Utils.getIcon("images/PoolRummy2/no.png");
	ImageIcon imgHighlighter = Utils.getIcon("images/cardHighlight.png");
	ImageIcon imgDiscard = Utils.getIcon("images/PoolRummy2/discard.png");
	ImageIcon imgDeclare = Utils.getIcon("images/PoolRummy2/declare.png");
	ImageIcon imgDisnDec = Utils.getIcon("images/PoolRummy2/dis&dec.png");
	ImageIcon imgSitOut = Utils.getIcon("images/PoolRummy2/sitout.png");
	ImageIcon imgSitIn = Utils.getIcon("images/PoolRummy2/sitin.png");
	
	ImageIcon imgBlankCard = Utils.getIcon("images/PoolRummy2/cards/---.png");

	// rummy result dialog
	ImageIcon winnerTrophy = Utils.getIcon("images/winnerTrophy.png");
	ImageIcon resultWindow = Utils.getIcon("images/PoolRummy2/resultWindow.png");
	ImageIcon imgScore = Utils.getIcon("images/PoolRummy2/score.png");
	ImageIcon imgScoreBoard = Utils.getIcon("images/PoolRummy2/scoreBoard.png");
	
	ImageIcon imgActive = Utils.getIcon("images/active.jpg"); 
	ImageIcon imgRejoinStatus = Utils.getIcon("images/rejoin.jpg"); 
	ImageIcon imgLeft = Utils.getIcon("images/left.jpg");
	ImageIcon imgSittingOut = Utils.getIcon("images/sitOut.jpg");
	ImageIcon lastMoveBox = Utils.getIcon("images/PoolRummy2/playerBox.png"); 
	ImageIcon imgInValid = Utils.getIcon("images/PoolRummy2/invalid.png"); 
	ImageIcon imgTunnela = Utils.getIcon("images/PoolRummy2/tunnela.png");

	static ImageIcon avatars[] = null;

	/**
	 * Scales every table image to the current screen by multiplying a base size by maxWidth and
	 * maxHeight; both must be set before this runs, or every size becomes zero. It also marks the
	 * model as maximized when it finishes.
	 */
	private void setMaxAll() {
		owner.clientRoom.resizeAllComponents(ClientRoom.screenSize, skin);
		
		// The table background and the wait and game-over images scale from their own loaded size,
		// so running this twice compounds the scale. Other images use fixed base sizes, so a
		// repeat run gives the same result.
		tableBG.setImage(Scalr.resize(tableBG, (int) (tableBG.getIconWidth() * maxWidth),
				(int) (tableBG.getIconHeight() * maxHeight), null));

		dealerTag.setImage(Scalr.resize(dealerTag, (int) (40 * maxWidth), (int) (20 * maxHeight), null));
		rummyPlyrTag.setImage(Scalr.resize(rummyPlyrTag, (int) (40 * maxWidth), (int) (20 * maxHeight), null));
		// landscape rummy status indicators
		imgLeft.setImage(Scalr.resize(imgLeft, (int) (25 * maxWidth), (int) (9 * maxHeight), null));
		imgActive.setImage(Scalr.resize(imgActive, (int) (25 * maxWidth), (int) (9 * maxHeight), null));
		imgRejoinStatus.setImage(Scalr.resize(imgRejoinStatus, (int) (25 * maxWidth), (int) (9 * maxHeight), null));
		imgSittingOut.setImage(Scalr.resize(imgSittingOut, (int) (25 * maxWidth), (int) (9 * maxHeight), null));
		
		imgMsgSend.setImage(Scalr.resize(imgMsgSend, (int) (15 * maxWidth), (int) (15 * maxHeight), null));
		imgChatString.setImage(Scalr.resize(imgChatString, (int) (210 * maxWidth), (int) (120 * maxHeight), null));
		// card highlighter image
		imgHighlighter.setImage(Scalr.resize(imgHighlighter, (int) (20 * maxWidth), (int) (30 * maxHeight), null));

		imgJoin.setImage(Scalr.resize(imgJoin, (int) (60 * maxWidth), (int) (30 * maxHeight), null));
		
		//PoolRummy2 image resize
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
		waitImg.setImage(Scalr.resize(waitImg, (int) (waitImg.getIconWidth() * maxWidth),
				(int) (waitImg.getIconHeight() * maxHeight), null));
		reportImg.setImage(Scalr.resize(reportImg, (int) (150 * maxWidth),(int) (120 * maxHeight), null));
		report.setImage(Scalr.resize(report, (int) (35 * maxWidth),(int) (25 * maxHeight), null));
		
		// Game-over is drawn at half its scaled native size; for example, a 400x200 icon with both
		// factors at 1.0 becomes 200x100.
		gameOverImg.setImage(Scalr.resize(gameOverImg, (int) (gameOverImg.getIconWidth() * maxWidth * .5),
				(int) (gameOverImg.getIconHeight() * maxHeight * .5), null));
		int j = 0;
		// Only avatars 0 and 1 are filled from F1 and F2. The static array must already hold at
		// least two slots, because it starts as null and is never allocated here.
		for (j = 0; j < 2; j++) {
			
			// Each avatar is reloaded from disk before resizing, so repeated calls never shrink an
			// already-scaled image.
			avatars[j] = Utils.getIcon("images/PoolRummy2/Avatars/F" + (j + 1) + ".png");
			avatars[j].setImage(Scalr.resize(avatars[j], (int) (50 * maxWidth), (int) (60 * maxHeight), null));
		}
		blankPlayer.setImage(Scalr.resize(blankPlayer, (int) (108 * maxWidth), (int) (108 * maxHeight), null));
		blankBox.setImage(Scalr.resize(blankBox, (int) (104 * maxWidth), (int) (33 * maxHeight), null));
		
		int i;
		// Like the avatars, the two closed-card images are reloaded fresh each time, and
		// closedCards must have room for indexes 0 and 1.
		for (i = 0; i < 2; i++) {
			closedCards[i] = Utils.getIcon("images/PoolRummy2/ClosedCards/ClosedCards" + (i + 1) + ".png");
			closedCards[i].setImage(Scalr.resize(closedCards[i], (int) (45 * maxWidth), (int) (45 * maxHeight), null));
		}
		imgBlankCard.setImage(Scalr.resize(imgBlankCard, (int) (50 * maxWidth), (int) (60 * maxHeight), null));

		resultWindow.setImage(Scalr.resize(resultWindow, (int) (500 * maxWidth), (int) (350 * maxHeight), null));
		winnerTrophy.setImage(Scalr.resize(winnerTrophy, (int) (50 * maxWidth), (int) (35 * maxHeight), null));

		// Rummy bottom border images resize
		imgAccept.setImage(Scalr.resize(imgAccept, (int) (30 * maxWidth), (int) (30 * maxHeight), null));
		imgReject.setImage(Scalr.resize(imgReject, (int) (30 * maxWidth), (int) (30 * maxHeight), null));
		imgYes.setImage(Scalr.resize(imgYes, (int) (30 * maxWidth), (int) (30 * maxHeight), null));
		imgNo.setImage(Scalr.resize(imgNo, (int) (30 * maxWidth), (int) (30 * maxHeight), null));
		imgScoreBoard.setImage(Scalr.resize(imgScoreBoard, (int) (100 * maxWidth), (int) (100 * maxHeight), null));
		// This uses AWT getScaledInstance with smooth scaling instead of Scalr, but the chip image
		// is scaled with the same factors as the rest.
		imgRefChips.setImage(imgRefChips.getImage().getScaledInstance((int) (110 * maxWidth), (int)(25 * maxHeight), Image.SCALE_SMOOTH));
		lastMoveBox.setImage(Scalr.resize(lastMoveBox, (int) (90 * maxWidth),(int) (40 * maxHeight), null));
		
		leaveTable.setImage(Scalr.resize(leaveTable, (int) (80 * maxWidth),(int) (25 * maxHeight), null));
		//POOLRUMMY INVALID IMAGE RESIZE
		int width = 60;
		int height = 28;
		imgInValid.setImage(Scalr.resize(imgInValid, (int) (15 * maxWidth),(int) (15 * maxHeight), null));
		imgTunnela.setImage(Scalr.resize(imgTunnela, (int) (width * maxWidth), (int) (height/1.5 * maxHeight), null));
		imgPureSeq.setImage(Scalr.resize(imgPureSeq, (int) (width/1.2 * maxWidth), (int) (height/1.5 * maxHeight), null));
		imgImpureSeq.setImage(Scalr.resize(imgImpureSeq, (int) (width * maxWidth), (int) (height/1.5 * maxHeight), null));
		imgSet.setImage(Scalr.resize(imgSet, (int) (width * maxWidth), (int) (height/1.5 * maxHeight), null));
		imgJokers.setImage(Scalr.resize(imgJokers, (int) (width * maxWidth), (int) (height/1.5 * maxHeight), null));
		imgJokerIcon.setImage(Scalr.resize(imgJokerIcon, (int) (15 * maxWidth),(int) (15 * maxHeight), null));
		isMaximized = true;
	}
	
	/**
	 * Builds the declare message from the hand's card icons. An entry of "--" separates groups: it
	 * becomes "|" unless it is the last entry, and cards within a group are joined by a backtick.
	 * For example, AS, KS, "--", 5H gives "AS`KS|5H".
	 */
	private String getDeclareString(ArrayList arrIcon) {
		ArrayList tempArr;
		StringBuilder strDeclare = new StringBuilder();
		tempArr = getCardNameFromImageIconList(arrIcon);
		for (int i = 0; i < tempArr.size(); i++) {
			String tempString = tempArr.get(i).toString();
			if (!tempString.equals("--")) {
				// The backtick is added only when the previous entry was also a card, so the first
				// card after a separator or at the start has no prefix. A leading "--" still
				// writes "|", and two "--" in a row give "||".
				if (i > 0 && !tempArr.get(i-1).toString().equals("--")) {

					strDeclare.append("`");
				}
				strDeclare.append(tempArr.get(i).toString());
			} else {
				if (i != tempArr.size() - 1) {
					strDeclare.append("|");
				}
			}
		}
		return strDeclare.toString();
	}
	
	/**
	 * Reads the player names from the first round only; any later "|"-separated rounds are
	 * ignored. Null or empty input leaves playersName unchanged.
	 */
	private void getResultString(String allRoundResultStr) {
		String entries[] = null;
		String roundstr[];
		String player[];
		
		if (allRoundResultStr == null || allRoundResultStr.isEmpty())
			return;
		roundstr = allRoundResultStr.split("\\|");
		for (int l = 0; l < 1; l++)
		{
			// Within a round, players are split by an apostrophe and fields by a backtick, as
			// position`name. A missing name throws ArrayIndexOutOfBoundsException, and a
			// non-numeric position throws NumberFormatException.
			entries = roundstr[l].split("\\'");
			for (int i = 0; i < entries.length; i++) {
				player = entries[i].split("\\`");
				playerPos = Integer.parseInt(player[0]);
				System.out.println("player position value is : "+playerPos);
			    // Only positions 0 to 5 are stored, so any other position is read but dropped, and
			    // a repeated position keeps the last name.
			    if (playerPos == 0) 
				   playersName.put(playerPos, player[1]);
			    if (playerPos == 1)
				   playersName.put(playerPos, player[1]);
			    if (playerPos == 2)
				   playersName.put(playerPos, player[1]);
			    if (playerPos == 3)
				   playersName.put(playerPos, player[1]);
			    if (playerPos == 4)
				   playersName.put(playerPos, player[1]);
			    if (playerPos == 5)
				  playersName.put(playerPos, player[1]);
			    System.out.println("b44444444444 =================== : "+playersName.toString());
			}
		}
		
	}
	/**
	 * Adds this round's points to each active player's history, then records each player's running
	 * total and its history. Finally it reloads names from allRoundResultStr, which is the field,
	 * not a parameter.
	 */
	private void getRoundResult(String currentRoundResult, String totalScore) {
		
		int plytotalpts=0, pos, i, k, l, point;
		String[] entries;
		String[] score,round = null,total, player;
		String player_1 = "", player_2 = "", player_3 = "", player_4 = "", player_5 = "", player_6 = "",names = "";
		String playerNames = null;
		int sum_1=0, sum_2=0,sum_3 =0,sum_4 =0,sum_5 =0,sum_6=0;
		if (currentRoundResult != null && !currentRoundResult.isEmpty()) {
			entries = currentRoundResult.split("\\'");
			for (int j = 0; j < playersActive.size(); j++) {
			    playerNames = playersActive.get(j);
			    	// This first check is only a substring test. The exact, case-insensitive name
			    	// match below decides which entry is used.
			    	if(currentRoundResult.contains(playerNames)) {
			         for (i = 0; i < entries.length; i++) {
			        	  player = entries[i].split("\\`");
			        	  int pos1 = Integer.parseInt(player[0]);
			        	  if(player[1].compareToIgnoreCase(playerNames) == 0) { 
						  // A list must already exist in playersPts for every position that
						  // appears, or add throws a NullPointerException. Entries are
						  // position`name`points.
						  ArrayList<Integer> temp1 = playersPts.get(pos1);
						  
						  temp1.add(Integer.parseInt(player[2]));
						
						  playersPts.put(pos1, temp1);
						  System.out.println("playerPts[pos] [[[[[[[[[[[[[[[]]]]]]]]]]]]]]] : "+playersPts.toString());
			        	  }
			         }        	    
			    }
			}
		}
		if (totalScore != null && !totalScore.isEmpty()) {
			pos = -1;
			total = null;
			ArrayList<Integer> temp = new ArrayList<Integer>();
	        // Totals arrive as position'points pairs separated by "|". totalpts keeps only the
	        // latest total, while totalptsSC adds it to a history that must already exist for that
	        // position.
	        score = totalScore.split("\\|");
	   		for ( l = 0; l < score.length; l++) {
	   			total = score[l].split("\\'");
	   			pos = Integer.parseInt(total[0]);
	   			 point = Integer.parseInt(total[1]);
	   			totalpts.put(pos,point);

	   			ArrayList<Integer> totalPts = totalptsSC.get(pos);
	   			totalPts.add(point);
	   			totalptsSC.put(pos, totalPts);
	   			System.out.println("pos : "+pos+" , totalpts : "+totalpts.toString()+" , totalptsSC : "+totalptsSC.toString());
	   		}
			// Positions are read as 0 to size minus 1, so a gap in the keys gives a null list
			// here. msgCount takes the overflow beyond six entries from the last list that has
			// more than six; for example, 9 entries give 3.
			for (k = 0; k < totalptsSC.size(); k++) {
				temp = totalptsSC.get(k);
				if(temp.size()>6)
				msgCount = temp.size() - 6;
			}
	   }
		
		if (allRoundResultStr == null || allRoundResultStr.isEmpty())
			return;
		String entries1[];
		String roundstr[];
		roundstr = allRoundResultStr.split("\\|");
		// This repeats getResultString on the first round, so the names reflect the latest
		// allRoundResultStr after the scores are applied.
		for (l = 0; l < 1; l++)
		{
			entries1 = roundstr[l].split("\\'");
			for (i = 0; i < entries1.length; i++) {
			player = entries1[i].split("\\`");
			playerPos = Integer.parseInt(player[0]);
			System.out.println("player position value is : "+playerPos);
		    if (playerPos == 0) 
			   playersName.put(playerPos, player[1]);
		    if (playerPos == 1)
			   playersName.put(playerPos, player[1]);
		    if (playerPos == 2)
			   playersName.put(playerPos, player[1]);
		    if (playerPos == 3)
			   playersName.put(playerPos, player[1]);
		    if (playerPos == 4)
			   playersName.put(playerPos, player[1]);
		    if (playerPos == 5)
			  playersName.put(playerPos, player[1]);
		    System.out.println("b44444444444 =================== : "+playersName.toString());
			}
		}
		
	}
}
