/*
 * Holds the table images and the card-group checks for a gin rummy client. Hands travel as strings
 * in which "|" separates groups and "`" separates cards inside a group. getDeclareString builds
 * such a string from the ordered card icons, and getResultWindowString turns one back into scaled
 * icons. checkGroupsValidOrNot and countRunsAsArranged split the string and test each group with
 * CheckPureRuns and CheckIfSets, while determineIfJoker reads the static _rummyCardJoker. Deadwood
 * totals live in static fields shared by every instance, and setMaxAll needs maxWidth and
 * maxHeight set before it rescales the icons.
 */
package com.norbetro;
import com.alredor.game.util.Card;
import java.awt.Image;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import javax.swing.ImageIcon;

public class ClientGinRummyModel extends ClientCasinoModel {
	/**
	 * Scale factors that setMaxAll multiplies into each base pixel size; for example, 1.5 turns
	 * the 60x28 button size into 90x42.
	 */
	double maxWidth, maxHeight;
	protected GinRummyRoomSkin skin;
	private boolean isMaximized = false;

	ImageIcon tableBG = Utils.getIcon("images/GinRummy/tableBackground.png");
	ImageIcon dealerTag = Utils.getIcon("images/GinRummy/dealer.png");
	ImageIcon rummyPlyrTag = Utils.getIcon("images/GinRummy/RummyPlayer.png");
	ImageIcon joinMove = Utils.getIcon("images/GinRummy/join.png");
	ImageIcon joinMove_mo = Utils.getIcon("images/GinRummy/join_mo.png");

	ImageIcon backLobbyMove = Utils.getIcon("images/GinRummy/back.png");
	ImageIcon backLobbyMove_mo = Utils.getIcon("images/GinRummy/back_mo.png");

	ImageIcon blankPlayer = Utils.getIcon("images/GinRummy/blankAvatar.png");
	ImageIcon img_no_player = Utils.getIcon("images/GinRummy/no_player.png");
	ImageIcon imgTimer = Utils.getIcon("images/GinRummy/timer.png");
	ImageIcon gameOverImg = Utils.getIcon("images/GinRummy/gameOver.png");
	ImageIcon amuseText = Utils.getIcon("images/amusementText.png");

