/*
 * Holds and draws one seat at a client card table: its chips, hands of cards for several games,
 * scores, win icons, a speech bubble and a seat view. Both constructors first lay out coordinates
 * from the RoomSkin through setupCoord and then build a ClientPlayerView. The empty-seat
 * constructor leaves nullPlayer true and model null, while the other wraps a PlayerModel in a
 * ClientPlayerModel and builds card sprites from its cards. Mutators change the card arrays or the
 * model and then ask the owner component to repaint the affected rectangle, and paint draws from
 * those fields. Repeated calls to update animate the blinking of state 2 and count down a shown
 * message.
 */
package com.norbetro;

import com.alredor.game.PlayerStatus;
import com.alredor.game.util.Card;
import com.alredor.game.util.Cards;
import com.norbetro.models.PlayerModel;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

import org.apache.log4j.Logger;

/**
 *	Класс для хранения данных игрока на игровом столе.
 */

public class ClientPlayerController implements Painter, PlayersConst {

	static Logger _cat = Logger.getLogger(ClientPlayerController.class.getName());

	/**
	 * True for an empty seat, where model is null, so most methods test it before touching model.
	 */
	protected boolean nullPlayer = true;
	/**
	 * Only matters for an empty seat: paint draws nothing when nullPlayer is true and show is
	 * false, which makes this the hover preview flag set by mouseOver.
	 */
	protected boolean show = false;
	protected javax.swing.JComponent owner = null;
	/**
	 * Drawing state: 1 gives full opacity, 4 dims to 0.6, 2 blinks through update, and 8 makes
	 * paint skip the seat view.
	 */
	protected int state = 1;
	/**
	 * Phase of the state-2 blink; update moves it between 0 and 10, and stepUp gives the
	 * direction.
	 */
	protected int step  = 1;
	protected boolean stepUp = true;
	protected boolean isSplit = false;
	protected float alpha = 1.0f;
	/**
	 * Countdown for the speech bubble: say sets it to 20 and each update subtracts 10, so a
	 * message lasts two update calls.
	 */
	protected int visibleMessageTact = 0;

	/**
	 * Seat index; it selects the skin coordinates and whether paint draws the view before or after
	 * the chip text.
	 */
	protected int num = -1;

	protected char playerSex = ' ';
	
	protected Point playerPlace = null;
	protected Point playerBublesCoords = null;
	protected Point playerNamePos = null;
	protected Point playerCardsPlaceOpen = null;
	protected Point playerCardsPlaceClose = null;
	
	/**
	 * Score fields are drawn by paint only when above zero; the fields ending in 2 belong to a
	 * second hand drawn to the left of the seat.
	 */
	protected int bj_score = 0;
	protected int bj_split_score = 0; 
	protected int bj_score2 = 0;
	protected int bj_split_score2 = 0; 
	protected int bj_target = 0;
	protected int baccarat_player_score = 0;
	
	/**
	 * Size of the seat repaint area; setupCoord sets both to 100.
	 */
	protected int h = 0;
	protected int w = 0;
	protected int h_buble = 0;
	protected int w_buble = 0;

  	protected int x_name = 0;
  	protected int y_name = 0;
  	protected int w_name  = 0;
  	protected int h_name  = 0;

	/**
	 * Seat rectangle at playerPlace with size w by h, used as the hover area in mouseOver and as
	 * the base of getCurArea.
	 */
	protected Rectangle bounds;

	public ClientPlayerModel model = null;
	public ClientPlayerView view = null;
	
	public RoomSkin skin = null;
	
  	protected ImageIcon playerSkin;
	
	protected boolean isMaxMode = false;
	
	boolean maximize = false;
	
	private Dimension scrnsize;
	
	/**
	 * Shared by every instance; the first setupCoord call loads it from its skin and later calls
	 * keep it.
	 */
	protected static ImageIcon placeInaccessible = null;
	
	/**
	 * Win icons are painted when non-null; their setters do not repaint, so a refresh or repaint
	 * must follow.
	 */
	protected ImageIcon playerWinIcon = null;
	protected ImageIcon playerSplitWinIcon = null;
	protected ImageIcon playerWinIcon2 = null;
	protected ImageIcon playerSplitWinIcon2 = null;

	public Chip[] playerChips;//список фишек
	protected PlCard[] cards;//список карт
	protected PlSplitCard[] splitCards;//список сплитовых карт
	
	/**
	 * The second hand starts empty here, so addCard2 and addSplitCard2 work on a fresh controller.
	 */
	protected PlCard[] cards2 = new PlCard[0];
	protected PlSplitCard[] splitCards2 = new PlSplitCard[0];
	
