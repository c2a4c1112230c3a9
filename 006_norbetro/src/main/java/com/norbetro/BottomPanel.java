/*
 * Drives the bottom strip of a card-game table window, covering blackjack and poker-style betting,
 * blind and showdown prompts, buy-in and cashier prompts, bingo ticket paging and buying, and a
 * chat and game log. The server side calls in through getBetRequest, requestAnswer,
 * updatePlayerState, appendLog and appendChat, which configure the six action slots, the
 * three-card display panel and the sit and leave toggles. User clicks and keys return through
 * actionPerformed, keyTyped and the Request subclasses, which build action objects and pass them
 * to tableProxySendToServer. Stakes, blackjack flags, the guid of the latest request, the pending
 * Request and the log vector are shared fields that these paths read and update.
 * setClientCasinoController must run before any event that touches the controller.
 */
package com.norbetro;

import com.telmetro.util.BingoUtils;
import com.alredor.game.PlayerStatus;
import com.alredor.game.util.BingoCard;
import com.norbetro.actions.Action;
import com.norbetro.actions.BJPlayAction;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.CashierAction;
import com.norbetro.actions.ChatAction;
import com.norbetro.actions.InfoAction;
import com.norbetro.models.LobbyBingoModel;
import com.norbetro.models.LobbyTableModel;
import com.norbetro.resources.Bundle;
import com.norbetro.server.ServerProxy;
import com.norbetro.util.MessageFactory;
import com.norbetro.util.MyJButton;
import com.norbetro.util.MyJCheckBox;
import com.norbetro.util.MyJToggleButton;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;
import javax.swing.Timer;
import javax.swing.UIManager;
import javax.swing.plaf.basic.BasicSliderUI;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.apache.log4j.Logger;

/**
 * Acts as its own listener for the six slot buttons and the bingo buttons through actionPerformed.
 * It also receives keystrokes through keyTyped, because every button built by the create methods
 * registers this panel as its key listener.
 */
public class BottomPanel extends JPanel implements ActionListener, ItemListener,KeyListener {
    
    static Logger _cat = Logger.getLogger(BottomPanel.class.getName());
/** The skin object used to obtain skinned resources.  */
    private RoomSkin skin;    
    /**
     * Background tile drawn by paintComponent; winc and hinc hold its width and height, and both
     * stay -1 until the constructor reads the icon.
     */
    private ImageIcon m_image = null;
    private int   winc = -1;
    private int   hinc = -1;
    protected ResourceBundle bundle;
    /**
     * Single-shot timers that log the turn invitation 10 s and 20 s after a bet request;
     * getBetRequest restarts both and stopTimers cancels both.
     */
    private Timer timer;
    private Timer timer2;
    private Timer timer3;
    /**
     * Single-shot 4 s timers that press OK or Cancel on the input card for a showdown request, so
     * the show or muck choice is made even when the user does nothing.
     */
    private Timer pressTimerOk;
    private Timer pressTimerCancel;
    private JPanel chatPanel;
    private JPanel cardDisplayPanel;
    /**
     * Switches cardDisplayPanel between the cards named CARD_INFO, CARD_BUTTON and
     * CARD_INPUTDIALOG.
     */
    private CardLayout cardLayout;
    public ServerProxy _serverProxy;
    protected ClientCasinoController clientCasinoController;
    public static final String CARD_BUTTON = "CARD_BUTTON";  
    public static final String CARD_INPUTDIALOG = "CARD_INPUTDIALOG";
    public static final String CARD_INFO = "CARD_INFO";
    /**
     * Records whether the button card (CARD_BTN) or the info card (CARD_INF) was shown last, so
     * normalizePanel can return to it after the input dialog closes; -1 before either has been
     * shown.
     */
    private int chosenCard = -1;
    private static final int CARD_BTN = 0;
    private static final int CARD_INF = 1;
    /**
     * Bingo countdown created by setTimerInterval; stays null until that call, and the buy handler
     * stops it and tells the model the count is over.
     */
    private Timer timerInterval = null;
	/**
	 * The prompt currently shown on the input card; userPressOk and userPressCancel forward to it,
	 * and each new prompt replaces the previous one.
	 */
	Request request;
	
	/**
	 * appendLog treats a log line equal to this text as the boundary between hands and trims the
	 * log to the most recent hands when it sees one.
	 */
	public static final String HAND_SEPARATOR   = "====================";				
        
	/**
	 * Adds the colon suffix used by the bet, pot and rake labels, e.g. "Pot" becomes "Pot: ".
	 */
	private static String getInfoLabel(String value) {
        return value + ": ";
    }
    
    /**
     * Six action slots; getBetRequest configures slot i from element i of the request's action
     * array. createButtons replaces every element before panelInit adds them to the layout and
     * attaches listeners.
     */
    protected JButton  []buttons = { 
									new JButton(),
									new JButton(), new JButton(), new JButton(),
									new JButton(), new JButton()
									 };
    
    /**
     * Bingo controls: Get Tickets starts registration, Buy submits the selected tickets, and Next
     * and Prev move the nine-ticket view window kept in the bingo model.
     */
    protected JButton  centerButtonGetTickets = null;
    protected JButton  centerButtonBuy = null;
    protected JButton  centerButtonNextTick = null;
    protected JButton  centerButtonPrevTick = null;
    protected JButton  leftButtonLobby = null;
    protected JButton  leftButtonCasher = null;
    protected JButton  speakButton = null;
    /**
     * OK and Cancel on the input card forward to the pending Request; requestAnswer relabels them
     * as show and muck for a showdown.
     */
    protected JButton  buttonOk = null;
    protected JButton  buttonCancel = null;
    /**
     * Toggle buttons; actionPerformed reads the sit toggle's text to choose between sitting in and
     * out, and the right-hand three act as a radio group that filters the log view.
     */
    protected JToggleButton  leftButtonSit = null;
    protected JToggleButton  leftButtonLeave = null;
    protected JToggleButton    rightButtonText = null;
    protected JToggleButton    rightButtonChat = null;
    protected JToggleButton    rightButtonBoth = null;
    protected JToggleButton    muteButton = null;
    protected JTextField chatField = new JTextField(20);
    protected JTextArea  textArea = null;
    /**
     * Built in field initializers, which run before the constructor body, so these labels read the
     * resource bundle statically instead of through the bundle field.
     */
    protected JLabel allInsCount = createLabel("all.in.remain");
    protected JLabel bet = createInfoLabel("bet");
    protected JLabel pot = createInfoLabel("pot");
    protected JLabel rake = createInfoLabel("rake");
    protected JLabel infoLabel = createLabel("sit.your.player");    
    protected JLabel inputLabel = null;
    protected JTextField inputField = new JTextField(20);        
    protected JLabel errorLabel = null;    
    protected JCheckBox checkScrollList = null;
    
    /**
     * Normal (_r) and rollover or pressed (_s) blackjack button images; setMaxAll rescales them in
     * place, so every slot that already shares one of these icon objects picks up the scaled
     * image.
     */
    ImageIcon hit_r = Utils.getIcon("images/Hit_1.png");
    ImageIcon stand_r = Utils.getIcon("images/Stand_1.png");
    ImageIcon deal_r = Utils.getIcon("images/deal_1.png");
    ImageIcon double_r = Utils.getIcon("images/Doubble_1.png");
    ImageIcon split_r = Utils.getIcon("images/Split_1.png");
    ImageIcon insurance_r = Utils.getIcon("images/insurance.png");
    ImageIcon hit_s = Utils.getIcon("images/Hit_2.png");
    ImageIcon stand_s = Utils.getIcon("images/Stand_2.png");
    ImageIcon deal_s = Utils.getIcon("images/deal_2.png");
    ImageIcon double_s = Utils.getIcon("images/Doubble_2.png");
    ImageIcon split_s = Utils.getIcon("images/Split_2.png");
    ImageIcon insurance_s = Utils.getIcon("images/insurance.png");
    
    /**
     * Log and chat history as strings whose first character marks the kind, 't' for game log and
     * 'c' for chat; processChatButtonsClick rebuilds the text area from this vector according to
     * the selected filter.
     */
    protected Vector logVector = new Vector();
	
	/**
	 * Pre-selected betting choices; unCheckAll clears all six together.
	 */
	protected boolean defaultCheckFold = false;
	protected boolean defaultFold      = false;	
	protected boolean defaultCheckCall = false;
	protected boolean defaultCheckCallAny = false;
	protected boolean defaultRaise     = false;
	protected boolean defaultRaiseAny = false;
        protected double defaultCallValue;
        protected double defaultRaiseValue;        
        /**
         * Overwritten with 50 and 25000 on every bet request; maxBet is the ceiling that the
         * double-down handler checks the combined stakes against.
         */
        protected double  minBet = 0;
	protected double  maxBet = 0;
	protected double[] amount;
	protected double[] amount_limit;
        /**
         * Blackjack stakes: currentBet for the first box and currentBet2 for the second. The bingo
         * Get Tickets handler also loads currentBet2 with the real-chip balance, and Buy spends
         * from it.
         */
        public double  currentBet = 0;
        public double  currentBet2 = 0;
        public double  currentBet3 = 0;
        /**
         * Insurance paid on each box, set by the insurance handler to half the matching stake.
         */
        public double  insureBet1 = 0;
        public double  insureBet2 = 0;        
        /**
         * Stakes of the split-off hands; the split handler seeds them from the original stake, and
         * double-down on targets 2 and 4 doubles them.
         */
        public double  doubleSplitBet1 = 0;
        public double  doubleSplitBet2 = 0;
        
        /**
         * Scratch copies of the three stakes that no path in this class reads.
         */
        public double  tempCurrentBet = 0;
        public double  tempCurrentBet2 = 0;
        public double  tempCurrentBet3 = 0;
        
	/**
	 * The latest bet request and its guid; every action this panel sends is stamped with guid, so
	 * replies refer to the most recent request.
	 */
	protected BetRequestAction _brq;
	protected long []guid = null;
        protected String handID = "";
        
        protected boolean isSplit = false;    
        protected boolean isDouble = false;
        protected boolean isDouble2 = false;        
        protected boolean releaseDouble2 = false;
        /**
         * Insurance progress: -1 means not yet asked; a yes moves -1 to 1, 0 to 2 and 1 to 3, a no
         * moves -1 to 0, and a yes from any other value is refused.
         */
        protected int insure=-1;
        protected int chkDouble = -1;
        protected int countDouble = 0;
        /**
         * One flag per double-down target; index target-1 is set to 1 when that hand doubles, and
         * the ante handler resets the whole array.
         */
        protected int[] clickedDouble = new int[4];
        protected boolean isStand = false;        
	protected boolean isAnte = false;	
        /**
         * Chooses which stake a double-down applies to: 1 currentBet, 2 doubleSplitBet1, 3
         * currentBet2, 4 doubleSplitBet2. With any other value the handler sends nothing.
         */
        protected int target = -1;
   
        private Dimension scrnsize;
		/**
		 * True once Buy has sent tickets to the server; Get Tickets sets it back to false.
		 */
		public boolean bingoTktsBought = false;
		public double newValChips=0;
	    
