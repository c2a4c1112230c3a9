/*
 * Lobby model for one casino table, extending LobbyTableModel with a bet range in the inherited
 * minBet and maxBet fields and a casinoType string. The GameEvent constructor parses the bet
 * limits and type, fixes the name and sets the casino tab type. The other constructors copy
 * settings from a model or take them as raw values. Copy operations delegate to the base class
 * first, and copyWithoutSettings then overwrites the bets. isValid reports an inverted bet range
 * before running the base validation.
 */
package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import org.apache.log4j.Logger;

public class LobbyTwinsOrigModel extends LobbyTableModel
{
  static Logger _cat = Logger.getLogger(LobbyTwinsOrigModel.class.getName());
  
  /**
   * An empty string until set, so getCasinoType returns "" rather than null by default.
   */
  protected String casinoType = "";
 
  public LobbyTwinsOrigModel()
  {
    gameType = new GameType( 1);
   
      }

  
  public LobbyTwinsOrigModel(GameEvent ge)
  {
    super(ge);
    name = "TwinsOrig";
    // If either limit is missing a numeric value, parseDouble throws and the model is not created.
    minBet = Double.parseDouble(ge.get("min-bet"));
    maxBet = Double.parseDouble(ge.get("max-bet"));
   
    // The event's "type" value is stored unchanged.
    casinoType = ge.get( "type" );
    
    setCasinoTabType( 6 );
    
    
  }


  public LobbyTwinsOrigModel(LobbyTableModel model, double lowBet,
          double highBet, double smallBlind, double bigBlind)
  {
    // Every setting except the bets is read from the model. The bets come from the arguments.
    super(model.getId(), model.getName(), model.getGameType().intVal(),
            model.isRealMoneyTable(), model.getPlayerCapacity(),model.getRakeRate(),
            model.getShortMaxRake(), model.getLongMaxRake(),
            model.getGameLimitType(),
            model.getMinBuyIn(),
            model.getMaxBuyIn(),
            model.getFee(),
            model.getDistrId() );
   minBet = lowBet;
   maxBet = highBet;
    
    
  }

  public LobbyTwinsOrigModel(int id, String name, int gameType,
          boolean playRealMoney, int numPlayers, double rakeRate,
          double shortMaxRake, double longMaxRake, int potLimit,
          double lowBet, double highBet, double smallBlind, double bigBlind,
          double minBuyIn, double maxBuyIn, double fee, Integer distrId)
  {
    super(
        id,
        name,
        gameType,
        playRealMoney,
        numPlayers,
        rakeRate,
        shortMaxRake,
        longMaxRake,
        potLimit,
        minBuyIn,
        maxBuyIn,
        fee,
        distrId);

    // Assigned after the base constructor, so these values win over any it set.
    minBet = lowBet;
    maxBet = highBet;
    
  }


  public LobbyTwinsOrigModel(LobbyTwinsOrigModel model)
  {
    copy(model);
  }

  public void copyWithoutSettings(LobbyTableModel model)
  {
    super.copyWithoutSettings(model);
    // Requires a LobbyTwinsOrigModel source, or the cast throws ClassCastException. The bets are
    // taken after the base copy.
    LobbyTwinsOrigModel table = (LobbyTwinsOrigModel)model;
    minBet = table.minBet;
    maxBet = table.maxBet;
  }

  public void copy(LobbyTableModel model)
  {
    // Only the base class copy runs, so fields it does not handle keep their current values.
    super.copy(model);
  }

  /**
   * The low and high bet accessors read and write the inherited minBet and maxBet directly. They
   * are final and cannot be overridden.
   */
  public final double getLowBet()
  {
    return minBet;
  }

  public final void setLowBet(double newValue)
  {
    minBet = newValue;
  }

  public final double getHighBet()
  {
    return maxBet;
  }

  public final void setHighBet(double newValue)
  {
    maxBet = newValue;
  }

  public boolean equalsByFields(Object obj)
  {
    boolean result = false;
    // Returns false for null and for other classes. Matching needs base equality plus exact == on
    // both bets.
    if(obj instanceof LobbyTwinsOrigModel)
    {
      LobbyTwinsOrigModel table = (LobbyTwinsOrigModel)obj;

      result = (super.equalsByFields(table)
                && minBet == table.minBet
                && maxBet == table.maxBet);
    }
    return result;
  }

  public int isValid()
  {
    int errorCode = 0;
    // For example, bets 8 and 4 give 1001. Bets 4 and 8 defer to super.isValid().
    if(minBet > maxBet)
    {
      // low bet is greater than high bet
      errorCode = 1001;
    }
    if(errorCode != 0)
    {
      return errorCode;
    }
    else
    {
      return super.isValid();
    }
  }

  public String getCasinoType() {
  	return casinoType;
  }
  
  public void setCasinoType(String casinoType) {
  	this.casinoType = casinoType;
  }

}
