package com.norbetro;

import com.norbetro.actions.Action;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.WheelOfRichesPlayAction;
import com.norbetro.actions.WheelOfRichesResultAction;
import com.norbetro.actions.WinAction;
import com.norbetro.proxies.ServerMessagesListener;
import java.awt.EventQueue;
import java.awt.Rectangle;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.TimerTask;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

public class ClientWheelOfRichesModel extends ClientCasinoModel implements ItemListener{

	static Logger _cat = Logger.getLogger(ClientWheelOfRichesModel.class.getName());
	private static ImageIcon my_chips = Utils.getIcon("images/WheelOfRiches/my_chips.gif");
	int count = 0;
	protected WheelOfRichesRoomSkin skin;
	protected Chip[] chipsPot = new Chip[0];
	protected Chip[][] playerBetChips = new Chip[175][];
	protected double[] amtOnNos = new double[54];
	protected int selectedChip = 0;
	protected static int selectedRouletteOption;
	protected static HashMap bettingRegions;
	protected static HashMap bettingRegionsClickedChips;	
	protected static boolean freshBets;
	static boolean move;
	private static double bonusNo;
	static boolean ballPosFlag;
	static int m_nBallInWheel_x;
	static int m_nBallInWheel_y;
	static double t1;
	static double t3;
	private static boolean mdSent;
	private static boolean spinFlag;
	public double tot_amt_in_bet=0;
	public static double tot_amt_in_pocket;
	public static double playersChipsValue;
	protected static int resultValue;
	protected double pot = 0;
	static double currentAngle1;
	static double resultAngle;
	static int m_nRevolutionCount;
	static int m_nRevolutionCount1;
	static int MAX_WHEEL_ROUNDS;
	static int MAX_SPIN_WHEEL_ROUNDS;
	static boolean round;
	static boolean flagwheel;
	static boolean newWheelFlag;
	static int flagResEffect;
	static int indexResEffect;
	private static int angleHolder;
	private static int angleHolder1;
	private static int result;
	private static double deltaAngle;
	private static String gameHistString;
	private static String gameHistDisplayString;
	
	static int totalBet;
	static int totalWin;
	private int[][] roulette;
	private static double winamt;
	private static double winningAmt;
	private static int playerId;
	private static int freeSpinsNo;
	private static int counterFreeSpin;
	private static double bonusValue;
	private static String freeSpinsRes;
	private List movingCards;
	String winString = "0";	
	String betString = "0"; 
	static boolean isbtnOn;
	private int oldHandId = 0;
	protected Vector movingChips = new Vector();
	private boolean waiting_for_response = false;
	private boolean proceeded = false;
	ImageIcon clear = Utils.getIcon("images/WheelOfRiches/clear.png");
	private String title;
	static double speed;
	protected static boolean isRebetOn;
	static int showWin;
	static int indexBallInWheel;
	static boolean flagShowBallRes;
	static boolean flagResultAvailable;
	static int lastRoundResult;
	static boolean flagResponseAwaited;
	static int testResult;
	static boolean flagChipsUpdate;
	static double newValueChips;
	static boolean flagBet;
	private int countAutoSpinRounds = 10;	

	/**
	 * Watchdog started after each spin request. It polls once a second while flagResponseAwaited
	 * is true and ends as soon as that flag is cleared. If no reply has cleared the flag 15000 ms
	 * after init(), it shows a dialog, waits one second and exits the whole client.
	 */
	private class MonitorThread implements Runnable {
		// if server closes a connection we will never know about that.
		// this thread will monitor the connection.
		long msgSentTime;
		long currTime;

		/**
		 * Must be called before the thread starts, otherwise msgSentTime is 0 and the first check
		 * after one second already exceeds 15000 ms.
		 */
		public void init() {
			msgSentTime = System.currentTimeMillis();
		}

