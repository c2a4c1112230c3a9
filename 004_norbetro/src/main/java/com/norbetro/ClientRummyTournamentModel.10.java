package com.norbetro;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

/**
 * Paint model for the tournament client. paint() draws one of three screens chosen by
 * tourneyOpened: 0 is the tourney lobby, 1 is the table list of one tourney, and 2 is a single
 * table. The winner overlay can take over before any of them.
 */
public class ClientRummyTournamentModel extends ClientCasinoModel
{
	//**********Fields 
	double maxWidth,maxHeight;
	protected int selectedVPOption=0;
	int status=0;
	static boolean flagResponseAwaited=false;
	private String gameHistTemp="";
	private int gameNo=0;
	String gameState=null;
	/**
	 * Static, so the sorted state is shared by every instance. While it is true the Sort button is
	 * hidden.
	 */
	static boolean isSorted=false;
	private String[] strPenalty2=null;
	//**********
	//**********Images
	ImageIcon tableBG=Utils.getIcon("images/RummyTournament/tableBackground.png");
	ImageIcon dealerTag=Utils.getIcon("images/RummyTournament/dealer.png");
	ImageIcon rummyPlyrTag=Utils.getIcon("images/RummyTournament/rummyPlayer.png");
	ImageIcon imgRules=Utils.getIcon("images/RummyTournament/rules.png");
	ImageIcon imgBack=Utils.getIcon("images/RummyTournament/back.png");
	ImageIcon imgHist=Utils.getIcon("images/RummyTournament/history.png");
	ImageIcon imgLeave=Utils.getIcon("images/leaveRummy.png");
	ImageIcon imgHow2Play=Utils.getIcon("images/RummyTournament/how2Play.png");
	ImageIcon imgHelp=Utils.getIcon("images/RummyTournament/help.png");
	ImageIcon imgSetting=Utils.getIcon("images/RummyTournament/setting.png");
	ImageIcon imgBackToTourney=Utils.getIcon("images/RummyTournament/backToTourney.png");
	ImageIcon imgSort=Utils.getIcon("images/RummyTournament/sort.png");
	ImageIcon imgDiscard=Utils.getIcon("images/RummyTournament/discard.png");
	ImageIcon imgDisNDeclare=Utils.getIcon("images/RummyTournament/dis&dec.png");
	ImageIcon imgDeclare=Utils.getIcon("images/RummyTournament/declare.png");
	ImageIcon imgPack=Utils.getIcon("images/RummyTournament/pack.png");
	ImageIcon imgNewGroup=Utils.getIcon("images/RummyTournament/newGroup.png");
	ImageIcon imgGroup=Utils.getIcon("images/RummyTournament/group.png");
	ImageIcon imgReport=Utils.getIcon("images/RummyTournament/repp.png");
	ImageIcon reportImg=Utils.getIcon("images/RummyTournament/report.png");
	ImageIcon imgLaunchBots=Utils.getIcon("images/RummyTournament/tourneyBotBtn.png");
	ImageIcon blankPlayer=Utils.getIcon("images/RummyTournament/blankAvatar.png");
	ImageIcon blankBox=Utils.getIcon("images/RummyTournament/playerBox.png");
	ImageIcon imgHighlighter=Utils.getIcon("images/RummyTournament/cardHighlight.png");
	ImageIcon gameOverImg=Utils.getIcon("images/RummyTournament/gameOver.png");
	SelectCards selCard=null;
	ImageIcon imgBlankCard=Utils.getIcon("images/RummyTournament/cards/---.png");
	ImageIcon imgBlankCardForDealer=Utils.getIcon("images/RummyTournament/cards/--.png");
	ImageIcon resultWindow=Utils.getIcon("images/RummyTournament/resultWindow.png");
	ImageIcon winnerTrophy=Utils.getIcon("images/RummyTournament/winnerTrophy.png");
	ImageIcon waitImg=Utils.getIcon("images/RummyTournament/wait.png");
	ImageIcon[][] imgAnimation;
	
	ImageIcon imgDiscardedCard=null;
	ImageIcon imgRummyJokerCard=null;
	/**
	 * Static deal counter that starts at 1. Cards 0 to indexCardDisplay-2 are drawn, and when it
	 * reaches 14 all 13 cards are dealt.
	 */
	static int indexCardDisplay=1;
	/**
	 * Static frame counter shared by the dealer-card pause (20 frames) and each deal animation
	 * step (9 frames). Each phase resets it to 0 when it ends.
	 */
	static int indexX=0;
	ArrayList<Integer> arrDealingOrder=null;
	ImageIcon imgInValid=Utils.getIcon("images/RummyTournament/invalid.png");
	ImageIcon imgTunnela=Utils.getIcon("images/RummyTournament/tunnela.png");
	ImageIcon imgPureSeq=Utils.getIcon("images/RummyTournament/pure_seq.png");
	ImageIcon imgImpureSeq=Utils.getIcon("images/RummyTournament/impure.png");
	ImageIcon imgSet=Utils.getIcon("images/RummyTournament/set.png");
	ImageIcon imgJokers=Utils.getIcon("images/RummyTournament/jokers.png");
	ImageIcon imgJokerIcon=Utils.getIcon("images/RummyTournament/joker.png");
	ImageIcon imgTourneyReg=Utils.getIcon("images/RummyTournament/tourneyReg.png");
	ImageIcon imgTourneyDereg=Utils.getIcon("images/RummyTournament/tourneyDereg.png");
	ImageIcon imgTourneyView=Utils.getIcon("images/RummyTournament/tourneyView.png");
	ImageIcon imgTourneyDets=Utils.getIcon("images/RummyTournament/tourneyDets.png");
	ImageIcon tourneyDetsWindow=Utils.getIcon("images/RummyTournament/tourneyDetsWindow.png");
	ImageIcon tourneyWinnerWindow=Utils.getIcon("images/RummyTournament/tourneyWinner.png");
	boolean reportOn=false;
	boolean flagMailSent=false;
	//**********
	
