/*
 * Turns incoming GameEvent messages for two rummy table types into action objects and queues them
 * through addAction. Each entry point first refreshes the fields it shares with later calls: grid
 * id, proxy, joined flag, chips and client strings. It then picks one outcome in a fixed order: a
 * table list, a kick-out notice, or, for event 7, a full table snapshot parsed from the event's
 * string entries. The Deals2 entry point reads a few different keys and also queues the next-move
 * request, followed by its update and delay actions. Fields persist between calls, so each event
 * sees the grid and chips left by the one before it.
 */
package com.norbetro.server;

import com.alredor.common.message.GameEvent;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.Deals2ResultAction;
import com.norbetro.actions.PoolRummy201_2ResultAction;
import com.norbetro.actions.StageAction;

import org.apache.log4j.Logger;

public class ActionFactory {
	static Logger _cat = Logger.getLogger(ActionFactory.class.getName());
	/**
	 * Starts at -99 until the first event arrives, then holds that event's getGameRunId. This
	 * differs from the -1 that the rummygrid fallback tests against.
	 */
	public int _grid = -99;
	public ServerProxy _player;
	public boolean _joined;
	/**
	 * Replaced with ge.getKenoPlayer() on every non-null event, including events that return early
	 * with a table list or kick-out.
	 */
	public String[] _client;
	/**
	 * Reset on every event to ServerProxy._real_chips, then replaced by PlayerWorth when the event
	 * carries it. The value is passed into each snapshot action.
	 */
	public double _chips;
	/**
	 * Both entry points assign 16 here, so the value does not tell which rummy type was last
	 * processed.
	 */
	public int _gameId;


