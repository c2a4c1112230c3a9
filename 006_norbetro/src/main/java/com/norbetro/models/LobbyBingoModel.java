/*
 * Lobby model for a bingo room, holding room and game identifiers, state, date, ticket, bingo
 * name, pattern and interval count next to the LobbyTableModel fields. Each constructor fills its
 * private fields from a GameEvent, a BingoRoomEvent or explicit arguments, then writes id, name
 * and game type into the superclass through its setters so both hold the same values. The setters
 * in this class change only the private fields. The lobby image is the same for every room.
 */
package com.norbetro.models;

import com.alredor.common.message.BingoRoomEvent;
import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;
import com.alredor.game.util.BingoCard;
import com.norbetro.Utils;

import java.util.Date;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

/**
 * The Table Data Object.
 */
public class LobbyBingoModel extends LobbyTableModel
{
	/**
	 * for Logging information
	 */
	static Logger _cat = Logger.getLogger(LobbyBingoModel.class.getName());

	private int id = 0;
	private int brid = 0;
	private String name;
	private int state;
	private Date date;
	private double ticketId;
	private int bingoGameId;
	private String bingoName;
	private String bingoPattern;
	private int intervals;
	private Integer integerId;
	private int _cnt;
	private BingoCard[] bingoCards;


	public LobbyBingoModel()
	{
		super();

		// Only the game type is set; the private fields keep their defaults (numbers 0, strings
		// and date null).
		gameType = new GameType(GameType.Bingo);
	}
	
	public LobbyBingoModel(GameEvent ge)
	{
		super(ge);
		id = ge.getGameId();
		name = "Lucky Bingo";
		// state is held only here; unlike the other two constructors, this one does not call
		// super.setState.
		state = 1;
		date = ge.date();
		ticketId = ge.getTicket();
		// getBrid must return numeric text, or Integer.parseInt throws NumberFormatException.
		brid = Integer.parseInt(ge.getBrid());
		// Missing "id" or "intervals" entries give 0; present but non-numeric values throw
		// NumberFormatException.
		bingoGameId = ge.get("id") != null ? Integer.parseInt(ge.get("id")) : 0;
		intervals = ge.get("intervals") != null ? Integer.parseInt(ge.get("intervals")) : 0;
		bingoName = ge.get("name");
		bingoPattern = ge.get("pattern");
        // _players belongs to the superclass and is filled from the event's player details.
        _players = ge.getBingoPlayerDetails();
		// Keeps the superclass id, name and game type in line with this class's copies.
		super.setId(id);
		super.setName(name);
		super.setGameType(GameType.Bingo);
		gameType = new GameType(GameType.Bingo);
	}
	
	public LobbyBingoModel(BingoRoomEvent be)
	{
		// The superclass no-argument constructor runs implicitly; id and brid both take the event
		// id, and bingoGameId, bingoName and bingoPattern stay 0, null and null.
		id = be.id();
		brid = be.id();
		name = "Lucky Bingo";
		state = 1;
		date = be.date();
		ticketId = be.getTicket();
		_players = be.getBingoPlayerDetails();
		intervals = be.get("intervals") != null ? Integer.parseInt(be.get("intervals")) : 0;
		super.setId(id);
		super.setName(name);
		super.setState(state);
		super.setGameType(GameType.Bingo);
	}

	
	public LobbyBingoModel(int id, String name, int state, Date date, double ticketId)
	{
		// brid, bingoGameId and intervals stay 0 and bingoName and bingoPattern stay null until
		// set later.
		this.id = id;
		this.name = name;
		this.state = state;
		this.date = date;
		this.ticketId = ticketId;
		
		super.setId(id);
		super.setName(name);
		super.setState(state);
		super.setGameType(GameType.Bingo);
	}

	public final double getTicketId()
	{
		return ticketId;
	}

	public final void setTicketId(double newValue)
	{
		ticketId = newValue;
	}

	public final Date getDate()
	{
		return date;
	}

	public final void setDate(Date newValue)
	{
		date = newValue;
	}

	public void setBrid(int brid)
	{
		this.brid = brid;
	}


	public int getBrid()
	{
		return brid;
	}

	public void setBingoCards(BingoCard[] cards)
	{
		// The array reference is stored as given, so later changes to the caller's array show
		// through.
		bingoCards = cards;
	}

	public int getBingoGameId()
	{
		return bingoGameId;
	}

	public void setBingoGameId(int newValue)
	{
		bingoGameId = newValue;
	}

	public String getBingoName()
	{
		return bingoName;
	}

	public void setBingoName(String name)
	{
		bingoName = name;
	}

	public String getBingoPattern()
	{
		return bingoPattern;
	}

	public void setBingoPattern(String name)
	{
		bingoPattern = name;
	}

	public int getIntervals()
	{
		return intervals;
	}

	public ImageIcon getGameImage()
	{
		// Every room uses the icon Utils.getIcon returns for one fixed path, whatever the room's
		// fields hold.
		return Utils.getIcon("images/lobbyBackground.gif");
	}
}
