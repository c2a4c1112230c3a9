/*
 * Client-side table model that keeps the table's icons, rescales them for full-screen play, runs a
 * one-second clock over shared static counters, and converts between card icons and card-name
 * strings. Scale factors come from getMaxDimension relative to an 800x600 layout, and setMaxAll
 * multiplies them into fixed base sizes. Card names are taken from icon file names, joined with
 * "`" inside a group and "|" between groups by getDeclareString. getResultWindowString and
 * getResultMeldString turn such strings back into icon lists. ClockThread only decrements
 * counters; other code sets the flags that enable each countdown and reads the counters.
 */
package com.norbetro;

import com.norbetro.actions.Action;
import com.norbetro.models.PlayerModel;
import java.awt.Image;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import javax.swing.ImageIcon;

// Client-side model of a Rummy Oklahoma Gin 2 table: resizing of the table images, a background
// clock thread, and the conversion of card names and meld results into lists of images.
public class ClientRummyOklahomaGin2Model extends ClientCasinoModel {
	/**
	 * Scale factors multiplied into every base size; at 1.6 the common 50x30 button size becomes
	 * 80x48, and fractions are dropped by the int casts.
	 */
	double maxWidth, maxHeight;

	/**
	 * Skin handed to the room when all room components are resized in setMaxAll.
	 */
	protected RummyOklahomaGin2RoomSkin skin;

	/**
	 * Set true only at the end of setMaxAll; nothing in this class sets it back.
	 */
	private boolean isMaximized=false;
	private String title;
	/**
	 * Loaded once per instance; setMaxAll swaps the image inside each icon object in place, so
	 * holders of these icon objects see the new size.
	 */
	ImageIcon tableBG = Utils.getIcon("images/RummyOklahomaGin2/tableBackground.png");
	ImageIcon dealerTag = Utils.getIcon("images/RummyOklahomaGin2/dealer.png");
	ImageIcon rummyPlyrTag = Utils.getIcon("images/RummyOklahomaGin2/RummyPlayer.png");
	ImageIcon joinMove = Utils.getIcon("images/RummyOklahomaGin2/join.png");
	ImageIcon joinMove_mo = Utils.getIcon("images/RummyOklahomaGin2/join_mo.png");
	ImageIcon backLobbyMove = Utils.getIcon("images/RummyOklahomaGin2/back.png");
	ImageIcon backLobbyMove_mo = Utils.getIcon("images/RummyOklahomaGin2/back_mo.png");
	ImageIcon img_no_player = Utils.getIcon("images/RummyOklahomaGin2/no_player.png");	
	ImageIcon imgTimer = Utils.getIcon("images/RummyOklahomaGin2/timer.png");

	ImageIcon gameOverImg = Utils.getIcon("images/RummyOklahomaGin2/gameOver.png");
	ImageIcon amuseText = Utils.getIcon("images/amusementText.png");
	ImageIcon imgRules = Utils.getIcon("images/RummyOklahomaGin2/rules.png");
	ImageIcon imgSort = Utils.getIcon("images/RummyOklahomaGin2/sort.png");
	ImageIcon imgHighlighter = Utils.getIcon("images/RummyOklahomaGin2/cardglow.png");
	ImageIcon imgDiscard = Utils.getIcon("images/RummyOklahomaGin2/discard.png");
	ImageIcon imgDeclare = Utils.getIcon("images/RummyOklahomaGin2/declare.png");
	ImageIcon imgPass = Utils.getIcon("images/RummyOklahomaGin2/pass.png");
	ImageIcon imgDraw = Utils.getIcon("images/RummyOklahomaGin2/draw.png");
	ImageIcon imgKnock = Utils.getIcon("images/RummyOklahomaGin2/knock.png");
	ImageIcon imgGin = Utils.getIcon("images/RummyOklahomaGin2/gin.png");
	ImageIcon imgDeadwood = Utils.getIcon("images/RummyOklahomaGin2/deadwood.png");
	ImageIcon imgScore = Utils.getIcon("images/RummyOklahomaGin2/score.png");
	ImageIcon imgScoreBoard = Utils.getIcon("images/RummyOklahomaGin2/scoreBoard.png");
	ImageIcon imgBlankCard = Utils.getIcon("images/RummyOklahomaGin2/cards/closedCard.png");
	ImageIcon resultWindow = Utils.getIcon("images/RummyOklahomaGin2/resultWindow.png");
	ImageIcon imgNew_group = Utils.getIcon("images/RummyOklahomaGin2/new_group.png");
	ImageIcon imgClick_to_group = Utils.getIcon("images/RummyOklahomaGin2/click_to_group.png");

