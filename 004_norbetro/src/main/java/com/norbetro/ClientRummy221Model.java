package com.norbetro;

import com.alredor.game.util.Card;
import java.awt.Dimension;
import java.util.ArrayList;
import javax.swing.ImageIcon;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import org.apache.log4j.Logger;

public class ClientRummy221Model extends ClientCasinoModel {
    /**
     * Static, so it outlives any single table instance. Anything that changes it affects
     * getDispPos for every instance.
     */
    private static int _pos = -1;

    static Logger _cat = Logger.getLogger(ClientRummy221Model.class.getName());
    /**
     * NG, SITIN_OBS, SITIN_PLR, PLAY and LIST are private. JOIN, DISCARD, MOVE and BACK are public
     * and sit in the same numeric range.
     */
    private static final int NG = 101, SITIN_OBS = 102, SITIN_PLR = 103, PLAY = 104, LIST = 110;
    public static final int JOIN = 104, DISCARD = 106, MOVE = 107, BACK = 108;
    private Dimension scrnsize;
    double maxWidth, maxHeight;
    /**
     * The default card size in pixels. Other code may rescale it from the screen size.
     */
    private int cardWidth = 35, cardHeight = 50;

    /**
     * This string is built once, at class load. Each embedded image URL comes from
     * Class.getResource, which returns null for a missing resource. String concatenation then
     * writes the text "null" into the src attribute instead of failing.
     */
    private static String strRules = "<font color = '#FFFFFF'><table><tr><h1><b>" +
            "<font color = '#CD8500'><p>RUMMY 21 RULES</p></font>" +
            "<b></h1>" +
            "</tr><tr>" +
            "<table id='Table_02' title='STEPS' border='0' " +
            "cellpadding='0' cellspacing='0' align='center'>" +
            "<tr><tr><td><b><font color = '#CD8500'>1. </font></b>21 Cards Rummy is played between 2 players with 3 standard decks of 53 cards each." +
            "<br><b><font color = '#CD8500'>2. </font></b> 21 cards" +
            " are dealt to each player and a Wild Joker is selected randomly from the deck of cards." +
            "<br><b><font color = '#CD8500'>3. </font></b>Players need to arrange their cards into valid sequences and/or sets by picking a card " +
            "from the Closed or Open Deck and then discarding one of their hand cards to the Open Deck." +
            "<br><b><font color = '#CD8500'>4. </font></b>Jokers are special cards that can be used to replace other cards to form sequences and sets. " +
            "For example, if 7C is selected as the Wild Joker, then 7 of all suits can be used to form sequences and sets. " +
            "<br><b><font color = '#CD8500'>5. Value Cards: </font></b> " +
            "Value Cards are used in addition to Jokers in the game. They can replace any card to form sequences <img src=" +
            Utils.class.getResource("images/Rummy221/rulesImg/pureSeq.png") + "" +
            " width='80' height='30' alt=''>" +
            "  &nbsp; &nbsp; and sets. <img src=" + Utils.class.getResource("images/Rummy221/rulesImg/set.png") + "" +
            " width='70' height='30' alt=''>" +
            " <br>There are three different types of Value Cards: " +
            "<br><b><font color = '#4EE2EC'> a) Cut Joker : </font></b> The specific card which is randomly selected as Wild Joker in the beginning of the " +
            "game is called as the Cut Joker.For example, if 5C is selected randomly as the Wild Joker, " +
            "then 5C will be called as the Cut Joker. " +
            "<br><b><font color = '#4EE2EC'> b) Upper Joker : </font></b> The card which is one rank above the Cut Joker and is of the same suit as the Cut Joker " +
            "is called as the Upper Joker. For example, 6C will become the Upper Joker if 5C is the Cut Joker. " +
            "<br><b><font color = '#4EE2EC'> c) Lower Joker : </font></b> The card which is one ran " +
            " below the Cut Joker and is of the same suit as the Cut Joker is called as the Lower Joker." +
            "For example, 4C will become the Lower Joker if 5C is the Cut Joker." +
            "<br><font color = '#808000'>Note : </font> If a Printed Joker is selected as the Wild Joker, then Ace of Spades becomes the Cut Joker. " +
            "Subsequently, the Lower Joker will be KS and the Upper Joker will be 2S. " +
            "<br><b><font color = '#CD8500'>6. Tunnela : </font></b>" +
            "<br>A Tunnela, also known as London, is a group of three matching cards of the same rank and of the same suit. " +
            "For example, 3H 3H 3H  is a Tunnela  &nbsp;  &nbsp;  <img src=" + Utils.class.getResource("images/Rummy221/rulesImg/tunnela.png") + "" +
            " width='70' height='30' alt=''>" +
            "<br>However, three Printed Jokers grouped together can form a valid Tunnela." +
            "<br>A Tunnela is considered as a pure sequence. " +
            "<br><b><font color = '#CD8500'>7.Dublee : </font></b>" +
            "<br>A Dublee is a group of two matching cards of the same suit and of the same rank. " +
            "For example, 7H 7H is a Dublee.  <img src=" + Utils.class.getResource("images/Rummy221/rulesImg/doublee.png") + "" +
            " width='50' height='30' alt=''>" +
            "<br>A Joker cannot be used with another card to form Tunnela; however, " +
            "two Printed Jokers grouped together can form a valid Dublee." +
            "<br><b><font color = '#CD8500'>8. Marraige : </font></b>" +
            "<br>One Cut Joker, one Lower Joker and one Upper Joker of the same suit constitute a marriage." +
            "For example, if 4H is the Cut Joker, you can have a Marriage in your hand if you have 3H, 4H and 5H.  <img src=" + Utils.class.getResource("images/Rummy221/rulesImg/marriage.png") + "" +
            " width='60' height='30' alt=''>" +
            "  <br>A player with one Marriage in hand gets 100 points," +
            "two Marraiges in hand gets 300 points and three Marraiges in hand gets 500 points." +
            "<br><b><font color = '#CD8500'>9. How To Win : </font></b>" +
            "<br>You need to complete any of the following objectives and then discard one of your hand cards to the Finish Slot to declare your game. " +
            "<br>a) 3 Pure Sequences <img src=" + Utils.class.getResource("images/Rummy221/rulesImg/pureSeq.png") + "" +
            " width='70' height='30' alt=''>" +
            " &nbsp; &nbsp;  and the remaining cards arranged in Sets <img src=" + Utils.class.getResource("images/Rummy221/rulesImg/set.png") + "" +
            " width='70' height='30' alt=''>" +
            " &nbsp; &nbsp; or Sequences.  <img src=" + Utils.class.getResource("images/Rummy221/rulesImg/seq.png") + "" +
            " width='70' height='30' alt=''>" +
            " <br>b) 3 Tunnelas in separate groups.  <img src=" + Utils.class.getResource("images/Rummy221/rulesImg/tunnela.png") + "" +
            " width='70' height='30' alt=''>" +
            "  The rest of the cards need not be arranged in sets or sequences. " +
            "<br>c) 8 Dublees in separate groups.   <img src=" + Utils.class.getResource("images/Rummy221/rulesImg/doublee.png") + "" +
            " width='40' height='30' alt=''>" +
            "  The rest of the cards need not be arranged in sets or sequences." +
            "<br>d) 8 Jokers in a single group." +
            "If player has 8 joker cards in his hand then the player can go for Declare . " +
            "The rest of the cards need not be arranged in sets or sequences." +
            "<br> <b><font color = '#CD8500'>10.TimeBank Concept : </font></b>" +
            "<br> 1. The max time bank value is 30 sec and normal timer is of 30 sec. " +
            "<br> 2. At starting of the game with the normal  timer of 30 sec player gets" +
            " Timebank of 30sec but this Timebank is divided into three chunks of 10 , 10 and 10 sec." +
            " <br> 3. When the normal timer of 30 sec is completed then the Timebank starts." +
            " <br> 4. Suppose the first Timebank starts and player make move within first chunk then" +
            " for the next move the players Timebank will be 30 sec only.As the players first Timebank is not completed." +
            " <br> 5. Now Suppose the player normal timer is up and the player has also completed " +
            "with his first Timebank and when the player make any move in second chunk of Timebank then " +
            "for further move his Timebank value will be 30 - 10 i.e. 20.20 because the player has make no moves in first chunk" +
            " and its completed , so from max Timebank value minus 10 will be done." +
            " <br> 6. Same way if after normal timer if player does not make any move in first as well as " +
            "in second chunk of Timebank and then make any move in third Timebank then the value will be 30 - 20 i.e. 10." +
            " <br> 7. Suppose as of now player is left with with only 10 sec of timebank , and when 30 sec of " +
            " timer will start,if player make move like taking fresh card and discarding card in normal timer of 30 sec " +
            "then  Timebank will become 20 sec i.e. 10 sec of Timebank will be credited as move is made in nornal time." +
            "<br> 8) NOTE : The number of times player makes his move in his normal timer he will be credited a bonus of 10 sec in his Timebank.But if" +
            " players Timebank value is 30 and he makes any move in normal timer then here bonus will not be credited as max Timebank value is 30. " +
            "<br><b><font color = '#CD8500'> <br> 11. Points Calculation : </font></b><br> J, Q, K and A of all suits carry 10 points each. " +
            "Joker cards carry zero points.The numbered cards carry points which are equal to their numerical value." +
            "<br><b><font color = '#4EE2EC'>a) First Drop : </font></b> If a player drops during his very first move (without picking any card), he loses 30 points." +
            "<br><b><font color = '#4EE2EC'>b) Middle Drop : </font></b> If a player drops after the first move (after picking a card), he loses 70 points." +
            "<br><b><font color = '#4EE2EC'>c) Invalid Declaration : </font></b> If a player declares without completing the objective of the game, he loses 120 points." +
            "<br><b><font color = '#4EE2EC'>d) Cut Joker : </font></b>A player with one Cut Joker in hand " +
            "gets 10 points,two Cut Joker in hand gets 30 points and three Cut Joker in hand gets 50 points. " +
            "<br><b><font color = '#4EE2EC'>e) Upper Joker : </font></b>A player with one Upper Joker in hand" +
            " gets 10 points,two Upper Joker in hand gets 30 points and three Upper Joker in hand gets 50 points. " +
            "<br><b><font color = '#4EE2EC'>f) Lower Joker : </font></b>A player with one Lower Joker in hand" +
            " gets 10 points,two Lower Joker in hand gets 30 points and three Lower Joker in hand gets 50 points. " +
            "<br><b><font color = '#4EE2EC'>g) </font></b> If a player loses a game before making his first move, " +
            "he loses points equal to the half of his hand cards." +
            "<br></p></td></tr></table></tr></table></font>";

