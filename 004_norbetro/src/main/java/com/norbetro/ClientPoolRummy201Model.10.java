package com.norbetro;

import java.util.ArrayList;
import javax.swing.ImageIcon;

/**
 * Table model for the pool rummy 201 client. It holds every table icon, loaded once when the
 * object is built and rescaled later by setMaxAll.
 */
public class ClientPoolRummy201Model extends ClientCasinoModel{
	double maxWidth;  	
	double maxHeight;
	protected PoolRummy201RoomSkin skin;
	private boolean isMaximized = false;
	ImageIcon tableBG =  Utils.getIcon("images/PoolRummy201/tableBackground.png");
	ImageIcon dealerTag = Utils.getIcon("images/PoolRummy201/dealer.png"); 
	ImageIcon rummyPlyrTag = Utils.getIcon("images/PoolRummy201/rummyPlayer.png");
	ImageIcon leaveTable = Utils.getIcon("images/PoolRummy201/leaveTable.png");
	ImageIcon imgJoin = Utils.getIcon("images/PoolRummy201/join.png");
	ImageIcon imgBack = Utils.getIcon("images/PoolRummy201/back.png");
	ImageIcon imgHistory = Utils.getIcon("images/PoolRummy201/history.png");
	ImageIcon imgSort = Utils.getIcon("images/PoolRummy201/sort.png");
	ImageIcon imgPack = Utils.getIcon("images/PoolRummy201/pack.png");
	ImageIcon imgNew_group = Utils.getIcon("images/PoolRummy201/newGroup.png");
	ImageIcon imgClick_to_group = Utils.getIcon("images/PoolRummy201/group.png");
	ImageIcon imgRules = Utils.getIcon("images/PoolRummy201/rules.png");
	ImageIcon imgLeave = Utils.getIcon("images/leaveRummy.png");
	ImageIcon imgHow2Play = Utils.getIcon("images/PoolRummy201/how2Play.png");
	ImageIcon imgHelp = Utils.getIcon("images/PoolRummy201/help.png");
	ImageIcon imgSetting = Utils.getIcon("images/PoolRummy201/setting.png");
	ImageIcon imgChat = Utils.getIcon("images/PoolRummy201/chat.png");
	ImageIcon imgMsgSend = Utils.getIcon("images/PoolRummy201/send.png");
	ImageIcon imgChatString = Utils.getIcon("images/PoolRummy201/chatMsgString.png");
	ImageIcon imgRejoin = Utils.getIcon("images/PoolRummy201/rejoin.png");
	ImageIcon reportImg = Utils.getIcon("images/PoolRummy201/report.png");
	ImageIcon report = Utils.getIcon("images/PoolRummy201/reportPrblm.png");
	ImageIcon waitImg = Utils.getIcon("images/PoolRummy201/wait.png");
	ImageIcon infoImg = Utils.getIcon("images/PoolRummy201/info.png");
	ImageIcon annImg = Utils.getIcon("images/PoolRummy201/announce.png");
	ImageIcon blankPlayer = Utils.getIcon("images/PoolRummy201/blankAvatar.png");
	ImageIcon blankBox = Utils.getIcon("images/PoolRummy201/playerBox.png");
	ImageIcon gameOverImg = Utils.getIcon("images/PoolRummy201/gameOver.png");
	ImageIcon imgManualSplit = Utils.getIcon("images/PoolRummy201/manualSplit.png");
	ImageIcon imgAccept = Utils.getIcon("images/PoolRummy201/accept.png");
	ImageIcon imgReject = Utils.getIcon("images/PoolRummy201/reject.png");
	ImageIcon imgYes = Utils.getIcon("images/PoolRummy201/yes.png");
	ImageIcon imgNo = Utils.getIcon("images/PoolRummy201/no.png");
	ImageIcon imgHighlighter = Utils.getIcon("images/PoolRummy201/cardHighlight.png");
	ImageIcon imgDiscard = Utils.getIcon("images/PoolRummy201/discard.png");
	ImageIcon imgDeclare = Utils.getIcon("images/PoolRummy201/declare.png");
	ImageIcon imgDisnDec = Utils.getIcon("images/PoolRummy201/dis&dec.png");
	ImageIcon imgSitOut = Utils.getIcon("images/PoolRummy201/sitout.png");
	ImageIcon imgSitIn = Utils.getIcon("images/PoolRummy201/sitin.png");
	ImageIcon imgBlankCard = Utils.getIcon("images/PoolRummy201/cards/---.png");
	ImageIcon winnerTrophy = Utils.getIcon("images/PoolRummy201/winnerTrophy.png");
	ImageIcon resultWindow = Utils.getIcon("images/PoolRummy201/resultWindow.png");
	ImageIcon imgScore = Utils.getIcon("images/PoolRummy201/score.png");
	ImageIcon imgScoreBoard = Utils.getIcon("images/PoolRummy201/scoreBoard.png");
	ImageIcon imgActive = Utils.getIcon("images/active.jpg");
	ImageIcon imgRejoinStatus = Utils.getIcon("images/rejoin.jpg");
	ImageIcon imgLeft = Utils.getIcon("images/left.jpg");
	ImageIcon imgSittingOut = Utils.getIcon("images/sitOut.jpg");
	ImageIcon imgLost = Utils.getIcon("images/lost.jpg");
	ImageIcon lastMoveBox = Utils.getIcon("images/PoolRummy201/playerBox.png");
	
