/*
 * Describes a slots table for the casino lobby, extending LobbyTableModel with a bet range held in
 * the inherited minBet and maxBet fields plus a casinoType string. Built from a GameEvent, it also
 * fixes its name, casino tab type and sort order. Other constructors take settings from an
 * existing model or from raw values. Copying runs the base class first, and copyWithoutSettings
 * then lays the bet fields over the result. Validation rejects an inverted bet range before it
 * consults the base class.
 */
package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import org.apache.log4j.Logger;

public class LobbyTarzanSlotsModel extends LobbyTableModel
{
  static Logger _cat = Logger.getLogger(LobbyTarzanSlotsModel.class.getName());
  
  /**
   * Initialised to "" so that getCasinoType never returns null for models made by the no-argument
   * or copy constructors.
   */
  protected String casinoType = "";
 
  public LobbyTarzanSlotsModel()
  {
    // Only gameType is set here, after the implicit base constructor. The bets keep whatever the
    // base class gives them.
    gameType = new GameType( 1);
    
      }

  
  public LobbyTarzanSlotsModel(GameEvent ge)
  {
    super(ge);
    name = "Tarzan";
    // A missing or non-numeric bet value makes parseDouble throw, and the constructor fails.
    minBet = Double.parseDouble(ge.get("min-bet"));
    maxBet = Double.parseDouble(ge.get("max-bet"));
  
    
    // The tab and sort-order constants are applied after the bets are parsed, so a parse failure
    // leaves none of them set.
    setCasinoTabType( 5 );
    
    casinoType = ge.get( "type" );
    
    setSortOrder( 28 );
  }


  public LobbyTarzanSlotsModel(LobbyTableModel model, double lowBet,
          double highBet, double smallBlind, double bigBlind)
  {
    // The bet range is taken from lowBet and highBet rather than from the source model's getters.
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

  public LobbyTarzanSlotsModel(int id, String name, int gameType,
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


  public LobbyTarzanSlotsModel(LobbyTarzanSlotsModel model)
  {
    copy(model);
  }

  public void copyWithoutSettings(LobbyTableModel model)
  {
    super.copyWithoutSettings(model);
    // Throws ClassCastException when model is some other LobbyTableModel subtype. The bet fields
    // are overwritten only after the base copy finishes.
    LobbyTarzanSlotsModel table = (LobbyTarzanSlotsModel)model;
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
    // instanceof also accepts subclasses and rejects null. Bets must match exactly under double
    // ==, so NaN never equals itself.
    if(obj instanceof LobbyTarzanSlotsModel)
    {
      LobbyTarzanSlotsModel table = (LobbyTarzanSlotsModel)obj;

      result = (super.equalsByFields(table)
                && minBet == table.minBet
                && maxBet == table.maxBet);
    }
    return result;
  }

  public int isValid()
  {
    int errorCode = 0;
    // For example, minBet 2.5 and maxBet 1.0 returns 1001 at once. When minBet is not greater than
    // maxBet, the result comes from super.isValid().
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
