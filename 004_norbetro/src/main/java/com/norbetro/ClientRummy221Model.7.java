package com.norbetro;

import com.telmetro.util.Base64;
import com.alredor.game.util.Card;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.Rummy221PlayAction;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.security.Key;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.swing.ImageIcon;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class ClientRummy221Model extends ClientCasinoModel{
	
	protected int selectedVPOption = 0 ;
	static boolean flagResponseAwaited = false;		
		
	boolean reportOn = false;
	JTextArea reportTB = new JTextArea(5,20);
	JScrollPane reportPane ; 
	
	private static boolean makeCardsRegUnclickable = false;
	private boolean groupsFull = false;
	private static byte tempClickedCardPosition = 0;
	private static ImageIcon tempCard = null;
	private static int _tid = -1,_pos = -1;
	private String _declareString ="test";
	private static String _rummySelPlyr = "-1";
	private static int _selectedMove = -1;
	private static int _nextMovePos = -2;
	private static long _lastMoveSentTime = -1; 
	private static int posBox = 0 ;
	static int arrValidRunCount[] ;
	static int arrValidInvalid[] ;
	
	//for joker implementation
	ArrayList<Integer> arrJokerCardPosition;
	
	private int rummyJokers[];

	ArrayList<String> chatMessages = new ArrayList<String>();
	
	ImageIcon[] imgCards = null;

	public String decrypt(String text)
 	{
 		String key = "CHANGE_ME_16BYTE";
        Key aesKey = new SecretKeySpec(key.getBytes(), "AES");
        String decrypted = null;
        try {
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, aesKey);
            decrypted = new String(cipher.doFinal(Base64.decode(text)));
         }catch(Exception ex){
        	 System.out.println("exception : "+ex.getMessage());
        	 decrypted = null;
        }
         return decrypted;
	}
	
	static boolean whiteSpaceFlag = false;
	public static boolean isWhitespace(String str) {
         if(str==null) {
        	 whiteSpaceFlag = false;
        	 return whiteSpaceFlag;
        	 }
         int sz = str.length();
         for(int i = 0; i < sz; i++) {
             if(Character.isWhitespace(str.charAt(i)) == true) {
            	 whiteSpaceFlag = true;
            	 
             }
             else {
            	 whiteSpaceFlag = false;
            	 break;
             }
         }
         return whiteSpaceFlag;
     }
	
	
	public void getChatMsgString(String chatMsgString)
	{
		int count = 40;
		int start = 0;
		
		System.out.println("STARTTTTTTTTTTTTTTTTTTTTTTT   chatMsgString.length() : "+chatMsgString.length()+" , chatMsgString : "+chatMsgString);
		if(chatMsgString.length()>40)
		{
		
		while(count<=chatMsgString.length())
		{
		String str = chatMsgString.substring(start,count);
		str = str.toLowerCase();
		System.out.println("now we focus on : "+str);
		String temp[];
		temp = str.split("\\s");
		String tempStr = "";
		
		boolean addString = false;
		int tempCount = 0;
	loop2 : 
		for (int i=0; i<str.length(); i++) 
		{
			System.out.println("tempcount : "+tempCount+" and tempstr : "+tempStr);
			addString = false;
			if((tempCount+i)<40)
			{
				tempCount= tempCount+str.length()+1;
				tempStr = tempStr+str;
				if(i == temp.length-1)
				{
					addString = true;
				}
				System.out.println("tempStr ================== "+tempStr+" , tempCount : "+tempCount+" , chatMessages.size() : "+chatMessages.size());
			}
			else
			{
				addString = true;
				if(str.length()>40)
				{
					tempCount = str.length();
					tempStr = str;
				}
				System.out.println("ELse addString : "+addString+" , str.length() : "+str.length()+" , tempStr : "+tempStr+" , chatMessages.size() : "+chatMessages.size());
			}
			
			if(addString)
			{
			if(chatMessages.size()<6)
			{
				System.out.println("tempStr :  "+tempStr);
				isWhitespace(tempStr);
				if(!whiteSpaceFlag){
					 chatMessages.add(tempStr);
			      	 System.out.println("iffffffffffffff  chatMessages  "+chatMessages);
		        	 }
			
			} else {
				isWhitespace(tempStr);
				if(!whiteSpaceFlag){
					chatMessages.remove(0);
					chatMessages.add(tempStr);
					  System.out.println("elseeeeeeeeeeeeeeee "+chatMessages+" , chatMessages.size() : "+chatMessages.size());
				}
				}
			break loop2;
			}
		}
		if(tempCount<start) break;
		start = start+tempCount;
		count = start+40;
		System.out.println("start : "+start +" , count : "+count+" , chatMsgString.length() : "+chatMsgString.length());
		if(count>chatMsgString.length()) count = chatMsgString.length();
		}
		
		

		System.out.println("count ############# : "+count+" and  chatMsgString.length() : "+chatMsgString.length()+" , chatMessages.size() : "+chatMessages.size());
		}
		
		else
		{
			if(chatMessages.size()<6)
			{
				System.out.println("chatMsgString  "+chatMsgString);
				isWhitespace(chatMsgString);
				if(!whiteSpaceFlag){
					 chatMessages.add(chatMsgString);
			      	 System.out.println("iffffffffffffff  chatMessages  "+chatMessages);
		        	 }
			
			} else {
				isWhitespace(chatMsgString);
				if(!whiteSpaceFlag){
					chatMessages.remove(0);
					chatMessages.add(chatMsgString);
					  System.out.println("elseeeeeeeeeeeeeeee "+chatMessages+" , chatMessages.size() : "+chatMessages.size());
				}
				}
			
		}
	}
	
	private void clearReportProb()
	{
		reportOn = false;
		reportPane.setVisible(false);
		reportTB.setText("");
	}
	
		private ArrayList convertIntArrayIntoImageIcon(ArrayList intMainArrList)
		{
			ArrayList<ImageIcon> arrTempList = new ArrayList();
			
			for(int i=0;i<intMainArrList.size();i++)
			{
				int cardNo =  Integer.parseInt(intMainArrList.get(i).toString());
				Card card = new Card(cardNo);
				arrTempList.add(i, imgCards[getIndexFromCardName(card.toString())]);
				
			}
		return arrTempList;
	}
	
	
	/* to find out the coverted value of the cards given and sort them based on the card number or 
	 * card value(without the deck relation) */
	private ArrayList getCardNoFromImageIconList(ArrayList<ImageIcon> arrIcon, boolean sortingByRank)
	{
		ArrayList newArr = new ArrayList<Integer>();
		String cardName="";
		String tempImg="";
		ImageIcon tempImage;
		HashMap hm = new HashMap();
		
		//the card names are taken from the file names of the image icons
		for(int i=0;i<arrIcon.size();i++)
		{
			tempImage = arrIcon.get(i);
			tempImg = tempImage.toString();
			String[] tempImg2 = tempImg.split("\\/");
			String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
			cardName = tempImg3[0];
			Card card = new Card(cardName);
			if(!sortingByRank)
			{
			 int cardNo = card.getIndex();
			 newArr.add(cardNo);
			}
			else
			{
				int cardNo = card.getRank();
				hm.put(cardNo, cardName);
			}
		}
				
		if(sortingByRank)
		{
			Set set = hm.entrySet();
			Iterator entries = set.iterator();
			while (entries.hasNext()) 
			{
				Map.Entry entry = (Map.Entry) entries.next();
				System.out.print(entry.getKey() + ": ");
				System.out.println(entry.getValue());
				Card card = new Card(entry.getValue().toString());
				newArr.add(card.getIndex());
			}
		}
		return newArr;
    }
	
	private ArrayList getCardNameFromImageIconList(ArrayList<ImageIcon> arrIcon)
	{
		ArrayList newArr = new ArrayList<String>();
		String cardName="";
		String tempImg="";
		ImageIcon tempImage;
		HashMap hm = new HashMap();
		
		//the card names are taken from the file names of the image icons
		for(int i=0;i<arrIcon.size();i++)
		{
			tempImage = arrIcon.get(i);
			tempImg = tempImage.toString();
			String[] tempImg2 = tempImg.split("\\/");
			String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
			cardName = tempImg3[0];
			newArr.add(cardName);
		}
		return newArr;
    }

	//based on the sequence no, this method gets the card no
	private int getCardNoFromCardPositionInArray(ArrayList<ImageIcon> arrIcon,int position)
	{
		ImageIcon tempImage = arrIcon.get(position);
		String tempImg = tempImage.toString();
		String[] tempImg2 = tempImg.split("\\/");
		String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
		String cardName = tempImg3[0];
		Card card = new Card(cardName);
		int cardNo = card.getIndex();
		
		return cardNo;
	}
	
	private String getDeclareString(ArrayList arrIcon)
	{
		StringBuilder strDeclare = new StringBuilder();
    	ArrayList tempArr = getCardNameFromImageIconList(arrIcon);
		for(int i=0;i<tempArr.size();i++)
	      	{
    	      String tempString = tempArr.get(i).toString();
    	    	
    	      if(!tempString.equals("--"))
    	       {
    	    	if(i>0 && !tempArr.get(i-1).toString().equals("--"))
    	    	  {
    	    	   	strDeclare.append("`");
    	    	   	strDeclare.append(tempArr.get(i).toString());
    	    	  }
    	    	else
    	    	  strDeclare.append(tempArr.get(i).toString());
    	      }
    	      else
    	      {
    	    	  if(i!=tempArr.size()-1)
    	    	  strDeclare.append("|");
    	      }
	  	    }
		return strDeclare.toString();
	}
	
	
	
	
	
	//cleaning up list for any unwanted -- --
		private ArrayList getCleanedList(ArrayList<ImageIcon> arrIcon)
		{
			ArrayList tempArr = getCardNoFromImageIconList(arrIcon,false);
			ArrayList tempMainArrayList = new ArrayList<ImageIcon>();
			
			//if atleast one card exist the following process will go 
			if(tempArr.size()>0)
			{
				//exclude from start for double --
				if(Integer.parseInt(tempArr.get(0).toString())==-1)
				{
					tempArr.remove(0);
				}
				
				//exclude from end for double --
				if(tempArr.size()>0&&Integer.parseInt(tempArr.get(tempArr.size()-1).toString())==-1)
				{
					tempArr.remove(tempArr.size()-1);
				}
				
				//check for adjacent double -- or - and remove alternate one
				for(int i=0;tempArr.size()>0&&i<tempArr.size()-1;)
				{
					int tempVal1 = Integer.parseInt(tempArr.get(i).toString());
					int tempVal2 = Integer.parseInt(tempArr.get(i+1).toString());
					if(tempVal1+tempVal2==-2)
					{
						tempArr.remove(i+1);
						i=0;
					}
					else
						i++;
				}
				
				//check for numbers of -- after the arrangement of list
				
				int occurrences = Collections.frequency(tempArr,-1);
				if(occurrences>=10)
					groupsFull = true;
				else
					groupsFull = false;
				
				
				// note the positions of any joker cards in the list
				
				arrJokerCardPosition = new ArrayList<Integer>();
				for(int j=0;j<tempArr.size();j++)
				{
					for(int k=0;k<rummyJokers.length;k++)
					{
						int tempNo = Integer.parseInt(tempArr.get(j).toString());
						if(tempNo == rummyJokers[k])
						{
							arrJokerCardPosition.add(j);
							break;
						}
					}
				}
				
				
				// now add only if any card is there in the string for the image icon list
			    tempMainArrayList = convertIntArrayIntoImageIcon(tempArr);
			}
			
			arrValidRunCount = countRunsAsArranged(getDeclareString(tempMainArrayList));
			arrValidInvalid = checkGroupsValidOrNot(getDeclareString(tempMainArrayList));
			
			return tempMainArrayList;
		}
		
		
		//converts array icon from sequence nos
		private ArrayList getArrayImageIconFromSequenceNos(ArrayList arrSequenceNos,ArrayList sourceIconList)
		{
			ArrayList arrIconList = new ArrayList<ImageIcon>();
			
			for(int i=0;i<arrSequenceNos.size();i++)
			{
				int sequenceNo = Integer.parseInt(arrSequenceNos.get(i).toString());
				ImageIcon tempImage;
				tempImage = (ImageIcon)sourceIconList.get(sequenceNo);
				arrIconList.add(tempImage);
			}
			return arrIconList;
		}
		
		//make a pervasive group a sorted group for normal use
		private ArrayList<ArrayList> makeSortedGroup(ArrayList<Integer> sortedNoList){
			ArrayList deckArray = new ArrayList<ImageIcon>();
			ArrayList	cArray = new ArrayList<ImageIcon>();
			ArrayList	dArray = new ArrayList<ImageIcon>();
			ArrayList	hArray = new ArrayList<ImageIcon>();
			ArrayList	sArray = new ArrayList<ImageIcon>();
			ArrayList   joArray = new ArrayList<ImageIcon>();	
			
			for(int i=0; i < sortedNoList.size(); i++){
				int cardNo = sortedNoList.get(i);
				if(cardNo<13)
					cArray.add(cardNo);
				else if(cardNo<=25)
					dArray.add(cardNo);
				else if(cardNo<=38)
					hArray.add(cardNo);
				else if(cardNo<=51)
					sArray.add(cardNo);
				else 
					if(cardNo>=161 && cardNo<=163)
						joArray.add(cardNo);
			}
					
			if(cArray.size()>0){
				Collections.sort(cArray);
				for(int i=0; i < cArray.size(); i++){
						deckArray.add(cArray.get(i));
				}
			}
			
			if(dArray.size()>0){
				Collections.sort(dArray);
				for(int i=0; i < dArray.size(); i++){
					if(i==0) deckArray.add(-1);
						deckArray.add(dArray.get(i));
				}
			}
			
			if(hArray.size()>0){
				Collections.sort(hArray);
				for(int i=0; i < hArray.size(); i++){
					if(i==0) deckArray.add(-1);
					deckArray.add(hArray.get(i));
				}
			}
			
			if(sArray.size()>0){
				Collections.sort(sArray);
				for(int i=0; i < sArray.size(); i++){
					if(i==0) deckArray.add(-1);
					deckArray.add(sArray.get(i));
				}
			}
			
			if(joArray.size()>0){
				for(int i=0; i < joArray.size(); i++){
					if(i==0) deckArray.add(-1);
					deckArray.add(joArray.get(i));
				}
			}
			
			return deckArray;
		}
		
		//appending new group to existing group
		private ArrayList addNewGroup(ArrayList<ImageIcon> mainArray,ArrayList<ImageIcon> multiSelectArray)
		{
			ArrayList<ImageIcon> arrIcon = new ArrayList<ImageIcon>();
			int startPos = multiSelectArray.size();
			multiSelectArray.add(startPos,imgCards[52]);
			for(int i=0;i<mainArray.size();i++)
				multiSelectArray.add(++startPos,mainArray.get(i));
			multiSelectArray = getCleanedList(multiSelectArray);
			return multiSelectArray;
		}
		
		
		private int getPosition(double mouseX,double mouseY)
		{
			Rectangle r = new Rectangle(200,340,1400,55);
			if(r.getBounds().contains(mouseX,mouseY))
			{
				int position = ((int)mouseX-200)/20;
				return position;
			}
			else
				return -1;
		}
	public void doSelectedAction()
	{
		Rummy221PlayAction ba = null;
		switch (selectedVPOption) 
		{
			case 101:
				
				 players[0].clearCards();
				 selectedVPOption = 0;
				 bottomPanel.currentBet = 0.0;
				break;
				
			case 102:
			case 103:
				
				if(_tid!=-1)
				{
					System.out.println("move details are ------------->>>>>>>>>>>>>>>>> "+_tid+" , "+_pos+" ,"+_selectedMove+" ,"+_rummySelPlyr+" ,"+_declareString);
					ba = new Rummy221PlayAction(162,_tid,_pos,_selectedMove,"-1",_declareString);
		        	flagResponseAwaited = true;
				}
				break;
			case 104:
				
				flagResponseAwaited = true;
				//256 is the chat move
				if(_selectedMove == 256 )
				{
					System.out.println("===============RUMMY CHAT ============= "+_tid+" , "+_pos+" ,"+_selectedMove+" ,"+_rummySelPlyr+" ,"+_declareString);
					ba = new Rummy221PlayAction(163,_tid,_pos,_selectedMove,_rummySelPlyr,_declareString);
			    	
				}
				//512 and 1024 are the sit in / sit out moves
				else if(_selectedMove == 512 || _selectedMove == 1024)
				{
					System.out.println("============= SIT OUT OR SIT IN ============= "+_tid+" , "+_pos+" ,"+_selectedMove+" ,"+_rummySelPlyr+" ,"+_declareString);
					ba = new Rummy221PlayAction(163,_tid,_pos,_selectedMove,_rummySelPlyr,"test");
				}
				else if(_pos == _nextMovePos)
				{
					ba = new Rummy221PlayAction(163,_tid,_pos,_selectedMove,_rummySelPlyr,_declareString);
					posBox = -1;
					makeCardsRegUnclickable = true;
					tempClickedCardPosition = -1;
					tempCard = null;
				}
				else if(_selectedMove == 8 || _selectedMove == 128)
				{
					ba = new Rummy221PlayAction(163,_tid,_pos,_selectedMove,_rummySelPlyr,_declareString);
					_rummySelPlyr = "-1";
					posBox = -1;
					makeCardsRegUnclickable = true;
					_selectedMove = -1;
				}
				break;
			  
			case 110:
				
				ba = new Rummy221PlayAction(161, _tid,_pos,-1,"0",_declareString);
			
			default:
				break;
		}
		
		if(ba != null)
		 {
		    ba.setGuid(bottomPanel.guid);
		    bottomPanel.tableProxySendToServer(ba);
		    _lastMoveSentTime = System.currentTimeMillis();
		    System.out.println("sending request : "+ba.getMoveDetails());
		 }
		
	}
	
	
	@Override
	protected void procedPopUp(int i,final ClientRoom room, final ClientPlayerController controller, MouseEvent e)
	{
		
	}
	
	
	
	@Override
	protected void proceedPopUpDealer(final ClientRoom room, MouseEvent e)
	{
		
	}
	
	@Override
	public boolean isPlayerNo(int no)
	{
		if(no == owner.getPlayerNo())return true;
		
		return false;
	}

	@Override
	public double getPlayerMoneyAtTable()
	{
		int n = owner.getPlayerNo();
		if(n<0)
			return -1;
		
		return players[n].getAmountAtTable();
	}
	
	@Override
	public void doGameStart()
	{
		
	}
	
	
	@Override
	public void moveAllBetsToCenterNow()
	{
		int sum = 0;
		for(int i=0; i<players.length; ++i)
		{
			sum += players[i].getAmountAtTable();
			players[i].setAmountAtTable(0.0);
		}
	}
	
	
	@Override
	public void doDecisionTimeout()
	{
		if(lastSendedBetAction == null)
			return;
		
		double money = lastSendedBetAction.getBet();
		if(money == 0)
			return;
		
		int playerNo = owner.getPlayerNo();
		if(playerNo >= 0 && !players[playerNo].isNullPlayer())
			return;
	}
	
	private BettingAction lastSendedBetAction = null;
	static int playerPos;
	
	@Override
	public void setLastSendBetAction(BettingAction ba)
	{
		lastSendedBetAction = ba;
	}
}
