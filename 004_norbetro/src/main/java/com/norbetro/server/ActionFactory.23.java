/*
 * Turns server GameEvents into an ordered series of action and model objects, with one handler per
 * game family, and hands each one to addAction in the order it should be applied. Every handler
 * starts the same way: it returns on a null event, takes the ServerProxy singleton, may run init
 * and push StageAction(1) followed by the models built from the event, and then refreshes the
 * client player record and chip balance. Only when the event code is 7 does a handler go on to
 * build the game-specific card, result, win and bet-request actions. _grid, _chips, _client,
 * _joined and _dealt_cards persist on the instance between calls. prevMsgId is static, so every
 * instance and both roulette handlers share it.
 */
package com.norbetro.server;

import com.alredor.common.message.GameEvent;
import com.alredor.game.util.Card;
import com.norbetro.actions.BaccaratResultAction;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.CardAction;
import com.norbetro.actions.InfoAction;
import com.norbetro.actions.KenoKingResultAction;
import com.norbetro.actions.KenoRatResultAction;
import com.norbetro.actions.KenoResultAction;
import com.norbetro.actions.RouletteResultAction;
import com.norbetro.actions.StageAction;
import com.norbetro.actions.TripleRouletteResultAction;
import com.norbetro.actions.VideoPokerResultAction;
import com.norbetro.actions.WinAction;
import com.norbetro.models.PlayerModel;

import org.apache.log4j.Logger;

/**
 * Generates Action objects for processing based on GameEvents received from server
 */

public class ActionFactory {
	static Logger _cat = Logger.getLogger (ActionFactory.class.getName());

	/**
	 * Dealer position from the last blackjack-style event; only processGameEvent writes it.
	 */
	public int _dealer_pos;
	Card [] _hand = null;
	/**
	 * Replaced with the extra hand each time a split layout is drawn; it is never cleared back to
	 * null here.
	 */
	public Card [] _splitHand = null;
	/** used to track stages in dealing */
	public int _dealt_cards = -1;
	/**
	 * Holds -99 until a handler assigns a game run id; the keno, baccarat, video poker and
	 * roulette handlers overwrite it on every event.
	 */
	public int _grid = -99;
	public ServerProxy _player;
	public boolean _joined;
	/**
	 * Raw player record from the last event, where index 1 is parsed as the chip balance; every
	 * handler reassigns it, including to null when the event carries no record.
	 */
	public String [] _client;
	public double _chips;
	/**
	 * Static, so one counter is shared by all instances and by both roulette handlers; it holds
	 * the highest msgId accepted so far.
	 */
	static int prevMsgId = 0;
	/**
	 * Each handler sets its own fixed value before the null check; keno king and keno rat both use
	 * 23, and roulette and triple roulette both use 4.
	 */
	public int _gameId;
	
	
	
