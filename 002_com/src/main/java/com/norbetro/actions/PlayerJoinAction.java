package com.norbetro.actions;

import com.norbetro.models.PlayerModel;

/**
 * Table-server action 302: a player took the seat given as target. isMe tells whether the seat
 * is this client's own.
 */
public class PlayerJoinAction extends TableServerAction {

	private PlayerModel player;
	private boolean isMe;

	public PlayerJoinAction(int target, PlayerModel player, boolean isMe) {
		super(302, target);
		this.player = player;
		this.isMe = isMe;
	}

	public PlayerModel getPlayer() {
		return player;
	}

	public boolean isMe() {
		return isMe;
	}

	public String toString() {
		return super.toString() + " player=" + player + (isMe ? " me" : "");
	}
}
