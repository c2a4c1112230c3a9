package com.norbetro;
import java.awt.Graphics;
import java.util.ArrayList;
import javax.swing.JComponent;

/**
 * 
 *         This class is used to show the game status of the players
 */
public class ClientRummyOklahomaGinModel extends ClientCasinoModel
{

	/**
	 * Horizontal scale factor applied to every design-space x coordinate before drawing. For
	 * example, 440 * 1.5 = 660 pixels.
	 */
	double maxWidth;
	/**
	 * Vertical scale factor applied to every design-space y coordinate. For example, 245 * 2.0 =
	 * 490 pixels.
	 */
	double maxHeight;
	// //////////////// Game History Variable ///////////////////////
	private String gameHistString = "";
	/**
	 * Once true, no further rows are appended to gameHistString, so at most one row is added while
	 * this flag stays set. Nothing in this method resets it.
	 */
	private Boolean addGameHistory = false;
	private int winPoints = 0;
	/**
	 * Static and shared by every instance. Indexed by seat number, so it must hold an entry for
	 * every seat that appears in msg1, or get() throws.
	 */
	static ArrayList<String> players_name = new ArrayList<String>();
	/**
	 * Round number written into the first column of each history row. It is static, so it is
	 * shared by every instance of this model.
	 */
	static byte gameNo = 1;