		public void run() {
			while (true) {
				if (!flagResponseAwaited)
					break;
				try {
					Thread.sleep(1000);
				} catch (Exception e) {
					e.printStackTrace();
				}
				currTime = System.currentTimeMillis();
				if ((currTime - msgSentTime) > 15000)
				{
					JOptionPane.showMessageDialog(new JFrame(), "Client disconnected. Please close and reopen the table.");
					try {
						Thread.sleep(1000);
					} catch (Exception e) {
					}
					System.exit(0);
				}
			}
		}
	}
	private static Rectangle handIdBounds;

	
	/**
	 * Appends one chip value to the list kept for this region and returns the sum of every chip
	 * now in it. For example, chips 5 and 10 already there plus a clicked 25 gives 40. The list is
	 * never empty after the add, so the zero branch is not reached.
	 */
	private double addTobettingRegionsClickedChips(int k_region,int clickedChip2)
	{		
		double totalAmount=0.0;		
		java.util.ArrayList  arrClickedChips=null;
		if(bettingRegionsClickedChips.containsKey(Integer.valueOf(k_region)))
			arrClickedChips=(java.util.ArrayList)bettingRegionsClickedChips.get(Integer.valueOf(k_region));
		else
			arrClickedChips=new ArrayList();

		arrClickedChips.add(Integer.valueOf(clickedChip2));
		bettingRegionsClickedChips.put(Integer.valueOf(k_region), arrClickedChips);
		
		int arrSize=arrClickedChips.size();
		
		if(arrSize>0){				
			for (int i = 0; i < arrSize; i++) {
				// Entries are stored as Integer, so each value goes through toString and is parsed
				// back to double.
				totalAmount=totalAmount+Double.parseDouble(arrClickedChips.get(i).toString());
			}	
			return totalAmount;
		}	
		else
			return totalAmount;
	}
	
	/**
	 * Undoes the last chip placed on a region and returns its value. If that was the only chip,
	 * the region key is dropped entirely, so getTotalamountInRegion then returns 0. Returns 0 when
	 * the map is empty.
	 */
	private double removeFrombettingRegionsClickedChips(int k_region)
	{
		java.util.ArrayList  arrClickedChips=null;
		
		double removedAmount=0;
		
		if(!bettingRegionsClickedChips.isEmpty())
		{
			// Assumes the region has an entry whenever the map is non-empty; a region with no
			// chips yields null here.
			arrClickedChips=(java.util.ArrayList)bettingRegionsClickedChips.get(Integer.valueOf(k_region));
			int size=arrClickedChips.size();
			if(size>1)
			{
				removedAmount=Double.parseDouble(arrClickedChips.get(size-1).toString());
				arrClickedChips.remove(size-1);
			}
			else if(size==1)
			{
				removedAmount=Double.parseDouble(arrClickedChips.get(size-1).toString());
				bettingRegionsClickedChips.remove(Integer.valueOf(k_region));	
			}
			else
			{
				removedAmount=0;
				bettingRegionsClickedChips.remove(Integer.valueOf(k_region));	
			}
		}
		return removedAmount;
	}
	
	/**
	 * Sum of all chip values placed on one region, or 0.0 when the map is empty or the region has
	 * no list.
	 */
	private double getTotalamountInRegion(int k_region) {
		
		java.util.ArrayList  arrClickedChips=null;
		double totalAmount=0.0;
		
		if(!bettingRegionsClickedChips.isEmpty())		
			arrClickedChips=(java.util.ArrayList)bettingRegionsClickedChips.get(Integer.valueOf(k_region));
		
		if(arrClickedChips==null)
			return 0.0;
		
		int arrSize=arrClickedChips.size();
		
		if(arrSize>0){				
			for (int i = 0; i < arrSize; i++) {
				totalAmount=totalAmount+Double.parseDouble(arrClickedChips.get(i).toString());
			}	
			return totalAmount;
		}	
		else
			return totalAmount;
	}		 
	
