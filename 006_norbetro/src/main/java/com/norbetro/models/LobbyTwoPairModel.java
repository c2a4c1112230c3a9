/*
 * Defines the lobby model for a casino table on top of LobbyTableModel, adding a bet range held in
 * the inherited minBet and maxBet fields and a casinoType string. The GameEvent constructor reads
 * the limits and type from the event, sets a fixed name and sets the casino tab type. Other
 * constructors take settings from an existing model or from raw values. Copying runs through the
 * base class before copyWithoutSettings applies the bets. isValid catches a low bet above the high
 * bet before running the inherited checks.
 */
package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import org.apache.log4j.Logger;

public class LobbyTwoPairModel extends LobbyTableModel
{
  static Logger _cat = Logger.getLogger(LobbyTwoPairModel.class.getName());
  
  /**
   * Defaults to "" so a model never reports a null type before one is set.
   */
  protected String casinoType = "";
 
  public LobbyTwoPairModel()
  {
    gameType = new GameType( 1);
    
      }

  
  public LobbyTwoPairModel(GameEvent ge)
  {
    super(ge);
    name = "TwoPairs";
    // parseDouble throws NumberFormatException on non-numeric limits, which aborts construction.
    minBet = Double.parseDouble(ge.get("min-bet"));
    maxBet = Double.parseDouble(ge.get("max-bet"));
    
    // Stored as given, after both bets have parsed successfully.
    casinoType = ge.get( "type" );
    
    setCasinoTabType( 6 );
    
  }


  public LobbyTwoPairModel(LobbyTableModel model, double lowBet,
          double highBet, double smallBlind, double bigBlind)
  {
    // Copies settings through the source model's getters. The bet range comes from lowBet and
    // highBet instead.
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

  public LobbyTwoPairModel(int id, String name, int gameType,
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

    minBet = lowBet;
    maxBet = highBet;
  
  
  }


  public LobbyTwoPairModel(LobbyTwoPairModel model)
  {
    // Relies only on copy, which defers to the base class, for every field.
    copy(model);
  }

  public void copyWithoutSettings(LobbyTableModel model)
  {
    super.copyWithoutSettings(model);
    // The base copy runs first, then the cast. A source that is not a LobbyTwoPairModel throws
    // ClassCastException.
    LobbyTwoPairModel table = (LobbyTwoPairModel)model;
    minBet = table.minBet;
    maxBet = table.maxBet;
  }

  public void copy(LobbyTableModel model)
  {
    // Calls only the base copy and adds nothing of its own.
    super.copy(model);
  }

  public final double getLowBet()
  {
    return minBet;
  }

  /**
   * Writes go straight to the inherited field, with no check against maxBet until isValid runs.
   */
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
    // Gives false for null or another class. The bets must be exactly equal as doubles.
    if(obj instanceof LobbyTwoPairModel)
    {
      LobbyTwoPairModel table = (LobbyTwoPairModel)obj;

      result = (super.equalsByFields(table)
                && minBet == table.minBet
                && maxBet == table.maxBet);
    }
    return result;
  }

  public int isValid()
  {
    int errorCode = 0;
    // With minBet 6 and maxBet 3, the method returns 1001 and skips the base checks. Ordered bets
    // return super.isValid().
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
