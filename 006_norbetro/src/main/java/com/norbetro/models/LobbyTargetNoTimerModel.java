/*
 * Models one casino lobby table as a LobbyTableModel subtype, adding a bet range kept in the
 * inherited minBet and maxBet fields and a casinoType string. A model can be built from a
 * GameEvent, from another table model plus explicit bets, from raw field values, or by copying an
 * instance of the same class. Both copy paths run the base class copy first. The bet fields are
 * applied after that step. isValid checks the bet order here before it hands over to the base
 * checks.
 */
package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import org.apache.log4j.Logger;

public class LobbyTargetNoTimerModel extends LobbyTableModel
{
  static Logger _cat = Logger.getLogger(LobbyTargetNoTimerModel.class.getName());
  
  /**
   * Starts as an empty string, so models built without an event return "" rather than null from
   * getCasinoType.
   */
  protected String casinoType = "";
 
  public LobbyTargetNoTimerModel()
  {
    gameType = new GameType( 1);
    
      }

  
  public LobbyTargetNoTimerModel(GameEvent ge)
  {
    super(ge);
    // Overwrites whatever name the base constructor left with a fixed constant.
    name = "TargetNoTimer";
    // Double.parseDouble throws NumberFormatException for a non-numeric "min-bet" or "max-bet"
    // value, and then no model is built.
    minBet =Double.parseDouble(ge.get("min-bet"));
    maxBet = Double.parseDouble(ge.get("max-bet"));
    casinoType = ge.get( "type" );
    
    setCasinoTabType( 1 );
   
    
  }


  public LobbyTargetNoTimerModel(LobbyTableModel model, double lowBet,
          double highBet, double smallBlind, double bigBlind)
  {
    // Table settings are read through the given model's getters. The bet range comes from the
    // arguments, not from that model.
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

  public LobbyTargetNoTimerModel(int id, String name, int gameType,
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
   * copy() runs here, then the casino type is taken over. copy defers to the base copy, so
   * minBet and maxBet are set only as far as the base class copies them.
   */
  public LobbyTargetNoTimerModel(LobbyTargetNoTimerModel model)
  {
    copy(model);
    casinoType = model.casinoType;
  }

  public void copyWithoutSettings(LobbyTableModel model)
  {
    // The base fields are copied first, so the bet values assigned next are the source's, whatever
    // the base method set.
    super.copyWithoutSettings(model);
    // The cast throws ClassCastException unless model is a LobbyTargetNoTimerModel.
    LobbyTargetNoTimerModel table = (LobbyTargetNoTimerModel)model;
    minBet = table.minBet;
    maxBet = table.maxBet;
  }

  public void copy(LobbyTableModel model)
  {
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
    if(obj instanceof LobbyTargetNoTimerModel)
    {
      LobbyTargetNoTimerModel table = (LobbyTargetNoTimerModel)obj;

      // The doubles are compared with ==, so 0.0 matches -0.0 and NaN never matches. A null obj
      // fails the instanceof test and gives false.
      result = (super.equalsByFields(table)
                && minBet == table.minBet
                && maxBet == table.maxBet);
    }
    return result;
  }

  public int isValid()
  {
    int errorCode = 0;
    // With minBet 10 and maxBet 5 this returns 1001 and the base checks never run. Equal bets,
    // such as 5 and 5, go on to super.isValid().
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
