package com.norbetro;
import com.alredor.game.PlayerStatus;
import com.alredor.game.util.Card;
import com.norbetro.actions.Action;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.ChatAction;
import com.norbetro.actions.LastMoveAction;
import com.norbetro.actions.PlayerJoinAction;
import com.norbetro.actions.TableServerAction;
import com.norbetro.models.PlayerModel;
import com.norbetro.resources.Bundle;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.ArrayList;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

public class ClientRummy21Model extends ClientCasinoModel {
	
	static Logger _cat = Logger.getLogger(ClientRummy21Model.class.getName());
	
	double maxWidth;
	double maxHeight;
	
	protected Rummy21RoomSkin skin;
	

	private String gameHistString = "";
	private boolean isMaximized = false;
	private int handID;
	private String title;
	
	ImageIcon imgtrophy = Utils.getIcon("images/Rummy21/winner.png");
	
	static int counterNextGame = 8;
	
	private boolean addGameHistory = false;
	private static int _pos = -1;
	private static int _winnerPos = -1;
	private static int _counterMoves = -1;
	private static int isCardsShown = 0;
	private static boolean flagTimerRun = false;
	private static boolean flagTimerChange = true;

	private void getPenalty(String strPenalty,JComponent c,Graphics g) {
		
		g.setColor(Color.BLACK);
		
		// Expected layout: "handId:players", where players are separated by a quote character and
		// each player's fields by a backtick.
		String[] arrPenalty = strPenalty.split(":");
		
		// the hand id is parsed only to validate the message
		Integer.parseInt(arrPenalty[0]);
		// Each player record must carry at least eight fields, in this order: seq no, name, value
		// cards, gained, lost, card penalty, total score and final score. A shorter record throws
		// an array index exception partway through painting.
		String[] allPlayersInfo = arrPenalty[1].split("\\'");
		// Layout coordinates are in the 800x600 design space. Each one is multiplied by
		// maxWidth/maxHeight at draw time. For example, x=125 on a 1600-wide screen becomes pixel
		// 250.
		int x = 125;
		int y = 200;

		for (int i = 0; i < allPlayersInfo.length; i++) {
			
			String[] singlePlayerInfo = allPlayersInfo[i].split("\\`");
									
			int playerSeqNo = Integer.parseInt(singlePlayerInfo[0]);
			
			// Seat numbers arrive 0-based and are shown 1-based, so seq 0 is drawn as "1".
			g.drawString(""+(playerSeqNo +1), (int)(x*maxWidth), (int)(y*maxHeight));
			x=x+72;
			
			String nameOfPalyer = singlePlayerInfo[1];
			g.drawString(""+nameOfPalyer, (int)((x-15)*maxWidth), (int)(y*maxHeight));
			
			// The trophy is drawn only when _winnerPos matches the seat. _winnerPos starts at -1,
			// so no trophy appears until a winner position is stored.
			if(_winnerPos == playerSeqNo){
				imgtrophy.paintIcon(c, g, (int)((x+28)*maxWidth), (int)((y-10)*maxHeight));
			}
			
			x=x+65;

			String valueCardString = singlePlayerInfo[2];
			
			// isEmpty() runs before the null test, so a null field would throw there. The literal
			// "null" text is treated the same as empty.
			if(valueCardString.isEmpty() || valueCardString == null || valueCardString.equals("null")){
				
				g.drawString("No value cards..!",(int)(x*maxWidth),(int)(y*maxHeight));
			
			}else{				
										
				ImageIcon img = new ImageIcon();

				String[] value_card_string = null;
				int noOfOccurence = 0;
				String cardString = null;
				
				ArrayList <String> cardsValue = new ArrayList<String>();
				ArrayList <Integer> cardsOccurence = new ArrayList <Integer>();

				boolean flag = false;
				
				// Several value-card groups are joined by "|". Each group is "count^cards". Cards
				// joined by "-" form a sequence that is drawn count times. A single card is drawn
				// once, followed by "X count".
				if(valueCardString.contains("|")){
										
					String[] valueCards = valueCardString.split("\\|");
					
					cardsValue.clear();
					cardsOccurence.clear();
					
					for(int k = 0; k<valueCards.length; k++){
						
						System.out.println("value cards are ************************************** "+k+" : "+valueCards[k]);
						
						value_card_string = valueCards[k].split("\\^");
						noOfOccurence = Integer.parseInt(value_card_string[0]);
						
						cardString = value_card_string[1];
						
						cardsValue.add(cardString);
						cardsOccurence.add(noOfOccurence);
						
						System.out.println("card strinGGGGGGGGGGGGGGG >>>>>>>>>>>>>>>>>> : "+cardsValue+" and occurence is "+cardsOccurence);
						
						// Sequence groups are painted immediately and then drop the head of both
						// lists. This only removes the group just added, because each pass adds
						// exactly one entry before the remove. Single-card groups stay in the
						// lists and are painted afterwards.
						if(value_card_string[1].contains("-")){
						
							String[] value_cards = value_card_string[1].split("\\-");
							// getting string card value						
							while(noOfOccurence>0){
							
								// Each card is 25 design units wide. A 10-unit gap follows each
								// repetition of the sequence. For example, a 3-card run shown
								// twice advances x by 2*(75+10)=170.
								for(int z = 0;z<value_cards.length;z++){								
									img = Utils.getIcon("images/Rummy21/straight_cards/"+value_cards[z]+".png");
									img.setImage(Scalr.resize(img, (int)(25*maxWidth),(int)(30*maxHeight), null));
									img.paintIcon(c, g, (int)(x*maxWidth), (int)((y-15)*maxHeight));
									x = x+25;
								}
								noOfOccurence--;
								x = x+10;
							}
							
								cardsValue.remove(0);
								System.out.println("after removing the element values left are : "+cardsValue);

								cardsOccurence.remove(0);
								System.out.println("after removinggggggggggggggggggggggggggg : "+cardsOccurence);

						}
										
					}
							
					
					// Single cards that are left over are drawn as icon plus " X n". Each one
					// takes 50 units: 25 for the card and 25 for the count text.
					if(cardsOccurence.size()>0){
						
						for(int l=0;l<cardsValue.size();l++){
					
							
							
							System.out.println("length of value card string : "+cardsValue.size()+" and values are : "+cardsValue.get(l));
															
							img = Utils.getIcon("images/Rummy21/straight_cards/"+cardsValue.get(l)+".png");
							img.setImage(Scalr.resize(img, (int)(25*maxWidth),(int)(30*maxHeight), null));
							img.paintIcon(c, g, (int)(x*maxWidth), (int)((y-15)*maxHeight));
							g.drawString(" X "+cardsOccurence.get(l),(int)((x+25)*maxWidth),(int)(y*maxHeight));

							
							x=x+50;
							
						}	
						x=x+10;
					}
							
				}else{
									

					// This is the same "count^cards" format as above, but with only one group
					// present.
					value_card_string = valueCardString.split("\\^");
					noOfOccurence = Integer.parseInt(value_card_string[0]);
					
					ImageIcon image = new ImageIcon();
					if(value_card_string[1].contains("-")){
					
						String[] value_cards = value_card_string[1].split("\\-");
						
						// getting string card value
						
						while(noOfOccurence>0){
						
							for(int z = 0;z<value_cards.length;z++){
								
								
								image = Utils.getIcon("images/Rummy21/straight_cards/"+value_cards[z]+".png");
								image.setImage(Scalr.resize(image, (int)(25*maxWidth),(int)(30*maxHeight), null));
								image.paintIcon(c, g, (int)(x*maxWidth), (int)((y-15)*maxHeight));
								x = x+25;
							}
							noOfOccurence--;
							x = x+10;
						}
						
					}else{
						
						img = Utils.getIcon("images/Rummy21/straight_cards/"+value_card_string[1]+".png");
						img.setImage(Scalr.resize(img, (int)(25*maxWidth),(int)(30*maxHeight), null));
						img.paintIcon(c, g, (int)((x+10)*maxWidth), (int)((y-15)*maxHeight));
		
						g.drawString(" X "+noOfOccurence,(int)((x+40)*maxWidth),(int)(y*maxHeight));

					}
						
				}
			}
			
			// The numeric columns sit at fixed x positions and do not use the running x. Long
			// value-card strips can therefore overlap them.
			int gainedValue = Integer.parseInt(singlePlayerInfo[3]);
			g.drawString(gainedValue+"",(int)(520*maxWidth),(int)(y*maxHeight));
			
			
			int lostValue = Integer.parseInt(singlePlayerInfo[4]);
			g.drawString(lostValue+"",(int)(600*maxWidth),(int)(y*maxHeight));

			int cardPenalty = Integer.parseInt(singlePlayerInfo[5]);
			g.drawString(cardPenalty+"",(int)(675*maxWidth),(int)(y*maxHeight));
		
			double totalScore = Double.parseDouble(singlePlayerInfo[6]);
			g.drawString(totalScore+"",(int)(770*maxWidth),(int)(y*maxHeight));
			
			double finalScore = Double.parseDouble(singlePlayerInfo[7]);			
			g.drawString(finalScore+"",(int)(855*maxWidth),(int)(y*maxHeight));

			// x is reset and y moves down 50 units, so each player gets one row.
			x = 125;
			y += 50;
			
			
			// Only the client's own seat (_pos) is added to the HTML history. addGameHistory keeps
			// repeated repaints of the same result from appending the row more than once.
			if(playerSeqNo == _pos && addGameHistory != true){

				gameHistString = gameHistString+"<tr bgcolor='#F8E0E0'>" +
				"<td width='5%' height='69'>"+ handID +"</td>" +
				"<td width='30%' height='1'>"+ valueCardString +"</td>" +
				"<td width='12%' height='1'>"+ gainedValue +"&nbsp;</td>" +
				"<td width='12%' height='1'>"+ lostValue +"&nbsp;</td>" +
				"<td width='12%' height='1'>"+ cardPenalty +"&nbsp;</td>" +
				"<td width='12%' height='1'>"+ totalScore +"&nbsp;</td>" +
				"<td width='12%' height='1'>"+ finalScore +"&nbsp;</td>" +
				"</tr>";
				
				addGameHistory = true;
			}		
			
		}
		
	}
	
