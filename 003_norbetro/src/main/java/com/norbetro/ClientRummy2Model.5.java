package com.norbetro;
import com.sun.org.apache.xml.internal.security.utils.Base64;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.security.Key;
import java.util.ArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.swing.ImageIcon;
import javax.swing.JComponent;

public class ClientRummy2Model extends ClientCasinoModel
{
	double maxWidth, maxHeight;

	protected int selectedVPOption = 0;
	protected int mouseoverVPOption = -1;

	private static int counterMovesVal = 30;
	private static int declareCounterMovesVal = 20;
	
	ImageIcon imgTimer = Utils.getIcon("images/Rummy2/timer.png");
	static int _tablesIconPos[][] = { { 705, 160 }, { 705, 195 }, { 705, 230 }, { 705, 265 }, { 705, 300 }, { 705, 335 }, { 705, 370 }, { 705, 405 }, { 705, 440 }, { 705, 475 }, { 705, 510 }, { 705, 545 }, { 705, 580 } };
	static int _timerPos[][] = { { 715, 91 }, { 371, 361 } };
	static ArrayList<ImageIcon> arrImage = null;

	public void paintTimer(JComponent c, Graphics g)
	{
		Graphics2D timergd = (Graphics2D) g;
		timergd.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));

		float alpha = 0.7f;
		timergd.setColor(Color.WHITE);
		int type = AlphaComposite.SRC_OVER;

		if (_counterMoves > (int) (0.50 * counterMovesVal) && _counterMoves != 0)
		{
			timergd.setColor(Color.GREEN);
			alpha = 0.9f;
		}
		else if (_counterMoves > (int) (0.25 * counterMovesVal) && _counterMoves != 0)
		{
			timergd.setColor(Color.YELLOW);
			alpha = 0.9f;
		}
		else
		{
			timergd.setColor(Color.RED);
			alpha = 0.9f;
		}

		AlphaComposite ruleambiance = AlphaComposite.getInstance(type, alpha);
		timergd.setComposite(ruleambiance);

		int angle = _counterMoves * 360 / counterMovesVal;

		if (_nextMovePos > -1)
		{
			if (_counterMoves > 0)
			{
				imgTimer.paintIcon(c, g, (int) (_timerPos[_nextMovePos][0] * maxWidth), (int) (_timerPos[_nextMovePos][1] * maxHeight));
				timergd.fillArc((int) (_timerPos[_nextMovePos][0] * maxWidth), (int) (_timerPos[_nextMovePos][1] * maxHeight), (int) (35 * maxWidth), (int) (35 * maxWidth), 90, angle);

				g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 10 : 12));

				if (_counterMoves > -1)
					g.drawString("Time Left:" + _counterMoves, (int) (_timerPos[_nextMovePos][0] * maxWidth), (int) ((_timerPos[_nextMovePos][1] + 40) * maxHeight));
			}
			else if (disProt > 0 && _counterTimeBank > 0)
			{
				g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 10 : 9));
				angle = _counterTimeBank * 360 / 15;

				timergd.fillArc((int) (_timerPos[_nextMovePos][0] * maxWidth), (int) (_timerPos[_nextMovePos][1] * maxHeight), (int) (35 * maxWidth), (int) (35 * maxWidth), 90, angle);
				timergd.setColor(Color.RED);
				g.drawString("Time Bank:" + _counterTimeBank, (int) (_timerPos[_nextMovePos][0] * maxWidth), (int) ((_timerPos[_nextMovePos][1] + 40) * maxHeight));
			}
		}

		ruleambiance = AlphaComposite.getInstance(type, 1F);
		timergd.setComposite(ruleambiance);
	}

	private static int _pos = -1;
	private String _declareString = "test";
	private boolean isCommiteDeclare = false;
	private static int _selectedMove = -1;
	
	public void paintDeclareTimer(JComponent c, Graphics g, int playerID)
	{
		Graphics2D timergd = (Graphics2D) g;
		timergd.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));

		float alpha = 0.7f;
		timergd.setColor(Color.WHITE);
		int type = AlphaComposite.SRC_OVER;

		if (_counterMoves > (int) (0.50 * declareCounterMovesVal) && _counterMoves != 0)
		{
			timergd.setColor(Color.GREEN);
			alpha = 0.9f;
		}
		else if (_counterMoves > (int) (0.25 * declareCounterMovesVal) && _counterMoves != 0)
		{
			timergd.setColor(Color.YELLOW);
			alpha = 0.9f;
		}
		else
		{
			timergd.setColor(Color.RED);
			alpha = 0.9f;
		}

		AlphaComposite ruleambiance = AlphaComposite.getInstance(type, alpha);
		timergd.setComposite(ruleambiance);

		int angle = _counterMoves * 360 / declareCounterMovesVal;

		if (_counterMoves > 0)
		{
			String playerDets[] = null;
			int pos;

			if (_playerCount > 0)
			{
				for (int j = 0; j < _playerCount; j++)
				{
					g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 12 : 10));
					playerDets = _playerDetails[j].split("\\:");
					pos = Integer.parseInt(playerDets[0]);

					int observer_status = Integer.parseInt(playerDets[2]);
					if (pos != _lastMovePos && observer_status == 2)
					{
						if (!isCommiteDeclare || pos != _pos)
						{
							imgTimer.paintIcon(c, g, (int) (_timerPos[pos][0] * maxWidth), (int) (_timerPos[pos][1] * maxHeight));
							timergd.fillArc((int) (_timerPos[pos][0] * maxWidth), (int) (_timerPos[pos][1] * maxHeight), (int) (35 * maxWidth), (int) (35 * maxWidth), 90, angle);

							g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 10 : 12));

							if (pos != playerID && _counterMoves > -1)
								g.drawString("Time Left:" + _counterMoves, (int) (_timerPos[pos][0] * maxWidth), (int) ((_timerPos[pos][1] + 40) * maxHeight));
						}
					}
				}
			}
		}

		ruleambiance = AlphaComposite.getInstance(type, 1F);
		timergd.setComposite(ruleambiance);

		if (_counterMoves <= 0)
		{
			if (_pos != playerID)
			{
				System.out.println("coming here : " + _declareString);
				if (_declareString.compareToIgnoreCase("test") == 0)
				{
					arrImage = getCleanedList(arrImage);
					if (arrImage.size() > 0)
						_declareString = getDeclareString(arrImage);

					System.out.println("sending loser cards : " + _declareString);

					this.selectedVPOption = 104;
					this._selectedMove = 128;
					this.doSelectedAction();
				}
			}
		}
		else
		{
			if (_counterMoves % 5 == 0)
			{
				System.out.println("well, hello there!!!! " + _counterMoves);
			}
		}
	}
	
	int selectedMouseHover = -1;

	@Override
	public void mouseMoved(int mouseX, int mouseY)
	{
		this.mouseoverVPOption = -1;
		owner.setCursor(null);

		Rectangle r = null;

		this.selectedMouseHover = -1;

		if (!_tableOpen)
		{
			for (int i = 0; i < 10; i++)
			{
				r = new Rectangle((int) (_tablesIconPos[i][0] * maxWidth), (int) (_tablesIconPos[i][1] * maxHeight), (int) (101 * maxHeight), (int) (32 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY))
				{
					selectedMouseHover = i;
					break;
				}
			}
		}
		else
		{
			if (_isPlayer == 1)
			{

				r = new Rectangle((int) (10 * maxWidth), (int) (300 * maxHeight), (int) (80 * maxHeight), (int) (45 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY))
					this.mouseoverVPOption = 108;

				r = new Rectangle((int) (10 * maxWidth), (int) (260 * maxHeight), (int) (80 * maxHeight), (int) (45 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY))
					this.mouseoverVPOption = 104;

			}
			else
			{
				r = new Rectangle((int) (23 * maxWidth), (int) (482 * maxHeight), (int) (50 * maxHeight), (int) (30 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY))
					this.mouseoverVPOption = 107;
			}
		}
		owner.repaint();
	}
	
	private static int _nextMovePos = -2;
	private static int _playerCount;
	private static String[] _playerDetails;
	private static int _lastMovePos;
	private boolean isPopUp = false;
	private static int _counterMoves = -1;
	private static int _counterTimeBank = -1;
	static int disProt = -1;
	private static boolean _tableOpen = false;
	private static int _isPlayer = 0;

	@Override
	public void mousePressed(MouseEvent e)
	{
		if (e.isPopupTrigger())
		{
			isPopUp = true;
		}
	}
	
	public String encrypt(String text)
	{
		String key = "CHANGE_ME_16BYTE"; // 128 bit key
		// Create key and cipher
		Key aesKey = new SecretKeySpec(key.getBytes(), "AES");

		System.out.println("aeskey got " + aesKey);
		// encrypt the text
		try
		{
			Cipher cipher = Cipher.getInstance("AES");
			System.out.println("cipher opbtained ... " + cipher);
			cipher.init(Cipher.ENCRYPT_MODE, aesKey);
			byte[] encrypted = cipher.doFinal(text.getBytes());
			String str = Base64.encode(encrypted);

			System.out.println("encryped : " + str);
			return str;
		}
		catch (Exception ex)
		{
			System.out.println("exception : " + ex.getMessage());
			return null;
		}
	}

	public String decrypt(String text)
	{
		String key = "CHANGE_ME_16BYTE"; // 128 bit key
		// Create key and cipher
		Key aesKey = new SecretKeySpec(key.getBytes(), "AES");
		// decrypt the text
		try
		{
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, aesKey);
			String decrypted = new String(cipher.doFinal(Base64.decode(text)));

			return decrypted;
		}
		catch (Exception ex)
		{
			System.out.println("exception : " + ex.getMessage());
			return null;
		}
	}
}
