package com.norbetro.lobby;

import com.alredor.common.message.Response;
import com.norbetro.server.ServerProxy;
import com.telmetro.util.WMPlayer;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

/**
 * The first window of the client: logs the player in through the server proxy and opens the
 * lobby, or registers a new player. The server's host and port are settings, the system
 * properties server.host and server.port (server.affiliate is optional).
 */
public class LoginFrame extends JFrame {

	static Logger _cat = Logger.getLogger(LoginFrame.class.getName());

	/** the intro clip, played full screen at the start */
	static final String INTRO = "intro.wmv";

	private JTextField txtName = new JTextField(15);

	private JPasswordField txtPassword = new JPasswordField(15);

	/** the lobby handed to the proxy at login; the intro shows it once the login is accepted */
	private LobbyFrame lobby = new LobbyFrame();

	public LoginFrame() {
		super("Login");
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setModalExclusionType(Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
		txtName.setName("name");
		txtPassword.setName("password");

		JPanel form = new JPanel(new GridLayout(2, 2, 4, 4));
		form.add(new JLabel("User Name :"));
		form.add(txtName);
		form.add(new JLabel("Password :"));
		form.add(txtPassword);
		getContentPane().add(form, BorderLayout.CENTER);

		JPanel buttons = new JPanel();
		JButton button = new JButton("Login");
		button.setName("Login");
		button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				login();
			}
		});
		buttons.add(button);
		getRootPane().setDefaultButton(button);
		button = new JButton("Register");
		button.setName("Register");
		button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				showRegister();
			}
		});
		buttons.add(button);
		button = new JButton("Cancel");
		button.setName("Cancel");
		button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				System.exit(0);
			}
		});
		buttons.add(button);
		getContentPane().add(buttons, BorderLayout.SOUTH);

		pack();
		setLocationRelativeTo(null);
	}

	/**
	 * Connects to the server named by the settings; the proxy keeps one connection for the whole
	 * client.
	 */
	private ServerProxy connect() throws Exception {
		return ServerProxy.getInstance(System.getProperty("server.host"), System.getProperty("server.affiliate", ""));
	}

	/**
	 * Logs in with the name and password typed. An accepted login (result 1 or 12) closes this
	 * window and plays the intro on, which opens the lobby at its end; any other answer is told to
	 * the player, who may try again.
	 */
	public void login() {
		Response response = null;
		try {
			response = connect().login(txtName.getText(), new String(txtPassword.getPassword()), lobby);
		} catch (Exception e) {
			_cat.error("login", e);
			JOptionPane.showMessageDialog(this, "Cannot connect to the server");
			return;
		}
		if (response != null && (response.getResult() == 1 || response.getResult() == 12)) {
			setVisible(false);
			dispose();
			lobby.showLobby();
			WMPlayer.playingCnt = 1;
		} else {
			JOptionPane.showMessageDialog(this, "Invalid user name or password");
		}
	}

	/**
	 * The register form: a new player's name, password, e-mail and gender go to the server; once
	 * it has added the player, the name is put in the login form.
	 */
	public void showRegister() {
		final JDialog dialog = new JDialog(this, "Register", true);
		final JTextField txtUser = new JTextField(15);
		final JPasswordField txtPwd = new JPasswordField(15);
		final JPasswordField txtConfirm = new JPasswordField(15);
		final JTextField txtEmail = new JTextField(15);
		final JComboBox cbGender = new JComboBox(new String[] { "Male", "Female" });
		txtUser.setName("user");
		txtPwd.setName("password");
		txtConfirm.setName("confirm");
		txtEmail.setName("email");

		JPanel form = new JPanel(new GridLayout(5, 2, 4, 4));
		form.add(new JLabel("User Name :"));
		form.add(txtUser);
		form.add(new JLabel("Password :"));
		form.add(txtPwd);
		form.add(new JLabel("Confirm Password :"));
		form.add(txtConfirm);
		form.add(new JLabel("E-mail :"));
		form.add(txtEmail);
		form.add(new JLabel("Gender :"));
		form.add(cbGender);
		dialog.getContentPane().add(form, BorderLayout.CENTER);

		JPanel buttons = new JPanel();
		JButton button = new JButton("Submit");
		button.setName("Submit");
		button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				String pwd = new String(txtPwd.getPassword());
				if (!pwd.equals(new String(txtConfirm.getPassword()))) {
					JOptionPane.showMessageDialog(dialog, "Password and Confirm Password should be same");
					return;
				}
				Response response = null;
				try {
					response = connect().registerUser(txtUser.getText(), pwd, txtEmail.getText(),
							cbGender.getSelectedIndex(), "", "");
				} catch (Exception ex) {
					_cat.error("register", ex);
					JOptionPane.showMessageDialog(dialog, "Cannot connect to the server");
					return;
				}
				if (response != null && response.getResult() == 1) {
					JOptionPane.showMessageDialog(dialog, "Registered successfully, please login");
					txtName.setText(txtUser.getText());
					dialog.setVisible(false);
					dialog.dispose();
				} else {
					JOptionPane.showMessageDialog(dialog, "Registration failed");
				}
			}
		});
		buttons.add(button);
		button = new JButton("Cancel");
		button.setName("Cancel");
		button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dialog.setVisible(false);
				dialog.dispose();
			}
		});
		buttons.add(button);
		dialog.getContentPane().add(buttons, BorderLayout.SOUTH);

		dialog.pack();
		dialog.setLocationRelativeTo(this);
		dialog.setVisible(true);
	}

	/**
	 * Starts the client: plays the intro full screen, which pauses and shows the login window over
	 * it. The server is named by the settings -Dserver.host and -Dserver.port.
	 */
	public static void main(String[] args) {
		if (System.getProperty("server.host") == null) {
			System.err.println("usage: java -Dserver.host=HOST -Dserver.port=PORT " + LoginFrame.class.getName());
			System.exit(1);
		}
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				LoginFrame loginFrame = new LoginFrame();
				WMPlayer.openPlayerInSwingWindow(INTRO, loginFrame.lobby, loginFrame, true, null);
			}
		});
	}
}
