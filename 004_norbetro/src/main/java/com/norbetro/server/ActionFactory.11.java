/*
 * Turns a rummy tournament GameEvent into RummyTournamentResultAction objects and passes them to
 * addAction. processRummyTournamentGameEvent first stores the proxy, run id, player strings and
 * chip count in instance fields that the rest of the class shares. For event 7 it then picks one
 * of four branches by which keys the event carries: a tournament list, a tournament status update,
 * a kick-out notice, or a full game-state message. Each branch builds one result action and, if
 * getNextMove returns a bet request, follows it with the bet request, UPDATE() and DELAY(), in
 * that order. When the event has no grid key, a stage action and model objects are added before
 * any of this.
 */
package com.norbetro.server;

import com.alredor.common.message.GameEvent;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.RummyTournamentResultAction;
import com.norbetro.actions.StageAction;

import org.apache.log4j.Logger;

public class ActionFactory {
	static Logger _cat = Logger.getLogger(ActionFactory.class.getName());

	/**
	 * Starts at -99 and keeps that value until an event replaces it with the game run id, so the
	 * debug line in the first call logs -99.
	 */
	public int _grid = -99;
	public ServerProxy _player = null;
	public boolean _joined = false;
	/**
	 * Holds the keno player strings copied from the most recent event.
	 */
	public String _client[] = null;
	/**
	 * Copied from ServerProxy._real_chips on every non-null event and passed unchanged into the
	 * full game-state action.
	 */
	public double _chips = 0;
	public int _gameId;