	/**
	 * Resizes the room components first, then rescales each icon to a base pixel size times
	 * maxWidth and maxHeight. The int cast truncates, so dealerTag at 40x20 with factors 1.5 and
	 * 1.25 becomes 60x25. isMaximized is set only after every icon has been resized.
	 */
	private void setMaxAll(){
		owner.clientRoom.resizeAllComponents(owner.clientRoom.screenSize, skin);
		// This icon is scaled from its current size rather than from a fixed base size like most
		// icons below, so its result depends on what size it already has.
		tableBG.setImage(Scalr.resize(tableBG,(int)(tableBG.getIconWidth()*maxWidth) ,(int) (tableBG.getIconHeight()* maxHeight) , null));
		dealerTag.setImage(Scalr.resize(dealerTag,(int)(40*maxWidth) ,(int) (20* maxHeight) , null));
		rummyPlyrTag.setImage(Scalr.resize(rummyPlyrTag,(int)(40*maxWidth) ,(int) (20* maxHeight) , null));
		
		imgLeft.setImage(Scalr.resize(imgLeft,(int)(25 * maxWidth) ,(int)(9 * maxHeight) , null));
		imgLost.setImage(Scalr.resize(imgLost,(int)(25 * maxWidth) ,(int)(9 * maxHeight) , null));
		imgActive.setImage(Scalr.resize(imgActive,(int)(25 * maxWidth) ,(int)(9 * maxHeight) , null));
		imgRejoinStatus.setImage(Scalr.resize(imgRejoinStatus,(int)(25 * maxWidth) ,(int)(9 * maxHeight) , null));
		imgSittingOut.setImage(Scalr.resize(imgSittingOut,(int)(25 * maxWidth) ,(int)(9 * maxHeight) , null));
		
		imgMsgSend.setImage(Scalr.resize(imgMsgSend,(int)(15*maxWidth) , (int)(15 * maxHeight), null));
		imgChatString.setImage(Scalr.resize(imgChatString,(int)(210 * maxWidth) ,(int)(120 * maxHeight) , null));
		imgHighlighter.setImage(Scalr.resize(imgHighlighter,(int)(20 * maxWidth) ,(int)(30 * maxHeight) , null));
		imgDiscard.setImage(Scalr.resize(imgDiscard,(int)(35*maxWidth) ,(int) (25* maxHeight) , null));
		imgPack.setImage(Scalr.resize(imgPack,(int)(35*maxWidth) ,(int) (25* maxHeight) , null));
		imgJoin.setImage(Scalr.resize(imgJoin,(int)(60*maxWidth) ,(int) (30* maxHeight) , null));
		imgManualSplit.setImage(Scalr.resize(imgManualSplit, (int)(35 * maxWidth) ,(int)(25 * maxHeight), null));
		imgSort.setImage(Scalr.resize(imgSort, (int)(35 * maxWidth) ,(int)(25 * maxHeight), null));
		imgDeclare.setImage(Scalr.resize(imgDeclare, (int)(35 * maxWidth) ,(int)(25 * maxHeight), null));
		imgDisnDec.setImage(Scalr.resize(imgDisnDec, (int)(35 * maxWidth) ,(int)(25 * maxHeight), null));
		imgNew_group.setImage(Scalr.resize(imgNew_group, (int)(35 * maxWidth) ,(int)(25 * maxHeight), null));
		imgClick_to_group.setImage(Scalr.resize(imgClick_to_group, (int)(35 * maxWidth) ,(int)(25 * maxHeight), null));
		imgScore.setImage(Scalr.resize(imgScore, (int)(35 * maxWidth) ,(int)(25 * maxHeight), null));
		imgBack.setImage(Scalr.resize(imgBack, (int)(25 * maxWidth) ,(int)(20 * maxHeight), null));
		imgHistory.setImage(Scalr.resize(imgHistory, (int)(25 * maxWidth) ,(int)(20 * maxHeight), null));
		imgRules.setImage(Scalr.resize(imgRules, (int)(25 * maxWidth) ,(int)(20 * maxHeight), null));
		imgSitOut.setImage(Scalr.resize(imgSitOut, (int)(35 * maxWidth) ,(int)(25 * maxHeight), null));
		imgRejoin.setImage(Scalr.resize(imgRejoin, (int)(25 * maxWidth) ,(int)(20 * maxHeight), null));
		imgChat.setImage(Scalr.resize(imgChat, (int)(25 * maxWidth) ,(int)(20 * maxHeight), null));
		imgSitIn.setImage(Scalr.resize(imgSitIn, (int)(35 * maxWidth) ,(int)(25 * maxHeight), null));
		imgLeave.setImage(Scalr.resize(imgLeave, (int)(20 * maxWidth) ,(int)(20 * maxHeight), null));
		imgHow2Play.setImage(Scalr.resize(imgHow2Play, (int)(20 * maxWidth) ,(int)(20 * maxHeight), null));
		imgSetting.setImage(Scalr.resize(imgSetting, (int)(20 * maxWidth) ,(int)(20 * maxHeight), null));
		imgHelp.setImage(Scalr.resize(imgHelp, (int)(20 * maxWidth) ,(int)(20 * maxHeight), null));
		reportImg.setImage(Scalr.resize(reportImg, (int)(150 * maxWidth) ,(int)(120 * maxHeight), null));
		infoImg.setImage(Scalr.resize(infoImg, (int)(210 * maxWidth) ,(int)(100 * maxHeight), null));
		annImg.setImage(Scalr.resize(annImg, (int)(210 * maxWidth) ,(int)(100 * maxHeight), null));		
		report.setImage(Scalr.resize(report, (int)(35 * maxWidth) ,(int)(25 * maxHeight), null));
		waitImg.setImage(Scalr.resize(waitImg,(int)(waitImg.getIconWidth() * maxWidth) ,(int)(waitImg.getIconHeight() * maxHeight), null));
		// Half of the scaled size. For example, a 400-pixel-wide image with maxWidth 1.2 becomes
		// 240 pixels wide.
		gameOverImg.setImage(Scalr.resize(gameOverImg, (int)(gameOverImg.getIconWidth()* maxWidth * 0.5),(int) (gameOverImg.getIconHeight() * maxHeight * 0.5), null));
		// Avatars 0 to 5 are reloaded from file before scaling, so each call starts from the
		// original image.
		for(int i=0;i<6;i++){
			avatars[i]= Utils.getIcon("images/PoolRummy201/Avatars/" + i + ".png");
			avatars[i].setImage(Scalr.resize(avatars[i],(int)(50 * maxWidth) ,(int) (60 * maxHeight) , null));
		}
		// Reloaded from file for the same reason: the scale starts from the original image, not a
		// resized one.
		blankPlayer = Utils.getIcon("images/PoolRummy201/blankAvatar.png");
		blankPlayer.setImage(Scalr.resize(blankPlayer,(int)(108 * maxWidth) ,(int) (108 * maxHeight) , null));
		blankBox.setImage(Scalr.resize(blankBox,(int)(104 * maxWidth) ,(int) (33 * maxHeight) , null));
		for (int i = 0; i < 6; ++i){
			// Closed-card files are numbered 1 to 6, while the array index runs from 0 to 5.
			closedCards[i]=Utils.getIcon("images/PoolRummy201/ClosedCards/ClosedCards" + (i + 1) +".png");
			closedCards[i].setImage(Scalr.resize(closedCards[i],(int)(45 * maxWidth) ,(int) (45 * maxHeight) , null));
		}
		imgBlankCard.setImage(Scalr.resize(imgBlankCard,(int)(50 * maxWidth) ,(int) (60 * maxHeight) , null));
		
		resultWindow.setImage(Scalr.resize(resultWindow,(int)(500 * maxWidth) ,(int) (350 * maxHeight) , null));
		winnerTrophy.setImage(Scalr.resize(winnerTrophy,(int)(50 * maxWidth) ,(int) (35 * maxHeight) , null));
		imgAccept.setImage(Scalr.resize(imgAccept,(int)(30 * maxWidth) ,(int) (30 * maxHeight) , null));
		imgReject.setImage(Scalr.resize(imgReject,(int)(30 * maxWidth) ,(int) (30 * maxHeight) , null));
		imgYes.setImage(Scalr.resize(imgYes,(int)(30 * maxWidth) ,(int) (30 * maxHeight) , null));
		imgNo.setImage(Scalr.resize(imgNo,(int)(30 * maxWidth) ,(int) (30 * maxHeight) , null));
		imgScoreBoard.setImage(Scalr.resize(imgScoreBoard,(int)(200 * maxWidth) ,(int) (100 * maxHeight) , null));
		// This icon uses AWT getScaledInstance with SCALE_SMOOTH instead of Scalr.
		imgRefChips.setImage(imgRefChips.getImage().getScaledInstance((int)(110 * maxWidth),(int)(25 * maxHeight),java.awt.Image.SCALE_SMOOTH));
		lastMoveBox.setImage(Scalr.resize(lastMoveBox, (int)(90 * maxWidth) ,(int)(40 * maxHeight), null));
		leaveTable.setImage(Scalr.resize(leaveTable, (int)(80 * maxWidth) ,(int)(25 * maxWidth), null));
		
		// Base sizes for the meld labels. ysize/1.5 is about 18.67, so at factor 1 the height is
		// 18. xsize/1.2 is 50.
		int xsize = 60, ysize = 28;
		imgInValid.setImage(Scalr.resize(imgInValid, (int) (15 * maxWidth) ,(int)(15 * maxHeight), null));
		imgTunnela.setImage(Scalr.resize(imgTunnela,(int)(xsize*maxWidth),(int)((ysize/1.5)*maxHeight), null));
		imgPureSeq.setImage(Scalr.resize(imgPureSeq,(int)((xsize/1.2)*maxWidth),(int)((ysize/1.5)*maxHeight), null));
		imgImpureSeq.setImage(Scalr.resize(imgImpureSeq,(int)(xsize*maxWidth),(int)((ysize/1.5)*maxHeight), null));
		imgSet.setImage(Scalr.resize(imgSet,(int)(xsize*maxWidth),(int)((ysize/1.5)*maxHeight), null));
		imgJokers.setImage(Scalr.resize(imgJokers,(int)(xsize*maxWidth),(int)((ysize/1.5)*maxHeight), null));
		imgJokerIcon.setImage(Scalr.resize(imgJokerIcon, (int) (15 * maxWidth) ,(int)(15 * maxHeight), null));
			
		isMaximized = true;
	}
	
