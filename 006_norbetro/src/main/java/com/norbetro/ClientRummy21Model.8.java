package com.norbetro;

import com.alredor.game.PlayerStatus;
import com.alredor.game.util.Card;
import com.norbetro.actions.Action;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.ChatAction;
import com.norbetro.actions.LastMoveAction;
import com.norbetro.actions.PlayerJoinAction;
import com.norbetro.actions.TableServerAction;
import com.norbetro.models.PlayerModel;
import com.norbetro.resources.Bundle;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

public class ClientRummy21Model extends ClientCasinoModel
{

	static Logger _cat = Logger.getLogger(ClientRummy21Model.class.getName());

	protected Rummy21RoomSkin skin;

	private int game_serial_no = 0;

	private String title;
	
	ImageIcon imgtrophy = Utils.getIcon("images/Rummy21/winner.png");

	private boolean addGameHistory = false;
	private static int _pos = -1;
	private static int _winnerPos = -1;
	private int oldHandId = -1;

	/**
	 * Draws one row per player from a penalty string. Fields are ':' between hand id and players,
	 * a single quote between players and a backtick within a player: seq, name, value cards,
	 * gained, lost, card penalty, total, final. A missing field throws out of the paint call.
	 */
	private void getPenalty(String strPenalty,JComponent c,Graphics g)
	{
		g.setColor(Color.black);
		
		// The hand id is parsed only so that a non-numeric id throws before anything is drawn.
		String[] arrPenalty = strPenalty.split(":");
		// Hand id must be numeric
		Integer.parseInt(arrPenalty[0]);
		//Extracting all Players details
		String[] allPlayersInfo = arrPenalty[1].split("\\'");
		
		// Coordinates are in an 800x600 design space and are scaled by maxWidth and maxHeight on
		// every draw, so changing the steps here moves the columns on every screen size.
		int x = 125;
		int y = 200;
		String singlePlayerInfo[];
		for (int i = 0; i < allPlayersInfo.length; i++)
		{
			//Extracting details of a player
			singlePlayerInfo = allPlayersInfo[i].split("\\`");
			//Accessing details of a player
			int playerSeqNo = Integer.parseInt(singlePlayerInfo[0]);
			// Sequence numbers are zero-based on the wire, so the first seat shows as 1.
			g.drawString(""+(playerSeqNo + 1), (int)(x*maxWidth), (int)(y*maxHeight));
			
			x += 72;
			String nameOfPalyer = singlePlayerInfo[1];
			g.drawString(""+nameOfPalyer , (int)((x - 15)*maxWidth), (int)(y*maxHeight));
			// The trophy appears only on the row whose seq equals the static _winnerPos, which
			// starts at -1, so no row gets it until that value is set.
			if(_winnerPos==playerSeqNo)
			imgtrophy.paintIcon(c, g, (int)((x + 28)*maxWidth), (int)((y-10)*maxHeight));
			
			x += 65;
			// tempX keeps the start of the value-card column, so a long run of cards cannot push
			// the later columns; they always start 253 units after it.
			int tempX = x;
			String valueCardString = singlePlayerInfo[2];
			// isEmpty() runs before the null test, so a null field throws here; the literal "null"
			// text counts as no value cards.
			if(!(valueCardString.isEmpty()) && (valueCardString != null) && (!valueCardString.equals("null")))
			{
			// Groups are split by '|'. Each group is count^cards, and a '-' in cards marks a
			// sequence that is drawn count times. For example "2^3C-4C" draws 3C,4C,3C,4C, adds 25
			// per card and leaves a 10 unit gap after each repeat.
			if(valueCardString.contains("|"))
			{
				String[] valueCards = valueCardString.split("\\|");
				for (int k = 0; k < valueCards.length; k++)
				{
					String[] value_card_string = valueCards[k].split("\\^");
					int noOfOccurence = Integer.parseInt(value_card_string[0]);
					ImageIcon img = new ImageIcon();
					// Fewer than two '^' parts throws ArrayIndexOutOfBounds.
					if(value_card_string[1].contains("-"))
					{
						String[] value_cards = value_card_string[1].split("\\-");
						while(noOfOccurence > 0)
						{
							for (int z = 0; z < value_cards.length; z++)
							{
								img = Utils.getIcon("images/Rummy21/straight_cards/"+value_cards[z]+".png");
								img.setImage(Scalr.resize(img, (int)(25*maxWidth),(int)(30*maxHeight), null));
								img.paintIcon(c, g, (int)(x*maxWidth), (int)((y-15)*maxHeight));																
								x += 25;
							}
							--noOfOccurence;
							x += 10;
						}						
					}
					else
					{
							// A single card ignores its count and is drawn once, shifted 10 units
							// right.
							img = Utils.getIcon("images/Rummy21/straight_cards/"+value_card_string[1]+".png");
							img.setImage(Scalr.resize(img, (int)(25*maxWidth),(int)(30*maxHeight), null));
							img.paintIcon(c, g, (int)((x+10)*maxWidth), (int)((y-15)*maxHeight));
							x += 25;
					}
				}
			}
			else
			{
					// A lone group has the same format as one '|' group. Here the single-card
					// branch does not advance x, which is harmless because x is reset to tempX
					// below.
					String[] value_card_string = valueCardString.split("\\^");
					int noOfOccurence = Integer.parseInt(value_card_string[0]);
					ImageIcon img = new ImageIcon();
						if(value_card_string[1].contains("-"))
						{
							String[] value_cards = value_card_string[1].split("\\-");
							while(noOfOccurence > 0)
							{
								for (int z = 0; z < value_cards.length; z++)
								{
									img = Utils.getIcon("images/Rummy21/straight_cards/"+value_cards[z]+".png");
									img.setImage(Scalr.resize(img, (int)(25*maxWidth),(int)(30*maxHeight), null));
									img.paintIcon(c, g, (int)(x*maxWidth), (int)((y-15)*maxHeight));																
									x += 25;
								}
								--noOfOccurence;
								x += 10;
							}						
						}
						else
						{
							img = Utils.getIcon("images/Rummy21/straight_cards/"+value_card_string[1]+".png");
							img.setImage(Scalr.resize(img, (int)(25*maxWidth),(int)(30*maxHeight), null));
							img.paintIcon(c, g, (int)((x+10)*maxWidth), (int)((y-15)*maxHeight));
						}								
			}
			}
			else{
				g.drawString("No value cards..!", (int)(x*maxWidth), (int)(y*maxHeight));
			}
			x=tempX;
			x += 253;
			int gainedValue = Integer.parseInt(singlePlayerInfo[3]);
			g.drawString(""+gainedValue, (int)(x*maxWidth), (int)(y*maxHeight));
			
			x += 78;
			int lostValue = Integer.parseInt(singlePlayerInfo[4]);
			g.drawString(""+lostValue, (int)(x*maxWidth), (int)(y*maxHeight));
			
			x += 78;
			int cardPenalty = Integer.parseInt(singlePlayerInfo[5]);
			g.drawString(""+cardPenalty, (int)(x*maxWidth), (int)(y*maxHeight));
			
			x += 92;
			double totalScore = Double.parseDouble(singlePlayerInfo[6]);
			g.drawString(""+totalScore, (int)(x*maxWidth), (int)(y*maxHeight));
			
			x += 87;
			double finalScore = Double.parseDouble(singlePlayerInfo[7]);
			
			g.drawString(""+finalScore, (int)(x*maxWidth), (int)(y*maxHeight));
			
						
			// Each player takes a 44 unit row; x goes back to the left margin for the next row.
			x=125;
			y+=44;
			
			// Only the row for the static _pos is added to the history, and only once, because
			// addGameHistory is never reset in this class. Every later hand therefore adds
			// nothing.
			if(playerSeqNo == _pos && addGameHistory != true)
			{
				
					
					++game_serial_no;
					// Card and score text is pasted into HTML unescaped.
					gameHistString =gameHistString+"<tr bgcolor='#F8E0E0'>"+
								"<td width='5%' height='69'>"+game_serial_no+"</td>"+
								"<td width='30%' height='1'>"+valueCardString+"</td>"+
								"<td width='12%' height='1'>"+gainedValue+"&nbsp;</td>"+
								"<td width='12%' height='1'>"+lostValue+"&nbsp;</td>"+
								"<td width='12%' height='1'>"+cardPenalty+"&nbsp;</td>"+
								"<td width='12%' height='1'>"+totalScore+"&nbsp;</td>"+
								"<td width='12%' height='1'>"+finalScore+"&nbsp;</td>"+
								
								"</tr>";
					addGameHistory = true;
			}
		}
	}

