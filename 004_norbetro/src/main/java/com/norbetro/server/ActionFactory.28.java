/*
 * Turns incoming GameEvent messages from the game server into client-side models and actions. The
 * model builders read this client's bankroll through the ServerProxy in _player and wrap
 * PlayerModel rows with _lobbyTable into a CasinoModel, which they also store in _pokerModel.
 * getLastMove and getNextMove share state: getLastMove records the client's seat in _pos and sets
 * _joined when a join move carries this client's name, and getNextMove builds a bet request only
 * once _joined is true. getAction and getMove translate between server move names, action ids and
 * move ids.
 */
package com.norbetro.server;

import com.alredor.common.message.GameEvent;
import com.alredor.game.PlayerStatus;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.ErrorAction;
import com.norbetro.actions.LastMoveAction;
import com.norbetro.actions.PlayerJoinAction;
import com.norbetro.actions.SimpleAction;
import com.norbetro.actions.TableServerAction;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.LobbyTableModel;
import com.norbetro.models.PlayerModel;

import org.apache.log4j.Logger;

public class ActionFactory {

    static Logger _cat = Logger.getLogger(ActionFactory.class.getName());
    /**
     * Passed unchanged into every BetRequestAction built by getNextMove; nothing in this class
     * assigns them.
     */
    public double _minBet, _maxBet;
    /**
     * Seat of this client, 0 until getLastMove sees this client's own join move; positions are
     * compared with it to flag own-seat models and actions.
     */
    public int _pos = 0;
    public LobbyTableModel _lobbyTable;
    public ServerProxy _player;
    /**
     * Set only by getLastMove on a matching join move, and checked by getNextMove before it offers
     * any moves.
     */
    public boolean _joined;
    /**
     * Holds the most recent CasinoModel from whichever builder ran last; each call overwrites it.
     */
    public CasinoModel _pokerModel;

    /**
     * Returns {CasinoModel, PlayerModel} with one seat: this client under ServerProxy._name,
     * holding the real bankroll when the event type is "524288" and the play bankroll otherwise;
     * the bet starts at 0.0.
     */
    public Object[] getKenoCasinoModel(GameEvent ge) {
        Object[] models = new Object[2];
        _cat.debug(ge);

        double bet = 0.0;
        double chips = 0;
        // check if it is for play or real
        if (ge.get("type").equals("524288")) {
            // real money
            chips = _player.realBankRoll();
        } else {
            // play money
            chips = _player.playBankRoll();
        }

        // PlayerModel takes a string row of name and chips, so the chip count is stringified by
        // concatenation, e.g. 250.0 becomes "250.0".
        String[] plmar = {ServerProxy._name, chips + ""};
        PlayerModel plm = new PlayerModel(plmar);

        PlayerModel[] plms = new PlayerModel[1];
        plms[0] = plm;

        CasinoModel pm = new CasinoModel(plms, _lobbyTable, bet);
        // The event's game run id becomes the hand id, tying the model to the current round.
        pm.setHandId(ge.getGameRunId());

        models[0] = pm;
        models[1] = plm;

        this._pokerModel = pm;

        return models;
    }

    /**
     * Builds two seats, the client at index 0 and "dealer" with "0" chips at index 1; models[1] is
     * a separate PlayerModel built from the same row as players[0], not the same object.
     */
    public Object[] getBaccaratCasinoModel(GameEvent ge) {
        Object[] models = new Object[2];
        _cat.debug(ge);

        double bet = 0.0;

        double chips = 0;

        // check if it is for play or real
        if (ge.get("type").equals("524288")) {
            // real money
            chips = _player.realBankRoll();
        } else {
            // play money
            chips = _player.playBankRoll();
        }

        String[][] plrs = {{ServerProxy._name, chips + ""}, {"dealer", "0"}};

        PlayerModel plm = null;
        PlayerModel[] players = new PlayerModel[2];

        // plrs is an array literal here, so this test always passes.
        if (plrs != null) {
            plm = new PlayerModel(plrs[0]);
            players[0] = new PlayerModel(plrs[0]);
            players[1] = new PlayerModel(plrs[1]);
        }

        CasinoModel pm = new CasinoModel(players, _lobbyTable, bet);
        pm.setHandId(ge.getGameRunId());

        models[0] = pm;
        models[1] = plm;

        this._pokerModel = pm;

        return models;
    }

