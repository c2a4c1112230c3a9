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
import java.awt.Rectangle;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

public class ClientRummyOklahomaGinModel extends ClientCasinoModel {

	
  
    static Logger _cat = Logger.getLogger(ClientRummyOklahomaGinModel.class.getName());

    
        double maxWidth;
        double maxHeight;

        protected RummyOklahomaGinRoomSkin skin; 
    
        
        private boolean isMaximized = false;
 
	private String title;  

        
        ImageIcon tableBG = Utils.getIcon("images/RummyOklahomaGin/tableBackground.png");        
        ImageIcon dealerTag= Utils.getIcon("images/RummyOklahomaGin/dealer.png");        
        ImageIcon rummyPlyrTag= Utils.getIcon("images/RummyOklahomaGin/RummyPlayer.png");        
        ImageIcon joinMove= Utils.getIcon("images/RummyOklahomaGin/join.png");
        ImageIcon joinMove_mo= Utils.getIcon("images/RummyOklahomaGin/join_mo.png");
        ImageIcon backLobbyMove = Utils.getIcon("images/RummyOklahomaGin/back.png");
        ImageIcon backLobbyMove_mo= Utils.getIcon("images/RummyOklahomaGin/back_mo.png");
        ImageIcon img_no_player = Utils.getIcon("images/RummyOklahomaGin/no_player.png");
        ImageIcon imgTimer = Utils.getIcon("images/RummyOklahomaGin/timer.png");
        ImageIcon gameOverImg = Utils.getIcon("images/RummyOklahomaGin/gameOver.png");
        ImageIcon amuseText = Utils.getIcon("images/amusementText.png");
        ImageIcon imgRules = Utils.getIcon("images/RummyOklahomaGin/rules.png");
        ImageIcon imgSort = Utils.getIcon("images/RummyOklahomaGin/sort.png");
        ImageIcon imgHighlighter = Utils.getIcon("images/RummyOklahomaGin/cardglow.png");
        ImageIcon imgDiscard = Utils.getIcon("images/RummyOklahomaGin/discard.png");
        ImageIcon imgDeclare = Utils.getIcon("images/RummyOklahomaGin/declare.png");
        ImageIcon imgPass = Utils.getIcon("images/RummyOklahomaGin/pass.png");
        ImageIcon imgDraw = Utils.getIcon("images/RummyOklahomaGin/draw.png");
        ImageIcon imgKnock = Utils.getIcon("images/RummyOklahomaGin/knock.png");
        ImageIcon imgGin = Utils.getIcon("images/RummyOklahomaGin/gin.png");
        ImageIcon imgDeadwood = Utils.getIcon("images/RummyOklahomaGin/deadwood.png");
        ImageIcon imgBlankCard = Utils.getIcon("images/RummyOklahomaGin/cards/closedCard.png");
        ImageIcon resultWindow = Utils.getIcon("images/RummyOklahomaGin/resultWindow.png");
        ImageIcon imgNew_group = Utils.getIcon("images/RummyOklahomaGin/new_group.png");
        ImageIcon imgClick_to_group = Utils.getIcon("images/RummyOklahomaGin/click_to_group.png");
        ImageIcon lastMoveBox = Utils.getIcon("images/RummyOklahomaGin/lastMoveDisplay.png");
        ImageIcon imgHist = Utils.getIcon("images/RummyOklahomaGin/history.png");
        ImageIcon imgInValid = Utils.getIcon("images/RummyOklahomaGin/invalid.png");
        ImageIcon imgPureSeq = Utils.getIcon("images/RummyOklahomaGin/pure_seq.png");
        ImageIcon imgImpureSeq = Utils.getIcon("images/RummyOklahomaGin/impure.png");
        ImageIcon imgSet = Utils.getIcon("images/RummyOklahomaGin/set.png");
        
        static ImageIcon avatars [];
        static ImageIcon closedCards [];

        ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");

    
    private static int _counterMoves = 0;
    private static boolean flagTimerRun = false ;
    private static boolean flagTimerChange = false ;
    

	    int oldHandId = -1;

		    static int playerPos;

		    private static Rectangle handIdBounds;

			private String add(String string) {
			return null;
		   }

		
	        