    private ClientCasinoView view = null;
    protected Rummy221RoomSkin skin;
    protected int selectedVPOption = 0;
    /**
     * These flags are static, so they hold one value for the whole class, not one per table.
     */
    static boolean flagResponseAwaited = false;
    static boolean flagPlayerKickedOut = false;
    static boolean newGroupActive = false;
    static boolean isChatOn = false;
    static boolean showRejoin = true;
    static int countValue = 0;

    protected int mouseoverVPOption = -1;
    public double tot_amt_in_game = 0.0;
    public String player_name = "";

    private String gameHistString = "";
    private boolean isMaximized = false;
    private String penalty = null;
    private String strPenalty2 = null;
    private int y_val = 140;
    private int game_serial_no = 0;
    private boolean isPlayerFolded = false;

    private String title;

    // images
    ImageIcon tableBG = Utils.getIcon("images/Rummy221/tableBackground.png");
    ImageIcon dealerTag = Utils.getIcon("images/Rummy221/dealer.png");
    ImageIcon rummyPlyrTag = Utils.getIcon("images/Rummy221/rummyplayer.png");

    ImageIcon imgJoin = Utils.getIcon("images/Rummy221/join.png");
    ImageIcon imgBack = Utils.getIcon("images/Rummy221/back.png");
    ImageIcon imgRules = Utils.getIcon("images/Rummy221/rules.png");
    ImageIcon imgHist = Utils.getIcon("images/Rummy221/history.png");
    ImageIcon imgLeave = Utils.getIcon("images/leaveRummy.png");
    ImageIcon imgChat = Utils.getIcon("images/Rummy221/chat.png");
    ImageIcon imgHow2Play = Utils.getIcon("images/how2Play.png");
    ImageIcon imgHelp = Utils.getIcon("images/help.png");
    ImageIcon imgSetting = Utils.getIcon("images/setting.png");

