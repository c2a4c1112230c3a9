package com.norbetro;

import java.io.Serializable;
import java.lang.reflect.Method;

import org.apache.log4j.Logger;

/**
 * Skin of the new european roulette room. The table, wheel and ball coordinates are the roulette
 * room's, so they are inherited from RouletteRoomSkin and read through this class's name.
 */
public class EuroNewRouletteRoomSkin extends RouletteRoomSkin implements Serializable {

	static Logger _cat = Logger.getLogger(EuroNewRouletteRoomSkin.class.getName());

	public static EuroNewRouletteRoomSkin instance = null;

	/**
	 * Loads the named class and calls its static getInstance; null selects this class. Failures
	 * are logged and give null.
	 */
	public static EuroNewRouletteRoomSkin getInstance(String p_className) {
		if (p_className == null) {
			p_className = EuroNewRouletteRoomSkin.class.getName();
		}
		EuroNewRouletteRoomSkin roomInstance = null;
		try {
			Class room = Class.forName(p_className);
			Method meth = room.getMethod("getInstance", null);
			roomInstance = (EuroNewRouletteRoomSkin) meth.invoke(null, null);
		} catch (Exception e) {
			_cat.fatal("get instance of room skin", e);
		}
		return roomInstance;
	}

	public static EuroNewRouletteRoomSkin getInstance() {
		if (instance == null) {
			instance = new EuroNewRouletteRoomSkin();
		}
		return instance;
	}

	protected EuroNewRouletteRoomSkin() {
		super();
	}
}