	protected PlCard[] baccaratPlayerCard;
	protected PlCard[] VPPlayerCard;

	/**
	 * Builds an empty seat: no model is created, and the seat is dimmed until a player sits.
	 */
	public ClientPlayerController(RoomSkin skin, int num, JComponent owner, char playerSex) {
		playerChips = new Chip[0];
		cards = new PlCard[0];
		splitCards = new PlSplitCard[0];
		baccaratPlayerCard = new PlCard[0];
		VPPlayerCard = new PlCard[0];
		this.skin = skin;
		this.num = num;
		this.playerSex = playerSex;
		// Fills playerPlace, playerSkin and playerBublesCoords, which the view constructor needs,
		// so it must run first.
		setupCoord(skin,num);
		view = new ClientPlayerView(playerSkin, playerPlace, skin.getChipsPlace(num, playerSex), skin.getSpeakIcon(), skin.getBublesIcon(), playerBublesCoords, skin.getBublesOrientation(num), null);
		this.owner = owner;
		// Runs after view exists because setState calls view.setAlpha; 4 gives the 0.6 dimmed
		// look.
		setState(4);
		nullPlayer = true;
		refresh();
	}
	
	/**
	 * Builds an occupied seat from a server PlayerModel, converting its cards into sprites placed
	 * by the skin.
	 */
	public ClientPlayerController(PlayerModel model, RoomSkin skin, 
						JComponent owner, int num) {
						
		this.owner = owner;
		this.skin = skin;
		
		// Sex is read before setupCoord because every skin lookup there is keyed by seat number
		// and sex.
		playerSex = model.getSex();
		
		this.model = new ClientPlayerModel(model);
		
		maximize = model.is_maxMode();

		setupCoord(skin,num);

		view = new ClientPlayerView(playerSkin, playerPlace, skin.getChipsPlace(num, model.getSex()), skin.getSpeakIcon(), skin.getBublesIcon(), playerBublesCoords, skin.getBublesOrientation(num), this.model);
		
		// Chips start at the fixed point (545, 290); setAmountAtTable later rebuilds them at the
		// view's chip position.
		playerChips = Chip.MoneyToChips(this.model.getChips(), 545, 290, skin.getChips(), owner);

		if (model == null) return;

		bj_score = model.getBJScore();
		
		playerSex = model.getSex();
		
		baccarat_player_score = model.getBaccaratScore();
		
		Cards modelCards = model.getCards();
		
		Cards modelBaccaratCards = model.getBaccaratPlayerCards();

		// Only players in an active state get card sprites. A card that is null or has index -1
		// goes to the closed-card place, and the others go to the open place, each tagged with its
		// position i.
		if (PlayerStatus.isActive(model.getState())) {
			cards = new PlCard[modelCards.size()];
			for (int i=0; i<modelCards.size(); i++) {
				if(modelCards.getCard(i) != null && modelCards.getCard(i).getIndex() != -1) {
					cards[i] = new PlCard(
						new Point(playerCardsPlaceOpen.x, playerCardsPlaceOpen.y),
						skin.getOpenCards(), skin.getCloseCard(), modelCards.getCard(i), i,
						owner);
				} else {
					cards[i] = new PlCard(
						new Point(playerCardsPlaceClose.x, playerCardsPlaceClose.y),
						skin.getOpenCards(), skin.getCloseCard(), modelCards.getCard(i), i,
						owner);
				}
			}
		} else cards = new PlCard[0];
		
		if (PlayerStatus.isActive(model.getState())) {
			baccaratPlayerCard = new PlCard[modelBaccaratCards.size()];
			for (int i=0; i<modelBaccaratCards.size(); i++) {
				if(modelBaccaratCards.getCard(i) != null && modelBaccaratCards.getCard(i).getIndex() != -1) {
					baccaratPlayerCard[i] = new PlCard(
						new Point(playerCardsPlaceOpen.x, playerCardsPlaceOpen.y),
						skin.getOpenCards(), skin.getCloseCard(), modelBaccaratCards.getCard(i), i,
						owner);
				} else {
					baccaratPlayerCard[i] = new PlCard(
						new Point(playerCardsPlaceClose.x, playerCardsPlaceClose.y),
						skin.getOpenCards(), skin.getCloseCard(), modelBaccaratCards.getCard(i), i,
						owner);
				}
			}
		} else baccaratPlayerCard = new PlCard[0];
		
		// Built from the same baccarat card list with the same open or closed rule.
		if (PlayerStatus.isActive(model.getState())) {
			VPPlayerCard = new PlCard[modelBaccaratCards.size()];
			for (int i=0; i<modelBaccaratCards.size(); i++) {
				if(modelBaccaratCards.getCard(i) != null && modelBaccaratCards.getCard(i).getIndex() != -1) {
					VPPlayerCard[i] = new PlCard(
						new Point(playerCardsPlaceOpen.x, playerCardsPlaceOpen.y),
						skin.getOpenCards(), skin.getCloseCard(), modelBaccaratCards.getCard(i), i,
						owner);
				} else {
					VPPlayerCard[i] = new PlCard(
						new Point(playerCardsPlaceClose.x, playerCardsPlaceClose.y),
						skin.getOpenCards(), skin.getCloseCard(), modelBaccaratCards.getCard(i), i,
						owner);
				}
			}
		} else VPPlayerCard = new PlCard[0];
		
		if(model != null) {
			nullPlayer = false;
			
			// The name rectangle computed by setupCoord is handed to the model.
			this.model.setNameBounds(x_name, y_name, w_name, h_name);			
		}
		
		this.num = num;

		refresh();
	}

