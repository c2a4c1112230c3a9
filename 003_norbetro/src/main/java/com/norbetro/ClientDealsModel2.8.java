package com.norbetro;

import com.alredor.game.util.Card;
import java.awt.event.KeyEvent;
import java.security.Key;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.swing.ImageIcon;
import javax.xml.bind.DatatypeConverter;

public class ClientDealsModel2 extends ClientCasinoModel {
	double maxWidth, maxHeight;

	ArrayList<String> chatMessages = new ArrayList<String>();

	static HashMap<Integer, String> playersName = new HashMap<Integer, String>();

	static Card _rummyCardJoker;
	private String allRoundResultStr = null;
	private String totalScore = null;
	static ArrayList<Integer> playersTotalChips = new ArrayList<Integer>();

	static ArrayList[] playersPts = null;

	static ArrayList[] totalpts = null;

	static int total[];

	int[] determineRunsEtAl(String cardsStrFrmClnt) {
		int resVal[] = new int[6];
		if (cardsStrFrmClnt.isEmpty())
			return resVal;
		resVal = countRunsAsArranged(cardsStrFrmClnt);
		return resVal;
	}

	private ArrayList getCardNameFromImageIconList(
			ArrayList<ImageIcon> arrIcon) {
		ArrayList newArr = new ArrayList();
		HashMap hmp = new HashMap();
		for (int i = 0; i < arrIcon.size(); i++) {
			ImageIcon tempImage = (ImageIcon) arrIcon.get(i);
			String tempImg = tempImage.toString();
			String tempImg2[] = tempImg.split("\\/");
			String tempImg3[] = tempImg2[tempImg2.length - 1].split("\\.");
			String cardName = tempImg3[0];
			newArr.add(cardName);
		}
		return newArr;
	}

	private String getDeclareString(ArrayList arrIcon) {
		StringBuilder strDeclare = new StringBuilder("");
		ArrayList tempArr = getCardNameFromImageIconList(arrIcon);
		for (int i = 0; i < tempArr.size(); i++) {
			String tempString = tempArr.get(i).toString();
			if (!tempString.equals("--")) {
				if (i > 0) {
					if (!tempArr.get(i - 1).toString().equals("--")) {
						strDeclare.append("`");
					}
				}
				strDeclare.append(tempArr.get(i).toString());

			} else {
				if (i != tempArr.size() - 1) {
					strDeclare.append("|");
				}
			}
		}
		return strDeclare.toString();
	}

	@Override
	public void keyTyped(KeyEvent e) {
	}

	@Override
	public void keyPressed(KeyEvent e) {
	}

	@Override
	public void keyReleased(KeyEvent e) {
	}