	private int[] getAllJokers(String joker,String upJoker,String downJoker){
		
		// Slots 0-3 hold the joker rank in clubs, diamonds, hearts and spades. Slots 4 and 5 hold
		// the up and down jokers.
		int[] arrJoker = new int[6];

		// The last character of the joker string is taken to be the suit and is dropped. For
		// example, "10H" becomes rank "10", which is then rebuilt with each suit.
		String card = joker.substring(0, joker.length() - 1);
		Card objCard = new Card(card+"C");
		arrJoker[0] = objCard.getIndex();
		objCard = new Card(card+"D");
		arrJoker[1] = objCard.getIndex();

		objCard = new Card(card+"H");
		arrJoker[2] = objCard.getIndex();

		objCard = new Card(card+"S");
		arrJoker[3] = objCard.getIndex();

		objCard = new Card(upJoker);
		arrJoker[4] = objCard.getIndex();

		objCard = new Card(downJoker);
		arrJoker[5] = objCard.getIndex();
		
		return arrJoker;
	}
	

	/**
     * Passes bet requests to the bottom panel and
     * remembers the position of the last move
     */
    @Override
    public void doBetting(Action action) {
        if (action instanceof BetRequestAction)
        {
        	BetRequestAction brq = (BetRequestAction) action;
    			System.out.println("BET REQUEST ACTION = "+brq+" Id="+brq.getId());
    			
				switch (brq.getId())
    			{
    				// Id 200 opens a new bet request. The listed 20x ids and 210 are answers to an
    				// earlier request. Any other id is ignored.
    				case 200 :
    					bottomPanel.getBetRequest(brq);
		            break;
    				case 201 :	
    				case 202 :
    				case 203 :   				
    				case 204 :
    				case 205 :
    				case 210 :
    					bottomPanel.requestAnswer(brq);
    					break;
		            default:
		            	break;
    			}
      }
        else if (action instanceof LastMoveAction)
        {
        	LastMoveAction ba = (LastMoveAction) action;
        	System.out.println("LAST MOVE ACTION = "+ba);
        	int no = ba.getTarget();
        	
			// The last mover's seat is kept in a static field, so it is shared by every instance
			// of this model.
			playerPos  = no;
        }
    }
    static int playerPos ;
	@Override
	protected void setSayMessage(int playerNo, int actionID) {
    		  
	}
	
   
    @Override
    public void doUpdateStates(int[] states) {
       try{
    	   System.out.println("doUpdateStates(int[] states)");
    	   System.out.println("players.length = "+players.length);
    	   // states must not be longer than players, otherwise players[i] overflows. Any exception
    	   // is caught and only printed, which leaves later seats unupdated.
    	   for (int i = 0; i < states.length; i++) {
    		   System.out.println("["+i+"] = "+states[i]);
    	       // A -1 state means the seat is empty. A mismatch with the player model is only
    	       // logged.
    	       if (players[i].isNullPlayer() && states[i] != -1)
    	          System.out.println("!!! Have action with ID != -1, but player model is NullPlayer");
    	       else if (!players[i].isNullPlayer() && states[i] == -1)
    	           System.out.println("!!! Have action with ID == -1, but player model is NOT NullPlayer");
    	       else if (players[i].getPlayerState() != states[i] && players[i].getPlayerState() != states[i]){
    	            players[i].setPlayerState(states[i]);
    	            players[i].refresh();
    	          }
    	   }
       }
       catch (Exception e)
       {
    	   System.out.println("EEEEEXXXXXXXXX = "+e);
       }
       
            
    }
   