	/**
	 * Process GameEvent messages
	 * <p><STRONG>Logic flow</STRONG>:
	 * <ul>
	 * <li> initialize if first message (switch to main table)
	 * <li> update dealer position if changed
	 * <li> update player hands if provided
	 * <li> show amounts won, show appropriate buttons
	 * </ul>
	 * @param ge game event
	 */
	public void processGameEvent (GameEvent ge,int event) {
		boolean lm_shown = false;
		// Assigned before the null check, so even a null event resets the game id.
		_gameId = 0;
		if (ge == null) {
			return;
		}

		_player = ServerProxy.getInstance ();
		_cat.debug ("Grid = " + _grid);
	
		// initialize main poker table if we haven't yet
		if (ge.get("grid") != null) {
			// In this handler setup runs when a "grid" value is present; the other handlers take
			// the setup branch when it is absent.
			init (ge);

			Object [] pm = getCasinoModel(ge);
			StageAction sa = new StageAction (1);
			addAction (sa);
			
			// Set to 0 between pushing the stage action and pushing the models, so the models see
			// a fresh deal count.
			_dealt_cards = 0;
			for ( int i=0; i<pm.length; i++) {
				addAction (pm[i]);
				_cat.debug ("UPDATING POKER MODEL " + pm [i]);
			}
		}
		
		// show any winnings

		double winAmt = 0;
		if (ge.get("win-amount") != null) {
			// A non-numeric "win-amount" throws NumberFormatException, which aborts everything
			// after this point in the handler.
			winAmt = Double.parseDouble (ge.get("win-amount"));
			InfoAction sa = new InfoAction (winAmt);
			addAction (sa);
		}


        String [] cpd = getClientPlayer(ge);
	
		if (cpd != null) {
			PlayerModel plrm = new PlayerModel (cpd);
			_cat.debug (" UPDATING PLAYER MODEL " +plrm);
			_chips = Double.parseDouble (cpd[1]);
			addAction (plrm);
			_joined = true;
        }
        // Assigned even when cpd is null, so a record from an earlier event does not outlive an
        // event that has none.
        _client = cpd;
       
		// Events with any code other than 7 stop here, after the model, win and player updates.
		if (event != 7) {
			return;
		}

		// update dealer position if provided
		int dp = ge.getDealerPosition ();
		if (_dealer_pos != dp) {
			_dealer_pos = dp;
		}
		// cards to be dealt
		
		String [][] plrs = ge.getPlayerDetails ();
		// Picks the last CardAction argument from flag columns in order: [6]=="1" gives 1; else
		// [11]=="1" gives 2, or 3 if [12] starts with "2"; else [16]=="1" gives 2, or 4 if [17]
		// starts with "2"; else [21]=="1" gives 4. For example, [6]="0", [11]="1" and [12]="2…"
		// yields 3.
		int bj_target = 0;
		if(plrs[0][6] != null){
			if(plrs[0][6].equals("1")){
				bj_target = 1;
			}else if (plrs[0][11].equals("1")) {
				bj_target = 2;
				if(plrs[0][12].substring(0,1).equals("2")) {
					bj_target = 3;
				}
			}else if(plrs[0][16].equals("1")) {
				bj_target = 2;
				if(plrs[0][17].substring(0,1).equals("2")){
					bj_target = 4;
				}
			}else if(plrs[0][21].equals("1")){
				bj_target = 4;
			}
			System.out.println("bj_target---------->" + bj_target);
		}
		// Hand 1 is the main hand, and hands 6, 11 and 16 are the extra hands. Which of columns 8,
		// 13, 18 and 22 are null decides how many of them are drawn: [8] null gives one hand, [13]
		// null gives two, [18] null gives three, and [22] set gives four.
		Card [] hand = ge.getHand (1);
		if (hand != null) {
			_hand = hand;

		if (plrs [0][8] == null) {
			CardAction ca = new CardAction (206, 0, hand,null, plrs[0][2], null,null,null, null, null, bj_target /* bet id */);
			_cat.debug ("Show Cards " + ca);
			addAction (ca);
			addAction (UPDATE());
			}
			else if (plrs [0][13] == null && plrs [0][12] != null ) {

				// Code "1" puts the extra hand in the slot beside the main hand with the bet from
				// [7]. Code "2" puts it in the later hand slot and moves the bet to the later bet
				// slot. substring(2) drops the first two characters of each bet column.
				if (plrs [0][12].equals("1")) { // split result
					Card [] shand = ge.getHand (6);
					if (shand != null) {
						_splitHand = shand;
						CardAction ca = new CardAction (206, 0 , hand, shand, plrs [0][2],
							plrs[0][7].substring (2) /* bet */, null, null,null,null, bj_target /* bet id */);
						_cat.debug ("Show Cards " + ca);
						addAction (ca);
						addAction (UPDATE());
						
					}
				}

				if (plrs [0][12].equals("2")) { // split result
					Card [] hand2 = ge.getHand (6);
					if (hand2 != null) {
						_splitHand = hand2;
						CardAction ca = new CardAction (206, 0 , hand, null, plrs [0][2],
							null,hand2,null, plrs[0][7].substring (2) /* bet */,null, bj_target /* bet id */ );
						_cat.debug ("Show Cards " + ca);
						addAction (ca);
						addAction (UPDATE());
						
					}
				}
			}

			else if (plrs [0][18] == null && plrs [0][17] != null ) {

				// With three hands, column [17] decides where hand 11 goes. It is placed beside
				// the main hand with bet [12] for "1", or in the last hand slot with bet [12] in
				// the last bet slot for "2". Hand 6 always takes the later slot with bet [7].
				if (plrs [0][17].equals("1")) { // split result
					Card [] shand = ge.getHand (11);
					Card [] hand2 = ge.getHand (6);
					if (shand != null && hand2 != null) {
						_splitHand = hand2;
						CardAction ca = new CardAction (206, 0 , hand, shand, plrs [0][2],
							plrs[0][12].substring (2) /* bet */, hand2, null, plrs[0][7].substring(2),null, bj_target /* bet id */);
						_cat.debug ("Show Cards " + ca);
						addAction (ca);
						addAction (UPDATE());
					}
				}

				if (plrs [0][17].equals("2")) { // split result
					Card [] hand2 = ge.getHand (6);
					Card [] shand2 = ge.getHand (11);
					if (hand2 != null && shand2 != null) {
						_splitHand = hand2;
						CardAction ca = new CardAction (206, 0 , hand, null, plrs [0][2],null,
							hand2 , shand2, plrs[0][7].substring (2) /* bet */,plrs[0][12].substring(2), bj_target /* bet id */);
						_cat.debug ("Show Cards " + ca);
						addAction (ca);
						addAction (UPDATE());
						
					}
				}
			}
			else if (plrs [0][22] != null) {

				// With four hands, every slot is filled: hand 11 with bet [12], hand 6 with bet
				// [7], and hand 16 with bet [17].
				Card [] shand = ge.getHand (11);
				Card [] hand2 = ge.getHand (6);
				Card [] shand2 = ge.getHand (16);
				if (hand2 != null && shand2 != null) {
					_splitHand = hand2;
					CardAction ca = new CardAction (206, 0 , hand, shand, plrs [0][2],
						plrs[0][12].substring (2) /* bet */, hand2, shand2, plrs[0][7].substring(2),plrs[0][17].substring(2), bj_target /* bet id */);
					_cat.debug ("Show Cards " + ca);
					addAction (ca);
					addAction (UPDATE());

				}
			}
		}
		
		Card [] dhand = ge.getDealerHand ();
		if (dhand != null) {

				// The dealer hand is drawn with side 1, the dealer row's [2] value and a last
				// argument of 0, so it carries no bj_target.
				CardAction ca = new CardAction (206, 1 , dhand, null, plrs [1][2], null, null, null, null, null, 0);
				_cat.debug ("Show Cards " + ca);
				addAction (ca);
				addAction (UPDATE());
			}
		 
		
		// Win actions are built only when the status in [5] is non-empty and the dealer's second
		// card index is not -1. Each branch mirrors a card layout above and needs a non-empty
		// status column for every hand in use: 5, 10, 15 and 20.
		if (plrs [0][5] != null && plrs [0][5].length() > 0) {
			if (plrs [0][8] == null &&   plrs [0][5].length() > 0 && dhand[1].getIndex() != -1) { // not split
				WinAction winnera = new WinAction (0, plrs [0][0] /* seat */, new Double(plrs [0][4]) /* chips */, 0 /* bet */, null /* amount */, plrs[0][5] /* status */,null,null,null,null);
				addAction (winnera);
				addAction (UPDATE());
				addAction (DELAY());
				// Every win branch ends the same way: UPDATE, DELAY, a reset of the deal count,
				// and then StageAction(9).
				_dealt_cards = 0;
				StageAction sa1 = new StageAction (9);
				addAction (sa1);
			}

			else if (plrs [0][13] == null && plrs [0][12] != null && plrs [0][5].length() > 0 && plrs[0][10].length() > 0
					&& dhand[1].getIndex() != -1) {
				WinAction winnera = null;
				
				if (plrs [0][12].equals("1")) { // split result
					// The split code decides which WinAction slot receives the second status from
					// [10], in the same way the card layout placed the hand.
					winnera = new WinAction (0, plrs [0][0] /* seat */, new Double(plrs [0][4]) /* chips */, 0 /* bet */, null /* amount */, plrs[0][5], plrs[0][10],null,null,null);
				}

				if (plrs [0][12].equals("2")) { // split result
					winnera = new WinAction (0, plrs [0][0] /* seat */, new Double(plrs [0][4]) /* chips */, 0 /* bet */, null /* amount */, plrs[0][5], null,plrs[0][10],null,null);
				}
				
				addAction (winnera);
				addAction (UPDATE());
				addAction (DELAY());
				_dealt_cards = 0;
				StageAction sa1 = new StageAction (9);
				addAction (sa1);
			}

			else if (plrs [0][18] == null && plrs [0][17] != null && plrs [0][5].length() > 0 && plrs[0][10].length() > 0
					&& plrs[0][15].length() > 0 && dhand[1].getIndex() != -1) {// split result
					WinAction winnera = null;
					
				if (plrs [0][17].equals("1")) { // split result
					winnera = new WinAction (0, plrs [0][0] /* seat */, new Double(plrs [0][4]) /* chips */, 0 /* bet */, null /* amount */, plrs[0][5], plrs[0][15],plrs[0][10],null,null);
				}

				if (plrs [0][17].equals("2")) { // split result
					winnera = new WinAction (0, plrs [0][0] /* seat */, new Double(plrs [0][4]) /* chips */, 0 /* bet */, null /* amount */, plrs[0][5],null, plrs[0][10], plrs[0][15],null);
				}
				
				addAction (winnera);
				addAction (UPDATE());
				addAction (DELAY());
				_dealt_cards = 0;
				StageAction sa1 = new StageAction (9);
				addAction (sa1);
			}
			else if (plrs [0][22] != null) {
				
					if(plrs [0][5].length() > 0 && plrs[0][10].length() > 0 && plrs[0][15].length() > 0 && plrs[0][20].length()>0 && dhand[1].getIndex() != -1){
						WinAction winnera = null;
						// In the four-hand case the statuses are passed as 5, 15, 10, 20, in the
						// same order as the hands were passed to CardAction.
						winnera = new WinAction (0, plrs [0][0] /* seat */, new Double(plrs [0][4]) /* chips */, 0 /* bet */, null /* amount */, plrs[0][5], plrs[0][15], plrs[0][10],plrs[0][20],null);
						

						addAction (winnera);
						addAction (UPDATE());
						addAction (DELAY());
						_dealt_cards = 0;
						StageAction sa1 = new StageAction (9);
						addAction (sa1);
					 }
			} 
		}
		
		
		
		// show buttons when its your turn
		BetRequestAction bra = getNextMove (ge);
		// A next-move request is queued only when getNextMove returns one, and it is followed by
		// UPDATE and DELAY.
		if (bra != null) {
			addAction (bra);
			addAction (UPDATE());
			addAction (DELAY());
		}
	}
	
	
	/**
	 * Process GameEvent messages for Keno
	 * @param ge game event
	 */
	public void processKenoGameEvent (GameEvent ge,int event) {
		boolean lm_shown = false;
		// Shares the common prefix, but takes the player record from getKenoPlayer rather than
		// getClientPlayer.
		_gameId = 1;
		if (ge == null) {
			return;
		}

		_player = ServerProxy.getInstance ();
		_cat.debug ("Grid = " + _grid);
	
		// initialize main poker table if we haven't yet
		if (ge.get("grid") == null) {
			init (ge);

			Object [] pm = getKenoCasinoModel(ge);
			StageAction sa = new StageAction (1);
			addAction (sa);
		
			for ( int i=0; i<pm.length; i++) {
				addAction (pm[i]);
				_cat.debug ("UPDATING POKER MODEL " + pm [i]);
			}
		} else {
			_grid = ge.getGameRunId();
		}
		// Runs after both branches, so _grid always ends up as this event's game run id whether or
		// not setup ran.
		_grid = ge.getGameRunId();
		String [] cpd = ge.getKenoPlayer();
	
		if (cpd != null) {
			_chips = Double.parseDouble (cpd[1]);
			addAction (new PlayerModel (cpd));
			_joined = true;
        }
        _client = cpd;
       
		if (event != 7) {
			return;
		}

		String keno =  ge.getKeno();
		// A result action is made only for a non-null game name other than "EARealKeno" or "Keno";
		// those two names get none from this handler.
		if ((keno != null) && !(keno.equals("EARealKeno")) && !(keno.equals("Keno"))) {
			// It passes the _grid and _chips set earlier in this same call, so the result carries
			// this event's run id and balance.
			KenoResultAction kra = new KenoResultAction (1009, keno, ge.getKenoResult(), _grid, _chips);
			addAction (kra);
			
		}
	}

	
	
	
	
	
	