	    @Override
	    public void doBetting(Action action) {
            if(action instanceof BetRequestAction){
            BetRequestAction brq =(BetRequestAction) action;
            System.out.println("BET REQUEST ACTION = " + brq + " Id=" + brq.getId() );
            
            switch(brq.getId()){
                // Id 200 is passed to getBetRequest, while 201–205 and 210 are passed to
                // requestAnswer; any other id is ignored.
                case 200 : bottomPanel.getBetRequest(brq); break;
					
                case 201 :
                case 202 :
                case 203 :
                case 204 :
                case 205 :
                case 210 :
                    bottomPanel.requestAnswer(brq); break;
                    
                default:
                    ;
            }

        } else if(action instanceof LastMoveAction){
            LastMoveAction lastMove =(LastMoveAction) action;
            System.out.println("LAST MOVE ACTION = " + lastMove);
            int no = lastMove.getTarget();
           playerPos = no;
            
        }
    }

    @Override
    protected void setSayMessage(int playerNo, int actionID) {}

	    @Override
	    public void doUpdateStates(int[] states) {
	    	try{
	    	System.out.println("doUpdateStates(int[] states)");
	    	System.out.println("players.length = " + players.length);
	        // The loop assumes states is no longer than players; an extra entry throws, and it is
	        // swallowed by the catch below along with any other failure.
	        for(int i = 0; i < states.length; i++){
	        	System.out.println("[" + i + "] = " + states[i]);
	        	
	        	// A slot holding a null player must get state -1 and a filled slot must not; a
	        	// mismatch is only logged and the slot is left unchanged.
	        	if(players[i].isNullPlayer() && states[i] != -1){
	        		System.out.println("!!! Have action with ID != -1, but player model is NullPlayer");
	        	} else if(!players[i].isNullPlayer() && states[i] == -1){
	        		System.out.println("!!! Have action with ID == -1, but player model is NOT NullPlayer");
	        	} else {
	        	// The player is refreshed only when its state actually changes, which avoids
	        	// repainting every seat on each update.
	        	if(players[i].getPlayerState() != states[i]){
	        		if(players[i].getPlayerState() != states[i]){
	        			players[i].setPlayerState(states[i]);
	        			players[i].refresh();
	        		}
	        	}
	        }
	        }
	    	}catch(Exception e){
	    		System.out.println("EEEEEXXXXXXXXX = " + e);
	    	}
		}
	        
	    
        public void startNewHand() {
            if(PlayerStatus.isActive(getClientPlayerState()))
		bottomPanel.cardShowButton();
	}


	@Override
	public void doJoin(Action action)
    {
        if(!(action instanceof PlayerJoinAction)) return;
        
        PlayerJoinAction joinAction = (PlayerJoinAction)action;
        int pos = action.getTarget();
                PlayerModel joinedPlayer = joinAction.getPlayer();
                boolean me = ((PlayerJoinAction)action).isMe();
		                
                
                if(!me) 
		{
                    // A null joinedPlayer leaves a null slot here, and the refresh on the next
                    // line then throws; doLeave and getClientPlayerState test for null slots,
                    // while doUpdateStates and doChatRecive do not.
                    players[pos] = joinedPlayer ==null?
                                       null : new ClientPlayerController(joinedPlayer, skin, owner, pos);
                    players[pos].refresh();
		}
		else
                {
                    // this is us
                    players[pos] = new ClientPlayerController(joinedPlayer, skin, owner,pos);
                    System.out.println("Getting Player Model "+joinedPlayer+"  Sitting at "+pos+" owner pos ="+owner.getPlayerNo());
                    if(isPlayerNo(pos))  {
                        System.out.println("STATE is = "+joinedPlayer.getState());
                        // The state is set before bottomPanel.haveJoin so the panel sees the
                        // joined player's state; setClientPlayerState writes into playerModel,
                        // which is only reassigned to joinedPlayer further down, so on a first
                        // join it updates the previous model and throws if that is still null.
                        setClientPlayerState(joinedPlayer.getState());
                        bottomPanel.haveJoin(joinedPlayer.getAllInCount());
                    }
                    players[pos].refresh();
                    playerModel = joinedPlayer;
                    setWaitingForResponse(false);
                }
	}

