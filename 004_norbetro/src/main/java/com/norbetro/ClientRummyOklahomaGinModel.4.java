package com.norbetro;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

public class ClientRummyOklahomaGinModel extends ClientCasinoModel {

	int status ;
	double maxWidth;
	double maxHeight;
	protected int mouseoverVPOption=-1 ;
	private String allRoundResultStr = null; 
	private static int counterMovesVal = 300;
	private static int declareCounterMovesVal = 90;
	
	ImageIcon imgTimer=Utils.getIcon("images/RummyOklahomaGin/timer.png");
	static boolean isKnocked= false, isGin= false;
	static int[][] _tablesIconPos=new int[][] {{705, 160},{705, 195},{705, 230},{705, 265},{705, 300},{705, 335},{705, 370},{705, 405},{705, 440},{705, 475},{705, 510},{705, 545},{705, 580}};
	static int[][] _timerPos=new int[][] {{590, 480},{30, 160},{590, 50},{910, 160}};
	static int[][] _arrPlayerPos;
	
	static ArrayList<ImageIcon> arrImage;
	static ArrayList<ImageIcon> arrResult;
	static long SPIN_HTBT_INTERVAL;
	int selectedMouseHover=-1;
	private static int _pos;
	private String _declareString="test";
	
	private boolean isCommiteDeclare=false;
	private static int _selectedMove,_nextMovePos,_knockingPlyrId,_validDeclPlyID,_playerCount;
	private static String [] _playerDetails;
	private static int _lastMovePos;
	private boolean isPopUp=false;
	private static int _counterMoves;
	private static boolean _tableOpen;
	private static int _isPlayer;

	
	public void paintTimer(JComponent c, Graphics g){
		
		Graphics2D timergd = (Graphics2D)g;
		timergd.addRenderingHints(
                new RenderingHints(
                    RenderingHints.KEY_ANTIALIASING,
                    RenderingHints.VALUE_ANTIALIAS_ON));
		
		float alpha=0.7f;
		timergd.setColor(Color.WHITE);
		int type = AlphaComposite.SRC_OVER;
		// Colour bands scale with the heartbeat interval in milliseconds: with SPIN_HTBT_INTERVAL
		// 60000, green is above 30 seconds left, yellow above 15, red otherwise. A zero counter is
		// always red.
		if(_counterMoves>(int)((0.5*SPIN_HTBT_INTERVAL)/1000.0) && _counterMoves !=0){
			timergd.setColor(Color.GREEN);
			alpha=0.9f;
		}
		else if(_counterMoves>(int)((0.25*SPIN_HTBT_INTERVAL)/1000.0) && _counterMoves !=0){
			timergd.setColor(Color.YELLOW);
			alpha=0.9f;
		}else{
			timergd.setColor(Color.RED);
			alpha=0.9f;
		}
		AlphaComposite rule = AlphaComposite.getInstance(type, alpha);
		timergd.setComposite(rule);
		// Share of the full turn left, swept clockwise from 12 o'clock: 150 of 300 moves gives 180
		// degrees. A counter above counterMovesVal sweeps more than a full circle.
		int angle=_counterMoves*360/counterMovesVal;
		// The countdown is drawn only for a real seat; a negative next position and the values 111
		// and 333 draw nothing.
		if(_counterMoves!=0 && _nextMovePos>=0 && _nextMovePos!=111 && _nextMovePos !=333){
			// The row for this client's seat maps screen slots to seat positions, so the timer
			// lands in the slot where the acting seat is shown; the slot index also indexes
			// _timerPos, so a row needs at most four entries.
			int[] tempPlayerSeq=_arrPlayerPos[_pos];
			int timerBall=-1;
			for(int z=0;z<tempPlayerSeq.length;z++){
				if(_nextMovePos==tempPlayerSeq[z]){
					timerBall=z;
					break;
				}
			}
			if(timerBall!=-1){
				imgTimer.paintIcon(c, g, (int)(_timerPos[timerBall][0]*maxWidth), (int) (_timerPos[timerBall][1]*maxHeight));
				timergd.fillArc((int)(_timerPos[timerBall][0]*maxWidth), (int) (_timerPos[timerBall][1]*maxHeight), (int) (35*maxWidth), (int) (35*maxWidth), 90, angle);
				g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 10 : 12));
				if(_counterMoves >-1)
					g.drawString("Time Left:"+_counterMoves, (int)(_timerPos[timerBall][0]*maxWidth), (int)((_timerPos[timerBall][1]+40)*maxHeight));
			}			
				
		}
        
        // Restore an opaque composite so later painting on the same Graphics is not drawn
        // translucent.
        rule = AlphaComposite.getInstance(type, 1.0f);
        timergd.setComposite(rule);
        
	}
	public void paintDeclareTimer(JComponent c, Graphics g,int playerID){
		
		Graphics2D timergd = (Graphics2D)g;
		timergd.addRenderingHints(
                new RenderingHints(
                    RenderingHints.KEY_ANTIALIASING,
                    RenderingHints.VALUE_ANTIALIAS_ON));
		
		float alpha=0.7f;
		timergd.setColor(Color.WHITE);
		int type = AlphaComposite.SRC_OVER;
		if(_counterMoves>(int)((0.5*SPIN_HTBT_INTERVAL)/1000.0) && _counterMoves !=0){
			timergd.setColor(Color.GREEN);
			alpha=0.9f;
		}
		else if(_counterMoves>(int)((0.25*SPIN_HTBT_INTERVAL)/1000.0) && _counterMoves !=0){
			timergd.setColor(Color.YELLOW);
			alpha=0.9f;
		}else{
			timergd.setColor(Color.RED);
			alpha=0.9f;
		}
		AlphaComposite rule = AlphaComposite.getInstance(type, alpha);
		timergd.setComposite(rule);
		// Same sweep as the turn timer but against the shorter declare limit: 45 of 90 gives 180
		// degrees.
		int angle=_counterMoves*360/declareCounterMovesVal;
		if(_counterMoves!=0){
			String[] playerDets = null;
			
			if(_playerCount>0){
				for(int j=0;j<_playerCount;j++){
					g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 12 : 10));
					// Each entry is split on ':' into position, an unused middle field and
					// observer status; a short or non-numeric entry throws here.
					playerDets = _playerDetails[j].split("\\:");
					int pos=Integer.parseInt(playerDets[0]);
					int observer_status=Integer.parseInt(playerDets[2]);
					// The seat that made the last move gets no declare timer.
					if(pos!=_lastMovePos ){
						if(	observer_status==2){
							int[] tempPlayerSeq=_arrPlayerPos[_pos];
							// This client's own timer disappears once it has committed its
							// declare.
							if(!isCommiteDeclare || pos!=_pos ){
								
							int timerBall=-1;
							for(int l=0;l<tempPlayerSeq.length;l++){
								if(pos==tempPlayerSeq[l]){
									timerBall=l;
									break;
								}
							}
							
							if(pos!=-1 && timerBall!=-1){
								imgTimer.paintIcon(c, g, (int)(_timerPos[timerBall][0]*maxWidth), (int) (_timerPos[timerBall][1]*maxHeight));
								timergd.fillArc((int)(_timerPos[timerBall][0]*maxWidth), (int) (_timerPos[timerBall][1]*maxHeight), (int) (35*maxWidth), (int) (35*maxWidth), 90, angle);
								g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 10 : 12));
								if(pos!=playerID && _counterMoves >-1)
									g.drawString("Time Left:"+_counterMoves, (int)(_timerPos[timerBall][0]*maxWidth), (int)((_timerPos[timerBall][1]+40)*maxHeight));
							}
							}
							
					
						}
					}
				}	
			}
		}
        
        rule = AlphaComposite.getInstance(type, 1.0f);
        timergd.setComposite(rule);
        // declare automatically once the declare time has run out
        if(!isCommiteDeclare && ((isKnocked && _knockingPlyrId != _pos && this.status == 2) || (isGin && _pos != _validDeclPlyID)) && (allRoundResultStr ==null || allRoundResultStr.isEmpty()) && _counterMoves <= 0&& _declareString.compareToIgnoreCase("test") == 0){
			arrImage = getCleanedList(arrImage);
			// With no cards left the declare string stays "test", yet the declare action is still
			// sent.
			if(arrImage.size()>0){
				_declareString =getDeclareString(arrResult,arrImage);
			}
			_selectedMove = 32;
			doSelectedAction();
        }
        
	}
	
	@Override
	public void mouseMoved(int x, int y) {
		mouseoverVPOption = -1;
		owner.setCursor(null);
		Rectangle r = null;
		selectedMouseHover = -1;
		if(!_tableOpen){
			
			// Only the first ten of the thirteen table icon positions are hit-tested.
			for (int i=0; i<10; i++) {
				// Width and height both scale by maxHeight, so the hit box keeps its shape when
				// the window's aspect ratio changes.
				r = new Rectangle((int)(_tablesIconPos[i][0]*maxWidth),(int)(_tablesIconPos[i][1]*maxHeight),(int)(101*maxHeight),(int)(32*maxHeight));
				if (r.getBounds().contains(x,y)) {
					selectedMouseHover = i;
					break;
				}
			}
		}
		else{
			
			// Players get two hover targets (108, 104) and other viewers only one (107); where the
			// player boxes overlap, the later box, 104, wins.
			if(_isPlayer==1){
				r = new Rectangle((int)(10*maxWidth), (int)(440*maxHeight), (int)(80*maxHeight), (int)(45*maxHeight));
					if (r.getBounds().contains(x,y)) {
						mouseoverVPOption = 108;
					}
					r = new Rectangle((int)(10*maxWidth), (int)(475*maxHeight), (int)(80*maxHeight), (int)(45*maxHeight));
					if (r.getBounds().contains(x,y)) {
						mouseoverVPOption = 104;
					}
			}
			else{
				
				r = new Rectangle((int)(23*maxWidth), (int)(440*maxHeight), (int)(50*maxHeight), (int)(30*maxHeight));
				if (r.getBounds().contains(x,y)) {
					mouseoverVPOption = 107;
				}
			}
			
			
		}
		owner.repaint();
	}
	
	
	@Override
	public void mousePressed(MouseEvent e) {
		
			if (e.isPopupTrigger()) {
				isPopUp=true;
			}
	}

	
}
