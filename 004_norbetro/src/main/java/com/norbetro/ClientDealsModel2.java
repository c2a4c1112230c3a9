/*
 * Client model for a two-seat deals rummy table. It paints either a lobby list of tables or the
 * open table onto a Swing component, turns clicks and drags into requests sent by
 * doSelectedAction, and applies the server's Deals2ResultAction replies in doDeals2. Most state
 * lives in static fields that doDeals2 overwrites, the mouse handlers change and paint reads,
 * while a ClockThread counts the move, time-bank and next-game counters down once a second. The
 * hand is a list of card images whose file names carry card names; sorting, grouping and the meld
 * checks turn that list into card indices or "`" and "|" joined name strings and back, with "--"
 * images as group separators. paint sleeps 50 ms and asks for another repaint, so it also drives
 * every animation and some timed requests.
 */
package com.norbetro;

import com.alredor.game.util.Card;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import org.apache.log4j.Logger;
import com.telmetro.util.MailCommon;
import java.util.Vector;
import javax.swing.JToolTip;
import com.norbetro.actions.Action;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.server.ServerProxy;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import javax.swing.BorderFactory;
import javax.swing.ScrollPaneConstants;
import org.apache.commons.lang.StringUtils;
import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import javax.swing.JComponent;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.Collections;
import javax.swing.JOptionPane;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.Deals2PlayAction;
import java.util.Set;
import com.norbetro.actions.Deals2ResultAction;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.Timer;
import com.alredor.game.PlayerStatus;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.ChatAction;
import com.norbetro.actions.LastMoveAction;
import com.norbetro.actions.PlayerJoinAction;
import com.norbetro.actions.TableServerAction;
import com.norbetro.resources.Bundle;
import java.awt.Frame;
import com.telmetro.util.Base64;
import java.security.Key;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Extends ClientCasinoModel and keeps most game state in static fields. Those values are shared by
 * every instance in the JVM and stay set in a new instance until clearWaitingList or initGame
 * resets them.
 */
public class ClientDealsModel2 extends ClientCasinoModel {
    /**
     * Own seat index, -1 while watching or not at a table. doDeals2 sets it from the server's
     * current position, the Back button and clearWaitingList reset it, and getDispPos uses it to
     * rotate seats on screen.
     */
    private static int _pos = -1;
    static Logger _cat = Logger.getLogger( ClientDealsModel2.class.getName() );
    /**
     * Request codes for selectedVPOption; doSelectedAction switches on the same literal numbers.
     * 101 clears cards, 102 and 103 send a watch or join request, 104 sends a move and 110 asks
     * for the table list.
     */
    private static final int NG = 101;
    private static final int SITIN_OBS = 102;
    private static final int SITIN_PLR = 103;
    private static final int PLAY = 104;
    private static final int LIST  = 110;
    
    
    
    public static final int JOIN = 104;
    public static final int BETOUT = 105;
    public static final int DISCARD = 106;
    public static final int MOVE   = 107;
    public static final int BACK   = 108;
    public static final int ALLIN  = 109;
    /**
     * Status bits of this client's own seat, parsed from the player list in doDeals2. The code
     * reads 0x02 as active in the deal, 0x40 as sitting out and 0x80 as another playing state, and
     * several checks compare the whole value with exactly 2.
     */
    int status;
    
    /**
     * Scale factors from the 1024 x 581 layout to the screen: width / 1024 and height / 581. Every
     * drawn coordinate and hit box is a base value times these, so on a 1366 x 768 screen base
     * point 540,540 lands near 720,714.
     */
    double maxWidth;
    double maxHeight;
    private Dimension scrnsize;
    /**
     * Base card size before scaling; every hand image is resized to cardWidth * maxWidth by
     * cardHeight * maxHeight.
     */
    private int cardWidth = 35;
    private int cardHeight = 50;
    
   /**
    * HTML rules text passed to GameRules when the Rules icon is clicked. The image sources inside
    * it are resolved through Utils.class.getResource when the class loads.
    */
   private static String strRules = "<font color = '#FFFFFF'>" +
           "<table>" +
                "<tr><h1><b><font color = '#CD8500'><i><p> DEAL RUMMY RULES</p></i></font><b></h1></tr>" +
                "<tr>" +
				"<table id='Table_02' title='STEPS' border='0' cellpadding='0' cellspacing='0' align='center'>" +
                    "<tr>" +
                     "<tr>" +            
		            "<td>Deal Rummy is the most popular variant of Indian Rummy and is played with 2 players. <br> The objective of Rummy "+
					"Deal is to have the least score in each game.<br>  The player who places a show will get 0 (zero) points and rest of the players get "+
					"a score based on the deadwood cards. <br> 2 Players:-1 Deck,13 cards each.<br>In Rummy Deal each table consist of "+
                    "some fixed number of Deals.And accordingly the player can play the Deals.<br> In case if two or more than two player having same chips "+
                    "value  left then there will be a Tie Breaker Match to decide the winning player.<br><br>"+
					"Before starting the game, each player gets one card each. The one with the smallest value becomes dealer. The one on his right "+
					"will be come the rummy player. <br> " +
					"Each player gets 13 cards. The rummy player gets first chance to pick card either from fresh deck or from the discard deck. <br>"+
					"Once he has made decision and discarded one card, the player on his right gets his chance to pick card.<br>"+

					"<b><font color = '#CD8500'>Draw:-</font></b><br> 1. When it is your turn, you must either draw the top "+
					"card from the stock and put it into your hand, or you can take one card from the discard pile. <br>"+
					"2. A card is selected randomly from the deck and it acts as the Card Joker for that game. If a printed Joker gets selected here, then Ace "+
        			"card of any suit acts as Card Joker for that game.<br>" +

                        " <b><font color = '#CD8500'>Meld:-</font></b><br> 1. Cards may be discarded by placing combinations of three or more cards from "+
        			    "your hand.<br>" +
                        " 2. There are two kinds of combinations: Runs <img src="+Utils.class.getResource("images/RummyDeals2/rulesImg/pureSeq.png") + " width='100' height='30' alt=''>" +" &nbsp; &nbsp; Sets.  <img src="+Utils.class.getResource("images/RummyDeals2/rulesImg/set.png")+ " width='100' height='30' alt=''>"+
                        	
        			"<br> <b><font color = '#CD8500'>Valid  Hand :-</font></b> <br> 1. If a player has a valid hand he can declare. You don't have "+
					"to wait till your chance to declare.<br> 2. You can declare any time using the declare button. If it is your chance, you will have to "+
					"click on Discard&Declare button after choosing the card that you want to discard.<br>  3.  A valid hand has to have two Runs out of "+
					"which  atleast one is to  be Pure Run  i.e. &nbsp;  <img src=" +Utils.class.getResource("images/RummyDeals2/rulesImg/pureSeq1.png") + " width='100' height='30' alt=''>"+  "  &nbsp; &nbsp; <br>  <b><font color = '#CD8500'>Deals :-</font></b><br> 1. In Deal Rummy each table is fixed with number of deals to be played.<br> 2. Once the players have played the number of "+
                    "deals for the specific table the game ends.<br> 3. In case after the last deal two or more have scored same chips then a Tie Break deal "+
                    "will be played for deciding the winner for that game.<br>"+
                    "<b><font color = '#CD8500'>TimeBank Concept:-</font></b><br> 1. The max time bank value is 30 sec and normal timer is of 30 sec. <br> 2. At starting of the game with the "+
                    "normal  timer of 30 sec player gets Timebank of 30sec but this Timebank is divided into three chunks of 10 , 10 and 10 sec. <br> "+
                    "3. When the normal timer of 30 sec is completed then the Timebank starts. <br> 4. Suppose the first Timebank starts and player make "+
                    "move within first chunk then for the next move the players Timebank will be 30 sec only.As the players first Timebank is not completed. <br>"+
                    " 5. Now Suppose the player normal timer is up and the player has also completed with his first Timebank and when the player make any move in "+
                    "second chunk of Timebank then for further move his Timebank value will be 30 - 10 i.e. 20.20 because the "+
                    "player has make no moves in first chunk and its completed , so from max Timebank value minus 10 will be done. <br>"+
                    " 6. Same way if after normal timer if player does not make any move in first as well as in second chunk of Timebank and then "+
                    "make any move in third Timebank then the value will be 30 - 20 i.e. 10. <br> 7. Suppose as of now player is left with "+
                    "with only 10 sec of timebank , and when 30 sec of  timer will start,if player make move like taking fresh card and discarding card "+
                    "in normal timer of 30 sec then  Timebank will become 20 sec i.e. 10 sec of Timebank will be credited as move is made in nornal time. <br>"+
                    " 8) NOTE : The number of times player makes his move in his normal timer he will be credited a bonus of 10 sec in his Timebank.But if players"+
                    " Timebank value is 30 and he makes any move in normal timer then here bonus will not be credited as max Timebank value is 30. <br>"+ 

                    "<b><font color = '#CD8500'>Scoring :-</font></b><br>"+
                    "   1. And if player declares a Valid hand , his own penalty is 0 and the other players cards are "+
        			"examined to compute penalty.<br> 2. If a player declares and his hand is not valid he gets a penalty of 80 points.<br> "+
        			"3. Even if player leaves the table in middle of the game he gets a penalty of 80 points.<br>"+
                    "   4. If a player packs after taking card, then he gets penalty of 40.<br>" +
					 "  5. If a player packs without taking any card, then he gets penalty of 20.<br>"+
                    " 6. The joker card value is zero points.<br>" +

                    " <b><font color = '#CD8500'>Game End :-</font></b><br>Once the player completes the number of deal  then the game ends and again new dealer and rummy player is chosen again by giving one card"+
                    " to each player and the player with lowest value becoming dealer.<br> " +
            "</td>" +
            "</tr>" +
        "</table>" +
        "</font>" +
        "</p>" +
    "</td>" +
"</tr>" +
"</table></tr></table></font>";
    
    
    
    private ClientCasinoView view = null;
    
    protected Deals2RoomSkin skin;
    /**
     * Chooses which request doSelectedAction builds. doDeals2 sets it back to -1 after each
     * result, so a code must be set again before the next send.
     */
    protected int selectedVPOption = 0;
    
    /**
     * True from the moment a watch, join or move request is sent until doDeals2 receives a result.
     * While it is true, mouseClicked ignores game clicks and skips its final send, so only one
     * request is outstanding. It is volatile because the chat listener and the paint loop also
     * read it.
     */
    static volatile boolean flagResponseAwaited = false;
    /**
     * Set when the server kicks this client's own seat; it blocks all game clicks until
     * clearWaitingList clears it.
     */
    static boolean flagPlayerKickedOut = false;
    static boolean newGroupActive      = false;


    protected int                mouseoverVPOption = -1;
    
    /**
     * Chips shown at the top left. Each result refreshes it from the player worth unless the last
     * move was a join, and clicking the refresh icon sets it from newValueChips.
     */
    public double                tot_amt_in_game = 0.0;
	public String				 player_name   = "";
	/**
	 * Game history HTML. The constructor writes the header table, doDeals2 appends one row per
	 * finished round for the seated player, and the History icon shows it in a GameHistory dialog.
	 */
	private String               gameHistString = "";
	/**
	 * Counters for the history rows: gameNo grows when the first round of a new game arrives, and
	 * roundNo is reset then and pre-incremented for each row.
	 */
	private int                  roundNo        = 0;
	private int                  gameNo         = 0;
	
	static int                  countNo         = 0;
    
    int[] firstcount;
    int[] firstStrPos;
    
	/**
	 * Stays false until setMaxAll has scaled all images. The constructor tests it before calling
	 * setMaxAll, so the table info arrays and initGame always run there; mouseClicked uses it to
	 * decide whether the refresh-chips hit box is scaled.
	 */
	private boolean              isMaximized    = false;
    
	private String               title         ;
    
    //Utility images
    ImageIcon tableBG          = Utils.getIcon("images/RummyDeals2/tableBackground.png");
    ImageIcon dealerTag        = Utils.getIcon("images/RummyDeals2/dealer.png");
	ImageIcon rummyPlyrTag     = Utils.getIcon("images/RummyDeals2/rummyPlayer.png");
    ImageIcon leaveTable       = Utils.getIcon("images/RummyDeals2/leaveTable.png");
    ImageIcon imgJoin          = Utils.getIcon("images/RummyDeals2/join.png");
    ImageIcon imgChat          = Utils.getIcon("images/RummyDeals2/chat.png");
    
    ImageIcon imgRules         = Utils.getIcon("images/RummyDeals2/rules.png");
    ImageIcon imgHistory       = Utils.getIcon("images/RummyDeals2/history.png");
    ImageIcon imgBack          = Utils.getIcon("images/RummyDeals2/back.png");
    ImageIcon imgLeave         = Utils.getIcon("images/leaveRummy.png");
    
    ImageIcon imgHow2Play      = Utils.getIcon("images/how2Play.png");
    ImageIcon imgHelp          = Utils.getIcon("images/help.png");
    ImageIcon imgSetting       = Utils.getIcon("images/setting.png");
    
    ImageIcon imgMsgSend       = Utils.getIcon("images/RummyDeals2/send.png");    
    ImageIcon imgChatString    = Utils.getIcon("images/RummyDeals2/chatMsgString.png");
    
    
    
    /**
     * Chooses the lower-left panel: 0 shows table info, 1 a new-game announcement, 2 a new-round
     * announcement and -1 nothing. doDeals2 sets it from each result, and clicks on the panel's
     * tabs switch between 0 and 1 or close it.
     */
    int imgOrAnn                  = 0;
    /**
     * Makes the 10 second countdown start only the first time a second player arrives.
     */
    int firstTimeCounterRuns      = 0;
    /**
     * Count of active seats in the previous result; a drop from two or more to one shows the "Game
     * can't proceed" alert.
     */
    int prevNumActives            = -1;
    
    /**
     * Seconds shown in the "starts in" messages. The clock thread counts it down to 0, and
     * doDeals2 reloads it with 10, 5 or the server's timer.
     */
    static int counterNextGame            = 10;

    ImageIcon waitImg  =Utils.getIcon("images/RummyDeals2/wait.png");
	ImageIcon infoImg  =Utils.getIcon("images/RummyDeals2/info.png");
	ImageIcon annImg   =Utils.getIcon("images/RummyDeals2/announce.png");
    
    boolean   reportOn = false;//flag for report
   javax.swing.JScrollPane reportPane;
   javax.swing.JTextArea reportTB = new javax.swing.JTextArea(5,20);
    ImageIcon reportImg = Utils.getIcon("images/RummyDeals2/report.png");
    
    /**
     * Number of paint passes the mail-sent icon has been shown. It hides after 30 passes, which is
     * at least 1.5 seconds given the 50 ms sleep in each pass.
     */
    int counterMailSent = 0;
    boolean flagMailSent    = false;
    boolean openScoreBoard = false;
	ImageIcon imgScoreBoard = Utils.getIcon("images/RummyDeals2/scoreBoard.png");
    ImageIcon imgMailSent =Utils.getIcon("images/mailSent.png");
    
    /**
     * Sit-out button state: 0 shows Sit Out, 1 means a request is pending and 2 shows Sit In.
     * prevSitOutVal records which request went out (2 for sit out, 64 for sit in), and doDeals2
     * matches it against the seat's status bits to finish the switch.
     */
    static int isSitOut   =0;
	static int prevSitOutVal = 0;
    ImageIcon gameOverImg = Utils.getIcon("images/RummyDeals2/gameOver.png");
    ImageIcon imgSort     = Utils.getIcon("images/RummyDeals2/sort.png");
    ImageIcon imgDiscard  = Utils.getIcon("images/RummyDeals2/discard.png");//dis
    ImageIcon imgDeclare  = Utils.getIcon("images/RummyDeals2/declare.png");//dec
    ImageIcon imgDisnDec  = Utils.getIcon("images/RummyDeals2/dis&dec.png");
    ImageIcon imgNew_group= Utils.getIcon("images/RummyDeals2/newGroup.png");//new gp
    ImageIcon imgClick_to_group = Utils.getIcon("images/RummyDeals2/group.png");
    ImageIcon imgSitOut   = Utils.getIcon("images/RummyDeals2/sitout.png");
    ImageIcon imgSitIn    = Utils.getIcon("images/RummyDeals2/sitin.png");
    
    ImageIcon imgScore    = Utils.getIcon("images/RummyDeals2/score.png");
    ImageIcon report     = Utils.getIcon("images/RummyDeals2/repp.png");
    
    ImageIcon imgHighlighter = Utils.getIcon("images/cardHighlight.png"); 
    
    ImageIcon blankPlayer        = Utils.getIcon("images/blankAvatar.png");
    
    ImageIcon blankBox           = Utils.getIcon("images/playerBox.png");
    
    ImageIcon imgBlankCard = Utils.getIcon("images/RummyDeals2/cards/---.png");
    /**
     * Deck-back chooser opened by the DECK OPTIONS label. Once Deals2RoomSkin.cardSet is true,
     * paint loads the chosen back into imgBlankCard and disposes the dialog.
     */
    SelectCards selCard     = null;
    
  
    /**
     * End-of-game string made of "pos'name'pot" entries joined by "|". When it is non-empty, paint
     * shows the result window with the chip split and the end animation; initGame clears it when
     * that animation ends.
     */
    private                String              gameString      = null;
    
    //Result Model
    ImageIcon winnerTrophy     =Utils.getIcon("images/winnerTrophy.png");
    ImageIcon resultWindow     = Utils.getIcon("images/RummyDeals2/resultWindow2.png");
       
                                                                                                                                              
     
    //TablesInfo info
    ImageIcon imgActive        = Utils.getIcon("images/active.jpg");
    ImageIcon imgRejoin        = Utils.getIcon("images/rejoin.jpg");
    ImageIcon imgLeft          = Utils.getIcon("images/left.jpg");
    ImageIcon imgSittingOut    = Utils.getIcon("images/sitOut.jpg");
    
    public  TableInfo []    _pvtTablesInfo = null;
    int pvtCode;
    int invitedStatus = 0;
    /**
     * Seat from the last join. doSelectedAction restores it into _pos when a watch or join request
     * goes out while a game is on.
     */
    int posOnTable = -1;
	
	/**
	 * Result of the last isWhitespace call; addChatMsgString calls isWhitespace and then reads
	 * this field instead of the return value.
	 */
	static boolean whiteSpaceFlag = false; 
     
    /**
     * Chat lines shown in the chat box, oldest first; addChatMsgString drops the oldest once six
     * are held.
     */
    ArrayList<String> chatMessages = new ArrayList<String>();

    /**
     * Maps each seat to its status bits from the latest player list; paint picks the active, left,
     * sitting-out or rejoin icon for each seat from these bits.
     */
    HashMap<Integer, Integer> playerStatusVal = new HashMap<Integer, Integer>();
    final int CHAT_MSG_COUNT = 6;
    
    
    /**
     * Chat input field. Its action listener and the send button both run act, and the key listener
     * in the constructor limits its length.
     */
    ChatMsgBox chatMsgBox = new ChatMsgBox();
    private JButton              msgSend          = new JButton(imgMsgSend);
      
    ImageIcon[] imgAnimation0;
    ImageIcon[] imgAnimation1;
    ImageIcon[] imgAnimation2;
    ImageIcon[] imgAnimation3;
    ImageIcon[] imgAnimation4;
    ImageIcon[] imgAnimation5;
    
    /**
     * Frame sets indexed by display position and frame number. The constructor puts the loaded
     * sets for positions 0 and 1 into it, and the dealing and seat animations read one frame per
     * paint pass.
     */
    ImageIcon imgAnimation[][];

    /**
     * Text field used for chat input that also holds mouse coordinates and a region number through
     * plain getters and setters.
     */
    private class ChatMsgBox extends JTextField
    {
        int mouseX;
        int mouseY;
        int region;
        
        public int getMouseX()
        {
            return mouseX;
        }
        public void setMouseX(int mouseX)
        {
            this.mouseX = mouseX;
        }
        public int getMouseY()
        {
            return mouseY;
        }
        public void setMouseY(int mouseY)
        {
            this.mouseY = mouseY;
        }
        public int getRegion()
        {
            return region;
        }
        public void setRegion(int region)
        {
            this.region = region;
        }
       
    }
   
	
    // Maps a seat position to its screen position, so that the own seat is shown at 0
    private int getDispPos(int pos)
    {
        // Only the own seat moves. With _pos 1, seat 1 shows at display 0 and seat 0 at display 1;
        // with _pos 0 or -1 every seat keeps its index. Display 0 uses the lower coordinates in
        // each position table, so the player always sees their own seat at the bottom.
        if( _pos != -1 )
        {
            if( _pos == pos  )
                return 0;
            if( _pos == 0 )
                return pos;
            if( _pos ==  1 )
            {
                if( pos == 0 )
                    return 1;
                return pos-1;
            }
        }
        return pos;
    }
    
    /**
     * Top card of the discard pile from the latest result, or null when there is none.
     * discardCardNo holds its index so paint can mark it when it is one of the four joker indices.
     */
    ImageIcon imgDiscardedCard = null;
    ImageIcon imgRummyJokerCard = null;
    /**
     * Dealing animation counters: indexCardDisplay runs from 1 to 14 and paint shows
     * indexCardDisplay - 1 hand cards, while indexCardCounter is only reset by initGame.
     */
    static int indexCardDisplay =1;
    static int indexCardCounter = 0;
    

    /**
     * Frame within the current dealing step, 0 to 8; each ninth frame reveals one more card.
     */
    static int indexX = 0;
    static int MAX_COUNTER_VAL = 30;
    ImageIcon lastMoveBox = Utils.getIcon("images/RummyDeals2/playerBox.png");
    /**
     * Seats in the order the server dealt them; each dealing frame draws one animation per seat
     * listed here.
     */
    ArrayList<Integer> arrDealingOrder = null;
    /**
     * Seats found active in the last player list; the seat-choosing animation plays four frames
     * for each entry.
     */
    ArrayList<Integer> arrPositionUsed = null;

    /**
     * Seat-choosing animation state. isPositionAnimationShown 1 plays the frames, 2 shows the
     * dealer-pick cards and 0 stops both; indexXPosition is the frame and indexCardDisplayPosition
     * the current entry of arrPositionUsed.
     */
    static int indexXPosition = 0;
    static int indexCardDisplayPosition = 0;
    static int isPositionAnimationShown = 0;

    ImageIcon imgInValid = Utils.getIcon("images/RummyDeals2/invalid.png");
    
    ImageIcon imgDoublee = Utils.getIcon("images/RummyDeals2/doublee.png");
    ImageIcon imgTunnela = Utils.getIcon("images/RummyDeals2/tunnela.png");

    ImageIcon imgPureSeq =Utils.getIcon("images/RummyDeals2/pure_seq.png");
    ImageIcon imgImpureSeq =Utils.getIcon("images/RummyDeals2/impure.png");
    ImageIcon imgSet     =Utils.getIcon("images/RummyDeals2/set.png");;
    ImageIcon imgJokers =Utils.getIcon("images/RummyDeals2/jokers.png");
    ImageIcon imgJokerIcon =Utils.getIcon("images/RummyDeals2/joker.png"); 
    
    /**
     * Card the server names as the game joker; determineIfJoker compares only its rank.
     */
    static Card _rummyCardJoker;
    
    static String [] indicesCardsInRun = new String[13];

    static String globalJokerTracker = "";
    static BitSet bitsetJoker ;
    static BitSet bitsetPlyrCards ;
    static int []  removedCardsDupli= new int [6];
    static int indexDupli = 0;
    
    static int []playerStatus=null;
    
    
    static String finalResultRuns  = "";
    static String finalResultRuns1 = "";
    static String finalResultRuns2 = "";
    static String finalResultRuns3 = "";
    
    /**
     * Distinct powers of two, so any mix of them fits in one int as bits.
     */
    static final int USED_SEEN_ONCE      = 1;
    static final int USED_SEEN_TWICE     = 2;
    static final int USED_SEEN_THRICE    = 4;
    static final int USED_PURE_RUN       = 8;
    static final int USED_IMPURE_RUN     = 16;
    static final int USED_IN_SET         = 32;
    static final int USED_AS_JOKER       = 64;
    static final int USED_AS_TEMP_JOKER  = 128; 
    
    
    
    
   
   /**
    * Table-list row boxes at base x 695, starting at y 160 and spaced 35 apart; the hover and
    * click loops use only the first ten rows.
    */
   static int [][] _tablesIconPos    = {{695,160} ,{695,195}, 
        {695,230},{695,265},
        {695,300},{695,335},
        {695,370},{695,405}, 
        {695,440},{695,475}, 
        {695,510}, {695,545}, 
        {695,580},};
    

    //full aray list pos 
   static int[][] _tagPos                  = {{ 560,450 },{560,105}};
   /**
    * Seat coordinate tables indexed by display position from getDispPos: row 0 is the lower seat
    * and row 1 the upper seat, in the 1024 x 581 layout.
    */
   static int[][] _blankAvatarPos          = {{ 455,420 },{455,35}}; 
   static int[][] _avtarPos                = {{ 479,433 },{479,48}}; 
   static int[][] _playerStatus            = {{ 560,475 },{560,90}}; 
   static int[][] _closedCardsPos          = {{ 485,380 },{485,135}}; 
   static int[][] _animation0              = {{385,180},{373,177},{363,169},{353,163},{343,156},{327,139}};
   static int[][] _animation1              = {{400,171},{417,165},{431,161},{445,159},{465,156},{497,149},{509,143},{529,138}}; 
   static int[][] _animation2              = {{550,192},{560,192},{570,192},{580,192},{590,192},{600,192},{610,192},{620,192},{630,192},{640,192},{650,192},{660,192},{670,192},{680,192},{679,192},{710,192},{720,192},{730,192},{740,192},{750,192},{760,192},{770,192},{780,192}}; 
   static int[][] _animation3              = {{485,220},{490,220},{495,224},{503,234},{508,243},{520,254},{529,265},{550,274},{554,283},{561,293}}; 
   static int[][] _animation4              = {{380,220},{372,220},{368,228},{357,246},{352,261},{346,271},{336,293},{319,322},{304,348}};
   static int[][] _animation5              = {{383,192},{367,192},{361,192},{344,192},{322,192},{300,192},{287,192},{271,192},{168,192}}; 
   /**
    * Hand slots 20 units apart from base x 320 at y 340. getPosition maps a click back with (x -
    * 320) / 20, so base x 365 falls in slot 2.
    */
   static int[][] _gameCardsPos            = {{320,340},{340,340},{360,340},{380,340},{400,340},{420,340},{440,340},{460,340},{480,340},{500,340},{520,340},{540,340},{560,340},{580,340},{600,340},{620,340},{640,340},{660,340},{680,340},{700,340},{720,340},{740,340},{760,340},{780,340},{800,340},{820,340},{840,340},{860,340},{880,340},{900,340},{920,340},{940,340}};
   static int[][] _winnerCardsPos          = {{260,115},{285,115},{310,115},{335,115},{360,115},{385,115},{410,115},{435,115},{460,115},{485,115},{510,115},{535,115},{560,115},{585,115},{610,115},{635,115},{660,115},{685,115},{710,115},{735,115},{760,115},{785,115}};
   
   /**
    * Result window rows indexed by seat, 35 units apart. Each array gives one column: name,
    * trophy, round score, total, chip split, tie-break score or amount won.
    */
   static int[][] _playersName              = {{260,175},{260,210},{260,245},{260,280},{260,315},{260,350}};
   static int[][] _winnerTrophy             = {{345,150},{345,185},{345,220},{345,255},{345,290},{345,335}}; 
   static int[][] _roundScore               = {{445,175},{445,210},{445,245},{445,280},{445,315},{445,350}};
   /**
    * Score board column per seat: x 946 for seat 0 and x 979 for seat 1. paint stacks one row per
    * round, 10 units apart.
    */
   static int[][] _playerScore              = {{946,454},{979,454}}; 
   static int[][] _totalWonScore            = {{515,175},{515,210},{515,245},{515,280},{515,315},{515,350}};
   static int[][] _splitChips               = {{600,175},{600,210},{600,245},{600,280},{600,315},{600,350}};
   static int[][] _breakoutScorePos         = {{680,175},{680,210},{680,245},{680,280},{680,315},{680,350}};
   static int[][] _winAmount                = {{745,175},{745,210},{745,245},{745,280},{745,315},{745,350}};




   /**
    * Shared images: avatars and closedCards are made once for two seats and filled by setMaxAll,
    * and arrImage is the own hand, one icon per card or separator.
    */
   static ImageIcon[] avatars     = null;
   static ImageIcon[] closedCards = null;
   static ArrayList<ImageIcon> arrImage = null;

