/*
 * Client-side model for a slot-machine table. Server actions arrive through doBetting, doLeave and
 * doChatRecive and are forwarded to bottomPanel or used to update the players seat array, while
 * playerModel holds the client's own name, sex, state and max-mode flag. initGame loads the game's
 * images into static fields and scales each one by maxWidth and maxHeight, so those factors must
 * be set before it runs. Two runnables share static flags with the rest of the class:
 * MonitorThread runs while flagResponseAwaited is true, and DisplayBlurredImage animates while
 * displayBlurredImage is true.
 */
package com.norbetro;

import com.alredor.game.PlayerStatus;
import com.norbetro.actions.Action;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.ChatAction;
import com.norbetro.actions.LastMoveAction;
import com.norbetro.actions.TableServerAction;
import com.norbetro.models.PlayerModel;
import java.awt.Graphics;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

public class ClientWishSlotModel extends ClientCasinoModel implements ActionListener {

  /** The logger for this class. */
  static Logger                                        _cat         = Logger.getLogger(ClientWishSlotModel.class.getName());
  
  // animation
  ImageIcon                           gambleCollect                 = null;
  ImageIcon                           ballblink                 = null;
  
  // button
  static ImageIcon deal = null;
  static ImageIcon deal1 = null;
  static ImageIcon showPayLinesA = null;
  static ImageIcon take_btn = null;
  static ImageIcon take_mo = null;
  
  // background
  static ImageIcon                           payLines                 = null;
  static ImageIcon                           payTable                 = null;
  static ImageIcon                           payRules                 = null;
  static ImageIcon                           genieback                 = null;
  static ImageIcon                           genieImg                 = null;
  
  // cards & images
  static ImageIcon[]                        icon                 = new ImageIcon[6];
  static ImageIcon[]                        icontext                 = new ImageIcon[6];
  static ImageIcon                          iconClickMe = null;
  
  static ImageIcon IconWild = null;
  static ImageIcon Icon1M = null;
  static ImageIcon Icon50K = null;
  static ImageIcon Icon25K = null;
  static ImageIcon Icon10K = null;
  static ImageIcon IconA = null;
  static ImageIcon IconK = null;
  static ImageIcon IconQ = null;
  static ImageIcon IconJ = null;
  static ImageIcon IconS = null;
  static ImageIcon IconM = null;
  static ImageIcon IconL = null;
  
  static ImageIcon IconAnim = null;
  static ImageIcon[] pinkAnim = new ImageIcon[18];
  static ImageIcon carpetAnim = null;
  static ImageIcon box = null;
  
  static ImageIcon collectImg = null;
  
  static ImageIcon[] genieAnim = new ImageIcon[33];
  
  static ImageIcon genieAnim1 = null;
  static ImageIcon genieAnim2 = null;
  static ImageIcon genieAnim3 = null;
  
  static ImageIcon[] genieAnimRev = new ImageIcon[33];
  
  static ImageIcon[][] monkeyAnim =  new ImageIcon[4][25];
  
  static ImageIcon freespinImg = null;
  
  static ImageIcon imageBlurred =  null;
  
  /**
   * While true, MonitorThread keeps counting toward its 20-second timeout; setting it false lets
   * that thread return at its next check.
   */
  static boolean flagResponseAwaited = false;

  WishSlotRoomSkin skin;

  /**
   * Drives the loop in DisplayBlurredImage.run; clearing it ends the animation thread after its
   * current step.
   */
  static boolean displayBlurredImage = false;

  /**
   * This method is used to Betting action
   * for this game
   */
  @Override
  public void doBetting(Action action) {
    if (action instanceof BetRequestAction) {
      BetRequestAction brq = (BetRequestAction) action;
      _cat.debug("BET REQUEST ACTION = " + brq + " Id=" + brq.getId());

      // Id 200 passes the request to getBetRequest, and ids 201 to 205 and 210 go to
      // requestAnswer; any other id is dropped without a log entry beyond the debug line above.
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
    } else if (action instanceof LastMoveAction) {
      LastMoveAction ba = (LastMoveAction) action;
      _cat.debug("LAST MOVE ACTION = " + ba);
      int no = ba.getTarget();
      // Records the seat of the last mover; nothing else in this class reads it.
      playerPos = no;
    } 
  }
    
  @Override
  protected void setSayMessage(int playerNo, int actionID) {
  }
 
