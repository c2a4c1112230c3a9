package com.norbetro;

import com.alredor.game.util.Card;
import java.awt.Image;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import javax.swing.ImageIcon;

/**
 * Rummy table model; it keeps the table's icons and scales them to the screen with the factors
 * maxWidth and maxHeight.
 */
public class ClientRummyModel extends ClientCasinoModel {

	/**
	 * Scale factors applied to base pixel sizes; a base width of 40 with maxWidth 1.5 gives a 60
	 * pixel icon.
	 */
	double maxWidth,maxHeight;
	protected RummyRoomSkin skin;
	private boolean isMaximized = false;

	ImageIcon tableBG = Utils.getIcon("images/Rummy/tableBackground.png");
	ImageIcon dealerTag = Utils.getIcon("images/Rummy/dealer.png");
	ImageIcon rummyPlyrTag = Utils.getIcon("images/Rummy/rummyPlayer.png");
	ImageIcon joinMove = Utils.getIcon("images/Rummy/join.png");
	ImageIcon joinMove_mo = Utils.getIcon("images/Rummy/join_mo.png");
	ImageIcon backLobbyMove = Utils.getIcon("images/Rummy/back.png");
	ImageIcon backLobbyMove_mo = Utils.getIcon("images/Rummy/back_mo.png");
	ImageIcon blankPlayer = Utils.getIcon("images/Rummy/blankAvatar.png");
	ImageIcon highlighter = Utils.getIcon("images/Rummy/roll.png");
	ImageIcon imgTimer = Utils.getIcon("images/Rummy/timer.png");
	ImageIcon gameOverImg = Utils.getIcon("images/Rummy/gameOver.png");
	ImageIcon amuseText = Utils.getIcon("images/amusementText.png");
	ImageIcon imgRules = Utils.getIcon("images/Rummy/rules.png");
	ImageIcon imgSort = Utils.getIcon("images/Rummy/sort.png");
	ImageIcon imgHighlighter = Utils.getIcon("images/Rummy/cardglow.png");
	ImageIcon box = Utils.getIcon("images/Rummy/box.png");
	ImageIcon imgDiscard = Utils.getIcon("images/Rummy/discard.png");
	ImageIcon imgDeclare = Utils.getIcon("images/Rummy/declare.png");
	ImageIcon imgDeclareNoDis = Utils.getIcon("images/Rummy/declareNoDiscard.png");
	ImageIcon imgPack = Utils.getIcon("images/Rummy/pack.png");
	ImageIcon imgBlankCard = Utils.getIcon("images/Rummy/cards/---.png");
	ImageIcon resultWindow = Utils.getIcon("images/Rummy/resultWindow.png");
	ImageIcon imgNew_group = Utils.getIcon("images/Rummy/new_group.png");
	ImageIcon imgClick_to_group = Utils.getIcon("images/Rummy/click_to_group.png");

	ImageIcon reqPvtTable = Utils.getIcon("images/Rummy/pvttblr.png");
	ImageIcon invitePvtTable = Utils.getIcon("images/Rummy/pvttbli.png");
	ImageIcon addInvited = Utils.getIcon("images/Rummy/plus.png");
	ImageIcon submit = Utils.getIcon("images/Rummy/bet2.png");
	ImageIcon regTab = Utils.getIcon("images/Rummy/regTab.png");
	ImageIcon regTabO = Utils.getIcon("images/Rummy/regTabO.png");
	ImageIcon pvtTab = Utils.getIcon("images/Rummy/pvtTab.png");
	ImageIcon pvtTabO = Utils.getIcon("images/Rummy/pvtTabO.png");
	ImageIcon waitImg = Utils.getIcon("images/Rummy/wait.png");
	ImageIcon infoImg = Utils.getIcon("images/Rummy/info.png");
	ImageIcon annImg = Utils.getIcon("images/Rummy/announce.png");
	ImageIcon reportImg = Utils.getIcon("images/Rummy/report.png");
	ImageIcon report = Utils.getIcon("images/Rummy/repp.png");
	ImageIcon imgChat = Utils.getIcon("images/Rummy/chat.png");
	ImageIcon imgMsgSend = Utils.getIcon("images/Rummy/send.png");
	ImageIcon imgChatString = Utils.getIcon("images/Rummy/chatMsgString.png");
	ImageIcon lastMoveBox = Utils.getIcon("images/Rummy/lastMoveDisplay.png");
	ImageIcon imgHist = Utils.getIcon("images/Rummy/history.png");
	ImageIcon imgSitOut = Utils.getIcon("images/Rummy/sitOut.png");
	ImageIcon imgSitIn = Utils.getIcon("images/Rummy/joinNext.png");
	ImageIcon imgInValid = Utils.getIcon("images/Rummy/invalid.png");
	ImageIcon imgDoublee = Utils.getIcon("images/Rummy/doublee.png");
	ImageIcon imgTunnela = Utils.getIcon("images/Rummy/tunnela.png");
	ImageIcon imgPureSeq = Utils.getIcon("images/Rummy/pure_seq.png");
	ImageIcon imgImpureSeq = Utils.getIcon("images/Rummy/impure.png");
	ImageIcon imgSet = Utils.getIcon("images/Rummy/set.png");
	ImageIcon imgJokers = Utils.getIcon("images/Rummy/jokers.png");
	ImageIcon imgJokerIcon = Utils.getIcon("images/Rummy/joker.png");

