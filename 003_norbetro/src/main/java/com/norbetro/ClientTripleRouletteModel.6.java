package com.norbetro;

import com.norbetro.actions.Action;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.TripleRoulettePlayAction;
import com.norbetro.actions.TripleRouletteResultAction;
import com.norbetro.actions.WinAction;
import java.awt.EventQueue;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TimerTask;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

public class ClientTripleRouletteModel extends ClientCasinoModel implements ItemListener
{


    
    // Shuts the client down when the server has not answered a sent bet within 15 seconds.
    private class MonitorThread implements Runnable{
		long msgSentTime,currTime;
		public void init(){
			// Must run before the thread starts and before the first check, or the elapsed time is
			// measured from zero and the first check exits at once.
			msgSentTime = System.currentTimeMillis();
		}
		public void run(){
			// Reads a static flag set on the sending thread and cleared by doTripleRoulette, so
			// every watcher started by any instance stops on the same result.
			while(ClientTripleRouletteModel.flagResponseAwaited){
				try{
					Thread.currentThread().sleep(1000);
				}catch(Exception e){
					e.printStackTrace();
				}
				currTime =  System.currentTimeMillis();
				// Fifteen seconds after the bet was sent with no result, the loop shows a dialog
				// and ends the whole process; the loop exits early only when a result clears
				// flagResponseAwaited.
				if((currTime - msgSentTime)>15000){
					JOptionPane.showMessageDialog(new JFrame(),"Client disconnected. Please close and reopen the table.");
					try{
						Thread.currentThread().sleep(1000);
					}catch(Exception e){}
					System.exit(0);
					break;
				}
			}
		}
	}

    /**
     * Appends one chip value to the region's list and returns the new total of that region, e.g.
     * chips 5, 10 and 25 give 40.0.
     */
    private double addTobettingRegionsClickedChips(int k_region, int clickedChip2){
		double totalAmount = 0;
		ArrayList arrClickedChips = null;
		// The list is created on the first chip for a region and stored back into the map, so a
		// region key exists only while it holds at least one chip.
		if(bettingRegionsClickedChips.containsKey(k_region)){
			arrClickedChips = (ArrayList)bettingRegionsClickedChips.get(k_region);
		}else{
			arrClickedChips = new ArrayList();
		}
		arrClickedChips.add(clickedChip2);
		bettingRegionsClickedChips.put(k_region, arrClickedChips);
		
		int arrSize = arrClickedChips.size();
		if(arrSize>0){
			for (int i = 0; i < arrSize; i++) {
				// Values are parsed from their string form, so anything whose text is not a number
				// throws NumberFormatException here.
				totalAmount +=  Double.parseDouble(arrClickedChips.get(i).toString());
			}
			return totalAmount;
		}
    	return totalAmount;    	
    }

    /**
     * Takes back the last chip placed on a region, last in first out, and returns its value;
     * nothing is removed and 0 is returned when the map is empty.
     */
    private double removeFrombettingRegionsClickedChips(int k_region){
    	ArrayList arrClickedChips  = null;
    	double removedAmount = 0;
    	if(!bettingRegionsClickedChips.isEmpty()){
    		// When other regions hold chips but this one has none, get returns null and size()
    		// throws a NullPointerException.
    		arrClickedChips = (ArrayList)bettingRegionsClickedChips.get(k_region);
			int size = arrClickedChips.size();
			if(size>1){
				removedAmount = Double.parseDouble(arrClickedChips.get(size-1).toString());
				arrClickedChips.remove(size-1);
			}else{
				if(size==1)
					removedAmount = Double.parseDouble(arrClickedChips.get(size-1).toString());
				bettingRegionsClickedChips.remove(k_region);
			}
			
		}
    	return removedAmount;
    }

