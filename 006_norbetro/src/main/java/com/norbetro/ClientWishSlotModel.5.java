/*
 * Client-side model for a slot game that sends play requests to the server and turns each result
 * into display state. doSelectedAction reads the option code in selectedVPOption and builds a
 * WishSlotPlayAction. It sends the action through bottomPanel, sets flagResponseAwaited and starts
 * a MonitorThread. doWishSlot takes the matching WishSlotResultAction and copies into mostly
 * static fields the win amounts, result icons, won lines, scatter data, bonus stages and free
 * spins. It also builds HTML history rows. selectedVPOption must still hold the sent option when
 * the result arrives, because doWishSlot branches on it before resetting it to 0.
 */
package com.norbetro;
import com.alredor.game.util.Card;
import com.norbetro.actions.Action;
import com.norbetro.actions.WishSlotPlayAction;
import com.norbetro.actions.WishSlotResultAction;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

/**
 * Most state is static, so every instance of this model shares one game state, and callers must
 * treat it as a single slot session.
 */
public class ClientWishSlotModel extends ClientCasinoModel implements
		ActionListener    {
	static Logger _cat = Logger.getLogger(ClientWishSlotModel.class.getName());
	
	public Card cg=null;
	/**
	 * Counts gamble card results and is never reset here; from the sixth result on, the oldest
	 * entry of histCard is dropped before the new card is added, so the list keeps the last five
	 * cards.
	 */
	public  static int indexResultNos  = 0;
	public static ArrayList histCard = new ArrayList();
    
	/**
	 * Option code handed from the UI to doSelectedAction and then to doWishSlot; the codes handled
	 * are 1, 7, 18, 19, 20, 21, 24, 25 and 26.
	 */
	protected static int selectedVPOption = 0;
	
	static int isSelected=0;

	/*Result/Game History */
	private static double winamt = 0, winamt2 = 0;
	double curWin=0;
	public double maxWidth = 0,maxHeight=0;
	
	static boolean isCardAvail=false;
	private double tempWin1=0;

	
	/**
	 * Lowered locally by the bet when a spin is sent, then replaced with the server's chip count
	 * when a result arrives.
	 */
	public static double tot_amt_in_game=0;
	private  String gameHistString = "";
	private  String gameHistString1 = "";
	private  String gameHistDisplayString = "";
	private  String tempgameHistDisplayString = "";
	private  static String totGameHistString ="";
	private  static String totGameHistString1 ="";
	double totalBet=0,totalWin=0;
	private  int gameNo = 0;
	static boolean isGamble = false;
	ImageIcon ImgGambleCard = new ImageIcon();
	private static boolean canGambleOption=false;
	
	/*bet lines*/
	
	int[] clicked = new int[3],clickedMe=new int[4];
	static int showOrder=0;
	int betOnLines=2;
	int selectedBetLine=-1;
	/**
	 * One entry per bet line; a line counts as selected only where its entry equals 1, which the
	 * spin case checks before sending.
	 */
	int[] countCoinBetLine = new int[30];
	int betOrder=0;

	/*Result nos*/
  	int countWinningLines=-1;
  	static int wonLines[] = null, wonLinesLen[]=null, wonIconLen[]=null, wonOrderLen[] = null;
  	static String carpetBonusFlag="false", genieStage="false";
  	static double carpetBonus[]={0,0,0,0,0};
  	static int freespins=0,freespins1=0;
  	double wonLinesAmt[] = null;
  	String[] strWinOnpayBlink = null;
  	static int resultIcons[] = null, tempResultIcons[]=null;
  	static boolean showResult = false;
  	int counterBets = 0;
  	/**
  	 * counterDisplayIcons restarts at 0 for spin and bonus results and is set to 361 for take and
  	 * gamble results.
  	 */
  	static int counterDisplayWinLine = 0, indexDisplayWinLine = 0, counterDisplayIcons = 0, counterDisplayScat=0;
  	/**
  	 * flagResponseAwaited is set when a request is sent and cleared by a non-null result;
  	 * MonitorThread polls it.
  	 */
  	static boolean stopAnim = false, flagResponseAwaited = false, flagChipsUpdate = false;
  	static double newValueChips = 0;

  	/* Exits the client when no server response arrives within 20 seconds. */
  	private class MonitorThread implements Runnable
	{
		public void run()
		{
			// The flag is tested before each one-second sleep, so a thread started after the reply
			// has already come returns at once.
			long msgSentTime = System.currentTimeMillis(), currTime;
			do {
				if (flagResponseAwaited == false) {
					return;
				}
				try {
					Thread.currentThread().sleep(1000);
				} catch (Exception e) {
					e.printStackTrace();
				}

				currTime = System.currentTimeMillis();
			}while ((currTime - msgSentTime) <= 20000);
			
			JOptionPane.showMessageDialog(new JFrame(), "Client disconnected. Please close and reopen the table.");
			try {
				Thread.currentThread().sleep(1000);
			} catch (Exception e) {
				;
			}
			// Ends the whole JVM, not just this table window.
			System.exit(0);
		}
	}


	static boolean betPressed = false;
	
    /**
     * Entries 0 to 4 are hidden by the take option, so the array must hold at least five elements
     * by then.
     */
    static DisplayBlurredImage[] displayBlurred = null;
  	
  	static int numScatter = 0, posScatter[] = null;
  	static double winScatter = 0;
  	static double speed = 0.1;
  	boolean isTaken = false;
  	private boolean finishedAnim=false, freespinAnim=false;
  	static double t3;
  	private double freespinWin = 0,freespinWin1 = 0;
  	private boolean genieRequestSent = false, monkeyStageAnim = false;
  	private double[] genieStr = {0,0,0,0};
	private double[] monkeyStr = null;
  	private String monkeyStage = "false";
	private boolean monkeyRequestSent = false;
    /* Genie Bonus Animation */
    private static int counterGenieAnim1 = 33,counterGenieAnim = 0;
    private static int counterClickedMe = -1, counter=-1, counterNo=0,counterPaint=0;
    private static boolean takeEnabled = true;
    private static int positionWild = 0;
    private static boolean mdSent = false;

    /* screen positions of the 15 result icons */
    int[][] _posResultIcons = {{135, 45}, {285, 45}, {435, 45}, {580, 45}, {730, 45}, {135, 175}, {285, 175},
            {435, 175}, {580, 175}, {730, 175}, {135, 291}, {285, 291}, {435, 291}, {580, 291}, {730, 291}};
    private int xxx1 = _posResultIcons[0][0];
    
	protected void procedPopUp(int n, ClientRoom room,
			ClientPlayerController cpc, MouseEvent mouse) {
	}

	protected void proceedPopUpDealer(ClientRoom room, MouseEvent mouse) {
	}

	public boolean isPlayerNo(int i) {
		if (i == owner.getPlayerNo())
			return true;
		return false;
	}
	
	/**
	 * Returns -1 when the owner has no seat (negative player number); otherwise returns the table
	 * amount of that seat.
	 */
	public double getPlayerMoneyAtTable() {
		int playerNo = owner.getPlayerNo();
		if (playerNo < 0)
			return -1;
		return players[playerNo].getAmountAtTable();
	}
	
	
	public void doGameStart() {
	}

	/**
	 * Handles only WishSlotResultAction; any other action just triggers a repaint.
	 */
	public void doWishSlot(Action action) {
		double tempWin = 0;
		
		if (action instanceof com.norbetro.actions.WishSlotResultAction) {
			WishSlotResultAction kra = (WishSlotResultAction) action;
			
			// A null result only schedules a chip refresh and returns early, so
			// flagResponseAwaited stays set and selectedVPOption is kept.
			if (kra.isResultNull()) {
				flagChipsUpdate = true;
				newValueChips = kra.getChips();
				kra.setResultNullFlag(false);
				return;
			}			
			
			flagResponseAwaited = false;

			
			
			System.out.println("++++++ in do WishSlot  =++++++++++++++++  "+tot_amt_in_game);
				winamt=kra.getWinAmt(); 
				tot_amt_in_game = kra.getChips();
		    	// winamt2 is captured only before the first take, because option 20 sets speed to
		    	// 1 and isTaken to true.
		    	if (speed==0.1 && !isTaken)
					winamt2=winamt;
				
				// On a take, the win is added again and the spin win already counted in tempWin1
				// is removed; for example totalWin 10, winamt 5 and tempWin1 5 leave 10.
				if(selectedVPOption == 20)
				{
					canGambleOption=false;
					totalWin += winamt;
					totalWin -= tempWin1;
					// DecimalFormat "#.##" rounds to at most two decimals, for example 3.14159
					// becomes 3.14.
					totalWin=Double.parseDouble(new DecimalFormat("#.##").format(totalWin));
					gameHistString = "";
					
					totGameHistString1 = "<tr><td width='8%' height='69'></td>" +
    				"<td width='25%' height='1'><b>Total </b>" +
    				"</td><td width='10%' height='1'><b>"+totalBet + "&nbsp;</b></td>" +
    						"<td height='1'><b>"+totalWin+"&nbsp;</b></td></tr>";
					totGameHistString = totGameHistString1;
					totGameHistString1 = "";
				}
				// gamble card result
				
				if(selectedVPOption == 19 ||selectedVPOption == 18)
				{
					
					if(cg == null)
						{
						cg = new Card();
						}
					cg = kra.getCards();
					indexResultNos++;
					if(indexResultNos < 6)
					{
						histCard.add(cg);
					}
					else{
						histCard.remove(0);
						histCard.add(cg);
					}
					
					isCardAvail = true;
					// The image path is built from the card's string form, and the image is scaled
					// to 145 by 197 multiplied by the current maxWidth and maxHeight factors.
					ImgGambleCard = Utils.getIcon("images/Cards/" + cg + ".png");
					ImgGambleCard.setImage(ImgGambleCard.getImage().getScaledInstance((int)(145 * maxWidth), (int)(197 * maxHeight), Image.SCALE_SMOOTH));
					// A zero win on a gamble is a loss: the card stays visible for four seconds by
					// blocking the calling thread. Then the gamble and bet state is reset and the
					// spin win in tempWin1 is taken back out of totalWin.
					if(winamt == 0)
					{
		                     try {
								Thread.sleep(4000);
							} catch (InterruptedException e) {
								;
							}
		                   isCardAvail = false;
		                   showOrder = 0;
		         	  	   canGambleOption = false;
		         		  counterBets = 0;
		         		  betOrder = 0;
		         		  betOnLines = 2;
		         		  wonLines = null;
		         		  isGamble = false;
		         		  isSelected = 0;
		                   totalWin-=tempWin1;
		                   tempWin1=0;
		 				   totalWin=Double.parseDouble(new DecimalFormat("#.##").format(totalWin));
		                    totGameHistString1 = "<tr><td width='8%' height='69'></td>" +
		    				"<td width='25%' height='1'><b>Total </b>" +
		    				"</td><td width='10%' height='1'><b>"+totalBet + "&nbsp;</b></td>" +
		    						"<td height='1'><b>"+totalWin+"&nbsp;</b></td></tr>";
		                    totGameHistString = totGameHistString1;
		                    totGameHistString1 = "";
					}
					winamt=Double.parseDouble(new DecimalFormat("#.##").format(winamt));
	            	gameHistString1 += "<tr><td width='8%' height='69'></td>" +
	            			"<td width='25%' height='1'></td>" +
	            			"<td width='10%' height='1'>" +
	            			(bottomPanel.currentBet3) + 
	            			"&nbsp;</td><td height='1'>" +
	            			winamt + "&nbsp;</td></tr>";
	            	gameHistDisplayString += gameHistString1;
	            	gameHistString1 = "" ;

				}

				
				// A spin result adds its win, numbers a new history row and adds the bet to
				// totalBet. tempWin1 remembers the spin win so that a later take or gamble loss
				// can subtract it; totGameHistString1 holds the total without it.
				if (selectedVPOption == 7)   
				{
					totalWin += kra.getWinAmt();
					wonLines = kra.getWinNos();
					showResult = true;
					
					winamt=Double.parseDouble(new DecimalFormat("#.##").format(winamt));
					
					// history of games
	            	gameHistString  += "<tr><td width='8%' height='69'>" +
	            			++gameNo + 
	            			"</td><td width='25%' height='1'>" +
	            			(kra.getHandId()) + 
	            			"</td><td width='10%' height='1'>" +
	            			(bottomPanel.currentBet3) + 
	            			"&nbsp;</td><td height='1'>" +
	            			winamt + "&nbsp;</td></tr>";
	            	tempgameHistDisplayString = gameHistString;
	            	int gNo =gameNo ;
	            	gameHistString1 = "<tr><td width='8%' height='69'>" +
	            			gNo +
	            			"</td><td width='25%' height='1'>" +
	            			(kra.getHandId()) + 
	            			"</td><td width='10%' height='1'>" +
	            			(bottomPanel.currentBet3)+ 
	            			"&nbsp;</td><td height='1'>" +
	            			winamt + "&nbsp;</td></tr>";
					totalBet += (bottomPanel.currentBet3);
	            	curWin = Double.parseDouble(new DecimalFormat("#.##").format(winamt));
	            	tempWin1=Double.parseDouble(new DecimalFormat("#.##").format(winamt));
	            	totalWin=Double.parseDouble(new DecimalFormat("#.##").format(totalWin));
		            	totGameHistString = "<tr><td width='8%' height='69'>" +
	    				"</td><td width='25%' height='1'>"+
	    				"<b>Total </b>" +
	    				"</td><td width='10%' height='1'><b>"+totalBet + 
	    				"&nbsp;</b></td><td height='1'><b>"+totalWin+"&nbsp;</b></td></tr>";
	     	            	totGameHistString1 = "<tr><td width='8%' height='69'>" +
	        				"</td><td width='25%' height='1'>"+
	        				"<b>Total </b>" +
	        				"</td><td width='10%' height='1'><b>"+totalBet + 
	        				"&nbsp;</b></td><td height='1'><b>"+(totalWin-tempWin1)+"&nbsp;</b></td></tr>";
				}
				if (selectedVPOption == 24) 
				{
					totalWin += kra.getWinAmt();
					wonLines = kra.getWinNos();
					
					winamt=Double.parseDouble(new DecimalFormat("#.##").format(winamt));

				}
				if (selectedVPOption == 25) 
				{
					totalWin += kra.getWinAmt();
					genieStr = kra.getGenieBonus();
					winamt=Double.parseDouble(new DecimalFormat("#.##").format(winamt));
					
				}
				
				// Spin and bonus results use the server's icons only when they are non-null. Take
				// and gamble results restore the icons saved in tempResultIcons unless free spins
				// remain.
				if (selectedVPOption != 20 && selectedVPOption != 19 &&selectedVPOption != 18  && selectedVPOption != 21
						 &&selectedVPOption != 26) 
				{

					if(kra.getResultIcons() != null)
					resultIcons = kra.getResultIcons();
					counterDisplayIcons = 0;
					counterDisplayScat = 0;
					
				}else{
					if(freespins <= 0)
						resultIcons  = tempResultIcons;
					counterDisplayIcons = 361;
					counterDisplayScat = 0;
				}
				
				// Without icons the method returns before selectedVPOption and isSelected are
				// cleared and before the repaint.
				if(resultIcons == null)
					return;
				
				selectedVPOption = 0;	
			
				indexDisplayWinLine = 0;
				counterDisplayWinLine = 0;
				
				numScatter = kra.getNumScatter();
				if(numScatter > 0){
					winScatter = kra.getWinScatter();
					// The cast truncates rather than rounds: 2.679 becomes 267, then 2.67.
					int tempScat = (int)(winScatter*100);
					winScatter = (double)tempScat/100;
					posScatter = kra.getPosScatter();
				}
				
				// A value of -1 marks that no lines are known, as opposed to 0 winning lines.
				if(wonLines != null)
					countWinningLines = wonLines.length;
				else
					countWinningLines=-1;
				
				wonLinesLen = kra.getWinLen();
				wonLinesAmt = kra.getWinLinesAmt();
				wonIconLen = kra.getWinIcon();
				wonOrderLen = kra.getWinOrder();
				carpetBonusFlag = kra.getCarpetBonusFlag();
				genieStage=kra.getGenieStage();
				monkeyStage = kra.getMonkeyStage();
				if(monkeyStage.equals("true") && kra.getMonkeyBonus() != null){
					this.monkeyStr = new double[kra.getMonkeyBonus().length];
					this.monkeyStr = kra.getMonkeyBonus();
				}
				
				// A positive count replaces freespins1 and a negative one zeroes it, while 0
				// leaves the previous value. The free-spin animation starts only when the spin
				// itself won nothing.
				if(kra.getFreeSpins() > 0){
					
						freespins1  = kra.getFreeSpins();
					if(freespins1 > 0 && winamt == 0){
						freespinAnim = true;
					}
							
				}else if(kra.getFreeSpins() < 0)
					freespins1 = 0;
				
					
				// Any active carpet, genie or monkey stage disables taking the win until a later
				// spin or bonus request enables it again.
				if(carpetBonusFlag.equals("true")) takeEnabled = false;
				if(genieStage.equals("true")) takeEnabled = false;
				if(monkeyStage.equals("true")) takeEnabled = false;
				
				freespinWin1 = kra.getFreespinWin();
				carpetBonus = kra.getCarpetBonus();
				strWinOnpayBlink = kra.getStrWinOnpayBlink();

				if(winamt > 0)
					tempWin = winamt;
				else
					tempWin = -1;
				// Both win values are cut to whole cents the same way as the scatter win.
				int amt = (int) (winamt * 100);
				winamt = (double) amt / 100;
				
				amt = (int) (winamt2 * 100);
				winamt2 = (double) amt / 100;
				
				// The hand id and window title are updated only for ids above 1.
				if (kra.getHandId() > 1) {
					this.setHandId(kra.getHandId());
					owner.updateTitle();
				}

				// Records when the result arrived before update() redraws from the new state.
				t3 = System.currentTimeMillis();
				update();
			
			isSelected=0;
			
		}
		owner.repaint();
		

	}

    public void setClickChip(double amt){
		owner.coinValForSlot = amt;
    }
    
    /**
     * Only cases 7, 24, 25 and 26 produce an action to send; the last argument differs per case
     * (0, 3, 7 and 5).
     */
    public void doSelectedAction() {
    	WishSlotPlayAction ba  = null;
    	
    	switch(selectedVPOption)
    			  {
			// Option 1 only clears the selection.
			case 1:
				selectedVPOption = 0;
				break;
			// Resets all bonus animation counters and request flags before a new spin. The spin is
			// sent only when no bet is pending and speed is still 0.1.
			case 7:
				mdSent = false;
				counterGenieAnim1 = 33;
				counterGenieAnim = 0;
				counter = -1;
				counterClickedMe = -1;
				counterNo = 0;
				clicked = new int[3];
				clickedMe = new int[4];
				genieStr = new double[4];
				monkeyStr = new double[5];
				genieRequestSent = false;
				monkeyRequestSent = false;
				counterDisplayIcons = 0;
				freespinWin = 0;
				freespinWin1 = 0;
				takeEnabled = true;
				positionWild = 0;
				counterPaint = 0;
				finishedAnim = false;
				stopAnim = false;
				xxx1 =_posResultIcons[0][0];
				if(!betPressed && speed == 0.1){
					tempResultIcons = null;
					isTaken = false;
					// at least one bet line must be selected
					boolean goAhead = false;
					// All 30 entries are scanned; a single line with value 1 is enough to play.
					for(int i = 0; i < 30; i++){
						if(countCoinBetLine[i] == 1)
							goAhead = true;
					}
					if(!goAhead){
						JOptionPane.showMessageDialog(owner, "Need at least 1 line to play with");
						return;
					}
					// Requires enough chips and a bet of at least 0.1, otherwise the option is
					// cancelled. The chips are deducted locally before any reply, and the move
					// details are stored with a "2^" prefix.
					if(players[0].getPlayerChips() >= bottomPanel.currentBet3 && bottomPanel.currentBet3 >= 0.1){
						betPressed = true;
						ba = new WishSlotPlayAction(135, bottomPanel.currentBet3, betOnLines, 1, 0, countCoinBetLine);
						bottomPanel._serverProxy.lastMoveDetails = "2^" + ba.getMoveDetails();
						countWinningLines = 0;
						showResult = false;
						wonLines = null;
						players[0].setPlayerChips(players[0].getPlayerChips() - bottomPanel.currentBet3);
						tot_amt_in_game = players[0].getPlayerChips();
						owner.tryPlayEffectRep(SoundManager.SLOT_SOUND);
					}else
						selectedVPOption = 0;
				}
				break;
			// Taking the win sends nothing to the server. It saves the shown icons, hides the
			// blurred reels, appends a history row and resets the bet state.
			case 20:
				freespinAnim = false;monkeyStageAnim = false;
				if(tempResultIcons == null)
					tempResultIcons = resultIcons;
				canGambleOption=false;
				ba = new WishSlotPlayAction(135, bottomPanel.currentBet3, betOnLines, 1, 1, null);
				ba = null;
				for(int i = 0; i < 5; i++)
					displayBlurred[i].setVisible(false);
				gameHistString = "";
	            gameHistString1 += "<tr><td width='8%' height='69'></td>" +
	            			"<td width='25%' height='1'></td>" +
	            			"<td width='10%' height='1'>" +
	            			(bottomPanel.currentBet3) + 
	            			"&nbsp;</td><td height='1'>" +
	            			winamt + "&nbsp;</td></tr>";
	            gameHistDisplayString += gameHistString1;
				counterBets = 0;
				betOrder = 0;
				betOnLines = 2;
				wonLines = null;
				isGamble = false;
				isCardAvail = false;
				selectedBetLine = 0;
				// speed becomes 1 only on the first take; since spins need speed 0.1, a new spin
				// is blocked until speed is set back.
				if(!isTaken)
					speed = 1;
				isTaken = true;
				break;
			case 24:
		    	 takeEnabled = true;
		    	 positionWild = 0;
		    	 counterPaint = 0;
		    	 finishedAnim = false;
		    	 stopAnim = false;
		    	 xxx1 =_posResultIcons[0][0];
				ba = new WishSlotPlayAction(135, bottomPanel.currentBet3, betOnLines, 1, 3, countCoinBetLine);
				break;
				
			case 25:
		    	 takeEnabled = true;
		    	 positionWild = 0;
		    	 counterPaint = 0;
		    	 finishedAnim = false;
		    	 stopAnim = false;
		    	 xxx1 =_posResultIcons[0][0];
		    	ba = new WishSlotPlayAction(135, bottomPanel.currentBet3, betOnLines, 1, 7, countCoinBetLine);
				break;
				
			// mdSent lets only one request of this kind out until the next spin clears it.
			case 26:
				if(mdSent) break;
				mdSent = true;
		         takeEnabled = false;
		    	 positionWild = 0;
		    	 counterPaint = 0;
		    	 finishedAnim = false;
		    	 stopAnim = false;
		    	 xxx1 =_posResultIcons[0][0];
		    	 tempResultIcons = resultIcons;
				ba = new WishSlotPlayAction(135, bottomPanel.currentBet3, betOnLines, 1, 5, countCoinBetLine);
				break;

			default:
				break;
		}
    	
    	// Every built action is stamped with the panel guid, sent, and watched by a new monitor
    	// thread.
    	if (ba != null){
    		ba.setGuid(bottomPanel.guid);
	    	bottomPanel.tableProxySendToServer(ba);
	    	_cat.info("Send to server "+ba+"localPlayerNo:"+0);
	    	flagResponseAwaited = true;
			new Thread(new MonitorThread()).start();
    	}
    	
    
	}
    
    /**
     * Assumes the event comes from a JComboBox whose selected item parses as a number; otherwise
     * the cast or the parse throws.
     */
    public void actionPerformed(ActionEvent e){
		JComboBox jc = (JComboBox)e.getSource();
		setClickChip(Double.parseDouble((jc.getSelectedItem()).toString()));
    }
    
	
	
}