	/**
	 * Process GameEvent messages for KenoKing
	 * @param ge game event
	 */
	public void processKenoKingGameEvent (GameEvent ge,int event) {
		boolean lm_shown = false;
		_gameId = 23;
		if (ge == null) {
			return;
		}

		_player = ServerProxy.getInstance ();
		_cat.debug ("Grid = " + _grid);
	
		// initialize main poker table if we haven't yet
		if (ge.get("grid") == null) {
			init (ge);

			Object [] pm = getKenoCasinoModel(ge);
			StageAction sa = new StageAction (1);
			addAction (sa);
		
			for ( int i=0; i<pm.length; i++) {
				addAction (pm[i]);
				_cat.debug ("UPDATING POKER MODEL " + pm [i]);
			}
		} else {
			_grid = ge.getGameRunId();
		}
		_grid = ge.getGameRunId();
		String [] cpd = ge.getKenoPlayer();
	
		if (cpd != null) {
			_chips = Double.parseDouble (cpd[1]);
			addAction (new PlayerModel (cpd));
			_joined = true;
        }
        _client = cpd;
       
		if (event != 7) {
			return;
		}
		
		String movedetails =  "";

		// A non-empty "movedetails" value takes a separate path: a result action built from that
		// string alone, then the next-move check, then a return that skips the jackpot and result
		// logic below.
		if(ge.get("movedetails") != null && !ge.get("movedetails").isEmpty()){
			movedetails =  ge.get("movedetails");
			KenoKingResultAction rra = new KenoKingResultAction(1009, movedetails );
			addAction (rra);
			

			// show buttons when its your turn

			BetRequestAction bra = getNextMove (ge);
			if (bra != null) {
				addAction (bra);
				addAction (UPDATE());
				addAction (DELAY());
			}	
			return;
		} 
			
		KenoKingResultAction kra = null;
		
		//jackpot jackpotBroadcast
		String jackpot =  ge.get("jackpotBroadcast");
		// With no "jackpotBroadcast" and both keno numbers and result present, a full result is
		// built. The "jackpot" field is parsed as an int bonus and the state as an int; either one
		// being absent or non-numeric throws NumberFormatException.
		if(jackpot == null && ge.getKenoNos() != null && ge.getKenoKingResult() != null){
			String doubleup =  ge.getDoubleUp();
			String bonus =  ge.get("jackpot");
			int bonusjackpot = Integer.parseInt(bonus);
			
			System.out.println("........................................................................................"+ge.getKenoNos()+">>>>>>>>>>>>>>>>>>>>>>"+ge.getKenoKingResult());
			int state = Integer.parseInt(ge.getState());
			kra = new KenoKingResultAction (1009, ge.getKenoNos(), ge.getKenoKingResult(), _grid, _chips,state,doubleup,bonusjackpot);
			
		}else if(jackpot != null)
			kra = new KenoKingResultAction (1009, Double.parseDouble(jackpot), false);
		
		
		addAction (kra);
		
		
	}
	
	

	
	/**
	 * Process GameEvent messages for KenoRat
	 * @param ge game event
	 */
	public void processKenoRatGameEvent (GameEvent ge,int event) {
		boolean lm_shown = false;
		_gameId = 23;
		if (ge == null) {
			return;
		}

		_player = ServerProxy.getInstance ();
		_cat.debug ("Grid = " + _grid);
	
		// initialize main poker table if we haven't yet
		if (ge.get("grid") == null) {
			init (ge);

			Object [] pm = getKenoCasinoModel(ge);
			StageAction sa = new StageAction (1);
			addAction (sa);
		
			for ( int i=0; i<pm.length; i++) {
				addAction (pm[i]);
				_cat.debug ("UPDATING POKER MODEL " + pm [i]);
			}
		} else {
			_grid = ge.getGameRunId();
		}
		_grid = ge.getGameRunId();
		String [] cpd = ge.getKenoPlayer();
	
		if (cpd != null) {
			_chips = Double.parseDouble (cpd[1]);
			addAction (new PlayerModel (cpd));
			_joined = true;
        }
        _client = cpd;
       
		if (event != 7) {
			return;
		}

		String keno =  ge.getKeno();
		// Unlike the plain keno handler, this one builds a result action on every code-7 event,
		// even when getKeno returns null.
		KenoRatResultAction kra = new KenoRatResultAction (1009, keno, ge.getKenoResult(), _grid, _chips);
		addAction (kra);
		
	}

	
	
	
	