	public void startNewHand(){
    
		if (PlayerStatus.isActive(getClientPlayerState()))
    	{
				bottomPanel.cardShowButton();
    	}
	}
    
    @Override
    public void doJoin(Action action) {
        if (!(action instanceof PlayerJoinAction)) return;
        PlayerJoinAction joinAction = (PlayerJoinAction) action;
        int pos = action.getTarget();
        PlayerModel joinedPlayer = joinAction.getPlayer();
		boolean me = ((PlayerJoinAction) action).isMe();
        
		if (!me) {
            // For another player's join, a null model stores null, and the refresh() that follows
            // will then throw.
            players[pos] = (joinedPlayer == null ? null : new ClientPlayerController(joinedPlayer, skin, owner,pos));
            players[pos].refresh();
        } else {
        	players[pos] = new ClientPlayerController(joinedPlayer, skin, owner,pos);
        	System.out.println("Getting Player Model "+joinedPlayer+"  Sitting at "+pos+" owner pos ="+owner.getPlayerNo());
        	
        	
        	
            // The client-wide state and the bottom panel are updated only when the joined seat is
            // the client's own seat.
            if (isPlayerNo(pos)) {
            	System.out.println("STATE is = "+joinedPlayer.getState());
            	setClientPlayerState(joinedPlayer.getState());
            	bottomPanel.haveJoin(joinedPlayer.getAllInCount());
            }
            players[pos].refresh();
            playerModel = joinedPlayer;
            setWaitingForResponse(false);
            
        }
		
    }
    
