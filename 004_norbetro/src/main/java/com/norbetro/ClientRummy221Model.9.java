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
import java.util.ArrayList;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import org.apache.log4j.Logger;

public class ClientRummy221Model extends ClientCasinoModel
{
	static Logger _cat = Logger.getLogger(ClientRummy221Model.class.getName());
	protected Rummy221RoomSkin skin;
	// Creating game history
	private String gameHistString = "";
	private boolean isMaximized = false;
	private int game_serial_no = 0;
	private String title;
	ImageIcon winnerTrophy = Utils.getIcon("images/winnerTrophy.png");

	private boolean addGameHistory = false;
	private static int _pos = -1;
	private String _declareString = "test";
	private static int _winnerPos = -1;

	double maxWidth, maxHeight;

	private void getPenalty(String strPenalty, JComponent c, Graphics g)
	{
		g.setColor(Color.WHITE);

		// Getting all the players info.
		String[] arrPenalty = strPenalty.split(":");
		// The part before ':' must parse as an integer or this throws, but the value is discarded.
		// Only the text after the first ':' is used, and a missing ':' throws
		// ArrayIndexOutOfBoundsException.
		Integer.parseInt(arrPenalty[0]);

		// Getting all the players penalty
		String[] allPlayersInfo = arrPenalty[1].split("\\'");

		int x = 205;
		int y = 185;

		int counter;

		// Getting each and every players info and card string
		for (int i = 0; i < allPlayersInfo.length; i++)
		{
			// Each player record is split on '`' into at least eight fields: seat number, name,
			// value-card string, gained, lost, card penalty, total score and final score. Fewer
			// fields, or a non-numeric number field, throws and stops the rest of this paint.
			String[] singlePlayerInfo = allPlayersInfo[i].split("\\`");
			int playerSeqNo = Integer.parseInt(singlePlayerInfo[0]);
			String nameOfPalyer = singlePlayerInfo[1];
			// Every coordinate is given on an 800x600 layout and scaled by maxWidth and maxHeight
			// (see getMaxDimension), so drawing positions follow the screen size.
			g.drawString("" + nameOfPalyer, (int) (197 * maxWidth), (int) (y*maxHeight));
			x += 60;
			if (_winnerPos == playerSeqNo)
			{

				// The trophy goes beside the name of the seat that matches _winnerPos. The -1
				// default never matches a parsed seat.
				winnerTrophy.paintIcon(c, g, (int)(258*maxWidth), (int)((y-20)*maxHeight));
			}
			// x starts at 205 and ends at 395 here: 60 is added above and 130 here. The first card
			// icon is placed at that offset. Later rows restart from 125 + 190 = 315.
			x+=130;
			// getting player's all card string

			// single card string contains cards value and
			// how many time that cards occurred like 4^7C or 3^4C-5C-6C-7C

			String valueCardString = singlePlayerInfo[2];
			// The isEmpty() call runs before the null test, so a null field throws before that
			// test is reached. Only an empty string or the literal text "null" reaches the "No
			// value cards" branch.
			if (!valueCardString.isEmpty() && valueCardString != null && !valueCardString.equals("null"))
			{
				ImageIcon img = new ImageIcon();
				String[] value_card_string = null;
				// value card represent 4^ or 3^
				int noOfOccurence = 0;
				// cards means value cards string
				String cardString = null;

				ArrayList<String> cardsValue = new ArrayList<String>();
				ArrayList<Integer> cardsOccurence = new ArrayList<Integer>();
				boolean flag = false;
				// Several value card groups separated by '|'
				if (valueCardString.contains("|"))
				{
					String[] valueCards = valueCardString.split("\\|");
					cardsValue.clear();
					cardsOccurence.clear();
					for (int k = 0; k < valueCards.length; k++)
					{
						System.out.println("value cards are ************************************** " + k + " : "
								+ valueCards[k]);
						value_card_string = valueCards[k].split("\\^");
						noOfOccurence = Integer.parseInt(value_card_string[0]); // separating 4 or 3
						cardString = value_card_string[1];
						cardsValue.add(cardString);
						cardsOccurence.add(noOfOccurence);
						System.out.println("card strinGGGGGGGGGGGGGGG >>>>>>>>>>>>>>>>>> : " + cardsValue
								+ " and occurence is " + cardsOccurence);
						// if value_cards contains straight.

						if (value_card_string[1].contains("-"))
						{
							String[] value_cards = value_card_string[1].split("\\-");
							// A straight is drawn noOfOccurence times, and each card takes 25
							// units. For example, "2^4C-5C-6C" draws six icons, adds 10 after each
							// copy of the run, and moves x forward by 2*(3*25)+2*10 = 170.
							while (noOfOccurence > 0)
							{
								for (counter = 0; counter < value_cards.length; counter++)
								{
									img = Utils.getIcon("images/Rummy221/straight_cards/" + value_cards[counter] + ".png");
									img.setImage(Scalr.resize(img, (int)(25 * maxWidth), (int)(25 * maxHeight), null));
									img.paintIcon(c, g, (int)(x * maxWidth), (int)((y - 20) * maxHeight));
									x += 25;
								}
								noOfOccurence--;
								x += 10;
							}
							// Index 0 is removed instead of the group just added. This only
							// removes the straight when every earlier group was a straight as
							// well. For example, with "3^7C|2^4C-5C" the 7C entry is dropped and
							// the straight stays in the list, so it is drawn a second time below.
							cardsValue.remove(0);
							System.out.println("after removing the element values left are : " + cardsValue);
							cardsOccurence.remove(0);
							System.out.println("after removinggggggggggggggggggggggggggg : " + cardsOccurence);

						}

					}
					// The groups left in the lists are drawn as one icon followed by " X n". Each
					// takes 50 units of width, 25 for the icon and 25 for the count text.
					if (cardsOccurence.size() > 0)
					{
						int counterD = 0;
						for (counterD = 0; counterD < cardsValue.size(); counterD++)
						{
							System.out.println("length of value card string : " + cardsValue.size()
									+ " and values are : " + cardsValue.get(counterD));
							img = Utils.getIcon("images/Rummy221/straight_cards/" + cardsValue.get(counterD) + ".png");
							img.setImage(Scalr.resize(img, (int)(25 * maxWidth), (int)(30 * maxHeight), null));
							img.paintIcon(c, g, (int)(x * maxWidth), (int)((y - 15) * maxHeight));
							g.drawString(" X " + cardsOccurence.get(counterD), (int)((x + 25) * maxWidth), (int)(y * maxHeight));
							x += 50;

						}
						x += 10;
					}

				}

				else
				{
					value_card_string = valueCardString.split("\\^");
					noOfOccurence = Integer.parseInt(value_card_string[0]);

					ImageIcon image = new ImageIcon();
					if (value_card_string[1].contains("-"))
					{
						String[] value_cards = value_card_string[1].split("\\-");
						while (noOfOccurence > 0)
						{
							for (counter = 0; counter < value_cards.length; counter++)
							{
								image = Utils.getIcon("images/Rummy221/straight_cards/" + value_cards[counter] + ".png");
								image.setImage(Scalr.resize(image, (int)(25 * maxWidth), (int)(25 * maxHeight), null));
								image.paintIcon(c, g, (int)(x * maxWidth), (int)((y - 20) * maxHeight));
								x += 25;
							}
							noOfOccurence--;
							x += 10;
						}

					}

					// a single card value, drawn with its occurrence count
					else
					{
						img = Utils.getIcon("images/Rummy221/straight_cards/" + value_card_string[1] + ".png");
						img.setImage(Scalr.resize(img, (int)(25 * maxWidth), (int)(30 * maxHeight), null));
						img.paintIcon(c, g, (int)((x + 10) * maxWidth), (int)((y - 20) * maxHeight));
						g.drawString(" X " + (noOfOccurence), (int)((x + 40) * maxWidth), (int)(y * maxHeight));
					}

				}

			}

			else
			{
				
				g.drawString("No value cards..!", (int)(330 * maxWidth), (int)(y * maxHeight));

			}
			// Gained Value Drawing
			int gainedValue = Integer.parseInt(singlePlayerInfo[3]);
			g.drawString("" + gainedValue, (int)(560 * maxWidth), (int)(y * maxHeight));

			// lost value drawing
			int lostValue = Integer.parseInt(singlePlayerInfo[4]);
			g.drawString("" + lostValue, (int)(620 * maxWidth), (int)(y * maxHeight));

			// card penalty drawing
			int cardPenalty = Integer.parseInt(singlePlayerInfo[5]);
			g.drawString("" + cardPenalty, (int)(685 * maxWidth), (int)(y * maxHeight));

			// total score drawing
			double totalScore = Double.parseDouble(singlePlayerInfo[6]);
			g.drawString("" + totalScore, (int)(745 * maxWidth), (int)(y * maxHeight));

			// final Score drawing
			double finalScore = Double.parseDouble(singlePlayerInfo[7]);
			g.drawString("" + finalScore, (int)(795 * maxWidth), (int)(y * maxHeight));
			// game history add

			x = 125;
			// Each player row is 35 units lower than the one before. The first row is at 185.
			y += 35;
			String playerCa = "";
			String[] tempImg3 = null;
			// _declareString holds the declared hand as card codes separated by '`', with groups
			// separated by '|'. Every code becomes an HTML img tag that points at the historyCards
			// resource for that code. It is rebuilt for each player row, but it is only used when
			// a history row is added.
			if (_declareString.contains("|"))
			{
				String[] tempImg2 = _declareString.split("\\|");
				for (counter = 0; counter < tempImg2.length; counter++)
				{
					tempImg3 = tempImg2[counter].split("\\`");

					for (int p = 0; p < tempImg3.length; p++)
					{
						playerCa += "<img src="
								+ Utils.class.getResource("images/historyCards/" + tempImg3[p] + ".png")
								+ " width='30' height='30' alt='card'>";
					}
				}

			}
			else
			{
				tempImg3 = _declareString.split("\\`");
				for (counter = 0; counter < tempImg3.length; counter++)
				{
					playerCa += "<img src=" + Utils.class.getResource("images/historyCards/" + tempImg3[counter] + ".png")
							+ " width='30' height='30' alt='card'>";
				}
			}

			// Only one history row is added for each paint pass, and only for the seat in _pos.
			// addGameHistory stays true after that, so later calls add nothing until something
			// else resets the flag. game_serial_no counts those rows.
			if (playerSeqNo == _pos && addGameHistory == false)
			{
				game_serial_no++;
				gameHistString += "<tr bgcolor='#F8E0E0'>";
				gameHistString += "<td width='5%' height='69'>" + game_serial_no + "</td>";
				gameHistString += "<td width='30%' height='1'>" + valueCardString + " &nbsp; HandCards- " + playerCa
						+ "</td>";
				gameHistString += "<td width='12%' height='1'>" + gainedValue + "&nbsp;" + "</td>"; // Gained Value
				gameHistString += "<td width='12%' height='1'>" + lostValue + "&nbsp;" + "</td>"; // Lost Value
				gameHistString += "<td width='12%' height='1'>" + cardPenalty + "&nbsp;" + "</td>"; // Card Penalty
				gameHistString += "<td width='12%' height='1'>" + totalScore + "&nbsp;" + "</td>"; // Total Score
				gameHistString += "<td width='12%' height='1'>" + finalScore + "&nbsp;" + "</td>"; // Final Score
				gameHistString += "</tr>";
				addGameHistory = true;

			}

		}

	}