	//**********Paint Methods
	public void paint(JComponent c, Graphics g)
	{
		// The whole screen is redrawn on every call. The call ends with a 10 ms sleep and a
		// repaint request, so the counters below advance once per frame.
		Graphics2D g2d = (Graphics2D) g;
		g2d.addRenderingHints(new RenderingHints(
				RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON));

		if(tourneyOpened==0)//display tourney lobby here
		{
			// Lobby rows start at y=182 and sit 35 units apart, so row m=2 is at y=252. Exactly 10
			// slots are read, so tourneyInfo needs at least 10 non-null entries.
			int yCord=182;
			int incrCounter=0,y=0;
			for(int m=0;m<10;m++)
			{
				y=yCord+(incrCounter*35);
				incrCounter++;
				if(tourneyInfo[m].isValid())
				{
					g.setColor(Color.white);
					// Fonts shrink for screens 1023 pixels wide or less. The same rule repeats for
					// every font below.
					g.setFont(new Font("Arial", Font.BOLD,(owner.clientRoom.screenSize.width>1023)?16:12));
					g.drawString(""+tourneyInfo[m].getTourneyName(),(int)(25 * maxWidth), (int)(y * maxHeight));
					g.drawString(""+tourneyInfo[m].getTourneyFees(),(int)(180 * maxWidth), (int)(y * maxHeight));
					g.drawString("Reg Open: "+tourneyInfo[m].getTourneyOpenForReg(),(int)(340 * maxWidth), (int)(y * maxHeight));
					
					// Status codes 0 to 6 map to labels. Any other value keeps gameState from the
					// previous row or frame, because the field is never cleared.
					if(tourneyInfo[m].getTourneyStatus()==0)
						gameState="Created";
					if(tourneyInfo[m].getTourneyStatus()==1)
						gameState="Reg Pending";
					if(tourneyInfo[m].getTourneyStatus()==2)
						gameState="Started";
					if(tourneyInfo[m].getTourneyStatus()==3)
						gameState="Running";
					if(tourneyInfo[m].getTourneyStatus()==4)
						gameState="Result Declared";
					if(tourneyInfo[m].getTourneyStatus()==5)
						gameState="Destroyed";
					if(tourneyInfo[m].getTourneyStatus()==6)
						gameState="Cancelled";
					
					g.drawString("State:"+gameState,(int)(545 * maxWidth), (int)(y * maxHeight));
				
					// A running tourney (status 3) gets the View button in its row slot. Every
					// other state gets Details.
					if(tourneyInfo[m].getTourneyStatus()!=3)
						imgTourneyDets.paintIcon(c, g,(int)(tourneyPosBtns[m][0] * maxWidth),(int)(tourneyPosBtns[m][1] * maxHeight));
					else
						imgTourneyView.paintIcon(c, g,(int)(tourneyPosBtns[m][0] * maxWidth),(int)(tourneyPosBtns[m][1] * maxHeight));	
				}
			}
			
			if(tourneyDetsViewed)
			{
				tourneyDetsWindow.paintIcon(c, g, (int)(10 * maxWidth), (int)(100 * maxHeight));
				g.drawString("Name : "+tourneyInfo[tourneyDetsIndex].getTourneyName(),(int)(30 * maxWidth), (int)(137 * maxHeight));
				g.drawString("Status : "+tourneyInfo[tourneyDetsIndex].getTourneyStatus(),(int)(210 * maxWidth), (int)(137 * maxHeight));
				g.drawString("Reg Open : "+tourneyInfo[tourneyDetsIndex].getTourneyOpenForReg(),(int)(320 * maxWidth), (int)(137 * maxHeight));
				g.drawString("Fees : "+tourneyInfo[tourneyDetsIndex].getTourneyFees(),(int)(470 * maxWidth), (int)(137 * maxHeight));
				
				g.drawString("Created Time : "+tourneyInfo[tourneyDetsIndex].getTourneyCreatedTime(),(int)(30 * maxWidth), (int)(210 * maxHeight));
				g.drawString("Time To Start : "+tourneyInfo[tourneyDetsIndex].getTourneyStartedTime()+" secs",(int)(320 * maxWidth), (int)(210 * maxHeight));
				if(tourneyInfo[tourneyDetsIndex].getTourneyPrize()>0 &&(tourneyInfo[tourneyDetsIndex].getTourneyStatus()==3 || tourneyInfo[tourneyDetsIndex].getTourneyStatus()==4))
				 {
					 if(tourneyInfo[tourneyDetsIndex].getTourneyStatus()==1)
						 g.drawString("Prize : "+tourneyInfo[tourneyDetsIndex].getTourneyPrize(),(int)(600 * maxWidth), (int)(137 * maxHeight));
					 g.drawString("Winners Expected : "+tourneyInfo[tourneyDetsIndex].getTourneyWinnerCount(),(int)(30 * maxWidth), (int)(172 * maxHeight));
					 g.drawString("Winners Share : "+tourneyInfo[tourneyDetsIndex].getTourneyWinnersPerc(),(int)(210 * maxWidth), (int)(172 * maxHeight));
				 }
				 
				g.drawString("Players : ",(int)(30 * maxWidth), (int)(240 * maxHeight));
				if(tourneyInfo[tourneyDetsIndex].getTourneyRegPlayers()!=null && !tourneyInfo[tourneyDetsIndex].getTourneyRegPlayers().isEmpty())
				{
					// Registered players arrive as one backtick-separated string. Each name takes
					// about 9 units per character, plus one character as a gap.
					String[] names = tourneyInfo[tourneyDetsIndex].getTourneyRegPlayers().split("\\`");
					int z,yAdd=0,xAdd=85;
					String str;
					int addNew=0,newVal=0,nameLength=80;
					for(z=0;z<names.length;z++)
					{
						str=names[z];
						
						if(str.length()>=10)
							g.setFont(new Font("Arial", Font.BOLD,12));
						else
							g.setFont(new Font("Arial", Font.BOLD,16));
						if(str!=null && !str.isEmpty())
						{
							int len=str.length()+1;
							newVal=len+addNew;
							
							// Names wrap when the running character count reaches nameLength. The
							// first row starts at x=85 with 80 characters; later rows start at
							// x=30 with 85. For example, "alice" is drawn at x=85, then "bob" at
							// 85+6*9=139.
							if(newVal<nameLength)
							{
								g.drawString(""+names[z],(int)((xAdd+addNew*9)* maxWidth), (int)((240+yAdd)* maxHeight));
								addNew+=len;
							}
							else
							{
								addNew=0;
								yAdd+=35;
								xAdd= 30;
								nameLength=85;
								g.drawString(""+names[z],(int)((xAdd+addNew*9)* maxWidth), (int)((240+yAdd)* maxHeight));
								addNew=len;
							}
						}
					}
				}
				if(tourneyInfo[tourneyDetsIndex].getTourneyOpenForReg() && tourneyInfo[tourneyDetsIndex].getTourneyStatus()==1)
				{
					// -1 means this client holds no registration, so only the Register button is
					// offered. Otherwise only Deregister is.
					if(tourneyIdRegistered==-1)
						imgTourneyReg.paintIcon(c, g, (int)(132 * maxWidth), (int)(460 * maxHeight));
					else
					{
						imgTourneyDereg.paintIcon(c, g, (int)(385 * maxWidth), (int)(460 * maxHeight));
					}
					
					if(enableBots)
						imgLaunchBots.paintIcon(c, g,(int)(657 * maxWidth),(int)(461 * maxHeight));
				}
			tourneyRetLobby.paintIcon(c, g, (int)(750 * maxWidth), (int)(100 * maxHeight));	
			}
			
			
		}//end of tourney lobby display
		// The winner screen replaces everything else once the registered tourney is past Running
		// (status above 3).
		if(tourneyOpened>0 && tourneyIdRegistered!=-1)
		{
			if(tourneyInfo[tourneyIdRegistered].getTourneyStatus()>3)
			{
				g.setColor(Color.WHITE);
				g.setFont(new Font("Arial", Font.BOLD,(owner.clientRoom.screenSize.width>1023)?18:14));
				if(listWinners!=null)
				{
					int m;
					tourneyWinnerWindow.paintIcon(c, g, (int)(100* maxWidth), (int)(85* maxHeight));
					
					g.setFont(new Font("Arial", Font.BOLD,(owner.clientRoom.screenSize.width>1023)?15:12));
					// Inside this branch tourneyIdRegistered is never -1, so tourny always ends as
					// resultForTourney.
					int tourny=_tournyid;
					if(tourneyIdRegistered!=-1)
						tourny=tourneyIdRegistered;
					if(tourny!=-1)
					{
						tourny=resultForTourney;
					}
					g.drawString("Prize : "+tourneyInfo[tourny].getTourneyPrize(),(int)(110 * maxWidth), (int)(130 * maxHeight));
					g.drawString("Winners Expected : "+tourneyInfo[tourny].getTourneyWinnerCount(),(int)(270 * maxWidth), (int)(130 * maxHeight));
					g.drawString("Winners Share : "+tourneyInfo[tourny].getTourneyWinnersPerc(),(int)(110 * maxWidth), (int)(150 * maxHeight));
					
					
					
					// Winners are laid out with a character budget of 140 per line, and lines are
					// 19 units apart. leftLength counts against the budget, and xdiff and ydiff
					// are the pen offsets.
					int xdiff=0;int ydiff=0,leftLength=0,maxLength=140;
					int addNew=0,newVal=0,len=0;
					String ts,tst[]=null;
					for(m=0;m<listWinners.length;m++)
					{
						ts=listWinners[m];
						
						
						if((leftLength+15)<maxLength)
						{
							g.setColor(Color.GREEN);
							g.drawString("Rank : "+(m+1)+" - ",(int)((110+xdiff)* maxWidth), (int)((185+ydiff) * maxHeight));
							leftLength+=11;
						}
						else
						{
							xdiff=0;
							ydiff+=19;
							leftLength=0;
							g.setColor(Color.GREEN);
							g.drawString("Rank : "+(m+1)+" - ",(int)((110+xdiff)* maxWidth), (int)((185+ydiff) * maxHeight));
							leftLength+=11;
						}
						
						// An entry is "name`amount", or a comma-separated list of such pairs for a
						// shared rank. An entry without a comma must contain a backtick, because
						// name[1] is read.
						if(ts!=null)
						{
							xdiff+=100;
							String str=listWinners[m];
							String[] name = 	str.split("\\`");
							if(str.contains(","))
							{
								String[] ts1=str.split("\\,");
								int n;
								addNew=0;
								for(n=0;n<ts1.length;n++)
								{
									tst=ts1[n].split("\\`");
									String plyrName=tst[0];
									len=plyrName.length()+1;
									newVal=len+addNew;
									leftLength+=len;
									if(leftLength<maxLength)
									{
										g.setColor(Color.WHITE);
										g.drawString(plyrName,(int)((90+xdiff+addNew*6)* maxWidth), (int)((185+ydiff) * maxHeight));
										addNew+=len;
									}
									else
									{
										xdiff=0;
										ydiff+=19;
										addNew=0;
										leftLength=0;
										g.setColor(Color.WHITE);
										g.drawString(plyrName,(int)((110+xdiff+addNew*6)* maxWidth), (int)((185+ydiff) * maxHeight));
										addNew=len;
										leftLength+=len;
									}
								}
								// After the loop tst holds the last pair, so the amount printed
								// for a shared rank is the one on its last name.
								if(leftLength<maxLength)
								{
									g.setColor(Color.WHITE);
									g.drawString(" - "+tst[1]+" "+" | ",(int)((110+xdiff+addNew*6)* maxWidth), (int)((185+ydiff) * maxHeight));
									xdiff+=((addNew*6)+100);
									leftLength+=15;
								}
								else
								{
									xdiff=0;
									ydiff+=19;
									addNew=0;
									leftLength=0;
									g.setColor(Color.WHITE);
									g.drawString(" - "+tst[1]+" "+" | ",(int)((110+xdiff+addNew*6)* maxWidth), (int)((185+ydiff) * maxHeight));
									xdiff+=((addNew*6)+100);
									leftLength+=15;
								}
								
							}
							else
							{
								if(leftLength<maxLength)
								{
									g.setColor(Color.WHITE);
									g.drawString(name[0]+" - "+name[1]+"  "+" | ",(int)((110+xdiff)* maxWidth), (int)((185+ydiff) * maxHeight));
									xdiff+=120;
									leftLength+=12;
								}
								else
								{
									xdiff=0;
									ydiff+=19;
									leftLength=0;
									g.setColor(Color.WHITE);
									g.drawString(name[0]+" - "+name[1]+"  "+" | ",(int)((110+xdiff)* maxWidth), (int)((185+ydiff) * maxHeight));
									xdiff+=120;
									leftLength+=12;
								}
								
								
							}
						}
					}
					// winnerImgIndex2 steps once every 6 frames. After 15 steps (about 90 frames)
					// the client returns to the lobby.
					counterImgIndex2++;
					if(counterImgIndex2>5)
					{
						winnerImgIndex2++;
						if(winnerImgIndex2>=15)
						{
							tourneyOpened=0;
							_tid=-1;
							_tournyid=-1;
							_tableOpen=false;
							listWinners=null;
							// This must run before tourneyIdRegistered is set to -1, since it
							// indexes tourneyInfo with that id.
							tourneyInfo[tourneyIdRegistered].setTourneyRegPlayers("");
							tourneyIdRegistered=-1;
							playerWinAmtAdded=0;
							tourneyIdBotsRaised=-1;
							gameNo=0;
							gameHistTemp="";
							initGame();
						}
						counterImgIndex2=0;
					}
					try {
						Thread.currentThread(); 
						Thread.sleep(10);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					// The return skips the table and lobby drawing, and the lobby polling, while
					// the winner screen is up.
					owner.repaint();
					return;
				}
			}
		}
		
		
		if(tourneyOpened==1)//display tourney list here
		{		
			if(_tournyid!=-1)
			{
				int m;
				tourneyTablesList.paintIcon(c, g2d, 0, 0);
				
				paintTables(g,tourneyInfo[_tournyid].getTablesInfo(),indexCntrList);
				
				// Tables are paged 10 at a time. With 23 tables, page index 2 shows 23-20=3 View
				// buttons, and Next appears only while more tables remain.
				int tablesCntDisp=10;
				if((indexCntrList+1)*10>tourneyInfo[_tournyid].getTablesListCount())
					tablesCntDisp = tourneyInfo[_tournyid].getTablesListCount()-(10*indexCntrList);
				for(m=0;m<tablesCntDisp;m++)
				{
					imgTourneyView.paintIcon(c, g,(int)(tourneyPosBtns[m][0] * maxWidth),(int)(tourneyPosBtns[m][1] * maxHeight));
				}
				if((indexCntrList+1)*10<tourneyInfo[_tournyid].getTablesListCount())
				{
					tourneyGetNext.paintIcon(c, g, (int)(900 * maxWidth), (int)(500 * maxHeight));
				}
				if(indexCntrList>0)
				{
					tourneyGetPrev.paintIcon(c, g, (int)(830 * maxWidth), (int)(500 * maxHeight));
				}
			}	
			if(_isPlayer==0)
				imgBack.paintIcon(c, g, (int)(10 * maxWidth), (int)(100 * maxHeight));
		}//end of tourney list display
		else if(tourneyOpened==2)//display table UI model here
		{
			int j,k,dispI;
			tableBG.paintIcon(c, g, 0, 0);

			imgRules.paintIcon(c, g, (int)(5 * maxWidth), (int)(540 * maxHeight));
			imgHist.paintIcon(c, g, (int)(30 * maxWidth), (int)(540 * maxHeight));
			imgSetting.paintIcon(c, g, (int)(895 * maxWidth), (int)(5 * maxHeight));
			imgHow2Play.paintIcon(c, g, (int)(920 * maxWidth), (int)(5 * maxHeight));
			imgHelp.paintIcon(c, g, (int)(945 * maxWidth), (int)(5 * maxHeight));
			imgLeave.paintIcon(c, g, (int)(970 * maxWidth), (int)(5 * maxHeight));

			g.setFont(new Font("Veranda", 0,(owner.clientRoom.screenSize.width>1023)?12:9));
			g.setColor(Color.white);
			g.drawString(" TOURNAMENT | ", (int)(300 * maxWidth), (int)(13 * maxHeight));
			g.drawString("Table ID : " + _gid + " | ", (int)(400 * maxWidth),(int)(13 * maxHeight));
			g.drawString("Hand ID : " + _grid + " | ", (int)(470 * maxWidth),(int)(13 * maxHeight));
			if(_isPlayer==0)
			{
				imgBack.paintIcon(c, g, (int)(55 * maxWidth), (int)(540 * maxHeight));
				imgBackToTourney.paintIcon(c, g, (int)(940 * maxWidth), (int)(540 * maxHeight));
			}
			
			// Six seats. getDispPos maps a server seat to its on-screen slot, so each player's own
			// seat keeps a fixed place.
			for (int i = 0; i < 6; i++) {
				if (avatars != null && avatars[i] != null) {
					dispI = getDispPos(i);
					
					if(_pos==-1)
						blankPlayer.paintIcon(c, g, (int)(_blankAvatarPos[i][0]* maxWidth), (int)(_blankAvatarPos[i][1] * maxHeight));
					else
						blankPlayer.paintIcon(c, g, (int)(_blankAvatarPos[getDispPos(i)][0]* maxWidth), (int)(_blankAvatarPos[getDispPos(i)][1] * maxHeight));
					
					if (posUsed[i])
						avatars[i].paintIcon(c, g, (int)(_avtarPos[dispI][0] * maxWidth),(int)(_avtarPos[dispI][1] * maxHeight));
					
					// Opponents' closed cards appear only after the dealing phase has started
					// (isCardsShown 2 or more) and while someone is to move.
					if ((showTag && isCardsShown>=2) &&posUsed[i] && _nextMovePos >=0 && i != _pos) {
						closedCards[getDispPos(i)].paintIcon(c, g,
								(int)(_closedCardsPos[dispI][0] * maxWidth),
								(int)(_closedCardsPos[dispI][1] * maxHeight));
					}
				}
			}

			if(isGameOn && !isValidDeclare)
			{
				paintTimer(c, g);
			}
			else if(isValidDeclare && _nextMovePos==111 && status==2)
			{
				paintDeclareTimer(c, g);
			}
			for (int i = 0; i < 6; i++) {
				if (avatars != null && avatars[i] != null)
					blankBox.paintIcon(c, g,(int)((_blankAvatarPos[i][0]+2) * maxWidth),(int)((_blankAvatarPos[i][1]+72) * maxHeight));
			}
			if(playerStatusVal!=null && !playerStatusVal.isEmpty())
			{
				for (int i = 0; i < 6; i++) 
				{
					if(playerStatusVal.containsKey(i))
					{
						// Player status is a bit mask: 2 is active, 8 or 256 is left, 64 is
						// sitting out and 1024 is rejoin. Several set bits paint over each other
						// in this order at one spot.
						if((playerStatusVal.get(i) & 2)==2)
						{
							imgActive.paintIcon(c, g,(int)(_playerStatus[getDispPos(i)][0] * maxWidth),(int)(_playerStatus[getDispPos(i)][1] * maxHeight));
						}
						if(((playerStatusVal.get(i) & 8)==8) || ((playerStatusVal.get(i) & 256)==256))
						{
							imgLeft.paintIcon(c, g,(int)(_playerStatus[getDispPos(i)][0] * maxWidth),(int)(_playerStatus[getDispPos(i)][1] * maxHeight));
						}
						if((playerStatusVal.get(i) & 64)==64)
						{
							imgSittingOut.paintIcon(c, g,(int)(_playerStatus[getDispPos(i)][0] * maxWidth),(int)(_playerStatus[getDispPos(i)][1] * maxHeight));
						}
						if((playerStatusVal.get(i) & 1024)==1024)
						{
							imgRejoin.paintIcon(c, g,(int)(_playerStatus[getDispPos(i)][0] * maxWidth),(int)(_playerStatus[getDispPos(i)][1] * maxHeight));
						}
					}
				}
			}
			
			if(isGameOn && (playerActiveOnTable>=1))
			{
				if(isCardsShown>=2)
				{
					if(_winnerPos<0 && !isValidDeclare)
					{
						if((_pos==_nextMovePos) && !is14Cards && !(flagResponseAwaited))
							imgPack.paintIcon(c, g, (int)(660 * maxWidth), (int)(540 * maxHeight));
					}
					// Discard needs 14 cards in hand and exactly one card selected, by either
					// single click or multi-select.
					if(((is14Cards && clickedNo==1)) || (is14Cards && (arrMultiSelectedCardPosition!=null && arrMultiSelectedCardPosition.size()==1))
							)
					{
						imgDiscard.paintIcon(c, g, (int)(780 * maxWidth), (int)(540 * maxHeight));
						
						if((!isValidDeclare) || (_winnerPos<0 && isValidDeclare && _pos!=_lastMovePos && !isCommiteDeclare))
							imgDisNDeclare.paintIcon(c, g, (int)(820 * maxWidth), (int)(540 * maxHeight));
						
					}
					else
					{
						if((_winnerPos<0 && isValidDeclare && _pos!=_lastMovePos && !isCommiteDeclare && status==2))
							imgDeclare.paintIcon(c, g, (int)(820 * maxWidth), (int)(540 * maxHeight));
					}

					
					if(!isSorted && isCardsShown>=3)
						imgSort.paintIcon(c, g, (int)(620 * maxWidth), (int)(540 * maxHeight));
					if(isMultiSelect && arrMultiSelectedCardPosition!=null && clickedNo==0)
					{
						for(int i=0;i<arrMultiSelectedCardPosition.size();i++)
						{
							// Stored positions are parsed back from their text form and index
							// _gameCardsPos.
							int pos = Integer.parseInt(arrMultiSelectedCardPosition.get(i).toString());
							imgHighlighter.paintIcon(c, g, (int)((_gameCardsPos[pos][0]+2)* maxWidth),(int)((_gameCardsPos[pos][1]-35)* maxHeight));		
						}
						if(!groupsFull && arrMultiSelectedCardPosition.size()>1)
							imgGroup.paintIcon(c, g, (int)(740 * maxWidth), (int)(540 * maxHeight));
					}
					else if(clickedNo==1 && tempClickedCardPosition!=arrImage.size())
					{
						imgHighlighter.paintIcon(c, g, (int)((_gameCardsPos[tempClickedCardPosition][0]+ 2) * maxWidth), (int)((_gameCardsPos[tempClickedCardPosition][1] - 35) * maxHeight));
					}
					if(isSorted && (!groupsFull) && !isMultiSelect && isCardsShown>=2 
							&& (!isValidDeclare || (_winnerPos<0 && isValidDeclare && _pos!=_lastMovePos && !isCommiteDeclare)))
						imgNewGroup.paintIcon(c, g, (int)(700 * maxWidth), (int)(540 * maxHeight));
				}
			}
			//Player name and chips Indication
			g.setColor(Color.WHITE);
			g.setFont(new Font("Arial", Font.BOLD,(owner.clientRoom.screenSize.width>1023)?15:12));
			
			String[] playerDets=null;
			if(_playerCount>0 && _playerDetails!=null)
			{
				g.setFont(new Font("Arial", Font.BOLD,(owner.clientRoom.screenSize.width>1023)?14:11));
				for(j=0;j<_playerCount;j++)
				{
					g.setColor(Color.WHITE);
					g.setFont(new Font("Verdana", Font.BOLD,(owner.clientRoom.screenSize.width>1023)?11:9));
					// Each player entry has the form "seat:name:...:chips". Index 0 is the seat, 1
					// the name and 3 the chip amount used on the result window.
					playerDets = _playerDetails[j].split("\\:");
					
					int pos = Integer.parseInt(playerDets[0]);
					String playerName=playerDets[1];
					if(players[0].getPlayerName().equals(playerName) && tournyChips.size()>pos)
					{
						g.setColor(Color.WHITE);
						g.setFont(new Font("Veranda", Font.BOLD,(owner.clientRoom.screenSize.width>1023)?16:14));
						g.drawString("Chips : "+tournyChips.get(pos), (int)(610 * maxWidth), (int) (235 * maxHeight));
					}
				}
			}
			if(counterGames<3)
			{
				g.setFont(new Font("Veranda", 0,(owner.clientRoom.screenSize.width>1023)?12:9));
				g.drawString("Game No : "+(counterGames+1),(int)(545 * maxWidth),(int)(13 * maxHeight));
			}
			else if(tieBreakMatch)
				g.drawString("Tie BreakOut Match!",(int)(610 * maxWidth),(int)(260 * maxHeight));	
			g.setColor(Color.white);
			g.setFont(new Font("Arial", Font.BOLD,(owner.clientRoom.screenSize.width>1023)?17:14));
			
			
			// Deal sequence, phase 0: blank dealer cards go to each seat, then the flow moves to
			// phase 1 in the same frame.
			if(arrImage.size()<=0 && (arrFixDealerCards!=null && !arrFixDealerCards.isEmpty()) && isCardsShown==0)
			{
				for(int i=0;i<arrFixDealerCards.size();i++)
				{
					imgBlankCardForDealer.paintIcon (c, g, (int)(_closedCardsPos[getDispPos(i)][0] * maxWidth),(int)((_closedCardsPos[getDispPos(i)][1]+10) * maxHeight));
					if(i==arrFixDealerCards.size()-1)
					{
						isCardsShown=1;
						System.out.println("AAAAAAAAAAAAAAAAAAAAAAA ");
					}
				}
			}
			// Phase 1 shows the real dealer cards. After 20 more frames it moves to phase 2.
			if(arrImage.size()<=0 && (arrFixDealerCards!=null && !arrFixDealerCards.isEmpty()) && isCardsShown==1)
			{
				for(int i=0;i<arrFixDealerCards.size();i++)
				{
					ImageIcon fixDealer=arrFixDealerCards.get(i);
					if(fixDealer!=null)
					{
						fixDealer.paintIcon(c, g, (int)(_closedCardsPos[getDispPos(i)][0] * maxWidth),(int)((_closedCardsPos[getDispPos(i)][1]+10) * maxHeight));
					}
					if(i==arrFixDealerCards.size()-1)
					{
						showTag=true;
						System.out.println("BBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBB ");
					}
				}
				if(showTag)
				{
					indexX++;
					if(indexX>=20)
					{
						isCardsShown=2;
						indexX=0;
					}
				}
			}
			// Phase 2 plays the deal animation for each seat in arrDealingOrder. Each card takes 9
			// frames, so 13 cards take 117 frames before phase 3.
			if(isCardsShown==2 && (indexCardDisplay<=13) && arrImage.size()>0)
			{	
				int m;
				int val1 =245,val2=110;
				if(arrDealingOrder!=null && !arrDealingOrder.isEmpty())
				{
					for(m=0;m<arrDealingOrder.size();m++)
					{
						int tempIndex=arrDealingOrder.get(m);
						imgAnimation[getDispPos(tempIndex)][indexX].paintIcon(c, g,(int)(val1 * maxWidth), (int)(val2 * maxHeight));
					}
				}
				
				indexX++;
				if(indexX>=9)
				{
					indexX=0;
					if(indexCardDisplay<=13){
						owner.tryPlayEffect(SoundManager.PIG);
						indexCardDisplay++;}
					if(indexCardDisplay==14)
					{
						isCardsShown=3;
						showTag=true;
					}
				}

				
				// Only cards already dealt are drawn. When indexCardDisplay is 5, cards 0 to 3 are
				// shown.
				for(int i=0;i<indexCardDisplay-1;i++)
				{
					ImageIcon gameCards=arrImage.get(i);
						if(gameCards!=null)
						{
							gameCards.paintIcon (c, g, (int)(_gameCardsPos[i][0] * maxWidth),(int)(_gameCardsPos[i][1] * maxHeight));
						}
				}
			}
			if(isCardsShown==3 && arrImage!=null && arrImage.size()>0)
			{
				int counter=0;
				ArrayList arrCardName = getCardNameFromImageIconList(arrImage);
				for(int i=0;i<arrImage.size();i++)
				{
					ImageIcon gameCards=arrImage.get(i);
						if(gameCards!=null)
						{
							gameCards.paintIcon (c, g, (int)(_gameCardsPos[i][0] * maxWidth),(int)(_gameCardsPos[i][1] * maxHeight));
							if(arrJokerCardPosition!=null && arrJokerCardPosition.contains(i))
								imgJokerIcon.paintIcon(c, g, (int)(_gameCardsPos[i][0] * maxWidth),(int)((_gameCardsPos[i][1]+33) * maxHeight));
							// arrValidInvalid[0] labels the group starting at card 0. Each "--"
							// separator card opens the next group and takes the next code: 0 or 1
							// invalid, 2 tunnela, 3 pure sequence, 4 impure, 5 set, 6 jokers.
							if(i==0)
							{
								if((arrValidInvalid!=null && arrValidInvalid.length>1))
								{
									int tempVal = arrValidInvalid[0];
									if(tempVal==0 || tempVal==1)//invalid
										imgInValid.paintIcon(c, g, (int)((_gameCardsPos[i][0]+10) * maxWidth),(int)((_gameCardsPos[i][1]+60) * maxHeight));
									else if(tempVal==2)//tunnela
										imgTunnela.paintIcon(c, g, (int)((_gameCardsPos[i][0]+10) * maxWidth),(int)((_gameCardsPos[i][1]+60) * maxHeight));
									else if(tempVal==3)//pureseq
										imgPureSeq.paintIcon(c, g, (int)((_gameCardsPos[i][0]+10) * maxWidth),(int)((_gameCardsPos[i][1]+60) * maxHeight));
									else if(tempVal==4)//impure
										imgImpureSeq.paintIcon(c, g, (int)((_gameCardsPos[i][0]+10) * maxWidth),(int)((_gameCardsPos[i][1]+60) * maxHeight));
									else if(tempVal==5)//set
										imgSet.paintIcon(c, g, (int)((_gameCardsPos[i][0]+10) * maxWidth),(int)((_gameCardsPos[i][1]+60) * maxHeight));
									else if(tempVal==6)//jokers
										imgJokers.paintIcon(c, g, (int)((_gameCardsPos[i][0]+10) * maxWidth),(int)((_gameCardsPos[i][1]+60) * maxHeight));
								}
							}
							else
							{
								if(arrCardName!=null && arrCardName.size()>0 && arrCardName.get(i).toString().equals("--") && arrValidInvalid!=null && arrValidInvalid.length>1)
								{
									counter++;
									// Separators beyond the codes received get no label.
									if(counter<arrValidInvalid.length)
									{
										int tempVal=arrValidInvalid[counter];
										if(tempVal==0 || tempVal==1)//invalid
											imgInValid.paintIcon(c, g, (int)((_gameCardsPos[i][0]+20) * maxWidth),(int)((_gameCardsPos[i][1]+60) * maxHeight));
										else if(tempVal==2)//tunnela
											imgTunnela.paintIcon(c, g, (int)((_gameCardsPos[i][0]+20) * maxWidth),(int)((_gameCardsPos[i][1]+60) * maxHeight));
										else if(tempVal==3)//pureseq
											imgPureSeq.paintIcon(c, g, (int)((_gameCardsPos[i][0]+20) * maxWidth),(int)((_gameCardsPos[i][1]+60) * maxHeight));
										else if(tempVal==4)//impure
											imgImpureSeq.paintIcon(c, g, (int)((_gameCardsPos[i][0]+20) * maxWidth),(int)((_gameCardsPos[i][1]+60) * maxHeight));
										else if(tempVal==5)//set
											imgSet.paintIcon(c, g, (int)((_gameCardsPos[i][0]+20) * maxWidth),(int)((_gameCardsPos[i][1]+60) * maxHeight));
										else if(tempVal==6)//jokers
											imgJokers.paintIcon(c, g, (int)((_gameCardsPos[i][0]+20) * maxWidth),(int)((_gameCardsPos[i][1]+60) * maxHeight));
									}
								}
							}
						}
				}
			}
			if(showTag)
			{
				if(_dealerPos!=-1)
				{
					dealerTag.paintIcon(c, g,(int)(_tagPos[getDispPos(_dealerPos)][0] * maxWidth),(int)(_tagPos[getDispPos(_dealerPos)][1] * maxHeight));
				}
				if(_rummyPlyrPos!=-1)
					rummyPlyrTag.paintIcon(c, g, (int)(_tagPos[getDispPos(_rummyPlyrPos)][0] * maxWidth),(int)(_tagPos[getDispPos(_rummyPlyrPos)][1] * maxHeight));
					
			}
			g.setColor(Color.white);
			g.setFont(new Font("Verdana", Font.BOLD,(owner.clientRoom.screenSize.width>1023)?12:10));
			if(_playerCount>0)
			{
				for (j = 0; j < _playerCount; j++)//player names under the avatars
				{
					String[] playerDetas = _playerDetails[j].split(":");
					int pos = Integer.parseInt(playerDetas[0]);
					g.setColor(Color.WHITE);
					g.drawString(""+playerDetas[1], (int)((_blankAvatarPos[getDispPos(pos)][0]+25) * maxWidth),(int)((_blankAvatarPos[getDispPos(pos)][1]+80) * maxHeight));
				}
			}
			if(!isGameOn && _playerCount<=1)
				waitImg.paintIcon(c, g,(int)(320 * maxWidth),(int)(290 * maxHeight));

			if(reportOn)
				reportImg.paintIcon(c, g,(int)(840 * maxWidth),(int)(430 * maxHeight));
			else
				imgReport.paintIcon(c, g,(int)(900 * maxWidth),(int)(540 * maxHeight));
			
			if(flagMailSent){
				imgMailSent.paintIcon (c, g,(int)(915 * maxWidth),(int)(480 * maxHeight));
				counterMailSent++;
				if(counterMailSent>=30){
					flagMailSent=false;
					counterMailSent=0;
				}
			}
			
			if(_lastMoveSentTime!=-1)
			{
				// A table with no move sent for an hour makes the client exit. Clearing the time
				// first stops a second exit.
				if(System.currentTimeMillis()-_lastMoveSentTime>=3600000) //1hr
				{
					_lastMoveSentTime=-1;
					owner.tryExit();
				}
			}
			
			// The card back is reloaded and scaled to 50x60 layout units only when the skin picker
			// sets cardSet. Clearing the flag stops a reload on every frame.
			if(selCard!=null && RummyTournamentRoomSkin.cardSet)
			{
				imgBlankCard = Utils.getIcon("images/Cards/"+RummyTournamentRoomSkin.cardName +".png");
				imgBlankCard.setImage(imgBlankCard.getImage().getScaledInstance((int)(50 * maxWidth), (int)(60 * maxHeight), Image.SCALE_SMOOTH));
				RummyTournamentRoomSkin.cardSet=false;
				selCard.dispose();
				selCard=null;
			}
			imgBlankCard.paintIcon(c, g,(int)(450 * maxWidth),(int)(205 * maxHeight));
			g.setColor(Color.WHITE);
			g.setFont(new Font("Verdana", Font.BOLD,(owner.clientRoom.screenSize.width>1024)?15:12));
			g.drawString("DECK OPTIONS",(int)(435 *maxWidth),(int)(275 * maxHeight));	
			if(_lastMovePos!=-1)
			{
				g.setFont(new Font("Verdana", Font.BOLD,(owner.clientRoom.screenSize.width>1023)?10:9));
				g.setColor(Color.WHITE);
				// The last move text splits on an apostrophe into two parts, drawn 45 units apart
				// under that player's avatar.
				String[] tokens = _lastMoveStr.split("\\'");
				if(tokens.length>1)
				{
					g.drawString(""+tokens[0],(int)((_blankAvatarPos[getDispPos(_lastMovePos)][0]+5)* maxWidth), (int)((_blankAvatarPos[getDispPos(_lastMovePos)][1]+100) * maxHeight));
					g.drawString(""+tokens[1],(int)((_blankAvatarPos[getDispPos(_lastMovePos)][0]+50)* maxWidth), (int)((_blankAvatarPos[getDispPos(_lastMovePos)][1]+100) * maxHeight));
				}
				else
				{
					g.drawString(""+tokens[0],(int)((_blankAvatarPos[getDispPos(_lastMovePos)][0]+5)* maxWidth), (int)((_blankAvatarPos[getDispPos(_lastMovePos)][1]+100) * maxHeight));
				}
			}
			
			if(flagChipsUpdate){
				imgRefChips.paintIcon(c, g, (int)(10 * maxWidth), (int)(485 * maxHeight));
			}
			if(isCardsShown>=1 && rummyJokers!=null)
			{
				if(imgDiscardedCard!=null)
				{
					imgDiscardedCard.paintIcon(c, g,(int)(550 * maxWidth),(int)(205 * maxHeight));
					// The joker badge marks the open discard when its card number matches any
					// rummy joker.
					for(k=0;k<rummyJokers.length;k++)
					{
						if(discardCardNo==rummyJokers[k])
						{
							imgJokerIcon.paintIcon(c, g,(int)(550 * maxWidth),(int)(248 * maxHeight));
							break;
						}
					}
				}
				else
				{
					if(_validDeclarer!=-1)
					{
						imgBlankCard.paintIcon(c, g,(int)(550 * maxWidth),(int)(205 * maxHeight));
					}
				}
				
				if(imgRummyJokerCard!=null)
				{
					imgRummyJokerCard.paintIcon(c, g,(int)(410 * maxWidth),(int)(220 * maxHeight));
				}
			}
			if(_winnerPos>=0)
			{	
				resultWindow.paintIcon(c, g, (int)(325 * maxWidth), (int)(90 * maxHeight));	
				isMultiSelect=false;
				g.setColor(Color.WHITE);
				g.setFont(new Font("Verdana", Font.BOLD,(owner.clientRoom.screenSize.width>1024)?13:10));
				if(strPenalty2!=null)
				{
					int highestChips=-1;
					double high=0;
					if(_playerCount>0)
					{
						for(j=0;j<_playerCount;j++)
						{
							playerDets = _playerDetails[j].split("\\:");
							double amt=Double.parseDouble(playerDets[3]);
							if(amt>high)
							{
								high = amt;
								highestChips=Integer.parseInt(playerDets[0]);
							}
							else if(amt==high)
							{
								highestChips=-1;
							}
						}
					}
					int tempLocation=170,temp=145;
					// Result rows start at y=170 and sit 35 apart. The trophy is drawn at 145+35*i
					// for the winning row, so for row 2 it is at y=215 next to text at y=240.
					for(int i=0;i<strPenalty2.length;i++)
					{
						String[] strPenalty3 = strPenalty2[i].split("\\`");
						int tempOs=Integer.parseInt(strPenalty3[0]);							
						g.drawString(strPenalty3[1],(int)(345 * maxWidth), (int)(tempLocation * maxHeight));
						g.drawString(strPenalty3[2],(int)(550 * maxWidth), (int)(tempLocation * maxHeight));
						if(_playerCount>0)
						{
							for(j=0;j<_playerCount;j++)
							{
								playerDets = _playerDetails[j].split("\\:");
								int pos = Integer.parseInt(playerDets[0]);
								if(pos==tempOs)
								{
									g.drawString(playerDets[3], (int)(635 * maxWidth), (int)(tempLocation * maxHeight));
									break;
								}
							}
						}
						if(_winnerPos==i)
						{
							winnerTrophy.paintIcon(c, g, (int)(440 * maxWidth), (int)(temp * maxHeight));
						}
						else
							temp+=35;
						tempLocation+=35;
					}
				}
				// The win or game-over image runs 39 steps of 6 frames, about 234 frames, and then
				// starts the next game while fewer than 3 games have been played.
				if(_winnerPos==_pos)
				{
					winnerImg[winnerImgIndex].paintIcon(c, g,(int)(900 * maxWidth),(int)(345 * maxHeight));
					counterImgIndex++;
					if(counterImgIndex>5)
					{
						winnerImgIndex++;
						if(winnerImgIndex>=39)
						{
							if(counterGames<3)
								initGame();
							winnerImgIndex=0;
						}
						counterImgIndex=0;
					}
				}
				else
				{
					gameOverImg.paintIcon(c, g,(int)(900 * maxWidth),(int)(345 * maxHeight));
					counterImgIndex++;
					if(counterImgIndex>5)
					{
						winnerImgIndex++;
						if(winnerImgIndex>=39)
						{
							if(counterGames<3)
								initGame();
							winnerImgIndex=0;
						}
						counterImgIndex=0;
					}
				}
				// An overall winner sends the client back to the lobby on the next frame.
				if(overAllWinner!=-1)
				{
					tourneyOpened=0;
					_tid=-1;
					_tournyid=-1;
					_tableOpen=false;
				}
			}//end of winner position session
			g.setColor(Color.WHITE);
			g.setFont(new Font("Arial", 0,(owner.clientRoom.screenSize.width>1023)?11:9));
			g.drawString(players[0].getPlayerName() + "", (int)(32 * maxWidth),(int)(15 * maxHeight));
			g.drawString(players[0].getPlayerChips() + "", (int)(113 * maxWidth),(int)(15 * maxHeight));
			
			
			// While it is this player's turn and the reminder is armed (value 2), a discard prompt
			// sound plays every 7 seconds.
			if (playChooseCardSound>0 && (_pos==_nextMovePos))
			{
				long t1=System.currentTimeMillis()-playChooseCardSoundTime;
				if(t1>=7000 && playChooseCardSound==2)
				{
					owner.tryPlayEffect(SoundManager.rummyplsdiscard);
					playChooseCardSoundTime=System.currentTimeMillis();
				}
			}
			
			//valid declare
			g.setColor(Color.WHITE);
			g.setFont(new Font("Verdana", Font.BOLD,(owner.clientRoom.screenSize.width>1023)?12:10));
			if(_winnerPos<0 && isValidDeclare && _pos!=_lastMovePos && status==2)
				g.drawString(_validDeclarePlayer+" has made a valid declaration.Please meld and click Declare.",(int)(320 * maxWidth),(int)(300 * maxHeight));
			else if(_winnerPos<0 && isValidDeclare && _pos==_lastMovePos)
				g.drawString("Congratulations! You have made a valid declaration.Wait for others to Declare.",(int)(320 * maxWidth),(int)(300 * maxHeight));
			
			if(isMultiSelect)
				g.drawString("Please select a group first",(int)(400 * maxWidth),(int)(320 * maxHeight));
			
	
		}	
		if(tourneyOpened==0)
		{
			// The lobby requests details for every tourney at most every 5 seconds, through action
			// 1024 with option 104. A null entry repeats the previous id, and _tournyid is left at
			// the last one.
			if(System.currentTimeMillis()-lastTimeDetsReq>=5000){
			
			for(int t=0;t<tourneyInfo.length;t++)
			{
				if(tourneyInfo[t]!=null)
					_tournyid = tourneyInfo[t].getTourneyId();
				if(_tournyid!=-1)
				{
					selectedVPOption=104;
					_selectedMove=1024;
					doSelectedAction();
				}
			}
			lastTimeDetsReq=System.currentTimeMillis();
		}
		}
		
		// The 10 ms sleep and repaint make paint drive itself as a frame loop. Every frame counter
		// above depends on this.
		try {
			Thread.currentThread(); 
			Thread.sleep(10);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		owner.repaint();
	}
	//**********
	
}