                @Override
                public void doAcceptingChange(TableServerAction action)    {
            System.out.println("doAcceptingChange action target = "+action.getTarget());
        // The target is used as 0 or 1, so the waiter count becomes 1 - target: target 0 gives 1
        // and target 1 gives 0.
        owner.clientRoom.setWaiterCount(1-action.getTarget());
        int wc = owner.clientRoom.getWaiterCount();
        System.out.println("Waiters count = "+wc);
    }


		 @Override
		 public void doLeave(Action action)
    {
	        int pos = action.getTarget();
	        _cat.info("doLeave getTarget = "+action.getTarget());
	        
	        // Out-of-range positions, empty slots and null players are ignored, so a repeated
	        // leave for the same place has no effect.
	        if(pos < 0 || 
	           pos >= players.length || 
	           players[pos] == null ||
	           players[pos].isNullPlayer()) return;
	        
	        // When the leaving place is the client's own, its final state is stored and the room
	        // is closed before the slot is replaced.
	        if(isPlayerNo(pos)){
	        	System.out.println("STATE is = "+players[pos].getState());
	        	setClientPlayerState(players[pos].getState());
			owner.clientRoom.closeRoom();
	        }
	        // The empty seat's controller uses the client player's sex, or ' ' when there is no
	        // player model yet.
	        players[pos] = new ClientPlayerController(skin, pos, owner, playerModel==null? ' ' : playerModel.getSex());
	        players[pos].clear();
	        players[pos].refresh();
    }

		   
		    @Override
		    public void doSetCur(int no)
		{
		// Every seat except no is deselected. A negative no therefore clears all selections, and a
		// null slot here throws.
		for(int i = 0; i < players.length; i++)
		{
			if( players[i].isNullPlayer() == false && no != i)
			players[i].setSelected(false);
		}
		
		if(no >= 0 && 
				players[no] != null) {players[no].setSelected(true); 
					}

		}
		@Override
		public void doKickOut(int place)
    {
	    	JFrame lobbyFrame = owner.clientRoom.lobbyFrame;
                // State 0 is Frame.NORMAL; this restores an iconified lobby so the dialog is
                // visible before the application exits.
                if(lobbyFrame.getState() != 0){
			lobbyFrame.setState(0);}
		{
			lobbyFrame.toFront();
		}
		JOptionPane.showMessageDialog(lobbyFrame,
			Bundle.getBundle().getString("user.kick"), "! ! !", JOptionPane.ERROR_MESSAGE);
			lobbyFrame.dispose();
			System.exit(0);
    }

		@Override
		public void doChatRecive(Action action) {

		   ChatAction chat = (ChatAction) action;
            int target = chat.getTarget();
		    // && binds tighter than ||, so target -1 (a general message) is always shown, and a
		    // seat's message is shown only when that player is not muted.
		    if(target >= 0 && !players[target].isMute() || target == -1)
			bottomPanel.appendChat(chat.getChatString());

	}

        @Override
        public void setUpdateHandId(int newHandId) {
        // The current id is kept as oldHandId before it is replaced, so the two can be compared.
        oldHandId = getHandId();
	setHandId(newHandId);
        refreshHanddId();
    }

	        
		    @Override
		    public void refreshHanddId()
    {
                 // Only the top-left 100x40 area, where the hand id is drawn, is repainted.
                 owner.repaint(0,0,100,40);
            }
                
                
        @Override
        public int getOldHandId() {
            return oldHandId;
        }

        @Override
        public void setOldHandId(int old_HandId) {
            this.oldHandId = old_HandId;
        }


        @Override
        public Rectangle getHandIdBounds() {
            return handIdBounds;
        }

