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
import java.awt.Image;
import java.awt.Rectangle;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import org.apache.log4j.Logger;

/**
 * Client-side model for the pool rummy table: applies server actions (joins, leaves, state
 * updates, chat, bet requests) to the seat array and scales the table's images when maximized mode
 * is entered.
 */
public class ClientPoolRummyModel2 extends ClientCasinoModel{

    static Logger _cat = Logger.getLogger(ClientPoolRummyModel2.class.getName());
    
    double maxWidth;
    double maxHeight;
    
    protected PoolRummy2RoomSkin skin;
    
    //flag for maximize mode
    private boolean isMaximized=false;

    //resources
    ImageIcon tableBG = Utils.getIcon("images/PoolRummy2/tableBackground.png");
    ImageIcon dealerTag = Utils.getIcon("images/PoolRummy2/dealer.png");
    ImageIcon rummyPlyrTag = Utils.getIcon("images/PoolRummy2/rummyPlayer.png");;
    ImageIcon leaveTable = Utils.getIcon("images/PoolRummy2/leaveTable.png");
    
    ImageIcon imgJoin = Utils.getIcon("images/PoolRummy2/join.png");
    ImageIcon imgBack = Utils.getIcon("images/PoolRummy2/back.png");
    ImageIcon imgHistory = Utils.getIcon("images/PoolRummy2/history.png");
    ImageIcon imgRules = Utils.getIcon("images/PoolRummy2/rules.png");
    ImageIcon imgLeave = Utils.getIcon("images/PoolRummy2/leave.png");
    ImageIcon imgChat = Utils.getIcon("images/PoolRummy2/chat.png");
    ImageIcon imgMsgSend = Utils.getIcon("images/PoolRummy2/send.png");
    ImageIcon imgChatString = Utils.getIcon("images/PoolRummy2/chatMsgString.png");
    ImageIcon imgRejoin = Utils.getIcon("images/PoolRummy2/rejoin.png");
    ImageIcon reportImg = Utils.getIcon("images/PoolRummy2/report.png");
    ImageIcon report =Utils.getIcon("images/PoolRummy2/reportPrblm.png");;
    
    static int counterNextGame=60;
    ImageIcon waitImg = Utils.getIcon("images/PoolRummy2/wait.png");
    ImageIcon infoImg = Utils.getIcon("images/PoolRummy2/info.png");
    ImageIcon annImg= Utils.getIcon("images/PoolRummy2/announce.png");
    ImageIcon highlighter= Utils.getIcon("images/PoolRummy2/border.png");
    ImageIcon gameOverImg= Utils.getIcon("images/PoolRummy2/gameOver.png");
    
    ImageIcon imgManualSplit = Utils.getIcon("images/PoolRummy2/manualSplit.png");
    ImageIcon imgAccept= Utils.getIcon("images/PoolRummy2/accept.png");
    ImageIcon imgReject= Utils.getIcon("images/PoolRummy2/reject.png");
    ImageIcon imgYes= Utils.getIcon("images/PoolRummy2/yes.png");
    ImageIcon imgNo= Utils.getIcon("images/PoolRummy2/no.png");
    ImageIcon imgSort = Utils.getIcon("images/PoolRummy2/sort.png");
    ImageIcon imgHighlighter = Utils.getIcon("images/PoolRummy2/select.png");
    ImageIcon imgDiscard= Utils.getIcon("images/PoolRummy2/discard.png");
    ImageIcon imgDeclare = Utils.getIcon("images/PoolRummy2/declare.png");
    ImageIcon imgDisnDec = Utils.getIcon("images/PoolRummy2/dis&dec.png");
    ImageIcon imgSitOut = Utils.getIcon("images/PoolRummy2/sitout.png");
    ImageIcon imgSitIn= Utils.getIcon("images/PoolRummy2/joinNext.png");
    ImageIcon imgPack = Utils.getIcon("images/PoolRummy2/pack.png");
    ImageIcon imgBlankCard = Utils.getIcon("images/PoolRummy2/cards/---.png");
    ImageIcon resultWindow = Utils.getIcon("images/PoolRummy2/resultWindow.png");