	/**
	 * Returns six card indexes: the joker rank in clubs, diamonds, hearts and spades, then the up
	 * and down jokers. The joker string must end in a one-character suit, which is dropped and
	 * replaced by each suit in turn.
	 */
	private int[] getAllJokers(String joker,String upJoker,String downJoker)
	{
		int[] arrJoker = new int[6];
		
		//SET JOKER
		String card = joker.substring(0, joker.length()-1);
		Card objCard = new Card(card+"C");
		arrJoker[0] = objCard.getIndex();
		objCard = new Card(card+"D");
		arrJoker[1] = objCard.getIndex();
		objCard = new Card(card+"H");
		arrJoker[2] = objCard.getIndex();
		objCard = new Card (card+"S");
		arrJoker[3] = objCard.getIndex();
		
		//SET UP JOKER
		objCard = new Card(upJoker);
		arrJoker[4] = objCard.getIndex();
		
		//SET DOWN JOKER
		objCard = new Card(downJoker);
		arrJoker[5] = objCard.getIndex();
		
		return arrJoker;
	}

	@Override
	public void doBetting(Action action)
	{
		if (action instanceof BetRequestAction)
		{
			BetRequestAction brq = (BetRequestAction)action;
			System.out.println("BET REQUEST ACTION = "+brq+" Id="+brq.getId());							
			// Id 200 opens a bet request in the panel. The answer ids 201 to 205 and 210 go to
			// requestAnswer, and any other id is ignored.
			switch(brq.getId())
			{
				case 200:
					bottomPanel.getBetRequest(brq);
					break;
					
				case 201:
				case 202:
				case 203:
				case 204:
				case 205:
				case 210:
					bottomPanel.requestAnswer(brq);
					break;
			}
		}
		else
			if (action instanceof LastMoveAction)
			{
				LastMoveAction ba = (LastMoveAction)action;
				System.out.println("LAST MOVE ACTION = "+ba);

				int no = ((LastMoveAction)ba).getTarget();
				// playerPos is static, so every instance of this model shares one last-move
				// target.
				playerPos = no;
			}
	}