	/**
	 * Process GameEvent messages for Baccarat
	 */
	public void processBaccaratGameEvent (GameEvent ge,int event) {
		boolean lm_shown = false;
		_gameId = 3;
		if (ge == null) {
			return;
		}

		_player = ServerProxy.getInstance ();
		_cat.debug ("Grid = " + _grid);
	
		// initialize main poker table if we haven't yet
		if (ge.get("grid") == null) {
			init (ge);

			Object [] pm = getBaccaratCasinoModel(ge);
			StageAction sa = new StageAction (1);
			addAction (sa);
		
			for ( int i=0; i<pm.length; i++) {
				addAction (pm[i]);
				_cat.debug ("UPDATING POKER MODEL " + pm [i]);
			}
		} else {
			_grid = ge.getGameRunId();
		}
		_grid = ge.getGameRunId();
		String [] cpd = ge.getKenoPlayer();
	
		if (cpd != null) {
			_chips = Double.parseDouble (cpd[1]);
			addAction (new PlayerModel (cpd));
			_joined = true;
        }
        _client = cpd;
       
		if (event != 7) {
			return;
		}
		
				//player Cards

		BaccaratResultAction rra = null;
		// With a player record, the player-side action (side 0) gets the baccarat hand and the
		// record's third field. Without one, it gets null for both, but it still carries the
		// result and run id.
		Card [] phand = ge.getBaccaratHand ();

		if (cpd != null) {

			rra = new BaccaratResultAction (1009, 0, phand, cpd[2], ge.getKenoResult(), _grid);
			
		}else
			rra = new BaccaratResultAction (1009, 0, null, null, ge.getKenoResult(), _grid);			

		addAction (rra);
		addAction (UPDATE());
		
		
		
		//Banker Cards
		
		String [] cdd = ge.getBaccaratBankerDetails();
		
		Card [] dhand = ge.getBaccaratBankerHand();
		
		BaccaratResultAction rrad = null;
		
		// The banker-side action (side 1) uses the first banker detail and is queued only when a
		// player record exists.
		if (cpd != null) {
			
			rrad = new BaccaratResultAction (1009, 1, dhand, cdd[0], ge.getKenoResult(), _grid);
			addAction (rrad);
			
			addAction (UPDATE());
		}


		
		// show amounts won

		
		if(ge.get("result") != null){
			
			String winMessage =  ge.get("result");
			// split takes a regex, so the pipe is escaped to split on a literal '|'. Only the
			// first token is compared: "You Win" maps to "win", "You Lose" to "lose", and anything
			// else to "push".
			String[] resultDet = winMessage.split("\\|");
		
			if(resultDet[0].equals("You Win")){
				
				WinAction winnera = new WinAction (0, cpd[0] /* seat */, 0 /* chips */, 0, null, "win", null,null,null,null);
				addAction (winnera);
				
				_cat.debug("-----------------------------------------------WIN GAME-------------------------------------------");
				                      
				
			}else if (resultDet[0].equals("You Lose")){
				WinAction winnera = new WinAction (0, cpd[0] /* seat */, 0 /* chips */, 0, null, "lose", null,null,null,null);
				addAction (winnera);
				
				_cat.debug("-----------------------------------------------LOSE GAME--------------------------------------------------");
				
			}else{
				
				WinAction winnera = new WinAction (0, cpd[0] /* seat */, 0 /* chips */, 0, null, "push", null,null,null,null);
				addAction (winnera);
				
				_cat.debug("-----------------------------------------------PUSH GAME--------------------------------------");
			}
		
		}

		// The round-closing sequence runs whether or not a "result" value was present, so the
		// stage always moves to 9 on a code-7 event.
		addAction (UPDATE());
		addAction (DELAY());
		_dealt_cards = 0;
		StageAction sa3 = new StageAction (9);
		addAction (sa3);

		// show buttons when its your turn
		
		BetRequestAction bra = getNextMove (ge);
		if (bra != null) {
			addAction (bra);
			addAction (UPDATE());
			addAction (DELAY());
		}
		
	}
	
	