	/***************** CLOCK OR TIMER CODE *****************************/
	private static volatile boolean flagTimerRun = false;
	/**
	 * The clock thread runs only while flagTimerRun is true and clockie is that same thread.
	 * clearWaitingList turns both off, and the constructor starts a new thread the next time
	 * winnerImg is null.
	 */
	private static volatile ClockThread clockie = null;

    // Ticks the game counters once a second while the timer flag is set
    private class ClockThread implements java.lang.Runnable {
		public void run() {
			// Ticks once per second for as long as flagTimerRun stays true and this is the current
			// clock; clearing the flag or starting a new clock ends the loop after the current sleep.
			while (flagTimerRun && clockie == this) {
				try {
					Thread.currentThread();
					Thread.sleep(1000);
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (!flagTimerRun || clockie != this)
					break;
				
				// The move counter pauses once a round winner is known, and it is held at 0 so the
				// timer never shows a negative value.
				if(_winnerPos == -1){
					_counterMoves--;
				}
				if (_counterMoves < 0)
					_counterMoves = 0;
				
				if (counterNextGame > 0)
					counterNextGame--;

				// The time bank counts down only while disProt is positive, which doDeals2 sets
				// when the server reports a time-bank value.
				if (disProt > 0)
					if (_counterTimeBank > 0) {
						_counterTimeBank--;
					}
			}
		}}

	/**
	 * Winner's cards for the result view, rebuilt from the winner strings when a round ends and
	 * cleared by initGame.
	 */
	static ArrayList<ImageIcon> arrImageWinner = null;

	/**
	 * Set when a move is sent on the player's turn or as a declaration. doDeals2 clears it unless
	 * the last move text contains "Left", and while it is true game clicks are ignored.
	 */
	static boolean makeCardsRegUnclickable = false;
	/**
	 * Click count for moving a card by clicks: 1 after picking a card, 2 when the second click
	 * drops it. The drag code sets it to -1 when a drag is abandoned or applied.
	 */
	static byte clickedNo = 0;
	/************ DATA *****************/
	
	ArrayList arrMultiSelectedCardPosition;
	/**
	 * Icons cut out of the hand for a new group. arrMultiSelectedCardPosition holds the positions
	 * chosen in multi-select mode: two or more form a new group, and exactly one can be discarded
	 * or declared with.
	 */
	ArrayList<ImageIcon> arrMultiSelectedImageIcon = null;
	boolean isMultiSelect = false;

	/**
	 * Hand sort state: 0 before a hand arrives, 1 after an unsorted hand (the Sort button shows)
	 * and 2 after sorting into suit groups (New Group shows). doDeals2 replaces the hand from the
	 * server's card list only while this is 0.
	 */
	static int isSorted = 0;
	/**
	 * True once the hand holds five or more separators, that is six groups; then no new group may
	 * be made.
	 */
	boolean groupsFull = false;

	static boolean isChatOn = false;
	/**
	 * Hand slot picked by the first click or kept for the Discard and Declare buttons, -1 for
	 * none. A byte is enough for the 32 slots.
	 */
	static byte tempClickedCardPosition = -1;

	/**
	 * Card image picked by the first click, shown as a tooltip while dragging and put back at the
	 * drop slot.
	 */
	static ImageIcon tempCard = null;
	static String tempCardName = "";


	static long startTime = 0;
	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
	/**
	 * Set when the server sends a result with only a chip value. paint then shows the refresh
	 * icon, and a click on it applies newValueChips.
	 */
	static boolean flagChipsUpdate = false;
	
	static double newValueChips = 0;

	/**
	 * Table-list row under the mouse, -1 for none. mouseMoved sets it and paint uses it for the
	 * TID and player names.
	 */
	int selectedMouseHover = -1;

	/**
	 * _gid is shown as Table ID and _grid as Hand ID. _tid is the chosen row of the table list, -1
	 * before a choice; paint and doDeals2 derive the deal count and conversion rate from it.
	 */
	private static int _gid;
	private static int _grid;
	private static int _tid = -1;
	/**
	 * Text sent with a move. "test" marks that no meld or chat text is pending: doSelectedAction
	 * restores it after sending, and paint builds the automatic loser meld only while it still
	 * holds "test".
	 */
	private String _declareString = "test";
	private String _validDeclarePlayer = "";
	private int _validDeclarePlyrId = -1;
	/**
	 * True while the next-move position is 111 and the server names a valid declarer. The other
	 * seat then has to meld and press Declare, and its timer is shortened to 28 seconds.
	 */
	private boolean isValidDeclare = false;
	/**
	 * Set after this client has sent its meld as move 128, so the Declare button and its timer arc
	 * are no longer shown.
	 */
	private boolean isCommiteDeclare = false;
	private static int _rummytypeSel = -1;

	/**
	 * Card argument of the move: the discarded card's name, "0" for the closed deck, "1" for the
	 * discard pile or "-1" for none.
	 */
	private static String _rummySelPlyr = "-1";
	/**
	 * Move flag to send, one of the move_RUMMY values, or -1 when nothing is pending; mouseClicked
	 * sends it at the end when it is set.
	 */
	private static int _selectedMove = -1;
	/**
	 * Seat to move, -1 before dealing. Values above 5, such as 111, make paint draw the timer at
	 * every active seat, and 111 also marks the meld phase after a valid declaration.
	 */
	private static int _nextMovePos = -2;
	/**
	 * Round winner seat, -1 while there is no winner. A value of 0 or more stops the move counter,
	 * blocks game clicks and shows the result window.
	 */
	private static int _winnerPos = -1;
	/**
	 * Last round number seen. A different number from the server runs initGame, and -1 marks that
	 * no game is running, so round 1 starts fresh score tables.
	 */
	private static int plyrRoundNo = -1;

	private String allRoundResultStr = null;
	private String potValue = null;
	private String roundWinnerPlayer = null;
	private String currentRoundResult = null;
	private String totalScore = null;
	public String ply_names = "";

	/**
	 * Maps each seat to whole chips from the total score string, shown as "(C-n)" in the result
	 * window.
	 */
	static HashMap<Integer, Integer> playersTotalChips = new HashMap<Integer, Integer>();
	/**
	 * Maps each seat to a name, filled from the round result strings for the result window.
	 */
	static HashMap<Integer, String> playersName = new HashMap<Integer, String>();
	static ArrayList<String> playersActive = new ArrayList<String>();

	/**
	 * Maps each seat to its score in each round, in order; totalpts holds the running sum after
	 * each round and total the latest sum.
	 */
	static HashMap<Integer, ArrayList<Integer>> playersPts = new HashMap<Integer, ArrayList<Integer>>();
	static HashMap<Integer, ArrayList<Integer>> totalpts = new HashMap<Integer, ArrayList<Integer>>();

	static HashMap<Integer, Integer> total = new HashMap<Integer, Integer>();

	private String amountWon = null;
	/**
	 * Amount won per seat; 0.99 marks a seat with no entry, and paint skips it.
	 */
	private double[] plyrsWinningAmt = null;
	private String[] amountWonSize = null;

	/**
	 * Chip split per seat from the end-of-game string, already rounded to two places.
	 */
	static String[] playerChips = null;
	
	static ArrayList[] totalptsHist = null;

	private static int _nextMoves;
	private static double _nextMoveAmt;
	private static int _playerCount;
	private static String[] _playerDetails;

	private static int _lastMovePos;
	private static String _lastMoveStr;
	private static double _lastMoveAmt;

	/**
	 * Time the last request was sent, -1 for none; paint leaves the table once an hour passes
	 * without a new request.
	 */
	static long _lastMoveSentTime = -1;

	/**
	 * Dealer-pick card per seat, set from the server's fixed dealer cards and drawn after the seat
	 * animation.
	 */
	ImageIcon[] arrFixDealerCards = new ImageIcon[6];

	static String playingCards = "";

	/**
	 * True after taking the discard top; together with cardNewlyAdded it stops the same card from
	 * being discarded right away.
	 */
	static boolean flagCardFromDiscardPile = false;

	static boolean breakOutMatch = false;
	static String cardNewlyAdded = null;

	/**
	 * Prompt sound state: 1 when the next moves allow a pick (bit 2), 2 when they allow a discard
	 * (bit 4). While it is 2, paint replays the discard prompt every 7 seconds.
	 */
	static int playChooseCardSound = 0;
	static long playChooseCardSoundTime = -1;

	static int reqForPenaltyInfoSent = 0;
	static String dispPenalString = "";
	private static int posBox = 0;

	public static final int MAX_TABLES = 10;
	/**
	 * Status per seat from the player list, 0 for an empty seat. A value above 0 draws the avatar,
	 * and exactly 2 lets the opponent's closed cards show.
	 */
	private static int posUsed[] = null;
	/**
	 * This client's role at the table: 0 not seated, 1 seated with status bit 0x02, 2 seated in
	 * another state. Chat sending, the sit-out button and the game buttons depend on it.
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
	 * Seconds left for the current move, -1 when idle. doDeals2 loads 30 when a turn starts, and
	 * the clock thread counts it down.
	 */
	private static int _counterMoves = -1;
	/**
	 * Time-bank chunk timer. TimeBankCount chunks remain, _counterTimeBank is the seconds in the
	 * current chunk and counterValue labels it "F", "M" or "L". paint moves from F to M to L,
	 * refilling 10 seconds each time a chunk reaches 0.
	 */
	private static int _counterTimeBank = -1;
	private static int TimeBankCount = 0;
	static String counterValue;
	private static long _listEstTime = 0;

	private int counterMovesVal = 30;
	/**
	 * Time-bank value read from the server at a turn change, -1 until read. When it is positive,
	 * the clock thread runs the time bank and paint draws it instead of the move timer.
	 */
	static int disProt = -1;

	/**
	 * True once two or more players sit at the table; it hides the join boxes.
	 */
	static boolean tableFull = false;

	static boolean isGameOn = false;
	static boolean isManualSplit = false;

	static boolean isButtonShow = true;

	/**
	 * When true, paint draws the dealer and rummy-player tags; it is set once dealing or the
	 * dealer-pick display is done.
	 */
	static boolean showTag = false;
	static int manualSplittorPos = -1;

	int winnerImgIndex = 0;
	int counterImgIndex = 0;
	/**
	 * Hand display state: 0 nothing, 1 dealing animation, 2 hand shown, -1 when the own seat
	 * stopped being active during a game.
	 */
	static int isCardsShown = 0;

	/**
	 * Hand size flags: with 13 cards the player may pick from a pile, with 14 a card must be
	 * discarded. Pick and discard clicks flip them.
	 */
	static boolean is13Cards = false;
	static boolean is14Cards = false;
	static int cardIndex = 0;

	/**
	 * Forty end-of-game frames. They are loaded together with starting the clock thread, since
	 * both happen only while this is null.
	 */
	static ImageIcon winnerImg[] = null;
	static boolean isWinnerImgDone = false;

	int counterRollOver = 0;
	/**
	 * Recent round winners. The list grows while it holds 8 or fewer entries and then drops the
	 * oldest, so it never holds more than 9.
	 */
	Vector prevWinnerPos = new Vector<Integer>();

	/**
	 * False shows the table list, true shows the chosen table.
	 */
	private static boolean _tableOpen = false;
	/**
	 * 0 before any result, 1 watching (the Back button shows), 2 joined to a seat.
	 */
	private static int _isPlayer = 0;

	static int _dealerPos = -1;
	static int _rummyPlyrPos = -1;

	// move flags
	public static final int move_RUMMY_INVALID = 0;
	/**
	 * Move flags are powers of two; _selectedMove carries one of them, and the server's next-moves
	 * value is tested with the same bits.
	 */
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
	 * Resets state for a new round or deal: positions, tags, animations, selections and the
	 * declaration text. Scores and names are kept; doDeals2 resets them when round 1 of a new game
	 * arrives. arrPositionUsed and arrImage must already exist, which the constructor ensures
	 * before its call.
	 */
	private void initGame() {
		System.out.println("INITTTTTTTTT CAlledddddddddddddddd");
		_nextMovePos = -1;
		_winnerPos = -1;
		_nextMoves = 0;
		_nextMoveAmt = 0;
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
		// The move counter restarts from the full 30 seconds.
		_counterMoves = counterMovesVal;
		playChooseCardSound = 0;
		playChooseCardSoundTime = -1;
		_selectedMove = -1;
		reqForPenaltyInfoSent = 0;
		dispPenalString = "";
		flagCardFromDiscardPile = false;
		isSorted = 0;
		clickedNo = 0;
		isMultiSelect = false;
		firstcount = new int[15];
		firstStrPos = new int[15];
		if (arrMultiSelectedCardPosition != null) {
			arrMultiSelectedCardPosition.clear();
		}
		groupsFull = false;
		_declareString = "test";
		isCommiteDeclare = false;
		breakOutMatch = false;
		gameString = null;
		// Hides the lower-left panel until a result chooses one.
		imgOrAnn = -1;
		arrValidInvalid = null;
	}

	/**
	 * Maps a card name to its index: a name containing "--" gives 52, "JO", "JO1" and "JO2" give
	 * 53, 54 and 55, and any other name goes through Card.
	 */
	public int getIndexFromCardName(String name) {
		if (!(name.contains("--"))) {
			// For Jokers

			if (name.compareTo("JO") == 0) {
				return 53;
			} else if (name.compareTo("JO1") == 0) {
				return 54;
			} else if (name.compareTo("JO2") == 0) {
				return 55;
			} else {
				Card cr = new Card(name);
				return cr.getIndex();
			}
		} else {
			return 52;
		}
	}

	public String getNameFromIndex(int index) {
		Card cr = new Card(index);
		return cr.toString();
	}

	/**
	 * Sends the report text by mail on a new thread, so the Swing thread does not wait on the mail
	 * call. The subject names the table index, hand id and the seat 0 player's name. Empty text
	 * sends nothing, and the table repaints either way.
	 */
	private void sendMail(String text) {
		try {
			if (text.isEmpty() == false) {
				new Thread() {
					public void run() {
						MailCommon.sendMail(
								"Mail from Rummy Deals (2) table " + _tid + " for game " + ClientDealsModel2.this.handId + " from user : " + ClientDealsModel2.this.players[0].getPlayerName(), text);
					}
				}.start();
			}
		} catch (Exception e1) {
		}
		this.classrepaint();
	}
	
	
	int oldHandId = -1;
	
	public TableInfo[] _tablesInfo = null;

	/**
	 * One row of the lobby table list; doDeals2 fills up to ten of them from the server's game
	 * details and marks them valid.
	 */
	public class TableInfo {

		private int _tid = -1;
		private int _maxPlayers = 0;
		private double _ante;
		private double _moveAmt;
		private int _countCurrentPlayers = 0;
		private String _detailsCurrentPlayers;
		public int _limit = 0;
		public boolean _valid = false;
		private double _points;
		private int _deals;

		public int getTID() {
			return _tid;
		}

		public void setTID(int tid) {
			_tid = tid;
		}

		public void setPoints(double points) {
			this._points = points;
		}

		public void setDeals(int deals) {
			this._deals = deals;
		}

		public double getDeals() {
			return this._deals;
		}

		public double getPoints() {
			return this._points;
		}

		public int getMaxPlayers() {
			return _maxPlayers;
		}

		public void setMaxPlayers(int maxPlayers) {
			this._maxPlayers = maxPlayers;
		}

		public double getAnte() {
			return _ante;
		}

		public void setAnte(double ante) {
			this._ante = ante;
		}

		public double getMoveAmt() {
			return _moveAmt;
		}

		public void setMoveAmt(double moveAmt) {
			this._moveAmt = moveAmt;
		}

		public int getCountCurrentPlayers() {
			return _countCurrentPlayers;
		}

		public void setCountCurrentPlayers(int countCurrentPlayers) {
			this._countCurrentPlayers = countCurrentPlayers;
		}

		public String getDetailsCurrentPlayers() {
			return _detailsCurrentPlayers;
		}

		/**
		 * Keeps the raw player string. paint splits it on "|" into players and each player on "`",
		 * and lists field 0 when field 1 is "2".
		 */
		public void setDetailsCurrentPlayers(String detArr) {
			String[] temp = detArr.split("\\`");
			this._detailsCurrentPlayers = detArr;
		}

		public int getLimitType() {
			return _limit;
		}

		public void setLimitType(int limit) {
			this._limit = limit;
		}

		public TableInfo() {
			_tid = -1;
		}

	}

	protected JToolTip jtt = null;

	static boolean initalized = false;
    static int [] arrValidInvalid = null;
	ArrayList<Integer> arrJokerCardPosition;

	/**
	 * Indices of the joker rank in all four suits, from getAllJokers. getCleanedList reads it, so
	 * doDeals2 sets it before building a hand.
	 */
	int[] rummyJokers;

	int discardCardNo = -1;
	
	/**
	 * Lets the pending-time correction in doDeals2 run once per join; clearWaitingList and a join
	 * click set it back to true.
	 */
	static boolean doitOnceOnly = true;

	public ClientDealsModel2() {

	}