    /**
     * Returns the CasinoModel with a two-slot player array that this method leaves unfilled, and
     * null as the client model in models[1].
     */
    public Object[] getPokerModel(GameEvent ge) {
        Object[] models = new Object[2];
        String[][] plrs = ge.getPlayerDetails();
        PlayerModel plm = null;
        SimpleAction plr_waits_dealer_passes = null;
        PlayerModel[] players = new PlayerModel[2];

        // pot
        String[][] pts = ge.getPot();
        // The pot is read from the second column of the first pot row, or 0.0 when the event
        // carries no pot.
        double pot = (pts == null) ? 0.0 : Double.parseDouble(pts[0][1]);

        // rake
        ge.getRake();

        double bet = 0.0;

        CasinoModel pm = new CasinoModel(players, _lobbyTable, bet);
        pm.setHandId(ge.getGameRunId());

        models[0] = pm;
        models[1] = plm;

        this._pokerModel = pm;

        return models;
    }

    /**
     * Each player row holds the seat in column 0 and a status code in column 4; models[0] gets the
     * row whose seat equals _pos, or null if none matches, and models[1] stays null.
     */
    public Object[] getPlayerModels(GameEvent ge) {

        Object[] models = new Object[2];
        String[][] plrs = ge.getPlayerDetails();
        PlayerModel plm = null;
        SimpleAction plr_waits_dealer_passes = null;
        PlayerModel[] players = new PlayerModel[2];

        for (int i = 0; plrs != null && i < plrs.length; i++) {
            int pos = Integer.parseInt(plrs[i][0]);
            int status = Integer.parseInt(plrs[i][4]);
            // A status between blinds produces a SimpleAction with id 221 for that seat; it is
            // kept only in a local variable.
            if (PlayerStatus.isBetweenBlinds(status)) {
                plr_waits_dealer_passes = new SimpleAction(221, pos);
            }
            // The seat indexes the two-slot array directly, so only seats 0 and 1 fit; a higher
            // seat throws ArrayIndexOutOfBoundsException.
            players[pos] = new PlayerModel(plrs[i]);
            if (pos == _pos) {
                plm = new PlayerModel(plrs[i]);
            }
        }

        // pot
        ge.getPot();

        models[0] = plm;

        return models;
    }

    /**
     * Seat is parsed from the first cell of the first move row; -1 means the event carries no move
     * data.
     */
    public int getNextMovePos(GameEvent ge) {
        int pos = -1;
        String[][] nm = ge.getMove();
        if (nm != null) {
            pos = Integer.parseInt(nm[0][0]);
        }
        return pos;
    }

    public BetRequestAction getNextMove(GameEvent ge) {
        // A missing target-position defaults to 0 and a missing grid leaves the hand id at 0.
        int targetPos = Integer.parseInt(ge.get("target-position") == null ? "0" : ge.get("target-position"));
        int handid = 0;
        if (ge.get("grid") != null) {
            handid = Integer.parseInt(ge.get("grid"));
        }
        String[][] nm = ge.getMove();
        if (nm != null) {
            int pos = 0;
            // Only the first cell decides whether any request is built: a name getAction does not
            // know maps to 409 and yields null.
            int move = getAction(nm[0][0]);
            _cat.debug("CHECK2 " + move);
            if (move == 409) {
                return null;

            }
            int actions[] = new int[nm[0].length];
            double amount[] = new double[nm[0].length];
            double amount_limit[] = new double[nm[0].length];


            _cat.debug("Next move " + move
                    + ", pos=" + _pos + ", targetPos= " + targetPos
                    + ", joined=" + _joined);
            // Moves are offered only after this client has joined; otherwise null is returned.
            if (_joined) {
                for (int i = 0; i < nm[0].length; i++) {
                    // Null cells become action -1 with amount -1; named cells are mapped through
                    // getAction with amount 0.0, and amount_limit stays all zeros.
                    if (nm[0][i] == null) {
                        actions[i] = -1;
                        amount[i] = -1;
                    } else {
                        actions[i] = getAction(nm[0][i]);
                        amount[i] = 0.0d;
                    }
                }
                BetRequestAction bra = new BetRequestAction(200,
                        0, _minBet, _maxBet, actions, amount, amount_limit, handid);
                String movedetails = "";
                // Move details are attached only when the event carries a non-empty movedetails
                // value.
                if (ge.get("movedetails") != null && !ge.get("movedetails").isEmpty()) {
                    movedetails = ge.get("movedetails");
                    bra.setMoveDetailsString(movedetails);
                    bra.setMoveDetails(true);
                }
                return bra;
            }
        }
        return null;
    }

