package com.norbetro;

import com.telmetro.util.Rng;
import com.alredor.game.util.Card;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.server.ServerProxy;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.concurrent.ExecutorService;

import javax.swing.ImageIcon;

/**
 * Client model for a rummy tournament table. Most state is static, so every instance shares it and
 * it outlives any one instance. Caches and the timer are created only while their static field is
 * still null.
 */
public class ClientRummyTournamentModel extends ClientCasinoModel {

	
	double maxWidth;
	double maxHeight;

	protected RummyTournamentRoomSkin skin;
	
	static boolean flagResponseAwaited = false;
	static boolean flagPlayerKickedOut = false;

	private String gameHistString = ""; 
	
	private boolean isMaximized = false;
	
	static boolean isSorted = false;
	
	/**
	 * At one tick per second, 60 gives about a minute per move.
	 */
	private static int counterMovesVal = 60;

	ImageIcon[] imgAnimation0;
	ImageIcon[] imgAnimation1;
	ImageIcon[] imgAnimation2;
	ImageIcon[] imgAnimation3;
	ImageIcon[] imgAnimation4;
	ImageIcon[] imgAnimation5;

	ImageIcon[][] imgAnimation;
	
	static int indexCardDisplay = 1;
	static int indexCardCounter = 0;
	
	static int indexX = 0;
	
	ArrayList<Integer> arrDealingOrder = null;
	
	static int indexXPosition = 0;
	
	static long lastTimeDetsReq = -1;

	static String [] listWinners = null;
	
	static TourneyInfo [] tourneyInfo = null;
	static ImageIcon [] avatars = null;
	static ImageIcon [] closedCards = null;
	static ArrayList<ImageIcon> arrImage = null;
	static ArrayList<ImageIcon> arrImageWinner = null;
	static ArrayList<String> tournyChips = null;
	
	static byte clickedNo = 0;
	
	ArrayList arrMultiSelectedCardPosition;
	boolean isMultiSelect = false;
	
	boolean showNames = false;
	boolean groupsFull = false;
	
	private static int _gid;
	private static int _grid;
	private static int _pos = -1;
	private String _declareString = "test";
	private String _validDeclarePlayer = "";
	
	private boolean isValidDeclare = false;
	private boolean isCommiteDeclare = false;
	
	private static int _selectedMove = -1;
	
	private static int _nextMovePos = -2;
	private static int _winnerPos = -1;
	private static int _nextMoves;

	private static int _playerCount;
	private static String[] _playerDetails;
	
	private static int _lastMovePos;
	private static String _lastMoveStr;
	static long _lastMoveSentTime = -1;
	
	static String playingCards = "";
	static boolean flagCardFromDiscardPile = false;
	
	
	static int playChooseCardSound = 0;
	static long playChooseCardSoundTime = -1;
	
	static int playerWinAmtAdded = 0;
	
	static String dispPenalString = "";
	
	private static boolean[] posUsed = null;
	private static int playerActiveOnTable = 0;
	
	static double penaltyAmt;
	
	private static int _counterMoves = -1;
	
	static boolean isGameOn = false;
	
	int winnerImgIndex = 0;
	int winnerImgIndex2 = 0;
	int counterImgIndex2 = 0;
	
	static int isCardsShown = 0;
	
	static ImageIcon[] winnerImg = null;
	
	private static boolean _tableOpen = false;
	private static int _isPlayer = 0;
	
	private static boolean flagTimerRun = false;
	private static ClockThread clockie = null;

	static int _dealerPos = -1;
	static int _rummyPlyrPos = -1;
	static ExecutorService executor = null;

	private class ClockThread implements Runnable {
		public void run () {
			// Ticks once per second while flagTimerRun holds. Clearing the flag ends the loop only
			// after the current sleep, and that last pass can still turn a -1 set elsewhere into 0
			// through the clamp below.
			while (flagTimerRun) {
				try {
					Thread.currentThread().sleep(1000);
				} catch(Exception e) { e.printStackTrace(); }
				_counterMoves -= 1;
				if (_counterMoves < 0)
					_counterMoves = 0;
			}
		}	
	}
	