	@Override
	protected void setSayMessage(int playerNo, int actionID)
	{
	}

	@Override
	public void doUpdateStates(int[] states)
	{
		try
		{
			System.out.println("doUpdateStates(int[] states)");
			System.out.println("players.length = "+players.length);
			for (int i = 0; i < states.length; i++)
			{
				System.out.println("["+i+"] = "+states[i]);
				// -1 marks an empty seat. A state that disagrees with the seat's null status is
				// skipped, not applied. The states array is assumed to be no longer than players;
				// any exception is only printed.
				if (players[i].isNullPlayer() && (states[i]!=-1))
				{
					System.out.println("!!! Have action with ID != -1, but player model is NullPlayer");
					continue;
				}
				if (!players[i].isNullPlayer() && (states[i]==-1))
				{
					System.out.println("!!! Have action with ID == -1, but player model is NOT NullPlayer");
					continue;
				}

				if (players[i].getPlayerState() != states[i])
				{
					if (players[i].getPlayerState() != states[i])
					{
						players[i].setPlayerState(states[i]);
						players[i].refresh();
					}
				}

			}
		}
		catch (Exception e)
		{
			System.out.println("EEEEEXXXXXXXXX = "+e);
		}
	}

	public void startNewHand()
	{
		if (PlayerStatus.isActive(getClientPlayerState()))
		{
			bottomPanel.cardShowButton();
		}
	}