    /**
     * The last-move string is pipe-separated as seat|name|move|amount; for example "2|p1|hit|10.0"
     * gives pos 2, move 118 and amt 10.0. A null string or "khali" means there is no last move and
     * null is returned.
     */
    public Object[] getLastMove(GameEvent ge) {
        String plrs[][] = ge.getPlayerDetails();
        Object results[] = new Object[1];
        String lm = ge.getLastMoveString();
        if (lm == null || lm.equals("khali")) {

            return null;
        }
        String lml[] = lm.split("\\|");
        int pos = Integer.parseInt(lml[0]);
        int move = getAction(lml[2]);
        double amt = Double.parseDouble(lml[3]);
        _cat.debug(lml[1] + ", position=" + pos + ", Last Move = " + lml[2] + ", amount =" + amt);
        String lmp[] = null;
        int i = -1;
        // Finds the row of the player who moved; if no row matches, lmp stays null and i ends at
        // plrs.length.
        for (i = 0; i < plrs.length; i++) {
            if (pos == Integer.parseInt(plrs[i][0])) {
                _cat.info(" Player " + plrs[i][3] + " makes the last move");
                lmp = plrs[i];
                break;
            }
        }
        // Move 114 is a join: when the client's name ends with the mover's name, the seat and
        // joined flag are updated before the PlayerJoinAction is built, so its own-seat flag comes
        // out true.
        if (move == 114) {
            if (ServerProxy._name.endsWith(lml[1])) {
                _pos = pos;
                _joined = true;
            }
            results[0] = new PlayerJoinAction(pos, new PlayerModel(lmp), pos == _pos);
            return results;
        } else if (move == 303) {
            // 303 is the id getAction gives "leave"; it becomes a TableServerAction for that seat.
            results[0] = new TableServerAction(303, pos);
            return results;
        } else if (move == 400) {
            // A move id of 400 returns null to the caller rather than the results array.
            results[0] = new ErrorAction(400, pos);

            return null;
        }

        // The total pot sums the second column of every pot row, e.g. rows of 10 and 5.5 give
        // 15.5.
        String pots[][] = ge.getPot();
        double total_pot = 0;
        if (pots != null) {
            for (int k = 0; k < pots.length; k++) {
                total_pot += Double.parseDouble(pots[k][1]);
            }
        }
        // Columns 2 and 1 of the mover's row, found by the loop above, are parsed as doubles and
        // passed along with the rake and the own-seat flag.
        LastMoveAction ba = new LastMoveAction(move, pos, amt, total_pot, ge.getRake(),
                Double.parseDouble(plrs[i][2]), Double.parseDouble(plrs[i][1]), pos == _pos);
        _cat.info("Last Move = " + ba + " pos " + pos);
        results[0] = ba;
        return results;
    }

    /**
     * Returns the first player row, or null when the event has no player details.
     */
    public String[] getClientPlayer(GameEvent ge) {
        String[][] pd = ge.getPlayerDetails();
        if (pd == null) {
            return null;
        }
        return pd[0];
    }