	// cards of a group are joined by '`', groups are separated by '|'
	private  String getDeclareString(ArrayList arrIcon){
		StringBuilder strDeclare = new StringBuilder();
		ArrayList tempArr = getCardNameFromImageIconList(arrIcon);
		for(int i=0;i<tempArr.size();i++){
			String tempString = tempArr.get(i).toString();
			if(!tempString.equals("--"))
			{
				// A backtick goes only between two adjacent real cards, never after a group break.
				if((i>0)&&(!((tempArr.get(i-1).toString()).equals("--"))))
					strDeclare.append("`");
				strDeclare.append(tempArr.get(i).toString());
			}
			else{
				if(i!=(tempArr.size()-1))
					strDeclare.append("|");
			}
		}
		return strDeclare.toString();
	}
	
	/**
	 * Fills playersName from the result string. Null or empty input returns without changing
	 * anything. Entries are separated by "'", and each entry's fields by '`', with the position
	 * first and the name second. A non-numeric position throws NumberFormatException.
	 */
	private void getResultString(String allRoundResultStr){
		String[] player = null;
		String[] str= null;

		if(allRoundResultStr == null || allRoundResultStr.isEmpty()){
			return;
		}

		String[] roundstr  = allRoundResultStr.split("\\|");
		// Only the first round, the text before the first '|', is read.
		for(int l=0;l<1;l++){ 
			str = roundstr[l].split("\\'");
			for(int i=0;i<str.length;i++){
				player = str[i].split("\\`");
				playerPos = Integer.parseInt(player[0]); 
				System.out.println("player position value is : " +playerPos);	

				// Only positions 0 to 5 are stored. Any other position is skipped.
				if(playerPos == 0)
				{
					playersName.put(playerPos,player[1]);
				}
				if(playerPos == 1)
				{
					playersName.put(playerPos,player[1]);
				}
				if(playerPos == 2)
				{
					playersName.put(playerPos,player[1]);
				}
				if(playerPos == 3)
				{
					playersName.put(playerPos,player[1]);
				}
				if(playerPos == 4)
				{
					playersName.put(playerPos,player[1]);
				}
				if(playerPos == 5)
				{
					playersName.put(playerPos,player[1]);
				}

				System.out.println("b44444444444 =================== : " +playersName.toString());
			}
		}
	}
	
	
	/**
	 * Appends this round's points to playersPts, then records totals in totalpts and totalptsSC.
	 */
	private void getRoundResult(String currentRoundResult,String totalScore){
		String[] player = null;
		String[] str= null;
		int sum_1 = 0,sum_2 = 0,sum_3 = 0,sum_4 = 0,sum_5 = 0,sum_6 = 0;
		String player_1 = "",player_2 = "",player_3 = "",player_4 = "",player_5 = "",player_6 = "";
		String  names = "",playerNames = null;

		if(currentRoundResult == null || currentRoundResult.isEmpty()){
		}
		else{
			// Current-round entries are "pos`name`points" and are separated by "'".
			str = currentRoundResult.split("\\'");
			for(int k=0;k < playersActive.size();k++){

				playerNames = playersActive.get(k);
				// This is a substring check. The exact match, which ignores case, is made below.
				if(currentRoundResult.contains(playerNames)){ 
					for(int i=0;i < str.length;i++){
						player = str[i].split("\\`");
						int pos = Integer.parseInt(player[0]); 
						System.out.println("player[1] : " +player[1] + " , " + "playerNames : " +playerNames);
						if(player[1].compareToIgnoreCase(playerNames) == 0)
						{
							// playersPts must already hold a list for every position that appears.
							// Otherwise get returns null and add throws.
							ArrayList<Integer> temp1 = playersPts.get(pos);
							temp1.add(Integer.parseInt(player[2]));
							playersPts.put(pos,temp1);
							System.out.println("playerPts[pos] [[[[[[[[[[[[[[[]]]]]]]]]]]]]]] : " +playersPts.toString());
						}
					}
				}
			}
		}
		
		if(totalScore == null || totalScore.isEmpty()){
		}
		else{
			
			int plyrPos = -1;
			int plyrStatus = -1;
			String[] total = null;
			int point = -1;
			ArrayList<Integer> temp = new ArrayList<Integer>();
			String totalScr = totalScore;
			// Total entries are "pos'points'status" and are separated by '|'.
			String[] score = totalScr.split("\\|");
			for(int l=0;l<score.length;l++){	
				total = score[l].split("\\'"); 

				plyrPos = Integer.parseInt(total[0]);
				point = Integer.parseInt(total[1]);
				plyrStatus = Integer.parseInt(total[2]);
				if(plyrStatus != 2048 || plyrStatus != 64)
				{
				 // totalpts keeps only the latest total, while totalptsSC keeps every total as
				 // history.
				 totalpts.put(plyrPos, point);
				System.out.println("totalpts : " +totalpts.toString() + ", point : " +point);
				// totalptsSC must already hold a list for this position, or add throws.
				ArrayList<Integer> totalPoints = totalptsSC.get(plyrPos);
				totalPoints.add(point);
				System.out.println("plyrPos : " +plyrPos + " , " + "_--------------- pos : " +_pos + " , " + "totalPoints : " +totalPoints);
				totalptsSC.put(plyrPos,totalPoints);
				System.out.println("totalptsSC : "+totalptsSC.toString()+" , "+
						"plyrStatus : "+plyrStatus);
				}
			}
			// Reads keys 0 to size-1. msgCount ends up as the overflow beyond six scores for the
			// last position that has more than six. For example, 8 scores give 2.
			for(int k=0;k < totalptsSC.size();k++){
				
				temp = totalptsSC.get(k);
				
				if(temp.size()>6){
					
					msgCount = temp.size()-6;
					
					
				}
				
				
			}
		}
		
		// Refreshes the player names from allRoundResultStr, in the same way as getResultString.
		if(allRoundResultStr == null || allRoundResultStr.isEmpty()){
			return;
		}
		String[] roundstr  = allRoundResultStr.split("\\|");
		for(int l=0;l<1;l++){ 
			str = roundstr[l].split("\\'");
			for(int i=0;i<str.length;i++){
				player = str[i].split("\\`");
				playerPos = Integer.parseInt(player[0]); 
				System.out.println("player position value is : " +playerPos);	

				if(playerPos == 0)
				{
					playersName.put(playerPos,player[1]);
				}
				if(playerPos == 1)
				{
					playersName.put(playerPos,player[1]);
				}
				if(playerPos == 2)
				{
					playersName.put(playerPos,player[1]);
				}
				if(playerPos == 3)
				{
					playersName.put(playerPos,player[1]);
				}
				if(playerPos == 4)
				{
					playersName.put(playerPos,player[1]);
				}
				if(playerPos == 5)
				{
					playersName.put(playerPos,player[1]);
				}

				System.out.println("b44444444444 =================== : " +playersName.toString());
			}
		}
	}
	
}
