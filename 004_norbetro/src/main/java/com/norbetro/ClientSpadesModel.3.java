package com.norbetro;

import com.telmetro.util.MailCommon;
import com.norbetro.actions.Action;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JToolTip;

public class ClientSpadesModel extends ClientCasinoModel {
	protected int selectedVPOption=0;
	static boolean flagResponseAwaited=false;
	static boolean flagPlayerKickedOut=false;
	public static double tot_amt_in_game=0;
	private static boolean isMaximized=false;
	static int imgOrAnn=0;
	static int firstTimeCounterRuns=0;
	protected JToolTip jtt=null;
	private static boolean _tableOpen=false;
	private static int _isPlayer=0;
	private static boolean flagTimerRun=false;
	private static ClockThread clockie=null;
	double maxWidth;double maxHeight;
	static int _dealerPos=-1;
	static int _spadesPlyrPos=-1;
	static int counterSmallTricksDisp=-1;
	static int indexSmallTricksDisp=0;
	static ImageIcon[] winnerImg=null;
	static int[] posCount=null;
	static int[] numBids=null;
	static int numCardsInPlay=13;
	static int[] numTricksWon=null;
	String playingCards="";
	static boolean alertShown=false;
	private static int playerActiveOnTable=0;
	private static int _counterMoves=-1;
	static boolean tableFull=false;
	static boolean isGameOn=false;
	boolean doitOnceOnly=true;
	boolean readBidsOnceOnly=true;
	
	public void classrepaint(){
		this.owner.repaint();
	}
	
	private void sendMail(final String text){
		try{
			Thread t=new Thread(){
				@Override
				public void run(){
					// An empty text sends no mail, but the thread is still started and the repaint
					// still runs.
					if(!text.isEmpty())
						MailCommon.sendMail("Mail from Spades 13 cards table " +_tid+" for game "+handId+" from user : "+players[0].getPlayerName(), 
												text);
				}
			};
			t.start();
		}catch(Exception ex){}
		classrepaint();
	}
	
	ChatMsgBox chatMsgBox=new ChatMsgBox();
	private JButton msgSend=new JButton(imgMsgSend);
	private ActionListener act = new ActionListener(){
		public void actionPerformed(ActionEvent evt){
			// Chat is accepted only while this client is active on the table; otherwise the typed
			// text is discarded.
			if(playerActiveOnTable<=0){
				chatMsgBox.setText("");
				return;
			}
			String messageString=chatMsgBox.getText();
			System.out.println("chat message >>>>>>>>>>>>>>>>>>>>>> :"+messageString);
			if(!chatMsgBox.getText().isEmpty()){
				chatMsgBox.requestFocusInWindow();
				// The move code and option code are set before doSelectedAction, which acts on
				// them.
				_selectedMove=64;
				chatMsgBox.setText("");
				selectedVPOption=104;
				doSelectedAction();
			}
		}
	};

