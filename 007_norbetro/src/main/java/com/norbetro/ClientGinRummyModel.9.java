package com.norbetro;

import com.alredor.game.PlayerStatus;
import com.norbetro.actions.Action;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.LastMoveAction;
import java.awt.Graphics;
import java.util.ArrayList;
import javax.swing.ImageIcon;
import javax.swing.JComponent;

public class ClientGinRummyModel extends ClientCasinoModel {
	double maxWidth;
	double maxHeight;
	private String gameHistString = "";
	private Boolean addGameHistory = false;
	private String allRoundResultStr = null;
	ArrayList<String>[] totalPts = null;
	static String[] plyrScore = null;
	private String amountWon = null;
	private String[] plyrsWinningAmt = null;
	private String[] amountWonSize = null;
	private int gameNo = 0;
	int msgCount = 0;
	/**
	 * Base pixel positions for the result table. Row 0 is for the first result entry or seat 0 and
	 * row 1 for the second. All are scaled by maxWidth/maxHeight when drawn.
	 */
	static int[][] _playersName = { { 202, 175 }, { 202, 250 }};
	static int[][] _deadwood = { { 340, 175 }, { 340, 250 } };
	static int[][] _roundScore = { { 390, 175 }, { 390, 250 } };
	static int[][] _gameBonus = { { 440, 175 }, { 440, 250 } };
	static int[][] _gameScore = { { 490, 175 }, { 490, 250 } };
	static int[][] _typeOfWin = { { 535, 175 }, { 535, 250 } };
	static int[][] _pointWon = { { 590, 175 }, { 590, 250 } };
	static int[][] _bonus = { { 645, 175 }, { 645, 250 } };
	static int[][] _lineBonus = { { 700, 175 }, { 700, 250 } };
	static int[][] _totalPoints = { { 750, 175 }, { 750, 250 } };
	static int[][] _winAmount = { { 800, 175 }, { 800, 250 } };

	static ArrayList<ImageIcon> arrImage = null;
	static ArrayList<String> players_name = new ArrayList<String>();

	private static int _grid;
	private static int _pos = -1;
	private String _declareStringTemp = "";
	ArrayList<String> chatMessages = new ArrayList<String>();
	static int playerPos;

	static boolean whiteSpaceFlag = false;

	// Sets whiteSpaceFlag by whether the last character of str is whitespace.
	public static boolean isWhitespace(String str) {
		if (str == null) {
			whiteSpaceFlag = false;
			return whiteSpaceFlag;
		}
		int sz = str.length();
		for (int i = 0; i < sz; i++) {
			if (Character.isWhitespace(str.charAt(i)) == true)
				whiteSpaceFlag = true;
			else {
				whiteSpaceFlag = false;
			}
		}
		return whiteSpaceFlag;
	}