	/**
	 * Process GameEvent messages for VideoPoker
	 * @param ge game event
	 */
	public void processVideoPokerGameEvent (GameEvent ge,int event) {
		boolean lm_shown = false;
		_gameId = 2;
		if (ge == null) {
			return;
		}

		_player = ServerProxy.getInstance ();
		_cat.debug ("Grid = " + _grid);
	
		// initialize main poker table if we haven't yet
		if (ge.get("grid") == null) {
			init (ge);

			Object [] pm = getKenoCasinoModel(ge);
			StageAction sa = new StageAction (1);
			addAction (sa);
		
			for ( int i=0; i<pm.length; i++) {
				addAction (pm[i]);
				_cat.debug ("UPDATING POKER MODEL " + pm [i]);
			}
		} else {
			_grid = ge.getGameRunId();
		}
		_grid = ge.getGameRunId();
		String [] cpd = ge.getKenoPlayer();
	
		if (cpd != null) {
			_chips = Double.parseDouble (cpd[1]);
			addAction (new PlayerModel (cpd));
			_joined = true;
        }
        _client = cpd;
       
		if (event != 7) {
			return;
		}

		Card [] phand = ge.getVPHand();
		
		
			// A video poker result action is made only when the event carries a hand, but the
			// next-move check always runs.
			if (phand != null) {
				VideoPokerResultAction rra = new VideoPokerResultAction (1009, phand, ge.getKenoResult(), _grid);
				addAction (rra);
				addAction (UPDATE());
			}
		
		// show buttons when its your turn
		BetRequestAction bra = getNextMove (ge);
		if (bra != null) {
			addAction (bra);
			addAction (UPDATE());
			addAction (DELAY());
		}
	}
	