  public void startNewHand(){
    // The card button opens only for an active client; with no seat, getClientPlayerState returns
    // 128, which PlayerStatus.isActive judges.
    if (PlayerStatus.isActive(getClientPlayerState())) {
          // Open the card button for each hand
        bottomPanel.cardShowButton();
    }
  }
  @Override
  public void checkLeftButtonsState() {
    _cat.debug("checkLeftButtonsState() called");
    // Tells the server first, then builds a local leave action (id 303) for the client's own seat,
    // so the seat is cleared by the same doLeave path a server-sent leave uses.
    if (bottomPanel.haveToLeave()) {
      bottomPanel._serverProxy.leaveTable(owner.clientRoom.getId());
      Action action = new TableServerAction(303, owner.getPlayerNo());
      doLeave(action);
           }
  }
  /**
   * Handles a player leaving the table and replaces the seat with an empty player.
   * @param : Action        Player position is set of left player get from action object
   **/ 
  @Override
  public void doLeave(Action action) {
    // get the event data
    int pos = action.getTarget();
    _cat.info("doLeave getTarget = " + action.getTarget());
    // Out-of-range positions, empty seats and seats already holding a null player are ignored, so
    // a repeated leave for the same seat does nothing.
    if (pos >= 0 && pos < players.length && players[pos] != null && !players[pos].isNullPlayer()) {
      // When the leaving seat is the client's own, its last state is copied into playerModel and
      // the room is closed before the seat is replaced.
      if (isPlayerNo(pos)) {
        _cat.debug("STATE is = " + players[pos].getState());
        setClientPlayerState(players[pos].getState());
        owner.clientRoom.closeRoom();
      }
      // The new empty seat takes its sex from the client's playerModel, or a space when no model
      // is set yet.
      players[pos] = new ClientPlayerController(skin, pos, owner, playerModel == null ? ' '
          : playerModel.getSex());
      players[pos].clear();
      players[pos].refresh();
    }
  }

  @Override
  public void doChatRecive(Action action) {
    ChatAction ca = (ChatAction) action;
    int target = ca.getTarget();
    // Target -1 is a broadcast and is always shown; a non-negative target is shown only if that
    // player is not muted, and any other negative target is dropped.
    if ((target >= 0 && !players[target].isMute()) || target == -1) {
      bottomPanel.appendChat(ca.getChatString());
    }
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
    return playerModel == null ? "" : playerModel.getName();

  }
  @Override
  public int getClientPlayerState() {
    int playerNo = owner.getPlayerNo();
    if (playerNo >= 0 && players[playerNo] != null) {
      return players[playerNo].getPlayerState();
    }
    // 128 is returned when the client has a negative player number or its seat is still null.
    return 128;
  }
  
  
  @Override
  public void setPlayerModel(PlayerModel model) {
    _cat.debug("Setting Player Model " + model);

    // To display the proper sex of NullPlayer
    updateNullPlayerSex(model.getSex());
    
    playerModel = model;
  }

  
  @Override
  public void setClientPlayerState(int state) {
    // Requires setPlayerModel to have run first, since playerModel is used without a null check.
    playerModel.setState(state);
    bottomPanel.updatePlayerState(state);
  }

  
  public int getClientPlayerPos() {
    // Always 0, whatever seat owner reports.
    return 0;
  }

  
  @Override
  public boolean isMaxMode() {
    
    return isMaximized;
  }


  
  public void setMaxMode() {
    // Copies the current isMaximized value into playerModel; requires a non-null playerModel.
    playerModel.set_maxMode(isMaximized);
  }

  
  @Override
  public double[] getMaxDimension() {
    double tempH = ClientRoom.screenSize.height;
    double tempW = ClientRoom.screenSize.width;
    // Scale factors against an 800x600 layout: a 1600x900 screen gives {2.0, 1.5}.
    return new double[] { tempW / 800d, tempH / 600d };
  }
 

  
  /**
   * Multipliers applied to image sizes in initGame and to the clip in DisplayBlurredImage; left at
   * 0, every scaled size in initGame works out to 0 pixels.
   */
  public double maxWidth    = 0;
  public double maxHeight   = 0;
  private boolean              isMaximized = false;
  private String               title;