	/**
	 * Static countdown shared by all instances; ClockThread decrements it while it is 0 or more,
	 * so from 8 it ends at -1 after nine ticks and then stays there.
	 */
	static int counterNextGame=8;
	ImageIcon waitImg = Utils.getIcon("images/RummyOklahomaGin2/wait.png");
	ImageIcon infoImg = Utils.getIcon("images/RummyOklahomaGin2/info.png");
	ImageIcon annImg = Utils.getIcon("images/RummyOklahomaGin2/announce.png");
	ImageIcon reportImg = Utils.getIcon("images/RummyOklahomaGin2/report.png");
	ImageIcon reportBtn = Utils.getIcon("images/RummyOklahomaGin2/reportBtn.png");
	ImageIcon imgSitout = Utils.getIcon("images/RummyOklahomaGin2/sitOut.png");
	ImageIcon imgSitin = Utils.getIcon("images/RummyOklahomaGin2/sitIn.png");
	ImageIcon imgChat = Utils.getIcon("images/RummyOklahomaGin2/chat.png");
	ImageIcon imgMsgSend = Utils.getIcon("images/RummyOklahomaGin2/send.png");
	ImageIcon imgChatString = Utils.getIcon("images/RummyOklahomaGin2/chatMsgString.png");
	ImageIcon lastMoveBox = Utils.getIcon("images/RummyOklahomaGin2/lastMoveDisplay.png");
	ImageIcon imgHist = Utils.getIcon("images/RummyOklahomaGin2/history.png");
	ImageIcon imgLeave = Utils.getIcon("images/RummyOklahomaGin2/leave.png");
	ImageIcon imgLobbyLeave = Utils.getIcon("images/RummyOklahomaGin2/lobbyLeave.png");
	
	ImageIcon imgInValid = Utils.getIcon("images/RummyOklahomaGin2/invalid.png");
	/**
	 * Static array shared by all instances; setMaxAll writes four entries, so it must hold at
	 * least four slots.
	 */
	static ImageIcon[] avatars;

	/**
	 * Static and shared with ClockThread: move time falls only while flagTimerChange is set and is
	 * clamped at 0, time bank falls only while disProt is positive and stops at 0.
	 */
	private static int _counterMoves, _counterTimeBank;
	static int disProt;
	/**
	 * flagTimerRun keeps the clock loop alive; once cleared the thread exits after finishing its
	 * current tick.
	 */
	private static boolean flagTimerRun,flagTimerChange;
	
	/**
	 * Each pass sleeps one second and then updates three independent countdowns, so one tick can
	 * lower move time, next-game time and time bank together.
	 */
	private class ClockThread implements Runnable{
		@Override
		public void run() {
		while(flagTimerRun){
			try {
				// Sleeping before the decrements means the first tick lands one second after
				// start; an interrupt is printed and the tick still runs at once.
				Thread.currentThread().sleep(1000);
			} catch (Exception e) {
				e.printStackTrace();
			}
			if(flagTimerChange){
				_counterMoves--;
				if(_counterMoves<0)
					_counterMoves=0;
	        }
			if(counterNextGame>=0){
				counterNextGame--;
			}
			if(disProt>0){		// the time bank counts down while disProt is set
				// Time bank stops at 0 rather than going negative.
				if(_counterTimeBank>0)
					_counterTimeBank--;
			}
			
		}
	}
}
	
	@Override
	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public String getTitle() {
		return this.title;
	}

	@Override
	public String getClientPlayerName() {
		// Returns an empty name, not null, until a player model is set.
		return playerModel == null ? "" : playerModel.getName();
	}