    /**
     * Returns 0 both for an empty map and for a region that holds no chips.
     */
    private double getTotalamountInRegion(int k_region){
    	ArrayList arrClickedChips  = null;
    	double totalAmount = 0;
    	if(!bettingRegionsClickedChips.isEmpty()){
    		arrClickedChips = (ArrayList)bettingRegionsClickedChips.get(k_region);
		}

    	if(arrClickedChips==null)
    		return 0;
    	
    	int arrSize = arrClickedChips.size();
		if(arrSize>0){
			for (int i = 0; i < arrSize; i++) {
				totalAmount +=  Double.parseDouble(arrClickedChips.get(i).toString());
			}
			return totalAmount;
		}
    	return totalAmount;   	
    }

    static Logger _cat = Logger.getLogger(ClientTripleRouletteModel.class.getName());

    public double tot_amt_in_game=0;	//Amount which the client currently has on the screen in the chips.
    public double tot_amt_in_bet=0;		//This is the total amount in the game that the client has betted. We have to deduct this from the above amount to get what the client has in the pocket chips.
    public double tot_amt_in_pocket=0;  //This is the total amount in pocket chips that the client has which is to be displayed with him.

    static int resultIndex;

    static ZoomWheel zoomWheel;

    static int m_nBallInWheel_x;         // Current Ball position x-ccordinate
    static int m_nBallInWheel_y;		   // Current Ball position y-ccordinate
    static int m_nBallInWheel_x2;         // Current Ball position x-ccordinate
    static int m_nBallInWheel_y2;		   // Current Ball position y-ccordinate
    static int m_nBallInWheel_x3;         // Current Ball position x-ccordinate
    static int m_nBallInWheel_y3;		   // Current Ball position y-ccordinate

    static int m_nRevolutionCount;
    static boolean round;		   // true : Wheel will turn about 3 revolutions
    //          after dropiing the ball
    //        false : It denotes that wheel
    //           will stop moving

    static boolean flagwheel; 	// displays wheel sequence . when value is false disables wheel
    static boolean flagBet;

    int count = 0;

    protected TripleRouletteRoomSkin skin;

    protected Chip [] chipsPot = new Chip[0]; //A human readable pot, composed of chips

    /**
     * Indexed by grid region; 200 is the most regions this array can hold, and each row grows with
     * the chips placed there.
     */
    protected Chip [][] playerBetChips = new Chip[200][];  //Chips which are on the screen. Each grid has a separate length.
    /**
     * One slot per roulette number, 0 to 36, so the length must stay 37.
     */
    protected double [] amtOnNos = new double[37];		   //The total some of money on each of the numbers 0-36
    
    protected int selectedChip = 0;    //It tells what type of chip(Green,black,yellow..etc.) is currently selected.
    protected static int selectedRouletteOption;		 //For deciding what to do : Bet, DoubleBet or clear the board etc.
    protected static HashMap bettingRegions;		 //All betting positions with their corresponding amounts(in Double).
    protected static HashMap bettingRegionsClickedChips;//All betting position with their corresponding clicked chips
    protected static boolean freshBets;		 //To see if previous round bets are now valid or not.
													 //This is useful for doDoubleBet action.

    static boolean move;
    static boolean zoomFlag;
    static double t1,t3;

    static double maxHeight,maxWidth;
    int indexResultNos;

    protected Vector resultNos = new Vector(); //This maintains the results the board is currently showing.

    protected double pot = 0;
    
    private int[] result;     	//The server gives the results here.
	private static String gameHistString;
	private static String gameHistDisplayString;
	static int totalBet;
	static int totalWin;
    private int gameNo=0;
    private double winamt = 0;
    String winString = "";
    private int oldHandId=0;

    protected Vector movingChips = new Vector();   //Chips moving. They can move to player out of the table too.
    ImageIcon myChips = Utils.getIcon("images/TripleRoulette/my_chips.png");

