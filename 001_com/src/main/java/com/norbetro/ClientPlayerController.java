/*
 * Manages one seat at a card table. It holds the seat's model and view, builds chip and card
 * sprites at positions read from the RoomSkin, and repaints only the regions of the owner
 * component that a change affects. The seat is built either empty, with no model and nullPlayer
 * true, or from a PlayerModel, which fills the card hands when the player is active. Hands grow by
 * one sprite per add call. Repeated update() calls animate the alpha of state 2 and count down
 * speech bubbles. paint() draws scores, cards, the view and win icons, scaling some positions by
 * the screen size relative to ClientConfig defaults.
 */
package com.norbetro;

import com.alredor.game.PlayerStatus;
import com.alredor.game.util.Card;
import com.alredor.game.util.Cards;
import com.norbetro.models.PlayerModel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

import org.apache.log4j.Logger;

/**
 * paint(JComponent, Graphics) is the drawing method; every other public method either changes seat
 * data and then asks the owner to repaint, or answers a query about the seat.
 */
public class ClientPlayerController implements Painter, PlayersConst {
    static Logger _cat = Logger.getLogger(ClientPlayerController.class.getName());
    /**
     * True for an empty seat. In the seat-only constructor model stays null, so most accessors
     * test this flag before touching model.
     */
    protected boolean nullPlayer = true;
    /**
     * An empty seat is drawn only while this is true; paint returns at once when nullPlayer is set
     * and show is false.
     */
    protected boolean show = false;
    protected JComponent owner = null;
    /**
     * Chooses the alpha in setState. Value 2 makes update() pulse the alpha, and value 8 stops
     * paint from drawing the view.
     */
    protected int state = 1;
    /**
     * Step of the state-2 pulse. update() moves it between 0 and 10 and maps it to an alpha.
     */
    protected int step = 1;
    protected boolean stepUp = true;
    protected boolean isSplit = false;
    protected float alpha = 1.0f;
    /**
     * Remaining life of the speech bubble. say() sets it to 20 and each update() takes off 10.
     */
    protected int visibleMessageTact = 0;
    /**
     * Seat index, kept at -1 until a constructor assigns it. paint uses it to pick score offsets,
     * which face-down cards to draw and when the view is painted.
     */
    protected int num = -1;
    protected char playerSex = ' ';

    /**
     * The position fields below come from the skin in setupCoord, keyed by seat index and
     * playerSex.
     */
    protected Point playerPlace = null;
    protected Point playerBublesCoords = null;
    protected Point playerNamePos = null;
    protected Point playerCardsPlaceOpen = null;
    protected Point playerCardsPlaceClose = null;

    /**
     * Only bj_score is loaded from the model. paint resets all four to 0 when both static bets are
     * 0.
     */
    protected int bj_score = 0;
    protected int bj_split_score = 0;
    protected int bj_score2 = 0;
    protected int bj_split_score2 = 0;
    protected int bj_target = 0;
    /**
     * -1 marks no baccarat score; paint tests for a value above -1.
     */
    protected int baccarat_player_score = -1;

    /**
     * These sizes are fixed in setupCoord and bound the repaint rectangles of the seat, bubble and
     * name label.
     */
    protected int h = 0;
    protected int w = 0;
    protected int h_buble = 0;
    protected int w_buble = 0;
    protected int x_name = 0;
    protected int y_name = 0;
    protected int w_name = 0;
    protected int h_name = 0;

    /**
     * Hit-test rectangle for mouseOver and the base rectangle of getCurArea, w by h at
     * playerPlace.
     */
    protected Rectangle bounds;

    /**
     * Both bets are static, so every controller shares them. paint reads them to reset scores and
     * to place and clear win icons.
     */
    protected static double bjCurrentbet2 = 0;             //For BJ : left player's bet
    protected static double bjCurrentbet = 0;             //For BJ : right hand player bet

    /**
     * Null for an empty seat. The null checks in setSelected, showSpeak, invertSpeak and similar
     * methods guard this case.
     */
    public ClientPlayerModel model = null;
    public ClientPlayerView view = null;
    public RoomSkin skin = null;
    protected ImageIcon playerSkin;

    protected boolean isMaxMode = false;
    boolean maximize = false;

    private Dimension scrnsize;

    /**
     * Static, so it is loaded once from whichever skin first reaches setupCoord and then shared by
     * all seats.
     */
    protected static ImageIcon placeInaccessible = null;
    protected ImageIcon playerWinIcon = null;
    protected ImageIcon baccaratplayerWinIcon = null;
    protected ImageIcon playerSplitWinIcon = null;
    protected ImageIcon playerWinIcon2 = null;
    protected ImageIcon playerSplitWinIcon2 = null;

    /**
     * Chip sprites for the seat's money. setAmountAtTable rebuilds them and clear empties them.
     */
    public Chip[] playerChips;
    /**
     * Each hand array is replaced by a copy one element longer on every add and reset to length 0
     * by clearCards.
     */
    protected PlCard[] cards;
    protected PlSplitCard[] splitCards;
    protected PlCard[] cards2;
    protected PlSplitCard[] splitCards2;