  	/**
  	 * Changes and repaints only when the flag really differs; an empty seat ignores it.
  	 */
  	public void setSelected(boolean selected) {
		if (model != null && selected != model.isSelected()) {
			model.setSelected(selected);
			refresh();
		}
 	}

	/**
	 * States 1 and 4 set a fixed alpha. State 2 restarts the blink at step 1 going up and lets
	 * update compute and apply alpha, so it returns early. Any other state reapplies the previous
	 * alpha.
	 */
	public void setState(int state) {
		this.state = state;
		if(state == 1) alpha = 1.0f;
		else if(state == 4) alpha = 0.6f;
		else if(state == 2) {
			step = 1;			
			stepUp = true;
			update();
			return;
		}

		view.setAlpha(alpha);
	}
	
	public Point getChipsPlace() {
		return view.getChipsPos();
	}
	
	/**
	 * Shows the message for two update ticks: 20 drops to 10, then to 0.
	 */
	public void say(String message) {
		_cat.debug("Say = " + message);
		view.setMessage(message);
		visibleMessageTact = 20;
		update();
	}

	public int getState() { return state; }
	
	/**
	 * Stores betAmount as the model's current bet and repaints only the name label; getPlayerChips
	 * reads the same value back.
	 */
	public void setPlayerChips(double betAmount) { 
		if(!nullPlayer) {
			model.setCurrentBet(betAmount);
			refreshNameLabel();
		}
	}

	public double getAmountAtTable() { 
		if(nullPlayer) return 0; 
		return model.getChips();
	}

	/**
	 * The old chip area is captured before the stack is rebuilt so repainting it erases the
	 * previous chips. When getChipsArea returns null, the old area is not repainted, and the name
	 * label is refreshed even for an empty seat.
	 */
	public void setAmountAtTable(double amountAtTable) {
		if(!nullPlayer) {
			model.setChips(amountAtTable);
			Rectangle r = Utils.getChipsArea(playerChips);
			playerChips = Chip.MoneyToChips(amountAtTable, view.getChipsPos().x, view.getChipsPos().y, skin.getChips(), owner);
			if(r != null) {
				owner.repaint(r);
			}
		}
		refreshNameLabel();
	}

	public Chip[] getChips() { return (playerChips); }

	/**
	 * An empty seat reports 128, the same value mouseOver compares clientPlayerState against.
	 */
	public int getPlayerState() { 
		if(!nullPlayer) {
			return model.getState();
		}
		return 128;
	}

	public void setPlayerState(int state) { 
		if(!nullPlayer) {
			model.setState(state);
			refresh();
			_cat.info("set Player state = "+state);
		}
	}

	public int getNum() { return num; }

	public double getPlayerChips() { 
		if(!nullPlayer) return model.getCurrentBet(); 
		else return 0;
	}

	/**
	 * The area is computed before the arrays are emptied so the repaint covers the old chips and
	 * cards. Only the main hand is cleared here, unlike clearCards.
	 */
	public void clear() { 
		Rectangle r = getCurArea();
		playerChips = new Chip[0];
		cards = new PlCard[0];
		
		if(!nullPlayer) {
			model.setChips(0);
		}
		owner.repaint(r);
	}

	public Rectangle getBounds() { return bounds; }

	public boolean isNullPlayer() { return (nullPlayer); }

	/**
	 * Repaints the seat rectangle and the name label; playerPlace must already be set by
	 * setupCoord.
	 */
	public void refresh() {
		owner.repaint(playerPlace.x, playerPlace.y, w, h);
		refreshNameLabel();
	}
	