        /**
         * Set to true by any click that reaches actionPerformed while the proxy is not
         * reconnecting.
         */
        public boolean gameInProgress = false;
        
        
    /**
     * Reads the skinned background size and builds the panel; any exception is printed, which can
     * leave later fields unset.
     */
    public BottomPanel(RoomSkin skin) {
		
	 	try {
                    this.skin = skin;
	        bundle = Bundle.getBundle();
			m_image =  skin.getBottonPanelBackground();
			winc = m_image.getIconWidth();
			hinc = m_image.getIconHeight();	        
			panelInit();
		} catch (Exception e) {e.printStackTrace(); }
	}

/**
 * createButtons and createLabels must run first because the layout code below dereferences
 * speakButton, buttonOk, inputLabel, errorLabel and the bingo buttons, all of which stay null
 * until those calls.
 */
private void panelInit() throws Exception {
		_serverProxy = ServerProxy.getInstance();		
		_serverProxy.addBottomPanel(this);
		createButtons();
		createLabels();		

		// Slots start hidden and are only shown when getBetRequest configures them; this panel
		// handles their clicks.
		for (int i=0; i < buttons.length; i++){	
			buttons[i].setVisible(false);		
			buttons[i].addActionListener(this);
		}

        KeyboardFocusManager ky = KeyboardFocusManager.getCurrentKeyboardFocusManager();
		JPanel leftButtonPanel = new JPanel(new GridLayout(4, 1));
                leftButtonPanel.setOpaque(false);
		JPanel allButtonsPanel = new JPanel();
		allButtonsPanel.setLayout(null);
                JPanel checks = new JPanel(new GridLayout(2,3));
		checks.setOpaque(false);
		// The slot row centres the six buttons with 8 px horizontal and 2 px vertical gaps.
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.CENTER, 8, 2));
		panel.setOpaque(false);
		for (int i=0; i<buttons.length; i++){
		 	panel.add(buttons[i]);		 	
		}

                JPanel info = new JPanel( new GridLayout(1,4) );
                info.setOpaque(false);
		info.add(bet);
		info.add(pot);
		info.add(rake);
		info.add(allInsCount);


                JPanel intPanel = new JPanel(new BorderLayout());
		intPanel.setOpaque(false);
                intPanel.setBounds(0, 0, 1500, 60);
		panel.setBounds(0, 0, 1500, 60);
                checks.setBounds(10, 0, 390, 50 );
                intPanel.add( checks );
		intPanel.add( panel);

		chatPanel = new JPanel(null);
                chatPanel.setOpaque(false);
	        // Pressing Enter in the chat field sends the message by clicking Speak, but only while
	        // that button's visible flag is set.
	        chatField.addActionListener(new ActionListener() {
				public void actionPerformed( ActionEvent event ) {
					if ( speakButton.isVisible() ){
						speakButton.doClick();
					}
				}
	        });
                chatField.setOpaque(false);
				chatField.setBorder(BorderFactory.createLineBorder(Color.BLACK));
				chatField.setForeground(Color.white);				
		chatField.setBounds(0, 2, 245, 20);
		chatField.setFont(Utils.chatFont);
		speakButton.setLocation(275, 0);
		speakButton.addActionListener( new chatAdapter());
		// The bingo buttons start hidden; Get Tickets and Buy share bounds and only one of them is
		// shown at a time.
		centerButtonPrevTick.addActionListener(this);
		centerButtonPrevTick.setBounds(0, 10, 100, 20);
		centerButtonNextTick.addActionListener(this);
		centerButtonNextTick.setBounds(0, 20, 100, 20);
		centerButtonGetTickets.addActionListener(this);
		centerButtonGetTickets.setBounds(20,7,120,25);
		centerButtonGetTickets.setVisible(false);
		centerButtonBuy.addActionListener(this);
		centerButtonBuy.setBounds(20,7,120,25);
		centerButtonBuy.setVisible(false);
		centerButtonNextTick.setVisible(false);
		centerButtonPrevTick.setVisible(false);
		JPanel infoPanel1 = new JPanel( new FlowLayout() );
                infoPanel1.setOpaque(false);
		infoPanel1.add( centerButtonPrevTick );
		infoPanel1.add( centerButtonNextTick );
		JPanel infoPanel2 = new JPanel( new FlowLayout() );
                infoPanel2.setOpaque(false);
		infoPanel2.add( centerButtonGetTickets );
		infoPanel2.add( centerButtonBuy );
		
		JPanel infoPanel = new JPanel(new GridLayout(2,1) );
		infoPanel.setOpaque(false);
		infoPanel.add( infoPanel1 );
		infoPanel.add( infoPanel2 );
                

		// CARD_INFO is an empty panel and CARD_BUTTON holds the slot row; the input dialog card is
		// added below once its components are laid out.
		cardLayout = new CardLayout();
                cardDisplayPanel = new JPanel( cardLayout );
                cardDisplayPanel.setOpaque(false);
		JPanel infoPanelk = new JPanel(new FlowLayout(FlowLayout.CENTER) );
                infoPanelk.setOpaque(false);
		cardDisplayPanel.add(infoPanelk, CARD_INFO);
		cardDisplayPanel.add( intPanel,CARD_BUTTON);

                JPanel ppp = new JPanel( null );
                ppp.setOpaque(false);
		// Input card grid: the label and field span column x 10 at rows y 0 and 20, while OK sits
		// at x 73 and Cancel at x 238 on row y 45.
		int level1X = 10, level2X = 73, level3X = 238;
		int level1Y = 0 , level2Y = 20, level3Y = 45;
		int elementsW = 370, elementsH = 20;
		inputLabel.setBounds( level1X, level1Y, elementsW, elementsH );
                ppp.add( inputLabel );
		inputField.setBounds( level1X, level2Y, elementsW, elementsH );
		inputField.setBorder(BorderFactory.createLineBorder(Color.BLACK));
		inputField.setOpaque(false);
		inputField.setForeground(Color.white);
                // Enter in the input field presses OK, which hands the value to the pending
                // Request.
                inputField.addActionListener( new ActionListener() {
					public void actionPerformed( ActionEvent event ) {
						if ( buttonOk.isVisible() ){
							buttonOk.doClick();
						}
					}
                });
                ppp.add( inputField );

		// The error label takes the same bounds as the input label, so either text appears in the
		// top row of the dialog.
		errorLabel.setBounds( level1X, level1Y, elementsW, elementsH );
		ppp.add( errorLabel );

		buttonOk.setBounds( level2X, level3Y, 100, elementsH );
		buttonOk.addActionListener( new ActionListener() {
			public void actionPerformed( ActionEvent event ) {
				userPressOk();
			}
		});
		ppp.add( buttonOk );
		buttonCancel.setBounds( level3X, level3Y, 100, elementsH );
		buttonCancel.addActionListener( new ActionListener() {
			public void actionPerformed( ActionEvent event ) {
				userPressCancel();
			}
		});
		ppp.add( buttonCancel );

                cardDisplayPanel.add( ppp, CARD_INPUTDIALOG );
		// Starts on the info card and records CARD_INF, so the first normalizePanel call returns
		// here.
		cardShowInfo();
		JPanel centerPanel = new JPanel(null);
		centerPanel.setOpaque(false);
                
                Toolkit toolkit = Toolkit.getDefaultToolkit();

		scrnsize = toolkit.getScreenSize();

		double tempH = scrnsize.height;
		double tempW = scrnsize.width;

		// Ratios of the real screen to the configured design size; e.g. a screen twice the default
		// width and the same height sizes the card panel 1200 by 200.
		double maxHeight = tempH /(double)ClientConfig.DEFAULT_SCREEN_HEIGHT;
		double maxWidth = tempW /(double)ClientConfig.DEFAULT_SCREEN_WIDTH;

		
		cardDisplayPanel.setBounds(0, 0, (int)(600 * maxWidth), (int)(200 * maxHeight));
		
		chatPanel.setBounds(5, 65, 380, 28);

		info.setBounds(20, 0, 395, 20);
		
                centerPanel.add(cardDisplayPanel);

		JPanel rightPanel = new JPanel(null);
                rightPanel.setOpaque(false);
		infoPanel.setBounds( 0, 0, 400, 80 );
		rightPanel.add( infoPanel );

		// Column widths for absolute placement; e.g. the right panel starts at 5+70+245 = 320 and
		// the centre panel at 5+70+100 = 175 with width 465+300 = 765.
		int startx = 5, w1 = 70, w2 = 465,  w3 = 245;
		int starty = 5, he = 90, ct = 28;		

                textArea.setForeground(Color.white);
		JScrollPane pane=new JScrollPane(textArea, 22, 31);
		pane.getVerticalScrollBar().setUI(Utils.getRoomScrollBarUI());
                pane.getViewport().setOpaque(false);
                pane.setOpaque(false);

		pane.setBorder(BorderFactory.createLineBorder(Color.BLACK));
		pane.setBounds(startx, starty, w3, he - ct);

                setLayout(null);
                leftButtonPanel.setBounds(startx, starty, w1, he);
                centerPanel.setBounds(startx + w1 + 100, starty, w2+300, he);
		rightPanel.setBounds(startx + w1 + w3, starty, w3, he);
                
		add(leftButtonPanel);
                add(centerPanel);
                add(rightPanel);                
                
                setOpaque(false);
                setBorder(null);
                
	    // After 10 s the room log gets the "do.invited" line with the client player's name;
	    // setRepeats(false) makes the timer fire once per start.
	    timer = new Timer(1000 * 10, new ActionListener() {
	            public void actionPerformed(ActionEvent e){
	                	logItsYourTurn(clientCasinoController.model.getClientPlayerName());
	                    timer.stop();
	            }
	    });
	    timer.setCoalesce(false);//no coalescing
	    timer.setRepeats(false);//not continuously
	    	     

	    timer2 = new Timer(1000 * 20, new ActionListener() {
            public void actionPerformed(ActionEvent e){
                	logItsYourTurn(clientCasinoController.model.getClientPlayerName());
                    timer2.stop();
            }
    	});
    	timer2.setCoalesce(false);//no coalescing
    	timer2.setRepeats(false);//not continuously
 		    
 		// After 4 s the timer presses Cancel if the button's visible flag is still set, which runs
 		// userPressCancel and answers the pending request with muck.
 		pressTimerCancel = new Timer( 1000 * 4 ,new ActionListener() {
            public void actionPerformed(ActionEvent e){
            	if( buttonCancel.isVisible() ){ 
                 	buttonCancel.doClick();
            	}     	                    
                pressTimerCancel.stop();
            }
	    });
	    pressTimerCancel.setCoalesce(false);//no coalescing
	    pressTimerCancel.setRepeats(false);//not continuously
	    	    
	
 		// Same as the Cancel timer but presses OK, which answers a showdown with show.
 		pressTimerOk = new Timer( 1000 * 4 ,new ActionListener() {
            public void actionPerformed(ActionEvent e){
            	if( buttonOk.isVisible() ){ 
                 	buttonOk.doClick();
            	}     	                    
                pressTimerOk.stop();
            }
	    });
	    pressTimerOk.setCoalesce(false);//no coalescing
	    pressTimerOk.setRepeats(false);//not continuously
            
            // Scales the shared blackjack icons once, before any bet request assigns them to
            // slots.
            setMaxAll();
            
            chatPanelSetVisible(false);
	    
	}

    void stopTimers(){
        if(timer!=null)
	    timer.stop();
        if(timer2!=null)
	    timer2.stop();
    }  

	/**
	 * Formats the "do.invited" bundle pattern with the name as argument {0} and adds the result to
	 * the game log.
	 */
	public void logItsYourTurn(String clientName) {
	    appendLog(MessageFormat.format(bundle.getString("do.invited"), clientName));	    
	}

	/**
	 * Tiles the background image over the whole panel; the loops run to one tile past the size so
	 * a partial tile covers the right and bottom edges. For example, with a height of 100 and a
	 * tile height of 40, rows are drawn at 0, 40, 80 and 120.
	 */
	public void paintComponent(Graphics g) {
    	int w = getWidth();
    	int h = getHeight();
    	for (int i=0; i< h + hinc; i += hinc)
    		for (int j=0; j< w + winc; j += winc)
    			m_image.paintIcon(this, g, j, i);

	}
	
    public Dimension getPreferredSize() {
    	return new Dimension(ClientConfig.DEFAULT_BOTTON_PANEL_SIZE_W, ClientConfig.DEFAULT_BOTTON_PANEL_SIZE_H);
    }

  	public Dimension getMinimumSize() { return getPreferredSize(); }
  	
  	/**
  	 * True while the mute toggle is selected.
  	 */
  	public boolean isMuting() {
    	return muteButton.getModel().isSelected();
  	}

    /**
     * Re-shows whichever of the button or info card was chosen last; any other value of chosenCard
     * leaves the display unchanged.
     */
    public void normalizePanel() {
        if (chosenCard == CARD_BTN)
            cardShowButton();
        else if (chosenCard == CARD_INF)
            cardShowInfo();
    }

    public void cardShowInfo() {
        chosenCard = CARD_INF;
        cardLayout.show(cardDisplayPanel, CARD_INFO);
    }

    public void cardShowButton() {
        chosenCard = CARD_BTN;
        cardLayout.show(cardDisplayPanel, CARD_BUTTON);
    }
	
    /**
     * Java passes choice by value, so the local stays null, the loop body runs once, and the
     * result is that single newMoneyRequest outcome.
     */
    public boolean inviteToSeat(int place, double chips, double bankRoll, double moneyMin, double moneyMax, double fee,
                                boolean tournament, boolean limitGame) {
        chatPanelSetVisible(false);
        String choice = null;
        do {
            if (newMoneyRequest(place, chips, bankRoll, moneyMin, moneyMax, fee, tournament, limitGame, choice)) {
                return true;
            }
        } while (choice != null);
        return false;
    }

	/**
	 * Asks for a buy-in and validates it. For example, with min 100, max 500, bankroll 300 and 0
	 * chips, the dialog proposes 300.0; 50 is too little, 400 exceeds the bankroll, and 300 sends
	 * joinTable for that seat. Returns true only when the value passed every check.
	 */
	private boolean newMoneyRequest(int place, double chips, double bankRoll, double moneyMin, double moneyMax,
                                    double fee, boolean tournamentGame,boolean limitGame, String choice) {
        _cat.debug("Before buy in.....");
        _cat.debug("place = " + place + "; chips = " + chips + "; bankRoll = " + bankRoll + "; moneyMin = " + moneyMin +
                "; moneyMax = " + moneyMax + "; fee = " + fee + "; tournamentGame = " + tournamentGame);
        // Only posts a notice; the request continues even when the chips at the table already
        // reach the maximum.
        if (moneyMax > 0 && chips >= moneyMax)
            setInfoLabelText("You already have enough money in on the table");
        // While another MessageFactory dialog is open, that dialog is brought forward and this
        // request fails rather than stacking a second prompt.
        if (MessageFactory.dialog != null) {
            MessageFactory.dialog.toFront();
            return false;
        }

        // Tournament buy-ins are fixed, so a range between min and max is rejected outright.
        if (tournamentGame && moneyMin != moneyMax) {
            _cat.fatal("In tournament game minBuyIn != maxBuyIn");
            return false;
        }

        if (!tournamentGame) {
            // For cash games the player is only prompted when the chips at the table are below the
            // minimum; otherwise choice stays null and the method returns false further down.
            if (chips < moneyMin) {
                StringBuffer sb = new StringBuffer().append("<html>").append(bundle.getString("how.much.money"));
                sb.append(" ").append(SharedConstants.chipToMoneyString(bankRoll)).append(" ");
                sb.append(bundle.getString("you.want.use"));
                sb.append("?<br>").append(bundle.getString("min.buyin"));
                sb.append(" ").append(SharedConstants.chipToMoneyString(moneyMin));
                // Limit games and tables without a maximum show the player's bankroll as the upper
                // bound.
                if (moneyMax > 0 && !limitGame)
                    sb.append("<br>").append(bundle.getString("max.buyin")).append(" ").
                            append(SharedConstants.chipToMoneyString(moneyMax));
                else
                    sb.append("<br>").append(bundle.getString("max.buyin")).append(" ").
                            append(SharedConstants.chipToMoneyString(bankRoll));
                sb.append("</html>");
                // The proposed value is the smaller of bankroll and table maximum when a maximum
                // exists, e.g. max 500 and bankroll 800 proposes 500.0.
                choice = MessageFactory.getStringWindowOne(skin,
                        bundle.getString("money.request"),
                        sb.toString(),
                        Double.toString(moneyMax > 0 && bankRoll > moneyMax ? moneyMax : bankRoll),
                        this.clientCasinoController.clientRoom.lobbyFrame,
                        this.clientCasinoController.clientRoom.getLobbyServer());
            }
        } else {
            String promt = new StringBuilder("<html>").
                    append(MessageFormat.format(bundle.getString("do.you.play.tournament"),
                            SharedConstants.chipToMoneyString(moneyMax),
                            SharedConstants.chipToMoneyString(fee),
                            SharedConstants.chipToMoneyString(bankRoll))).append("</html>").toString();
            // The tournament prompt proposes the buy-in plus fee, e.g. 100 and 10 gives 110.0.
            choice = MessageFactory.getStringWindowOneYesNo(skin, bundle.getString("money.request"), promt,
                    Double.toString(moneyMax + fee),
                    this.clientCasinoController.clientRoom.lobbyFrame,
                    this.clientCasinoController.clientRoom.getLobbyServer()
            );
        }
        double value = 0;
        if (choice == null) {
            _cat.debug("Choice is null ... ");
            return false;
        }
        try {
            value = Double.parseDouble(choice);
            _cat.debug("value = " + value);
            if (value < moneyMin) {
                _cat.debug(new StringBuilder("<html>").append(bundle.getString("too.little")).append("</html>").toString());
                setInfoLabelText(new StringBuilder("<html>").
                        append(bundle.getString("too.little")).append("</html>").toString()
                );
                return false;
            }
            if (value > bankRoll) {
                _cat.debug(new StringBuilder("<html>").append(bundle.getString("you.cant.afford")).append(": ").
                        append(SharedConstants.chipToMoneyString(bankRoll)).append("</html>").toString());
                setInfoLabelText(new StringBuilder("<html>").append(bundle.getString("you.cant.afford")).append(": ").
                        append(SharedConstants.chipToMoneyString(bankRoll)).append("</html>").toString());
                return false;
            }
            // The check only applies when max plus fee is positive; a table with no maximum and no
            // fee accepts any value up to the bankroll.
            if ((moneyMax + fee) > 0 && value > (moneyMax + fee)) {
                _cat.debug(bundle.getString("you.cant.afford.max") + ": " +
                        SharedConstants.chipToMoneyString(moneyMax));
                setInfoLabelText(bundle.getString("you.cant.afford.max") + ": " +
                        SharedConstants.chipToMoneyString(moneyMax));
                return false;
            }
             
            // Tournament entries pass validation but send no join from here.
            if ( !tournamentGame )
                _serverProxy.joinTable(this.clientCasinoController.clientRoom.getId(), place, value);
        } catch(NumberFormatException nfe) {
            setInfoLabelText(bundle.getString("invalid.number"));
            _cat.fatal("Invalid number ", nfe);
            return false;
        }

        // On success the dialog area returns to the info card.
        cardShowInfo();
        chatPanelSetVisible(false);
        return true;
    }

    	
	/**
	 * Maps the request id to a bundle key for the prompt: 201 and 204 ask for the big blind, 202
	 * and 205 for the small blind, 203 for both, and 210 for a showdown. OK and Cancel are
	 * relabelled on every call because a showdown renames them.
	 */
	public void requestAnswer(BetRequestAction bra) {
        new Exception().printStackTrace();
    	String str = "Unrecognizable question = " + bra.getMaxBet() + " ???";
            guid = bra.getGuid();
      	_cat.debug(" request answer " + bra);
        boolean doShowdown = false;
        
        buttonOk.setText(bundle.getString("ok"));
        buttonCancel.setText(bundle.getString("cancel"));
        
    	switch(bra.getId()) {
    	    case 201:
    	    case 204:
                str = "big.blind";
                break;
                
    	    case 202:
    	    case 205:
    	    	str = "small.blind";
    	    	break;
    	    	
            case 203:
                str = "both.blinds";
                break;

            // For a showdown the buttons read show and muck. A 4 s auto-press follows: Cancel
            // (muck) when the first offered action is 217, OK (show) otherwise.
            case 210:    
                buttonOk.setText(bundle.getString("show"));
                buttonCancel.setText(bundle.getString("muck"));
                
                int defAction = bra.getAction()[0];
                if( defAction == 217 ){
                	pressTimerCancel.start();
                } else {
                	pressTimerOk.start();
                }
            	str = "show.cards";
            	doShowdown = true;
    		    break;        
    	    default:
    		    break;
  	    }
        chatPanelSetVisible(false);
        frameToFront();
        requestAnswer(new BlindRequest(bra, str, doShowdown));
    }
    
    /**
     * Restores the room window if it is iconified and raises it, so the player sees the prompt.
     */
    private void frameToFront() {
    	JFrame frame = clientCasinoController.clientRoom;
    	if (frame.getState() != Frame.NORMAL) {
    		frame.setState(Frame.NORMAL);
		}
    	frame.toFront();
    }
	
	/**
	 * Enables the sit toggle and shows the remaining all-in count after the label text.
	 */
	public void haveJoin(int allInsCount) {
        	leftButtonSit.setEnabled( true );
                this.allInsCount.setText(bundle.getString("all.in.remain") + Integer.toString(allInsCount));
        	_cat.info("Have Join !!!");
	}
	
    /**
     * Linear search for move in moves; returns false for an empty array.
     */
    private boolean brqContains(int[] moves,int move)
    {
        for (int i=0;i<moves.length;i++)
        {
                    if (moves[i]==move)
                        return true;
        }
        return false;
    }

        boolean checkfold_flag = false;
        
	/**
	 * Rebuilds the slot row from the request: every slot is hidden first, then each action id at
	 * index i that is not -1 configures buttons[i]. The name each slot gets from the bundle is
	 * what actionPerformed compares to decide what a click means. Ids with no matching case leave
	 * their slot hidden.
	 */
	public void getBetRequest(BetRequestAction brq ){

            _cat.debug("Bet request action = " + brq);
            _brq		  = brq;
            
            int[] actionsMas = brq.getAction();
            // A hand id of 0 keeps the previous handID.
            if(brq.getHandId()!=0){
            handID = (new StringBuilder(String.valueOf(brq.getHandId()))).toString();
            }
            double[] amt = brq.getAmount();

            minBet = 50;
            maxBet = 25000;
            amount	= brq.getAmount();
            amount_limit =  brq.getAmountLimit();
       	guid = brq.getGuid();
                // Switch to the button card and hide all slots before configuring them, so slots
                // from an earlier request do not stay visible.
                deselectOtherCheckBoxes(null);
	        frameToFront();

                cardShowButton();
                cardLayout.show(cardDisplayPanel, CARD_BUTTON);
                disibleChecks();
                disableButtons();
        for( int i = 0; i < actionsMas.length; i++ ){
            
            if( actionsMas[i] == -1){
                continue;
            }
            
                switch( actionsMas[i] ){
                    
		     // Fold and opt-out are the only cases here that also call setEnabled(true); the
		     // others only set the visible flag.
		     case(100): {
		          buttons[i].setIcon( Utils.getIcon("images/fold_.gif") );
                          buttons[i].setPressedIcon(Utils.getIcon("images/fold_r.gif"));
			  buttons[i].setName(bundle.getString("fold")); 
			  buttons[i].setMargin( new Insets(-5,-5,-5,-5) );
                          buttons[i].setBorderPainted(false);
                          buttons[i].setOpaque(false);
			  buttons[i].setVisible(true);
                          buttons[i].setEnabled(true);
			  	      break;
			  }
			  case(115): {
		          buttons[i].setIcon( Utils.getIcon("images/bringin_.gif") );
                          buttons[i].setPressedIcon(Utils.getIcon("images/bringin_r.gif"));
			  buttons[i].setName(bundle.getString("bringin"));
			  buttons[i].setMargin( new Insets(-5,-5,-5,-5) );
                          buttons[i].setBorderPainted(false);
                          buttons[i].setOpaque(false);
			  // The tooltip shows the amount at the same index, so the amount array must be at
			  // least as long as the action array.
			  buttons[i].setToolTipText(String.valueOf(amt[i]));
			  buttons[i].setVisible(true);
                          buttons[i].setEnabled(true);
			  	      break;
		     }
                     // The deal action is named "ante" and marks the round as being at the ante
                     // stage; stand, insurance and split clear that flag.
                     case(117): {
		          buttons[i].setIcon(deal_r);
                          buttons[i].setRolloverIcon(deal_s);
                          buttons[i].setPressedIcon(deal_s);
			  buttons[i].setName(bundle.getString("ante"));
			  buttons[i].setMargin( new Insets(-5,-5,-5,-5) );
                          buttons[i].setBorderPainted(false);
                          buttons[i].setOpaque(false);
			  buttons[i].setVisible(true);
			  buttons[i].setToolTipText(String.valueOf(amt[i]));
                          isAnte = true;
			  	      break;
			  }
			  case(118): {
		          buttons[i].setIcon(hit_r);
                          buttons[i].setRolloverIcon(hit_s);
                          buttons[i].setPressedIcon(hit_s);
			  buttons[i].setName(bundle.getString("hit"));
			  buttons[i].setMargin( new Insets(-5,-5,-5,-5) );
                          buttons[i].setBorderPainted(false);
                          buttons[i].setOpaque(false);
			  buttons[i].setVisible(true);
			  buttons[i].setToolTipText(String.valueOf(amt[i]));
			  	      break;
		     }
			  case(119):   {
		          buttons[i].setIcon(stand_r);
                          buttons[i].setRolloverIcon(stand_s);
                          buttons[i].setPressedIcon(stand_s);
			  buttons[i].setName(bundle.getString("stand"));
			  buttons[i].setMargin( new Insets(-5,-5,-5,-5) );
                          buttons[i].setBorderPainted(false);
                          buttons[i].setOpaque(false);
			  buttons[i].setVisible(true);
			  buttons[i].setToolTipText(String.valueOf(amt[i]));
                          isAnte = false;
			  	      break;
			  }
                          
                     case(120): {
		          buttons[i].setIcon(Utils.getIcon("images/ClearBet.png"));
                          buttons[i].setPressedIcon(Utils.getIcon("images/ClearBet.png"));
			  buttons[i].setName(bundle.getString("surrender"));
			  buttons[i].setMargin( new Insets(-5,-5,-5,-5) );
                          buttons[i].setBorderPainted(false);
                          buttons[i].setOpaque(false);
			  buttons[i].setVisible(true);
			  buttons[i].setToolTipText(String.valueOf(amt[i]));
			  	      break;
			  }
                     // Insurance is never shown. The slot is named and clicked at once, which runs
                     // the insurance confirmation in actionPerformed during this call.
                     case(121): {
			  buttons[i].setName(bundle.getString("insurance"));
			  buttons[i].setMargin( new Insets(-5,-5,-5,-5) );
                          buttons[i].setBorderPainted(false);
                          buttons[i].setOpaque(false);                          
                          buttons[i].doClick();
                          isAnte = false;
			  	      break;
			  }
                     case(122): {
		          buttons[i].setIcon(double_r);
                          buttons[i].setRolloverIcon(double_s);
                          buttons[i].setPressedIcon(double_s);
			  buttons[i].setName(bundle.getString("double-down"));
			  buttons[i].setMargin( new Insets(-5,-5,-5,-5) );
                          buttons[i].setBorderPainted(false);
                          buttons[i].setOpaque(false);
			  buttons[i].setVisible(true);
			  buttons[i].setToolTipText(String.valueOf(amt[i]));
                          // Counts how many double-down offers have arrived since the last ante.
                          countDouble++;
			  	      break;
			  }
                     case(123): {
		          buttons[i].setIcon(split_r);
                          buttons[i].setRolloverIcon(split_s);
                          buttons[i].setPressedIcon(split_s);
			  buttons[i].setName(bundle.getString("split"));
			  buttons[i].setMargin( new Insets(-5,-5,-5,-5) );
                          buttons[i].setBorderPainted(false);
                          buttons[i].setOpaque(false);
			  buttons[i].setVisible(true);
			  buttons[i].setToolTipText(String.valueOf(amt[i]));
                          isAnte = false;
			  	      break;
		     }
		     case(305): {
		          buttons[i].setIcon( Utils.getIcon("images/optout_.gif") );
                          buttons[i].setPressedIcon(Utils.getIcon("images/optout_r.gif"));
			  buttons[i].setName(bundle.getString("optout"));
			  buttons[i].setMargin( new Insets(-5,-5,-5,-5) );
                          buttons[i].setBorderPainted(false);
                          buttons[i].setOpaque(false);
			  buttons[i].setVisible(true);
                          buttons[i].setEnabled(true);
			  	      break;
			  }
		     default:
			  	      break;
                }
		    
		    }
		    
		    // Restart both reminder timers so the 10 s and 20 s delays count from this request.
		    if (actionsMas.length > 0) {
		    	timer.stop();
		    	timer.start();
		    	timer2.stop();
		    	timer2.start();
		    	
		    	_cat.debug("Before starting timer3");
		    }		    
	}
	
        /**
         * Shows the deal button in slot 0 with a zero tooltip unless that slot is already visible,
         * so a configured slot is never overwritten.
         */
        public void setDealBtnForBJ(){
            if(buttons[0].isVisible())
            return;
		          buttons[0].setIcon(deal_r);
                          buttons[0].setRolloverIcon(deal_s);
                          buttons[0].setPressedIcon(deal_s);
			  buttons[0].setName(bundle.getString("ante"));
			  buttons[0].setMargin( new Insets(-5,-5,-5,-5) );
                          buttons[0].setBorderPainted(false);
                          buttons[0].setOpaque(false);
			  buttons[0].setVisible(true);
			  buttons[0].setToolTipText(String.valueOf("0"));
                          isAnte = true;
        }
        
        public void storeChips(double money){
            this.newValChips = money;
        }
        
        public double getChips(){            
            return this.newValChips;
        }
        
	private void disibleChecks() {
	}
	
	/**
	 * Shows and enables all six slots whatever they were last configured as.
	 */
	public void showButtons(){

		for (int i=0; i < buttons.length; i++) {
                   
			buttons[i].setVisible(true);
                        buttons[i].setEnabled(true);
                    
                }
		disibleChecks();
	}
	
	/**
	 * Also hides the bingo Get Tickets and Buy buttons, so a blackjack request clears the bingo
	 * controls as well.
	 */
	public void disableButtons(){
		for (int i=0; i < buttons.length; i++)
			{
				buttons[i].setVisible(false);				
			}
		centerButtonGetTickets.setVisible(false);
		centerButtonBuy.setVisible(false);
	}	
	
	/**
	 * Hides every slot; called after a bet action is sent so the same choice cannot be sent twice.
	 */
	public void showChecks(){
		for (int i=0; i < buttons.length; i++)
			buttons[i].setVisible(false);
		enableChecks();
	}
	
	private void enableChecks() {
	}

	/**
	 * Dispatches in a fixed order: sit toggle, leave, cashier, lobby, bingo paging, Get Tickets,
	 * Buy, any other toggle (chat filter), and finally named slot buttons. Clicks are ignored
	 * while the proxy reconnects.
	 */
	public void actionPerformed(ActionEvent action){
          if(_serverProxy._isReconnecting)
               return;
          gameInProgress = true;
          SoundManager.loopTest();
          
			if (action.getSource() == leftButtonSit) {
		        // The sit toggle's own text decides the direction: text equal to "sitin" sits the
		        // player in, anything else sits them out.
		        boolean doSitin = bundle.getString("sitin").equals(((MyJToggleButton)leftButtonSit).getTText());
                if (doSitin) {
                    pressLeftSitIn();
                } else {
                    pressLeftSitOut();
                }
            	clientCasinoController.updateUI();
            	_cat.info("tableProxy." + (doSitin ? "sitIn" : "sitOut") + "Table");
				return;
			}
			if (action.getSource() == leftButtonLeave) {
                                if(clientCasinoController == null)
                                {
                                    _cat.debug("here iam");
                                    return;
                                }
			// The leave confirmation returns 0 for Yes; on Yes the controller's exit path runs
			// through pressLeftLeave.
			if ( JOptionPane.showConfirmDialog( this, "Do you want to leave", "Leave" ,JOptionPane.YES_NO_OPTION) == 0 ){
                                _cat.debug("...Leave Presed, before calling pressLeftLeave()");
                                pressLeftLeave(this.clientCasinoController.clientRoom.getId());
                                return;
        		}
			}
			else  if (action.getSource() == leftButtonCasher) {
				pressLeftCashier();
				return;
			}
			else if (action.getSource() == leftButtonLobby) {
			pressLeftLobby();
			return;
		    }

			// Moves the nine-ticket window forward. For example, with 25 tickets, 0..9 becomes
			// 9..18 and Next stays visible; a second press gives 18..27 and Next hides. Once end
			// reaches the count, the window stays where it is.
			if(action.getSource () == centerButtonNextTick) {
                        clientCasinoController.tryPlayEffect(SoundManager.BINGO_KNOCK);
		    	//get the current values for next and prev tickets....
		    	int bingoTicketsCount = ((ClientBingoModel) clientCasinoController.model).getBingoTicketsCnt();
                        System.out.println("bingoTicketsCount--------->"+bingoTicketsCount);
		    	//primary values...
		    	int start = ((ClientBingoModel) clientCasinoController.model).getStartTicket();
		    	int end = ((ClientBingoModel) clientCasinoController.model).getEndTicket();
		    	//change the values..
		    	if ( end < bingoTicketsCount ){
		    		start = end;
		    		end = end + 9;
		    	}

		    	//set the mode of the next and prev tickets..
		    	if (end < bingoTicketsCount && bingoTicketsCount >= 10){
		    		centerButtonNextTick.setVisible(true);
		    	} else {

		    		centerButtonNextTick.setVisible(false);
		    	}
		    	centerButtonPrevTick.setVisible(true);
		    	//and set the new values back..
		    	((ClientBingoModel) clientCasinoController.model).setStartTicket(start);
		    	((ClientBingoModel) clientCasinoController.model).setEndTicket(end);
		    	//now repaint the clientCasinoController...
		    	clientCasinoController.repaint();
		    } else if(action.getSource () == centerButtonPrevTick) {
                        clientCasinoController.tryPlayEffect(SoundManager.BINGO_KNOCK);
		    	int bingoTicketsCount = ((ClientBingoModel) clientCasinoController.model).getBingoTicketsCnt();
		    	int start = ((ClientBingoModel) clientCasinoController.model).getStartTicket();
		    	int end = ((ClientBingoModel) clientCasinoController.model).getEndTicket();

		    	if (start > 0 ){
		    		end = start;
		    		start = start - 9;
		    	}

		    	if (end <= bingoTicketsCount) {
		    		centerButtonNextTick.setVisible(true);
		    	}
		    	if (start == 0) {
		    		centerButtonPrevTick.setVisible(false);
		    	}
		    	((ClientBingoModel) clientCasinoController.model).setStartTicket(start);
		    	((ClientBingoModel) clientCasinoController.model).setEndTicket(end);
		    	//now repaint the clientCasinoController...
		    	clientCasinoController.repaint();
		    }

		    if(action.getSource() == centerButtonGetTickets){
		    	// Tickets can only be requested while the server state is above 0 and below 4.
		    	// State 0 and states 8 or 16 each get their own wait message, and other states
		    	// report a game in progress.
		    	if(ServerProxy._state == 0.0 || ServerProxy._state >= 4){
		    		String msg = "The game is in progress";
		    		if( ServerProxy._state == 8 || ServerProxy._state == 16) {
						msg = "Game Over. Try after 30 seconds.";
					}
		    		if( ServerProxy._state == 0.0 ) {
						msg = "Game initializing. Try after 10 seconds.";
					}
		    		JOptionPane.showMessageDialog(null, msg);
		    		return;
		    	}
		    	clientCasinoController.tryPlayEffect(SoundManager.PIG);
		    	centerButtonNextTick.setVisible(true);
		    	centerButtonBuy.setVisible(true);
		    	bingoTktsBought = false;		    	
		    	centerButtonGetTickets.setVisible(false);
		    	_serverProxy.registerBingo(clientCasinoController.getTableId(), clientCasinoController.getBingoId());
		    	// Registering loads the player's real chips into currentBet2, which Buy then uses
		    	// as the spending budget.
		    	currentBet2 = ServerProxy._real_chips;
		    }

		    // Stopping the countdown and sending -2 to the model ends the ticket-selection timer
		    // display before the purchase is processed.
		    if(action.getSource() == centerButtonBuy){
		    	if(timerInterval != null){
		    		((ClientBingoModel) clientCasinoController.model).doUpdateTimer(-2);
		    		timerInterval.stop();
		    	}
		    	centerButtonGetTickets.setVisible(false);
		    	BingoCard[] bingoCards = ((ClientBingoModel) clientCasinoController.model).getBingoTickets();
		    	Hashtable storeTick = ((ClientBingoModel) clientCasinoController.model).storeTicketsMClick ;
		    	int bingoTicketsCount = ((ClientBingoModel) clientCasinoController.model).getBingoTicketsCnt();
		    	int count = 0;
		    	// Two passes over the tickets: the first counts those whose index, as a string
		    	// key, is in the click map; the second copies them in order into an array of that
		    	// size.
		    	for(int i = 0; i < bingoTicketsCount; i++){
		    		if(storeTick != null){
		    			if(storeTick.get(i+"") != null){
		    				count++;
		    			}
		    		}
		    	}
		    	BingoCard[] bingoTicketsSelected = new BingoCard[count];
		    	count = 0;
		    	for(int i = 0; i < bingoTicketsCount; i++){
		    		if(storeTick != null){
		    			if(storeTick.get(i+"") != null){
		    				bingoTicketsSelected[count] = bingoCards[i];
		    				count++;
		    			}
		    		}
		    	}
		    	if(bingoTicketsSelected.length <= 0){
		    		JOptionPane.showMessageDialog(null, "Please select tickets");
		    		return;
		    	}
		    	// The total cost is the selected count times the ticket price. For example, 3
		    	// tickets at 10 with a budget of 25 are refused; with 40 the budget drops to 10.
		    	if(currentBet2 <  (count * ServerProxy._ticket)){
            		JOptionPane.showMessageDialog(null, "You do not have enough chips to play");
            		return;
            	}
            	currentBet2 -= (count * ServerProxy._ticket);
		    	centerButtonPrevTick.setVisible(false);
		    	centerButtonBuy.setVisible(false);
                        clientCasinoController.tryPlayEffect(SoundManager.PIG);
		    	bingoTktsBought = true;
		    	if( bingoTicketsSelected.length > 9 )
		    		centerButtonNextTick.setVisible(true);
		    	else
		    		centerButtonNextTick.setVisible(false);
		    	((ClientBingoModel) clientCasinoController.model).setBingoTicketsCnt(bingoTicketsSelected.length);
		    	((ClientBingoModel) clientCasinoController.model).setBingoTickets(bingoTicketsSelected);
		    	((ClientBingoModel) clientCasinoController.model).setStartTicket(0);
		    	((ClientBingoModel) clientCasinoController.model).setEndTicket(9);
		    	// send the press to server also....
		    	_serverProxy.buyBingoTickets(clientCasinoController.getTableId(), clientCasinoController.getBingoId(), bingoTicketsSelected);
		    	((ClientBingoModel) clientCasinoController.model).storeTicketsMClick = null;
		    	//now repaint the clientCasinoController...
		    	clientCasinoController.repaint();
		    }

			// The sit and leave toggles were handled above, so a toggle reaching this point is
			// treated as one of the chat filter buttons.
			if (action.getSource() instanceof JToggleButton) {
				processChatButtonsClick((JToggleButton)action.getSource());
				return;
			}

		    Action ba = null;
		    // The slot's name, set by getBetRequest from the bundle, decides the action; a slot
		    // without a name does nothing.
		    String buttonName = ((JButton)action.getSource()).getName();

			if (buttonName == null)
				return;
			int []rnds;
			double []betamnts;
			int localPlayerNo = 0;

			double playerChips1 = clientCasinoController.getPlayerChips();

			// The ante checks run in order: a zero stake, a combined stake above the player's
			// chips, and a first stake under 1. For example, 0.5 with 0 on the second box passes
			// the first two and is refused by the third.
			if( buttonName.equalsIgnoreCase(bundle.getString("ante")) ){

                               if(currentBet == 0){
                    	    JOptionPane.showMessageDialog(null, "Please place your chips"); 
                    		   ba=null;
                                }
                    		else if((currentBet+currentBet2) > clientCasinoController.getPlayerChips() ){
                    		JOptionPane.showMessageDialog(null, "You do not have enough chips to play"); 
                    		   ba=null;
                                }
                                else if(currentBet<1){
                    		JOptionPane.showMessageDialog(null, "Min play chips for place one is 1"); 
                    		   ba=null;
                                }
                                else {
                            // Both boxes go out in one play action as rounds 1 and 2 with their
                            // stakes. lastMoveDetails keeps the move text with a "0^" prefix, and
                            // all per-round blackjack state is reset for the new deal.
                            rnds = new int[]{1,2};
                            betamnts = new double[]{currentBet,currentBet2};
                            ba = new BJPlayAction(117, localPlayerNo, rnds, betamnts);
                            _serverProxy.lastMoveDetails = ("0^"+((BJPlayAction) ba).getMoveDetails());
                            isStand = false;
                            isSplit = false;
                            clientCasinoController.tryPlayEffect(SoundManager.YOUR_TURN);
                            isDouble = false;
                            isDouble2 = false;
                            countDouble = 0;
                            clickedDouble = new int[4];
                            doubleSplitBet1 = 0;
                            doubleSplitBet2 = 0;
                            insureBet1 = 0;
                            insureBet2 = 0;
                            insure = -1;
                                }
                        }
			else if( buttonName.equalsIgnoreCase(bundle.getString("stand")) ){
					// Stand and hit send the amount the request offered for that id and both set
					// isStand and releaseDouble2.
					ba = new BettingAction(119, localPlayerNo, _brq.getAmount(119));
                        isStand = true;
                        clientCasinoController.tryPlayEffect(SoundManager.STAND);
                        releaseDouble2 = true;
			}
                        else if( buttonName.equalsIgnoreCase(bundle.getString("hit")) ){
					ba = new BettingAction(118, localPlayerNo, _brq.getAmount(118));
					clientCasinoController.tryPlayEffect(SoundManager.HIT);
                        releaseDouble2 = true;
                        isStand = true;
			}
                        else if( buttonName.equalsIgnoreCase(bundle.getString("insurance")) ){
                            // Yes takes insurance at half the matching stake, e.g. currentBet 20
                            // sends 10. The first yes covers box one and later ones box two; when
                            // insure is already 2 or 3, the player sees a message and 0 is sent.
                            if( JOptionPane.showConfirmDialog(null, "Dealer is checking for Lucky21. Would you like to take Insurance?", "Insurance Alert",
                                JOptionPane.YES_NO_OPTION) == 0 ){
                                    if(insure == -1)
                                    {
                                    insure = 1;
					ba = new BettingAction(121, localPlayerNo, currentBet * 0.5);
                                        insureBet1 = (currentBet * 0.5);
                                        }
                                    
                                    else if(insure == 0)
                                    {
                                    insure = 2;
					ba = new BettingAction(121, localPlayerNo, currentBet2 * 0.5);
                                        insureBet2 = (currentBet2 * 0.5);
                                        }
                                    
                                    else if(insure == 1)
                                    {
                                    insure = 3;
					ba = new BettingAction(121, localPlayerNo, currentBet2 * 0.5);
                                        insureBet2 = (currentBet2 * 0.5);
                                        }
                                    else
                                    {
                                    JOptionPane.showMessageDialog(null, "You do not have enough money");
					ba = new BettingAction(121, localPlayerNo, 0.0);
                                    }
                            _cat.debug("YES: checkfold_flag cleared: " +checkfold_flag);
                                    
			}
                            else {
					// Declining sends 121 with amount 0; only the first refusal changes insure,
					// from -1 to 0.
					ba = new BettingAction(121, localPlayerNo, 0.0);
                                        if(insure == -1)
                                            insure = 0;
                                        else if(insure == 0)
                                            insure = 0;
                                        else if(insure == 1)   
                                            insure = 1; 
                            }
			}
                        else if( buttonName.equalsIgnoreCase(bundle.getString("double-down")) ){
                            // The doubled stake plus the other hand's stake must stay within
                            // maxBet. For example, with currentBet 15000 and no split stake, 30000
                            // > 25000 is refused and chkDouble becomes 2; with 10000, 20000 is
                            // sent as the new stake.
                            if(target==1 ){
                                if(((currentBet*2)+(doubleSplitBet1) <= maxBet))
                                {
                                    currentBet = currentBet*2;
                                    ba = new BettingAction(122, localPlayerNo, currentBet);
                                   clientCasinoController.tryPlayEffect(SoundManager.DOUBLE);
                                   isDouble = true;
                                   chkDouble = 1;
                                   clickedDouble[0] = 1;
                                }
                                else
                                {
                    			    JOptionPane.showMessageDialog(null, "Play amount should be less than 25000");
                    			    ba = null;
                    			    chkDouble = 2;
				}
                            }
                            else if(target==2 ){
                                // Doubling the first split hand doubles doubleSplitBet1 and checks
                                // it together with the first box stake against maxBet.
                                if(((currentBet)+(doubleSplitBet1*2) <= maxBet))
                                {
                                    doubleSplitBet1 = doubleSplitBet1*2;
                                    ba = new BettingAction(122, localPlayerNo, doubleSplitBet1);
                                   clientCasinoController.tryPlayEffect(SoundManager.DOUBLE);
                                   isDouble2 = true;
                                   clickedDouble[1] = 1;
                                }
                                else
                                {
                    			    JOptionPane.showMessageDialog(null, "Play amount should be less than 25000");
                    			    ba = null;
				}
                            }
                            else if(target==3 ){
                                // Doubling the second box doubles currentBet2 and checks it with
                                // the second split stake.
                                if(((currentBet2*2)+(doubleSplitBet2) <= maxBet))
                                {
                                    currentBet2 = currentBet2*2;
                                    ba = new BettingAction(122, localPlayerNo, currentBet2);
                                   clientCasinoController.tryPlayEffect(SoundManager.DOUBLE);
                                   isDouble2 = true;
                                   clickedDouble[2] = 1;
                                }
                                else
                                {
                    			    JOptionPane.showMessageDialog(null, "Play amount should be less than 25000");
                    			    ba = null;
				}
                            }
                            else if(target==4 ){
                                // Doubling the second split hand doubles doubleSplitBet2 and
                                // checks it with the second box stake.
                                if(((currentBet2)+(doubleSplitBet2*2) <= maxBet))
                                {
                                    doubleSplitBet2 = doubleSplitBet2*2;
                                    ba = new BettingAction(122, localPlayerNo, doubleSplitBet2);
                                   clientCasinoController.tryPlayEffect(SoundManager.DOUBLE);
                                   isDouble2 = true;
                                   clickedDouble[3] = 1;
                                }
                                else
                                {
                    			    JOptionPane.showMessageDialog(null, "Play amount should be less than 25000");
                    			    ba = null;
				}
                            }
			}
                        else if( buttonName.equalsIgnoreCase(bundle.getString("split")) ){
					// A split copies the stake of the hand being split into its split stake,
					// giving a later double-down on target 2 or 4 a base to double.
					ba = new BettingAction(123, localPlayerNo, _brq.getAmount(123));
                                isSplit = true;
                                clientCasinoController.tryPlayEffect(SoundManager.SPLIT);
                                releaseDouble2 = true;
                                if(target==1)
                                doubleSplitBet1 = currentBet;
                                if(target==3)
                                doubleSplitBet2 = currentBet2;
			}
                        else if( buttonName.equalsIgnoreCase(bundle.getString("optout")) ){
				// Opting out clears the info text and returns to the info card after sending.
				ba = new BettingAction(305, localPlayerNo);
                                setInfoLabelText("");
                                cardShowInfo();
			}
			
			// A sent action carries the guid of the latest request and hides all slots, and the
			// proxy's monitor thread is started after sending.
			if( ba != null ){
					ba.setGuid(guid);
			 		disableButtons();
					tableProxySendToServer( ba );
					_serverProxy.startMonitorThread();
					_cat.info("Send to server "+ ba +"localPlayerNo:"+localPlayerNo);
                      }
			
			// Reminder timers stop after any slot click, even when validation refused and nothing
			// was sent.
			stopTimers();
	}	
	
	/**
	 * Caps a wanted amount at what the player has; a negative have means no cap. For example, want
	 * 50 and have 30 gives 30, and have -1 gives 50.
	 */
	private double wantVal(double want, double have){
		
		if(have < 0){
			return want;
		}
		_cat.debug("want Val  have ="+ have + ", want = "+want);
		return want < (have) ? want : (have);
	}

	
        /**
         * Reads the table's buy-in range from the lobby model; a maximum above 1 is treated as a
         * limit game for the prompt text.
         */
        protected void pressLeftCashier() {
            chatPanelSetVisible(false);
            double playerBankRoll = clientCasinoController.getPlayerBankRoll();
            LobbyTableModel tableModel = clientCasinoController.model.getLobbyTable();
            double minBuyIn = tableModel.getMinBuyIn();
            double maxBuyIn = tableModel.getMaxBuyIn();
            boolean limitGame = tableModel.getMaxBuyIn() > 1;

            newCashierRequest(playerBankRoll, minBuyIn, maxBuyIn, limitGame);
        }

        /**
         * Restores and raises the lobby window without leaving the table.
         */
        protected void pressLeftLobby() {
        	clientCasinoController.clientRoom.lobbyFrame.setState(Frame.NORMAL);
			clientCasinoController.clientRoom.lobbyFrame.toFront();
        }    
        
       protected void pressLeftLeave(int tid) {
                _cat.debug("Leave Pressed");
                clientCasinoController.tryExit();
       }

       /**
        * If leave is selected while sit is not, doClick toggles leave and fires its action, which
        * runs the leave confirmation. A selected sit toggle then sends sit out and an unselected
        * one sends sit in.
        */
       protected void pressLeftSitOut() {
			_cat.info("Sitting out");
		if(leftButtonLeave.getModel().isSelected() && !leftButtonSit.getModel().isSelected()){
                	leftButtonLeave.doClick();
		}

	    if ( leftButtonSit.getModel().isSelected() )
	    {
                    _cat.debug("button is in selected state.......sending sitin to server");
	    	_serverProxy.sitOutTable( clientCasinoController.clientRoom.getId() );
	    }else {
	        _cat.debug("button is NOT in selected state.......sending sitout to server");
	    	_serverProxy.sitInTable( clientCasinoController.clientRoom.getId() );
	    }
	}
    
    /**
     * Mirror of pressLeftSitOut: a selected sit toggle sends sit in and an unselected one sends
     * sit out.
     */
    protected void pressLeftSitIn() {      
	    _cat.info("Sitting in ");
 	    if(leftButtonLeave.getModel().isSelected() && !leftButtonSit.getModel().isSelected()){
	    	leftButtonLeave.doClick();
	    }
	    
	    if ( leftButtonSit.getModel().isSelected() )
	    {
                    _cat.debug("button is in selected state.......sending sitin to server");
	    	_serverProxy.sitInTable( clientCasinoController.clientRoom.getId() );
	    }else {
	        _cat.debug("button is NOT in selected state.......sending sitout to server");
                _serverProxy.sitOutTable( clientCasinoController.clientRoom.getId() );
	    }
    }

       protected void chatPanelSetVisible(boolean chatVisible) {
            chatPanel.setVisible(false);
       }
    
        /**
         * Wraps a betting action so the controller can apply it later; the target is sent
         * one-based (tabget + 1), and the guid is taken when the object is built, not when it
         * runs.
         */
        class ForHaveFoldAction implements Runnable {
        BettingAction ba;

                ForHaveFoldAction(int id, int tabget, double bet, boolean isAllIn) {
                ba = new BettingAction(id, tabget + 1, bet, isAllIn);
            ba.setGuid(guid);
        }

        /**
         * Passes the prepared action to the controller on whatever thread runs this.
         */
        public void run() {
                clientCasinoController.haveBetAction(ba);
        }
    }    
    
  /**
   * Makes the three filter toggles behave as a radio group, then rebuilds the text area from
   * logVector. Chat entries show under Chat or Both, log entries under Text or Both, and the
   * stored hand-separator line shows under every filter. The leading type character is stripped
   * before display.
   */
  private void processChatButtonsClick(JToggleButton button) {
  	boolean isChat = false;
  	boolean isMess = false;
		if (button == rightButtonBoth) {
  		rightButtonBoth.getModel().setSelected(true);
  		rightButtonChat.getModel().setSelected(false);
  		rightButtonText.getModel().setSelected(false);
		isChat = true; isMess = true;
		} else if (button == rightButtonChat) {
  		rightButtonBoth.getModel().setSelected(false);
  		rightButtonChat.getModel().setSelected(true);
  		rightButtonText.getModel().setSelected(false);
		isChat = true;
		} else if (button == rightButtonText) {
  		rightButtonBoth.getModel().setSelected(false);
  		rightButtonChat.getModel().setSelected(false);
  		rightButtonText.getModel().setSelected(true);
		isMess = true;
  		}
		
		textArea.setText("");
		String HendSeparator = "t====================\n";
		for (int i = 0; i < logVector.size(); i++) {
			String element = (String)logVector.get(i);
			
			if (element.charAt(0) == 'c' && isChat) {
				textAreaAppend( element.substring(1,element.length()), Utils.smallChatFont);
			}
			if (element.charAt(0)=='t' && isMess || element.equals(HendSeparator)) {
				textAreaAppend( element.substring(1,element.length()), Utils.smallChatFont);
			}
		}
	}
        
  /**
   * Remembers the action in the model as the last one sent. When the id is 100 or 305 and the type
   * is 1003, the player's own cards are cleared, provided the controller reports a seat number of
   * 0 or more. Afterwards all slots are hidden.
   */
  public void sendToServer(BettingAction ba){           
	    if(ba != null){
		    tableProxySendToServer(ba);
                    clientCasinoController.model.setLastSendBetAction(ba);
		    if(((ba.getId() == 100) || (ba.getId() == 305)) && ba.getType() == 1003) {
	            	int no = clientCasinoController.getPlayerNo();
	            	if (no >= 0)
						(clientCasinoController.model).players[no].clearCards();
	        }
		    _cat.info(" !!! tableProxy.sendToServer   = " + ba);
		    showChecks();
	    }
	}
	
    /**
     * Resets the bet, pot and rake labels to zero; the action must be an InfoAction or the cast
     * throws.
     */
    public void setInfoStrip(Action action, double atTable) {
        InfoAction ia = (InfoAction)action;
        bet.setText( getInfoLabel(bundle.getString("bet")) + 0);
        pot.setText( getInfoLabel(bundle.getString("pot")) + 0);
        rake.setText(getInfoLabel(bundle.getString("rake")) + 0);

    }    
	
	public void itemStateChanged(ItemEvent e) {
		Object target = e.getSource();
		BettingAction action = null;
	}

	void deselectOtherCheckBoxes(Object src) {
	}	

		/**
		 * Number of hand separators removeBlocks has counted and not yet trimmed from the text
		 * area.
		 */
		int sepCount = 0;
		java.util.logging.Logger logger;

	    /**
	     * A separator line trims older hands before it is stored; entries only go into logVector
	     * here and appear on screen when the filter view is rebuilt.
	     */
	    public void appendLog(String str) {
	    	// keep only last two hands
	    	if (HAND_SEPARATOR.equals(str)) {
	    		removeBlocks(2);
	    	}
	    	logVector.add  ( 't' + str + "\n" );
	    }

	    /**
	     * Clears every pre-selected betting choice.
	     */
	    public void unCheckAll() {
	    	defaultCheckFold  = false;
		    defaultFold      = false;
	    	defaultCheckCall  = false;
	    	defaultCheckCallAny = false;
	    	defaultRaise      = false;
	    	defaultRaiseAny = false;
	    }
	    
	    /**
	     * Stored with a ">>>" marker and shown at once with a single ">" when the Chat or Both
	     * filter is selected.
	     */
	    public void appendChat(String str) {
	    	logVector.add( "c" + ">>>" + str + "\n");
	    	if (rightButtonBoth.getModel().isSelected() || rightButtonChat.getModel().isSelected()) {
	    		textAreaAppend( '>' + str + "\n", Utils.chatFont);
	    	}
	    }
	    
		/**
		 * With auto-scroll checked the caret moves to the end so the new text is visible;
		 * otherwise the caret goes back to where it was, keeping the reader's position.
		 */
		private void textAreaAppend(String text, Font f) {
			
			textArea.setFont(f);
			if (checkScrollList.getModel().isSelected()) {
		    	textArea.append(text);
		    	textArea.setCaretPosition(textArea.getText().length());
			} else {
		    	int carretPos = textArea.getCaretPosition();
		    	textArea.append(text);
		    	textArea.setCaretPosition(carretPos);
			}
		}
		
		public void appendSep() {
		}
	    
	    /**
	     * Each call counts one separator. Once more than count have been seen, the text area loses
	     * everything up to and including its first separator and the newline after it. logVector
	     * then drops entries from the front until fewer than count separators remain; e.g. with
	     * count 2 and two separators stored, everything up to the first one is removed.
	     */
	    public void removeBlocks(int count) {
			sepCount++;
	    	if (sepCount > count) {
		    	StringBuffer text = new StringBuffer(textArea.getText());
		    	int numm = text.indexOf(HAND_SEPARATOR);
		    	numm += HAND_SEPARATOR.length() + 1;
		    	text.delete(0, numm);
		    	textArea.setText(text.toString());
		    	sepCount--;
		        int numberOfSepsLineFormated = 0;
		        String strToCompare = "t" + HAND_SEPARATOR + "\n";
		        // Counts stored separator entries by searching forward from just past each
		        // previous match.
		        for (
						int p = 0;
						(p = logVector.indexOf(strToCompare, p)) != -1 && 
							logVector.size() > 0;
						++p
					) {
		        	++numberOfSepsLineFormated;
				}
		        while (numberOfSepsLineFormated >= count) {
		        	if (strToCompare.equals(logVector.remove(0))) {
		        		--numberOfSepsLineFormated;
		        	}
				}
				if (!checkScrollList.getModel().isSelected()) {
		    		textArea.setCaretPosition(0);
				} else {
			    	textArea.setCaretPosition(text.length());
				}
	    	}
	    }
	    /**
	     * Clicks leave only if it is not already selected, which runs the leave branch of
	     * actionPerformed with its confirmation.
	     */
	    public void leavePlease()
        {
            _cat.debug("leavePlease()");
                if(!leftButtonLeave.getModel().isSelected())
                {
                        leftButtonLeave.doClick();
                }
        }
	    
		public void setClientCasinoController(ClientCasinoController controller) {
      		clientCasinoController = controller;
		}

                /**
                 * Tests the state bits in order and the first match wins: 0x80, then 0x1000, then
                 * 0x4000, then either bit of 0x210000, then PlayerStatus.isActive. Each branch
                 * sets the sit toggle's text, selection and enabled state and the info text.
                 * Afterwards the last card is re-shown and the reminder timers stop.
                 */
                public void updatePlayerState(int state){
                    _cat.info("updatePlayerState(int "+state);
            if (clientCasinoController == null) {
                return;
            }
            
                // With the 0x80 bit set, sitting is disabled, the seat prompt is shown, and the
                // player leaves if the leave toggle is already selected.
                if ((state & 0x80) > 0) {
                    _cat.debug("updatePlayerState()::if(state & PlayerStatus.NONE) > 0");
                  leftButtonSit.setEnabled(false);
                  setInfoLabelText(Bundle.getBundle().getString("sit.your.player") );
                  leftButtonCasherSetEnabled(false);
                  cardShowInfo();
                  leaveIfNeeded();
                    }
                    else if((state & 0x1000) > 0){
                    _cat.debug("updatePlayerState()::if((state & (PlayerStatus.NEW|PlayerStatus.NEWINACTIVE)) > 0)");
                  LobbyTableModel tableModel = clientCasinoController.model.getLobbyTable();
                  leftButtonSit.setEnabled(true);
                  leftButtonSit.setText(bundle.getString("sitout"));
                  leftButtonSit.getModel().setSelected(false);

                  setInfoLabelText(Bundle.getBundle().getString("info.joined"));

                  double playerChips = clientCasinoController.getPlayerChips();
                  double moneyMax = tableModel.getMaxBuyIn();
                  _cat.info("moneyMax = "+moneyMax);

                  leftButtonCasherSetEnabled(playerChips < moneyMax || moneyMax == 0);
                  showChecks();
                  cardShowInfo();
                }else if((state & 0x4000) > 0){
                    if(state>0){
                         leftButtonSit.setText(bundle.getString("sitin"));
                         leftButtonSit.getModel().setSelected(true);
                        setInfoLabelText(Bundle.getBundle().getString("info.sitinnextgame"));
                    }
                    else{
                        leftButtonSit.setText(bundle.getString("sitout"));
                        leftButtonSit.getModel().setSelected(false);
                    }
                    showChecks();
                }else if ((state & 0x210000) > 0 ) {
                    _cat.debug("updatePlayerState()::if((state & (PlayerStatus.SITTINGOUT)) > 0 )");
                  leftButtonSit.setEnabled(true);
                  if(((state & 0x10000) > 0) &&
                     ((state & 0x200000) == 0)){
                    
                    leftButtonSit.setText(bundle.getString("sitout"));
                                        
                    leftButtonSit.getModel().setSelected(true);
				    setInfoLabelText(Bundle.getBundle().getString("info.sitoutnextgame"));
                    cardShowButton();                    
                  }
                  else {
                    leftButtonSit.setText(bundle.getString("sitin"));
					if ( leftButtonSit.getModel().isSelected() )
                        leftButtonSit.getModel().setSelected(false);
                    setInfoLabelText(Bundle.getBundle().getString("info.tositin"));
                  }
                  disibleChecks();
                }else if ( PlayerStatus.isActive(state) ) {
                    _cat.debug("updatePlayerState()::if(PlayerStatus.isActive(state))");
                  leftButtonSit.setEnabled(true);
                  leftButtonCasherSetEnabled(false);
                  leftButtonSit.setText( bundle.getString("sitout"));

					leftButtonSit.getModel().setSelected(false);
                }
                else {
                    _cat.fatal("Unknown client player state: "+ state);
                }
                normalizePanel();                
                	
        		SoundManager.loopTest();
        		
	  stopTimers();
                }
    

		  /**
		   * Exits the table only when the leave toggle is selected; the null checks allow this
		   * call before the buttons exist.
		   */
		  protected void leaveIfNeeded() {
			  if (leftButtonLeave != null && leftButtonLeave.getModel() != null ) {
				  if (leftButtonLeave.getModel().isSelected()) {
		            	clientCasinoController.tryExit();
	            	}
				}
		  }

        /**
         * Non-tournament tables are left unchanged. While a tournament runs, sit and leave are
         * hidden, and they are shown again when it is not running.
         */
        public void checkTournamentButtons(boolean isTournament, boolean isTournamentRun) {
            if (!isTournament) {
                return;
            }
            if(isTournamentRun){
                _cat.info("  isTournamentRun ----!");
                    if(leftButtonSit.isVisible()){
                        leftButtonSit.setVisible(false); 
                    }
                    if(leftButtonLeave.isVisible()){
                        leftButtonLeave.setVisible(false);
                    }
            }
            else
            {
                _cat.info("! isTournamentRun ----!");
                if(!leftButtonSit.isVisible()){
                        leftButtonSit.setVisible(true);
                    }
                    if(!leftButtonLeave.isVisible()){
                        leftButtonLeave.setVisible(true);
                    }
            }
        }

        protected void leftButtonCasherSetEnabled(boolean state) {
            if (clientCasinoController == null) {
                return;
            }
            if (!clientCasinoController.clientRoom.isTournamentGame()) {
            }
        }

        /**
         * Both always answer false.
         */
        public boolean haveToSitOut() {return false;}
		public boolean haveToLeave() {return false;}

		/**
		 * Builds a skinned button with normal, rollover and disabled images and no selected image.
		 * The key listener lets digit keys typed while it has focus reach keyTyped. Returns null
		 * if creation throws.
		 */
		protected JButton createButton(String label){
	    	try{
                JButton button = new MyJButton( label, 
                                                Utils.getIcon("images/bottonPanelButton1.gif") , 
                                                Utils.getIcon("images/bottonPanelButton2_.gif"), 
                                                null, 
                                                Utils.getIcon("images/bottonPanelButton3.gif"));
				button.addKeyListener(this);
                    return button;
            }catch(Exception e){_cat.fatal("BottonPanel.createButton", e); return null;}
	 	}
	 	
	 	/**
	 	 * Plain button for the action slots; the label argument is ignored because getBetRequest
	 	 * supplies icons and names later.
	 	 */
	 	protected JButton createButton1(String label){
	    	try{
                JButton button = new JButton();				
				button.addKeyListener(this);
                    return button;
            }catch(Exception e){_cat.fatal("BottonPanel.createButton", e); return null;}
	 	}
                
                /**
                 * Arrow-image buttons for bingo paging; the label argument is ignored and the same
                 * image serves every state.
                 */
                protected JButton createButtonNext(String label){
	    	try{
                JButton button = new MyJButton("", 
                                                Utils.getIcon("images/arrow_next.png") , 
                                                Utils.getIcon("images/arrow_next.png"), 
                                                null, 
                                                Utils.getIcon("images/arrow_next.png"));
				button.addKeyListener(this);
                    return button;
            }catch(Exception e){_cat.fatal("BottonPanel.createButton", e); return null;}
	 	}
                
                protected JButton createButtonPrev(String label){
	    	try{
                JButton button = new MyJButton("", 
                                                Utils.getIcon("images/arrow_prev.png") , 
                                                Utils.getIcon("images/arrow_prev.png"), 
                                                null, 
                                                Utils.getIcon("images/arrow_prev.png"));
				button.addKeyListener(this);
                    return button;
            }catch(Exception e){_cat.fatal("BottonPanel.createButton", e); return null;}
	 	}

        protected JToggleButton createToggleButton(String label) {
            try {
                JToggleButton button = new MyJToggleButton(label
                        , Utils.getIcon("images/bottonPanelButton1.gif")    // normal
                        , Utils.getIcon("images/bottonPanelButton2_.gif")   // rollover
                        , null                                      // selected
                        , Utils.getIcon("images/bottonPanelButton3.gif"));  // disabled
				button.addKeyListener(this);
                return button;
            }catch(Exception e) {_cat.fatal("BottonPanel.createToggleButton", e); return null;}
        }
        
        /**
         * The auto-scroll box read by textAreaAppend and removeBlocks, shown with separate
         * unchecked and checked images.
         */
        private JCheckBox createCheckBox(String label){
              try {
                JCheckBox checkBox = new MyJCheckBox(label
                        , Utils.getIcon("images/check01.gif")    // normal
                        , Utils.getIcon("images/check02.gif")); // selected
             
				checkBox.addKeyListener(this);
                checkBox.addActionListener (new ActionListener() {
					public void actionPerformed(ActionEvent e) {
                        JCheckBox box = (JCheckBox)e.getSource();
                        box.isSelected();
					}
                });


                return checkBox;
            }catch(Exception e) {_cat.fatal("BottonPanel.createToggleButton", e); return null;}              
        }

        /**
         * Static because field initializers call it. The seat prompt text is shown in yellow and
         * every other label in light grey.
         */
        private static JLabel createLabel(String boundleLabel) {
            ResourceBundle bundle = Bundle.getBundle();
            String text = bundle.getString(boundleLabel);
            JLabel label = new JLabel(text);

            if (text.equalsIgnoreCase(bundle.getString("sit.your.player"))) {
                label.setForeground(Color.YELLOW);
            } else {
                label.setForeground(new Color(196,196,196));
            }

            return label;
        }

        private static JLabel createNonBoundleLabel() {
            JLabel label = new JLabel();
            label.setForeground(new Color(196,196,196));

            return label;
        }
        /**
         * Label showing the bundle text with the colon suffix, in the same grey as ordinary
         * labels.
         */
        private static JLabel createInfoLabel(String boundleLabel) {
            JLabel label = new JLabel(getInfoLabel(Bundle.getBundle().getString(boundleLabel)));
            label.setForeground(new Color(196,196,196));
            return label;
        }


        /**
         * Creates every button that panelInit lays out, plus the text area. It must run before any
         * code that attaches listeners or bounds to them, because those fields start out null.
         */
        private void createButtons() {          
            speakButton				= createButton( Bundle.getBundle().getString("speak"));
            buttonOk				= createButton( Bundle.getBundle().getString("ok"));
            buttonCancel			= createButton( Bundle.getBundle().getString("cancel"));
            muteButton				= new JToggleButton();
            
            //bingo specific
            centerButtonBuy				= createButton( Bundle.getBundle().getString("buytickets") );
            centerButtonGetTickets	= createButton( Bundle.getBundle().getString("gettickets") );
            centerButtonNextTick	= createButtonNext( Bundle.getBundle().getString("nexttickets") );
            centerButtonPrevTick	= createButtonPrev( Bundle.getBundle().getString("prevtickets") );

            leftButtonLobby			= createButton( Bundle.getBundle().getString("lobby"));         
            leftButtonSit			= createToggleButton( Bundle.getBundle().getString("sitin")); 
            leftButtonLeave			= createToggleButton( Bundle.getBundle().getString("leave" ));
            leftButtonCasher		= createButton( Bundle.getBundle().getString("buychips"));  
            leftButtonCasher.setFont( Utils.boldFont );

            rightButtonText			= createToggleButton( Bundle.getBundle().getString("text").toUpperCase()	);
            rightButtonChat			= createToggleButton( Bundle.getBundle().getString("chat").toUpperCase());
            rightButtonBoth			= createToggleButton( Bundle.getBundle().getString("both").toUpperCase());
            checkScrollList   = createCheckBox( Bundle.getBundle().getString("auto.scroll"));
            checkScrollList.setOpaque(false);

            // Replaces each slot with a plain button that has this panel as key listener.
            for(int i = 0; i < buttons.length;i++){
                buttons[i]	= createButton1("");
            }
            // The log view is read-only and not focusable, so typed keys go to the buttons and
            // keyTyped rather than into the log.
            textArea				= new JTextArea();
            textArea.setLineWrap( true );
            textArea.setWrapStyleWord(true);
            textArea.setEditable( false );
            textArea.setFocusable( false );
            textArea.setOpaque(false);
            textArea.setBorder( null );
        }

        /**
         * Input and error labels start with a single space and are centred in grey.
         */
        private void createLabels() {
            inputLabel = new JLabel(" ");
            inputLabel.setHorizontalAlignment(SwingConstants.CENTER);
            errorLabel = new JLabel(" ");
            errorLabel.setHorizontalAlignment(SwingConstants.CENTER);
            Color color = new Color(196,196,196);
            inputLabel.setForeground(color);
            errorLabel.setForeground(color);
        }

        //UpdateLookAndFeel
	protected void updateLookAndFeel() {
	        try {
	                MetalLookAndFeel.setCurrentTheme(new PokerRoomColorTheme());
	                UIManager.setLookAndFeel("javax.swing.plaf.metal.MetalLookAndFeel");
	        }catch(Exception ex) {
	                _cat.fatal("Failed loading L&F: (BottonPanel)", ex);
	        }
	}
	
	/**
	 * A negative player number means the player has no seat and nothing is sent; otherwise the
	 * message goes out prefixed with the player's name and ": ".
	 */
	protected void userSendChat( int playerNo ) {
		if ( playerNo >= 0 ) {			
			tableProxySendToServer(new ChatAction(playerNo, clientCasinoController.model.getClientPlayerName()+": "+chatField.getText())) ;
		}
	}

	/**
	 * Sends the chat text for the client's seat, clears the field even when nothing was sent, and
	 * returns focus to the Speak button.
	 */
	class chatAdapter implements ActionListener {
		public void actionPerformed( ActionEvent e ) {
			Object o = e.getSource();
			if ( !(o instanceof JButton) ) {
				return;
			}
			JButton button = (JButton)o;
			if ( button == speakButton ) {
            	int playerNo = clientCasinoController.getPlayerNo();
               	userSendChat( playerNo );
               	chatField.setText( "" );                
			    button.requestFocusInWindow();
			}
		}
	}

	
	/**
	 * Specialized <code>SliderUI </code> to change the slider colors.
	 */
  class MySliderUI extends BasicSliderUI{
        private Color firstColor = new Color(153,102,51);
        private Color secondColor = new Color(87,44,26);
        private Color lineColor = new Color(124,126,124);
		  public MySliderUI(JSlider b){
             super(b);
             b.setBackground(firstColor);
          }
           protected Color getFocusColor(){return secondColor;}
           protected Color getHighlightColor(){return secondColor;}
           protected Color getShadowColor(){return secondColor;}
        }
        
        /**
         * Keys 1 to 4 click slots 0 to 3 when that slot is visible. Any other key goes into the
         * chat field, but only while slot 0 is hidden. For example, '3' with only slots 0 and 1
         * visible does nothing, because slot 0 is visible.
         */
        public void keyTyped(KeyEvent e) {
            char ch = e.getKeyChar();
            if(ch == '1' && buttons[0].isVisible()){                
                buttons[0].doClick();
            }
            else if(ch == '2' && buttons[1].isVisible()){
                buttons[1].doClick();
            }
            else if(ch == '3' && buttons[2].isVisible()){
                buttons[2].doClick();
            }
            else if(ch == '4' && buttons[3].isVisible()){
                buttons[3].doClick();
            }
            else if( !buttons[0].isVisible() ){
                chatField.requestFocusInWindow();
                chatField.setForeground(Color.yellow);                
                chatField.setText( chatField.getText() + ch);
                chatField.setForeground(Color.white);
            }
        }

    public void keyPressed(KeyEvent e){
    }
    public void keyReleased(KeyEvent e) {
    }

    /**
     * A prompt shown on the input card; ok reports whether the answer was accepted, and cancel
     * abandons it.
     */
    abstract class Request {
        abstract boolean ok();
	abstract void cancel();
    }

    /**
     * Shows the input card with the text field for prompts that need a typed value.
     */
    private void requestString(Request request) {
        cardLayout.show( cardDisplayPanel, CARD_INPUTDIALOG );
        inputField.setVisible( true );
        errorLabel.setText(" ");
        this.request = request; 
    }
	
	/**
	 * Shows the input card without the text field, for yes or no prompts such as blinds and
	 * showdown.
	 */
	private void requestAnswer(Request request) {
        cardLayout.show( cardDisplayPanel, CARD_INPUTDIALOG );
        chatPanelSetVisible(false);
        inputField.setVisible( false );        
        this.request = request;
	}

        /**
         * Typed buy-in prompt; the constructor fills the label and proposes the whole bankroll
         * with the text selected so typing replaces it.
         */
        class MoneyRequest extends Request {
        int place;
        double _bankRoll;
        double moneyMin;
        double moneyMax;

            MoneyRequest(int place, double bankRoll, double moneyMin, double moneyMax) {
                super();
                new Exception().printStackTrace();

                this.place = place;
                this._bankRoll = bankRoll;
                this.moneyMin = moneyMin;
                this.moneyMax = moneyMax;
                inputLabel.setText( bundle.getString("how.much.money") + " " +
                SharedConstants.chipToMoneyString(bankRoll) + " "+
                bundle.getString("you.want.use")+"?"+"\n" +
                bundle.getString("min.buyin") + SharedConstants.chipToMoneyString(moneyMin));
                inputField.setText("" + bankRoll);
                inputField.setSelectionStart(0);
                inputField.setSelectionEnd(inputField.getText().length());
                inputField.requestFocusInWindow();
            }

            /**
             * Accepts a value from moneyMin to the bankroll and returns true without sending
             * anything. For example, with bankroll 200 and min 50, "30" and "250" show the afford
             * message, and "abc" shows invalid number; any failure returns to the info card.
             */
            boolean ok() {
                double value=-1;
                boolean flag = true;
                String choice =	inputField.getText();
                if (choice== null )
                    return false;
                try {
                    value = Double.parseDouble(choice);
                    if(value > _bankRoll || value < moneyMin) {
                        throw new Exception( bundle.getString("you.cant.afford") + ": "
                            + SharedConstants.chipToMoneyString(_bankRoll) );
			} 
                    return true;
		}catch(NumberFormatException nfe) {
                    setInfoLabelText(bundle.getString("invalid.number"));
                    flag = false;
                    cardShowInfo();
		}catch(Exception e) {
                    setInfoLabelText(e.getMessage());
                    flag = false;
                    cardShowInfo();
		}
		chatPanelSetVisible(false);
                return false;
            }

            /**
             * Restores the seat prompt and the info card.
             */
            void cancel() {
                setInfoLabelText(Bundle.getBundle().getString("sit.your.player"));
                cardShowInfo();
            }
    }

        /**
         * Sets the info text in yellow when it equals the seat prompt and in grey otherwise.
         */
        private void setInfoLabelText( String text ){
            infoLabel.setText( text );
            if (text.equalsIgnoreCase(bundle.getString("sit.your.player"))) {
                infoLabel.setForeground(Color.YELLOW);
            } else {
                infoLabel.setForeground(new Color(196,196,196));
            }
        }
    
	
	/**
	 * Asks how many more chips to bring to the table and sends a CashierAction for the amount.
	 * Chips already above the table maximum, or chips plus bankroll below the minimum, stop it
	 * before the dialog appears. Every failure is shown in a message dialog.
	 */
	private void newCashierRequest( double bankRoll, double moneyMin, double moneyMax, boolean limitGame ) {
		_cat.debug("This is a " + (limitGame?" limit ":" NL/PL ") + "game ");
		StringBuffer sb = new StringBuffer().append("<html>").append(bundle.getString("how.much.money"));
		sb.append(" ").append(SharedConstants.chipToMoneyString(bankRoll)).append(" ");
		sb.append( bundle.getString("you.want.use")).append("?<br>") .append(bundle.getString("min.buyin"));
		sb.append(" ").append(SharedConstants.chipToMoneyString(moneyMin));
		if (moneyMax > 0 && !limitGame )
			sb.append("<br>").append( bundle.getString("max.buyin") ).append(" ").
			append(SharedConstants.chipToMoneyString(moneyMax));
		else
			sb.append("<br>").append( bundle.getString("max.buyin") ).append(" ").
			append(SharedConstants.chipToMoneyString(bankRoll));
		sb.append("</html>");
			
		String choice = null;
		double playerChips = clientCasinoController.getPlayerChips();
		double allMoneyMax = playerChips + bankRoll;
		try{

			if(moneyMax > 0 && moneyMax < playerChips) {
				throw new Exception( bundle.getString("too.many.money") );
				}
			if(allMoneyMax < moneyMin) {
				throw new Exception( bundle.getString("too.little.money") );
			}
			String prompt = new StringBuilder( "<html>" ).append(bundle.getString("how.much.money")).
				append( " (" ).append( SharedConstants.chipToMoneyString(bankRoll) ).append( ") " ).
						append( bundle.getString("you.want.use")).append( "?</html>" ).toString();
			// The proposed value tops the player up to the maximum when one is set; e.g. 40 chips
			// with max 200 proposes 160.0. Without a maximum it proposes the current chip count.
			String initalValue = Double.toString( moneyMax > 0 && allMoneyMax >= bankRoll ?
				moneyMax - playerChips :  playerChips );

			choice = MessageFactory.getStringWindowMany(skin,
				bundle.getString("cashier.request"),
				sb.toString(),
				initalValue,
				this.clientCasinoController.clientRoom.lobbyFrame,
				this.clientCasinoController.clientRoom.getLobbyServer());

			if(choice == null)
				return;
				
			double value    = Double.parseDouble(choice);
			
			if(value > bankRoll) {
                            throw new Exception( bundle.getString("you.cant.afford") + ": "
                        		+ SharedConstants.chipToMoneyString(bankRoll) );
			}
            if(value < 0 ) {
				throw new Exception( bundle.getString("you.cant.negative") );
			}
            // Bounds apply to chips plus the new amount. For example, with 40 chips, min 100 and
            // max 200, 50 fails as too little (at least 60 is needed), 170 fails as too big (at
            // most 160), and 100 is sent.
            double moneySum = playerChips + value;
            if(moneySum < moneyMin) {
				throw new Exception( MessageFormat.format( bundle.getString("value.too.little"), 
				SharedConstants.chipToMoneyString(value),
				SharedConstants.chipToMoneyString( moneyMin-playerChips )  ) );
			}
			if(moneyMax > 0 && moneySum > moneyMax) {
				throw new Exception( MessageFormat.format( bundle.getString("value.too.big"),
				SharedConstants.chipToMoneyString( value ), SharedConstants.chipToMoneyString( moneyMax-playerChips ) ) );
			}
			tableProxySendToServer(new CashierAction( clientCasinoController.getPlayerNo(), value));
            leftButtonCasherSetEnabled(true);
		}catch(NumberFormatException nfe) {            
			JOptionPane.showMessageDialog(this.clientCasinoController.clientRoom, "<html>" + bundle.getString("invalid.number") + "</html>");			  				
			leftButtonCasherSetEnabled(true);
		}catch(Exception e) {
			JOptionPane.showMessageDialog(this.clientCasinoController.clientRoom, "<html>" + e.getMessage() + "</html>");			  
			leftButtonCasherSetEnabled(true);			
		}
	}

    /**
     * Input-card version of the cashier prompt; the constructor checks the same limits as
     * newCashierRequest and switches to the info card with the reason when one fails.
     */
    class CashierRequest extends Request {
		private double allMoneyMax;
        private double playerChips;
        private double moneyMax;
        private double moneyMin;
		private double moneyAll;

        CashierRequest(double moneyAll, double moneyMin, double moneyMax) {
            super();
            this.moneyAll = moneyAll;
            this.moneyMin = moneyMin;
            this.moneyMax = moneyMax;
            playerChips = clientCasinoController.getPlayerChips();
            allMoneyMax = playerChips + moneyAll;
            try{
                if(moneyMax > 0 && moneyMax < playerChips) {
                    throw new Exception( bundle.getString("too.many.money") );
                        }
                if(allMoneyMax < moneyMin) {
                    throw new Exception( bundle.getString("too.little.money") );
                }
                inputLabel.setText( bundle.getString("how.much.money") +
                        "(" + SharedConstants.chipToMoneyString(moneyAll) + ")" +
                        bundle.getString("you.want.use") + "?" );
                        inputField.setText( "" +
                        (moneyMax > 0 && allMoneyMax >= moneyAll ?
                            moneyMax - playerChips : playerChips) );
                inputField.setSelectionStart(0);
                inputField.setSelectionEnd(inputField.getText().length());
                inputField.requestFocusInWindow();
            }catch(Exception e) {                                            
                setInfoLabelText(e.getMessage());
                cardShowInfo();
            }
        }

        /**
         * Leaves the dialog first, then checks the typed amount against the bankroll and the
         * table's min and max after adding the chips held. On success it sends a CashierAction and
         * shows the join text; on failure it shows the reason on the info card.
         */
        boolean ok() {
                normalizePanel();
			String choice = inputField.getText();
            double value = -1;

            if (choice== null) {
                    return false;
            }

            try {
                value = Double.parseDouble(choice);

                if(value > moneyAll) {
                    throw new Exception( bundle.getString("you.cant.afford") + ": "
                    + SharedConstants.chipToMoneyString(moneyAll) );
                }

                double moneySum = playerChips + value;                
                if(moneySum < moneyMin) {
                    throw new Exception( MessageFormat.format( bundle.getString("value.too.little"),
                    SharedConstants.chipToMoneyString(value),
                    SharedConstants.chipToMoneyString(moneyMin - playerChips)  ) );
                }
                if(moneyMax > 0 && moneySum > moneyMax) {
                        throw new Exception( MessageFormat.format( bundle.getString("value.too.big"),
                        SharedConstants.chipToMoneyString(value), SharedConstants.chipToMoneyString(moneyMax - playerChips) ) );
			}
    			tableProxySendToServer(new CashierAction( clientCasinoController.getPlayerNo(), value));
                setInfoLabelText(bundle.getString("join.your.player"));
                return true;
			}catch(NumberFormatException nfe) {
                    setInfoLabelText(bundle.getString("invalid.number"));
                }catch(Exception e) {
                    setInfoLabelText(e.getMessage());
                }
            cardShowInfo();
            chatPanelSetVisible(false);
            return false;
		}

        void cancel() {
            normalizePanel();
        }
	}

    /**
     * Cancel and OK both forward to the pending prompt if there is one and then move focus to the
     * sit toggle.
     */
    protected void userPressCancel() {
        if(request != null) {
            request.cancel();
        }
        leftButtonSit.requestFocusInWindow();
    }

    protected void userPressOk() {
        if (request != null) {
            request.ok();
        }
        leftButtonSit.requestFocusInWindow();
    }

        /**
         * Blind requests not yet answered; each BlindRequest adds its request here, and one answer
         * covers all of them.
         */
        ArrayList requests = new ArrayList();

        /**
         * Yes or no prompt for blinds or showdown. With more than one queued request the label
         * asks about both blinds.
         */
        class BlindRequest extends Request {
        BetRequestAction bra;
        boolean doShowdown;

            BlindRequest(BetRequestAction bra, String s, boolean doShowdown) {
                super();

                this.bra    = bra;
                this.doShowdown = doShowdown;
                requests.add(bra);

                inputLabel.setText(
                        (doShowdown ? bundle.getString(s) :
                        bundle.getString("do.pay")+" "
                        + (requests.size() > 1 ? bundle.getString("both.blinds") : bundle.getString(s) )
                        ) + "?");

                buttonOk.requestFocusInWindow();
            }

            /**
             * Accepting sends each queued request back with amount 1.0 and the current guid, then
             * empties the queue and restores the last card.
             */
            boolean ok() {
                
                for (Iterator it = requests.iterator(); it.hasNext();) {
                    bra = (BetRequestAction)it.next();
					BettingAction ba = new BettingAction( bra.getId(), bra.getTarget(), 1.0 );
                    ba.setGuid(guid);
                    tableProxySendToServer(ba);
                }
                chatPanelSetVisible(false);
                requests.clear();
                normalizePanel();
                return true;
            }

            /**
             * Declining sends amount 0.0 for each queued request; for a showdown it also clears
             * the named player's cards, as mucking does.
             */
            void cancel() {
                for (Iterator it = requests.iterator(); it.hasNext();) {
                    bra = (BetRequestAction)it.next();
					BettingAction ba = new BettingAction( bra.getId(), bra.getTarget(), 0.0 );
                    ba.setGuid(guid);
					tableProxySendToServer(ba);
                    if (doShowdown)
                    {
                        clientCasinoController.model.players[bra.getTarget()].clearCards();
                    }
				}
                requests.clear();
                normalizePanel();
            }
    
	    }  
	    
	    /**
	     * Bingo pre-start countdown. The starting figure is getIntervals() times 60, lowered to
	     * the delta to the table's start date when that delta is positive and smaller. The timer
	     * ticks once a second. The model only receives values once fewer than 26 remain, each
	     * reduced by 5, and the timer stops once fewer than 5 remain. For example, 30 gives model
	     * values from 20 down to -1 over ticks 5 to 26.
	     */
	    public void setTimerInterval(){
	    	// counts down each second until the table starts
	    	long diffOfStart = BingoUtils.delta(((LobbyBingoModel) clientCasinoController.model.getLobbyTable()).getDate(), new Date());
	    	int tempIntervals = ((LobbyBingoModel) clientCasinoController.model.getLobbyTable()).getIntervals() * 60; 
	    	if(tempIntervals > diffOfStart && diffOfStart > 0){
	    		tempIntervals = (int)diffOfStart;
	    	}
	    	final int intervals = tempIntervals;
		    timerInterval = new Timer(1000, new ActionListener() {
		         int count = 1;         	
		         public void actionPerformed( ActionEvent e) {
		        	 int diff = intervals - count;
		        	 if(diff < 26){
		        		 ((ClientBingoModel) clientCasinoController.model).doUpdateTimer(diff - 5);
		        	 }
		        	 if(diff < 5){
		        	 	timerInterval.stop();
		        	 }
		        	 count++;
		         }

		    });		         
		    timerInterval.start();		         
	    }

        /**
         * Every outgoing action is addressed to this room's id through the shared server proxy.
         */
        public void tableProxySendToServer(Object o) {
            _cat.debug("Send response to server " + o.getClass().getName() + ", " + o);
            _serverProxy.sendToServer(clientCasinoController.clientRoom.getId(), o);
        }
		
        /**
         * Scales the shared blackjack icons by the ratio of the real screen to the design size. At
         * design size, the deal images become 80 by 45 and the rest 60 by 45. On a screen 1.5
         * times as wide they become 120 and 90 wide.
         */
        private void setMaxAll() {
            
            Toolkit toolkit = Toolkit.getDefaultToolkit();

		scrnsize = toolkit.getScreenSize();

		double tempH = scrnsize.height;
		double tempW = scrnsize.width;

		double maxHeight = tempH /(double)ClientConfig.DEFAULT_SCREEN_HEIGHT;
		double maxWidth = tempW /(double)ClientConfig.DEFAULT_SCREEN_WIDTH;

		int size = 60;
		
            hit_r.setImage(hit_r.getImage().getScaledInstance((int) (size * maxWidth), (int) (45 * maxHeight), Image.SCALE_SMOOTH));
            stand_r.setImage(stand_r.getImage().getScaledInstance((int) (size * maxWidth), (int) (45 * maxHeight), Image.SCALE_SMOOTH));
            deal_r.setImage(deal_r.getImage().getScaledInstance((int) (80 * maxWidth), (int) (45 * maxHeight), Image.SCALE_SMOOTH));
            double_r.setImage(double_r.getImage().getScaledInstance((int) (size * maxWidth), (int) (45 * maxHeight), Image.SCALE_SMOOTH));
            split_r.setImage(split_r.getImage().getScaledInstance((int) (size * maxWidth), (int) (45 * maxHeight), Image.SCALE_SMOOTH));
            insurance_r.setImage(insurance_r.getImage().getScaledInstance((int) (size * maxWidth), (int) (45 * maxHeight), Image.SCALE_SMOOTH));

            hit_s.setImage(hit_s.getImage().getScaledInstance((int) (size * maxWidth), (int) (45 * maxHeight), Image.SCALE_SMOOTH));
            stand_s.setImage(stand_s.getImage().getScaledInstance((int) (size * maxWidth), (int) (45 * maxHeight), Image.SCALE_SMOOTH));
            deal_s.setImage(deal_s.getImage().getScaledInstance((int) (80 * maxWidth), (int) (45 * maxHeight), Image.SCALE_SMOOTH));
            double_s.setImage(double_s.getImage().getScaledInstance((int) (size * maxWidth), (int) (45 * maxHeight), Image.SCALE_SMOOTH));
            split_s.setImage(split_s.getImage().getScaledInstance((int) (size * maxWidth), (int) (45 * maxHeight), Image.SCALE_SMOOTH));
            insurance_s.setImage(insurance_s.getImage().getScaledInstance((int) (size * maxWidth), (int) (45 * maxHeight), Image.SCALE_SMOOTH));
        }
	}
