/*
 * Holds one player's view at a table: name and city, chips and bankroll, an int state bit field,
 * the current and split bets, and separate card sets for a main hand, a split hand and a baccarat
 * hand. Instances are built from another model, from explicit values, or by parsing server
 * strings. setHand reads one '|'-separated hand, and the String[] constructor picks a field layout
 * from the array length. The state value is read through PlayerStatus and a 0x5000 mask by
 * printState and isSitting. Card sets are walked from index 0 to size() - 1.
 */
package com.norbetro.models;

import com.alredor.game.PlayerStatus;
import com.alredor.game.util.Card;
import com.alredor.game.util.Cards;

import java.io.Serializable;
import java.util.Date;

import org.apache.log4j.Logger;

public class PlayerModel implements Serializable {
  static Logger _cat = Logger.getLogger(PlayerModel.class.getName());
  public final static char MALE = 'M';
  public final static char FEMALE = 'F';

  protected String name = "";
  protected String city = "";
  protected char sex = MALE;
  protected double _chips = 0.0;
  protected double _bankRoll = 0.0;
  protected int bj_score = 0;
  protected int baccarat_score = 0;
  public int bj_split_score = 0;
  /**
   * 128 is the starting state, and printState shows it as "_"; the six-argument constructor keeps
   * it when passed -1.
   */
  protected int state = 128;
  protected double _currentBet = 0.0;
  protected double _currentSplitBet = 0.0;
  protected boolean _maxMode = false;
  /**
   * Main hand, filled by setHand, by the blackjack layout of the String[] constructor, and by both
   * copy paths.
   */
  private Cards cards = new Cards();
  /**
   * Split hand, filled only through addSplitCard in the String[] constructor.
   */
  private Cards splitCards = new Cards(true);
  /**
   * Baccarat hand, filled only by the four-element layout of the String[] constructor.
   */
  private Cards player_cards = new Cards();
  private Date allInTimestamp;
  private int handScore = 0;
  public double moneyOnTable = 0.0; 
  private int allInCount;
  public int position;

  public PlayerModel() {
	  
  }

  public PlayerModel(String name, String city) {
    this.name = name;
    this.city = city;
  }

  /**
   * Copies identity, money, state, current bet and all-in data from player; position, scores,
   * split data and handScore keep their defaults. A null player leaves every field at its default.
   */
  public PlayerModel(PlayerModel player) {
    if (player != null) {
      name = player.name;
      city = player.city;
      sex = player.sex;
      _chips = player._chips;
      _bankRoll = player._bankRoll;
      state = player.state;
      _currentBet = player._currentBet;
      allInTimestamp = player.allInTimestamp;
      allInCount = player.allInCount;
      for (int j = 0; j < player.cards.size(); j++) {
        Card card = player.cards.getCard(j);
        if (null != card) {
          // An unopened card is replaced by a new Card() instance instead of the source player's
          // card object.
          if (!card.isOpened()) card = new Card();
          cards.addCard(card);
        }
      }
    }
  }

  
  /**
   * Expects "score|cards|money", with the cards split on apostrophes. For example "18|x'y|25.5"
   * sets handScore 18, appends cards built from the tokens x and y, and sets moneyOnTable to 25.5.
   * Cards are appended to those already held. A null or empty string changes nothing.
   */
  public void setHand(String hand){
	  if(hand!=null&&hand.length()>0){
		  String[] h_str = hand.split("\\|");
		  this.handScore = Integer.parseInt(h_str[0]);
		  String[] c_str = h_str[1].split("'");
		  
		  for (int i = 0; i < c_str.length; i++)
		        cards.addCard(new Card(c_str[i]));
		  
		  this.moneyOnTable = Double.parseDouble(h_str[2]);
	  }
  }
  
  /**
   * Chooses a layout by length: 2 is name and chips; 4 adds a baccarat score and baccarat cards;
   * any other length is read as a blackjack row that needs indexes up to 9. Every layout sets
   * position to 0.
   */
  public PlayerModel(String[] pd) {
    if (pd != null && pd.length==2) {
      name = pd[0];
      _chips = Double.parseDouble(pd[1]);
      position = 0;
    } else if (pd != null && pd.length==4) {
        name = pd[0];
        _chips = Double.parseDouble(pd[1]);
        position = 0;
        baccarat_score = Integer.parseInt(pd[2]);
        if (pd[3] != null) {
          String[] c_str = pd[3].split("'");
          for (int i = 0; i < c_str.length; i++)
            player_cards.addCard(new Card(c_str[i]));
        }
        _cat.debug("Baccarat Player hand = " + pd[3]);
    } else {

        // Blackjack layout: 0 name, 1 chips, 2 score, 3 cards, 4 current bet, 7 split score, 8
        // split cards, 9 split bet; null entries leave that field unchanged.
        name = pd[0];
        if (pd[4] != null)
          _currentBet = Double.parseDouble(pd[4]);
        if (pd[2] != null)
          bj_score = Integer.parseInt(pd[2]);

        _chips = Double.parseDouble(pd[1]);
        position = 0;
        _cat.debug("Player hand = "+ pd[3]);
        if (pd[3] != null) {
          String[] c_str = pd[3].split("'");
          for (int i = 0; i < c_str.length; i++)
            cards.addCard(new Card(c_str[i]));
        }
        //for split games
        if (pd[9] != null)
            _currentSplitBet = Double.parseDouble(pd[9]);
        if (pd[7] != null&&pd[8] != null)
            bj_split_score = Integer.parseInt(pd[7].substring(2));
        _cat.debug("Player SPLIT hand = "+ pd[8]);
        if (pd[8] != null) {
            String[] c_str = pd[8].split("'");
            for (int i = 0; i < c_str.length; i++)
              splitCards.addSplitCard(new Card(c_str[i]));
          }
    }

  }