	public void refreshNameLabel() {
	    // The label rectangle is widened by 1 and shifted up by 10 so the repaint covers the label
	    // area.
	    owner.repaint(x_name - 1, y_name - 10, w_name + 1, h_name + 1);
	}

	public void refreshBuble() {
		owner.repaint(playerBublesCoords.x, playerBublesCoords.y, w_buble, h_buble);
	}

	public void refreshSpeak() {
		// The speaker icon's 32 by 32 cell at offset (40, 55) from the seat.
		owner.repaint(playerPlace.x + 40, playerPlace.y + 55, 32, 32);
	}
	
	/**
	 * Appends a card to the main hand by copying into an array one slot longer; a null card is
	 * treated as face down (index -1). When the hand starts with a face-down placeholder and a
	 * face-up card arrives, clearCards empties every hand first. For example, [-1, -1] plus card
	 * 12 gives [12] with position 0.
	 */
	public void addCard(Card card) { 
	
		if(nullPlayer) return;
		if(card == null) card = new Card(-1);
		
		if (cards.length > 0 && (cards[0] == null || cards[0].getIndex() == -1) && card.getIndex() != -1) {
			clearCards();
		}
  
		// The new card's position is its slot, newCards.length - 1.
		PlCard[] newCards = new PlCard[cards.length + 1];
		System.arraycopy(cards, 0, newCards, 0, cards.length);

		if(card != null && card.getIndex() != -1) {
			_cat.debug("adding to PlCards[] card - " + card.toString());
			newCards[newCards.length - 1] = new PlCard(
				new Point(playerCardsPlaceOpen.x, playerCardsPlaceOpen.y),
				skin.getOpenCards(), skin.getCloseCard(), card, newCards.length - 1,
				owner);
		} else {
			_cat.debug("adding folded to PlCards[] card - " + card.toString());
			newCards[newCards.length - 1] = new PlCard(
				new Point(playerCardsPlaceClose.x, playerCardsPlaceClose.y),
				skin.getOpenCards(), skin.getCloseCard(), card, newCards.length - 1,
				owner);
		}
		cards = newCards;
		// Only the new card is repainted; the earlier cards keep their drawn image.
		newCards[newCards.length-1].refresh();
	}
	
	/**
	 * Same append rule as addCard for the split hand, drawn 150 pixels right of the main hand;
	 * isSplit becomes true only when a face-up card is added.
	 */
	public void addSplitCard(Card card) { 
		
		if(nullPlayer) return;
		if(card == null) card = new Card(-1);
		
		if (splitCards.length > 0 && (splitCards[0] == null || splitCards[0].getIndex() == -1) && card.getIndex() != -1) {
			// Only the split hand is emptied here, so the main hand is kept.
			splitCards = new PlSplitCard[0];
		}
  
		PlSplitCard[] newCards = new PlSplitCard[splitCards.length + 1];
		System.arraycopy(splitCards, 0, newCards, 0, splitCards.length);

		if(card != null && card.getIndex() != -1) {
			_cat.debug("adding to PlSplitCards[] splitCards - " + splitCards.toString());
			isSplit = true;
			newCards[newCards.length - 1] = new PlSplitCard(
				new Point(playerCardsPlaceOpen.x + 150, playerCardsPlaceOpen.y),
				skin.getOpenCards(), skin.getCloseCard(), card, newCards.length - 1,
				owner);
		} else {
			newCards[newCards.length - 1] = new PlSplitCard(
				new Point(playerCardsPlaceClose.x + 150, playerCardsPlaceClose.y),
				skin.getOpenCards(), skin.getCloseCard(), card, newCards.length - 1,
				owner);
		}
		splitCards = newCards;
		newCards[newCards.length-1].refresh();
	}
	
	/**
	 * Appends to the second hand with the same rule as addCard; a face-up card after a face-down
	 * first card clears every hand.
	 */
	public void addCard2(Card card) { 
	
		if(nullPlayer) return;
		if(card == null) card = new Card(-1);
		
		// cards2 starts empty, so addCard2 may be called before clearCards() runs.
		if (cards2.length > 0 && (cards2[0] == null || cards2[0].getIndex() == -1) && card.getIndex() != -1) {
			clearCards();
		}
  
		PlCard[] newCards = new PlCard[cards2.length + 1];
		System.arraycopy(cards2, 0, newCards, 0, cards2.length);

		if(card != null && card.getIndex() != -1) {
			_cat.debug("adding to PlCards[] card - " + card.toString());
			newCards[newCards.length - 1] = new PlCard(
				new Point(playerCardsPlaceOpen.x, playerCardsPlaceOpen.y),
				skin.getOpenCards(), skin.getCloseCard(), card, newCards.length - 1,
				owner);
		} else {
			_cat.debug("adding folded to PlCards[] card - " + card.toString());
			newCards[newCards.length - 1] = new PlCard(
				new Point(playerCardsPlaceClose.x, playerCardsPlaceClose.y),
				skin.getOpenCards(), skin.getCloseCard(), card, newCards.length - 1,
				owner);
		}
		cards2 = newCards;
		newCards[newCards.length-1].refresh();
	}
	