    ImageIcon blankPlayer = Utils.getIcon("images/Rummy221/blankAvatar.png");
    ImageIcon img_no_player = Utils.getIcon("images/Rummy221/no_player.png");
    ImageIcon dispPenalStr = Utils.getIcon("images/Rummy221/tempBG.png");
    ImageIcon imgTimer = Utils.getIcon("images/timerRummy.png");
    ImageIcon gameOverImg = Utils.getIcon("images/Rummy221/gameOver.png");
    ImageIcon imgHighlighter = Utils.getIcon("images/cardHighlight.png");
    ImageIcon blankBox = Utils.getIcon("images/playerBox.png");
    ImageIcon box = Utils.getIcon("images/Rummy221/box.png");
    ImageIcon imgSort = Utils.getIcon("images/Rummy221/sort.png");
    ImageIcon imgPack = Utils.getIcon("images/Rummy221/pack.png");
    ImageIcon imgNewGroup = Utils.getIcon("images/Rummy221/newGroup.png");
    ImageIcon imgGroup = Utils.getIcon("images/group.png");
    ImageIcon imgDiscard = Utils.getIcon("images/Rummy221/discard.png");
    ImageIcon imgDeclare = Utils.getIcon("images/Rummy221/declareNoDiscard.png");
    ImageIcon imgDisNDec = Utils.getIcon("images/Rummy221/declare.png");
    ImageIcon imgSitOut = Utils.getIcon("images/Rummy221/sitout.png");
    ImageIcon imgSitIn = Utils.getIcon("images/Rummy221/sitin.png");
    ImageIcon report = Utils.getIcon("images/Rummy221/reportPrblm.png");
    ImageIcon reportImg = Utils.getIcon("images/Rummy221/report.png");
    ImageIcon imgBlankCard = Utils.getIcon("images/Rummy221/cards/---.png");
    SelectCards selCard = null;
    ImageIcon wheelTimer = Utils.getIcon("images/Rummy221/timer.png");
    ImageIcon resultWindow = Utils.getIcon("images/Rummy221/resultWindow.png");
    ImageIcon imgInValid = Utils.getIcon("images/Rummy221/invalid.png");