	/**
	 * Handles one event for the PoolRummy201_2 table type. Every queued result is a
	 * PoolRummy201_2ResultAction built with the same 1009 first argument. Nothing is returned; all
	 * output goes through addAction.
	 */
	public void processPoolRummy201_2GameEvent(GameEvent ge, int event)
	{
		boolean lm_shown = false;

		// A null event returns before any shared field is touched, so the previous state is kept.
		if(ge == null)
			return;

		_gameId=16;
		_player = ServerProxy.getInstance();


		_cat.debug("Grid = " + _grid);

		{
			// An event without a "grid" entry gets init(ge) first. Then StageAction(1) is queued,
			// then each object from getKenoCasinoModel in array order, so the stage action always
			// comes before the model objects.
			if(ge.get("grid") == null)
			{
				init(ge);
				Object[] pm = getKenoCasinoModel(ge);
				StageAction sa = new StageAction(1);
				addAction(sa);
				for(int i=0;i<pm.length;i++)
				{
					addAction(pm[i]);
			
					_cat.debug("UPDATING POKER MODEL " + pm[i]);
				}
			}
			else
				_grid = ge.getGameRunId();

		}

		// This runs unconditionally after the block above, so _grid always ends as this event's
		// game run id whichever branch ran.
		_grid = ge.getGameRunId();

		String [] cpd = ge.getKenoPlayer();


		_joined = true;
		_chips = ServerProxy._real_chips;

		// PlayerWorth must be a decimal string. For example "250.5" gives _chips 250.5; a
		// non-numeric value throws NumberFormatException and nothing is queued.
		if(ge.get("PlayerWorth")!= null)
			_chips = Double.parseDouble((String)ge.get("PlayerWorth"));


		_client = cpd;

		String gameDetails;

		// A RummyTables entry takes priority over KickedOut and over the event code. The list
		// action is queued and the method returns, so no snapshot is built for that event.
		gameDetails = (String)ge.get("RummyTables");		
		if(gameDetails != null)
		{
			System.out.println("tables = "+gameDetails);
			System.out.println("pvt tables = "+(String)ge.get("RummyPvtTables"));

			PoolRummy201_2ResultAction rra = new PoolRummy201_2ResultAction(1009,
										gameDetails, (String)ge.get("RummyPvtTables"));
			addAction(rra);				
			return;
		}

		String kickedout=(String)ge.get("KickedOut");
		// A kick-out notice needs PlayerPos and KickedOut to be integer strings, because both are
		// parsed without a default. TID is optional and stays -1 when absent.
		if(kickedout!= null)
		{
			int tid=-1;
			if(ge.get("TID") != null)
				tid = Integer.parseInt((String)ge.get("TID"));

			System.out.println("kicked out "+kickedout+" on table "+tid );

			PoolRummy201_2ResultAction kra = new PoolRummy201_2ResultAction(1009,
				tid,Integer.parseInt(kickedout),(String)ge.get("KickReason"),
				Integer.parseInt((String)ge.get("PlayerPos")));
			addAction(kra);				

			return;
		}



		// Only event code 7 builds a snapshot. Any other code ends after the shared fields are
		// refreshed and any stage or model actions are queued.
		switch(event)
		{
			case 7:
				{

		int id=-1;
		int type=-1;
		int msgId=-1;
		int playerPos=-1;
		int gid;
		int rummygrid=-1; 
		int tid=-1;
		String totalScore="";

		String rummyJoker=null;
		String discardCard=null;
		String cards=null;
		String winnerCards="";
		String WinnerCardsString="";
		String rummyServer=null;
		String newCardAdded=null;
		String dealingOrder=null;	
		String fixDealerCards=null;
		String details;
		int nCount=0;
		String playerDetails[]=null;
		int fixDealerProcess=-1;
		int nextMovePos=-1;
		int nextMoveID=-1;
		String penaltyString="";
		String pot="";
		String roundWinner="";
		String gameString="";

		int lastMove=-1;
		int lastMovePos=-1;
		String lastMvStr="";
		int dealer=-1;
		int rummyPlayer=-1;
		boolean gameOn=false;	
		boolean manualSplit=false;
		int manualSplittor=-1;
		int roundNo=0;

		int chatMsgOn=0;
		String chatMsg="";
		String msgDropStatus=null;
		String checkPenal=null;
		
		int winPoints=0;
		int pvtTblCode=-1;
		int invitesSent=-1;
		int invited=-1;
		int discProtOn=-1;

		int validDecPlyrId=-1;
		String validDeclarePlayer=null;
		String currentRoundResult=null;
		String roundResult = "";
		int winner=-1;
		int timeNG=0;
		double playerWorth=0.0;
		int timepending=-1;

		// Each optional key keeps its default when absent. A present numeric key that does not
		// parse throws NumberFormatException out of the method before rra is queued.
		if(ge.get("id")!= null)
			id = Integer.parseInt((String)ge.get("id"));
		if(ge.get("type")!= null)
			type = Integer.parseInt((String)ge.get("type"));
			
			
		if(ge.get("msgId")!= null)	
			msgId = Integer.parseInt((String)ge.get("msgId"));

		if(ge.get("PlayerPos")!= null)	
			playerPos = Integer.parseInt((String)ge.get("PlayerPos"));

		// gid falls back to id, so with neither "gid" nor "id" present it stays -1.
		gid=id;
		if(ge.get("gid")!= null)	
			gid= Integer.parseInt((String)ge.get("gid"));

		if(ge.get("rummygrid")!= null)	
			rummygrid= Integer.parseInt((String)ge.get("rummygrid"));

		// When rummygrid is absent it takes _grid, which was just set from getGameRunId. For
		// example, a run id of 42 gives rummygrid 42; a run id of -1 leaves it at -1.
		if(rummygrid == -1 && _grid != -1)
			rummygrid=_grid;
	
		if(ge.get("TID")!= null)	
			tid=Integer.parseInt((String)ge.get("TID"));

		if(ge.get("RummyJoker")!= null)	
			rummyJoker=(String)ge.get("RummyJoker");

		if(ge.get("DiscardCard")!= null)	
			discardCard=(String)ge.get("DiscardCard");

		if(ge.get("Cards")!= null)
			cards=(String)ge.get("Cards");

		if(ge.get("Rummy2Pool201Server")!= null)	
			rummyServer=(String)ge.get("Rummy2Pool201Server");

		if(ge.get("NewCardAdded")!= null)	
			newCardAdded=(String)ge.get("NewCardAdded");

		if(ge.get("DealingOrder")!= null)	
			dealingOrder=(String)ge.get("DealingOrder");

		if(ge.get("FixDealerCards")!= null)
			fixDealerCards=(String)ge.get("FixDealerCards");

		details=(String)ge.get("PlayerDetails");
		System.out.println("Rummy Game details : "+details);		
		// first entry is the player count, the rest are the players
		if(details!=null)
		{
			// PlayerDetails is split on apostrophes, with the count first. For example "2'a'b"
			// gives nCount 2 and playerDetails ["a","b"]. The count must not exceed the number of
			// entries after it, and a count of 0 leaves playerDetails null.
			String strPlayers[]=details.split("\\'");
			nCount=Integer.parseInt(strPlayers[0]);
			if(nCount>0)
			{
				playerDetails = new String[nCount];
				for(int i=0; i<nCount;i++)
				{
					playerDetails[i] = strPlayers[i+1];
				}
			}
			
		}

		if(ge.get("FixDealerProcess") != null)
			fixDealerProcess=Integer.parseInt((String)ge.get("FixDealerProcess"));

		if(ge.get("NextMovePos") != null)
			nextMovePos = Integer.parseInt((String)ge.get("NextMovePos"));

		if(ge.get("NextMoveId") != null)
			nextMoveID = Integer.parseInt((String)ge.get("NextMoveId"));

		if(ge.get("TotalScores") != null)
			totalScore = (String)ge.get("TotalScores");


		// Winner, WinnerCards, Penalty and WinnerCardsString are read only when Winner is
		// non-empty. Otherwise winner stays -1 and the three strings stay empty even if the event
		// carries them.
		if(ge.get("Winner") != null && !(((String)ge.get("Winner")).isEmpty()))
		{
			if(ge.get("Winner")!= null)
				winner=Integer.parseInt((String)ge.get("Winner"));

			if(ge.get("WinnerCards")!= null)
				winnerCards=(String)ge.get("WinnerCards");

			if(ge.get("Penalty")!= null)
				penaltyString=(String)ge.get("Penalty");
			if(ge.get("WinnerCardsString")!= null)
				WinnerCardsString=(String)ge.get("WinnerCardsString");
		}


		if(ge.get("LastMove") != null)
			lastMove= Integer.parseInt((String)ge.get("LastMove"));

		if(ge.get("LastMovePos") != null)
			lastMovePos= Integer.parseInt((String)ge.get("LastMovePos"));

		if(ge.get("LastMoveType") != null)
			lastMvStr= (String)ge.get("LastMoveType");

		if(ge.get("Dealer")!= null)	
			dealer=Integer.parseInt((String)ge.get("Dealer"));

		if(ge.get("RummyPlayer")!= null)	
			rummyPlayer=Integer.parseInt((String)ge.get("RummyPlayer"));

		if(ge.get("GameOn")!= null)	
			gameOn=Boolean.parseBoolean((String)ge.get("GameOn"));

		if(ge.get("ManualSplit")!= null)	
			manualSplit=Boolean.parseBoolean((String)ge.get("ManualSplit"));

		if(ge.get("ManualSplittor")!= null)	
			manualSplittor=Integer.parseInt((String)ge.get("ManualSplittor"));

		if(ge.get("RoundNo")!= null)
			roundNo=Integer.parseInt((String)ge.get("RoundNo"));

		if(ge.get("chatMsgOn")!= null) 
			chatMsgOn = Integer.parseInt((String)ge.get("chatMsgOn"));	

		if(ge.get("chatMsg")!= null)
			chatMsg = (String)ge.get("chatMsg");		


		if(ge.get("MsgDropped")!= null)
			msgDropStatus = (String)ge.get("MsgDropped");

		if(ge.get("PenalCards")!= null)
			checkPenal = (String)ge.get("PenalCards");

			// WinPoints is parsed as a double and cast, which truncates toward zero: "12.7" gives
			// 12 and "-3.9" gives -3.
			if(ge.get("WinPoints") != null)
			winPoints = (int)Double.parseDouble((String)ge.get("WinPoints"));

		if(ge.get("ValidDecPlyr") != null)
			validDeclarePlayer = (String)ge.get("ValidDecPlyr");
		
		if(ge.get("ValidDecPlyrId") != null)
			validDecPlyrId = Integer.parseInt((String)ge.get("ValidDecPlyrId"));

		if(ge.get("CurrentRoundResult") != null)
			currentRoundResult=(String)ge.get("CurrentRoundResult");

		if(ge.get("RoundResult") != null)
			roundResult=(String)ge.get("RoundResult");

		if(ge.get("Pot") != null)
			pot=(String)ge.get("Pot");

		if(ge.get("RoundWinner") != null)
			roundWinner=(String)ge.get("RoundWinner");

		if(ge.get("GameResult") != null)
			gameString=(String)ge.get("GameResult");

		if(ge.get("PvtTblCode") != null)
			pvtTblCode = Integer.parseInt((String)ge.get("PvtTblCode"));

		if(ge.get("URInvited") != null)
			invited = Integer.parseInt((String)ge.get("URInvited"));
		if(ge.get("InvitesSent") != null)
			invitesSent = Integer.parseInt((String)ge.get("InvitesSent"));

		System.out.println("code for private table : "+pvtTblCode);

		// playerName stays null when the event has no PlayerName entry.
		String playerName=(String)ge.get("PlayerName");

			if(ge.get("DiscProtOn") != null)
				discProtOn = Integer.parseInt((String)ge.get("DiscProtOn"));

		String stringAmtWon="";
		if(ge.get("AmountsWon") != null)
			stringAmtWon=(String)ge.get("AmountsWon");

		if(ge.get("TimerNG") != null)
			timeNG = Integer.parseInt((String)ge.get("TimerNG"));

		if(ge.get("PlayerWorth")!=null)
			playerWorth=Double.parseDouble((String)ge.get("PlayerWorth"));

		if(ge.get("TimePend") != null)
			timepending = Integer.parseInt((String)ge.get("TimePend"));

				
		// The arguments are positional and many share a type, so their order must match the
		// constructor exactly. Here totalScore follows nextMoveID, while in the Deals2 call it
		// comes after currentRoundResult.
		PoolRummy201_2ResultAction rra = new PoolRummy201_2ResultAction(1009,
			gid,_grid,tid,nextMovePos,nextMoveID,totalScore,lastMove, lastMovePos, 
			nCount, playerDetails, playerPos,playerName,rummygrid,
			winner, dealer,rummyPlayer,lastMvStr,
			validDecPlyrId,currentRoundResult,roundResult,
			pot, roundWinner, gameString,gameOn, manualSplit,
			 manualSplittor, roundNo, chatMsgOn, chatMsg, rummyServer, 
			rummyJoker, discardCard, cards,_chips,winnerCards,penaltyString,
			newCardAdded,dealingOrder,fixDealerProcess,
			fixDealerCards,msgDropStatus,checkPenal,winPoints,
			validDeclarePlayer,WinnerCardsString,
			pvtTblCode,invitesSent,invited,discProtOn,stringAmtWon, timeNG,playerWorth, timepending);

		addAction(rra);



				break;
				}
		}

	}