	@Override
	public int getClientPlayerState() {
		// A negative seat number means no seat; with no seat or an empty seat the fixed state 128
		// is returned.
		int playerNo = owner.getPlayerNo();
		if(playerNo >= 0 && players[playerNo] != null) {
			return players[playerNo].getPlayerState();
		}
		return 128;
	}

	@Override
	public void setPlayerModel(PlayerModel model) {
		System.out.println("Setting Player Model " + model);
		// model must be non-null, since its sex is read before it is stored.
		updateNullPlayerSex(model.getSex());
		this.playerModel = model;
	}
	/**
	 * Updates the player's state in the player model and the bottomPanel.
	 * @param state
	 */
	@Override
	public void setClientPlayerState(int state) {
		// Needs setPlayerModel first; model and bottom panel are updated together so both show the
		// same state.
		playerModel.setState(state);
		bottomPanel.updatePlayerState(state);
	}

	public int getClientPlayerPos()
	{
		// Always 0, whatever seat the client holds.
		return 0;
	}

	/* Returns true if the component is in maximum mode ie full screen */
	@Override
	public boolean isMaxMode(){
		return isMaximized;
	}
	/* passes the max mode flag to the player model */
	public void setMaxMode() {
		// Copies the current flag, so it passes true only after setMaxAll has run.
		playerModel.set_maxMode(isMaximized);
	}
//	 returns the factors by which components can be scaled
	@Override
	public double[] getMaxDimension() {
		double tempH=owner.clientRoom.screenSize.getHeight();
		double tempW=owner.clientRoom.screenSize.getWidth();
		// Ratios to the 800x600 layout; a 1280x1024 screen gives {1.6, about 1.707}.
		return new double[]{tempW/800,tempH/600};
	}
	/* Function to set the imageIcon of all the components on the screen to maxSize */
	private void setMaxAll() {

		// Room-level components are resized first against the screen size and skin, then the table
		// icons below.
		owner.clientRoom.resizeAllComponents(owner.clientRoom.screenSize,skin);

		// RESIZING TABLE COMPONENTS USING SCALR
		tableBG.setImage(Scalr.resize(tableBG,(int)(tableBG.getIconWidth()*maxWidth),(int)(tableBG.getIconHeight()*maxHeight), null));
		// Base sizes are in 800x600 pixels; a 40x20 tag at factors 1.6 and 1.7 becomes 64x34.
		dealerTag.setImage(Scalr.resize(dealerTag, (int)(40*maxWidth),(int)(20*maxHeight), null));
		rummyPlyrTag.setImage(Scalr.resize(rummyPlyrTag, (int)(40*maxWidth),(int)(20*maxHeight), null));
		imgHighlighter.setImage(Scalr.resize(imgHighlighter,(int)(30*maxWidth),(int)(45*maxHeight),null));
		lastMoveBox.setImage(Scalr.resize(lastMoveBox,(int)(120*maxWidth),(int)(40*maxHeight),null));
		imgTimer.setImage(Scalr.resize(imgTimer,(int)(35*maxWidth),(int)(35*maxWidth),null));
		// Shared base size for most action buttons.
		int xsize=50,ysize=30;
		joinMove.setImage(Scalr.resize(joinMove,(int)(xsize*maxWidth),(int)(ysize*maxHeight),null));
		joinMove_mo.setImage(Scalr.resize(joinMove_mo,(int)(xsize+20*maxWidth),(int)(ysize+20*maxHeight),null));
		backLobbyMove.setImage(Scalr.resize(backLobbyMove,(int)(xsize*maxWidth),(int)(ysize*maxHeight),null));
		backLobbyMove_mo.setImage(Scalr.resize(backLobbyMove_mo,(int)(xsize+20*maxWidth),(int)(ysize+20*maxHeight),null));
		imgRules.setImage(Scalr.resize(imgRules,(int)(xsize*maxWidth),(int)(ysize*maxHeight),null));
		imgHist.setImage(Scalr.resize(imgHist,(int)(xsize*maxWidth),(int)(ysize*maxHeight),null));
		imgLeave.setImage(Scalr.resize(imgLeave,(int)(xsize*maxWidth),(int)(ysize*maxHeight),null));
		imgLobbyLeave.setImage(Scalr.resize(imgLobbyLeave,(int)(90*maxWidth),(int)(30*maxHeight),null));
		imgSort.setImage(Scalr.resize(imgSort,(int)(xsize*maxWidth),(int)(ysize*maxHeight),null));
		amuseText.setImage(Scalr.resize(amuseText,(int)(xsize*maxWidth),(int)(ysize*maxHeight),null));
		// Scaled from the icon's current size and then halved; icons sized from their current
		// dimensions depend on any earlier scaling of the same icon.
		gameOverImg.setImage(Scalr.resize(gameOverImg, (int)(gameOverImg.getIconWidth()*maxWidth*0.5),(int)(gameOverImg.getIconHeight()*maxHeight*0.5), null));
		imgChat.setImage(Scalr.resize(imgChat,(int)(120*maxWidth),(int)(25*maxHeight),null));
		imgMsgSend.setImage(Scalr.resize(imgMsgSend,(int)(20*maxWidth),(int)(25*maxHeight),null));
		imgChatString.setImage(Scalr.resize(imgChatString,(int)(115*maxWidth),(int)(180*maxHeight),null));
		// Each avatar is reloaded from its file before scaling, so repeated calls start from the
		// file's image rather than a scaled copy.
		for(int i=0;i<4;i++){
			avatars[i]=Utils.getIcon("images/RummyOklahomaGin2/avatars/player"+(i+1)+".png");
			avatars[i].setImage(Scalr.resize(avatars[i],(int)(1024*maxWidth),(int)(581*maxHeight),null));
		}
		img_no_player.setImage(Scalr.resize(img_no_player,(int)(50*maxWidth),(int)(50*maxHeight),null));
		// Closed-card backs are reloaded from file before scaling, as with the avatars.
		for(int i=0;i<4;i++){
			closedCards[i] = Utils.getIcon("images/RummyOklahomaGin2/ClosedCards/ClosedCards"+(i+1)+".png");
			closedCards[i].setImage(Scalr.resize(closedCards[i], (int)(60*maxWidth),(int)(60*maxHeight), null));
		}
		for(int i=0;i<4;i++){
			closedCards[i] = Utils.getIcon("images/RummyOklahomaGin2/ClosedCards/ClosedCards"+(i+1)+".png");
			closedCards[i].setImage(Scalr.resize(closedCards[i], (int)(60*maxWidth),(int)(60*maxHeight), null));
		}
		imgDeclare.setImage(Scalr.resize(imgDeclare,(int)(xsize*maxWidth),(int)(ysize*maxHeight),null));
		imgDiscard.setImage(Scalr.resize(imgDiscard,(int)(xsize*maxWidth),(int)(ysize*maxHeight),null));
		imgPass.setImage(Scalr.resize(imgPass,(int)(xsize*maxWidth),(int)(ysize*maxHeight),null));
		imgDraw.setImage(Scalr.resize(imgDraw,(int)(xsize*maxWidth),(int)(ysize*maxHeight),null));
		imgKnock.setImage(Scalr.resize(imgKnock,(int)(xsize*maxWidth),(int)(ysize*maxHeight),null));
		imgGin.setImage(Scalr.resize(imgGin,(int)(xsize*maxWidth),(int)(ysize*maxHeight),null));
		imgScore.setImage(Scalr.resize(imgScore,(int)(xsize*maxWidth),(int)(ysize*maxHeight),null));
		imgScoreBoard.setImage(Scalr.resize(imgScoreBoard,(int)(100*maxWidth),(int)(100*maxHeight),null));
		imgNew_group.setImage(Scalr.resize(imgNew_group,(int)(xsize*maxWidth),(int)(ysize*maxHeight),null));
		imgClick_to_group.setImage(Scalr.resize(imgClick_to_group,(int)(xsize*maxWidth),(int)(ysize*maxHeight),null));
		imgDeadwood.setImage(Scalr.resize(imgDeadwood, (int)(100*maxWidth),(int)(28*maxHeight),null));
		imgBlankCard.setImage(Scalr.resize(imgBlankCard, (int)(40*maxWidth),(int)(50*maxHeight), null));
		resultWindow.setImage(Scalr.resize(resultWindow,(int)(450*maxWidth),(int)(320*maxHeight),null));
		// Scaled with AWT getScaledInstance using smooth scaling instead of Scalr.
		imgRefChips.setImage(imgRefChips.getImage().getScaledInstance((int)(110*maxWidth), (int)(25*maxHeight), Image.SCALE_SMOOTH));
		
		// Fractional bases: 50/2.1 is about 23.8 and 30/1.5 is 20, so at factor 1 the label is
		// 23x20.
		imgInValid.setImage(Scalr.resize(imgInValid, (int)(xsize/2.1*maxWidth), (int)(ysize/1.5*maxHeight), null));
		imgPureSeq.setImage(Scalr.resize(imgPureSeq, (int)((xsize/1.2)*maxWidth), (int)((ysize/1.5)*maxHeight), null));
		imgImpureSeq.setImage(Scalr.resize(imgImpureSeq, (int)((xsize)*maxWidth), (int)((ysize/1.5)*maxHeight), null));
		imgSet.setImage(Scalr.resize(imgSet, (int)((xsize)*maxWidth), (int)((ysize/1.5)*maxHeight), null));
		// These three keep their own proportions by scaling their current width and height by the
		// factors.
		infoImg.setImage(Scalr.resize(infoImg,(int)(infoImg.getIconWidth()*maxWidth),(int)(infoImg.getIconHeight()*maxHeight),null));
		annImg.setImage(Scalr.resize(annImg,(int)(annImg.getIconWidth()*maxWidth),(int)(annImg.getIconHeight()*maxHeight),null));
		waitImg.setImage(Scalr.resize(waitImg,(int)(waitImg.getIconWidth()*maxWidth),(int)(waitImg.getIconHeight()*maxHeight),null));
		reportImg.setImage(Scalr.resize(reportImg,(int)(150*maxWidth),(int)(120*maxHeight),null));
		reportBtn.setImage(Scalr.resize(reportBtn,(int)(60*maxWidth),(int)(30*maxHeight),null));
		imgSitin.setImage(Scalr.resize(imgSitin,(int)(60*maxWidth),(int)(30*maxHeight),null));
		imgSitout.setImage(Scalr.resize(imgSitout,(int)(60*maxWidth),(int)(30*maxHeight),null));		
		/*
		 * Mark the components as maximized.
		 */
		isMaximized=true;

	}