	/**
	 * Resets per-hand state to the values a new game starts from. The move counter goes back to
	 * counterMovesVal.
	 */
	private void initGame() {
		System.out.println("init game called....");
		
		_gid = -1;
		_grid = -1;
		_nextMovePos = -1;
		_winnerPos = -1;
		_nextMoves = 0;
		_playerCount = -1;
		_playerDetails = null;
		_lastMovePos = -1;
		_lastMoveStr = "";
		penaltyAmt = 0;

		_dealerPos = -1;
		_rummyPlyrPos = -1;
		
		arrImageWinner = null;
		
		// for dealing
		indexX = 0;
		indexCardCounter = 0;
		
		indexXPosition = 0;
		
		indexCardDisplay = 1;
		
		winnerImgIndex = 0;
		
		isGameOn = false;
		_counterMoves = counterMovesVal;
		
		playerActiveOnTable = 0;
		
		playChooseCardSound = 0;
		playChooseCardSoundTime = -1;
		
		_selectedMove = -1;
		
		dispPenalString = "";
		
		flagCardFromDiscardPile = false;	
		clickedNo = 0;
		
		isMultiSelect = false;
		if (arrMultiSelectedCardPosition != null)
			arrMultiSelectedCardPosition.clear();
		
		isSorted = false;
		
		showNames = false;
		groupsFull = false;
		
		isCommiteDeclare = false;
		_declareString = "test";

		isCardsShown = 0;
		winnerImgIndex2 = 0;
		counterImgIndex2 = 0;
		
		isValidDeclare = false;
		_validDeclarePlayer = "";
		
		
		tournyChips.clear();
		listWinners = null;
		
	}
	
	ImageIcon[] imgCards = null;
	
	private static Bot[] botsArr;
	private static int botCount;
	
	
	/**
	 * Maps a card name to its slot in imgCards. Any name containing "--" gives 52, "JO", "JO1" and
	 * "JO2" give 53 to 55, and everything else goes through Card. The name must not be null.
	 */
	public int getIndexFromCardName(String name) {
		
		if (name.contains("--") == false) {
		
			if (name.compareTo("JO") == 0) {
				return 53;
			} else if (name.compareTo("JO1") == 0) {
				return 54;
			} else if (name.compareTo("JO2") == 0) {
				return 55;
			}
			
			Card cr = new Card(name);
			return cr.getIndex();
		}
		
		
		else 
			return 52;
		
	}
		
	public String getNameFromIndex(int index) {
		Card cr = new Card(index);
		return cr.toString();
	}
	
	public ClientRummyTournamentModel() {

	}
	
