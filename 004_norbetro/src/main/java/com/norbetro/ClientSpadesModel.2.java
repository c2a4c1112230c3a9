package com.norbetro;

import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.server.ServerProxy;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JToolTip;
import javax.swing.ScrollPaneConstants;

import org.apache.commons.lang.StringUtils;

/**
 * Client-side Spades table model; the constructor builds the chat box, history header, scaled card
 * and avatar images and the shared timer thread. Many fields are static, so their state is shared
 * by every instance in this JVM.
 */
public class ClientSpadesModel extends ClientCasinoModel {
	
	private Dimension scrnsize;
	
	double maxWidth;
	double maxHeight;

	protected SpadesRoomSkin skin;
	public static double tot_amt_in_game = 0.0;

	private String gameHistString = "";
	private static boolean isMaximized = false;
	private static int counterMovesVal = 30;
	
	JTextArea reportTB = new JTextArea(5,20);
	JScrollPane reportPane;
	ChatMsgBox chatMsgBox = new ChatMsgBox();
	private JButton msgSend = new JButton(imgMsgSend);
	static ImageIcon[][] imgAnimation;
	ArrayList<Integer> arrDealingOrder = null;
	ArrayList<Integer> arrPositionUsed = null;
	static ImageIcon[] winnerImg = null;
	static ImageIcon[][] closedImg = null;
	static ImageIcon[][] playerCards = null;
	static ImageIcon[][] smallCards = null;
	static ImageIcon[] imgCards = null;
	ImageIcon[] trickCards = null;
	ImageIcon[] smallTrickCards = null;
	ArrayList<Integer> arrMultiLeadingSuit = new ArrayList<Integer>();
	static int[] posCount = null;
	static int[] numBids = null;
	static int[] numTricksWon = null;
	int cardWidth = 40;
	int cardHeight = 50;
	static ImageIcon[] avatars = null;
	static ArrayList<ImageIcon> arrImage = null;
	static int MAX_PLAYERS = 4;
	private static int _winnerPos = -1;
	private static int[] posUsed = null;
	private static int[] avatarMF = null;
	private static int _counterMoves = -1;
	private static long _listEstTime = 0;
	
	protected JToolTip jtt = null;
	
	ArrayList<Integer> prevScores = new ArrayList<Integer>();
	ArrayList<Integer> prevBags = new ArrayList<Integer>();
	private double[] plyWinAmount = null;
	int[] totalBags = null;
	int[] currentRoundScore = null;
	int[] plyrTotalScore = null;
	private static int _isPlayer = 0;
	private static boolean flagTimerRun = false;
	private static ClockThread clockie = null;
	public static TableInfo[] _tablesInfo = null;