	/**
	 * Process GameEvent messages for Roulette
	 * @param ge game event
	 */
	public void processRouletteGameEvent (GameEvent ge,int event) {
		boolean lm_shown = false;
		_gameId = 4;
		if (ge == null) {
			return;
		}

		// The msgId must be present and numeric, or parseInt throws. An event is accepted only if
		// its id is strictly greater than the last one accepted. For example, with prevMsgId at 5,
		// id 5 is dropped and id 6 is accepted and stored.
		int newMsgId = Integer.parseInt(ge.get("msgId"));
		if (prevMsgId >= newMsgId) {
			return;
		}
		prevMsgId = newMsgId;
		_player = ServerProxy.getInstance ();
		_cat.debug ("Grid = " + _grid);
	
		// initialize main poker table if we haven't yet
		if (ge.get("grid") == null) {
			init (ge);

			Object [] pm = getKenoCasinoModel(ge);
			StageAction sa = new StageAction (1);
			addAction (sa);
		
			for ( int i=0; i<pm.length; i++) {
				addAction (pm[i]);
				_cat.debug ("UPDATING POKER MODEL " + pm [i]);
			}
		} else {
			_grid = ge.getGameRunId();
		}
		_grid = ge.getGameRunId();
		String [] cpd = ge.getKenoPlayer();
	
		if (cpd != null) {
			_chips = Double.parseDouble (cpd[1]);
			addAction (new PlayerModel (cpd));
			_joined = true;
        }
        _client = cpd;
       
		if (event != 7) {
			return;
		}

		// A non-empty "movedetails" value is sent on its own, followed by the next-move check, and
		// returns early. Otherwise a result action with null details is built from the keno
		// result, the run id and the balance.
		if(ge.get("movedetails") != null && !ge.get("movedetails").isEmpty()){
			String moveDet = ge.get("movedetails");
			RouletteResultAction rra = new RouletteResultAction (1009, moveDet );
			addAction (rra);
			

			// show buttons when its your turn

			BetRequestAction bra = getNextMove (ge);
			if (bra != null) {
				addAction (bra);
				addAction (UPDATE());
				addAction (DELAY());
			}	
			return;
		} 

		
		RouletteResultAction rra = new RouletteResultAction (1009, null, ge.getKenoResult(), _grid, _chips);
		addAction (rra);
		
		// show buttons when its your turn

		BetRequestAction bra = getNextMove (ge);
		if (bra != null) {
			addAction (bra);
			addAction (UPDATE());
			addAction (DELAY());
		}
	}

	
	
