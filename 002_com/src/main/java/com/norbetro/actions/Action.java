package com.norbetro.actions;

import org.apache.log4j.Logger;

/**
 * Base of every action that flows between ActionFactory, the models and the
 * ClientCasinoController. An action has an id (what happened, e.g. 206 show cards,
 * 302 player join), a type (which kind of action it is: 1000 simple, 1001 stage,
 * 1002 card, 1003 betting, 1004 table server, 1005 error, 1008 game play, 1009 game
 * result ...) and a target (the seat it is aimed at, -1 when none).
 * A move the client sends carries the guid of the bet request it answers.
 * Each subclass hands itself to the matching ActionVisitor callback in handleAction.
 */
public abstract class Action {

	protected static Logger _cat = Logger.getLogger(Action.class.getName());

	private int id;
	private int type;
	private int target;
	private long[] guid = null;

	public Action(int id, int type, int target) {
		this.id = id;
		this.type = type;
		this.target = target;
	}

	public int getId() {
		return id;
	}

	public int getType() {
		return type;
	}

	public int getTarget() {
		return target;
	}

	public long[] getGuid() {
		return guid;
	}

	public void setGuid(long[] guid) {
		this.guid = guid;
	}

	/**
	 * The line the table log shows for this action, done by the named player; an empty line
	 * (as here) is not logged.
	 */
	public String toMessage(String playerName) {
		return "";
	}

	/**
	 * This is just a visitor pattern: the action calls back the visitor's
	 * method for its own kind.
	 */
	public abstract void handleAction(ActionVisitor v);

	public String toString() {
		return getClass().getName() + " [id=" + id + ", type=" + type + ", target=" + target + "]";
	}
}