	// Adds a chat message to the buffer of the last six lines, cutting long
	// messages into pieces of up to 40 characters.
	public void getChatMsgString(String chatMsgString) {
		int count = 40;
		int start = 0;
		System.out
				.println("STARTTTTTTTTTTTTTTTTTTTTTTT   chatMsgString.length() : "
						+ chatMsgString.length()
						+ " , chatMsgString : "
						+ chatMsgString);
		// Messages of 40 characters or fewer are stored whole in the else branch below. A line
		// whose last character is whitespace is not stored.
		if (chatMsgString.length() > 40) {
			while (count <= chatMsgString.length()) {
				String str = chatMsgString.substring(start, count);
				str = str.toLowerCase();
				System.out.println("now we focus on : " + str);
				String[] temp = str.split("\\s"); // TO DETECT WORDS TO SPNLIT
													// STRING STEEPER
				String tempStr = "";
				int tempCount = 0;
				for (int i = 0; i < str.length(); i++) {
					System.out.println("tempcount : " + tempCount
							+ " and tempstr : " + tempStr);
					boolean addString = false;
					if (tempCount + i < 40) {
						tempCount += str.length() + 1;
						tempStr += str;

						if (i == temp.length - 1) {
							addString = true;
						}
						System.out.println("tempStr ================== "
								+ tempStr + " , tempCount : " + tempCount
								+ " , chatMessages.size() : "
								+ chatMessages.size());
					} else {
						addString = true;
						if (str.length() > 40) {
							tempCount = str.length();
							tempStr = str;
						}
						System.out.println("ELse addString : " + addString
								+ " , str.length() : " + str.length()
								+ " , tempStr : " + tempStr
								+ " , chatMessages.size() : "
								+ chatMessages.size());
					}
					if (addString) {

						// The buffer holds at most six lines. Once it is full, the oldest line at
						// index 0 is dropped before the new one is appended.
						if (chatMessages.size() < 6) {
							System.out.println("tempStr :  " + tempStr);
							isWhitespace(tempStr);
							if (whiteSpaceFlag != true) {
								chatMessages.add(tempStr);
								System.out.println("iffffffffffffff  chatMessages  "
										+ chatMessages);
							}
						} else {
							isWhitespace(tempStr);
							if (whiteSpaceFlag != true) {
								chatMessages.remove(0);
								chatMessages.add(tempStr);
								System.out
										.println("elseeeeeeeeeeeeeeee "
												+ chatMessages
												+ " , chatMessages.size() : "
												+ chatMessages.size());
							}
						}
						break;
					}
				}
				if (tempCount < start) {
					break;
				}
				start += tempCount;
				count = start + 40;
				System.out.println("start : " + start + " , count : " + count
						+ " , chatMsgString.length() : "
						+ chatMsgString.length());
				// Clamping keeps the next substring inside the message, so the final piece may be
				// shorter than 40 characters.
				if (count > chatMsgString.length()) {
					count = chatMsgString.length();
				}

			}
			System.out
					.println("count ############# : "
							+ count
							+ " and  chatMsgString.length() : "
							+ chatMsgString.length()
							+ " , chatMessages.size() : "
							+ chatMessages.size());
		} else {
			if (chatMessages.size() < 6) {
				System.out.println("chatMsgString  " + chatMsgString);
				isWhitespace(chatMsgString);
				if (whiteSpaceFlag != true) {
					chatMessages.add(chatMsgString);
					System.out.println("iffffffffffffff  chatMessages  "
							+ chatMessages);
				}
			} else {
				isWhitespace(chatMsgString);
				if (whiteSpaceFlag != true) {
					chatMessages.remove(0);
					chatMessages.add(chatMsgString);

					System.out.println("elseeeeeeeeeeeeeeee " + chatMessages
							+ " , chatMessages.size() : " + chatMessages.size());
				}
			}
		}
	}

	// This Function is Use for getting Players Score on Each round...
	private void getPlyrScore(String currentRoundResult) {
		int plyposition = -1;
		String[] players = (String[]) null;
		// Entries are separated by '|' and fields by apostrophes. Field 1 is the seat position and
		// field 5 is the score. plyrScore and totalPts must already be allocated for every
		// position that can appear.
		String[] roundEntries = currentRoundResult.split("\\|");

		for (int i = 0; i < roundEntries.length; i++) {
			players = roundEntries[i].split("\\'");

			for (int j = 0; j < players.length; j++) {
				plyposition = Integer.parseInt(players[1]);
			}
			plyrScore[plyposition] = players[5];
			totalPts[plyposition].add(players[5]);
		}
		// Once seat 0 has more than six recorded scores, every later call increments msgCount.
		if (totalPts[0].size() > 6) {
			msgCount++;
		}
	}

