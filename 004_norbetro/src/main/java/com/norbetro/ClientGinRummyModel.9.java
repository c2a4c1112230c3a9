package com.norbetro;

import com.norbetro.actions.Action;
import com.norbetro.actions.ChatAction;
import com.norbetro.models.PlayerModel;
import com.norbetro.resources.Bundle;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.HashMap;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class ClientGinRummyModel extends ClientCasinoModel {
	 
	ImageIcon tableBG 		= Utils.getIcon("images/GinRummy/tableBackground.png");
	ImageIcon dealerTag   	= Utils.getIcon("images/GinRummy/dealer.png");
	ImageIcon rummyPlyrTag  = Utils.getIcon("images/GinRummy/RummyPlayer.png");
	ImageIcon imgJoin	  	= Utils.getIcon("images/GinRummy/join.png");
	ImageIcon imgRules	  	= Utils.getIcon("images/GinRummy/rules.png");
	ImageIcon imgBack	  	= Utils.getIcon("images/GinRummy/back.png");
	ImageIcon imgHist	  	= Utils.getIcon("images/GinRummy/history.png");
	ImageIcon imgLeave		= Utils.getIcon("images/leaveRummy.png");
	ImageIcon imgHow2Play	= Utils.getIcon("images/how2Play.png");
	ImageIcon imgHelp		= Utils.getIcon("images/help.png");
	ImageIcon imgSetting	= Utils.getIcon("images/setting.png");
	ImageIcon blankPlayer   = Utils.getIcon("images/blankAvatar.png");
	ImageIcon blankBox      = Utils.getIcon("images/playerBox.png");
	ImageIcon imgBlankCard 	= Utils.getIcon("images/GinRummy/cards/---.png");
	ImageIcon imgHighlighter = Utils.getIcon("images/cardHighlight.png");
	ImageIcon gameOverImg 	= Utils.getIcon("images/GinRummy/gameOver.png");
	ImageIcon imgDeadwood 	= Utils.getIcon("images/GinRummy/deadwood.png");	
	ImageIcon imgPass 	   	= Utils.getIcon("images/GinRummy/pass.png") ;
	ImageIcon imgSort 	   	= Utils.getIcon("images/GinRummy/sort.png") ;
	ImageIcon imgKnock 		= Utils.getIcon("images/GinRummy/knock.png") ;
	ImageIcon imgGin 	   	= Utils.getIcon("images/GinRummy/gin.png");  
	ImageIcon imgNewGroup 	= Utils.getIcon("images/GinRummy/newGroup.png");
	ImageIcon imgGroup 		= Utils.getIcon("images/group.png");
	ImageIcon imgDiscard 	= Utils.getIcon("images/GinRummy/discard.png");
	ImageIcon imgDeclare 	= Utils.getIcon("images/GinRummy/declareNoDiscard.png");
	ImageIcon imgSitOut 	= Utils.getIcon("images/GinRummy/sitout.png");
	ImageIcon imgSitIn		= Utils.getIcon("images/GinRummy/sitin.png") ;
	ImageIcon imgScore		= Utils.getIcon("images/GinRummy/score.png") ;
	ImageIcon imgScoreBoard = Utils.getIcon("images/GinRummy/scoreBoard.png") ;
	ImageIcon report 		= Utils.getIcon("images/GinRummy/repp.png") ;

	ImageIcon resultWindow  = Utils.getIcon("images/GinRummy/resultWindow.png") ;
	ImageIcon imgActive 		= Utils.getIcon("images/active.jpg");
	ImageIcon imgLeft			= Utils.getIcon("images/left.jpg");		   
	ImageIcon imgSittingOut 	= Utils.getIcon("images/sitOut.jpg");
	
	ImageIcon imgInValid 	= Utils.getIcon("images/GinRummy/invalid.png");
	ImageIcon imgPureSeq	= Utils.getIcon("images/GinRummy/pure_seq.png");
	ImageIcon imgImpureSeq 	= Utils.getIcon("images/GinRummy/impure.png");
	ImageIcon imgSet 		= Utils.getIcon("images/GinRummy/set.png");
	ImageIcon imgJokers 	= Utils.getIcon("images/GinRummy/jokers.png");
	ImageIcon imgJokerIcon 	= Utils.getIcon("images/GinRummy/joker.png");
	
	static int counterNextGame=0;
	
	private String title;
	ImageIcon waitImg 		=Utils.getIcon("images/GinRummy/wait.png");
	ImageIcon infoImg 		=Utils.getIcon("images/GinRummy/info.png");
	ImageIcon annImg 		= Utils.getIcon("images/GinRummy/announce.png");
	ImageIcon reportImg 	= Utils.getIcon("images/GinRummy/report.png");
	ImageIcon imgChat 		= Utils.getIcon("images/GinRummy/chat.png");
	ImageIcon imgMsgSend 	= Utils.getIcon("images/GinRummy/send.png");
	ImageIcon imgChatString = Utils.getIcon("images/GinRummy/chatMsgString.png");
	ImageIcon winnerTrophy 	= Utils.getIcon("images/winnerTrophy.png");
	ImageIcon imgWanna   	= Utils.getIcon("images/wannajoin.png");
	boolean showWanna=false;
	int counterWanna=0;
	
	static ImageIcon avatars[];
	static ImageIcon closedCards[];
	
	 double maxWidth,maxHeight;
	 protected GinRummyRoomSkin skin;
	 private boolean isMaximized= false;
		
		/**
		 * Restores and raises the lobby window so the modal notice is visible, then ends the whole
		 * process. Nothing after this call runs.
		 */
		@Override
		public void doKickOut(int place) {
			JFrame lobbyFrame = owner.clientRoom.lobbyFrame;
			if (lobbyFrame.getState() != JFrame.NORMAL) {
				lobbyFrame.setState(JFrame.NORMAL);
			}
			lobbyFrame.toFront();
			JOptionPane.showMessageDialog(lobbyFrame, Bundle.getBundle().getString("user.kick"), "! ! !", JOptionPane.ERROR_MESSAGE);
			lobbyFrame.dispose();
			System.exit(0);
		}
		
		@Override
		public void doChatRecive(Action action) {
			ChatAction ca = (ChatAction) action;
			int target = ca.getTarget();
			if (( (target >= 0) && !(players[target].isMute()) ) || target == -1)
				bottomPanel.appendChat(ca.getChatString());	
		}
		

		/**
		 * Always reports that no response is pending, whatever setWaitingForResponse was given.
		 */
		public boolean isWaitingForResponse() {
			return false;
		}

		@Override
		public void placeOccupied(Action action) {

			System.out.println("Place " + action.getTarget() + " is occupied");
			setWaitingForResponse(false);
		}

		@Override
		public void setTitle(String title) {
			this.title = title;
		}
		
		@Override
		public String getTitle() {
			return title;
		}
		
		public String getClientPlayerName() {			     
			return playerModel == null ? "" : playerModel.getName();	
		}
			
		/**
		 * Returns 128 when this client has no seat (a negative player number) or the seat slot is
		 * empty.
		 */
		public int getClientPlayerState() {
			int playerNo = owner.getPlayerNo();
			if ((playerNo >= 0) && (players[playerNo] != null))
				return players[playerNo].getPlayerState();
			else 			
				return 128 ;
		}
		
		/**
		 * model must be non-null, because its sex is read before it is stored.
		 */
		public void setPlayerModel(PlayerModel model) {
			System.out.println("Setting Player Model " + model);

				updateNullPlayerSex(model.getSex());
						
			playerModel = model;
		}
		
		/**
		 * Requires playerModel to be set. The bottom panel is updated to match the model.
		 */
		public void setClientPlayerState(int state) {
					 
			playerModel.setState( state);
			bottomPanel.updatePlayerState(state);
		}
	
		public int getClientPlayerPos() {
			return 0;
			}
		
		
		/**
		 * Runs once per second while flagTimerRun is set. The move counter is clamped at 0.
		 * counterNextGame stops at -1, because it is decremented only while it is still >= 0. The
		 * time bank drains only while disProt is positive. showWanna is cleared on the tick where
		 * counterWanna reaches 0.
		 */
		private class ClockThread implements Runnable {
			public void run() {
				while (flagTimerRun) {
					try {
						Thread.currentThread().sleep(1000);
					} catch (Exception e) { e.printStackTrace(); }
					if (flagTimerChange) {
						_counterMoves = _counterMoves - 1;
						if (_counterMoves < 0) _counterMoves = 0;
					}
					if (ClientGinRummyModel.counterNextGame>=0)ClientGinRummyModel.counterNextGame--;
					if (disProt > 0 && _counterTimeBank > 0) {
						_counterTimeBank = _counterTimeBank - 1;
					}
					if(counterWanna>0){
						counterWanna--;
						if(counterWanna<=0){
							showWanna=false;
						}
					}
				}
			}
		}
	@Override
	public boolean isMaxMode() {
		return isMaximized;
	}
		
	/**
	 * Pushes the current maximized flag into the player model, so playerModel must be set first.
	 */
	public void setMaxMode() {
		playerModel.set_maxMode(isMaximized);
	}
	
	/**
	 * Scale factors against the 800x600 base layout. For example, a 1600x900 screen gives {2.0,
	 * 1.5}.
	 */
	@Override
	public double[] getMaxDimension() {
		double tempH = owner.clientRoom.screenSize.height;
		double tempW = owner.clientRoom.screenSize.width;
		
		return new double[]{tempW/800.00d,tempH/600.00d};
	}
	/**
	 * Every size here is a pixel size in the 800x600 base layout, multiplied by maxWidth and
	 * maxHeight. Images sized from getIconWidth() or getIconHeight() scale from their current
	 * size, so calling this again compounds the scaling. Icons that are reloaded from file first
	 * (blankPlayer, avatars, closedCards) always start from their original size.
	 */
	private void setMaxAll() {
		
			owner.clientRoom.resizeAllComponents(owner.clientRoom.screenSize,skin);
			tableBG.setImage(Scalr.resize(tableBG, (int)(tableBG.getIconWidth()*maxWidth), ((int)(tableBG.getIconHeight()*maxHeight)), null));
			dealerTag.setImage(Scalr.resize(dealerTag,(int)( 40*maxWidth), ((int)(20*maxHeight)), null));
			
			rummyPlyrTag.setImage(Scalr.resize(rummyPlyrTag,(int)( 40*maxWidth), ((int)(20*maxHeight)), null));
			
			imgLeft.setImage(Scalr.resize(imgLeft, (int)(25*maxWidth), (int)(9*maxHeight), null));
			imgActive.setImage(Scalr.resize(imgActive, (int)(25*maxWidth), (int)(9*maxHeight), null));
			imgSittingOut.setImage(Scalr.resize(imgSittingOut, (int)(25*maxWidth), (int)(9*maxHeight), null));
			
			imgMsgSend.setImage(Scalr.resize(imgMsgSend,(int)( 15*maxWidth), ((int)(15*maxHeight)), null));
			imgChatString.setImage(Scalr.resize(imgChatString,(int)( 210*maxWidth), ((int)(120*maxHeight)), null));
			
			imgHighlighter.setImage(Scalr.resize(imgHighlighter,(int) (20*maxWidth),(int) (30*maxHeight), null));
						
			blankBox.setImage(Scalr.resize(blankBox,(int) (105*maxWidth),(int) (33*maxHeight), null));
			
			blankPlayer = Utils.getIcon("images/blankAvatar.png");
			blankPlayer.setImage(Scalr.resize(blankPlayer,(int)( 108*maxWidth), ((int)(108*maxHeight)), null));
			
			imgJoin.setImage(Scalr.resize(imgJoin,(int)( 60*maxWidth), ((int)(30*maxHeight)), null));
			
			imgChat.setImage(Scalr.resize(imgChat,(int)( 25*maxWidth), ((int)(20*maxHeight)), null));
			imgRules.setImage(Scalr.resize(imgRules,(int)( 25*maxWidth), ((int)(20*maxHeight)), null));
			imgHist.setImage(Scalr.resize(imgHist,(int)( 25*maxWidth), ((int)(20*maxHeight)), null));
			imgBack.setImage(Scalr.resize(imgBack,(int)( 25*maxWidth), ((int)(20*maxHeight)), null));
			imgLeave.setImage(Scalr.resize(imgLeave,(int)( 25*maxWidth), ((int)(20*maxHeight)), null));
			
			imgHelp.setImage(Scalr.resize(imgHelp,(int)( 20*maxWidth), ((int)(20*maxHeight)), null));
			imgHow2Play.setImage(Scalr.resize(imgHow2Play,(int)( 20*maxWidth), ((int)(20*maxHeight)), null));
			imgSetting.setImage(Scalr.resize(imgSetting,(int)( 20*maxWidth), ((int)(20*maxHeight)), null));
			
			imgSort.setImage(Scalr.resize(imgSort,(int)( 35*maxWidth), ((int)(20*maxHeight)), null));
			imgDiscard.setImage(Scalr.resize(imgDiscard,(int)( 35*maxWidth), ((int)(20*maxHeight)), null));
			imgPass.setImage(Scalr.resize(imgPass,(int)( 35*maxWidth), ((int)(20*maxHeight)), null));
			imgKnock.setImage(Scalr.resize(imgKnock,(int)( 35*maxWidth), ((int)(20*maxHeight)), null));
			imgGin.setImage(Scalr.resize(imgGin,(int)( 35*maxWidth), ((int)(20*maxHeight)), null));
			imgDeclare.setImage(Scalr.resize(imgDeclare,(int)( 35*maxWidth), ((int)(20*maxHeight)), null));
			imgNewGroup.setImage(Scalr.resize(imgNewGroup,(int)( 35*maxWidth), ((int)(20*maxHeight)), null));
			imgGroup.setImage(Scalr.resize(imgGroup,(int)( 35*maxWidth), ((int)(20*maxHeight)), null));
			imgSitIn.setImage(Scalr.resize(imgSitIn,(int)( 35*maxWidth), ((int)(20*maxHeight)), null));
			imgSitOut.setImage(Scalr.resize(imgSitOut,(int)( 35*maxWidth), ((int)(20*maxHeight)), null));
			report.setImage(Scalr.resize(report,(int)( 35*maxWidth), ((int)(20*maxHeight)), null));
			imgScore.setImage(Scalr.resize(imgScore,(int)( 35*maxWidth), ((int)(20*maxHeight)), null));
			imgScoreBoard.setImage(Scalr.resize(imgScoreBoard,(int)(100*maxWidth) ,((int)(  100*maxHeight)), null ));
			gameOverImg.setImage(Scalr.resize(gameOverImg, (int)(gameOverImg.getIconWidth()*maxWidth*0.5), (int)(gameOverImg.getIconHeight()*maxHeight*0.5), null));
			  	
			// The avatars and closedCards static arrays must already be allocated with at least 2
			// slots.
			for(int i=0;i<2; i++){
				avatars[i] = Utils.getIcon("images/GinRummy/avatars/F"+(i+1)+".png");
				avatars[i] .setImage(Scalr.resize(avatars[i] ,(int)( 50*maxWidth), ((int)(60*maxHeight)), null));		
			}
			
			for(int i=0;i<2; i++){
				closedCards[i] = Utils.getIcon("images/GinRummy/ClosedCards/ClosedCards"+(i+1)+".png");
				closedCards[i].setImage(Scalr.resize(closedCards[i],(int)( 45*maxWidth), ((int)(45*maxHeight)), null));		
			}
			imgBlankCard.setImage(Scalr.resize(imgBlankCard,(int)( 40*maxWidth), ((int)(50*maxHeight)), null));	
			
			resultWindow.setImage(Scalr.resize(resultWindow,(int)( 650*maxWidth), ((int)(365*maxHeight)), null));	
			imgWanna.setImage(Scalr.resize(imgWanna,(int)(230*maxWidth) ,((int)( 60*maxHeight)), null ));
			
			winnerTrophy.setImage(Scalr.resize(winnerTrophy,(int)(50*maxWidth) ,((int)(  35*maxHeight) ), null));
			
			imgRefChips.setImage(imgRefChips.getImage().getScaledInstance((int)(110*maxWidth) ,((int)(  25*maxHeight) ), Image.SCALE_SMOOTH ));
			
			imgDeadwood.setImage(Scalr.resize(imgDeadwood,(int)( 100*maxWidth), ((int)(28*maxHeight)), null));
			imgJokerIcon.setImage(Scalr.resize(imgJokerIcon,(int)( 15*maxWidth), ((int)(15*maxHeight)), null));		
			
			reportImg.setImage(Scalr.resize(reportImg, (int)(150*maxWidth), (int)(120*maxHeight), null));
			infoImg.setImage(Scalr.resize(infoImg, (int)(210*maxWidth), (int)(100*maxHeight), null));
			annImg.setImage(Scalr.resize(annImg, (int)(210*maxWidth), (int)(100*maxHeight), null));
		 	
		 	waitImg.setImage(Scalr.resize(waitImg, (int)(waitImg.getIconWidth()*maxWidth), (int)(waitImg.getIconHeight()*maxHeight), null));
		 	gameOverImg.setImage(Scalr.resize(gameOverImg, (int)(gameOverImg.getIconWidth()*maxWidth*0.5), (int)(gameOverImg.getIconHeight()*maxHeight*0.5), null));
		
			int xsize = 60;
			int ysize = 28;
			imgInValid.setImage(Scalr.resize(imgInValid, (int)(15*maxWidth), (int)(15*maxHeight), null));
			// Base size is 60x28. For example, the pure-sequence tag becomes 50x18.67 base pixels
			// before scaling, and the other tags become 60x18.67.
			imgPureSeq.setImage(Scalr.resize(imgPureSeq,(int)(xsize/1.2*maxWidth),(int)(ysize/1.5*maxHeight), null));
			imgImpureSeq.setImage(Scalr.resize(imgImpureSeq,(int)(xsize*maxWidth),(int)(ysize/1.5*maxHeight), null));
			imgSet.setImage(Scalr.resize(imgSet,(int)(xsize*maxWidth),(int)(ysize/1.5*maxHeight), null));
			imgJokers.setImage(Scalr.resize(imgJokers,(int)(xsize*maxWidth),(int)(ysize/1.5*maxHeight), null));
			imgJokerIcon.setImage(Scalr.resize(imgJokerIcon,(int)( 15*maxWidth), ((int)(15*maxHeight)), null));		

			// Set only after every image has been rescaled.
			isMaximized = true;
	}
	
	/**
	 * Builds "result|declare" from two icon lists. In each list, cards in a group are joined by a
	 * backtick and each "--" blank starts a new group with "|". A blank at the end of a list adds
	 * no "|". For example, names [A, B, --, C, --] give "A`B|C". A null list adds nothing, but the
	 * middle "|" is always present.
	 */
	private String getDeclareString(ArrayList arrResultIcon,ArrayList arrIcon){
			
		StringBuilder strDeclare = new StringBuilder();
		StringBuilder strResultDeclare = new StringBuilder();
			
			if(arrIcon!=null){
			ArrayList tempArr = getCardNameFromImageIconList(arrIcon);
			
			for(int i= 0;i<tempArr.size();i++){
				String tempString = tempArr.get(i).toString();
				if(!tempString.equals("--")){
					// A backtick goes only between two adjacent real cards, so a card right after
					// a blank never gets a leading separator.
					if(i>0 && !tempArr.get(i-1).toString().equals("--")){
						strDeclare.append("`");
					}
					strDeclare.append(tempArr.get(i).toString());
				}else{
					if(i!=tempArr.size()-1){
						strDeclare.append("|");
					}
				}
			}
		}
		if(arrResultIcon!=null){
			ArrayList tempArrResult = getCardNameFromImageIconList(arrResultIcon);
			for(int i= 0;i<tempArrResult.size();i++){
				String tempString = tempArrResult.get(i).toString();
				if(!tempString.equals("--")){
					if(i>0 && !tempArrResult.get(i-1).toString().equals("--")){
						strResultDeclare.append("`"); 
					}
					strResultDeclare.append(tempArrResult.get(i).toString());
				}else{
					if(i!=tempArrResult.size()-1){
						strResultDeclare.append("|");
					}
				}
			}
		}
				
		return strResultDeclare.toString().concat("|").concat(strDeclare.toString()) ;
	}
	
	/**
	 * Parses melds separated by an apostrophe, with cards inside a meld separated by a backtick.
	 * Each card icon is inserted at position meldCount, which is not reset here, so meldCount must
	 * equal the current size of arrResult. _meldIndexVal maps each card slot to the index of its
	 * meld.
	 */
	private ArrayList<ImageIcon> getResultMeldString(String strMeldResult){
		arrResult.clear();
		isKnocked = true;
		int prevcount = 0;
		int cardPos = 0;
		int value = 0;
		int meldStrIndex = -1;
		meld = strMeldResult.split("\\'");
		for(int i=0;i<meld.length;i++){
			String[] melds = meld[i].split("\\`");
			for(int j=0;j<melds.length;j++){
				// Every name must resolve through getIndexFromCardName to a valid imgCards index,
				// or this throws.
				arrResult.add(meldCount, imgCards[getIndexFromCardName(melds[j])]);
				meldCount++;
				_meldIndexVal[meldCount-1] = i;
			}
			// a blank card closes each meld
			arrResult.add(meldCount, imgCards[52]);
			meldCount++;
			blankCount = meldCount;
			// Records the x coordinate of the slot after each closing blank, so _xCordinatesVal
			// must have more entries than the total card and blank count.
			blankCardPos.add(Integer.valueOf(_xCordinatesVal[blankCount]));
		}
		return arrResult;
	}
	
	/**
	 * Gets each card name from the icon's toString: the last "/" segment, cut at the first ".".
	 * For example, "x/y/name.png" gives "name". This works only while icon descriptions end with
	 * the image file path.
	 */
	private ArrayList getCardNameFromImageIconList(ArrayList<ImageIcon> arrIcon){
		ArrayList newArr = new ArrayList<>();
		new HashMap<>();
		for(int i=0;i<arrIcon.size();i++){
			ImageIcon tempImage = arrIcon.get(i);
			String tempImg = tempImage.toString();
			String[] tempImg2 = tempImg.split("\\/");
			String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
			String cardName = tempImg3[0];
			newArr.add(cardName);
		}
		return newArr;
	}
	
	@Override
	public void setUpdateHandId(int newHandId) {
		setOldHandId(getHandId());
		setHandId(newHandId);
		refreshHanddId();
	} 
	
	@Override
	public void refreshHanddId(){
		owner.repaint(0, 0, 100, 40);
	}
	
	@Override
	public int getOldHandId() {
		return oldHandId;
	}
	
	@Override
	public void setOldHandId(int old_HandId) {
		oldHandId = old_HandId;
	}

	@Override
	public Rectangle getHandIdBounds() {
		return handIdBounds;
	}
	int oldHandId=-1 ;
	private static Rectangle handIdBounds;
	private static int _counterMoves;
	private static int _counterTimeBank;
	static int disProt;
	private static boolean flagTimerRun;
	private static boolean flagTimerChange;
	   String[] meld = null;
	
	/**
	 * Counts melds in a hand string where "|" separates groups and a backtick separates cards
	 * within a group. Returns {pure runs, sets}. Groups of fewer than 3 cards are never counted.
	 * The pure-run test runs first, so a group that passes it is not counted again as a set. Only
	 * groups of exactly 3 or 4 cards are tested as sets. An empty string gives {0, 0}.
	 */
	int[] countRunsAsArranged(String cardsstr)
	{
    int pureRuns = 0;
    int numSets = 0;
    String pureRunGroup = "";
    String allRunsSetsGroup = "";
    int[] resVal = new int[2];
	String[] toks1 = cardsstr.split("\\|");
	for (int i = 0; i < toks1.length; i++)
	{
    boolean somethingfound = false;
		String[] toks2 = toks1[i].split("\\`");
		if (toks2.length >= 3)
		{
      if (!somethingfound)
      {
        if (this.CheckPureRuns(toks2))
        {
          pureRuns++;
          pureRunGroup = pureRunGroup + i + "\'";
          somethingfound = true;
        }
      }
      if (!somethingfound)
      {
        if (toks2.length == 3 || toks2.length == 4)
          if (this.CheckIfSets(toks2))
          {
            numSets++;
                allRunsSetsGroup = allRunsSetsGroup + i + "\'";
            somethingfound = true;
          }
      }
		}
	}		
  resVal[0]=pureRuns; resVal[1]= numSets;   
  return resVal;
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

}
