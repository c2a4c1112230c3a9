package com.norbetro;
import com.alredor.game.PlayerStatus;
import com.norbetro.actions.Action;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.ChatAction;
import com.norbetro.actions.LastMoveAction;
import com.norbetro.actions.PlayerJoinAction;
import com.norbetro.actions.TableServerAction;
import com.norbetro.models.PlayerModel;
import com.norbetro.resources.Bundle;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

public class ClientRummyBotsModel extends ClientCasinoModel
{
	static Logger _cat = Logger.getLogger(ClientRummyBotsModel.class.getName());
	protected RummyBotsRoomSkin skin;
	private String title;
	ImageIcon tableBG = Utils.getIcon("images/RummyBots/tableBackground.png");
	static ImageIcon[] avatars = null;
	static ImageIcon[] closedCards = null;
	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
	private static int _counterMoves = -1;
	private static boolean flagTimerRun = false;

	@Override
	public void doBetting(Action action)
	{
		if(action instanceof BetRequestAction)
		{
			BetRequestAction brq = (BetRequestAction) action;
			System.out.println("BET REQUEST ACTION = " + brq + " Id=" + brq.getId());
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
			default:
				break;
			}
		}
		else if (action instanceof LastMoveAction)
		{
			LastMoveAction ba = (LastMoveAction) action;
			System.out.println("LAST MOVE ACTION = " + ba);
			ba.getTarget();
		}
	}

	@Override
	protected void setSayMessage(int playerNo, int actionId)
	{
	}

	@Override
	public void doUpdateStates(int[] states)
	{
		try
		{
			for(int i = 0; i < states.length; i++)
			{
				System.out.println("["+i+"] = " + states[i]);
				// A state of -1 means an empty seat; a state that disagrees with whether the seat
				// holds a null player is only logged, and the seat keeps its state.
				if(players[i].isNullPlayer() && states[i] != -1)
				{
					System.out.println("!!! Have action with ID != -1, but player model is NullPlayer");
				}
				else if(!players[i].isNullPlayer() && states[i] == -1)
				{
					System.out.println("!!! Have action with ID == -1, but player model is NOT NullPlayer");
				}
				else if(players[i].getPlayerState() != states[i] && players[i].getPlayerState() != states[i])
				{
					players[i].setPlayerState(states[i]);
					players[i].refresh();
				}
			}
		}
		catch(Exception e)
		{
			System.out.println("EEEEEXXXXXXXXX = "+e);
		}
	}

	public void startNewHand()
	{
		if(PlayerStatus.isActive(getClientPlayerState()))
			bottomPanel.cardShowButton();
	}

	@Override
	public void doJoin(Action action)
	{
		if (!(action instanceof PlayerJoinAction)) return;
		PlayerJoinAction joinAction = (PlayerJoinAction)action;
		int pos = action.getTarget();
		PlayerModel joinedPlayer = joinAction.getPlayer();
		boolean me = ((PlayerJoinAction)action).isMe();
		if (!me)
		{
			// A null joined player leaves the seat null, so the refresh on the next line throws.
			players[pos] = joinedPlayer == null ? null :  new ClientPlayerController(joinedPlayer, skin, owner, pos);
			players[pos].refresh();
		}
		else
		{
			players[pos] = new ClientPlayerController(joinedPlayer, skin, owner, pos);
			System.out.println("Getting Player Model " + joinedPlayer + "  Sitting at " + pos + " owner pos ="+ owner.getPlayerNo());
			if (isPlayerNo(pos))  
			{
				System.out.println("STATE is = " + joinedPlayer.getState());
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
		System.out.println("doAcceptingChange action target = " + action.getTarget());
		// The waiter count is stored as 1 minus the target, so a target of 0 gives 1 and a target
		// of 1 gives 0.
		owner.clientRoom.setWaiterCount(1 - action.getTarget());
		int wc = owner.clientRoom.getWaiterCount();
		System.out.println("Waiters count = " + wc);
	}

	/**
	 * Replaces the leaving player's seat with an empty player; closes the room if it was the client.
	 */
	@Override
	public void doLeave(Action action)
	{
		int pos = action.getTarget();
		_cat.info("doLeave getTarget = " + action.getTarget());
		if (pos >= 0 && pos < players.length && players[pos] != null && !players[pos].isNullPlayer())
		{
			if (isPlayerNo(pos))
			{
				System.out.println("STATE is = " + players[pos].getState());
				setClientPlayerState(players[pos].getState());
				owner.clientRoom.closeRoom();
			}
			// The emptied seat gets the client's sex, or ' ' when no client model is set yet.
			players[pos] = new ClientPlayerController(skin, pos, owner, playerModel == null? ' ' :  playerModel.getSex());
			players[pos].clear();
			players[pos].refresh();
		}
	}

	@Override
	public void doSetCur(int no)
	{
		for (int i = 0; i < players.length; i++)
		{
			// Null-player seats are skipped when deselecting; no must be less than players.length.
			if (!players[i].isNullPlayer() && no != i)
			{
				players[i].setSelected(false);
			}
		}
		if (no >= 0 && players[no] != null)
		{
			players[no].setSelected(true);
		}
	}

	/**
	 * Shows the kick-out message and exits the application
	 */
	@Override
	public void doKickOut(int place)
	{
		
			JFrame lobbyFrame = owner.clientRoom.lobbyFrame; 
			if(lobbyFrame.getState() != JFrame.NORMAL)lobbyFrame.setState(JFrame.NORMAL);
			lobbyFrame.toFront();
			JOptionPane.showMessageDialog(lobbyFrame, Bundle.getBundle().getString("user.kick"), "! ! !",JOptionPane.ERROR_MESSAGE);
			// Disposes of the lobby and exits the whole JVM after the user dismisses the modal
			// dialog.
			lobbyFrame.dispose();
			System.exit(0);
	
	}

	@Override
	public void doChatRecive(Action action)
	{
		ChatAction ca = (ChatAction)action;
		int target = ca.getTarget();
		// A target of -1 marks a message with no player sender, which is always shown; player
		// messages are dropped when that player is muted.
		if (target >= 0 && !players[target].isMute() || target == -1)
		{
			bottomPanel.appendChat(ca.getChatString());
		}
	}

	@Override
	public void updateNullPlayerSex(char clientSex)
	{
	}

	int oldHandId = -1;

	@Override
	public void setUpdateHandId(int newHandId)
	{
		oldHandId  = getHandId();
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
		return oldHandId ;
	}

	@Override
	public void setOldHandId(int old_HandId)
	{
		oldHandId  = old_HandId;
	}

	private static Rectangle handIdBounds = new Rectangle(0, 0, 130, 30);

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
		System.out.println("Place " + action.getTarget() + " is occupied");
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
		int pno = owner.getPlayerNo();
		// Returns 128 when the client has no seat or the seat is empty.
		if(pno < 0 || players[pno] == null) return 128;
		return players[pno].getPlayerState();
	}

  @Override
  public void setPlayerModel(PlayerModel model)
	{
		System.out.println("Setting Player Model " + model);
		updateNullPlayerSex(model.getSex());
		playerModel = model;
	}

  @Override
  public void setClientPlayerState(int state)
	{
  	// playerModel must be set first; otherwise this throws.
  	playerModel.setState(state);
		bottomPanel.updatePlayerState(state);
	}

	public int getClientPlayerPos()
	{
		return 0;
	}

	private boolean isMaximized = false;

	@Override
	public boolean isMaxMode()
	{
		return isMaximized;
	}

	public void setMaxMode()
	{
  	playerModel.set_maxMode(isMaximized);
	}

		@Override
		public double[] getMaxDimension()
		{
			double tempH=ClientRoom.screenSize.height;
			double tempW=ClientRoom.screenSize.width;

			// Returns the scale factors from an 800x600 base layout; for example, a 1600x900
			// screen gives {2.0, 1.5}.
			return new double[]{tempW/800.0,tempH/600.0};
		}
	double maxWidth,maxHeight;

	private class ClockThread implements Runnable
	{
	    public void run()
	    {
	        // Counts down once a second while flagTimerRun is set and never goes below 0; both
	        // fields are static, so every instance shares them.
	        while(flagTimerRun)
	        {
	        	try{Thread.currentThread().sleep(1000);}catch(Exception e){e.printStackTrace();}
	            _counterMoves--;
	            if(_counterMoves<0) _counterMoves=0;
	        }
	    }
	}

	/**
	 * Rescales the room components and images by maxWidth/maxHeight
	 */
	private void setMaxAll()
	{
	owner.clientRoom.resizeAllComponents(ClientRoom.screenSize, skin);
  	// Scales the table background by its current icon size, so each call multiplies the size
  	// again; for example, 800 wide with maxWidth 1.25 becomes 1000, and a second call gives 1250.
  	tableBG.setImage(Scalr.resize(tableBG,(int)(tableBG.getIconWidth()*maxWidth),(int)(tableBG.getIconHeight()*maxHeight),null));
	int xsize,ysize;
 		xsize = 60; ysize = 28;
  	for(int i=0;i<16;i++)
   	{
  		// Loads sixteen avatar icons, M1.png to M16.png, into the static avatars array and scales
  		// each from 50x50; avatars must already hold at least 16 slots, since it starts out null.
  		avatars[i] = Utils.getIcon("images/RummyBots/avatars/M"+(int)(i+1)+".png");

  		avatars[i].setImage(Scalr.resize(avatars[i],(int)(50*maxWidth),(int)(50*maxHeight), null));
  	}

  	// Reloads closed-card icons ClosedCards1.png to ClosedCards6.png from disk before scaling, so
  	// the factor applies to the original size rather than compounding on an already scaled image;
  	// closedCards needs at least six slots.
  	for(int i=0;i<6;i++)
  	{
  		closedCards[i] = Utils.getIcon("images/RummyBots/ClosedCards/ClosedCards"+(int)(i+1)+".png");
  		closedCards[i].setImage(Scalr.resize(closedCards[i],(int)(60*maxWidth),(int)(60*maxHeight), null));
  	}

  	for(int i=0;i<6;i++)
  	{
  		closedCards[i] = Utils.getIcon("images/RummyBots/ClosedCards/ClosedCards"+(int)(i+1)+".png");
  		closedCards[i].setImage(Scalr.resize(closedCards[i],(int)(60*maxWidth),(int)(60*maxHeight), null));
  	}

  	imgRefChips.setImage(imgRefChips.getImage().getScaledInstance((int)(110*maxWidth), (int)(25*maxHeight), Image.SCALE_SMOOTH));
    isMaximized = true;
	}

	/*
	 * joins card names: "`" between cards of a group, "|" between groups
	 */
	private String getDeclareString(ArrayList arrIcon)
	{
		StringBuilder strDeclare = new StringBuilder();
		ArrayList tempArr = getCardNameFromImageIconList(arrIcon);
		// A "--" entry marks a group boundary: a card gets a leading "`" only when the previous
		// entry was also a card, and a "--" adds "|" unless it is the last entry. Example:
		// A,B,--,C,-- gives "A`B|C".
		for(int i=0;i<tempArr.size();i++)
		{
			String tempString = tempArr.get(i).toString();
			if(!tempString.equals("--"))
			{
				if(i>0 && !(tempArr.get(i-1).toString()).equals("--"))
    			{
    				strDeclare.append("`");
    			}
				strDeclare.append(tempArr.get(i).toString());
			}
			else if(i != tempArr.size()-1)
			{
				strDeclare.append("|");
			}
		}
		return strDeclare.toString();
	}

	/*
	 * builds scaled card icons from a declare string, with a "--" icon after each group
	 */
	@SuppressWarnings("unchecked")
	private ArrayList<ImageIcon> getResultWindowString(String strResult)
	{
		ArrayList<ImageIcon> arrResult= new ArrayList<ImageIcon>();
		// Splits groups on "|" and then cards on "`", the reverse of getDeclareString; every
		// group, including the last, is followed by a "--" icon, so "A`B|C" yields A,B,--,C,--.
		String[] cards = strResult.split("\\|");
		int count = 0;
		for(int i=0;i<cards.length;i++)
		{
			String[] cards2 = cards[i].split("\\`");
			for(int j=0;j<cards2.length;j++)
			{
				arrResult.add(count,Utils.getIcon("images/RummyBots/cards/"+cards2[j]+".png"));
				// Card images are scaled from a 42x62 base by maxWidth and maxHeight.
				arrResult.get(count).setImage(Scalr.resize(arrResult.get(count),(int)(42*maxWidth),(int)(62*maxHeight), null));
				count++;
			}
			arrResult.add(count,Utils.getIcon("images/RummyBots/cards/--.png"));
			arrResult.get(count).setImage(Scalr.resize(arrResult.get(count),(int)(42*maxWidth),(int)(62*maxHeight), null));
			count++;
		}
		return arrResult;
	}

	/**
	 *gets cardnames
	 *
	 */
	private ArrayList getCardNameFromImageIconList(ArrayList<ImageIcon> arrIcon)
	{
		ArrayList newArr = new ArrayList();
		HashMap temp = new HashMap();
		for(int i=0;i<arrIcon.size();i++)
		{
			ImageIcon tempImage = arrIcon.get(i);
			// Relies on ImageIcon.toString() returning the icon's description, which for a
			// URL-loaded icon is the image path; the file name without its extension becomes the
			// card name.
			String tempImg = tempImage.toString();
			String[] tempImg2 = tempImg.split("\\/");
			String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
			String cardName = tempImg3[0];
			newArr.add(cardName);
		}
		return newArr;
	}

	@Override
	public void keyPressed(KeyEvent e)
	{
	}

	@Override
	public void keyReleased(KeyEvent e)
	{
	}

	@Override
	public void keyTyped(KeyEvent e)
	{
	}
}