	/**
	 * Returns the result names, one "|", then the declared names. Trace for names [c1, c2, --, c3,
	 * --]: c1 appended; c2 follows a card so "`c2"; the first "--" is not last so "|"; c3 follows
	 * "--" so no backtick; the last "--" adds nothing, giving "c1`c2|c3". A null or empty list
	 * adds nothing, yet the joining "|" is always there.
	 */
	private String getDeclareString(ArrayList arrResultIcon,
			ArrayList arrIcon) {
		StringBuilder strDeclare = new StringBuilder();
		StringBuilder strResultDeclare = new StringBuilder();
		if(arrIcon!=null){
			ArrayList tempArr=getCardNameFromImageIconList(arrIcon);
		for (int i = 0; i < tempArr.size(); i++) {
			String tempString=tempArr.get(i).toString();
			if (!(tempString.equals("--"))) { // "--" marks the end of a group
				// A backtick goes only between two cards, so the first card of a group has no
				// leading backtick.
				if(i>0 && !tempArr.get(i-1).toString().equals("--")){
					strDeclare.append("`");
				}
				strDeclare.append(tempArr.get(i).toString());
			} else if(i!=(tempArr.size()-1))
				strDeclare.append("|");
		}
		}
		if(arrResultIcon!=null){
			ArrayList tempArrResult=getCardNameFromImageIconList(arrResultIcon);
		for (int i = 0; i < tempArrResult.size(); i++) {
			String tempString1=tempArrResult.get(i).toString();
			if (!(tempString1.equals("--"))) {
				if(i>0 && !tempArrResult.get(i-1).toString().equals("--"))
					strResultDeclare.append("`");
				strResultDeclare.append(tempArrResult.get(i).toString());
			} else if(i!=(tempArrResult.size()-1))
				strResultDeclare.append("|");
		}
		}
	// Result part always comes first; both parts are joined by a single "|".
	return	strResultDeclare.toString().concat("|").concat(strDeclare.toString());
	}