	@Override
	public void clearWaitingList(){
		
		isMaximized=false;
		doitOnceOnly=true;
		readBidsOnceOnly=true;
		_tid=-1;
		bottomPanel.currentBet=0.0;
		
		flagResponseAwaited=false;
		_counterMoves=-1;
		_lastMoveSentTime=-1;
		isGameOn=false;
		tableFull=false;
		flagTimerRun=false;
		clockie=null;
		winnerImg=null;
		_isPlayer=0;
		_tableOpen=false;
		avatars=null;
		_dealerPos=-1;
		_spadesPlyrPos=-1;
		_pos=-1;
		System.out.println("ENTER CLEAR WAITING LIST  _pos : "+_pos);
		arrImage.clear();
		_selectedMove=-1;
		flagPlayerKickedOut=false;
		playingCards="";
		playerActiveOnTable=0;
		SoundManager.loopTest();
		clickedNo=0;
		msgSend.setVisible(false);
		chatMsgBox.setVisible(false);
		indexSmallTricksDisp=0;
		counterSmallTricksDisp=-1;
		numTricksWon=null;
		numBids=null;
		tot_amt_in_game=0;
		_playerCount=-1;
		_playerDetails=null;
		numCardsInPlay = 13;
		this.posCount = null;
		this.alertShown=false;
		this.imgOrAnn=0;
		this.firstTimeCounterRuns=0;
	}
	@Override
	public void pushBackCards(){
	}
	@Override
	public void doCardAction(Action action){
	}
	private ClientCasinoView view=null;
	@Override
	public boolean isAcceptingTable(){
		// A seat is offered only while the table is below capacity and nobody is queued in the
		// room's waiting list.
		if(this.getSittingPlayerCount() < this.lobbyTable.getPlayerCapacity() && owner.clientRoom.getWaiterCount()==0){
			return true;
		}
		return false;
	}
	@Override
	public ClientPlayerController[] getClientPlayers(){
		return this.players;
	}
	@Override
	public void setView(ClientCasinoView view){
		this.view=view;
	}
	static int[][] _tablesIconPos={
		{705,160},{705,195},{705,230},{705,265},{705,300},
		{705,335},{705,370},{705,405},{705,440}, {705,475},
		{705,510},{705,545},{705,580}
	};
	static ImageIcon[] avatars=null;
	static ArrayList<ImageIcon> arrImage=null;
	static byte clickedNo=0;
	int selectedMouseHover=-1;
	private static int _tid=-1;
	private static int _pos=-1;
	private static int _selectedMove=-1;
	private static int _playerCount;
	private static String[] _playerDetails;
	static long _lastMoveSentTime=-1;
	public void paintTables(Graphics g, TableInfo[] tempPtrTables){
		int y;
		int yCord=182;
		int incrCounter=0;
		if(tempPtrTables==null)
			return;
		// jtt must be set before painting, because it is hidden on every paint.
		jtt.setVisible(false);
		// Only the first ten table slots are checked, so the array must hold at least ten entries;
		// a row advances only for valid tables, so rows stay packed with no gaps.
		for(int i=0;i<10;i++){
			// Rows sit 35 units apart from 182 and are then scaled by maxHeight; the third valid
			// table lands at 182+2*35=252.
			y=yCord+incrCounter*35;
			if(tempPtrTables[i]._valid){
				incrCounter++;
				g.setColor(Color.white);
        		g.setFont(new Font("Arial",Font.BOLD,owner.clientRoom.screenSize.width>1023?18:14));
        		// Points are cut to two decimals by truncation, not rounding: 3.456 becomes 345,
        		// then prints as 3.45.
        		int temp = (int)(tempPtrTables[i].getPoints()*100);
        		double tempd = temp/100.0;
        		g.drawString(""+tempd,(int)(35*this.maxWidth),(int)(y*this.maxHeight));
        		g.drawString(""+tempPtrTables[i]._countCurrentPlayers,(int)(310*this.maxWidth),(int)(y*this.maxHeight));
        		g.drawString(""+tempPtrTables[i]._maxPlayers,(int)(560*this.maxWidth),(int)(y*this.maxHeight));
        		boolean temBool = false;
        		// to display the current players list
        		int count = tempPtrTables[i].getCountCurrentPlayers();
        		String[] temp4 = (String[])null;
        		if(count > 0){
		    		temp4 = tempPtrTables[i].getDetailsCurrentPlayers().split("\\|");
        		}
			}
		}
		g.setColor(Color.white);
		g.setFont(new Font("Verdana",Font.BOLD,owner.clientRoom.screenSize.width>1023?14:12));
		if(this.selectedMouseHover != -1){
			int tempTid=-1;
			// selectedMouseHover indexes both the table array and _tablesIconPos, so it must stay
			// below the thirteen icon positions and the length of tempPtrTables.
			tempTid=tempPtrTables[selectedMouseHover].getTID();
			if(tempTid!=-1){
				g.drawString("TID : "+tempTid,(int)(this._tablesIconPos[selectedMouseHover][0]*this.maxWidth),
										      (int)(this._tablesIconPos[selectedMouseHover][1]*this.maxHeight)); 
				int count = tempPtrTables[selectedMouseHover].getCountCurrentPlayers();
        		String[] temp4 = (String[])null;
        		if(count > 0){
		    		temp4 = tempPtrTables[selectedMouseHover].getDetailsCurrentPlayers().split("\\|");
        		// loop for laying current players table
        			for(int j=0;j<count && temp4 !=null;j++){
        				String tempp[] = temp4[j].split("\\`");
        				int tempVal = 30;
        				// From the thirteenth player on, the step grows from 30 to 31 units per
        				// row.
        				if(j >=12)
        					tempVal=31;
        				g.drawString(tempp[0],(int)(844*this.maxWidth),(int)((107+tempVal*j)*this.maxHeight));
        			}
			}
			}
		}
	}
}