	/**
	 * Handles one event for the Deals2 table type, using the same refresh and priority order as
	 * processPoolRummy201_2GameEvent. It differs in three ways: it reads Rummy2DealServer and
	 * RoundsPlayed, it adds BreakOutMatch, and it queues getNextMove's request wherever it queues
	 * a result.
	 */
	public void processDeals2GameEvent(GameEvent ge, int event)
	{
		boolean lm_shown = false;

		if(ge == null)
			return;

		_gameId=16;
		_player = ServerProxy.getInstance();


		_cat.debug("Grid = " + _grid);

		{
			// Same first-contact handling as the pool method: init, then StageAction(1), then the
			// model objects in order.
			if(ge.get("grid") == null)
			{
				init(ge);
				Object[] pm = getKenoCasinoModel(ge);
				StageAction sa = new StageAction(1);
				addAction(sa);
				for(int i=0;i<pm.length;i++)
				{
					addAction(pm[i]);
			
					_cat.debug("UPDATING POKER MODEL " + pm[i]);
				}
			}
			else
				_grid = ge.getGameRunId();

		}

		// The unconditional overwrite means _grid always equals this event's run id after the
		// block above.
		_grid = ge.getGameRunId();

		String [] cpd = ge.getKenoPlayer();


		_joined = true;
		_chips = ServerProxy._real_chips;
	
		if(ge.get("PlayerWorth")!= null)
			_chips = Double.parseDouble((String)ge.get("PlayerWorth"));

		_client = cpd;

		String gameDetails;

		gameDetails = (String)ge.get("RummyTables");		
		if(gameDetails != null)
		{
			System.out.println("tables = "+gameDetails);
			System.out.println("pvt tables = "+(String)ge.get("RummyPvtTables"));

			Deals2ResultAction rra = new Deals2ResultAction(1009,
									gameDetails, (String)ge.get("RummyPvtTables"));
			addAction(rra);				

			// After the table list, a non-null next-move request is queued together with UPDATE
			// and DELAY, in that order. When getNextMove returns null, only the list action is
			// queued.
			BetRequestAction bra = getNextMove(ge);
			if(bra != null)
			{
				addAction(bra);
				addAction(UPDATE());
				addAction(DELAY());
			}
			return;
		}

		String kickedout=(String)ge.get("KickedOut");
		if(kickedout!= null)
		{
			int tid=-1;
			if(ge.get("TID") != null)
				tid = Integer.parseInt((String)ge.get("TID"));

			System.out.println("kicked out "+kickedout+" on table "+tid );

			// As in the pool method, KickedOut and PlayerPos must parse as integers, while TID
			// defaults to -1.
			Deals2ResultAction kra = new Deals2ResultAction(1009,
				tid,Integer.parseInt(kickedout),(String)ge.get("KickReason"),
				Integer.parseInt((String)ge.get("PlayerPos")));
			addAction(kra);				

			// The kick-out notice is followed by the same optional request, update and delay
			// sequence as the table list.
			BetRequestAction bra = getNextMove(ge);
			if(bra != null)
			{
				addAction(bra);
				addAction(UPDATE());
				addAction(DELAY());
			}

			return;
		}



		// Only code 7 builds a snapshot; other codes end after the shared refresh.
		switch(event)
		{
			case 7:
				{

		int id=-1;
		int type=-1;
		int msgId=-1;
		int playerPos=-1;
		int gid;
		int rummygrid=-1; 
		int tid=-1;

		String rummyJoker=null;
		String discardCard=null;
		String cards=null;
		String winnerCards="";
		String WinnerCardsString="";
		String rummyServer=null;
		String newCardAdded=null;
		String dealingOrder=null;	
		String fixDealerCards=null;
		String details;
		int nCount=0;
		String playerDetails[]=null;
		int fixDealerProcess=-1;
		int nextMovePos=-1;
		int nextMoveID=-1;
		String totalScore="";
		String penaltyString="";
		String pot="";
		String roundWinner="";
		String gameString="";

		int lastMove=-1;
		int lastMovePos=-1;
		String lastMvStr="";
		int dealer=-1;
		int rummyPlayer=-1;
		boolean gameOn=false;	
		boolean manualSplit=false;
		int manualSplittor=-1;
		int roundNo=0;

		int chatMsgOn=0;
		String chatMsg="";
		int breakOutMatch=0;
		String msgDropStatus=null;
		String checkPenal=null;
		
		int winPoints=0;
		int pvtTblCode=-1;
		int invitesSent=-1;
		int invited=-1;
		int discProtOn=-1;

		String validDeclarePlayer=null;
		int validDecPlyrId=-1;
		String currentRoundResult=null;
		String roundResult = "";
		int winner=-1;
		int timeNG=0;
		double playerWorth=0;
		int timepending=-1;

		if(ge.get("id")!= null)

			id = Integer.parseInt((String)ge.get("id"));

		if(ge.get("type")!= null)

			type = Integer.parseInt((String)ge.get("type"));
			
			
		if(ge.get("msgId")!= null)	

			msgId = Integer.parseInt((String)ge.get("msgId"));

		if(ge.get("PlayerPos")!= null)	

			playerPos = Integer.parseInt((String)ge.get("PlayerPos"));

		// gid defaults to id, and rummygrid below defaults to _grid unless that is -1.
		gid=id;
		if(ge.get("gid")!= null)	

			gid= Integer.parseInt((String)ge.get("gid"));

		if(ge.get("rummygrid")!= null)	

			rummygrid= Integer.parseInt((String)ge.get("rummygrid"));

		if(rummygrid == -1 && _grid != -1)

			rummygrid=_grid;
	
		if(ge.get("TID")!= null)	

			tid=Integer.parseInt((String)ge.get("TID"));

		if(ge.get("RummyJoker")!= null)	

			rummyJoker=(String)ge.get("RummyJoker");

		if(ge.get("DiscardCard")!= null)	

			discardCard=(String)ge.get("DiscardCard");

		if(ge.get("Cards")!= null)

			cards=(String)ge.get("Cards");

		// The server string comes from Rummy2DealServer here, not the key the pool method reads.
		if(ge.get("Rummy2DealServer")!= null)	

			rummyServer=(String)ge.get("Rummy2DealServer");

		if(ge.get("NewCardAdded")!= null)	

			newCardAdded=(String)ge.get("NewCardAdded");

		if(ge.get("DealingOrder")!= null)	

			dealingOrder=(String)ge.get("DealingOrder");

		if(ge.get("FixDealerCards")!= null)

			fixDealerCards=(String)ge.get("FixDealerCards");

		details=(String)ge.get("PlayerDetails");
		System.out.println("Rummy Game details : "+details);		
		// first entry is the player count, the rest are the players
		if(details!=null)
		{
			// Same apostrophe-separated format with the count first: "3'x'y'z" gives three player
			// entries, and "0" leaves playerDetails null.
			String strPlayers[]=details.split("\\'");
			nCount=Integer.parseInt(strPlayers[0]);
			if(nCount>0)
			{
				playerDetails = new String[nCount];
				for(int i=0; i<nCount;i++)
				{
					playerDetails[i] = strPlayers[i+1];
				}
			}
			
		}

		if(ge.get("FixDealerProcess") != null)

			fixDealerProcess=Integer.parseInt((String)ge.get("FixDealerProcess"));

		if(ge.get("NextMovePos") != null)

			nextMovePos = Integer.parseInt((String)ge.get("NextMovePos"));

		if(ge.get("NextMoveId") != null)

			nextMoveID = Integer.parseInt((String)ge.get("NextMoveId"));

		if(ge.get("TotalScores") != null)

			totalScore = (String)ge.get("TotalScores");


		// The winner fields are read only when Winner is non-empty. Otherwise winner is -1 and the
		// card and penalty strings are empty.
		if(ge.get("Winner") != null && !(((String)ge.get("Winner")).isEmpty()))
		{
			if(ge.get("Winner")!= null)
				winner=Integer.parseInt((String)ge.get("Winner"));
			if(ge.get("WinnerCards")!= null)
				winnerCards=(String)ge.get("WinnerCards");

			if(ge.get("Penalty")!= null)
				penaltyString=(String)ge.get("Penalty");

			if(ge.get("WinnerCardsString")!= null)
				WinnerCardsString=(String)ge.get("WinnerCardsString");
		}


		if(ge.get("LastMove") != null)

			lastMove= Integer.parseInt((String)ge.get("LastMove"));

		if(ge.get("LastMovePos") != null)

			lastMovePos= Integer.parseInt((String)ge.get("LastMovePos"));

		if(ge.get("LastMoveType") != null)

			lastMvStr= (String)ge.get("LastMoveType");

		if(ge.get("Dealer")!= null)	

			dealer=Integer.parseInt((String)ge.get("Dealer"));

		if(ge.get("RummyPlayer")!= null)	

			rummyPlayer=Integer.parseInt((String)ge.get("RummyPlayer"));

		if(ge.get("GameOn")!= null)	

			gameOn=Boolean.parseBoolean((String)ge.get("GameOn"));

		if(ge.get("ManualSplit")!= null)	

			manualSplit=Boolean.parseBoolean((String)ge.get("ManualSplit"));

		if(ge.get("ManualSplittor")!= null)	

			manualSplittor=Integer.parseInt((String)ge.get("ManualSplittor"));

		// roundNo is filled from RoundsPlayed; a RoundNo entry is not read by this method.
		if(ge.get("RoundsPlayed")!= null)

			roundNo=Integer.parseInt((String)ge.get("RoundsPlayed"));

		if(ge.get("chatMsgOn")!= null) 

			chatMsgOn = Integer.parseInt((String)ge.get("chatMsgOn"));	

		if(ge.get("chatMsg")!= null)

			chatMsg = (String)ge.get("chatMsg");		

		// BreakOutMatch is parsed as an integer and defaults to 0. It is passed into the snapshot
		// only on this path.
		if(ge.get("BreakOutMatch")!= null)

			breakOutMatch = Integer.parseInt((String)ge.get("BreakOutMatch"));

		if(ge.get("MsgDropped")!= null)

			msgDropStatus = (String)ge.get("MsgDropped");


		if(ge.get("PenalCards")!= null)

			checkPenal = (String)ge.get("PenalCards");

		// The double-then-int cast truncates toward zero, so "7.99" gives 7.
		if(ge.get("WinPoints") != null)

			winPoints = (int)Double.parseDouble((String)ge.get("WinPoints"));

		if(ge.get("ValidDecPlyr") != null)

			validDeclarePlayer = (String)ge.get("ValidDecPlyr");
		
		if(ge.get("ValidDecPlyrId") != null)

			validDecPlyrId = Integer.parseInt((String)ge.get("ValidDecPlyrId"));

		if(ge.get("CurrentRoundResult") != null)

			currentRoundResult=(String)ge.get("CurrentRoundResult");

		if(ge.get("RoundResult") != null)

			roundResult=(String)ge.get("RoundResult");

		if(ge.get("Pot") != null)

			pot=(String)ge.get("Pot");

		if(ge.get("RoundWinner") != null)

			roundWinner=(String)ge.get("RoundWinner");

		if(ge.get("GameResult") != null)

			gameString=(String)ge.get("GameResult");

		if(ge.get("PvtTblCode") != null)

			pvtTblCode = Integer.parseInt((String)ge.get("PvtTblCode"));

		if(ge.get("URInvited") != null)

			invited = Integer.parseInt((String)ge.get("URInvited"));
		if(ge.get("InvitesSent") != null)

			invitesSent = Integer.parseInt((String)ge.get("InvitesSent"));

		System.out.println("code for private table : "+pvtTblCode);

		String playerName=(String)ge.get("PlayerName");

		if(ge.get("DiscProtOn") != null)

			discProtOn = Integer.parseInt((String)ge.get("DiscProtOn"));

		String stringAmtWon="";
		if(ge.get("AmountsWon") != null)

			stringAmtWon=(String)ge.get("AmountsWon");

		if(ge.get("TimerNG") != null)

			timeNG = Integer.parseInt((String)ge.get("TimerNG"));

		if(ge.get("PlayerWorth")!=null)

			playerWorth=Double.parseDouble((String)ge.get("PlayerWorth"));

		if(ge.get("TimePend") != null)

			timepending = Integer.parseInt((String)ge.get("TimePend"));

				// The arguments are positional, and totalScore sits after currentRoundResult in
				// this call. Reordering same-typed arguments would compile but pass values into
				// the wrong slots.
				Deals2ResultAction rra = new Deals2ResultAction(1009,
					gid,_grid,tid,nextMovePos,nextMoveID,lastMove, lastMovePos, 
					nCount, playerDetails, playerPos,playerName,rummygrid, winner, 
					dealer,rummyPlayer,lastMvStr,validDecPlyrId,currentRoundResult,totalScore,
					roundResult,pot, roundWinner, gameString,gameOn, manualSplit, manualSplittor, 
					roundNo, chatMsgOn, chatMsg, breakOutMatch,rummyServer, rummyJoker,
					discardCard, cards,_chips,winnerCards,penaltyString,newCardAdded,
					dealingOrder,fixDealerProcess, fixDealerCards,msgDropStatus,
					checkPenal,winPoints,validDeclarePlayer,WinnerCardsString,pvtTblCode,
					invitesSent,invited,discProtOn, stringAmtWon,timeNG, playerWorth, timepending);

				addAction(rra);


		// The snapshot is queued first and the optional next-move request after it, followed by
		// UPDATE and DELAY. This keeps the same order used for the table-list and kick-out
		// outcomes.
		BetRequestAction bra = getNextMove(ge);
		if(bra != null)
		{
			addAction(bra);
			addAction(UPDATE());
			addAction(DELAY());
		}
				break;
				}

		}

	}

}