  /**
   * Watchdog that shows a disconnect message and terminates the JVM if a response is still awaited
   * 20 seconds after the thread starts.
   */
  private class MonitorThread implements Runnable{
    public void run() {
      // The timeout counts from thread start, so the thread should start right after the request
      // is sent.
      long msgSentTime = System.currentTimeMillis();
      long currTime;

      while(true){
        // The flag is read before each one-second sleep, so the thread may run up to about a
        // second after the flag is cleared.
        if(!flagResponseAwaited) break;
        try {
          Thread.currentThread().sleep(1000);
        } catch (Exception e) {
          e.printStackTrace();
        }
        currTime = System.currentTimeMillis();
        // Once more than 20000 ms have passed (around the 21st check), the modal dialog blocks
        // until dismissed, then after a further second System.exit ends the whole client.
        if( (currTime - msgSentTime) > 20000){
          JOptionPane.showMessageDialog(new JFrame(),
          "Client disconnected. Please close and reopen the table.");
          try{
            Thread.currentThread().sleep(1000);
          }
          catch(Exception ex){
          }
          System.exit(0);
        }
      }
    }
  }


  
  
  /**
   * Scrolls a vertically stacked image behind a fixed-height window to show motion while
   * displayBlurredImage is set.
   */
  class DisplayBlurredImage extends JComponent implements Runnable {
    int startIndex = 0;
    @Override
    public void paint(Graphics g) {
      // The clip is 400*maxHeight tall, so only a band of the tall image is visible at once.
      g = g.create(0, 0, (int)(imageBlurred.getIconWidth() * maxHeight), (int)(400 * maxHeight));

      // Each step moves the image up one tenth of its height: with a 1000-pixel image and
      // startIndex 3 it is drawn at y = -300.
      imageBlurred.paintIcon(this, g, 0, 0 - (imageBlurred.getIconHeight()/10) * startIndex);

      g.dispose();
    }
    public void run() {
      while(displayBlurredImage) {
        startIndex ++;
        // The offset runs 1 to 7 and then wraps to 0 (after 7, 8+3 = 11 > 10), so the image is
        // never shifted by more than seven tenths of its height.
        if((startIndex + 3) > 10) {
          startIndex = 0;
        }
        repaint();
        try {
          // A 5 ms pause between frames; repaint only queues the paint, so several steps can pass
          // between visible frames.
          Thread.currentThread().sleep(5);
        } catch (InterruptedException e) {
          e.printStackTrace();
        } 
      }
    }
  }
  
  /**
   * Maps a symbol code to its icon: codes 0 to 8 and 15 to 17 have images, and every other code
   * returns null, which callers must handle.
   */
  private ImageIcon getIcon(int num){
  	if(num==0) return IconWild;
  	if(num==1) return Icon1M;
  	if(num==2) return Icon50K;
  	if(num==3) return Icon25K;
  	if(num==4) return Icon10K;
  	if(num==5) return IconA;
  	if(num==6) return IconK;
  	if(num==7) return IconQ;
  	if(num==8) return IconJ;
  	if(num==15) return IconS;
  	if(num==16) return IconL;
  	if(num==17) return IconM;
  	return null;
  }
  