	/**
	 * Splits groups on "|" and cards on "`", loading each card icon by name and adding a "--" icon
	 * after every group, all sized 30x30 times the factors. "c1`c2|c3" yields c1, c2, --, c3, --,
	 * placed from index 0 ahead of anything arrResult1 already holds.
	 */
	private ArrayList<ImageIcon> getResultWindowString(String strResult) {
		String cards[] = strResult.split("\\|");
		for (int i = 0, count = 0; i < cards.length; i++) {
			String cards2[] = cards[i].split("\\`");// separates each card
			for (int j = 0; j < cards2.length; j++, count++) {
				arrResult1.add(count,Utils.getIcon("images/RummyOklahomaGin2/cards/" + cards2[j]+ ".png"));
				arrResult1.get(count).setImage(Scalr.resize(arrResult1.get(count), (int) (30 * maxWidth),(int) (30 * maxHeight), null));
			}
			arrResult1.add(count, Utils.getIcon("images/RummyOklahomaGin2/cards/--.png"));
			arrResult1.get(count).setImage(Scalr.resize(arrResult1.get(count), (int) (30 * maxWidth),(int) (30 * maxHeight), null));
			count++;
		}
	return	arrResult1;
	}
	/**
	 * Clears arrResult and marks the hand as knocked, splits melds on "'" and cards on "`", and
	 * maps each name through getIndexFromCardName into imgCards. After every meld imgCards[52] is
	 * added as a separator. Positions come from the meldCount field, so from 0 the input "a`b'c"
	 * gives a, b, sep, c, sep with meld numbers 0, 0 and 1 stored at positions 0, 1 and 3.
	 */
	private ArrayList<ImageIcon> getResultMeldString(String strMeldResult) {
		arrResult.clear();
		isKnocked = true;
		int prevcount=0, cardPos=0, value = 0, meldStrIndex=-1;
		meld = strMeldResult.split("\\'");//melds are separated by '
		for(int i=0;i<meld.length;i++){
		String meldCards[] = meld[i].split("\\`");// separates each meld card
		for(int j=0;j<meldCards.length;j++,meldCount++){
			arrResult.add(meldCount,imgCards[getIndexFromCardName(meldCards[j])]);
			_meldIndexVal[meldCount]=i;
		}
		arrResult.add(meldCount, imgCards[52]);
		meldCount++;
		blankCount=meldCount;//storing the count of card containing blank card
		// Records the x coordinate at index blankCount, which is one past the separator just
		// added.
		blankCardPos.add(_xCordinatesVal[blankCount]);
		}
	return arrResult;
	}
	/**
	 * Uses each icon's toString, which for ImageIcon is its description, keeps the part after the
	 * last "/" and cuts at the first dot; ".../cards/c1.png" gives "c1", the same name used to
	 * load the image.
	 */
	private ArrayList getCardNameFromImageIconList(ArrayList<ImageIcon> arrIcon){
		ArrayList newArr=new ArrayList();
		Map tempMap=new HashMap();
		for(int i=0;i<arrIcon.size();i++)
		{
			ImageIcon tempImage=arrIcon.get(i);
			String tempImg=tempImage.toString();
			String tempImg2[]=tempImg.split("\\/");
			String tempImg3[]=tempImg2[tempImg2.length-1].split("\\.");
			String cardName=tempImg3[0];
			newArr.add(cardName);
		}
		return newArr;
	}
	/**
	 * Key events are ignored by this model.
	 */
	@Override
	public void  keyPressed(KeyEvent e) {
	}
	@Override
	public void keyReleased(KeyEvent e) {
	}
	
	@Override
	public void keyTyped(KeyEvent e) {
	}
	
	
	@Override
	public void placeOccupied(com.norbetro.actions.Action action) {
		// Clears the waiting flag so the client can act again after the seat turns out to be
		// taken.
		System.out.println("Place " + action.getTarget() + " is occupied");
		setWaitingForResponse(false);
	}
}