    ImageIcon imgDoublee = Utils.getIcon("images/Rummy221/doublee.png");
    ImageIcon imgTunnela = Utils.getIcon("images/Rummy221/tunnela.png");
    ImageIcon imgPureSeq = Utils.getIcon("images/Rummy221/pure_seq.png");
    ImageIcon imgImpureSeq = Utils.getIcon("images/Rummy221/impure.png");
    ImageIcon imgSet = Utils.getIcon("images/Rummy221/set.png");
    ImageIcon imgJokers = Utils.getIcon("images/Rummy221/jokers.png");
    ImageIcon imgComboBack = Utils.getIcon("images/Rummy221/cmbo_back.png");
    ImageIcon imgJokerIcon = Utils.getIcon("images/Rummy221/joker.png");

    ImageIcon winnerTrophy = Utils.getIcon("images/winnerTrophy.png");

    ImageIcon imgMsgSend = Utils.getIcon("images/Rummy221/send.png");
    ImageIcon imgChatString = Utils.getIcon("images/Rummy221/chatMsgString.png");
    ImageIcon waitImg = Utils.getIcon("images/Rummy221/wait.png");
    ImageIcon infoImg = Utils.getIcon("images/Rummy221/info.png");
    ImageIcon annImg = Utils.getIcon("images/Rummy221/announce.png");