  /**
   * Must run after maxWidth and maxHeight are set, because most images below are resized by
   * multiplying by them.
   */
  private void initGame() {
	  System.out.println("####################################################################INITGAME");
	  freespinImg = Utils.getIcon("images/WishSlot/freespin.png");

      gambleCollect   = Utils.getIcon("images/WishSlot/gambleCollect.png");
      ballblink = Utils.getIcon("images/WishSlot/Pink_ball.png");
      
      
      deal = Utils.getIcon("images/WishSlot/Spin.png");
      deal1 = Utils.getIcon("images/WishSlot/Spin 1.png");

      box = Utils.getIcon("images/WishSlot/box.png");
      // The box is sized from a 43x26 base, and each frame of pinkAnim from a 230x230 base.
      box.setImage(Scalr.resize(box, (int)(43*maxWidth), (int)(26*maxHeight), null));
      for(int i = 0;i < 18;i++) {
          pinkAnim[i] = Utils.getIcon("images/WishSlot/" + i + ".png");
          pinkAnim[i].setImage(Scalr.resize(pinkAnim[i], (int)(230*maxWidth), (int)(230*maxHeight), null));
      }
      
      // Frame files are named row, "00", frame: row 2 frame 7 loads "2007.png" and row 2 frame 12
      // loads "20012.png"; each is stored zero-based and scaled from a 1000x581 base.
      for(int i = 1;i < 5;i++)
      	for(int j = 1;j < 26;j++){
              monkeyAnim[i-1][j-1] = Utils.getIcon("images/WishSlot/monkey/"+i+"00"+j+".png");
              monkeyAnim[i-1][j-1].setImage(Scalr.resize(monkeyAnim[i-1][j-1], (int)(1000*maxWidth), (int)(581*maxHeight), null));
      	}
      
      for(int i = 1;i < 34;i++){
          genieAnim[i-1] = Utils.getIcon("images/WishSlot/genie/"+i+".png");
          genieAnim[i-1].setImage(Scalr.resize(genieAnim[i-1], (int)(genieAnim[i-1].getIconWidth()*maxWidth), (int)(genieAnim[i-1].getIconHeight()*maxHeight), null));
      	}
      // Loads the same files as genieAnim into a separate array, each entry scaled from its own
      // size.
      for(int i = 1;i < 34;i++){
          genieAnimRev[i-1] = Utils.getIcon("images/WishSlot/genie/"+i+".png");
          genieAnimRev[i-1].setImage(Scalr.resize(genieAnimRev[i-1], (int)(genieAnimRev[i-1].getIconWidth()*maxWidth), (int)(genieAnimRev[i-1].getIconHeight()*maxHeight), null));
      	}

      
      // Files text1 to text6 and icon1 to icon6 fill indexes 0 to 5, each scaled from its own
      // size.
      for(int i = 1;i < 7;i++){
        icontext[i-1] = Utils.getIcon("images/WishSlot/text"+i+".png");
        icontext[i-1].setImage(Scalr.resize(icontext[i-1], (int)(icontext[i-1].getIconWidth()*maxWidth), (int)(icontext[i-1].getIconHeight()*maxHeight), null));
        icon[i-1] = Utils.getIcon("images/WishSlot/icon"+i+".png");
        icon[i-1].setImage(Scalr.resize(icon[i-1], (int)(icon[i-1].getIconWidth()*maxWidth), (int)(icon[i-1].getIconHeight()*maxHeight), null));
      }
      
      // From here on images are used at their file size, with no scaling by maxWidth or maxHeight.
      collectImg = Utils.getIcon("images/WishSlot/collect.png");
      
      genieAnim1 = Utils.getIcon("images/WishSlot/genie/count1.png");
      genieAnim2 = Utils.getIcon("images/WishSlot/genie/count2.png");
      genieAnim3 = Utils.getIcon("images/WishSlot/genie/count3.png");

      showPayLinesA = Utils.getIcon("images/WishSlot/pay lines 1.png");


      take_btn = Utils.getIcon("images/WishSlot/take.png");
      take_mo = Utils.getIcon("images/WishSlot/take_mo.png");


      payLines = Utils.getIcon("images/WishSlot/PayLines.jpg");
      payTable = Utils.getIcon("images/WishSlot/PayTable.jpg");
      payRules = Utils.getIcon("images/WishSlot/PayRules.jpg");
      genieback = Utils.getIcon("images/WishSlot/genieback.png");
      genieImg = Utils.getIcon("images/WishSlot/genie.png");
      iconClickMe = Utils.getIcon("images/WishSlot/clickme.png");
      
      IconWild = Utils.getIcon("images/WishSlot/Icon/0.png");
      Icon1M = Utils.getIcon("images/WishSlot/Icon/1.png");
      Icon50K = Utils.getIcon("images/WishSlot/Icon/2.png");
      Icon25K = Utils.getIcon("images/WishSlot/Icon/3.png");
      Icon10K = Utils.getIcon("images/WishSlot/Icon/4.png");
      IconA = Utils.getIcon("images/WishSlot/Icon/A.png");
      IconK = Utils.getIcon("images/WishSlot/Icon/K.png");
      IconQ = Utils.getIcon("images/WishSlot/Icon/Q.png");
      IconJ = Utils.getIcon("images/WishSlot/Icon/J.png");
      IconS = Utils.getIcon("images/WishSlot/Icon/6.png");
      IconM = Utils.getIcon("images/WishSlot/Icon/M.png");
      IconL = Utils.getIcon("images/WishSlot/Icon/L.png");
      
      IconAnim = Utils.getIcon("images/WishSlot/IconAnim/1/0.png");
      carpetAnim = Utils.getIcon("images/WishSlot/IconAnim/0/0.png");
      
      
      // Loads the same file as the earlier iconClickMe assignment and replaces that icon.
      iconClickMe = Utils.getIcon("images/WishSlot/clickme.png");
      imageBlurred = Utils.getIcon("images/WishSlot/BlurredImage.jpg");
  }
  

}