        @Override
        public boolean isWaitingForResponse() {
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
        int pn = owner.getPlayerNo();
    // state reported when no player sits at the client's place
    if(pn < 0 || players[pn] == null) return 128;
	    
        return players[pn].getPlayerState();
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
        
        public int getClientPlayerPos()    {
            return 0;
        }

        @Override
        public boolean isMaxMode()    {
           
            return isMaximized;
        }

		public void setMaxMode() {
			
			playerModel.set_maxMode(isMaximized);
		}

		@Override
		public double[] getMaxDimension() {
		    

	            ClientRoom clientRoom = owner.clientRoom;
                    double tempH = ClientRoom.screenSize.height;
	  
	        			   
	            ClientRoom clientRoomForWidth = owner.clientRoom;
                    double tempW = ClientRoom.screenSize.width;
	            

                    // The ratios are measured against an 800x600 base layout. Example: a 1600x900
                    // screen gives {2.0, 1.5}.
                    double ratioWidth 	=	 (double)tempW / 800d;
			
	            double ratioHeight 	= 	(double)tempH / 600d;
				
			double [] maxDim = new double [] {ratioWidth, ratioHeight};
			return maxDim;
		}
		
		private class ClockThread implements Runnable{

			    
				public void run() {
				while(flagTimerRun) {
					try{
						Thread.currentThread().sleep(1000);
					}catch(Exception e){
						e.printStackTrace();
					}
					
					// The countdown runs only while flagTimerChange is set and stops at 0; the
					// loop ends once flagTimerRun is cleared, checked at most once per second.
					if(flagTimerChange){
					_counterMoves --;
					if(_counterMoves < 0) _counterMoves = 0;
					}
				}
					
				}
			    
		    }
		
           
		/**
		 * Every icon is resized from its current image by maxWidth/maxHeight, which must already
		 * hold the ratios (for example those from getMaxDimension). Calling this again scales
		 * icons that were already scaled, and the avatars and closedCards arrays must be allocated
		 * with at least 4 slots before the call.
		 */
		private void setMaxAll() {

                owner.clientRoom.resizeAllComponents(ClientRoom.screenSize, skin);

	            
	            tableBG.setImage(
		            		Scalr.resize(
		            				tableBG, (int)(tableBG.getIconWidth()*maxWidth), (int)(tableBG.getIconHeight()*maxHeight),
		            				
		            				null
		            		)
		            );
	            
	            dealerTag.setImage(
		            		Scalr.resize(
		            				dealerTag, (int)(40d*maxWidth), (int)(20d*maxHeight),
		            				
		            				null
		            		)
		            );
	            rummyPlyrTag.setImage(
		            		Scalr.resize(
		            				rummyPlyrTag, (int)(40d*maxWidth), (int)(20d*maxHeight),
		            				
		            				null
		            		)
		            );
	             imgHighlighter.setImage(
		            		Scalr.resize(
		            				imgHighlighter, (int)(30d*maxWidth), (int)(45d*maxHeight),
		            				
		            				null
		            		)
		            );
	            
	            lastMoveBox.setImage(
		            		Scalr.resize(
		            				lastMoveBox, (int)(120d*maxWidth), (int)(40d*maxHeight),
		            				
		            				null
		            		)
		            );
	            
	            // Both sides use maxWidth, so the timer icon stays square whatever the height
	            // ratio is.
	            imgTimer.setImage(
		            		Scalr.resize(
		            				imgTimer, (int)(35d*maxWidth), (int)(35d*maxWidth),
		            				
		            				null
		            		)
		            );
	            
	            int xsize = 60;
	            int ysize = 28;
	            
	            
	            
	            joinMove.setImage(
		            		Scalr.resize(
		            				joinMove, (int)(xsize*maxWidth), (int)(ysize*maxHeight),
		            				
		            				null
		            		)
		            );
	            
	            // Operator precedence makes this xsize + 20*maxWidth, not (xsize+20)*maxWidth.
	            // Example: with maxWidth 1.5 the width is 60 + 30 = 90 rather than 120, so the
	            // hover image does not scale in step with joinMove.
	            joinMove_mo.setImage(
		            		Scalr.resize(
		            				joinMove_mo, (int)(xsize+20d*maxWidth), (int)(ysize+20d*maxHeight),
		            				
		            				null
		            		)
		            );
	            backLobbyMove.setImage(
		            		Scalr.resize(
		            				backLobbyMove, (int)(xsize*maxWidth), (int)(ysize*maxHeight),
		            				
		            				null
		            		)
		            );
	            // Same precedence as joinMove_mo: the base size is added unscaled and only the 20
	            // is multiplied.
	            backLobbyMove_mo.setImage(
		            		Scalr.resize(
		            				backLobbyMove_mo, (int)(xsize+20d*maxWidth), (int)(ysize+20d*maxHeight),
		            				
		            				null
		            		)
		            );
	            imgRules.setImage(
		            		Scalr.resize(
		            				imgRules, (int)(xsize*maxWidth), (int)(ysize*maxHeight),
		            				
		            				null 
		            		)
		            );
		            imgHist.setImage(
				            		Scalr.resize(
				            				imgHist, (int)(xsize*maxWidth), (int)(ysize*maxHeight),
				            				
				            				null 
				            		)
				            );
	            imgSort.setImage(
		            		Scalr.resize(
		            				imgSort, (int)(xsize*maxWidth), (int)(ysize*maxHeight),
		            				
		            				null 
		            		)
		            );
	            
	            amuseText.setImage(
		            		Scalr.resize(
		            				amuseText, (int)(xsize*maxWidth), (int)(ysize*maxHeight),
		            				
		            				null 
		            		)
		            );
	            
	            gameOverImg.setImage(
		            		Scalr.resize(
		            				gameOverImg, (int)(gameOverImg.getIconWidth()*maxWidth*0.5), (int)(gameOverImg.getIconHeight()*maxHeight*0.5),
		            				
		            				null
		            		)
		            );
	            // The avatars are reloaded from disk before scaling, so repeated calls do not
	            // compound their size, unlike the fields scaled in place above.
	            for(int i=0;i<4;i++){
	            	avatars[i] = Utils.getIcon("images/RummyOklahomaGin/avatars/player"+(i+1)+".png");
	            avatars[i].setImage(
		            		Scalr.resize(
		            				avatars[i], (int)(1024d*maxWidth), (int)(581d*maxHeight),
		            				
		            				null
		            		)
		            );
	            }
	            img_no_player.setImage(
		            		Scalr.resize(
		            				img_no_player, (int)(50d*maxWidth), (int)(50d*maxHeight),
		            				
		            				null
		            		)
		            );
	            
	            for(int i=0;i<4;i++){
	            	closedCards[i] = Utils.getIcon("images/RummyOklahomaGin/ClosedCards/ClosedCards"+(i+1)+".png");
	            	closedCards[i].setImage(
			            		Scalr.resize(
			            				closedCards[i], (int)(60d*maxWidth), (int)(60d*maxHeight),
			            				
			            				null
			            		)
			            );
	            }
	           
	            
	             
	            for(int i=0;i<4;i++){
	            	closedCards[i] = Utils.getIcon("images/RummyOklahomaGin/ClosedCards/ClosedCards"+(i+1)+".png");
	            	closedCards[i].setImage(
			            		Scalr.resize(
			            				closedCards[i], (int)(60d*maxWidth), (int)(60d*maxHeight),
			            				
			            				null
			            		)
			            );
	            }
	            imgDeclare.setImage(
		            		Scalr.resize(
		            				imgDeclare, (int)(xsize*maxWidth), (int)(ysize*maxHeight),
		            				
		            				null
		            		)
		            );
                        imgDiscard.setImage(
		            		Scalr.resize(
		            		imgDiscard, (int)(xsize*maxWidth), (int)(ysize*maxHeight),
		            				
		            				null
		            		)
		            );
                        imgPass.setImage(
		            		Scalr.resize(
		            		imgPass, (int)(xsize*maxWidth), (int)(ysize*maxHeight),
		            				
		            				null
		            		)
		            );
            imgDraw.setImage(
		            		Scalr.resize(
		            		imgDraw, (int)(xsize*maxWidth), (int)(ysize*maxHeight),
		            				
		            				null
		            		)
		            );
                    imgKnock.setImage(
		            		Scalr.resize(
		            		imgKnock, (int)(xsize*maxWidth), (int)(ysize*maxHeight),
		            				
		            				null
		            		)
		            );
	                    imgGin.setImage(
		            		Scalr.resize(
		            		imgGin, (int)(xsize*maxWidth), (int)(ysize*maxHeight),
		            				
		            				null
		            		)
		            );
                        imgNew_group.setImage(
		            		Scalr.resize(
		            		imgNew_group, (int)(xsize*maxWidth), (int)(ysize*maxHeight),
		            				
		            				null
		            		)
		            );
                        imgClick_to_group.setImage(
		            		Scalr.resize(
		            		imgClick_to_group, (int)(xsize*maxWidth), (int)(ysize*maxHeight),
		            				
		            				null
		            		)
		            );
                       
                        imgDeadwood.setImage(
			            		Scalr.resize(
			            				imgDeadwood, (int)(100*maxWidth), (int)(28*maxHeight),
			            				
			            				null 
			            		)
			            );
                        
                          
	                    imgBlankCard.setImage(
	                    		Scalr.resize(
	                    				imgBlankCard, (int)(40d*maxWidth), (int)(50d*maxHeight),
	                    				
	                    				null
	                    		)
	                    );
	            
	            resultWindow.setImage(
	            		Scalr.resize(
	            				resultWindow, (int)(450d*maxWidth), (int)(320d*maxHeight),
	            				
	            				null 
	            		)
	            );


	            
	            imgRefChips.setImage(
	            		imgRefChips.getImage().getScaledInstance((int)(110d*maxWidth), (int)(25d*maxHeight), java.awt.Image.SCALE_SMOOTH)
	            		);
	            
	            imgInValid.setImage(
			            		Scalr.resize(
                                                                imgInValid, (int)((xsize/2.1)*maxWidth), (int)((ysize/1.5)*maxHeight),
			            				
			            				null 
			            		)
			            );
	            
	            imgPureSeq.setImage(
			            		Scalr.resize(
                                                                imgPureSeq, (int)((xsize/1.2)*maxWidth), (int)((ysize/1.5)*maxHeight),
			            				
			            				null 
			            		)
			            );
	            imgImpureSeq.setImage(
			            		Scalr.resize(
                                                                imgImpureSeq, (int)(xsize*maxWidth), (int)((ysize/1.5)*maxHeight),
			            				
			            				null 
			            		)
			            );
	            imgSet.setImage(
			            		Scalr.resize(
                                                                imgSet, (int)(xsize*maxWidth), (int)((ysize/1.5)*maxHeight),
			            				
			            				null 
			            		)
			            );
	            
	    // Set only after every resize has finished, so an exception in the middle leaves
	    // isMaxMode() returning false.
	    isMaximized = true;      
      }
                
        // Result cards, then "|", then declared cards; cards in a group are joined by "`",
        // groups (split by "--" entries) by "|".
        private String getDeclareString(ArrayList arrResultIcon,ArrayList arrIcon){
            StringBuilder strDeclare = new StringBuilder();
            StringBuilder strResultDeclare = new StringBuilder();
            if(arrIcon != null){
            ArrayList tempArr = getCardNameFromImageIconList(arrIcon);
            for(int i= 0; i < tempArr.size(); i++){
                String tempString = tempArr.get(i).toString();
                // A "--" entry closes a group. It becomes "|" unless it is the last entry, so a
                // trailing "--" adds no separator and "`" is only put between two cards of the
                // same group.
                if(!tempString.equals("--")){
                if(i>0 && !tempArr.get(i-1).toString().equals("--"))
                    strDeclare.append("`");
                strDeclare.append(tempArr.get(i).toString());   
                }else if(i != tempArr.size()-1)
                 strDeclare.append("|");
            }
            
            }
            if(arrResultIcon != null){
            ArrayList tempArrResult = getCardNameFromImageIconList(arrResultIcon);
            for(int i= 0; i < tempArrResult.size(); i++){
                String tempResultString = tempArrResult.get(i).toString();
                if(!tempResultString.equals("--")){
                if(i>0 && !tempArrResult.get(i-1).toString().equals("--"))
                    strResultDeclare.append("`");
                strResultDeclare.append(tempArrResult.get(i).toString());
                }else if(i != tempArrResult.size()-1)
                 strResultDeclare.append("|");
            }
            }
            
            // Result cards come first, then a "|" that is always added, then the declared cards.
            // Example: result [A, B] and declared [C, --, D] give "A`B|C|D"; with both lists null
            // the result is just "|".
            return strResultDeclare.toString().concat("|").concat(strDeclare.toString());
        }

	    
	    
}