	// This Function is Use for getting Round Resuslt...
	private void getRoundResult(String currentRoundResult, JComponent c,
			Graphics g) {
		String cardHtml = "";
		String[] cardParts = (String[]) null;
		String temp = _declareStringTemp;

		// If no declare string is cached, it is rebuilt from the current card images.
		if (temp.isEmpty()) {
			temp = getDeclareString(null, arrImage);
		}
		// Groups split by '|' hold cards separated by backticks. Without either separator, the
		// cards are separated by apostrophes. Each card becomes one 30x30 image tag in the history
		// HTML.
		if (temp.contains("|")) {
			String[] cardGroups = temp.split("\\|");
			for (int m = 0; m < cardGroups.length; m++) {
				if (cardGroups[m] != null && !cardGroups[m].isEmpty()) {
					cardParts = cardGroups[m].split("\\`");
					for (int n = 0; n < cardParts.length; n++) {
						cardHtml += "<img src="
								+ Utils.class.getResource("images/historyCards/"
										+ cardParts[n] + ".png")
								+ " width='30' height='30' alt='card'>";
					}
				}
			}

		} else if (temp.contains("`")) {
			cardParts = temp.split("\\`");
			for (int m = 0; m < cardParts.length; m++) {
				cardHtml += "<img src="
						+ Utils.class.getResource("images/historyCards/"
								+ cardParts[m] + ".png")
						+ " width='30' height='30' alt='card'>";
			}
		} else {
			cardParts = temp.split("\\'");
			for (int m = 0; m < cardParts.length; m++) {
				cardHtml += "<img src="
						+ Utils.class.getResource("images/historyCards/"
								+ cardParts[m] + ".png")
						+ " width='30' height='30' alt='card'>";
			}
		}

		String typeOfWin = null;
		String[] playerFields = (String[]) null;

		if(currentRoundResult != null && !currentRoundResult.isEmpty())
		{
			String[] roundEntries = currentRoundResult.split("\\|");

			for (int i = 0; i < roundEntries.length; i++) {
				playerFields = roundEntries[i].split("\\'");

				// Codes 0 to 5 map to a win type. If field 6 is empty or holds another code, the
				// value from the previous entry (or null) is kept and drawn.
				if (!playerFields[6].isEmpty()) {
					if (playerFields[6].equals("0")) {
						typeOfWin = "Gin";
					} else if (playerFields[6].equals("1")) {
						typeOfWin = "Knock";
					} else if (playerFields[6].equals("2")) {
						typeOfWin = "Undercut";
					} else if (playerFields[6].equals("3")) {
						typeOfWin = "Draw";
					} else if (playerFields[6].equals("4")) {
						typeOfWin = "TimeOut";
					} else if (playerFields[6].equals("5")) {
						typeOfWin = "Left";
					}
				}

				// Entry i uses coordinate row i, so only two entries can be laid out. Base
				// coordinates are multiplied by maxWidth and maxHeight to scale them to the
				// current component size.
				g.drawString(
						players_name.get(Integer.parseInt(playerFields[1])),
						(int) (_playersName[i][0] * maxWidth),
						(int) (_playersName[i][1] * maxHeight));
				g.drawString(playerFields[2],
						(int) (_deadwood[i][0] * maxWidth),
						(int) (_deadwood[i][1] * maxHeight));
				g.drawString(playerFields[3],
						(int) (_roundScore[i][0] * maxWidth),
						(int) (_roundScore[i][1] * maxHeight));
				g.drawString(playerFields[4],
						(int) (_gameBonus[i][0] * maxWidth),
						(int) (_gameBonus[i][1] * maxHeight));
				g.drawString(playerFields[5],
						(int) (_gameScore[i][0] * maxWidth),
						(int) (_gameScore[i][1] * maxHeight));
				g.drawString(typeOfWin, (int) (_typeOfWin[i][0] * maxWidth),
						(int) (_typeOfWin[i][1] * maxHeight));

				// Only the entry whose seat equals _pos is written to history. Once addGameHistory
				// is set, no further row is added, even from the final-result block below.
				if (!addGameHistory && Integer.parseInt(playerFields[1]) == _pos) {
					gameHistString += "<tr bgcolor='#F8E0E0'>"
							+ "<td width='2%' height='22'>" + _grid + "</td>"
							+ "<td width='2%' height='22'>" + gameNo + "</td>"
							+ "<td width='2%' height='22'>" + playerFields[0]
							+ "</td>" + "<td width='50%' height='22'>"
							+ cardHtml + "</td>"
							+ "<td width='5%' height='32'>" + playerFields[5]
							+ "&nbsp;</td>" + "<td width='5%' height='32'>"
							+ playerFields[4] + "</td>"
							+ "<td width='5%' height='32'>" + "&nbsp;</td>"
							+ "<td width='5%' height='32'>" + "&nbsp;</td>"
							+ "<td width='5%' height='32'>" + "&nbsp;</td>"
							+ "<td width='5%' height='32'>" + typeOfWin
							+ "&nbsp;</td>" + "</tr>";
					addGameHistory = true;
				}
			}
		}

		int winPlayer = -1;
		if (allRoundResultStr != null && !allRoundResultStr.isEmpty()) {
			if (allRoundResultStr.contains("^")) {
				String cardHtmlSecond = "";
				String[] cardPartsAlt = (String[]) null;

				String temp1 = _declareStringTemp;

				if (temp1.contains("|")) {
					String[] cardGroups = temp1.split("\\|");
					for (int m = 0; m < cardGroups.length; m++) {
						if (cardGroups[m] != null && !cardGroups[m].isEmpty()) {
							cardPartsAlt = cardGroups[m].split("\\`");
							for (int n = 0; n < cardPartsAlt.length; n++) {
								cardHtmlSecond += "<img src="
										+ Utils.class.getResource("images/historyCards/"
										+ cardPartsAlt[n] + ".png")
										+ " width='30' height='30' alt='card'>";
							}
						}
					}

				} else if (temp1.contains("`")) {
					cardPartsAlt = temp1.split("\\`");
					for (int m = 0; m < cardPartsAlt.length; m++) {
						cardHtmlSecond += "<img src="
								+ Utils.class.getResource("images/historyCards/"
								+ cardPartsAlt[m] + ".png")
								+ " width='30' height='30' alt='card'>";
					}
				} else {
					cardPartsAlt = temp1.split("\\'");
					for (int m = 0; m < cardPartsAlt.length; m++) {
						cardHtmlSecond += "<img src="
								+ Utils.class.getResource("images/historyCards/"
								+ cardPartsAlt[m] + ".png")
								+ " width='30' height='30' alt='card'>";
					}
				}

				int total = 0;

				int plyr = -1;
				int plyr1 = -1;

				String[] lineBonus = (String[]) null;
				String[] plyLineBonus = (String[]) null;
				String[] result = (String[]) null;
				// The string is split on '^'. Field 0 of the parsed part is the player, fields 1
				// and 2 are points and bonus, and field 3 lists line bonuses as "seat-points"
				// pairs joined by '~'.
				String[] finalResults = allRoundResultStr.split("\\^");

				for (int i = 0; i < finalResults.length; i++) {
					result = finalResults[1].split("\\'");
					plyr = Integer.parseInt(result[0]);

					for (int j = 0; j < result[i].length(); j++) {
						lineBonus = result[3].split("\\~");
					}

					int tempPoint = 0;
					int tempPoint1 = 0;
					for (int k = 0; k < lineBonus.length; k++) {
						int plyrPos = -1;
						plyLineBonus = lineBonus[k].split("\\-");

						plyrPos = Integer.parseInt(plyLineBonus[0]);

						// Both seats' line bonuses are captured so the net difference can be
						// applied to the total.
						if (plyrPos != plyr) {
							plyr1 = Integer.parseInt(plyLineBonus[0]);
							tempPoint1 = Integer.parseInt(plyLineBonus[1]);
						} else {
							tempPoint = Integer.parseInt(plyLineBonus[1]);
						}
						if (result[1] != null && !result[1].isEmpty()
								&& result[2] != null && !result[2].isEmpty()) {
							if (plyr == plyrPos) {
								g.drawString(result[1], (int) (_pointWon[plyr][0] * maxWidth),
										(int) (_pointWon[plyr][1] * maxHeight));
								g.drawString(result[2], (int) (_bonus[plyr][0] * maxWidth),
										(int) (_bonus[plyr][1] * maxHeight));
								g.drawString(tempPoint + "",
										(int) (_lineBonus[plyr][0] * maxWidth),
										(int) (_lineBonus[plyr][1] * maxHeight));
							} else {
								g.drawString("0", (int) (_pointWon[plyr1][0] * maxWidth),
										(int) (_pointWon[plyr1][1] * maxHeight));
								g.drawString("0", (int) (_bonus[plyr1][0] * maxWidth),
										(int) (_bonus[plyr1][1] * maxHeight));
								g.drawString(tempPoint1 + "",
										(int) (_lineBonus[plyr1][0] * maxWidth),
										(int) (_lineBonus[plyr1][1] * maxHeight));
							}
						}
					}

					// The total is points plus bonus plus own line bonus minus the opponent's. For
					// example, 10 + 25 + (20 - 5) = 50.
					total = Integer.parseInt(result[1])
							+ Integer.parseInt(result[2])
							+ (tempPoint - tempPoint1);
					g.drawString(total + "", (int) (_totalPoints[plyr][0] * maxWidth),
							(int) (_totalPoints[plyr][1] * maxHeight));

					// This reuses playerFields from the round-entry loop, so it depends on
					// currentRoundResult having been parsed above.
					if (!addGameHistory
							&& Integer.parseInt(playerFields[1]) == _pos) {
						gameHistString += "<tr bgcolor='#F8E0E0'>"
								+ "<td width='2%' height='22'>" + _grid
								+ "</td>" + "<td width='2%' height='22'>"
								+ gameNo + "</td>"
								+ "<td width='2%' height='22'>" + "</td>"
								+ "<td width='50%' height='22'>" + cardHtmlSecond
								+ "</td>" + "<td width='5%' height='32'>"
								+ "&nbsp;</td>"
								+ "<td width='5%' height='32'>" + "</td>"
								+ "<td width='5%' height='32'>" + result[1]
								+ "&nbsp;</td>"
								+ "<td width='5%' height='32'>" + result[2]
								+ "&nbsp;</td>"
								+ "<td width='5%' height='32'>"
								+ plyLineBonus[1] + "&nbsp;</td>"
								+ "<td width='5%' height='32'>" + "&nbsp;</td>"
								+ "</tr>";
						addGameHistory = true;
					}
				}

				// The loop length comes from amountWonSize, but only indices 0 and 1 are ever
				// drawn.
				if (amountWon != null && !amountWon.isEmpty()) {
					for (int i = 0; i < amountWonSize.length; i++) {
						if (i == 0) {
							g.drawString(plyrsWinningAmt[i],
									(int) (_winAmount[i][0] * maxWidth),
									(int) (_winAmount[i][1] * maxHeight));
						}
						if (i == 1) {
							g.drawString(plyrsWinningAmt[i],
									(int) (_winAmount[i][0] * maxWidth),
									(int) (_winAmount[i][1] * maxHeight));
						}
					}
				}
			}
		}
	}