	public String decrypt(String text) {
		// Key generation for enc and desc
		String key = "CHANGE_ME_KEY_16";
		Key aesKey = new SecretKeySpec(key.getBytes(), "AES");
		// Decryption process; same key will be used for decr
		try {
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, aesKey);
			String decrypted = new String(cipher.doFinal(DatatypeConverter
					.parseBase64Binary(text)));
			return decrypted;
		} catch (Exception ex) {
			System.out.println("exception : " + ex.getMessage());
		}
		return null;
	}

	public void getChatMsgString(String chatMsgString) {

		if (chatMsgString.length() > 32) {
			int count = 32;
			int start = 0;
			while (count <= chatMsgString.length()) {

				String str = chatMsgString.substring(start, count);
				String tempStr = "";
				str = str.toLowerCase();
				{
					String temp[] = str.split("\\s");
					int tempCount = 0;
					boolean addString;
					for (int i = 0; i < temp.length; i++) {
						addString = false;
						if (tempCount + temp[i].length() < 32) {

							tempCount += (temp[i].length() + 1);
							tempStr += temp[i] + " ";
							if (i == temp.length - 1)
								addString = true;

						} else {
							addString = true;
							if (temp[i].length() >= 32) {
								tempCount = temp[i].length();
								tempStr = temp[i];
							}
						}
						if (addString) {
							if (chatMessages.size() < 15) {
								System.out.println("adding " + tempStr);
								chatMessages.add(tempStr);
							} else {
								chatMessages.remove(0);
								chatMessages.add(tempStr);
								System.out.println("1111adding " + tempStr);
							}
							break;
						}
					}

					if (tempCount < start) {
						return;
					}
				}
				start = start + tempCount;
				count = start + 32;
				if (count > chatMsgString.length())
					count = chatMsgString.length();
			}

		} else {
			if (chatMessages.size() < 15) {
				chatMessages.add(chatMsgString);
			} else {
				chatMessages.remove(0);
				chatMessages.add(chatMsgString);
			}
		}
	}

	private void getResultString(String allRoundResultStr2) {

		if (allRoundResultStr2 == null || allRoundResultStr2.isEmpty())
			return;

		String str[] = null;
		String[] tempVal = allRoundResultStr2.split("\\|");

		for (int n = 0; n < tempVal.length; n++) {
			String roundstr[] = tempVal[n].split("\\:");

			str = roundstr[1].split("\\'");
			for (int i = 0; i < str.length; i++) {
				String player[] = str[i].split("\\`");
				int pos = Integer.parseInt(player[0]);
				System.out.println("player position value is : " + pos);
				playersName.put(pos, player[1]);
				System.out.println("b44444444444 =================== : "
						+ playersName.toString());

			}

		}
	}

	private void getRoundResult(String currentRoundResult) {

		int plytotalpts = 0;
		String roundpts_1;
		// Accumulates each player's points over the rounds for the result
		// window.

		String[] round = null;

		if (currentRoundResult != null && !currentRoundResult.isEmpty()) {

			String temp[] = currentRoundResult.split("\\:");

			String str[] = temp[1].split("\\'");

			for (int i = 0; i < str.length; i++) {
				String player[] = str[i].split("\\`");
				int pos = Integer.parseInt(player[0]);

				System.out.println("player position value is : " + pos);

				roundpts_1 = player[2];
				playersPts[pos].add(roundpts_1);

				int sum_1 = 0;

				for (int l = 0; l < playersPts[pos].size(); l++) {

					sum_1 = sum_1 + Integer.parseInt((String) playersPts[pos]
							.get(l));
				}

				total[pos] = sum_1;

				totalpts[pos].add(total[pos]);

				System.out.println("pos ================ : " + pos
						+ ", total[pos] : " + total[pos] + " , totalpts[pos] : "
						+ totalpts[pos]);

			}
		}

		// totalScore

		if (totalScore != null && !totalScore.isEmpty()) {

			playersTotalChips.clear();
			String total[] = null;
			String score[] = totalScore.split("\\|");

			for (int l = 0; l < score.length; l++) {
				total = score[l].split("\\'");
				int position = Integer.parseInt(total[0]);
				double plyrChips = Double.parseDouble(total[1]);
				int action = Integer.parseInt(total[2]);
				int chips = (int) plyrChips;

				playersTotalChips.add(chips);
				System.out.println("total[0]  >>>>>>>>>>>>>>>>>>> : " + total[0]
						+ ", total[1] : " + total[1] + " , total[2] : " + total[2]
						+ " , playersTotalChips : " + playersTotalChips);
			}
		}

		if (allRoundResultStr == null || allRoundResultStr.isEmpty())
			return;

		String str1[] = null;

		String[] temp2 = allRoundResultStr.split("\\:");

		String roundstr[] = temp2[1].split("\\|");

		for (int l = 0; l < 1; l++) {
			str1 = roundstr[l].split("\\'");
			for (int i = 0; i < str1.length; i++) {
				String player[] = str1[i].split("\\`");
				int pos = Integer.parseInt(player[0]);
				System.out.println("player position value is : " + pos);
				playersName.put(pos, player[1]);

			}

		}

	}

	private ArrayList<ImageIcon> getResultWindowString(String strResult) {
		ArrayList<ImageIcon> arrResult = new ArrayList<ImageIcon>();
		String tempResult = strResult;
		String[] cards = tempResult.split("\\|");

		int count = 0;
		for (int i = 0; i < cards.length; i++) {

			String[] cards2 = cards[i].split("\\`");
			for (int j = 0; j < cards2.length; j++) {

				arrResult.add(count, Utils.getIcon("images/RummyDeals2/cards/"
						+ cards2[j] + ".png"));
				arrResult.get(count).setImage(
						Scalr.resize(arrResult.get(count),
								(int) (58.0 * maxWidth),
								(int) (70.0 * maxHeight), null));
				count++;

			}
			arrResult.add(count, Utils.getIcon("images/RummyDeals2/cards/--"
					+ ".png"));
			arrResult.get(count).setImage(
					Scalr.resize(arrResult.get(count), (int) (58.0 * maxWidth),
							(int) (70.0 * maxHeight), null));
			count++;
		}
		return arrResult;
	}

	int[] countRunsAsArranged(String cardsstr) {
		int pureRuns = 0;
		int impureRuns = 0;
		int numSets = 0;
		int tanalaCount = 0;
		int dubleeCount = 0;

		String pureRunGroup = "";
		String allRunsSetsGroup = "";
		int resVal[] = new int[6];

		String toks1[] = cardsstr.split("\\|");
		for (int i = 0; i < toks1.length; i++) {
			boolean somethingfound = false;
			String toks2[] = toks1[i].split("\\`");

			if (toks2.length == 2
					&& toks2[0].compareToIgnoreCase(toks2[1]) == 0)
				dubleeCount++;

			// check if Tanala
			if (toks2.length == 3
					&& toks2[0].compareToIgnoreCase(toks2[1]) == 0
					&& toks2[0].compareToIgnoreCase(toks2[2]) == 0) {
				tanalaCount++;
				pureRunGroup += (i) + "'";
				somethingfound = true;
			}
			if (toks2.length >= 3 && !somethingfound) {
				if (CheckPureRuns(toks2)) {
					pureRuns++;
					pureRunGroup += (i) + "'";
					somethingfound = true;
				} else if (CheckImPureRuns(toks2)) {
					impureRuns++;
					allRunsSetsGroup += (i) + "'";
					somethingfound = true;
				}
				if (!somethingfound) {
					if (toks2.length == 3 || toks2.length == 4) {
						if (CheckIfSets(toks2)) {
							numSets++;
							allRunsSetsGroup += (i) + "'";
							somethingfound = true;
						}
					}
				}
			}
		}

		resVal[0] = pureRuns;
		resVal[1] = impureRuns;
		resVal[2] = numSets;
		resVal[3] = tanalaCount;
		resVal[4] = dubleeCount;
		resVal[5] = getJokerCount(cardsstr);

		return resVal;
	}

	int[] checkGroupsValidOrNot(String cardsstr) {

		String toks1[] = cardsstr.split("\\|");
		int resVal[] = new int[toks1.length];

		for (int i = 0; i < toks1.length; i++) {
			boolean somethingfound = false;
			String toks2[] = toks1[i].split("\\`");

			// check if Tanala
			if (toks2.length == 3 && toks2[0].compareToIgnoreCase(toks2[1]) == 0
					&& toks2[1].compareToIgnoreCase(toks2[2]) == 0
					&& toks2[0].compareToIgnoreCase(toks2[2]) == 0) {
				resVal[i] = 2;
				somethingfound = true;
			}
			if (toks2.length >= 3 && !somethingfound) {
				if (CheckPureRuns(toks2)) {
					resVal[i] = 3;
					somethingfound = true;
				} else if (CheckImPureRuns(toks2)) {
					resVal[i] = 4;
					somethingfound = true;
				}
				if (!somethingfound) {
					if (toks2.length == 3 || toks2.length == 4) {
						if (CheckIfSets(toks2)) {
							resVal[i] = 5;
							somethingfound = true;
						}
					}
				}
				if (!somethingfound) {
					if (CheckIfJokers(toks2)) {
						resVal[i] = 6;
						somethingfound = true;
					}
				}

			}

		}
		return resVal;
	}

	boolean CheckPureRuns(String[] toks2) {
		int playerCount = 0;
		Card[] playerCards = new Card[toks2.length];
		for (int i = 0; i < toks2.length; i++) {
			Card cr = new Card(toks2[i]);
			playerCards[playerCount++] = cr;
		}
		ArrayList<Integer> cardsArr = new ArrayList<Integer>();
		for (int index = 0; index < toks2.length; index++) {
			Card cr = new Card(toks2[index]);
			cardsArr.add(cr.getIndex());
		}
		Collections.sort(cardsArr);
		int suitRun = -1;
		int[] cardTwo = new int[toks2.length];
		for (int i = 0; i < toks2.length; i++) {
			cardTwo[i] = cardsArr.get(i);

			if (suitRun == -1) {
				suitRun = cardTwo[i] / 13;
			} else {
				int newsuit = cardTwo[i] / 13;
				if (suitRun != newsuit)
					return false;
			}
		}

		// try normal order
		boolean runpure = true;
		int beginIndex = cardTwo[0];
		for (int i = 1; i < toks2.length; i++) {
			if (beginIndex + 1 != cardTwo[i]) {
				runpure = false;
				break;
			}
			beginIndex = cardTwo[i];
		}
		// check if K-A
		if (!runpure) {
			if (cardTwo[toks2.length - 1] % 13 != 12)
				return false;
			runpure = true;
			beginIndex = -1;
			for (int i = 0; i < toks2.length - 1; i++) {
				if (beginIndex + 1 != cardTwo[i] % 13) {
					runpure = false;
					break;
				}
				beginIndex = (cardTwo[i] % 13);
			}
		}
		return runpure;
	}

	boolean CheckIfJokers(String[] toks2) {
		for (int i = 0; i < toks2.length; i++) {
			Card cr = new Card(toks2[i]);
			if (determineIfJoker(cr) == false)
				return false;
		}
		return true;
	}

	boolean determineIfJoker(Card crd) {
		if (crd.getIndex() >= 156)
			return true;
		if (_rummyCardJoker == null)
			return false;
		int dummy = 0;
		dummy = _rummyCardJoker.getRank();
		if (crd.getRank() == dummy)
			return true;
		return false;
	}

	boolean CheckIfSets(String[] toks2) {
		int jokerCount = 0;
		int playerCount = 0;
		Card[] playerCards = new Card[4];
		for (int i = 0; i < toks2.length; i++) {
			Card cr = new Card(toks2[i]);
			if (determineIfJoker(cr)) {
				jokerCount++;
			} else {
				playerCards[playerCount++] = cr;
			}
		}

		if (playerCount == 1 && jokerCount >= 2) {
			return true;
		}

		if (jokerCount == 2) {
			if (playerCount == 2) {
				if (playerCards[0].getRank() == playerCards[1].getRank()
						&& playerCards[0].getIndex() != playerCards[1]
								.getIndex())
					return true;
			}
		} else if (jokerCount == 1) {
			if (playerCount == 2) {
				if (playerCards[0].getRank() == playerCards[1].getRank()
						&& playerCards[0].getIndex() != playerCards[1]
								.getIndex())
					return true;
			} else if (playerCount == 3) {
				if (playerCards[0].getRank() == playerCards[1].getRank()
						&& playerCards[0].getIndex() != playerCards[1]
								.getIndex()
						&& playerCards[1].getRank() == playerCards[2].getRank()
						&& playerCards[1].getIndex() != playerCards[2]
								.getIndex()
						&& playerCards[0].getRank() == playerCards[2].getRank()
						&& playerCards[0].getIndex() != playerCards[2]
								.getIndex())
					return true;
			}
		} else if (jokerCount == 0) {
			if (playerCount == 3) {
				if (playerCards[0].getRank() == playerCards[1].getRank()
						&& playerCards[0].getIndex() != playerCards[1]
								.getIndex()
						&& playerCards[1].getRank() == playerCards[2].getRank()
						&& playerCards[1].getIndex() != playerCards[2]
								.getIndex()
						&& playerCards[0].getRank() == playerCards[2].getRank()
						&& playerCards[0].getIndex() != playerCards[2]
								.getIndex())
					return true;
			} else if (playerCount == 4) {
				if (playerCards[0].getRank() == playerCards[1].getRank()
						&& playerCards[0].getIndex() != playerCards[1]
								.getIndex()
						&& playerCards[0].getRank() == playerCards[2].getRank()
						&& playerCards[0].getIndex() != playerCards[2]
								.getIndex()
						&& playerCards[0].getRank() == playerCards[3].getRank()
						&& playerCards[0].getIndex() != playerCards[3]
								.getIndex()
						&& playerCards[1].getRank() == playerCards[3].getRank()
						&& playerCards[1].getIndex() != playerCards[3]
								.getIndex()
						&& playerCards[2].getRank() == playerCards[3].getRank()
						&& playerCards[2].getIndex() != playerCards[3]
								.getIndex()
						&& playerCards[1].getRank() == playerCards[2].getRank()
						&& playerCards[1].getIndex() != playerCards[2]
								.getIndex())
					return true;
			}

		}

		return false;

	}

	boolean CheckImPureRuns(String[] toks2) {
		int playerCount = 0;
		int jokerCount = 0;
		Card[] playerCards = new Card[toks2.length];
		for (int i = 0; i < toks2.length; i++) {
			Card cr = new Card(toks2[i]);
			if (determineIfJoker(cr))
			{
				jokerCount++;
			} else
				playerCards[playerCount++] = cr;
		}
		if (playerCount == 1 && jokerCount >= 2) {
			return true;
		}
		if (playerCount == 0 && jokerCount >= 3) {
			return true;
		}

		ArrayList<Integer> cardsArr = new ArrayList<Integer>();
		for (int index = 0; index < playerCount; index++) {
			Card cr = playerCards[index];
			cardsArr.add(cr.getIndex());
		}
		Collections.sort(cardsArr);

		int suitRun = -1;
		int[] cardTwo = new int[playerCount];
		for (int i = 0; i < playerCount; i++) {
			cardTwo[i] = cardsArr.get(i);

			if (suitRun == -1) {
				suitRun = cardTwo[i] / 13;
			} else {
				int newsuit = cardTwo[i] / 13;
				if (suitRun != newsuit)
					return false;
			}
		}
		int jokerNeeded = 0;

		// try normal order
		int beginIndex = cardTwo[0];
		for (int i = 1; i < playerCount; i++) {
			if (beginIndex + 1 != cardTwo[i]) {
				int value = cardTwo[i] - beginIndex - 1;
				if (value < 0) {
					return false;
				}
				jokerNeeded += value;
			}

			beginIndex = cardTwo[i];
		}
		if (jokerNeeded <= jokerCount)
			return true;
		// check if K-A
		if (cardTwo[playerCount - 1] % 13 != 12)
			return false;
		jokerNeeded = 0;
		beginIndex = -1;
		for (int i = 0; i < playerCount - 1; i++) {
			if (beginIndex + 1 != cardTwo[i] % 13) {
				int indCard = (cardTwo[i] % 13);
				int indCard2 = beginIndex + 1;
				int val = indCard - indCard2;
				if (val < 0) {
					return false;
				}
				jokerNeeded += val;
			}
			beginIndex = (cardTwo[i] % 13);
		}
		if (jokerNeeded <= jokerCount)
			return true;
		return false;
	}

	int getJokerCount(String cardsstr) {
		int jokercount = 0;
		String toks1[] = cardsstr.split("\\|");
		for (int i = 0; i < toks1.length; i++) {
			String toks2[] = toks1[i].split("\\`");
			for (int k = 0; k < toks2.length; k++) {
				Card cr = new Card(toks2[k]);
				if (determineIfJoker(cr)) {
					jokercount++;
				}
			}
		}
		return jokercount;
	}

	private int[] getAllJokers(String joker) {

		int[] arrJoker = new int[4];
		System.out.println("****************** joker:" + joker);
		String card = joker.substring(0, joker.length() - 1);
		Card objCard = new Card(card + "C");
		arrJoker[0] = objCard.getIndex();
		objCard = new Card(card + "D");
		arrJoker[1] = objCard.getIndex();
		objCard = new Card(card + "H");
		arrJoker[2] = objCard.getIndex();
		objCard = new Card(card + "S");
		arrJoker[3] = objCard.getIndex();
		return arrJoker;
	}

}
