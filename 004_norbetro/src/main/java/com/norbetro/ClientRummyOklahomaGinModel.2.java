package com.norbetro;

import com.alredor.game.util.Card;
import com.norbetro.actions.Action;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.server.ServerProxy;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.ImageIcon;

/**
 * Client-side model of the Oklahoma Gin rummy table: card and animation images,
 * the move timer and the table-info holder.
 */
public class ClientRummyOklahomaGinModel extends ClientCasinoModel {
	double maxWidth;
	double maxHeight;

	private ClientCasinoView view = null;
    protected RummyOklahomaGinRoomSkin skin;

    /**
     * Static flags are shared by every instance of this model within the client.
     */
    static boolean flagResponseAwaited = false;
    static boolean flagPlayerKickedOut = false;

	int[] meldNo;

	static String plyMelded = "";

	int[] firstcount;
	int[] firstCardPos;
	int indexfrstcount;

	private String gameHistString = "";

	private Boolean addGameHistory = false;
	private Boolean playerScoreHistory = false;

	static boolean meldString = false;
	static boolean invalid = false;
	static boolean tableFull = false;

    private boolean isMaximized = false;

	private String allRoundResultStr = null;

	/**
	 * Starting value of the move timer, counted down once per clock tick.
	 */
	private static int counterMovesVal = 300;

	ImageIcon[] imgAnimation0, imgAnimation1, imgAnimation2, imgAnimation3,
			imgAnimation4, imgAnimation5;
	ImageIcon[][] imgAnimation;

	static ArrayList<String> playerPts_0 = null;
	static ArrayList<String> playerPts_1 = null;
	static ArrayList<String> playerPts_2 = null;
	static ArrayList<String> playerPts_3 = null;
	static ArrayList<String> playerPts_4 = null;
	static ArrayList<String> playerPts_5 = null;

	static int indexCardDisplay = 1;
	static int indexCardCounter = 0;
	static int indexX = 0;

	ArrayList<Integer> arrDealingOrder = null;
	ArrayList<Integer> arrPositionUsed = null;

	static int indexXPosition = 0;
	static int indexCardDisplayPosition = 0;
	static boolean isKnocked = false;
	static boolean isGin = false;

	private int cardWidth = 30;
	private int cardHeight = 45;

	static ImageIcon[] avatars, closedCards;
	static ArrayList<ImageIcon> arrImage, oldarrImage, arrImageWinner;

	static byte clickedNo;
	static ArrayList arrMultiSelectedCardPosition;
	static ArrayList arrMulti;

	boolean isMultiSelect = false;
	boolean isSorted = false;
	boolean groupsFull = false;
	boolean isPtsDouble = false;

	static byte validMeldCard;

	private static int _gid, _grid, _pos;

	private String _declareString = "test";

	private boolean isCommiteDeclare = false;

	private static int _selectedMove;

	private static int _nextMovePos;
	private static int _winnerPos;
	private static int _knockingPlyrId;
	private static int _validDeclPlyID;
	private static int _nextMoves;
	private static double _nextMoveAmt;

	private static int _playerCount;
	private static String[] _playerDetails;

	private static int _lastMovePos;
	private static String _lastMoveStr;

	static long _lastMoveSentTime;

	static ArrayList<ImageIcon> arrFixDealerCards;

	static String playingCards;
	static boolean flagCardFromDiscardPile = false;

	int index = 0;

	static int playChooseCardSound;
	static long playChooseCardSoundTime;
	static int reqForPenaltyInfoSent;
	static String dispPenalString;

	private static boolean[] posUsed;
	private static int playerActiveOnTable;

	static double penaltyAmt;
	private static int _counterMoves;
	private static long _listEstTime;

	static boolean isGameOn;

	int winnerImgIndex = 0;

	static int isCardsShown;
	static ImageIcon[] winnerImg;
	static boolean isWinnerImgDone;

	private static boolean _tableOpen;
	private static int _isPlayer;
	private static boolean flagTimerRun;
	private static ClockThread clockie;

	static int _dealerPos;
	static int _rummyPlyrPos;

    CardNameField JcardName = new CardNameField();

    public Table500Info[] _tablesInfo = null;

    static int[] arrValidInvalid;