    private boolean isMaximized = false;
    static double speed; 
    static int indexBallInWheel,indexBallInWheel2,indexBallInWheel3;
    static boolean flagShowBallRes;
    static boolean flagResultAvailable;
    static int lastRoundResult;
    String winValues = "";
    static boolean flagResponseAwaited;
    static int testResult;
    static boolean flagChipsUpdate;
    static double newValueChips;
    static int doItOnce;
    int sel_grid = -1;
    
    /**
     * Runs doRun on the Swing event thread: when fired from a timer thread it queues itself with
     * invokeLater and runs again on the event thread.
     */
    abstract class SwingTimerTask extends TimerTask
    {
        public abstract void doRun();

        public void run()
        {
            if (!EventQueue.isDispatchThread())
                EventQueue.invokeLater(this);
            else
                doRun();

        }
    }

    public void doGameStart() {
	}

    /**
     * The previous hand id is kept in oldHandId before the new one is set.
     */
    public void setUpdateHandId(int newHandId){
		oldHandId = getHandId();
		setHandId(newHandId);
		refreshHanddId();
	}

    protected void setSayMessage(int playerNo, int actionID){}
    public void updateNullPlayerSex(char clientSex) {}

    /* Carries out the currently selected roulette option: sending the bets
     * to the server, clearing the board or hiding the wheel.
     */
    public void doSelectedAction(){

    	
    	TripleRoulettePlayAction ba=null;
		switch(selectedRouletteOption){
		
		// Sends the placed bets, then resets the wheel and spin state for a new round.
		case 1001: // All money is bet .. do Action
			
			//To prevent extra bet amounts from being sent to the
			//server, we remove the bets with value less than 1.
			if(bottomPanel.currentBet>0){
				Iterator it = bettingRegions.keySet().iterator();
				while(it.hasNext()){
					// Region keys are unboxed to int, so every key put into bettingRegions must be
					// an Integer.
					int region_key = (Integer)it.next();
					if(((Double)bettingRegions.get(region_key))<1){
						// Removing through the iterator keeps the loop valid; removing through the
						// map here would throw ConcurrentModificationException.
						it.remove();
		    		}
		    	}
			}

			// An empty board leaves ba null, so no action is sent and no watcher thread starts
			// further down.
			if(bettingRegions!=null&&(!bettingRegions.isEmpty())){
				ba = new TripleRoulettePlayAction(135,0,bottomPanel.currentBet,bettingRegions);
				bottomPanel._serverProxy.lastMoveDetails = "2^" + ba.getMoveDetails();
                // The amount left after the bet is the player's chips minus the current bet, e.g.
                // 500 minus 120 leaves 380.
                tot_amt_in_game = players[0].getPlayerChips() - bottomPanel.currentBet;
			}
            t1=0;

			// A t3 of -1 marks an unset start time, so only the first bet sets it.
			if(t3==-1)//The start time is recorded on the first bet.
                t3 = System.currentTimeMillis();
	           lastRoundResult = -1;
			    if(zoomWheel!=null)
		      		owner.remove(zoomWheel);
		       zoomFlag = false;
			    zoomWheel = null;
				selectedRouletteOption  = 0;
				m_nRevolutionCount = 0;
				count=0;
				round = false;
				flagwheel = false;
                flagShowBallRes=true;
				testResult = 0;
				   freshBets = false;
				   if(owner._autoSpin>0)
				   		flagChipsUpdate = false;
				
		break;
		
		// Clears the board and returns the amount that was bet to the player's chips.
		case 1003: // Button is CLR
			
			bettingRegions.clear();
			playerBetChips  = new Chip[200][];
			selectedChip = 0;
			result = null;
			winamt = 0;
			amtOnNos = new double[37];
		   if(zoomWheel!=null)
		    	   zoomWheel.setVisible(false);
			selectedRouletteOption  = 1000;
			   // The pocket amount is the current chips plus the amount bet, e.g. 380 plus 120
			   // gives back 500; tot_amt_in_bet is reset afterwards so nothing is counted twice.
			   tot_amt_in_pocket = players[0].getPlayerChips()+tot_amt_in_bet;
                players[0].setPlayerChips(tot_amt_in_pocket);
				bottomPanel.currentBet = 0;
				tot_amt_in_bet = 0;
                speed = 0.1;
				doItOnce = 0;
				sel_grid = -1;
				bettingRegionsClickedChips.clear();
                freshBets = true;
				
		break;
		
		case 1009:
			
			// The wheel is hidden only while a result exists; with no result zoomWheel may be
			// null.
			if(result!=null)
				   zoomWheel.setVisible(false);
			   result = null;
			   winamt = 0;
			   speed = 0.1;
			break;
			
		default :
			
		}

        if(bettingRegions!=null&&(!bettingRegions.isEmpty())&&ba!=null){
            ba.setGuid(bottomPanel.guid);
            bottomPanel.tableProxySendToServer(ba);
            _cat.info("Send to server " + ba + "localPlayerNo:" + 0);
			// The watcher starts only after the flag is set true; if started before, its loop
			// could see false and return at once.
			MonitorThread tm = new MonitorThread();
			tm.init();
			flagResponseAwaited = true;
			new Thread(tm).start();
        }
        owner.repaint();

    }

