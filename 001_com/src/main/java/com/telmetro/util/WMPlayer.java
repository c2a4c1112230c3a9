/*
 * Plays a video full screen in an undecorated dialog and brings the lobby window back once
 * playback stops. State is static and shared: one player made at class load, the dialog, the lobby
 * and login frames, and playingCnt. openPlayerInSwingWindow stores the frames and builds the
 * dialog. The panel's constructor starts a check that repeats every 500 ms until the player
 * reports STOPPED.
 */
package com.telmetro.util;

import chrriis.common.UIUtils;
import chrriis.dj.nativeswing.swtimpl.NativeInterface;
import chrriis.dj.nativeswing.swtimpl.components.win32.JWMediaPlayer;

import com.norbetro.lobby.LoginFrame;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class  WMPlayer extends JPanel
{
	static JDialog frame = null;
	static Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	static boolean isWIndowOpen = false;
	/**
	 * Created when the class loads, which opens the native interface before any player method
	 * runs; every panel reuses this one player.
	 */
	static final JWMediaPlayer player = createPlayer();
	static JFrame lobbyFrame = null;
	static LoginFrame loginFrame = null;;
	public static int playingCnt = 0;

	private static JWMediaPlayer createPlayer()
	{
		UIUtils.setPreferredLookAndFeel();
		NativeInterface.open();
		return new JWMediaPlayer();
	}

	public WMPlayer(String url)
	{
		super(new BorderLayout());

		JPanel playerPanel = new JPanel(new BorderLayout());

		player.load(com.norbetro.Utils.class, url);
		player.setControlBarVisible(false);
		player.setStretchToFit(true);


		playerPanel.add(player, BorderLayout.CENTER);
		add(playerPanel, BorderLayout.CENTER);

		// The first check runs here, so lobbyFrame and loginFrame must already be set, as
		// openPlayerInSwingWindow does before building the panel.
		checkPlayingState(player);
	}
	public static void play()
	{
		player.getWMPControls().play();
	}
	public static void load(String url)
	{
	}

	private static boolean getIsStopped()
	{
		JWMediaPlayer.WMPMediaState state = player.getMediaState();
		
		// While playingCnt is 0, a playing video is paused and the login frame shown. When
		// playingCnt is 1, the login frame is hidden, the counter moves to 2 so this branch runs
		// once, and playback resumes. At 2 nothing changes.
		if (state == JWMediaPlayer.WMPMediaState.PLAYING && playingCnt == 0) {
			player.getWMPControls().pause();
			final JWMediaPlayer plr = player;
			SwingUtilities.invokeLater(new Runnable() { public void run() {
			loginFrame.setVisible(true);
				}});
		} else if(playingCnt == 1) {
			loginFrame.setVisible(false);
			playingCnt=2;
			player.getWMPControls().play();
		}
		return player.getMediaState() == JWMediaPlayer.WMPMediaState.STOPPED;
	}

	// Once playback has stopped, bring the lobby back and close the player dialog.
	// Otherwise check again after a short delay.
	static void checkPlayingState(final JWMediaPlayer mediaPlayer)
	{
		if(getIsStopped())
		{
			lobbyFrame.setVisible(true);
			lobbyFrame.setEnabled(true);
			frame.dispose();
			lobbyFrame.toFront();
		}
		else
		{
			// The sleep runs on a daemon thread rather than the Swing thread, so the UI stays
			// responsive and the thread cannot keep the JVM alive; the next check is queued back
			// onto the Swing thread.
			Thread playingDetectionThread = new Thread()
			{
				public void run()
				{
					try
					{
						Thread.sleep(500);
					}
					catch(Exception e)
					{}
					SwingUtilities.invokeLater(new Runnable()
					{
						public void run()                { checkPlayingState(mediaPlayer); }
					});
				}
			};
			playingDetectionThread.setDaemon(true);
			playingDetectionThread.start();
		}
	}
	/**
	 * Closes the dialog whenever it loses focus and clears isWIndowOpen.
	 */
	public static WindowAdapter wa = new WindowAdapter()
	{
		public void windowDeactivated(WindowEvent e)
		{
			isWIndowOpen = false;
			frame.dispose();
		}
	};

	public static void openPlayerInSwingWindow(String url, JFrame lobby, LoginFrame loginFrame, boolean isModal, Dimension dim)
	{
		UIUtils.setPreferredLookAndFeel();
		NativeInterface.open();
		lobbyFrame = lobby;
		WMPlayer.loginFrame = loginFrame;
		frame = createClosingDialog(null, "", isModal, new WMPlayer(url), dim);
		frame.setVisible(true);
	}

	static class ClosingDialog extends JDialog
	{
		public ClosingDialog(Frame owner, String title, boolean modal, WMPlayer wmPlayer, Dimension dim)
		{
			super(owner, title, true);
			JPanel contentPanel = (JPanel)getContentPane();
			contentPanel.add(wmPlayer);
			setSize(screenSize.width, screenSize.height);
			setUndecorated(true);
			setLocation(0, 0);
		}
	}

	public static ClosingDialog createClosingDialog(Frame owner, String title, boolean modal, WMPlayer wmPlayer, Dimension dim)
	{
		return new ClosingDialog(owner, title, modal, wmPlayer, dim);
	}
}