	/**
	 * Runs the bottom-panel option held in selectedRouletteOption: 1001 spin, 1007 rebet, 1003
	 * clear bets, 1009 deduct the current bet. Only a spin creates an action, so only a spin sends
	 * to the server and starts the watchdog.
	 */
	public void doSelectedAction()
	{
		WheelOfRichesPlayAction action = null;
		
		switch(selectedRouletteOption)
		{
		// spin
		case 1001:
			// mdSent is set even when there are no bets; in that case no action is built and
			// nothing is sent.
			mdSent=true;	
			t3 = System.currentTimeMillis();
			owner.tryPlayEffectRep(SoundManager.START);
			if ( bettingRegions != null  )
			{				
				if(!bettingRegions.isEmpty())
				{
					action = new WheelOfRichesPlayAction(135, 0, bottomPanel.currentBet, bettingRegions);
					// The "2^" prefix is stored together with the move details as the last move
					// sent to the proxy.
					bottomPanel._serverProxy.lastMoveDetails = "2^"+action.getMoveDetails();			
					t1 = 0;

					lastRoundResult = -1;
					count=0;
					selectedRouletteOption=0;
					counterFreeSpin = 0;
					// Per-spin animation and result state is reset here, before sending, so that a
					// late redraw does not show the previous round.
					bonusNo = 0.5;
					bonusValue = 0;
					showWin = 0;				
					ballPosFlag = true;
					round = false;
					flagwheel = false;
					newWheelFlag = false;
					flagShowBallRes = true;
					testResult = 0;
					freshBets = false;
					
					// During auto-spin, chip updates wait until the result arrives.
					if(owner._autoSpin > 0)
					{
						flagChipsUpdate = false;
					}
				}			
			}	
			t3 = System.currentTimeMillis();
			break;
		// rebet
		case 1007:
			 if(owner._autoSpin > 0)
			     {
			        flagBet = false;			           
			     }
			   
			isRebetOn = true;
			break;
		// clear the bets on the table
		case 1003:
			
			bettingRegions.clear();
			playerBetChips = new Chip[175][];
			selectedChip = 0;
			result = -1;
			winamt = 0;
			mdSent=false;
			amtOnNos = new double[54];
			// Clearing refunds the whole current bet to both the pocket total and player 0's chips
			// before currentBet is zeroed. The order matters: zeroing first would refund nothing.
			tot_amt_in_pocket += bottomPanel.currentBet;
			playersChipsValue = tot_amt_in_pocket;
			selectedRouletteOption = 1000;
			players[0].setPlayerChips(players[0].getPlayerChips() + bottomPanel.currentBet);
			bottomPanel.currentBet = 0;
			tot_amt_in_bet = 0;
			speed = 0.1;
			
			bettingRegionsClickedChips.clear();
			freshBets = true;
			betString  = "0";
		
			break;
			
		// take the current bet from the player's chips
		case 1009:
			
			if(result != -1)
				isRebetOn = false;
			
			// Player chips drop by the current bet here. Case 1003 adds the same amount back, so
			// the two stay balanced only if clear follows this deduction.
			players[0].setPlayerChips(players[0].getPlayerChips() - bottomPanel.currentBet);
			result = -1;
			winamt = 0;
			speed = 0.1;
			
			System.out.println("tot_amt_in_pocket : "+ tot_amt_in_pocket
			+" , isRebetOn : "+isRebetOn);
			break;
			
		default:
			;
		}
		if (bettingRegions != null && !bettingRegions.isEmpty() && action != null)
		{								
			isbtnOn = false;
			action.setGuid(bottomPanel.guid);
			bottomPanel.tableProxySendToServer(action);
			MonitorThread tm = new MonitorThread();
			tm.init();

			// Set after the send so the watchdog loop, which exits when this is false, keeps
			// running until doWheelOfRiches clears it.
			flagResponseAwaited = true;			
		    Thread callingThread = new Thread(tm);
			callingThread.start();
		}
			
		owner.repaint();
	}
	