	public ClientRummyTournamentModel(CasinoModel pokerModel, RummyTournamentRoomSkin skin, ClientCasinoController owner, BottomPanel bottomPanel) {
		
		super(pokerModel);
		this.skin = skin;
		this.owner = owner;
		this.bottomPanel = bottomPanel;
		
		PlayerModel[] playerModels = pokerModel.getPlayers();
		
		// Index 0 is this client's own player, so the model must hold at least one player.
		playerModel = playerModels[0];
		players = new ClientPlayerController[playerModels.length];
		
		char sex = ' ';
		ServerProxy.getInstance();
		// A negative gender leaves sex blank. 0 maps to 'F' and any other value maps to 'M'; the
		// result is used only for empty seats.
		if (ServerProxy._gender >= 0) {
			ServerProxy.getInstance();
			sex = (ServerProxy._gender == 0 ? 'F' : 'M');
		}

		for (int i = 0; i < playerModels.length; i++) {
			if (playerModels[i] != null)
				players[i] = new ClientPlayerController(playerModels[i], skin, owner, i);
			else
				players[i] = new ClientPlayerController(skin, i, owner, sex);
			
		}

		players[0].setPlayerChips(ServerProxy._real_chips);

		Toolkit toolkit =  Toolkit.getDefaultToolkit ();
		Dimension scrnsize = toolkit.getScreenSize();

		ClientConfig.MAXIMISED_SCREEN_WIDTH = (int) scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = (int) scrnsize.height;

		double w = scrnsize.width;
		double h = scrnsize.height;

		// scale factors relative to a 1000x581 base layout
		maxWidth = w/1000.0;
		maxHeight = h/581.0;
		
		gameHistString = "<div align='right'><table border='1' width='32%'><tr>"
			+ "<td width='100%'>Game Name : Rummy Tournament</td></tr><tr>"
			+ "<td width='100%'>Player Name : " + this.playerModel.getName() + " " + "</td></tr><tr>"
			+ "<td width='100%'>Game ID : " + owner.clientRoom.getId() + "</td></tr></table></div>"
			+ "<p>&nbsp;</p>" 
			+ "<table border='1' width='100%' height='38'><tr>"
			+ "<td width='5%' height='22'>Tournament NO.</td>"
			+ "<td width='5%' height='22'>Round NO.</td>"
			+ "<td width='10%' height='32'>Hand ID</td>"
			+ "<td width='45%' height='32'>Hand Card</td>"
			+ "<td width='20%' height='32'>Penalty</td>"
			+ "<td width='20%' height='32'>TotalPtsWon</td>";

			
		if (arrImage == null) {
			arrImage = new ArrayList<ImageIcon> ();
		}
		
		if (tournyChips == null)
			tournyChips = new ArrayList<String> ();

 			
			
		if (imgCards == null) {
			
			// Slots 0 to 51 follow Card indices, 52 holds the "--" image and 53 to 55 the jokers,
			// matching getIndexFromCardName.
			imgCards = new ImageIcon[56];
			for(int index = 0; index < 52; index++) {
				
				String nameCard = getNameFromIndex(index);
				ImageIcon cardImg = Utils.getIcon("images/RummyTournament/cards/" + nameCard + ".png");
				// Cards are 42x62 on the base layout. On a 1920x1080 screen the factors are 1.92
				// and about 1.859, so each card is resized to 80x115 after truncation.
				cardImg.setImage(Scalr.resize(cardImg, (int)(42*maxWidth), (int)(62*maxHeight), null));
				imgCards[index] = cardImg;
			}	
			
			ImageIcon cardImg = Utils.getIcon("images/RummyTournament/cards/" + "--" + ".png");
			cardImg.setImage(Scalr.resize(cardImg, (int)(42*maxWidth), (int)(62*maxHeight), null));
			imgCards[52] = cardImg;
			
			cardImg = Utils.getIcon("images/RummyTournament/cards/" + "JO" + ".png");
			cardImg.setImage(Scalr.resize(cardImg, (int)(42*maxWidth), (int)(62*maxHeight), null));
			imgCards[53] = cardImg;

			cardImg = Utils.getIcon("images/RummyTournament/cards/" + "JO1" + ".png");
			cardImg.setImage(Scalr.resize(cardImg, (int)(42*maxWidth), (int)(62*maxHeight), null));
			imgCards[54] = cardImg;

			cardImg = Utils.getIcon("images/RummyTournament/cards/" + "JO2" + ".png");
			cardImg.setImage(Scalr.resize(cardImg, (int)(42*maxWidth), (int)(62*maxHeight), null));
			imgCards[55] = cardImg;
			
		}
		
		if (arrDealingOrder == null)
			arrDealingOrder = new ArrayList<Integer> ();
		
		// Each build in this state gets ten fresh TourneyInfo entries and a full game reset.
		if (isMaximized == false) {
			
			tourneyInfo = new TourneyInfo[10];
			for (int i=0;i<10;i++)
				tourneyInfo[i] = new TourneyInfo();
			
			// initGame clears tournyChips, so tournyChips must be created above before this call.
			initGame();
		
	
		}
		
		// winnerImg doubles as the run-once guard for the timer thread and startThreads.
		// clearWaitingList nulls it and clears flagTimerRun, so the next instance built reloads
		// the images and starts a fresh timer.
		if (winnerImg == null) {
			winnerImg = new ImageIcon[40];
			for (int i = 0; i < 40; i++) {
				winnerImg[i] = Utils.getIcon("images/RummyTournament/Winner/000" + (i+1) + ".png");
				winnerImg[i].setImage(Scalr.resize(winnerImg[i], (int)(winnerImg[i].getIconWidth()*maxWidth*.5), (int)(winnerImg[i].getIconHeight()*maxHeight*.5), null));
			}
		
			
			flagTimerRun = true;
			clockie = new ClockThread();

			// Keep the remaining time if the counter is still running; only a spent counter is
			// reset to the full value.
			if (_counterMoves <= 0)
				_counterMoves = counterMovesVal;

			new Thread(clockie).start();
			startThreads();
			
		}
		
		if (imgAnimation0 == null) {
			imgAnimation0 = new ImageIcon[10];
			for (int i = 0; i < 10; i++) {
				imgAnimation0[i] = Utils.getIcon("images/RummyTournament/Animation/0/" + i + ".png");
				imgAnimation0[i].setImage(Scalr.resize(imgAnimation0[i], (int)(imgAnimation0[i].getIconWidth()*maxWidth*.5), (int)(imgAnimation0[i].getIconHeight()*maxHeight*.5), null));
			}
		}
		
		if (imgAnimation1 == null) {
			imgAnimation1 = new ImageIcon[10];
			for (int i = 0; i < 10; i++) {
				imgAnimation1[i] = Utils.getIcon("images/RummyTournament/Animation/1/" + i + ".png");
				imgAnimation1[i].setImage(Scalr.resize(imgAnimation1[i], (int)(imgAnimation1[i].getIconWidth()*maxWidth*.5), (int)(imgAnimation1[i].getIconHeight()*maxHeight*.5), null));
			}
		}
		
		if (imgAnimation2 == null) {
			imgAnimation2 = new ImageIcon[10];
			for (int i = 0; i < 10; i++) {
				imgAnimation2[i] = Utils.getIcon("images/RummyTournament/Animation/2/" + i + ".png");
				imgAnimation2[i].setImage(Scalr.resize(imgAnimation2[i], (int)(imgAnimation2[i].getIconWidth()*maxWidth*.5), (int)(imgAnimation2[i].getIconHeight()*maxHeight*.5), null));
			}
		}
		
		if (imgAnimation3 == null) {
			imgAnimation3 = new ImageIcon[10];
			for (int i = 0; i < 10; i++) {
				imgAnimation3[i] = Utils.getIcon("images/RummyTournament/Animation/3/" + i + ".png");
				imgAnimation3[i].setImage(Scalr.resize(imgAnimation3[i], (int)(imgAnimation3[i].getIconWidth()*maxWidth*.5), (int)(imgAnimation3[i].getIconHeight()*maxHeight*.5), null));
			}
		}
		
		if (imgAnimation4 == null) {
			imgAnimation4 = new ImageIcon[10];
			for (int i = 0; i < 10; i++) {
				imgAnimation4[i] = Utils.getIcon("images/RummyTournament/Animation/4/" + i + ".png");
				imgAnimation4[i].setImage(Scalr.resize(imgAnimation4[i], (int)(imgAnimation4[i].getIconWidth()*maxWidth*.5), (int)(imgAnimation4[i].getIconHeight()*maxHeight*.5), null));
			}
		}
		
		if (imgAnimation5 == null) {
			imgAnimation5 = new ImageIcon[10];
			for (int i = 0; i < 10; i++) {
				imgAnimation5[i] = Utils.getIcon("images/RummyTournament/Animation/5/" + i + ".png");
				imgAnimation5[i].setImage(Scalr.resize(imgAnimation5[i], (int)(imgAnimation5[i].getIconWidth()*maxWidth*.5), (int)(imgAnimation5[i].getIconHeight()*maxHeight*.5), null));
			}
		}
		
		// The rows allocated here are replaced at once by the six ten-frame animation sets.
		imgAnimation = new ImageIcon[6][10];
		imgAnimation[0] = imgAnimation0;
		imgAnimation[1] = imgAnimation1;
		imgAnimation[2] = imgAnimation2;
		imgAnimation[3] = imgAnimation3;
		imgAnimation[4] = imgAnimation4;
		imgAnimation[5] = imgAnimation5;
		
		
		
		// Seat use is cleared on every build. Sixteen positions matches the avatar array.
		posUsed = new boolean[16];
		for (int i = 0; i < 16; i++)
			posUsed[i] = false;

		if (avatars == null) {
			avatars = new ImageIcon[16];
			_isPlayer = 0;
		}

		if (closedCards == null) {
			closedCards = new ImageIcon[6];
			
		}
		
		setMaxAll();
		
		lastTimeDetsReq = System.currentTimeMillis();

		owner.leavetable.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent paramActionEvent) {
				ClientRummyTournamentModel.this.owner.tryExit();
			}	
		});
		
		
		owner.clientRoom.toFront();
		owner.repaint();

	}
	
	public void classrepaint() {
		owner.repaint();
	}
	
	/**
	 * Returns the table to the not-seated state, stops the move timer and drops cached images and
	 * avatars.
	 */
	public void clearWaitingList() {
		
		bottomPanel.currentBet = 0;
		
		flagResponseAwaited = false;
		_counterMoves = -1;
		_lastMoveSentTime = -1;
		isGameOn = false;
		
		flagTimerRun = false;
		clockie = null;
		
		_isPlayer = 0;
		_tableOpen = false;
		
		showNames = false;
		
		
		avatars = null;
		_dealerPos = -1;
		_pos = -1;
		_rummyPlyrPos = -1;
		
		arrImage.clear();
		tournyChips.clear();
		
		_selectedMove = -1;
		flagPlayerKickedOut = false;
		playingCards = "";
		playerActiveOnTable = 0;
		
		playChooseCardSound = 0;
		
		playChooseCardSoundTime = -1;
		
		dispPenalString = "";
		flagCardFromDiscardPile = false;
		
		isSorted = false;
		SoundManager.loopTest();
		clickedNo = 0;
		// Nulling the image caches makes the next constructor reload and rescale them for the
		// current screen.
		winnerImg = null;
		imgCards = null;
		playerWinAmtAdded = 0;
		
		listWinners = null;
		// executor must already be set, because calling shutdown on null throws a
		// NullPointerException.
		executor.shutdown();

	}

	private class Bot {
		int id;
		String name;
		String[] melds;
		int meldCount;
		String[] potentialDiscards;
		int totalDiscards;
		int randomIndexPotDis;
		int numTimesCardsTaken;
		boolean firstRunFound = false;
		boolean secRunFound = false;
		String selType;
		
		Card rummyJoker;
		BitSet bitsetJoker;
		BitSet bitsetPlyrCards;
		String globalJokerTracker = "";

		/**
		 * Six slots are tracked here through indexDupli.
		 */
		int [] removedCardsDupli = new int[6];
		int  indexDupli = 0;
		int[] playerStatus = null;
		String [] indicesCardsInRun;

		/**
		 * The two constructors differ only in the name they set.
		 */
		Bot(String _name) {
			id = getNextId();
			name = _name;
			melds = new String[4];
			meldCount = 0;
			randomIndexPotDis = 0;
			// Thirteen slots for a thirteen-card hand. The entries start as null until they are
			// filled.
			potentialDiscards = new String[13];
			numTimesCardsTaken = 0;
			playerStatus = new int[200];
			
			indicesCardsInRun = new String[13];
			for (int i=0;i<13;i++)
				indicesCardsInRun[i] = "";
			
		}

		Bot() {
			id = getNextId();
			name = "";
			melds = new String[4];
			meldCount = 0;
			randomIndexPotDis = 0;
			potentialDiscards = new String[13];
			numTimesCardsTaken = 0;
			playerStatus = new int[200];

			indicesCardsInRun = new String[13];
			for (int i=0;i<13;i++)
				indicesCardsInRun[i] = "";

		}

		public void setJokerCard(Card crd) {
			rummyJoker = crd;
			bitsetJoker = new BitSet();
			bitsetPlyrCards = new BitSet();
			
		}
		
		public String getSelType() {
			return selType;
		}

		public int getTotalDiscards() {
			return totalDiscards;
		}

		/**
		 * Always returns 1, whatever arguments are passed.
		 */
		public int getNextMove(String cards, int nextMoves, String discard, String joker) {
			return 1;
		}
		
		boolean doWeWantDiscardCard(String discard, String joker) {
			
			Card crd = new Card(discard);
			Card jokCrd = new Card(joker);
			
			// a joker-rank card or an index of 161 and above is always wanted
			if (crd.getRank() == jokCrd.getRank() || crd.getIndex() >= 161) {
					return true;
			} 
			
			int index = crd.getIndex();
			int countSameRank = 0;
			
			for (int m=0;m<potentialDiscards.length;m++) {
				Card temp = new Card(potentialDiscards[m]);
				int index2 = temp.getIndex();
				
				// A card whose index is one away from a held card is kept as a possible run. Three
				// or more held cards of the same rank also make it wanted.
				int diff = (index>index2) ? (index-index2) : (index2-index);
				if (crd.getRank() == temp.getRank())
					countSameRank++;

				
				if ((diff == 1)) 
					return true;
			}
			
			if (countSameRank >= 3)
				return true; 
			
			return false;
			
		}

		public void replaceCard(String crdNew) {
			boolean toreplace = false;
			for (int m=0;m<potentialDiscards.length;m++) {
				if (potentialDiscards[m].isEmpty()) {
					toreplace = true;
					break;
				}
			}
			
			String []newCards = null;
			if (toreplace) {
				newCards = new String[potentialDiscards.length];
				
				for (int m=0;m<potentialDiscards.length;m++) {
					if (potentialDiscards[m].isEmpty() == false)
						newCards[m] = potentialDiscards[m];
					else
						newCards[m] = crdNew;
				}
				
				
			} else {
				
				newCards = new String[potentialDiscards.length + 1];
				for (int m=0;m<potentialDiscards.length;m++) {
					newCards[m] = potentialDiscards[m];
				}
				
				newCards[potentialDiscards.length] = crdNew;
			}
		}
		
		boolean findMelds(Card rummyJoker) {
			boolean toDeclare = false;
			System.out.println("findmelds : " + potentialDiscards);
			Card []crds = new Card [potentialDiscards.length];
			
			for (int i=0;i<crds.length;i++)
				crds[i] = new Card(potentialDiscards[i]);
			
			// Fewer than three cards cannot form another meld. The hand counts as complete only
			// when the melded cards total exactly 13.
			if (potentialDiscards.length < 3) {
				System.out.println("no use going below. check the melded cards now");
				
				int count = 0;
				for (int m=0;m<meldCount;m++) {
					count += melds[m].split("\\`").length;
				}
				
			
				if (count == 13) 
					return true;
				else
					return false;
			}
			
			// The removal loop below reads melds and meldCount as they stand after this call.
			checkValidCards213(crds, rummyJoker);


			// removed melded cards.
			for (int i=0;i<meldCount;i++) {
				// Cards within a meld are separated by backticks. Each token blanks only the first
				// matching discard, compared without case, so a duplicate card is removed once per
				// occurrence in the melds.
				String []tokens = melds[i].split("\\`");
				for (int m=0;m<tokens.length;m++) {
					for (int k=0;k<potentialDiscards.length;k++) {
						if (potentialDiscards[k].compareToIgnoreCase(tokens[m]) == 0) {
							potentialDiscards[k] = "";
							break;
						}
					}
				}
			}

			
			// move the remaining cards to the front and count them
			totalDiscards = 0;
			// Shifts later non-empty entries forward into blank slots so the remaining cards sit
			// at the front.
			for (int k=0;k<potentialDiscards.length-1;k++) {
				if (potentialDiscards[k].isEmpty()) {
					int m = k+1;
					while (m < potentialDiscards.length && potentialDiscards[m].isEmpty())
						m++;

					if (m==potentialDiscards.length)
						break;

					potentialDiscards[k] = potentialDiscards[m];
					potentialDiscards[m] = "";
					totalDiscards++;
				} else {
					totalDiscards++;
				}
			}

			
			// With several cards left, one is picked at random below totalDiscards. With one card
			// or none left, the bot is set to declare.
			if (totalDiscards > 0) {
				if (totalDiscards > 1)
					randomIndexPotDis = Rng.nextIntLessThan(totalDiscards);
				else {
					randomIndexPotDis = 0;
					toDeclare = true;
				}
			} else {
				randomIndexPotDis = 0;
				toDeclare = true;
			}
			return toDeclare;
		}
	}
}
