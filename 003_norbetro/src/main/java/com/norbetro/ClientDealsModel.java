/*
 * Runs the client side of a deals rummy table: it paints either the lobby list of tables or an
 * open table, turns mouse clicks into moves, and rebuilds its state from each server reply. A
 * click handled in mouseClicked sets selectedVPOption and _selectedMove, then doSelectedAction
 * wraps them in a DealsPlayAction and raises flagResponseAwaited so only one request is
 * outstanding. doDeals parses each DealsResultAction into mostly static fields (seat, turn, hand,
 * scores, timers), which paint reads on every pass. The hand is held as a list of card icons whose
 * file names give the card names, with "--" separator icons between groups, and helper methods
 * convert that list to and from card indices and "`"/"|" declare strings that
 * checkGroupsValidOrNot labels group by group. A background ClockThread counts the move, time-bank
 * and next-game timers down once a second while paint keeps repainting itself.
 */
package com.norbetro;
import com.alredor.game.util.Card;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Vector;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import org.apache.log4j.Logger;
import com.telmetro.util.MailCommon;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.server.ServerProxy;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import javax.swing.ScrollPaneConstants;
import org.apache.commons.lang.StringUtils;
import com.norbetro.actions.Action;
import java.awt.Graphics;
import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import java.util.Collections;
import javax.swing.JOptionPane;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.DealsPlayAction;
import java.util.Set;
import com.norbetro.actions.DealsResultAction;
import javax.swing.JFrame;
import com.alredor.game.PlayerStatus;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.ChatAction;
import com.norbetro.actions.LastMoveAction;
import com.norbetro.actions.PlayerJoinAction;
import com.norbetro.actions.TableServerAction;
import com.norbetro.resources.Bundle;
import java.awt.Frame;
import java.awt.Image;
import java.security.Key;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.xml.bind.DatatypeConverter;

public class ClientDealsModel extends ClientCasinoModel {

  /**
   * Class-wide log4j logger; only doLeave writes to it, the rest of the class prints to standard
   * output.
   */
  static Logger _cat = Logger.getLogger(ClientDealsModel.class.getName());
  
  //////////// constants //////////////////////////////////////////////////////
  
  
  private static final int NG = 101;        // new game request
  /**
   * The values 101 to 104 and 110 are the ones doSelectedAction switches on, though it tests the
   * literals rather than these names.
   */
  private static final int SITIN_OBS = 102; // sit in as benched
  private static final int SITIN_PLR = 103; // sit in as player
  /**
   * Same value as JOIN; in doSelectedAction case 104 sends a game move, a chat line or a
   * sit-out/sit-in request.
   */
  private static final int PLAY = 104;

  /**
   * Matches case 110 in doSelectedAction, which asks the server for the table list; paint raises
   * it every 25 seconds while the lobby is shown.
   */
  private static final int LIST = 110;      // list existing games
 
  public static final int JOIN = 104;
  public static final int BETOUT = 105;
  public static final int DISCARD = 106;
 
  public static final int MOVE = 107;
  public static final int BACK = 108;
  public static final int ALLIN = 109;
  
  /**
   * Status bits of this client's own seat, parsed from the player-details entry in doDeals; paint
   * shows the declare prompt only when the whole value equals 2.
   */
  int status;
  /**
   * Horizontal scale: screen width divided by 1024, the width every hard-coded x coordinate
   * assumes. On a 1366 wide screen it is about 1.334, so the first card slot at x 230 is drawn at
   * 306.
   */
  double maxWidth;
  /**
   * Vertical scale: screen height divided by 581. On a 768 high screen it is about 1.322, so the
   * hand row at y 330 lands at 436.
   */
  double maxHeight;
  private Dimension scrnsize;
  /**
   * Unscaled hand-card size; every hand icon is resized to cardWidth*maxWidth by
   * cardHeight*maxHeight so separator and card icons match.
   */
  private int cardWidth = 30;
  private int cardHeight = 45;
  
        
  /**
   * HTML rules text handed to the GameRules dialog when the Rules icon is clicked; the embedded
   * image sources are resolved with Utils.class.getResource when the class loads.
   */
  private static String strRules = "<font color = '#FFFFFF'><table><tr><h1><b><font color = '#CD8500'><i><p> DEAL RUMMY RULES</p></i></font><b></h1></tr><tr><table" +
	    " id='Table_02' title='STEPS' border='0' cellpadding='0' cellspacing='0' align='center'><tr><tr>"+
      
      
        "<td>Deal Rummy is the most popular variant of Indian Rummy and is played with 2 or 6 players. " +
        "<br> The objective of Rummy Deal is to have the least score in each game.<br>  The player who places a " +
        "show will get 0 (zero) points and rest of the players get a score based on the deadwood cards. <br> " +
        "If there are 5 or more people playing, you should use three decks of cards." +
        "<br> 2 Players:-1 Deck,13 cards each.<br> 3 or 4 Players:-2 Deck,13 cards each." +
        "<br> 5+ Players:-3 Deck, 13 cards each." +
        "In Rummy Deal each table consist of some fixed number of " +
        "Deals.And accordingly the player can play the Deals." +
        "<br> In case if two or more than two player having same chips " +
        "value  left then there will be a Tie Breaker Match to decide the winning player." +
        
        "<br><br>Before starting the game, each player gets one card each. The one with the smallest value becomes dealer." +
        
        " The one on his right will be come the rummy player. <br> Each player gets 13 cards. The rummy player gets first" +
        " chance to pick card either from fresh deck or from the discard deck. " +
        "<br>Once he has made decision and discarded one card, the player on his right gets his chance to pick card." +
        
        "<br><b><font color = '#CD8500'>Draw:-</font></b>" +
            
            "<br>" +
            " 1. When it is your turn, you must either draw the top card from the stock and put it into your hand, " +
            "or you can take one card from the discard pile. <br>2. A card is selected randomly from the deck and it " +
            "acts as the Card Joker for that game." +
            " If a printed Joker gets selected here, then Ace card of any suit acts as " +
            "Card Joker for that game." +
            
            "<br> <b><font color = '#CD8500'>Meld:-</font></b><br> 1. Cards may be discarded by placing combinations of three or more cards from your hand." +
            "<br> 2. There are two kinds of combinations: Runs <img src="+Utils.class.getResource("images/RummyDeals/rulesImg/pureSeq.png")+" width='100' height='30' alt=''>" +
            " &nbsp; &nbsp; Sets.  <img src="+Utils.class.getResource("images/RummyDeals/rulesImg/set.png")+" width='100' height='30' alt=''>" +
            
            "<br> <b><font color = '#CD8500'>Valid  Hand :-</font></b> <br> " +
            "1. If a player has a valid hand he can declare. You don't have to wait till your chance to declare.<br> " +
            "2. You can declare any time using the declare button. If it is your chance, you will have to click on Discard&Declare " +
            "button after choosing the card that you want to discard.<br>  3. A valid hand has to have two runs, one of " +
            "which has to be a Pure Run. <img src="+Utils.class.getResource("images/RummyDeals/rulesImg/pureSeq1.png")+" width='100' height='30' alt=''>" + 
            
            "  &nbsp; &nbsp;  Out of two runs, one run must be of four card length. " +
            "<img src="+Utils.class.getResource("images/RummyDeals/rulesImg/pureSeq.png")+" width='100' height='30' alt=''>" +
            
            "<br>  <b><font color = '#CD8500'>Deals :-</font></b><br> 1. In Deal Rummy each table is fixed with number " +
            "of deals to be played.<br> 2. Once the players have played the number of deals for the specific table the " +
            "game ends.<br> 3. In case after the last deal two or more have scored same chips then a Tie Break deal " +
            "will be played for deciding the winner for that game.<br>" +
            
            "<b><font color = '#CD8500'>Scoring :-</font></b>" +
            "<br>   1. And if player declares a Valid hand , his own penalty is 0 and the other players cards are examined to compute penalty.<br> 2. If a player declares and his hand is not valid he gets a penalty of 80 points.<br> " +
            "3. Even if player leaves the table in middle of the game he gets a penalty of 80 points.<br> " +
            
            "  4. If a player packs after taking card, then he gets penalty of 40.<br>  5. If a player packs without taking " +
            "any card, then he gets penalty of 20.<br> <b><font color = '#CD8500'>Game End :-</font></b>" +
            
            "<br>Once the player completes the number of deal  then the game ends and again new dealer " +
            "and rummy player is chosen again by giving one card to each player and the player with lowest value " +
            "becoming dealer.<br> </td></tr></table></font></p></td></tr></table></tr></table></font>";

  ////////////////////////////////////////////////////////////////////////////

  
  ////instance variables//////////////////////////////////////////////////////
  
  private ClientCasinoView view = null;
  
  protected DealsRoomSkin skin;
  
  /**
   * Chooses the branch taken by doSelectedAction: 101 clears cards, 102 and 103 send table entry
   * and join, 104 sends the move held in _selectedMove, 110 requests the table list. mouseClicked
   * resets it to -1 before testing hit boxes.
   */
  protected int selectedVPOption=0;
  
  /**
   * Raised by doSelectedAction after a packet is sent; while it is true no further packet leaves
   * and mouseClicked ignores all game clicks. doDeals lowers it on a normal reply, but kick
   * replies and time-bank replies return before that point.
   */
  static boolean flagResponseAwaited=false;
  /**
   * Set when the server kicks this seat; it blocks game clicks before the client exits.
   */
  static boolean flagPlayerKickedOut=false;
  static boolean newGroupActive = false;
  
  /**
   * Hover code written by mouseMoved (108 over Back, 104 over Join, 107 in the other hit box) and
   * reset by each click.
   */
  protected int mouseoverVPOption=-1;
  
  /**
   * Chips left in play, set when the chip refresh icon is clicked: the new chip value minus the
   * current bet.
   */
  public double tot_amt_in_game = 0;
  
  public String player_name = "";
  
  /**
   * HTML game history: the constructor writes the header table, doDeals appends one row per
   * finished round while this seat is active, and the History icon shows it in a GameHistory
   * window.
   */
  private String gameHistString = "";
  
  
  /**
   * Round counter for history rows and the single-round score board; pre-incremented as each row
   * is appended and set back to 0 when a new game starts.
   */
  private int roundNo = 0;
  /**
   * Incremented once per new game in doDeals, when the server reports round 1 and no round was
   * tracked yet.
   */
  private int gameNo = 0;
  
  static int countNo = 0;
  
  /**
   * Reallocated with 15 slots on every initGame call.
   */
  int[] firstcount;
  int[] firstStrPos;
  
  /**
   * False until setMaxAll has resized every icon. The constructor builds the table lists and calls
   * initGame only while it is false, and the chip refresh hit box is scaled only when it is true.
   */
  private boolean isMaximized = false; 
  
  static String messageString="";
  
  private String penalty = null;
  
  private String[] strPenalty2 = null;
    
  /**
   * Seconds allowed per move; _counterMoves is reset to it on each new turn, and to 10 fewer when
   * another player has made a valid declaration.
   */
  private static int counterMovesVal = 30;
  
  private static int declareCounterMovesVal = 90;
  
  
  
   
  
  private String title;
  
  /**
   * Full-table background, stretched to the screen in setMaxAll.
   */
  ImageIcon tableBG = Utils.getIcon("images/RummyDeals/tableBackground.png");
  
  //<editor-fold defaultstate="collapsed" desc="images">  
  ImageIcon dealerTag = Utils.getIcon("images/RummyDeals/dealer.png");
  ImageIcon rummyPlyrTag = Utils.getIcon("images/RummyDeals/rummyPlayer.png");
  ImageIcon leaveTable = Utils.getIcon("images/RummyDeals/leaveTable.png");
  ImageIcon imgJoin = Utils.getIcon("images/RummyDeals/join.png");
  ImageIcon imgBack = Utils.getIcon("images/RummyDeals/back.png");
  ImageIcon imgHistory = Utils.getIcon("images/RummyDeals/history.png");
  ImageIcon imgRules = Utils.getIcon("images/RummyDeals/rules.png");
  ImageIcon imgLeave = Utils.getIcon("images/RummyDeals/leave.png");
  
  
  ImageIcon imgChat = Utils.getIcon("images/RummyDeals/chat.png");
  ImageIcon imgMsgSend = Utils.getIcon("images/RummyDeals/send.png");
  ImageIcon imgChatString = Utils.getIcon("images/RummyDeals/chatMsgString.png");
  /**
   * Selects the bottom info panel: 0 shows the table rules, 1 the new-game countdown, 2 the
   * new-round countdown, -1 nothing. A positive value shows the join prompt instead when this
   * client holds no active seat.
   */
  int imgOrAnn = 0;
  
  /**
   * Makes sure the 60 second start countdown is armed only the first time the player count reaches
   * two.
   */
  int firstTimeCounterRuns = 0;
  /**
   * Seconds to the next game or round; ClockThread counts it down to 0. doDeals sets 60 after a
   * game, 10 after a round, and 0 while fewer than two players sit.
   */
  static int counterNextGame = 60;
  
  ImageIcon waitImg = Utils.getIcon("images/RummyDeals/wait.png");
  
  
  ImageIcon infoImg = Utils.getIcon("images/RummyDeals/info.png");
  
  ImageIcon annImg = Utils.getIcon("images/RummyDeals/announce.png");
  
  /**
   * True while the problem-report box is open; the sit-out button is hidden then and the report
   * pane receives the text.
   */
  boolean reportOn = false;
  
  JScrollPane reportPane;
  /**
   * Report text area inside reportPane; clearReportProb empties it and the Submit hit box mails
   * its text.
   */
  JTextArea reportTB = new JTextArea(5, 20);
  
  ImageIcon reportImg = Utils.getIcon("images/RummyDeals/report.png");
  
  ImageIcon repp = Utils.getIcon("images/RummyDeals/repp.png");
      
  /**
   * Shows the mail-sent icon; paint counts counterMailSent up each pass and clears the flag after
   * 30 passes.
   */
  boolean flagMailSent = false;
  int counterMailSent = 0;
  ImageIcon imgMailSent = Utils.getIcon("images/mailSent.png");
  
  ImageIcon imgSitout = Utils.getIcon("images/RummyDeals/sitout.png");
  
  
  ImageIcon imgSitin = Utils.getIcon("images/RummyDeals/sitin.png");
  
  
  /**
   * Mirrors status bit 0x40 of this seat from the server; chooses whether the status button shows
   * Sit In or Sit Out.
   */
  boolean playerSittingOut = false;
  /**
   * Set when the sit-out or sit-in button is clicked so a second click is ignored until the server
   * reply clears it.
   */
  boolean playerPressedSitOutIn = false;
  
  ImageIcon imgScore = Utils.getIcon("images/RummyDeals/score.png");
  ImageIcon imgScoreBoard = Utils.getIcon("images/RummyDeals/scoreBoard.png");
  
  /**
   * Toggles the score board between the small Score button and the full board; a click on the
   * board's corner closes it.
   */
  boolean openScoreBoard = false;

    /**
     * Frame drawn around this client's own seat for 25 of every 40 paint passes while a round is
     * running.
     */
    ImageIcon highlighter = Utils.getIcon("images/RummyDeals/border.png");
  
    
    ImageIcon gameOverImg = Utils.getIcon("images/RummyDeals/gameOver.png");
  
  ImageIcon imgSort = Utils.getIcon("images/RummyDeals/sort.png");
  ImageIcon imgHighlighter = Utils.getIcon("images/RummyDeals/select.png");
  ImageIcon imgDiscard = Utils.getIcon("images/RummyDeals/discard.png");
  ImageIcon imgDeclare = Utils.getIcon("images/RummyDeals/declare.png");
  ImageIcon imgDisnDec = Utils.getIcon("images/RummyDeals/dis&dec.png");
  ImageIcon imgPack = Utils.getIcon("images/RummyDeals/pack.png");
  /**
   * Image drawn on the closed pile; replaced by the deck chosen in the SelectCards dialog once
   * DealsRoomSkin.cardSet is raised.
   */
  ImageIcon imgBlankCard = Utils.getIcon("images/RummyDeals/cards/---.png");
  
  
  
  /**
   * Deck-choice dialog opened by clicking DECK OPTIONS; paint disposes it after copying the chosen
   * deck image.
   */
  SelectCards selCard=null;
  
  ImageIcon resultWindow6 = Utils.getIcon("images/RummyDeals/resultWindow.png");
  ImageIcon resultWindow3 = Utils.getIcon("images/RummyDeals/resultWindow3.png");
  ImageIcon resultWindow2 = Utils.getIcon("images/RummyDeals/resultWindow2.png");
  /**
   * Result-window background chosen on table click by table index: 0 to 3 use the two-column
   * image, 4 to 7 the three-column one, the rest the six-column one.
   */
  volatile ImageIcon resultWindow = null;
 
  
  
 
  //##################//////****START////#############///////////##################
  
  ImageIcon imgNew_group = Utils.getIcon("images/RummyDeals/newGroup.png");
  ImageIcon imgClick_to_group= Utils.getIcon("images/RummyDeals/group.png");
      
  public TableInfo[] _pvtTablesInfo=null;
  /**
   * posOnTable keeps the seat last reported by the server; doSelectedAction restores _pos from it
   * after a join request while a game is on.
   */
  int pvtCode; int invitedStatus=0;   int posOnTable=-1;
  
  /**
   * Chat lines shown at the table, at most 15; addChatMsgString drops the oldest when full.
   * CHAT_MSG_COUNT holds the same 15, though the code uses the literal.
   */
  ArrayList<String> chatMessages = new ArrayList<String>();
  final int CHAT_MSG_COUNT=15;
  /**
   * Chat input field; its key listener caps the length and Enter or the send button fires act.
   */
  ChatMsgBox chatMsgBox = new ChatMsgBox();
  
  /**
   * Text field that can also store a mouse position and region number through plain setters and
   * getters.
   */
  private class ChatMsgBox extends JTextField{
      
      int mouseX,mouseY;
      int region;
      public int getMouseX() {
          return mouseX;
      }

      public void setMouseX(int mouseX) {
          this.mouseX = mouseX;
 
      }

      public int getMouseY() {
          return mouseY;
      }

      public void setMouseY(int mouseY) {
          this.mouseY = mouseY;
      }

      public int getRegion() {
          return region;
      }

      public void setRegion(int region) {
          this.region = region;
      }
      
      
  }
  
 /**
  * Send button of the chat box; the constructor makes it the root pane's default button so Enter
  * sends the typed line.
  */
 private JButton msgSend = new JButton(imgMsgSend);
  
 
 /**
  * Six animation strips of ten frames each, loaded from Animation/0 to Animation/5 in the
  * constructor at half scale; only loaded while still null.
  */
 ImageIcon[] imgAnimation0,imgAnimation1,imgAnimation2,imgAnimation3,imgAnimation4,imgAnimation5;
 /**
  * Rows of imgAnimation are the six strips; paint plays row n for the n-th occupied seat during
  * the seat animation.
  */
 ImageIcon[][] imgAnimation;
  
  /**
   * Top card of the discard pile as sent by the server; null when the pile is empty or fewer than
   * two players sit.
   */
  ImageIcon imgDiscardedCard = null;
    
  /**
   * The wild card of the current game, drawn beside the closed pile.
   */
  ImageIcon imgRummyJokerCard = null;// The image of the Joker Card selected randomly before the start of each game.
    
  static int indexCardDisplay = 1; 
  static int indexCardCounter = 0;
  static int indexX=0;
  static int MAX_COUNTER_VAL= 30;  // This is to set the counter value for the animation of opening cards.
  
  
  
  ImageIcon lastMoveBox = Utils.getIcon("images/RummyDeals/playerBox.png");
  
  /**
   * Seat numbers in the server's dealing order, rebuilt from a "'"-separated list on every reply.
   */
  ArrayList<Integer> arrDealingOrder = null;
  /**
   * Occupied seats in the order listed by the server; its size sets how many animation rows are
   * played.
   */
  ArrayList<Integer> arrPositionUsed = null;
  
  /**
   * Frame index 0 to 9 within the current animation row; paint advances it once per pass.
   */
  static int indexXPosition = 0;
  /**
   * Animation row being played; set to -1 once every occupied seat has had its row.
   */
  static int indexCardDisplayPosition=0;
  /**
   * Seat-animation state: 0 idle, 1 playing, 2 finished, after which the fixed dealer cards are
   * painted.
   */
  static int isPositionAnimationShown = 0;
  
  
  /**
   * Group label icons, keyed by the codes from checkGroupsValidOrNot: 0 or 1 invalid, 2 tunnela, 3
   * pure run, 4 impure run, 5 set, 6 jokers.
   */
  ImageIcon imgInValid= Utils.getIcon("images/RummyDeals/invalid.png");
  ImageIcon imgDoublee= Utils.getIcon("images/RummyDeals/doublee.png");
  ImageIcon imgTunnela= Utils.getIcon("images/RummyDeals/tunnela.png");
  ImageIcon imgPureSeq= Utils.getIcon("images/RummyDeals/pure_seq.png");
  ImageIcon imgImpureSeq= Utils.getIcon("images/RummyDeals/impure.png");
  ImageIcon imgSet= Utils.getIcon("images/RummyDeals/set.png");
  
  
  ImageIcon imgJokers= Utils.getIcon("images/RummyDeals/jokers.png");
  /**
   * Small marker drawn under each hand card whose index is in rummyJokers, and on the discard pile
   * when its card is one.
   */
  ImageIcon imgJokerIcon= Utils.getIcon("images/RummyDeals/joker.png");
  
  
  /**
   * Wild card of the current game; determineIfJoker treats any card of its rank as a joker.
   */
  static Card _rummyCardJoker;
  static String[] indicesCardsInRun = new String[13];
  static String globalJokerTracker = "";
  static BitSet bitsetJoker;
  static BitSet bitsetPlyrCards;
  
  
  static int[] removedCardsDupli = new int[6];
  static int indexDupli = 0;
  
  static int[] playerStatus = null; // This stores the status of the players : 1 if the player is active
                                    //                                          0 if the player is sit out
                                    //                                         -1 if the player sits out in between the game.
  
  static String finalResultRuns  = "";
  static String finalResultRuns1 = "";
  static String finalResultRuns2 = "";
  static String finalResultRuns3 = "";
  
  // Bit flags describing how a card has been used while evaluating a hand.
  static final int USED_SEEN_ONCE = 1;
  static final int USED_SEEN_TWICE = 2;
  static final int USED_SEEN_THRICE = 4;
  static final int USED_PURE_RUN = 8;
  static final int USED_IMPURE_RUN = 16;
  static final int USED_IN_SET = 32;
  static final int USED_AS_JOKER = 64;
  static final int USED_AS_TEMP_JOKER = 128;
  
  //##################///////######END ##################///////########////////
  //-----------------------------------------------------//
              
  
    
 //--LOGIC
 
     static int[][] _tablesIconPos = {
    {695,160},
    {695,195},
    {695,230},
    {695,265},
    {695,300},
    {695,335},
    {695,370},
    {695,405},
    {695,440},
    {695,475},
    {695,510},
    {695,545},
    {695,580}
  };
  //</editor-fold>
 
  //<editor-fold defaultstate="collapsed" desc="last move picture position array ">
    //----CODE TO RUN THE IMAGE POSITIONS---//
    
    
   static int[][] _lastMvPos = {
      {470,455},
      {235,455},
      {45,180},
      {235,90},
      {470,90},
      {880,180}
   };
   
   static int[][] _tagPos = {
      {550,420},
      {420,420},
      {170,230},
      {420,170},
      {550,170},
      {810,230}
   };
   
   
   static int[][] _boxesPos = {
      {470,455},
      {235,455},
      {45,180},
      {235,90},
      {470,90},
      {880,180}
   };
   
    static int[][] _avtarPos ={
        new int[2],new int[2],new int[2],
        new int[2],new int[2],new int[2]
   };
   
   static int[][] _timerPos = {
      {550,475},
      {210,475},
      {80,200},
      {210,90},
      {550,90},
      {880,200}
   };
   
   static int[][] _closedCardsPos = {
       {595,395},
       {360,395},
       {155,260},
       {360,170},
       {595,170},
       {825,260}
   };
   
   static int[][] _animation0 = { // Dealer to Player positions
       {385,180},
       {373,177},
       {363,169},
       {353,163},
       {343,156},       
       {327,139}
   }; 
    
   static int[][] _animation1 = { //Player to Player positions
       {400,171},
       {417,165},
       {431,161},
       {445,159},
       {465,156},
       {497,149},
       {509,143},
       {529,138}
   };
   
    static int[][] _animation2 = { // Last move of player to the discard position when exiting the game.
       {550,192},
       {560,192},
       {570,192},
       {580,192},
       {590,192},
       {600,192},
       {610,192},
       {620,192},
       {630,192},
       {640,192},
       {650,192},
       {660,192},
       {670,192},
       {680,192},
       {679,192},
       {710,192},
       {720,192},
       {730,192},
       {740,192},
       {750,192},
       {760,192},
       {770,192},
       {780,192},
   }; 
    static int[][] _animation3 = { // Last move of other players when the player is exiting.
       {485,220},
       {490,220},
       {495,224},
       {503,234},
       {508,243},
       {520,254},
       {529,265},
       {550,274},
       {554,283},
       {561,293}
   }; 
    static int[][] _animation4 = { //Discard card to each player when the player is exiting.
       {380,220},
       {372,220},
       {368,228},
       {357,246},
       {352,261},
       {346,271},
       {336,293},
       {319,322},
       {304,348}  
   }; 
    
    static int[][] _animation5 = { //Dealer to Discard pile position
       {383,192},
       {367,192},
       {361,192},
       {344,192},
       {322,192},
       {300,192},
       {287,192},
       {271,192},
       {168,192},
   }; 
   
   static int[][] _gameCardsPos = { // Position for the cards to be dealt.
       {230,330},{260,330},{290,330},{320,330},
       {350,330},{380,330},{410,330},{440,330},
       {470,330},{500,330},{530,330},{560,330},
       {590,330},{620,330},{650,330},{680,330},
       {710,330},{740,330},{770,330},{800,330},
       {830,330},{860,330},{890,330},{920,330},
       {950,330},{980,330},{1010,330},{1040,330},
       {1070,330},{1100,330},{1130,330},{1160,330},
       {1190,330}
   };
    