	/**
	 * Static, so every instance shares these arrays and setMaxAll overwrites their entries for all
	 * tables.
	 */
	static ImageIcon[] avatars = null;
	static ImageIcon[] closedCards = null;

	
	
	/**
	 * Resizes every table icon in place. Icons sized from getIconWidth take their current size as
	 * the base, so each call rescales the result of the one before.
	 */
	private void setMaxAll() {
		final ClientRoom clientRoom1 = owner.clientRoom;
		int xsize=0,ysize=0;

		// Components are resized before the icons.
		clientRoom1.resizeAllComponents(ClientRoom.screenSize,skin);

		// A 800 pixel wide background with maxWidth 1.25 becomes 1000 pixels wide.
		tableBG.setImage(Scalr.resize(tableBG,
				(int) (tableBG.getIconWidth() * maxWidth), (int) (tableBG
						.getIconHeight() * maxHeight), null));
		
		dealerTag.setImage(Scalr.resize(dealerTag,
				(int) (40 * maxWidth), (int) (20 * maxHeight), null));
		
		rummyPlyrTag.setImage(Scalr.resize(rummyPlyrTag,
				(int) (40 * maxWidth), (int) (20 * maxHeight), null));
		
		imgHighlighter.setImage(Scalr.resize(imgHighlighter,
				(int) (37 * maxWidth), (int) (57 * maxHeight), null));
		
		box.setImage(Scalr.resize(box,
				(int) (680 * maxWidth), (int) (400 * maxHeight), null));
		
		lastMoveBox.setImage(Scalr.resize(lastMoveBox,
				(int) (120 * maxWidth), (int) (40 * maxHeight), null));
		
		imgTimer.setImage(Scalr.resize(imgTimer,
				(int) (35 * maxWidth), (int) (35 * maxWidth), null));

		// Common base size for the small buttons; the later sizes are multiples or fractions of
		// it.
		xsize=60;
		ysize=28;
		joinMove.setImage(Scalr.resize(joinMove,
						(int) (xsize* maxWidth), (int) (ysize * maxHeight), null));
		joinMove_mo.setImage(Scalr.resize(joinMove_mo,
				(int) (xsize+20 * maxWidth), (int) (ysize+20 * maxHeight), null));
		backLobbyMove.setImage(Scalr.resize(backLobbyMove,
				(int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
		backLobbyMove_mo.setImage(Scalr.resize(backLobbyMove_mo,
				(int) (xsize+20 * maxWidth), (int) (ysize+20 * maxHeight), null));
		reqPvtTable.setImage(Scalr.resize(reqPvtTable,
				(int) (xsize*2* maxWidth), (int) (ysize*2* maxHeight), null));
		invitePvtTable.setImage(Scalr.resize(invitePvtTable,
				(int) (xsize*2* maxWidth), (int) (ysize*2 * maxHeight), null));
		
		addInvited.setImage(Scalr.resize(addInvited,
				(int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
		
		submit.setImage(Scalr.resize(submit,
				(int) (80 * maxWidth), (int) (40 * maxHeight), null));
		
		regTab.setImage(Scalr.resize(regTab,
				(int) (120 * maxWidth), (int) (40 * maxHeight), null));

		regTabO.setImage(Scalr.resize(regTabO,
				(int) (120 * maxWidth), (int) (40 * maxHeight), null));
		
		pvtTab.setImage(Scalr.resize(pvtTab,
				(int) (120 * maxWidth), (int) (40 * maxHeight), null));
		
		pvtTabO.setImage(Scalr.resize(pvtTabO,
				(int) (120 * maxWidth), (int) (40 * maxHeight), null));
		imgRules.setImage(Scalr.resize(imgRules,
				(int) (xsize * maxWidth), (int) (ysize * maxHeight), null));

		imgHist.setImage(Scalr.resize(imgHist,
				(int) (xsize * maxWidth), (int) (ysize * maxHeight), null));

		imgSitOut.setImage(Scalr.resize(imgSitOut,
				(int) (xsize * maxWidth), (int) (ysize * maxHeight), null));

		imgSitIn.setImage(Scalr.resize(imgSitIn,
				(int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
		imgSort.setImage(Scalr.resize(imgSort,
				(int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
		amuseText.setImage(Scalr.resize(amuseText,
                (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
		
		gameOverImg.setImage(Scalr.resize(gameOverImg,
                (int) (gameOverImg.getIconWidth()*maxWidth*0.5),
                (int) (gameOverImg.getIconHeight()*maxHeight*0.5), null));
		imgChat.setImage(Scalr.resize(imgChat,
				(int) (120 * maxWidth), (int) (25 * maxHeight), null));
		
		imgMsgSend.setImage(Scalr.resize(imgMsgSend,
				(int) (20 * maxWidth), (int) (25 * maxHeight), null));

		imgChatString.setImage(Scalr.resize(imgChatString,
				(int) (115 * maxWidth), (int) (180 * maxHeight), null));

		// Each avatar is reloaded from its file before scaling, so repeated calls always start
		// from the original image. Sixteen entries, files M1 to M16.
		for (int i = 0; i < 16; i++) {
			avatars[i] = Utils.getIcon("images/Rummy/avatars/M"+(i+1)+".png");
			avatars[i].setImage(Scalr.resize(avatars[i],
					(int) (50 * maxWidth), (int) (50 * maxHeight), null));

		}

		// Reloaded for the same reason as the avatars, unlike the icons resized in place above.
		blankPlayer = Utils.getIcon("images/Rummy/blankAvatar.png");
		blankPlayer.setImage(Scalr.resize(blankPlayer,
				(int) (50 * maxWidth), (int) (50 * maxHeight), null));

		for(int i=0;i<6;i++){
			closedCards[i]=Utils.getIcon("images/Rummy/ClosedCards/ClosedCards"+(i+1)+".png");
			closedCards[i].setImage(Scalr.resize(closedCards[i],(int)(60*maxWidth), (int) (60*maxHeight),null));	
		}

		for(int i=0;i<6;i++){
			closedCards[i]=Utils.getIcon("images/Rummy/ClosedCards/ClosedCards"+(i+1)+".png");
			closedCards[i].setImage(Scalr.resize(closedCards[i],(int)(60*maxWidth), (int) (60*maxHeight),null));	
		}

		imgDeclare.setImage(Scalr.resize(imgDeclare,(int) (85 * maxWidth), (int) (28* maxHeight), null));
		imgDiscard.setImage(Scalr.resize(imgDiscard,(int) (xsize* maxWidth), (int) (ysize* maxHeight), null));
		imgPack.setImage(Scalr.resize(imgPack,(int) (xsize* maxWidth), (int) (ysize* maxHeight), null));
		imgDeclareNoDis.setImage(Scalr.resize(imgDeclareNoDis,(int) (xsize* maxWidth), (int) (ysize* maxHeight), null));
		imgNew_group.setImage(Scalr.resize(imgNew_group,(int) (85 * maxWidth), (int) (28* maxHeight), null));
		imgClick_to_group.setImage(Scalr.resize(imgClick_to_group,(int) (85 * maxWidth), (int) (28* maxHeight), null));
		imgBlankCard.setImage(Scalr.resize(imgBlankCard,(int)(60*maxWidth), (int) (80*maxHeight),null));	
		resultWindow.setImage(Scalr.resize(resultWindow,(int)(770*maxWidth), (int) (320*maxHeight),null));	
		imgRefChips.setImage(imgRefChips.getImage().getScaledInstance((int)(110*maxWidth), (int) (25*maxHeight), Image.SCALE_SMOOTH));	
		highlighter.setImage(Scalr.resize(highlighter,(int)(20*maxWidth), (int) (20*maxHeight),null));	
		// The fractions give sizes such as 60/2.1 by 28/1.5, about 28 by 18 before scaling.
		imgInValid.setImage(Scalr.resize(imgInValid,(int) (xsize/2.1* maxWidth), (int) (ysize/1.5* maxHeight), null));
		imgDoublee.setImage(Scalr.resize(imgDoublee,(int) (xsize* maxWidth), (int) (ysize/1.5* maxHeight), null));
		imgTunnela.setImage(Scalr.resize(imgTunnela,(int) (xsize* maxWidth), (int) (ysize/1.5* maxHeight), null));
		imgPureSeq.setImage(Scalr.resize(imgPureSeq,(int) (xsize/1.2* maxWidth), (int) (ysize/1.5* maxHeight), null));
		imgImpureSeq.setImage(Scalr.resize(imgImpureSeq,(int) (xsize* maxWidth), (int) (ysize/1.5* maxHeight), null));
		imgSet.setImage(Scalr.resize(imgSet,(int) (xsize* maxWidth), (int) (ysize/1.5* maxHeight), null));
		imgJokers.setImage(Scalr.resize(imgJokers,(int) (xsize* maxWidth), (int) (ysize/1.5* maxHeight), null));	
		imgJokerIcon.setImage(Scalr.resize(imgJokerIcon,(int) (18* maxWidth), (int) (18* maxHeight), null));	

		infoImg.setImage(Scalr.resize(infoImg,
				(int) (infoImg.getIconWidth() * maxWidth), (int) (infoImg
						.getIconHeight() * maxHeight), null));
		annImg.setImage(Scalr.resize(annImg,
				(int) (annImg.getIconWidth() * maxWidth), (int) (annImg
						.getIconHeight() * maxHeight), null));
		waitImg.setImage(Scalr.resize(waitImg,
				(int) (waitImg.getIconWidth() * maxWidth), (int) (waitImg
						.getIconHeight() * maxHeight), null));

		reportImg.setImage(Scalr.resize(reportImg,
				(int) (150 * maxWidth), (int) (120 * maxHeight), null));
		report.setImage(Scalr.resize(report,
				(int) (60 * maxWidth), (int) (30 * maxHeight), null));

		// Set only after all icons are resized.
		isMaximized = true;
	}

//    Returns the card icons within the groups in the required format
//      Args:
//      A group of cards in ImageIcons format 
//      
//      Output:
//      Would return the String in the required format
		

	private String getDeclareString(ArrayList arrIcon) {
		// Cards in a group are joined by a backquote and groups by "|", with no "|" after a
		// trailing "--". [a, b, --, c] gives "a`b|c". A leading "--" gives a leading "|", and two
		// "--" in a row give "||".
		StringBuilder strDeclare;
		strDeclare = new StringBuilder();
		ArrayList tempArr=null;
		tempArr=getCardNameFromImageIconList(arrIcon);
		for (int i = 0; i < tempArr.size(); i++) {
			String tempString=tempArr.get(i).toString();
			if ( !tempString.equals("--")  ) {
				// No backquote before a card that opens a group, that is the first card or one
				// just after "--".
				if(i>0 && !tempArr.get(i-1).toString().equals("--")){
					strDeclare.append("`");
				}
				strDeclare.append(tempArr.get(i).toString());
			}
			else{
				if(i!=tempArr.size()-1){
					strDeclare.append("|");
				}
			}
		}
		return strDeclare.toString();
	}

//    Splits the chat text into lines for the chat msg box on screen.
//      Args:
//      Text to be displayed in the chat msg box
//      
//      Output:
//      The lines are appended to chatMessages, keeping at most 16 of them
	
	public void getChatMsgString(String chatMsgString ){
		
		// Lines are at most 31 characters wide.
		int count = 31;
		int start = 0;
		
		// Longer text is split at word boundaries and lowercased; text of 31 characters or fewer
		// is added as it is.
		if(chatMsgString.length() > 31){
			
			while(count <= chatMsgString.length()){
				
				// The current window is from start to count, at most 31 characters.
				String str = chatMsgString.substring(start, count );
				str = str.toLowerCase();
				
				System.out.println("now we focus on : " + str);
				String[] temp = str.split("\\s");
				boolean addString = false;
				
				String tempStr = "";
				int tempCount =0;
				
				int i;
				for( i=0;i< temp.length;i++){
					System.out.println( "tempcount : " + tempCount + " and tempstr : " + tempStr);
					addString = false;
					
					// Each word costs its length plus one space.
					if(tempCount + temp[i].length()   <31 ){
						tempCount += (temp[i].length()+1);
						tempStr += (temp[i] + " ");
						
						if(i == temp.length-1){
							addString = true;
						}
						
						System.out.println("tempStr ================== " + tempStr +" , tempCount : " + tempCount + " , chatMessages.size() : " + chatMessages.size()); 
					}
					else {
						addString = true ;
						
						// A word of 31 or more characters becomes a line by itself, unsplit.
						if(temp[i].length() >= 31){
							tempCount = temp[i].length();
							tempStr = temp[i];
						}
						
					}
					// Only one line is taken from each window, then the window moves past it.
					if(addString){
						
						// The chat box holds at most 16 lines; once full, the oldest is dropped
						// before each add.
						if(chatMessages.size() < 16)
						{
							System.out.println("adding " + tempStr );
							chatMessages.add(tempStr);	
						}
						else{
							chatMessages.remove(0);
							chatMessages.add(tempStr);
						}
						System.out.println("elseeeeeeeeeeeeeeee " + chatMessages   + " , chatMessages.size() : " + chatMessages.size());
						break;
					}

				}
				
				if(tempCount< start)
					break;
				
				
				// Moves past the characters the line used, its words plus one space each.
				start = tempCount+start;
				count = start + 31 ;
				
				System.out.println( "start : " + start +" , count : " + count + " , chatMsgString.length() : " + chatMsgString.length());
				// Keeps the last window within the string so substring does not throw.
				if(count > chatMsgString.length())
					count = chatMsgString.length();
			}
			
			System.out.println("count ############# : " + count + " and  chatMsgString.length() : " + chatMsgString.length() + " , chatMessages.size() : " + chatMessages.size());
			
		}
		else{
			if(chatMessages.size()<16)
			{
				chatMessages.add(chatMsgString);	
				System.out.println("chatMessages *************** " + chatMessages);
			}
			else{
				chatMessages.remove(0);
				chatMessages.add(chatMsgString);
			}

		}
		
		
	}
//    Returns the card icons for the result window displayed on screen.
//      Args:
//      Text to be displayed in the result window
//      
//      Output:
//      Would return the ArrayList of card icons, each group followed by a separator icon
	
	private ArrayList<ImageIcon> getResultWindowString(String strResult){
		// Parses the format built by getDeclareString, with "|" between groups and a backquote
		// between cards.
		ArrayList<ImageIcon> arrResult = new ArrayList<ImageIcon>();
		String[] cards = strResult.split("\\|");

		int count = 0;
		for (int i=0;i<cards.length;i++){
			String[] cards2 = cards[i].split("\\`");
			for(int j=0;j<cards2.length;j++){
				// Adding at count, which always equals the list size, is the same as appending.
				arrResult.add(count,imgCards[getIndexFromCardName(cards2[j])]);
				count++;
			}
			// imgCards[52] is appended after every group, the last one included; "a`b|c" gives [a,
			// b, sep, c, sep].
			arrResult.add(count,imgCards[52]);
			count++;

		}

		return arrResult;
	}
	
//    Returns the arraylist of strings from the array of image files.
//      Args:
//      ArrayList of card faces
//      
//      Output:
//      Would return the ArrayList of Decks in string format  
	private ArrayList getCardNameFromImageIconList(ArrayList<ImageIcon> arrIcon){
		// A card's name is the part of the icon's toString after the last "/" and before the first
		// ".", so names come from the image file names. A string with no "/" is used whole up to
		// its first ".".
		ArrayList newArr = new ArrayList();
		
		new HashMap<String, String>();
		
		for (int i = 0; i< arrIcon.size(); i++) {
			ImageIcon tempImage =arrIcon.get(i);
			String tempImg=tempImage.toString();
			String tempImg2[]= tempImg.split("\\/");
			String tempImg3[]=tempImg2[tempImg2.length-1].split("\\.");
			String cardName=tempImg3[0];
			newArr.add(cardName);
		}
		
		return newArr;
	}

	
	 public void keyPressed(KeyEvent e) {
		
	}

	 public void keyReleased(KeyEvent e) {
		
	}

	 public void keyTyped(KeyEvent e) {

	}
	
	/**
	 * Returns one code per "|" group, in the same order. 2 means three identical cards, ignoring
	 * case; 3 a pure run, 4 an impure run, 5 a set of 3 or 4 cards, 6 jokers. Any other group,
	 * including one of fewer than 3 cards, stays 0.
	 */
	int[] checkGroupsValidOrNot( String cardsstr){
		
		


		String toks1[] = cardsstr.split("\\|");
		int[] resVal = new int[toks1.length];
		for ( int i = 0 ;i < toks1.length; i++ ){
			boolean somethingfound = false;
			String toks2[] = toks1[i].split("\\`");
			
			if ( toks2.length == 3 )
				if  (toks2[0].compareToIgnoreCase(toks2[1]) == 0 && toks2[1].compareToIgnoreCase(toks2[2]) == 0 && toks2[0].compareToIgnoreCase(toks2[2]) == 0 ) {
					resVal[i] = 2;
					somethingfound = true;
				}
			//This checks pure runs, impure runs, sets and jokers
			if ( toks2.length >= 3 && !somethingfound ){
				if ( CheckPureRuns ( toks2 ) ){
					resVal[i] = 3;	
					somethingfound = true;
				}	
				else 
					if ( CheckImPureRuns( toks2 ) ) {
						resVal[i] = 4;
						somethingfound = true;
					}
				if ( !somethingfound  )
					if ( toks2.length == 3 || toks2.length == 4 ) 
						if ( CheckIfSets( toks2 ) ) {
							resVal[i] = 5;
							somethingfound = true;
						}
				if ( !somethingfound )
					if ( CheckIfJokers( toks2 ) ) {
						resVal[i] = 6;
						somethingfound = true;
					}
			}
		}
		return resVal;
	}
	/**
	 * True when all cards share a suit and have consecutive indices. Suit is index/13 and rank is
	 * index%13, with rank 12 taken as the ace.
	 */
	boolean CheckPureRuns( String toks2[]){
		int playerCount = 0;
		Card playerCards[] = new Card[toks2.length];
		
		for ( int i = 0; i < toks2.length; i++ ){
			Card cr = new Card(toks2[i]);
			playerCards[playerCount++] = cr;
		}
		
		
		ArrayList<Integer> cardsArr = new ArrayList<Integer>();
		for ( int index = 0; index < toks2.length; index++ ){
			Card currentCard = new Card (toks2[index]);
			cardsArr.add(currentCard.getIndex());
		}
		
		// Sorting lets both the suit check and the run check compare neighbours. Two equal cards
		// can never be consecutive, so a duplicate fails the run.
		Collections.sort( cardsArr );
		int suitRun = -1;
		int cardTwo[] = new int[toks2.length];
		
		for ( int i = 0; i < toks2.length; i++ ){
			cardTwo[i] = cardsArr.get(i).intValue();
			if ( suitRun == -1 )
				suitRun = cardTwo[i]/13;
			else {
				int newsuit = cardTwo[i]/13;
				if ( suitRun != newsuit ){
					return false;
				}
			}
			
		}
		
		boolean runpure = true;
		int beginIndex = cardTwo[0];
		
		for ( int i = 1; i < toks2.length; i++ )
		{		
			if ( beginIndex + 1 == cardTwo[i] )
				beginIndex = cardTwo[i];
			else 
			{
				runpure = false;
				break;
			}
			
		}
		// Suit is already equal, so only ranks matter here. With the ace sorted last, the other
		// cards must be ranks 0, 1, 2 and on; ranks 0, 1, 12 pass and ranks 1, 2, 12 fail.
		if ( !runpure ){
			// an ace at the top may also start the run (A-2-3...)
			if (  cardTwo[toks2.length - 1]%13 == 12 ) {
				runpure = true;
				beginIndex = -1;
				for ( int i = 0; i < toks2.length-1; i++ )
				{
					
					if ( beginIndex + 1 == cardTwo[i] % 13 ){
						beginIndex = cardTwo[i]%13;
					}
					else 
					{
						runpure = false;
						break;
					}
					
				}
				
			}	
		}
		
		
		return runpure;
	}
}
