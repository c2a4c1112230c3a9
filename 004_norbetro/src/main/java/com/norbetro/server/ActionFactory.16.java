/*
 * Turns a GameEvent from the server into a series of action objects for three card games, handing
 * each one to addAction in a fixed order. Each process method first records the game id and the
 * ServerProxy instance. When the event has no "grid" key, it runs init and adds a StageAction
 * followed by every object from getKenoCasinoModel. All three methods then copy the event's game
 * run id into _grid and take chips and client data from the event. For event 7 they decode many
 * optional keys into a single result action. Every path that builds a result action ends by asking
 * getNextMove for a BetRequestAction and, if one is returned, adding it followed by UPDATE() and
 * DELAY(). The public fields are shared state that every call overwrites.
 */
package com.norbetro.server;

import com.alredor.common.message.GameEvent;
import com.alredor.game.util.Card;
import com.norbetro.actions.BasicRummyResultAction;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.CrazyEightsResultAction;
import com.norbetro.actions.StageAction;
import com.norbetro.actions.ThreeCardPokerResultAction;
import com.norbetro.models.PlayerModel;

import org.apache.log4j.Logger;

public class ActionFactory
{
	/**
	 * One logger shared by all instances; here it only traces the grid value and each model added.
	 */
	static Logger _cat = Logger.getLogger( ActionFactory.class.getName() );

	/**
	 * Starts at -99 and is replaced by ge.getGameRunId() on every non-null event, so it always
	 * holds the run id of the last event processed.
	 */
	public int _grid = -99;
	/**
	 * Reassigned from ServerProxy.getInstance() at the start of every process method.
	 */
	public ServerProxy _player;
	
	/**
	 * The rummy path sets this true on every non-null event; the other two set it only when the
	 * event carries player data.
	 */
	public boolean _joined;
	/**
	 * The raw array from getKenoPlayer of the last event; it is null when the event had no player
	 * data.
	 */
	public String[]          _client;	
	/**
	 * The balance passed into each result action; which source it comes from depends on the game
	 * method.
	 */
	public double 		 _chips;

	public int 			 _gameId;

