package com.norbetro;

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

public class ClientRummyBotsModel extends ClientCasinoModel {
	int status;
	double maxWidth;
	double maxHeight;
	protected int selectedVPOption = 0;
	protected int mouseoverVPOption = -1;

	ImageIcon tableBG = Utils.getIcon("images/RummyBots/tableBackground.png");
	private static int _tid=-1;
	private static int _pos=-1;
	
	static int _tablesIconPos[][]={{705,160},{705,195},{705,230},{705,265},{705,300},{705,335},{705,370},{705,405},{705,440},{705,475},{705,510},{705,545},{705,580}};
	static int _lastMvPos[][]={{350,94},{504,94},{790,180},{620,300},{270,300},{80,180}};
	static int _boxesPos[][]={{294,80},{641,80},{800,274},{688,411},{345,411},{50,205}};
	static int _avtarPos[][]={{294,91},{641,91},{800,215},{641,361},{294,361},{115,215}};
	static int _closedCardsPos[][]={{294,125},{641,125},{748,220},{622,315},{294,315},{162,220}};

	
	static ImageIcon avatars[]=null;
	
	static ImageIcon closedCards[]=null;
	
	static ArrayList<ImageIcon> arrImageWinner=null;
	
	boolean isMultiSelect=false;
	int selectedMouseHover=-1;
	private String _validDeclarePlayer = "";
	private boolean isValidDeclare = false;
	private static int _nextMovePos=-2;
	private static int _winnerPos=-1;
	private static int _playerCount;
	private static String[] _playerDetails;
	private static int _lastMovePos;
	private static String _lastMoveStr;
	static long _lastMoveSentTime=-1L;
	static int playChooseCardSound=0;
	static long playChooseCardSoundTime=-1L;
	
	private String[] strPenalty2=null;

	private static boolean[] posUsed = null;
	private boolean isPopUp = false;
	