	/**
	 * Process GameEvent messages for TripleRoulette
	 * @param ge game event
	 */
	public void processTripleRouletteGameEvent (GameEvent ge,int event) {
		boolean lm_shown = false;
		_gameId = 4;
		if (ge == null) {
			return;
		}

		// Uses the same static counter as the plain roulette handler. After triple roulette
		// accepts id 10, a plain roulette event with id 8 is dropped, and the reverse also holds.
		int newMsgId = Integer.parseInt(ge.get("msgId"));
		if (prevMsgId >= newMsgId) {
			return;
		}
		prevMsgId = newMsgId;
		_player = ServerProxy.getInstance ();
		_cat.debug ("Grid = " + _grid);
	
		// initialize main poker table if we haven't yet
		if (ge.get("grid") == null) {
			init (ge);

			Object [] pm = getKenoCasinoModel(ge);
			StageAction sa = new StageAction (1);
			addAction (sa);
		
			for ( int i=0; i<pm.length; i++) {
				addAction (pm[i]);
				_cat.debug ("UPDATING POKER MODEL " + pm [i]);
			}
		} else {
			_grid = ge.getGameRunId();
		}
		_grid = ge.getGameRunId();
		String [] cpd = ge.getKenoPlayer();
	
		if (cpd != null) {
			_chips = Double.parseDouble (cpd[1]);
			addAction (new PlayerModel (cpd));
			_joined = true;
        }
        _client = cpd;
       
		if (event != 7) {
			return;
		}

		// The same two paths as plain roulette: details alone with an early return, or the full
		// result with null details followed by the next-move check.
		if(ge.get("movedetails") != null && !ge.get("movedetails").isEmpty()){
			String moveDet = ge.get("movedetails");
			TripleRouletteResultAction rra = new TripleRouletteResultAction (1009, moveDet );
			addAction (rra);
			

			// show buttons when its your turn

			BetRequestAction bra = getNextMove (ge);
			if (bra != null) {
				addAction (bra);
				addAction (UPDATE());
				addAction (DELAY());
			}	
			return;
		} 

		
		TripleRouletteResultAction rra = new TripleRouletteResultAction (1009, null, ge.getKenoResult(), _grid, _chips);
		addAction (rra);
		
		// show buttons when its your turn

		BetRequestAction bra = getNextMove (ge);
		if (bra != null) {
			addAction (bra);
			addAction (UPDATE());
			addAction (DELAY());
		}
	}
	
	
}