	/**
	 * Second-hand split cards sit 150 pixels right of the second hand and set isSplit the same
	 * way.
	 */
	public void addSplitCard2(Card card) { 
	
		if(nullPlayer) return;
		if(card == null) card = new Card(-1);
		
		// splitCards2 starts empty, so addSplitCard2 may be called before clearCards() runs.
		if (splitCards2.length > 0 && (splitCards2[0] == null || splitCards2[0].getIndex() == -1) && card.getIndex() != -1) {
			clearCards();
		}

  
		PlSplitCard[] newCards = new PlSplitCard[splitCards2.length + 1];
		System.arraycopy(splitCards2, 0, newCards, 0, splitCards2.length);

		if(card != null && card.getIndex() != -1) {
			_cat.debug("adding to PlSplitCards[] splitCards - " + splitCards2.toString());
			isSplit = true;
			newCards[newCards.length - 1] = new PlSplitCard(
				new Point(playerCardsPlaceOpen.x + 150, playerCardsPlaceOpen.y),
				skin.getOpenCards(), skin.getCloseCard(), card, newCards.length - 1,
				owner);
		} else {
			newCards[newCards.length - 1] = new PlSplitCard(
				new Point(playerCardsPlaceClose.x + 150, playerCardsPlaceClose.y),
				skin.getOpenCards(), skin.getCloseCard(), card, newCards.length - 1,
				owner);
		}
		splitCards2 = newCards;
		newCards[newCards.length-1].refresh();
	}
	
	/**
	 * Appends a baccarat card; a face-up card after a face-down first card clears every hand,
	 * including the blackjack hands.
	 */
	public void addBaccaratPlCard(Card card) { 
	
		if(nullPlayer) return;
		if(card == null) card = new Card(-1);
		
		if (baccaratPlayerCard.length > 0 && (baccaratPlayerCard[0] == null || baccaratPlayerCard[0].getIndex() == -1) && card.getIndex() != -1) {
			clearCards();
		}

  
		PlCard[] newCards = new PlCard[baccaratPlayerCard.length + 1];
		System.arraycopy(baccaratPlayerCard, 0, newCards, 0, baccaratPlayerCard.length);

		if(card != null && card.getIndex() != -1) {
			_cat.debug("adding to PlCards[] card - " + card.toString());
			newCards[newCards.length - 1] = new PlCard(
				new Point(playerCardsPlaceOpen.x, playerCardsPlaceOpen.y),
				skin.getOpenCards(), skin.getCloseCard(), card, newCards.length - 1,
				owner);
		} else {
			newCards[newCards.length - 1] = new PlCard(
				new Point(playerCardsPlaceClose.x, playerCardsPlaceClose.y),
				skin.getOpenCards(), skin.getCloseCard(), card, newCards.length - 1,
				owner);
		}
		baccaratPlayerCard = newCards;
		newCards[newCards.length-1].refresh();
	}
	
	/**
	 * These cards sit 110 pixels left of and 15 pixels below the card places; paint draws them
	 * only once there are at least two.
	 */
	public void addVPPlCard(Card card) { 
	
		if(nullPlayer) return;
		if(card == null) card = new Card(-1);
		
		if (VPPlayerCard.length > 0 && (VPPlayerCard[0] == null || VPPlayerCard[0].getIndex() == -1) && card.getIndex() != -1) {
			clearCards();
		}

  
		PlCard[] newCards = new PlCard[VPPlayerCard.length + 1];
		System.arraycopy(VPPlayerCard, 0, newCards, 0, VPPlayerCard.length);

		if(card != null && card.getIndex() != -1) {
			_cat.debug("adding to PlCards[] card - " + card.toString());
			newCards[newCards.length - 1] = new PlCard(
				new Point(playerCardsPlaceOpen.x - 110, playerCardsPlaceOpen.y + 15),
				skin.getOpenCards(), skin.getCloseCard(), card, newCards.length - 1,
				owner);
		} else {
			_cat.debug("adding folded to PlCards[] card - " + card.toString());
			newCards[newCards.length - 1] = new PlCard(
				new Point(playerCardsPlaceClose.x - 110, playerCardsPlaceClose.y + 15),
				skin.getOpenCards(), skin.getCloseCard(), card, newCards.length - 1,
				owner);
		}
		VPPlayerCard = newCards;
		newCards[newCards.length-1].refresh();
	}
	