	public void doWheelOfRiches(Action action) {
		int tempW , tempH ;
		ClientRoom clientRoom = owner.clientRoom;
		tempH = clientRoom.screenSize.height ;
		clientRoom = owner.clientRoom;		
		
		tempW = clientRoom.screenSize.width ;
		// Scale factors against a 1200x800 base layout. For example, a 1920x1080 screen gives 1.6
		// and 1.35.
		double maxHeight = tempH / 800.0;
		double maxWidth = tempW / 1200.0;

		if (action instanceof WheelOfRichesResultAction)
		{
			WheelOfRichesResultAction rra = (WheelOfRichesResultAction)action;
			// A reply with a null result only carries a chip balance. It is stored for a later
			// update, and the rest of the round state, including the awaited flag, is left
			// untouched.
			if(rra.isResultNull())
			{
				flagChipsUpdate = true;
				newValueChips = (double)rra.getChips();				
				rra.setResultNullFlag(false);
				return;
			}
			
			// Clearing this stops the watchdog thread on its next poll.
			flagResponseAwaited = false;
			flagChipsUpdate = false;
			flagBet = false;
			freeSpinsNo = (int)rra.getFreeSpinsValue();
			freeSpinsRes = rra.getFreeSpinsResult();
			bonusValue = rra.getBonusValue();
			result = rra.getRouletteResult();
			lastRoundResult = result;
			resultValue = result; 
			playerId = rra.getHandId();
			roulette = rra.getRoulette();
			
			if(owner._autoSpin == 0)
			{
				countAutoSpinRounds = 10;
				spinFlag = false;
			}

			flagResEffect = -1;
			indexResEffect = -1;
			angleHolder = 0;
			angleHolder1 = 0;
			resultAngle = 0;
			deltaAngle = 3;
			MAX_WHEEL_ROUNDS = 7;
			MAX_SPIN_WHEEL_ROUNDS = 4;
			m_nRevolutionCount = 0;
			m_nRevolutionCount1 = 0;
			winamt = rra.getWinAmt();				
			winningAmt = winamt;			

			System.out.println("win AMOUNT ================== : "+winamt 
					+" , resultValue : "+resultValue
					+" , newWheelFlag : "+newWheelFlag) ;

			// The hand id is only applied when it is greater than 1.
			if (rra.getHandId() > 1)
			{
				setHandId(rra.getHandId());
				owner.updateTitle();			
			}

			winString = com.telmetro.util.Utils.getRoundedString(winamt);					

			// On a win, chips worth the current bet, not the win amount, are animated from the
			// heap to the target player's chip place.
			if (winamt > 0 && !move)
			{
				ClientPlayerController pl = players[action.getTarget()];
				Chip [] chipsToMove = Chip.MoneyToOneColumnChipsForWheelOfRiches(bottomPanel.currentBet, skin.getHeapPlace().x, skin.getHeapPlace().y, my_chips, owner);
				for (int i=0; i<chipsToMove.length; ++i) {
					chipsToMove[i].startMove(pl.getChipsPlace().x, pl.getChipsPlace().y);
					movingChips.add(chipsToMove[i]);
				}
				mouseClicked(0,0);
			
				bottomPanel.disableButtons();
			}
					
			if(result != -1 && winamt > 0)
			{
				int res = lastRoundResult;				
				// resultAngle is keyed by the result's string form. The wheel is turned so that
				// the result sits at 90 degrees, for example an angle of 30 gives 60.
				double angle1 = Double.parseDouble(""+skin.resultAngle.get(res+""));
				currentAngle1 = 90-angle1;
				// When free spins were won, the free-spin segment's angle replaces the result
				// angle.
				if(freeSpinsNo>0)
				{
				int result = freeSpinsNo;
				double angle2 = Double.parseDouble(""+skin.freeSpinResultAngle.get(result+""));
				currentAngle1 = 90-angle2;
				}
				
				// find the pocket of the result on the wheel
				indexBallInWheel = 0;
				// Linear search over the 37 pockets. If nothing matches, the index ends at 37,
				// which must still be a valid row of binw.
				while(indexBallInWheel < 37 && WheelOfRichesRoomSkin.resInWheel[indexBallInWheel]!= result)
				{					
					indexBallInWheel++;
				}									
				
				m_nBallInWheel_x = skin.binw[indexBallInWheel][0] ;
				m_nBallInWheel_y = skin.binw[indexBallInWheel][1] ;				
			
				flagResultAvailable = true;
				gameHistDisplayString = gameHistString;	
				
				t3 = System.currentTimeMillis();
				
				// The running totals are truncated to int on each addition, so fractional amounts
				// are lost every round.
				totalBet = (int)(totalBet + bottomPanel.currentBet);
				totalWin = (int)(totalWin + (rra.getWinAmt() ) );	
				tot_amt_in_pocket = rra.getTotAmt();
				System.out.println("dooooooooooooooooooo tot_amt_in_pocket : "+tot_amt_in_pocket);	
			}
			update();		
		} 
	}
			
