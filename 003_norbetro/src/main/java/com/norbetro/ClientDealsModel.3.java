package com.norbetro;
import com.norbetro.actions.Action;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import javax.swing.ImageIcon;
import javax.swing.JButton;

public class ClientDealsModel extends ClientCasinoModel {
private ClientCasinoView				view					= null;

	protected int							selectedVPOption		= 0;
	static boolean flagResponseAwaited = false;	
	static boolean							flagPlayerKickedOut		= false;
	static String messageString = "";
	volatile ImageIcon resultWindow=null;
	ChatMsgBox chatMsgBox = new ChatMsgBox();
	private JButton msgSend = new JButton(imgMsgSend);
	static ImageIcon[] avatars = null;
	static ArrayList<ImageIcon> arrImage = null;
	static byte clickedNo = 0;
	boolean plyrsName = false;
	static boolean isSorted = false;
	static private int _tid = -1; 
	static private int _pos = -1; 
	private String _declareString = "test";
	static private int _selectedMove=-1;
	private static int plyrRoundNo = -1;
	static long _lastMoveSentTime=-1;
	static String playingCards="";
	static boolean flagCardFromDiscardPile = false;
	static boolean breakOutMatch = false;
	static int playChooseCardSound = 0;
	static long playChooseCardSoundTime=-1;
	static int reqForPenaltyInfoSent = 0;
	static String dispPenalString = "";
	private static int playerActiveOnTable = 0;
	private static int _counterMoves = -1;
	static boolean tableFull =  false;
	static boolean isGameOn = false;
	static boolean isManualSplit = false;
	static boolean isButtonShow = true; 
	static int manualSplittorPos = -1;
	static ImageIcon[] winnerImg = null;
	
	private static boolean _tableOpen = false;
	private static int _isPlayer = 0; //means false
	private static boolean flagTimerRun = false;
	private static ClockThread clockie = null;	
static int _dealerPos = -1;
static int _rummyPlyrPos = -1;

	// sends the text typed in the chat box as a chat move
	private ActionListener act = new ActionListener() {
		@Override
		public void actionPerformed(ActionEvent evt)
		{
			// With no active player on the table the typed text is discarded and no move is sent.
			if(playerActiveOnTable<=0)
			{
				chatMsgBox.setText("");
				return;
			}
			// This local shadows the static messageString, which is left unchanged.
			String messageString = chatMsgBox.getText();
			System.out.println("act chat message >>>>>>>>>>>>>>>>>>>>>> :"+messageString);
			// Empty input sends nothing and leaves focus where it is.
			if (!chatMsgBox.getText().isEmpty())
			{
				chatMsgBox.requestFocusInWindow();
				// The chat text travels as a move: move code 256 with the text as the declare
				// string, dispatched through option 104.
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
		// A seat is offered only while the table is below capacity and nobody is queued in the
		// room's waiting list; both must hold.
		if(getSittingPlayerCount() < lobbyTable.getPlayerCapacity() && owner.clientRoom.getWaiterCount() == 0)
			return true;
		return false;
	}

	/**
	 * Resets the per-table static state so the next table starts from the same values as a fresh
	 * load. Because these fields are static, the reset applies to every instance of this model.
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
		// arrImage is static and starts as null, so it must be assigned before this runs or
		// clear() throws.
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
		// The chat controls are hidden until a table is joined again.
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
}