    ImageIcon imgNew_group= Utils.getIcon("images/PoolRummy2/newGroup.png");
    ImageIcon imgClick_to_group = Utils.getIcon("images/PoolRummy2/clickToGroup.png");
    ImageIcon imgScore = Utils.getIcon("images/PoolRummy2/score.png");
    ImageIcon imgScoreBoard = Utils.getIcon("images/PoolRummy2/scoreBoard.png");
    ImageIcon lastMoveBox = Utils.getIcon("images/PoolRummy2/playerBox.png");
    ImageIcon imgInValid = Utils.getIcon("images/PoolRummy2/invalid.png");
    ImageIcon imgTunnela = Utils.getIcon("images/PoolRummy2/tunnela.png");
    ImageIcon imgPureSeq = Utils.getIcon("images/PoolRummy2/pure_seq.png");
    ImageIcon imgImpureSeq =Utils.getIcon("images/PoolRummy2/impure.png");
    ImageIcon imgSet = Utils.getIcon("images/PoolRummy2/set.png");
    
        
    static ImageIcon avatars[]= null;
    
    private static int _winnerPos=-1;
    private static int _counterMoves=-1;
    private static int _counterTimeBank =-1;
    static int disProt=-1;
    private static boolean flagTimerRun=false;
    
    int oldHandId = -1;
    public void doBetting(Action action) {
        if (action instanceof BetRequestAction) {
            BetRequestAction brq = (BetRequestAction)action;
            System.out.println("BET REQUEST ACTION = "+brq+" Id="+brq.getId());
            // Id 200 passes the request to getBetRequest; ids 201 to 205 and 210 go to
            // requestAnswer; any other id is ignored.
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
            }
        } else if(action instanceof LastMoveAction) {
            LastMoveAction ba = (LastMoveAction) action;
            System.out.println("LAST MOVE ACTION = "+ba);
            int no = ba.getTarget();
            playerPos =no;
        
        }
    }
    
    static int playerPos;
    
    protected void setSayMessage(int playerNo, int actionID)
    {
    }
    
    public void doUpdateStates(int[] states) {
        try {
        // states is indexed in step with players, so it must not be longer than players. A
        // mismatch between a -1 state and a null-player seat is only logged and leaves that seat
        // unchanged; any exception stops the update for the remaining seats.
        for (int i = 0; i < states.length; i++) {
            System.out.println("["+i+"] = "+states[i]);
            if (players[i].isNullPlayer() && states[i] != -1) {
                System.out.println("!!! Have action with ID != -1, but player model is NullPlayer");
            } else 
            if (!players[i].isNullPlayer() && states[i] == -1) {
                System.out.println("!!! Have action with ID == -1, but player model is NOT NullPlayer");
            } else {
                if(players[i].getPlayerState() != states[i])
                    if(players[i].getPlayerState() != states[i])
                      {
                          players[i].setPlayerState(states[i]);
                          players[i].refresh();
                      }
            }
             
        }} catch(Exception e) {System.out.println("EEEEEXXXXXXXXX = "+e);}
    }
    
    public void startNewHand()
    {
       if(PlayerStatus.isActive(getClientPlayerState()))
         bottomPanel.cardShowButton();       
    }
    
    public void doJoin(Action action) {
        if(!(action instanceof PlayerJoinAction))
            return;
    
        PlayerJoinAction joinAction=(PlayerJoinAction)action;
        int pos = action.getTarget();
        PlayerModel joinedPlayer = joinAction.getPlayer();
        boolean me = ((PlayerJoinAction)action).isMe();
        if (!me) {
            // When the joined model is null the seat becomes null, and the refresh on the next
            // line then throws.
            players[pos] = joinedPlayer == null? null : new ClientPlayerController(joinedPlayer,skin,owner,pos);
            
            players[pos].refresh();
        } else {
            // For the local player the model is stored only when the seat matches this client's
            // player number, so the client state and join counter come from that model.
            players[pos] = new ClientPlayerController(joinedPlayer,skin,owner,pos);
	    System.out.println("Getting Player Model "+joinedPlayer+"  Sitting at "+pos+" owner pos ="+owner.getPlayerNo());
            if(isPlayerNo(pos)) {
                System.out.println("STATE is = "+joinedPlayer.getState());
                setClientPlayerState(joinedPlayer.getState());

                int allInCounter=joinedPlayer.getAllInCount();
                bottomPanel.haveJoin(allInCounter);
            }
            
            players[pos].refresh();
            playerModel = joinedPlayer;
            setWaitingForResponse(false);
        }
    }
    
    public void doAcceptingChange(TableServerAction action) {
        System.out.println("doAcceptingChange action target = " + action.getTarget());
        // The server's target is turned into a waiter count of 1 minus the target, so a target of
        // 0 gives 1 and a target of 1 gives 0.
        owner.clientRoom.setWaiterCount(1 - action.getTarget());
        int wc = owner.clientRoom.getWaiterCount();
        System.out.println("Waiters count = " + wc);    
    }
    
    public void doLeave(Action action) {
        int pos = action.getTarget();
        _cat.info("doLeave getTarget = "+action.getTarget());
        // Out-of-range, null and already-empty seats are ignored. When the local player leaves,
        // the room is closed before the seat is reset to an empty controller.
        if (pos >= 0 && pos < players.length && players[pos] != null && !players[pos].isNullPlayer())
        {
            if(isPlayerNo(pos)) {
                System.out.println("STATE is = "+players[pos].getState());
                setClientPlayerState(players[pos].getState());
                owner.clientRoom.closeRoom();
            }

            // The empty seat takes the sex of the client's own model, or a space when there is
            // none yet.
            players[pos] = new ClientPlayerController(skin,pos,owner, (playerModel==null)?' ':playerModel.getSex());
            players[pos].clear();
            players[pos].refresh();
        }
    }
    public void doSetCur(int no) {
        // Every seat except the current one is deselected; a negative no leaves all seats
        // deselected. Null seats would throw here, though the check below allows for them.
        for (int i = 0; i < players.length; i++)
            if (!players[i].isNullPlayer() && no != i) 
               players[i].setSelected(false);
        if (no >= 0 && players[no] != null) 
            players[no].setSelected(true);  
    }
    
    public void doKickOut(int place) {
        JFrame lobbyFrame =owner.clientRoom.lobbyFrame;
        // The lobby is restored and brought forward so the kick message is visible. After it is
        // closed, the whole process exits.
        if(lobbyFrame.getState() != Frame.NORMAL)
            lobbyFrame.setState(Frame.NORMAL);
        lobbyFrame.toFront();
        JOptionPane.showMessageDialog(lobbyFrame,Bundle.getBundle().getString("user.kick"), "! ! !", JOptionPane.ERROR_MESSAGE);
        lobbyFrame.dispose();
        System.exit(0);
    }
    
    public void doChatRecive(Action action) {
    	ChatAction ca = (ChatAction)action;
        int target = ca.getTarget();
        // Seat -1 is treated as a message with no seat and is always shown; messages from muted
        // seats are dropped. A target below -1 is never shown.
        if((target >= 0 && players[target].isMute()==false) || (target == -1)){
          bottomPanel.appendChat(ca.getChatString());
        }
    }
    
    public void updateNullPlayerSex(char clientSex) {
    //empty method
    }
    
    public void setUpdateHandId(int newHandId){
        oldHandId = getHandId();
        setHandId(newHandId);
        refreshHanddId();
    }
    
    public void refreshHanddId(){
        // Only the top-left 100x40 area is repainted, where the hand id is drawn.
        owner.repaint(0, 0, 100, 40);
    }
    
    public int getOldHandId(){
        return oldHandId;
    }
    
    public void setOldHandId(int old_HandId){
        oldHandId = old_HandId;
        
    }
    
    private static Rectangle handIdBounds = new Rectangle(0, 0, 130, 30);
    public Rectangle getHandIdBounds(){
        return handIdBounds;
    }
    
    public boolean isWaitingForResponse() {
        return false;
    }
    
    
    public void placeOccupied(Action action) {
        System.out.println("Place "+action.getTarget()+" is occupied");
        setWaitingForResponse(false);
    }
    
    
    private String title;
    public void setTitle(String title) {
        this.title = title;
    }
    
    public String getTitle() {
        return title;
    }
    
    public String getClientPlayerName() {
        return playerModel==null? "":playerModel.getName();
    }
    
    /**
     * Returns 128 when this client has no seat or its seat is empty.
     */
    public int getClientPlayerState(){
        int playerNo=owner.getPlayerNo();
        if(playerNo>=0 && players[playerNo]!=null)
           return players[playerNo].getPlayerState();
        else
           return 128;
    }
    /**
     * Sets the given model as current player model and
     * passes its sex to updateNullPlayerSex(char sex).
     */
    public void setPlayerModel(PlayerModel model) {
        System.out.println("Setting Player Model "+model);
        updateNullPlayerSex(model.getSex());
        playerModel = model;
    }
    /**
     * playerModel must be set before this is called.
     */
    public void setClientPlayerState(int state){
        playerModel.setState(state);
        bottomPanel.updatePlayerState(state);
    }
    
    
    public int getClientPlayerPos(){
        return 0;
    }
    
    public boolean isMaxMode(){
        return isMaximized;
    }
    
    /**
     * Copies the current maximized flag into the player model; playerModel must not be null.
     */
    public void setMaxMode(){
        playerModel.set_maxMode(isMaximized);
    }
    
    public double[] getMaxDimension(){
        
        double tempH = owner.clientRoom.screenSize.height;
        double tempW = owner.clientRoom.screenSize.width;
        
        // Returns the screen size as ratios of an 800x600 base; a 1600x900 screen gives {2.0,
        // 1.5}.
        double aspX = tempW/(double)800;
        double aspY =tempH/(double)600;
        
        return new double[]{aspX,aspY};
    }
    
    private class ClockThread implements Runnable
    {
        public void run()
        {            
            // The loop ends only when flagTimerRun becomes false. The counters are static, so
            // every instance of this model shares them.
            while(flagTimerRun)
            {
                try
                {                
                    // An interrupted sleep is printed and the tick still counts, so an interrupt
                    // speeds the counters up by one step.
                    Thread.currentThread().sleep(1000); 
                  
                }
                catch(Exception e)
                {
                     e.printStackTrace();
                }
                
                // Each one-second tick runs down the move counter only while _winnerPos is -1,
                // clamped at 0; the next-game counter runs down until it reaches -1, and the time
                // bank only while disProt is positive.
                if(_winnerPos==-1)
                    _counterMoves--;
                if(_counterMoves < 0)                   
                    _counterMoves = 0;
                
                if(counterNextGame >=0 )
                    counterNextGame--;
                
                if(disProt >0 && _counterTimeBank >0){
                    _counterTimeBank--;
                }
                
            }
        }
    }
    
    private void setMaxAll(){
        //resize table
        owner.clientRoom.resizeAllComponents(owner.clientRoom.screenSize,skin);
        // Images sized from getIconWidth/getIconHeight are scaled from their current size, so
        // calling setMaxAll twice compounds the scaling; the fixed-size images do not have this
        // effect.
        tableBG.setImage(Scalr.resize(tableBG,(int)(tableBG.getIconWidth()*maxWidth),(int)(tableBG.getIconHeight()*maxHeight), null));
        dealerTag.setImage(Scalr.resize(dealerTag,(int)(40*maxWidth),(int)(20*maxHeight), null));
        rummyPlyrTag.setImage(Scalr.resize(rummyPlyrTag,(int)(40*maxWidth),(int)(20*maxHeight), null));
        
        imgHighlighter.setImage(Scalr.resize(imgHighlighter,(int)(30*maxWidth),(int)(30*maxHeight), null));
        int xsize =60;
        int ysize=28;
        imgJoin.setImage(Scalr.resize(imgJoin,(int)(30*maxWidth),(int)(25*maxHeight), null));
        imgBack.setImage(Scalr.resize(imgBack,(int)(30*maxWidth),(int)(25*maxHeight), null));
        imgLeave.setImage(Scalr.resize(imgLeave,(int)(30*maxWidth),(int)(25*maxHeight), null));
        imgRules.setImage(Scalr.resize(imgRules,(int)(30*maxWidth),(int)(25*maxHeight), null));
        imgHistory.setImage(Scalr.resize(imgHistory,(int)(30*maxWidth),(int)(25*maxHeight), null));
        imgRejoin.setImage(Scalr.resize(imgRejoin,(int)(30*maxWidth),(int)(25*maxHeight), null));
        
        imgChat.setImage(Scalr.resize(imgChat,(int)(120*maxWidth),(int)(25*maxHeight), null));
        imgMsgSend.setImage(Scalr.resize(imgMsgSend,(int)(20*maxWidth),(int)(25*maxHeight), null));
        imgChatString.setImage(Scalr.resize(imgChatString,(int)(120*maxWidth),(int)(165*maxHeight), null));
        
        infoImg.setImage(Scalr.resize(infoImg,(int)(210*maxWidth),(int)(100*maxHeight), null));
        annImg.setImage(Scalr.resize(annImg,(int)(210*maxWidth),(int)(100*maxHeight), null));
        
       waitImg.setImage(Scalr.resize(waitImg,(int)(waitImg.getIconWidth()*maxWidth),(int)(waitImg.getIconHeight()*maxHeight), null));
       
        reportImg.setImage(Scalr.resize(reportImg,(int)(150*maxWidth),(int)(120*maxHeight), null));
        report.setImage(Scalr.resize(report,(int)(45*maxWidth),(int)(25*maxHeight), null));
        // The game-over image is scaled by the screen ratios and then halved; with ratios of 2.0
        // and 1.5 a 400x200 image becomes 400x150.
        gameOverImg.setImage(Scalr.resize(gameOverImg,(int)((double)(gameOverImg.getIconWidth()*maxWidth)*0.5),(int)((double)(gameOverImg.getIconHeight()*maxHeight)*0.5), null));
        // The avatar and closed-card icons are reloaded from disk before scaling rather than
        // scaled in place, so each call starts from the file's original size. Only indices 0 and 1
        // are filled, so avatars must already hold at least two slots.
        for(int i=0;i< 2;i++){
            avatars[i]=Utils.getIcon("images/PoolRummy2/Avatars/"+i+".png");
            avatars[i].setImage(Scalr.resize(avatars[i],(int)(1024*maxWidth),(int)(581*maxHeight), null));
            
        }
        
        for(int i=0 ;i< 2 ;i++)
        {
            closedCards[i] = Utils.getIcon("images/PoolRummy2/ClosedCards/ClosedCards"+(i +1) +".png");
            closedCards[i].setImage(Scalr.resize(closedCards[i],(int)(60*maxWidth),(int)(60*maxHeight), null));
        }
        
        imgSort.setImage(Scalr.resize(imgSort,(int)(40*maxWidth),(int)(30*maxHeight), null));
        imgManualSplit.setImage(Scalr.resize(imgManualSplit,(int)(40*maxWidth),(int)(30*maxHeight), null));
        imgDeclare.setImage(Scalr.resize(imgDeclare,(int)(40*maxWidth),(int)(30*maxHeight), null));
        imgDiscard.setImage(Scalr.resize(imgDiscard,(int)(40*maxWidth),(int)(30*maxHeight), null));
        imgPack.setImage(Scalr.resize(imgPack,(int)(40*maxWidth),(int)(30*maxHeight), null));
        imgSitOut.setImage(Scalr.resize(imgSitOut,(int)(40*maxWidth),(int)(30*maxHeight), null));
        imgSitIn.setImage(Scalr.resize(imgSitIn,(int)(40*maxWidth),(int)(30*maxHeight), null));
         imgDisnDec.setImage(Scalr.resize(imgDisnDec,(int)(40*maxWidth),(int)(30*maxHeight), null));
        imgNew_group.setImage(Scalr.resize(imgNew_group,(int)(40*maxWidth),(int)(30*maxHeight), null));
        imgClick_to_group.setImage(Scalr.resize(imgClick_to_group,(int)(40*maxWidth),(int)(30*maxHeight), null));
        imgBlankCard.setImage(Scalr.resize(imgBlankCard,(int)(50*maxWidth),(int)(60*maxHeight), null));        
              
        imgAccept.setImage(Scalr.resize(imgAccept,(int)(30*maxWidth),(int)(30*maxHeight), null));
        imgReject.setImage(Scalr.resize(imgReject,(int)(30*maxWidth),(int)(30*maxHeight), null));
        imgYes.setImage(Scalr.resize(imgYes,(int)(30*maxWidth),(int)(30*maxHeight), null));
        imgNo.setImage(Scalr.resize(imgNo,(int)(30*maxWidth),(int)(30*maxHeight), null));

        imgScore.setImage(Scalr.resize(imgScore,(int)(40*maxWidth),(int)(30*maxHeight), null));
        imgScoreBoard.setImage(Scalr.resize(imgScoreBoard,(int)(85*maxWidth),(int)(100*maxHeight), null));
        resultWindow.setImage(Scalr.resize(resultWindow,(int)(445*maxWidth),(int)(350*maxHeight), null));
        imgRefChips.setImage(imgRefChips.getImage().getScaledInstance((int)(110*maxWidth),(int)(25*maxHeight), Image.SCALE_SMOOTH));
        
        highlighter.setImage(Scalr.resize(highlighter,(int)(90*maxWidth),(int)(40*maxHeight), null));
        lastMoveBox.setImage(Scalr.resize(lastMoveBox,(int)(90*maxWidth),(int)(40*maxHeight), null));
        // The height here is multiplied by maxWidth, not maxHeight, so this image keeps its 80:25
        // proportions instead of following the vertical ratio.
        leaveTable.setImage(Scalr.resize(leaveTable,(int)(80*maxWidth),(int)(25*maxWidth), null));
        
        // The label sizes derive from the 60x28 base; at ratio 1.0 this gives (int)(60/2.1) = 28
        // by (int)(28/1.5) = 18, and the set, impure and tunnela labels below get 60 by 18.
        imgInValid.setImage(Scalr.resize(imgInValid,(int)(xsize/2.1*maxWidth),(int)(ysize/1.5*maxHeight), null));
        imgTunnela.setImage(Scalr.resize(imgTunnela,(int)(xsize*maxWidth),(int)(ysize/1.5*maxHeight), null));
        
        imgPureSeq.setImage(Scalr.resize(imgPureSeq,(int)(xsize /1.2*maxWidth),(int)(ysize/1.5*maxHeight), null));
        imgImpureSeq.setImage(Scalr.resize(imgImpureSeq,(int)(xsize*maxWidth),(int)(ysize/1.5*maxHeight), null));
        imgSet.setImage(Scalr.resize(imgSet,(int)(xsize*maxWidth),(int)(ysize/1.5*maxHeight), null));
        
        imgJokers.setImage(Scalr.resize(imgJokers,(int)(xsize*maxWidth),(int)(ysize/1.5*maxHeight), null));
        
        imgJokerIcon.setImage(Scalr.resize(imgJokerIcon,(int)(15*maxWidth),(int)(15*maxHeight), null));
               
        // The flag is set only after every image has been resized, so isMaxMode reports true only
        // once scaling has finished.
        isMaximized=true;
    }
    
}
