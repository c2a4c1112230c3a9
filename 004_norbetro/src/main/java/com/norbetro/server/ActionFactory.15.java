/*
 * Turns incoming GameEvent messages for two variants of an Oklahoma gin table into result actions
 * queued with addAction. Each process method first handles an event with no "grid" key by calling
 * init, then queuing a StageAction and every object from getKenoCasinoModel. It then records the
 * game run id, the seat list and the chip balance in the public fields. Table-list and kick-out
 * events stop early with a small result action, and only event code 7 goes on to read the full set
 * of game keys into one large result action. Every path that queues a result then asks getNextMove
 * for a BetRequestAction and, if one comes back, queues it followed by UPDATE and DELAY in that
 * order.
 */
package com.norbetro.server;

import com.alredor.common.message.GameEvent;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.RummyOklahomaGin2ResultAction;
import com.norbetro.actions.RummyOklahomaGinResultAction;
import com.norbetro.actions.StageAction;

import org.apache.log4j.Logger;

/**
 * Keeps the player's seat state in public fields that each processed event overwrites. Nothing
 * here resets them between events, so a field not touched by one event keeps its value from an
 * earlier one.
 */
public class ActionFactory
{	
	/**
	 * Grid and model updates are logged here at debug level, while table lists and player details
	 * go to System.out.
	 */
	static Logger _cat = Logger.getLogger(ActionFactory.class.getName());
	
	/**
	 * Re-fetched from ServerProxy.getInstance() on every non-null event and null until the first
	 * one.
	 */
	public ServerProxy _player;
	/**
	 * Seat data taken from ge.getKenoPlayer(); replaced on every non-null event.
	 */
	public String[] _client;
	/**
	 * Both variants store 16 here, so this field does not tell the two apart.
	 */
	public int _gameId;
	/**
	 * Every event overwrites this with ge.getGameRunId() before building any result. The -99 start
	 * value only appears in the debug line logged at the start of the very first call.
	 */
	public int _grid = -99;
	/**
	 * Set to true on every non-null event; no code here sets it back to false.
	 */
	public boolean _joined;
	/**
	 * Balance passed into the result actions. Each event starts it from ServerProxy._real_chips,
	 * and the event's own data may then override it.
	 */
	public double _chips;