	// For adding the joker cards
	private int[] getAllJokers(String joker, String upJoker, String downJoker)
	{
		// The layout is: indices 0-3 hold the joker's rank in clubs, diamonds, hearts and spades,
		// 4 holds upJoker and 5 holds downJoker. For example, "7H" gives card indices for 7C, 7D,
		// 7H and 7S.
		int[] arrJoker = new int[6];
		// strip the suit from the joker card and take its rank in all four suits
		String card = joker.substring(0, joker.length() - 1);

		Card objCard = new Card(card + "C");
		arrJoker[0] = objCard.getIndex();
		objCard = new Card(card + "D");
		arrJoker[1] = objCard.getIndex();
		objCard = new Card(card + "H");
		arrJoker[2] = objCard.getIndex();
		objCard = new Card(card + "S");
		arrJoker[3] = objCard.getIndex();
		objCard = new Card(upJoker);
		arrJoker[4] = objCard.getIndex();
		objCard = new Card(downJoker);
		arrJoker[5] = objCard.getIndex();

		return arrJoker;

	}

   
    @Override
    public void doBetting(Action action)
    {
        if (action instanceof BetRequestAction)
        {
            BetRequestAction brq = (BetRequestAction) action;
            System.out.println("BET REQUEST ACTION = " + brq + " Id=" + brq.getId());
            // Id 200 opens a new bet request. Ids 201-205 and 210 are answers to an earlier
            // request, and all other ids are ignored.
            switch (brq.getId())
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
                    ;
            }
        }