    /*
     * move names -> action ids
     */
    public static int getAction(String mov) {
        _cat.debug("getAction(String mov) = " + mov);
        int mov_id;

        // Branches are tried in order and the first match wins; "ante" and "wait" share 117, and
        // mov must be non-null because equals is called on it.
        if (mov.equals("join")) {
            mov_id = 302;
        } else if (mov.equals("ante") || mov.equals("wait")) {
            mov_id = 117;
        } else if (mov.equals("stand")) {
            mov_id = 119;
        } else if (mov.equals("hit")) {
            mov_id = 118;
        } else if (mov.equals("surrender")) {
            mov_id = 120;
        } else if (mov.equals("insurance")) {
            mov_id = 121;
        } else if (mov.equals("double-down")) {
            mov_id = 122;
        } else if (mov.equals("split")) {
            mov_id = 123;
        } else if (mov.equals("cancel")) {
            mov_id = 124;
        } else if (mov.equals("bring-in-high")) {
            mov_id = 125;
        } else if (mov.equals("play-seen")) {
            mov_id = 126;
        } else if (mov.equals("call-show")) {
            mov_id = 127;
        } else if (mov.equals("open-one")) {
            mov_id = 128;
        } else if (mov.equals("open-two")) {
            mov_id = 129;
        } else if (mov.equals("open-three")) {
            mov_id = 130;
        } else if (mov.equals("ping")) {
            mov_id = 131;
        } else if (mov.equals("dd")) {
            mov_id = 132;
        } else if (mov.equals("half")) {
            mov_id = 133;
        } else if (mov.equals("full")) {
            mov_id = 134;
        } else if (mov.equals("leave")) {
            mov_id = 303;
        } else if (mov.equals("sit-in")) {
            mov_id = 304;
        } else if (mov.equals("opt-out")) {
            mov_id = 305;
        } else if (mov.equals("join")) {
            mov_id = 323;
        } else if (mov.equals("none")) {
            mov_id = 329;
        } else {
            // Any name not listed becomes 409, which getNextMove treats as no move to offer.
            mov_id = 409;
        }
        return mov_id;
    }

    /*
     * actions -> move ids
     */
    public static int getMove(int action) {
        // Maps action ids to move ids by exact match, e.g. 118 gives 22; both 302 and 304 map to
        // 8.
        _cat.debug("############################################# action = " + action);
        int mov_id;
        if (action == 302) {
            mov_id = 8;
        } else if (action == 100) {
            mov_id = 4;
        } else if (action == 303) {
            mov_id = 9;
        } else if (action == 304) {
            mov_id = 8;
        } else if (action == 305) {
            _cat.debug("#################### else if (action == ActionConstants.PLAYER_SITOUT) #################################");
            mov_id = 11;
        } else if (action == 117) {
            mov_id = 21;
        } else if (action == 119) {
            mov_id = 23;
        } else if (action == 118) {
            mov_id = 22;
        } else if (action == 120) {
            mov_id = 24;
        } else if (action == 122) {
            mov_id = 26;
        } else if (action == 121) {
            mov_id = 25;
        } else if (action == 123) {
            mov_id = 27;
        } else if (action == 124) {
            mov_id = 28;
        } else if (action == 125) {
            mov_id = 29;
        } else if (action == 127) {
            mov_id = 31;
        } else if (action == 128) {
            mov_id = 32;
        } else if (action == 129) {
            mov_id = 33;
        } else if (action == 130) {
            mov_id = 34;
        } else if (action == 131) {
            mov_id = 35;
        } else if (action == 132) {
            mov_id = 36;
        } else if (action == 133) {
            mov_id = 37;
        } else if (action == 134) {
            mov_id = 38;
        } else if (action == 135) {
            mov_id = 50;
        } else if (action == 136) {
            mov_id = 51;
        } else if (action == 137) {
            mov_id = 52;
        } else if (action == 138) {
            mov_id = 53;
        } else if (action == 139) {
            mov_id = 54;
        }

        // SL - 181, DL = 182, CR=183
        else if (action == 181) {
            mov_id = 81;
        } else if (action == 182) {
            mov_id = 82;
        } else if (action == 183) {
            mov_id = 83;
        }

        // MB - 162, MBB = 163, MBP=161
        else if (action == 162) {
            mov_id = 61;
        } else if (action == 163) {
            mov_id = 62;
        } else if (action == 161) {
            mov_id = 63;
        }

        // RB - 172, RBB = 173, RBP=171
        else if (action == 172) {
            mov_id = 71;
        } else if (action == 173) {
            mov_id = 72;
        } else if (action == 171) {
            mov_id = 73;
        }

        // BR - 192, BRB = 193, BRP=191
        else if (action == 192) {
            mov_id = 91;
        } else if (action == 193) {
            mov_id = 92;
        } else if (action == 191) {
            mov_id = 93;
        } else {
            // Any action id not listed maps to 999.
            mov_id = 999;
        }
        _cat.debug("move id = " + mov_id);
        return mov_id;

    }
}
