package com.norbetro;
import com.alredor.game.PlayerStatus;
import com.norbetro.actions.Action;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.ChatAction;
import com.norbetro.actions.LastMoveAction;
import com.norbetro.actions.PlayerJoinAction;
import com.norbetro.actions.TableServerAction;
import com.norbetro.models.PlayerModel;
import com.norbetro.resources.Bundle;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.security.Key;
import java.util.ArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.xml.bind.DatatypeConverter;

import org.apache.log4j.Logger;

public class ClientRummyOklahomaGin2Model extends ClientCasinoModel {
    static Logger _cat = Logger.getLogger(ClientRummyOklahomaGin2Model.class.getName());

    double maxWidth;
    double maxHeight;
    
    protected RummyOklahomaGin2RoomSkin skin;
    private String gameHistString = "";
    private Boolean addGameHistory = false;
    private int gameNo = 1;
    private int winPoints = 0;
    static ArrayList<String> players_name = new ArrayList<String>();
    static int msgCount = 0;
    static ArrayList<String>[] totalPts = null;
    static String[] plyrScore = null;
    private int handID;
    
    boolean isPtsDouble = false;
    
    public String decrypt(String str)
    {
    	String key = "CHANGE_ME_KEY_16";
    	
    	Key aesKey = new SecretKeySpec(key.getBytes(), "AES");
        try{
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, aesKey);            
            String decrypted = new String(cipher.doFinal(DatatypeConverter.parseBase64Binary(str)));
            return decrypted;
        }catch(Exception ex){
        	System.out.println("exception : "+ex.getMessage());
        }
        return null;
    }
    
    private static int _pos;
    int oldHandId = -1;
    ArrayList<String> chatMessages = new ArrayList<String>();
    
    // Splits a chat message into lines of at most 31 characters and keeps the last 16 lines.
    public void getChatMsgString(String chatMsgString)
    {
    	
    	int count = 31;
    	int start = 0;
    	
    	if(chatMsgString.length() > 31)
    	{
    		while(count <= chatMsgString.length())
        	{
	    		String chatPart = chatMsgString.substring(start, count);
	    		chatPart=chatPart.toLowerCase();
	    		System.out.println("now we focus on : "+chatPart);
	    		String[] temp = chatPart.split("\\s");
	    		String tempStr = "";
	    		int tempCount = 0;
	    		
    			for(int i=0; i < temp.length; i++)
        		{
    				boolean addString = false;
    				
    				if((tempCount+temp[i].length()) < 31)
    				{
    					tempCount = tempCount + temp[i].length() + 1 ;
    					tempStr = tempStr + temp[i] + " ";
    					if(i==temp.length-1)
    						addString = true;
    				}
    				else
    				{
    					addString = true;
    					
    					if(temp[i].length() >= 31)
    					{
    						tempCount = temp[i].length();
    						tempStr = temp[i];
    					}
    				}
    				
    				if(addString)
    				{
		        			if(chatMessages.size() < 16)
	    					{
	    						System.out.println("adding "+tempStr);
	    						chatMessages.add(tempStr);
	    					}
	    					else
	    					{
	    						chatMessages.remove(0);
	    						chatMessages.add(tempStr);
	    					}
		    				System.out.println("elseeeeeeeeeeeeeeee "+chatMessages+" , chatMessages.size() : "+chatMessages.size());
		    				break;
    				}
	    			
	        	}
	    		
	    		if(tempCount < start)
	    			break;
	    		
	    		start = start + tempCount;
	    		count = start + 31;
	    		System.out.println("start : "+start+" , count : "+count+" , chatMsgString.length() : "+chatMsgString.length());
	    		if(count > chatMsgString.length())
	    			count = chatMsgString.length();
        	}
    		System.out.println("count ############# : "+count+" and  chatMsgString.length() : "+chatMsgString.length()+" , chatMessages.size() : "+chatMessages.size());
    		
    	}
    	else
    	{
    		if(chatMessages.size() < 16)
			{
    			chatMessages.add(chatMsgString);
    			System.out.println("chatMessages *************** "+chatMessages);
			}
			else
			{
				chatMessages.remove(0);
				chatMessages.add(chatMsgString);
			}
    	}
		
    }
    
    static int playerPos;
	private static Rectangle handIdBounds;
    
    private void getPlyrScore(String currentRoundResult) {

        int plyposition=-1;
    	String[] players = null;
    	String[] roundEntries = currentRoundResult.split("\\|");
		
		for(int i = 0 ; i<roundEntries.length ; i++){
			
			players = roundEntries[i].split("\\'");
            for(int j = 0 ; j < players.length ; j++){
            	plyposition = Integer.parseInt(players[1]);
            } 
			
			plyrScore[plyposition] = players[5];
			totalPts[plyposition].add(players[5]);
			
			System.out.println("plyrScore[plyposition] : "+plyrScore[plyposition]
					+" , totalPts[plyposition] : "+totalPts[plyposition]);
		}
		
		if(totalPts[0].size() > 6)
			msgCount++;
    }
    
    private void getRoundResult(String currentRoundResult, String finalResult, JComponent room, Graphics g) {
    	int playerName1, playerName2;
    	String[] players = null;
    	
    	String[] result = null;
    	if(currentRoundResult == null || currentRoundResult.isEmpty()){
    		return;
    	}

    	
    	String[] roundEntries = currentRoundResult.split("\\|");
		
    	for(int i = 0;i<roundEntries.length;i++){
    		
    		players = roundEntries[i].split("\\'");
            String typeOfWin = null;
            if(players[1].equals("0")){
				playerName1 = Integer.parseInt(players[1]);
				g.drawString(players_name.get(playerName1), (int) (485*maxWidth), (int) (245*maxHeight));
    			g.drawString(players[2], (int) (485*maxWidth), (int) (263*maxHeight));
    			g.drawString(players[3], (int) (485*maxWidth), (int) (278*maxHeight));
    			g.drawString(players[4], (int) (485*maxWidth), (int) (292*maxHeight));
    			g.drawString(players[5], (int) (485*maxWidth), (int) (307*maxHeight));
			}
    		if(players[1].equals("1")){
    			playerName2 = Integer.parseInt(players[1]);
    			if(playerName2 < players_name.size()){
    				g.drawString(players_name.get(playerName2), (int) (575*maxWidth), (int) (245*maxHeight));
    			}
    			g.drawString(players[2], (int) (575*maxWidth), (int) (263*maxHeight));
    			g.drawString(players[3], (int) (575*maxWidth), (int) (278*maxHeight));
    			g.drawString(players[4], (int) (575*maxWidth), (int) (292*maxHeight));
    			g.drawString(players[5], (int) (575*maxWidth), (int) (307*maxHeight));
			}
    		if(!players[6].isEmpty()){
    			
    			if(players[6].equals("0")){
    				typeOfWin="Gin";
		    	}
		    	else if(players[6].equals("1")){
		    		typeOfWin="Knock";
		    	}
		    	else if(players[6].equals("2")){
		    		typeOfWin="Undercut";
		    	}
		    	else if(players[6].equals("3")){
		    		typeOfWin="Draw";
		    	}else if(players[6].equals("4")){
		    		typeOfWin="TimeOut";
		    	}else if(players[6].equals("5")){
		    		typeOfWin="Left";
		    	}
				if(players[1].equals("0")){
					g.drawString(typeOfWin, (int) (485*maxWidth), (int) (320*maxHeight));
				}else if(players[1].equals("1")){
					g.drawString(typeOfWin, (int) (575*maxWidth), (int) (320*maxHeight));
				}
			}
			if("Left".equalsIgnoreCase(typeOfWin) || ("TimeOut".equalsIgnoreCase(typeOfWin))){
				isPtsDouble = false;
			}

			if(finalResult != null){
					
				result = finalResult.split("\\'");				
				
				if(result[0].equals("0")){
							
					g.drawString(result[1], (int) (485*maxWidth), (int) (352*maxHeight));
					g.drawString(result[2], (int) (485*maxWidth), (int) (365*maxHeight));
					g.drawString(winPoints+"", (int) (485*maxWidth), (int) (393*maxHeight));
					
					g.drawString("-", (int) (575*maxWidth), (int) (352*maxHeight));
					g.drawString("-", (int) (575*maxWidth), (int) (365*maxHeight));
					
					if(_pos==0 && !addGameHistory && players[1].equals("0")){
						gameHistString=gameHistString+"<tr bgcolor='#F8E0E0'>"+"<td width='2%' height='22'>"+handID+"</td>"+"<td width='2%' height='22'>"+gameNo+"</td>"+
								 "<td width='2%' height='22'>"+players[0]+"</td>"+"<td width='5%' height='32'>"+players[4]+"</td>"
								+"<td width='5%' height='32'>"+players[5] +"&nbsp;</td>"
							+"<td width='5%' height='32'>"+result[1] +"&nbsp;</td>"
							+"<td width='5%' height='32'>"+result[2] +"&nbsp;</td>"
								+"<td width='5%' height='32'>"+typeOfWin +"&nbsp;</td>"
								+"</tr>";
						addGameHistory=true;
					}
					if(_pos==1 && !addGameHistory && players[1].equals("1")){
						gameHistString=gameHistString+"<tr bgcolor='#F8E0E0'>"+"<td width='2%' height='22'>"+handID+"</td>"+"<td width='2%' height='22'>"+gameNo+"</td>"+
								 "<td width='2%' height='22'>"+players[0]+"</td>"+"<td width='5%' height='32'>"+players[4]+"</td>"
								+"<td width='5%' height='32'>"+players[5]+"&nbsp;</td>" 
								+"<td width='5%' height='32'>"+"&nbsp;</td>" 
								+"<td width='5%' height='32'>"+"&nbsp;</td>" 
								+"<td width='5%' height='32'>"+typeOfWin  +"&nbsp;</td>"
								+"</tr>";
						addGameHistory=true;
					}
				}else if(result[0].equals("1")){

					g.drawString("-", (int) (485*maxWidth), (int) (352*maxHeight));
					g.drawString("-", (int) (485*maxWidth), (int) (365*maxHeight));
					
					g.drawString(result[1], (int) (575*maxWidth), (int) (352*maxHeight));
					g.drawString(result[2], (int) (575*maxWidth), (int) (365*maxHeight));					
					g.drawString(winPoints+"", (int) (575*maxWidth), (int) (393*maxHeight));			
					if(_pos==0 && !addGameHistory && players[1].equals("0")){
						gameHistString=gameHistString+"<tr bgcolor='#F8E0E0'>"+"<td width='2%' height='22'>"+handID+"</td>"+"<td width='2%' height='22'>"+gameNo+"</td>"+
								 "<td width='2%' height='22'>"+players[0]+"</td>"+"<td width='5%' height='32'>"+players[4]+"</td>"
								+"<td width='5%' height='32'>"+players[5] +"&nbsp;</td>"
								 +"<td width='5%' height='32'>"+"&nbsp;</td>" 
								+"<td width='5%' height='32'>"+"&nbsp;</td>"
								+"<td width='5%' height='32'>"+typeOfWin  +"&nbsp;</td>"
								+"</tr>";
						addGameHistory=true;
					}
					if(_pos==1 && !addGameHistory && players[1].equals("1")){
						gameHistString=gameHistString+"<tr bgcolor='#F8E0E0'>"+"<td width='2%' height='22'>"+handID+"</td>"+"<td width='2%' height='22'>"+gameNo+"</td>"+
								 "<td width='2%' height='22'>"+players[0]+"</td>"+"<td width='5%' height='32'>"+players[4]+"</td>"
								+"<td width='5%' height='32'>"+players[5]+"&nbsp;</td>" 
								+"<td width='5%' height='32'>"+result[1] +"&nbsp;</td>" 
								+"<td width='5%' height='32'>"+result[2] +"&nbsp;</td>" 
								+"<td width='5%' height='32'>"+typeOfWin  +"&nbsp;</td>"+
								"</tr>";
						addGameHistory=true;
					}
				}								
			
			}else{
	 			if(_pos==0 && !addGameHistory && players[1].equals("0")){
	 				gameHistString=gameHistString+"<tr bgcolor='#F8E0E0'>"+"<td width='2%' height='22'>"+handID+"</td>"+"<td width='2%' height='22'>"+gameNo+"</td>"+
	 						 "<td width='2%' height='22'>"+players[0]+"</td>"+"<td width='5%' height='32'>"+players[4]+"</td>"
	 						+"<td width='5%' height='32'>"+players[5] +"&nbsp;</td>"
	 						+"<td width='5%' height='32'>"+"&nbsp;</td>" 
							+"<td width='5%' height='32'>"+"&nbsp;</td>" 
							+"<td width='5%' height='32'>"+typeOfWin  +"&nbsp;</td>"
							+"</tr>";
					addGameHistory=true;
				}
				if(_pos==1 && !addGameHistory && players[1].equals("1")){
					gameHistString=gameHistString+"<tr bgcolor='#F8E0E0'>"+"<td width='2%' height='22'>"+handID+"</td>"+"<td width='2%' height='22'>"+gameNo+"</td>"+
							 "<td width='2%' height='22'>"+players[0]+"</td>"+"<td width='5%' height='32'>"+players[4]+"</td>"
							+"<td width='5%' height='32'>"+players[5]+"&nbsp;</td>" 
							 +"<td width='5%' height='32'>"+"&nbsp;</td>" 
							+"<td width='5%' height='32'>"+"&nbsp;</td>" 
							+"<td width='5%' height='32'>"+typeOfWin  +"&nbsp;</td>"+
							"</tr>";
					addGameHistory=true;
				}
					
			}
    	}
		
    }

	private String add(String string) {
		return null;
	}
    

    
    @Override
    public void doBetting(Action action) {
        if (action instanceof BetRequestAction) {
            BetRequestAction brq = (BetRequestAction) action;
            System.out.println("BET REQUEST ACTION = " + brq+" Id="+brq.getId());
            switch (brq.getId()) {
            case 200:
            	bottomPanel.getBetRequest(brq);
            	break;
                case 201:
                case 202:
                case 203:
                case 204:
                case 205:
                case 210:
                    bottomPanel.requestAnswer(brq);
                    break;
                default:
                	break;
            }
        } else if (action instanceof LastMoveAction) {
            LastMoveAction ba = (LastMoveAction) action;
            System.out.println("LAST MOVE ACTION = " + ba);
            int no = ba.getTarget();
            playerPos=no;
        } 
    }

    @Override
    protected void setSayMessage(int playerNo, int actionID) {
    }

    @Override
    public void doUpdateStates(int[] states) {
        try {
            System.out.println("doUpdateStates(int[] states)");
            System.out.println("players.length = " + players.length);
            for (int i = 0; i < states.length; i++) {
                System.out.println("[" + i + "] = " + states[i]);
                if (players[i].isNullPlayer() && states[i] != -1)
                    System.out.println("!!! Have action with ID != -1, but player model is NullPlayer");
                else if (!players[i].isNullPlayer() && states[i] == -1)
                    System.out.println("!!! Have action with ID == -1, but player model is NOT NullPlayer");
                else if (players[i].getPlayerState() == states[i])
                    ;
                else if (players[i].getPlayerState() != states[i]) {
                    players[i].setPlayerState(states[i]);
                    players[i].refresh();
                }
            }
        } catch (Exception e) {
            System.out.println("EEEEEXXXXXXXXX = " + e);
        }
    }

 
    public void startNewHand() { 
        if (PlayerStatus.isActive(getClientPlayerState())) {
        	bottomPanel.cardShowButton();
        }
    }
    

    @Override
    public void doJoin(Action action) {
        if (!(action instanceof PlayerJoinAction)) {
            return;
        } 

        PlayerJoinAction joinAction = (PlayerJoinAction) action;
        int pos = action.getTarget();
        PlayerModel joinedPlayer = joinAction.getPlayer();
        boolean me = ((PlayerJoinAction) action).isMe(); 
        if (!me) {
            players[pos] = (joinedPlayer == null) ? null : new ClientPlayerController(joinedPlayer, skin, owner, pos);
            players[pos].refresh();
        } else {
            players[pos] = new ClientPlayerController(joinedPlayer, skin, owner, pos);
            System.out.println("Getting Player Model " + joinedPlayer+"  Sitting at "+pos+" owner pos ="+owner.getPlayerNo());
            if (isPlayerNo(pos)) {
                System.out.println("STATE is = " + joinedPlayer.getState());
                setClientPlayerState(joinedPlayer.getState());
                bottomPanel.haveJoin(joinedPlayer.getAllInCount());
            }
            players[pos].refresh();
            playerModel = joinedPlayer;
            setWaitingForResponse(false);
        }
    }
    

    @Override
    public void doAcceptingChange(TableServerAction action) {
        System.out.println("doAcceptingChange action target = " + action.getTarget());
        owner.clientRoom.setWaiterCount(1 - action.getTarget());
        int wc = owner.clientRoom.getWaiterCount();
        System.out.println("Waiters count = " + wc);
    }
    


    @Override
    public void doLeave(Action action) {
        int pos = action.getTarget(); 
        _cat.info("doLeave getTarget = " + action.getTarget());
        if (pos < 0 || pos >= players.length || players[pos] == null || players[pos].isNullPlayer())
            return;

        if (isPlayerNo(pos)) {
            System.out.println("STATE is = " + players[pos].getState());
            setClientPlayerState(players[pos].getState());
            owner.clientRoom.closeRoom();
        }
        players[pos] = new ClientPlayerController(skin, pos, owner,
                playerModel == null ? ' ' : playerModel.getSex());
        players[pos].clear();
        players[pos].refresh();
    }
    
    @Override
    public void doSetCur(int no) {
        for (int i = 0; i < players.length; i++)
            if (!players[i].isNullPlayer() && no != i)
                players[i].setSelected(false); 
        if (no >= 0 && players[no] != null)
            players[no].setSelected(true); 

    }

    @Override
    public void doKickOut(final int place) {
        JFrame lobbyFrame = owner.clientRoom.lobbyFrame;
        if (lobbyFrame.getState() != Frame.NORMAL)
            lobbyFrame.setState(Frame.NORMAL);
        lobbyFrame.toFront();
        JOptionPane.showMessageDialog(lobbyFrame, Bundle.getBundle().getString("user.kick"), "! ! !", JOptionPane.ERROR_MESSAGE);
        lobbyFrame.dispose();
        System.exit(0);

    }
   

    
    @Override
    public void doChatRecive(Action action) { 
        ChatAction ca = (ChatAction) action;
        int target = ca.getTarget();
        if ((target >= 0 && !players[target].isMute()) || target == -1){
            bottomPanel.appendChat(ca.getChatString());
        }
    }

    @Override
    public void setUpdateHandId(int newHandId) { 
        oldHandId = getHandId();
        setHandId(newHandId);
        refreshHanddId();
    }
    
    @Override
    public void refreshHanddId() { 
        owner.repaint(0, 0, 100, 40);
    }
    
    @Override
    public int getOldHandId() {
        return oldHandId;
    }


    @Override
    public void setOldHandId(int old_HandId) {
        oldHandId=old_HandId;
    }


    @Override
    public Rectangle getHandIdBounds() {
        return handIdBounds;
    }

    @Override
    public boolean isWaitingForResponse() {
        return false;
    }
}