    boolean flagMailSent = false;
    int counterMailSent = 0;
    ImageIcon imgMailSent = Utils.getIcon("images/mailSent.png");
    ImageIcon imgActive = Utils.getIcon("images/active.jpg");
    ImageIcon imgRejoin = Utils.getIcon("images/rejoin.jpg");
    ImageIcon imgLeft = Utils.getIcon("images/left.jpg");
    ImageIcon imgSittingOut = Utils.getIcon("images/sitOut.jpg");

    boolean isSitOut = false;
    boolean playerPressedSitOutIn = false;

    int imgOrAnn = 0;
    int firstTimeCounterRuns = 0;
    /**
     * -1 means no active-player count has been recorded yet, so the first comparison always sees a
     * change.
     */
    int prevNumActives = -1;

    /**
     * Static and starting at 8. It is shared by all instances, so one table's countdown is visible
     * to the others.
     */
    static int counterNextGame = 8;

    boolean reportOn = false;
    /**
     * A 5-row, 20-column text area. It is created with the model even if the report panel is never
     * opened.
     */
    JTextArea reportTB = new JTextArea(5, 20);
    JScrollPane reportPane;

    /*
     * Animation Images
     */
    ImageIcon[] imgAnimation0;
    ImageIcon[] imgAnimation1;

    ImageIcon[][] imgAnimation;

    // maps a seat position to its on-screen position, with the own seat always shown at 0
    private int getDispPos(int pos) {
        // _pos is static, so one seat index is shared by every instance of this model. While it is
        // -1 no seat is known and positions pass through unchanged.
        if (_pos != -1) {
            if (_pos == pos) return 0;

            // With two seats the mapping is a swap. When _pos is 1, seat 0 shows at 1 and seat 1
            // shows at 0. When _pos is 0 nothing moves. Any _pos above 1 falls through and returns
            // pos unchanged.
            if (_pos == 0)
                return pos;
            else if (_pos == 1) {
                if (pos == 0) return _pos;
                else return pos - 1;
            }
        }
        // Also reached for any _pos value other than 0 or 1, which then maps identically.
        return pos;
    }

    static ImageIcon[] closedCards = null;
    ImageIcon[] imgCardDistribution = null;

    ImageIcon imgDiscardedCard = null;
    ImageIcon imgRummyJokerCard = null;
    /**
     * -1 means no discarded card is shown.
     */
    int discardCardNo = -1;


    ImageIcon imgRummyJokerCrd = null;
    ImageIcon imgRummyUpJokerCard = null;
    ImageIcon imgRummyDownJokerCard = null;
    ImageIcon[] imgIndicatorDoublee;
    ImageIcon[] imgIndicatorJokers;
    ImageIcon[] imgIndicatorPureSeqs;
    ImageIcon[] imgIndicatorTunnelas;

    /**
     * These counters are static, so the dealing animation progress is shared across instances.
     * MAX_COUNTER_VAL is the ceiling for indexCardCounter-style counters.
     */
    static int indexCardDisplay = 1, indexCardCounter = 0, indexX = 0,
            MAX_COUNTER_VAL = 30;
    ArrayList<Integer> arrDealingOrder = null;
    ArrayList<Integer> arrPositionUsed = null;
    ArrayList<Integer> playerStatus = null;

    static int indexXPosition = 0, indexCardDisplayPosition = 0;
    static int isPositionAnimationShown = 0;
    /**
     * Static, so every instance sees the same wild-joker card.
     */
    static Card _rummyCardJoker;

    /**
     * Each flag is a distinct power of two (1 through 128), so several can be OR-ed into one int
     * and tested with a mask. All eight together fit in the low 8 bits (max 255).
     */
    static final int USED_SEEN_ONCE = 1, USED_SEEN_TWICE = 2,
            USED_SEEN_THRICE = 4, USED_PURE_RUN = 8,
            USED_IMPURE_RUN = 16, USED_IN_SET = 32,
            USED_AS_JOKER = 64, USED_AS_TEMP_JOKER = 128;

    /**
     * Thirteen icon slots in one column at x 705. y steps by 35 from 160 to 580, so slot i is at y
     * = 160 + 35*i.
     */
    static int[][] _tablesIconPos = {{705, 160}, {705, 195},
            {705, 230}, {705, 265}, {705, 300}, {705, 335}, {705, 370},
            {705, 405}, {705, 440}, {705, 475}, {705, 510}, {705, 545}, {705, 580}};


