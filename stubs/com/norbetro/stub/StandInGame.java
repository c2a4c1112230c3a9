/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: a game it
 * plays. StandInServer looks a game up by the table's game key, as the class
 * com.norbetro.stub.<GameKey>Game (e.g. RouletteGame for the key "Roulette"), so a game is added
 * by adding its class; a table whose game has no class gets no answer to its moves.
 */
package com.norbetro.stub;

import com.alredor.common.message.CommandMove;

public interface StandInGame {

	/**
	 * Plays a move of the player at the table: draws the outcome at random and works out the
	 * amounts from the bet, changing the player's chips.
	 *
	 * @return the fields of the result event in GameEvent form ("key=value;key=value"), without
	 *         the table id, type, game key, round and message id, which the server adds; or null
	 *         when the move has no answer; several events for the one move are joined with a
	 *         newline ("\n")
	 */
	public String play(StandInServer.Table table, StandInServer.Player player, CommandMove move);

	/**
	 * The pause, in milliseconds, before each further event of one answer (the time a room's
	 * animation between them takes, e.g. the dealer's cards shown before the deal).
	 */
	public default long pause() {
		return 0;
	}

	/**
	 * Fields the game adds to the table detail sent when a player opens the table.
	 */
	public default String detail(StandInServer.Table table, StandInServer.Player player) {
		return "";
	}

	/**
	 * Fields the game adds to the join reply (RS=37) sent when a player sits at the table.
	 */
	public default String join(StandInServer.Table table, StandInServer.Player player) {
		return "";
	}

	/**
	 * The milliseconds from the player's join until the roll of the round that he joined too late
	 * to play in, whose result his room waits for; -1 when he can still play the round he joined.
	 */
	public default long lateRoll(StandInServer.Table table, StandInServer.Player player) {
		return -1;
	}

	/**
	 * The player leaves the table (move 9): the game frees the seat he holds at it.
	 */
	public default void leave(StandInServer.Table table, StandInServer.Player player) {
	}
}