    static int[][] _winnerCardsPos = { // Position for the winner cards for each player.
       {143,115},{183,115},{223,115},{263,115},
       {303,115},{343,115},{383,115},{423,115},
       {463,115},{503,115},{543,115},{583,115},
       {623,115},{663,115},{703,115},{743,115},
       {783,115},{823,115},{863,115},{903,115},  
       {943,115},
   };
    
    static int[][] _playersName = { // Position for the players name for each player.
        {220,225},{320,225},{420,225},{520,225},
        {620,225},{720,225}
    };
    
    static int[][] _roundScore = { // Position for the score of the player for each round.
       {230,245},{330,245},{430,245},{530,245},
       {630,245},{730,245}
    };
    
    static int[][] _playerScore = { // Position for the total betamount for each player.
       {850,455},{880,455},{910,455},{940,455},
       {970,455},{1000,455}
    };
    
    static int[][] _breakoutScorePos = { // Position for the score of the player BreakOut Score.
       {230,373},{330,373},{430,373},{530,373},
       {630,373},{730,373}
    };
    
    static int[][] _totalWonScore = { // Position for the score of the player total amount won.
       {220,395},{320,395},{420,395},{520,395},
       {620,395},{720,395}
    };
    
    
    
    /**
     * Six seat images, each stretched to the full 1024 by 581 layout so they overlay the table at
     * origin. Null means not yet loaded; clearWaitingList nulls it so the next constructor reloads
     * them.
     */
    static ImageIcon[] avatars = null;
        
    /**
     * Closed-card stack images for the six seats, drawn beside other players once the hand is
     * dealt.
     */
    static ImageIcon[] closedCards = null;
    
    /**
     * This client's hand as card icons in display order, separator icons marking group boundaries.
     * It is static and created once; initGame and clearWaitingList only clear it.
     */
    static ArrayList<ImageIcon> arrImage = null;
    /**
     * Cards shown in the result window; grouped when the server sends grouped winner cards.
     */
    static ArrayList<ImageIcon> arrImageWinner = null;
    
    /**
     * Raised when a move is sent so card clicks are ignored; doDeals lowers it on each reply
     * unless the last move string contains "Left".
     */
    static boolean makeCardsRegUnclickable = false;
    /**
     * Single-select state: 0 nothing chosen, 1 a card is picked, 2 on the second click the picked
     * card is moved to the clicked slot.
     */
    static byte clickedNo = 0;
    /**
     * Hand positions picked in multi-select mode for a new group; clicking a picked position again
     * removes it.
     */
    ArrayList arrMultiSelectedCardPosition; 
    
    ArrayList<ImageIcon> arrMultiSelectedImageIcon = null;
    
    boolean isMultiSelect = false;
    boolean plyrsName = false;
    
    /**
     * Once true, doDeals stops replacing the hand with the server's card list, so the player's own
     * arrangement survives replies.
     */
    static boolean isSorted = false;
    /**
     * Set when the hand holds enough separators; hides the new-group and group buttons.
     */
    boolean groupsFull = false;
    /**
     * Slot of the card picked on the first click; kept as a byte, which holds every hand slot.
     */
    static byte tempClickedCardPosition = 0;
    /**
     * Icon picked on the first click, reinserted at the slot of the second click.
     */
    static ImageIcon tempCard = null;
  //</editor-fold>
    
    static long startTime = 0L;
    
    ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
    
    /**
     * Raised when the server sends only a new chip value; the refresh icon then appears and game
     * clicks are ignored until it is clicked.
     */
    static boolean flagChipsUpdate = false;

	/**
	 * Value of the new chips.
	 */
	static double newValueChips = 0.0;
    
    /**
     * Lobby row under the mouse (0 to 9) or -1; paint shows that table's id and seated players.
     */
    int selectedMouseHover = -1;
    
  ////////////////////////////////////////////////////////////////////////////

//------------------------------------------------------------------------------    

  
//---logic
   private static int _gid;
   private static int _grid;
   /**
    * Index of the chosen table in the lobby list, -1 when none; paint also derives the points rate
    * and deal count shown in the info panel from it.
    */
   private static int _tid = -1;
   /**
    * Seat of this client at the table, 0 to 5, or -1 before a seat is assigned.
    */
   private static int _pos = -1;
   /**
    * Group string sent with declare moves; the text "test" means no string is pending, and
    * doSelectedAction resets it to that after each send.
    */
   private String _declareString = "test";
   private String _validDeclarePlayer = "";
   /**
    * Seat of the player who made a valid declaration; timers are not drawn for that seat.
    */
   private int _validDeclarePlyrId = -1;
   /**
    * True when the server's next position is 111 and it names a valid declarer; the client then
    * expects every other player to send grouped cards.
    */
   private boolean isValidDeclare = false;
   /**
    * Set after this client sends its grouped cards in the declare phase, which hides the Declare
    * buttons.
    */
   private boolean isCommiteDeclare = false;
   private static int _rummytypeSel = -1;
   /**
    * Card argument of a move: "0" for the closed pile, "1" for the discard pile, a card name when
    * discarding, "-1" for none.
    */
   private static String _rummySelPlyr = "-1";
   /**
    * Move sent with case 104, matching the move_RUMMY_ flags: 1 pack, 2 draw, 4 discard, 8
    * declare, 64 join, 128 grouped cards after a declaration, 256 chat, 512 sit out, 1024 sit in;
    * 0 marks a table pick and -1 nothing.
    */
   private static int _selectedMove = -1;
   /**
    * Seat whose turn it is; 111 marks the declare phase and -1 or -2 no turn.
    */
   private static int _nextMovePos = -2;
   /**
    * Seat that won the round, -1 while the round is open; a value of 0 or more opens the result
    * window and stops the move timer.
    */
   private static int _winnerPos = -1; 
   /**
    * Round number from the last reply; a change triggers initGame before the reply is applied.
    */
   private static int serverRoundNo = -1;
   /**
    * Round this client has tracked; -1 together with a server round of 1 marks the start of a new
    * game and clears all score lists.
    */
   private static int plyrRoundNo = -1;

     private String allRoundResultStr = null;
     private String potValue = null;
     private String roundWinnerPlayer = null;
     private String currentRoundResult = null;
     private String totalScore = null;
     
    /**
     * Game-over summary; each winner is "pos'name'pot", several winners separated by "|". A
     * non-empty value stops the game and starts the 60 second countdown.
     */
    private String gameString = null;
    
    public String ply_names = "";
    public String playersChips = "";
    
    static ArrayList<String> playersActive = new ArrayList<String>();
    /**
     * Chip totals per player, truncated to whole chips, parsed from the total-score string and
     * drawn in the result window.
     */
    static ArrayList<Integer> playersTotalChips = new ArrayList<Integer>();  
    
     
    
   /**
    * Seat number to player name, filled from the round-result strings and used to label the result
    * window.
    */
   static HashMap<Integer,String>  playersName = new HashMap<Integer,String>();
  
   
    /**
     * Per seat, the list of round scores as strings; totalpts holds the running sum after each
     * round and total the latest sum.
     */
    static ArrayList[] playersPts = null;
    static ArrayList[] totalpts   = null;
    static int[] total;
          
    
    /**
     * Bit mask of moves the server allows next; bit 2 (draw) and bit 4 (discard) set the
     * choose-card sound state.
     */
    private static int _nextMoves;
    private static double _nextMoveAmt;  
    private static int _playerCount; 
    /**
     * Seated players as "pos:name:status:chips" strings, one per seat, in the order the server
     * sends.
     */
    private static String [] _playerDetails;
    
    
   private static int _lastMovePos;
   /**
    * Text of the last move; a "'" splits it into two parts drawn side by side in the mover's box.
    */
   private static String _lastMoveStr;
   private static double _lastMoveAmt;
   
   /**
    * Time of the last packet sent; paint calls tryExit once an hour (3600000 ms) passes without
    * another send.
    */
   static long _lastMoveSentTime = -1;
   
   static ArrayList<ImageIcon> arrFixDealerCards; // Stores the images of the last dealed group of cards by DEALER.
   /**
    * Server's card list from the last reply, written into the history row when the round ends.
    */
   static String playingCards = "";
   
   
   //If no card is selected and the user clicks discard button then this is used to check this.
   static boolean flagCardFromDiscardPile = false;
    
   static int tieMatch = 0; // This is used to store the tie info of the game.
    
   static boolean breakOutMatch = false;
    
   /**
    * Name of the card the server just added to this hand; a discard of that same card is refused
    * when it came from the discard pile.
    */
   static String cardNewlyAdded = null;
   
   //Values for sound to be played when selecting the cards from player's packet.
   static int playChooseCardSound = 0;
   /**
    * With playChooseCardSound at 2 (discard expected), paint replays the discard reminder sound
    * every 7 seconds while it is this seat's turn.
    */
   static long playChooseCardSoundTime = -1;
   static int reqForPenaltyInfoSent = 0;
   static String dispPenalString = "";
     
  private static int posBox=0;
  
  public static final int MAX_TABLES = 10;

      
  /**
   * Seat occupancy; doDeals marks occupied seats and paint draws avatars and closed cards only for
   * them.
   */
  private static boolean[] posUsed = null;
  
  /**
   * This seat's state from its status bits: 1 when bit 2 is set, 2 when bit 0x80 is set, 0
   * otherwise. Chat needs a positive value and the game buttons need 1.
   */
  private static int playerActiveOnTable = 0;
  
  double totalBetAmt = 0;
  
  private GameHistory gm;
  
  private boolean isPopUp = false;  
 
  private Chip[][] _chipsPot = new Chip[6][];
   
  private static int _potsCount = 1;
  
  static double penaltyAmt;
  
  static ImageIcon _rummyCard = null;  

       
  /**
   * _counterMoves is the seconds left for the current move; _counterTimeBank is the 15 second bank
   * set when the server reports a disconnection-protection status.
   */
  private static int _counterMoves = -1,_counterTimeBank = -1;

 
  /**
   * Time of the last table-list request; paint sends another once 25 seconds pass.
   */
  private static long _listEstTime =0;
  
  /**
   * Disconnection-protection status from the server; any value above -1 reloads the time bank and
   * ends reply handling early.
   */
  static int disProt = -1;
  
  /**
   * Set when the chosen table's player count equals its maximum; hides the Join button.
   */
  static boolean tableFull = false;
  
  static boolean isGameOn = false;
  static boolean isManualSplit = false;
  static boolean isButtonShow = true;
  
  //////////////////////////////////////////////FOR WINNER DISPLAY/////////////////////////////
  
  static boolean showTag = false;
  
  static int manualSplittorPos = -1;
  
  /**
   * Frame 0 to 39 of the winner animation; counterImgIndex counts paint passes to delay its start.
   */
  int winnerImgIndex = 0;
  int counterImgIndex = 0;
  
  /**
   * Hand display state: 0 nothing dealt, 2 the hand is shown and clickable; 1 or more also shows
   * piles and chips.
   */
  static int isCardsShown = 0;
  
  /**
   * is13Cards means the player must draw next; is14Cards means a card must be discarded. A draw
   * flips them in doDeals, a discard flips them back in mouseClicked.
   */
  static boolean is13Cards = false;
  static boolean is14Cards = false;
    
  static int cardIndex = 0;
  /**
   * Forty winner frames at half scale. A null value also tells the constructor to start a new
   * ClockThread.
   */
  static ImageIcon[] winnerImg = null;
  static boolean isWinnerImgDone = false;
 
  /**
   * Counts paint passes; the own-seat highlighter is drawn while it is below 25 and it wraps at
   * 40.
   */
  int counterRollOver=0;
  
  /**
   * Recent round winners; once it holds nine entries the oldest is dropped before each add, so it
   * never exceeds nine.
   */
  Vector prevWinnerPos = new Vector();
 ///////////////////////////////////////////////END HERE //////////////////////////////// 
  
  private static boolean _tableOpen = false;

  /**
   * 0 nothing known yet, 1 looking at the table without a seat (Back and Join shown), 2 seated.
   */
  private static int _isPlayer = 0;

  /**
   * Keeps ClockThread looping; clearWaitingList lowers it to end the thread.
   */
  private static boolean flagTimerRun = false;

    /******** Dealers Position *********/
    static int _dealerPos = -1;            //The position of the dealer...
    /**
     * Seat of the first player to act; its tag is drawn once showTag is set.
     */
    static int _rummyPlyrPos = -1;

    /****** Move Type Flags ********/
    public static final int move_RUMMY_INVALID = 0;
    public static final int move_RUMMY_FOLD = 1;
    public static final int move_RUMMY_NEWCARD = 2;
    public static final int move_RUMMY_DISCARD = 4;
    public static final int move_RUMMY_DECLARE = 8;
    public static final int move_RUMMY_RUMMYCUT = 16;
    public static final int move_RUMMY_LEFT = 32;
    public static final int move_RUMMY_JOIN = 64;
    public static final int move_RUMMY_DECLARE_LOSER = 128;
    public static final int move_RUMMY_CHAT = 256;
    public static final int move_RUMMY_SITOUT = 512;
    public static final int move_RUMMY_SITIN = 1024;

    /**
     * Hand id held before the latest setUpdateHandId call.
     */
    int oldHandId = -1;

    /****** Between Hand Stuffs & Tables Info ********/
    public TableInfo[] _tablesInfo = null;
    static boolean initalized = false;

    /**
     * Label code per group of the hand, recomputed by getCleanedList; index 0 belongs to the first
     * group and each later index to the group after the next separator.
     */
    static int[] arrValidInvalid;

    /****** Joker card and Discard card ********/
    ArrayList<Integer> arrJokerCardPosition;
    /**
     * Indices of the wild card's rank in all four suits, from getAllJokers; getCleanedList and the
     * discard-pile marker compare against them.
     */
    int[] rummyJokers;
    /**
     * Index of the discard-pile card, -1 when the pile is empty.
     */
    int discardCardNo = -1;

    /**
     * One row of the lobby table list: points rate, deal count, seats and seated players. doDeals
     * fills rows from the game-details string and _valid marks rows that paint draws and clicks
     * accept.
     */
    public class TableInfo
    {

        private int _tid;

        public TableInfo()
        {
            this._tid = -1;
        }

        public int getTID()
        {
            return this._tid;
        }

        public void setTID(int tid)
        {
            this._tid = tid;
        }

        public void setPoints(double points)    //getter setter of rummy deal table
        {
            this._points = points;
        }

        public void setDeals(int deals)
        {
            this._deals = deals;
        }

        public double getDeals()
        {
            return this._deals;
        }

        public double getPoints()
        {
            return this._points;
        }

        private int _maxPlayers = 0;
        private double _ante;  //amt
        private double _moveAmt; //amt
        private int _countCurrentPlayers = 0;
        private String _detailsCurrentPlayers;
        /**
         * _limit holds the limit type; _valid is raised when the row is filled from the server and
         * never lowered in this class.
         */
        public int _limit = 0;
        public boolean _valid = false;
        private double _points;
        private int _deals;

        public int getMaxPlayers()
        {
            return _maxPlayers;
        }

        public void setMaxPlayers(int maxPlayers)
        {
            this._maxPlayers = maxPlayers;
        }

        public double getAnte()
        {
            return _ante;
        }

        public void setAnte(double ante)
        {
            this._ante = ante;
        }

        public double getMoveAmt()
        {
            return _moveAmt;
        }

        public void setMoveAmt(double moveAmt)
        {
            this._moveAmt = moveAmt;
        }

        public int getCountCurrentPlayers()
        {
            return _countCurrentPlayers;
        }

        public void setCountCurrentPlayers(int countCurrentPlayers)
        {
            this._countCurrentPlayers = countCurrentPlayers;
        }

        public String getDetailsCurrentPlayers()
        {
            return _detailsCurrentPlayers;
        }

        public void setDetailsCurrentPlayers(String detailsCurrentPlayers)
        {
            detailsCurrentPlayers.split("\\`");
            this._detailsCurrentPlayers = detailsCurrentPlayers;
        }

        public int getLimitType()
        {
            return _limit;
        }

        public void setLimitType(int limitType)
        {
            this._limit = limitType;
        }
    }//class TableInfo

    /**
     * Current clock thread; each thread loops only while it is still the one referenced here, so
     * replacing or nulling it ends the old thread after its next tick.
     */
    private static ClockThread clockie = null;

    // Ticks the move, next-game and time-bank counters once a second while the timer runs
    private class ClockThread implements Runnable
    {

        public void run()
        {
            // Two checks end the loop: flagTimerRun false or a newer thread stored in clockie.
            while (flagTimerRun && clockie == this)
            {
                try
                {
                    java.lang.Thread.currentThread();
                    java.lang.Thread.sleep(1000); //sleep for 1sec
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
                // The move counter stops while a winner is known, so the last count stays on
                // screen.
                if (_winnerPos == -1)
                {
                    _counterMoves -= 1;
                }
                // Floors the move counter at 0, so a -1 set elsewhere becomes 0 after the next
                // tick.
                if (_counterMoves < 0)
                {
                    _counterMoves = 0;
                }
                if (counterNextGame > 0)
                {
                    counterNextGame -= 1;
                }
                // The time bank runs only during disconnection protection, 15 down to 0.
                if ((disProt > 0) && (_counterTimeBank > 0))
                {
                    _counterTimeBank -= 1;

                }

            }
        }}

    /**
     * Resets all per-round state: turn, winner, tags, animation indices, hand selection, declare
     * string and timers. doDeals calls it when the server round changes, mouseClicked on Join, and
     * paint after the winner animation; arrPositionUsed and arrImage must already exist because
     * both are cleared here.
     */
    private void initGame()   //initialization of table
    {        
        System.out.println("INITTTTTTTTT CAlledddddddddddddddd");
        _gid = -1;
        _grid = -1;
        _nextMovePos = -1;

        _winnerPos = -1;

        _nextMoves = 0;
        _nextMoveAmt = 0;
        _playerCount = -1;
        _playerDetails = null;

        _lastMovePos = -1;
        _lastMoveStr = "";

        penaltyAmt = 0;
        _dealerPos = -1;
        _rummyPlyrPos = -1;
        arrImageWinner = null;
        isCardsShown = 0;
        isWinnerImgDone = false;
        isManualSplit = false;
        isButtonShow = true;
        manualSplittorPos = -1;
        tableFull = false;
        indexX = 0;
        indexCardCounter = 0;
        indexXPosition = 0;
        indexCardDisplay = 1;
        indexCardDisplayPosition = 0;
        isPositionAnimationShown = 0;
        
        arrPositionUsed.clear();
        arrImage.clear();
        winnerImgIndex = 0;
        // Gives the new round a full move timer of counterMovesVal seconds.
        _counterMoves = counterMovesVal;
        playChooseCardSound = 0;
        playChooseCardSoundTime = -1;
        _selectedMove = -1;
        reqForPenaltyInfoSent = 0;
        dispPenalString = "";
        flagCardFromDiscardPile = false;
        isSorted = false;
        clickedNo = 0;
        isMultiSelect = false;
        // Setting -1 makes the next reply's round number count as changed.
        serverRoundNo = -1;

        firstcount = new int[15];
        firstStrPos = new int[15];
        plyrsName = false;

        if (arrMultiSelectedCardPosition != null)
        {
            arrMultiSelectedCardPosition.clear();
        }
        groupsFull = false;
        _declareString = "test";
        isCommiteDeclare = false;
        breakOutMatch = false;
        gameString = null;
        // Hides the info panel until a reply chooses what to show.
        imgOrAnn = -1;
    }

    //Returns Index From Name
    public int getIndexFromCardName(String cardName)
    {
        // A name containing "--" is a group separator and maps to 52; "JO", "JO1" and "JO2" map to
        // 53, 54 and 55; any other name goes through Card.
        if (!cardName.contains("--"))
        {
            if (cardName.compareTo("JO") == 0)
            {
                return 53;
            } else if (cardName.compareTo("JO1") == 0)
            {
                return 54;
            } else if (cardName.compareTo("JO2") == 0)
            {
                return 55;
            } else
            {
                Card cr = new Card(cardName);
                return cr.getIndex();
            }
        } else
        {
            return 52;
        }
    }

    //Returns Name From Index....
    public String getNameFromIndex(int index)
    {
        // Inverse of the Card lookup for ordinary cards; separators and joker names are not mapped
        // back here.
        Card cr = new Card(index);
        return cr.toString();
    }

    /**
     * Mails the report text on a new thread so the event thread is not held up; an empty text
     * sends nothing and any failure starting the thread is ignored.
     */
    private void sendMail(String text)
    {
        try
        {
            if (!text.isEmpty())
            {
                Thread thread = new Thread()
                {
                    @Override
                    public void run()
                    {
                        // The subject names the table index, the current hand id and the first
                        // seat's player name.
                        MailCommon.sendMail("Mail from " + "Rummy Deals table " + _tid + " for game " + handId + " from user : " + players[0].getPlayerName(), text);
                    }
                };
                thread.start();
            }
        } catch (Exception e)
        {
        }
        classrepaint();
    }

    public ClientDealsModel()
    {
    }