	///////////////////////////////////////////////////////////////////////////
	//
	// Basic Rummy
	//
	///////////////////////////////////////////////////////////////////////////
	public void processBasicRummyGameEvent( GameEvent ge, int event )
	{
		boolean lm_shown = false;
		// A null event adds no actions and leaves every field as it was.
		if ( ge == null )
			return;
		_gameId = 16;
		_player = ServerProxy.getInstance();
		_cat.debug( "Grid = " + _grid );
		// Without a "grid" key, the StageAction(1) is always added before the model objects, so
		// consumers see the stage first.
		if ( ge.get( "grid" ) == null )
		{
			init( ge );
			Object[] pm = getKenoCasinoModel( ge );
			StageAction sa = new StageAction( 1 );
			addAction( sa );
			for ( int i = 0; i < pm.length; i++ )
			{
				addAction( pm[ i ] );
				_cat.debug( "UPDATING POKER MODEL " + pm[ i ] );
			}
		}
		else 
			_grid = ge.getGameRunId();	// join up
		
		// This runs after either branch, so _grid ends as the event's run id no matter which
		// branch was taken.
		_grid = ge.getGameRunId();
					
		String[] cpd = ge.getKenoPlayer();
		
		// Unlike the other games, cpd is not parsed here: chips start from ServerProxy._real_chips
		// and can then be overridden by "player-details".
		_joined = true;
		_chips = ServerProxy._real_chips;

		// player-details: entries separated by '`', each entry "name|chips"
		if ( ge.get( "player-details" ) != null )
		{
			// Example: "ann|120.5`bob|80" splits into two entries; if ServerProxy._name is "bob",
			// _chips becomes 80.0. If the name matches more than once, the last match wins.
			String[] toks = ge.get( "player-details" ).split( "\\`" );
			for ( int m = 0; m < toks.length; m++ )
			{
				String[] toks2 = toks[ m ].split( "\\|" );
				if ( toks2[ 0 ].compareTo( ServerProxy._name ) == 0 )
				{
					_chips = Double.parseDouble( toks2[ 1 ] );
				}
			}
		}
		
		_client = cpd;

		// A table list short-circuits the event: only the table result and the next-move actions
		// are added, and KickedOut and all later keys are ignored.
		String gameDetails = ge.get( "RummyTables" );
		if ( gameDetails != null )
		{
			System.out.println( "tables = " + gameDetails );
			BasicRummyResultAction rra = new BasicRummyResultAction( 1009, gameDetails );
			addAction( rra );
			BetRequestAction bra = getNextMove( ge );
			if ( bra != null )
			{
				addAction( bra );
				addAction( UPDATE() );
				addAction( DELAY() );
			}
			return;			
		}
		
		// This is reached only when there is no table list. TID defaults to -1, and KickedOut must
		// be an integer or parseInt throws before any action is added.
		String kickedout = ge.get( "KickedOut" );
		if ( kickedout != null )
		{
			System.out.println( "kicked out " + kickedout );
			int tid = -1;
			if ( ge.get( "TID" ) != null )
				tid = Integer.parseInt( ge.get( "TID" ) );
			BasicRummyResultAction kra = new BasicRummyResultAction( 1009, tid, Integer.parseInt( kickedout ), ge.get( "KickReason" ) );
			addAction( kra );
			BetRequestAction bra = getNextMove( ge );
			if ( bra != null )
			{
				addAction( bra );
				addAction( UPDATE() );
				addAction( DELAY() );
			}
			return;			
		}
		
		// Any event other than 7 stops here, keeping only the stage, model and chip updates made
		// above.
		if ( event != 7 )
		{
			return;
		}
		
		// Each optional integer defaults to -1 when its key is absent. A present but non-numeric
		// value throws NumberFormatException and ends the call before the result action is added.
		int id = -1;
		if ( ge.get( "id" ) != null )
			id = Integer.parseInt( ge.get( "id" ) );				
		
		// Read from the same "id" key as id, so the two always hold the same value; tableId is the
		// one passed on.
		int tableId = -1;
		if ( ge.get( "id" ) != null )
			tableId = Integer.parseInt( ge.get( "id" ) );				
		
		int type = -1;
		if ( ge.get( "type" ) != null )
			type = Integer.parseInt( ge.get( "type" ) );				
		
		int msgId = -1;
		if ( ge.get( "msgId" ) != null )
			msgId = Integer.parseInt( ge.get( "msgId" ) );			
		
		int playerPos = -1;
		if ( ge.get( "PlayerPos" ) != null )
			playerPos = Integer.parseInt( ge.get( "PlayerPos" ) );
		
		int gid = -1;
		if ( ge.get( "gid" ) != null )
			gid = Integer.parseInt( ge.get( "gid" ) );				
		
		int rummygrid = -1;
		if ( ge.get( "rummygrid" ) != null )
			rummygrid = Integer.parseInt( ge.get( "rummygrid" ) );				
		
		int tid = -1;
		if ( ge.get( "TID" ) != null )
			tid = Integer.parseInt( ge.get( "TID" ) );				
		
		String rummyJoker = ge.get( "RummyJoker" );
		
		String discardCard = ge.get( "Discards" );				

		String meldCards = ge.get( "Melds" );				
		
		String jusedas = ge.get( "JUsedAs" );
		
		String cards = ge.get( "Cards" );		

		// Both strings stay empty unless a non-empty Winner is present further down.
		String winnerCards="";		
		String WinnerCardsString="";	

		String rummyServer = ge.get( "RummyAmericanServer" );

		String newCardAdded = ge.get( "NewCardAdded" );
						
		String dealingOrder = ge.get( "DealingOrder" );
		
		String fixDealerCards = ge.get( "FixDealerCards" );
		
		String details = ge.get( "PlayerDetails" );
		System.out.println("Rummy player details : "+details);
		int nCount = 0;

		// PlayerDetails: player count first, then one entry per player, separated by '
		String[] playerDetails = (String[])null;
		
		// Example: "2'p1data'p2data" gives nCount 2 and playerDetails {"p1data","p2data"}. A count
		// of 0 leaves playerDetails null, and a count larger than the number of entries throws
		// ArrayIndexOutOfBoundsException.
		if ( details != null )
		{
			String[] strPlayers = details.split( "\\'" );
			nCount = Integer.parseInt(strPlayers[0]);
			if( nCount > 0)
			{
				playerDetails = new String[nCount];
				for(int i = 0; i < nCount; i++)
					playerDetails[i] = strPlayers[i + 1];
			}
		}
		
		int fixDealerProcess = -1;
		if ( ge.get( "FixDealerProcess" ) != null )
			fixDealerProcess = Integer.parseInt( ge.get( "FixDealerProcess" ) );
		
		int nextMovePos = -1;		// next player position 
		if ( ge.get( "NextMovePos" ) != null )
			nextMovePos = Integer.parseInt( ge.get( "NextMovePos" ) );
		
		int nextMoveID = -1;		// next player id 
		if ( ge.get( "NextMoveId" ) != null )
			nextMoveID = Integer.parseInt( ge.get( "NextMoveId" ) );
		
		//Rummy points
		String roundResult = "";
		// These score strings default to "" rather than null, so the result action gets empty text
		// when they are absent.
		String roundWinner = "";
		if ( ge.get( "RoundResult" ) != null )
			roundResult = ge.get( "RoundResult" );
		if ( ge.get( "RoundWinner" ) != null )
			roundWinner = ge.get( "RoundWinner" );
		String penalty = "";
		if ( ge.get( "Penalty" ) != null )
			penalty = ge.get( "Penalty" );
		String totalScore = "";
		if ( ge.get( "TotalScores" ) != null )
			totalScore = ge.get( "TotalScores" );		
		
		int winner = -1;	// gives winner id (if the move is winning move)
		// An empty Winner value leaves winner at -1 and both card strings empty; the inner null
		// check always passes because the outer one already did.
		if ( ge.get( "Winner" ) != null ) 
		{
			if (!ge.get( "Winner" ).isEmpty()) 
			{
				if ( ge.get( "Winner" ) != null )
					winner = Integer.parseInt( ge.get( "Winner" ) );
	
				if ( ge.get( "WinnerCards" ) != null )
					winnerCards = ge.get( "WinnerCards" );
					
				if ( ge.get( "WinnerCardsString" ) != null )
					WinnerCardsString = ge.get( "WinnerCardsString" );
				}
		}
	
		int lastMove = -1;	// type of last move
		if ( ge.get( "LastMove" ) != null ) 
			lastMove = Integer.parseInt( ge.get( "LastMove" ) );


		int lastMovePos = -1;	// last move player positon
		if ( ge.get( "LastMovePos" ) != null ) 
			lastMovePos = Integer.parseInt( ge.get( "LastMovePos" ) );
		
		String lastMvStr = "";
		if ( ge.get( "LastMoveType" ) != null ) 
			lastMvStr = ge.get( "LastMoveType" );
		
		int dealer = -1;	// dealer
		if ( ge.get( "Dealer" ) != null ) 
			dealer = Integer.parseInt( ge.get( "Dealer" ) );			
		
		int rummyPlayer = -1;	// player in this hand
		if ( ge.get( "RummyPlayer" ) != null ) 
			rummyPlayer = Integer.parseInt( ge.get( "RummyPlayer" ) );

		//game state
		boolean gameOn = false;	//waiting, game started
		// Boolean.parseBoolean returns true only for "true" in any case, so a malformed GameOn
		// becomes false instead of throwing.
		if ( ge.get( "GameOn" ) != null ) 
			gameOn = Boolean.parseBoolean( ge.get( "GameOn" ) );
		
		// dropped group status
		String msgDropStatus = null;
		if ( ge.get( "MsgDropped" ) != null ) 
			msgDropStatus = ge.get( "MsgDropped" );
		
		String checkPenal = null;
		if ( ge.get( "PenalCards" ) != null ) 
			checkPenal =ge.get( "PenalCards" );
		
		int winPoints = 0;
		 //winPoints	win game Points

		if ( ge.get( "WinPoints" ) != null ) 
			winPoints = (int) Double.parseDouble( ge.get( "WinPoints" ) );

		//chat msg handling parameter from server
		int chatMsgOn = 0;
		if ( ge.get( "chatMsgOn" ) != null ) 
			chatMsgOn = Integer.parseInt( ge.get( "chatMsgOn" ) );
		
		String chatMsg = "";
		if ( ge.get( "chatMsg" ) != null ) 
			chatMsg =  ge.get( "chatMsg" );
		
		//knocking parameters
		String knockingPlyrName = null;
		if ( ge.get( "KnockingPlyrName" ) != null ) 
			knockingPlyrName =  ge.get( "KnockingPlyrName" );
				
		
		String firstCard = null;
		if ( ge.get( "FirstCard" ) != null ) 
			firstCard =  ge.get( "FirstCard" );			
		
		int knockedOnPlayer = -1;
		if ( ge.get( "KnockedOnPlayer" ) != null ) 
			knockedOnPlayer =  Integer.parseInt(ge.get( "KnockedOnPlayer" )) ;
		
		int knockingPlyrId = -1;
		if ( ge.get( "KnockingPlyrId" ) != null ) 
			knockingPlyrId =  Integer.parseInt(ge.get( "KnockingPlyrId" )) ;		
		
		String knockingCardsString = null;
		if ( ge.get( "KnockingCardsString" ) != null ) 
			knockingCardsString =  ge.get( "KnockingCardsString" );
		
		String currentRoundResult = null;
		if ( ge.get( "CurrentRoundResult" ) != null ) 
			currentRoundResult =  ge.get( "CurrentRoundResult" );		

		String validDeclarePlayer = null;
		if ( ge.get( "ValidDecPlyr" ) != null ) 
			validDeclarePlayer =  ge.get( "ValidDecPlyr" );
		
		// Defaults to 0 rather than the -1 used for most ids; chatMsgOn and freshDeckOut also
		// default to 0.
		int ValidDecPlyrId = 0;
		if ( ge.get( "ValidDecPlyrId" ) != null ) 
			ValidDecPlyrId =  Integer.parseInt( ge.get( "ValidDecPlyrId" ) );
		
		int discProtOn = -1;
		if ( ge.get( "DiscProtOn" ) != null ) 
			discProtOn =  Integer.parseInt( ge.get( "DiscProtOn" ) );		

		// amounts won
		String stringAmtWon = "";
		if ( ge.get( "AmountsWon" ) != null ) 
			stringAmtWon =  ge.get( "AmountsWon" );
		
		int freshDeckOut = 0;
		if ( ge.get( "FreshDeckOut" ) != null ) 
			freshDeckOut =  Integer.parseInt( ge.get( "FreshDeckOut" ) );
		
		int roundNo = -1;
		if ( ge.get( "RoundNo" ) != null ) 
			roundNo =  Integer.parseInt( ge.get( "RoundNo" ) );
		
		int timePend = -1;
		if ( ge.get( "TimePend" ) != null ) 
			timePend =  Integer.parseInt( ge.get( "TimePend" ) );
						
		// The arguments must follow the constructor's parameter order exactly. Many adjacent ints
		// and Strings mean a swap still compiles but passes the wrong values. kickedout is always
		// null here because a non-null value returned earlier.
		BasicRummyResultAction rra = new BasicRummyResultAction( 
				1009, 
				tableId,gid,_grid,tid, nextMovePos,nextMoveID, 
				lastMove,lastMovePos, nCount, playerDetails, playerPos, rummygrid,winner,
				dealer,rummyPlayer,lastMvStr,
				gameOn,rummyServer, rummyJoker,discardCard, meldCards,
				jusedas,cards,_chips, winnerCards, penalty, totalScore, 
				roundResult, roundWinner, kickedout, newCardAdded, dealingOrder, fixDealerProcess, fixDealerCards,
				msgDropStatus, checkPenal, winPoints, chatMsgOn, chatMsg, knockingPlyrName, WinnerCardsString,
				firstCard, knockedOnPlayer, knockingPlyrId, knockingCardsString, currentRoundResult, validDeclarePlayer,
				ValidDecPlyrId, discProtOn, stringAmtWon, freshDeckOut, roundNo, timePend);
		addAction( rra );
		// The bet request, UPDATE and DELAY are added only after the result action, so the state
		// is queued before the move prompt.
		BetRequestAction bra = getNextMove( ge );
		
		if ( bra != null )
		{
			addAction( bra );
			addAction( UPDATE() );
			addAction( DELAY() );
		}
	}
	