    @Override
    public void doAcceptingChange(TableServerAction action){
    	System.out.println("doAcceptingChange action target = "+action.getTarget());
    	// The server's target is taken as 0 or 1, so the waiter count becomes 1 or 0.
    	owner.clientRoom.setWaiterCount(1-action.getTarget());
    	
    	int wc = owner.clientRoom.getWaiterCount();
    	
    	
    	System.out.println("Waiters count = "+wc);
    }
    
    
    @Override
    public void doLeave(Action action)
    {
		int pos = action.getTarget();
		_cat.info("doLeave getTarget = "+action.getTarget());
    	// Out-of-range or already empty seats are ignored, so repeated leave messages have no
    	// effect.
    	if (pos < 0 || pos >= players.length || players[pos] == null || players[pos].isNullPlayer())
    	    return;
    	if (isPlayerNo(pos)) {
            System.out.println("STATE is = "+players[pos].getState());
            setClientPlayerState(players[pos].getState());

           // If the client itself leaves, the whole room is closed before the seat is reset to an
           // empty placeholder.
           owner.clientRoom.closeRoom();
        }
        players[pos] = new ClientPlayerController(skin, pos, owner, (playerModel == null ? ' ' : playerModel.getSex()));
        players[pos].clear();
        players[pos].refresh();
    }
    
    @Override
    public void doSetCur(int no) {
        for (int i = 0; i < players.length; i++) {

                // Every non-empty seat except the new current one is deselected. players[i] must
                // not be null here, or this throws.
                if (!players[i].isNullPlayer() && no != i) {
                    players[i].setSelected(false);
                }

        }
        if (no >= 0 && players[no] != null)
            players[no].setSelected(true);
    }
    