    /**
     * The per-seat position tables below have two rows. Row 0 is the lower seat (larger y) and row
     * 1 the upper one. They are meant to be indexed by the display position from getDispPos, which
     * puts the own seat at 0.
     */
    static int[][] _tagPos = {{560, 450}, {560, 105}};
    static int[][] _blankAvatarPos = {{455, 420}, {455, 35}};
    static int[][] _avtarPos = {{479, 434}, {479, 48}};
    static int[][] _playerStatus = {{575, 475}, {575, 90}};
    static int[][] _closedCardsPos = {{485, 380}, {485, 135}};
    /**
     * Sixty-one slots on one row at y 340. x runs from 200 to 1400 in steps of 20. Slot i is at x
     * = 200 + 20*i, so slot 10 is at x 400.
     */
    static int[][] _gameCardsPos = {{200, 340}, {220, 340}, {240, 340}, {260, 340}, {280, 340}, {300, 340}, {320, 340}, {340, 340}, {360, 340}, {380, 340},
            {400, 340}, {420, 340}, {440, 340}, {460, 340}, {480, 340}, {500, 340}, {520, 340}, {540, 340},
            {560, 340}, {580, 340}, {600, 340}, {620, 340}, {640, 340}, {660, 340}, {680, 340}, {700, 340},
            {720, 340}, {740, 340}, {760, 340}, {780, 340}, {800, 340}, {820, 340}, {840, 340}, {860, 340},
            {880, 340}, {900, 340}, {920, 340}, {940, 340}, {960, 340}, {980, 340}, {1000, 340}, {1020, 340},
            {1040, 340}, {1060, 340}, {1080, 340}, {1100, 340}, {1120, 340}, {1140, 340}, {1160, 340}, {1180, 340},
            {1200, 340}, {1220, 340}, {1240, 340}, {1260, 340}, {1280, 340}, {1300, 340}, {1320, 340}, {1340, 340},
            {1360, 340}, {1380, 340}, {1400, 340}};
    /**
     * Each _animationN array is a sequence of {x, y} points for one animated path, played in array
     * order. Their lengths differ (6 to 23 points), so each needs its own bound.
     */
    static int[][] _animation0 = {{385, 180}, {373, 177}, {363, 169},
            {353, 163}, {343, 156}, {327, 139}};
    static int[][] _animation1 = {{500, 171}, {517, 165}, {531, 161},
            {545, 159}, {565, 156}, {597, 149}, {609, 143}, {629, 138}};
    static int[][] _animation2 = {{550, 192}, {560, 192},
            {570, 192}, {580, 192}, {590, 192}, {600, 192}, {610, 192},
            {620, 192}, {630, 192}, {640, 192}, {650, 192}, {660, 192},
            {670, 192}, {680, 192}, {6790, 192}, {710, 192}, {720, 192},
            {730, 192}, {740, 192}, {750, 192}, {760, 192}, {770, 192},
            {780, 192}};
    static int[][] _animation3 = {{475, 199}, {486, 212},
            {495, 224}, {503, 234}, {508, 243}, {520, 254}, {529, 265},
            {550, 274}, {554, 283}, {561, 293}};
    static int[][] _animation4 = {{377, 209}, {372, 216},
            {368, 228}, {357, 246}, {352, 261}, {346, 271}, {336, 293},
            {319, 322}, {304, 348}};
    static int[][] _animation5 = {{383, 192}, {367, 192}, {361, 192},
            {344, 192}, {322, 192}, {300, 192}, {287, 192}, {271, 192}, {168, 192}};


    /**
     * Hand cards start drawing at (65, 377).
     */
    private static int cardPaintStartPosX = 65, cardPaintStartPosY = 377;
    /**
     * Each card is drawn this many pixels right of the previous one. With the 35 px card width
     * this leaves a 10 px overlap between neighbours.
     */
    private static int cardOverlappingDiff = 25;
    private boolean addGameHistory = false;

}