    // Processes a round result sent by the server.
    public void doTripleRoulette(Action action){
    	
    	
    	if(action instanceof TripleRouletteResultAction){
            TripleRouletteResultAction rra = (TripleRouletteResultAction)action;
            winValues ="";
            resultIndex = -1;
            // A result with no numbers only stores the new chip amount to apply later, and leaves
            // the response flag set, so the disconnect watcher keeps waiting.
            if(rra.isResultNull())
            {
            	flagChipsUpdate = true;
            	newValueChips = rra.getChips();
            	rra.setResultNullFlag(false);
            	
            	return;
            }
            // Clearing this flag ends every running MonitorThread loop within about one second.
            flagResponseAwaited = false;
            flagChipsUpdate = false;
            flagBet  = false;
            result = rra.getRouletteResult();
            winamt = rra.getWinAmt();
            // Hand ids of 1 or less are ignored, and results arriving out of order are not
            // checked.
            if(rra.getHandId()>1)//As of now, simply updating the handID and not managing out of sequence calls.
            {	setHandId(rra.getHandId());
            	owner.updateTitle();
            }
            tot_amt_in_pocket = players[0].getPlayerChips() + winamt;
            winString = com.telmetro.util.Utils.getRoundedString(winamt);
            if(winamt>0&&!move){
                ClientPlayerController pl = players[action.getTarget()];
                // The chips sent to the player show the amount bet, not the amount won.
                Chip [] chipsToMove = Chip.MoneyToOneColumnChipsTripleRoulette(bottomPanel.currentBet, skin.getHeapPlace().x,skin.getHeapPlace().y,myChips, owner);
                for(int i=0;i<chipsToMove.length;i++){
                    chipsToMove[i].startMove(pl.getChipsPlace().x, pl.getChipsPlace().y);
                    movingChips.add(chipsToMove[i]);                    
                }
                mouseClicked(0, 0);
                bottomPanel.disableButtons();
            }

            winamt = 0;

            //Compile winning nos.
            if(result!=null){
            // Only one zoom wheel is created per round; zoomFlag is reset when the next bets are
            // sent.
            if(!zoomFlag) {
              if(zoomWheel!=null)
                   owner.remove(zoomWheel);
                zoomWheel = new ZoomWheel();                              
                Insets insets = owner.getInsets();

				if(isMaximized)
                   zoomWheel.setBounds((int)(92 * maxWidth)+2, (int)(15 * maxHeight)+2, (int)(148 * maxWidth), (int)(110 * maxHeight));
                else
                    zoomWheel.setBounds(92 + insets.left, 15 + insets.top, 148, 110);
                owner.add(zoomWheel);
                zoomFlag = true;
                new Thread(zoomWheel).start();
            }
            move = true;
            zoomWheel.setVisible(true);
            
            indexBallInWheel = 0;
          //indexBallInWheel holds the index of wheel ball to reach corresponding to result[0] .
			while(indexBallInWheel<37 && TripleRouletteRoomSkin.resInWheel[indexBallInWheel]!=result[0])
				indexBallInWheel++;
			
			indexBallInWheel2 = 0;
			//indexBallInWheel2 holds the index of wheel ball to reach corresponding to result[1] .
			while(indexBallInWheel2<37 && TripleRouletteRoomSkin.resInWheel[indexBallInWheel2]!=result[1])
				indexBallInWheel2++;

			indexBallInWheel3 = 0;
			//indexBallInWheel3 holds the index of wheel ball to reach corresponding to result[2] .
			while(indexBallInWheel3<37 && TripleRouletteRoomSkin.resInWheel[indexBallInWheel3]!=result[2])
				indexBallInWheel3++;
			
			m_nBallInWheel_x = TripleRouletteRoomSkin.binw[indexBallInWheel][0];
            
            m_nBallInWheel_y = TripleRouletteRoomSkin.binw[indexBallInWheel][1];
            
            m_nBallInWheel_x2 = TripleRouletteRoomSkin.binw[indexBallInWheel2][0];
            
            m_nBallInWheel_y2 = TripleRouletteRoomSkin.binw[indexBallInWheel2][1];
           
            m_nBallInWheel_x3= TripleRouletteRoomSkin.binw[indexBallInWheel3][0];
            
            m_nBallInWheel_y3 = TripleRouletteRoomSkin.binw[indexBallInWheel3][1];
            flagResultAvailable = true;
            // Results are joined with commas and the last comma is dropped, e.g. 7,19,32.
            for(int k=0;k<result.length;k++)
            {
            	winValues = winValues + result[k] + ",";
            }
            if(!winValues.isEmpty())
            	winValues = winValues.substring(0, winValues.length()-1);
            else
            	winValues ="";
            System.out.println("win values ################################## :"+winValues);
            
			// Each round adds one row to the history table, built from the string already stored
			// plus the new row.
			gameHistDisplayString= gameHistString + "<tr>" +
			"<td width='8%' height='69'>" + (++gameNo)+ "</td>" +
			"<td width='25%' height='1'>" + rra.getHandId() + "</td>" +
			"<td width='10%' height='1'>" + winValues+"&nbsp;" + "</td>" +
			"<td width='10%' height='1'>" + bottomPanel.currentBet + "&nbsp;" + "</td>" +
			"<td height='1'>" + (rra.getWinAmt())+"&nbsp;" + "</td></tr>";
			// totalBet and totalWin are int, so the fractional part of each amount is lost when it
			// is added.
			totalBet += bottomPanel.currentBet;
			totalWin += rra.getWinAmt();
	           // The server's total replaces the pocket amount worked out from the win earlier in
	           // this method.
	           tot_amt_in_pocket = rra.getTotAmt();

                for(int n=0;n<result.length;n++){
                    indexResultNos++;
                    // The first 13 results are appended; after that each new one pushes out the
                    // oldest, so the board shows a rolling window of 13 numbers.
                    if(indexResultNos<14){
                        resultNos.add(result[n]);
                        // resultIndex is set only while the list is filling, and is reset to -1
                        // once update() has run.
                        resultIndex = result[n];
                    } else {
                        resultNos.remove(0);
                        resultNos.add(result[n]);
                    }
                }
            }
            update();
            winValues ="";
            resultIndex = -1;
        }
    }