    /** Display message after kick out and exit	*/
    @Override
    public void doKickOut(int place){
		JFrame lobbyFrame = owner.clientRoom.lobbyFrame;
		if (lobbyFrame.getState() != Frame.NORMAL)
            lobbyFrame.setState(Frame.NORMAL);
		lobbyFrame.toFront();
        JOptionPane.showMessageDialog(lobbyFrame, Bundle.getBundle().getString("user.kick"),
                		"! ! !", JOptionPane.ERROR_MESSAGE);
        
        lobbyFrame.dispose();
        // Being kicked out ends the whole client process, not just this table.
        System.exit(0);
    }
    
    /**reacting on chat message **/
    @Override
    public void doChatRecive(Action action){
        ChatAction ca = (ChatAction) action;
        int target = ca.getTarget();
        // do nothing if the sender is muted
        	if (target >= 0 && !players[target].isMute() || target == -1) {
                bottomPanel.appendChat(ca.getChatString());
            
        }
    }
	@Override
	public void updateNullPlayerSex(char clientSex) {
	}
	
	private int oldHandId = -1;
	@Override
	public void setUpdateHandId(int newHandId){
        oldHandId = getHandId();
        setHandId(newHandId);
        refreshHanddId();
	}
	@Override
	public void refreshHanddId(){
		
		// Only the top-left 100x40 area, where the hand id is drawn, is repainted.
		owner.repaint(0,0,100,40);
	}
	@Override
	public int getOldHandId(){
		return oldHandId;
	}
	@Override
	public void setOldHandId(int old_HandId){
		oldHandId = old_HandId;
	}
	private static Rectangle handIdBounds = new Rectangle(0,0, 130,30);
    @Override
    public Rectangle getHandIdBounds(){
    	return handIdBounds;
    }

    
    @Override
    public boolean isWaitingForResponse() {
    	// This always reports false, whatever setWaitingForResponse stored.
    	return false;
	}
    
    @Override
    public void placeOccupied(Action action) {
    	
    	System.out.println("Place "+action.getTarget()+" is occupied");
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
	@Override
	public String getClientPlayerName() {
		return playerModel == null? "" : playerModel.getName();
	}
	@Override
	public int getClientPlayerState() {
		int playerNo = owner.getPlayerNo();
		if (playerNo >= 0)
			if(players[playerNo] != null)
				return players[playerNo].getPlayerState();
		
		// 128 is the state returned when the client has no seat or the seat is empty.
		return 128 ;
	}
	@Override
	public void setPlayerModel(PlayerModel model) {
		System.out.println("Setting Player Model "+model);
		updateNullPlayerSex(model.getSex());
		playerModel = model;
	}
	@Override
	public void setClientPlayerState(int state) {
		playerModel.setState(state);
		bottomPanel.updatePlayerState(state);
	}
	 public int getClientPlayerPos(){
		 return 0;
	 }
	 
	 @Override
		public boolean isMaxMode() {
			return isMaximized;
		}
	 
	 public void setMaxMode() {
		 playerModel.set_maxMode(isMaximized);
		}

	 @Override
		public double[] getMaxDimension() {
		    ClientRoom clientRoom = owner.clientRoom;
		    double tempH = ClientRoom.screenSize.height;
		    ClientRoom clientRoom1 = owner.clientRoom;
		    double tempW = ClientRoom.screenSize.width;
		    // The scale factors are relative to the 800x600 design size. For example, 1280x1024
		    // gives {1.6, 1.7067}.
		    return new double[] {tempW / 800.0,
		    			tempH / 600.0};
		}

	 private class ClockThread implements Runnable{

			@Override
			public void run() {
				// This loop runs while flagTimerRun is true. It ticks once per second.
				while(flagTimerRun == true){
		            try {
		                Thread.currentThread();
		                Thread.sleep(1000);
		            } catch (Exception e) {
		                e.printStackTrace();
		            }
		            
		            // The move counter only counts down while the timer is enabled and
		            // isCardsShown is 2. It is clamped at 0 rather than going negative.
		            if(flagTimerChange == true && isCardsShown == 2)
		            {	_counterMoves--;
		            	if(_counterMoves<0)
		            			_counterMoves = 0; 
		  	         }
		            
		            // The countdown continues while the value is 0, so it stops at -1.
		            if(counterNextGame>=0){
		            	counterNextGame--;
		            }
				}
				
			}
	 }	 	 
}