	/**
	 * The whole owner is repainted because the areas of the old cards are not tracked.
	 */
	public void clearCards() { 
		cards = new PlCard[0];
		splitCards = new PlSplitCard[0];
		cards2 = new PlCard[0];
		splitCards2 = new PlSplitCard[0];
		baccaratPlayerCard = new PlCard[0];
		VPPlayerCard = new PlCard[0];
		owner.repaint();
	}

	/**
	 * Union of the main-hand card rectangles, each 54 by 78 from its position; returns null for an
	 * empty hand, which getCurArea checks.
	 */
	private Rectangle getCardsArea() {
		Rectangle r = null;
		Point pos = null;
		for (int i = 0; i < cards.length; i++) {
			pos = cards[i].getPos();
			if (r == null) { 
				r = new Rectangle(pos.x, pos.y, 1, 1); 
			} else { 
				r.add(pos.x, pos.y); 
			}
			if (cards[i].isValid()) {
				r.add(pos.x + 54, pos.y + 78); 
			} else {
				r.add(pos.x + 54, pos.y + 78); 
			}
		}
		return r;
	}

	/**
	*	Обновить состояние игрока.
	*/
	public void update() {
		// step bounces between 0 and 10, and alpha = 0.3 + 0.07 * step runs from 0.3 at step 0 to
		// 1.0 at step 10; the first tick after setState(2) gives step 2 and alpha 0.44.
		if(state == 2) {
			if(stepUp) step++; else step--;
			if(step >= 10) stepUp = false;
			if(step <= 0) stepUp = true;
			alpha = 0.3f+0.07f*step;
			view.setAlpha(alpha);
		}

		refresh();

		// While a message is shown, each tick shortens its time and repaints the bubble; when it
		// reaches 0 the seat is repainted again so the message disappears.
		if(visibleMessageTact > 0) {
			visibleMessageTact -= 10;
			view.setVisibleTack(visibleMessageTact);

			if(visibleMessageTact <= 0) {
				refresh();
			}
			refreshBuble();
		}
	}

	public void setShow(boolean show) {
		this.show = show;
		refresh();
	}
	
 	public void setPlayerWinIcon(ImageIcon icon) {
		playerWinIcon = icon;
	}
	
 	public void setPlayerSplitWinIcon(ImageIcon icon) {
		playerSplitWinIcon = icon;
	}
		
	public void setPlayerWinIcon2(ImageIcon icon) {
		playerWinIcon2 = icon;
	}
	
	public void setPlayerSplitWinIcon2(ImageIcon icon) {
		playerSplitWinIcon2 = icon;
	}
	
	public boolean getShow() {
		return show;
	}

	/**
	 * Returns true when the pointer is over the seat or procceded is set. Over an empty seat, when
	 * the client is not seated (128) and the preview is hidden, it shows the preview dimmed (4) if
	 * canSeat, otherwise in state 8. Over an occupied seat it shows the speaker; leaving hides the
	 * preview or the speaker.
	 */
	public boolean mouseOver(int mouseX, int mouseY, int clientPlayerState, boolean procceded, boolean canSeat) {

		boolean fl = false; 
		if(bounds.contains(mouseX, mouseY)) {
			if ((nullPlayer) && (!procceded)) {
				if(clientPlayerState == 128 && !getShow()) {
					if(canSeat) setState(4);
					else setState(8);
					setShow(true);
				}
			} else {
				if (getShow()) setShow(false);
				showSpeak(true);
			}
			fl = true;
		} else {
			if(nullPlayer) {
				if(getShow()) {
					setShow(false);
				}
			} else {
				showSpeak(false);
			}
		}
		if (!fl && !procceded) return false;
		return true;
	}
	
	/**
	 * Repaints the speaker only when the flag changes, so mouse moves inside the seat cause no
	 * repeated repaints.
	 */
	private void showSpeak(boolean mustShow) {
		if(model != null && model.isMustPaintSpeaker() != mustShow) {
			model.setMustPaintSpeaker(mustShow);
			refreshSpeak();
		}
	}

	/**
	 * Flips the model's mute flag; an empty seat does nothing.
	 */
	public void invertSpeak() {
		if(model != null) {
			model.setMute(!model.isMute());
			refreshSpeak();
		}
	}

	public String getPlayerName() {
		if(model != null) return model.getName();
		return "";
	}
	
	public void setPlayerName(String name) {
		if(model != null) model.setName(name);		
	}

