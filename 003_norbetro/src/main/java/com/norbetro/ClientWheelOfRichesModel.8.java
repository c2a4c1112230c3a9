package com.norbetro;

import java.awt.event.ItemListener;
import java.util.Vector;
import javax.swing.JPanel;

public class ClientWheelOfRichesModel  extends ClientCasinoModel implements ItemListener {	
	static double currentAngle1;
	static double resultAngle;
	private static double deltaAngle;
	
	
	private static double resultAngle1temp;
	int indexBall = 0;
	int counterBall = 0;
	
	
	static WheelOfRiches wheel;
	static WheelOfRichesForSpin spinWheel;
	static int m_nRevolutionCount;
	static int MAX_WHEEL_ROUNDS;
	static boolean flagwheel;
	static boolean newWheelFlag;
	
	static boolean smallWheelRotate;
	static boolean bonusSpin;
	private static double bonusNo;
	
	
	
	
	int tempValue = 0;
	static int tempCount;	
	static int tempCount2;
	static int countAnim;

	static double lastRoundBet;
	protected static int  selectedRouletteOption;
	static boolean move;
	static boolean ballPosFlag;
	public static double tot_amt_in_pocket;
	public static double playersChipsValue;
	public static double temp_amt_in_game;
	protected static Vector resultNos;
	
	
	static int flagResEffect;
	static int indexBallResEffect;
	static int indexResEffect;
	private double bonusAmt=-1;
	private static int angleHolder;
	private static int jackpot;
	static int boardNo;
	static int newBoardNo;
	static int newJackpot;
	
	
	static double winInLastState;
	private static int state;
	private static int nextState;
	