	private static long _listEstTime=0;
	static boolean isGameOn=false;
	int winnerImgIndex=0;
	int counterImgIndex=0;
	static int isCardsShown=0;
	static ImageIcon[] winnerImg=null;
	static boolean isWinnerImgDone=false;
	private static boolean _tableOpen=false;
	private static int _isPlayer=0;
	public TableInfo[] _tablesInfo=null;

	
	/** Paints either the list of tables or, once a table is open, the table view.
	 */
	public void paint(JComponent c, Graphics g){
		Graphics2D g2d = (Graphics2D) g;
		g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));
		if(!_tableOpen) {
			int index = 0;
			int incrCounter = 0;
			TableInfo tableInfo;
			// Only the first 10 entries of _tablesInfo are drawn, so the array must hold at least
			// 10 elements; invalid entries are skipped without taking a row.
			for(int i=0; i < 10 ;i++){
				// Row y advances 35 units per valid table, so rows stay packed: the first valid
				// table sits at 182, the second at 217, whatever their indexes.
				int y = index+172+incrCounter*35+10;
				tableInfo = _tablesInfo[i];
				if(!tableInfo._valid)
					continue;
				incrCounter++;
				g.setColor(Color.white);
				g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 18 : 14));
				// Truncates the points to two decimals rather than rounding, e.g. 12.349 becomes
				// 1234 and prints as 12.34.
				int temp=(int) (tableInfo.getPoints()*100);
				double tempd=(double)temp/(double)100;
				g.drawString(""+tempd, (int)(35*maxWidth), (int)(y*maxHeight));
				g.drawString(""+tableInfo._countCurrentPlayers, (int)(310*maxWidth), (int)(y*maxHeight));
				g.drawString(""+tableInfo._maxPlayers, (int)(560*maxWidth), (int)(y*maxHeight));
				boolean playerOnTable=false;
				String[] playerDetails = null;
				int count = tableInfo.getCountCurrentPlayers();
				if(count>0){
					playerDetails = tableInfo.getDetailsCurrentPlayers().split("\\|");
				}
			}
			g.setColor(Color.white);
			g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 14 : 12));

			// selectedMouseHover is an index into both _tablesInfo and _tablesIconPos, set by
			// mouseMoved to 0..9 or -1.
			if(selectedMouseHover!=-1){
				int tempTid=-1;

				tempTid=_tablesInfo[selectedMouseHover].getTID();
				if(tempTid!=-1){
					g.drawString("TID : "+tempTid, (int)(_tablesIconPos[selectedMouseHover][0]*maxWidth),(int)(_tablesIconPos[selectedMouseHover][1]*maxHeight));
					int count = _tablesInfo[selectedMouseHover].getCountCurrentPlayers();
					String[] playerDetails = null;
					if(count>0){
						playerDetails = _tablesInfo[selectedMouseHover].getDetailsCurrentPlayers().split("\\|");
						for(int j=0;j<count && playerDetails!=null;j++){
							// Each player entry is backtick-separated and only its first field,
							// the name, is shown.
							String[] playerDets=playerDetails[j].split("\\`");
							// Player names are listed 30 units apart, and from the thirteenth name
							// on the spacing is 31 per row.
							int tempVal=30;
							if(j>=12)
								tempVal=31;
							g.drawString(playerDets[0], (int)(844*maxWidth), (int)((107+tempVal*j)*maxHeight));

						}
					}
				}
			}
			// periodically refresh the table list
			if(System.currentTimeMillis()-_listEstTime>=10000L){
				_listEstTime=System.currentTimeMillis();
				// Option 110 is routed through doSelectedAction to request the table list.
				selectedVPOption = 110;
				doSelectedAction();
			}

		}
		else {
			tableBG.paintIcon(c, g, 0, 0);
			g.setColor(Color.white);
			g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 17 : 14));
			g.drawString("Table No.:"+String.valueOf(_tid), (int)(11*maxWidth),(int)(49*maxHeight));
			g.setColor(Color.white);
			g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 17 : 14));
			g.setColor(Color.white);
			for(int i=0;i<6;i++){
				if(avatars!=null && avatars[i]!=null){
					// posUsed must be filled whenever avatars is set, since it is read without a
					// null check.
					if(posUsed[i]){
						avatars[i].paintIcon(c, g,(int)(_avtarPos[i][0]*maxWidth),(int)(_avtarPos[i][1]*maxHeight));
					}
					// Face-down cards are drawn for every occupied seat except this player's own
					// seat when isCardsShown is 2.
					if(isCardsShown==2 && posUsed[i] && i!=_pos)
						closedCards[i].paintIcon(c, g,(int)(_closedCardsPos[i][0]*maxWidth),(int)(_closedCardsPos[i][1]*maxHeight));
				}

			}
			g.setColor(Color.white);

			String[] playerDets=null;
			if(_playerCount>0){
				for(int j=0;j< _playerCount ;j++){
					g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 12 : 10));
					// Each player entry is "seat:name"; the seat must be 0..5 to index _boxesPos.
					playerDets=_playerDetails[j].split("\\:");
					int pos=Integer.parseInt(playerDets[0]);
					g.setColor(Color.WHITE);
					g.drawString(playerDets[1], (int)(_boxesPos[pos][0]*maxWidth), (int)(_boxesPos[pos][1]*maxHeight));
				}
			}

			// One hour after the last move was sent, the client leaves the table; resetting the
			// time first keeps tryExit from being called again on the next frame.
			if(_lastMoveSentTime!=-1 && (System.currentTimeMillis()-_lastMoveSentTime)>=3600000L){
				_lastMoveSentTime=-1;
				owner.tryExit();
			}
			if(_lastMovePos!=-1){
				g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 10 : 9));
				g.setColor(Color.BLACK);
				// An apostrophe splits the last-move text into two lines drawn with different
				// offsets.
				String[] tokens=_lastMoveStr.split("\\'");
				if(tokens.length>1){
					g.drawString(tokens[0], (int)((_lastMvPos[_lastMovePos][0]+15)*maxWidth),(int)((_lastMvPos[_lastMovePos][1]+25)*maxHeight));
					g.drawString(tokens[1], (int)((_lastMvPos[_lastMovePos][0]+35)*maxWidth),(int)((_lastMvPos[_lastMovePos][1]+35)*maxHeight));
				}
				else{
					g.drawString(tokens[0], (int)((_lastMvPos[_lastMovePos][0]+20)*maxWidth),(int)((_lastMvPos[_lastMovePos][1]+25)*maxHeight));
				}
			}
			if(_winnerPos>=0){
				isMultiSelect=false;
				g.setColor(Color.YELLOW);
				if(!isGameOn){
					for(int j=0;arrImageWinner!=null && j<arrImageWinner.size();j++){
						ImageIcon gameCards=arrImageWinner.get(j);
						if(gameCards!=null){
							gameCards.paintIcon(c, g, (int)(_winnerCardsPos[j][0]*maxWidth), (int)(_winnerCardsPos[j][1]*maxHeight));
						}
					}
				}

				if(strPenalty2!=null){
					int tempLocation=251;
					for(int i=0;i<strPenalty2.length;i++){
						String[] strPenalty3=strPenalty2[i].split("\\`");

						// Penalty rows are backtick-separated; the first field is a zero-based
						// seat shown as one-based, and each row is 27 units below the previous
						// one.
						g.drawString(String.valueOf((Integer.parseInt(strPenalty3[0]))+1), (int)(130*maxWidth),(int)((tempLocation)*maxHeight));
						g.drawString(String.valueOf(strPenalty3[1]), (int)(260*maxWidth),(int)((tempLocation)*maxHeight));
						g.drawString(String.valueOf(strPenalty3[2]), (int)(679*maxWidth),(int)((tempLocation)*maxHeight));
						tempLocation+=27;
					}
				}
				if(_winnerPos!=-1){
					isWinnerImgDone=false;

					// The winner animation only draws on the winner's own client, but the frame
					// counter advances for everyone so all clients reset together.
					if(_winnerPos==_pos){
						winnerImg[winnerImgIndex].paintIcon(c, g,(int)(900*maxWidth), (int)(295*maxHeight));
						counterImgIndex++;
						// Each animation frame holds for 26 paints; after 40 frames the game is
						// reset, about 1040 paints, or roughly 52 seconds at the 50 ms sleep
						// below.
						if(counterImgIndex>25){
							winnerImgIndex++;
							// winnerImg must hold at least 40 images, since winnerImgIndex reaches
							// 39 before wrapping.
							if(winnerImgIndex>=40){
								isWinnerImgDone=true;
								winnerImgIndex=0;
								initGame();
							}
							counterImgIndex=0;
						}
					}
					else{
						counterImgIndex++;
						if(counterImgIndex>25){
							winnerImgIndex++;
							if(winnerImgIndex>=40){
								isWinnerImgDone=true;
								winnerImgIndex=0;
								initGame();
							}
							counterImgIndex=0;
						}
					}
				}
			}
			g.setColor(Color.WHITE);
			g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 18 : 14));
			g.drawString(String.valueOf(players[0].getPlayerChips()),(int)(850*maxWidth), (int)(41*maxHeight));
			g.drawString(String.valueOf(players[0].getPlayerName()),(int)(690*maxWidth), (int)(41*maxHeight));
			
			// The reminder sound replays every 7 seconds while it is this player's turn: 1 for
			// choosing a card, 2 for discarding.
			if(playChooseCardSound>0 && _pos==_nextMovePos){
				long t1=System.currentTimeMillis()-playChooseCardSoundTime;
				if(t1>=7000){//Choose card Sound repeat time is 7 sec.
					if(playChooseCardSound==1){
						owner.tryPlayEffect(SoundManager.rummychoosecard);
						playChooseCardSoundTime=System.currentTimeMillis();
					}
					if(playChooseCardSound==2){
						owner.tryPlayEffect(SoundManager.rummyplsdiscard);
						playChooseCardSoundTime=System.currentTimeMillis();
					}
				}
			}
		}
		// The declaration notice is only shown before a winner is known; other players see it only
		// when status is 2.
		if(_winnerPos<0 && isValidDeclare && _pos!=_lastMovePos && status==2) {
			g.setColor(Color.WHITE);
			g.drawString(_validDeclarePlayer+" has made a valid declaration.Please group your card and click Declare.",
					(int)(260*maxWidth), (int)(285*maxHeight));
		} else if (_winnerPos<0 && isValidDeclare && _pos==_lastMovePos) {
			g.setColor(Color.WHITE);
			g.drawString("Congratulations! You have made a valid declaration.Wait for others to Declare.",
					(int)(260*maxWidth), (int)(285*maxHeight));
		}
		if(isMultiSelect) {
			g.drawString("Please select a group first",(int)(427*maxWidth) , (int)(358*maxHeight));
		}
		// Sleeping 50 ms and then calling repaint keeps paint running as a continuous animation
		// loop at about 20 frames per second, blocking the painting thread during each sleep.
		try {
			Thread.currentThread().sleep(50);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		owner.repaint();
	}


	public void mouseMoved(int mouseX,int mouseY) {

		// Hover state is cleared on every move so a stale highlight never survives leaving a
		// button.
		mouseoverVPOption = -1;
		owner.setCursor(null);
		Rectangle r = null;

		selectedMouseHover = -1;
		if(!_tableOpen) {
			for(int i = 0; i < 10; i++){
				// Widths and heights are both scaled by maxHeight here, unlike the x position,
				// which uses maxWidth.
				r = new Rectangle((int)(_tablesIconPos[i][0]*maxWidth), (int)(_tablesIconPos[i][1]*maxHeight),(int)(101*maxHeight),(int)(32*maxHeight));
				if(r.getBounds().contains(mouseX, mouseY)) {
					selectedMouseHover = i;
					break;
				}
			}
		}
		else if(_isPlayer==1) {
			// Seated players get two buttons, options 108 and 104; when both rectangles overlap,
			// the later one wins.
			r = new Rectangle((int)(10*maxWidth), (int)(336*maxHeight),(int)(80*maxHeight),(int)(45*maxHeight));
			if(r.getBounds().contains(mouseX, mouseY)){
				mouseoverVPOption = 108;
			}
			r = new Rectangle((int)(10*maxWidth), (int)(370*maxHeight),(int)(80*maxHeight),(int)(45*maxHeight));
			if(r.getBounds().contains(mouseX, mouseY)) {
				mouseoverVPOption = 104;
			}
		}
		else {
			// Spectators only get option 107.
			r = new Rectangle((int)(23*maxWidth), (int)(482*maxHeight),(int)(50*maxHeight),(int)(30*maxHeight));
			if(r.getBounds().contains(mouseX, mouseY)) {
				mouseoverVPOption = 107;
			}
		}
		owner.repaint();
	}
	
	public void mousePressed(MouseEvent e) {
		if(e.isPopupTrigger()) {
			isPopUp = true;
		}
	}

}