	/**
	 * A null event returns before any field changes or actions. Events other than 7 only refresh
	 * the fields and, when there is no grid key, add the stage actions.
	 */
	public void processRummyTournamentGameEvent(GameEvent ge, int event) {
		boolean lm_shown = false;
		if (ge == null) {
			return;
		}

		// Set on every call, whatever the event contains.
		_gameId = 16;
		// store reference to the server proxy
		_player = ServerProxy.getInstance();

		_cat.debug("Grid = " + _grid);
		// check for stage
		if (ge.get("grid") == null) {
			init(ge);
			Object pm[] = getKenoCasinoModel(ge);
			StageAction sa = new StageAction(1);
			addAction(sa);
			for (int i = 0; i < pm.length; i++) {
				addAction(pm[i]);
				_cat.debug("UPDATING POKER MODEL " + pm[i]);
			}
		} else
			_grid = ge.getGameRunId();
		// The run id is assigned on both paths, so _grid never keeps the grid key's own value.
		_grid = ge.getGameRunId();
		String cpd[] = ge.getKenoPlayer();

		_joined = true;
		_chips = ServerProxy._real_chips;
		_client = cpd;
		// check type of event
		switch (event) {
		// The branches are tested in order: RummyTournys, RummyTourneyUpdates, KickedOut, then the
		// game-state fallback. Each branch returns when it is done, so one event yields exactly
		// one result action.
		case 7:
			String tournysDetails = ge.get("RummyTournys");
			if (tournysDetails != null) {
				System.out.println("tables = " + tournysDetails);
				int resCame = 0; // res came or not
				String resStr = "";
				// Example: "RummyTournyServer=a'x:b'c" splits into two segments. The first has no
				// RummyTables= but contains RummyTournyServer, so it is kept as it is. The second
				// has its apostrophe turned into a hyphen and is appended after a tilde, giving
				// "RummyTournyServer=a'x~b-c".
				String[] firstSplit = tournysDetails.split("\\:");
				String tempStr[];
				boolean addendum;
				for (int m = 0; m < firstSplit.length; m++) {
					System.out.println("after split with : " + firstSplit[m]);
					tempStr = firstSplit[m].split("RummyTables=");
					addendum = false;
					if (tempStr.length > 1) {
						// Only the text after RummyTables= has apostrophes replaced; the prefix
						// keeps its own apostrophes.
						tempStr[1] = tempStr[1].replace("'", "-");
						if (resStr.isEmpty()) {
							resStr += (tempStr[0] + "RummyTables=" + tempStr[1]);
						} else {
							resStr += ((":" + tempStr[0]) + ("RummyTables=" + tempStr[1]));
						}
						System.out.println("2222 tables : " + resStr);
					} else {
						// check if the word RummyTournyServer is present in the string or not
						if (firstSplit[m].contains("RummyTournyServer")) {
							if (resStr.isEmpty()) {
								resStr += firstSplit[m];
							} else {
								resStr += ":" + firstSplit[m];
							}
						} else {
							addendum = true;
							// replace all ' chars with -
							firstSplit[m] = firstSplit[m].replace("'", "-");
							resStr += "~" + firstSplit[m];
						}

					}
					
					System.out.println("resstr : " + resStr);

				}

				// The flag is set when TourneyWinners appears anywhere in the raw details, not
				// only in the rebuilt string.
				if (tournysDetails.split("TourneyWinners").length > 1) {
					resCame = 1;
				}
				// The status-update branch passes 0 in the fifth argument position and its
				// computed clearT and messageStatus in the last two, where this branch passes 1, 0
				// and -1.
				RummyTournamentResultAction rra = new RummyTournamentResultAction(
						1009,
						ge.get("tournyid"), resStr, resCame,1,0,-1);
				addAction(rra);

				// add next action
				BetRequestAction bra = getNextMove(ge);
				// The bet request, UPDATE() and DELAY() are added only when getNextMove returns a
				// request; every branch ends with this same tail.
				if (bra != null) {
					addAction(bra);
					// update
					addAction(UPDATE());
					// delay
					addAction(DELAY());
				}

				return;
			}
			String tourneyUpdate = ge.get("RummyTourneyUpdates");
			if (tourneyUpdate != null) { // for tournament status updates
				int resCame = 0; // res came or not
				// Rebuilds the update as apostrophe-separated key=value pairs. String
				// concatenation writes any missing key's value as "null".
				tournysDetails = "RummyTournyServer"
						+ "=" + "RummyTournyServer"
						+ "'";
				tournysDetails += "gid" + "="
						+ ge.get("gid") + "'";
				tournysDetails += "grid" + "="
						+ ge.get("grid") + "'";
				tournysDetails += "tournyid" + "="
						+ ge.get("tournyid") + "'";
				tournysDetails += "tournystate" + "="
						+ ge.get("tournystate") + "'";
				tournysDetails += "name" + "="
						+ ge.get("name") + "'";
				tournysDetails += "fees" + "="
						+ ge.get("fees") + "'";
				tournysDetails += "timeCreated" + "="
						+ ge.get("timeCreated") + "'";
				tournysDetails += "timeStarted" + "="
						+ ge.get("timeStarted") + "'";
				tournysDetails += "openForReg" + "="
						+ ge.get("openForReg") + "'";
				tournysDetails += "min-bet" + "="
						+ ge.get("min-bet") + "'";
				tournysDetails += "max-bet" + "="
						+ ge.get("max-bet") + "'";
				// names is the last pair and has no trailing apostrophe, so each state-specific
				// addition starts with its own apostrophe.
				tournysDetails += "names" + "="
						+ ge.get("names");

				// For state "3" the table list has apostrophes turned into hyphens and colons into
				// tildes. The table text then contains neither separator used by the surrounding
				// string.
				if (ge.get("tournystate").compareTo("3") == 0) {
					tournysDetails += "'" + "prize" + "="
							+ ge.get("prize") + "'";
					tournysDetails += "winnerCount" + "="
							+ ge.get("winnerCount") + "'";
					tournysDetails += "winnerPerc" + "="
							+ ge.get("winnerPerc");

					// change the tables to the required format also
					String tesStr = ge.get("RummyTables");
					tesStr = tesStr.replace("'", "-");
					tesStr = tesStr.replace(":", "~");
					tournysDetails += "'" + "RummyTables"
							+ "=" + tesStr;
				}

				// For state "4" the raw TourneyWinners text is appended and resCame becomes 1,
				// marking a result.
				if (ge.get("tournystate").compareTo("4") == 0) {
					// table winners
					tournysDetails += "'" + "prize" + "="
							+ ge.get("prize") + "'";
					tournysDetails += "winnerCount" + "="
							+ ge.get("winnerCount") + "'";
					tournysDetails += "winnerPerc" + "="
							+ ge.get("winnerPerc");

					String tesStr = ge.get("TourneyWinners");
					tournysDetails += "'"
							+ "TourneyWinners" + "="
							+ tesStr;

					resCame = 1;

				}

				// Stays 0 when ClearTables is absent; a non-numeric value throws
				// NumberFormatException.
				int clearT = 0;
				if (ge.get("ClearTables") != null) {
					clearT = Integer.parseInt(ge.get("ClearTables"));
				}

				int messageStatus = -1;

				// The checks run in order, so the last key present wins. Both TOURNEYREG and
				// TOURNEYBOT give 3, and no key gives -1.
				if (ge.get("TOURNEYREG") != null) {
					messageStatus = 0;
				}
				if (ge.get("TOURNEYDEG") != null) {
					messageStatus = 1;
				}
				if (ge.get("TOURNEYDET") != null) {
					messageStatus = 2;
				}
				if (ge.get("TOURNEYBOT") != null) {
					messageStatus = 3;
				}
				System.out.println("from dets : message status is : "
						+ messageStatus);

				System.out.println("1111 tables = " + tournysDetails);
				RummyTournamentResultAction rra = new RummyTournamentResultAction(
						1009,
						ge.get("tournyid"), tournysDetails, resCame,0,clearT,messageStatus);
				addAction(rra);

				// add next action
				BetRequestAction bra = getNextMove(ge);
				if (bra != null) {
					addAction(bra);
					// update
					addAction(UPDATE());
					// delay
					addAction(DELAY());
				}

				return;
			}
			String kickedout = ge.get("KickedOut");
			// Kick-outs use the shorter constructor: the parsed kicked-out id and the KickReason
			// text.
			if (kickedout != null) {
				// only the kicked out id and the reason are sent

				System.out.println("kicked out " + kickedout);
				RummyTournamentResultAction kra = new RummyTournamentResultAction(
						1009,
						Integer.parseInt(kickedout), ge.get("KickReason"));
				addAction(kra);
				// add next action
				BetRequestAction bra = getNextMove(ge);
				if (bra != null) {
					addAction(bra);
					// update
					addAction(UPDATE());
					// delay
					addAction(DELAY());
				}

				return;
			}
			

			// From here each numeric key defaults to -1 when absent and throws
			// NumberFormatException when present but malformed.
			int id = -1;
			if (ge.get("id") != null)
				id = Integer.parseInt((String) ge.get("id"));

			int type = -1;
			if (ge.get("type") != null)
				type = Integer.parseInt((String) ge.get("type"));

			int msgId = -1;
			if (ge.get("msgId") != null)
				msgId = Integer.parseInt((String) ge.get("msgId"));

			int playerPos = -1;
			if (ge.get("PlayerPos") != null)
				playerPos = Integer.parseInt((String) ge.get("PlayerPos"));

			// gid falls back to the parsed id, not -1, when the event has no gid key.
			int gid = id;
			if (ge.get("gid") != null)
				gid = Integer.parseInt((String) ge.get("gid"));

			int rummygrid = -1;
			if (ge.get("rummygrid") != null)
				rummygrid = Integer.parseInt((String) ge.get("rummygrid"));

			// table id
			int tid = -1;
			if (ge.get("TID") != null)
				tid = Integer.parseInt((String) ge.get("TID"));

			// tournament id
			String tournyId = (String) ge.get("tournyid");
			String tournyStatus = (String) ge.get("status");

			String tournyName = (String) ge.get("name");
			String tournyFees = (String) ge.get("fees");
			String tourCreateTime = (String) ge.get("timeCreated");
			String tourStartTime = (String) ge.get("timeStarted");
			String openReg = (String) ge.get("openForReg");
			// player names
			String tourPlyNames = (String) ge.get("names");

			// similarly, other strings for rummy
			String rummyJoker = (String) ge.get("RummyJoker");
			String discardCard = (String) ge.get("DiscardCard");
			String cards = (String) ge.get("Cards");
			String winnerCards = "";
			String WinnerCardsString = "";
			String rummyServer = (String) ge.get("'RummyTournyServer");
			String newCardAdded = (String) ge.get("NewCardAdded");
			String dealingOrder = (String) ge.get("DealingOrder");
			String fixDealerCards = (String) ge.get("FixDealerCards");
			String details = (String) ge.get("PlayerDetails");
			System.out.println("Rummy Game details : " + details);
			String[] playerDetails = null;
			int nCount = 0;
			if (details != null) {
				// The first field is the count and the next ones are the players. "2'p1'p2" gives
				// nCount 2 and {"p1","p2"}; entries past the count are ignored.
				String strPlayers[] = details.split("\\'"); // count first, then the players, separated by '
				nCount = Integer.parseInt(strPlayers[0]);
				if (nCount > 0) {
					playerDetails = new String[nCount];
					for (int i = 0; i < nCount; i++) {
						playerDetails[i] = strPlayers[i + 1];
					}
				}
			} else {
				details = (String) ge.get("player-details");
				if (details != null) {
					String strPlayers = details;
					if (nCount > 0) {
						playerDetails = new String[1];
						playerDetails[0] = strPlayers;
					}
				}
			}

			int fixDealerProcess = -1;
			if (ge.get("FixDealerProcess") != null)
				fixDealerProcess = Integer.parseInt((String) ge
						.get("FixDealerProcess"));

			int nextMovePos = -1;
			if (ge.get("NextMovePos") != null)
				nextMovePos = Integer
						.parseInt((String) ge.get("NextMovePos"));

			int nextMoveID = -1;
			if (ge.get("NextMoveId") != null)
				nextMoveID = Integer.parseInt((String) ge.get("NextMoveId"));

			String penaltyString = "";
			int winner = -1;
			// Winner, winner cards, penalty and the winner card string are read only when Winner
			// is non-empty. Otherwise winner stays -1 and the strings stay empty.
			if (ge.get("Winner") != null && !ge.get("Winner").isEmpty()) {
				if (ge.get("Winner") != null)
					winner = Integer.parseInt((String) ge.get("Winner"));
				if (ge.get("WinnerCards") != null)
					winnerCards = (String) ge.get("WinnerCards");
				if (ge.get("Penalty") != null)
					penaltyString = (String) ge.get("Penalty");

				if (ge.get("WinnerCardsString") != null)
					WinnerCardsString = (String) ge.get("WinnerCardsString");
			}

			int lastMove = -1;
			if (ge.get("LastMove") != null)
				lastMove = Integer.parseInt((String) ge.get("LastMove"));

			int lastMovePos = -1;
			if (ge.get("LastMovePos") != null)
				lastMovePos = Integer
						.parseInt((String) ge.get("LastMovePos"));

			String lastMvStr = "";
			if (ge.get("LastMoveType") != null)
				lastMvStr = (String) ge.get("LastMoveType");

			int dealer = -1;
			if (ge.get("Dealer") != null)
				dealer = Integer.parseInt((String) ge.get("Dealer"));

			int rummyPlayer = -1;
			if (ge.get("RummyPlayer") != null)
				rummyPlayer = Integer.parseInt((String) ge
						.get("RummyPlayer"));

			boolean gameOn = false;
			if (ge.get("GameOn") != null) {
				gameOn = Boolean.parseBoolean((String) ge.get("GameOn"));
			}
			
			String msgDropStatus=null;
			if (ge.get("MsgDropped") != null){
				msgDropStatus = (String) ge.get("MsgDropped");
			}

			String checkPenal=null;
			if (ge.get("PenalCards") != null){
				checkPenal = (String) ge.get("PenalCards");
			}
			

			int winPoints=0;
			if (ge.get("WinPoints") != null){
				// Parsed as a double and truncated toward zero, so "12.7" becomes 12.
				winPoints= (int) Double.parseDouble((String) ge.get("WinPoints"));
			}
			
			String validDeclarePlayer=null;
			int validDecPlId=-1;
			if (ge.get("ValidDecPlyr") != null){
				validDeclarePlayer= (String) ge.get("ValidDecPlyr");
				// Once ValidDecPlyr is present, ValidDecPlyrId is parsed without a null check.
				validDecPlId=Integer.parseInt((String) ge.get("ValidDecPlyrId"));
			}
			
			// The bet limits, prize and counts below use -1 to mean absent. winnerPerc and names
			// are passed through as strings, possibly null.
			double minBet=-1;
			if (ge.get("min-bet") != null) {
				minBet= Double.parseDouble((String) ge.get("min-bet"));
			}
			
			double maxBet=-1;
			if (ge.get("max-bet") != null) {
				maxBet= Double.parseDouble((String) ge.get("max-bet"));
			}
			
			double prize=-1;
			if (ge.get("prize") != null){ //prize
				prize=Double.parseDouble((String) ge.get("prize")); 
			}
			
			int winnerCount=-1;
			// winner count
			if (ge.get("winnerCount") != null){
				winnerCount=Integer.parseInt((String) ge.get("winnerCount"));
			}
			
			String winnersPerc=(String) ge.get("winnerPerc");
			
			// player names, read from the same key as tourPlyNames
			String tourneyPlayers=(String) ge.get("names");
			
			String playerName=(String) ge.get("PlayerName");
			int roundsPlayed=-1;
			if(ge.get("RoundsPlayed")!=null){
				roundsPlayed=Integer.parseInt((String) ge.get("RoundsPlayed"));
			}
			
			double tourneyPrize=-1;
			if(ge.get("TournyPrize")!=null){
				tourneyPrize=Double.parseDouble((String) ge.get("TournyPrize"));
			}
			
			int overAllWinner=-1;
			if(ge.get("OverAllWinner")!=null){
				overAllWinner=Integer.parseInt((String) ge.get("OverAllWinner"));
			}
			
			// tie breaker
			int tieBreak=-1; 
			if(ge.get("TieBreak")!=null){
				tieBreak=Integer.parseInt((String) ge.get("TieBreak"));
			}

			// Parsed separately from the status string read into tournyStatus, which comes from
			// the status key.
			int tourneyState = -1;
			if (ge.get("tournystate") != null)
				tourneyState = Integer.parseInt((String) ge.get("tournystate"));
			String name = (String) ge.get("name");
			// broadcast message status
			int messageStatus = -1;

			// Same precedence as in the status-update branch: the last key present wins.
			if (ge.get("TOURNEYREG") != null) {
				messageStatus = 0;
			}
			if (ge.get("TOURNEYDEG") != null) {
				messageStatus = 1;
			}
			if (ge.get("TOURNEYDET") != null) {
				messageStatus = 2;
			}
			if (ge.get("TOURNEYBOT") != null) {
				messageStatus = 3;
			}
			System.out.println("message status is : "
					+ messageStatus);
			// disconnection process handling
			int discProtOn=-1;
			// Both disconnection values stay -1 when their keys are absent.
			if (ge.get("DiscProtOn")!= null) {
				discProtOn= Integer.parseInt((String) ge.get("DiscProtOn"));
			}
			// disconnection time counter
			int timeElapsed=-1;
			if(ge.get("TimeElapsed")!=null)
				timeElapsed=Integer.parseInt((String) ge.get("TimeElapsed"));
			// call the result function with all the above parameters
			RummyTournamentResultAction rra = new RummyTournamentResultAction(
					1009, gid,
					_grid, tid, nextMovePos, nextMoveID, lastMove, lastMovePos,
					nCount, playerDetails, playerPos, rummygrid, winner,
					dealer, rummyPlayer, lastMvStr, gameOn, rummyServer,
					tournyId, tournyStatus, tournyName, tournyFees,
					tourCreateTime, tourStartTime, openReg, tourPlyNames,
					rummyJoker, discardCard, cards, _chips, winnerCards,
					penaltyString, newCardAdded, dealingOrder,
					fixDealerProcess, fixDealerCards, msgDropStatus,checkPenal,winPoints,
					validDeclarePlayer,WinnerCardsString,validDecPlId,minBet,maxBet,prize,winnerCount,winnersPerc,tourneyPlayers,
					playerName,roundsPlayed,tourneyPrize,overAllWinner,tieBreak,tourneyState, name, messageStatus, msgId, discProtOn,timeElapsed);
			// Bundles every value parsed above, plus _grid and _chips, into one positional
			// constructor call. A new field must go in the matching position on both sides.
			addAction(rra);

			// add next action
			BetRequestAction bra = getNextMove(ge);
			// Same follow-up as the other branches: the bet request, then UPDATE(), then DELAY().
			if (bra != null) {
				addAction(bra);
				// update
				addAction(UPDATE());
				// delay
				addAction(DELAY());
			}
		}
	}

}