	/**
	 * Scale factors compare the screen to an 800 by 600 layout. On a 1024 by 768 screen both are
	 * 1.28, so a score at playerPlace.x + 170 with x = 100 lands at 345. Blackjack scores and win
	 * icons are scaled, while cards and the baccarat score use unscaled coordinates.
	 */
	public void paint(javax.swing.JComponent c, Graphics g) {

		Toolkit toolkit;
		toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		double tempH = scrnsize.height;
		double tempW = scrnsize.width;
		double maxHeight = tempH / 600;
		double maxWidth = tempW / 800;

		if(nullPlayer && !show) {
			return;
		}
		
		// Показываем очки по блек-джеку только если они больше 0.
		if (bj_score > 0) {
			g.setFont(new java.awt.Font("Verdana", 1, 17));
			g.setColor(java.awt.Color.WHITE);
			g.drawString("" + bj_score, (int)((playerPlace.x + 170) * maxWidth), (int)((playerPlace.y - 25) * maxHeight));
		}
		
		if (bj_split_score > 0) {
			g.setFont(new java.awt.Font("Verdana", 1, 17));
			g.setColor(java.awt.Color.YELLOW);
			g.drawString("" + bj_split_score, (int)((playerPlace.x + 305) * maxWidth), (int)((playerPlace.y - 25) * maxHeight));
		}

		if (bj_score2 > 0) {
			g.setFont(new java.awt.Font("Verdana", 1, 17));
			g.setColor(java.awt.Color.WHITE);
			g.drawString("" + bj_score2, (int)((playerPlace.x - 215) * maxWidth), (int)((playerPlace.y - 25) * maxHeight));
		}
		
		if (bj_split_score2 > 0) {
			g.setFont(new java.awt.Font("Verdana", 1, 17));
			g.setColor(java.awt.Color.YELLOW);
			g.drawString("" + bj_split_score2, (int)((playerPlace.x - 65) * maxWidth), (int)((playerPlace.y - 25) * maxHeight));
		}
		
		// Отрисовываем очки (для баккарата) только если больше 0.
		if (baccarat_player_score > 0) {
			g.setFont(new java.awt.Font("Verdana", 1, 15));
			g.setColor(java.awt.Color.WHITE);
			g.drawString("" + baccarat_player_score, playerPlace.x, playerPlace.y + 60);
		}
		
		// Face-up main cards are drawn first; face-down ones are drawn near the end, above the
		// seat view.
		for (int i=0; i<cards.length; i++) {
			if (cards[i].getIndex() != -1) {
				cards[i].paint(c, g);
			}
		}
		
		for (int i=0; splitCards != null && i<splitCards.length; i++) {
			if (splitCards[i].getIndex() != -1) {
				splitCards[i].paint(c, g, true);
			}
		}
		
		for (int i=0; cards2 != null && i<cards2.length; i++) {
			if (cards2[i].getIndex() != -1) {
				cards2[i].paint(c, g, 1.0);
			}
		}
		
		for (int i=0; splitCards2 != null && i<splitCards2.length; i++) {
			if (splitCards2[i].getIndex() != -1) {
				splitCards2[i].paint(c, g, true, 10.0);
			}
		}

	
		for (int i=0; i<baccaratPlayerCard.length; i++) {
			if (baccaratPlayerCard[i].getIndex() != -1) {
				baccaratPlayerCard[i].paint(c, g, "baccarat");
			}
		}
	
		
		// Video poker cards are drawn only when there are at least two; each gets a face-up flag,
		// its slot and the max mode.
		for (int i=0; i<VPPlayerCard.length && VPPlayerCard.length > 1; i++) {
			if (VPPlayerCard[i].getIndex() != -1) {
				VPPlayerCard[i].paint(c, g, true, i, getMaxMode());
			} else {
				VPPlayerCard[i].paint(c, g, false, i, getMaxMode());
			}
		}

		// Места с номером меньше 4 рисуются до остального, остальные - после.
		if (num < 4) {
			// In state 8 the seat view is not painted.
			if(state == 8) {
				Graphics gcopy = g.create(playerPlace.x + 40, playerPlace.y + 55, 32, 32);
				gcopy.dispose();
			} else {
				view.paint(c, g);
			}
		}

		double amount = 0;
		int i = 0;
		g.setColor(java.awt.Color.WHITE);
		g.setFont(new java.awt.Font("Arial Narrow", 0, 11));
	    com.telmetro.util.Utils.getRoundedString(amount);

		if (num >= 4) {
			if(state == 8) {
				Graphics gcopy = g.create(playerPlace.x + 40, playerPlace.y + 55, 32, 32);
				gcopy.dispose();
			} else {
				view.paint(c, g);
			}
		}

		// Face-down main cards go last, over the seat view.
		for (i=0; i<cards.length; i++) {
			if (cards[i].getIndex() == -1) {
				cards[i].paint(c, g);
			}
		}

// Win icons are drawn in 250 by 100 clips beside the seat: +200 and +350 for the first hands, -200
// and -50 for the second ones, all scaled.
int shiftX = (int)((playerPlace.x + 200)*maxWidth);
int shiftY = (int)((playerPlace.y + 10)*maxHeight);
		if (playerWinIcon != null) {
				Graphics gcopy = g.create(shiftX, shiftY, 250, 100);
				playerWinIcon.paintIcon(c, gcopy, 0, 0);
				gcopy.dispose();
		}

		if (playerSplitWinIcon != null) {
				shiftX = (int)((playerPlace.x + 350)*maxWidth);
				shiftY = (int)((playerPlace.y + 10)*maxHeight);
				Graphics gcopy = g.create(shiftX, shiftY, 250, 100);
				playerSplitWinIcon.paintIcon(c, gcopy, 0, 0);
				gcopy.dispose();
		}
		
		if (playerWinIcon2 != null) {
				shiftX = (int)((playerPlace.x - 200)*maxWidth);
				shiftY = (int)((playerPlace.y + 10)*maxHeight);
				Graphics gcopy = g.create(shiftX, shiftY, 250, 100);
				playerWinIcon2.paintIcon(c, gcopy, 0, 0);
				gcopy.dispose();
		}
		
		if (playerSplitWinIcon2 != null) {
				shiftX = (int)((playerPlace.x - 50)*maxWidth);
				shiftY = (int)((playerPlace.y + 10)*maxHeight);
				Graphics gcopy = g.create(shiftX, shiftY, 250, 100);
				playerSplitWinIcon2.paintIcon(c, gcopy, 0, 0);
				gcopy.dispose();
		}
	}
	
