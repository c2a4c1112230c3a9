/*
 * Holds the lobby description of a slots table, extending LobbyTableModel with a bet range in the
 * inherited minBet and maxBet fields and a casinoType string. The GameEvent constructor reads the
 * bet limits and type, then fixes the name, casino tab type and sort order. Table settings can
 * also come from another model or from raw values. Copies go through the base class first. The
 * copy constructor also carries casinoType over, and copyWithoutSettings carries over the bets.
 * isValid checks the bet order before it applies the base validation.
 */
package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import org.apache.log4j.Logger;

public class LobbyTreasureSlotsModel extends LobbyTableModel
{
  static Logger _cat = Logger.getLogger(LobbyTreasureSlotsModel.class.getName());
  
  /**
   * Starts as "" so that reading the type before it is set gives an empty string, not null.
   */
  protected String casinoType = "";
 
  public LobbyTreasureSlotsModel()
  {
    // Only the game type is set. casinoType keeps its empty default.
    gameType = new GameType( 1);
      }

  
  public LobbyTreasureSlotsModel(GameEvent ge)
  {
    super(ge);
    name = "TreasureIslandSlots";
    // parseDouble throws NumberFormatException on a non-numeric limit, which aborts construction
    // before the type and sort order are applied.
    minBet = Double.parseDouble(ge.get("min-bet"));
    maxBet = Double.parseDouble(ge.get("max-bet"));
  
    casinoType = ge.get( "type" );
    
    setCasinoTabType( 5 );
    
    // Set last, after the casino tab type, so every other field is already filled when it runs.
    setSortOrder( 19 );
  }


  public LobbyTreasureSlotsModel(LobbyTableModel model, double lowBet,
          double highBet, double smallBlind, double bigBlind)
  {
    // The source model supplies everything except the bet range, which the arguments supply.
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

  public LobbyTreasureSlotsModel(int id, String name, int gameType,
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


  /**
   * This constructor relies on the base copy for every field but casinoType.
   */
  public LobbyTreasureSlotsModel(LobbyTreasureSlotsModel model)
  {
    copy(model);
    casinoType = model.casinoType;
  }

  public void copyWithoutSettings(LobbyTableModel model)
  {
    super.copyWithoutSettings(model);
    // A source of a different LobbyTableModel subtype fails this cast with ClassCastException.
    // Bets are copied only after the base fields.
    LobbyTreasureSlotsModel table = (LobbyTreasureSlotsModel)model;
    minBet = table.minBet;
    maxBet = table.maxBet;
  }

  public void copy(LobbyTableModel model)
  {
    // The override only calls the base copy, which is why the copy constructor sets casinoType
    // itself.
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
    // false for null or unrelated classes. Otherwise base equality must hold and both bets must be
    // exactly equal under ==.
    if(obj instanceof LobbyTreasureSlotsModel)
    {
      LobbyTreasureSlotsModel table = (LobbyTreasureSlotsModel)obj;

      result = (super.equalsByFields(table)
                && minBet == table.minBet
                && maxBet == table.maxBet);
    }
    return result;
  }

  public int isValid()
  {
    int errorCode = 0;
    // With minBet 20 and maxBet 10 the method returns 1001 straight away. Valid orderings return
    // whatever super.isValid() reports.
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