	/**
	 * Ball x-position for animation step index, from the path table chosen by lastRoundResult.
	 * Results outside 0 to 12 give 1000, which places the ball off the drawing area.
	 */
	private int getBallInWheelX(int index)
	{
		int x = 0;
		switch(lastRoundResult)
		{
			case 0 : x = skin.binw0[index][0] ;
			break;
			case 1 : x = skin.binw1[index][0] ;
			break;
			case 2 : x = skin.binw2[index][0] ;
			break;
			case 3 : x = skin.binw3[index][0] ;
			break;
			case 4 : x = skin.binw4[index][0] ;
			break;
			case 5 : x = skin.binw5[index][0] ;
			break;
			case 6 : x = skin.binw6[index][0] ;
			break;
			case 7 : x = skin.binw7[index][0] ;
			break;
			case 8 : x = skin.binw8[index][0] ;
			break;
			case 9 : x = skin.binw9[index][0] ;
			break;
			case 10 : x = skin.binw10[index][0] ;
			break;
			case 11 : x = skin.binw11[index][0] ;
			break;
			case 12 : x = skin.binw12[index][0] ;
			break;
			default : x = 1000;
			break;
		}
		return x;
	}	

	
	/**
	 * Same as getBallInWheelX but returns the y column.
	 */
	private int getBallInWheelY(int index)
	{
		int x = 0;
		switch(lastRoundResult)
		{
			case 0 : x = skin.binw0[index][1];
			break;
			case 1 : x = skin.binw1[index][1];
			break;
			case 2 : x = skin.binw2[index][1];
			break;
			case 3 : x = skin.binw3[index][1];
			break;
			case 4 : x = skin.binw4[index][1];
			break;
			case 5 : x = skin.binw5[index][1];
			break;
			case 6 : x = skin.binw6[index][1];
			break;
			case 7 : x = skin.binw7[index][1];
			break;
			case 8 : x = skin.binw8[index][1];
			break;
			case 9 : x = skin.binw9[index][1];
			break;
			case 10 : x = skin.binw10[index][1];
			break;
			case 11 : x = skin.binw11[index][1];
			break;
			case 12 : x = skin.binw12[index][1];
			break;
			default : x = 1000;
			break;
		}
		return x;
	}	
	
	public synchronized void doBettingWin(Action action)  {
		WinAction wa = (WinAction) action;
		moveAllBetsToCenterNow();
		if (action.getTarget() < 0) {
			refreshPot();
			return;
		}
		refreshPot();
		mouseClicked(0, 0);
	}

	public void refreshPot() {
		Rectangle r1 = Utils.getChipsArea(chipsPot);
		chipsPot = Chip.MoneyToChips(pot, skin.getHeapPlace().x,skin.getHeapPlace().y, skin.getChips(), owner);
		Rectangle r2 = Utils.getChipsArea(chipsPot);
		repaintRectangles(r1, r2);
	}

	
	
	class ForHaveFoldAction implements Runnable {

		BettingAction ba;

		ForHaveFoldAction(int id, int tabget, double bet, boolean isAllIn) {

			ba = new BettingAction(id, tabget + 1, bet, isAllIn);

			ba.setGuid(bottomPanel.guid);
		}