	/**
	 * Builds the table view in this order: player controllers with seat 0 as this client, screen
	 * scale factors, the history header, score lists, table info, chat and report widgets,
	 * animation frames and the clock, and finally image scaling in setMaxAll. Arrays that initGame
	 * and setMaxAll read are created before those calls.
	 */
	public ClientDealsModel2(CasinoModel pokerModel,
			Deals2RoomSkin skin,
			ClientCasinoController owner,
			BottomPanel bottomPanel)
	{
		super(pokerModel);

		this.skin = skin;
		this.owner = owner;
		this.bottomPanel = bottomPanel;

		PlayerModel[] playerModels = pokerModel.getPlayers();
		playerModel = playerModels[0];
		players = new ClientPlayerController[playerModels.length];

		// Check gender of the player comming from server.
		char sex = ' ';

		//CHECK GENDER
		if(ServerProxy.getInstance()._gender >= 0)
		{
			
			// A gender of 0 gives 'F' and any other non-negative value gives 'M'. A negative value
			// leaves a blank, which empty seats are then built with.
			sex = ServerProxy.getInstance()._gender==0 ? 'F':'M';
		}

		for (int i = 0; i < playerModels.length; i++) 
		{
			if (playerModels[i] != null) 
			{
				players[i] = new ClientPlayerController(playerModels[i], skin, owner,i);
			} 
			else 
			{
				players[i] = new ClientPlayerController(skin, i, owner,sex);
			}
		}

		jtt = new JToolTip();
		owner.add(jtt);
		jtt.setOpaque( true );
		jtt.setVisible( false );

		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();

		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

		double w = (double)scrnsize.width;
		double h = (double)scrnsize.height;

		// Example: a 1280 x 720 screen gives maxWidth 1.25 and maxHeight about 1.239.
		maxWidth = w/1024f;
		maxHeight = h/581f;

		gameHistString = "<div align='right'><table border='1' width='32%'><tr><td width='100%'>" +
		"Game Name : Rummy Deal (2)" +
		"</td></tr><tr><td width='100%'>" +
		"Player Name : " +
		playerModel.getName() +" "+
		"</td></tr><tr><td width='100%'>" +
		"Game ID : " +
		owner.clientRoom.getId() +
		"</td></tr></table></div><p>&nbsp;</p>"+
		"<table border='1' width='100%' height='38'>"+
		"<tr>" +	
		"<td width='5%' height='22'>"+
		"Game No"+
		"</td>" +

		"<td width='5%' height='22'>"+
		"Round No"+
		"</td>" +

		"<td width='10%' height='32'>"+
		"Hand ID"+
		"</td>" +

		"<td width='45%' height='32'>"+
		"Hand Card"+
		"</td>" +

		"<td width='20%' height='32'>"+
		"Round Score"+
		"</td>" +

		"<td width='20%' height='32'>"+
		"Total Penalty"+
		"</td>";

		// The hand list is static and kept across instances, so it is only created when missing.
		if(arrImage == null)
			arrImage = new ArrayList<ImageIcon>();

		playerChips = new String[6];

		// Score lists are made for seats 0 to 5 so that any seat number in a result string finds a
		// list; doDeals2 replaces them when round 1 of a new game arrives.
		for(int i = 0; i < 6; i++)
		{
			int temp1 = 0;

			ArrayList<Integer> temp = new ArrayList<Integer>();

			playersPts.put(i, temp);

			temp = new ArrayList<Integer>();

			totalpts.put(i, temp);
		}

		if(arrDealingOrder == null)
			arrDealingOrder = new ArrayList<Integer>();

		if(arrPositionUsed == null)
			arrPositionUsed = new ArrayList<Integer>();

		if(!isMaximized)
		{	
			_tablesInfo = new TableInfo [10];

			for(int i = 0;i < 10; i++)
			{
				_tablesInfo[i] = new TableInfo();
			}

			_pvtTablesInfo = new TableInfo [10];

			for(int i = 0;i < 10; i++)
			{
				_pvtTablesInfo[i] = new TableInfo();
			}

			initGame();
		}

		msgSend.addActionListener( act );

		msgSend.setBackground(Color.BLACK);
		msgSend.setBorder(BorderFactory.createMatteBorder(2, 2, 2, 2, Color.PINK));
		msgSend.setBounds( (int)(180 * maxWidth), (int)(513 * maxHeight), (int)(15 * maxWidth), (int)(15 * maxHeight));
		msgSend.setBorder(null);

		chatMsgBox.addActionListener( act );
		// Limits chat input to 40 characters, minus 2 for every special character already typed. A
		// key is dropped once the text reaches that limit.
		chatMsgBox.addKeyListener(new KeyAdapter() 
				{
			public void keyTyped(KeyEvent e)
			{
				int allowed = 40;
				int totCount = 0;

				boolean flag = StringUtils.containsAny(chatMsgBox.getText(), "!@#$%^&*()_+-=");

				if(flag)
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

				// Example: "hi!!" has two special characters, so allowed is 36 and typing goes on
				// until 36 characters. Twenty or more special characters bring it to 0 and block
				// every key.
				allowed -= (2 * totCount);

				if(allowed < 0)
				{
					allowed = 0;
				}

				if (chatMsgBox.getText().length() >= allowed)
					e.consume();
			}
				});

		// Add Chat Message Box on the JPanel
		owner.add( chatMsgBox ); 
		owner.add( msgSend );

		msgSend.setVisible(false);

		// Makes Enter in the window press the send button, so Enter also runs act.
		owner.getRootPane().setDefaultButton( msgSend );

		reportTB.setLineWrap(true);

		reportPane = new JScrollPane(reportTB);
		reportPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		reportPane.setVisible(false);

		owner.add(reportPane); 

		// Winner animation frames and the move timer
		if(winnerImg == null)
		{
			// The winner frames and the clock are set up together. A second instance finds
			// winnerImg loaded and starts no new clock until clearWaitingList nulls it.
			winnerImg = new ImageIcon[40];

			for(int i = 0; i<40; i++)
			{
				winnerImg[i] = Utils.getIcon("images/RummyDeals2/Winner/000" + (i+1) + ".png");
				// Frames are scaled to half the screen-scaled size of each image.
				winnerImg[i].setImage(Scalr.resize(winnerImg[i], (int)(winnerImg[i].getIconWidth() * maxWidth * 0.5) , (int)(winnerImg[i].getIconHeight() * maxHeight * 0.5) , null));
			}		

			flagTimerRun = true;
			clockie = new ClockThread();

			// A counter of 0 or below is refilled so the first turn starts with 30 seconds.
			if(_counterMoves <= 0)
			{
				_counterMoves = counterMovesVal;
			}

			new Thread(clockie).start();
		}


		// Animation frames
		if(imgAnimation0 == null)
		{
			// Frame sets are loaded once per instance, ten frames each, also at half scale.
			imgAnimation0 = new ImageIcon[10];

			for(int i = 0; i<10; i++)
			{
				imgAnimation0[i] = Utils.getIcon("images/RummyDeals2/Animation/0/"+i+".png");
				imgAnimation0[i].setImage(Scalr.resize(imgAnimation0[i], (int)(imgAnimation0[i].getIconWidth() * maxWidth * 0.5) , (int)(imgAnimation0[i].getIconHeight() * maxHeight * 0.5) , null));
			}		
		}

		if(imgAnimation1 == null)
		{
			imgAnimation1 = new ImageIcon[10];

			for(int i = 0; i<10; i++)
			{
				imgAnimation1[i] = Utils.getIcon("images/RummyDeals2/Animation/1/"+i+".png");
				imgAnimation1[i].setImage(Scalr.resize(imgAnimation1[i], (int)(imgAnimation1[i].getIconWidth() * maxWidth * 0.5) , (int)(imgAnimation1[i].getIconHeight() * maxHeight * 0.5) , null));
			}		
		}

	
		imgAnimation = new ImageIcon[6][10];

		imgAnimation[0] = imgAnimation0;
		imgAnimation[1] = imgAnimation1;
		imgAnimation[2] = imgAnimation2;
		imgAnimation[3] = imgAnimation3;
		imgAnimation[4] = imgAnimation4;
		imgAnimation[5] = imgAnimation5;

		// Avatars
		if(avatars == null)
		{
			// Seat use, avatars and the player role are set up only the first time, while avatars
			// is null; clearWaitingList nulls it again.
			posUsed = new int[2];

			for(int i = 0; i < 2; i++)
			{
				posUsed[i] = 0;
			}

			avatars = new ImageIcon[2];
			_isPlayer = 0;
		}

		if(closedCards == null)
			closedCards = new ImageIcon[2];

		// The chip value is written back to the player and into ServerProxy and the lobby, so all
		// three show the same amount.
		tot_amt_in_game = players[0].getPlayerChips();
		players[0].setPlayerChips(tot_amt_in_game);
		ServerProxy.getInstance()._real_chips = tot_amt_in_game;
		ServerProxy.getInstance().setChipsInLobby(tot_amt_in_game);

		// setMaxAll fills avatars and closedCards, which must already be allocated above.
		setMaxAll();

		// Start of the 2 second period after which paint asks for a fresh table list.
		_listEstTime = System.currentTimeMillis();

		owner.leavetable.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent event)
			{
				ClientDealsModel2.this.owner.tryExit();
			}
		});

		owner.clientRoom.toFront();

		owner.repaint();
	}

	/**
	 * Sends the chat text as move 256 through request code 104, which doSelectedAction sends
	 * whatever the turn. Only a seated player can chat; for anyone else the text is cleared, and
	 * empty text sends nothing.
	 */
	private ActionListener act = new ActionListener()
	{
		public void actionPerformed(ActionEvent evt)
		{
			String messageString = "";

			if(playerActiveOnTable<=0)
			{
				chatMsgBox.setText("");
				return;
			}

			messageString = chatMsgBox.getText();

			System.out.println("act chat message >>>>>>>>>>>>>>>>>>>>>> :"+messageString);

			// Send a non-empty message as a chat move.
			if ( !chatMsgBox.getText().isEmpty())
			{
				chatMsgBox.requestFocusInWindow();

				_selectedMove = 256;
				_declareString = messageString;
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
	public void doCardAction(Action action) 
	{
	}

	/**
	 * Resets the shared static state when leaving the table. Stopping the clock needs both
	 * flagTimerRun false and clockie null. Nulling winnerImg and avatars lets the next constructor
	 * reload them and start a new clock.
	 */
	@Override
	public void clearWaitingList()
	{
		doitOnceOnly = true;

		bottomPanel.currentBet = 0;

		flagResponseAwaited = false;

		//reset functional Variables
		_counterMoves = -1;

		_lastMoveSentTime = -1;

		isGameOn = false;

		tableFull = false;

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

		_selectedMove = -1;

		flagPlayerKickedOut = false;

		isManualSplit = false;
		isButtonShow = true;
		manualSplittorPos = -1;
		playingCards = "";
		playerActiveOnTable = 0;

		playChooseCardSound = 0;
		playChooseCardSoundTime = -1;
		reqForPenaltyInfoSent = 0;
		dispPenalString = "";
		flagCardFromDiscardPile = false;
		SoundManager.loopTest();

		isSorted = 0;
		clickedNo = 0;
		plyrRoundNo = -1;
		_tid = -1;
		isChatOn = false;
		breakOutMatch = false;

		msgSend.setVisible(false);
		chatMsgBox.setVisible(false);

		_playerCount = -1;
		_playerDetails = null;
	}

	@Override
	public void pushBackCards() 
	{
	}

	/**
	 * Accepts a new player only while a seat is free and nobody is waiting in the room.
	 */
	public boolean isAcceptingTable() 
	{
		if (getSittingPlayerCount() < lobbyTable.getPlayerCapacity() && owner.clientRoom.getWaiterCount() == 0)
			return true;
		else
			return false;
	}

	public ClientPlayerController[] getClientPlayers()
	{
		return players;
	}

	public void setView(ClientCasinoView view) 
	{
		this.view = view;
	}

	public void paintTables(Graphics g,TableInfo[] tempPtrTables)
	{
	}

	/**
	 * Draws the table list when no table is open, otherwise the full table; later drawing covers
	 * earlier drawing. Besides drawing, it advances the animations, asks for the table list every
	 * 2 seconds, sends the automatic meld and leaves after an idle hour. It ends by sleeping 50 ms
	 * and requesting a repaint, so it runs again and again.
	 */
	public void paint(JComponent c,Graphics g )
	{
		Graphics2D g2d = (Graphics2D) g;
	    g2d.addRenderingHints( new RenderingHints(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON));
		int i;
		if(!_tableOpen)
		{	
			// Only valid rows advance the row counter, so rows pack upward: if rows 0 and 2 are
			// valid, they draw at base y 182 and 217.
			int y = 182, incrCounter = 0;
			for(i=0; i<10;i++)
			{
				y = 182 + incrCounter * 35; 
				if(_tablesInfo[i]._valid) 
				{
					++incrCounter;
					g.setColor(Color.BLACK);
					g.setFont(new Font("Arial",Font.BOLD,(owner.clientRoom.screenSize.width > 1023) ? 18 : 14));
					// Cuts the points to two decimals by truncation: 12.3456 becomes 1234 and then
					// 12.34.
					int temp = (int) (_tablesInfo[i].getPoints() * 100);
					double tempd = (double)temp/100;
					g.drawString(""+tempd,(int)(35 * maxWidth),(int)(y * maxHeight));//points
					g.drawString(""+_tablesInfo[i]._deals,(int)(235 * maxWidth),(int)(y * maxHeight));//deals
					g.drawString(""+_tablesInfo[i]._countCurrentPlayers,(int)(450 * maxWidth),(int)(y * maxHeight));//current players
					g.drawString(""+_tablesInfo[i]._maxPlayers,(int)(645 * maxWidth),(int)(y * maxHeight));//max players
					int count = 0; boolean playerOnTable = false;
					count = _tablesInfo[i].getCountCurrentPlayers();
					String playerDetails[] = null;
					if(_tablesInfo[i].getDetailsCurrentPlayers() != null && count > 0)
					{
						playerDetails = _tablesInfo[i].getDetailsCurrentPlayers().split("\\|");
					}
				}
				leaveTable.paintIcon(c,g,(int)(715 * maxWidth),(int)(535 * maxHeight));
			}
			g.setColor(Color.BLACK);
			g.setFont(new Font("Verdana",Font.BOLD,(owner.clientRoom.screenSize.width > 1023) ? 14 : 12));
			
			if (selectedMouseHover != -1)
			{
				// The hovered row's TID is drawn at its icon, and the row's player details list
				// the names with status "2" down the right side.
				int tempTid = -1;
				tempTid = _tablesInfo[selectedMouseHover].getTID();
				if (tempTid != -1)
				{
					g.drawString("TID : "+tempTid,
						(int)(_tablesIconPos[selectedMouseHover][0] * maxWidth),
							(int)(_tablesIconPos[selectedMouseHover][1] * maxHeight));
					
					int count = 0; boolean playerOnTable = false;
					count = _tablesInfo[selectedMouseHover].getCountCurrentPlayers();
					String playerDetails[] = null;
					if (count > 0)
					{
						// Player details are looked up by the hovered index, as the count is,
						// whatever the table id.
						if(_tablesInfo[selectedMouseHover].getDetailsCurrentPlayers() != null && !_tablesInfo[selectedMouseHover].getDetailsCurrentPlayers().isEmpty())
						{
							playerDetails = _tablesInfo[selectedMouseHover].getDetailsCurrentPlayers().split("\\|");
							
							for(int j=0; j < count && playerDetails != null; j++)
							{
								String[] playerDets = playerDetails[j].split("\\`");
								int tempVal = 30;
								// From the thirteenth name on, rows are 31 units apart instead of
								// 30.
								if (j >= 12)
									tempVal = 31;
									
								if(playerDets[1].equals("2"))
								{
									g.drawString(playerDets[0],(int)(844*maxWidth),(int)((107 + tempVal * j)*maxHeight));//CURRENT PLAYERS
								}
							}
						}
					}
				}
			}
			
			// While the list is open, a table-list request goes out every 2 seconds through code
			// 110.
			if (System.currentTimeMillis() - _listEstTime >= 2000)
			{
				_listEstTime = System.currentTimeMillis();
				selectedVPOption = 110;
				doSelectedAction();
			}
		}
		else
		{
			tableBG.paintIcon(c,g,0,0);
			imgChat.paintIcon(c,g,(int)(5*maxWidth),(int)(540*maxHeight));
			imgRules.paintIcon(c,g,(int)(30*maxWidth),(int)(540*maxHeight));
			imgHistory.paintIcon(c,g,(int)(55*maxWidth),(int)(540*maxHeight));
			imgSetting.paintIcon(c,g,(int)(895*maxWidth),(int)(5*maxHeight));
			imgHow2Play.paintIcon(c,g,(int)(920*maxWidth),(int)(5*maxHeight));
			imgHelp.paintIcon(c,g,(int)(945*maxWidth),(int)(5*maxHeight));
			imgLeave.paintIcon(c,g,(int)(970*maxWidth),(int)(5*maxHeight));
			
			g.setFont(new Font("Veranda",Font.PLAIN,(owner.clientRoom.screenSize.width > 1023) ? 12 : 9));			
			g.setColor(Color.white);
			g.drawString("RUMMY  DEAL  2"+" | ",(int)(330*maxWidth),(int)(13*maxHeight));
			g.drawString("Table ID : "+_gid+" | ",(int)(410*maxWidth),(int)(13*maxHeight));
			if(isGameOn)
				g.drawString("Hand ID : "+_grid+"  | ",(int)(485*maxWidth),(int)(13*maxHeight));
			g.drawString("Table No : "+_tid,(int)(560*maxWidth),(int)(13*maxHeight));

			if(_isPlayer == 1)
				imgBack.paintIcon(c,g,(int)(80*maxWidth),(int)(540*maxHeight));
				
			g.setColor(Color.white);
			g.setFont(new Font("Arial",Font.BOLD,(owner.clientRoom.screenSize.width > 1023) ? 17 : 14));
		    // For each seat with an avatar image, this draws the seat frame, then the avatar if
		    // the seat is occupied or the Join box for a watcher on an empty seat, and the
		    // opponent's closed cards once dealing is done.
		    for(i=0; i<2; i++)
		    {
		       if(avatars != null)
		       {
		    	  if(avatars[i] != null)
		    	  {
						// A watcher has no own seat, so seats keep their index instead of going
						// through getDispPos.
						if(_pos == -1)
						{
							blankPlayer.paintIcon(c,g,(int)(_blankAvatarPos[i][0]*maxWidth),(int)(_blankAvatarPos[i][1]*maxHeight));
						}
						else
						{
							blankPlayer.paintIcon(c,g,(int)(_blankAvatarPos[getDispPos(i)][0]*maxWidth),(int)(_blankAvatarPos[getDispPos(i)][1]*maxHeight));
						}							
						if(posUsed[i] > 0)
						{
							avatars[i].paintIcon(c,g,(int)(_avtarPos[getDispPos(i)][0]*maxWidth),(int)(_avtarPos[getDispPos(i)][1] *maxHeight));
						}
						else if(_pos == -1)
						{
							imgJoin.paintIcon(c,g,(int)((_avtarPos[i][0]-3)*maxWidth),(int)((_avtarPos[i][1]+20)*maxHeight));
						}
						// Closed cards show only for the other seat, and only when the hand
						// display is finished, the seat's status is exactly 2 and a next mover is
						// known.
						if (isCardsShown == 2 && posUsed[i] == 2 && _nextMovePos != -1 && i != _pos)
						{
							closedCards[i].paintIcon(c,g,(int)(_closedCardsPos[getDispPos(i)][0]*maxWidth),(int)(_closedCardsPos[getDispPos(i)][1] *maxHeight));
						}
		    		}
		    	} // end of if avatars != null
		    } // end of for

		    // status icon for each seat, taken from the status bits
		    if(playerStatusVal != null && !playerStatusVal.isEmpty())
			{
		    	// Several status icons can match one value; they paint at the same spot, so the
		    	// last match stays visible.
		    	for(i=0; i<2; i++)
		    	{
		    		if(playerStatusVal.containsKey(i))
		    		{
		    			if((playerStatusVal.get(i) & 2) == 2 ||
		    				(playerStatusVal.get(i) & 0x80) == 0x80)
		    			{
		    				imgActive.paintIcon(c,g,(int)(_playerStatus[getDispPos(i)][0]*maxWidth),(int)(_playerStatus[getDispPos(i)][1]*maxHeight));
		    			}
		    			if((playerStatusVal.get(i) & 0x100) == 0x100)
		    			{
		    				imgLeft.paintIcon(c,g,(int)(_playerStatus[getDispPos(i)][0]*maxWidth),(int)(_playerStatus[getDispPos(i)][1]*maxHeight));
		    			}
		    			if((playerStatusVal.get(i) & 0x40) == 0x40)
		    			{
		    				imgSittingOut.paintIcon(c,g,(int)(_playerStatus[getDispPos(i)][0]*maxWidth),(int)(_playerStatus[getDispPos(i)][1]*maxHeight));
		    			}
		    			if((playerStatusVal.get(i) & 0x800) == 0x800)
		    			{
		    				imgRejoin.paintIcon(c,g,(int)(_playerStatus[getDispPos(i)][0]*maxWidth),(int)(_playerStatus[getDispPos(i)][1]*maxHeight));
		    			}
		    		}
		    	}
		    }

			if(!openScoreBoard)
				imgScore.paintIcon(c,g,(int)(940*maxWidth),(int)(540*maxHeight));
			else imgScoreBoard.paintIcon(c,g,(int)(910*maxWidth),(int)(420*maxHeight));
			g.setColor(Color.white);
			g.setFont(new Font("Arial",Font.BOLD,(owner.clientRoom.screenSize.width > 1023) ? 17 : 14));

			// Sit In shows only after a sit-out went through, that is isSitOut 2 with the 0x40 bit
			// in the own status.
			if(isSitOut == 2 && (status & 0x40) == 0x40 &&
					!reportOn)
			{
				imgSitIn.paintIcon(c,g,(int)(860*maxWidth),(int)(540*maxHeight));
			}
			if(isSitOut == 0 && playerActiveOnTable > 0 && !reportOn)
			{
				imgSitOut.paintIcon(c,g,(int)(860*maxWidth),(int)(540*maxHeight));
			}

			// Game buttons appear only for a seated, active player during a game.
			if(isGameOn && playerActiveOnTable ==1)
			{
				// conditions for sort and discard. Sort is always available.
				if(playerActiveOnTable ==1)
				{
					// Discard and Discard&Declare need 14 cards and exactly one chosen card,
					// picked by a click or as the single multi-selection.
					if((is14Cards && clickedNo == 1) || (is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1))
					{
						// Since && binds tighter than ||, the buttons show when no valid
						// declaration is pending. When one is pending, they show only if no winner
						// is known, the last mover was not this seat and this client has not yet
						// sent its meld.
						if (!isValidDeclare ||
			    			_winnerPos < 0 && isValidDeclare && _pos!=_lastMovePos && !isCommiteDeclare)
						{
							imgDiscard.paintIcon(c,g,(int)(780*maxWidth),(int)(540*maxHeight));//discard
							imgDisnDec.paintIcon(c,g,(int)(820*maxWidth),(int)(540*maxHeight));//discard and declare
						}
					}
					else
					{
						// With 13 cards, only the plain Declare button can show, during the meld
						// phase that follows another seat's valid declaration.
						if (_winnerPos < 0 && isValidDeclare && _pos!=_lastMovePos && !isCommiteDeclare)
						{
			    			imgDeclare.paintIcon(c,g,(int)(820*maxWidth),(int)(540*maxHeight));
						}
					}
					// for sort here 
					if(isSorted ==1 && isCardsShown >= 2)
					{
						// Sort is offered only once, before the hand is grouped.
						imgSort.paintIcon(c,g,(int)(620*maxWidth),(int)(540*maxHeight));
					}
					//also for clickedNo == 0
					if(isMultiSelect && arrMultiSelectedCardPosition != null && clickedNo == 0) // multiple cards for group creation
					{	
						// Each chosen card gets a highlight above its slot. The Group button needs
						// at least two chosen cards and room for another group.
						for(int p=0; p<arrMultiSelectedCardPosition.size();p++)
						{
							int pos = Integer.parseInt(arrMultiSelectedCardPosition.get(p).toString());
							imgHighlighter.paintIcon(c,g, (int)((_gameCardsPos[pos][0] + 2)*maxWidth), (int)((_gameCardsPos[pos][1] - 35)*maxHeight));
						}
						if(!groupsFull  && arrMultiSelectedCardPosition.size() > 1)
						{
							imgClick_to_group.paintIcon(c,g,(int)(740*maxWidth),(int)(540*maxHeight));
						}
					}
					else if(clickedNo == 1 && tempClickedCardPosition != arrImage.size())
					{	
						// A single card picked by click is highlighted above its slot.
						imgHighlighter.paintIcon(c,g, (int)((_gameCardsPos[tempClickedCardPosition][0] + 2)*maxWidth), (int)((_gameCardsPos[tempClickedCardPosition][1] - 35)*maxHeight));
					}
					
					// New Group shows only after sorting, outside multi-select, with the hand
					// shown, room for a group and the same declaration condition as the Discard
					// buttons.
					if(!groupsFull && isSorted == 2 && !isMultiSelect &&  isCardsShown == 2 &&
						(!isValidDeclare ||
    						_winnerPos < 0 && isValidDeclare && _pos!=_lastMovePos && !isCommiteDeclare))
					{
						imgNew_group.paintIcon(c,g,(int)(700*maxWidth),(int)(540*maxHeight));
					}
				}
			}
			if(isChatOn)
			{
				imgChatString.paintIcon(c,g,(int)(0*maxWidth),(int)(420*maxHeight));
				g.setColor(Color.WHITE);
				g.setFont(new Font("ITALIC",Font.PLAIN,(owner.clientRoom.screenSize.width > 1023) ? 12 : 11));
				if(chatMessages.size() > 0)
				{
					// Lines are aligned to the bottom: with two messages, the first goes to row 4
					// and the second to row 5, at base y 498 and 508.
					int displayIndex = 6 -chatMessages.size();
					i = 0;
					while(i < chatMessages.size())
					{
						if(chatMessages.get(i) != null)
						{
							g.setFont(new Font("ITALIC",Font.PLAIN,(owner.clientRoom.screenSize.width > 1023) ? 12 : 11));
							g.drawString(""+chatMessages.get(i),(int)(12*maxWidth),(int)((458+displayIndex*10)*maxHeight));
						}
						i++; displayIndex++;
					}
				}
				Font font = new Font("Italic", Font.PLAIN, 15);
				chatMsgBox.setFont(font);
				chatMsgBox.setForeground(Color.WHITE);
				chatMsgBox.setBackground(Color.BLACK);
				chatMsgBox.setBorder(BorderFactory.createMatteBorder(1,1,1,1,Color.GRAY));
				chatMsgBox.setBounds((int)(10*maxWidth),(int)(513*maxHeight),(int)(165*maxWidth),(int)(15*maxHeight));
				chatMsgBox.setCaretColor(Color.WHITE);
			}

			g.setColor(Color.white);
			g.setFont(new Font("Arial",Font.BOLD,(owner.clientRoom.screenSize.width > 1023) ? 17 : 14));

			if(breakOutMatch)
			{
				g.setColor(Color.WHITE);
				g.setFont(new Font("Arial",Font.ITALIC,(owner.clientRoom.screenSize.width > 1023) ? 18 : 15));
				g.drawString("Tie BreakOut Match ",(int)(620*maxWidth),(int)(260*maxHeight));
			}

			// Seat-choosing animation: each pass draws one frame for the current seat, and after
			// four frames it moves to the next seat in arrPositionUsed. After the last seat the
			// state becomes 2, so with two seats it takes eight passes.
			if(arrImage.size() <=0 && arrFixDealerCards != null && isPositionAnimationShown == 1 && arrPositionUsed.size() > 0)
			{
				int val1=245;
				int val2=110;
					
				if (indexCardDisplayPosition > -1 && indexCardDisplayPosition < arrPositionUsed.size())
				{
					imgAnimation[indexCardDisplayPosition][indexXPosition].paintIcon(c,g,(int)(val1*maxWidth),(int)(val2*maxHeight) );
				}
					
				indexXPosition++;
				if(indexXPosition >= 4)
				{
					indexCardDisplayPosition++;
					indexXPosition=0;
					if(indexCardDisplayPosition >= arrPositionUsed.size())
					{
						isPositionAnimationShown = 2;
						indexCardDisplayPosition= -1;
					}
				}	
			}

			if(arrImage.size() <=0 && arrFixDealerCards != null && isPositionAnimationShown == 2)
			{
				// Dealer-pick cards are drawn at the seat index, not the display position, 10
				// units below the closed-card spot, and the tags become visible.
				i=0;
				while( i<6 )
				{
					ImageIcon fixDealer = arrFixDealerCards[i];
					if(fixDealer != null)
					{
						fixDealer.paintIcon(c,g,(int)(_closedCardsPos[i][0]*maxWidth),(int)((_closedCardsPos[i][1]+10)*maxHeight));
					}
					if (i == arrFixDealerCards.length - 1)
						showTag = true;
					i++;
				}
				showTag = true;
			}
			
			// Dealing animation: nine frames per card, with a sound and one more card revealed
			// after each ninth frame. When indexCardDisplay reaches 14, all 13 cards show and the
			// state becomes 2, so dealing takes 117 passes.
			if(isCardsShown == 1)
			{
				if(indexCardDisplay <= 13 && arrImage.size() > 0)
				{
					int val1=245;
					int val2=110;
					if(arrDealingOrder != null && !arrDealingOrder.isEmpty())
					{
						for(i=0; i<arrDealingOrder.size(); i++)
						{
							int tempIndex = arrDealingOrder.get(i);
							// One frame is drawn for each seat in the dealing order, at that
							// seat's display position.
							imgAnimation[getDispPos(tempIndex)][indexX].paintIcon(c,g,(int)(val1*maxWidth),(int)(val2*maxHeight) );
						}
					}
					
					indexX++;
					if(indexX >= 9 )
					{
						indexX=0;
						if (indexCardDisplay <= 13)
						{
							owner.tryPlayEffect(SoundManager.PIG);
							indexCardDisplay++;
							if (indexCardDisplay == 14)
							{
								isCardsShown = 2; // represents that cards dealt and displayed with values
								showTag = true;
							}
						}
					}
					// Cards 0 to indexCardDisplay - 2 are visible, so with indexCardDisplay 4 the
					// first three cards show.
					for(i=0; i<indexCardDisplay - 1;i++)
					{
						ImageIcon arr = arrImage.get(i);
						if(arr != null)
						{
							arr.paintIcon(c,g,(int)(_gameCardsPos[i][0]*maxWidth),(int)(_gameCardsPos[i][1]*maxHeight));
						}
					}
				}
			}
			else if(isCardsShown == 2)
			{
				// Draws the hand, a joker mark under each card whose index is in
				// arrJokerCardPosition, and a label for each group from arrValidInvalid: 0 or 1
				// invalid, 2 tunnela, 3 pure run, 4 impure run, 5 set, 6 jokers.
				if (arrImage != null && !arrImage.isEmpty())
				{
					if (arrImage.size() > 0)
					{
						int counter = 0;
						ArrayList arrCardName = getCardNameFromImageIconList(arrImage);
						for(i=0; i<arrImage.size();i++)
						{
							ImageIcon arr = arrImage.get(i);
							if(arr != null)
							{
								arr.paintIcon(c,g,(int)(_gameCardsPos[i][0]*maxWidth),(int)(_gameCardsPos[i][1]*maxHeight));

								if (arrJokerCardPosition != null && arrJokerCardPosition.contains(i))
								{
									imgJokerIcon.paintIcon(c,g,(int)(_gameCardsPos[i][0]*maxWidth),(int)((_gameCardsPos[i][1]+33)*maxHeight));
								}
								if (i==0)
								{
	 								// The first group's label sits under the first card, and it is
	 								// drawn only when the hand has more than one group.
	 								if (arrValidInvalid != null && arrValidInvalid.length > 1)
									{
										int tempVal = arrValidInvalid[0];
										if (tempVal == 0 || tempVal == 1)
										{
											imgInValid.paintIcon(c,g,(int)((_gameCardsPos[i][0]+10)*maxWidth),(int)((_gameCardsPos[i][1]+60)*maxHeight));
										}
	     								else if (tempVal == 2)
										{
											imgTunnela.paintIcon(c,g,(int)((_gameCardsPos[i][0]+10)*maxWidth),(int)((_gameCardsPos[i][1]+60)*maxHeight));
										}
										else if (tempVal == 3)
										{
											imgPureSeq.paintIcon(c,g,(int)((_gameCardsPos[i][0]+10)*maxWidth),(int)((_gameCardsPos[i][1]+60)*maxHeight));
										}
										else if (tempVal == 4)
										{
											imgImpureSeq.paintIcon(c,g,(int)((_gameCardsPos[i][0]+10)*maxWidth),(int)((_gameCardsPos[i][1]+60)*maxHeight));
										}
										else if (tempVal == 5)
										{
											imgSet.paintIcon(c,g,(int)((_gameCardsPos[i][0]+10)*maxWidth),(int)((_gameCardsPos[i][1]+60)*maxHeight));
										}
										else if (tempVal == 6)
										{
											imgJokers.paintIcon(c,g,(int)((_gameCardsPos[i][0]+10)*maxWidth),(int)((_gameCardsPos[i][1]+60)*maxHeight));
										}
									}
								}
								// for next grp
								else if (arrCardName != null && arrCardName.size() > 0 && arrCardName.size() == arrImage.size() &&
										 arrCardName.get(i).toString().equals("--") && arrValidInvalid != null && arrValidInvalid.length > 1)
								{
									// Each later group's label sits under its separator image.
									// counter counts separators, so separator n picks group n's
									// code; this needs the name list to match the image list one
									// to one.
									counter++;
									if (counter < arrValidInvalid.length)
									{
										int tempVal = arrValidInvalid[counter];
										if (tempVal == 0 || tempVal == 1)
										{
											imgInValid.paintIcon(c,g,(int)((_gameCardsPos[i][0]+20)*maxWidth),(int)((_gameCardsPos[i][1]+60)*maxHeight));
										}
	     								else if (tempVal == 2)
										{
											imgTunnela.paintIcon(c,g,(int)((_gameCardsPos[i][0]+20)*maxWidth),(int)((_gameCardsPos[i][1]+60)*maxHeight));
										}
										else if (tempVal == 3)
										{
											imgPureSeq.paintIcon(c,g,(int)((_gameCardsPos[i][0]+20)*maxWidth),(int)((_gameCardsPos[i][1]+60)*maxHeight));
										}
										else if (tempVal == 4)
										{
											imgImpureSeq.paintIcon(c,g,(int)((_gameCardsPos[i][0]+20)*maxWidth),(int)((_gameCardsPos[i][1]+60)*maxHeight));
										}
										else if (tempVal == 5)
										{
											imgSet.paintIcon(c,g,(int)((_gameCardsPos[i][0]+20)*maxWidth),(int)((_gameCardsPos[i][1]+60)*maxHeight));
										}
										else if (tempVal == 6)
										{
											imgJokers.paintIcon(c,g,(int)((_gameCardsPos[i][0]+20)*maxWidth),(int)((_gameCardsPos[i][1]+60)*maxHeight));
										}
									}
								}
							}
						}
						showTag = true;
						isPositionAnimationShown = 0;
					}
				}
			}
			
			
			// Tags are drawn only once dealing or the dealer-pick display has turned showTag on.
			if(showTag)
			{
				if (_dealerPos != -1)
				{
					dealerTag.paintIcon(c,g,(int)(_tagPos[getDispPos(_dealerPos)][0]*maxWidth),(int)(_tagPos[getDispPos(_dealerPos)][1]*maxHeight));
				}
				if (_rummyPlyrPos != -1)
				{
					rummyPlyrTag.paintIcon(c,g,(int)(_tagPos[getDispPos(_rummyPlyrPos)][0]*maxWidth),(int)(_tagPos[getDispPos(_rummyPlyrPos)][1]*maxHeight));
				}
			}

			// auto close after an hour without a move
			if (_lastMoveSentTime != -1 && System.currentTimeMillis() - _lastMoveSentTime >= 3600000)
			{
				// One hour after the last request without another one, the client leaves the
				// table.
				_lastMoveSentTime = -1;
				owner.tryExit();
			}

			// Applies the deck back chosen in the DECK OPTIONS dialog, then closes the dialog.
			if(selCard != null && Deals2RoomSkin.cardSet)
			{   
				imgBlankCard = Utils.getIcon("images/Cards/"+Deals2RoomSkin.cardName+".png");
				imgBlankCard.setImage(imgBlankCard.getImage().getScaledInstance((int)(50*maxWidth), (int)(60*maxHeight),Image.SCALE_SMOOTH));
				Deals2RoomSkin.cardSet = false;
				selCard.dispose();
				selCard = null;
			}	
			imgBlankCard.paintIcon(c,g,(int)(450*maxWidth),(int)(205*maxHeight));
			g.setFont(new Font("Verdana",Font.BOLD,(owner.clientRoom.screenSize.width >= 1600) ? 10 : 9));
			g.setColor(Color.WHITE);
			
			if(imgOrAnn == 0)
			{
				infoImg.paintIcon(c,g,(int)(235*maxWidth),(int)(450*maxHeight));
				g.drawString("Fixed deals based game. 13 cards rummy game.",(int)(240*maxWidth),(int)(485*maxHeight));
				g.drawString("1 Joker per deck. One deck is used.",(int)(240*maxWidth),(int)(500*maxHeight));
				g.drawString("Drops not allowed.",(int)(240*maxWidth),(int)(515*maxHeight));
				// The table index selects the conversion rate and deal count: 0 to 3 give rate
				// _tid + 1 and 2 deals, 4 to 7 give _tid - 3 and 3 deals, and higher indices give
				// _tid - 7 and 6 deals. For _tid 5 the text shows rate 2 and 3 deals.
				int num = 1; // for conversion rate.
				int deals= 2;
				if (_tid <= 3)
				{
					num = _tid + 1;
				}
				else if (_tid <= 7)
				{
					num = _tid + 1 - 4;
					deals = 3;
				}
				else
				{
					num = _tid + 1 - 8;
					deals = 6;
				}

				g.drawString("Points to Chips conversion rate  "+num + " and no of deals : "+deals,(int)(240*maxWidth),(int)(530*maxHeight));
			}
			else if(imgOrAnn >= 1)
			{
				// A watcher is invited to join and a lone player is asked to wait; with two
				// players, the countdown to the next game or round is shown.
				annImg.paintIcon(c,g,(int)(235*maxWidth),(int)(450*maxHeight));
				if(playerActiveOnTable < 1)
				{
					g.drawString("Please click on JOIN to sit on table.",(int)(240*maxWidth),(int)(485*maxHeight));
					if(isGameOn)
					{
						g.drawString("Game in Progress.",(int)(240*maxWidth),(int)(500*maxHeight));
						g.drawString("You can join a new table to play.",(int)(240*maxWidth),(int)(515*maxHeight));
					}
				}
				else if(_playerCount <= 1)
					g.drawString("Please wait.",(int)(240*maxWidth),(int)(500*maxHeight));
				else if(_playerCount >= 2)
				{
					if(imgOrAnn == 1)
					{
						if(counterNextGame > 0)
							g.drawString("New game starts in "+counterNextGame + " seconds.",(int)(240*maxWidth),(int)(485*maxHeight));
						else g.drawString("New game starts now.",(int)(240*maxWidth),(int)(485*maxHeight));
					}
					else if(imgOrAnn == 2)
					{
						if(counterNextGame > 0)
							g.drawString("New round starts in "+counterNextGame + " seconds.",(int)(240*maxWidth),(int)(485*maxHeight));
						else g.drawString("New round starts now.",(int)(240*maxWidth),(int)(485*maxHeight));
					}
				}
			}
			Graphics2D timergd = (Graphics2D) g;
			timergd.addRenderingHints( new RenderingHints(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON));
			
			// Timer colour from the seconds left out of 30: above 15 green, above 7 yellow,
			// otherwise red. Composite type 3 is SRC_OVER.
			float alpha=0.7f;
			timergd.setColor(Color.GREEN);
			int type=3;
			if(_counterMoves > (int)(0.5 * counterMovesVal) && _counterMoves != 0)
			{
				timergd.setColor(Color.GREEN);
				alpha=0.9f;
			}
			else if(_counterMoves > (int) (0.25 * counterMovesVal) && _counterMoves != 0)
			{
				timergd.setColor(Color.YELLOW);
				alpha=0.9f;
			}
			else {
				timergd.setColor(Color.RED);alpha=0.9f;
			}
			AlphaComposite rule = AlphaComposite.getInstance(type, alpha);
            timergd.setComposite(rule);
            // Arc length in degrees: 30 seconds gives 34 * 360 / 41 = 298 in integer arithmetic,
            // and 0 seconds still gives 35.
            int angle = (_counterMoves+4) * 360/41;
            
            // Positions 0 to 5 mean a single mover; a larger value such as 111 takes the else
            // branch, which draws a timer at every active seat.
            if(_nextMovePos <= 5)
            {
            	if (_nextMovePos >= 0)
            	{
            		// The move timer shows only while seconds remain, no winner is known and no
            		// time bank is running; otherwise the time-bank arc is drawn.
            		if(_counterMoves > 0 && _winnerPos == -1 && disProt < 0)
	                {
	    				timergd.setStroke(new BasicStroke(10));
	    				timergd.drawArc((int)((_blankAvatarPos[getDispPos(_nextMovePos)][0]+13)*maxWidth),(int)((_blankAvatarPos[getDispPos(_nextMovePos)][1]+2)*maxHeight),(int)(82*maxWidth), (int)(82*maxHeight), 284, angle);
	    				timergd.setStroke(new BasicStroke(1));
	    				g.setFont(new Font("Arial",Font.PLAIN,(owner.clientRoom.screenSize.width > 1023) ? 12 : 14));
	    				if(_counterMoves > -1)
	    				{
	    					g.drawString(_counterMoves+"",(int)((_blankAvatarPos[getDispPos(_nextMovePos)][0]+72)*maxWidth),(int)((_blankAvatarPos[getDispPos(_nextMovePos)][1]+65)*maxHeight));
	    				}
	                }
	                else if(disProt > 0 && _counterTimeBank >=0 && TimeBankCount >=1)
	                {
	                	// Time-bank arc of (_counterTimeBank + 1) * 360 / 13 degrees, so 10
	                	// seconds give 304. When the F chunk reaches 0 it becomes M with 10
	                	// seconds, and M at 0 becomes L with 10.
	                	for(i=0;i<TimeBankCount;i++)
	                	{
	                		g.setFont(new Font("Arial",Font.BOLD,(owner.clientRoom.screenSize.width > 1023) ? 11 : 14));
	                		timergd.setColor(Color.RED);
		                	angle = (_counterTimeBank+1) * 360/13;
		                	timergd.setStroke(new BasicStroke(10));
		                	timergd.drawArc((int)((_blankAvatarPos[getDispPos(_nextMovePos)][0]+13)*maxWidth),(int)((_blankAvatarPos[getDispPos(_nextMovePos)][1]+2)*maxHeight),(int)(82*maxWidth), (int)(82*maxHeight), 333, angle);
		                	timergd.setStroke(new BasicStroke(1));
		                	g.drawString(counterValue+":"+_counterTimeBank,(int)((_blankAvatarPos[getDispPos(_nextMovePos)][0]+70)*maxWidth),(int)((_blankAvatarPos[getDispPos(_nextMovePos)][1]+65)*maxHeight));
		    				timergd.setStroke(new BasicStroke(1));
		    				
		    				if(counterValue.equalsIgnoreCase("F") && _counterTimeBank == 0)
		    				{
		    					counterValue = "M";
		    					_counterTimeBank = 10;
		    				}
		    				if(counterValue.equalsIgnoreCase("M") && _counterTimeBank == 0)
		    				{
		    					counterValue = "L";
		    					_counterTimeBank = 10;
		    				}
	                	}
	                }
            	}
                rule = AlphaComposite.getInstance(type, 1.0f);					
                timergd.setComposite(rule);
            }
            else
            {
    			// Meld-phase timers: one shared arc is drawn at every seat whose observer status
    			// is 2, except the valid declarer and, once its meld is sent, this client's own
    			// seat.
    			timergd= (Graphics2D) g;
    			timergd.addRenderingHints( new RenderingHints(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON));
    			
    			alpha=0.7f;
    			timergd.setColor(Color.GREEN);
    			type=3;
    			if(_counterMoves > (int)(0.5 * counterMovesVal) && _counterMoves != 0)
    			{
    				timergd.setColor(Color.GREEN);
    				alpha=0.9f;
    			}
    			else if(_counterMoves > (int) (0.25 * counterMovesVal) && _counterMoves != 0)
    			{
    				timergd.setColor(Color.YELLOW);
    				alpha=0.9f;
    			}
    			else {
    				timergd.setColor(Color.RED);alpha=0.9f;
    			}
    			rule = AlphaComposite.getInstance(type, alpha);
                timergd.setComposite(rule);
                 angle = (_counterMoves+4) * 360/41;
       
                if(_counterMoves > 0)
                {
                	String playerDetails[] = null;
        	    	if(_playerCount > 0)
        			{	  
        				for(int j=0; j <_playerCount; j++)
        				{
        	    			g.setFont(new Font("Verdana",Font.BOLD,(owner.clientRoom.screenSize.width > 1023) ? 12 : 10));
        	    			playerDetails = _playerDetails[j].split("\\:");
        	    			int pos = Integer.parseInt(playerDetails[0]);
        	    			int observer_status = Integer.parseInt(playerDetails[2]);
        	    			if (pos != _validDeclarePlyrId && observer_status == 2 &&
    	    					!(isCommiteDeclare && pos == _pos))
        	    			{
                                timergd.setStroke(new BasicStroke(10));
                				timergd.drawArc((int)((_blankAvatarPos[getDispPos(pos)][0]+13)*maxWidth),(int)((_blankAvatarPos[getDispPos(pos)][1]+2)*maxHeight),(int)(82*maxWidth), (int)(82*maxHeight), 284, angle);
                				timergd.setStroke(new BasicStroke(1));
                				g.setFont(new Font("Arial",Font.BOLD,(owner.clientRoom.screenSize.width > 1023) ? 12 : 14));
                				if(_counterMoves > -1)
                				{
                					g.drawString(_counterMoves+"",(int)((_blankAvatarPos[getDispPos(pos)][0]+72)*maxWidth),(int)((_blankAvatarPos[getDispPos(pos)][1]+65)*maxHeight));
                				}
        	    			}
        	    		}
        			}
                }
                rule = AlphaComposite.getInstance(type, 1.0f);					
                timergd.setComposite(rule);

                // With one second left in the meld phase, a seated player with status exactly 2
                // who is not the declarer and has no meld pending sends the current hand as move
                // 128. Setting the counter to -1 afterwards makes sure this runs only once.
                if (_counterMoves == 1 && _nextMovePos == 111 && _pos != -1 && status == 2 &&
                		_pos != _validDeclarePlyrId)
                {
                	System.out.println("coming here : "+_declareString);
                	if(_declareString.compareToIgnoreCase("test") == 0)
					{
						// The meld text is built from the cleaned hand, so stray separators add no
						// empty groups.
						arrImage = getCleanedList(arrImage);
						if(arrImage.size() > 0)
						{
							_declareString = getDeclareString(arrImage);
						}
						
						System.out.println("sending loser cards : "+_declareString);
						selectedVPOption = 104;
						_selectedMove = 128;
						doSelectedAction();
						_counterMoves = -1;
					}
                }
            } // end of else

            // A name box is drawn under every seat that has an avatar.
            for(i=0; i<2; i++)
    		{
    			if(avatars != null && avatars[i] != null)
    				blankBox.paintIcon(c,g,(int)((_blankAvatarPos[i][0]+2)*maxWidth),(int)((_blankAvatarPos[i][1]+72)*maxHeight));
    		}
            
            g.setColor(Color.WHITE);
            g.setFont(new Font("Verdana",Font.BOLD,(owner.clientRoom.screenSize.width > 1024) ? 15 : 12));
            g.drawString("DECK OPTIONS",(int)(435*maxWidth),(int)(275*maxHeight));
            
            String playerDetails[] = null;
            if(_lastMovePos != -1 && _winnerPos == -1)
            {
	    		g.setFont(new Font("Verdana",Font.BOLD,(owner.clientRoom.screenSize.width > 1023) ? 10 : 9));
	    		g.setColor(Color.WHITE);
	    		// The last move text is split on "'". With two parts, the second is drawn 45 units
	    		// right of the first, under the last mover's seat.
	    		String tokens[] = _lastMoveStr.split("\\'");
	    		if(tokens.length >1)
	    		{
	    			g.drawString(tokens[0],(int)((_blankAvatarPos[getDispPos(_lastMovePos)][0]+5)*maxWidth),(int)((_blankAvatarPos[getDispPos(_lastMovePos)][1]+100)*maxHeight));
	    			g.drawString(tokens[1],(int)((_blankAvatarPos[getDispPos(_lastMovePos)][0]+50)*maxWidth),(int)((_blankAvatarPos[getDispPos(_lastMovePos)][1]+100)*maxHeight));
	    		}
	    		else
	    			g.drawString(tokens[0],(int)((_blankAvatarPos[getDispPos(_lastMovePos)][0]+5)*maxWidth),(int)((_blankAvatarPos[getDispPos(_lastMovePos)][1]+100)*maxHeight));
            }

            g.setColor(Color.white);
			playerDetails = null;
			// Player entries are "pos:name:status:chips"; the name goes under the seat's display
			// position.
			if(_playerCount > 0)
			{	  
				for(int j=0; j <_playerCount; j++)
				{
	    			g.setFont(new Font("Verdana",Font.PLAIN,(owner.clientRoom.screenSize.width > 1023) ? 11 : 9));
	    			playerDetails = _playerDetails[j].split("\\:");
	    			int pos = Integer.parseInt(playerDetails[0]);
	    			g.setColor(Color.WHITE);
	    			g.drawString(playerDetails[1],(int)((_blankAvatarPos[getDispPos(pos)][0]+25)*maxWidth),(int)((_blankAvatarPos[getDispPos(pos)][1]+80)*maxHeight));
	     		}
			}

			// for displaying wait image
			if(!isGameOn && _playerCount <= 1)
			{
				// The wait image shows while no game runs and at most one player sits at the
				// table.
				waitImg.paintIcon(c,g,(int)(320*maxWidth),(int)(290*maxHeight));
			}

			if(reportOn)
			{	
				reportImg.paintIcon(c,g,(int)(840*maxWidth),(int)(430*maxHeight));				
			}
			else report.paintIcon(c,g,(int)(900*maxWidth),(int)(540*maxHeight));
	
			// The mail-sent icon stays for 30 passes and then hides.
			if(flagMailSent)
			{	
				imgMailSent.paintIcon(c,g,(int)(915*maxWidth),(int)(480*maxHeight));
			    counterMailSent++;
			    if(counterMailSent >= 30)
			    {
			    	flagMailSent = false;
			    	counterMailSent = 0;
			    }
			}

			if(flagChipsUpdate)
			{
				imgRefChips.paintIcon(c,g,(int)(10*maxWidth),(int)(485*maxHeight));
			}
	
			// Centre cards: the discard top, marked when its index is one of the four joker
			// indices; a face-down card when there is no discard but a valid declarer exists; the
			// joker card; and the pot value.
			if(isCardsShown >= 1 && rummyJokers != null)
			{
				if(imgDiscardedCard != null)
				{
					imgDiscardedCard.paintIcon(c,g,(int)(550*maxWidth),(int)(205*maxHeight));
					for(i=0; rummyJokers != null && i <rummyJokers.length; i++)
					{
						if(discardCardNo == rummyJokers[i]) 
						{
							imgJokerIcon.paintIcon(c,g,(int)(550*maxWidth),(int)(249*maxHeight));
							break;
						}
					}
				}
				else if (_validDeclarePlyrId != -1)
				{
					imgBlankCard.paintIcon(c,g,(int)(550*maxWidth),(int)(205*maxHeight));
				}

				if(imgRummyJokerCard != null)
				{
					imgRummyJokerCard.paintIcon(c,g,(int)(410*maxWidth),(int)(220*maxHeight));
				}
				if(potValue != null && !potValue.isEmpty())
				{
					g.setColor(Color.WHITE);
					g.setFont(new Font("Veranda",Font.BOLD,(owner.clientRoom.screenSize.width > 1023) ? 16 : 14));
					g.drawString("Pot Value : "+potValue,(int)(620*maxWidth),(int)(235*maxHeight));
				}
			}
			
			g.setColor(Color.WHITE);
			g.setFont(new Font("Verdana",Font.PLAIN,(owner.clientRoom.screenSize.width > 1023) ? 10 : 10));
			// Score board: for each seat, one row per round with the round number at base x 920
			// and the running total in the seat's column, rows 10 units apart.
			if(openScoreBoard && totalpts != null && !totalpts.isEmpty())
			{
				ArrayList<Integer> temp = new ArrayList<Integer>();
				for(i=0; i<totalpts.size(); i++)
				{
					temp = totalpts.get(i);
					for(int k=0; k<temp.size(); k++)
					{
						if(temp.get(k) != null)
						{
							g.drawString(""+(k+1),(int)(920*maxWidth),(int)((_playerScore[i][1]+k*10)*maxHeight));
							g.drawString(""+temp.get(k),(int)(_playerScore[i][0]*maxWidth),(int)((_playerScore[i][1]+k*10)*maxHeight));
						}
					}
				}
			}
			
			// for displaying the result screen 
			if(_winnerPos >= 0 || (gameString != null && !gameString.isEmpty()))
			{
				// The result window shows for a round winner or at game end; multi-select is
				// turned off so its hint does not overlap the window.
				resultWindow.paintIcon(c,g, (int)(235*maxWidth), (int)(90*maxHeight));
				isMultiSelect = false;
				
				g.setColor(Color.WHITE);
	 			g.setFont(new Font("Verdana",Font.BOLD,(owner.clientRoom.screenSize.width > 1023) ? 11 : 9));
	 			if(gameString != null && !gameString.isEmpty())
	 			{
	 				for(i=0; i < playerChips.length; i++)
	 				{
	 					if(playerChips[i] != null && !playerChips[i].isEmpty())
	 					{
	 						g.drawString(playerChips[i]+"",(int)(_splitChips[i][0]*maxWidth),(int)(_splitChips[i][1]*maxHeight));
	 					}
	 				}
	 			}
	 			// below winamount and name.
				Iterator<Entry<Integer, String>> nameEntries = playersName.entrySet().iterator(); 
				while (nameEntries.hasNext()) 
				{
					Map.Entry<Integer, String> entry = nameEntries.next();
					i = entry.getKey();
	
					if (playersName.get(i) != null)
					{	
		    			g.drawString(playersName.get(i),(int)(_playersName[i][0]*maxWidth),(int)(_playersName[i][1]*maxHeight));
		     		}
				}

				// Each seat's last round score goes into the round column while it is within the
				// table's deal count, and into the tie-break column after that. For _tid 2 with 2
				// deals, scores 0 and 1 use the round column and score 2 the tie-break column.
				ArrayList<Integer> tempPts = new ArrayList<Integer>();
				for(i=0; i < playersPts.size(); i++)
				{
					tempPts = playersPts.get(i);
					int j = tempPts.size()-1;
					if(j > -1)
					{
						if(tempPts.get(j) != null)
						{
							if(( _tid <= 3 && j < 2) || (  _tid > 3 && _tid <= 7 && j < 3) || ( _tid > 7 && _tid <=10 && j < 6 ))
							{
								g.drawString(tempPts.get(j)+"",(int)(_roundScore[i][0]*maxWidth),(int)(_roundScore[i][1]*maxHeight));
							}
							else
							{
								g.drawString(tempPts.get(j)+"",(int)(_breakoutScorePos[i][0]*maxWidth),(int)(_breakoutScorePos[i][1]*maxHeight));
							}
						}
					}
					// The trophy marks the round winner's row.
					if (_winnerPos == i)
					{
						winnerTrophy.paintIcon(c,g,(int)(_winnerTrophy[i][0]*maxWidth),(int)(_winnerTrophy[i][1]*maxHeight));
					}
				}
				
				Iterator<Entry<Integer, Integer>> it = total.entrySet().iterator(); 
				while (it.hasNext()) 
				{
					Map.Entry<Integer, Integer> entry = it.next();
					i = entry.getKey();
	
					if (total.get(i) != null)
					{	
		    			g.drawString(total.get(i)+"",(int)((_totalWonScore[i][0]-10)*maxWidth),(int)(_totalWonScore[i][1]*maxHeight));
		     		}
				}
				// for displaying the total chips won.
				Iterator<Entry<Integer, Integer>> playerTotChips = playersTotalChips.entrySet().iterator(); 
				while (playerTotChips.hasNext()) 
				{
					Map.Entry<Integer, Integer> entry = playerTotChips.next();
					i = entry.getKey();
					
					if(playersTotalChips.get(i) != null)
					{
						if(playersTotalChips.get(i) < 100)
						{
							g.drawString("(C-"+playersTotalChips.get(i)+")",(int)((_totalWonScore[i][0]+18)*maxWidth),(int)(_totalWonScore[i][1]*maxHeight));
						}
						else		g.drawString("(C-"+playersTotalChips.get(i)+")",(int)((_totalWonScore[i][0]+18)*maxWidth),(int)(_totalWonScore[i][1]*maxHeight));
					}
				}
				
				// Amounts of 0.99 are skipped. When no round winner is set, the last seat with a
				// positive amount gets the trophy.
				if(amountWon != null && !amountWon.isEmpty() && plyrsWinningAmt != null)
				{
					int winTroPos=-1;
					for(int j=0; j<plyrsWinningAmt.length;j++)
					{
						if(plyrsWinningAmt[j] != 0.99)
						{
							if(plyrsWinningAmt[j] > 0.00)
							{
								winTroPos = j; //to display winner trophie at correct pos.
							}
							g.drawString(plyrsWinningAmt[j]+"",(int)(_winAmount[j][0]*maxWidth),(int)(_winAmount[j][1]*maxHeight));	
						}
					}
					if(_winnerPos == -1 && winTroPos != -1)
					{
						winnerTrophy.paintIcon(c,g,(int)(_winnerTrophy[winTroPos][0]*maxWidth),(int)(_winnerTrophy[winTroPos][1]*maxHeight));
					}
				}

 				// End-of-game animation: the winner sees winner frames and the other seat a
 				// game-over image. After 25 passes the frame index advances once per pass, and at
 				// 40 initGame resets the round, which also clears gameString and closes the
 				// window.
 				if(gameString != null && !gameString.isEmpty())
 				{
					isWinnerImgDone = false;
 					if(_winnerPos == _pos )
 					{
 						winnerImg[winnerImgIndex].paintIcon(c,g,(int)(900*maxWidth),(int)(345*maxHeight));
 						counterImgIndex++;
 						if(counterImgIndex > 25)
	 					{
	 						winnerImgIndex++;
	 						if(winnerImgIndex >= 40)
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
 						gameOverImg.paintIcon(c,g,(int)(900*maxWidth),(int)(345*maxHeight));
 						counterImgIndex++;
	 					if(counterImgIndex > 25)
	 					{
	 						winnerImgIndex++;
	 						if(winnerImgIndex >= 40)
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

			g.setColor(Color.WHITE);
			g.setFont(new Font("Arial",Font.PLAIN,(owner.clientRoom.screenSize.width > 1023) ? 11 : 9));
			g.drawString(players[0].getPlayerName()+"",(int)(32*maxWidth),(int)(15*maxHeight));
			g.drawString(tot_amt_in_game+"", (int)(113 * maxWidth), (int)(15 * maxHeight));

			// Sounds
			if( playChooseCardSound > 0 && (_pos == _nextMovePos) && is14Cards  && playerActiveOnTable > 0)
			{
				// While it is this player's turn with 14 cards, the discard prompt sound repeats
				// every 7 seconds.
				long t1=System.currentTimeMillis()-playChooseCardSoundTime;
				if (t1 >= 7000 && playChooseCardSound == 2)
				{
					owner.tryPlayEffect(SoundManager.rummyplsdiscard);
					playChooseCardSoundTime = System.currentTimeMillis();
				}
			}
		}//else
		
		g.setFont(new Font("Arial",Font.PLAIN,(owner.clientRoom.screenSize.width > 1023) ? 14 : 12));
		// Declaration messages are drawn in both modes: one for the other seat during the meld
		// phase and one for the declarer.
		if(_winnerPos < 0 &&  (amountWon == null || amountWon.isEmpty()) && isValidDeclare && _pos!=_lastMovePos &&
				status == 2 && isGameOn)
		{
			g.setColor(Color.WHITE);
			g.drawString(_validDeclarePlayer+" has made a valid declaration.Please meld and click Declare.",(int)(320*maxWidth),(int)(300*maxHeight));
		}
		else if(_winnerPos < 0 &&  (amountWon == null || amountWon.isEmpty()) && isValidDeclare && _pos ==_lastMovePos )
		{
			g.setColor(Color.WHITE);
			g.drawString("Congratulations! You have made a valid declaration.Wait for others to Declare.",(int)(320*maxWidth),(int)(300*maxHeight));
		}

		if(isMultiSelect)
		{
			g.drawString("Please select a group first",(int)(427*maxWidth),(int)(320*maxHeight));
		}

		// The 50 ms sleep followed by repaint sets the pace of every frame-based counter above, at
		// most about 20 passes a second.
		try {
			Thread.currentThread().sleep(50);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}
		owner.repaint();
	}

	/**
	 * Hides the tooltip and resets the cursor, then finds the hovered table row in the list or
	 * shows a tooltip for the icon under the mouse at the table. The Back tooltip only shows for a
	 * watcher.
	 */
	@Override
	public void mouseMoved(int mouseX, int mouseY) {
		this.mouseoverVPOption = -1;
		this.jtt.setVisible(false);
		this.owner.setCursor(null);
		Rectangle r = null;
		selectedMouseHover = -1;
		if (!_tableOpen) {
			// Hit boxes are 101 x 32 scaled like the click boxes, so with maxWidth 1.0 and maxHeight
			// 0.5 the first box is 695,80 at 101 x 16.
			for (int i = 0; i < 10; i++) {
				r = new Rectangle(
						(int) ((_tablesIconPos[i][0]) * (maxWidth)),
						(int) ((_tablesIconPos[i][1]) * (maxHeight)),
						(int) (101 * maxWidth), (int) (32 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY)) {
					selectedMouseHover = i;
					break;
				}
			}
		} else {
			r = new Rectangle((int) (5 * maxWidth), (int) (540 * maxHeight),
					(int) (25 * maxWidth), (int) (20 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				this.jtt.setSize(45, 20);
				this.jtt.setTipText("Chat");
				this.jtt.setLocation(mouseX, mouseY + 10);
				this.jtt.setVisible(true);
			}
			r = new Rectangle((int) (30 * maxWidth), (int) (540 * maxHeight),
					(int) (25 * maxWidth), (int) (20 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				this.jtt.setSize(45, 20);
				this.jtt.setTipText("Rules");
				this.jtt.setLocation(mouseX, mouseY + 10);
				this.jtt.setVisible(true);
			}
			r = new Rectangle((int) (55 * maxWidth), (int) (540 * maxHeight),
					(int) (25 * maxWidth), (int) (20 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				this.jtt.setSize(45, 20);
				this.jtt.setTipText("History");
				this.jtt.setLocation(mouseX, mouseY + 10);
				this.jtt.setVisible(true);
			}
			r = new Rectangle((int) (80 * maxWidth), (int) (540 * maxHeight),
					(int) (25 * maxWidth), (int) (20 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY) && (_isPlayer == 1)) {
				this.jtt.setSize(45, 20);
				this.jtt.setTipText("Back");
				this.jtt.setLocation(mouseX, mouseY + 10);
				this.jtt.setVisible(true);
			}
			r = new Rectangle((int) (895 * maxWidth), (int) (5 * maxHeight),
					(int) (20 * maxWidth), (int) (20 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				this.jtt.setSize(45, 20);
				this.jtt.setTipText("Setting");
				this.jtt.setLocation(mouseX, mouseY + 10);
				this.jtt.setVisible(true);
			}
			r = new Rectangle((int) (920 * maxWidth), (int) (5 * maxHeight),
					(int) (20 * maxWidth), (int) (20 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				this.jtt.setSize(65, 20);
				this.jtt.setTipText("HowToPlay");
				this.jtt.setLocation(mouseX, mouseY + 10);
				this.jtt.setVisible(true);
			}
			r = new Rectangle((int) (945 * maxWidth), (int) (5 * maxHeight),
					(int) (20 * maxWidth), (int) (20 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				this.jtt.setSize(45, 20);
				this.jtt.setTipText("Help");
				this.jtt.setLocation(mouseX, mouseY + 10);
				this.jtt.setVisible(true);
			}
			r = new Rectangle((int) (970 * maxWidth), (int) (5 * maxHeight),
					(int) (20 * maxWidth), (int) (20 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				this.jtt.setSize(45, 20);
				this.jtt.setTipText("Leave");
				this.jtt.setLocation(mouseX, mouseY + 10);
				this.jtt.setVisible(true);
			}
		}

		owner.repaint();

	}

	/**
	 * Only records that a popup trigger happened; mouseClicked clears the flag again.
	 */
	@Override
	public void mousePressed(MouseEvent e) {
		if (e.isPopupTrigger()) {
			isPopUp = true;
		}
	}

	/**
	 * Returns the part of the icon's string form after the last "/" and before the first ".", so
	 * an icon loaded from ".../cards/--.png" gives "--". An icon whose description was set to a
	 * bare card name without "/" or "." yields that name unchanged.
	 */
	private String getCardNameFromImageIcon(ImageIcon tempImage) {
		String tempImg = tempImage.toString();
		String[] tempImg2 = tempImg.split("\\/");
		String[] tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");
		return tempImg3[0];
	}

	int lastdragPos = -1;
	int dragged = 0;

	/**
	 * The first drag event is ignored. From the second one on, the slot under the pointer is
	 * remembered for mouseExited and the picked card is shown as a tooltip; a pick that no longer
	 * fits the hand is dropped.
	 */
	public void mouseDragged(MouseEvent e) {
		dragged = dragged + 1;
		if (dragged >= 2) {

			int lastdragX = e.getX();
			int lastdragY = e.getY();
			// Screen coordinates are divided by the scale factors so getPosition can work in the
			// base layout.
			lastdragPos = getPosition(lastdragX / this.maxWidth,
					lastdragY / this.maxHeight);
			
			System.out.println("last drag pos : " + lastdragPos);
			System.out.println();

			if (_tableOpen && (isCardsShown == 2)
					&& tempClickedCardPosition != -1) {
				if (tempCard != null) {
					this.jtt.setSize(45, 20);
					this.jtt.setTipText(getCardNameFromImageIcon(tempCard)
							+ "");
					this.jtt.setLocation(e.getX(), e.getY() + 10);
					this.jtt.setVisible(true);
				} else if (tempClickedCardPosition > arrImage.size() - 1) {
					tempCard = null;
					clickedNo = -1;
					tempClickedCardPosition = -1;
					lastdragPos = -1;
					dragged = 0;
				} else {
					tempClickedCardPosition = -1;
					clickedNo = -1;
					tempCard = null;
					lastdragPos = -1;
					dragged = 0;
				}
			}
		}
	}

	/**
	 * Completes a drag that began with a click on a card: the picked card moves to the slot last
	 * dragged over. A slot past the end of the hand cancels the move.
	 */
	public void mouseExited(int mouseX, int mouseY) {
		if (_tableOpen && (isCardsShown == 2)
				&& tempClickedCardPosition != -1 && tempCard != null
				&& lastdragPos != -1 && dragged >= 2) {
			int position = lastdragPos;
			System.out.println("exit pos : " + position);
			if (position > arrImage.size() - 1) {
				tempCard = null;
				clickedNo = -1;
				tempClickedCardPosition = -1;
				lastdragPos = -1;
				dragged = 0;
				return;
			}
			// The card is removed before it is inserted, so the target slot counts positions in
			// the shortened list. Moving slot 2 to slot 5 in a hand of 14 puts the card before the
			// one that was at slot 6.
			arrImage.remove(tempClickedCardPosition);
			arrImage.add(position, tempCard);
			// Cleaning rebuilds the icons and recomputes group labels and joker marks after the
			// move.
			arrImage = getCleanedList(arrImage);
			tempCard = null;
			clickedNo = -1;
			tempClickedCardPosition = -1;
			this.jtt.setVisible(false);
			lastdragPos = -1;
			dragged = 0;
			owner.repaint();
		}

	}

    // Hit-tests the clicked screen area and performs the matching table action.
    @Override
    public void mouseClicked(int x, int y) {
        // Hit boxes are checked in a fixed order, and a few return at once. Most game buttons only
        // set _selectedMove and selectedVPOption; the single send at the end of the method goes
        // out if a move was chosen and no response is awaited.
        mouseoverVPOption = -1;

        lastdragPos = -1;
        dragged = 0;
        
        System.out.println("x : " + (x / maxWidth) + ", y : " + (y / maxHeight) + "  , _isPlayer : " + _isPlayer);
        System.out.println("isvalidecl : " + isValidDeclare + " , nextmovepos : " + _nextMovePos + " , lastmovepos : " + _lastMovePos + ", _winnerPos : " + _winnerPos + ", iscommitdeclare : " + isCommiteDeclare + ", countermoves : " + _counterMoves + " , arrMultiSelectedCardPosition : " + arrMultiSelectedCardPosition
                + " ," + (" tempClickedCardPosition : ") + tempClickedCardPosition);
        System.out.println("iscardsshow : " + isCardsShown + " , showtag : " + showTag + " kick : " + flagPlayerKickedOut + " , chips : " + flagChipsUpdate);
        System.out.println("issorted : " + isSorted + ", flagresawait : " + flagResponseAwaited + ", markreg : " + makeCardsRegUnclickable);
        System.out.println("disproton : " + disProt + ", countertb : " + _counterTimeBank + ", vald: " + !isValidDeclare + ", stat:" + playerActiveOnTable + ", isgameon: " + isGameOn + ", issit:" + isSitOut);

        Rectangle r = null;

        // The DECK OPTIONS label works in every state and ends the click.
        r = new Rectangle((int) (435 * maxWidth), (int) (265 * maxHeight), (int) (80 * maxWidth), (int) (15 * maxHeight));
        if (r.getBounds().contains(x, y)) {
            selCard = new SelectCards(owner.clientRoom, skin);
            return;
        }

        if (openScoreBoard) {
            r = new Rectangle((int) (990 * maxWidth), (int) (420 * maxHeight), (int) (15 * maxWidth), (int) (15 * maxHeight));
            if (r.getBounds().contains(x, y)) {
                openScoreBoard = false;
            }
        }



        // Game clicks are ignored while chips wait for a refresh, a response is awaited, the
        // player was kicked, a round winner is shown or cards are locked after a sent move.
        if (!flagChipsUpdate && !flagResponseAwaited && !flagPlayerKickedOut && _winnerPos == -1 && !makeCardsRegUnclickable) {
            _selectedMove = -1;

            // The hand area only reacts when more than 12 cards are shown and dealing has
            // finished.
            if (arrImage.size() > 12 && isCardsShown == 2 && showTag) {
                r = new Rectangle((int) (320 * maxWidth), (int) (340 * maxHeight), (int) (990 * maxWidth), (int) (55 * maxHeight));

                if (r != null && r.getBounds().contains(x, y)) {
                    clickedNo++;
                    

                    // getPosition takes base coordinates, so a click at base x 365 gives slot 2.
                    int position = this.getPosition((x / maxWidth), (y / maxHeight));
                    System.out.println("position ======================== : " + position);

                    if (position > arrImage.size() - 1) {
                        clickedNo = 0;
                        return;
                    }

                    // The code treats an index of -1 as a separator image, which can't be picked
                    // or selected.
                    int cardNo = getCardNoFromCardPositionInArray(arrImage, position);

                    // In multi-select mode a click adds or removes the slot. remove(new
                    // Integer(...)) removes that value, not the element at that index.
                    if (this.isMultiSelect) {
                        if (cardNo == -1) {
                            clickedNo = 0;
                        } else if (arrMultiSelectedCardPosition.contains(position)) {
                            arrMultiSelectedCardPosition.remove(new Integer(position));
                        } else {
                            arrMultiSelectedCardPosition.add(position);
                        }

                        clickedNo = 0;
                    } else {

                        // The first click picks a card and the second drops it at the clicked
                        // slot, using the same remove-then-insert order as a drag.
                        if (clickedNo == 1) {
                            tempCard = arrImage.get(position);
                            System.out.println("****** cardNo:" + cardNo);

                            if (cardNo == -1) {
                                clickedNo = 0;
                            } else {
                                tempClickedCardPosition = (byte) position;
                                String tempImg = tempCard.toString();

                                String[] tempImg2 = tempImg.split("\\/");
                                String[] tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");
                                tempCardName = tempImg3[0];
                            }

                        } else if (clickedNo == 2) {
                            if (tempClickedCardPosition > arrImage.size() - 1) {
                                clickedNo = 0;
                                return;
                            }

                            arrImage.remove(tempClickedCardPosition);
                            arrImage.add(position, tempCard);
                            arrImage = getCleanedList(arrImage);

                            tempCard = null;
                            clickedNo = 0;
                        }
                    }
                }
            }

            // In the list, clicking a valid row opens it for watching. A different table clears
            // the seat and is marked full when its player count equals its maximum, then code 102
            // is set for the send at the end.
            if (!_tableOpen) {
                for (int i = 0; i < 10; i++) {
                    r = new Rectangle((int) (_tablesIconPos[i][0] * maxWidth), (int) (_tablesIconPos[i][1] * maxHeight), (int) (101 * maxWidth), (int) (32 * maxHeight));
                    if (r.getBounds().contains(x, y) && _tablesInfo[i]._valid) {
                        _selectedMove = 0;
                        if (i != _tid) {
                            _tid = i;

                            int currentCountPlayers = _tablesInfo[i].getCountCurrentPlayers();
                            int maxNoPlayers = _tablesInfo[i].getMaxPlayers();
                            System.out.println("current no of players @@@@@@@@@@@@@@@@@@@@@@@@@@@ : " + currentCountPlayers + " and max no of players : " + maxNoPlayers);
                            if (currentCountPlayers == maxNoPlayers) {
                                tableFull = true;
                                System.out.println("table fULLLLLLLLLLLLLLLLLLLLLLLLLLL : " + tableFull);
                            }
                            _pos = -1;
                        }

                       _isPlayer = 0;
                       
                       selectedVPOption = 102;
                        _tableOpen = true;
                        break;
                    }
                }

            } else {
                
                //Game Rules clicked
                r = new Rectangle((int) (30 * maxWidth), (int) (540 * maxHeight), (int) (25 * maxWidth), (int) (20 * maxHeight));
                // The Rules dialog opens with strRules and ends the click.
                if (r.getBounds().contains(x, y)) {


                    new GameRules(owner.clientRoom.lobbyFrame, strRules);

                    return;
                }

                //Game History clicked
                r = new Rectangle((int) (55 * maxWidth), (int) (540 * maxHeight), (int) (25 * maxWidth), (int) (20 * maxHeight));
                if (r.getBounds().contains(x, y)) {
                    // Any open history dialog is disposed first, so only one is shown.
                    if (gm != null) {
                        gm.dispose();
                    }

                    gm = new GameHistory(owner.clientRoom, gameHistString);
                }

                //Score-board clicked
                r = new Rectangle((int) (940 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
                if (r.getBounds().contains(x, y)) {
                    openScoreBoard = true;
                }

                // Back is offered only to a watcher. It returns to the list, asks for the list
                // again and clears the seat and tags.
                if (_isPlayer == 1) {

                    //Quit Table clicked
                    r = new Rectangle((int) (80 * maxWidth), (int) (540 * maxHeight), (int) (25 * maxWidth), (int) (20 * maxHeight));
                    if (r.getBounds().contains(x, y)) {
                        _tableOpen = false;
                        selectedVPOption = 110;

                        _listEstTime = System.currentTimeMillis();
                        SoundManager.stopAudio(SoundManager.rummyjointable);
                        owner.tryPlayEffect(SoundManager.rummybacklobby);


                        _dealerPos = -1;
                        _pos = -1;
                        _rummyPlyrPos = -1;
                        msgSend.setVisible(false);
                        chatMsgBox.setVisible(false);
                    }

                }

                //ON Chat clicked
                if (!isChatOn) {
                    // Chat open and close use different boxes, so one click never does both.
                    r = new Rectangle((int) (5 * maxWidth), (int) (540 * maxHeight), (int) (25 * maxWidth), (int) (20 * maxHeight));
                    if (r.getBounds().contains(x, y)) {
                        isChatOn = true;
                        chatMsgBox.setVisible(true);
                        msgSend.setVisible(true);
                    }
                }





                // Chat Off clicked
                if (isChatOn) {
                    r = new Rectangle((int) (193 * maxWidth), (int) (438 * maxHeight), (int) (12 * maxWidth), (int) (12 * maxHeight));
                    if (r.getBounds().contains(x, y)) {

                        isChatOn = false;
                        chatMsgBox.setVisible(false);
                        msgSend.setVisible(false);
                    }
                }

                //Sit out / sit in button
                r = new Rectangle((int) (860 * maxWidth), (int) (540 * maxHeight), (int) (30 * maxWidth), (int) (20 * maxHeight));
                // Toggles sitting out: from state 0 it sends move 512 and remembers 2, and from
                // state 2 it sends 1024 and remembers 64. State 1 waits until doDeals2 sees the
                // matching status.
                if (r.getBounds().contains(x, y) && !reportOn) {


                    if (isSitOut == 0) {
                        prevSitOutVal = 2;
                        _selectedMove = 512;
                    } else if (isSitOut == 2) {
                        prevSitOutVal = 64;
                        _selectedMove = 1024;
                    }

                    selectedVPOption = 104;
                    clickedNo = 0;
                    isSitOut = 1;

                }

                // A watcher at a table that is not full can click the Join box of an empty seat;
                // the round state resets and move 64 is sent with code 103.
                if (_isPlayer == 1 && !tableFull) {
                    //joinTableLabel clicked...
                    for (int i = 0; i < 2; i++) {
                        r = new Rectangle((int) (_avtarPos[i][0] * maxWidth), (int) ((_avtarPos[i][1] + 20) * maxHeight), (int) (50 * maxWidth), (int) (30 * maxHeight));
                        if (r.getBounds().contains(x, y) && posUsed[i] <= 0) {
                            initGame();
                            _selectedMove = 64;

                            _isPlayer = 2;
                            selectedVPOption = 103;
                            owner.tryPlayEffect(SoundManager.rummyjointable);
                            doitOnceOnly = true;
                        }
                    }
                }


                // Hand actions are possible only after dealing has finished and the tags are
                // shown.
                if (isCardsShown == 2 && showTag) {


                    //Discard button
                    if ((is14Cards && _pos == _nextMovePos && clickedNo == 1) || is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1) {
                        // Discard takes the single multi-selected card or the clicked card and
                        // refuses a card just taken from the discard pile. It removes the card
                        // from the hand before the server replies, leaving 13 cards.
                        r = new Rectangle((int) (780 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
                        if (r.getBounds().contains(x, y)) {
                            ImageIcon discardedImage = null;

                            if (is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1) {

                                tempClickedCardPosition = (byte) Integer.parseInt(arrMultiSelectedCardPosition.get(0).toString());
                                discardedImage = arrImage.get(tempClickedCardPosition);

                                arrMultiSelectedCardPosition.clear();
                                isMultiSelect = false;

                            } else {
                                discardedImage = arrImage.get(tempClickedCardPosition);
                            }
                            String tempImg = discardedImage.toString();

                            String[] tempImg2 = tempImg.split("\\/");
                            String[] tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");
                            _rummySelPlyr = tempImg3[0];

                            // cardNewlyAdded holds the card the server added after a pick, so the
                            // name comparison finds the card that came from the pile.
                            if (flagCardFromDiscardPile && _rummySelPlyr.compareToIgnoreCase(cardNewlyAdded) == 0) {
                                _rummySelPlyr = "-1";
                                JOptionPane.showMessageDialog(null, "You can't discard card obtained from discard pile!!!");
                                return;
                            }
                            flagCardFromDiscardPile = false;
                            cardNewlyAdded = null;
                            _selectedMove = 4;
                            playChooseCardSound = 0;
                            playChooseCardSoundTime = -1;
                            SoundManager.loopTest();
                            SoundManager.stopAudio(SoundManager.rummychoosecard);
                            SoundManager.stopAudio(SoundManager.rummyplsdiscard);
                            owner.tryPlayEffect(SoundManager.rummycarddiscard);
                            selectedVPOption = 104;

                            arrImage.remove(tempClickedCardPosition);
                            arrImage = getCleanedList(arrImage);
                            clickedNo = 0;
                            is14Cards = false;
                            is13Cards = true;
                        }




                    }
                    
                    //Pick card in discard pile
                    System.out.println("is14Cards : " + is14Cards + " , is13Cards : " + is13Cards + " , _pos : " + _pos + " , _nextMovePos : " + _nextMovePos + ", clickedNo : " + clickedNo);
                    // Taking the discard top sends move 2 with "1" and remembers that the new card
                    // came from the pile.
                    if (is13Cards && _pos == _nextMovePos) {
                        r = new Rectangle((int) (550 * maxWidth), (int) (205 * maxHeight), (int) (50 * maxWidth), (int) (60 * maxHeight));
                        if (r.getBounds().contains(x, y)) {
                            _selectedMove = 2;
                            playChooseCardSound = 0;
                            playChooseCardSoundTime = -1;
                            SoundManager.loopTest();
                            SoundManager.stopAudio(SoundManager.rummychoosecard);
                            SoundManager.stopAudio(SoundManager.rummyplsdiscard);
                            owner.tryPlayEffect(SoundManager.rummydiscardcard);
                            selectedVPOption = 104;
                            _rummySelPlyr = "1";
                            clickedNo = 0;
                            flagCardFromDiscardPile = true;
                            cardNewlyAdded = null;
                        }

                    }


                    //Pick card from closed deck
                    if (is13Cards && _pos >= 0 && _nextMovePos >= 0 && _pos == _nextMovePos) {
                        // Taking from the closed deck sends move 2 with "0"; a card from the deck
                        // may be discarded right away.
                        r = new Rectangle((int) (450 * maxWidth), (int) (205 * maxHeight), (int) (50 * maxWidth), (int) (60 * maxHeight));
                        if (r.getBounds().contains(x, y)) {
                            _selectedMove = 2;
                            playChooseCardSound = 0;
                            playChooseCardSoundTime = -1;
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

                    //Declare button

                    if ((is14Cards && clickedNo == 1) || (is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1)) {
                        // Discard&Declare on this player's turn asks for confirmation, then
                        // removes the chosen card and sends move 8 with that card and the
                        // remaining hand as meld text.
                        if (_pos == _nextMovePos) {
                            r = new Rectangle((int) (820 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
                            if (r.getBounds().contains(x, y)) {

                                if (arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1) {
                                    tempClickedCardPosition = (byte) Integer.parseInt(arrMultiSelectedCardPosition.get(0).toString());
                                    arrMultiSelectedCardPosition.clear();
                                    isMultiSelect = false;
                                }
                                ImageIcon discardedImage = arrImage.get(tempClickedCardPosition);
                                String tempImg = discardedImage.toString();

                                String[] tempImg2 = tempImg.split("\\/");
                                String[] tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");
                                _rummySelPlyr = tempImg3[0];


                                int reply = JOptionPane.showConfirmDialog(null, "Are you sure you want to Declare?", "Declare", JOptionPane.YES_NO_OPTION);
                                if (reply == JOptionPane.YES_OPTION) {
                                    flagCardFromDiscardPile = false;
                                    cardNewlyAdded = null;

                                    _selectedMove = 8;
                                    playChooseCardSound = 0;
                                    playChooseCardSoundTime = -1;
                                    SoundManager.loopTest();
                                    SoundManager.stopAudio(SoundManager.rummychoosecard);
                                    SoundManager.stopAudio(SoundManager.rummyplsdiscard);
                                    owner.tryPlayEffect(SoundManager.rummydeclareanddiscard);
                                    selectedVPOption = 104;

                                    arrImage.remove(tempClickedCardPosition);

                                    arrImage = getCleanedList(arrImage);

                                    if (arrImage.size() > 0) {
                                        _declareString = getDeclareString(arrImage);
                                    }


                                    clickedNo = 0;
                                }
                            }
                        }
                    } else if (is13Cards && _nextMovePos == 111 && _winnerPos < 0 && isValidDeclare && _pos != _lastMovePos && !isCommiteDeclare) {

                        // Declare during the meld phase: a player who is not the valid declarer
                        // sends the meld as move 128 at once and marks it sent. That send sets
                        // flagResponseAwaited, so the move 8 chosen above is not sent again at the
                        // end of the method.
                        r = new Rectangle((int) (820 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
                        if (r.getBounds().contains(x, y)) {
                            _selectedMove = 8;
                            playChooseCardSound = 0;
                            playChooseCardSoundTime = -1;
                            SoundManager.loopTest();
                            SoundManager.stopAudio(SoundManager.rummyplsdiscard);
                            SoundManager.stopAudio(SoundManager.rummychoosecard);
                            owner.tryPlayEffect(SoundManager.rummydeclareonly);
                            selectedVPOption = 104;
                            _rummySelPlyr = "-1";
                            clickedNo = 0;

                            if (isValidDeclare && _nextMovePos == 111 && _pos != _validDeclarePlyrId) {
                                arrImage = getCleanedList(arrImage);
                                if (arrImage.size() > 0) {
                                    _declareString = getDeclareString(arrImage);
                                }
                                _selectedMove = 128;
                                this.doSelectedAction();
                                isCommiteDeclare = true;
                            }


                        }
                    }

                    //ADD neW GROUP

                    if (!groupsFull) {
                        //Select Button
                        if (isSorted == 2 && !isMultiSelect) {


                            // New Group turns on multi-select with an empty selection.
                            r = new Rectangle((int) (700 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
                            if (r.getBounds().contains(x, y)) {
                                isMultiSelect = true;
                                arrMultiSelectedCardPosition = new ArrayList<Integer>();
                            }
                        }

                        //Group Button
                        if (isSorted == 2 && isMultiSelect && arrMultiSelectedCardPosition.size() > 1) {


                            // Group: the chosen cards are cut out of the hand and placed in front
                            // as a new group, followed by the rest of the hand.
                            r = new Rectangle((int) (740 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
                            if (r.getBounds().contains(x, y)) {
                                isMultiSelect = false;

                                //Card numbers of the main list
                                ArrayList intMainArrList = getCardNoFromImageIconList(arrImage, false);

                                //Cut the selected cards from the main list
                                arrMultiSelectedImageIcon = new ArrayList<ImageIcon>();
                                arrMultiSelectedImageIcon = getArrayImageIconFromSequenceNos(arrMultiSelectedCardPosition, arrImage);
                                //cutting									
                                ArrayList intArrMultiSelect = getCardNoFromImageIconList(arrMultiSelectedImageIcon, false);
                                // remove is called with an Object, so it removes the first equal
                                // index by value rather than by position.
                                for (int i = 0; i < intArrMultiSelect.size(); i++) {
                                    if (intMainArrList.contains(intArrMultiSelect.get(i))) {
                                        intMainArrList.remove(intArrMultiSelect.get(i));
                                    }
                                }

                                arrImage.clear();
                                //check whether -1 comes 5 times 
                                int occurrences = Collections.frequency(intMainArrList, -1);
                                // Five separators mean six groups, so no further group may be
                                // made.
                                if (occurrences >= 5) {
                                    groupsFull = true;
                                }
                                //Getting arraylist in ImageIcon of main deck
                                arrImage = convertIntArrayIntoImageIcon(intMainArrList);
                                arrImage = addNewGroup(arrImage, arrMultiSelectedImageIcon);
                            }
                        }
                    }

                    //GROUP AND SORT
                    if (isSorted == 1) {

                        // Sort regroups the hand by suit and sets isSorted to 2, so Sort
                        // disappears and New Group appears. Each icon's description is set to its
                        // card name.
                        r = new Rectangle((int) (620 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
                        if (r.getBounds().contains(x, y)) {
                            ArrayList<ImageIcon> tempArrImg = new ArrayList<ImageIcon>();
                            if (arrImage.size() > 0) {
                                isSorted = 2;

                                ArrayList newArr = getCardNoFromImageIconList(arrImage, false);

                                newArr = makeSortedGroup(newArr);

                                System.out.println(" sortedddddddd array in newArr : " + newArr);

                                arrImage.clear();

                                for (int i = 0; i < newArr.size(); i++) {
                                    String arrVal = newArr.get(i).toString();

                                    Card card = new Card(Integer.parseInt(arrVal));
                                    String strCard = card.toString();
                                    tempArrImg.add(i, Utils.getIcon("images/RummyDeals2/cards/" + strCard + ".png"));

                                    tempArrImg.get(i).setDescription(strCard);
                                    tempArrImg.get(i).setImage(Scalr.resize(tempArrImg.get(i), (int) (cardWidth * maxWidth), (int) (cardHeight * maxHeight), null));
                                }
                            }
                            clickedNo = 0;
                            isMultiSelect = false;
                            if (arrMultiSelectedCardPosition != null) {
                                arrMultiSelectedCardPosition.clear();
                            }

                            arrImage = getCleanedList(tempArrImg);
                        }
                    }
                }

            }
        }

        // The panel tabs and close box work in every state, outside the game-click checks.
        r = new Rectangle((int) (235 * maxWidth), (int) (455 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
        if (r.getBounds().contains(x, y) && imgOrAnn == 1) {
            imgOrAnn = 0;
        }
        r = new Rectangle((int) (283 * maxWidth), (int) (455 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
        if (r.getBounds().contains(x, y) && imgOrAnn == 0) {
            imgOrAnn = 1;
        }

        r = new Rectangle((int) (425 * maxWidth), (int) (455 * maxHeight), (int) (15 * maxWidth), (int) (15 * maxHeight));
        if (r.getBounds().contains(x, y)) {
            imgOrAnn = -1;

        }


        //Report button clicked
        r = new Rectangle((int) (900 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
        // Report opens a text area for a problem report and ends the click.
        if (r.getBounds().contains(x, y)) {
            reportOn = true;
            reportTB.setText("");
            reportPane.requestFocusInWindow();
            reportPane.setBounds((int) (845 * maxWidth), (int) (460 * maxHeight), (int) (142 * maxWidth), (int) (75 * maxHeight));
            reportPane.setVisible(true);
            return;
        }

        if (reportOn) {

            //Cancel button clicked
            r = new Rectangle((int) (880 * maxWidth), (int) (535 * maxHeight), (int) (30 * maxWidth), (int) (10 * maxHeight));
            if (r.getBounds().contains(x, y)) {
                reportOn = false;
                reportPane.setVisible(false);
                reportTB.setText("");
                return;
            }

            //Cancel cross button clicked
            r = new Rectangle((int) (975 * maxWidth), (int) (430 * maxHeight), (int) (10 * maxWidth), (int) (10 * maxHeight));
            if (r.getBounds().contains(x, y)) {
                reportOn = false;
                reportPane.setVisible(false);
                reportTB.setText("");
                return;
            }

            //Submit button clicked
            r = new Rectangle((int) (918 * maxWidth), (int) (535 * maxHeight), (int) (30 * maxWidth), (int) (10 * maxHeight));
            // Submit mails the text, and shows the mail-sent icon only for non-empty text.
            if (r.getBounds().contains(x, y)) {
                System.out.println("coming here to submit...");

                String str = reportTB.getText();
                sendMail(str);
                reportTB.setText("");
                reportOn = false;

                reportPane.setVisible(false);
                if (!str.isEmpty()) {
                    flagMailSent = true;
                }
            }
        }

        //EXIT button clicked
        r = new Rectangle((int) (970 * maxWidth), (int) (5 * maxHeight), (int) (20 * maxWidth), (int) (20 * maxHeight));
        // The leave icon asks the owner to exit and ends the click.
        if (r.getBounds().contains(x, y)) {

            owner.tryExit();
            chatMsgBox.setVisible(false);
            msgSend.setVisible(false);
            return;
        }

        r = new Rectangle((int) (715 * maxWidth), (int) (535 * maxHeight), (int) (80 * maxWidth), (int) (25 * maxHeight));
        if (r.getBounds().contains(x, y) && !_tableOpen) {
            owner.tryExit();
            return;
        }

        // The refresh-chips box is scaled only after setMaxAll has run.
        if (isMaximized) {
            r = new Rectangle((int) (10 * maxWidth), (int) (485 * maxHeight), imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
        } else {
            r = new Rectangle(10, 485, imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
        }
        //Refresh Chips
        if (r.getBounds().contains(x, y) && flagChipsUpdate) {
            flagChipsUpdate = false;


            // The refreshed value leaves out the amount still bet, and ServerProxy receives the
            // same value.
            tot_amt_in_game = newValueChips - bottomPanel.currentBet;
            players[0].setPlayerChips(tot_amt_in_game);

            ServerProxy.getInstance();
            ServerProxy._real_chips =  tot_amt_in_game ;

            newValueChips = 0;
        }
        isPopUp = false;
        // The single send point for moves chosen by the checks above.
        if (_selectedMove != -1 && !flagResponseAwaited) {
            doSelectedAction();
        }
        owner.repaint();
    }
    
    /**
     * Closes the report box and clears its text; doDeals2 calls it when a round ends.
     */
    private void clearReportProb()
    {
        reportOn = false;
        reportPane.setVisible(false);
        reportTB.setText("");
    }

    /**
     * Turns card indices back into hand icons scaled to card size. Each entry, separators
     * included, goes through new Card(n).toString() to choose the image file.
     */
    private ArrayList convertIntArrayIntoImageIcon(ArrayList intMainArrList)
    {
        ArrayList <ImageIcon> arrTempList = new ArrayList <ImageIcon>();
            for (int i = 0; i < intMainArrList.size(); i++) {
                int cardNo = Integer.parseInt(intMainArrList.get(i).toString());
                Card card = new Card(cardNo);
                arrTempList.add(i, Utils.getIcon("images/RummyDeals2/cards/" + card.toString() + ".png"));
                arrTempList.get(i).setImage(Scalr.resize(arrTempList.get(i), (int) (cardWidth * maxWidth), (int) (cardHeight * maxHeight), null));
            }
        return arrTempList;
    }

    /**
     * With sortingByRank false, it returns each card's index in hand order. With true, it keys
     * card names by rank in a HashMap, so cards sharing a rank keep only the last one and the
     * result follows the map's iteration order.
     */
    private ArrayList getCardNoFromImageIconList(ArrayList<ImageIcon> arrIcon,boolean sortingByRank)
    {
        String tempImg2String [];
        String tempImg3String [];
        ArrayList newArr = new ArrayList();
        HashMap hm = new HashMap(); 
            for (int i = 0; i<arrIcon.size(); i++) {
              ImageIcon tempImage = arrIcon.get(i);
              String tempImg = tempImage.toString();
              tempImg2String  = tempImg.split("\\/");
              tempImg3String = tempImg2String[tempImg2String.length - 1].split("\\.");
              String cardName = tempImg3String[0];
              Card card = new Card(cardName);
              int cardNo;
                  if(!sortingByRank)
                  {
                      cardNo = card.getIndex();
                      newArr.add(cardNo);
                  }
                  else
                  {
                      System.out.println("%%%%%%%%%%% cardName:"+cardName);
                      cardNo = card.getRank();
                      hm.put(cardNo, cardName); 
                      System.out.println("%%%%%%%%%%% cardNo by rank:"+cardNo);
                  }
            }
        if(sortingByRank)
        {
            Set set = hm.entrySet(); 
            //Get an iterator  
            Iterator iter = set.iterator(); 
            //Display elements  
            while(iter.hasNext())
            {
                Map.Entry me = (Map.Entry)iter.next();
                System.out.print(me.getKey() + ": "); 
                System.out.println(me.getValue()); 

                Card card = new Card(me.getValue().toString());
                int cardNo = card.getIndex();
                newArr.add(cardNo);
            }   
        }
        return newArr;
    }

    /**
     * Returns the index of the card at one hand slot, read from its image name; the code treats -1
     * as a separator.
     */
    private int getCardNoFromCardPositionInArray(ArrayList<ImageIcon> arrIcon,int position)
    {
        ImageIcon tempImage = arrIcon.get(position);
        String tempImg = tempImage.toString();
        String tempImg2String [] = tempImg.split("\\/");
        String tempImg3String [] = tempImg2String[tempImg2String.length - 1].split("\\.");
        String cardName = tempImg3String[0];
        Card card = new Card(cardName);
        return card.getIndex();
    }

    /**
     * Normalises a hand by dropping a leading and a trailing separator and collapsing repeated
     * separators, then refreshes groupsFull, the joker positions and the group labels before
     * rebuilding the icons. Example: indices [-1, 5, -1, -1, 9, -1] become [5, -1, 9]. An empty
     * hand returns an empty list and still resets the labels. rummyJokers must be set first.
     */
    private ArrayList getCleanedList(ArrayList <ImageIcon> arrIcon)
    {
        // removes leading, trailing and repeated group separators (-1) from the card list
        ArrayList  tempArr = getCardNoFromImageIconList(arrIcon,false);
        ArrayList tempMainArrayList = new ArrayList <ImageIcon>();
        if (tempArr.size() > 0) {
            if (Integer.parseInt(tempArr.get(0).toString()) == -1) {
                tempArr.remove(0);
            }
            if ((tempArr.size() > 0) && (Integer.parseInt(tempArr.get(tempArr.size() - 1).toString()) == -1)) {
                tempArr.remove(tempArr.size() - 1);
            }

            int i = 0;
            while (tempArr.size() > 0 && i < tempArr.size() - 1) {
                int tempVal1 = Integer.parseInt(tempArr.get(i).toString());
                int tempVal2 = Integer.parseInt(tempArr.get(i + 1).toString());
                // Card indices are never negative, so a pair summing to -2 can only be two
                // separators; the scan restarts from 0 after each removal.
                if ((tempVal1 + tempVal2) == -2) {
                    tempArr.remove(i + 1);
                    i = 0;
                } else {
                    i = i + 1;
                }
            }

            // Five or more separators mean six groups and set groupsFull; fewer clear it.
            int occurrences = Collections.frequency(tempArr, -1);
            if (occurrences >= 5) {
                groupsFull = true;
            } else {
                groupsFull = false;
            }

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

            tempMainArrayList = convertIntArrayIntoImageIcon(tempArr);
        }

       // Labels are computed from the cleaned hand's meld string, one code per group.
       arrValidInvalid = checkGroupsValidOrNot(getDeclareString(tempMainArrayList));

        return tempMainArrayList;
    }

    /**
     * Returns the icons at the given slots. Collections.sort reorders the caller's list in place,
     * so the selection comes back in hand order, not click order.
     */
    private ArrayList getArrayImageIconFromSequenceNos(ArrayList arrSequenceNos,ArrayList sourceIconList)
    {
        ArrayList arrIconList = new ArrayList <ImageIcon>();
        Collections.sort(arrSequenceNos);
        for(int i=0;i<arrSequenceNos.size();i++)
        {
            int sequenceNo = Integer.parseInt(arrSequenceNos.get(i).toString());
            ImageIcon tempImage  = (ImageIcon)sourceIconList.get(sequenceNo);
            arrIconList.add(tempImage);
        }
        return arrIconList;
    }

    /**
     * Groups indices by suit: clubs first, then diamonds, hearts, spades and jokers 161 to 163.
     * Each group is sorted, and every group after the first is preceded by a -1 separator.
     * Example: [40, 3, 15, 1] gives [1, 3, -1, 15, -1, 40]. Indices from 52 to 160 and above 163
     * are dropped.
     */
    private ArrayList<ArrayList> makeSortedGroup(ArrayList<Integer> sortedNoList)
    {
        ArrayList deckArray = new ArrayList();
        ArrayList cArray = new ArrayList();
        ArrayList dArray = new ArrayList();
        ArrayList hArray = new ArrayList();
        ArrayList sArray = new ArrayList();
        ArrayList joArray = new ArrayList();

            for(int i=0;i<sortedNoList.size();i++)
            {
                int cardNo = sortedNoList.get(i);
                
                if(cardNo < 13)// clubs
                {
                    cArray.add(cardNo);
                }
                else if(cardNo <=25)// diamond
                {
                    dArray.add(cardNo);
                }
                else if(cardNo <=38)// heart
                {
                    hArray.add(cardNo);
                }
                else if(cardNo <=51)// spade
                {
                    sArray.add(cardNo);
                }
                else if(cardNo >=161 && cardNo <=163) // joker
                {
                    joArray.add(cardNo);
                }
            }
            if(cArray.size()>0)
            {
                Collections.sort(cArray);
                for(int i=0;i<cArray.size();i++)
                deckArray.add(cArray.get(i));
            }

            if(dArray.size()>0)
            {
                Collections.sort(dArray);
                for(int i=0;i<dArray.size();i++)
                {
                    if(i==0)deckArray.add(-1);
                deckArray.add(dArray.get(i));
                }
            }

            if(hArray.size()>0)
            {
                Collections.sort(hArray);
                for(int i=0;i<hArray.size();i++)
                {
                    if(i==0)deckArray.add(-1);
                deckArray.add(hArray.get(i));
                }
            }

            if(sArray.size()>0)
            {
                Collections.sort(sArray);
                for(int i=0;i<sArray.size();i++)
                {
                    if(i==0)deckArray.add(-1);
                deckArray.add(sArray.get(i));
                }
            }
            if(joArray.size()>0)
            {
                for(int i=0;i<joArray.size();i++)
                {
                    if(i==0)deckArray.add(-1);
                deckArray.add(joArray.get(i));
                }
            }
            return deckArray;
    }


    /**
     * Builds the hand as the chosen cards, one separator, then all remaining cards, and cleans it.
     * It adds to the passed selection list and returns a cleaned copy.
     */
    private ArrayList addNewGroup(ArrayList<ImageIcon> mainArray,ArrayList<ImageIcon> multiSelectArray)
    {
        int i;
        int startPos;
        startPos = multiSelectArray.size();

        multiSelectArray.add(startPos, Utils.getIcon("images/RummyDeals2/cards/--.png"));
        multiSelectArray.get(startPos).setImage(Scalr.resize(multiSelectArray.get(startPos), (int) (cardWidth * maxWidth), (int) (cardHeight * maxHeight), null));
        for (i = 0; i < mainArray.size(); i++) {
            startPos = startPos + 1;
            multiSelectArray.add(mainArray.get(i));
        }
        multiSelectArray = getCleanedList(multiSelectArray);
        return multiSelectArray;
    }

    /**
     * Works in base coordinates: inside the hand strip at 320,340 of size 990 x 55 it returns (x -
     * 320) / 20, so x 365 gives 2, and outside it returns -1. Callers check the result against the
     * hand size.
     */
    private int getPosition(double mouseX,double mouseY)
        {
            java.awt.Rectangle r = null;
            r = new java.awt.Rectangle(640/2, 680/2, 990, 55);
           if (r!= null && r.getBounds().contains(mouseX, mouseY))
                {
                return ((int)mouseX-320)/20;
                }
            return -1;
        }

    /**
     * Builds one Deals2PlayAction from selectedVPOption: 161 for the table list, 162 to watch or
     * join and 163 for moves. It sends the action with the panel's guid and stores the send time.
     * Watch and join requests go out only once a table is chosen.
     */
    public void doSelectedAction()
    {
        Deals2PlayAction ba = null;
            switch (selectedVPOption) {

            case 101:
                players[0].clearCards();
                selectedVPOption = 0;
                bottomPanel.currentBet = 0;
                break;
                
            case 102:
            case 103:
                  if(_tid != -1)
                  {
                    ba =new Deals2PlayAction(162,_tid,_pos,_selectedMove,_rummySelPlyr,_declareString);
                    _rummySelPlyr = "-1";
                    _declareString = "test";
                    if(!isGameOn)
                    {
                        _pos = -1;
                    }
                    else
                    {
                        _pos = posOnTable;
                    }
                    flagResponseAwaited = true;
                  }
                break;
            case 104:
                flagResponseAwaited = true;                
                // Chat, sit-out and sit-in moves are sent whatever the turn.
                if(_selectedMove == 256 || _selectedMove == 512 || _selectedMove == 1024)
                {
                    ba = new Deals2PlayAction(163,_tid,_pos,_selectedMove,_rummySelPlyr,_declareString);
                    _declareString = "test";
                }
                else if(_pos == _nextMovePos)
                {//it is this player's turn, so send the selected move
                    // On this player's turn the move is sent, the picked card, card argument and
                    // meld text are cleared, and cards are locked until the result arrives.
                    ba =new Deals2PlayAction(163,_tid,_pos,_selectedMove,_rummySelPlyr,_declareString);
                    _rummytypeSel = -1;
                    _rummySelPlyr = "-1";
                    posBox = -1;
                    dispPenalString = "";
                    makeCardsRegUnclickable = true;
                    _declareString = "test";
                    tempClickedCardPosition = -1;
                    tempCard=null;
                }
                else if(_selectedMove == 8 || _selectedMove == 128)
                {
                    // Declarations may be sent out of turn during the meld phase.
                    ba =new Deals2PlayAction(163,_tid,_pos,_selectedMove,_rummySelPlyr,_declareString);
                    _rummytypeSel = -1;
                    _rummySelPlyr = "-1";
                    posBox = -1;
                    dispPenalString = "";
                    makeCardsRegUnclickable = true;
                    _selectedMove = -1;
                }
                break;
            case 110:
               // The list request carries move -1 and card "0".
               ba =new Deals2PlayAction(161,_tid,_pos,-1,"0",_declareString);
                break;
            }

          if(ba != null)
          {
                ba.setGuid(bottomPanel.guid);
                bottomPanel.tableProxySendToServer(ba);
                _lastMoveSentTime = System.currentTimeMillis();
                System.out.println("sending request : " + ba.getMoveDetails());
           }
    }

    protected void procedPopUp(int i,ClientRoom cr,ClientPlayerController cp,MouseEvent evt){
        
    }

    protected void proceedPopUpDealer(ClientRoom cr,MouseEvent me)
    {

    }

    public boolean isPlayerNo(int no){
        if(no==owner.getPlayerNo())
            return true;
        return false;
    }

    public double getPlayerMoneyAtTable()
    {
        int n=owner.getPlayerNo();
        if( n<0 )return -1;
        return players[n].getAmountAtTable();
    }

    public void doGameStart(){

    }
    

    /**
     * Sets every seat's amount at the table to zero.
     */
    public void moveAllBetsToCenterNow()
    {
        int sum=0;

        for(int i=0;i<players.length;i++)
        {
            sum += players[i].getAmountAtTable();
            players[i].setAmountAtTable(0);                
        }
    }
    
    
    /**
     * Returns without action when no bet was sent, when its amount is 0 or when this client's seat
     * holds a real player.
     */
    public void doDecisionTimeout() {
       
       if( lastSendedBetAction == null)
           return;
        double money = lastSendedBetAction.getBet();
        if( money == 0 ) return;
       
        int playerNo = owner.getPlayerNo();
        if(  playerNo >= 0 && !players[playerNo].isNullPlayer() )
            return;
              
        
    }

     private BettingAction lastSendedBetAction=null;
    public void setLastSendBetAction(BettingAction ba)
    {
        lastSendedBetAction=ba;
    }

	// Applies an incoming deals-two result: table and player state, round and game results,
	// chat, cards, timers and pot information, then repaints the display.
	@Override
	public void doDeals2(Action action) {
		// A kick aimed at another seat ends processing. Any other result is applied in this order:
		// time bank, round and game resets, table list, seat, header, chat, results, dealer cards,
		// next move, player list, winner, joker, cards, discard, declaration, countdowns, chips
		// and the pending time.
		int numActives = 0;
		// The previous game state is kept to detect a game that starts with this result.
		boolean flag = isGameOn;

		// The previous mover is kept to detect a turn change.
		int prevNAP = _nextMovePos;
		if (action instanceof Deals2ResultAction) {

			// Only this table's results are handled; a different table id returns at once.
			Deals2ResultAction tra = (Deals2ResultAction) action;

			// check whether for me or not
			if (_tid != -1 && _tid != tra.getTid())
				return;

			if (tra.getKickedPos() > -1) {
				int kickedOutPos = tra.getKickedPos();

				// check if its for me
				if (kickedOutPos == tra.getCurrPos()) {
					// A kick of this client shows a dialog without buttons, which blocks until it
					// is closed; the client then waits a second and ends the JVM.
					flagPlayerKickedOut = true;

					JOptionPane.showOptionDialog(owner,
							"Server kicked out player: " + tra.getKickedReason(),
							"Close client",
							JOptionPane.DEFAULT_OPTION,
							JOptionPane.INFORMATION_MESSAGE,
							null,
							new Object[] {},
							null);

					try {
						Thread.currentThread().sleep(1000);
					} catch (Exception e) {
					}
					System.exit(0);

				}

				// otherwise it concerns another player
				return;
			}

			// A result ends the wait, so clicks and sends are allowed again.
			flagResponseAwaited = false;

			// A dropped request shows a server message that closes itself after 5 seconds through
			// a Swing Timer. A failed watch or join ends processing here; a failed move goes on
			// with the rest of the result.
			if (selectedVPOption == 103 || selectedVPOption == 102
					|| selectedVPOption == 104) {
				String msgDrop = tra.getMsgDropStatus();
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

					JOptionPane pane = new JOptionPane("ERROR");
					final JDialog dialog = pane.createDialog(owner, msgDrop);
					dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
					Timer timer = new Timer(5000, new ActionListener() {
						@Override
						public void actionPerformed(ActionEvent e) {
							dialog.setVisible(false);
							dialog.dispose();
						}
					});
					timer.setRepeats(false);
					timer.start();
					dialog.setModal(false);
					dialog.setVisible(true);
					
					if (selectedVPOption == 103 || selectedVPOption == 102) {
						makeCardsRegUnclickable = false;
						_selectedMove = -1;
						selectedVPOption = -1;
						return;
					}
				}
			}


			// A new mover discards the old time bank and sets the counter to 0, so the move
			// counter reloads to 30 further down.
			if (prevNAP != tra.getNextMovePos()) {
				disProt = -1;
				_counterMoves = 0;
			}


			// Splits the server's time bank into 10 second chunks: 8 gives one chunk of 8 labelled
			// L, 15 gives two chunks with 7 in the current one labelled M, and 30 gives three
			// chunks of 10 labelled F. A value of 0 or less gives none.
			if (disProt == -1) {
				disProt = tra.getDiscProtStatus();
				if (disProt > 0 && disProt <= 10) {
					_counterTimeBank = disProt;
					TimeBankCount = 1;
					counterValue = "L";
				} else if (disProt > 10 && disProt <= 20) {
					TimeBankCount = 2;
					_counterTimeBank = disProt / TimeBankCount;
					counterValue = "M";
				} else if (disProt > 20) {
					TimeBankCount = 3;
					_counterTimeBank = disProt / TimeBankCount;
					counterValue = "F";
				} else {
					_counterTimeBank = 0;
					TimeBankCount = 0;
				}
				System.out.println("_counterTimeBank >>>>>>>>>>>>>>>>>>>>>>>>> : "
						+ _counterTimeBank + " , counterValue : " + counterValue + " , disProt : " + disProt);

			}

			isGameOn = tra.getGameOn();

			System.out.println("round nooooooo before init called serverRoundNo : " + plyrRoundNo
					+ " , tra.getRoundNo() : " + tra.getRoundNo());
			// A new round number resets the round state.
			if (plyrRoundNo != -1 && plyrRoundNo != tra.getRoundNo()) {

				initGame();
				plyrRoundNo = tra.getRoundNo();
			}
			// Round 1 with no game running starts a new game: score lists, totals, chip split,
			// names and the round counter reset, and gameNo grows.
			if (plyrRoundNo == -1 && tra.getRoundNo() == 1) {
				for (int i = 0; i < 6; i++) {
					ArrayList<Integer> temp = new ArrayList<Integer>();
					playersPts.put(i, temp);
					temp = new ArrayList<Integer>();
					totalpts.put(i, temp);
				}
				for (int m = 0; m < 2; m++) {
					total.clear();
					playerChips[m] = "";
				}
				playersActive.clear();
				playersName.clear();

				gameNo++;
				plyrRoundNo = 1;
				roundNo = 0;
				System.out.println("ENTERRRRRRRRRRRRRRR DOOOOOOOO");
			}

			// A result carrying only chips turns on the refresh icon and stops here.
			if (tra.isResultNull() == true) {
				flagChipsUpdate = true;
				newValueChips = tra.getChips();
				tra.setResultNullFlag(false);
				return;
			}

			if (tra.getGameDetails() != null) {
				// tables are separated by ':', table fields by '\'' and value fields by '`'
				String[] strTables = tra.getGameDetails().split("\\:");

				// Table list: tables are split on ":", fields on "'", and field 0 holds points and
				// deals split on "`". Fields 1 to 3 are the TID, the maximum and the current
				// player count, and field 4 the players. Entry k fills row k, and nothing else is
				// read from such a result.
				for (int k = 0; k < strTables.length; k++) {
					if (strTables[k].length() > 0) {
						String[] detTable = strTables[k].split("\\'");
						String[] detValue = detTable[0].split("\\`");

						_tablesInfo[k]._valid = true;
						_tablesInfo[k].setPoints(Double.parseDouble(detValue[0]));
						_tablesInfo[k].setDeals(Integer.parseInt(detValue[1]));
						_tablesInfo[k].setTID(Integer.parseInt(detTable[1]));
						_tablesInfo[k].setMaxPlayers(Integer.parseInt(detTable[2]));
						_tablesInfo[k].setCountCurrentPlayers(Integer.parseInt(detTable[3]));

						if (_tablesInfo[k].getCountCurrentPlayers() > 0 && detTable.length > 4) {
							_tablesInfo[k].setDetailsCurrentPlayers(detTable[4]);
						}
					}
				}

				return;
			}

			_gid = tra.getGid();

			// set position and curr_tid whenever joined
			if (tra.getCurrPos() != -1
					&& (_pos == -1 || _pos != tra.getCurrPos())) {
				// The server's seat for this client becomes _pos and posOnTable, marking the
				// client as joined to this table.
				_pos = tra.getCurrPos();
				posOnTable = _pos;

				if (_pos != -1) {
					_isPlayer = 2;
					_tableOpen = true;
					_selectedMove = 64;
					_tid = tra.getTid();
				}
			}

			// appropriate me if I am a player/observer
			if (_isPlayer == 0 || tra.getCurrPos() == -1) {
				// Without a seat from the server, the client counts as a watcher.
				_isPlayer = 1;
			}

			String checkPenal = tra.getPenalStatus();
			if (checkPenal != null && checkPenal.isEmpty() == false
					&& reqForPenaltyInfoSent == 1) {
				dispPenalString = "PENALTY - " + checkPenal;
			}

			int prevGrid = _grid;
			_grid = tra.getRummyGrid();

			if (tra.getDealerPos() > -1)
				_dealerPos = tra.getDealerPos();

			if (tra.getRummyPlyrPos() > -1)
				_rummyPlyrPos = tra.getRummyPlyrPos();

			if (tra.getHandId() > 1) {
				setHandId(tra.getHandId());
				owner.updateTitle();
			}
			potValue = tra.getPotValue();

			String chatMsgString = null;
			// Chat arrives encrypted; text that decrypts is split into chat lines.
			if (tra.getChatMsg() != null) {
				chatMsgString = decrypt(tra.getChatMsg());
				System.out.println(" chat measssgeeee : " + chatMsgString);
			}
			if (chatMsgString != null && !chatMsgString.isEmpty()) {
				addChatMsgString(chatMsgString);
			}
			allRoundResultStr = tra.getRoundResult();
			roundWinnerPlayer = tra.getRoundWinner();
			currentRoundResult = tra.getCurrentRoundResult();
			totalScore = tra.getTotalScore();
			_winnerPos = tra.getWinnerPos();
			gameString = tra.getGameString();
			tra.getRoundNo();

			// End of game: each "pos'name'pot" entry stores the pot, rounded to two places, at its
			// seat, so 7.456 becomes 7.46; the game then counts as over.
			if (gameString != null && !gameString.isEmpty()) {
				int winnerPos = -1;
				String winnerName = "";
				String potVal = "";
				if (gameString.contains("|")) {
					String value[] = gameString.split("\\|");
					for (int i = 0; i < value.length; i++) {
						String player[] = value[i].split("\\'");
						winnerPos = Integer.parseInt(player[0]);
						winnerName = player[1];
						double pot = Double.parseDouble(player[2]);
						double roundOff = Math.round(pot * 100.0) / 100.0;
						potVal = String.valueOf(roundOff);
						playerChips[winnerPos] = potVal;

						System.out.println("CHIPSSSSS 1111111111111111111111 : " + playerChips[winnerPos].toString()
								+ " , winnerPos : " + winnerPos);
					}
				} else {
					String player[] = gameString.split("\\'");
					winnerPos = Integer.parseInt(player[0]);
					winnerName = player[1];
					double pot = Double.parseDouble(player[2]);
					double roundOff = Math.round(pot * 100.0) / 100.0;
					potVal = String.valueOf(roundOff);
					playerChips[winnerPos] = potVal;

					System.out.println("CHIPSSSS 222222222222222222222 : " + playerChips[winnerPos].toString()
							+ " , winnerPos : " + winnerPos);
				}
				plyrRoundNo = -1;
				isGameOn = false;
			}

			// Round scores are added first, then names are read from the full round string.
			if (currentRoundResult != null && !currentRoundResult.isEmpty()) {
				getRoundResult(currentRoundResult);
			}

			if (allRoundResultStr != null && !allRoundResultStr.isEmpty()) {
				getResultString(allRoundResultStr);
			}

			amountWon = tra.getStringAmtWon();

			if (amountWon != null && !amountWon.isEmpty()) {
				// spliting string in players.
				System.out.println("amountWon : " + amountWon);
				// Winning amounts are "pos'amount" entries joined by "|". Seats not listed keep
				// the 0.99 marker, and a negative seat is ignored.
				int pos = -1;
				plyrsWinningAmt = new double[2];
				for (int x = 0; x < 2; x++) {
					plyrsWinningAmt[x] = 0.99;
				}
				amountWonSize = amountWon.split("\\|");
				for (int i = 0; i < amountWonSize.length; i++) {
					System.out.println("amountWonSize ============>>>>>>>>>> : " + amountWonSize[i]);

					String amtStrdd[] = amountWonSize[i].split("\\'");

					System.out.println("amtStrdd length : " + amtStrdd.length);

					pos = Integer.parseInt(amtStrdd[0]);
					if (pos > -1) {
						plyrsWinningAmt[pos] = Double.parseDouble(amtStrdd[1]);
						System.out.println("bbbbbb44444444444444 j , plyrsWinningAmt[pos] : "
								+ plyrsWinningAmt[pos] + " , pos : " + pos);
					}
				}
			}

			_potsCount = 1;
			_grid = tra.getRummyGrid();
			_lastMovePos = tra.getLastMovePos();
			tra.getLastMoves();
			_lastMoveStr = tra.getLastMoveStr();

			tra.getFixDealerProcess();
			String fixDealerCards = tra.getFixDealerCards();

			// Dealer-pick cards arrive as "seat`card" entries joined by "'". They reset the round
			// and hide the hand and tags so the seat animation can run.
			if (fixDealerCards != null && !fixDealerCards.isEmpty()) {

				for (int i = 0; i < 6; i++) {
					arrFixDealerCards[i] = null;
				}

				String tempArr[] = fixDealerCards.split("\\'");
				for (int i = 0; i < tempArr.length; i++) {
					String tempString[] = tempArr[i].split("\\`");
					int index = Integer.parseInt(tempString[0]);

					ImageIcon crd = Utils.getIcon("images/RummyDeals2/cards/" + tempString[1] + ".png");
					crd.setImage(Scalr.resize(crd, (int) (30 * maxWidth), (int) (30 * maxHeight), null));

					arrFixDealerCards[index] = crd;
				}

				initGame();
				isCardsShown = 0;
				showTag = false;
				_lastMovePos = -1;
				imgOrAnn = -1;

			}

			_nextMoves = tra.getNextMoves();
			_nextMovePos = tra.getNextMovePos();
			isManualSplit = tra.getManualSplit();
			manualSplittorPos = tra.getManualSplittorPos();

			// sound prompts for picking or discarding a card
			if ((_nextMoves & 2) == 2) {
				// Bit 2 of the next moves means a pick is due, bit 4 a discard.
				playChooseCardSound = 1;
				playChooseCardSoundTime = System.currentTimeMillis();
			} else if ((_nextMoves & 4) == 4) {
				playChooseCardSound = 2;
				playChooseCardSoundTime = System.currentTimeMillis();
			} else {
				playChooseCardSound = 0;
				playChooseCardSoundTime = -1;
			}

			System.out.println("DOOOOOOOOOOOOOOOOOOOOOOOOO  _lastMoveStr  : " + _lastMoveStr
					+ " , _nextMovePos : " + _nextMovePos);
			// A known mover with an expired counter gets a fresh 30 seconds.
			if (_nextMovePos > -1 && _counterMoves <= 0)
				_counterMoves = counterMovesVal;

			if (gameString != null && !gameString.isEmpty()) {

				plyrRoundNo = -1;
				isGameOn = false;
				counterNextGame = 10;
				imgOrAnn = 1;

			}

			if (tra.getPlayerCount() > 0) {

				boolean alertShown = false;

				// The first time a second player arrives, a 10 second countdown to the game
				// starts.
				if (_playerCount <= 1 && tra.getPlayerCount() >= 2 && firstTimeCounterRuns == 0) { // next game starts once a second player arrives
					counterNextGame = 10;
					firstTimeCounterRuns = 1;
					imgOrAnn = 1;
				}

				// When the player count drops from two to one and this client is seated, an alert
				// appears that closes itself after 5 seconds.
				if (tra.getPlayerCount() < 2 && _playerCount >= 2 && tra.getPlayerCount() == 1 && _pos != -1) {
					JOptionPane pane = new JOptionPane("Your partner left. You can wait or go to another table.");
					final JDialog dialog = pane.createDialog(null, "ALERT");
					dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
					Timer timer = new Timer(5000, new ActionListener() {
						@Override
						public void actionPerformed(ActionEvent e) {
							dialog.setVisible(false);
							dialog.dispose();
						}
					});
					timer.setRepeats(false);
					timer.start();
					dialog.setModal(false);
					dialog.setVisible(true);
					alertShown = true;
				}

				// for the players that are present on the table/players that are present on positions
				_playerCount = tra.getPlayerCount(); // players count on the table
				// Player entries are "pos:name:status:chips". Seat use, active seats, statuses and
				// names are rebuilt, and a seat counts as active when its status is 2 or 128.
				_playerDetails = tra.getPlayerDetails(); // details of the players on the table
				if (_playerDetails != null) {
					arrPositionUsed.clear();
					for (int i = 0; i < 2; i++) {
						posUsed[i] = 0;
					}
					playersActive.clear();
					playerStatusVal.clear();

					for (int j = 0; j < _playerCount; j++) {
						String[] playerDets = _playerDetails[j].split("\\:");
						int pos = Integer.parseInt(playerDets[0]);
						ply_names = playerDets[1];
						System.out.println("values of players are : " + ply_names);
						int stat = Integer.parseInt(playerDets[2]);

						posUsed[pos] = stat;

						if (stat == 2 || stat == 128) {
							numActives++;
						}

						if (pos == _pos) {
							// A seat that stops being active during a game hides the hand.
							if (playerActiveOnTable == 1 && stat != 2) {
								isCardsShown = -1;
							}
							// Only this client's own entry sets its chips, status and role.
							double realAmt = Double.parseDouble(playerDets[3]);
							players[0].setPlayerChips(realAmt);

							status = Integer.parseInt(playerDets[2]);

							if ((status & 0x00000002) == 0x00000002) {
								playerActiveOnTable = 1;
								arrPositionUsed.add(pos);

								// player is back in, so clear the sit-out flag
								if (prevSitOutVal == 64) {
									// Active again after a sit-in request, so the Sit Out button
									// returns.
									isSitOut = 0;
								}

							} else if ((status & 0x00000080) == 0x00000080) {
								playerActiveOnTable = 2;
								System.out.println("status value : " + status);
								dispPenalString = "";
							} else {
								playerActiveOnTable = 2;
								System.out.println("status value : " + status);
								dispPenalString = "";
							}
							System.out.println("status : " + status + " , gamestring : " + gameString);

							// Sitting out after a sit-out request, so the Sit In button shows.
							if ((status & 0x00000040) == 0x00000040 && prevSitOutVal == 2) {
								isSitOut = 2;
							}
						}

						playerStatusVal.put(pos, Integer.parseInt(playerDets[2]));
						playersActive.add(ply_names);
						System.out.println("players names present in array " + playersActive);
					}

					// Dealer-pick cards with two players start the seat animation.
					if (_playerCount >= 2 && fixDealerCards != null && !fixDealerCards.isEmpty())
						isPositionAnimationShown = 1;

					if (alertShown == false) {
						// A fall from two or more active seats to one shows a self-closing alert,
						// unless the partner-left alert already showed.
						if (prevNumActives >= 2 && numActives == 1 && (status == 2 || status == 128)) {

							JOptionPane pane = new JOptionPane("Game can't proceed. You can wait or go to another table.");
							final JDialog dialog = pane.createDialog(null, "ALERT");
							dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
							Timer timer = new Timer(5000, new ActionListener() {
								@Override
								public void actionPerformed(ActionEvent e) {
									dialog.setVisible(false);
									dialog.dispose();
								}
							});
							timer.setRepeats(false);
							timer.start();
							dialog.setModal(false);
							dialog.setVisible(true);

						}
					}
				}
			}

			// A round winner ends the round: the report box closes, prompts stop, the winner is
			// recorded, tags reset, the winner's cards are loaded and a history row is added for a
			// seated player.
			if (_winnerPos != -1) {

				clearReportProb();
				playChooseCardSound = 0;
				playChooseCardSoundTime = -1;
				SoundManager.loopTest();
				SoundManager.stopAudio(SoundManager.rummychoosecard);
				SoundManager.stopAudio(SoundManager.rummyplsdiscard);

				// setting up a list of players that won a game in the last few rounds.
				if (prevWinnerPos.size() <= 8) {
					// Keeps at most 9 recent winners.
					prevWinnerPos.add(_winnerPos);
				} else {

					prevWinnerPos.remove(0);
					prevWinnerPos.add(_winnerPos);
				}

				_dealerPos = -1;
				_rummyPlyrPos = -1;

				// reset penalty info for the new game
				reqForPenaltyInfoSent = 0;
				dispPenalString = "";

				String tempWinnerCards = tra.getWinnerCards();
				String winnerCardsString = tra.getWinnerCardsString();

				System.out.println("!!!!!!!!!!!!!!! tempWinnerCards:" + tempWinnerCards
						+ " , winnerCardsString : " + winnerCardsString);

				// The grouped winner string gives icons with separators; otherwise the flat "'"
				// list is used.
				if (winnerCardsString != null && !winnerCardsString.isEmpty()) {
					arrImageWinner = new ArrayList<ImageIcon>();
					arrImageWinner = getResultWindowString(winnerCardsString);
				} else if (tempWinnerCards != null && !tempWinnerCards.isEmpty()) {
					arrImageWinner = new ArrayList<ImageIcon>();
					String cards[] = tempWinnerCards.split("\\'");
					for (int i = 0; i < cards.length; i++) {
						ImageIcon img = Utils.getIcon("images/RummyDeals2/cards/" + cards[i] + ".png");
						img.setImage(Scalr.resize(img, (int) (25 * maxWidth), (int) (35 * maxHeight), null));
						arrImageWinner.add(i, img);
					}

				}

				String totalPt = "0";
				String roundScore = "0";
				if (playerActiveOnTable > 0) {

					// The row reads this seat's last round score and total, so getRoundResult must
					// already have added this round.
					int j = playersPts.get(_pos).size() - 1;
					roundScore = Integer.toString(playersPts.get(_pos).get(j));
					totalPt = Integer.toString(total.get(_pos));

					String playerCa = "";
					String temp = null;
					String tempImg3[] = null;
					temp = getDeclareString(arrImage);
					System.out.println("declare String =========== >>>>>>>>> : " + temp);
					// The hand's meld text is split into groups and cards, one history image per
					// card.
					if (temp.contains("|")) {
						String tempImg2[] = temp.split("\\|");
						for (int m = 0; m < tempImg2.length; m++) {
							tempImg3 = tempImg2[m].split("\\`");
							for (int n = 0; n < tempImg3.length; n++) {
								System.out.println("tempImg3 ========================================= : "
										+ tempImg3[n].toString());
								playerCa = playerCa + "<img src="
										+ Utils.class.getResource("images/historyCards/"
										+ tempImg3[n] + ".png")
										+ " width='30' height='30' alt='card'>";
							}
						}
					} else {
						tempImg3 = temp.split("\\`");
						for (int m = 0; m < tempImg3.length; m++) {
							System.out.println("tempImg3 =============>>>>>>>> : " + tempImg3[m].toString());
							playerCa = playerCa + "<img src="
									+ Utils.class.getResource("images/historyCards/"
									+ tempImg3[m] + ".png")
									+ " width='30' height='30' alt='card'>";
						}

					}
					gameHistString = gameHistString
							+ "<tr><td width='5%' height='69'>"
							+ gameNo + "</td>"
							+ "<td width='5%' height='69'>" + ++roundNo + "</td>"
							+ "<td width='10%' height='1'>" + tra.getHandId() + "</td>"
							+ "<td width='45%' height='1'>" + playerCa + "&nbsp;</td>"
							+ "<td width='20%' height='1'>" + roundScore + "&nbsp;</td>"
							+ "<td width='20%' height='1'>" + totalPt + "&nbsp;</td></tr>";
				}
				// The hand is emptied after each round.
				playingCards = "";
				arrImage.clear();
			}

			// setup discard and rummy joker cards
			String rummyJocker = tra.getRummyJoker();

			// The joker card is read before the cards because getCleanedList uses rummyJokers.
			if (rummyJocker != null && !rummyJocker.isEmpty()) {

				imgRummyJokerCard = Utils.getIcon("images/RummyDeals2/cards2/" + rummyJocker + ".png");
				imgRummyJokerCard.setImage(Scalr.resize(imgRummyJokerCard, (int) (40 * maxWidth),
						(int) (35 * maxHeight), null));

				_rummyCardJoker = new Card(rummyJocker);
				rummyJokers = getAllJokers(rummyJocker);
			}
			if (tra.getCards() != null && !tra.getCards().isEmpty()) {
				playingCards = tra.getCards();
			}

			cardNewlyAdded = tra.getNewCardAdded();

			// After a pick with 13 cards, the server's new card is appended and the hand has 14.
			if (_selectedMove == 2 && is13Cards == true) {
				if (cardNewlyAdded != null && !cardNewlyAdded.isEmpty()) {
					arrImage.add(arrImage.size(),
							Utils.getIcon("images/RummyDeals2/cards/" + cardNewlyAdded + ".png"));
					arrImage.get(arrImage.size() - 1).setImage(
							Scalr.resize(arrImage.get(arrImage.size() - 1),
									(int) (cardWidth * maxWidth), (int) (cardHeight * maxHeight), null));
					reqForPenaltyInfoSent = 0;
					dispPenalString = "";

					is14Cards = true;
					is13Cards = false;
				}
			} else {
				// The whole hand is replaced from the server only before sorting, and not right
				// after a discard or meld. On the first hand, dealing is animated while no mover
				// is known; otherwise the hand shows at once.
				if (tra.getCards() != null && !tra.getCards().isEmpty() && _selectedMove != 4 && _selectedMove != 128
						&& isSorted == 0) {
					ArrayList<ImageIcon> tempArrImg = new ArrayList<ImageIcon>();
					String cards[] = tra.getCards().split("\\'");
					for (int i = 0; i < cards.length; i++) {
						tempArrImg.add(i,
								Utils.getIcon("images/RummyDeals2/cards/" + cards[i] + ".png"));
						tempArrImg.get(i).setImage(
								Scalr.resize(tempArrImg.get(i), (int) (cardWidth * maxWidth),
										(int) (cardHeight * maxHeight), null));
					}

					arrImage = getCleanedList(tempArrImg);
					isSorted = 1;

					if (isCardsShown == 0) {
						if (_nextMovePos == -1) {
							isCardsShown = 1;
						} else {
							isCardsShown = 2;
						}

						is13Cards = true;
						is14Cards = false;

					}
				}
			}
			System.out.println("CARDSSSSSSSSSSSSSSSSSS : " + arrImage);

			tra.getTimer();

			if (tra.getBreakOutMatch() == 1) {
				breakOutMatch = true;
			}

			String dealingOrder = tra.getDealingOrder();
			// Dealing order arrives as seats joined by "'".
			arrDealingOrder.clear();
			if (dealingOrder != null && !dealingOrder.isEmpty()) {
				String tempArr[] = dealingOrder.split("\\'");
				for (int i = 0; i < tempArr.length; i++) {
					arrDealingOrder.add(Integer.parseInt(tempArr[i]));
				}

			}

			String dis = tra.getDiscardCard();
			if (dis != null && !dis.isEmpty()) {

				imgDiscardedCard = Utils.getIcon("images/RummyDeals2/cards/" + dis + ".png");
				imgDiscardedCard.setImage(Scalr.resize(imgDiscardedCard, (int) (50 * maxWidth),
						(int) (60 * maxHeight), null));

				Card tempCard = new Card(dis);
				discardCardNo = tempCard.getIndex();

			} else {
				imgDiscardedCard = null;
				discardCardNo = -1;
			}

			// With one player left, the centre cards and the hand display are cleared.
			if (_playerCount <= 1) {
				imgDiscardedCard = null;
				imgRummyJokerCard = null;
				isCardsShown = 0;
				discardCardNo = -1;
			}

			_selectedMove = -1;

			_validDeclarePlayer = tra.getValidDeclarePlayer();
			_validDeclarePlyrId = tra.getValidDeclarePlayerID();

			// The meld phase starts when position 111 comes with a declarer's name, and the
			// counter is set to 28 seconds.
			if (_nextMovePos == 111 && (_validDeclarePlayer != null && !_validDeclarePlayer.isEmpty())) {
				isValidDeclare = true;
				_counterMoves = counterMovesVal - 2;
			} else {
				isValidDeclare = false;
			}

			// Cards unlock after each result unless a player left.
			if (!_lastMoveStr.contains("Left")) {
				makeCardsRegUnclickable = false;
				_selectedMove = -1;
			}

			// With two active seats and a finished round or game, this sets the countdown. Within
			// the table's deal count a new round starts in 10 seconds; after it, a new game
			// follows the server's timer; a tie for the lowest total plays another round in 5
			// seconds. Example: totals "0'120'2|1'120'2" tie at 120, so the countdown is 5.
			if (numActives >= 2 && (_winnerPos > -1 || (gameString != null && !gameString.isEmpty()))) { // only when at least 2 players are active is this panel shown to everybody

				int deals = 2;
				if (_tid >= 4 && _tid <= 7)
					deals = 3;
				else if (_tid >= 8)
					deals = 6;

				if (_winnerPos > -1) {
					if (tra.getRoundNo() > 0 && tra.getRoundNo() < deals) {
						counterNextGame = 10;
						imgOrAnn = 2;
					} else {
						counterNextGame = tra.getTimerNG();
						imgOrAnn = 1;
					}

					boolean sameScores = false;
					int lowScorePos = -1;
					double lowScore = 1000;

					String[] toks = totalScore.split("\\|");
					for (int i = 0; i < toks.length; i++) {
						if (!toks[i].isEmpty()) {
							String[] toks2 = toks[i].split("\\'");
							int p = Integer.parseInt(toks2[0]);
							double s = Double.parseDouble(toks2[1]);
							int t = Integer.parseInt(toks2[2]);

							// Only seats with status 2 or 0x80 take part in the lowest-score
							// search.
							if (t == 2 || t == 0x00000080) {
								if (s < lowScore) {
									lowScorePos = p;
									lowScore = s;
								} else if (s == lowScore && lowScorePos != -1) {
									sameScores = true;
									break;
								}
							}
						}
					}

					if (sameScores) {
						imgOrAnn = 2;
						counterNextGame = 5;
					}

				} else {
					imgOrAnn = 1;
					counterNextGame = tra.getTimerNG();
				}

				System.out.println("always comes here. " + counterNextGame + " , imgorann== " + imgOrAnn);
			}

			if (tra.getCurrPos() == -1)
				_isPlayer = 1;

			double pwth = tra.getPlayerWorth();
			// Chips follow the server's player worth except on a join message.
			if (tot_amt_in_game != pwth && !_lastMoveStr.contains("Joined")) {
				tot_amt_in_game = pwth;
				players[0].setPlayerChips(tot_amt_in_game);
				ServerProxy.getInstance();
				ServerProxy._real_chips = tot_amt_in_game;
				ServerProxy.getInstance().setChipsInLobby(tot_amt_in_game);

			}

			// On the first result after joining, the time already spent on the turn is subtracted.
			// With a running time bank, 30 - timePend is split into chunks, so 5 pending seconds
			// give chunk F with 5. Otherwise the move counter becomes 30 - timePend, for example
			// 18 when 12 seconds have passed.
			int timePend = tra.getTimePend();
			if (timePend > -1 && doitOnceOnly) {
				doitOnceOnly = false;
				System.out.println("timer startd since : " + timePend);
				if (_counterTimeBank > 0) {
					int counter = 30 - timePend;
					if (counter > 20) {
						TimeBankCount = 3;
						_counterTimeBank = counter - 20;
						counterValue = "F";
					} else if (counter > 10) {
						TimeBankCount = 2;
						_counterTimeBank = counter - 10;
						counterValue = "M";
					} else {
						TimeBankCount = 1;
						_counterTimeBank = counter;
						counterValue = "L";
					}
				} else
					_counterMoves = 30 - timePend;
			}

		}

		// After this client's own move, the hand is cleaned again so its labels match the server's
		// state.
		if (_pos == _lastMovePos)
			arrImage = getCleanedList(arrImage);

		selectedVPOption = -1;

		// With fewer than two active seats, the info panel shows and the countdown stops; a game
		// that just started hides the panel.
		if (numActives < 2) { // because if one player left and no one has been added that player shouldnot get the overlapping of image
			imgOrAnn = 0;
			counterNextGame = 0;
		} else {
			if (!flag && isGameOn) {

				imgOrAnn = -1;
				counterNextGame = 0;
			}
		}

		// Two or more players make the table full for joining.
		if (_playerCount < 2)
			tableFull = false;
		else
			tableFull = true;

		if (_winnerPos > -1) { // winnerpos gameover
			disProt = -1;
			_counterMoves = -1;
		}

		// Watchers and non-active seats skip the dealing animation and see the tags.
		if (_pos == -1 || status != 2) {
			isCardsShown = 2;
			showTag = true;
		}

		if (_nextMovePos > -1) {
			imgOrAnn = -1;
		}

		System.out.println("numactives : " + numActives + ", imgorann : " + imgOrAnn + ", counter : " + counterNextGame + ", prev : " + prevNumActives);
		// Stored for the next result's drop check.
		prevNumActives = numActives;

		owner.repaint();
	}

    /**
     * Bet request 200 goes to the bottom panel as a request, and 201 to 205 and 210 go as answers.
     * A last-move action stores its target as playerPos.
     */
    public void doBetting(Action action) {
        if (action instanceof BetRequestAction) {
            BetRequestAction brq = (BetRequestAction) action;
            System.out.println("BET REQUEST ACTION = " + brq + " Id=" + brq.getId());
            switch (brq.getId()) {
                case 200: {
                    bottomPanel.getBetRequest(brq);
                    break;
                }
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
            System.out.println("LAST MOVE ACTION = " + ba);
            playerPos = ba.getTarget();
        }//end if (action instanceof LastMoveAction)
    }

    protected void setSayMessage(int playerNo, int actionID) {

    }

    /**
     * Applies per-seat states. States that disagree with an empty seat are only logged, and any
     * exception is printed and swallowed.
     */
    public void doUpdateStates(int[] states) {
        try {
            for (int i = 0; i < states.length; i++) {
                System.out.println("[" + i + "] = " + states[i]);
                if (players[i].isNullPlayer() && states[i] != -1) {
                    System.out.println("!!! Have action with ID != -1, but player model is NullPlayer");
                } else if (!players[i].isNullPlayer() && states[i] == -1) {
                    System.out.println("!!! Have action with ID == -1, but player model is NOT NullPlayer");
                } else if (players[i].getPlayerState() != states[i]) {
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

    /**
     * Replaces the seat's controller with one for the joined player, or with an empty-seat
     * controller when no model came. For this client it also adopts the model and state and clears
     * the waiting flag.
     */
    public void doJoin(Action action) {
        if (!(action instanceof PlayerJoinAction)) {
            return;
        }

        PlayerJoinAction joinAction = (PlayerJoinAction) action;

        int pos = action.getTarget();
        PlayerModel joinedPlayer = joinAction.getPlayer();

        boolean me = ((PlayerJoinAction) action).isMe();
        if (!me) {
            // If player model is comming use them
            players[pos] = joinedPlayer == null ? new ClientPlayerController(skin, pos, owner, (playerModel == null) ? ' ' : playerModel.getSex()) :
                    new ClientPlayerController(joinedPlayer, skin, owner, pos);
            players[pos].refresh();

        } else {
            // Create own player controller
            players[pos] = new ClientPlayerController(joinedPlayer, skin, owner, pos);

            System.out.println("Getting Player Model " + joinedPlayer +
                    "  Sitting at " + pos +
                    " owner pos =" + owner.getPlayerNo());

            playerModel = joinedPlayer;
            if (isPlayerNo(pos)) {  // It is our player

                System.out.println("STATE is = " + joinedPlayer.getState());
                setClientPlayerState(joinedPlayer.getState());
                bottomPanel.haveJoin(joinedPlayer.getAllInCount());

            }
            players[pos].refresh();
            playerModel = joinedPlayer;
            setWaitingForResponse(false);
        }
    }

    public void doAcceptingChange(TableServerAction action) {
        System.out.println("doAcceptingChange action target = " + action.getTarget());
        // The waiter count becomes 1 minus the target.
        owner.clientRoom.setWaiterCount(1 - action.getTarget());
        int wc = owner.clientRoom.getWaiterCount();
        System.out.println("Waiters count = " + wc);
    }

    /**
     * Ignores out-of-range or empty seats. If the seat is this client's, its state is stored and
     * the room closes. The seat then gets a cleared empty controller.
     */
    public void doLeave(Action action) {
        int pos = action.getTarget();
        _cat.info("doLeave getTarget = " + action.getTarget());
        if (pos < 0 || pos >= players.length ||
                players[pos] == null || players[pos].isNullPlayer()) {
            return;
        }

        if (isPlayerNo(pos)) {
            System.out.println("STATE is = " + players[pos].getState());
            setClientPlayerState(players[pos].getState());
            owner.clientRoom.closeRoom();
        }

        // Replace the leaving player with an empty seat
        players[pos] = new ClientPlayerController(
                skin, pos, owner,
                playerModel == null ? ' ' : playerModel.getSex());

        players[pos].clear();
        players[pos].refresh();
    }

    /**
     * Marks only seat no as selected and clears the other real players; a negative number selects
     * nobody.
     */
    public void doSetCur(int no) {
        for (int i = 0; i < players.length; i++) {
            if (!players[i].isNullPlayer() && no != i) {
                players[i].setSelected(false);
            }
        }
        if (no >= 0 && players[no] != null)
            players[no].setSelected(true);
    }

    /**
     * Restores and raises the lobby window, shows the kick message, then disposes the window and
     * ends the JVM.
     */
    public void doKickOut(int place) {
        JFrame lobbyFrame = owner.clientRoom.lobbyFrame;
        if (lobbyFrame.getState() != Frame.NORMAL) {
            lobbyFrame.setState(Frame.NORMAL);
        }
        lobbyFrame.toFront();
        JOptionPane.showMessageDialog(
                lobbyFrame,
                Bundle.getBundle().getString("user.kick"),
                "! ! !",
                JOptionPane.ERROR_MESSAGE);
        lobbyFrame.dispose();
        System.exit(0);
    }

    /**
     * Shows chat sent to everyone (target -1) or from a seat that is not muted.
     */
    public void doChatRecive(Action action) {
        ChatAction ca = (ChatAction) action;
        int target = ca.getTarget();
        if ((target >= 0 && !players[target].isMute()) || target == -1) {
            bottomPanel.appendChat(ca.getChatString());
        }
    }

    public void updateNullPlayerSex(char clientSex) {
    }

    public void setUpdateHandId(int newHandId) {
        oldHandId = getHandId();
        setHandId(newHandId);
        refreshHanddId();
    }

    public void refreshHanddId() {
        owner.repaint(0, 0, 100, 40);
    }

    public int getOldHandId() {
        return oldHandId;
    }

    public void setOldHandId(int old_HandId) {
        oldHandId = old_HandId;
    }

    private static Rectangle handIdBounds = new Rectangle(0, 0, 130, 30);

    public Rectangle getHandIdBounds() {
        return handIdBounds;
    }

    public boolean isWaitingForResponse() {
        return false;
    }

    public void placeOccupied(Action action) {
        System.out.println("Place " + (action.getTarget()) + " is occupied");
        setWaitingForResponse(false);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public String getClientPlayerName() {
        return playerModel == null ? "" : playerModel.getName();
    }

    /**
     * Returns 128 when this client has no seat.
     */
    public int getClientPlayerState() {
        int playerNo = owner.getPlayerNo();
        if (playerNo >= 0 && players[playerNo] != null)
            return players[playerNo].getPlayerState();

        return 128;
    }

    public void setPlayerModel(PlayerModel model) {
        System.out.println("Setting Player Model " + model);
        updateNullPlayerSex(model.getSex());
        playerModel = model;
    }

    public void setClientPlayerState(int state) {
        playerModel.setState(state);
        bottomPanel.updatePlayerState(state);
    }

    public int getClientPlayerPos() {
        return 0;
    }

    public boolean isMaxMode() {
        return isMaximized;
    }

    public void setMaxMode() {
        playerModel.set_maxMode(isMaximized);

    }

    /**
     * Scale factors from the default screen size to the room's screen size, width first.
     */
    public double[] getMaxDimension() {
        double tempH = ClientRoom.screenSize.height;
        double tempW = ClientRoom.screenSize.width;
        return new double[]{tempW / ClientConfig.DEFAULT_SCREEN_WIDTH, tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT};
    }

    /**
     * Scales every image to the screen once and loads the avatars and closed cards for both seats;
     * avatars and closedCards must already be allocated. It sets isMaximized at the end.
     */
    private void setMaxAll() {

        owner.clientRoom.resizeAllComponents(ClientRoom.screenSize,skin);

        tableBG.setImage(Scalr.resize(tableBG,(int) (tableBG.getIconWidth() * maxWidth), (int) (tableBG.getIconHeight() * maxHeight), null));
        dealerTag.setImage(Scalr.resize(dealerTag,(int) (40 * maxWidth), (int) (20 * maxHeight), null));
        rummyPlyrTag.setImage(Scalr.resize(rummyPlyrTag, (int) (40 * maxWidth), (int) (20 * maxHeight), null));

        imgLeft.setImage(Scalr.resize(imgLeft, (int) (25 * maxWidth), (int) (9 * maxHeight), null));
        imgActive.setImage(Scalr.resize(imgActive, (int) (25 * maxWidth), (int) (9 * maxHeight), null));
        imgRejoin.setImage(Scalr.resize(imgRejoin, (int) (25 * maxWidth), (int) (9 * maxHeight), null));
        imgSittingOut.setImage(Scalr.resize(imgSittingOut, (int) (25 * maxWidth), (int) (9 * maxHeight), null));

        imgMsgSend.setImage(Scalr.resize(imgMsgSend, (int) (15 * maxWidth), (int) (15 * maxHeight), null));
        imgChatString.setImage(Scalr.resize(imgChatString, (int) (210 * maxWidth), (int) (120 * maxHeight), null));
        imgHighlighter.setImage(Scalr.resize(imgHighlighter, (int) (20 * maxWidth), (int) (30 * maxHeight), null));
        imgJoin.setImage(Scalr.resize(imgJoin, (int) (60 * maxWidth), (int) (30 * maxHeight), null));
        imgSort.setImage(Scalr.resize(imgSort, (int) (35 * maxWidth), (int) (25 * maxHeight), null));
        imgDisnDec.setImage(Scalr.resize(imgDisnDec, (int) (35 * maxWidth), (int) (25 * maxHeight), null));
        imgDiscard.setImage(Scalr.resize(imgDiscard, (int) (35 * maxWidth), (int) (25 * maxHeight), null));
        imgDeclare.setImage(Scalr.resize(imgDeclare, (int) (35 * maxWidth), (int) (25 * maxHeight), null));
        imgNew_group.setImage(Scalr.resize(imgNew_group, (int) (35 * maxWidth), (int) (25 * maxHeight), null));
        imgClick_to_group.setImage(Scalr.resize(imgClick_to_group, (int) (35 * maxWidth), (int) (25 * maxHeight), null));
        imgScore.setImage(Scalr.resize(imgScore, (int) (35 * maxWidth), (int) (25 * maxHeight), null));
        imgSitOut.setImage(Scalr.resize(imgSitOut, (int) (35 * maxWidth), (int) (25 * maxHeight), null));
        imgSitIn.setImage(Scalr.resize(imgSitIn, (int) (35 * maxWidth), (int) (25 * maxHeight), null));
        imgChat.setImage(Scalr.resize(imgChat, (int) (25 * maxWidth), (int) (20 * maxHeight), null));
        imgRules.setImage(Scalr.resize(imgRules, (int) (25 * maxWidth), (int) (20 * maxHeight), null));
        imgHistory.setImage(Scalr.resize(imgHistory, (int) (25 * maxWidth), (int) (20 * maxHeight), null));
        imgBack.setImage(Scalr.resize(imgBack, (int) (25 * maxWidth), (int) (20 * maxHeight), null));
        imgRejoin.setImage(Scalr.resize(imgRejoin, (int) (25 * maxWidth), (int) (20 * maxHeight), null));
        imgLeave.setImage(Scalr.resize(imgLeave, (int) (20 * maxWidth), (int) (20 * maxHeight), null));
        imgHelp.setImage(Scalr.resize(imgHelp, (int) (20 * maxWidth), (int) (20 * maxHeight), null));
        imgHow2Play.setImage(Scalr.resize(imgHow2Play, (int) (20 * maxWidth), (int) (20 * maxHeight), null));
        imgSetting.setImage(Scalr.resize(imgSetting, (int) (20 * maxWidth), (int) (20 * maxHeight), null));
        infoImg.setImage(Scalr.resize(infoImg, (int) (210 * maxWidth), (int) (100 * maxHeight), null));
        annImg.setImage(Scalr.resize(annImg, (int) (210 * maxWidth), (int) (100 * maxHeight), null));
        waitImg.setImage(Scalr.resize(waitImg, (int) (waitImg.getIconWidth() * maxWidth), (int) (waitImg.getIconHeight() * maxHeight), null));
        reportImg.setImage(Scalr.resize(reportImg, (int) (150 * maxWidth), (int) (120 * maxHeight), null));
        report.setImage(Scalr.resize(report, (int) (35 * maxWidth), (int) (25 * maxHeight), null));
        gameOverImg.setImage(Scalr.resize(gameOverImg, ((int) (gameOverImg.getIconWidth() * maxWidth*0.5)), (int) (gameOverImg.getIconHeight() * maxHeight*0.5), null));

        for (int i = 0; i < 2; i++) 
        {
            avatars[i] = Utils.getIcon("images/RummyDeals2/Avatars/F" + (i + 1) + ".png");
            avatars[i].setImage(Scalr.resize(avatars[i], (int) (50 * maxWidth), (int) (60 * maxHeight), null));
        }
        blankPlayer = Utils.getIcon("images/blankAvatar.png");
        blankPlayer.setImage(Scalr.resize(blankPlayer, (int) (108 * maxWidth), (int) (108 * maxHeight), null));
        blankBox.setImage(Scalr.resize(blankBox, (int) (104 * maxWidth), (int) (33 * maxHeight), null));
        for (int i = 0; i < 2; i++) 
        {
            closedCards[i] = Utils.getIcon("images/RummyDeals2/ClosedCards/ClosedCards" + (i + 1) + ".png");
            closedCards[i].setImage(Scalr.resize(closedCards[i], (int) (45 * maxWidth), (int) (45 * maxHeight), null));
        }
        imgBlankCard.setImage(Scalr.resize(imgBlankCard, (int) (50 * maxWidth), (int) (60 * maxHeight), null));
        winnerTrophy.setImage(Scalr.resize(winnerTrophy, (int) (50 * maxWidth), (int) (35 * maxHeight), null));
        resultWindow.setImage(Scalr.resize(resultWindow, (int) (585 * maxWidth), (int) (350 * maxHeight), null));
        imgScoreBoard.setImage(Scalr.resize(imgScoreBoard, (int) (100 * maxWidth), (int) (100 * maxHeight), null));
        imgRefChips.setImage(imgRefChips.getImage().getScaledInstance((int) (110 * maxWidth), (int) (25 * maxHeight), java.awt.Image.SCALE_SMOOTH));
        lastMoveBox.setImage(Scalr.resize(lastMoveBox, (int) (90 * maxWidth), (int) (40 * maxHeight), null));
        leaveTable.setImage(Scalr.resize(leaveTable,(int) (80  * maxWidth), (int) (25 * maxHeight), null));

        int xsize = 60;
        int ysize = 28;
        
        imgInValid.setImage(Scalr.resize(imgInValid, (int) (15* maxWidth), (int) (15 * maxHeight),null));
        imgTunnela.setImage(Scalr.resize(imgTunnela, (int) (xsize * maxWidth), (int) (ysize / 1.5 * maxHeight),null));
        imgPureSeq.setImage(Scalr.resize(imgPureSeq, (int) (xsize / 1.2 * maxWidth), (int) (ysize / 1.5 * maxHeight),null));
        imgImpureSeq.setImage(Scalr.resize(imgImpureSeq, (int) (xsize * maxWidth), (int) (ysize / 1.5 * maxHeight),null));
        imgSet.setImage(Scalr.resize(imgSet, (int) (xsize * maxWidth), (int) (ysize / 1.5 * maxHeight),null));
        imgJokers.setImage(Scalr.resize(imgJokers, (int) (xsize * maxWidth), (int) (ysize / 1.5 * maxHeight),null));
        imgJokerIcon.setImage(Scalr.resize(imgJokerIcon, (int) ( 15*maxWidth), (int)(15 * maxHeight),null));
        
        isMaximized = true;
    }

    // Card names within a group are joined by "`", groups are separated by "|".
    private String getDeclareString(ArrayList arrIcon) 
    {
        // Example: names a, b, --, c give "a`b|c". A trailing separator adds nothing, and a
        // leading one gives a leading "|".
        StringBuilder strDeclare = new StringBuilder();       
       ArrayList tempArr = getCardNameFromImageIconList(arrIcon);
        for (int i = 0; i < tempArr.size(); i++) 
        {            
            String tempString = tempArr.get(i).toString();
            if (!tempString.equals("--")) 
            {
                if(i > 0 && !tempArr.get(i-1).toString().equals("--"))
                {
                  strDeclare.append("`");   
                }
                strDeclare.append(tempArr.get(i).toString());
            } 
            else if(i != tempArr.size() -1) strDeclare.append("|");
        }
        return strDeclare.toString();
    }

    /**
     * Decrypts Base64 text with AES, using a key made from a fixed string's bytes. Any failure
     * prints the message and returns null, which doDeals2 treats as no chat.
     */
    public String decrypt(String text) 
    {
        String key = "KEY_PLACEHOLDER_";
        Key aesKey = new SecretKeySpec(key.getBytes(), "AES");
        try {
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, aesKey);
            String decrypted = new String(cipher.doFinal(Base64.decode(text)));
            return decrypted;
        } catch (Exception ex) {
            System.out.println("exception : " + ex.getMessage());
        }
        return null;
    }
           
    /**
     * Returns false for null and true when every character is whitespace. The result is also
     * stored in whiteSpaceFlag for callers that read the field.
     */
    public static boolean isWhitespace(String str) 
    {
        if (str == null) {
            whiteSpaceFlag = false;
            return whiteSpaceFlag;
        }
        int sz = str.length();
        for (int i = 0; i < sz; i++) {
            if (Character.isWhitespace(str.charAt(i)) == true) {
                whiteSpaceFlag = true;
            } else {
                whiteSpaceFlag = false;
                break;
            }
        }
        return whiteSpaceFlag;
    }

    // Adds the message to the chat lines in pieces of up to 40 characters, keeping at most 6 lines.
    public void addChatMsgString(String chatMsgString) 
    {
        // Long messages are lowercased and cut every 40 characters, so 90 characters give pieces 0
        // to 40, 40 to 80 and 80 to 90. Pieces that are only whitespace are skipped, and when six
        // lines are held the oldest is removed first.
        int count = 40;
        int start = 0;
        System.out.println("STARTTTTTTTTTTTTTTTTTTTTTTT   chatMsgString.length() : " + chatMsgString.length() + " , chatMsgString : " + chatMsgString);
        if (chatMsgString.length() > 40) {
            while (true) {
                if (count > chatMsgString.length()) {
                    break;
                }
                String str = chatMsgString.substring(start, count);
                str = str.toLowerCase();
                System.out.println("now we focus on : " + str);
                String temp[] = str.split("\\s");
                String tempStr = "";
                int tempCount = 0;
                for (int i = 0; i < str.length(); i++) {
                    System.out.println("tempcount : " + tempCount + " and tempstr : " + tempStr);
                    boolean addString = false;
                    if ((tempCount + i) < 40) {
                        tempCount = tempCount + str.length();
                        tempStr = tempStr + str;
                        addString = true;
                        System.out.println("tempStr ================== " + tempStr + " , tempCount : " + tempCount + " , chatMessages.size() : " + chatMessages.size());
                    } else {
                        addString = true;
                        if (str.length() > 40) {
                            tempCount = str.length();
                            tempStr = str;
                        }
                        System.out.println("ELse addString : " + addString + " , str.length() : " + str.length() + " , tempStr : " + tempStr + " , chatMessages.size() : " + chatMessages.size());
                    }
                    if (addString) {
                        if (chatMessages.size() < 6) {
                            System.out.println("tempStr :  " + tempStr);
                            isWhitespace(tempStr);
                            if (whiteSpaceFlag == false) {
                                chatMessages.add(tempStr);
                                System.out.println("iffffffffffffff  chatMessages  " + chatMessages);
                            }
                        } else {
                            isWhitespace(tempStr);
                            if (whiteSpaceFlag == false) {
                                chatMessages.remove(0);
                                chatMessages.add(tempStr);
                                System.out.println("elseeeeeeeeeeeeeeee " + chatMessages + " , chatMessages.size() : " + chatMessages.size());
                            }
                        }
                        break;
                    }
                }
                if (tempCount > 0 && start + tempCount < chatMsgString.length()) 
                {
                    start = start + tempCount;
                    count = start + 40;
                    System.out.println("start : " + start + " , count : " + count + " , chatMsgString.length() : " + chatMsgString.length());
                    if (count > chatMsgString.length()) 
                    {
                        count = chatMsgString.length();
                    }
                } 
                else 
                {
                    break;
                }
            }
            System.out.println("count ############# : " + count + " and  chatMsgString.length() : " + chatMsgString.length() + " , chatMessages.size() : " + chatMessages.size());
        } 
        else 
        {
            if (chatMessages.size() < 6) 
            {
                System.out.println("chatMsgString  " + chatMsgString);
                isWhitespace(chatMsgString);
                if (whiteSpaceFlag == false) {
                    chatMessages.add(chatMsgString);
                    System.out.println("iffffffffffffff  chatMessages  " + chatMessages);
                }
            } 
            else 
            {
                isWhitespace(chatMsgString);
                if (whiteSpaceFlag == false) {
                    chatMessages.remove(0);
                    chatMessages.add(chatMsgString);
                    System.out.println("elseeeeeeeeeeeeeeee " + chatMessages + " , chatMessages.size() : " + chatMessages.size());
                }
            }
        }
    }
	
	/**
	 * @todo getResultString (to read the player names of all deals played till the time from the server result string) 
	 * @param allRoundResultStr
	 */
	
	private void getResultString(String allRoundResultStr)
	{		
		// Reads names from the full round string. Rounds are split on "|", and in each one the
		// part after ":" holds "pos`name" entries joined by "'".
		String[] str = null;
	if(allRoundResultStr == null || allRoundResultStr.isEmpty())
	{
		return;
	}
	else
	{
		String[] tempVal = allRoundResultStr.split("\\|");
		for (int n = 0; n < tempVal.length; n++) 
		{
			String[] roundstr = tempVal[n].split("\\:");
			str = roundstr[1].split("\\'");
			for (int i = 0; i < str.length; i++) 
			{				
				String[] player = str[i].split("\\`");
				int pos = Integer.parseInt(player[0]);
				System.out.println("player position value is : "+pos);
				playersName.put(pos, player[1]);
				
				System.out.println("b44444444444 =================== : "+ playersName.toString());
			}
			
		}
  }
	}
	/**
	 * Adds this round's scores: after ":", each "pos`name`score" entry appends the score to the
	 * seat's list and recomputes its sum for total and totalpts, so scores 20 and 35 give a total
	 * of 55. It then fills whole chips from the total score string, where 12.9 becomes 12, and
	 * names from the first round of the full round string.
	 */
	private void getRoundResult(String currentRoundResult)
	{       
		int plytotalpts = 0;
		String[] round = null;
		if(currentRoundResult == null || currentRoundResult.isEmpty())
		{
		
		}
		else
		{


			String[] temp = currentRoundResult.split("\\:");


			String[] str = temp[1].split("\\'");
				for (int i = 0; i < str.length; i++) 
				{
					String[] player = str[i].split("\\`");
					int pos = Integer.parseInt(player[0]);
					System.out.println("player position value is : "+pos+" i : "+i);
					ArrayList<Integer> temp1 = playersPts.get(pos);
					temp1.add(Integer.parseInt(player[2]));
					playersPts.put(pos, temp1);

					System.out.println("logggggggggggggggggggggggggggggggg playersPts : "+playersPts.toString());


					ArrayList<Integer> tempPts = new ArrayList<Integer>();
					int k = pos;

					tempPts = playersPts.get(k);

					int sum = 0;
					
					for(int j = 0; j < tempPts.size();j++)
					{
						sum += tempPts.get(j);
					}
					total.put(k, sum);
					
					ArrayList<Integer> temp2 = totalpts.get(k);
					temp2.add(sum);
					totalpts.put(k, temp2);

					System.out.println("pos ================ : " + pos+", total[pos] : "+ total.toString()+" , totalpts[pos] : "+totalpts.toString());
				}
		}	

		if(totalScore == null || totalScore.isEmpty())
		{
		}
		else
		{
			playersTotalChips.clear();
			String[] total = null;
			String[] score = totalScore.split("\\|");
				for (int l = 0; l < score.length; l++) 
				{
					total = score[l].split("\\'");			
					int plyrPos = Integer.parseInt(total[0]);
					double plyrChips = Double.parseDouble(total[1]);

					Integer.parseInt(total[2]);
					int chips = (int) plyrChips;
					playersTotalChips.put(plyrPos, chips);
					System.out.println("total[0]  >>>>>>>>>>>>>>>>>>> : " + total[0]+", total[1] : "+total[1]+" , total[2] : "+total[2]+" , playersTotalChips : "+playersTotalChips);	
				}
		}

	
		if(allRoundResultStr == null || allRoundResultStr.isEmpty())
		{
		}
		else
		{
			String[] str = null;
			String[] temp = allRoundResultStr.split("\\:");
			String[] roundstr = temp[1].split("\\|");
			for (int l = 0; l < 1; l++)
			{
				str = roundstr[l].split("\\'");
				for (int i = 0; i < str.length; i++) 
				{				
					String[] player = str[i].split("\\`");
					int pos = Integer.parseInt(player[0]);
					System.out.println("player position value is : "+pos);
					playersName.put(pos, player[1]);
				}

			}
  }
	}
	/**
	 * Turns "`"-joined card groups split by "|" into small icons with a separator after every
	 * group, so "a`b|c" gives a, b, --, c, --.
	 */
	private ArrayList<ImageIcon> getResultWindowString(String strResult)
	{
		ArrayList<ImageIcon> arrResult=new ArrayList<ImageIcon>();
		String[] cards=strResult.split("\\|");
		int count=0;   
		for (int i = 0; i < cards.length; i++) 
		{			
			String[] cards2 = cards[i].split("\\`"); 
			for(int j=0;j<cards2.length;j++)
			{
				arrResult.add(count,Utils.getIcon("images/RummyDeals2/cards/"+cards2[j]+".png"));
				arrResult.get(count).setImage(Scalr.resize((arrResult.get(count)), (int)(25 * maxWidth), (int)(35 * maxHeight), null));
				count++;
			}
			arrResult.add(count,Utils.getIcon("images/RummyDeals2/cards/--.png"));
			arrResult.get(count).setImage(Scalr.resize((arrResult.get(count)), (int)(25 * maxWidth), (int)(35 * maxHeight), null));
			count++;
		}		

		return arrResult;
	}
	
	/**
	 * Returns the card names of the icons in hand order, taken from each icon's image name.
	 */
	private ArrayList getCardNameFromImageIconList(ArrayList<ImageIcon> arrIcon)
	{
		ArrayList newArr=new ArrayList();
		HashMap<ImageIcon, String> icons=new HashMap<ImageIcon, String>();
		for(int i=0;i<arrIcon.size();i++)
		{
			ImageIcon tempImage=arrIcon.get(i);
			String tempImg=tempImage.toString();
			String[] tempImg2=tempImg.split("\\/");
			String tempImg3[]=tempImg2[tempImg2.length-1].split("\\.");
			String cardName=tempImg3[0];
			newArr.add(cardName);				
		}
		return newArr;
	}
        
	/** Key events are ignored. */
	public void keyTyped(KeyEvent e) {
	}

	/** Key events are ignored. */
	public void keyPressed(KeyEvent e) {
	}

	/** Key events are ignored. */
	public void keyReleased(KeyEvent e) {
	}
	/**
	 * @todo Count the pure runs, impure runs, sets, tanalas, dublees and jokers in the groups as arranged.
	 * @param cardsstr
	 * @return
	 */
	
	int []countRunsAsArranged(String cardsstr)
	{
		// Counts per group; the result slots hold pure runs, impure runs, sets, tanalas, dublees
		// and then the jokers in the whole string. Two identical names count as a dublee and three
		// identical names as a tanala. Longer groups try a pure run, then an impure run, then a
		// set of 3 or 4.
		int pureRuns=0, impureRuns=0, numSets=0, tanalaCount=0, dubleeCount=0;
		String pureRunGroup = "", allRunsSetsGroup = "";		
		
		int resVal[] = new int[6];
		
		String toks1[] = cardsstr.split("\\|");		
		for(int i = 0; i < toks1.length; i++)
		{
			boolean somethingfound = false;
			String toks2[] = toks1[i].split("\\`");
			if( toks2.length == 2 )
			{
				if( toks2[0].compareToIgnoreCase(toks2[1]) == 0 )
				{
					dubleeCount++;
				}
			}			
			if( toks2.length == 3 )
			{
				if( (toks2[0].compareToIgnoreCase(toks2[1]) == 0)  && (toks2[0].compareToIgnoreCase(toks2[2]) == 0) )
				{
					tanalaCount++;
					pureRunGroup += i + "'";
					somethingfound = true;
				}
			}
			if(toks2.length >= 3 && somethingfound == false)
			{
				if(CheckPureRuns(toks2) == true)
				{		
					pureRuns++;
					pureRunGroup += i + "'";
					somethingfound = true;
				}
				else if(CheckImPureRuns(toks2) == true)
				{		
					impureRuns++;
					allRunsSetsGroup += i + "'";
					somethingfound = true;
				}
				if(somethingfound == false && (toks2.length == 3 || toks2.length == 4))
				{
					if(CheckIfSets(toks2) == true)
					{
						numSets++;
						allRunsSetsGroup += i + "'";
						somethingfound = true;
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
	/**
	 * @todo determine different aspects of the rounds. These will be helpful in telling client's score.
	 * @param cardsStrFrmClnt
	 * @return
	 */
	int []determineRunsEtAl(String cardsStrFrmClnt)
	{
		// An empty string gives six zeros.
		int [] resVal = new int[6];
		if(cardsStrFrmClnt.isEmpty()) return resVal;
		resVal = countRunsAsArranged(cardsStrFrmClnt);
		return resVal;
	}
	/**
	 * @todo Check all groups of cards whether they are valid groups of cards i.e sets or runs or impure runs.
	 * @param cardsstr
	 * @return
	 */
	int[] checkGroupsValidOrNot(String cardsstr)
	{
		// One code per "|" group: 2 for three identical cards, 3 pure run, 4 impure run, 5 set of
		// 3 or 4, 6 all jokers. A group gets 0 when nothing matches or it has fewer than three
		// cards. paint shows a label for each code.
		String toks1[] = cardsstr.split("\\|");
		int resVal[] = new int[toks1.length];
		for(int i = 0; i < toks1.length; i++)
		{
			boolean somethingfound = false;
			String toks2[] = toks1[i].split("\\`");
			// three identical cards (tanala)
			if( (toks2.length == 3) && (toks2[0].compareToIgnoreCase(toks2[1]) == 0)  && (toks2[1].compareToIgnoreCase(toks2[2]) == 0)  && (toks2[0].compareToIgnoreCase(toks2[2]) == 0) )
			{
				resVal[i] = 2;
				somethingfound = true;
			}
			if(toks2.length >= 3 && somethingfound == false)
			{
				if(CheckPureRuns(toks2) == true)
				{
					resVal[i] = 3;
					somethingfound = true;
				}
				else if(CheckImPureRuns(toks2) == true)
				{
					resVal[i] = 4;
					somethingfound = true;
				}
				if(somethingfound == false && (toks2.length == 3 || toks2.length == 4))
				{
					if(CheckIfSets(toks2) == true)
					{
						resVal[i] = 5;
						somethingfound = true;
					}
				}
				if(somethingfound == false && (CheckIfJokers(toks2) == true))
				{
					resVal[i] = 6;
					somethingfound = true;
				}
			}
		}
		return resVal;
	}
	/**
	 * @todo Check if the group of cards forms a pure run
	 * @param toks2
	 * @return
	 */
	boolean CheckPureRuns(String[] toks2)
	{
		// A pure run needs all indices in one suit (index / 13) and consecutive after sorting. If
		// that fails and the highest card has rank 12, the rest must be ranks 0, 1, 2 and so on,
		// so ranks 0, 1 and 12 of one suit count as a run.
		Card cr;
		int playerCount=0;
		Card playerCards[] = new Card[toks2.length];
		for(int i=0; i<toks2.length; i++)
		{
			cr = new Card(toks2[i]);
			playerCards[playerCount++] = cr;
		}
		ArrayList<Integer> cardsArr = new ArrayList<Integer>();
		for(int index = 0; index < toks2.length; index++)
		{
			cr = new Card(toks2[index]);
			cardsArr.add(cr.getIndex());			
		}
		Collections.sort(cardsArr);
		int suitRun = -1, newsuit, cardTwo[] = new int[toks2.length];
		for(int i = 0; i < toks2.length; i++)
		{
			cardTwo[i] = cardsArr.get(i);
			if(suitRun == -1)
				suitRun = cardTwo[i] / 13;
			else
			{
				newsuit = cardTwo[i] / 13;				
				if(suitRun != newsuit)
				{
					return false;
				}
			}
		}
		boolean runpure = true;
		int beginIndex  = cardTwo[0];
		for(int i = 1; i < toks2.length; i++)
		{			
			if(beginIndex + 1 != cardTwo[i])
			{
				runpure = false;
				break;
			}
			else
			{
				beginIndex = cardTwo[i];
			}
		}
		// ace (rank 12) may also close a run starting from the lowest rank
		if(runpure == false)
		{
			if((cardTwo[toks2.length - 1] % 13) == 12)
			{
				runpure = true;
				beginIndex = -1;
				for(int i = 0; i < (toks2.length - 1); i++)
				{			
					if(beginIndex + 1 != (cardTwo[i] % 13))
					{
						runpure = false;
						break;
					}
					else
					{
						beginIndex = (cardTwo[i] % 13);
					}
				}
			}
		}
		return runpure;
	}
	
	/**
	 * @todo Check if the group of cards are all Jokers
	 * @param toks2
	 * @return
	 */
	boolean CheckIfJokers(String[] toks2)
	{
		// True only when every card counts as a joker.
		Card cr;
		for(int i=0; i<toks2.length; i++)
		{
			cr = new Card(toks2[i]);
			if(determineIfJoker(cr) == false) return false;
		}
		return true;
	}
	/**
	 * @todo Determine if the card is a joker or not
	 * @param crd
	 * @return
	 */
	boolean determineIfJoker(Card crd)
	{
		// Indices from 156 up are always jokers. Otherwise a card is a joker when its rank equals
		// the game joker's rank, whatever its suit.
		if(crd.getIndex() >= 156) return true;
		if(_rummyCardJoker == null) return false;
		int jokerRank = 0;
		jokerRank = _rummyCardJoker.getRank(); // only the rank is compared, the suit is ignored
		if(crd.getRank() == jokerRank) return true;
		return false;
	}
	/**
	 * @todo Check if the 3 or 4 cards are sets
	 * @param toks2
	 * @return
	 */
	boolean CheckIfSets(String[] toks2)
	{
		// Callers pass 3 or 4 cards, and jokers are set aside first. One real card with two jokers
		// counts as a set. Otherwise all real cards need the same rank and different indices: two
		// or three real cards with one or two jokers, or three or four real cards without jokers.
		int jokerCount = 0, playerCount = 0;
		Card cr;
		Card playerCards[] = new Card[4];
		for(int i=0; i<toks2.length; i++)
		{
			cr = new Card(toks2[i]);
			if(determineIfJoker(cr) == true) jokerCount++;
			else playerCards[playerCount++] = cr;
		}
		if(playerCount == 1 && (jokerCount >= 2)) return true;
		else if(jokerCount == 2)
		{
			if(playerCount == 2)
			{
				if( (playerCards[0].getRank() == playerCards[1].getRank()) && (playerCards[0].getIndex() != playerCards[1].getIndex()) ) return true;
			}
		}
		else if(jokerCount == 1)
		{
			if(playerCount == 2)
			{
				if( (playerCards[0].getRank() == playerCards[1].getRank()) && (playerCards[0].getIndex() != playerCards[1].getIndex()) ) return true;
			}
			else if(playerCount == 3)
			{
				if( (playerCards[0].getRank() == playerCards[1].getRank())
						 && (playerCards[0].getIndex() != playerCards[1].getIndex())
						 && (playerCards[1].getRank() == playerCards[2].getRank())
						 && (playerCards[1].getIndex() != playerCards[2].getIndex())
						 && (playerCards[0].getRank() == playerCards[2].getRank())
						 && (playerCards[0].getIndex() != playerCards[2].getIndex())
						 ) return true;
				else return false;
			}
		}
		else if(jokerCount == 0)
		{
			if(playerCount == 3)
			{
				if( (playerCards[0].getRank() == playerCards[1].getRank())
						 && (playerCards[0].getIndex() != playerCards[1].getIndex())
						 && (playerCards[1].getRank() == playerCards[2].getRank())
						 && (playerCards[1].getIndex() != playerCards[2].getIndex())
						 && (playerCards[0].getRank() == playerCards[2].getRank())
						 && (playerCards[0].getIndex() != playerCards[2].getIndex())
						 ) return true;
				else return false;
			}
			else if(playerCount == 4)
			{
				if( (playerCards[0].getRank() == playerCards[1].getRank())
						 && (playerCards[0].getIndex() != playerCards[1].getIndex())
						 && (playerCards[0].getRank() == playerCards[2].getRank())
						 && (playerCards[0].getIndex() != playerCards[2].getIndex())
						 && (playerCards[0].getRank() == playerCards[3].getRank())
						 && (playerCards[0].getIndex() != playerCards[3].getIndex())
						 && (playerCards[1].getRank() == playerCards[3].getRank())
						 && (playerCards[1].getIndex() != playerCards[3].getIndex())
						 && (playerCards[2].getRank() == playerCards[3].getRank())
						 && (playerCards[2].getIndex() != playerCards[3].getIndex())
						 && (playerCards[1].getRank() == playerCards[2].getRank())
						 && (playerCards[1].getIndex() != playerCards[2].getIndex())
						 ) return true;
				else return false;
			}
		}
		return false;
	}
	/**
	 * @todo Check if the cards forms an Impure run
	 * @param toks2
	 * @return
	 */
	boolean CheckImPureRuns(String[] toks2)
	{
		// Jokers fill gaps. After jokers are set aside, the real cards must share a suit, and the
		// gaps between sorted indices must not exceed the joker count. Example: ranks 3, 4 and 7
		// with one joker need 2 fillers and fail; with two jokers they pass. Repeated indices
		// fail. Callers pass at least three cards, so when no real card remains the joker check
		// has already returned.
		int playerCount=0, jokerCount = 0;
		Card cr;
		Card playerCards[] = new Card[toks2.length];
		for(int i=0; i<toks2.length; i++)
		{
			cr = new Card(toks2[i]);
			if(determineIfJoker(cr) == true) jokerCount++;
			else playerCards[playerCount++] = cr;
		}
		if(playerCount == 1 && (jokerCount >= 2)) return true;
		else if(playerCount == 0 && (jokerCount >= 3)) return true;
		ArrayList<Integer> cardsArr = new ArrayList<Integer>();
		for(int index = 0; index < playerCount; index++)
			cardsArr.add(playerCards[index].getIndex());
		Collections.sort(cardsArr);
		int suitRun = -1, newsuit, cardTwo[] = new int[playerCount];
		for(int i = 0; i < playerCount; i++)
		{
			cardTwo[i] = cardsArr.get(i);
			if(suitRun == -1)
				suitRun = cardTwo[i] / 13;
			else
			{
				newsuit = cardTwo[i] / 13;
				if(suitRun != newsuit)
				{
					return false;
				}
			}
		}
		// count the jokers needed to fill the gaps between the sorted cards
		int jokerNeeded=0;
		int beginIndex  = cardTwo[0];
		for(int i = 1; i < playerCount; i++)
		{			
			if(beginIndex + 1 != cardTwo[i])
			{
				int value=cardTwo[i]-(beginIndex+1);
				if(value<0) return false;
				jokerNeeded+=value;
			}
			beginIndex = cardTwo[i];
		}
		if(jokerNeeded <= jokerCount) return true;
		// retry with the ace (rank 12) taken as the lowest card
		if((cardTwo[playerCount - 1] % 13) == 12)
		{
			// If the highest card has rank 12, it is tried as the lowest card and the gaps from
			// rank 0 are counted again.
			jokerNeeded=0;	
			beginIndex = -1;
			for(int i = 0; i < (playerCount - 1); i++)
			{			
				if(beginIndex + 1 != (cardTwo[i] % 13))
				{
					int val = (cardTwo[i] % 13)-(beginIndex+1);
					if(val<0) return false;
					jokerNeeded+=val;
				}
				beginIndex = (cardTwo[i] % 13);
			}
			if(jokerNeeded <= jokerCount) return true;
			else return false;
		}
		else return false;
	}
	/**
	 * @todo get the total number of jokers in the valued cards speicified
	 * @param cardsstr
	 * @return
	 */
	int  getJokerCount(String cardsstr)
	{
		// Counts jokers over every card of every group.
		int jokercount = 0;
		Card crd;
		String toks1[] = cardsstr.split("\\|");		
		for(int i = 0; i < toks1.length; i++)
		{
			String toks2[] = toks1[i].split("\\`");
			for(int k = 0; k < toks2.length; k++)
			{
				crd = new Card(toks2[k]);
				if(determineIfJoker(crd) == true) jokercount++;
			}
		}
		return jokercount;
	}
	
	/**
	 * @todo get all possible (4) index values based on joker
	 * @param joker
	 * @return
	 */
	private int[] getAllJokers(String joker)
	{
		// Replaces the joker name's final character with C, D, H and S in turn and returns the
		// four indices in that order.
		int[] arrJoker = new int[4];
		System.out.println("****************** joker:"+joker);
		String card=joker.substring(0, joker.length()-1);
		Card objCard=new Card(card+"C");
		arrJoker[0]=objCard.getIndex();
		objCard=new Card(card+"D");
		arrJoker[1]=objCard.getIndex();
		objCard=new Card(card+"H");
		arrJoker[2]=objCard.getIndex();
		objCard=new Card(card+"S");
		arrJoker[3]=objCard.getIndex();
		return arrJoker;
	}
}