  public int getPosition() {
    return position;
  }

  /**
   * Overwrites the scalar fields but appends player's cards to this model's existing cards without
   * clearing them, and unopened cards are not replaced as they are in the copy constructor.
   */
  public void copy(PlayerModel player) {
    name = player.name;
    city = player.city;
    state = player.state;
    _currentBet = player._currentBet;
    _chips = player._chips;
    _bankRoll = player._bankRoll;
    sex = player.sex;
    for (int j = 0; j < player.cards.size(); j++) {
      Card card = player.cards.getCard(j);
      cards.addCard(card);
    }
  }

  public PlayerModel(String name, int state, char sex, double bankRoll,
      double chips, Cards cards) {
    this.name = name;
    // Passing -1 keeps the default state of 128.
    if (state != -1)
      this.state = state;

    _currentBet = _currentBet;
    _chips = chips;
    _bankRoll = bankRoll;
    // Stores the caller's Cards object itself, so later changes through either reference affect
    // the same hand.
    this.cards = cards;
    this.sex = sex;
  }

  public Cards getCards() {
    return cards;
  }

  public Cards getSplitCards() {
    return splitCards;
  }



  /**
   * Checks in order: exactly 128 gives "_", any bit of the 0x5000 mask gives "W", an active status
   * per PlayerStatus gives "P", and anything else gives a blank.
   */
  private String printState() {
    if (state == 128) {
      return "_";
    } else if ((state & 0x5000) > 0) {
      return "W";
    } else if (PlayerStatus.isActive(state)) {
      return "P";
    } else {
      return " ";
    }
  }

  public String toString() {
    StringBuffer s = new StringBuffer();
    s.append("Name=" + (name != null ? name : "_"));
    s.append(", Cards=" + cards.toString());
    s.append(", pos=" + position + ", SEX=" + sex +
             ", CB=" + _currentBet + ", Chips=" + _chips +
             ", BR=" + _bankRoll);

    return s.toString();
  }

  /**
   * Compares by name only. Two null names are equal, and a null argument equals this model only
   * when this name is null.
   */
  public boolean equals(PlayerModel obj) {
    if(name == null) return obj == null ? true : obj.name == null;
    return obj != null ? obj.name != null ? name.equals(obj.name) : false : false;
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof PlayerModel)) return false;
    return equals((PlayerModel) obj);
  }

  @Override
  public int hashCode() {
    return name == null ? 0 : name.hashCode();
  }

  public double getCurrentBet() {
    return _currentBet;
  }
  
  public double getCurrentSplitBet() {
      return _currentSplitBet;
    }

  public void setCurrentBet(double currentBet) {
    this._currentBet = currentBet;
  }

  public int getState() {
    return state;
  }

  public void setState(int i) {
    state = i;
  }

  public final String getName() {
    return name;
  }

  public final void setName(String name) {
    this.name = name;
  }

  public final String getCity() {
    return city;
  }

  public final void setCity(String city) {
    this.city = city;
  }

  public final double getChips() {
    return _chips;
  }

  public final void setChips(double chips) {
    this._chips = chips;
  }

  public final double getBankRoll() {
    return _bankRoll;
  }

  public final void setBankRoll(double bankRoll) {
    this._bankRoll = bankRoll;
  }

  public final char getSex() {
    return sex;
  }

  public final void setSex(char sex) {
    this.sex = sex;
  }

  public final Date getAllInTimestamp() {
	    return allInTimestamp;
	  }
	  
  public final void setAllInTimestamp(Date allInTimestamp) {
	    this.allInTimestamp = allInTimestamp;
	  }

  
  public final int getAllInCount() {
	    return allInCount;
	  }
	  
  public final void setAllInCount(int newValue) {
	    this.allInCount = newValue;
	  }

	  
  /**
   * True when state exactly equals any element; a null or empty array gives false.
   */
  public boolean filter(int filter[]) {
    if(filter != null) {
      for(int j=0;j<filter.length; j++) {
        if(state == filter[j]) return true;
      }

      return false;
    } else {
      return false;
    }
  }

  /**
   * Uses the same test as the "P" and "W" cases in printState.
   */
  public boolean isSitting() {
	if(PlayerStatus.isActive(state) || (state & 0x5000) >0) return true;
	else return false;
  }

  /**
   * For name "p1" and city "X" this returns "p1 (X)". The default empty city still appends " ()",
   * and only a null city drops the parentheses.
   */
  public String getDisplayName() {
    StringBuffer sb = new StringBuffer();
    if(name != null) sb.append(name);
    else sb.append("Unknown player");

    if(city != null) sb.append(" (").append(city).append(")");

    return sb.toString();
  }
  public int getBJScore() {
	    return bj_score;
  }
  public int getBJSplitScore() {
	    return bj_split_score;
  }
  
  public Cards getBaccaratPlayerCards(){
	  return player_cards;
  }
  
  public int getBaccaratScore() {
	    return baccarat_score;
  }

public boolean is_maxMode() {
	return _maxMode;
}

public void set_maxMode(boolean _maxMode) {
	this._maxMode = _maxMode;
}

}