    // Counts the move timer down once per second while the timer runs.
    private class ClockThread implements Runnable {
        public void run() {
            // flagTimerRun is static, so clearing it in clearWaitingList stops the clock loop of
            // every instance after its current sleep ends.
            while (ClientRummyOklahomaGinModel.flagTimerRun) {
                try {
                    Thread.currentThread();
                    Thread.sleep(1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The counter only decrements while flagTimerChange is set. It is clamped at 0 so
                // that a clock left running never drives it negative.
                if(ClientRummyOklahomaGinModel.flagTimerChange){
                	_counterMoves--;
                	if(_counterMoves < 0)
                		_counterMoves = 0;
                }
                
            }

        }
    }
    /**
     * Summary of one lobby table. A TID of -1 marks an entry that has not been filled in yet.
     */
    public class Table500Info {

        private int _tid;
        private int _maxPlayers = 0;

        private double _ante, _moveAmt;
        private int _countCurrentPlayers = 0;
        private String _detailsCurrentPlayers;
        public int _limit = 0;
        public boolean _valid = false;
        private double _points;

        public Table500Info() {
            this._tid = -1;

        }
        public int getTID() {
            return this._tid;
        }
        public void setTID(int tid) {
            this._tid = tid;
        }

        public void setPoints(double points) {
            this._points = points;
        }
        public double getPoints() {
            return this._points;
        }
        public int getMaxPlayers() {
            return this._maxPlayers;
        }
        public void setMaxPlayers(int max) {
            this._maxPlayers = max;
        }
        public double getAnte() {
            return this._ante;
        }
        public void setAnte(double ante) {
            this._ante = ante;
        }
        public double getMoveAmt() {
            return this._moveAmt;
        }
        public void setMoveAmt(double amt) {
            this._moveAmt = amt;
        }
        public int getCountCurrentPlayers() {
            return this._countCurrentPlayers;
        }
        public void setCountCurrentPlayers(int count) {
            this._countCurrentPlayers = count;
        }
        public String getDetailsCurrentPlayers() {
            return this._detailsCurrentPlayers;
        }
        public void setDetailsCurrentPlayers(String str) {
            str.split("\\`");
            this._detailsCurrentPlayers = str;

        }

        public int getLimitType() {
            return this._limit;
        }
        public void setLimitType(int val) {
            this._limit = val;
        }

    }

    private void initGame() {

    	 
    	_gid = -1;
    	_grid = -1;

    	_nextMovePos = -1;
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

   	 
    	indexX = 0;
    	indexCardCounter = 0;
    	indexXPosition = 0;
    	indexCardDisplay = 1;
    	indexCardDisplayPosition = 0;
    	// arrPositionUsed must already exist. The constructor creates it before it calls initGame.
    	arrPositionUsed.clear();
    	winnerImgIndex = 0;

    	isGameOn = false;
    	// Resets the move timer to counterMovesVal, which is 300 ticks of about one second each.
    	_counterMoves = counterMovesVal;
    	playerActiveOnTable = 0;
    	playChooseCardSound = 0;
    	playChooseCardSoundTime = -1;

    	_selectedMove = -1;

    	reqForPenaltyInfoSent = 0;
    	dispPenalString = "";

    	flagCardFromDiscardPile = false;

    	isSorted = false;
    	isPtsDouble = false;
    	tableFull = false;

    	clickedNo = 0;

    	validMeldCard = -1;
    	isMultiSelect = false;

    	if (arrMultiSelectedCardPosition != null)
    		arrMultiSelectedCardPosition.clear();
    	if (arrFixDealerCards != null && !arrFixDealerCards.isEmpty())
    		arrFixDealerCards.clear();

    	groupsFull = false;

    	// posUsed must already hold at least 16 entries here. The constructor allocates it only
    	// when avatars is null, and it does so before calling initGame.
    	for (int i = 0; i < 16; i++) {
    		posUsed[i] = false;
    	}

    	_declareString = "test";
    	isKnocked = false;
    	isGin = false;

    	allRoundResultStr = null;
    	addGameHistory = false;
    	invalid = false;
    	playerScoreHistory = false;
    	isCommiteDeclare = false;
    	_validDeclPlyID = -1;
    	_knockingPlyrId = -1;
    	arrImage.clear();
    	// The meld tracking arrays are replaced with new ones on every game, sized for 30 card
    	// positions and 10 melds.
    	firstCardPos = new int[30];
    	firstcount = new int[30];
    	meldNo = new int[10];
    	indexfrstcount = 0;

    	for (int i = 0; i < 30; i++) {
    		// Thresholds grow in steps of 21: 21, 42, 63 and so on up to 630 for i = 29.
    		firstcount[i] = 21 * (i + 1);
    	}

    	plyMelded = "";
    	meldString = false;
    	arrValidInvalid = null;
    	
    }

    ImageIcon[] imgCards = null;

	/**
	 * Maps a card name to its slot in imgCards. Any name containing "--" maps to 52, the four
	 * joker names map to 53-56, and every other name is parsed by Card.
	 */
	public int getIndexFromCardName(String name) {
		// The "--" test comes first, so a name such as "--" never reaches the Card parser.
		if (!name.contains("--")) {
			if (name.compareTo("JO") == 0) {
				return 53;
			}

			if (name.compareTo("JO1") == 0) {
				return 54;
			}

			if (name.compareTo("JO2") == 0) {
				return 55;
			}

			if (name.compareTo("JO3") == 0) {
				return 56;
			}

            Card cr = new Card(name);
			return cr.getIndex();
		} else {
			return 52;
		}
	}

	/**
	 * Expects a deck index, 0-51 as used by the image loader. Backs and jokers have no Card index
	 * and are handled by name instead.
	 */
	public String getNameFromIndex(int index) {
		
        Card cr = new Card(index);
		return cr.toString();
	}

	public ClientRummyOklahomaGinModel() {	
	}

	public ClientRummyOklahomaGinModel(CasinoModel pokerModel,
			RummyOklahomaGinRoomSkin skin, ClientCasinoController owner,
			BottomPanel bottomPanel) {
		super(pokerModel);

		this.skin = skin;
		this.owner = owner;
		this.bottomPanel = bottomPanel;

		final PlayerModel[] playerModels = pokerModel.getPlayers();
		// Slot 0 of the casino model is taken as this client's own player. Its name is used in the
		// history header.
		playerModel = playerModels[0];
		players = new ClientPlayerController[playerModels.length];
		char sex = ' ';
		ServerProxy.getInstance();
		// A gender of 0 gives 'F' and any other non-negative value gives 'M'. A negative value
		// leaves the placeholder sex blank.
		if (ServerProxy._gender >= 0) {
			ServerProxy.getInstance();
			sex = (ServerProxy._gender == 0) ? 'F' : 'M';
		}

		// A seat with no PlayerModel gets a placeholder controller built from the skin and sex.
		// Filled seats wrap their model.
		for (int i = 0; i < playerModels.length; i++) {
			if (playerModels[i] != null) {
				players[i] = new ClientPlayerController(playerModels[i], skin,
						this.owner, i);
			} else {
				players[i] = new ClientPlayerController(skin, i, this.owner, sex);
			}
		}

		Toolkit toolkit = Toolkit.getDefaultToolkit();
		Dimension scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

		double w = scrnsize.width;
		double h = scrnsize.height;

		// Scale factors against a 1000 x 581 base layout. A 1920 x 1080 screen gives 1.92 and
		// about 1.86, so a 30 x 45 card is drawn at 57 x 83.
		maxWidth = w/1000;
		maxHeight =h/581;
		
		// Builds the HTML header for the game history, with a summary box followed by the column
		// titles of the score table.
		gameHistString = "<div align='right'>"
				+ "<table border='2' width='32%' bgcolor='#A9F5F2'>"
				+ "<tr><td width='100%'>Game Name :Oklahoma Gin Rummy</td>" + "</tr>"
				+ "<tr><td width='100%'>Player Name : " + playerModel.getName()
				+ " </td>" + "</tr>" + "<tr>"
				+ "<td width='100%'>Game ID :  " + owner.clientRoom.getId()
				+ " </td>" + "</tr>" + "</table>" + "</div>" + "<p>&nbsp;</p>"
				+ "<table border='2' width='100%' height='38' >"
				+ "<tr bgcolor='#F5A9A9'>"
				+ "<td width='2%' height='22'>Game No.</td>"
				+ "<td width='2%' height='22'>Round NO.</td>"
				+ "<td width='5%' height='32'>Bonus</td>"
				+ "<td width='5%' height='32'>Game Score</td>"
				+ "<td width='5%' height='32'>Total Pts Won</td>"
				+ "<td width='5%' height='32'>Game Bonus</td>"
				+ "<td width='5%' height='32'>Win Type</td>";

		// These lists are static. They are created only once and then shared by every later model.
		if (arrImage == null)
			arrImage = new ArrayList<ImageIcon>(30);
		if (oldarrImage == null)
			oldarrImage = new ArrayList<ImageIcon>(30);

		if (imgCards == null) {
			// There are 57 slots: 0-51 hold the deck in Card index order, 52 holds the card back
			// ("--"), and 53-56 hold JO, JO1, JO2 and JO3. This layout must match
			// getIndexFromCardName.
			imgCards = new ImageIcon[57];

			for (int index = 0; index < 52; index++) {
				String nameCard = getNameFromIndex(index);

				ImageIcon cardImg = Utils.getIcon("images/RummyOklahomaGin/cards/"
						+ nameCard + ".png");
				cardImg.setImage(Scalr.resize(cardImg, (int) (cardWidth * maxWidth),
						(int) (cardHeight * maxHeight), null));
				imgCards[index] = cardImg;
			}

			ImageIcon cardImg = Utils
					.getIcon("images/RummyOklahomaGin/cards/--.png");
			cardImg.setImage(Scalr.resize(cardImg, (int) (cardWidth * maxWidth),
					(int) (cardHeight * maxHeight), null));
			imgCards[52] = cardImg;

			cardImg = Utils.getIcon("images/RummyOklahomaGin/cards/JO.png");
			cardImg.setImage(Scalr.resize(cardImg, (int) (cardWidth * maxWidth),
					(int) (cardHeight * maxHeight), null));
			imgCards[53] = cardImg;
			cardImg = Utils.getIcon("images/RummyOklahomaGin/cards/JO1.png");
			cardImg.setImage(Scalr.resize(cardImg, (int) (cardWidth * maxWidth),
					(int) (cardHeight * maxHeight), null));
			imgCards[54] = cardImg;
			cardImg = Utils.getIcon("images/RummyOklahomaGin/cards/JO2.png");
			cardImg.setImage(Scalr.resize(cardImg, (int) (cardWidth * maxWidth),
					(int) (cardHeight * maxHeight), null));
			imgCards[55] = cardImg;
			cardImg = Utils.getIcon("images/RummyOklahomaGin/cards/JO3.png");
			cardImg.setImage(Scalr.resize(cardImg, (int) (cardWidth * maxWidth),
					(int) (cardHeight * maxHeight), null));
			imgCards[56] = cardImg;
		}
		

		if (arrDealingOrder == null)
			arrDealingOrder = new ArrayList<Integer>();
		if (arrPositionUsed == null)
			arrPositionUsed = new ArrayList<Integer>();

		if (playerPts_0 == null)
			playerPts_0 = new ArrayList<String>();
		if (playerPts_1 == null)
			playerPts_1 = new ArrayList<String>();

		if (playerPts_2 == null)
			playerPts_2 = new ArrayList<String>();

		if (playerPts_3 == null)
			playerPts_3 = new ArrayList<String>();

		if (playerPts_4 == null)
			playerPts_4 = new ArrayList<String>();

		if (playerPts_5 == null)
			playerPts_5 = new ArrayList<String>();

		owner.add(JcardName);

		if (!isMaximized) {

			// Ten table summaries are made, each starting with TID -1.
			_tablesInfo = new Table500Info[10];
			for (int i = 0; i < 10; i++)
				_tablesInfo[i] = new Table500Info();

			if (avatars == null) {
				posUsed = new boolean[16];
				for (int i = 0; i < 16; i++) {
					posUsed[i] = false;
				}
				avatars = new ImageIcon[16];
				_isPlayer = 0;
			}

			initGame();

		}

		if (winnerImg == null) {
		// Holds 40 winner frames, loaded from files numbered 0001 and up. Each frame is scaled to
		// half its size times the screen factors.
		winnerImg = new ImageIcon[40];
		for (int i = 0; i < 40; i++) {
			winnerImg[i] = Utils
					.getIcon("images/RummyOklahomaGin/Winner/000" + (i + 1)
							+ ".png");
			winnerImg[i].setImage(Scalr.resize(winnerImg[i],
					(int) (winnerImg[i].getIconWidth() * maxWidth* 0.50),
					(int) (winnerImg[i].getIconHeight() *maxHeight* 0.50), null));

		}

		// These lines lie inside the winnerImg == null block. The timer flag, the clock and the
		// thread start therefore happen only when the winner images are loaded in this call.
		ClientRummyOklahomaGinModel.flagTimerRun = true;

		clockie = new ClockThread();

		// clearWaitingList leaves _counterMoves at -1, so the next model built after it starts
		// again from the full counterMovesVal.
		if (_counterMoves <= 0)
			_counterMoves = counterMovesVal;

			new Thread(clockie).start();
		}
		if (imgAnimation0 == null) {
			imgAnimation0 = new ImageIcon[10];
			for (int i = 0; i < 10; i++) {
				imgAnimation0[i] = Utils
						.getIcon("images/RummyOklahomaGin/Animation/0/" + i + ".png");
				imgAnimation0[i].setImage(Scalr.resize(imgAnimation0[i],
						(int) (imgAnimation0[i].getIconWidth() *maxWidth* 0.50),
						(int) (imgAnimation0[i].getIconHeight() *maxHeight* 0.50), null));
			}

		}

		if (imgAnimation1 == null) {
			imgAnimation1 = new ImageIcon[10];
			for (int i = 0; i < 10; i++) {
				imgAnimation1[i] = Utils
						.getIcon("images/RummyOklahomaGin/Animation/1/" + i + ".png");
				imgAnimation1[i].setImage(Scalr.resize(imgAnimation1[i],
						(int) (imgAnimation1[i].getIconWidth() * maxWidth* 0.50),
						(int) (imgAnimation1[i].getIconHeight() * maxHeight* 0.50), null));
			}

		}

		if (imgAnimation2 == null) {
			imgAnimation2 = new ImageIcon[10];
			for (int i = 0; i < 10; i++) {
				imgAnimation2[i] = Utils
						.getIcon("images/RummyOklahomaGin/Animation/2/" + i + ".png");
				imgAnimation2[i].setImage(Scalr.resize(imgAnimation2[i],
						(int) (imgAnimation2[i].getIconWidth() * maxWidth* 0.50),
						(int) (imgAnimation2[i].getIconHeight() * maxHeight* 0.50), null));
			}

		}
		if (imgAnimation3 == null) {
			imgAnimation3 = new ImageIcon[10];
			for (int i = 0; i < 10; i++) {
				imgAnimation3[i] = Utils
						.getIcon("images/RummyOklahomaGin/Animation/3/" + i + ".png");
				imgAnimation3[i].setImage(Scalr.resize(imgAnimation3[i],
						(int) (imgAnimation3[i].getIconWidth() * maxWidth* 0.50),
						(int) (imgAnimation3[i].getIconHeight() * maxHeight* 0.50), null));
			}

		}

		// This constructor loads only slots 0-3. Slots 4 and 5 take imgAnimation4 and
		// imgAnimation5 as those fields currently stand.
		imgAnimation = new ImageIcon[6][10];
		imgAnimation[0] = imgAnimation0;
		imgAnimation[1] = imgAnimation1;
		imgAnimation[2] = imgAnimation2;
		imgAnimation[3] = imgAnimation3;
		imgAnimation[4] = imgAnimation4;
		imgAnimation[5] = imgAnimation5;

		if (closedCards == null)
			closedCards = new ImageIcon[6];

		arrMulti = new ArrayList<Integer>();		
		
		setMaxAll();
		ClientRummyOklahomaGinModel._listEstTime = System.currentTimeMillis();

		owner.leavetable.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				// Leaving the table acts only once a winner position is known, meaning _winnerPos
				// is not -1.
				if (ClientRummyOklahomaGinModel._winnerPos != -1 )
					ClientRummyOklahomaGinModel.this.owner.tryExit();
			}
		});