	public ClientSpadesModel( CasinoModel pokerModel,
			SpadesRoomSkin skin, ClientCasinoController owner,
			BottomPanel bottomPanel ) {
		super( pokerModel );
		
		this.skin = skin;
		this.owner = owner;
		this.bottomPanel = bottomPanel;
		PlayerModel[] playerModels = pokerModel.getPlayers();
		// first element of playerModels array contains this player info
		this.playerModel = playerModels[0];

		players = new ClientPlayerController[playerModels.length];
		
		char sex = ' ';
		// getInstance is called only for its side effect; _gender is read statically. A negative
		// _gender leaves sex blank for empty seats.
		ServerProxy.getInstance();
		if(ServerProxy._gender >= 0) {
			ServerProxy.getInstance();
			sex = ServerProxy._gender == 0 ? 'F' : 'M';
		}
		for( int i = 0; i < playerModels.length; i++ ) {
			if( playerModels[i] != null ) {
				players[i] = new ClientPlayerController (
					playerModels[i], skin, owner, i );
			} else {
				players[i] = new ClientPlayerController (skin, i, owner, sex);
			}
		}
		
		this.jtt = new JToolTip();
		this.owner.add(jtt);
		jtt.setOpaque(true);
		jtt.setVisible(false);
		// scale factors relative to a 1000 x 581 layout
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		
		// The screen size is stored in ClientConfig as well as used locally, so other screens can
		// use the same maximized dimensions.
		ClientConfig.MAXIMISED_SCREEN_WIDTH= scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT= scrnsize.height;
		
		double w = scrnsize.width;
		double h =  scrnsize.height;
		// maxWidth and maxHeight must be set before any setBounds or Scalr.resize call below,
		// since all of them scale by these factors.
		maxWidth = (w/1000);
		maxHeight = (h/581);
		
		gameHistString = "<div align='right'>"
			+ "<table border='1' width='32%'>"
			+ "<tr>"
			+ "<td width='100%'>Game Name : Spades</td>"
			+ "</tr>"
			+ "<tr>"
			+ "<td width='100%'>Player Name : "+ this.playerModel.getName() + " " +"</td>"
			+ "</tr>"
			+ "<tr>"
			+ "<td width='100%'>Game ID : "+ this.owner.clientRoom.getId() +"</td>"
			+ "</tr>"
			+ "</table>"
			+ "</div><p>&nbsp;</p>"
			+ "<table border='1' width='100%' height='38'>"
			+ "<tr>"
			
			+ "<td width='2%' height='22'>Hand ID.</td>"
			+ "<td width='2%' height='22'>Game No.</td>"
			+ "<td width='2%' height='22'>Round No.</td>"
			+ "<td width='2%' height='22'>Bid</td>"
			+ "<td width='2%' height='22'>Tricks</td>"
		    + "<td width='5%' height='32'>Current Round Score</td>"
            + "<td width='5%' height='32'>Prev Round Score</td>"
            + "<td width='5%' height='32'>Total Score</td>"
            + "<td width='5%' height='32'>Amounts Won</td>";
		
		if( arrImage == null ) {
			arrImage = new ArrayList<ImageIcon>();
		}
		if( numBids == null ) {
			numBids = new int[MAX_PLAYERS];
		}
		if( numTricksWon == null ) {
			numTricksWon = new int[MAX_PLAYERS];
		}
		// totalBags, plyrTotalScore and currentRoundScore hold two entries, while per-player
		// arrays hold MAX_PLAYERS. Scores and bags are kept per pair, not per seat.
		if( totalBags == null ) {
			totalBags = new int[2];
		}
		
		if( plyrTotalScore == null ) {
			plyrTotalScore = new int[2];
		}
		if( currentRoundScore == null ) {
			currentRoundScore = new int[2];
		}
		if( plyWinAmount == null ) {
			plyWinAmount = new double[MAX_PLAYERS];
		}

		if( arrDealingOrder == null ) {
			arrDealingOrder = new ArrayList<Integer>();
		}
		if( arrPositionUsed == null ) {
			arrPositionUsed = new ArrayList<Integer>();
		}
		
		// create info for 10 tables
		if( isMaximized == false ) {
			_tablesInfo = new TableInfo[10];
			for( int i = 0; i < 10; ++i ) {
				_tablesInfo[i] = new TableInfo();
			}
		}
		
		msgSend.addActionListener( act );
		msgSend.setBackground( Color.BLACK );
        msgSend.setBorder( BorderFactory.createMatteBorder(2,2,2,2,Color.PINK) );
        
        msgSend.setBounds(
			(int)( 180 * maxWidth), (int)( 513 * maxHeight),
			(int)( 15 * maxWidth), (int)( 15 * maxHeight ));

		msgSend.setBorder( null );
		chatMsgBox.addActionListener( act );
		// limit the chat text length; each special character costs two places
		chatMsgBox.addKeyListener( new KeyAdapter() {
			@Override
			public void keyTyped(KeyEvent e) {
				
				int allowed = 40;		
				int count;
				
				int totCount = 0;
				// containsAny is a quick pre-check, so the fourteen countMatches scans run only
				// when at least one listed character is present.
				boolean flag =
					StringUtils.containsAny(
						chatMsgBox.getText(), "!@#$%^&*()_+-=");
				if( flag == true ) {
					count = StringUtils.countMatches(
						chatMsgBox.getText(), "!");
					totCount += count;
					
					count = StringUtils.countMatches(
						chatMsgBox.getText(), "@");
					totCount += count;
					
					count = StringUtils.countMatches(
						chatMsgBox.getText(), "#");
					totCount += count;
					
					count = StringUtils.countMatches(
						chatMsgBox.getText(), "$");
					totCount += count;
					
					count = StringUtils.countMatches(
						chatMsgBox.getText(), "%");
					totCount += count;
					
					count = StringUtils.countMatches(
						chatMsgBox.getText(), "^");
					totCount += count;
					
					count = StringUtils.countMatches(
						chatMsgBox.getText(), "&");
					totCount += count;
					
					count = StringUtils.countMatches(
						chatMsgBox.getText(), "*");
					totCount += count;
					
					count = StringUtils.countMatches(
						chatMsgBox.getText(), "(");
					totCount += count;
					
					count = StringUtils.countMatches(
						chatMsgBox.getText(), ")");
					totCount += count;
					
					count = StringUtils.countMatches(
						chatMsgBox.getText(), "-");
					totCount += count;
					
					count = StringUtils.countMatches(
						chatMsgBox.getText(), "_");
					totCount += count;
					
					count = StringUtils.countMatches(
						chatMsgBox.getText(), "+");
					totCount += count;
					
					count = StringUtils.countMatches(
						chatMsgBox.getText(), "=");
					totCount += count;
				}
				
				// Each listed special character costs two places out of 40. Example: with 5 such
				// characters in the box, allowed = 40 - 10 = 30.
				allowed -= ( 2 * totCount );
				// Twenty or more special characters drive the allowance below zero, and it is
				// clamped to 0, which blocks every further key.
				if( allowed < 0 ) {
					allowed = 0;
				}
				
				// The check uses the text before the typed key is added, so a key is refused once
				// the current length reaches the allowance. Special characters typed in the same
				// key press are only counted on the next keystroke.
				if( chatMsgBox.getText().length() >= allowed ) {
					e.consume();
				}
			}
		});
		
		owner.add( chatMsgBox );
		owner.add( msgSend );
		this.msgSend.setVisible(false);
		// msgSend is hidden, but as the root pane's default button, Enter still fires it and sends
		// chat.
		owner.getRootPane().setDefaultButton(msgSend);
		
		reportTB.setLineWrap(true);
		reportPane = new JScrollPane(reportTB);
		reportPane.setVerticalScrollBarPolicy(
			ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			
		reportPane.setVisible(false);
		owner.add(reportPane);
		
		// winnerImg doubles as the run-once guard. The winner frames are loaded and the
		// ClockThread is started only for the first instance, so later instances share one timer.
		if( winnerImg == null ) {
			winnerImg = new ImageIcon[40];
			
			for( int i = 0; i < 40; ++i ) {
				winnerImg[i] = Utils.getIcon(
					"images/Spades/Winner/000" + ( i + 1 ) + ".png");
			
				winnerImg[i].setImage( Scalr.resize(winnerImg[i],
					(int)(winnerImg[i].getIconWidth() * maxWidth * 0.5),
					(int)(winnerImg[i].getIconHeight() * maxHeight * 0.5),
					null) );
			
			}
			// Start the timer thread
			flagTimerRun = true;
			clockie = new ClockThread();
			// The move counter is reset to counterMovesVal only when it has run out or was never
			// set, so a countdown in progress keeps its value.
			if( _counterMoves <= 0 ) {
				_counterMoves = counterMovesVal;
			}
			
			new Thread( clockie ).start();
		}
		
		// These image tables are reloaded on every non-maximized construction, using the current
		// maxWidth and maxHeight scale.
		if( isMaximized == false ) {
			imgAnimation = new ImageIcon[MAX_PLAYERS][10];
			
			imgAnimation[0] = new ImageIcon[10];
			for( int i = 0; i < 10; ++i ) {
				imgAnimation[0][i] = Utils.getIcon(
					"images/Spades/anim/0/" + i + ".png" );
			
				imgAnimation[0][i].setImage( Scalr.resize(
					imgAnimation[0][i],
					(int)(imgAnimation[0][i].getIconWidth() * maxWidth * 0.5),
					(int)(imgAnimation[0][i].getIconHeight() * maxHeight * 0.5), null) );
			}
	
			imgAnimation[1] = new ImageIcon[10];
			for( int i = 0; i < 10; ++i ) {
				imgAnimation[1][i] = Utils.getIcon(
					"images/Spades/anim/1/" + i + ".png" );
			
				imgAnimation[1][i].setImage( Scalr.resize(
					imgAnimation[1][i],
					(int)(imgAnimation[1][i].getIconWidth() * maxWidth *0.5 ),
					(int)(imgAnimation[1][i].getIconHeight() * maxHeight *0.5 ),
					null) );
			}
	
			imgAnimation[2] = new ImageIcon[10];
			for( int i = 0; i < 10; ++i ) {
				imgAnimation[2][i] = Utils.getIcon(
					"images/Spades/anim/2/" + i + ".png" );
			
				imgAnimation[2][i].setImage( Scalr.resize(
					imgAnimation[2][i],
					(int)(imgAnimation[2][i].getIconWidth() * maxWidth *0.5),
					(int)(imgAnimation[2][i].getIconHeight() * maxHeight *0.5),
					null) );
			}
	
			imgAnimation[3] = new ImageIcon[10];
			for( int i = 0; i < 10; ++i ) {
				imgAnimation[3][i] = Utils.getIcon(
					"images/Spades/anim/3/" + i + ".png" );
			
				imgAnimation[3][i].setImage( Scalr.resize(
					imgAnimation[3][i],
					(int)(imgAnimation[3][i].getIconWidth() * maxWidth *0.5),
					(int)(imgAnimation[3][i].getIconHeight() * maxHeight *0.5),
					null) );
			
			}
	
			closedImg = new ImageIcon[MAX_PLAYERS][13];
			
			closedImg[0] = new ImageIcon[13];
			for( int i = 0; i < 13; ++i ) {
				closedImg[0][i] = Utils.getIcon(
					"images/Spades/closedcards/0/" + ( i + 1 ) + ".png");
			
				closedImg[0][i].setImage( Scalr.resize(
					closedImg[0][i],
					(int)(closedImg[0][i].getIconWidth() * maxWidth * 0.6 ),
					(int)(closedImg[0][i].getIconHeight() * maxHeight * 0.6),
					null) );
			
			}
	
			closedImg[1] = new ImageIcon[13];
			for( int i = 0; i < 13; ++i ) {
				closedImg[1][i] = Utils.getIcon(
					"images/Spades/closedcards/1/" + ( i + 1 ) + ".png");
			
				closedImg[1][i].setImage( Scalr.resize(
					closedImg[1][i],
					(int)(closedImg[1][i].getIconWidth() * maxWidth *0.6),
					(int)(closedImg[1][i].getIconHeight() * maxHeight*0.6),
					null) );
			
			}
	
			closedImg[2] = new ImageIcon[13];
			for( int i = 0; i < 13; ++i ) {
				closedImg[2][i] = Utils.getIcon(
					"images/Spades/closedcards/2/" + ( i + 1 ) + ".png");
			
				closedImg[2][i].setImage( Scalr.resize(
					closedImg[2][i],
					(int)(closedImg[2][i].getIconWidth() * maxWidth *0.6),
					(int)(closedImg[2][i].getIconHeight() * maxHeight *0.6),
					null) );
			
			}
	
			closedImg[3] = new ImageIcon[13];
			for( int i = 0; i < 13; ++i ) {
				closedImg[3][i] = Utils.getIcon(
					"images/Spades/closedcards/3/" + ( i + 1 ) + ".png");
			
				closedImg[3][i].setImage( Scalr.resize(
					closedImg[3][i],
					(int)(closedImg[3][i].getIconWidth() * maxWidth * 0.6),
					(int)(closedImg[3][i].getIconHeight() * maxHeight * 0.6),
					null) );
			
			}
			
			ImageIcon spaceCard =
				Utils.getIcon("images/Spades/trickCards/cards/--.png");
			spaceCard.setImage( Scalr.resize( spaceCard,
				(int)(cardWidth * maxWidth),
				(int)(cardHeight * maxHeight),
				null) );
			
			// Slot 0 has 53 entries: 52 faces plus the blank card at index 52. Slots 1 to 3 have
			// only 52, so index 52 is valid only for position 0.
			playerCards = new ImageIcon[MAX_PLAYERS][53];
			
			playerCards[0] = new ImageIcon[53];
			for( int i = 0; i < 52; ++i ) {
				String nameCard = getNameFromIndex(i);
				
				ImageIcon cardImg = Utils.getIcon(
					"images/Spades/trickCards/cards/" + nameCard + ".png");
			
				cardImg.setImage( Scalr.resize( cardImg,
					(int)(cardWidth * maxWidth),
					(int)(cardHeight * maxHeight),
					null) );
			
				playerCards[0][i] = cardImg;
			}
			playerCards[0][52] = spaceCard;
			// imgCards is the same array object as playerCards[0], not a copy.
			imgCards = playerCards[0];
	
			playerCards[1] = new ImageIcon[52];
			for( int i = 0; i < 52; ++i ) {
				String nameCard = getNameFromIndex(i);
				
				ImageIcon cardImg = Utils.getIcon(
					"images/Spades/trickCards/left/" + nameCard + ".png");
			
				// For the left and right positions, width and height are built from swapped card
				// dimensions, because those images are drawn sideways.
				cardImg.setImage( Scalr.resize( cardImg,
					(int)(cardHeight * maxHeight * 1.1),
					(int)(cardWidth * maxWidth),
					null) );
			
				playerCards[1][i] = cardImg;
			}
	
			playerCards[2] = new ImageIcon[52];
			for( int i = 0; i < 52; ++i ) {
				String nameCard = getNameFromIndex(i);
				
				ImageIcon cardImg = Utils.getIcon(
					"images/Spades/trickCards/top/" + nameCard + ".png");
			
				cardImg.setImage( Scalr.resize( cardImg,
					(int)(cardWidth * maxWidth * 1.25), 
					(int)(cardHeight * maxHeight * 1.2),
					null) );
			
				playerCards[2][i] = cardImg;
			}
	
			playerCards[3] = new ImageIcon[52];
			for( int i = 0; i < 52; ++i ) {
				String nameCard = getNameFromIndex(i);
				
				ImageIcon cardImg = Utils.getIcon(
					"images/Spades/trickCards/right/" + nameCard + ".png");
			
				cardImg.setImage( Scalr.resize( cardImg,
					(int)(cardHeight * maxHeight * 1.3),
					(int)(cardWidth * maxWidth * 1.2),
					null) );
			
				playerCards[3][i] = cardImg;
			}
			
			smallCards = new ImageIcon[MAX_PLAYERS][52];
			
			smallCards[0] = new ImageIcon[52];
			for( int i = 0; i < 52; ++i ) {
				String nameCard = getNameFromIndex(i);
				
				ImageIcon cardImg = Utils.getIcon(
					"images/Spades/trickCards/cards/" + nameCard + ".png");
			
				cardImg.setImage( Scalr.resize( cardImg,
					(int)(cardWidth * maxWidth * 0.5),
					(int)(cardHeight * maxHeight * 0.5),
					null) );
			
				smallCards[0][i] = cardImg;
			}
	
			smallCards[1] = new ImageIcon[52];
			for( int i = 0; i < 52; ++i ) {
				String nameCard = getNameFromIndex(i);
				
				ImageIcon cardImg = Utils.getIcon(
					"images/Spades/trickCards/left/" + nameCard + ".png");
			
				// Sideways small cards scale cardHeight by maxWidth and cardWidth by maxHeight. A
				// 40x50 card on a 2000-wide, 1162-high screen becomes (int)(50*2*0.55)=55 by
				// (int)(40*2*0.5)=40.
				cardImg.setImage( Scalr.resize( cardImg,
					(int)(cardHeight * maxWidth * 0.55 ),
					(int)(cardWidth * maxHeight * 0.5), null) );
			
				smallCards[1][i] = cardImg;
			}
	
			smallCards[2] = new ImageIcon[52];
			for( int i = 0; i < 52; ++i ) {
				String nameCard = getNameFromIndex(i);
				
				ImageIcon cardImg = Utils.getIcon(
					"images/Spades/trickCards/top/" + nameCard + ".png");
			
				cardImg.setImage( Scalr.resize( cardImg,
					(int)(cardWidth * maxWidth * 0.6),
					(int)(cardHeight * maxHeight * 0.65),
					null) );
			
				smallCards[2][i] = cardImg;
			}
	
			smallCards[3] = new ImageIcon[52];
			for( int i = 0; i < 52; ++i ) {
				String nameCard = getNameFromIndex(i);
				
				ImageIcon cardImg = Utils.getIcon(
					"images/Spades/trickCards/right/" + nameCard + ".png");
			
				cardImg.setImage( Scalr.resize( cardImg,
					(int)(cardHeight * maxWidth * 0.6),
					(int)(cardWidth * maxHeight * 0.6),
					null) );
			
				smallCards[3][i] = cardImg;
			}
		}
		
		// The previous scores and bags start at zero for both pairs on every construction.
		prevScores = new ArrayList<Integer>();
		prevScores.add( 0 );
		prevScores.add( 0 );
		prevBags = new ArrayList<Integer>();
		prevBags.add( 0 );
		prevBags.add( 0 );
		
		trickCards = new ImageIcon[4];
		smallTrickCards = new ImageIcon[4];

		posUsed = new int[MAX_PLAYERS];
		avatarMF = new int[MAX_PLAYERS];
		
		posCount = new int[MAX_PLAYERS];
		
		for( int i = 0; i < MAX_PLAYERS; ++i ) {
			posUsed[i] = 0;
			avatarMF[i] = 0;
			// Every position starts with 13 cards in hand.
			posCount[i] = 13;
		}
		
		// The avatar array holds two images per seat: male at even indices and female at odd ones.
		// Seat i uses index 2*i for M and 2*i+1 for F.
		if( avatars == null ) {
			avatars = new ImageIcon[MAX_PLAYERS * 2];
			
			int index = 0;
			for( int i = 0; i < MAX_PLAYERS; ++i ) {
			
				String str = "images/Spades/avatars/M" + i + ".png";
				System.out.println(str + " to go in : " + index);
				
				avatars[index] = Utils.getIcon(str);
			
				avatars[index].setImage( Scalr.resize(
					avatars[index],
					(int)(avatars[index].getIconWidth() * maxWidth),
					(int)(avatars[index].getIconHeight() * maxHeight),
					null) );
				index++;
				
				str = "images/Spades/avatars/F" + i + ".png";
				System.out.println(str + "to go in : " + index);
				avatars[index] = Utils.getIcon(str);
			
				avatars[index].setImage( Scalr.resize(
					avatars[index],
					(int)(avatars[index].getIconWidth() * maxWidth),
					(int)(avatars[index].getIconHeight() * maxHeight),
					null) );
			
				index++;
			}
			_isPlayer = 0;
			arrMultiLeadingSuit = new ArrayList<Integer>();
		}
		
		// initiate a new board unless the frame was maximized
		if( isMaximized == false ) {
			initGame();
		}
		
		// The initial in-game amount is taken from seat 0, which holds this client's own player.
		tot_amt_in_game = players[0]. getPlayerChips();
		
		setMaxAll();
		
		_listEstTime = System.currentTimeMillis();
		
		owner.leavetable.addActionListener(
		new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				
				// Leaving through this button calls tryExit only after a winner position has been
				// set; before that, the click does nothing here.
				if( _winnerPos != -1 ) {
					ClientSpadesModel.this.owner.tryExit();
					return;
				}
			}
		} );
		
		owner.clientRoom.toFront();
		owner.repaint();
	}

}
