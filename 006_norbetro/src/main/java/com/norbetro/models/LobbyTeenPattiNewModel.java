/*
 * Represents a card table in the casino lobby on top of LobbyTableModel, storing a bet range in
 * the inherited minBet and maxBet fields and an extra casinoType string. A GameEvent constructor
 * reads the bets and type from the event, fixes the name and sets the casino tab type. Other
 * constructors copy settings from a model or from raw values. Copying goes through the base class
 * before the bet fields are overwritten. isValid rejects a low bet above the high bet before
 * running the inherited checks.
 */
package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import org.apache.log4j.Logger;

public class LobbyTeenPattiNewModel extends LobbyTableModel
{
  static Logger _cat = Logger.getLogger(LobbyQueenModel.class.getName());
  
  /**
   * Defaults to "" rather than null until an event or setCasinoType supplies a value.
   */
  protected String casinoType = "";
 
  public LobbyTeenPattiNewModel()
  {
    // Sets only the game type. Every other field keeps its default or the base class value.
    gameType = new GameType( 1);
    
      }

  
  public LobbyTeenPattiNewModel(GameEvent ge)
  {
    super(ge);
    name = "TeenPattiServer";
    // Each bet string must parse as a double, or NumberFormatException stops construction.
    minBet = Double.parseDouble(ge.get("min-bet"));
    maxBet = Double.parseDouble(ge.get("max-bet"));
    
    // Holds the raw "type" attribute as given. No check is made on its value.
    casinoType = ge.get( "type" );
    
    setCasinoTabType( 6 );
    
  }


  public LobbyTeenPattiNewModel(LobbyTableModel model, double lowBet,
          double highBet, double smallBlind, double bigBlind)
  {
    // Copies settings through the model's getters, then replaces the bet range with the two bet
    // arguments.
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

  public LobbyTeenPattiNewModel(int id, String name, int gameType,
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


  public LobbyTeenPattiNewModel(LobbyTeenPattiNewModel model)
  {
    copy(model);
  }

  public void copyWithoutSettings(LobbyTableModel model)
  {
    // Copies the base fields first, then casts and takes the source's bet values. A source of any
    // other class throws ClassCastException.
    super.copyWithoutSettings(model);
    LobbyTeenPattiNewModel table = (LobbyTeenPattiNewModel)model;
    minBet = table.minBet;
    maxBet = table.maxBet;
  }

  public void copy(LobbyTableModel model)
  {
    // Adds nothing to the base copy, so the copy constructor gets only what super.copy transfers.
    super.copy(model);
  }

  /**
   * Reads and writes go straight to the inherited minBet and maxBet. The methods are final, so
   * subclasses cannot change this mapping.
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
    // A null obj or one of another class gives false without calling the base comparison.
    if(obj instanceof LobbyTeenPattiNewModel)
    {
      LobbyTeenPattiNewModel table = (LobbyTeenPattiNewModel)obj;

      result = (super.equalsByFields(table)
                && minBet == table.minBet
                && maxBet == table.maxBet);
    }
    return result;
  }

  public int isValid()
  {
    int errorCode = 0;
    // For example, bets 100 and 50 give 1001 and skip the base checks. Bets 50 and 100 fall
    // through to super.isValid().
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