	@Override
	public void doJoin(Action action)
	{
		if (!(action instanceof PlayerJoinAction))
		{
			return;
		}
		PlayerJoinAction joinAction = (PlayerJoinAction)action;

		int pos = action.getTarget();

		PlayerModel joinedPlayer = ((PlayerJoinAction)joinAction).getPlayer();

		boolean me = ((PlayerJoinAction)action).isMe();

		if (!me)
		{
			// A null joined player leaves a null slot, so refresh on the next line throws a
			// NullPointerException.
			players[pos] = joinedPlayer == null ? null : new ClientPlayerController(joinedPlayer,skin,owner,pos);
			players[pos].refresh();
		}
		else
		{
			players[pos] = new ClientPlayerController(joinedPlayer,skin,owner,pos);

			System.out.println("Getting Player Model "+joinedPlayer+"  Sitting at "+pos+" owner pos ="+owner.getPlayerNo());

			if (isPlayerNo(pos))
			{
				System.out.println("STATE is = "+joinedPlayer.getState());
				setClientPlayerState(joinedPlayer.getState());

				bottomPanel.haveJoin(joinedPlayer.getAllInCount());
			}
			players[pos].refresh();

			playerModel = joinedPlayer;

			setWaitingForResponse(false);

		}
	}

	@Override
	public void doAcceptingChange(TableServerAction action)
	{
		System.out.println("doAcceptingChange action target = "+action.getTarget());
		// The waiter count is set to 1 minus the target, so a target of 0 gives 1 and a target of
		// 1 gives 0.
		owner.clientRoom.setWaiterCount(1-action.getTarget());
		int wc = owner.clientRoom.getWaiterCount();
		System.out.println("Waiters count = "+wc);

	}


	@Override
	public void doLeave(Action action)
	{
		int pos = action.getTarget();
		_cat.info("doLeave getTarget = "+action.getTarget());
		// Out-of-range, null or already empty seats are ignored, so a repeated leave does nothing.
		if (pos < 0 || pos >= players.length || players[pos] == null || players[pos].isNullPlayer())
			return;

		if (isPlayerNo(pos))
		{
			System.out.println("STATE is = "+players[pos].getState());
			setClientPlayerState(players[pos].getState());
			owner.clientRoom.closeRoom();
		}

		// The seat becomes an empty controller; a blank sex is used when no client model exists
		// yet.
		players[pos] = new ClientPlayerController(skin,pos,owner,playerModel==null?' ':playerModel.getSex());
		players[pos].clear();
		players[pos].refresh();
	}

	@Override
	public void doSetCur(int no)
	{
		for (int i = 0; i < players.length; i++)
		{

			// This loop assumes no null entries; a null slot would throw here even though the
			// check below allows one.
			if (players[i].isNullPlayer())
			{
				continue;
			}

			if (no != i)
			{
				players[i].setSelected(false);
			}
		}

		if (no >= 0 && players[no] != null)
		{
			players[no].setSelected(true);
		}


	}

	@Override
	public void doKickOut(int place)
	{
		JFrame lobbyFrame = owner.clientRoom.lobbyFrame;
		if (lobbyFrame.getState() != JFrame.NORMAL)
			lobbyFrame.setState(JFrame.NORMAL);
		lobbyFrame.toFront();

		JOptionPane.showMessageDialog(lobbyFrame,Bundle.getBundle().getString("user.kick"),"! ! !",JOptionPane.ERROR_MESSAGE);

		lobbyFrame.dispose();

		System.exit(0);
	}