	@Override
	public void doBetting(Action action) {
		if (action instanceof BetRequestAction) {
			final BetRequestAction brq = (BetRequestAction) action;
			System.out.println("BET REQUEST ACTION = " + brq + " Id="
					+ brq.getId());
			// Id 200 opens a new bet request. Ids 201 to 205 and 210 are answers passed to
			// requestAnswer. Any other id is ignored.
			switch (brq.getId()) {
			case 200:
				bottomPanel.getBetRequest(brq);
				break;
			case 201:
			case 202:
			case 203:
			case 204:
			case 205:
			case 210:
				bottomPanel.requestAnswer(brq);
				break;
			default:
			}
		} else if (action instanceof LastMoveAction) {
			LastMoveAction lastMove = (LastMoveAction) action;
			System.out.println("LAST MOVE ACTION = " + lastMove);

			// The target seat is kept in a static field, so it is shared by every instance of this
			// model.
			int target = lastMove.getTarget();
			playerPos = target;
		}
	}

	@Override
	protected void setSayMessage(int playerNo, int actionID) {

	}

	@Override
	public void doUpdateStates(int[] states) {
		try {
			System.out.println("doUpdateStates(int[] states)");
			System.out.println("players.length = " + players.length);

			for (int i = 0; i < states.length; i++) {
				System.out.println("[" + i + "] = " + states[i]);
				// A state of -1 must pair with a NullPlayer and any other state with a real
				// player. Mismatched pairs are skipped without changing the player.
				if (players[i].isNullPlayer() && states[i] != -1) {
					System.out
							.println("!!! Have action with ID != -1, but player model is NullPlayer");
					continue;
				}
				if (!players[i].isNullPlayer() && states[i] == -1) {
					System.out
							.println("!!! Have action with ID == -1, but player model is NOT NullPlayer");
					continue;
				}
				// Refreshing happens only when the state actually changes, which avoids redundant
				// repaints.
				if (players[i].getPlayerState() != states[i]
						&& players[i].getPlayerState() != (states[i])) {
					players[i].setPlayerState(states[i]);
					players[i].refresh();
				}
			}
		} catch (Exception e) {
			System.out.println("EEEEEXXXXXXXXX = " + e);
		}
	}

	public void startNewHand() {
		// The card-show button is offered only while the client player's state counts as active.
		if (PlayerStatus.isActive(getClientPlayerState())) {
			bottomPanel.cardShowButton();
		}
	}
}