        else if (action instanceof LastMoveAction)
        {
            LastMoveAction ba = (LastMoveAction) action;
            System.out.println("LAST MOVE ACTION = " + ba);
            int no = ba.getTarget();
            // playerPos is static, so every instance of this model shares the last move target.
            playerPos = no;

        }
    }

    static int playerPos;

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
        // has to handle Local player joins
        if (!(action instanceof PlayerJoinAction))
        {
            return;
        }
        PlayerJoinAction joinAction = (PlayerJoinAction) action;
        int pos = action.getTarget();
        PlayerModel joinedPlayer = joinAction.getPlayer();
        boolean me = ((PlayerJoinAction) action).isMe();
        //If player to sit is not the owner
        if (!(me))
        {
            // When joinedPlayer is null the seat is set to null, and the refresh() call that
            // follows throws NullPointerException.
            players[pos] = (joinedPlayer == null ? null : new ClientPlayerController(joinedPlayer, skin, owner, pos));
            players[pos].refresh();

        } else
        {
            players[pos] = new ClientPlayerController(joinedPlayer, skin, owner, pos);
            System.out.println("Getting Player Model " + joinedPlayer + "  Sitting at " + pos + " owner pos =" + owner.getPlayerNo());

            if (isPlayerNo(pos))
            {
                System.out.println("STATE is = " + joinedPlayer.getState());
                //update Status of owner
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
        // A target of 1 sets the waiter count to 0, and a target of 0 sets it to 1.
        owner.clientRoom.setWaiterCount(1 - action.getTarget());
        int wc = owner.clientRoom.getWaiterCount();
        System.out.println("Waiters count = " + wc);
    }

    @Override
    public void doLeave(Action action)
    {
        int pos = action.getTarget();
        _cat.info("doLeave getTarget = " + action.getTarget());
        // Out-of-range seats and seats that are already empty are ignored, so a repeated leave for
        // the same seat does nothing.
        if (pos < 0 || pos >= players.length || players[pos] == null || players[pos].isNullPlayer())
        {
            return;
        }
        if (isPlayerNo(pos))
        {
            System.out.println("STATE is = " + players[pos].getState());
            setClientPlayerState(players[pos].getState());
            // If the leaving seat is the local player's, the room is closed before the seat is
            // replaced with an empty controller.
            owner.clientRoom.closeRoom();
        }
        // ' ' is passed as the sex when no player model has been set yet.
        players[pos] = new ClientPlayerController(skin, pos, owner, (playerModel == null) ? ' ' : playerModel.getSex());
        players[pos].clear();
        players[pos].refresh();
    }

    @Override
    public void doSetCur(int no)
    {
        // Every players entry must be non-null here, or isNullPlayer() throws. A negative no
        // unselects everyone and selects no one.
        for (int i = 0; i < players.length; i++)
        {
            if (!players[i].isNullPlayer() && no != i)
            {
                players[i].setSelected(false);

            }
        }

        // select a player
        if ((no >= 0) && (players[no] != null))
        {
            players[no].setSelected(true);
        }
    }

    @Override
    protected void setSayMessage(int playerNo, int actionID)
    {
    }

    @Override
    public void doKickOut(int place)
    {
        JFrame lobbyFrame = owner.clientRoom.lobbyFrame;
        if (lobbyFrame.getState() != JFrame.NORMAL)
        {
            lobbyFrame.setState(JFrame.NORMAL);
        }
        lobbyFrame.toFront();
        // The message is shown modally before the frame is disposed. System.exit then ends the
        // whole client.
        JOptionPane.showMessageDialog(lobbyFrame, Bundle.getBundle().getString("user.kick"), "! ! !", JOptionPane.ERROR_MESSAGE);
        lobbyFrame.dispose();
        System.exit(0);
    }

    @Override
    public void doUpdateStates(int[] states)
    {
        try
        {
            System.out.println("doUpdateStates(int[] states)");
            System.out.println("players.length = " + players.length);
            for (int i = 0; i < states.length; i++)
            {
                System.out.println("[" + i + "] = " + states[i]);
                // states is indexed in step with players. If states is longer, the resulting
                // exception is caught below and only printed, and any seats after it are not
                // updated.
                if (players[i].isNullPlayer() && states[i] != -1)
                {
                    System.out.println("!!! Have action with ID != -1, but player model is NullPlayer");
                } else if (!players[i].isNullPlayer() && states[i] == -1)
                {
                    System.out.println("!!! Have action with ID == -1, but player model is NOT NullPlayer");
                } else if (players[i].getPlayerState() != states[i])
                {
                    if (players[i].getPlayerState() != states[i])
                    {
                        players[i].setPlayerState(states[i]);
                        players[i].refresh();
                    }
                }
            }
        } catch (Exception e)
        {
            System.out.println("EEEEEXXXXXXXXX = " + e);
        }

    }

    @Override
    public void doChatRecive(Action action)
    {
        ChatAction ca = (ChatAction) action;
        int target = ca.getTarget();
        // A target of -1 is always shown. A seat chat is hidden when that player is muted.
        if ((target >= 0 && !players[target].isMute()) || target == -1)
        {
            bottomPanel.appendChat(ca.getChatString());
        }

    }

    private int oldHandId = -1;

    @Override
    public void updateNullPlayerSex(char clientSex)
    {
    }

    @Override
    public void setUpdateHandId(int newHandId)
    {

        // The previous id is saved before the new one is set, so getOldHandId() returns the id of
        // the hand before the last update.
        oldHandId = getHandId();
        setHandId(newHandId);
        refreshHanddId();
    }

    @Override
    public void refreshHanddId()
    {

        // Only the area for the hand id in the top-left corner is repainted.
        owner.repaint(0, 0, 100, 40);
    }

    @Override
    public int getOldHandId()
    {
        return oldHandId;
    }

    @Override
    public void setOldHandId(int old_HandId)
    {
        oldHandId = old_HandId;
    }
    private static Rectangle handIdBounds = new Rectangle(0, 0, 130, 30);

    @Override
    public Rectangle getHandIdBounds()
    {
        return handIdBounds;
    }

    /**
     * @return always false
     */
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

    /**
     * @param title the title to set
     */
    @Override
    public void setTitle(String title)
    {
        this.title = title;
    }

    /**
     * @return the title
     */
    @Override
    public String getTitle()
    {
        return title;
    }

    @Override
    public String getClientPlayerName()
    {
        return (playerModel == null) ? "" : playerModel.getName();
    }

    @Override
    public int getClientPlayerState()
    {
        int playerNo = owner.getPlayerNo();
        if (playerNo >= 0 && players[playerNo] != null)
        {
            return players[playerNo].getPlayerState();
        }

        // 128 is returned when the owner has no seat or the seat is empty.
        return 128;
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
        // playerModel must already be set, or this throws NullPointerException.
        playerModel.setState(state);
        bottomPanel.updatePlayerState(state);
    }

    public int getClientPlayerPos()
    {
    	return 0;
    }

    /**
     * @return the isMaxMode
     */
    @Override
    public boolean isMaxMode()
    {
        return isMaximized;
    }

    public void setMaxMode() {
        playerModel.set_maxMode(isMaximized);
    }

    @Override
    public double[] getMaxDimension() {
        double tempH = ClientRoom.screenSize.height;
        double tempW = ClientRoom.screenSize.width;
        // The scale factors are relative to an 800x600 layout. For example, a 1600x900 screen
        // gives {2.0, 1.5}.
        return new double[]{tempW / 800, tempH / 600};
    }

    static int counterNextGame = 8;
    int counterWanna = 0;
    boolean showWanna = false;
    private static int _counterMoves = -1;
    private static int _counterTimeBank = -1;
    static int disProt = -1;
    private static int isCardsShown = 0; // 2 means moves made 
    private static boolean flagTimerRun = false; // this is for stopping thread on exit
	private class ClockThread implements Runnable {

		public void run() {
			// The loop ticks once a second while flagTimerRun is true. Setting it to false stops
			// the loop after the current sleep.
			while (flagTimerRun){
				try {
					Thread.currentThread().sleep(1000);
				} catch (Exception e) {
					e.printStackTrace();
				}
				// The move countdown only runs once isCardsShown is 2, and it never goes below 0.
				if(isCardsShown==2){
				    _counterMoves--;
				    if(_counterMoves <0){
				    	_counterMoves = 0;
				    }
				}
				// The check is >= 0 before decrementing, so this counter stops at -1.
				if(counterNextGame >=0){
					counterNextGame--;
				}
				if (disProt>0 && _counterTimeBank > 0) {
					_counterTimeBank--;
				}
				
				// When counterWanna reaches 0, showWanna is cleared.
				if (counterWanna > 0) {
					counterWanna--;
					if (counterWanna <= 0) {
						showWanna = false;
					}
				}
			}

		}
    	
    }
    
    
} //outer class ends