    // x-coordinate of the ball in the wheel for the given index, based on the last round result.
    private int getBallInWheelX(int index){
    	int x = 0;
    	switch(lastRoundResult){
    	case 0: x = TripleRouletteRoomSkin.binw0[index][0]; break;
    	case 1: x = TripleRouletteRoomSkin.binw1[index][0]; break;
    	case 2: x = TripleRouletteRoomSkin.binw2[index][0]; break;
    	case 3: x = TripleRouletteRoomSkin.binw3[index][0]; break;
    	case 4: x = TripleRouletteRoomSkin.binw4[index][0]; break;
    	case 5: x = TripleRouletteRoomSkin.binw5[index][0]; break;
    	case 6: x = TripleRouletteRoomSkin.binw6[index][0]; break;
    	case 7: x = TripleRouletteRoomSkin.binw7[index][0]; break;
    	case 8: x = TripleRouletteRoomSkin.binw8[index][0]; break;
    	case 9: x = TripleRouletteRoomSkin.binw9[index][0]; break;
    	case 10: x = TripleRouletteRoomSkin.binw10[index][0]; break;
    	case 11: x = TripleRouletteRoomSkin.binw11[index][0]; break;
    	case 12: x = TripleRouletteRoomSkin.binw12[index][0]; break;
    	case 13: x = TripleRouletteRoomSkin.binw13[index][0]; break;
    	case 14: x = TripleRouletteRoomSkin.binw14[index][0]; break;
    	case 15: x = TripleRouletteRoomSkin.binw15[index][0]; break;
    	case 16: x = TripleRouletteRoomSkin.binw16[index][0]; break;
    	case 17: x = TripleRouletteRoomSkin.binw17[index][0]; break;
    	case 18: x = TripleRouletteRoomSkin.binw18[index][0]; break;
    	case 19: x = TripleRouletteRoomSkin.binw19[index][0]; break;
    	case 20: x = TripleRouletteRoomSkin.binw20[index][0]; break;
    	case 21: x = TripleRouletteRoomSkin.binw21[index][0]; break;
    	case 22: x = TripleRouletteRoomSkin.binw22[index][0]; break;
    	case 23: x = TripleRouletteRoomSkin.binw23[index][0]; break;
    	case 24: x = TripleRouletteRoomSkin.binw24[index][0]; break;
    	case 25: x = TripleRouletteRoomSkin.binw25[index][0]; break;
    	case 26: x = TripleRouletteRoomSkin.binw26[index][0]; break;
    	case 27: x = TripleRouletteRoomSkin.binw27[index][0]; break;
    	case 28: x = TripleRouletteRoomSkin.binw28[index][0]; break;
    	case 29: x = TripleRouletteRoomSkin.binw29[index][0]; break;
    	case 30: x = TripleRouletteRoomSkin.binw30[index][0]; break;
    	case 31: x = TripleRouletteRoomSkin.binw31[index][0]; break;
    	case 32: x = TripleRouletteRoomSkin.binw32[index][0]; break;
    	case 33: x = TripleRouletteRoomSkin.binw33[index][0]; break;
    	case 34: x = TripleRouletteRoomSkin.binw34[index][0]; break;
    	case 35: x = TripleRouletteRoomSkin.binw35[index][0]; break;
    	case 36: x = TripleRouletteRoomSkin.binw36[index][0]; break;
    	default: x = 1000; break;
    	}
    	return x;
    }

