/*
 * Lobby model for a video poker table, built on LobbyTableModel with a bet range kept in the
 * inherited minBet and maxBet fields and a casinoType string. The GameEvent constructor parses the
 * bet limits, fixes the name, sets the casino tab type and stores the event's type. Other
 * constructors take table settings from another model or from explicit values. In both copy
 * operations the base class copies first and the subclass adjusts the bets afterwards. isValid
 * rejects a low bet above the high bet before asking the base class.
 */
package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import org.apache.log4j.Logger;

public class LobbyTenJacksNBetterModel extends LobbyTableModel
{
  static Logger _cat = Logger.getLogger(LobbyTenJacksNBetterModel.class.getName());
  
  /**
   * Begins empty, so callers see "" instead of null before a type is set.
   */
  protected String casinoType = "";
 
  public LobbyTenJacksNBetterModel()
  {
    // Runs the implicit base constructor first, then sets the game type. The bets are left at
    // their inherited defaults.
    gameType = new GameType( 1);
  }

  
  /**
   * The name is set to the constant "VideoPoker10Hands" rather than read from the event.
   */
  public LobbyTenJacksNBetterModel(GameEvent ge)
  {
    super(ge);
    name = "VideoPoker10Hands";
    // A non-numeric bet string raises NumberFormatException from parseDouble, so the remaining
    // setup lines never run.
    minBet = Double.parseDouble(ge.get("min-bet"));
    maxBet = Double.parseDouble(ge.get("max-bet"));
    
    // The casino tab type is set before casinoType is read from the event.
    setCasinoTabType( 6 );
    
    casinoType = ge.get( "type" );
  }


  public LobbyTenJacksNBetterModel(LobbyTableModel model, double lowBet,
          double highBet, double smallBlind, double bigBlind)
  {
    // Table settings come from the model's getters. The bets come from lowBet and highBet instead.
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

  public LobbyTenJacksNBetterModel(int id, String name, int gameType,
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

    // These assignments follow the base constructor, so they override any bet values it set.
    minBet = lowBet;
    maxBet = highBet;
    
  }


  public LobbyTenJacksNBetterModel(LobbyTenJacksNBetterModel model)
  {
    copy(model);
  }

  public void copyWithoutSettings(LobbyTableModel model)
  {
    // The base copy runs first. The cast then requires a LobbyTenJacksNBetterModel source, or
    // ClassCastException is thrown.
    super.copyWithoutSettings(model);
    LobbyTenJacksNBetterModel table = (LobbyTenJacksNBetterModel)model;
    minBet = table.minBet;
    maxBet = table.maxBet;
  }

  public void copy(LobbyTableModel model)
  {
    // Defers entirely to the base class. The copy constructor relies on this for every field.
    super.copy(model);
  }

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
    // Accepts this class or a subclass and returns false for null. The bets are compared with
    // exact double equality.
    if(obj instanceof LobbyTenJacksNBetterModel)
    {
      LobbyTenJacksNBetterModel table = (LobbyTenJacksNBetterModel)obj;

      result = (super.equalsByFields(table)
                && minBet == table.minBet
                && maxBet == table.maxBet);
    }
    return result;
  }

  public int isValid()
  {
    int errorCode = 0;
    // Example: minBet 3 and maxBet 1 returns 1001. Only when the low bet does not exceed the high
    // bet does super.isValid() decide.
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