	// //////////////// Ends Here ///////////////////////////////////
	boolean isPtsDouble = false;
	/**
	 * Seat index (0 to 3) of the local player. A history row is only added when the record being
	 * processed has this seat in data[1].
	 */
	private static int _pos;
//-------TO GET THE GAME RESULT AND DRAW THE RESULTS ON THE SCREEN-------------------//
	private void getRoundResult(String msg1, String msg2, JComponent parent,
			Graphics g)
	{
		// Stays null when msg2 is null. It is only read inside the msg2 != null branch.
		String[] msg = (String[]) null;
		// Declared outside the loop, so a record with an empty data[6] keeps the label set by an
		// earlier record. It is also null until some record carries a known code.
		String typeOfWin =null;

		if (msg1 != null)
		{

			/******** DATA of all players******/
			String[] gamedata1 = msg1.split("\\|");
			// msg1 holds one record per seat, separated by '|'. Each record is split on
			// apostrophes into at least seven fields: data[0] goes into the history row, data[1]
			// is the seat, data[2] to data[5] are drawn values, and data[6] is the win code. A
			// record with fewer fields throws ArrayIndexOutOfBoundsException.
			for (int i = 0; i < gamedata1.length; i++)
			{
			 String []data =gamedata1[i].split("\\'");
				// The seat number picks the column x: seat 0 = 440, seat 1 = 485, seat 2 = 530,
				// seat 3 = 575, spaced 45 apart. A record whose seat is outside 0 to 3 draws
				// nothing.
				if (data[1].equals("0"))
				{
					// Because data[1] has just matched "0", this always parses to the seat index
					// used for the name lookup.
					int player1 = Integer.parseInt(data[1]);
					g.drawString(players_name.get(player1),
							(int) (440 * maxWidth), (int) (245 * maxHeight));
					g.drawString(data[2], (int) (440 * maxWidth),
							(int) (263 * maxHeight));
					g.drawString(data[3], (int) (440 * maxWidth),
							(int) (278 * maxHeight));
					g.drawString(data[4], (int) (440 * maxWidth),
							(int) (292 * maxHeight));
					g.drawString(data[5], (int) (440 * maxWidth),
							(int) (307 * maxHeight));

				}
				if (data[1].equals("1"))
				{
					int player2 = Integer.parseInt(data[1]);
					g.drawString(players_name.get(player2),
							(int) (485 * maxWidth), (int) (245 * maxHeight));
					g.drawString(data[2], (int) (485 * maxWidth),
							(int) (263 * maxHeight));
					g.drawString(data[3], (int) (485 * maxWidth),
							(int) (278 * maxHeight));
					g.drawString(data[4], (int) (485 * maxWidth),
							(int) (292 * maxHeight));
					g.drawString(data[5], (int) (485 * maxWidth),
							(int) (307 * maxHeight));

				}
				if (data[1].equals("2"))
				{
					int player3 = Integer.parseInt(data[1]);
					g.drawString(players_name.get(player3),
							(int) (530 * maxWidth), (int) (245 * maxHeight));
					g.drawString(data[2], (int) (530 * maxWidth),
							(int) (263 * maxHeight));
					g.drawString(data[3], (int) (530 * maxWidth),
							(int) (278 * maxHeight));
					g.drawString(data[4], (int) (530 * maxWidth),
							(int) (292 * maxHeight));
					g.drawString(data[5], (int) (530 * maxWidth),
							(int) (307 * maxHeight));

				}
				if (data[1].equals("3"))
				{
					int player4 = Integer.parseInt(data[1]);
					g.drawString(players_name.get(player4),
							(int) (575 * maxWidth), (int) (245 * maxHeight));
					g.drawString(data[2], (int) (575 * maxWidth),
							(int) (263 * maxHeight));
					g.drawString(data[3], (int) (575 * maxWidth),
							(int) (278 * maxHeight));
					g.drawString(data[4], (int) (575 * maxWidth),
							(int) (292 * maxHeight));
					g.drawString(data[5], (int) (575 * maxWidth),
							(int) (307 * maxHeight));
				}
				//------------to check how the game was won-----------------//
				if(!data[6].isEmpty())
				{			
					if (data[6].equals("0"))
					{
						typeOfWin = "Gin";
					}
					else if (data[6].equals("1"))
					{

						typeOfWin = "Knock";
					}
					else if (data[6].equals("2"))
					{
						typeOfWin = "Undercut";
					}
					else if (data[6].equals("3"))
					{
						typeOfWin = "Draw";
					}
					else if (data[6].equals("4"))
					{
						typeOfWin = "TimeOut";
					}
					else if (data[6].equals("5"))
					{
						typeOfWin = "Left";
					}
					// The win label goes on the row at y = 320, directly below the four values
					// drawn at y = 263 to 307.
					if (data[1].equals("0"))
					{
						g.drawString(typeOfWin, (int) (440 * maxWidth), (int) (320 * maxHeight));
					}
					else if (data[1].equals("1"))
					{
						g.drawString(typeOfWin, (int) (485 * maxWidth), (int) (320 * maxHeight));

					}
					else if (data[1].equals("2"))
					{
						g.drawString(typeOfWin, (int) (530 * maxWidth), (int) (320 * maxHeight));

					}
					else if (data[1].equals("3"))
					{
						g.drawString(typeOfWin, (int) (575 * maxWidth), (int) (320 * maxHeight));
					}
				}
				// A hand that ends by a player leaving or timing out clears the doubled-points
				// flag. The flag is never set to true here.
				if("Left".equalsIgnoreCase(typeOfWin)|| "TimeOut".equalsIgnoreCase(typeOfWin))
				{
					isPtsDouble =false;
				}
				/********** DRAW FINAL RESULT FROM DATA********/
				if (msg2 != null)
				{
					// msg2 is re-split for every record. msg[0] is the winning seat, and msg[1]
					// and msg[2] are its two result values, drawn at y = 352 and 365. winPoints is
					// drawn below them at y = 393.
					msg = msg2.split("\\'");
					// Only the winner's column gets text. The other columns receive empty strings,
					// which draw nothing visible.
					if (msg[0].equals("0"))
					{
						g.drawString(msg[1], (int) (440 * maxWidth), (int) (352 * maxHeight));
						g.drawString(msg[2], (int) (440 * maxWidth), (int) (365 * maxHeight));
						g.drawString(winPoints + "", (int) (440 * maxWidth), (int) (393 * maxHeight));
						g.drawString("", (int) (485 * maxWidth), (int) (352 * maxHeight));
						g.drawString("", (int) (485 * maxWidth), (int) (365 * maxHeight));
						g.drawString("", (int) (530 * maxWidth), (int) (352 * maxHeight));
						g.drawString("", (int) (530 * maxWidth), (int) (365 * maxHeight));
						g.drawString("", (int) (575 * maxWidth), (int) (352 * maxHeight));
						g.drawString("", (int) (575 * maxWidth), (int) (365 * maxHeight));

						// The history row for the local seat includes msg[1] and msg[2] only when
						// that seat is also the winner (msg[0] equals _pos). Otherwise those two
						// cells are left blank with &nbsp;.
						if (_pos == 0 && !addGameHistory && data[1].equals("0")) 
						{
							// The values are concatenated into HTML without escaping, so any
							// markup in the server fields ends up in the table as-is.
							gameHistString += "<tr bgcolor='#F8E0E0'>" 
							+ "<td width='2%' height='22'>" + gameNo+ "</td>"
							+ "<td width='2%' height='22'>" + data[0]+ "</td>"
							+ "<td width='5%' height='32'>" + data[4]+ "</td>" 
							+ "<td width='5%' height='32'>" + data[5]+ "&nbsp;</td>" 
							+ "<td width='5%' height='32'>" + msg[1]+ "&nbsp;</td>" 
							+ "<td width='5%' height='32'>" + msg[2]+ "&nbsp;</td>" 
							+ "<td width='5%' height='32'>" + typeOfWin+ "&nbsp;</td>" 
							+ "</tr>";
							addGameHistory = true;
						}
						if (_pos == 1 && !addGameHistory && data[1].equals("1"))
						{
							gameHistString += "<tr bgcolor='#F8E0E0'>" 
							+ "<td width='2%' height='22'>" + gameNo+ "</td>" 
							+ "<td width='2%' height='22'>" + data[0]+ "</td>" 
							+ "<td width='5%' height='32'>" + data[4]+ "</td>" 
							+ "<td width='5%' height='32'>"+ data[5]+ "&nbsp;</td>" 
							+ "<td width='5%' height='32'>" + "&nbsp;</td>" 
							+ "<td width='5%' height='32'>" + "&nbsp;</td>" 
							+ "<td width='5%' height='32'>" + typeOfWin+ "&nbsp;</td>" 
							+ "</tr>";
							addGameHistory = true;
						}
						if (_pos == 2 && !addGameHistory && data[1].equals("2")) 
						{
							gameHistString += "<tr bgcolor='#F8E0E0'>" 
							+ "<td width='2%' height='22'>" + gameNo+ "</td>" 
							+ "<td width='2%' height='22'>" + data[0]+ "</td>" 
							+ "<td width='5%' height='32'>" + data[4]+ "</td>" 
							+ "<td width='5%' height='32'>"+ data[5]+ "&nbsp;</td>"
							+"<td width='5%' height='32'>" + "&nbsp;</td>" 
							+ "<td width='5%' height='32'>" + "&nbsp;</td>" 
							+ "<td width='5%' height='32'>" + typeOfWin+ "&nbsp;</td>" 
							+ "</tr>";
							addGameHistory = true;
						}

						if (_pos == 3 && !addGameHistory && data[1].equals("3")) 
						{
							gameHistString += "<tr bgcolor='#F8E0E0'>" 
							+ "<td width='2%' height='22'>" + gameNo+ "</td>"
							+ "<td width='2%' height='22'>" + data[0]+ "</td>" 
							+ "<td width='5%' height='32'>" + data[4]+ "</td>"
							+ "<td width='5%' height='32'>" + data[5]+ "&nbsp;</td>" 
							+ "<td width='5%' height='32'>" + "&nbsp;</td>" 
							+ "<td width='5%' height='32'>" + "&nbsp;</td>" 
							+ "<td width='5%' height='32'>" + typeOfWin+ "&nbsp;</td>" 
							+ "</tr>";
							addGameHistory = true;
						}

					}
					else if (msg[0].equals("1"))
					{
						g.drawString("", (int) (440 * maxWidth), (int) (352 * maxHeight));
						g.drawString("", (int) (440 * maxWidth), (int) (365 * maxHeight));
						g.drawString(msg[1], (int) (485 * maxWidth), (int) (352 * maxHeight));
						g.drawString(msg[2], (int) (485 * maxWidth), (int) (365 * maxHeight));
						g.drawString(winPoints + "", (int) (485 * maxWidth), (int) (393 * maxHeight));
						g.drawString("", (int) (530 * maxWidth), (int) (352 * maxHeight));
						g.drawString("", (int) (530 * maxWidth), (int) (365 * maxHeight));
						g.drawString("", (int) (575 * maxWidth), (int) (352 * maxHeight));
						g.drawString("", (int) (575 * maxWidth), (int) (365 * maxHeight));
						if (_pos == 0 && !addGameHistory && data[1].equals("0")) 
						{
							gameHistString += "<tr bgcolor='#F8E0E0'>" 
							+ "<td width='2%' height='22'>" + gameNo+ "</td>" 
							+ "<td width='2%' height='22'>" + data[0]+ "</td>" 
							+ "<td width='5%' height='32'>" + data[4]+ "</td>" 
							+ "<td width='5%' height='32'>" + data[5]+ "&nbsp;</td>" 
							+ "<td width='5%' height='32'>" + "&nbsp;</td>" 
							+ "<td width='5%' height='32'>" + "&nbsp;</td>" 
							+ "<td width='5%' height='32'>" + typeOfWin+ "&nbsp;</td>" 
							+ "</tr>";
							addGameHistory = true;
						}
						if (_pos == 1 && !addGameHistory && data[1].equals("1")) 
						{
							gameHistString += "<tr bgcolor='#F8E0E0'>" 
							+ "<td width='2%' height='22'>" + gameNo+ "</td>" 
							+ "<td width='2%' height='22'>" + data[0]+ "</td>" 
							+ "<td width='5%' height='32'>" + data[4]+ "</td>" 
							+ "<td width='5%' height='32'>"+ data[5]+ "&nbsp;</td>"
							+ "<td width='5%' height='32'>" + msg[1]+ "&nbsp;</td>" 
							+ "<td width='5%' height='32'>" + msg[2]+ "&nbsp;</td>"
							+ "<td width='5%' height='32'>" + typeOfWin+ "&nbsp;</td>"
							+ "</tr>";
							addGameHistory = true;
						}
						if (_pos == 2 && !addGameHistory && data[1].equals("2")) 
						{
							gameHistString += "<tr bgcolor='#F8E0E0'>" 
							+ "<td width='2%' height='22'>" + gameNo+ "</td>" 
							+ "<td width='2%' height='22'>" + data[0]+ "</td>" 
							+ "<td width='5%' height='32'>" + data[4]+ "</td>" 
							+ "<td width='5%' height='32'>"+ data[5]+ "&nbsp;</td>" 
							+ "<td width='5%' height='32'>" + "&nbsp;</td>" 
							+ "<td width='5%' height='32'>" + "&nbsp;</td>" 
							+ "<td width='5%' height='32'>" + typeOfWin+ "&nbsp;</td>"
							+ "</tr>";
							addGameHistory = true;
						}
						if (_pos == 3 && !addGameHistory && data[1].equals("3")) 
						{
							gameHistString += "<tr bgcolor='#F8E0E0'>" 
							+ "<td width='2%' height='22'>" + gameNo+ "</td>" 
							+ "<td width='2%' height='22'>" + data[0]+ "</td>" 
							+ "<td width='5%' height='32'>" + data[4]+ "</td>" 
							+ "<td width='5%' height='32'>" + data[5]+ "&nbsp;</td>" 
							+ "<td width='5%' height='32'>" + "&nbsp;</td>" 
							+ "<td width='5%' height='32'>" + "&nbsp;</td>" 
							+ "<td width='5%' height='32'>" + typeOfWin+ "&nbsp;</td>"
							+ "</tr>";
							addGameHistory = true;
						}
					
					}
					else if (msg[0].equals("2"))
					{
						g.drawString("", (int) (440 * maxWidth), (int) (352 * maxHeight));
						g.drawString("", (int) (440 * maxWidth), (int) (365 * maxHeight));
						g.drawString("", (int) (485 * maxWidth), (int) (352 * maxHeight));
						g.drawString("", (int) (485 * maxWidth), (int) (365 * maxHeight));
						g.drawString(msg[1], (int) (530 * maxWidth), (int) (352 * maxHeight));
						g.drawString(msg[2], (int) (530 * maxWidth), (int) (365 * maxHeight));
						g.drawString(winPoints + "", (int) (530 * maxWidth), (int) (393 * maxHeight));
						g.drawString("", (int) (575 * maxWidth), (int) (352 * maxHeight));
						g.drawString("", (int) (575 * maxWidth), (int) (365 * maxHeight));
						if (_pos == 0 && !addGameHistory && data[1].equals("0")) 
						{
							gameHistString += "<tr bgcolor='#F8E0E0'>" 
							+ "<td width='2%' height='22'>"+ gameNo+ "</td>" 
							+ "<td width='2%' height='22'>" + data[0]+ "</td>" 
							+ "<td width='5%' height='32'>" + data[4]+ "</td>" 
							+ "<td width='5%' height='32'>" + data[5]+ "&nbsp;</td>" 
							+ "<td width='5%' height='32'>" + "&nbsp;</td>" 
							+ "<td width='5%' height='32'>" + "&nbsp;</td>" 
							+ "<td width='5%' height='32'>" + typeOfWin+ "&nbsp;</td>"
							+ "</tr>";
							addGameHistory = true;
						}
						if (_pos == 1 && !addGameHistory && data[1].equals("1")) 
						{
							gameHistString += "<tr bgcolor='#F8E0E0'>"
							+ "<td width='2%' height='22'>" + gameNo+ "</td>" 
							+ "<td width='2%' height='22'>" + data[0]+ "</td>"
							+ "<td width='5%' height='32'>" + data[4]+ "</td>" 
							+ "<td width='5%' height='32'>"+ data[5]+ "&nbsp;</td>" 
							+ "<td width='5%' height='32'>" + "&nbsp;</td>" 
							+ "<td width='5%' height='32'>" + "&nbsp;</td>" 
							+ "<td width='5%' height='32'>" + typeOfWin+ "&nbsp;</td>"
							+ "</tr>";
							addGameHistory = true;
						}
						if (_pos == 2 && !addGameHistory && data[1].equals("2")) 
						{
							gameHistString += "<tr bgcolor='#F8E0E0'>" 
							+ "<td width='2%' height='22'>"+ gameNo+ "</td>" 
							+ "<td width='2%' height='22'>"+ data[0]+ "</td>" 
							+ "<td width='5%' height='32'>" + data[4]+ "</td>" 
							+ "<td width='5%' height='32'>" + data[5]+ "&nbsp;</td>"
							+ "<td width='5%' height='32'>" + msg[1]+ "&nbsp;</td>" 
							+ "<td width='5%' height='32'>" + msg[2]+ "&nbsp;</td>"
							+ "<td width='5%' height='32'>" + typeOfWin+ "&nbsp;</td>" 
							+ "</tr>";
							addGameHistory = true;
						}
						if (_pos == 3 && !addGameHistory && data[1].equals("3")) 
						{
							gameHistString += "<tr bgcolor='#F8E0E0'>" 
							+ "<td width='2%' height='22'>" + gameNo+ "</td>" 
							+ "<td width='2%' height='22'>" + data[0]+ "</td>" 
							+ "<td width='5%' height='32'>" + data[4]+ "</td>" 
							+ "<td width='5%' height='32'>"+ data[5]+ "&nbsp;</td>" 
							+ "<td width='5%' height='32'>" + "&nbsp;</td>" 
							+ "<td width='5%' height='32'>" + "&nbsp;</td>" 
							+ "<td width='5%' height='32'>" + typeOfWin+ "&nbsp;</td>"
							+ "</tr>";
							addGameHistory = true;
						}
					
					}
					else if (msg[0].equals("3"))
					{
						g.drawString("", (int) (440 * maxWidth), (int) (352 * maxHeight));
						g.drawString("", (int) (440 * maxWidth), (int) (365 * maxHeight));
						g.drawString("", (int) (485 * maxWidth), (int) (352 * maxHeight));
						g.drawString("", (int) (485 * maxWidth), (int) (365 * maxHeight));
						g.drawString("", (int) (530 * maxWidth), (int) (352 * maxHeight));
						g.drawString("", (int) (530 * maxWidth), (int) (365 * maxHeight));
						g.drawString(msg[1], (int) (575 * maxWidth), (int) (352 * maxHeight));
						g.drawString(msg[2], (int) (575 * maxWidth), (int) (365 * maxHeight));
						g.drawString(winPoints + "", (int) (575 * maxWidth), (int) (393 * maxHeight));
						
						if (_pos == 0 && !addGameHistory && data[1].equals("0")) 
						{
							gameHistString += "<tr bgcolor='#F8E0E0'>" 
							+ "<td width='2%' height='22'>" + gameNo+ "</td>" 
							+ "<td width='2%' height='22'>" + data[0]+ "</td>" 
							+ "<td width='5%' height='32'>" + data[4]+ "</td>" 
							+ "<td width='5%' height='32'>" + data[5]+ "&nbsp;</td>"
							+ "<td width='5%' height='32'>" + "&nbsp;</td>" 
							+ "<td width='5%' height='32'>" + "&nbsp;</td>" 
							+ "<td width='5%' height='32'>" + typeOfWin+ "&nbsp;</td>"
							+ "</tr>";
							addGameHistory = true;
						}
						if (_pos == 1 && !addGameHistory && data[1].equals("1")) 
						{
							gameHistString += "<tr bgcolor='#F8E0E0'>" 
							+ "<td width='2%' height='22'>" + gameNo+ "</td>" 
							+ "<td width='2%' height='22'>" + data[0]+ "</td>" 
							+ "<td width='5%' height='32'>" + data[4]+ "</td>" 
							+ "<td width='5%' height='32'>"+ data[5]+ "&nbsp;</td>"
							+ "<td width='5%' height='32'>" + "&nbsp;</td>"
							+ "<td width='5%' height='32'>" + "&nbsp;</td>" 
							+ "<td width='5%' height='32'>" + typeOfWin+ "&nbsp;</td>"
							+ "</tr>";
							addGameHistory = true;
						}
						if (_pos == 2 && !addGameHistory && data[1].equals("2")) 
						{
							gameHistString += "<tr bgcolor='#F8E0E0'>" 
							+ "<td width='2%' height='22'>"+ gameNo+ "</td>" 
							+ "<td width='2%' height='22'>" + data[0]+ "</td>" 
							+ "<td width='5%' height='32'>" + data[4]+ "</td>"
							+ "<td width='5%' height='32'>"+ data[5]+ "&nbsp;</td>" 
							+ "<td width='5%' height='32'>" + "&nbsp;</td>" 
							+ "<td width='5%' height='32'>" + "&nbsp;</td>" 
							+ "<td width='5%' height='32'>" + typeOfWin+ "&nbsp;</td>"
							+ "</tr>";
							addGameHistory = true;
						}
						if (_pos == 3 && !addGameHistory && data[1].equals("3"))
						{
							gameHistString += "<tr bgcolor='#F8E0E0'>" 
							+ "<td width='2%' height='22'>" + gameNo+ "</td>" 
							+ "<td width='2%' height='22'>" + data[0]+ "</td>" 
							+ "<td width='5%' height='32'>" + data[4]+ "</td>"
							+ "<td width='5%' height='32'>" + data[5]+ "&nbsp;</td>"
							+ "<td width='5%' height='32'>" + msg[1]+ "&nbsp;</td>" 
							+ "<td width='5%' height='32'>" + msg[2]+ "&nbsp;</td>"
							+ "<td width='5%' height='32'>" + typeOfWin+ "&nbsp;</td>"
							+ "</tr>";
							addGameHistory = true;
						}
					
						
					}
				}
				else
				{
					if (_pos == 0 && !addGameHistory && data[1].equals("0")) 
					{
						gameHistString += "<tr bgcolor='#F8E0E0'>"
						+ "<td width='2%' height='22'>" + gameNo+ "</td>" 
						+ "<td width='2%' height='22'>" + data[0]+ "</td>" 
						+ "<td width='5%' height='32'>" + data[4]+ "</td>" 
						+ "<td width='5%' height='32'>" + data[5]+ "&nbsp;</td>" 
						+ "<td width='5%' height='32'>" + "&nbsp;</td>" 
						+ "<td width='5%' height='32'>" + "&nbsp;</td>" 
						+ "<td width='5%' height='32'>" + typeOfWin+ "&nbsp;</td>"
						+ "</tr>";
						addGameHistory = true;
					}
					else if (_pos == 1 && !addGameHistory && data[1].equals("1"))
					{
						gameHistString += "<tr bgcolor='#F8E0E0'>"
						+ "<td width='2%' height='22'>" + gameNo+ "</td>"
						+ "<td width='2%' height='22'>" + data[0]+ "</td>"
						+ "<td width='5%' height='32'>" + data[4]+ "</td>" 
						+ "<td width='5%' height='32'>" + data[5]+ "&nbsp;</td>" 
						+ "<td width='5%' height='32'>" + "&nbsp;</td>" 
						+ "<td width='5%' height='32'>" + "&nbsp;</td>"
						+ "<td width='5%' height='32'>" + typeOfWin	+ "&nbsp;</td>"
						+ "</tr>";
						addGameHistory = true;
					}
					else if (_pos == 2 && !addGameHistory && data[1].equals("2"))
					{
						gameHistString += "<tr bgcolor='#F8E0E0'>"
						+ "<td width='2%' height='22'>" + gameNo+ "</td>"
						+ "<td width='2%' height='22'>" + data[0]+ "</td>" 
						+ "<td width='5%' height='32'>" + data[4]+ "</td>" 
						+ "<td width='5%' height='32'>" + data[5]+ "&nbsp;</td>"
						+ "<td width='5%' height='32'>" + "&nbsp;</td>" 
						+ "<td width='5%' height='32'>" + "&nbsp;</td>" 
						+ "<td width='5%' height='32'>" + typeOfWin+ "&nbsp;</td>"
						+ "</tr>";
						addGameHistory = true;
					}
					else if (_pos == 3 && !addGameHistory && data[1].equals("3")) 
					{
						gameHistString += "<tr bgcolor='#F8E0E0'>"
						+ "<td width='2%' height='22'>" + gameNo+ "</td>"
						+ "<td width='2%' height='22'>" + data[0]+ "</td>"
						+ "<td width='5%' height='32'>" + data[4]+ "</td>"
						+ "<td width='5%' height='32'>" + data[5]+ "&nbsp;</td>" 
						+ "<td width='5%' height='32'>" + "&nbsp;</td>" 
						+ "<td width='5%' height='32'>" + "&nbsp;</td>" 
						+ "<td width='5%' height='32'>" + typeOfWin+ "&nbsp;</td>"
						+ "</tr>";
						addGameHistory = true;
					}
				}
			}

		}
	}

}