	/**
	 * Union of the seat rectangle, each chip's 35 by 35 square, the chip area and the card area;
	 * clear uses it to erase everything the seat drew.
	 */
	private Rectangle getCurArea() {
		Rectangle r = new Rectangle(bounds);
		Point pos = null;
		for (int i = 0; i < playerChips.length; i++) {
			pos = playerChips[i].getPos();
			r.add(pos.x, pos.y);
			r.add(pos.x + 35, pos.y + 35); 
		}

		Rectangle rr = Utils.getChipsArea(playerChips);
		if(rr != null) r.add(rr);

		rr = getCardsArea();
		if(rr != null) r.add(rr);

		return (r);
	}

	public char getSex() {
		return playerSex;
	}
	
	/**
	 * An empty seat reports itself as muted.
	 */
	public boolean isMute() {
		if(model != null) {
			return model.isMute();
		}
		return true;
	}

	/**
	 * Reads every seat position from the skin by seat number and playerSex, so playerSex must be
	 * set before the call. The seat is 100 by 100, the bubble 80 by 44 and the name label 120 by
	 * 30.
	 */
	private void setupCoord(RoomSkin skin, int num) {
		playerPlace = skin.getPlayerPlace(num, playerSex);
		playerSkin = skin.getPlayersSkin(num, playerSex);
		w = 100;
		h = 100;

		bounds = new Rectangle(playerPlace.x, playerPlace.y, w, h);
		
		playerBublesCoords = skin.getPlayersBublesCoords(num, playerSex);

		w_buble = 80;
		h_buble = 44;		
                playerNamePos = skin.getNamePos(num, playerSex);
  		x_name = playerNamePos.x;
  		y_name = playerNamePos.y;
  		w_name  = 120;
  		h_name  = 30;
		// The open and closed card places are copied, so the card Points built later do not share
		// the skin's objects.
		playerCardsPlaceClose = new Point(skin.getPlayerCardsPlaceClose(num, playerSex));//место для закрытых карт
		playerCardsPlaceOpen = new Point(skin.getPlayerCardsPlaceOpen(num, playerSex));//место для открытых карт
		
		if(placeInaccessible == null) {
			placeInaccessible = skin.getPlaceInaccessibleIcon();
		}
	}

	/**
	 * Counts only the main hand, and returns 0 when cards is null.
	 */
	public int getCardsCount() {
		return (cards==null) ? 0 : cards.length;
	}

	public PlCard[] getCards() {
		return cards;
	}

	/**
	 * The flag goes to the view, and paint passes it on to the video poker cards.
	 */
	public void setMaxMode(boolean isMaxMode) {
		this.isMaxMode = isMaxMode;
		view.setMaxMode(isMaxMode);
	}

	public boolean getMaxMode() {
		return isMaxMode;
	}

}