    protected PlCard[] baccaratPlayerCard;
    protected PlCard[] VPPlayerCard;

    /**
     * Each controller loads its own pair of icons. The model constructor rescales them, and paint
     * hands them to the VPPlayerCard sprites.
     */
    public ImageIcon vpopenIcon = Utils.getIcon("images/cards.gif");
    public ImageIcon vpcloseIcon = Utils.getIcon("images/card-.png");

    /**
     * Builds an empty seat. cards2 and splitCards2 stay null here: paint's loops test them for
     * null, and addCard2 and addSplitCard2 return on nullPlayer before reading them.
     */
    public ClientPlayerController(RoomSkin skin, int num, JComponent owner, char playerSex) {
        playerChips = new Chip[0];
        this.cards = new PlCard[0];
        this.splitCards = new PlSplitCard[0];
        this.baccaratPlayerCard = new PlCard[0];
        this.VPPlayerCard = new PlCard[0];
        this.skin = skin;
        this.num = num;
        this.playerSex = playerSex;
        // Must run before the view is built, because it sets playerSkin, playerPlace and
        // playerBublesCoords, which the view needs.
        setupCoord(skin, num);
        view = new ClientPlayerView(playerSkin, playerPlace, skin.getChipsPlace(num, playerSex), skin.getSpeakIcon(), skin.getBublesIcon(), playerBublesCoords, skin.getBublesOrientation(num), null);
        this.owner = owner;
        // Runs after the view exists, because setState pushes the alpha to it. State 4 gives an
        // alpha of 0.6.
        setState(4);
        nullPlayer = true;
        // owner was assigned just above; refresh repaints through it.
        refresh();
    }

    public ClientPlayerController(PlayerModel model, RoomSkin skin, JComponent owner, int num) {
        // Set first because the chip and card sprites built below are given owner.
        this.owner = owner;
        this.splitCards = new PlSplitCard[0];
        this.cards2 = new PlCard[0];
        this.splitCards2 = new PlSplitCard[0];
        this.skin = skin;
        // Must be set before setupCoord, which reads playerSex to choose this seat's positions and
        // skin.
        this.playerSex = model.getSex();
        this.model = new ClientPlayerModel(model);
        this.maximize = model.is_maxMode();
        setupCoord(skin, num);

        view = new ClientPlayerView(playerSkin, playerPlace, skin.getChipsPlace(num, model.getSex()), skin.getSpeakIcon(), skin.getBublesIcon(), playerBublesCoords, skin.getBublesOrientation(num), this.model);
        // Chips are laid out from the view's chip position, so this step must come after the view
        // is created.
        this.playerChips = Chip.MoneyToChips(this.model.getChips(), view.getChipsPos().x, view.getChipsPos().y, skin.getChips(), owner);
        if (model == null) {
            return;
        }
        this.bj_score = model.getBJScore();
        this.playerSex = model.getSex();
        this.baccarat_player_score = model.getBaccaratScore();
        Cards modelCards = model.getCards();
        Cards modelBaccaratCards = model.getBaccaratPlayerCards();

        // Only active players get card sprites. A null card or index -1 is placed at the closed
        // position, any other card at the open one; for a two-card hand whose second card has
        // index -1, cards[0] sits open and cards[1] closed.
        if ( PlayerStatus.isActive(model.getState())) {
            cards = new PlCard[modelCards.size()];
            for (int i = 0; i < (modelCards.size()); i++) {
                if (modelCards.getCard(i) != null && modelCards.getCard(i).getIndex() != -1) {
                    cards[i] = new PlCard(new Point(playerCardsPlaceOpen.x, playerCardsPlaceOpen.y), skin.getOpenCards(), skin.getCloseCard(), modelCards.getCard(i), i, owner);
                } else {
                    cards[i] = new PlCard(new Point(playerCardsPlaceClose.x, playerCardsPlaceClose.y), skin.getOpenCards(), skin.getCloseCard(), modelCards.getCard(i), i, owner);
                }
            }
        } else {
            cards = new PlCard[0];
        }

        if( PlayerStatus.isActive(model.getState())) {
            baccaratPlayerCard = new PlCard[modelBaccaratCards.size()];
            for( int i = 0; i <(modelBaccaratCards.size()); i++) {
                if(modelBaccaratCards.getCard(i) != null && modelBaccaratCards.getCard(i).getIndex() != -1) {
                    baccaratPlayerCard[i] = new PlCard(new Point(playerCardsPlaceOpen.x, playerCardsPlaceOpen.y), skin.getOpenCards(), skin.getCloseCard(), modelBaccaratCards.getCard(i), i, owner);
                } else {
                    baccaratPlayerCard[i] = new PlCard(new Point(playerCardsPlaceClose.x, playerCardsPlaceClose.y), skin.getOpenCards(), skin.getCloseCard(), modelBaccaratCards.getCard(i), i, owner);
                }
            }
        } else {
            baccaratPlayerCard = new PlCard[0];
        }

        // VPPlayerCard is filled from the same baccarat card list and at the same positions; later
        // addVPPlCard calls shift new cards by -110, +45.
        if ( PlayerStatus.isActive(model.getState())) {
            VPPlayerCard = new PlCard[modelBaccaratCards.size()];
            for (int i = 0; i < (modelBaccaratCards.size()); i++) {
                if (modelBaccaratCards.getCard(i) != null && modelBaccaratCards.getCard(i).getIndex() != -1) {
                    VPPlayerCard[i] = new PlCard(new Point(playerCardsPlaceOpen.x, playerCardsPlaceOpen.y), skin.getOpenCards(), skin.getCloseCard(), modelBaccaratCards.getCard(i), i, owner);
                } else {
                    VPPlayerCard[i] = new PlCard(new Point(playerCardsPlaceClose.x, playerCardsPlaceClose.y), skin.getOpenCards(), skin.getCloseCard(), modelBaccaratCards.getCard(i), i, owner);
                }
            }
        } else {
            VPPlayerCard = new PlCard[0];
        }

        if (model != null) {
            nullPlayer = false;
            // The model gets the same name rectangle that refreshNameLabel repaints.
            this.model.setNameBounds(x_name, y_name, w_name, h_name);
        }
        // num is stored only here, after setupCoord has already used the parameter.
        this.num = num;
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension scrnsize = toolkit.getScreenSize();
        double tempH = scrnsize.height;
        double tempW = scrnsize.width;
        // Scale factors are the screen size divided by the configured default size. If the screen
        // is twice the default width, a 100-pixel-wide open icon becomes 100 × 2 × 1.5 = 300
        // pixels wide.
        double maxHeight = tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT;
        double maxWidth = tempW / ClientConfig.DEFAULT_SCREEN_WIDTH;
        vpopenIcon.setImage(vpopenIcon.getImage().getScaledInstance((int) (vpopenIcon.getIconWidth() * maxWidth * 1.5), (int) (vpopenIcon.getIconHeight() * maxHeight * 1.5), Image.SCALE_SMOOTH));
        vpcloseIcon.setImage(vpcloseIcon.getImage().getScaledInstance((int) (vpcloseIcon.getIconWidth() * maxWidth * 1.4), (int) (vpcloseIcon.getIconHeight() * maxHeight * 1.4), Image.SCALE_SMOOTH));

        refresh();
    }