	public class WheelOfRiches extends JPanel implements Runnable{
		int mod;
		double tempAngle1 = 0;		
		public void rotate() {
			
			boolean flag = true;
			
			// bonus spin: step the bonus value every 10 frames and count revolutions
			if(bonusSpin && rev!= -2 )
			{
								
				mod++;
				// bonusNo moves 0.5, 1.0 ... 3.0 and back to 0.5 in 10 frame steps. A full cycle
				// is 6 steps, so rev grows once every 60 frames. The test against 3 is exact
				// because halves are exact in binary.
				if(mod%10 == 0)
				{
					if(bonusNo ==3)
					{
						bonusNo = 0.5;
						rev++; 
						
					}
					else 
					{
						bonusNo = bonusNo + 0.50;
					}
				}
			
				
				
			}
			
			
			
			if(ballPosFlag)
			{
				wheel.setVisible(true);
				int res;
				
				res = lastRoundResult;
				if(lastRoundResult!= -1)
				{
					
					owner.tryPlayEffect(SoundManager.START);
					int resQu = res/10;
					int resRem = res%10;
					
					
					double angle1 = Double.parseDouble("" + ( (WheelOfRichesRoomSkin.resultAngle.get(res+"") )));
					
					// Rotating by 90 minus the table angle brings the winning segment to the 90
					// degree mark when the wheel stops. The parse goes through string
					// concatenation, so a result with no table entry parses "null" and throws
					// NumberFormatException.
					resultAngle = 90 - angle1;
					resultAngle1temp = resultAngle;
				}
				else
				{
					resultAngle = 0;
				}
				
				// Reaching 360 resets the angle to 0 rather than wrapping the remainder. This is
				// the only place where a revolution is counted.
				if(currentAngle1 + deltaAngle >= 360)
				{
					currentAngle1 = 0;
					m_nRevolutionCount++;
				}
				else
				{
					currentAngle1 += deltaAngle;
				}
				
				tempAngle1 = Math.toRadians(currentAngle1);
				
				counterBall++;
				if(counterBall>8)
				{
					counterBall = 0;
					indexBall = indexBall + 1;
					if(indexBall>=20)
					{
						indexBall = 0;					
					}
				}
				
				// slow the wheel down gradually until the last round
				if(m_nRevolutionCount < MAX_WHEEL_ROUNDS)
				{
					double tempHolder = 0.025;
					double tempDelta = ((angleHolder)*tempHolder);
					deltaAngle = (int)(8-tempDelta);					
					
					angleHolder = angleHolder+1;
					
					// Once the step is 1 or less, the round limit is pinned to the current
					// revolution plus one on every frame. The wheel then stops at the end of the
					// revolution it is in, however long that takes at the slow step.
					if(deltaAngle<=1)						
					{
						MAX_WHEEL_ROUNDS = m_nRevolutionCount+1;
						
						if(deltaAngle <= 0.8)
						{
							deltaAngle = 0.8;
						}
					}				
					currentAngle1 += (deltaAngle);
					// The result offset is added only to the drawn angle. currentAngle1 keeps
					// counting plain revolutions, so the stop test is unaffected by which segment
					// wins.
					tempAngle1 = currentAngle1 + resultAngle;
					if(tempAngle1>=360)
						tempAngle1 -= 360;					
					tempAngle1 = Math.toRadians(tempAngle1);;
					flag = false;
				}
				// wheel stopped: settle on the result and update round state
				if(m_nRevolutionCount == MAX_WHEEL_ROUNDS)
				{
					indexResEffect = res;
					indexBallResEffect++;
					
					flagResEffect = 0;
					deltaAngle = 3 ;
					angleHolder = 0;
					ballPosFlag = false;
					owner.okToLeave = true;
					betString ="0.00";	
					noRep = 0;
					isbtnOn = false;										
					System.out.println("lastRoundResult ========== : "+ lastRoundResult + " , flagwheel : " + flagwheel + " , MAX_WHEEL_ROUNDS : " + MAX_WHEEL_ROUNDS );
					if(res!=-1)
					{
						double angle1 = Double.parseDouble("" + ( (WheelOfRichesRoomSkin.resultAngle.get(res+"") )));
						currentAngle1 = 90-angle1;
						tempAngle1 = Math.toRadians(currentAngle1);	
						System.out.println("angle1 : "+ angle1 + " , currentAngle1 : " +currentAngle1+ " , tempAngle1 : " +tempAngle1 );
					}	
					
					SoundManager.stopAudio(SoundManager.START);
					
					if(lastRoundResult!=-1)
					{
						// This keeps the last five results. Adds are made while the counter is 1
						// to 5, and after that each add first drops the oldest entry, so the list
						// stays at five.
						indexResultNos++;
						if(indexResultNos<6)
						{
							resultNos.add(lastRoundResult);
						}
						else
						{
							resultNos.remove(0);
							resultNos.add(lastRoundResult);						
						}
						
						totalBet += bottomPanel.currentBet;
					}
					if(newBoardNo!=-1)
						boardNo = newBoardNo;					
					if(newJackpot!=-1)
						jackpot = newJackpot;
					
										
					
					selectedRouletteOption = 1000;
					counterBlink = 0;
					
					
					
					String won = "";
					if(result!=-1 && lastRoundResult!=-1)
					{
						totalWin += winInLastState;
						
						if(bonusAmt != 0)
						{
							won = "" + winInLastState + "<br/>" + "(Bonus " + bonusAmt + ")";
						}
						else
						{
							won = "  " + winInLastState;
						}
						
						int resTemp = result;
						String resStr = "";
						// A result of 40 is shown as "0". Any other result shows only its last
						// digit.
						if(resTemp == 40)
							resStr = "0";
						else
							resStr = "  " + resTemp%10;
						String resDisplay = "";
						// Result 37 is written to the history as a free spin and result 38 as a
						// bonus. Only the free spin branch clears lastRoundBet.
						if(lastRoundResult == 37)
						{
							
							gameHistString = gameHistString + "<tr><td width='8%' height='69'>" + (gameNo+=1)+"</td>"+
												"<td width='25%' height='1'>" + playerId+"</td>"+
												"<td width='10%' height='1'>Free Spin : " +freeSpinsNo +"&nbsp;</td>"+
												"<td width='10%' height='1'>" +lastRoundBet+"&nbsp;</td>"+
												"<td height='1'>" +winamt+"&nbsp;</td></tr>";
							lastRoundBet = 0;
						}
						else if(lastRoundResult == 38)
						{
							resDisplay = "Bonus";
							gameHistString = gameHistString + "<tr><td width='8%' height='69'>" + (gameNo+=1)+"</td>"+
									"<td width='25%' height='1'>" + playerId+"</td>"+
									"<td width='10%' height='1'>Bonus : " +bonusValue +"&nbsp;</td>"+
									"<td width='10%' height='1'>" +lastRoundBet+"&nbsp;</td>"+
									"<td height='1'>" +winamt+"&nbsp;</td></tr>";
						}
						else
						{
								
							gameHistString = gameHistString + "<tr><td width='8%' height='69'>" + (gameNo+=1)+"</td>"+
									"<td width='25%' height='1'>" + playerId+"</td>"+
									"<td width='10%' height='1'>" + lastRoundResult + "&nbsp;</td>"+
									"<td width='10%' height='1'>" +lastRoundBet+"&nbsp;</td>"+
									"<td height='1'>" +winamt+"&nbsp;</td></tr>";							
						}
						gameHistDisplayString = gameHistString;
					}
					state = nextState;
					move = false;					
					flagwheel = true;
					MAX_WHEEL_ROUNDS = 7;
					m_nRevolutionCount = 0;					
					countAnim = 0;
					tempCount = 0;
					tempCount2 = 50;
					tempValue = 0;
					// Both special results keep the current bet out of the in-game amount when
					// something was won. The 1 s sleep pauses the thread running rotate before
					// newWheelFlag is raised.
					if(lastRoundResult == 37 || lastRoundResult == 38)
					{
						if(winamt>0)
						{
							temp_amt_in_game = tot_amt_in_pocket - bottomPanel.currentBet;
						}
						else
						{
							temp_amt_in_game = tot_amt_in_pocket;
						}				
						System.out.println("temp_amt_in_game : " + temp_amt_in_game +
								" , tot_amt_in_pocket : " + tot_amt_in_pocket +
								" , bottomPanel.currentBet : " + bottomPanel.currentBet);
						showWin = 1;
						try {
							Thread.sleep(1000);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
						newWheelFlag = true;
						
					}
					
					
					// For a free spin, the small wheel replaces the main wheel after a 2 s pause.
					// ballPosFlag is raised again so the next frame starts a new spin.
					if(lastRoundResult == 37)
					{
						spinWheel.setVisible(true);
						wheel.setVisible(false);
						try {
							Thread.sleep(2000);
							smallWheelRotate = true;
							ballPosFlag = true;
							selectedRouletteOption = 0;
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
						
					}
					if(lastRoundResult == 38)
					{						
						try {
							Thread.sleep(1000);
							bonusSpin =  true;
							rev=0;
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
					if(isFreeSpinOn)
					{
						counterFreeSpin = counterFreeSpin +1;	
						if(winamt >0)
							owner.tryPlayEffect(SoundManager.WIN);
						else
							owner.tryPlayEffect(SoundManager.tryAgain);
						
						try {
							Thread.currentThread().sleep(5000);
							System.out.println("b44444444444 winNNNN players[0].getPlayerChips() : "+players[0].getPlayerChips() + " , freeSpinWinamt : " +freeSpinWinamt + " , isFreeSpinOn : " + isFreeSpinOn);
							
							// The free spin win is credited only when this frame finished a plain
							// round. newWheelFlag and ballPosFlag both block it, so a free spin
							// that leads into another wheel adds nothing here.
							if(freeSpinWinamt>0 && flagwheel && !ballPosFlag && isFreeSpinOn && !newWheelFlag)
							{
								playersChipsValue += freeSpinWinamt;
								players[0].setPlayerChips(playersChipsValue);
								temp_amt_in_game = temp_amt_in_game + freeSpinWinamt;
								
								System.out.println("afterrrrrrrrrrrrrr win added playersChipsValue : " +playersChipsValue + " , temp_amt_in_game : " + temp_amt_in_game);
								
							}
							
							flagwheel = false;
							freeSpinWinamt = 0;
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
					
					
				}
				
			}
			
			
			// After a result, indexBallResEffect counts up to 11, one per frame, and then the
			// effect switches off.
			if(flagResEffect==0)
			{
				if(indexBallResEffect<11)
				{
					indexBallResEffect++;					
				}
				else
				{
					indexBallResEffect = 0;
					flagResEffect = 1;
				}
			}
			
			// play the end-of-round sound once
			if(noRep == 0)
			{
				
				if(!bonusSpin && bonusValue>0 && !newWheelFlag)
				{
					if(Double.parseDouble(winString)==0 || winamt==0)
					{
						owner.tryPlayEffect(SoundManager.WIN);
						winningAmt = 0;
						isRebetOn = true;
						noRep = 1;
					}
				}
				
				if(lastRoundResult!=-1 && !newWheelFlag && !isFreeSpinOn && !bonusSpin && freeSpinsNo == 0 && bonusValue == 0 &&  flagwheel)
				{
					if(winamt<=0)
					{
						isRebetOn = true;		
						owner.tryPlayEffect(SoundManager.tryAgain);
					}
					else
					{
						isRebetOn = false;
						owner.tryPlayEffect(SoundManager.WIN);
					}
					
					noRep = 1;					
				}
			}	
			
		}
	}
 
	int indexResultNos;
	static boolean isbtnOn;
	private static String gameHistString;
	protected static boolean isRebetOn;
	protected static boolean isFreeSpinOn;
	private static int rev;
	
	
	
	private static int result;
	private static String gameHistDisplayString;
	static int lastRoundResult;
	private static double bonusValue;
	private static int freeSpinsNo;
	private static int counterFreeSpin;
	private static int playerId;
	
	static int totalBet;
	static int totalWin;
	private static double freeSpinWinamt;
	private static double winamt;
	static int noRep;
	String winString = "0";
	String betString = "0";
	private int gameNo = 0;	
	private static double winningAmt;
	static int showWin;
	private int counterBlink = 0;
	
}