    // y-coordinate of the ball in the wheel for the given index, based on the last round result.
    private int getBallInWheelY(int index){
    	int x = 0;
    	switch(lastRoundResult){
    	case 0: x = TripleRouletteRoomSkin.binw0[index][1]; break;
    	case 1: x = TripleRouletteRoomSkin.binw1[index][1]; break;
    	case 2: x = TripleRouletteRoomSkin.binw2[index][1]; break;
    	case 3: x = TripleRouletteRoomSkin.binw3[index][1]; break;
    	case 4: x = TripleRouletteRoomSkin.binw4[index][1]; break;
    	case 5: x = TripleRouletteRoomSkin.binw5[index][1]; break;
    	case 6: x = TripleRouletteRoomSkin.binw6[index][1]; break;
    	case 7: x = TripleRouletteRoomSkin.binw7[index][1]; break;
    	case 8: x = TripleRouletteRoomSkin.binw8[index][1]; break;
    	case 9: x = TripleRouletteRoomSkin.binw9[index][1]; break;
    	case 10: x = TripleRouletteRoomSkin.binw10[index][1]; break;
    	case 11: x = TripleRouletteRoomSkin.binw11[index][1]; break;
    	case 12: x = TripleRouletteRoomSkin.binw12[index][1]; break;
    	case 13: x = TripleRouletteRoomSkin.binw13[index][1]; break;
    	case 14: x = TripleRouletteRoomSkin.binw14[index][1]; break;
    	case 15: x = TripleRouletteRoomSkin.binw15[index][1]; break;
    	case 16: x = TripleRouletteRoomSkin.binw16[index][1]; break;
    	case 17: x = TripleRouletteRoomSkin.binw17[index][1]; break;
    	case 18: x = TripleRouletteRoomSkin.binw18[index][1]; break;
    	case 19: x = TripleRouletteRoomSkin.binw19[index][1]; break;
    	case 20: x = TripleRouletteRoomSkin.binw20[index][1]; break;
    	case 21: x = TripleRouletteRoomSkin.binw21[index][1]; break;
    	case 22: x = TripleRouletteRoomSkin.binw22[index][1]; break;
    	case 23: x = TripleRouletteRoomSkin.binw23[index][1]; break;
    	case 24: x = TripleRouletteRoomSkin.binw24[index][1]; break;
    	case 25: x = TripleRouletteRoomSkin.binw25[index][1]; break;
    	case 26: x = TripleRouletteRoomSkin.binw26[index][1]; break;
    	case 27: x = TripleRouletteRoomSkin.binw27[index][1]; break;
    	case 28: x = TripleRouletteRoomSkin.binw28[index][1]; break;
    	case 29: x = TripleRouletteRoomSkin.binw29[index][1]; break;
    	case 30: x = TripleRouletteRoomSkin.binw30[index][1]; break;
    	case 31: x = TripleRouletteRoomSkin.binw31[index][1]; break;
    	case 32: x = TripleRouletteRoomSkin.binw32[index][1]; break;
    	case 33: x = TripleRouletteRoomSkin.binw33[index][1]; break;
    	case 34: x = TripleRouletteRoomSkin.binw34[index][1]; break;
    	case 35: x = TripleRouletteRoomSkin.binw35[index][1]; break;
    	case 36: x = TripleRouletteRoomSkin.binw36[index][1]; break;
    	default: x = 1000; break;
    	}
    	return x;
    }

    public synchronized void doBettingWin(Action action){
        WinAction wa = (WinAction)action;
        moveAllBetsToCenterNow();
        // A negative target only rebuilds the pot and skips mouseClicked.
        if(action.getTarget()<0){
            refreshPot();
            return;
        }
        refreshPot();
        mouseClicked(0, 0);
    }

    public void refreshPot(){
        // The areas before and after the pot is rebuilt are both repainted, so chips that
        // disappear are cleared as well as new ones drawn.
        Rectangle r1 = Utils.getChipsArea(chipsPot);
        chipsPot = Chip.MoneyToOneColumnChipsTripleRoulette(pot, skin.getHeapPlace().x,skin.getHeapPlace().y,myChips, owner);
        Rectangle r2 = Utils.getChipsArea(chipsPot);
        repaintRectangles(r1,r2);
    }

    class ForHaveFoldAction implements Runnable{
        BettingAction ba;
        ForHaveFoldAction(int id,int tabget,double bet,boolean isAllIn){
            // The player number sent to the server is the target plus one.
            ba = new BettingAction(id,tabget+1,bet,isAllIn);
            ba.setGuid(bottomPanel.guid);
        }

        public void run() {
            bottomPanel.clientPokerController.haveBetAction(ba);
        }
    }
}