    /**
     * Repaints only when the selection really changes; for an empty seat it does nothing.
     */
    public void setSelected(boolean selected) {
        if (model != null && selected != model.isSelected()) {
            model.setSelected(selected);
            refresh();
        }
    }

    /**
     * State 2 restarts the pulse at step 1 and lets update() set and push the alpha, so it returns
     * before the push at the end. Other states, such as 8, keep the previous alpha but still push
     * it to the view.
     */
    public void setState(int state) {
        this.state = state;
        if(state == 1) {
            alpha = 1.0f;
        } else if(state == 4) {
            alpha = 0.6f;
        } else if(state == 2) {
            // pulsing state: alpha is animated in update()
            this.step = 1;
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
     * The update() call at once takes 10 off the 20, so the bubble lasts one more update() before
     * it hides.
     */
    public void say(String text) {
        _cat.debug("Say = " + text);
        view.setMessage(text);
        visibleMessageTact = 20;
        update();
    }

    public int getState() {
        return state;
    }

    // for only namelabel
    public void setPlayerChips(double curBet) {
        if (!nullPlayer) {
            model.setCurrentBet(curBet);
            refreshNameLabel();
        }
    }

    public double getAmountAtTable() {
        if (nullPlayer) {
            return 0.d;
        } else {
            return model.getChips();
        }
    }

    public void setAmountAtTable(double amountAtTable) {
        if (!nullPlayer) {
            model.setChips(amountAtTable);
            // The old chip area is captured before the chips are rebuilt, so the old stack is
            // erased even if the new one is smaller. The area may be null, which skips that
            // repaint.
            Rectangle r = Utils.getChipsArea(playerChips);
            playerChips = Chip.MoneyToChips(amountAtTable, view.getChipsPos().x, view.getChipsPos().y, skin.getChips(), owner);
            if (r != null) {
                owner.repaint(r);
            }
        }
        // The name label is repainted even for an empty seat.
        refreshNameLabel();
    }

    public Chip[] getChips() {
        return playerChips;
    }

    public int getPlayerState() {
        if (!nullPlayer) {
            return model.getState();
        }
        // An empty seat reports 128; mouseOver compares the current player's state with the same
        // value.
        return 128;
    }

    public void setPlayerState(int state) {
        if (!nullPlayer) {
            model.setState(state);
            refresh();
            _cat.info("set Player state = " + state);
        }
    }

    public int getNum() {
        return num;
    }

    public double getPlayerChips() {
        if (!nullPlayer) {
            return model.getCurrentBet();
        }
        return 0.d;
    }

    public void clear() {
        // The area is taken before the arrays are emptied, so the repaint covers the chips and
        // cards that are about to vanish. Only the main cards hand is cleared; the other hands
        // stay.
        Rectangle r = getCurArea();
        this.playerChips = new Chip[0];
        this.cards = new PlCard[0];
        if (!nullPlayer) {
            model.setChips(0);
        }
        owner.repaint(r);
    }

    public java.awt.Rectangle getBounds() {
        return bounds;
    }

    public boolean isNullPlayer() {
        return nullPlayer;
    }

    public void refresh() {
        // Repaints the fixed 100 × 100 seat box set in setupCoord, then the name label.
        owner.repaint(this.playerPlace.x, this.playerPlace.y, this.w, this.h);
        refreshNameLabel();
    }

    public void refreshNameLabel() {
        // With a name at (200, 300) this repaints x 199, y 290, 121 × 31, reaching 10 pixels above
        // the label.
        owner.repaint(x_name - 1, y_name - 10, w_name + 1, h_name + 1); //to erase 'bet' value
    }

    public void refreshBuble() {
        owner.repaint(playerBublesCoords.x, playerBublesCoords.y, w_buble, h_buble);
    }

    public void refreshSpeak() {
        // A 32 × 32 speaker area offset (40, 55) from the seat; paint clips the same rectangle in
        // state 8.
        owner.repaint(playerPlace.x + 40, playerPlace.y + 55, 32, 32);
    }

    /**
     * Adds a card to the main hand. A null card becomes a placeholder with index -1. If the hand
     * starts with a placeholder and a real card arrives, clearCards first empties all six hands,
     * so [-1, -1] plus a real card becomes [real]. Each sprite gets its position in the hand as
     * its index, and only the new sprite is refreshed.
     */
    public void addCard(Card card) {
        if (nullPlayer) {
            return;
        }
        if (card == null) {
            card = new Card(-1);
        }
        if (cards.length > 0 && (cards[0] == null || cards[0].getIndex() == -1) && card.getIndex() != -1) {
            clearCards();
        }
        PlCard[] newCards = new PlCard[cards.length + 1];
        System.arraycopy(cards, 0, newCards, 0, cards.length);
        if (card != null && card.getIndex() != -1) {
            _cat.debug("adding to PlCards[] card - " + card.toString());
            newCards[newCards.length - 1] = new PlCard(new Point(playerCardsPlaceOpen.x, playerCardsPlaceOpen.y), skin.getOpenCards(), skin.getCloseCard(), card, newCards.length - 1, owner);
        } else {
            _cat.debug("adding folded to PlCards[] card - " + card.toString());
            newCards[newCards.length - 1] = new PlCard(new Point(playerCardsPlaceClose.x, playerCardsPlaceClose.y), skin.getOpenCards(), skin.getCloseCard(), card, newCards.length - 1, owner);
        }
        cards = newCards;
        newCards[newCards.length - 1].refresh();
    }

    public void addSplitCard(Card card) {
        if (nullPlayer) {
            return;
        }
        if (card == null) {
            card = new Card(-1);
        }
        // This works like addCard: a real card replaces a placeholder first card, but only the
        // split hand is emptied, so the main hand is kept.
        if (splitCards.length > 0 && (splitCards[0] == null || splitCards[0].getIndex() == -1) && card.getIndex() != -1) {
            splitCards = new PlSplitCard[0];
        }
        PlSplitCard[] newCards = new PlSplitCard[splitCards.length + 1];
        System.arraycopy(splitCards, 0, newCards, 0, splitCards.length);
        if (card != null && card.getIndex() != -1) {
            _cat.debug("adding to PlSplitCards[] splitCards - " + splitCards.toString());
            isSplit = true;
            // Split cards sit 150 pixels right of the main hand; isSplit is set only by a real
            // card.
            newCards[newCards.length - 1] = new PlSplitCard(new Point(playerCardsPlaceOpen.x + 150, playerCardsPlaceOpen.y), skin.getOpenCards(), skin.getCloseCard(), card, newCards.length - 1, owner);
        } else {
            newCards[newCards.length - 1] = new PlSplitCard(new Point(playerCardsPlaceClose.x + 150, playerCardsPlaceClose.y), skin.getOpenCards(), skin.getCloseCard(), card, newCards.length - 1, owner);
        }
        splitCards = newCards;
        newCards[newCards.length - 1].refresh();
    }


    public void addCard2(Card card) {
        if (nullPlayer) {
            return;
        }
        if (card == null) {
            card = new Card(-1);
        }
        // cards2 starts empty in the model constructor and is reset by clearCards().
        if (cards2.length > 0 && (cards2[0] == null || cards2[0].getIndex() == -1) && card.getIndex() != -1) {
            clearCards();
        }
        PlCard[] newCards = new PlCard[cards2.length + 1];
        System.arraycopy(cards2, 0, newCards, 0, cards2.length);
        if (card != null && card.getIndex() != -1) {
            _cat.debug("adding to PlCards[] card - " + card.toString());
            newCards[newCards.length - 1] = new PlCard(new Point(playerCardsPlaceOpen.x, playerCardsPlaceOpen.y), skin.getOpenCards(), skin.getCloseCard(), card, newCards.length - 1, owner);
        } else {
            _cat.debug("adding folded to PlCards[] card - " + card.toString());
            newCards[newCards.length - 1] = new PlCard(new Point(playerCardsPlaceClose.x, playerCardsPlaceClose.y), skin.getOpenCards(), skin.getCloseCard(), card, newCards.length - 1, owner);
        }
        cards2 = newCards;
        newCards[newCards.length - 1].refresh();
    }

    public void addSplitCard2(Card card) {
        if (nullPlayer) {
            return;
        }
        if (card == null) {
            card = new Card(-1);
        }
        // splitCards2 starts empty in the model constructor and is reset by clearCards().
        if (splitCards2.length > 0 && (splitCards2[0] == null || splitCards2[0].getIndex() == -1) && card.getIndex() != -1) {
            clearCards();
        }
        PlSplitCard[] newCards = new PlSplitCard[splitCards2.length + 1];
        System.arraycopy(splitCards2, 0, newCards, 0, splitCards2.length);
        if (card != null && card.getIndex() != -1) {
            _cat.debug("adding to PlSplitCards[] splitCards - " + splitCards2.toString());
            isSplit = true;
            newCards[newCards.length - 1] = new PlSplitCard(new Point(playerCardsPlaceOpen.x + 150, playerCardsPlaceOpen.y), skin.getOpenCards(), skin.getCloseCard(), card, newCards.length - 1, owner);
        } else {
            newCards[newCards.length - 1] = new PlSplitCard(new Point(playerCardsPlaceClose.x + 150, playerCardsPlaceClose.y), skin.getOpenCards(), skin.getCloseCard(), card, newCards.length - 1, owner);
        }
        splitCards2 = newCards;
        newCards[newCards.length - 1].refresh();
    }

    /**
     * Works like addCard on baccaratPlayerCard, including the clearCards reset when a real card
     * replaces a leading placeholder.
     */
    public void addBaccaratPlCard(Card card) {
        if (nullPlayer) {
            return;
        }
        if (card == null) {
            card = new Card(-1);
        }
        if (baccaratPlayerCard.length > 0 && (baccaratPlayerCard[0] == null || baccaratPlayerCard[0].getIndex() == -1) && card.getIndex() != -1) {
            clearCards();
        }
        PlCard[] newCards = new PlCard[baccaratPlayerCard.length + 1];
        System.arraycopy(baccaratPlayerCard, 0, newCards, 0, baccaratPlayerCard.length);
        if (card != null && card.getIndex() != -1) {
            _cat.debug("adding to PlCards[] card - " + card.toString());
            newCards[newCards.length - 1] = new PlCard(new Point(playerCardsPlaceOpen.x, playerCardsPlaceOpen.y), skin.getOpenCards(), skin.getCloseCard(), card, newCards.length - 1, owner);
        } else {
            newCards[newCards.length - 1] = new PlCard(new Point(playerCardsPlaceClose.x, playerCardsPlaceClose.y), skin.getOpenCards(), skin.getCloseCard(), card, newCards.length - 1, owner);
        }
        baccaratPlayerCard = newCards;
        newCards[newCards.length - 1].refresh();
    }

    /**
     * Works like addCard, but each VP card is placed 110 pixels left of and 45 pixels below the
     * card places.
     */
    public void addVPPlCard(Card card) {
        if (nullPlayer) {
            return;
        }
        if (card == null) {
            card = new Card(-1);
        }
        if (VPPlayerCard.length > 0 && (VPPlayerCard[0] == null || VPPlayerCard[0].getIndex() == -1) && card.getIndex() != -1) {
            clearCards();
        }
        PlCard[] newCards = new PlCard[VPPlayerCard.length + 1];
        System.arraycopy(VPPlayerCard, 0, newCards, 0, VPPlayerCard.length);
        if (card != null && card.getIndex() != -1) {
            _cat.debug("adding to PlCards[] card - " + card.toString());
            newCards[newCards.length - 1] = new PlCard(new Point(playerCardsPlaceOpen.x - 110, playerCardsPlaceOpen.y + 45), skin.getOpenCards(), skin.getCloseCard(), card, newCards.length - 1, owner);
        } else {
            _cat.debug("adding folded to PlCards[] card - " + card.toString());
            newCards[newCards.length - 1] = new PlCard(new Point(playerCardsPlaceClose.x - 110, playerCardsPlaceClose.y + 45), skin.getOpenCards(), skin.getCloseCard(), card, newCards.length - 1, owner);
        }
        VPPlayerCard = newCards;
        newCards[newCards.length - 1].refresh();
    }

    public void clearCards() {
        this.cards = new PlCard[0];
        this.splitCards = new PlSplitCard[0];
        this.cards2 = new PlCard[0];
        this.splitCards2 = new PlSplitCard[0];
        this.baccaratPlayerCard = new PlCard[0];
        this.VPPlayerCard = new PlCard[0];
        // Repaints the whole owner, since the hands are spread across the table.
        owner.repaint();
    }

    /**
     * Union of a 54 × 78 box at each main-hand card; null when the hand is empty. A card at (10,
     * 20) yields a rectangle from (10, 20) to (64, 98).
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
     * Meant to be called repeatedly. It advances the state-2 pulse, refreshes the seat and counts
     * down the speech bubble.
     */
    public void update() {
        if (state == 2) {
            if (stepUp) {
                step++;
            } else {
                step--;
            }

            if (step >= 10) {
                stepUp = false;
            }
            if (step <= 0) {
                stepUp = true;
            }
            // step runs from 1 up to 10, then down to 0 and back up, so alpha swings between 0.3
            // and 1.0; at step 5 it is 0.65.
            alpha = 0.3f + 0.07f * step;
            view.setAlpha(alpha);
        }
        refresh();
        if (visibleMessageTact > 0) {
            visibleMessageTact -= 10;
            view.setVisibleTack(visibleMessageTact);
            // The last refresh clears the seat once the message has run out; the bubble area is
            // repainted every tick while the count was positive.
            if (visibleMessageTact <= 0) {
                refresh();
            }
            refreshBuble();
        }
    }

    public void setShow(boolean sh) {
        this.show = sh;
        refresh();
    }

    public void setPlayerWinIcon(ImageIcon ic) {
        playerWinIcon = ic;
    }

    public void setBaccaratPlayerWinIcon(ImageIcon ic) {
        baccaratplayerWinIcon = ic;
    }

    public void setPlayerSplitWinIcon(ImageIcon ic) {
        playerSplitWinIcon = ic;
    }

    public void setPlayerWinIcon2(ImageIcon ic) {
        playerWinIcon2 = ic;
    }

    public void setPlayerSplitWinIcon2(ImageIcon ic) {
        playerSplitWinIcon2 = ic;
    }

    public boolean getShow() {
        return show;
    }

    /**
     * Moves hover effects for point (x, y). Inside bounds, an empty seat, when not already
     * procceded, becomes a preview (state 4 if canSeat, else 8) only if curPlayerState is 128 and
     * it is not yet shown; an occupied seat shows its speaker. Outside bounds these effects are
     * undone. Returns true if the point hit this seat or procceded was already true.
     */
    public boolean mouseOver(int x, int y, int curPlayerState, boolean procceded, boolean canSeat) {
        boolean ret = false;
        if (bounds.contains(x, y)) {

            if (nullPlayer && !procceded) {
                if (curPlayerState == 128 && !getShow()) {
                    if (canSeat) {
                        setState(4);
                    } else {
                        setState(8);
                    }
                    setShow(true);
                }
            } else {
                if (getShow()) {
                    setShow(false);
                }
                showSpeak(true);
            }
            ret = true;
        } else {
            if (nullPlayer) {
                if (getShow()) {
                    setShow(false);
                }
            } else {
                showSpeak(false);
            }
        }

        if (ret == true || procceded == true) {
            return true;
        }
        return false;
    }

    /**
     * Changes and repaints the speaker only when the flag differs, so repeated mouse moves cause
     * no extra repaints.
     */
    private void showSpeak(boolean flag) {
        if (model != null && model.isMustPaintSpeaker() != flag) {
            model.setMustPaintSpeaker(flag);
            refreshSpeak();
        }
    }

    /**
     * Flips the model's mute flag and repaints the speaker area; an empty seat is left alone.
     */
    public void invertSpeak() {
        if (model != null) {
            model.setMute(!model.isMute());
            refreshSpeak();
        }
    }

    public String getPlayerName() {
        if (model != null) {
            return model.getName();
        }
        return "";
    }

    public void setPlayerName(String name) {
        if(model != null)
            model.setName(name);
    }

    /**
     * Screen scale factors are recomputed on every paint and applied only to the score and
     * win-icon positions drawn here. With a scale of 1.5 and playerPlace.x of 100, a score at x +
     * 140 lands at 360.
     */
    public void paint(JComponent c, Graphics g) {

        Toolkit toolkit = Toolkit.getDefaultToolkit();
        scrnsize = toolkit.getScreenSize();
        double tempH = scrnsize.height;
        double tempW = scrnsize.width;
        double maxHeight = tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT;
        double maxWidth = tempW / ClientConfig.DEFAULT_SCREEN_WIDTH;

        if (nullPlayer && !show) {
            return;
        }
        // With neither static bet placed, all four scores reset, so no score is drawn.
        if (bjCurrentbet == 0 && bjCurrentbet2 == 0) {
            bj_score = 0;
            bj_score2 = 0;
            bj_split_score = 0;
            bj_split_score2 = 0;
        }

        //Paint BlackJack Scores
        if (bj_score > 0) {
            g.setFont(new Font("Verdana", Font.BOLD, 17));
            g.setColor(Color.WHITE);
            // Seat 0 draws bj_score only when the right-hand bet is placed; seat 1 draws it at a
            // different offset whatever the bets.
            if (num == 0 && bjCurrentbet > 0) {
                g.drawString(bj_score + "", (int) ((playerPlace.x + 140) * maxWidth), (int) ((playerPlace.y - 25) * maxHeight));
            }
            //Draws score for Second Hand
            else if (num == 1) {
                g.drawString(bj_score + "", (int) ((playerPlace.x + 200) * maxWidth), (int) (playerPlace.y * maxHeight));
            }
        }
        if (bj_split_score > 0) {
            g.setFont(new Font("Verdana", Font.BOLD, 17));
            g.setColor(Color.YELLOW);
            g.drawString(bj_split_score + "", (int) ((playerPlace.x + 325) * maxWidth), (int) ((playerPlace.y - 25) * maxHeight));
        }
        if (bj_score2 > 0) {
            g.setFont(new Font("Verdana", Font.BOLD, 17));
            g.setColor(Color.WHITE);
            if (num == 0) {
                g.drawString(bj_score2 + "", (int) ((playerPlace.x - 215) * maxWidth), (int) ((playerPlace.y - 25) * maxHeight));
            }
        }
        if (bj_split_score2 > 0) {
            g.setFont(new Font("Verdana", Font.BOLD, 17));
            g.setColor(Color.YELLOW);
            g.drawString(bj_split_score2 + "", (int) ((playerPlace.x - 50) * maxWidth), (int) ((playerPlace.y - 25) * maxHeight));
        }

        //Paint Baccarat Scores

        if (baccarat_player_score > -1) {
            g.setFont(new Font("Verdana", Font.BOLD, 18));
            g.setColor(Color.WHITE);
        }

        //Draw Cards
        for (int i = 0; i < cards.length; i++) {
            if (cards[i].getIndex() != -1) {
                cards[i].paint(c, g, "bj", "dealer",num);
            }
        }
        for (int i = 0; splitCards != null && i < splitCards.length; i++) {
            if (splitCards[i].getIndex() != -1) {
                splitCards[i].paint(c, g, true);
            }
        }
        for (int i = 0; cards2 != null && i < cards2.length; i++) {
            if (cards2[i].getIndex() != -1) {
                cards2[i].paint(c, g, "bj", "leftBet", num);
            }
        }
        for (int i = 0; splitCards2 != null && i < splitCards2.length; i++) {
            if (splitCards2[i].getIndex() != -1) {
                splitCards2[i].paint(c, g, true, 10);
            }
        }
        //Baccarat Player Cards
        for (int i = 0; i < baccaratPlayerCard.length; i++) {
            if (baccaratPlayerCard[i].getIndex() != -1) {
                baccaratPlayerCard[i].paint(c, g, "baccarat", num);
            }
        }

        //VP Player Cards
        for (int i = 0; i < VPPlayerCard.length; i++) {
            // VP cards are drawn only when there are at least two. A card with index -1 is drawn
            // with the face-down icon.
            if (VPPlayerCard.length > 1) {
                if (VPPlayerCard[i].getIndex() != -1) {
                    VPPlayerCard[i].paint(c, g, true, i, getMaxMode(), vpopenIcon, vpcloseIcon);
                } else {
                    VPPlayerCard[i].paint(c, g, false, i, getMaxMode(), vpopenIcon, vpcloseIcon);
                }

            }

        }

        // Exactly one of this block and the num >= 4 block runs, so the view is painted once. In
        // state 8 it is not painted.
        if (num < 4) {
            if (state == 8) {
                Graphics gcopy = g.create(playerPlace.x + 40, playerPlace.y + 55, 32, 32);
                gcopy.dispose();
            } else {
                view.paint(c, g);
            }
        }

        double amount = 0.d;
        int i = 0;

        g.setColor(Color.WHITE);
        g.setFont(new Font("Arial Narrow", Font.PLAIN, 11));

        com.telmetro.util.Utils.getRoundedString(amount);

        if (num >= 4) {
            if (state == 8) {
                Graphics gcopy = g.create(playerPlace.x + 40, playerPlace.y + 55, 32, 32);
                gcopy.dispose();
            } else {
                view.paint(c, g);
            }
        }


        //Paints the face-down cards
        if (cards != null && cards.length > 0) {
            for (i = 0; i < cards.length; i++) {
                if (cards[i].getIndex() == -1 && num == 1) {
                    cards[i].paint(c, g);
                }
            }
        }
        //Paints the second set of face-down cards
        if (cards2 != null && cards2.length > 0) {
            for (i = 0; i < cards2.length; i++) {
                if (cards2[i].getIndex() == -1 && num == 1) {
                    cards2[i].paint(c, g);
                }
            }
        }

        // The clip depends on the shared bets: both placed, or right only, puts it at x + 200;
        // left only puts seat 0 at x - 200 and seat 1 at x + 200. The icon is painted only if at
        // least one bet is placed.
        if (playerWinIcon != null) { // GameWin Icon
            Graphics gcopy = null;

            if (bjCurrentbet > 0 && bjCurrentbet2 > 0) {
                gcopy = g.create((int) ((playerPlace.x + 200) * maxWidth), (int) ((playerPlace.y + 10) * maxHeight), 250, 100);
            } else if (bjCurrentbet2 > 0 && bjCurrentbet == 0) {
                if (num == 0) {
                    gcopy = g.create((int) ((playerPlace.x - 200) * maxWidth), (int) ((playerPlace.y + 10) * maxHeight), 250, 100);
                }
                if (num == 1) {
                    gcopy = g.create((int) ((playerPlace.x + 200) * maxWidth), (int) ((playerPlace.y + 10) * maxHeight), 250, 100);
                }
            } else if (bjCurrentbet > 0 && bjCurrentbet2 == 0) {
                gcopy = g.create((int) ((playerPlace.x + 200) * maxWidth), (int) ((playerPlace.y + 10) * maxHeight), 250, 100);
            }

            if (bjCurrentbet > 0 || bjCurrentbet2 > 0) {
                if (playerWinIcon != null) {
                    playerWinIcon.paintIcon(c, gcopy, 0, 0);
                }
                gcopy.dispose();
            }
        }
        if (baccaratplayerWinIcon != null) {
            Graphics gcopy = g.create((int) ((playerPlace.x + 320) * maxWidth), (int) ((playerPlace.y - 60) * maxHeight), 250, 100);
            baccaratplayerWinIcon.paintIcon(c, gcopy, 0, 0);
            gcopy.dispose();
        }


        //Split win icon for the right hand
        if (bjCurrentbet == 0 && bjCurrentbet2 == 0) {
            playerSplitWinIcon = null;
            playerWinIcon2 = null;
            playerSplitWinIcon2 = null;
        }
        if (playerSplitWinIcon != null) {
            Graphics gcopy = null;
            // With only the left bet the split icon sits at the seat's x, otherwise 350 pixels to
            // the right.
            if (bjCurrentbet2 > 0 && bjCurrentbet == 0) {
                gcopy = g.create((int) ((playerPlace.x) * maxWidth), (int) ((playerPlace.y + 10) * maxHeight), 250, 100);
            } else {
                gcopy = g.create((int) ((playerPlace.x + 350) * maxWidth), (int) ((playerPlace.y + 10) * maxHeight), 250, 100);
            }

            playerSplitWinIcon.paintIcon(c, gcopy, 0, 0);
            gcopy.dispose();
        }

        //Win icons for the left hand
        if (playerWinIcon2 != null) {
            Graphics gcopy = g.create((int) ((playerPlace.x - 200) * maxWidth), (int) ((playerPlace.y + 10) * maxHeight), 250, 100);
            playerWinIcon2.paintIcon(c, gcopy, 0, 0);
            gcopy.dispose();
        }
        if (playerSplitWinIcon2 != null) {
            Graphics gcopy = g.create((int) ((playerPlace.x - 50) * maxWidth), (int) ((playerPlace.y + 10) * maxHeight), 250, 100);
            playerSplitWinIcon2.paintIcon(c, gcopy, 0, 0);
            gcopy.dispose();
        }
    }

    /**
     * Union of bounds, a 45 × 45 box per chip, the chip area and the main-hand card area; clear
     * uses it to erase everything it removes.
     */
    private Rectangle getCurArea() {
        Rectangle r = new Rectangle(bounds);
        Point pos = null;
        for (int i = 0; i < playerChips.length; i++) {
            pos = playerChips[i].getPos();
            r.add(pos.x, pos.y);
            r.add(pos.x + 45, pos.y + 45);
        }
        Rectangle rr = Utils.getChipsArea(playerChips);
        if (rr != null) {
            r.add(rr);
        }
        rr = getCardsArea();
        if (rr != null) {
            r.add(rr);
        }
        return r;
    }

    public char getSex() {
        return playerSex;
    }

    public boolean isMute() {
        if (model != null) {
            return model.isMute();
        }
        return true;
    }

    /**
     * Reads playerSex, so the caller must set it first. The card places are copied into new
     * Points, so later changes here do not reach the skin's objects.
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
        w_name = 120;
        h_name = 30;
        playerCardsPlaceClose = new Point(skin.getPlayerCardsPlaceClose(num, playerSex));
        playerCardsPlaceOpen = new Point(skin.getPlayerCardsPlaceOpen(num, playerSex));
        if (placeInaccessible == null) {
            placeInaccessible = skin.getPlaceInaccessibleIcon();
        }
    }

    public int getCardsCount() {
        return (cards == null) ? 0 : cards.length;
    }

    /**
     * Returns the live array. Each add call swaps in a new array, so a reference kept by a caller
     * stops following the hand after the next addCard.
     */
    public PlCard[] getCards() {
        return this.cards;
    }

    /**
     * The view receives the flag at once, and paint passes getMaxMode() to the VP card sprites.
     */
    public void setMaxMode(boolean _isMaxMode) {
        this.isMaxMode = _isMaxMode;
        view.setMaxMode(this.isMaxMode);
    }

    public boolean getMaxMode() {
        return isMaxMode;
    }

}