	ImageIcon imgRules = Utils.getIcon("images/GinRummy/rules.png");
	ImageIcon imgSort = Utils.getIcon("images/GinRummy/sort.png");
	ImageIcon imgHighlighter = Utils.getIcon("images/GinRummy/select.png");
	ImageIcon box = Utils.getIcon("images/GinRummy/box.png");
	ImageIcon imgDiscard = Utils.getIcon("images/GinRummy/discard.png");
	ImageIcon imgDeclareNoDis = Utils.getIcon("images/GinRummy/declareNoDiscard.png");
	ImageIcon imgPass = Utils.getIcon("images/GinRummy/pass.png");
	ImageIcon imgDraw = Utils.getIcon("images/GinRummy/draw.png");
	ImageIcon imgKnock = Utils.getIcon("images/GinRummy/knock.png");
	ImageIcon imgGin = Utils.getIcon("images/GinRummy/gin.png");
	ImageIcon imgDeadwood = Utils.getIcon("images/GinRummy/deadwood.png");
	ImageIcon img_chips_display = Utils.getIcon("images/GinRummy/chips_display.png");
	ImageIcon imgBlankCard = Utils.getIcon("images/GinRummy/cards/---.png");
	ImageIcon resultWindow = Utils.getIcon("images/GinRummy/resultWindow.png");
	ImageIcon imgNew_group = Utils.getIcon("images/GinRummy/new_group.png");
	ImageIcon imgClick_to_group =  Utils.getIcon("images/GinRummy/click_to_group.png");
	ImageIcon lastMoveBox = Utils.getIcon("images/GinRummy/lastMoveDisplay.png");
	ImageIcon imgHist = Utils.getIcon("images/GinRummy/history.png");
	ImageIcon imgInValid = Utils.getIcon("images/GinRummy/invalid.png");
	ImageIcon imgDoublee = Utils.getIcon("images/GinRummy/doublee.png");
	ImageIcon imgPureSeq = Utils.getIcon("images/GinRummy/pure_seq.png");
	ImageIcon imgImpureSeq = Utils.getIcon("images/GinRummy/impure.png");
	ImageIcon imgSet = Utils.getIcon("images/GinRummy/set.png");
	ImageIcon imgJokers = Utils.getIcon("images/GinRummy/jokers.png");
	ImageIcon imgJokerIcon = Utils.getIcon("images/GinRummy/joker.png");
	/**
	 * Card whose rank makes every card of that rank a joker in determineIfJoker; while null, only
	 * the index rule applies.
	 */
	static Card _rummyCardJoker ;
	/**
	 * Running deadwood total, static and so shared by all instances; checkGroupsValidOrNot resets
	 * it to zero and addDeadWoodCounts adds to it.
	 */
	static int deadWoodCount=0;
	static int deadWoodCountCopy=0;
	/**
	 * Must be allocated with at least 16 slots before setMaxAll runs, because that method fills
	 * indices 0 to 15 and does not create the array.
	 */
	static ImageIcon[] avatars;
	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
	
	
	/**
	 * Rescales every icon in place from its current size, so a second call scales images that were
	 * already scaled.
	 */
	private void setMaxAll() {
		owner.clientRoom.resizeAllComponents(ClientRoom.screenSize, skin);
		tableBG.setImage(Scalr.resize(tableBG, (int) (tableBG.getIconWidth() * maxWidth), (int) (tableBG.getIconHeight() * maxHeight), null));
		dealerTag.setImage(Scalr.resize(dealerTag, (int) (40 * maxWidth), (int) (20 * maxHeight), null));
		rummyPlyrTag.setImage(Scalr.resize(rummyPlyrTag, (int) (40 * maxWidth), (int) (20 * maxHeight), null));
		imgHighlighter.setImage(Scalr.resize(imgHighlighter, (int) (30 * maxWidth), (int) (30 * maxHeight), null));
		box.setImage(Scalr.resize(box, (int) (80 * maxWidth), (int) (30 * maxHeight), null));

		lastMoveBox.setImage(Scalr.resize(lastMoveBox, (int) (120 * maxWidth), (int) (40 * maxHeight), null));
		imgTimer.setImage(Scalr.resize(imgTimer, (int) (35 * maxWidth), (int) (35 * maxWidth), null));


		int xsize = 60;
		int ysize = 28;
		joinMove.setImage(Scalr.resize(joinMove, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
		joinMove_mo.setImage(Scalr.resize(joinMove_mo, (int) (xsize+20 * maxWidth), (int) (ysize+20 * maxHeight), null));

		backLobbyMove.setImage(Scalr.resize(backLobbyMove, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
		backLobbyMove_mo.setImage(Scalr.resize(backLobbyMove_mo, (int) (xsize+20 * maxWidth), (int) (ysize+20 * maxHeight), null));

		imgRules.setImage(Scalr.resize(imgRules, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
		imgHist.setImage(Scalr.resize(imgHist, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));

		imgSort.setImage(Scalr.resize(imgSort, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
		amuseText.setImage(Scalr.resize(amuseText, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
		gameOverImg.setImage(Scalr.resize(gameOverImg, (int) (gameOverImg.getIconWidth()*maxWidth*0.5), (int)(gameOverImg.getIconHeight()*maxHeight*0.5), null));


		// Reloads avatars M1 to M16 from disk before scaling them to 50x50 base pixels.
		for (int i = 0; i < 16; i++) {
			avatars[i] = Utils.getIcon("images/GinRummy/avatars/M" + (i + 1) + ".png");
			avatars[i].setImage(Scalr.resize(avatars[i], (int) (50 * maxWidth), (int) (50 * maxHeight), null));
		}

		blankPlayer = Utils.getIcon("images/GinRummy/blankAvatar.png");
		img_no_player.setImage(Scalr.resize(img_no_player, (int) (50 * maxWidth), (int) (50 * maxHeight), null));
		imgDiscard.setImage(Scalr.resize(imgDiscard, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
		imgPass.setImage(Scalr.resize(imgPass, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
		imgDraw.setImage(Scalr.resize(imgDraw, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
		imgKnock.setImage(Scalr.resize(imgKnock, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
		imgGin.setImage(Scalr.resize(imgGin, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
		imgDeclareNoDis.setImage(Scalr.resize(imgDeclareNoDis, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
		imgNew_group.setImage(Scalr.resize(imgNew_group, (int) (85 * maxWidth), (int) (28 * maxHeight), null));
		imgClick_to_group.setImage(Scalr.resize(imgClick_to_group, (int) (85 * maxWidth), (int) (28 * maxHeight), null));
		imgDeadwood.setImage(Scalr.resize(imgDeadwood, (int) (100 * maxWidth), (int) (28 * maxHeight), null));

		img_chips_display.setImage(Scalr.resize(img_chips_display, (int) (125 * maxWidth), (int) (26 * maxHeight), null));

		imgBlankCard.setImage(Scalr.resize(imgBlankCard, (int) (60 * maxWidth), (int) (80 * maxHeight), null));
		resultWindow.setImage(Scalr.resize(resultWindow, (int) (450 * maxWidth), (int) (320 * maxHeight), null));
		// Scaled with AWT smooth scaling instead of Scalr, which keeps the GIF handling inside
		// ImageIcon.
		imgRefChips.setImage(imgRefChips.getImage().getScaledInstance((int)(110* maxWidth), (int) (25*maxHeight), Image.SCALE_SMOOTH));
		
		imgInValid.setImage(Scalr.resize(imgInValid, (int) (xsize/2.1 * maxWidth), (int) (ysize/1.5 * maxHeight), null));
		imgDoublee.setImage(Scalr.resize(imgDoublee, (int) (xsize* maxWidth), (int) (ysize/1.5 * maxHeight), null));
		imgPureSeq.setImage(Scalr.resize(imgPureSeq, (int) (xsize/1.2 * maxWidth), (int) (ysize/1.5 * maxHeight), null));
		imgImpureSeq.setImage(Scalr.resize(imgImpureSeq, (int) (xsize* maxWidth), (int) (ysize/1.5 * maxHeight), null));
		imgSet.setImage(Scalr.resize(imgSet, (int) (xsize* maxWidth), (int) (ysize/1.5 * maxHeight), null));
		imgJokers.setImage(Scalr.resize(imgJokers, (int) (xsize* maxWidth), (int) (ysize/1.5 * maxHeight), null));
		imgJokerIcon.setImage(Scalr.resize(imgJokerIcon, (int) (18 * maxWidth), (int) (18 * maxHeight), null));
		

		// Recorded after all images are resized; a failure partway through leaves the flag false.
		isMaximized = true;	
	}
	
	
	/**
	 * Joins card names into the "|" and "`" format. For icon names a, b, c, --, d, e, f, -- the
	 * result is "a`b`c|d`e`f", because a "--" in the last position adds nothing.
	 */
	private String getDeclareString(ArrayList arrIcon){
		StringBuilder strDeclare = new StringBuilder();
		ArrayList tempArr = getCardNameFromImageIconList(arrIcon);
		for(int i=0;i<tempArr.size(); i++){
			String tempString = tempArr.get(i).toString();
			
			//a card: join it to the previous card of the same group
			if(!tempString.equals("--")) {
				if(i>0 ) {
					// A backtick goes in only between two adjacent cards, never right after a
					// separator.
					if(!tempArr.get(i-1).toString().equals("--") )
						strDeclare.append("`");
				}
				strDeclare.append(tempArr.get(i).toString());
			}
			
			//a group separator
			else {
				if(i!=tempArr.size()-1) {  //ignore the end ones
					strDeclare.append("|");
				}
				
			}
				
		}
			
		return strDeclare.toString();
	}
	
	
	
	//used to get the result window string
	private ArrayList<ImageIcon> getResultWindowString(String strResult){
		// Every group, the last one included, is followed by a "--" separator icon, so "a`b|c"
		// yields the icons a, b, --, c, --, each scaled to a 42x62 base.
		ArrayList<ImageIcon> arrResult = new ArrayList();
		
		String[] cards = strResult.split("\\|");
		int count = 0;
		for(int i=0; i<cards.length; i++){
			String[] cards2 = cards[i].split("\\`");
			for(int j=0; j<cards2.length; j++){
				arrResult.add(count, Utils.getIcon("images/GinRummy/cards/"+cards2[j]+".png"));
				arrResult.get(count).setImage(Scalr.resize(arrResult.get(count), (int) (42 * maxWidth), (int) (62 * maxHeight), null));
				count++;
			}
			
			arrResult.add(count, Utils.getIcon("images/GinRummy/cards/--.png"));
			arrResult.get(count).setImage(Scalr.resize(arrResult.get(count), (int) (42 * maxWidth), (int) (62 * maxHeight), null));
			count++;
		}
		
		return arrResult;
	}
	
	
	
	
	//get only the card names from the image icon
	private ArrayList getCardNameFromImageIconList(ArrayList<ImageIcon> arrIcon){
		
		// Reads each icon's toString, keeps the text after the last "/" and before the first ".",
		// so "images/GinRummy/cards/--.png" becomes "--". The result depends on the icon's string
		// being its file path.
		ArrayList newArr = new ArrayList();
		HashMap<ImageIcon, String> hmIcons = new HashMap();
		
		for(int i=0; i<arrIcon.size(); i++){
			ImageIcon tempImage = arrIcon.get(i);
			String tempImg = tempImage.toString();
			String tempImg2[] = tempImg.split("\\/");
			String tempImg3[] = tempImg2[tempImg2.length-1].split("\\.");
			String cardName = tempImg3[0];
			newArr.add(cardName);
		}
		
		return newArr;
	}

	
	/**
	 * Key events are ignored by this model.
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


	/**
	 * Returns true only when every token is a joker, and returns true for an empty array.
	 */
	boolean  CheckIfJokers(final String[] toks2){

		Card cr;
		for (int i=0; i<toks2.length; i++){
			cr = new Card(toks2[i]);
			if (determineIfJoker(cr) == false){
				return false;
			}
		}

		return true;
	}

	/**
	 * Indices 156 and above always count as jokers; other cards count only when their rank equals
	 * the rank of _rummyCardJoker.
	 */
	boolean determineIfJoker(Card crd){
		if (crd.getIndex() >= 156)
			return true;
		if (_rummyCardJoker == null)
			return false;
		int dummy = 0;
		dummy = _rummyCardJoker.getRank();
		if (crd.getRank() == dummy)
			return true;
		else
			return false;
	}


	/**
	 * Tests whether one group can form a same-suit run once jokers fill the gaps. Jokers are
	 * counted and set aside first, and the gap total is compared with the joker count.
	 */
	boolean CheckImPureRuns(final String[] toks2)	{
		int playerCount=0;
		int jokerCount=0;
		Card[] playerCards = new Card[toks2.length];
		
		for (int i=0; i<toks2.length; i++){
			Card cr = new Card(toks2[i]);
			if(determineIfJoker(cr)) {
				jokerCount++;
			}
			else {
				playerCards[playerCount++] = cr;
			}
		}

		// A lone real card with two or more jokers counts as a run without further checks.
		if (playerCount == 1){
			if (jokerCount >= 2)
				return true;
		}
		ArrayList<Integer> cardsArr = new ArrayList();
		
		for(int index=0; index < playerCount; index++){
			cardsArr.add(playerCards[index].getIndex());
		}
		// The code treats index / 13 as the suit and index % 13 as the position within the suit,
		// so sorting the indices orders the cards by position.
		Collections.sort(cardsArr);
		
		
		int suitRun = -1;
		int cardTwo[] = new int[playerCount];
		for (int i=0; i<playerCount; i++){
			cardTwo[i] = cardsArr.get(i);
			if (suitRun == (-1)){
				suitRun = cardTwo[i] /13;
			}
			else{
				int newsuit = cardTwo[i] /13;
				if (suitRun != newsuit){
					return false;
				}
			}
		}
		// Sums the missing positions between neighbours. For indices 3, 4, 7 the only gap is 7-4-1
		// = 2, so two jokers are enough.
		int jokerNeeded =0;
		int beginIndex = (cardTwo[0]);
		for (int i=1; i<playerCount; i++){
			if (beginIndex+1 != cardTwo[i]){
				int value = (cardTwo[i] - beginIndex - 1);
				// A repeated index gives -1 here, so duplicates reject the run.
				if (value <0)
					return false;
				jokerNeeded += value;
			}
			beginIndex = cardTwo[i];
		}
		if (jokerNeeded <= jokerCount){
			return true;
		}
		else{
			// When the highest card sits at position 12, a second pass treats it as lying below
			// position 0. For positions 0, 2, 12 with one joker, the first pass needs 10 jokers,
			// but this pass needs only 1 for the gap between 0 and 2.
			if (cardTwo[playerCount-1] %13 == 12){
				jokerNeeded =0;
				beginIndex = (-1);
				for (int i=0; i<playerCount-1; i++){
					if (beginIndex+1 != cardTwo[i]%13){
						int indCard = cardTwo[i]%13;
						int indCard2 = beginIndex+1;
						int val = indCard - indCard2;

						if (val <0)
							return false;
						jokerNeeded += val;
					}
					beginIndex = cardTwo[i]%13;
				}
				if (jokerNeeded <= jokerCount){
					return true;
				}
			}
			return false;
		}
	}
	
	
	/**
	 * Counts jokers across every group of the hand string by splitting on "|" and then on "`".
	 */
	int getJokerCount(String cardsstr){
		int jokercount = 0;
		String[] toks1 = cardsstr.split("\\|");
		for(int i=0; i<toks1.length; i++){
			String[] toks2 = toks1[i].split("\\`");
			for (int k=0; k<toks2.length; k++){
				Card cr = new Card(toks2[k]);
				if (determineIfJoker(cr))
					jokercount++;
			}
		}
		
		return jokercount;
	}
	
	
	/**
	 * Only groups of three or more cards are tested, first as a pure run and then, if they have
	 * three or four cards, as a set. Result index 0 holds the pure-run count and index 1 the set
	 * count; impure runs are not counted.
	 */
	int[] countRunsAsArranged(final String cardsstr){
		int pureRuns = 0;
		int numSets = 0;
		String pureRunGroup = "";
		String allRunsSetsGroup = "";

		int resVal[] = new int[2];				

		String[] toks1 = cardsstr.split("\\|");
		
		for(int i=0; i<toks1.length; i++){
			boolean somethingfound = false;
			String[] toks2 = toks1[i].split("\\`");
			if (toks2.length >= 3){
				if (!somethingfound){
					if (CheckPureRuns(toks2)){
						pureRuns ++;
						pureRunGroup = pureRunGroup + i+"'";
						somethingfound = true;
					}
				}
				if (!somethingfound){
					if ((toks2.length == 3) || (toks2.length == 4)){ //should be exactly 3 or 4 cards
						if (CheckIfSets(toks2)){
							numSets ++;
							allRunsSetsGroup = allRunsSetsGroup + i+"'";
							somethingfound = true;
						}
					}
				}
			}
		}
		resVal[0] = pureRuns;
		resVal[1] = numSets;
		return resVal;
	}

	
	int[] determineRunsEtAl(final String cardsStrFrmClnt){
		int resVal[] = new int[6];
		// The length of the result depends on the input: six zeros for an empty string, otherwise
		// the two-element array from countRunsAsArranged.
		if (cardsStrFrmClnt.isEmpty()){
			return resVal;
		}
	
		resVal = countRunsAsArranged(cardsStrFrmClnt);
		return resVal;
	}

	
	/**
	 * Returns one code per group in hand order: 3 for a pure run, 5 for a set, 0 for neither. For
	 * example, "a`b`c|d`e" can give {3, 0}.
	 */
	int[] checkGroupsValidOrNot(final String cardsstr){
	// Resets the shared total before the groups are scanned, so the total covers only this hand.
	deadWoodCount=0;
		String[] toks1 = cardsstr.split("\\|");
		int resVal[] = new int[toks1.length];

		
		for(int i=0; i<toks1.length; i++){
			boolean somethingfound = false;
			String[] toks2 = toks1[i].split("\\`");
			
			//check for valid pures
			if (toks2.length >= 3){
				if (!somethingfound){
					if (CheckPureRuns(toks2)){
						resVal[i]= 3;
						somethingfound = true;
					}
				}
				//check if a set is formed or not
				if (!somethingfound){
					if ((toks2.length == 3) || (toks2.length == 4)){ //should be exactly 3 or 4 cards
						if (CheckIfSets(toks2)){
							resVal[i]= 5;
							
							somethingfound = true;
						}
					}
				}
			}
		
			//if none are true then check for deadWood
			if(resVal[i]==0) {
				// Only groups that got code 0 add their cards to the deadwood total.
				addDeadWoodCounts(toks2);
				
            }
           
		}
		return resVal;
	}
	
	
	/**
	 * Adds getHighBJRank for each card, with 11 counted as 1. deadWoodCountCopy is set only here,
	 * so after a call in which every group is valid it still holds the previous total.
	 */
	private void addDeadWoodCounts(String[] cards){
		for(int i=0;i<cards.length; i++){
			Card card= new Card(cards[i]);
			int tempCount= card.getHighBJRank();
			if(tempCount ==11){ //a high ace (11) counts as 1
				tempCount=1;
			}
			
			deadWoodCount=deadWoodCount+tempCount;
			deadWoodCountCopy=deadWoodCount;
		}
	}
	
	
	/**
	 * Requires every card to share index / 13 and the sorted indices to be consecutive with no
	 * repeats; for example, 4, 5, 6 passes and 5, 5, 6 fails.
	 */
	boolean  CheckPureRuns(final String[] toks2){

		int playerCount=0;
		Card[] playerCards = new Card[toks2.length];
		for (int i=0; i<toks2.length; i++){
			Card cr = new Card(toks2[i]);
			playerCards[playerCount++] = cr;
		}

		ArrayList<Integer> cardsArr = new ArrayList();

		for(int index=0; index < toks2.length; index++){
			cardsArr.add(new Card(toks2[index]).getIndex());
		}
		Collections.sort(cardsArr);
		int suitRun = -1;
		int cardTwo[] = new int[toks2.length];
		for (int i=0; i<toks2.length; i++){
			cardTwo[i] = cardsArr.get(i);
			if (suitRun == (-1)){
				suitRun = cardTwo[i] /13;
			}
			else{
				int newsuit = cardTwo[i] /13;
				if (suitRun != newsuit){
					return false;
				}
			}
		}

		boolean runpure = true;
		int beginIndex = (cardTwo[0]);
		// A group whose top card is at position 12 skips the plain check and must pass the wrapped
		// check below.
		if (cardTwo[(toks2.length-1)] % 13 != 12){
			for (int i=1; i<toks2.length; i++){
				if (beginIndex+1 != cardTwo[i]){
					runpure = false;
					break;
				}
				beginIndex = cardTwo[i];
			}
		}
		else{
			runpure = false;
		}
		// In the wrapped check, the cards other than the top card must hold positions 0, 1, 2 and
		// so on. Positions 0, 1, 12 pass, while 10, 11, 12 fail.
		if (runpure == false && cardTwo[(toks2.length-1)] % 13 == 12){

			//run wrapping from the top card (rank index 12) to the bottom:
			//the other cards must run up from rank index 0
			runpure = true;
			beginIndex = (-1);
			for (int i=0; i<toks2.length-1; i++){
				if (beginIndex+1 != cardTwo[i]%13){
					runpure = false;
					break;
				}
				beginIndex = cardTwo[i]%13;
			}
		}
		return runpure;

	}

	
	/**
	 * Callers pass only three or four tokens, which fits the four-slot array.
	 */
	boolean CheckIfSets(final String[] toks2){
		int jokerCount = 0;
		int playerCount = 0;
		final Card[] playerCards = new Card[4];
		for (int i=0; i<toks2.length; i++){
			Card cr =new Card(toks2[i]);

			playerCards[playerCount++] = cr;
		}

		// jokerCount is never increased in this method, so only the zero-joker branch below
		// decides the result.
		if (jokerCount == 2){
			if (playerCount == 2){
				if ((playerCards[0].getRank() == playerCards[1].getRank()) && (playerCards[0].getIndex() != playerCards[1].getIndex())){
					return true;
				}
			}
		}
		else if (jokerCount == 1){
			if (playerCount == 2){
				if ((playerCards[0].getRank() == playerCards[1].getRank()) && (playerCards[0].getIndex() != playerCards[1].getIndex())){
					return true;
				}
			}
			else if (playerCount == 3){
				if ((playerCards[0].getRank() == playerCards[1].getRank()) && (playerCards[0].getIndex() != playerCards[1].getIndex())
						&& (playerCards[0].getRank() == playerCards[2].getRank()) && (playerCards[0].getIndex() != playerCards[2].getIndex())){
					return true;
				}
			}
		}
		else if (jokerCount == 0){
			// Each card is compared only with the first one: it must have the same rank and a
			// different index.
			if (playerCount == 3){
				if ((playerCards[0].getRank() == playerCards[1].getRank()) && (playerCards[0].getIndex() != playerCards[1].getIndex())
						&& (playerCards[0].getRank() == playerCards[2].getRank()) && (playerCards[0].getIndex() != playerCards[2].getIndex())){
					return true;
				}
			}
			else if (playerCount == 4){
				if ((playerCards[0].getRank() == playerCards[1].getRank()) && (playerCards[0].getIndex() != playerCards[1].getIndex())
						&& (playerCards[0].getRank() == playerCards[2].getRank()) && (playerCards[0].getIndex() != playerCards[2].getIndex())
						&& (playerCards[0].getRank() == playerCards[3].getRank()) && (playerCards[0].getIndex() != playerCards[3].getIndex())){
					return true;
				}
			}
		}
		// Any other card count, or any mismatch, means the group is not a set.
		return false;
	}

}