	/**
	 * *******************************************************************************************
	 * ********************************* Rummy Oklahoma Gin ****************************************
	 * *******************************************************************************************
	 *         ( 16 ) 
	 */
    /**
     * Voraciously processes the GameEvent.  Doesn't modify the state of ServerProxy at all
     * but nor should it!
     */	
	public void processRummyOklahomaGinGameEvent(GameEvent ge, int event)
	{
		boolean lm_shown = false;

		// A null event returns before any field is written, so all fields keep the values from the
		// previous event.
		if (ge == null)
			return;

		_gameId=16;

		_player = ServerProxy.getInstance();
		_cat.debug("Grid = " + _grid);
		// A missing "grid" key marks an initial snapshot. init runs first, then StageAction(1) is
		// queued ahead of the model objects. getKenoCasinoModel must not return null, because
		// pm.length would then throw.
		if (ge.get("grid") == null)
		{
			init(ge);

			Object[] pm = getKenoCasinoModel(ge);

			StageAction sa = new StageAction(1);
			addAction(sa);

			for (int i = 0; i < pm.length; i++)
			{
				addAction(pm[i]);
				_cat.debug("UPDATING POKER MODEL " + pm[i]);
			}
		}
		else
		{
			_grid = ge.getGameRunId();
		}
		// This assignment always runs, so _grid holds this event's run id whichever branch ran
		// above.
		_grid = ge.getGameRunId();
		String[] cpd = ge.getKenoPlayer();

		_joined = true;

		// Fallback balance, used when "player-details" is absent or lists no entry matching
		// ServerProxy._name.
		_chips = ServerProxy._real_chips;

		// entries are separated by '`', each entry is name|chips
		if(ge.get("player-details") != null)
		{
			// Example: with "p1|120.5`p2|80" and ServerProxy._name equal to "p2", _chips becomes
			// 80.0. If the name appears twice, the last match wins. The match is exact and
			// case-sensitive, and a matching entry without a '|' would throw on toks2[1].
			String[] toks = ge.get("player-details").split("\\`");
			for (int i=0;i<toks.length;i++)
			{
				String[] toks2 = toks[i].split("\\|");
				if(toks2[0].compareTo(ServerProxy._name) == 0)
				{
					_chips = Double.parseDouble(toks2[1]);
				}
			}
		}

		_client = cpd;

		//RummyOklaGinTables
		String gameDetails = ge.get("RummyOklaGinTables");

		// A table-list event is handled before the event code is checked, so it produces a result
		// for any event value and then stops.
		if(gameDetails != null)
		{
			System.out.println("tables = "+gameDetails);

			RummyOklahomaGinResultAction rra = new RummyOklahomaGinResultAction(1009,gameDetails);     
			addAction(rra);

			BetRequestAction bra = getNextMove(ge);			
			if ( bra != null ) { addAction( bra ); addAction( UPDATE() ); addAction( DELAY() );}
			return;
		}

	    // KickedOut must be an integer or parseInt throws. KickReason is passed through unchanged
	    // and may be null.
	    String kickedout = ge.get("KickedOut");
		if(kickedout != null)
		{
			System.out.println("kicked out "+kickedout);

			RummyOklahomaGinResultAction kra = new RummyOklahomaGinResultAction(1009,
					Integer.parseInt(kickedout),
					ge.get("KickReason"));     

			addAction(kra);

			BetRequestAction bra = getNextMove(ge);			
			if ( bra != null ) { addAction( bra ); addAction( UPDATE() ); addAction( DELAY() );}
			return;
		}

		// Only event 7 carries a full game-state update. Other codes stop here after the fields
		// above have been refreshed, with no result queued.
		if (event != 7)
			return;	

		// Numeric keys default to -1 when absent. A present but non-numeric value throws
		// NumberFormatException, which ends the method with no result queued.
		int id = -1;
		if(ge.get("id") != null) id = Integer.parseInt(ge.get("id"));

		int type = -1;
		if(ge.get("type") != null) type = Integer.parseInt(ge.get("type"));

		int msgId = -1;
		if(ge.get("msgId") != null) msgId = Integer.parseInt(ge.get("msgId"));

		int playerPos = -1;
		if(ge.get("PlayerPos") != null) playerPos = Integer.parseInt(ge.get("PlayerPos"));

		int gid = -1;
		if(ge.get("gid") != null) gid = Integer.parseInt(ge.get("gid"));

		int rummygrid = -1;
		if(ge.get("rummygrid") != null) rummygrid = Integer.parseInt(ge.get("rummygrid"));

		int tid = -1;
		if(ge.get("TID") != null) tid = Integer.parseInt(ge.get("TID"));

		String rummyJoker = ge.get("RummyJoker");

		String discardCard = ge.get("DiscardCard");

		String meldCards = ge.get("Melds");

		String jusedas = ge.get("JUsedAs");

		String cards = ge.get("Cards");

		// Winner-related strings default to "" rather than null, so the result action always
		// receives non-null values for them.
		String winnerCards = "";
		
		String WinnerCardsString = "";

		String rummyServer = ge.get("RummyOklaGinServer");

		String newCardAdded = ge.get("NewCardAdded");

		String dealingOrder = ge.get("DealingOrder");

		String fixDealerCards = ge.get("FixDealerCards");
		
		String details = ge.get("PlayerDetails");
		
		System.out.println("Rummy Game details : "+details);
		
		// first token is the player count, followed by one token per player
		int nCount = 0;
		String playerDetails[] = null;
		if(details != null)
		{
			// The string is split on the apostrophe. Example: "2'a'b'c" gives nCount 2 and
			// playerDetails ["a","b"], and the extra token is ignored.
			String [] strPlayers = details.split("\\'");
			nCount=Integer.parseInt(strPlayers[0]);
			
			if (nCount>0)
			{
				// The count is clamped to the tokens actually present. For example, "3'a" gives
				// min(3,1) = 1 and playerDetails ["a"]. A count of zero or less leaves
				// playerDetails null, and that count is still passed on as nCount.
				nCount = Math.min(nCount, strPlayers.length - 1);
				playerDetails = new String[nCount];
				for (int i=0;i<nCount;i++)
					playerDetails[i] = strPlayers[i+1];
			}
		}

		int fixDealerProcess = -1;
		if(ge.get("fixDealerProcess") != null) fixDealerProcess = Integer.parseInt(ge.get("FixDealerProcess"));

		int nextMovePos = -1;
		if(ge.get("NextMovePos") != null) nextMovePos = Integer.parseInt(ge.get("NextMovePos"));
		
		int nextMoveID = -1;
		if(ge.get("NextMoveId") != null) nextMoveID = Integer.parseInt(ge.get("NextMoveId"));

		// Round result and winner reach the result action as "" when absent.
		String roundResult = "";
		String roundWinner = "";
		if(ge.get("RoundResult") != null) roundResult = ge.get("RoundResult");
		if(ge.get("RoundWinner") != null) roundWinner = ge.get("RoundWinner");
		
		String penaltyString = "";

		int winner = -1;
		// The winner keys are read only when "Winner" is present and non-empty. Otherwise winner
		// stays -1 and the three winner strings stay "", even if the event carries WinnerCards or
		// Penalty.
		if(ge.get("Winner") != null && !ge.get("Winner").isEmpty())
		{
			if(ge.get("Winner") != null) winner = Integer.parseInt(ge.get("Winner"));
			if(ge.get("WinnerCards") != null) winnerCards = ge.get("WinnerCards");
			if(ge.get("Penalty") != null) penaltyString = ge.get("Penalty");
			if(ge.get("WinnerCardsString") != null) WinnerCardsString = ge.get("WinnerCardsString");
		}

		int lastMove = -1;
		if(ge.get("LastMove") != null) lastMove = Integer.parseInt(ge.get("LastMove"));

		int lastMovePos = -1;
		if(ge.get("LastMovePos") != null) lastMovePos = Integer.parseInt(ge.get("LastMovePos"));

		String lastMvStr = "";
		if(ge.get("LastMoveType") != null) lastMvStr = ge.get("LastMoveType");

		int dealer = -1;
		if(ge.get("Dealer") != null) dealer = Integer.parseInt(ge.get("Dealer"));

		int rummyPlayer = -1;
		if(ge.get("RummyPlayer") != null) rummyPlayer = Integer.parseInt(ge.get("RummyPlayer"));

		boolean gameOn  = false;
		// Boolean.parseBoolean yields true only for "true" in any letter case; any other text
		// leaves gameOn false.
		if(ge.get("GameOn") != null) gameOn = Boolean.parseBoolean(ge.get("GameOn"));
		
		String msgDropStatus = null;
		if(ge.get("MsgDropped") != null) msgDropStatus = ge.get("MsgDropped");
		
		String checkPenal = null;
		if(ge.get("PenalCards") != null)  checkPenal = ge.get("PenalCards");
		
		int winPoints = 0;
		// The value is parsed as a double and then cast, which truncates toward zero: "12.9" gives
		// 12 and "-3.7" gives -3.
		if(ge.get("WinPoints") != null) winPoints = (int)(Double.parseDouble(ge.get("WinPoints")));
		
		String knockingPlyrName = null;
		if(ge.get("KnockingPlyrName") != null) knockingPlyrName = (String)(ge.get("KnockingPlyrName"));
		
		String firstCard = null;
		if(ge.get("FirstCard") != null) firstCard = (String)(ge.get("FirstCard"));
		
		int knockVal = 0;
		if(ge.get("KnockValue") != null) knockVal = Integer.parseInt(ge.get("KnockValue"));
		
		String playerKnocked [] = null;
		if(ge.get("KnockedOnPlayer") != null)  
		{
			// The string is split on '|', so "1|3" gives ["1","3"]. The pieces are passed on as
			// strings.
			playerKnocked = (String[])(ge.get("KnockedOnPlayer").split("\\|"));
			for (int i=0;i<playerKnocked.length;i++)
			{
				
			}
		}
		
		int knockingPlyrId = -1;
		if(ge.get("KnockingPlyrId") != null) knockingPlyrId = (int)(Integer.parseInt(ge.get("KnockingPlyrId")));
		
		int IsGin =0;
		if(ge.get("IsGin") != null) IsGin = (int)(Integer.parseInt(ge.get("IsGin")));
		
		String knockingCardsString = null;
		if(ge.get("KnockingCardsString") != null) knockingCardsString = (String)(ge.get("KnockingCardsString"));
		
		String currentRoundResult = null;
		if(ge.get("CurrentRoundResult") != null) currentRoundResult = (String)(ge.get("CurrentRoundResult"));

		String validDeclarePlayer = null;
		if(ge.get("ValidDecPlyr") != null) validDeclarePlayer = (String)(ge.get("ValidDecPlyr"));
		
		int ValidDecPlyrId = -1;
		if(ge.get("ValidDecPlyrId") != null) ValidDecPlyrId = (int)(Integer.parseInt(ge.get("ValidDecPlyrId")));
		
		String ptsDouble = null;
		if(ge.get("PtsDoubleSpades") != null) ptsDouble = (String)(ge.get("PtsDoubleSpades"));
		
		// The arguments are positional and must match the constructor's order exactly. kickedout
		// is always null at this point, because a non-null value returned earlier. _grid and
		// _chips carry the run id and the balance resolved above.
		RummyOklahomaGinResultAction rra = new RummyOklahomaGinResultAction(1009,gid,_grid,tid,nextMovePos,nextMoveID,lastMove,lastMovePos,nCount,
				playerDetails,
				playerPos,
				rummygrid,winner,dealer,rummyPlayer,lastMvStr,gameOn,
				rummyServer,rummyJoker,discardCard,meldCards,
				jusedas,cards,_chips,winnerCards,penaltyString,roundResult,roundWinner,
				kickedout,newCardAdded,dealingOrder,fixDealerProcess,
				fixDealerCards,msgDropStatus, checkPenal, winPoints, ptsDouble, 
					IsGin,  knockingPlyrName, WinnerCardsString, firstCard, knockVal, playerKnocked, knockingPlyrId,knockingCardsString, 
						currentRoundResult, validDeclarePlayer,ValidDecPlyrId);     

		addAction(rra);

		// The next-move request is queued only after the result, followed by UPDATE and then
		// DELAY.
		BetRequestAction bra = getNextMove(ge);			
		if ( bra != null ) { addAction( bra ); addAction( UPDATE() ); addAction( DELAY() );}
	}

	
	/**
	 * *******************************************************************************************
	 * ********************************* Rummy Oklahoma Gin2 ****************************************
	 * *******************************************************************************************
	 *         ( 16 ) 
	 */
    /**
     * Voraciously processes the GameEvent.  Doesn't modify the state of ServerProxy at all
     * but nor should it!
     */	
	public void processRummyOklahomaGin2GameEvent(GameEvent ge, int event)
	{
		boolean lm_shown = false;

		// A null event is ignored before any state is touched, as in the first variant.
		if (ge == null)
			return;

		_gameId = 16;

		_player = ServerProxy.getInstance();
		_cat.debug("Grid = " + _grid);
		if (ge.get("grid") == null)
		{
			init(ge);

			Object[] pm = getKenoCasinoModel(ge);

			StageAction sa = new StageAction(1);
			addAction(sa);

			for (int i = 0; i < pm.length; i++)
			{
				addAction(pm[i]);
				_cat.debug("UPDATING POKER MODEL " + pm[i]);
			}
		}
		else
		{
			_grid = ge.getGameRunId();
		}
		_grid = ge.getGameRunId();
		String[] cpd = ge.getKenoPlayer();
		_joined = true;

		_chips = ServerProxy._real_chips;

		// This variant takes the balance straight from "PlayerWorth" instead of scanning a name
		// list. The same key is read again later into playerWorth.
		if(ge.get("PlayerWorth")!=null)
	        _chips = Double.parseDouble(ge.get("PlayerWorth"));
		
		_client = cpd;

		//RummyOklaGinTables
		String gameDetails = ge.get("RummyOklaGinTables");
		
		// The table list is wrapped in the Gin2 result action, and the method then stops whatever
		// the event code is.
		if(gameDetails != null)
		{
			System.out.println("okla tables = "+gameDetails);
			RummyOklahomaGin2ResultAction rra = new RummyOklahomaGin2ResultAction(1009,gameDetails);     
			addAction(rra);
			BetRequestAction bra = getNextMove(ge);			
			if ( bra != null ) { addAction( bra ); addAction( UPDATE() ); addAction( DELAY() );}
			return;
		}
		
	    String kickedout = ge.get("KickedOut");
		if(kickedout != null)
		{
			System.out.println("kicked out "+kickedout);

			// Unlike the first variant, the kick-out result here also carries the table id, which
			// is -1 when "TID" is absent.
			int tid = -1;
			if(ge.get("TID") != null) tid = Integer.parseInt(ge.get("TID"));
			RummyOklahomaGin2ResultAction kra = new RummyOklahomaGin2ResultAction(1009,tid,
					Integer.parseInt(kickedout),
					ge.get("KickReason"));     
			
			addAction(kra);

			BetRequestAction bra = getNextMove(ge);			
			if ( bra != null ) { addAction( bra ); addAction( UPDATE() ); addAction( DELAY() );}
			return;
		}

		// Full state parsing below runs only for event code 7.
		if (event != 7)
			return;	

		int id = -1;
		if(ge.get("id") != null) id = Integer.parseInt(ge.get("id"));

		int type = -1;
		if(ge.get("type") != null) type = Integer.parseInt(ge.get("type"));	

		int msgId = -1;
		if(ge.get("msgId") != null) msgId = Integer.parseInt(ge.get("msgId"));		

		int playerPos = -1;
		if(ge.get("PlayerPos") != null) playerPos = Integer.parseInt(ge.get("PlayerPos"));

	    // gid falls back to id, which is itself -1 unless "id" is present. For example, "id" = "5"
	    // with no "gid" gives gid 5.
	    int gid = id;
		if(ge.get("gid") != null) gid = Integer.parseInt(ge.get("gid"));
				
		// _grid was just set from getGameRunId, so the fallback below makes a missing rummygrid
		// equal the run id unless that id is -1.
		int rummygrid = -1;
		if(ge.get("rummygrid") != null) rummygrid = Integer.parseInt(ge.get("rummygrid"));		

	    // fall back to the current game run id
	    if((rummygrid == -1) && (_grid!=-1)) 
	    	rummygrid = _grid;
		
		int tid = -1;
		if(ge.get("TID") != null) tid = Integer.parseInt(ge.get("TID"));

		String rummyJoker = ge.get("RummyJoker");		

		String discardCard = ge.get("DiscardCard");		

		String meldCards = ge.get("Melds");		

		String jusedas = ge.get("JUsedAs");		

		String cards = ge.get("Cards");		

		String winnerCards = "";
		
		String WinnerCardsString = "";

		// The server field is read from "RummyOklaGin2Server", a different key from the one the
		// first variant uses.
		String rummyServer = ge.get("RummyOklaGin2Server");

		String newCardAdded = ge.get("NewCardAdded");		

		String dealingOrder = ge.get("DealingOrder");		

		String fixDealerCards = ge.get("FixDealerCards");		

		String details = ge.get("PlayerDetails");
		
		System.out.println("Rummy Game details : "+details);
		
		// first token is the player count, followed by one token per player
		int nCount = 0;
		String playerDetails[] = null;
		if(details != null)
		{
			// Player details are parsed and clamped the same way as in the first variant: "2'a'b"
			// gives nCount 2 and ["a","b"].
			String [] strPlayers = details.split("\\'");
			nCount=Integer.parseInt(strPlayers[0]);
			
			if (nCount>0)
			{
				nCount = Math.min(nCount, strPlayers.length - 1);
				playerDetails = new String[nCount];
				for (int i=0;i<nCount;i++)
					playerDetails[i] = strPlayers[i+1];
			}
		}
	
		int fixDealerProcess = -1;
		if(ge.get("fixDealerProcess") != null) fixDealerProcess = Integer.parseInt(ge.get("FixDealerProcess"));

		int nextMovePos = -1;
		if(ge.get("NextMovePos") != null) nextMovePos = Integer.parseInt(ge.get("NextMovePos"));
		
		int nextMoveID = -1;
		if(ge.get("NextMoveId") != null) nextMoveID = Integer.parseInt(ge.get("NextMoveId"));
		
		String roundResult = "";
		String roundWinner = "";
		if(ge.get("RoundResult") != null) roundResult = ge.get("RoundResult");
		if(ge.get("RoundWinner") != null) roundWinner = ge.get("RoundWinner");
				
		String penaltyString = "";
		
		int winner = -1;
		// Winner data is read only when "Winner" is non-empty; otherwise winner stays -1 and the
		// winner strings stay "".
		if(ge.get("Winner") != null && !ge.get("Winner").isEmpty())
		{	
			if(ge.get("Winner") != null) winner = Integer.parseInt(ge.get("Winner"));
			if(ge.get("WinnerCards") != null) winnerCards = ge.get("WinnerCards");
			if(ge.get("Penalty") != null) penaltyString = ge.get("Penalty");
			if(ge.get("WinnerCardsString") != null) WinnerCardsString = ge.get("WinnerCardsString");
		}	
	    		
		int lastMove = -1;
		if(ge.get("LastMove") != null) lastMove = Integer.parseInt(ge.get("LastMove"));
		
		int lastMovePos = -1;
		if(ge.get("LastMovePos") != null) lastMovePos = Integer.parseInt(ge.get("LastMovePos"));
		
		String lastMvStr = "";
		if(ge.get("LastMoveType") != null) lastMvStr = ge.get("LastMoveType");
		
		int dealer = -1;
		if(ge.get("Dealer") != null) dealer = Integer.parseInt(ge.get("Dealer"));
		
		int rummyPlayer = -1;
		if(ge.get("RummyPlayer") != null) rummyPlayer = Integer.parseInt(ge.get("RummyPlayer"));
		
		 boolean gameOn  = false;
		if(ge.get("GameOn") != null) gameOn = Boolean.parseBoolean(ge.get("GameOn"));		
			
		String msgDropStatus = null;
		if(ge.get("MsgDropped") != null) msgDropStatus = ge.get("MsgDropped");
			
		String checkPenal = null;
		if(ge.get("PenalCards") != null)  checkPenal = ge.get("PenalCards");
			
		int winPoints = 0;
		// Truncated toward zero, so "7.8" becomes 7.
		if(ge.get("WinPoints") != null) winPoints = (int)(Double.parseDouble(ge.get("WinPoints")));
		
		// Chat flag and text default to 0 and "" when the event carries no chat.
		int chatMsgOn = 0;
		if(ge.get("chatMsgOn") != null) chatMsgOn = Integer.parseInt(ge.get("chatMsgOn"));	
		
		String chatMsg = "";
		if(ge.get("chatMsg") != null)  chatMsg = ge.get("chatMsg");
		
		String knockingPlyrName = null;
		if(ge.get("KnockingPlyrName") != null) knockingPlyrName = (String)(ge.get("KnockingPlyrName"));
		
		String firstCard = null;
		if(ge.get("FirstCard") != null) firstCard = (String)(ge.get("FirstCard"));
		
		int knockVal = 0;
		if(ge.get("KnockValue") != null) knockVal = Integer.parseInt(ge.get("KnockValue"));
		
		String playerKnocked [] = null;
		if(ge.get("KnockedOnPlayer") != null)  
		{
			playerKnocked = (String[])(ge.get("KnockedOnPlayer").split("\\|"));
			for (int i=0;i<playerKnocked.length;i++)
			{
				
			}
		}
		
		int knockingPlyrId = -1;
		if(ge.get("KnockingPlyrId") != null) knockingPlyrId = (int)(Integer.parseInt(ge.get("KnockingPlyrId")));
		
		// Read from the lower-case key "roundnum"; -1 when absent.
		int roundNo = -1;
		if(ge.get("roundnum") != null) roundNo = (int)(Integer.parseInt(ge.get("roundnum")));
		
		int IsGin =0;
		if(ge.get("IsGin") != null) IsGin = (int)(Integer.parseInt(ge.get("IsGin")));
		
		String knockingCardsString = null;
		if(ge.get("KnockingCardsString") != null) knockingCardsString = (String)(ge.get("KnockingCardsString"));
		
		String currentRoundResult = null;
		if(ge.get("CurrentRoundResult") != null) currentRoundResult = (String)(ge.get("CurrentRoundResult"));

		String validDeclarePlayer = null;
		if(ge.get("ValidDecPlyr") != null) validDeclarePlayer = (String)(ge.get("ValidDecPlyr"));
		
			int ValidDecPlyrId = -1;
		if(ge.get("ValidDecPlyrId") != null) ValidDecPlyrId = (int)(Integer.parseInt(ge.get("ValidDecPlyrId")));
		
			String ptsDouble = null;
		if(ge.get("PtsDoubleSpades") != null) ptsDouble = (String)(ge.get("PtsDoubleSpades"));
	  
		// Defaults differ by key: DiscProtOn -1, AmountsWon "", TimerNG 0 and TimePend -1. The
		// result action receives these values whenever a key is missing.
		int discProtOn = -1;
		if(ge.get("DiscProtOn") != null) discProtOn = Integer.parseInt(ge.get("DiscProtOn"));  
		
		String stringAmtWon = "";
		if(ge.get("AmountsWon") != null) stringAmtWon = (String)(ge.get("AmountsWon"));
		
		int timeNG = 0;
		if(ge.get("TimerNG") != null) timeNG = Integer.parseInt(ge.get("TimerNG"));
		
		// Falls back to 0.0, while _chips falls back to ServerProxy._real_chips, so the two values
		// passed below can differ when "PlayerWorth" is absent.
		double playerWorth = 0.0;
		if(ge.get("PlayerWorth") != null) playerWorth = Double.parseDouble(ge.get("PlayerWorth"));
		
		int timepending = -1;
		if(ge.get("TimePend") != null) timepending = Integer.parseInt(ge.get("TimePend"));
		// Positional arguments must match the Gin2 constructor. The extra chat, round, protection,
		// amount and timer values come right after their neighbouring shared fields.
		RummyOklahomaGin2ResultAction rra = new RummyOklahomaGin2ResultAction(1009,gid,
				_grid,
				tid,nextMovePos,nextMoveID,lastMove,lastMovePos,nCount,
				playerDetails,
				playerPos,
				rummygrid,winner,dealer,rummyPlayer,lastMvStr,gameOn,rummyServer,rummyJoker,discardCard,meldCards,
				jusedas,cards,_chips,winnerCards,penaltyString,roundResult,roundWinner,
				kickedout,newCardAdded,dealingOrder,fixDealerProcess,
				fixDealerCards, msgDropStatus, checkPenal, winPoints,chatMsgOn,chatMsg, ptsDouble,
				IsGin,  knockingPlyrName, WinnerCardsString, firstCard, knockVal, playerKnocked, knockingPlyrId,
				roundNo, knockingCardsString, currentRoundResult, validDeclarePlayer,ValidDecPlyrId, discProtOn, stringAmtWon, 
				timeNG, playerWorth, timepending);     
		addAction(rra);		
		
		// As in every other path, the next-move request is queued with UPDATE and DELAY only when
		// getNextMove returns one.
		BetRequestAction bra = getNextMove(ge);			
		if ( bra != null ) { addAction( bra ); addAction( UPDATE() ); addAction( DELAY() );}
	}
}