	///////////////////////////////////////////////////////////////////////////
	//
	// Crazy Eights
	//
	///////////////////////////////////////////////////////////////////////////
	public void processCrazyEightsGameEvent( GameEvent ge, int event )
	{
		boolean lm_shown = false;
		// A null event adds nothing; otherwise the stage and model handling below is the same as
		// for rummy.
		if ( ge == null )
			return;
		_gameId = 16;
		_player = ServerProxy.getInstance();
		_cat.debug( "Grid = " + _grid );
		if ( ge.get( "grid" ) == null )
		{
			init( ge );
			Object[] pm = getKenoCasinoModel( ge );
			StageAction sa = new StageAction( 1 );
			addAction( sa );
			for ( int i = 0; i < pm.length; i++ )
			{
				addAction( pm[ i ] );
				_cat.debug( "UPDATING POKER MODEL " + pm[ i ] );
			}
		}
		else 
			_grid = ge.getGameRunId();	// join up
		
		_grid = ge.getGameRunId();
					
		String[] cpd = ge.getKenoPlayer();
		// Chips come from cpd[1] and a PlayerModel is added; a null cpd keeps the previous _chips
		// and _joined values. A one-element array throws.
		if ( cpd != null )
		{
			_chips = Double.parseDouble( cpd[ 1 ] );
			addAction( new PlayerModel( cpd ) );
			_joined = true;
		}
		
		_client = cpd;

		// As with rummy, a table list returns early, here under the "EIGHTSTables" key.
		String gameDetails = ge.get( "EIGHTSTables" );
		if ( gameDetails != null )
		{
			System.out.println( "tables = " + gameDetails );
			CrazyEightsResultAction rra = new CrazyEightsResultAction( 1009, gameDetails );
			addAction( rra );
			BetRequestAction bra = getNextMove( ge );
			if ( bra != null )
			{
				addAction( bra );
				addAction( UPDATE() );
				addAction( DELAY() );
			}
			return;			
		}
		
		String kickedout = ge.get( "KickedOut" );
		if ( kickedout != null )
		{
			System.out.println( "kicked out " + kickedout );
			// Unlike the rummy kick, this result carries no TID; KickedOut must still parse as an
			// integer.
			CrazyEightsResultAction kra = new CrazyEightsResultAction( 1009, Integer.parseInt( kickedout ), ge.get( "KickReason" ) );
			addAction( kra );
			BetRequestAction bra = getNextMove( ge );
			if ( bra != null )
			{
				addAction( bra );
				addAction( UPDATE() );
				addAction( DELAY() );
			}
			return;			
		}
		
		if ( event != 7 )
		{
			return;
		}
		
		int id = -1;
		if ( ge.get( "id" ) != null )
			id = Integer.parseInt( ge.get( "id" ) );				
		
		int type = -1;
		if ( ge.get( "type" ) != null )
			type = Integer.parseInt( ge.get( "type" ) );				
		
		int msgId = -1;
		if ( ge.get( "msgId" ) != null )
			msgId = Integer.parseInt( ge.get( "msgId" ) );			
		
		int playerPos = -1;
		if ( ge.get( "PlayerPos" ) != null )
			playerPos = Integer.parseInt( ge.get( "PlayerPos" ) );
		
		int gid = -1;
		if ( ge.get( "gid" ) != null )
			gid = Integer.parseInt( ge.get( "gid" ) );				
		
		int rummygrid = -1;
		// Several keys differ from rummy ("EIGHTSgrid", "DiscardCard", "CrazyEight",
		// "EightsPlayer") even though they fill locals with the same names.
		if ( ge.get( "EIGHTSgrid" ) != null )
			rummygrid = Integer.parseInt( ge.get( "EIGHTSgrid" ) );				
		
		int tid = -1;
		if ( ge.get( "TID" ) != null )
			tid = Integer.parseInt( ge.get( "TID" ) );				
		
		String discardCard = ge.get( "DiscardCard" );				
		
		String cards = ge.get( "Cards" );		

		String winnerCards="";		

		String rummyServer = ge.get( "CrazyEight" );

		String newCardAdded = ge.get( "NewCardAdded" );
						
		String dealingOrder = ge.get( "DealingOrder" );
		
		String fixDealerCards = ge.get( "FixDealerCards" );
		
		String details = ge.get( "PlayerDetails" );
		System.out.println("Crazy Eights Game details : "+details);
		int nCount = 0;

		// PlayerDetails: player count first, then one entry per player, separated by '
		String[] playerDetails = (String[])null;
		
		if ( details != null )
		{
			String[] strPlayers = details.split( "\\'" );
			nCount = Integer.parseInt(strPlayers[0]);
			if( nCount > 0)
			{
				playerDetails = new String[nCount];
				for(int i = 0; i < nCount; i++)
					playerDetails[i] = strPlayers[i + 1];
			}
		}
		
		int fixDealerProcess = -1;
		if ( ge.get( "FixDealerProcess" ) != null )
			fixDealerProcess = Integer.parseInt( ge.get( "FixDealerProcess" ) );
		
		int nextMovePos = -1;		// next player position 
		if ( ge.get( "NextMovePos" ) != null )
			nextMovePos = Integer.parseInt( ge.get( "NextMovePos" ) );
		
		int nextMoveID = -1;		// next player id 
		if ( ge.get( "NextMoveId" ) != null )
			nextMoveID = Integer.parseInt( ge.get( "NextMoveId" ) );
	
		int winner = -1;	// gives winner id (if the move is winning move)
		if ( ge.get( "Winner" ) != null ) 
		{
			if (!ge.get( "Winner" ).isEmpty()) 
			{
				if ( ge.get( "Winner" ) != null )
					winner = Integer.parseInt( ge.get( "Winner" ) );
	
				if ( ge.get( "WinnerCards" ) != null )
					winnerCards = ge.get( "WinnerCards" );
				}
		}
		
		
		int lastMove = -1;	// type of last move
		if ( ge.get( "LastMove" ) != null ) 
			lastMove = Integer.parseInt( ge.get( "LastMove" ) );


		int lastMovePos = -1;	// last move player positon
		if ( ge.get( "LastMovePos" ) != null ) 
			lastMovePos = Integer.parseInt( ge.get( "LastMovePos" ) );
		
		String lastMvStr = "";
		if ( ge.get( "LastMoveType" ) != null ) 
			lastMvStr = ge.get( "LastMoveType" );
		
		int dealer = -1;	// dealer
		if ( ge.get( "Dealer" ) != null ) 
			dealer = Integer.parseInt( ge.get( "Dealer" ) );			
		
		int rummyPlayer = -1;	// player in this hand
		if ( ge.get( "EightsPlayer" ) != null ) 
			rummyPlayer = Integer.parseInt( ge.get( "EightsPlayer" ) );

		boolean gameOn = false;	//waiting, game started
		if ( ge.get( "GameOn" ) != null ) 
			gameOn = Boolean.parseBoolean( ge.get( "GameOn" ) );
		
		// dropped group status
		String msgDropStatus = null;
		if ( ge.get( "MsgDropped" ) != null ) 
			msgDropStatus = ge.get( "MsgDropped" );
		
		// Defaults to null here, where rummy defaults to "", so the result action must handle a
		// null penalty.
		String penalty = null;
		if ( ge.get( "Penalty" ) != null ) 
			penalty = ge.get( "Penalty" );
		
		// Kept as a double here; rummy truncates the same key to an int.
		double winPoints = 0;
		 //winPoints	win game Points

		if ( ge.get( "WinPoints" ) != null ) 
			winPoints = Double.parseDouble( ge.get( "WinPoints" ) );

		int workingSuite = 0;
		// An absent or empty WorkingSuite leaves 0. Otherwise it is parsed as a double and
		// truncated, so "2.0" gives 2.
		if ((ge.get("WorkingSuite") != null)&&(!ge.get( "WorkingSuite" ).isEmpty())) 
			{
				workingSuite =  (int) Double.parseDouble( ge.get( "WorkingSuite" ) );
			}
		
		String numCardsCount = null;
		if ( ge.get( "NumCardsCount" ) != null ) 
			numCardsCount = ge.get( "NumCardsCount" );

		// The argument order must match CrazyEightsResultAction's parameter list; the long run of
		// ints and Strings would compile with a swap.
		CrazyEightsResultAction rra = new CrazyEightsResultAction( 
				1009, 
				gid,_grid, tid, nextMovePos,nextMoveID, 
				lastMove,lastMovePos, nCount, playerDetails, playerPos,
				rummygrid,winner,dealer,rummyPlayer,lastMvStr,gameOn,
				rummyServer,discardCard,cards,_chips, winnerCards,
				newCardAdded, dealingOrder, fixDealerProcess, fixDealerCards, msgDropStatus, penalty, winPoints,
				numCardsCount, workingSuite);
		
		addAction( rra );
		BetRequestAction bra = getNextMove( ge );
		
		if ( bra != null )
		{
			addAction( bra );
			addAction( UPDATE() );
			addAction( DELAY() );
		}
	}

	
	
	
	
