package com.norbetro.models;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;

import org.apache.log4j.Logger;

/**
 * Lobby entry for one SlotsCityGold table: base table settings plus its own bet range and casino
 * type.
 */
public class LobbySlotsCityGoldModel extends LobbyTableModel
{

	static Logger _cat = Logger.getLogger(LobbySlotsCityGoldModel.class.getName());

	/**
	 * Constructor
	 */
	public LobbySlotsCityGoldModel()
	{
		super();
		this.gameType = new GameType(1);
	}

	public LobbySlotsCityGoldModel(GameEvent ge)
	{
		super(ge);
		this.name = "SlotsCityGold";
		// Double.parseDouble throws NullPointerException if the event has no "min-bet" and
		// NumberFormatException if the text is not a number, so the model is never built.
		minBet = Double.parseDouble(ge.get("min-bet"));
		maxBet = Double.parseDouble(ge.get("max-bet"));
		// Taken from the event as given; if the event has no "type" this may replace the ""
		// default.
		this.casinoType = ge.get("type");
		this.setCasinoTabType(2);
		// The outcome of the two calls depends on how setCasinoTabType combines values; change
		// them together.
		this.setCasinoTabType(16);
	}

	/**
	 * The small and big blind arguments are accepted but never stored.
	 */
	public LobbySlotsCityGoldModel(LobbyTableModel _super, double _minBet, double _maxBet, double _smallBlind, double _bigBlind)
	{
		super(
			_super.getId(),
			_super.getName(),
			_super.getGameType().intVal(),
			_super.isRealMoneyTable(),
			_super.getPlayerCapacity(),
			_super.getRakeRate(),
			_super.getShortMaxRake(),
			_super.getLongMaxRake(),
			_super.getGameLimitType(),
			_super.getMinBuyIn(),
			_super.getMaxBuyIn(),
			_super.getFee(),
			_super.getDistrId()
		);
                minBet = _minBet;
                maxBet = _maxBet;
	}
	/**
	 * Constructor
	 *
	 * @param t_id int
	 * @param t_name String
	 * @param t_gametype int
	 * @param t_realMoney boolean
	 * @param t_playerCapacity int
	 * @param t_rakeRate double
	 * @param t_shortMaxRake double
	 * @param t_longMaxRake double
	 * @param t_potLimit int
	 * @param t_lowBet double
	 * @param t_highBet double
	 */
	public LobbySlotsCityGoldModel(
		int		t_id
		, String	t_name
		, int		t_gametype
		, boolean	t_realMoney
		, int		t_playerCapacity
		, double	t_rakeRate
		, double	t_shortMaxRake
		, double	t_longMaxRake
		, int		t_potLimit
		, double	t_lowBet
		, double	t_highBet
		, double	t_smallBlind 
		, double	t_bigBlind 
		, double	t_minBuyIn
		, double	t_maxBuyIn
		, double	t_fee
		, Integer	t_distrId
	)
	{
		// Blinds are not passed on, and t_potLimit goes into the slot the other constructor fills
		// from getGameLimitType().
		super(
			t_id
			, t_name
			, t_gametype
			, t_realMoney
			, t_playerCapacity
			, t_rakeRate
			, t_shortMaxRake
			, t_longMaxRake
			, t_potLimit
			, t_minBuyIn
			, t_maxBuyIn
			, t_fee
			, t_distrId
		);
		minBet = t_lowBet;
		maxBet = t_highBet;
	}

	/**
	 * Constructor
	 * @param src LobbySlotsCityGoldModel
	 */
	public LobbySlotsCityGoldModel(LobbySlotsCityGoldModel src) {
		super();
		// Calls copy, not copyWithoutSettings, so minBet and maxBet reach this object only if
		// super.copy carries them.
		copy(src);
	}

	/**
	 * Copies a model for this object.
	 *
	 * @param m LobbyTableModel
	 */
	@Override
	public void copyWithoutSettings(LobbyTableModel m) {
		super.copyWithoutSettings(m);
		// Throws ClassCastException when given any other LobbyTableModel subtype.
		LobbySlotsCityGoldModel src = (LobbySlotsCityGoldModel)m;
		minBet = src.minBet;
		maxBet = src.maxBet;
	}

	/**
	 * Copies a model for this object.
	 *
	 * @param src LobbyTableModel
	 */
	@Override
	public void copy(LobbyTableModel src) {
		super.copy(src);
		if (src instanceof LobbySlotsCityGoldModel) {
			casinoType = ((LobbySlotsCityGoldModel) src).casinoType;
		}
	}

	/**
	 * Returns the low bet.
	 *
	 * @return double
	 */
	public final double getLowBet() {
		return minBet;
	}

	/**
	 * Sets the low bet.
	 *
	 * @param x double
	 */
	public final void setLowBet(double x) {
		minBet = x;
	}

	/**
	 * Returns the high bet.
	 *
	 * @return double
	 */
	public final double getHighBet() {
		return maxBet;
	}

	/**
	 * Sets the high bet.
	 * @param x double
	 */
	public final void setHighBet(double x) {
		maxBet = x;
	}

	/**
	 * Compares two model objects.
	 * @param obj Object
	 * @return boolean
	 */
	@Override
	public boolean equalsByFields(Object obj) {
		// Anything of another class, null included, compares unequal.
		if(obj instanceof LobbySlotsCityGoldModel)  {
			LobbySlotsCityGoldModel _test = (LobbySlotsCityGoldModel)obj;
			if(super.equalsByFields(_test)
				&& minBet == _test.minBet
				&& maxBet == _test.maxBet  ) {
				return true;
			} else {
				return false;
			}
		} else
			return false;
	}           

	/**
	 * Verifies whether the model is in a valid state.
	 *
	 * @return int
	 */
	@Override
	public int isValid() {
		// Bet range is checked before the base checks; min equal to max passes. Example: min 5,
		// max 2 gives 1001.
		if(minBet > maxBet) {
			return(1001);
		} else {
			return(super.isValid());
		}
	}

	protected String casinoType = "";
        
        /**
	 * Gets the casinoType for this LobbySlotsCityGoldModel.
	 * 
	 */
	public String getCasinoType() {
		return casinoType;
	}


	/**
	 * Sets the casinoType for this LobbySlotsCityGoldModel.
	 * 
	 */
	public void setCasinoType(String casinoType) {
		this.casinoType = casinoType;
	}
        
        
}