    /**
     * Builds the player controllers, computes the scale factors, creates shared lists once,
     * resizes every icon and starts the clock thread when none runs. Static state such as
     * arrImage, avatars and winnerImg is reused from an earlier instance unless clearWaitingList
     * has nulled it.
     */
    public ClientDealsModel(CasinoModel pokerModel, DealsRoomSkin skin, ClientCasinoController owner, BottomPanel bottomPanel)
    {
        super(pokerModel);

        this.skin = skin;
        this.owner = owner;

        this.bottomPanel = bottomPanel;

        PlayerModel[] playerModels = pokerModel.getPlayers();
        // The first player model is this client's own; others fill the remaining seats.
        playerModel = playerModels[0];

        players = new ClientPlayerController[playerModels.length];
        // Gender 0 gives 'F', any positive value 'M', and a negative value leaves a blank; it is
        // used for empty-seat controllers.
        char sex = ' ';
        if (ServerProxy.getInstance()._gender >= 0)
        {
            sex = ServerProxy.getInstance()._gender == 0 ? 'F' : 'M';
        }

        for (int i = 0; i < playerModels.length; i++)
        {
            // A seat without a model gets an empty-seat controller rather than null, so later
            // loops over players can call it.
            if (playerModels[i] != null)
            {
                players[i] = new ClientPlayerController(playerModels[i], skin, owner, i);
            } else
            {
                players[i] = new ClientPlayerController(skin, i, owner, sex);
            }
        }
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        scrnsize = toolkit.getScreenSize();
        ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
        ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
        double w = scrnsize.width, h = scrnsize.height;
        // The layout assumes 1024 by 581; see maxWidth and maxHeight for the resulting factors.
        maxWidth = w / 1024;
        maxHeight = h / 581;

        //for the game history
        gameHistString = "<div align='right'>" + "<table border='1' width='32%'>"
                + "<tr>" + "<td width='100%'>Game Name : Rummy Deal</td>" + "</tr>" + "<tr>"
                + "<td width='100%'>Player Name : " + playerModel.getName() + " </td>" + "</tr>" + "<tr>"
                + "<td width='100%'>Game ID : " + owner.clientRoom.getId() + "</td>" + "</tr>" + "</table>" + "</div><p>&nbsp;</p>"
                + "<table border='1' width='100%' height='38'>"
                + "<tr>" + "<td width='5%' height='22'>Game No</td>" + "<td width='5%' height='22'>Round No</td>" + "<td width='10%' height='32'>Hand ID</td>"
                + "<td width='45%' height='32'>Hand Card</td>"
                + "<td width='20%' height='32'>Round Score</td>"
                + "<td width='20%' height='32'>Total Penalty</td>";
        
        // arrImage is static, so it is created only once across instances.
        if (arrImage == null)
        {
            arrImage = new ArrayList<ImageIcon>();

        }        

        total = new int[6];
        playersPts = new ArrayList[6];
        totalpts = new ArrayList[6];

        for (int i = 0; i < 6; i++)
        {
            playersPts[i] = new ArrayList();
            totalpts[i] = new ArrayList();

            total = new int[6];
        }
        // Both lists must exist before initGame, which clears them.
        if (this.arrDealingOrder == null)
        {
            this.arrDealingOrder = new ArrayList<Integer>();
        }
        if (this.arrPositionUsed == null)
        {
            this.arrPositionUsed = new ArrayList<Integer>();
        }

        if (isMaximized == false)
        {
            // Ten lobby rows, matching the ten rows paint and the click handlers walk.
            _tablesInfo = new TableInfo[10];
            for (int i = 0; i < 10; i++)
            {
                _tablesInfo[i] = new TableInfo();
            }
            _pvtTablesInfo = new TableInfo[10];
            for (int i = 0; i < 10; i++)
            {
                _pvtTablesInfo[i] = new TableInfo();
            }
            initGame();

        }

        // Field initializers run before the constructor body, so act is already assigned when it
        // is registered here.
        msgSend.addActionListener(act);
        msgSend.setBounds((int) (110 * maxWidth), (int) (530 * maxHeight), (int) (20 * maxWidth), (int) (25 * maxHeight));
        msgSend.setBorder(null);

        chatMsgBox.addActionListener(act);

        // Limits the chat text to 20 characters, two fewer for each special character typed
        chatMsgBox.addKeyListener(new KeyAdapter()
        {
            @Override
            public void keyTyped(KeyEvent e)
            {
                int allowed = 20;
                int totCount = 0;
                boolean flag = StringUtils.containsAny(chatMsgBox.getText(), "!@#$%^&*()_+-=");
                if (flag == true)
                {
                    int count = StringUtils.countMatches(chatMsgBox.getText(), "!");
                    totCount += count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "@");
                    totCount += count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "#");
                    totCount += count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "$");
                    totCount += count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "%");
                    totCount += count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "^");
                    totCount += count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "&");
                    totCount += count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "*");
                    totCount += count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "(");
                    totCount += count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), ")");
                    totCount += count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "-");
                    totCount += count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "_");
                    totCount += count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "+");
                    totCount += count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "=");
                    totCount += count;
                }
                // Each special character costs two places. For "hi!!" the two exclamation marks
                // leave 20 - 4 = 16, so keys are refused once the text reaches 16 characters; with
                // ten or more specials nothing more can be typed.
                allowed = allowed - 2 * totCount;
                if (allowed < 0)
                {
                    allowed = 0;
                }
                if (chatMsgBox.getText().length() >= allowed)
                {
                    e.consume();
                }
            }
        });

        owner.add(chatMsgBox);
        owner.add(msgSend);
        msgSend.setVisible(false);
        // Enter in any focused field of the room then clicks msgSend, which runs act.
        owner.getRootPane().setDefaultButton(msgSend);

        reportTB.setLineWrap(true);
        reportPane = new JScrollPane(reportTB);
        reportPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

        reportPane.setVisible(false);
        owner.add(reportPane);

        // winnerImg doubles as a started-once marker: the frames load and a clock thread starts
        // only when it is null, on the first model or after clearWaitingList.
        if (winnerImg == null)
        {
            winnerImg = new ImageIcon[40];
            for (int i = 0; i < 40; i++)
            {
                winnerImg[i] = Utils.getIcon("images/RummyDeals/Winner/000" + (i + 1) + ".png");
                winnerImg[i].setImage(Scalr.resize(winnerImg[i], (int) (winnerImg[i].getIconWidth() * maxWidth * 0.5), (int) (winnerImg[i].getIconHeight() * maxHeight * 0.5), null));
            }
            flagTimerRun = true;
            clockie = new ClockThread();
            // A counter at 0 or below is refilled before the thread starts so the first tick has
            // time to count.
            if (_counterMoves <= 0)
            {
                _counterMoves = counterMovesVal;
            }
            new java.lang.Thread(clockie).start();
        }

        if (imgAnimation0 == null)
        {
            imgAnimation0 = new ImageIcon[10];
            for (int i = 0; i < 10; i++)
            {
                imgAnimation0[i] = Utils.getIcon("images/RummyDeals/Animation/0/" + (i) + ".png");
                imgAnimation0[i].setImage(Scalr.resize(imgAnimation0[i], (int) (imgAnimation0[i].getIconWidth() * maxWidth * 0.5), (int) (imgAnimation0[i].getIconHeight() * maxHeight * 0.5), null));
            }
        }

        if (imgAnimation1 == null)
        {
            imgAnimation1 = new ImageIcon[10];
            for (int i = 0; i < 10; i++)
            {
                imgAnimation1[i] = Utils.getIcon("images/RummyDeals/Animation/1/" + (i) + ".png");
                imgAnimation1[i].setImage(Scalr.resize(imgAnimation1[i], (int) (imgAnimation1[i].getIconWidth() * maxWidth * 0.5), (int) (imgAnimation1[i].getIconHeight() * maxHeight * 0.5), null));
            }
        }

        if (imgAnimation2 == null)
        {
            imgAnimation2 = new ImageIcon[10];
            for (int i = 0; i < 10; i++)
            {
                imgAnimation2[i] = Utils.getIcon("images/RummyDeals/Animation/2/" + (i) + ".png");
                imgAnimation2[i].setImage(Scalr.resize(imgAnimation2[i], (int) (imgAnimation2[i].getIconWidth() * maxWidth * 0.5), (int) (imgAnimation2[i].getIconHeight() * maxHeight * 0.5), null));
            }
        }

        if (imgAnimation3 == null)
        {
            imgAnimation3 = new ImageIcon[10];
            for (int i = 0; i < 10; i++)
            {
                imgAnimation3[i] = Utils.getIcon("images/RummyDeals/Animation/3/" + (i) + ".png");
                imgAnimation3[i].setImage(Scalr.resize(imgAnimation3[i], (int) (imgAnimation3[i].getIconWidth() * maxWidth * 0.5), (int) (imgAnimation3[i].getIconHeight() * maxHeight * 0.5), null));
            }
        }

        if (imgAnimation4 == null)
        {
            imgAnimation4 = new ImageIcon[10];
            for (int i = 0; i < 10; i++)
            {
                imgAnimation4[i] = Utils.getIcon("images/RummyDeals/Animation/4/" + (i) + ".png");
                imgAnimation4[i].setImage(Scalr.resize(imgAnimation4[i], (int) (imgAnimation4[i].getIconWidth() * maxWidth * 0.5), (int) (imgAnimation4[i].getIconHeight() * maxHeight * 0.5), null));
            }
        }

        if (imgAnimation5 == null)
        {
            imgAnimation5 = new ImageIcon[10];
            for (int i = 0; i < 10; i++)
            {
                imgAnimation5[i] = Utils.getIcon("images/RummyDeals/Animation/5/" + (i) + ".png");
                imgAnimation5[i].setImage(Scalr.resize(imgAnimation5[i], (int) (imgAnimation5[i].getIconWidth() * maxWidth * 0.5), (int) (imgAnimation5[i].getIconHeight() * maxHeight * 0.5), null));
            }
        }

        // Packs the six strips into rows 0 to 5 for the seat animation.
        imgAnimation = new ImageIcon[6][10];
        imgAnimation[0] = imgAnimation0;
        imgAnimation[1] = imgAnimation1;
        imgAnimation[2] = imgAnimation2;
        imgAnimation[3] = imgAnimation3;
        imgAnimation[4] = imgAnimation4;
        imgAnimation[5] = imgAnimation5;

        // If avatars already exist from an earlier instance, posUsed keeps these 16 slots;
        // otherwise the 6-slot array below replaces it before avatars are allocated.
        posUsed = new boolean[16];
        for (int i = 0; i < 16; i++)
        {
            posUsed[i] = false;
        }
        if (avatars == null)
        {
            posUsed = new boolean[6];
            for (int i = 0; i < 6; i++)
            {
                posUsed[i] = false;
            }
            avatars = new ImageIcon[6];
            _isPlayer = 0;
        }
        if (closedCards == null)
        {
            closedCards = new ImageIcon[6];
        }

        // setMaxAll fills avatars and closedCards, so both arrays must be allocated first.
        setMaxAll();
        _listEstTime = System.currentTimeMillis();



        // The leave-table button exits only once a round winner is known.
        owner.leavetable.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent ae)
            {

                if (_winnerPos != -1)
                {
                    ClientDealsModel.this.owner.tryExit();
                }
            }
        });
        owner.clientRoom.toFront();
        owner.repaint();



    }

	// sends the text typed in the chat box as a chat move
	private ActionListener act = new ActionListener() {
		@Override
		public void actionPerformed(ActionEvent evt)
		{
			// Without an active seat the typed text is dropped and nothing is sent.
			if(playerActiveOnTable<=0)
			{
				chatMsgBox.setText("");
				return;
			}
			String messageString = chatMsgBox.getText();
			System.out.println("act chat message >>>>>>>>>>>>>>>>>>>>>> :"+messageString);
			if (!chatMsgBox.getText().isEmpty())
			{
				chatMsgBox.requestFocusInWindow();
				// 256 is the chat move; doSelectedAction case 104 sends it whatever the turn, with
				// the text carried as the declare string.
				_selectedMove=256;
				_declareString=messageString;
				chatMsgBox.setText("");
				selectedVPOption = 104;
				doSelectedAction();
			}
		}
	};
	
	
	public void classrepaint()
	{
		owner.repaint();
	}

	@Override
	public void doCardAction(Action action) {
	}

	@Override
	public void pushBackCards() {
	}

	@Override
	public boolean isAcceptingTable() {
		// Accepting means a free seat under the lobby table's capacity and nobody waiting.
		if(getSittingPlayerCount() < lobbyTable.getPlayerCapacity() && owner.clientRoom.getWaiterCount() == 0)
			return true;
		return false;
	}

	/**
	 * Resets the table state when the client leaves: clears bets, timers, seat, tags and hand,
	 * stops the clock thread by lowering flagTimerRun and nulling clockie, and nulls winnerImg and
	 * avatars so the next constructor reloads them and starts a fresh clock.
	 */
	@Override
	public void clearWaitingList() {
		bottomPanel.currentBet = 0.0;
		
		this.flagResponseAwaited = false;
		_counterMoves = -1;
		_lastMoveSentTime = -1;
		
		isGameOn = false;
		tableFull = false;
		this.plyrsName = false;

		flagTimerRun = false;
		clockie = null;
		winnerImg = null;
		_isPlayer = 0;
		_tableOpen = false;
		avatars = null;
		_dealerPos = -1;
		_pos = -1;
		_rummyPlyrPos = -1;
		arrImage.clear();
		_selectedMove=-1;
		flagPlayerKickedOut = false;
		isManualSplit = false;
		this.isButtonShow = true; 
		manualSplittorPos = -1;

		playingCards="";
		playerActiveOnTable = 0;
		this.playChooseCardSound = 0;
		this.playChooseCardSoundTime=-1; 	
		reqForPenaltyInfoSent = 0;
		dispPenalString = "";
		flagCardFromDiscardPile = false;
		SoundManager.loopTest();
		isSorted = false;
		clickedNo = 0;
		plyrRoundNo = -1;
		_tid  = -1; 
		breakOutMatch = false;
		msgSend.setVisible(false);
		chatMsgBox.setVisible(false);
		resultWindow=null;
		}

	@Override
	public void setView(ClientCasinoView view) {
		this.view = view;
	}

	public void paintTables(Graphics g, TableInfo[] tempPtrTables) {
	}

	@Override
	public ClientPlayerController[] getClientPlayers() {
		return players;
	}
	/**
	 * Paints the lobby list when no table is open, otherwise the whole table: piles, hand with
	 * group labels, seat boxes, timers, info panel and result window. Some passes also trigger
	 * actions, such as the 25 second list refresh, the automatic loser-card send and the idle
	 * exit. It ends by sleeping 50 ms and calling repaint, so paint keeps scheduling itself and
	 * pass counters act as frame timers.
	 */
	@Override
	public void paint(JComponent c, Graphics g) {
		Graphics2D g2d = (Graphics2D) g;
		g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));
		if (!_tableOpen) 
		{
			// Only valid rows take a line; the n-th valid row is drawn at y = 182 + 35n, so the
			// third valid row sits at 252 before scaling.
			int yCord = 182, incrCounter = 0;
			for (int i = 0; i < 10; i++) {
				int y = yCord + (incrCounter * 35);
				if (_tablesInfo[i]._valid) {
					incrCounter++;
					g.setColor(Color.BLACK);
					g.setFont(new Font("Arial", Font.BOLD, (owner.clientRoom.screenSize.width > 1023 ? 18 : 14)));
					// Truncates the points value to two decimals: 1.239 becomes 123 and then 1.23.
					int temp = (int)(_tablesInfo[i].getPoints()*100);
					double tempd = temp/100.00;
					g.drawString(tempd + "", (int) (35 * maxWidth), (int) (y * maxHeight));
					g.drawString(_tablesInfo[i]._deals + "", (int) (235 * maxWidth), (int) (y * maxHeight));
					g.drawString(_tablesInfo[i]._countCurrentPlayers + "", (int) (450 * maxWidth), (int) (y * maxHeight));
					g.drawString(_tablesInfo[i]._maxPlayers + "", (int) (645 * maxWidth), (int) (y * maxHeight));

					boolean playerOnTable = false;
					int count = _tablesInfo[i].getCountCurrentPlayers();
					String[] playerDetails = null;
					if (_tablesInfo[i].getDetailsCurrentPlayers() != null && count > 0) {
						playerDetails = _tablesInfo[i].getDetailsCurrentPlayers().split("\\|");						
					}					
				}			
				leaveTable.paintIcon(c, g, (int) (715 * maxWidth), (int) (535 * maxHeight));
			}
			g.setColor(Color.BLACK);
			g.setFont(new Font("Verdana", Font.BOLD, (owner.clientRoom.screenSize.width > 1023 ? 14 : 12)));
			// Shows the id and seated players of the row under the mouse.
			if (selectedMouseHover != -1) {
				int tempTid = -1;
				tempTid = _tablesInfo[selectedMouseHover].getTID();
				if (tempTid != -1) {
					g.drawString("TID : " + tempTid, (int) (_tablesIconPos[selectedMouseHover][0] * maxWidth), (int) (_tablesIconPos[selectedMouseHover][1]
							* maxHeight));

					int count = _tablesInfo[selectedMouseHover].getCountCurrentPlayers();
					String[] playerDetails = null;
					// The player count and the details string both come from the hovered
					// entry, whatever its TID.
					if (count > 0 && _tablesInfo[selectedMouseHover].getDetailsCurrentPlayers() != null && !_tablesInfo[selectedMouseHover].getDetailsCurrentPlayers().isEmpty()) {
						playerDetails = _tablesInfo[selectedMouseHover].getDetailsCurrentPlayers().split("\\|");
						for (int j = 0; j < count && playerDetails != null; j++)
						{
							// Each player entry is "name`status"; only players whose status is "2"
							// are listed, 30 px apart (31 from the thirteenth on), so the third
							// name is at y 167 before scaling.
							String[] playerDets = playerDetails[j].split("\\`");
							int tempVal = 30;
							if(j >= 12)
								tempVal = 31;
							if (playerDets[1].equals("2")) {
								g.drawString(playerDets[0], (int) (844 * maxWidth), (int) ((107 + (tempVal) * j) * maxHeight));
							}
						}
					}
				}
			}
			// Re-requests the table list every 25 seconds while the lobby is shown.
			if (System.currentTimeMillis() - _listEstTime >= 25000) {
				_listEstTime = System.currentTimeMillis();
				selectedVPOption = 110;
				this.doSelectedAction();
			}
		} 
		else 
		{			
			tableBG.paintIcon(c, g, 0, 0);
			g.setColor(Color.WHITE);
			g.setFont(new Font("Arial", Font.BOLD, (owner.clientRoom.screenSize.width > 1023 ? 17 : 14)));
			g.drawString("Table No : " + _tid, (int) (25 * maxWidth), (int) (80 * maxHeight));
			

			g.setColor(Color.WHITE);
			g.setFont(new Font("Italic", Font.BOLD, ((owner.clientRoom.screenSize.width > 1023 ? 15 : 10))));	
			g.drawString("Rules", (int)(145 * maxWidth), (int)(525 * maxHeight));
			imgRules.paintIcon(c, g, (int)(140 * maxWidth), (int)(530 * maxHeight));
			g.drawString("History", (int)(185 * maxWidth), (int)(525 * maxHeight));
			imgHistory.paintIcon(c, g, (int)(180 * maxWidth), (int)(530 * maxHeight));
			g.drawString("Leave", (int)(225 * maxWidth), (int)(525 * maxHeight));
			imgLeave.paintIcon(c, g, (int)(220 * maxWidth), (int)(530 * maxHeight));
			// Back and Join appear only for a client viewing the table without a seat; Join is
			// hidden on a full table.
			if(_isPlayer == 1)
			{
				g.drawString("Back", (int)(265 * maxWidth), (int)(525 * maxHeight));
				imgBack.paintIcon(c, g, (int)(260 * maxWidth), (int)(530 * maxHeight));
				if(!tableFull)
				{
					g.drawString("Join", (int)(305 * maxWidth), (int)(525 * maxHeight));
					imgJoin.paintIcon(c, g, (int)(300 * maxWidth), (int)(530 * maxHeight));
				}
			}
			
			imgChatString.paintIcon(c, g, (int)(10 * maxWidth), (int)(350 * maxHeight));
			g.setColor(Color.BLUE);
			g.setFont(new Font("ITALIC", Font.PLAIN, ((owner.clientRoom.screenSize.width > 1023 ? 12 : 11))));
			if (chatMessages.size() > 0) 
			{
				// Lines are bottom-aligned: with three messages displayIndex starts at 12, so they
				// are drawn at y 500, 510 and 520 before scaling, the newest last.
				int displayIndex = 15 - chatMessages.size();
				for(int chatIndex = 0; chatIndex < chatMessages.size(); chatIndex++,displayIndex++)
				{
					if(chatMessages.get(chatIndex) != null)
					{	
						// The font of the chat lines depends on the screen width; their place is
						// scaled. Below 1280 wide no chat text is drawn.
						if (scrnsize.width >= 1800) 
						{
							g.setFont(new Font("ITALIC", Font.PLAIN, ((owner.clientRoom.screenSize.width > 1023 ? 14 : 12))));
							g.drawString(chatMessages.get(chatIndex) + "", (int)(12 * maxWidth), (int) ((380 + displayIndex * 10) * maxHeight));
						}
						else if (scrnsize.width >= 1400) 
						{
							g.setFont(new Font("ITALIC", Font.PLAIN, ((owner.clientRoom.screenSize.width > 1023 ? 12 : 11))));
							g.drawString(chatMessages.get(chatIndex) + "", (int)(12 * maxWidth), (int) ((380 + displayIndex * 10) * maxHeight));
						} 
						else if (scrnsize.width >= 1280)
						{
							g.setFont(new Font("ITALIC", Font.PLAIN, ((owner.clientRoom.screenSize.width > 1023 ? 10 : 9))));
							g.drawString(chatMessages.get(chatIndex) + "", (int)(12 * maxWidth), (int) ((380 + displayIndex * 10) * maxHeight));
						}
					}
				}
			}
			
			g.setColor(Color.BLACK);
			g.setFont(new Font("Arial", Font.BOLD, ((owner.clientRoom.screenSize.width > 1023 ? 8 : 7))));
			if(!openScoreBoard){
				imgScore.paintIcon(c, g, (int)(960 * maxWidth), (int)(525 * maxHeight));
				
			}
			else
				imgScoreBoard.paintIcon(c, g, (int)(820 * maxWidth), (int)(420 * maxHeight));
			g.setColor(Color.white);
			
			g.setFont(new Font("Arial", Font.BOLD, (owner.clientRoom.screenSize.width > 1023 ? 17 : 14)));
			for(int i=0;i< avatars.length;i++)
			{
				if(avatars != null && avatars[i] != null){
					if(posUsed[i])
						avatars[i].paintIcon(c, g, (int)(_avtarPos[i][0] * maxWidth), (int)(_avtarPos[i][1] * maxHeight));
					// Other players' closed stacks are drawn only after this client's hand is
					// shown.
					if(isCardsShown==2 && posUsed[i] && i!=_pos)
						closedCards[i].paintIcon(c, g, (int)(_closedCardsPos[i][0] * maxWidth), (int)(_closedCardsPos[i][1] * maxHeight));								
				}
			}
			
			if (isGameOn && playerActiveOnTable == 1) {
				// Pack is offered on this seat's turn with 13 cards, no winner, no valid
				// declaration pending, and no discard just chosen.
				if (_winnerPos <0 && !isValidDeclare && (_pos == _nextMovePos)&&is13Cards && _selectedMove != 4) {
					imgPack.paintIcon(c, g, (int) (900 * maxWidth), (int) (525 * maxHeight));
				}
				if (playerActiveOnTable == 1) {
					// With 14 cards and exactly one card chosen, by single click or as the only
					// multi-select, Discard and Discard&Declare appear, unless another player's
					// declaration has already been committed to.
					if ((is14Cards && clickedNo == 1) || (is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1)) {
						if ((!isValidDeclare)
								|| (_winnerPos <0 && isValidDeclare && (_pos != _lastMovePos) && !isCommiteDeclare)) {
							imgDiscard.paintIcon(c, g, (int) (780 * maxWidth), (int) (525 * maxHeight));
							imgDisnDec.paintIcon(c, g, (int) (840 * maxWidth), (int) (525 * maxHeight));
						}
					} else if ((_winnerPos <0 && isValidDeclare && _pos != _lastMovePos && !isCommiteDeclare)) {
						imgDeclare.paintIcon(c, g, (int) (840 * maxWidth), (int) (525 * maxHeight));
					}
				}

				// Show Sort Button
				if (!isSorted)
					imgSort.paintIcon(c, g, (int) (660 * maxWidth), (int) (525 * maxHeight));
				// show highlighter			
				if (isMultiSelect && arrMultiSelectedCardPosition != null && clickedNo == 0) {
					for (int i = 0; i < arrMultiSelectedCardPosition.size(); i++) {
						int pos = Integer.parseInt(arrMultiSelectedCardPosition.get(i).toString());
						imgHighlighter.paintIcon(c, g, (int) ((_gameCardsPos[pos][0] + 5) * maxWidth), (int) ((_gameCardsPos[pos][1] - 30) * maxHeight));
					}
					if (!groupsFull && arrMultiSelectedCardPosition.size() > 1)
						imgClick_to_group.paintIcon(c, g, (int) (720 * maxWidth), (int) (525 * maxHeight));
				} else if (clickedNo == 1 && tempClickedCardPosition != arrImage.size()) {
					imgHighlighter.paintIcon(c, g, (int) ((_gameCardsPos[tempClickedCardPosition][0] + 5) * maxWidth),
							(int) ((_gameCardsPos[tempClickedCardPosition][1] - 30) * maxHeight));
				}

				// The new-group button takes the sort button's place, so it appears only after
				// sorting.
				if (!groupsFull && isSorted && !isMultiSelect && isCardsShown==2) {
					if((!isValidDeclare) || (_winnerPos <0 && isValidDeclare && (_pos != _lastMovePos)  && !isCommiteDeclare))
						imgNew_group.paintIcon(c, g, (int) (660 * maxWidth), (int) (525 * maxHeight));
				}
			}
			//Breakout Match
			if (breakOutMatch) {
				g.setColor(Color.WHITE);
				g.setFont(new Font("Arial", Font.ITALIC, (owner.clientRoom.screenSize.width > 1023 ? 18 : 15)));
				g.drawString("Tie BreakOut Match ", (int) (575 * maxWidth), (int) (270 * maxHeight));
			}
			//draw chat message box
			Font font = new Font("Italic", Font.PLAIN, 15);
			chatMsgBox.setFont(font);
			chatMsgBox.setForeground(Color.MAGENTA);
			chatMsgBox.setBorder(BorderFactory.createMatteBorder(3, 3, 3, 3, Color.DARK_GRAY));
			chatMsgBox.setBounds((int)(10 * maxWidth), (int)(530 * maxHeight), (int)(100 * maxWidth), (int)(25 * maxHeight));
			
			//draw animation
			if ((arrImage.size() <= 0 && arrFixDealerCards != null && !arrFixDealerCards.isEmpty() && isPositionAnimationShown == 1 && arrPositionUsed.size() > 0))
			{
				int val1 = 180;
				int val2 =120;
				if (indexCardDisplayPosition > -1 && indexCardDisplayPosition < arrPositionUsed.size()) {
					imgAnimation[indexCardDisplayPosition][indexXPosition].paintIcon(c, g, (int) (val1 * maxWidth), (int) (val2 * maxHeight));
				}		
				indexXPosition++;
				if (indexXPosition >= 10) {
					indexCardDisplayPosition++;
					indexXPosition = 0;
					if (indexCardDisplayPosition >= arrPositionUsed.size()) {
						isPositionAnimationShown = 2;
						indexCardDisplayPosition = -1;
					}
				}
			}

			// After the animation each fixed dealer card is drawn at the closed-card spot whose
			// index matches its list position; reaching the last one lets the dealer tags show.
			if (arrImage.size() <= 0 && arrFixDealerCards != null && !arrFixDealerCards.isEmpty() && isPositionAnimationShown == 2) {
				for (int i = 0; i < arrFixDealerCards.size(); i++) {
					ImageIcon fixDealer = arrFixDealerCards.get(i);
					if (fixDealer != null)
						fixDealer.paintIcon(c, g, (int) (_closedCardsPos[i][0] * maxWidth), (int) ((_closedCardsPos[i][1] + 10) * maxHeight));
					
					if(i == arrFixDealerCards.size()-1)
						showTag = true;
				}
			}

			if (isCardsShown==2 && arrImage != null && !arrImage.isEmpty() && arrImage.size() > 0) {
				int counter = 0;
				// Card names parallel to the icons; a "--" name marks a separator slot.
				ArrayList arrCardName = getCardNameFromImageIconList(arrImage);
				for (int i = 0; i < arrImage.size(); i++) {
					ImageIcon gameCards = (ImageIcon) arrImage.get(i);
					if (gameCards != null) { 
						gameCards.paintIcon(c, g, (int) (_gameCardsPos[i][0] * maxWidth), (int) (_gameCardsPos[i][1] * maxHeight));
						if(arrJokerCardPosition != null && arrJokerCardPosition.contains(i))
						{
							imgJokerIcon.paintIcon(c, g, (int) (_gameCardsPos[i][0] * maxWidth), (int) ((_gameCardsPos[i][1] + 28) * maxHeight));
						}
						
						// The first group's label is drawn under card 0, but only when the hand
						// has more than one group code.
						if(i == 0)
						{
							if(arrValidInvalid == null || arrValidInvalid.length <= 1)
								continue;
							
							int tempVal = arrValidInvalid[0];
							if (tempVal == 0 || tempVal == 1)
								imgInValid.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 30) * maxWidth), (int) ((_gameCardsPos[i][1] + 50) * maxHeight));
							else if(tempVal == 2)
								imgTunnela.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 30) * maxWidth), (int) ((_gameCardsPos[i][1] + 50) * maxHeight));
							else if(tempVal == 3)
								imgPureSeq.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 30) * maxWidth), (int) ((_gameCardsPos[i][1] + 50) * maxHeight));
							else if(tempVal == 4)
								imgImpureSeq.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 30) * maxWidth), (int) ((_gameCardsPos[i][1] + 50) * maxHeight));
							else if(tempVal == 5)
								imgSet.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 30) * maxWidth), (int) ((_gameCardsPos[i][1] + 50) * maxHeight));
							else if(tempVal == 6)
								imgJokers.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 30) * maxWidth), (int) ((_gameCardsPos[i][1] + 50) * maxHeight));
						}
						else
						{
							// At each separator the counter moves to the next group and its label
							// is drawn just right of the separator. A hand of three groups has
							// codes at 0, 1 and 2, drawn under card 0 and the first and second
							// separators.
							if(arrCardName == null || arrCardName.size() <= 0 || arrCardName.size() != arrImage.size() || !arrCardName.get(i).toString().equals("--") || arrValidInvalid == null || arrValidInvalid.length < 1)
								continue;
							counter++;
							if(counter < arrValidInvalid.length)
							{	
								int tempVal = arrValidInvalid[counter];
								if(tempVal == 0 || tempVal == 1)
									imgInValid.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 50) * maxWidth), (int) ((_gameCardsPos[i][1] + 50) * maxHeight));		
								else if(tempVal == 2)
									imgTunnela.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 50) * maxWidth), (int) ((_gameCardsPos[i][1] + 50) * maxHeight));
								else if(tempVal == 3)
									imgPureSeq.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 50) * maxWidth), (int) ((_gameCardsPos[i][1] + 50) * maxHeight));
								else if(tempVal == 4)
									imgImpureSeq.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 50) * maxWidth), (int) ((_gameCardsPos[i][1] + 50) * maxHeight));
								else if(tempVal == 5)
									imgSet.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 50) * maxWidth), (int) ((_gameCardsPos[i][1] + 50) * maxHeight));
								else if(tempVal == 6)
									imgJokers.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 50) * maxWidth), (int) ((_gameCardsPos[i][1] + 50) * maxHeight));
							}				
						}
					}
				}
				showTag = true;
			}
			
			// Dealer and first-player tags appear only after the deal or the dealer-card display
			// has finished.
			if(showTag)
			{
				if (_dealerPos != -1) {
					dealerTag.paintIcon(c, g, (int)(_tagPos[_dealerPos][0] * maxWidth), (int)(_tagPos[_dealerPos][1] * maxHeight));
				}
				if (_rummyPlyrPos != -1) {
					rummyPlyrTag.paintIcon(c, g, (int)(_tagPos[_rummyPlyrPos][0] * maxWidth), (int)(_tagPos[_rummyPlyrPos][1] * maxHeight));
				}
			}				
			g.setColor(Color.white);
			String[] playerDets = null;
			// Name boxes come from "pos:name:..." entries; they stop once the result window sets
			// plyrsName.
			if (!plyrsName && _playerCount > 0) 
			{
				for (int j = 0; j < _playerCount; j++) 
				{
					g.setFont(new Font("Verdana", Font.BOLD, (owner.clientRoom.screenSize.width > 1023 ? 10 : 8)));
					playerDets = _playerDetails[j].split("\\:");
					int pos = Integer.parseInt(playerDets[0]);
					g.setColor(Color.WHITE);
					lastMoveBox.paintIcon(c, g, (int)(_boxesPos[pos][0] * maxWidth), (int)(_boxesPos[pos][1] * maxHeight));
					g.drawString(playerDets[1], (int)((_boxesPos[pos][0] + 26) * maxWidth), (int)((_boxesPos[pos][1] + 13) * maxHeight));
				}
			}
			// An hour without sending any packet makes the client leave the table.
			if (_lastMoveSentTime != -1 && (System.currentTimeMillis() - _lastMoveSentTime >= 3600000)) {
				_lastMoveSentTime = -1;
				owner.tryExit();
			}
			// The deck chosen in SelectCards replaces the closed-pile image once, then the dialog
			// is disposed.
			if (selCard != null && DealsRoomSkin.cardSet) {
				imgBlankCard = Utils.getIcon("images/Cards/" + DealsRoomSkin.cardName + ".png");
				imgBlankCard.setImage(imgBlankCard.getImage().getScaledInstance((int)(50* maxWidth), (int)(60* maxHeight), java.awt.Image.SCALE_SMOOTH));
				DealsRoomSkin.cardSet = false;
				selCard.dispose();
				selCard = null;
			}
				
			imgBlankCard.paintIcon(c, g, (int)(400 * maxWidth), (int)(225 * maxHeight));
						
			g.setColor(Color.BLACK);
			g.setFont(new Font("Verdana", Font.BOLD, (owner.clientRoom.screenSize.width > 1024 ? 14 : 12)));
			g.drawString("DECK OPTIONS", (int) (390 * maxWidth), (int) (295	* maxHeight));
			//Show last move string action
			if (_lastMovePos != -1) {
				g.setFont(new Font("Verdana", Font.BOLD, (owner.clientRoom.screenSize.width > 1023 ? 10 : 9)));
				g.setColor(Color.WHITE);
				String[] tokens = _lastMoveStr.split("\\'");
				if(tokens.length > 1)
				{
					g.drawString(tokens[0], (int) ((_boxesPos[_lastMovePos][0] + 8) * maxWidth), (int) ((_boxesPos[_lastMovePos][1] + 25) * maxHeight));
					g.drawString(tokens[1], (int) ((_boxesPos[_lastMovePos][0] + 41) * maxWidth), (int) ((_boxesPos[_lastMovePos][1] + 25) * maxHeight));
				}
				else
					g.drawString(tokens[0], (int) ((_boxesPos[_lastMovePos][0] + 8) * maxWidth), (int) ((_boxesPos[_lastMovePos][1] + 25) * maxHeight));
			}
			//Show timer
			if (isGameOn) 
			{
				// Normal turn timer: the bar length is _counterMoves * 360 / 30, 12 px per second,
				// so 30 s gives 360 px and 15 s gives 180. When the move counter is spent and the
				// time bank runs, its bar is _counterTimeBank * 360 / 15 / 4, 6 px per second.
				if (!isValidDeclare && playerActiveOnTable > 0) 
				{
					Graphics2D timergd = (Graphics2D) g;
					timergd.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));
					float alpha = 0.70f;
					timergd.setColor(Color.GREEN);
					int type = AlphaComposite.SRC_OVER;
					if (_counterMoves > (int) (0.50 * counterMovesVal) && (_counterMoves != 0))
					{
						timergd.setColor(Color.GREEN);
						alpha = 0.90f;
					} 
					else if (_counterMoves > (int) (0.25 * counterMovesVal) && (_counterMoves != 0))
					{
						timergd.setColor(Color.YELLOW);
						alpha = 0.90f;
					} else 
					{
						timergd.setColor(Color.RED);
						alpha = 0.90f;
					}
					AlphaComposite rule = AlphaComposite.getInstance(type, alpha);
					timergd.setComposite(rule);
					int angle = _counterMoves * 360 / 30;
					if (_counterMoves > 0 && _nextMovePos <= 5 && _nextMovePos >= 0) {
						timergd.setColor(Color.GREEN);		
						timergd.fillRect((int) ((_lastMvPos[_nextMovePos][0] + 12) * maxWidth), (int) ((_lastMvPos[_nextMovePos][1] + 28) * maxHeight), angle, 3);
						if (_counterMoves > (-1) && _winnerPos == -1) 
						{
							g.setFont(new Font("Arial", Font.BOLD, (owner.clientRoom.screenSize.width > 1023 ? 10 : 12)));

							timergd.setColor(Color.BLACK);
							g.drawString("Time Left:" + _counterMoves, (int) ((_lastMvPos[_nextMovePos][0] + 15) * maxWidth), (int) ((_lastMvPos[_nextMovePos][1] + 42) * maxHeight));
						} 
						else if (disProt > 0 && _counterTimeBank > 0) 
						{
							g.setFont(new Font("Arial", Font.BOLD, (owner.clientRoom.screenSize.width > 1023 ? 10 : 12)));

							timergd.setColor(Color.RED);
							angle = _counterTimeBank * 360 / 15;
							timergd.fillRect((int) ((_lastMvPos[_nextMovePos][0] + 12) * maxWidth), (int) ((_lastMvPos[_nextMovePos][1] + 28) * maxHeight), (angle / 4), 3);
							g.drawString("Time Bank:" + _counterTimeBank, (int) ((_lastMvPos[_nextMovePos][0] + 15) * maxWidth), (int) ((_lastMvPos[_nextMovePos][1] + 42) * maxHeight));
						}
					}
					rule = AlphaComposite.getInstance(type, 1.0f);
					timergd.setComposite(rule);		
				} 
				else 
				{
					Graphics2D timergd = (Graphics2D) g;
					timergd.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));
					float alpha = 0.70f;
					timergd.setColor(Color.GREEN);
					int type = AlphaComposite.SRC_OVER;
					if (_counterMoves > (int) (0.50 * counterMovesVal) && (_counterMoves != 0)) {
						timergd.setColor(Color.GREEN);
						alpha = 0.90f;
					} else if (_counterMoves > (int) (0.25 * counterMovesVal)
							&& (_counterMoves != 0)) {
						timergd.setColor(Color.YELLOW);
						alpha = 0.90f;
					} else {
						timergd.setColor(Color.RED);
						alpha = 0.90f;
					}
					AlphaComposite rule = AlphaComposite.getInstance(type, alpha);
					timergd.setComposite(rule);
					int angle = _counterMoves * 360 / 300;
					if (_counterMoves > 0) {
						String[] playerDetails = null;
						if (_playerCount > 0) {
							for (int j = 0; j < _playerCount; j++) 
							{									
								g.setFont(new Font("Verdana",Font.BOLD, (owner.clientRoom.screenSize.width > 1023 ? 12 : 10) ));
								playerDetails = _playerDetails[j].split("\\:");
								int pos = Integer.parseInt(playerDetails[0]);
								int observer_status = Integer.parseInt(playerDetails[2]);
								if (pos != _validDeclarePlyrId && observer_status == 2 && (!isCommiteDeclare || pos != _pos))
								{
									timergd.setColor(Color.GREEN);		
												
									timergd.fillRect((int) ((_lastMvPos[pos][0] + 12) * maxWidth), (int) ((_lastMvPos[pos][1] + 28) * maxHeight), (angle / 5), 3);
									if (_counterMoves > (-1) ) {
	
										g.setFont(new Font("Arial", Font.BOLD,(owner.clientRoom.screenSize.width > 1023 ? 10 : 12)));
	
										timergd.setColor(Color.BLACK);
										g.drawString("Time Left:" + _counterMoves, (int) ((_lastMvPos[pos][0] + 10) * maxWidth), (int) ((_lastMvPos[pos][1] + 42) * maxHeight));
	
									} 		
								}
							}
						}
					}
					rule = AlphaComposite.getInstance(type, 1.0f);
					timergd.setComposite(rule);
					// When the declare-phase count reaches 0 and no group string is pending, this
					// client's current hand is grouped and sent as move 128 through case 104.
					if (_counterMoves == 0 && _nextMovePos == 111) 
					{
						System.out.println("coming here : "+_declareString);
							if(_declareString.compareToIgnoreCase("test") == 0)
							{
								arrImage = getCleanedList(arrImage);
								if(arrImage.size() > 0)
									_declareString = getDeclareString(arrImage);
								System.out.println("sending loser cards : "+_declareString);
								selectedVPOption = 104;
								_selectedMove = 128;
								this.doSelectedAction();
								_counterMoves = -1;
							} 
						}
					}
			}
			// The refresh icon waits for a click that applies the new chip value.
			if (flagChipsUpdate) {
				imgRefChips.paintIcon(c, g, (int)(10 * maxWidth), (int)(485 * maxHeight));
			}
			if (!isGameOn) {
				waitImg.paintIcon(c, g, (int)(269 * maxWidth), (int)(320 * maxHeight));
			}
			if (reportOn) {
				reportImg.paintIcon(c, g, (int)(5 * maxWidth), (int)(100 * maxHeight));
			} else {
				repp.paintIcon(c, g, (int)(5 * maxWidth), (int)(95 * maxHeight));
			}
			if(flagMailSent)
			{
				imgMailSent.paintIcon(c, g, (int)(5 * maxWidth), (int)(150 * maxHeight));
				counterMailSent++;
				if (counterMailSent >= 30) {
					flagMailSent = false;
					counterMailSent = 0;
				}
			}
			// The sit toggle shows only with the report box closed; Sit Out needs an active seat.
			if (!reportOn)
			{	
				if (playerSittingOut) {
					imgSitin.paintIcon(c, g, (int) (5 * maxWidth), (int) (125 * maxHeight));
				} else if (playerActiveOnTable > 0)
					imgSitout.paintIcon(c, g, (int) (5 * maxWidth), (int) (125 * maxHeight));								
			}

			// info icon
			g.setFont(new Font("Verdana", Font.PLAIN, (owner.clientRoom.screenSize.width >= 1600 ? 10 : 9)));
			g.setColor(Color.WHITE);
			if (imgOrAnn == 0) {
				infoImg.paintIcon(c, g, (int) (385 * maxWidth), (int) (450 * maxHeight));
				int num = 1;
				int deals = 2;
				g.drawString("Fixed deals based game. 13 cards rummy game.", (int) (390 * maxWidth), (int) (485 * maxHeight));
				g.drawString("1 Joker per deck. If 2 players are there, one deck is used.", (int) (390 * maxWidth), (int) (500 * maxHeight));
				g.drawString("For 3 or 4 players, two decks used. For more, three decks used.", (int) (390 * maxWidth), (int) (515 * maxHeight));
				g.drawString("Drops allowed. First drop 20 points. Mid drop 40 points.", (int) (390 * maxWidth), (int) (530 * maxHeight));
				// The table index sets the text: 0 to 3 give rate tid+1 and 2 deals, 4 to 7 give
				// rate tid-3 and 3 deals, above 7 rate tid-7 and 6 deals. For table 5 that reads
				// rate 2 and 3 deals.
				if(_tid <= 3)
					num = _tid+1;
				else if(_tid <= 7)
				{
					num = (_tid+1)-4;
					deals = 3;		
				}
				else
				{
					num = (_tid+1)-8;
					deals = 6;
				}
				
				g.drawString("Points to Chips conversion rate  "+num +" and number of deals : "+deals, (int) (390 * maxWidth), (int) (545 * maxHeight));
			}
			// announcement icon
			else if (imgOrAnn >= 1) {
				annImg.paintIcon(c, g, (int) (385 * maxWidth), (int) (450 * maxHeight));
				// Without a seat the panel asks the player to join, and adds game-in-progress
				// lines while a game runs.
				if (playerActiveOnTable <= 0) {
					g.drawString("Please click on JOIN to sit on table.", (int) (390 * maxWidth), (int) (485 * maxHeight));
					if (isGameOn) {
						g.drawString("Game in Progress.", (int) (390 * maxWidth), (int) (500 * maxHeight));
						g.drawString("If you join, you will be dealt cards in next game.", (int) (390 * maxWidth), (int) (515 * maxHeight));
						g.drawString("Or you can join a new table to play.", (int) (390 * maxWidth), (int) (530 * maxHeight));
					}
				} else {
					if (imgOrAnn == 1) 
					{
						if (counterNextGame > 0)
							g.drawString("New game starts in " + counterNextGame
									+ " seconds.", (int) (390 * maxWidth), (int) (485 * maxHeight));
						else
							g.drawString("New game starts now.", (int) (390 * maxWidth), (int) (485 * maxHeight));
					} 
					else if (imgOrAnn == 2) 
					{
						if (counterNextGame > 0)
							g.drawString("New round starts in " + counterNextGame
									+ " seconds.", (int) (390 * maxWidth), (int) (485 * maxHeight));
						else
							g.drawString("New round starts now.", (int) (390 * maxWidth), (int) (485 * maxHeight));
					}			
				}
			}
			// The discard card gets the joker marker when its index equals any of the four
			// rummyJokers indices.
			if(isCardsShown >= 1 && rummyJokers != null)
			{
				if(imgDiscardedCard != null)
				{
					imgDiscardedCard.paintIcon(c, g, (int)(505 * maxWidth), (int)(225 * maxHeight));
					for(int k=0;k<rummyJokers.length;k++){
						if(discardCardNo == rummyJokers[k]){
							imgJokerIcon.paintIcon(c, g, (int)(509 * maxWidth), (int)(268 * maxHeight));
							break;
						}
					}
				}
				if(imgRummyJokerCard != null)
				{
					imgRummyJokerCard.paintIcon(c, g, (int)(360 * maxWidth), (int)(235 * maxHeight));		
				}
				if(potValue != null && !potValue.isEmpty())
				{
					g.setColor(Color.WHITE);
					g.setFont(new Font("Veranda", Font.BOLD, (owner.clientRoom.screenSize.width > 1023 ? 16 : 14)));
					g.drawString("Pot Value : "+potValue, (int)(575 * maxWidth), (int)(250 * maxHeight));
				}
			}
			
			g.setColor(Color.BLACK);
			g.setFont(new Font("Verdana", Font.BOLD, (owner.clientRoom.screenSize.width > 1023 ? 10 : 10)));
			if(openScoreBoard)
			{
				// Each seat's running totals are listed 9 px apart with round numbers at x 830; a
				// single total is labelled with roundNo instead.
				for(int i=0; i<6; i++)
				{
					if(totalpts[i] != null && !totalpts[i].isEmpty()){
						if(totalpts[i].size() > 1){
							for(int j=0;j<totalpts[i].size();j++){
								g.drawString((j+1)+"", (int)(830 * maxWidth), (int)((_playerScore[0][1] + (j*9)) * maxHeight));
								g.drawString(totalpts[i].get(j)+"", (int)(_playerScore[i][0] * maxWidth), (int)((_playerScore[i][1] + (j*9)) * maxHeight));
							}
						}	
						else{
							g.drawString(totalpts[i].get(0)+"", (int)(_playerScore[i][0] * maxWidth), (int)(_playerScore[i][1] * maxHeight));
							g.drawString(roundNo+"", (int)(830 * maxWidth), (int)(_playerScore[0][1] * maxHeight));
						}						
					}
				}
			}
			
			// The result window opens when a round winner is known or a game-over summary exists.
			if (_winnerPos >= 0 || (gameString != null && !gameString.isEmpty())) 
			{
				int winnerPos = -1;
				String winnerName = "", potVal = "";
				if (resultWindow != null) {
					resultWindow.paintIcon(c, g, (int)(110 * maxWidth), (int)(80 * maxHeight));
				}
				// Opening the result window ends multi-select and hides the seat name boxes.
				isMultiSelect = false;
				plyrsName = true;
				for (int j = 0; arrImageWinner != null && j < arrImageWinner.size(); j++) {
					ImageIcon gameCards = (ImageIcon) arrImageWinner.get(j);
					if (gameCards != null)
						gameCards.paintIcon(c, g, (int)(_winnerCardsPos[j][0] * maxWidth), (int)(_winnerCardsPos[j][1] * maxHeight));
				}
				g.setColor(Color.WHITE);
				g.setFont(new Font("Verdana", Font.BOLD,(owner.clientRoom.screenSize.width > 1023?12:10)));
				if(gameString != null && !gameString.isEmpty()){
					if(gameString.contains("|")){
						// Several winners share the game: each "pos'name'pot" is drawn side by
						// side with a step chosen from the name's length.
						String[] value = gameString.split("\\|");
						for (int i = 0; i < value.length; i++) 
						{	
							String[] player = value[i].split("\\'");
							winnerPos = Integer.parseInt(player[0]);
							winnerName = player[1];
							double pot = Double.parseDouble(player[2]);
							// Rounds the pot to two decimals: 12.345 becomes 1234.5, rounds to
							// 1235 and then 12.35.
							double roundOff = (double)Math.round(pot * 100)/ 100;
							potVal = String.valueOf(roundOff);							
							g.drawString(" Winner : ", (int) (300 * maxWidth), (int) (205 * maxHeight));
							if(winnerName.length() < 7)
								g.drawString(winnerName+" (Pot - "+potVal+") ", (int) ((345+(i*95)) * maxWidth), (int) (205 * maxHeight));
							else if(winnerName.length() >= 7 && winnerName.length() < 12)
								g.drawString(winnerName+" (Pot - "+potVal+") ", (int) ((345+(i*125)) * maxWidth), (int) (205 * maxHeight));
							else if(winnerName.length() >= 12 && winnerName.length() < 20)
								g.drawString(winnerName+" (Pot - "+potVal+") ", (int) ((345+(i*175)) * maxWidth), (int) (205 * maxHeight));
						}
						
						Iterator<Entry<Integer, String>> it = playersName.entrySet().iterator();
						while (it.hasNext()) {
							Map.Entry<Integer, String> entry = it.next();
							int i = entry.getKey();
							if (playersName.get(i) != null)
								g.drawString(playersName.get(i), (int) (_playersName[i][0] * maxWidth), (int) (_playersName[i][1] * maxHeight));
						}
						//show total won score
						for(int k=0;k<playersName.size();k++)
							g.drawString(total[k]+"", (int) (_totalWonScore[k][0] * maxWidth), (int) (_totalWonScore[k][1]	* maxHeight));
					}	
					else{
						String[] player = gameString.split("\\'");
						// One winner: the single "pos'name'pot" entry fills the Winner line.
						for (int j = 0; j < player.length; j++) 
						{
							winnerPos = Integer.parseInt(player[0]);
							winnerName = player[1];
							potVal = player[2];
						}
						if (playersName.size() > 0)
							g.drawString(" Winner : " + winnerName+" (Pot - "+potVal+")", (int) (420 * maxWidth), (int) (205 * maxHeight));	
						
						Iterator<Entry<Integer, String>> it = playersName.entrySet().iterator();
						while (it.hasNext()) {
							Map.Entry<Integer, String> entry = it.next();
							int i = entry.getKey();
							if (playersName.get(i) != null)
								g.drawString(playersName.get(i), (int) (_playersName[i][0] * maxWidth), (int) (_playersName[i][1] * maxHeight));
						}
						//show total won score
						for(int k=0;k<playersName.size();k++)
							g.drawString(total[k]+"", (int) (_totalWonScore[k][0] * maxWidth), (int) (_totalWonScore[k][1]	* maxHeight));	
					}		
				}				
				else
					g.drawString("Round Winner  :  " + playersName.get(_winnerPos), (int) (420 * maxWidth), (int) (205 * maxHeight));

				// show players name for result window
				Iterator<Entry<Integer, String>> it = playersName.entrySet().iterator();
				while (it.hasNext()) {
					Map.Entry<Integer, String> entry = it.next();
					int i = entry.getKey();
					if (playersName.get(i) != null)
						g.drawString(playersName.get(i), (int) (_playersName[i][0] * maxWidth), (int) (_playersName[i][1] * maxHeight));
				}
				
				// show all players name and points for result window
				for (int z = 0; z < 6; z++) {
					if (playersPts[z] != null && !playersPts[z].isEmpty()) {
						for (int i = 0; i < playersPts[z].size(); i++) {
							// Regular deal rows depend on the table: 2 for tables 0 to 3, 3 for 4
							// to 7, 6 for 8 to 10, each 21 px apart. Further scores, such as a
							// fourth on table 5, go to the tie-break row.
							if ((_tid <= 3 && i < 2) || (_tid > 3 && _tid <= 7 && i < 3) || (_tid > 7 && _tid <= 10 && i < 6) ) {
								g.drawString(playersPts[z].get(i) + "", (int) (_roundScore[z][0] * maxWidth), (int) ((_roundScore[z][1] + (i*21)) * maxHeight));
							}
							else {
								g.drawString(playersPts[z].get(i) + "", (int) (_breakoutScorePos[z][0] * maxWidth), (int) (_breakoutScorePos[z][1] * maxHeight));
							}
						}
					}
				}
				// show total score
				for (int k : playersName.keySet())
				{
					g.drawString(total[k]+"", (int) (_totalWonScore[k][0] * maxWidth), (int) (_totalWonScore[k][1]	* maxHeight));
					if (playersTotalChips != null && !playersTotalChips.isEmpty()) 
					{
						for (int m = 0; m < playersTotalChips.size(); m++) 
							g.drawString("(C-"+playersTotalChips.get(m)+")", (int) ((_totalWonScore[m][0] + 17) * maxWidth), (int) (_totalWonScore[m][1] * maxHeight));
					}
					
				}				
				// Winner or game-over animation: frame 0 stays for 26 passes, then one frame per
				// pass until frame 40, about 65 passes in all, after which initGame clears the
				// round.
				if (gameString != null && !gameString.isEmpty()) 
				{
					isWinnerImgDone = false;
					if (winnerPos == _pos)
					{
						winnerImg[winnerImgIndex].paintIcon(c, g, (int)(900 * maxWidth), (int)(295 * maxHeight));
						counterImgIndex++;
						if (counterImgIndex > 25)
						{
							winnerImgIndex++;
							if (winnerImgIndex >= 40) 
							{
								isWinnerImgDone = true;
								winnerImgIndex = 0;
								initGame();
								plyrRoundNo = -1;
								counterImgIndex = 0;
							}
						}
					}
					else
					{
						gameOverImg.paintIcon(c, g, (int)(900 * maxWidth), (int)(295 * maxHeight));
						counterImgIndex++;
						if (counterImgIndex > 25)
						{
							winnerImgIndex++;
							if (winnerImgIndex >= 40) 
							{
								isWinnerImgDone = true;
								winnerImgIndex = 0;
								initGame();
								plyrRoundNo = -1;
								counterImgIndex = 0;
							}
						}
					}
				}
			}
			else if(_pos != -1 && _pos < 6 && isGameOn)
			{	
				//Roll Over effect to highlight player image
				if (counterRollOver < 25)
					highlighter.paintIcon(c, g, (int)(_lastMvPos[_pos][0] * maxWidth), (int)(_lastMvPos[_pos][1] * maxHeight));
				counterRollOver++;
				if (counterRollOver >= 40) 
					counterRollOver = 0;	
			}					
			g.setColor(Color.WHITE);
			g.setFont(new Font("Arial", Font.BOLD, (owner.clientRoom.screenSize.width > 1023 ? 18 : 14)));
			g.drawString(players[0].getPlayerName()+"", (int)(923 * maxWidth), (int)(60 * maxHeight));
			if(isCardsShown >= 1)
				g.drawString((int) players[0].getPlayerChips()+"", (int)(923 * maxWidth), (int)(90 * maxHeight));
			else
				g.drawString("", (int)(923 * maxWidth), (int)(90 * maxHeight));
			
			// Replays the discard reminder sound every 7 seconds while this seat still has to
			// discard.
			if(playChooseCardSound > 0 && _pos == _nextMovePos){
				long t1 = System.currentTimeMillis() - playChooseCardSoundTime;
				if(t1 >= 7000 && playChooseCardSound == 2){
					owner.tryPlayEffect(SoundManager.rummyplsdiscard);
					playChooseCardSoundTime = System.currentTimeMillis();
				}		
			}
		}
					
			
		// Prompts this client to group and declare while another player's valid declaration is
		// pending.
		if(_winnerPos < 0 && isValidDeclare && _pos != _lastMovePos && status==2  && isGameOn)
		{
			g.setColor(Color.WHITE);
			g.drawString(_validDeclarePlayer+" has made a valid declaration.Please group your card and click Declare.",(int) (260 * maxWidth),(int) (300 * maxHeight));
		}
		else if(_winnerPos < 0 && isValidDeclare && _pos == _lastMovePos)
		{
			g.setColor(Color.WHITE);
			g.drawString("Congratulations! You have made a valid declaration.Wait for others to Declare.",(int) (260 * maxWidth),(int) (300 * maxHeight));		
		}
				
		if(isMultiSelect)
			g.drawString("Please select a group first", (int) (427 * maxWidth), (int) (320 * maxHeight));
		
		// Sleeping here delays the painting thread by 50 ms each pass, which limits how fast the
		// self-repaint loop below runs.
		try {
			Thread.currentThread().sleep(50);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}
		owner.repaint();
	}

	@Override
	public void mouseMoved(int mouseX, int mouseY) {
		// Hover state is rebuilt from scratch on every move.
		mouseoverVPOption = -1;
		owner.setCursor(null);
		Rectangle r=null;
		selectedMouseHover = -1;
		if(!_tableOpen)
		{
			// Hit boxes are 101 by 32 at the scaled lobby row origins.
			for(int i=0;i<10;i++)
			{			
				r = new Rectangle((int)(_tablesIconPos[i][0] * maxWidth), (int)(_tablesIconPos[i][1] * maxHeight), (int)(101 * maxWidth), (int)(32 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY)) 
				{		
					selectedMouseHover = i;
					break;
				}
			}			
		}
		else 
		{
			if(_isPlayer == 1)
			{
				r = new Rectangle((int)(10 * maxWidth), (int)(330 * maxHeight), (int)(80 * maxHeight), (int)(45 * maxHeight));
				if(r.getBounds().contains(mouseX, mouseY))
					mouseoverVPOption = 108;
				r = new Rectangle((int)(10 * maxWidth), (int)(370 * maxHeight), (int)(80 * maxHeight), (int)(45 * maxHeight));
				if(r.getBounds().contains(mouseX, mouseY))
					mouseoverVPOption = 104;
			}
			else
			{
				r = new Rectangle((int)(23 * maxWidth), (int)(482 * maxHeight), (int)(50 * maxHeight), (int)(30 * maxHeight));
				if(r.getBounds().contains(mouseX, mouseY))
					mouseoverVPOption = 107;
			}
		}
		owner.repaint();
	}

	@Override
	public void mousePressed(MouseEvent e) {
		if(e.isPopupTrigger())
			isPopUp = true;
	}

    @Override
    public void mouseClicked(int x,int y) {

        // Both codes are cleared so only a hit box matched by this click can set them.
        selectedVPOption=-1;
        mouseoverVPOption=-1;
        System.out.println("x : "+(double)x/maxWidth+", y : "+(double)y/maxHeight+"  , _isPlayer : "+_isPlayer);
        System.out.println("isvalidecl : "+isValidDeclare+" , nextmovepos : "+_nextMovePos+" , lastmovepos : "+_lastMovePos+", _winnerPos : "+_winnerPos+", iscommitdeclare : "+isCommiteDeclare+", countermoves : "+_counterMoves+" , arrMultiSelectedCardPosition : "+arrMultiSelectedCardPosition+" ,"+" tempClickedCardPosition : "+tempClickedCardPosition);
        System.out.println("iscardsshow : "+isCardsShown+" , showtag : "+showTag+" kick : "+flagPlayerKickedOut+" , chips : "+flagChipsUpdate);
        System.out.println("issorted : "+isSorted+", flagresawait : "+flagResponseAwaited+", markreg : "+makeCardsRegUnclickable);
        System.out.println("disproton : "+disProt+", countertb : "+_counterTimeBank+", vald: "+(!isValidDeclare)+", stat:"+playerActiveOnTable+", isgameon: "+isGameOn);
        
        Rectangle r=null;

        // Card Group Help sign click
        
        r=new Rectangle((int)(390*maxWidth),(int)(295*maxHeight),(int)(105*maxWidth),(int)(12*maxHeight));
        // The DECK OPTIONS label opens the deck chooser and ends the click.
        if(r.getBounds().contains(x, y)){
            selCard = new SelectCards(owner.clientRoom,skin);
            return;
        }
        
        if(openScoreBoard){
            r=new Rectangle((int)(1000*maxWidth),(int)(420*maxHeight),(int)(15*maxWidth),(int)(15*maxHeight));
            if(r.getBounds().contains(x, y)){
                openScoreBoard = false;
            }
        }
        
        // Game clicks count only when no reply is pending, no chip refresh waits, the seat is not
        // kicked, no winner is shown and cards are clickable.
        if (flagChipsUpdate == false && flagResponseAwaited == false && flagPlayerKickedOut == false && _winnerPos == -1 && makeCardsRegUnclickable == false) {
               _selectedMove = -1;
               
// Code for clicks in card area!!!
             
              if (arrImage.size() > 12 && isCardsShown == 2 && showTag == true) {
        		
        		// Card row hit area from x 230 across 900 px, matching the 30 px slot pitch used
        		// by getPosition; it needs more than 12 cards shown with tags.
        		r = new Rectangle((int) (230*maxWidth), (int)(330*maxHeight), (int)(900*maxWidth),(int) (45*maxHeight));
                if (r != null) {
                        if (r.getBounds().contains(x, y)) {
                                 clickedNo++;
                                 
                                 // Converts back to layout units: a click at unscaled x 395 gives
                                 // (395 - 230) / 30 = 5, the sixth slot.
                                 int position = getPosition(x/maxWidth, y/maxHeight);
                                 System.out.println("position ======================== : "+position);
                                 
                                 // A click past the last card cancels any selection.
                                 if (position > arrImage.size() - 1) {
                                	 clickedNo = 0;
                                         return;
                                 }
                                 // Separator icons give -1, so clicking one cancels the selection.
                                 int cardNo = getCardNoFromCardPositionInArray(arrImage, position);
                                 
                                 if (isMultiSelect) {
                                         if (cardNo == -1)
                                                 clickedNo = 0;
                                         else {
                                           	  // multi select code                           	  
                                                   if (arrMultiSelectedCardPosition.contains(position))
                                           	               arrMultiSelectedCardPosition.remove(new Integer(position));
                                                   else
                                           	               arrMultiSelectedCardPosition.add(position);
                                                   // Multi-select never enters single-select, so
                                                   // clickedNo returns to 0 after each toggle.
                                                   clickedNo = 0;
                                           	
                                                  } // end multiselect code
                                       } // end else
                                 
                                 else {
                                 // single select code
                                 if (clickedNo == 1) 
                                 {  
                                	 // The first click remembers the picked icon and, unless it is
                                	 // a separator, its slot.
                                	 tempCard = arrImage.get(position);
                                	 System.out.println("****** cardNo:"+cardNo);
                                	 if (cardNo == -1)
                                		 	clickedNo = 0;
                                	 else
                                		 	tempClickedCardPosition = ((byte) position);
                                 }
                                 else if (clickedNo == 2) 
                                 {               
                                	 if(tempClickedCardPosition > arrImage.size()-1){
                                		 clickedNo=0;
                                		return;
                                		}
                                	 		// Remove then insert: picking slot 2 and clicking slot
                                	 		// 6 removes the card, shifts slots 3 to 6 left by one,
                                	 		// and puts it back at index 6.
                                	 		arrImage.remove(tempClickedCardPosition);
                                	 		arrImage.add(position, tempCard);
                                	 		// Cleaning tidies separators and recomputes group
                                	 		// labels after the move.
                                	 		arrImage = getCleanedList(arrImage);
                                	 		tempCard = null;
                                	 		clickedNo = 0;
                                 } 
                                 } // end single select
                        } // end contains if
                } // end r null if	
               } // end if clicks in card area
               
               if (_tableOpen == false) { // if table not open
		        
			for (int i=0; i < 10; i++) {
				r = new Rectangle((int)(_tablesIconPos[i][0]*maxWidth),(int)(_tablesIconPos[i][1]*maxHeight),(int)(101*maxWidth),(int)(32*maxHeight));
				if (r.getBounds().contains(x, y)) {
					// Only rows filled by the server respond.
					if (_tablesInfo[i]._valid == true) {
						_selectedMove = 0;						
						// Choosing a different table drops the old seat and marks a full table so
						// Join is hidden.
						if (i != _tid) {
							_tid = i;
							int currentCountPlayers = _tablesInfo[i].getCountCurrentPlayers();	
							int maxNoPlayers = _tablesInfo[i].getMaxPlayers();
							System.out.println("current no of players @@@@@@@@@@@@@@@@@@@@@@@@@@@ : "+currentCountPlayers+" and max no of players : "+maxNoPlayers);
							if(currentCountPlayers == maxNoPlayers)
							{
								tableFull = true;
								System.out.println("table fULLLLLLLLLLLLLLLLLLLLLLLLLLL : "+tableFull);
							}
							_pos = -1;
						}
                                                _isPlayer = 0;
             					// 102 asks the server to seat this client as an observer of the
             					// chosen table.
             					selectedVPOption = 102;
                                                if(i <=3)
                                                        resultWindow = resultWindow2;
                                                else if(i <=7 )
                                                        resultWindow = resultWindow3;
                                                else
                                                    resultWindow = resultWindow6;
                                                System.out.println("resultWindow ==========================>>>>>>>>>>>>>>>>> :" +resultWindow.toString());
                                                // The table view opens right away, with the chat
                                                // controls visible.
                                                _tableOpen = true;
                                                msgSend.setVisible(true);
                                                chatMsgBox.setVisible(true);
                                                break;
					} // end if table valid
				} // end if contains
			} // end for
		} else {
						
			/**
			 * Game Rules link click	
			**/
			r = new Rectangle((int)(140*maxWidth),(int)(530*maxHeight),(int)(35*maxWidth),(int)(25*maxHeight));
			if(r.getBounds().contains(x, y)){     
				// Rules open in their own dialog and end the click.
				new GameRules(owner.clientRoom.lobbyFrame,strRules);
				return;
			}
						
			/**
			 * Game History link click	
			**/
			r = new Rectangle((int)(180*maxWidth),(int)(530*maxHeight),(int)(35*maxWidth),(int)(25*maxHeight));
			if(r.getBounds().contains(x, y)){     
				// Only one history window is kept; an old one is disposed first.
				if(gm!=null)
                                        gm.dispose();
                                gm = new GameHistory(owner.clientRoom,gameHistString);
			}        
                        
                        // Code for score board click
                        
                        r = new Rectangle((int)(960*maxWidth),(int)(525*maxHeight),(int)(50*maxWidth),(int)(30*maxHeight));
                        if (r.getBounds().contains(x, y)){
                                openScoreBoard = true;
                        }
                           
                        // Code for back to lobby click
                        if (_isPlayer == 1) {
                        	        // Back returns a non-seated viewer to the lobby, requests a
                        	        // fresh list and clears seat and tags.
                        	        r = new Rectangle((int)(260*maxWidth),(int)(530*maxHeight),(int)(35*maxWidth),25);
					if(r.getBounds().contains(x, y)){
                                                _tableOpen = false;                                            
     				                selectedVPOption = 110;
				                _listEstTime=System.currentTimeMillis();
                                                SoundManager.stopAudio(SoundManager.rummyjointable);
             					owner.tryPlayEffect(SoundManager.rummybacklobby);
             					_dealerPos = -1;
             					_pos = -1;
             					_rummyPlyrPos = -1;
                                                msgSend.setVisible(false);
                                                chatMsgBox.setVisible(false);
					} // end if
                        } // end if player
			
			// Code for start game click
			if (_isPlayer ==1 && tableFull==false)
			{		
				r = new Rectangle((int)(300*maxWidth),(int)(530*maxHeight),(int)(35*maxWidth),(int)(25*maxHeight));
				if (r.getBounds().contains(x, y)) {
					if(tableFull==false)
					{
						// Joining resets the round first, then sends move 64 with option 103.
						initGame();
						_selectedMove = 64;
						_isPlayer = 2;
						countNo=1;
						selectedVPOption = 103;
						owner.tryPlayEffect(SoundManager.rummyjointable);
					}
				}
			}
                        
                        if (isCardsShown == 2 && showTag == true){
                          // Code for discard click
                             if ( (is14Cards && _pos == _nextMovePos && clickedNo==1) || (is14Cards && arrMultiSelectedCardPosition!=null && arrMultiSelectedCardPosition.size() == 1)) {
                        		// Discard button area; it responds with 14 cards when either the
                        		// single picked card is on this seat's turn or exactly one card is
                        		// multi-selected.
                        		r = new Rectangle((int)(780*maxWidth),(int)(525*maxHeight),(int)(50*maxWidth),(int)(30*maxHeight));
        				if(r.getBounds().contains(x, y)){     
                                                ImageIcon discardedImage;
        					// A single multi-selected card becomes the picked card and
        					// multi-select ends.
        					if (is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1)
        					{
        						tempClickedCardPosition = (byte)(Integer.parseInt(arrMultiSelectedCardPosition.get(0).toString()));
        						discardedImage = arrImage.get(tempClickedCardPosition);
        						arrMultiSelectedCardPosition.clear();
        						isMultiSelect = false;
        					}
        					else
        					{
        						discardedImage = arrImage.get(tempClickedCardPosition);
        					}
        					
        					String tempImg = discardedImage.toString();
                                                
                                                // card name is the file name without path and extension
        					String tempImg2[] = tempImg.split("\\/");
        					// The card name is the icon's file name without folder or extension.
        					String tempImg3[] = tempImg2[tempImg2.length-1].split("\\.");
        					_rummySelPlyr = tempImg3[0];
        					
        					// The card just taken from the discard pile cannot be discarded in the
        					// same turn.
        					if (flagCardFromDiscardPile == true && _rummySelPlyr.compareToIgnoreCase(cardNewlyAdded) == 0) {
        						_rummySelPlyr = "-1";										
        						JOptionPane.showMessageDialog(null, "You can't discard card obtained from discard pile!!!");
        						return;
        					}
        					flagCardFromDiscardPile = false;
        					cardNewlyAdded = null;
        					_selectedMove = 4;
        					playChooseCardSound = 0;
                                                playChooseCardSoundTime=-1;
                                                SoundManager.loopTest();
                                                SoundManager.stopAudio(SoundManager.rummychoosecard);
                                                SoundManager.stopAudio(SoundManager.rummyplsdiscard);
        					owner.tryPlayEffect(SoundManager.rummycarddiscard);
             					// Sends move 4 with the card name; the hand drops the card locally
             					// and returns to the 13-card state before the reply.
             					selectedVPOption = 104;                                        
                                        	arrImage.remove(tempClickedCardPosition);
                                        	arrImage = getCleanedList(arrImage);
		                        clickedNo = 0;
        					is14Cards = false;
        					is13Cards = true;
        			        }
                             }
        			System.out.println("is14Cards : "+is14Cards+" , is13Cards : "+is13Cards+" , _pos : "+_pos+" , _nextMovePos : "+_nextMovePos+", clickedNo : "+clickedNo);
        			
                                // Code to select card from discard 
        			if ( is13Cards && _pos == _nextMovePos) {
        				// Discard-pile area: on this seat's turn with 13 cards a click draws from
        				// it, with argument "1".
        				r = new Rectangle((int)(505*maxWidth),(int)(225*maxHeight),(int)(50*maxWidth),(int)(60*maxHeight));
        				if(r.getBounds().contains(x, y)){       					
        					_selectedMove = 2;
        					playChooseCardSound =0;
                                                playChooseCardSoundTime=-1;
                                                SoundManager.loopTest();
                                                SoundManager.stopAudio(SoundManager.rummychoosecard);
                                                SoundManager.stopAudio(SoundManager.rummyplsdiscard);
        					owner.tryPlayEffect(SoundManager.rummydiscardcard);
                                                selectedVPOption = 104;
        					_rummySelPlyr = "1";
        					clickedNo = 0;
        					// Remembers that the next card came from the discard pile so
        					// discarding it back is refused.
        					flagCardFromDiscardPile = true;
        					cardNewlyAdded = null;
                               }
        		}	

                        // Code to pick card from close pile
        		if ( is13Cards && _pos >=0 && _nextMovePos >=0 && _pos == _nextMovePos) {
        						// Closed-pile area: the same draw move 2, with argument "0".
        						r = new Rectangle((int)(400*maxWidth),(int)(225*maxHeight),(int)(50*maxWidth),(int)(60*maxHeight));
        						if(r.getBounds().contains(x, y)){       					
        							_selectedMove = 2;        							
        							playChooseCardSound = 0;
                                                        playChooseCardSoundTime=-1;
                                                        SoundManager.loopTest();
                                                        SoundManager.stopAudio(SoundManager.rummychoosecard);
                                                        SoundManager.stopAudio(SoundManager.rummyplsdiscard);
        							owner.tryPlayEffect(SoundManager.rummyfreshcard);
                                                        selectedVPOption = 104;
        							_rummySelPlyr = "0";
        							clickedNo = 0;
        							flagCardFromDiscardPile = false;
        							cardNewlyAdded = null;
        					   }
                                }
        			
                               // Code for declare with discard
                                if (is14Cards && clickedNo == 1 || (is14Cards && arrMultiSelectedCardPosition!=null && arrMultiSelectedCardPosition.size() == 1)) {
                        	         if(_pos == _nextMovePos){
                        		      // Discard&Declare button area; it sends move 8 with the
                        		      // discarded card and the remaining hand as a group string.
                        		      r = new Rectangle((int)(840*maxWidth),(int)(525*maxHeight),(int)(50*maxWidth),(int)(30*maxHeight));
        				      if(r.getBounds().contains(x, y)){     
	        							if (arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1)
	        							{
	        								tempClickedCardPosition = (byte)(Integer.parseInt(arrMultiSelectedCardPosition.get(0).toString()));
	        								arrMultiSelectedCardPosition.clear();
	        								isMultiSelect = false;
	        							}
	        							ImageIcon discardedImage = arrImage.get(tempClickedCardPosition);
	        							String tempImg = discardedImage.toString();
	        							String tempImg2[] = tempImg.split("\\/");
	        							String tempImg3[] = tempImg2[tempImg2.length-1].split("\\.");
	        							_rummySelPlyr = tempImg3[0];
	        							
	        							if (flagCardFromDiscardPile == true && _rummySelPlyr.compareToIgnoreCase(cardNewlyAdded) == 0) {													
	        								_rummySelPlyr = "-1";										
	        								JOptionPane.showMessageDialog(null, "You can't discard card obtained from discard pile!!!");
	        								return;
	        							}
	        							flagCardFromDiscardPile = false;
	        							cardNewlyAdded = null;				        							
	        							_selectedMove = 8;
	        							playChooseCardSound = 0;
                                                                        playChooseCardSoundTime=-1;
                                                                        SoundManager.loopTest();
                                                                        SoundManager.stopAudio(SoundManager.rummychoosecard);
                                                                        SoundManager.stopAudio(SoundManager.rummyplsdiscard);
	        							owner.tryPlayEffect(SoundManager.rummydeclareanddiscard);
                                                                selectedVPOption = 104;                                        
                                                        	arrImage.remove(tempClickedCardPosition);
                                                        	arrImage = getCleanedList(arrImage);
        							// The group string is built from the 13 cards left after the
        							// discard.
        							if (arrImage.size () > 0)
						        		_declareString = getDeclareString(arrImage);
        	                        clickedNo = 0;
                               }
                        }
                     }else{ // only declare in 13 cards
                         // With 13 cards the Declare button sends move 8 alone.
                         if(is13Cards){
                      		r = new Rectangle((int)(840*maxWidth),(int)(525*maxHeight),(int)(50*maxWidth),(int)(30*maxHeight));
							if(r.getBounds().contains(x, y)){    							
								_selectedMove = 8;								
								playChooseCardSound = 0;
                                                                playChooseCardSoundTime=-1;
                                                                SoundManager.loopTest();
                                                                SoundManager.stopAudio(SoundManager.rummyplsdiscard);
                                                                SoundManager.stopAudio(SoundManager.rummychoosecard);
								owner.tryPlayEffect(SoundManager.rummydeclareonly);
                                                                selectedVPOption = 104;
								_rummySelPlyr = "-1";                                        
								clickedNo = 0;
								// During another player's valid declaration this client sends its
								// grouped hand as move 128 at once and marks the declaration as
								// committed.
								if(isValidDeclare==true && _nextMovePos == 111 && _pos != _validDeclarePlyrId)
								{
									System.out.println("Sending message from paintDeclareTimer");
									arrImage = getCleanedList(arrImage);
									if (arrImage.size() > 0)
										_declareString = getDeclareString(arrImage);
									_selectedMove = 128;
									doSelectedAction();
									isCommiteDeclare = true;
								}	
							}
                        	}
                    }
                         // code for multi select button click
                         if(groupsFull == false){      
 							if (isSorted == true && isMultiSelect == false)
							{
 								// The new-group button starts multi-select with an empty
 								// selection; it shares the sort button's area.
 								r = new Rectangle((int)(660*maxWidth),(int)(525*maxHeight),(int)(50*maxWidth),(int)(30*maxHeight));
 								if(r.getBounds().contains(x, y)){
 									isMultiSelect = true;
 									arrMultiSelectedCardPosition = new ArrayList<>();
 								}
 							}
                          // code for group button click
                         if ( isSorted == true && isMultiSelect == true && arrMultiSelectedCardPosition.size() > 1){
 							// Group button: with more than one card selected, the selection
 							// becomes a new group at the front of the hand.
 							r = new Rectangle((int)(720*maxWidth),(int)(525*maxHeight),(int)(50*maxWidth),(int)(30*maxHeight));
 							if(r.getBounds().contains(x, y)){
 								isMultiSelect = false;
 								// Card indices of the current hand in display order, with -1 at
 								// separators.
 								ArrayList intMainArrList = getCardNoFromImageIconList(arrImage,false); // order of cards shown to player
 								
 								arrMultiSelectedImageIcon = new ArrayList<>();
 								// Selected icons ordered by slot, whatever order they were clicked
 								// in.
 								arrMultiSelectedImageIcon = getArrayImageIconFromSequenceNos(arrMultiSelectedCardPosition, arrImage);
 								ArrayList intArrMultiSelect = getCardNoFromImageIconList(arrMultiSelectedImageIcon, false);
 								
 								// Each selected card is removed from the main list by value, one
 								// occurrence per selected card.
 								for (int i = 0; i < intArrMultiSelect.size();i++)
 									if( intMainArrList.contains(intArrMultiSelect.get(i))	)
 										intMainArrList.remove(intArrMultiSelect.get(i));
         						arrImage.clear();

 								// each -1 separates a group of cards
 								int occurrences = Collections.frequency(intMainArrList, -1);
 								
 								// Each -1 separates two groups; six or more mark the groups as
 								// full.
 								if (occurrences >= 6)
 									groupsFull = true;
                                                                
                                                                arrImage=convertIntArrayIntoImageIcon(intMainArrList);
                                                                
                                                                // Example: hand [a, b, --, c, d] with b and d
                                                                // selected gives [b, d, --, a, --, c].
                                                                arrImage = addNewGroup(arrImage, arrMultiSelectedImageIcon);
         						
 							}
 						}
                         }
                         // code for sort button click
			   	if (isSorted == false)
                                {
								// Sort button: the hand is regrouped into index blocks and
								// isSorted stops server replies from overwriting it.
								r = new Rectangle((int)(660*maxWidth),(int)(525*maxHeight),(int)(50*maxWidth),(int)(30*maxHeight));
								if(r.getBounds().contains(x, y)){  								
	 								if (arrImage.size() > 0)
	 								{
	 								   isSorted = true;
	 								   ArrayList newArr = getCardNoFromImageIconList(arrImage, false);
	 								   newArr  = makeSortedGroup(newArr);
	 								   System.out.println(" sortedddddddd array in newArr : "+newArr);
	 								   
	 								   arrImage.clear();
	 								   for (int i = 0; i < newArr.size(); i++)
	 									{
	 									 	String arrVal = newArr.get(i).toString();
                                                                                        // Each index is turned back into a card name to load
                                                                                        // and scale its icon.
                                                                                        Card card = new Card(Integer.parseInt(arrVal));
                                                                                        String strCard = card.toString();
                                                                                        arrImage.add(i,Utils.getIcon("images/RummyDeals/cards/"+strCard+".png"));
                                                                                        // The description is set to the card name so later
                                                                                        // name lookups from this icon read it.
                                                                                        arrImage.get(i).setDescription(strCard);
                                                                                        arrImage.get(i).setImage(Scalr.resize(arrImage.get(i), (int)(cardWidth*maxWidth), (int)(cardHeight*maxHeight), null));

	 									}
	 								}
									clickedNo = 0;			
									isMultiSelect = false;
									if (arrMultiSelectedCardPosition != null)
										arrMultiSelectedCardPosition.clear();
								}
	                         // Runs on every click while the hand is unsorted, so labels and joker
	                         // positions stay current.
	                         arrImage = getCleanedList(arrImage);	 						

	 						}
                         // code for pack click
			if ( is13Cards && _pos >=0 && _nextMovePos >=0 && _pos == _nextMovePos && _selectedMove != 4) {
						// Pack button: move 1, only on this seat's turn with 13 cards and no
						// discard just chosen.
						r = new Rectangle((int)(900*maxWidth),(int)(525*maxHeight),(int)(50*maxWidth),(int)(30*maxHeight));
						if(r.getBounds().contains(x, y)){        						   
                        	    	_selectedMove = 1;        	    								
        							playChooseCardSound = 0;
                                                        playChooseCardSoundTime=-1;
                                                        SoundManager.loopTest();
                                                        SoundManager.stopAudio(SoundManager.rummychoosecard);
                                                        SoundManager.stopAudio(SoundManager.rummyplsdiscard);
        							owner.tryPlayEffect(SoundManager.rummypack);
                                                        selectedVPOption = 104;
        							clickedNo = 0;
 						}
                            }

                        } // end if for card area
         } // end else table open
        } // end flagChipsUpdate flagResponseAwaited flagPlayerKickedOut

        r=new Rectangle((int)(463*maxWidth),(int)(452*maxHeight),(int)(30*maxWidth),(int)(20*maxWidth));

        // The info panel toggles between the rules (0) and the announcements (1); the close box
        // hides both with -1.
        if(r.getBounds().contains(x, y)&&imgOrAnn == 0){
            imgOrAnn=1;
        }

        r=new Rectangle((int)(390*maxWidth),(int)(452*maxHeight),(int)(30*maxWidth),(int)(20*maxWidth));
        if(r.getBounds().contains(x, y)&&imgOrAnn == 1){
            imgOrAnn=0;
        }
        
        r=new Rectangle((int)(615*maxWidth),(int)(455*maxHeight),(int)(15*maxWidth),(int)(15*maxWidth));

        if(r.getBounds().contains(x, y)){
            imgOrAnn=-1;
        }

        // Handling clicks on status buttons
        r = new Rectangle((int)(5*maxWidth),(int)(125*maxHeight),(int)(60*maxWidth),(int)(30*maxWidth));
        // The status button sends 512 to sit out or 1024 to sit in; a second press waits for the
        // server reply.
        if(r.getBounds().contains(x, y) && playerPressedSitOutIn == false  && reportOn == false){
            playerPressedSitOutIn = true;
        	if(playerSittingOut == false) 
        		_selectedMove = 512;
        	else
        		_selectedMove = 1024;
            selectedVPOption = 104;
            clickedNo = 0;
        }        

        // Opens an empty report box and ends the click.
        r = new Rectangle((int)(5*maxWidth),(int)(96*maxHeight),(int)(60*maxWidth),(int)(30*maxWidth));
        if(r.getBounds().contains(x, y)){
            reportOn=true;
            reportTB.setText("");
            reportPane.requestFocusInWindow();
            reportPane.setBounds((int)(10*maxWidth),(int)(127*maxHeight),(int)(142*maxWidth),(int)(75*maxHeight));
            reportPane.setVisible(true);
            return;
        }


        if(reportOn){

            // Cancel and the close box both close the report without sending.
            r = new Rectangle((int)(45*maxWidth),(int)(200*maxHeight),(int)(33*maxWidth),(int)(12*maxWidth));
            if(r.getBounds().contains(x, y)){
                clearReportProb();
                return;
            }

            r = new Rectangle((int)(143*maxWidth),(int)(100*maxHeight),(int)(8*maxWidth),(int)(8*maxWidth));
            if(r.getBounds().contains(x, y)){
                clearReportProb();
                return;
            }

            // Submit closes the box, mails the text and shows the sent icon when the text was not
            // empty.
            r = new Rectangle((int)(81*maxWidth),(int)(200*maxHeight),(int)(33*maxWidth),(int)(12*maxWidth));
            if(r.getBounds().contains(x, y)){
                System.out.println("coming here to submit...");
                String str = reportTB.getText();
                clearReportProb();
                sendMail(str);
                if(!str.isEmpty())
                	flagMailSent = true;
            }
        }

        
        // Leave quits the table and hides the chat controls.
        r = new Rectangle((int)(220*maxWidth),(int)(530*maxHeight),(int)(35*maxWidth),(int)(25*maxHeight));
        if(r.getBounds().contains(x, y)){
            
            owner.tryExit();
            chatMsgBox.setVisible(false);
            msgSend.setVisible(false);
            
            return;
        }
        
        // exit button click in lobby
        r = new Rectangle((int)(715*maxWidth),(int)(535*maxHeight),(int)(80*maxWidth),(int)(25*maxHeight));
        if(r.getBounds().contains(x, y) && _tableOpen == false){            
            owner.tryExit();
            return;
        }
        
          // Before setMaxAll runs the refresh icon's hit box uses unscaled coordinates.
          if(isMaximized){
            r = new Rectangle((int)(10*maxWidth),(int)(485*maxHeight),imgRefChips.getIconWidth(),imgRefChips.getIconHeight());
          }else{
            r = new Rectangle(10,485,imgRefChips.getIconWidth(),imgRefChips.getIconHeight());
          }
            // Applies the new chip value, less the current bet, to this seat and the shared proxy.
            if(r.getBounds().contains(x, y) && flagChipsUpdate == true){
            flagChipsUpdate = false;
            tot_amt_in_game = newValueChips - bottomPanel.currentBet;
            players[0].setPlayerChips(tot_amt_in_game);
            ServerProxy.getInstance();
            ServerProxy._real_chips = tot_amt_in_game;
            newValueChips = 0;
            }
       
        isPopUp=false;
        // Sends the move only when a hit box chose one.
        if(_selectedMove!=-1)
             doSelectedAction();
        owner.repaint();
    }
    
    
     /**
      * Closes the report box and discards its text.
      */
     private void clearReportProb()
    {
        reportOn=false;
        reportPane.setVisible(false);
        reportTB.setText("");
    }
     
    /**
     * Turns card indices back into scaled card icons, in the same order, using the Card name of
     * each index as the file name.
     */
    private ArrayList convertIntArrayIntoImageIcon(ArrayList intMainArrList)
    {
       ArrayList<ImageIcon> arrTempList = new ArrayList();
       
      for (int i = 0;i<intMainArrList.size();i++)
       {
          int cardNo=Integer.parseInt(intMainArrList.get(i).toString());
          Card card= new Card(cardNo);
          arrTempList.add(i,Utils.getIcon("images/RummyDeals/cards/"+card.toString()+".png"));
          // Scaled to the same card size as the separator icons built in addNewGroup.
          arrTempList.get(i).setImage(Scalr.resize(arrTempList.get(i), (int)(cardWidth*maxWidth), (int)(cardHeight*maxHeight), null));
        
       } 
        return arrTempList;  
    
    }
    
    
    /**
     * Reads each icon's card name from its file name. By default it returns card indices in
     * display order; with sortingByRank it keeps one card per rank, a later card replacing an
     * earlier one of the same rank, in the map's iteration order.
     */
    private ArrayList getCardNoFromImageIconList(ArrayList<ImageIcon> arrIcon , boolean sortingByRank) 
    {
      ArrayList newArr = new ArrayList();
      HashMap hm = new HashMap();
      for (int i = 0; i < arrIcon.size(); i++) {
    
         ImageIcon tempImage = arrIcon.get(i);
         String tempImg = tempImage.toString();
         String tempImg2[]= tempImg.split("\\/");
         String tempImg3[] = tempImg2[tempImg2.length -1].split("\\.");
         String cardName = tempImg3[0];
         Card card = new Card(cardName);
   
        if(!sortingByRank)
         { 
             int cardNo = card.getIndex();
             newArr.add(cardNo);
         }    
        else 
         { 
             System.out.println("%%%%%%%%%%% cardName:"+cardName);
             int cardNo = card.getRank();
              hm.put(cardNo,cardName);
             System.out.println("%%%%%%%%%%% cardNo by rank:" + cardNo);  
         }

      }
         if(sortingByRank)
         {
           Set set = hm.entrySet();
      // Get an iterator
           Iterator iterator = set.iterator();
      // Display elements
              while(iterator.hasNext()) 
              {
                 Map.Entry entry = (Map.Entry)iterator.next();
                 System.out.print(entry.getKey() + ": ");
                 System.out.println(entry.getValue());
                 Card card = new Card(entry.getValue().toString());
                 newArr.add(card.getIndex());
              }
         }
        return newArr;
    
    }
    
    /**
     * Card index of the icon at one slot; separator icons give -1.
     */
    private int getCardNoFromCardPositionInArray(ArrayList<ImageIcon> arrIcon, int position)
    {
           ImageIcon tempImage = arrIcon.get(position);
           String tempImg = tempImage.toString();
           String tempImg2[]= tempImg.split("\\/");
           String tempImg3[] = tempImg2[tempImg2.length -1].split("\\.");
           String cardName = tempImg3[0];
           Card card = new Card(cardName);
           int cardNo=card.getIndex();
         return cardNo;
    
    }
    
    /**
     * Rebuilds the hand into tidy icons and refreshes derived state. It drops a leading and a
     * trailing separator, collapses doubled separators, sets groupsFull at ten or more separators,
     * records the joker slots, and recomputes arrValidInvalid. A non-empty list needs rummyJokers
     * to be set.
     */
    private ArrayList getCleanedList(ArrayList<ImageIcon> arrIcon)
    {
      ArrayList tempArr= getCardNoFromImageIconList(arrIcon , false);
      ArrayList tempMainArrayList = new ArrayList();
      int occurrences;
      
      if(tempArr.size()>0)
      {
          if(Integer.parseInt(tempArr.get(0).toString())==-1)
            tempArr.remove(0);
          if(Integer.parseInt(tempArr.get((tempArr.size()-1)).toString())==-1)
          tempArr.remove(tempArr.size()-1);

              // Two adjacent -1 entries sum to -2 and mark an empty group; removing the second
              // collapses them. After a removal i stays, so a run of three or more separators
              // becomes one.
              for (int i = 0; tempArr.size()>0 && i < tempArr.size()-1;i++)
          {
               // Example: [-1, 5, -1, -1, 7, -1] loses its ends to become [5, -1, -1, 7], then the
               // doubled pair collapses, leaving [5, -1, 7].
               int tempVal1=Integer.parseInt(tempArr.get(i).toString());
               int tempVal2=Integer.parseInt(tempArr.get(i+1).toString());
               if(tempVal1 + tempVal2==-2) {
                   tempArr.remove(i+1);
                   i--;
               }
          }
              
               occurrences = Collections.frequency(tempArr, -1);
               
              if(occurrences>=10)
              groupsFull=true;
             else
              groupsFull=false;
              
               //make array containing the location of joker cards in cards arr
            arrJokerCardPosition=new ArrayList();
            // Slots whose index equals any of the four joker indices get the joker marker in
            // paint.
            for(int j=0;j<tempArr.size();j++)
            {
                for(int k=0;k<rummyJokers.length;k++)
                {
                    int tempNo=Integer.parseInt(tempArr.get(j).toString());
                   if(tempNo == rummyJokers[k])
                   {
                       arrJokerCardPosition.add(j);
                       break;
                   }
                }
            }   
          
              tempMainArrayList=convertIntArrayIntoImageIcon(tempArr);
      }
      
    // An empty hand yields an empty group string, one code of 0, and paint then draws no labels.
    arrValidInvalid =  checkGroupsValidOrNot(getDeclareString(tempMainArrayList));
    return tempMainArrayList;
    }
    /**
     * Collects icons at the given slots after sorting those slots in place, so the caller's
     * selection list ends up in ascending order.
     */
    private ArrayList getArrayImageIconFromSequenceNos(ArrayList arrSequenceNos, ArrayList sourceIconList) 
    {
        ArrayList arrIconList = new ArrayList();
        Collections.sort(arrSequenceNos);
        for (int i = 0; i < arrSequenceNos.size(); i++) {
            int sequenceNo = Integer.parseInt(arrSequenceNos.get(i).toString());
            ImageIcon tempImage = (ImageIcon) sourceIconList.get(sequenceNo);
            arrIconList.add(tempImage);
        }
        return arrIconList;
    }
    /**
     * Splits card indices into the four blocks 0 to 12, 13 to 25, 26 to 38 and 39 to 51, plus 161
     * to 163, each sorted except the last, joined with -1 between blocks. Indices in none of these
     * ranges are left out. For example [40, 3, 15, 1] becomes [1, 3, -1, 15, -1, 40].
     */
    private ArrayList<ArrayList> makeSortedGroup(ArrayList<Integer> sortedNoList)
    {
        //for sorted array for cardNo for rummy making its groups
        
        ArrayList deckArray= new ArrayList();
        
        ArrayList cArray= new ArrayList();
        ArrayList dArray= new ArrayList();
        ArrayList hArray= new ArrayList();
        ArrayList sArray= new ArrayList();
        ArrayList joArray= new ArrayList();
        
        for (int i = 0; i < sortedNoList.size(); i++) 
        {
            int cardNo = sortedNoList.get(i);
           
             if(cardNo<13 )
              cArray.add(cardNo);
          else if(cardNo<=25)
              dArray.add(cardNo);
          else if(cardNo<=38)
              hArray.add(cardNo);
          else if(cardNo<=51)
              sArray.add(cardNo);
          else if(cardNo>=161 && cardNo<=163)
              joArray.add(cardNo);
        }
            if(cArray.size()>0)
            {
              Collections.sort(cArray);
            for (int i = 0; i < cArray.size(); i++) {
            
            deckArray.add(cArray.get(i));
            
            }
            } 
          if(dArray.size()>0)
            {
            Collections.sort(dArray);
            for (int i = 0; i < dArray.size(); i++) {

            if(i==0)
                deckArray.add(-1);
            
            deckArray.add(dArray.get(i));
            }
          } 
          if(hArray.size()>0)
            {
            Collections.sort(hArray);
            for (int i = 0; i < hArray.size(); i++) {

            if(i==0)
                deckArray.add(-1);
            
            deckArray.add(hArray.get(i));
            }
          }
          if(sArray.size()>0)
            {
            Collections.sort(sArray);
             for (int i = 0; i < sArray.size(); i++) {

            if(i==0)
                deckArray.add(-1);
            
            deckArray.add(sArray.get(i));
            }

          }
          if(joArray.size()>0)
            {
             for (int i = 0; i < joArray.size(); i++)
           {
               if(i==0)
                deckArray.add(-1);
            deckArray.add(joArray.get(i));
            }
          } 
        return deckArray;
    }
    
    /**
     * Puts the selected icons first, then a separator, then the remaining hand, and cleans the
     * result.
     */
    private ArrayList addNewGroup(ArrayList<ImageIcon> mainArray,ArrayList<ImageIcon> multiSelectArray)
    {
        ArrayList returnList = new ArrayList(); 
        //a separator card goes before the cards of the new group
        int startPos = multiSelectArray.size();
        
       multiSelectArray.add(startPos,Utils.getIcon("images/RummyDeals/cards/--.png"));
      
       multiSelectArray.get(startPos).setImage(Scalr.resize(multiSelectArray.get(startPos), (int)(cardWidth*maxWidth), (int)(cardHeight*maxHeight), null));
       
      
        for (int i = 0; i < mainArray.size(); i++) 
        {
            startPos++;
            multiSelectArray.add(mainArray.get(i));
           
        }
        
        multiSelectArray = getCleanedList(multiSelectArray);

        
    return multiSelectArray;   
    
    }
    /**
     * Slot under an unscaled x: slots are 30 px wide from x 230, so x 395 gives 5; y plays no
     * part.
     */
    private int getPosition(double mouseX, double mouseY)
    {
        
        int position = ((int)mouseX-230)/30;
       return position;         
    } 
    
       /**
        * Builds the packet for selectedVPOption and sends it unless a reply is still awaited.
        * Types 161, 162 and 163 go out for the list request, table entry and in-game moves, each
        * with table, seat, move, card argument and group string.
        */
       public void doSelectedAction() 
    {
        DealsPlayAction ba=null;
        switch(selectedVPOption)
        {
            case 101:
        players[0].clearCards();
        selectedVPOption=0;
        bottomPanel.currentBet=0;
            
        break;
            case 102:
            case 103:
            //send packet to the server for rummy
            ba = new DealsPlayAction(162,_tid ,_pos,_selectedMove,_rummySelPlyr,_declareString);
            
            // Card argument and group string are reset even when the packet is not sent because a
            // reply is pending.
            _rummySelPlyr = "-1";
            _declareString = "test";
           
            // While no game runs the seat is left unset for the server to assign; during a game
            // the last server seat is restored.
            if(!isGameOn)
            {   
                _pos = -1;
            }
        else
        {
            _pos=posOnTable;
        }  
            
            break;
            case 104:
               // Chat, sit-out and sit-in go out whatever the turn.
               if(_selectedMove ==256 || _selectedMove ==512|| _selectedMove ==1024)
               {
                   ba = new DealsPlayAction(163,_tid ,_pos,_selectedMove,_rummySelPlyr,_declareString);
                   _declareString="test";
               }
               else if(_pos == _nextMovePos ) 
                {
                   //send task packet
                    ba = new DealsPlayAction(163,_tid ,_pos,_selectedMove,_rummySelPlyr,_declareString);
                    _rummytypeSel = -1;
                    _rummySelPlyr = "-1";
                    posBox = -1;
                    dispPenalString = "";
                    makeCardsRegUnclickable = true;
                    _declareString="test";
                  
                }
                else if(_selectedMove==8 || _selectedMove==128)
                {
                    
                     ba = new DealsPlayAction(163,_tid ,_pos,_selectedMove,_rummySelPlyr,_declareString);
                    _rummytypeSel = -1;
                    _rummySelPlyr = "-1";
                    posBox = -1;
                    dispPenalString = "";
                     makeCardsRegUnclickable = true;
                     _selectedMove=-1;
                     _declareString="test";
                }
              
                
            break;
            // List request: move -1 and card argument "0".
            case 110:
               //send packet to the server for rummy
            ba = new DealsPlayAction(161,_tid ,_pos,-1,"0",_declareString);
            
        }
        // One request at a time: the flag stays up until doDeals handles the reply. The time stamp
        // feeds the one-hour idle exit in paint.
        if(ba!=null && !flagResponseAwaited)
        {
                flagResponseAwaited=true;
                
                ba.setGuid(bottomPanel.guid);
                bottomPanel.tableProxySendToServer(ba);
                _lastMoveSentTime=System.currentTimeMillis();
                System.out.println("sending request : "+ba.getMoveDetails());
           
           

        }
    }
    
    @Override
    protected void procedPopUp(int index, ClientRoom room, ClientPlayerController controller, MouseEvent e) { }

    @Override
    protected void proceedPopUpDealer(ClientRoom room, MouseEvent e) { }

    

    @Override
    public boolean isPlayerNo(int no) {
     if (no == owner.getPlayerNo())
     return true;
     else
     return false;

    }
    
    /**
     * Returns -1.0 when this client holds no seat.
     */
    @Override
     public double getPlayerMoneyAtTable()
    {
         // The owner's seat number indexes players directly.
         int n=owner.getPlayerNo();
      if(n<0)
          return -1.0;
      else
          return players[n].getAmountAtTable();
    }
    
    @Override
    public void doGameStart()
    {
     
    }
    
    @Override
    public void moveAllBetsToCenterNow()
    {
        int totalBet=0;
        // Each seat's table amount is set to zero.
        for(int i=0;i<players.length;i++)
        {
            totalBet=(int)(totalBet+players[i].getAmountAtTable());
            players[i].setAmountAtTable(0);
        }
    }
    
    
    

    @Override
    public void doDecisionTimeout()
    {
        if(lastSendedBetAction==null)
        return;
        else
        {
            double money=lastSendedBetAction.getBet();
            if(money==0.0)
                return;
            int playerNo=owner.getPlayerNo();
            if(playerNo>=0 && !players[playerNo].isNullPlayer())
                return;

        }
    }
    
    private BettingAction lastSendedBetAction=null;
    
     static int playerPos;


    @Override
    public void setLastSendBetAction(BettingAction ba) {
     // Stores the last bet action sent, which doDecisionTimeout reads.
     lastSendedBetAction=ba;   
    }

	/**
	 * Applies one server reply to the client state. Replies for another table are ignored; kicks,
	 * time-bank notices, chip-only updates and lobby lists are handled first and return early.
	 * Otherwise it updates seat, turn, results, scores, players, hand, piles, joker and declare
	 * phase, and in every case ends by cleaning the hand and repainting.
	 */
	@Override
	public void doDeals(Action action) {

		if (action instanceof DealsResultAction) {
			DealsResultAction dealsResult = (DealsResultAction) action;

			// Once a table is chosen, replies for any other table are ignored.
			if ((_tid != -1) && (_tid != dealsResult.getTid())) {
				return;
			}
			// A kick for this seat shows the reason, waits a second and ends the program; a kick
			// for another seat is ignored.
			if (dealsResult.getKickedPos() > -1) {
				int kickedOutPos = dealsResult.getKickedPos();
				if (kickedOutPos == _pos) {
					flagPlayerKickedOut = true;
					JOptionPane.showOptionDialog(

					owner, "Server kicked out player: "
							+ dealsResult.getKickedReason(),
							"Close client",
							JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, new Object[] {

							}, null);
					try {
						Thread.currentThread().sleep(1000);
					} catch (Exception e) {
					}
					System.exit(0);
				}
				return;
			}

			disProt = dealsResult.getDiscProtStatus();
			System.out.println("Doooooooooooooo disProt : " + disProt);
			// Any disconnection-protection status reloads the 15 second time bank and ends
			// handling, leaving flagResponseAwaited as it was.
			if (disProt > -1) {
				_counterTimeBank = 15;
				System.out.println("counterRRRRRRRRRRRr : " + _counterTimeBank);
				return;
			}

			// A normal reply frees the client to send again.
			flagResponseAwaited = false;

			boolean flag = dealsResult.getGameOn();
			if (flag) {
				isGameOn = true;
			}
			// For Player Status Check Only..
			System.out.println("round nooooooo before init called serverRoundNo : "
					+ serverRoundNo + " , tra.getRoundNo() : "
					+ dealsResult.getRoundNo());
			// A new round number clears all round state before the rest of the reply is applied.
			if (serverRoundNo != dealsResult.getRoundNo()) {
				initGame();
			}
			System.out
					.println("round nooooooo afterrrrrrrrrrr init called serverRoundNo : "
							+ serverRoundNo
							+ " , tra.getRoundNo() : "
							+ dealsResult.getRoundNo());
			serverRoundNo = dealsResult.getRoundNo();

			// A chip-only reply raises the refresh icon with the new value and consumes its flag.
			if (dealsResult.isResultNull()) {

				flagChipsUpdate = true;
				newValueChips = dealsResult.getChips();
				dealsResult.setResultNullFlag(false);
				return;
			}

			if (dealsResult.getGameDetails() != null) {
				// strings - points`deals'tid'maxPlayers'countPlayers'playerDetails
				String[] strTables = dealsResult.getGameDetails().split("\\:");
				for (int k = 0; k < strTables.length; k++) {
					if (strTables[k].length() > 0) {
						String[] detTable = strTables[k].split("\\'");
						String[] detValue = detTable[0].split("\\`");
						// Rows are filled by their position in the list; the slot index, not the
						// parsed id, is what _tid later holds.
						_tablesInfo[k]._valid = true;
						_tablesInfo[k].setPoints(Double.parseDouble(detValue[0]));
						_tablesInfo[k].setDeals(Integer.parseInt(detValue[1]));
						_tablesInfo[k].setTID(Integer.parseInt(detTable[1]));
						_tablesInfo[k].setMaxPlayers(Integer.parseInt(detTable[2]));

						_tablesInfo[k].setCountCurrentPlayers(Integer
								.parseInt(detTable[3]));

						if ((_tablesInfo[k].getCountCurrentPlayers() > 0)
								&& (detTable.length > 4)) {
							// Player details are stored only when someone sits and the field is
							// present.
							_tablesInfo[k].setDetailsCurrentPlayers(detTable[4]);
						}
					}
				}
				return;
			}

			_gid = dealsResult.getGid();
			// A new or changed seat from the server seats this client at that table and marks the
			// join move.
			if ((dealsResult.getCurrPos() != -1)
					&& ((_pos == -1) || (_pos != dealsResult.getCurrPos()))) {
				_pos = dealsResult.getCurrPos();
				posOnTable = _pos;
				if (_pos != -1) {
					_isPlayer = 2;
					_tableOpen = true;

					_selectedMove = 64;
					_tid = dealsResult.getTid();
				}
			}
			// A reply before any seat means the client is signed in but only viewing.
			if (_isPlayer == 0) {
				// Signed in but not open at table.
				_isPlayer = 1;
			}

			// Drop notices appear only after table entry, join or move requests; after entry or
			// join they also unlock cards and stop handling.
			if ((selectedVPOption == 103)
					|| (selectedVPOption == 102)
					|| (selectedVPOption == 104)) {
				String msgDrop = dealsResult.getMsgDropStatus();
				if (msgDrop != null) {
					if (msgDrop.compareToIgnoreCase("MsgDropped") == 0) {
						msgDrop = "Invalid Message";
					}
					if (msgDrop.compareToIgnoreCase("PlayerBroke") == 0) {
						msgDrop = "Player is broke!";
					}
					if (msgDrop.compareToIgnoreCase("TableFull") == 0) {
						msgDrop = "Tables are full, wait!";
					}
					JOptionPane.showMessageDialog(null, "Error - "
							+ msgDrop);
					if ((selectedVPOption == 103)
							|| (selectedVPOption == 102)) {
						makeCardsRegUnclickable = false;
						_selectedMove = -1;
						return;
					}
				}

			}

			// check for the penality points
			String checkPenal = dealsResult.getPenalStatus();
			// A penalty notice is shown only while a penalty request is outstanding.
			if (checkPenal != null && !checkPenal.isEmpty()
					&& reqForPenaltyInfoSent == 1) {
				dispPenalString = "PENALTY - " + checkPenal;
			}

			int prevGrid = _grid;
			_grid = dealsResult.getRummyGrid();

			if (dealsResult.getDealerPos() > -1) {
				_dealerPos = dealsResult.getDealerPos();
			}

			if (dealsResult.getRummyPlyrPos() > -1) {
				_rummyPlyrPos = dealsResult.getRummyPlyrPos();
			}
			// Hand ids above 1 update the shared id and the window title.
			if (dealsResult.getHandId() > 1) {

				setHandId(dealsResult.getHandId());

				owner.updateTitle();
			}

			potValue = dealsResult.getPotValue();
			String chatMsgString = null;

			if (dealsResult.getChatMsg() != null) {
				// Chat arrives encrypted; decrypt returns null on failure and that message is
				// skipped.
				chatMsgString = decrypt(dealsResult.getChatMsg());
				System.out.println(" chat measssgeeee : " + chatMsgString);
			}

			if (chatMsgString != null && !chatMsgString.isEmpty()) {
				addChatMsgString(chatMsgString);
			}
			// Round results, winner and game summary are replaced by each reply, empty or not.
			allRoundResultStr = dealsResult.getRoundResult();
			roundWinnerPlayer = dealsResult.getRoundWinner();
			currentRoundResult = dealsResult.getCurrentRoundResult();
			totalScore = dealsResult.getTotalScore();
			_winnerPos = dealsResult.getWinnerPos();
			gameString = dealsResult.getGameString();
			if (currentRoundResult != null && !currentRoundResult.isEmpty()) {
				getRoundResult(currentRoundResult);
			}

			// Full round results are parsed for names only when the game is over.
			if (allRoundResultStr != null && !allRoundResultStr.isEmpty()
					&& gameString != null && !gameString.isEmpty()) {
				getResultString(allRoundResultStr);
			}

			// Game over: tracking resets, play stops and the 60 second countdown starts.
			if (gameString != null && !gameString.isEmpty()) {
				plyrRoundNo = -1;
				isGameOn = false;
				
				counterNextGame = 60;
				imgOrAnn = 1;
			}

			_potsCount = 1;

			_grid = dealsResult.getRummyGrid();

			_lastMovePos = dealsResult.getLastMovePos();
			dealsResult.getLastMoves();
			_lastMoveStr = dealsResult.getLastMoveStr();

			dealsResult.getFixDealerProcess();
			// getting all the fix dealer cards.
			String fixDealerCards = dealsResult.getFixDealerCards();
			if (fixDealerCards != null && !fixDealerCards.isEmpty()) {
				// Each fixed dealer card is "x`card" with the card name in the second field;
				// receiving them hides the hand, tags and last move until the seat animation has
				// run.
				String[] tempArr = fixDealerCards.split("\\'");
				arrFixDealerCards = new ArrayList<ImageIcon>();

				for (int i = 0; i < tempArr.length; i++) {
					String[] tempString = tempArr[i].split("\\`");

					arrFixDealerCards.add(Utils.getIcon("images/RummyDeals/cards/"
							+ tempString[1] + ".png"));
					arrFixDealerCards.get(i).setImage(
							Scalr.resize(arrFixDealerCards.get(i),
									(int) (30 * maxWidth),
									(int) (30 * maxHeight), null));
				}
				isCardsShown = 0;
				showTag = false;
				_lastMovePos = -1;
				imgOrAnn = -1;
				
			}
			System.out
					.println("DOOOOOOOOOOOOOOOOOOOOO plyrRoundNo : " + plyrRoundNo
							+ " , serverRoundNo : " + serverRoundNo);

			// Server round 1 with no round tracked marks a new game: every seat's scores and the
			// name map are cleared and the game counter rises.
			if (plyrRoundNo == -1 && serverRoundNo == 1) {
				roundNo = 0;

				for (int m = 0; m < 6; m++) {
					playersPts[m].clear();
					total[m] = 0;
					totalpts[m].clear();
				}
				playersActive.clear();
				playersName.clear();
				gameNo++;
				System.out.println("ENTERRRRRRRRRRRRRRR DOOOOOOOO");

			}

			plyrRoundNo = serverRoundNo;

			_nextMoves = dealsResult.getNextMoves();
			_nextMovePos = dealsResult.getNextMovePos();

			// to check the manual splitting by player
			isManualSplit = dealsResult.getManualSplit();
			manualSplittorPos = dealsResult.getManualSplittorPos();

			// Sound for choosing a card.
			if ((_nextMoves & 2) == 2) {
				// Draw expected: sound state 1; discard expected: state 2, which paint repeats
				// every 7 seconds.
				playChooseCardSound = 1;
				playChooseCardSoundTime = System.currentTimeMillis();
			} else if ((_nextMoves & 4) == 4) {
				playChooseCardSound = 2;
				playChooseCardSoundTime = System.currentTimeMillis();
			} else {
				playChooseCardSound = 0;
				playChooseCardSoundTime = -1;
			}

			System.out
					.println("DOOOOOOOOOOOOOOOOOOOOOOOOO  _lastMoveStr  : "
							+ _lastMoveStr + " , _nextMovePos : "
							+ _nextMovePos);
			// The move timer restarts on each new turn, except for join, leave, wrong-move and
			// next-game notices.
			if (_nextMovePos > -1 && !_lastMoveStr.contains("Left")
					&& !_lastMoveStr.contains("Joined")
					&& !_lastMoveStr.contains("Wrong")
					&& !_lastMoveStr.contains("NextGame")) {
				_counterMoves = counterMovesVal;
			}

			if (dealsResult.getPlayerCount() > 0) {

				// The first time two players are seated, the 60 second start countdown begins.
				if (_playerCount <= 1 && dealsResult.getPlayerCount() >= 2
						&& firstTimeCounterRuns == 0) {
					counterNextGame = 60;
					firstTimeCounterRuns = 1;
					imgOrAnn = 1;
					
				}
				// Fewer than two players stops the countdown and shows the rules panel.
				if (dealsResult.getPlayerCount() < 2) {
					counterNextGame = 0;
					imgOrAnn = 0;
				}
				_playerCount = dealsResult.getPlayerCount();
				
				_playerDetails = dealsResult.getPlayerDetails();

				// Occupancy is rebuilt from scratch from the "pos:name:status:chips" entries.
				if (_playerDetails != null) {
					arrPositionUsed.clear();
					// Set all positions to unused.
					for (int i = 0; i < 6; i++) {
						posUsed[i] = false;
					}
					playersActive.clear();

					// Set players at their proper position.
					for (int j = 0; j < _playerCount; j++) {

						String[] playerDets = _playerDetails[j].split("\\:");
						int pos = Integer.parseInt(playerDets[0]);
						ply_names = playerDets[1];
						playersChips = playerDets[3];

						System.out.println("values of players are : "
								+ ply_names + " and playersChips : " + playersChips);
						posUsed[pos] = true;
						arrPositionUsed.add(pos);
						if (pos == _pos) {

							// This client's own entry updates its chips and status bits. Status
							// 0x42 (66), for example, has bit 2 and bit 0x40 set, so the seat is
							// active and sitting out.
							double realAmt = Double.parseDouble(playerDets[3]);
							players[0].setPlayerChips(realAmt);
							ServerProxy.getInstance()._real_chips = realAmt;
							// Status bits of this player.
							status = Integer.parseInt(playerDets[2]);
							// Check if they are in/out.
							if ((status & 2) == 2) {
								playerActiveOnTable = 1;
							} else if ((status & 0x80) == 0x80) {
								playerActiveOnTable = 2;
								System.out.println("status value : " + status);
								dispPenalString = "";
							} else {
								playerActiveOnTable = 0;
								System.out.println("status value : " + status);
								dispPenalString = "";
							}
							// Set sit out.
							if ((status & 0x40) == 0x40) {
								playerSittingOut = true;
								playerPressedSitOutIn = false;
							} else {
								// Leaving sit-out also frees the status button for another press.
								if (playerSittingOut) {
									playerSittingOut = false;
									playerPressedSitOutIn = false;

								}
							}

						}

						playersActive.add(ply_names);
						System.out.println("players names present in array "
								+ playersActive);

					}

					// Two or more players plus fixed dealer cards start the seat animation.
					if (_playerCount >= 2 && fixDealerCards != null
							&& !fixDealerCards.isEmpty()) {
						isPositionAnimationShown = 1;
					}
				}
			}

			// Round won: 10 second countdown to the next round, report box closed, sounds stopped,
			// tags and penalty state cleared.
			if (_winnerPos != -1) {
				counterNextGame = 10;
				imgOrAnn = 2;
				
				clearReportProb();
				playChooseCardSound = 0;
				playChooseCardSoundTime = -1;
				SoundManager.loopTest();
				SoundManager.stopAudio(SoundManager.rummychoosecard);
				SoundManager.stopAudio(SoundManager.rummyplsdiscard);
				if (prevWinnerPos.size() <= 8) {
					prevWinnerPos.add(_winnerPos);

				} else {
					prevWinnerPos.remove(0);
					prevWinnerPos.add(_winnerPos);
				}
				_dealerPos = -1;
				_rummyPlyrPos = -1;
				// To clear dropped info cycle status.
				reqForPenaltyInfoSent = 0;
				dispPenalString = "";
				String tempWinnerCards = dealsResult.getWinnerCards();
				String winnerCardsString = dealsResult.getWinnerCardsString();

				System.out.println("!!!!!!!!!!!!!!! tempWinnerCards:"
						+ tempWinnerCards + " , winnerCardsString : "
						+ winnerCardsString);

				// Grouped winner cards are preferred; otherwise a flat "'"-separated list is shown
				// without separators.
				if (winnerCardsString != null && !winnerCardsString.isEmpty()) {
					arrImageWinner = new ArrayList<ImageIcon>();

					arrImageWinner = getResultWindowString(winnerCardsString);
				} else if (tempWinnerCards != null && !tempWinnerCards.isEmpty()) {
					arrImageWinner = new ArrayList<ImageIcon>();

					String[] cards = tempWinnerCards.split("\\'");
					for (int i = 0; i < cards.length; i++) {
						ImageIcon img = Utils.getIcon("images/RummyDeals/cards/"
								+ cards[i] + ".png");
						img.setImage(Scalr.resize(img, (int) (58 * maxWidth),
								(int) (70 * maxHeight), null));
						arrImageWinner.add(i, img);
					}
				}
				String totalPt = "0";
				String roundScore = "0";
				// An active seat gets a history row with its last round score and running total;
				// roundNo is pre-incremented, so the first row shows round 1.
				if (playerActiveOnTable > 0) {
					roundScore = (String) playersPts[_pos].get((playersPts[_pos]
							.size() - 1));
					totalPt = Integer.toString(total[_pos]);
					gameHistString = gameHistString
							+ "<tr>"
							+ "<td width='5%' height='69'>"
							+ gameNo
							+ "</td>"
							+ "<td width='5%' height='69'>"
							+ ++roundNo
							+ "</td>"
							+ "<td width='10%' height='1'>"
							+ dealsResult.getHandId()
							+ "</td>"
							+ "<td width='45%' height='1'>"
							+ playingCards
							+ "&nbsp;</td>"
							+ "<td width='20%' height='1'>"
							+ roundScore
							+ "&nbsp;</td>"
							+ "<td width='20%' height='1'>"
							+ totalPt
							+ "&nbsp;</td></tr>";
				}
				playingCards = "";
				// The dealt cards are recorded first, then the hand is cleared for the next round.
				arrImage.clear();
			}
			if (gameString != null && !gameString.isEmpty()) {
				counterNextGame = 60;
				imgOrAnn = 1;
			}

			if (dealsResult.getCards() != null && !dealsResult.getCards().isEmpty()) {
				playingCards = dealsResult.getCards();
			}
			cardNewlyAdded = dealsResult.getNewCardAdded();

			// After a draw the new card is appended at the end and the hand switches to 14 cards.
			if (_selectedMove == 2 && is13Cards) {
				if (cardNewlyAdded != null && !cardNewlyAdded.isEmpty()) {
					arrImage.add(arrImage.size(), Utils
							.getIcon("images/RummyDeals/cards/" + cardNewlyAdded
									+ ".png"));
					arrImage.get((arrImage.size() - 1)).setImage(
							Scalr.resize(arrImage.get((arrImage.size() - 1)),
									(int) (cardWidth * maxWidth),
									(int) (cardHeight * maxHeight), null));

					reqForPenaltyInfoSent = 0;
					dispPenalString = "";
					is14Cards = true;
					is13Cards = false;
				}

			} else {
				// Otherwise the server's card list replaces the hand, unless a discard or
				// grouped-card move was just sent or the player has sorted.
				if (dealsResult.getCards() != null && !dealsResult.getCards().isEmpty()
						&& _selectedMove != 4
						&& _selectedMove != 128
						&& isSorted == false) {
					arrImage.clear();

					String[] cards = dealsResult.getCards().split("\\'");
	
					for (int i = 0; i < cards.length; i++) {
						arrImage.add(
								i,
								Utils.getIcon("images/RummyDeals/cards/" + cards[i]
										+ ".png"));
						arrImage.get(i).setImage(
								Scalr.resize(arrImage.get(i),
										(int) (cardWidth * maxWidth),
										(int) (cardHeight * maxHeight), null));

					}
					// The first deal of a round shows the hand in the 13-card state.
					if (isCardsShown == 0) {
						isCardsShown = 2;
						is14Cards = false;
						is13Cards = true;

					}
				}
			}
			System.out.println("CARDSSSSSSSSSSSSSSSSSS : " + arrImage);

			dealsResult.getTimer();

			tieMatch = dealsResult.getBreakOutMatch();

			// A tie flag of 1 shows the tie-break banner; it stays on until initGame or
			// clearWaitingList.
			if (tieMatch == 1) {
				breakOutMatch = true;
			}


			// Dealing order.
			String dealingOrder = dealsResult.getDealingOrder();
			arrDealingOrder.clear();

			if (dealingOrder != null && !dealingOrder.isEmpty()) {
				String[] tempArr = dealingOrder.split("\\'");
				for (int i = 0; i < tempArr.length; i++) {
					arrDealingOrder.add(Integer.parseInt(tempArr[i]));
				}
			}

			String dis = dealsResult.getDiscardCard();
			if (dis != null && !dis.isEmpty()) {
				imgDiscardedCard = Utils.getIcon("images/RummyDeals/cards/" + dis
						+ ".png");
				imgDiscardedCard.setImage(Scalr.resize(imgDiscardedCard,
						(int) (50 * maxWidth), (int) (60 * maxHeight), null));
				
				// The discard card's index lets paint mark it when it is a joker.
				Card tempCard = new Card(dis);
				discardCardNo = tempCard.getIndex();

			} else {
				imgDiscardedCard = null;
				discardCardNo = -1;
			}

			// Rummy joker.

			String rummyJocker = dealsResult.getRummyJoker();

			if (rummyJocker != null && !rummyJocker.isEmpty()) {
				imgRummyJokerCard = Utils.getIcon("images/RummyDeals/cards2/"
						+ rummyJocker + ".png");
				imgRummyJokerCard.setImage(Scalr.resize(imgRummyJokerCard,
						(int) (40 * maxWidth), (int) (45 * maxHeight), null));
				
				_rummyCardJoker = new Card(rummyJocker);
				// All four suits of the wild card's rank count as jokers for hand markers.
				rummyJokers = getAllJokers(rummyJocker);
			}

			// With fewer than two players the piles and hand stay hidden.
			if (_playerCount <= 1) {
				imgDiscardedCard = null;
				imgRummyJokerCard = null;
				isCardsShown = 0;
				discardCardNo = -1;
			}

			_selectedMove = -1;

			// Only an active seat keeps a hand.
			if (playerActiveOnTable != 1) {
				arrImage.clear();
			}

			_validDeclarePlayer = dealsResult.getValidDeclarePlayer();
			_validDeclarePlyrId = dealsResult.getValidDeclarePlayerID();
			// Position 111 with a named declarer starts the declare phase with 20 seconds (30
			// minus 10).
			if (_nextMovePos == 111 && _validDeclarePlayer != null
					&& !_validDeclarePlayer.isEmpty()) {
				isValidDeclare = true;
				_counterMoves = counterMovesVal - 10;
			} else {
				isValidDeclare = false;
			}

			// Cards are unlocked unless the last move was a player leaving.
			if (!_lastMoveStr.contains("Left")) {
				makeCardsRegUnclickable = false;
				_selectedMove = -1;
			}
		}
		// Runs for every action, including ones that are not deal results, so group labels and
		// joker slots always match the hand.
		arrImage = getCleanedList(arrImage);
		owner.repaint();

	}
	public void doBetting(Action action)
	{
		// Bet request 200 opens a bet request; 201 to 205 and 210 are answers passed to the bottom
		// panel.
		if (action instanceof BetRequestAction)
		{
			BetRequestAction brq = (BetRequestAction) action;
			System.out.println("BET REQUEST ACTION = " + brq + " Id=" + brq.getId());
			switch (brq.getId())
			{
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
		}
		else if (action instanceof LastMoveAction)
		{
			LastMoveAction ba = (LastMoveAction) action;
			System.out.println("LAST MOVE ACTION = " + ba);
			// Records the seat of the last move.
			int no = ba.getTarget();
			playerPos = no;
		}
	}

	protected void setSayMessage(int playerNo, int actionID)
	{

	}

	public void doUpdateStates(int[] states)
	{
		try
		{
			// Updates each seat whose state differs; a mismatch between a null player and state -1
			// is only logged.
			for (int i = 0; i < states.length; i++)
			{
				System.out.println("[" + i + "] = " + states[i]);
				if (players[i].isNullPlayer() && states[i] != -1)
				{
					System.out.println("!!! Have action with ID != -1, but player model is NullPlayer");
				}
				else if (!players[i].isNullPlayer() && states[i] == -1)
				{
					System.out.println("!!! Have action with ID == -1, but player model is NOT NullPlayer");
				}
				else if (players[i].getPlayerState() != states[i])
				{
					if (players[i].getPlayerState() != states[i])
					{
						players[i].setPlayerState(states[i]);
						players[i].refresh();
					}
				}
			}
		}
		catch (Exception e)
		{
			System.out.println("EEEEEXXXXXXXXX = " + e);
		}
	}

	public void startNewHand()
	{
		// The card-show button appears only when this client's state is active.
		if (PlayerStatus.isActive(getClientPlayerState()))
		{
			bottomPanel.cardShowButton();
		}
	}

	public void doJoin(Action action)
	{
		if (!(action instanceof PlayerJoinAction))
		{
			return;
		}
		PlayerJoinAction joinAction = (PlayerJoinAction) action;
		int pos = action.getTarget();
		PlayerModel joinedPlayer = joinAction.getPlayer();
		boolean me = ((PlayerJoinAction) action).isMe();

		// Another player's join replaces that seat; a null model gives an empty-seat controller.
		if (!me)
		{
			// A join for another seat with a null player model gets an empty-seat controller.
			players[pos] = joinedPlayer == null ? new ClientPlayerController(skin, pos, owner, playerModel == null ? ' ' : playerModel.getSex()) : new ClientPlayerController(joinedPlayer, skin, owner, pos);
			players[pos].refresh();
		}
		else
		{
			players[pos] = new ClientPlayerController(joinedPlayer, skin, owner, pos);
			System.out.println("Getting Player Model " + joinedPlayer + "  Sitting at " + pos + " owner pos ="
					+ owner.getPlayerNo());
			// This client's own join also updates its state and the bottom panel's join count.
			if (isPlayerNo(pos))
			{
				System.out.println("STATE is = " + joinedPlayer.getState());
				setClientPlayerState(joinedPlayer.getState());
				bottomPanel.haveJoin(joinedPlayer.getAllInCount());
			}
			players[pos].refresh();
			playerModel = joinedPlayer;
			setWaitingForResponse(false);
		}
	}

	public void doAcceptingChange(TableServerAction action)
	{
		System.out.println("doAcceptingChange action target = " + action.getTarget());
		// Target 0 means one waiter, target 1 none.
		owner.clientRoom.setWaiterCount(1 - action.getTarget());
		int wc = owner.clientRoom.getWaiterCount();
		System.out.println("Waiters count = " + wc);
	}

	public void doLeave(Action action)
	{
		int pos = action.getTarget();
		_cat.info("doLeave getTarget = " + action.getTarget());
		// Out-of-range, missing or empty seats are ignored.
		if ((pos < 0) || (pos >= players.length) || (players[pos] == null) || (players[pos].isNullPlayer()))
		{
			return;
		}

		// When this client leaves, its room closes before the seat becomes empty.
		if (isPlayerNo(pos))
		{
			System.out.println("STATE is = " + players[pos].getState());
			setClientPlayerState(players[pos].getState());
			owner.clientRoom.closeRoom();
		}

		players[pos] = new ClientPlayerController(skin, pos, owner, playerModel == null ? ' ' : playerModel.getSex());
		players[pos].clear();
		players[pos].refresh();
	}

	public void doSetCur(int no)
	{
		// Deselects every real seat except the current one, which is then selected if it exists.
		for (int i = 0; i < players.length; i++)
		{
			if (players[i].isNullPlayer()) continue;
			if (no != i) players[i].setSelected(false);
		}
		if ((no >= 0) && (players[no] != null)) players[no].setSelected(true);
	}

	public void doKickOut(int place)
	{
		// Brings the lobby to the front, shows the kick message, then ends the program.
		JFrame lobbyFrame = owner.clientRoom.lobbyFrame;
		if (lobbyFrame.getState() != Frame.NORMAL) lobbyFrame.setState(Frame.NORMAL);
		lobbyFrame.toFront();
		JOptionPane.showMessageDialog(lobbyFrame, Bundle.getBundle().getString("user.kick"), "! ! !",
				JOptionPane.ERROR_MESSAGE);
		lobbyFrame.dispose();
		System.exit(0);
	}

	public void doChatRecive(Action action)
	{
		ChatAction ca = (ChatAction) action;
		int target = ca.getTarget();
		// Target -1 is a message for everyone; other targets are shown unless that seat is muted.
		if ((target < 0) || (players[target].isMute()))
		{
			if (target == -1)
			{
				bottomPanel.appendChat(ca.getChatString());
			}
		}
		else
		{
			bottomPanel.appendChat(ca.getChatString());
		}
	}

	public void updateNullPlayerSex(char clientSex)
	{

	}

	/**
	 * Keeps the previous id before storing the new one and repainting the id area.
	 */
	public void setUpdateHandId(int newHandId)
	{
		oldHandId = getHandId();
		setHandId(newHandId);
		refreshHanddId();
	}

	public void refreshHanddId()
	{
		// Repaints only the top-left 100 by 40 area where the hand id is shown.
		owner.repaint(0, 0, 100, 40);
	}

	public int getOldHandId()
	{
		return oldHandId;
	}

	public void setOldHandId(int old_HandId)
	{
		oldHandId = old_HandId;
	}

	private static Rectangle handIdBounds = new Rectangle(0, 0, 130, 30);

	public Rectangle getHandIdBounds()
	{
		return handIdBounds;
	}

	public boolean isWaitingForResponse()
	{
		return false;
	}

	public void placeOccupied(Action action)
	{
		System.out.println("Place " + action.getTarget() + " is occupied");
		setWaitingForResponse(false);
	}

	public void setTitle(String title) // Getter and setter

	{
		this.title = title;
	}

	public String getTitle()
	{
		return title;
	}

	public String getClientPlayerName()
	{
		return playerModel == null ? "" : playerModel.getName();
	}

	public int getClientPlayerState()
	{
		int playerNo = owner.getPlayerNo();
		// Without a seat the state reported is 128.
		if ((playerNo < 0) || (players[playerNo] == null)) return 128;
		return players[playerNo].getPlayerState();
	}

	public void setPlayerModel(PlayerModel model)
	{
		System.out.println("Setting Player Model " + model);
		updateNullPlayerSex(model.getSex());
		this.playerModel = model;
	}

	public void setClientPlayerState(int state)
	{
		playerModel.setState(state);
		bottomPanel.updatePlayerState(state);
	}

	public int getClientPlayerPos()
	{
		return 0;
	}

	public boolean isMaxMode()
	{
		return isMaximized;
	}

	public void setMaxMode()
	{
		playerModel.set_maxMode(isMaximized);
	}

	public double[] getMaxDimension()
	{
		double tempH = owner.clientRoom.screenSize.height;
		double tempW = owner.clientRoom.screenSize.width;
		// Scales against 800 by 600, unlike the 1024 by 581 used for layout elsewhere.
		return new double[] { tempW / 800, tempH / 600 };
	}

	/**
	 * Resizes every icon to the screen once: backgrounds by their own size times the scale,
	 * buttons and labels to fixed layout sizes. avatars and closedCards are loaded here, so both
	 * arrays must exist first; isMaximized is set at the end.
	 */
	private void setMaxAll()
	{
		owner.clientRoom.resizeAllComponents(owner.clientRoom.screenSize, skin);
		tableBG.setImage(Scalr.resize(tableBG, (int) (tableBG.getIconWidth() * maxWidth),
				(int) (tableBG.getIconHeight() * maxHeight), null));
		dealerTag.setImage(Scalr.resize(dealerTag, (int) (40 * maxWidth), (int) (20 * maxHeight), null));
		rummyPlyrTag.setImage(Scalr.resize(rummyPlyrTag, (int) (40 * maxWidth), (int) (20 * maxHeight), null));

		imgHighlighter.setImage(Scalr.resize(imgHighlighter, (int) (30 * maxWidth), (int) (30 * maxHeight), null));
		int xsize = 60;
		int ysize = 28;

		imgJoin.setImage(Scalr.resize(imgJoin, (int) (35 * maxWidth), (int) (25 * maxHeight), null));
		imgBack.setImage(Scalr.resize(imgBack, (int) (35 * maxWidth), (int) (25 * maxHeight), null));
		imgLeave.setImage(Scalr.resize(imgLeave, (int) (35 * maxWidth), (int) (25 * maxHeight), null));
		imgRules.setImage(Scalr.resize(imgRules, (int) (35 * maxWidth), (int) (25 * maxHeight), null));
		imgHistory.setImage(Scalr.resize(imgHistory, (int) (35 * maxWidth), (int) (25 * maxHeight), null));
		imgChat.setImage(Scalr.resize(imgChat, (int) (120 * maxWidth), (int) (25 * maxHeight), null));
		imgMsgSend.setImage(Scalr.resize(imgMsgSend, (int) (20 * maxWidth), (int) (25 * maxHeight), null));
		imgChatString.setImage(Scalr.resize(imgChatString, (int) (120 * maxWidth), (int) (180 * maxHeight), null));

		imgScoreBoard.setImage(Scalr.resize(imgScoreBoard, (int) (200 * maxWidth), (int) (100 * maxHeight), null));
		highlighter.setImage(Scalr.resize(highlighter, (int) (90 * maxWidth), (int) (40 * maxHeight), null));
		lastMoveBox.setImage(Scalr.resize(lastMoveBox, (int) (90 * maxWidth), (int) (40 * maxHeight), null));
		gameOverImg.setImage(Scalr.resize(gameOverImg, (int) (gameOverImg.getIconWidth() * maxWidth * 0.5),
				(int) (gameOverImg.getIconHeight() * maxHeight * 0.5), null));

		for (int i = 0; i < 6; i++)
		{
			avatars[i] = Utils.getIcon("images/RummyDeals/Avatars/" + i + ".png");
			avatars[i].setImage(Scalr.resize(avatars[i], (int) (1024 * maxWidth), (int) (581 * maxHeight), null));
		}
		for (int i = 0; i < 6; i++)
		{
			closedCards[i] = Utils.getIcon("images/RummyDeals/ClosedCards/" + "ClosedCards" + (i + 1) + ".png");
			closedCards[i].setImage(Scalr.resize(closedCards[i], (int) (45 * maxWidth), (int) (45 * maxHeight), null));
		}

		imgSort.setImage(Scalr.resize(imgSort, (int) (50 * maxWidth), (int) (30 * maxHeight), null));
		imgScore.setImage(Scalr.resize(imgScore, (int) (50 * maxWidth), (int) (30 * maxHeight), null));
		imgDeclare.setImage(Scalr.resize(imgDeclare, (int) (50 * maxWidth), (int) (30 * maxHeight), null));
		imgDiscard.setImage(Scalr.resize(imgDiscard, (int) (50 * maxWidth), (int) (30 * maxHeight), null));
		imgPack.setImage(Scalr.resize(imgPack, (int) (50 * maxWidth), (int) (30 * maxHeight), null));
		imgDisnDec.setImage(Scalr.resize(imgDisnDec, (int) (50 * maxWidth), (int) (30 * maxHeight), null));
		imgNew_group.setImage(Scalr.resize(imgNew_group, (int) (50 * maxWidth), (int) (30 * maxHeight), null));
		imgClick_to_group.setImage(Scalr.resize(imgClick_to_group, (int) (50 * maxWidth), (int) (30 * maxHeight), null));
		imgBlankCard.setImage(Scalr.resize(imgBlankCard, (int) (50 * maxWidth), (int) (60 * maxHeight), null));

		resultWindow6.setImage(Scalr.resize(resultWindow6, (int) (700 * maxWidth), (int) (350 * maxHeight), null));
		resultWindow2.setImage(Scalr.resize(resultWindow2, (int) (700 * maxWidth), (int) (350 * maxHeight), null));
		resultWindow3.setImage(Scalr.resize(resultWindow3, (int) (700 * maxWidth), (int) (350 * maxHeight), null));

		imgRefChips.setImage(imgRefChips.getImage().getScaledInstance((int) (110 * maxWidth), (int) (25 * maxHeight),
				Image.SCALE_SMOOTH));
		highlighter.setImage(Scalr.resize(highlighter, (int) (90 * maxWidth), (int) (40 * maxHeight), null));
		lastMoveBox.setImage(Scalr.resize(lastMoveBox, (int) (90 * maxWidth), (int) (40 * maxHeight), null));
		leaveTable.setImage(Scalr.resize(leaveTable, (int) (80 * maxWidth), (int) (25 * maxHeight), null));

		// Label widths are fractions of 60 by 28 layout units: 60 / 2.1 for invalid, 60 / 1.2 for
		// pure run, the full 60 for the others, all 28 / 1.5 high.
		imgInValid.setImage(Scalr.resize(imgInValid, (int) ((xsize / 2.1) * maxWidth), (int) ((ysize / 1.5)
				* maxHeight), null));
		imgTunnela.setImage(Scalr.resize(imgTunnela, (int) ((xsize) * maxWidth), (int) ((ysize / 1.5) * maxHeight),
				null));
		imgPureSeq.setImage(Scalr.resize(imgPureSeq, (int) ((xsize / 1.2) * maxWidth),
				(int) ((ysize / 1.5) * maxHeight), null));
		imgImpureSeq.setImage(Scalr.resize(imgImpureSeq, (int) ((xsize) * maxWidth), (int) ((ysize / 1.5) * maxHeight),
				null));
		imgSet.setImage(Scalr.resize(imgSet, (int) ((xsize) * maxWidth), (int) ((ysize / 1.5) * maxHeight), null));
		imgJokers.setImage(Scalr.resize(imgJokers, (int) ((xsize) * maxWidth), (int) ((ysize / 1.5) * maxHeight), null));
		imgJokerIcon.setImage(Scalr.resize(imgJokerIcon, (int) (15 * maxWidth), (int) (15 * maxHeight), null));

		infoImg.setImage(Scalr.resize(infoImg, (int) (infoImg.getIconWidth() * maxWidth),
				(int) (infoImg.getIconHeight() * maxHeight), null));
		annImg.setImage(Scalr.resize(annImg, (int) (annImg.getIconWidth() * maxWidth),
				(int) (annImg.getIconHeight() * maxHeight), null));
		waitImg.setImage(Scalr.resize(waitImg, (int) (waitImg.getIconWidth() * maxWidth),
				(int) (waitImg.getIconHeight() * maxHeight), null));

		reportImg.setImage(Scalr.resize(reportImg, (int) (150 * maxWidth), (int) (120 * maxHeight), null));
		repp.setImage(Scalr.resize(repp, (int) (60 * maxWidth), (int) (30 * maxHeight), null));
		imgSitin.setImage(Scalr.resize(imgSitin, (int) (60 * maxWidth), (int) (30 * maxHeight), null));
		imgSitout.setImage(Scalr.resize(imgSitout, (int) (60 * maxWidth), (int) (30 * maxHeight), null));

		isMaximized = true;
	}

	// joins the card names into groups: cards separated by "`", groups by "|"
	private String getDeclareString(ArrayList arrIcon) {

		// Example: names [5H, 6H, 7H, --, KS, KD, KC] give "5H`6H`7H|KS`KD`KC"; a trailing
		// separator adds nothing, and two adjacent separators give "||".
		StringBuilder strDeclare = new StringBuilder();
		ArrayList tempArr = getCardNameFromImageIconList(arrIcon);
		for(int i =0; i<tempArr.size(); i++) {
			String tempString = tempArr.get(i).toString();
			if(!tempString.equals("--")) {
				if(i>0)
					if (!tempArr.get(i-1).toString().equals("--"))
						strDeclare.append("`");
				strDeclare.append(tempArr.get(i).toString());
			}
			else {
				if(i==(tempArr.size()-1))
					continue;
				strDeclare.append("|");
			}
		}
		return strDeclare.toString();

	}


	/**
	 * Decodes Base64 text and decrypts it with AES using a key built from a fixed string in the
	 * code; any failure prints the message and returns null.
	 */
	public String decrypt(String text) {
		Key aesKey = null;
		String encryptedText = text;
		String key = "PLACEHOLDER_KEY1";
		aesKey = new SecretKeySpec(key.getBytes(), "AES");
		try {
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, aesKey);
			String decrypted = new String(cipher.doFinal(DatatypeConverter
					.parseBase64Binary(encryptedText)));
			return decrypted;
		} catch (Exception ex) {
			System.out.println("exception : "+ex.getMessage());
		}
		return null;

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
	/**
	 * Adds a chat message to the 15-line list, dropping the oldest when full. Messages longer than
	 * 32 characters are lowercased and cut into word-wrapped lines; shorter ones are added
	 * unchanged.
	 */
	public void addChatMsgString(String chatMsgString) {
		int count=32,start=0;
		if(chatMsgString.length()>32){
			while(count<=chatMsgString.length())
			{
				String str = null;
				str = chatMsgString.substring(start, count);
				str = str.toLowerCase();
				String[] temp = str.split("\\s");
				String tempStr = "";
				int tempCount = 0;
				for(int i=0;i<temp.length;i++) {
					boolean addString = false;
					// Words are taken while the line stays under 32 characters. A 43-character
					// message of four 10-letter words splits into two lines of two words, each
					// ending in a space.
					if(tempCount+temp[i].length()<32) {
						tempCount += temp[i].length()+1;
						tempStr = tempStr+temp[i]+" ";
						if(i==temp.length-1) addString = true; //last element
					}
					else {
						addString = true;
						// A single word of 32 or more characters becomes a line on its own.
						if(temp[i].length()>=32) { //if more than 32, anyway
							tempCount = temp[i].length();
							tempStr = temp[i];
						}
					}
					if(addString)
					{
						if(chatMessages.size()<15)
						{
							System.out.println("adding "+tempStr);
							chatMessages.add(tempStr);
						}
						else
						{
							chatMessages.remove(0);
							chatMessages.add(tempStr);
							System.out.println("1111adding "+tempStr);

						}
						break;
					}
				}
				// Exit guard: this stops the loop if a pass makes no progress or the whole message
				// has been taken.
				if(tempCount<=0 || start+tempCount>=chatMsgString.length())
					return;
				// The next window starts after the characters consumed, at most 32 wide and capped
				// at the message end.
				start = start+tempCount;
				count = start+32;
				if(count>chatMsgString.length())
					count=chatMsgString.length();
			}
		}
		else
		{
			if(chatMessages.size()<15)
				chatMessages.add(chatMsgString);
			else {
				chatMessages.remove(0);
				chatMessages.add(chatMsgString);
			}
		}
	}
	/**
	 * Rounds are separated by "|"; each is "x:entries", entries "'"-separated "pos`name...". Only
	 * names are taken, into playersName by seat.
	 */
	private void getResultString(String allRoundResultStr)
	{
		String str[] = null;
		if (allRoundResultStr != null && !allRoundResultStr.isEmpty()) {
			String[] tempVal = allRoundResultStr.split("\\|");

			for (int n = 0; n < tempVal.length; n++) {
				String[] roundstr = tempVal[n].split("\\:");
				str = roundstr[1].split("\\'");

				for (int i = 0; i < str.length; i++) {

					String[] player = str[i].split("\\`");
					int pos = Integer.parseInt(player[0]);
					System.out.println("player position value is : " + pos);
					playersName.put(pos, player[1]);
					System.out.println("b44444444444 =================== : "
							+ playersName.toString());

				}

			}
		}

	}


	/**
	 * Parses the current round as "x:entries", each entry "pos`name`points", appends the points
	 * and recomputes the seat's sum. A seat scoring 20 and then 35 holds ["20", "35"], total 55
	 * and running totals [20, 55]. It then reads chip totals and names from the first round of the
	 * full results.
	 */
	private void getRoundResult(String currentRoundResult) {
		int plytotalpts = 0;
		String str[] = null;
		String[] player = null;

		if (currentRoundResult != null && !currentRoundResult.isEmpty()) {
			String[] temp = currentRoundResult.split("\\:");

			str = temp[1].split("\\'");

			for (int i = 0; i < str.length; i++) {

				player = str[i].split("\\`");
				int pos = Integer.parseInt(player[0]);
				System.out.println("player position value is : " + pos);


				String roundpts_1 = player[2];


				playersPts[pos].add(roundpts_1);

				int sum_1 = 0;
				for (int l = 0; l < playersPts[pos].size(); l++) {
					sum_1 = sum_1
							+ Integer.parseInt((String) playersPts[pos].get(l));
				}


				total[pos] = sum_1;

				totalpts[pos].add(sum_1);

				System.out.println("pos ================ : " + pos
						+ ", total[pos] : " + total[pos] + " , totalpts[pos] : "
						+ totalpts[pos]);

			}

		}

		if (totalScore != null && !totalScore.isEmpty()) {
			playersTotalChips.clear(); 
			String total[] = null;
			String score[] = totalScore.split("\\|");

			for (int l = 0; l < score.length; l++) {

				// Each total-score entry is "a'chips'b"; the chip value is truncated to an int.
				total = score[l].split("\\'");
				Integer.parseInt(total[0]);
				double plyrChips = Double.parseDouble(total[1]);
				Integer.parseInt(total[2]);
				int chips = (int) plyrChips;
				playersTotalChips.add(chips);

				System.out.println("total[0]  >>>>>>>>>>>>>>>>>>> : " + total[0]
						+ ", total[1] : " + total[1] + " , total[2] : "
						+ total[2] + " , playersTotalChips : " + playersTotalChips);


			}

		}

		if (allRoundResultStr != null && !allRoundResultStr.isEmpty()) {
			String str_2[] = null;

			String[] temp = allRoundResultStr.split("\\:");

			String[] roundstr = temp[1].split("\\|");

			// Only the first round is read, which is enough to name every seat.
			for (int l = 0; l < 1; l++) {
				str_2 = roundstr[l].split("\\'");

				for (int i = 0; i < str_2.length; i++) {

					String[] player1 = str_2[i].split("\\`");
					int pos_1 = Integer.parseInt(player1[0]);

					System.out.println("player position value is : " + pos_1);
					playersName.put(pos_1, player1[1]);
				}

			}
		}

	}

	/**
	 * Expands a grouped card string into icons at result size, 58 by 70, with a separator after
	 * each group: "5H`6H`7H|KS`KD`KC" gives eight icons.
	 */
	private  ArrayList<ImageIcon> getResultWindowString(String strResult) {

		ArrayList<ImageIcon> arrResult = new ArrayList<ImageIcon>();
		String cards[] = strResult.split("\\|");
		int count=0;
		for(int i=0; i<cards.length;i++) {
			String cards2[] = cards[i].split("\\`");
			for(int j=0;j<cards2.length;j++) {
				arrResult.add(count,Utils.getIcon("images/RummyDeals/cards/"+cards2[j]+".png"));
				arrResult.get(count).setImage(Scalr.resize(arrResult.get(count), (int)(58*maxWidth),(int)(70*maxHeight), null));
				count++;
			}
			// separator image after each group
			arrResult.add(count,Utils.getIcon("images/RummyDeals/cards/--.png"));
			arrResult.get(count).setImage(Scalr.resize(arrResult.get(count), (int)(58*maxWidth),(int)(70*maxHeight), null));
			count++;
		}
		return arrResult;
	}
	/**
	 * Card names of the icons in order, taken from file names without folder or extension.
	 */
	private ArrayList getCardNameFromImageIconList(ArrayList<ImageIcon> arrIcon) {
		ArrayList newArr = new ArrayList();
		HashMap<String,ImageIcon> mapCards = new HashMap<String,ImageIcon>();
		for(int i=0; i<arrIcon.size(); i++) {
			ImageIcon tempImage = arrIcon.get(i);
			String tempImg= tempImage.toString();
			String tempImg2[] = tempImg.split("\\/");
			String tempImg3[] = tempImg2[tempImg2.length-1].split("\\.");
			String cardName = tempImg3[0];
			newArr.add(cardName);
		}
		return newArr;

	}

	/**
	 * Counts by kind over "|"-separated groups: pure runs, impure runs, sets, tunnelas (three
	 * identical cards), dublees (two identical cards) and jokers in all groups. The results come
	 * back in that order, index 0 to 5.
	 */
	int[] countRunsAsArranged(String cardsstr) {

		int pureRuns=0,impureRuns=0,numSets=0,tanalaCount=0,dubleeCount=0;
		String pureRunGroup="",allRunsSetsGroup = "";
		int resVal[] = new int[6];

		String []toks1 = cardsstr.split("\\|");

		for(int i =0; i<toks1.length; i++) {
			boolean somethingfound = false;
			String[] toks2 = toks1[i].split("\\`");

			if(toks2.length == 2 ) {
				if (toks2[0].compareToIgnoreCase(toks2[1]) == 0) {
					dubleeCount++;
				}
			}



			if(toks2.length == 3 ) {
				// A tunnela is counted instead of a run, and no later test is made for that group.
				if (toks2[0].compareToIgnoreCase(toks2[1]) == 0 && toks2[0].compareToIgnoreCase(toks2[2]) == 0) {
					tanalaCount++;
					pureRunGroup +=(i+"'");
					somethingfound = true;
				}

			}

			if(toks2.length >= 3 && !somethingfound) {

				if(CheckPureRuns(toks2)) {
					pureRuns++;
					pureRunGroup +=(i+"'");
					somethingfound = true;
				}
				else if(CheckImPureRuns(toks2)) {
					impureRuns++;
					allRunsSetsGroup +=(i+"'");
					somethingfound = true;
				}
				if(!somethingfound) {
					if (toks2.length == 3 || toks2.length == 4) {
						if (CheckIfSets(toks2)) {
							numSets++;
							allRunsSetsGroup +=(i+"'");
							somethingfound = true;
						}
					}
				}

			}
		}

		resVal[0] = pureRuns;
		resVal[1] = impureRuns;
		resVal[2] = numSets;
		resVal[3] = tanalaCount;
		resVal[4] = dubleeCount;
		resVal[5] = getJokerCount(cardsstr);
		return resVal;

	}
	int[] determineRunsEtAl(String cardsStrFrmClnt) {

		int[] resVal = new int[6];
		// An empty string gives six zeros without parsing.
		if (cardsStrFrmClnt.isEmpty()) return resVal;

		resVal = countRunsAsArranged(cardsStrFrmClnt);


		return resVal;
	}

	// per group: 2 tanala, 3 pure run, 4 impure run, 5 set, 6 jokers only, 0 invalid
	int[] checkGroupsValidOrNot(String cardsstr) {
		String []toks1 = cardsstr.split("\\|");
		int resVal[] = new int[toks1.length];
		for(int i =0; i<toks1.length; i++) {


			boolean somethingfound = false;
			String[] toks2 = toks1[i].split("\\`");

			if(toks2.length == 3 ) {
				if (toks2[0].compareToIgnoreCase(toks2[1]) == 0
						&& toks2[1].compareToIgnoreCase(toks2[2]) == 0
						&& toks2[0].compareToIgnoreCase(toks2[2]) == 0) {

					resVal[i] = 2;
					somethingfound = true;
				}

			}

			if(toks2.length >= 3 && !somethingfound) {

				if(CheckPureRuns(toks2)) {
					resVal[i] = 3;
					somethingfound = true;
				}
				else if(CheckImPureRuns(toks2)) {
					resVal[i] = 4;
					somethingfound = true;
				}
				if(!somethingfound) {
					if (toks2.length == 3 || toks2.length == 4) {
						if (CheckIfSets(toks2)) {
							resVal[i] = 5;
							somethingfound = true;
						}
					}
				}
				if(!somethingfound) {
					if (CheckIfJokers(toks2)) {
						resVal[i] = 6;
						somethingfound = true;
					}
				}
			}
		}
		return resVal;
	}

	/**
	 * Pure run: all indices in one block of 13 (index / 13) and consecutive once sorted.
	 * Otherwise, when the last card has rank 12 (index % 13), the rest must run up from rank 0, so
	 * [0, 1, 12] passes and [0, 2, 12] fails. Jokers get no special treatment.
	 */
	boolean CheckPureRuns(String[] toks2) {

		int playerCount = 0;
		Card[] playerCards = new Card[toks2.length];
		for (int i = 0; i < toks2.length; i++) {
			Card cr = new Card(toks2[i]);

			playerCards[playerCount++] = cr;
		}

		ArrayList<Integer> cardsArr = new ArrayList<Integer>();

		for(int index = 0;index<toks2.length;index++) {
			Card tempCard = new Card(toks2[index]);
			cardsArr.add(tempCard.getIndex());
		}

		Collections.sort(cardsArr);
		int suitRun = -1;
		int[] cardTwo = new int[toks2.length];
		for(int i = 0; i<toks2.length; i++) {
			cardTwo[i] = cardsArr.get(i);
			if (suitRun == -1)
				suitRun = cardTwo[i] / 13;
			else {
				int newsuit = cardTwo[i] / 13;
				if (suitRun != newsuit)
					return false;
			}
		}
		boolean runpure = true;
		int beginIndex = cardTwo[0];
		for(int i = 1; i<toks2.length; i++){
			if(beginIndex +1 != cardTwo[i]){

				runpure = false;
				break;
			}
			beginIndex = cardTwo[i];
		}
		if(!runpure){
			//check if lastCard%13 == 12 && firstCard%13 == 0
			if(cardTwo[toks2.length-1]%13 == 12){
				runpure = true;
				beginIndex = -1;
				for(int i = 0; i<toks2.length-1; i++){
					if((beginIndex +1 != cardTwo[i]%13)){
						runpure = false;
						break;
					}
					beginIndex = cardTwo[i]%13;
				}
			}
		}

		return runpure;

	}

	/**
	 * True only if every card in the group counts as a joker.
	 */
	boolean CheckIfJokers(String[] toks2) {

		for(int i =0; i<toks2.length; i++) {
			Card cr = new Card(toks2[i]);
			if(!determineIfJoker(cr))
				return false;
		}
		return true;

	}
	// a printed joker (index 156 and up) or a card of the wild card's rank
	boolean determineIfJoker(Card crd) {
		if(crd.getIndex() >= 156)
			return true;
		else if(_rummyCardJoker == null)
			return false;

		else {
			int jokerRank = 0;
			jokerRank = _rummyCardJoker.getRank();
			if (crd.getRank() == jokerRank)
				return true;
		}
		return false;
	}

	/**
	 * Set check with jokers as fillers: one real card with two or more jokers passes; otherwise
	 * the real cards must share a rank with distinct indices, in the combinations 2 real + 2
	 * jokers, 2 + 1, 3 + 1, 3 + 0 or 4 + 0. Callers pass only 3- or 4-card groups, so the
	 * four-slot array is enough.
	 */
	boolean CheckIfSets(String[] toks2) {
		int jokerCount = 0;
		int playerCount = 0;
		Card[] playerCards = new Card[4];
		for (int i = 0; i < toks2.length; i++) {
			Card cr = new Card(toks2[i]);
			if(determineIfJoker(cr)) {
				jokerCount++;
				continue;
			}
			playerCards[playerCount++] = cr;

		}

		if(playerCount  == 1 && jokerCount >=2 ) {
			return true;
		}
		else if(jokerCount ==2){ //any set with exactly 2 Jokers
			if (playerCount == 2 && playerCards[0].getRank() == playerCards[1].getRank()
					&& playerCards[0].getIndex() != playerCards[1].getIndex())
				return true;
		}
		else if(jokerCount ==1){ //any set with exactly 1 Joker
			if(playerCount == 2) {
				if (playerCards[0].getRank() == playerCards[1].getRank()
						&& playerCards[0].getIndex() != playerCards[1].getIndex())
					return true;
			}
			else if(playerCount == 3) {
				if (playerCards[0].getRank() == playerCards[1].getRank()
						&& playerCards[0].getIndex() != playerCards[1].getIndex()
						&& playerCards[1].getRank() == playerCards[2].getRank()
						&& playerCards[1].getIndex() != playerCards[2].getIndex()
						&& playerCards[0].getRank() == playerCards[2].getRank()
						&& playerCards[0].getIndex() != playerCards[2].getIndex())
					return true;
			}
		}
		else if(jokerCount ==0){ //any set with exactly 0 Jokers
			if(playerCount == 3) {
				if (playerCards[0].getRank() == playerCards[1].getRank()
						&& playerCards[0].getIndex() != playerCards[1].getIndex()
						&& playerCards[1].getRank() == playerCards[2].getRank()
						&& playerCards[1].getIndex() != playerCards[2].getIndex()
						&& playerCards[0].getRank() == playerCards[2].getRank()
						&& playerCards[0].getIndex() != playerCards[2].getIndex())
					return true;
			}
			else if(playerCount == 4) {
				if (playerCards[0].getRank() == playerCards[1].getRank()
						&& playerCards[0].getIndex() != playerCards[1].getIndex()
						&& playerCards[0].getRank() == playerCards[2].getRank()
						&& playerCards[0].getIndex() != playerCards[2].getIndex()
						&& playerCards[0].getRank() == playerCards[3].getRank()
						&& playerCards[0].getIndex() != playerCards[3].getIndex()

						&& playerCards[1].getRank() == playerCards[3].getRank()
						&& playerCards[1].getIndex() != playerCards[3].getIndex()
						&& playerCards[2].getRank() == playerCards[3].getRank()
						&& playerCards[2].getIndex() != playerCards[3].getIndex()

						&& playerCards[1].getRank() == playerCards[2].getRank()
						&& playerCards[1].getIndex() != playerCards[2].getIndex())
					return true;
			}
		}
		return false;
	}


	/**
	 * Impure run: jokers removed, the other cards must share one block and the gaps between sorted
	 * neighbours must not exceed the joker count. Duplicate indices fail. With the last card at
	 * rank 12 the gaps are counted again from rank 0, so [1, 12] with one joker passes. Groups
	 * reach here with three or more cards, so an all-joker group returns at the second check.
	 */
	boolean CheckImPureRuns(String[] toks2) {

		int playerCount = 0,jokerCount = 0;
		Card[] playerCards = new Card[toks2.length];
		for (int i = 0; i < toks2.length; i++) {
			Card cr = new Card(toks2[i]);
			if(determineIfJoker(cr)) {
				jokerCount++;
				continue;
			}
			playerCards[playerCount++] = cr;

		}

		if (playerCount == 1 && jokerCount >= 2) {
			return true;
		}
		if (playerCount == 0 && jokerCount >= 3) {
			return true;
		}
		ArrayList<Integer> cardsArr = new ArrayList<Integer>();

		for (int index = 0; index < playerCount; index++) {
			cardsArr.add(playerCards[index].getIndex());
		}
		Collections.sort(cardsArr);
		int suitRun = -1;
		int[] cardTwo = new int[playerCount];
		for (int i = 0; i < playerCount; i++) {
			cardTwo[i] = cardsArr.get(i);
			if (suitRun == -1)
				suitRun = cardTwo[i] / 13;
			else {
				int newsuit = cardTwo[i] / 13;
				if (suitRun != newsuit)
					return false;
			}
		}
		// count the jokers needed to fill the gaps between the sorted cards
		int jokerNeeded = 0;
		boolean impure = true;
		int beginIndex = cardTwo[0];
		for (int i = 1; i < playerCount; i++) {
			if (beginIndex + 1 != cardTwo[i]) {
				// The gap is the number of ranks missing between neighbours: 3 and 5 need one
				// joker.
				int value = cardTwo[i] - beginIndex - 1;
				if (value < 0) {
					return false;
				}
				jokerNeeded += value;
			}

			beginIndex = cardTwo[i];
		}

		if(jokerNeeded <= jokerCount)
			impure  = true;
		else {
			//check if lastCard%13 == 12 && firstCard%13 == 0
			if(cardTwo[playerCount-1]%13 == 12){
				impure = true;
				jokerNeeded = 0;
				beginIndex = -1;
				for(int i = 0; i<playerCount-1; i++){
					if((beginIndex +1 != cardTwo[i]%13)){
						int indCard = cardTwo[i]%13;
						int indCard2 = beginIndex+1;
						int val = indCard-indCard2;
						if(val < 0){
							return false;
						}
						jokerNeeded+=val;
					}
					beginIndex = cardTwo[i]%13;
				}
				if(jokerNeeded <= jokerCount)
					impure = true;
				else
					impure = false;
			}
			else
				impure = false;
		}
		return impure;
	}

	/**
	 * Counts jokers over every card of every group.
	 */
	int getJokerCount(String cardsstr) {
		int jokercount=0;
		String[] toks1 = cardsstr.split("\\|");
		for (int i = 0; i < toks1.length; i++) {
			String[] toks2 = toks1[i].split("\\`");
			for(int k=0;k<toks2.length;k++) {
				Card cr = new Card(toks2[k]);
				if(determineIfJoker(cr))
					jokercount++;
			}
		}
		return jokercount;
	}

	// indices of the joker's rank in all four suits
	private int[] getAllJokers(String joker) {
		int[] arrJoker = new int[4]; 
		Card objCard;

		System.out.println("****************** joker:"+joker);

		String card = joker.substring(0, (joker.length()-1));

		objCard = new Card(card+"C");
		arrJoker[0] = objCard.getIndex();

		objCard =  new Card(card+"D");
		arrJoker[1] = objCard.getIndex();

		objCard =  new Card(card+"H");
		arrJoker[2] = objCard.getIndex();

		objCard = new Card(card+"S");
		arrJoker[3] = objCard.getIndex();

		return arrJoker;

	}
}