	@Override
	public void doChatRecive(Action action)
	{
		ChatAction ca = (ChatAction)action;
		int target = ca.getTarget();
		// A target of -1 is table-wide chat and is always shown; seat chat is dropped if that
		// player is muted. Targets below -1 are dropped.
		if ((target>=0 && !players[target].isMute()) || target == -1)
		{
			bottomPanel.appendChat(ca.getChatString());
		}
	}

	@Override
	public void updateNullPlayerSex(char clientSex)
	{
	}

	@Override
	public void setUpdateHandId(int newHandId)
	{
		oldHandId = getHandId();
		setHandId(newHandId);
		refreshHanddId();
	}

	@Override
	public void refreshHanddId()
	{
		owner.repaint(0,0,100,40);
	}

	@Override
	public int getOldHandId()
	{
		return oldHandId;
	}

	@Override
	public void setOldHandId(int old_HandId)
	{
		this.oldHandId = old_HandId;
	}

	private static Rectangle handIdBounds = new Rectangle(0,0,130,30);

	@Override
	public Rectangle getHandIdBounds()
	{
		return handIdBounds;
	}

	@Override
	public boolean isWaitingForResponse()
	{
		return false;
	}

	@Override
	public void placeOccupied(Action action)
	{
		System.out.println("Place "+action.getTarget()+" is occupied");
		setWaitingForResponse(false);
	}

	@Override
	public void setTitle(String title)
	{
		this.title = title;
	}

	@Override
	public String getTitle()
	{
		return title;
	}

	@Override
	public String getClientPlayerName()
	{
		return playerModel == null ? "" : playerModel.getName();

	}

	@Override
	public int getClientPlayerState()
	{
		int playerNo = owner.getPlayerNo();
		if (playerNo>=0 && (players[playerNo] != null))
		{
			return players[playerNo].getPlayerState();
		}
		else
		{
			// 128 is returned as the state when the client has no seat.
			return 128;
		}
	}

	@Override
	public void setPlayerModel(PlayerModel model)
	{
		System.out.println("Setting Player Model "+model);
		updateNullPlayerSex(model.getSex());
		playerModel = model;	
	}

	@Override
	public void setClientPlayerState(int state){
		playerModel.setState(state);
		bottomPanel.updatePlayerState(state);
	}

	public int getClientPlayerPos(){
		return 0;
	}

	static int playerPos;
	@Override
	public boolean isMaxMode()
	{
		return isMaximized;
	}

	double maxWidth ;
	double maxHeight ;
	private String gameHistString = "";
	private boolean isMaximized=false;
	
	public void setMaxMode(){
		playerModel.set_maxMode(isMaximized);
	}

	@Override
	public double[] getMaxDimension()
	{
		double tempH = ClientRoom.screenSize.height;
		double tempW = ClientRoom.screenSize.width;
		
		// These are scale factors against the 800x600 design size, for example 1600x1200 gives
		// {2.0, 2.0}.
		return new double[]{tempW/800,tempH/600};
	}
	
	//Countdown state driven by ClockThread
	private static int _counterMoves = -1;
	private static int isCardsShown = 0;
	private static boolean flagTimerRun = false;
	private static boolean flagTimerChange = true;
	private class ClockThread  implements Runnable
	{
		public void run() 
		{
			
			// The loop stops only when the static flagTimerRun becomes false, checked once per
			// second. It counts down only while isCardsShown is 2, and never goes below 0.
			while (flagTimerRun)
			{
				try
				{
					Thread.currentThread().sleep(1000);
				}
					catch (Exception e)
				{
					e.printStackTrace();
				}
					
				if(flagTimerChange && isCardsShown == 2)
				{
					--_counterMoves;
					if (_counterMoves < 0)
					{
						_counterMoves = 0;
					}
				}
				
			}	
		}
	}
}