		public void run() {

			bottomPanel.clientPokerController.haveBetAction(ba);

		}
	}

	public void doGameStart() {
	}

	protected void setSayMessage(int playerNo, int actionID)
	{

	}

	public void updateNullPlayerSex(char clientSex)
	{
		

	}

	
	/**
	 * TimerTask whose work always runs on the Swing event thread. When fired from the timer
	 * thread, it re-posts itself with invokeLater so that doRun runs there.
	 */
	abstract class SwingTimerTask extends TimerTask {
		public abstract void doRun();
		public void run()
		{
			if(!EventQueue.isDispatchThread()) {EventQueue.invokeLater(this);
			}
			else doRun();
		}
	}

	public void setUpdateHandId(int newHandId)
	{
		oldHandId = getHandId();
		setHandId(newHandId);
		refreshHanddId();
	}

	public void refreshHanddId()
	{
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
	
	public Rectangle getHandIdBounds()
	{
		return handIdBounds;
	}
	

	public boolean isWaitingForResponse() {
		return waiting_for_response;
	}

	/**
	 * Both flags are always set together.
	 */
	public void setWaitingForResponse(boolean b) {
		waiting_for_response = b;
		proceeded = b;
	}
	
	public void placeOccupied(Action action) {
		_cat.debug("Place " + action.getTarget() + " is occupied");
			setWaitingForResponse(false);

	}
	

	public boolean readyToAction() {

		return movingCards.isEmpty();
	}

	/**
	 * List wrapper that notifies the listener with null whenever clear or either remove method
	 * leaves the list empty. add, removeAll, set and the iterators do not trigger the check.
	 */
	class ListWithPoster implements List {

		List list = new Vector();

		ServerMessagesListener listener;

		public ListWithPoster(ServerMessagesListener listener) {
			this.listener = listener;
		}

		public int size() {
			return list.size();
		}

		public void clear() {
			list.isEmpty();
			list.clear();
			check();
		}

		public boolean isEmpty() {
			return list.isEmpty();
		}

		public Object[] toArray() {
			return list.toArray();
		}

		public Object get(int index) {
			return list.get(index);
		}

		public Object remove(int index) {
			Object object = list.remove(index);
			check();
			return object;
		}

		public void add(int index, Object element) {
			list.add(index, element);
		}

		public int indexOf(Object o) {
			return list.indexOf(o);
		}

		public int lastIndexOf(Object o) {
			return list.lastIndexOf(o);
		}

		public boolean add(Object o) {
			return list.add(o);
		}

		public boolean contains(Object o) {
			return list.contains(o);
		}

		public boolean remove(Object o) {
			boolean b = list.remove(o);
			check();
			return b;
		}

		public boolean addAll(int index, Collection c) {
			return list.addAll(index, c);
		}

		public boolean addAll(Collection c) {
			return list.addAll(c);
		}

		public boolean containsAll(Collection c) {
			return list.containsAll(c);
		}

		public boolean removeAll(Collection c) {
			boolean b = list.removeAll(c);

			return b;
		}

		/**
		 * Always returns false, whatever retainAll removed.
		 */
		public boolean retainAll(Collection c) {
			list.retainAll(c);
			check();
			return false;
		}

		public Iterator iterator() {
			return list.iterator();
		}

		public List subList(int fromIndex, int toIndex) {
			return list.subList(fromIndex, toIndex);
		}

		public ListIterator listIterator() {
			return list.listIterator();
		}

		public ListIterator listIterator(int index) {
			return list.listIterator(index);
		}

		public Object set(int index, Object element) {
			return list.set(index, element);
		}

		public Object[] toArray(Object[] a) {
			return list.toArray(a);
		}

		private void check() {
			if (list.isEmpty())
				listener.serverMessageReceived(null);
		}
	}
	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}
	public String getClientPlayerName()
	{

		return playerModel == null ? "" : playerModel.getName();

	}

	
}