	///////////////////////////////////////////////////////////////////////////
	//
	// Three Card Poker
	//
	///////////////////////////////////////////////////////////////////////////
	public void processThreeCardPokerGameEvent( GameEvent ge, int event )
	{
		boolean lm_shown = false;
		// A null event adds nothing; _gameId is set to 63 for this game instead of 16.
		if ( ge == null )
			return;
		_gameId = 63;
		_player = ServerProxy.getInstance();
		_cat.debug( "Grid = " + _grid );
		if ( ge.get( "grid" ) == null )
		{
			init( ge );
			Object[] pm = getKenoCasinoModel( ge );
			StageAction sa = new StageAction( 1 );
			addAction( sa );
			for ( int i = 0; i < pm.length; i++ )
			{
				addAction( pm[ i ] );
				_cat.debug( "UPDATING POKER MODEL " + pm[ i ] );
			}
		}
		else 
			_grid = ge.getGameRunId();	// join up
		
		_grid = ge.getGameRunId();
					
		String[] cpd = ge.getKenoPlayer();
		// Same player handling as Crazy Eights: chips come from cpd[1], and nothing changes when
		// cpd is null.
		if ( cpd != null )
		{
			_chips = Double.parseDouble( cpd[ 1 ] );
			addAction( new PlayerModel( cpd ) );
			_joined = true;
		}
		
		_client = cpd;

		// Hands and payouts are decoded only for event 7; other events keep just the model and
		// chip updates above.
		if ( event != 7 )
		{
			return;
		}
		
		String winningBet="";
		if ( ge.get( "winningBets" ) != null )
			winningBet = ""+ge.get( "winningBets" );				
		
		// Both hands come from get3PattiHand; only phand is checked below, so dhand may reach the
		// result action as null.
		Card[] phand = ge.get3PattiHand( "PlayerCards" );
		Card[] dhand = ge.get3PattiHand( "DealerCards" );
	
		String result = null;
		// An empty result string is treated the same as a missing one, leaving result null.
		if( ( ge.getKenoResult() != null ) && ( !ge.getKenoResult().equals("")) )
			result = ge.getKenoResult();
		
		int state = 0;
		// In this method every numeric key treats "" like an absent key and keeps its default,
		// whereas in the rummy parsing "" would throw.
		if( ( ge.get( "State" ) != null ) && ( !ge.get( "State" ).equals("")) )
			state = Integer.parseInt( ge.get( "State" ) );
		
		int pairWinOn = -1;
		if( ( ge.get( "PairPlusWonOn" ) != null ) && ( !ge.get( "PairPlusWonOn" ).equals("")) )
			pairWinOn = Integer.parseInt( ge.get( "PairPlusWonOn" ) );
		
		double pairWin = 0;
		if( ( ge.get("PairPlusWon") != null ) && ( !ge.get( "PairPlusWon" ).equals("")) )
			pairWin = Double.parseDouble( ge.get( "PairPlusWon" ) );
		
		int anteBonusWinOn = -1;
		if( ( ge.get( "AnteBonusWonOn" ) != null ) && ( !"".equals( ge.get( "AnteBonusWonOn" ) )) )
			anteBonusWinOn = Integer.parseInt( ge.get( "AnteBonusWonOn" ) );
		
		double anteBonusWin = 0;
		if( ( ge.get("AnteBonusWon") != null ) && ( !ge.get("AnteBonusWon").equals("")) )
			anteBonusWin = Double.parseDouble( ge.get( "AnteBonusWon" ) );
		
		int dealerCardsValid = -1;
		if( ( ge.get( "dealerCardsValid" ) != null ) && ( !ge.get( "dealerCardsValid" ).equals("")) )
			dealerCardsValid = Integer.parseInt( ge.get( "dealerCardsValid" ) );		
		
		// The result action needs the player's cards. Without PlayerCards, getNextMove is still
		// called, so the event may yield only the bet request trio.
		if ( phand != null )
		{
			System.out.println("Alex 222 --- chips here are : "+_chips );
			ThreeCardPokerResultAction rra = new ThreeCardPokerResultAction( 1009, phand,dhand,result,_grid,winningBet,_chips,state,pairWinOn,pairWin,anteBonusWinOn,anteBonusWin,dealerCardsValid );
			addAction( rra );
		}
		
		// The next-move actions follow the result action whenever both exist, matching the other
		// two games.
		BetRequestAction bra = getNextMove( ge );
		
		if ( bra != null )
		{
			addAction( bra );
			addAction( UPDATE() );
			addAction( DELAY() );
		}
	}

}