		owner.clientRoom.toFront();
		owner.repaint();
	}

    public void classrepaint() {
        owner.repaint();
    }
	
	public void clearWaitingList() {
		// Resets the per-table state so that a later table starts clean. The clock thread ends
		// once flagTimerRun is false.
		bottomPanel.currentBet = 0;
		flagResponseAwaited = false;
		_counterMoves = -1;
		_lastMoveSentTime = -1;
		isGameOn = false;
		flagTimerRun = false;
		clockie = null;
		_isPlayer = 0;
		_tableOpen = false;
		// Clearing avatars makes the next constructor allocate posUsed and avatars again and reset
		// _isPlayer.
		avatars = null;
		_dealerPos = -1;
		_pos = -1;
		_rummyPlyrPos = -1;
		arrImage.clear();
		_selectedMove = -1;
		flagPlayerKickedOut = false;
		playingCards = "";
		playerActiveOnTable = 0;
		playChooseCardSound = 0;
		playChooseCardSoundTime = -1;
		reqForPenaltyInfoSent = 0;
		dispPenalString = "";
		flagCardFromDiscardPile = false;
		SoundManager.loopTest();
		isSorted = false;
		clickedNo = 0;
		validMeldCard = -1;
		isKnocked = false;
		isGin = false;
		allRoundResultStr = null;
		addGameHistory = false;
		invalid = false;
		isPtsDouble = false;
		tableFull = false;
		winnerImg = null;
		_validDeclPlyID = -1;
		_knockingPlyrId = -1;
	}

	public void doCardAction(Action action) {

	}

	public void pushBackCards() {
	}

	public boolean isAcceptingTable() {
		// A seat can be offered only when the table has a free place and nobody is waiting in the
		// room.
		if (getSittingPlayerCount() >= lobbyTable.getPlayerCapacity()
				|| owner.clientRoom.getWaiterCount() != 0) {
			return false;
		} else {
			return true;
		}
	}

    public ClientPlayerController[] getClientPlayers() {
        return this.players;
    }
    
    public void setView(ClientCasinoView view) {
        this.view = view;
    }
}
