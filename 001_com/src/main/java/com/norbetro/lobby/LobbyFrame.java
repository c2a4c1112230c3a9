package com.norbetro.lobby;

import com.norbetro.ClientConfig;
import com.norbetro.ClientRoom;
import com.norbetro.LobbyListModel;
import com.norbetro.actions.Action;
import com.norbetro.actions.ErrorAction;
import com.norbetro.models.LobbyTableModel;
import com.norbetro.proxies.LobbyInfoListener;
import com.norbetro.proxies.LobbyModelsChangeListener;
import com.norbetro.server.ServerProxy;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

import org.apache.log4j.Logger;

/**
 * The lobby window: lists the tables of the server's table list (one lobby model per table, as
 * the proxy builds them) in the lobby's three lists and, for the tables none of them shows, a list
 * of its own; opens a table's room window, shows the player's chips, and opens the lobby screens
 * (buy chips, change password, change pin, transfer, receivables).
 */
public class LobbyFrame extends LobbyUserImp
		implements LobbyFrameInterface, LobbyModelsChangeListener, LobbyInfoListener {

	static Logger _cat = Logger.getLogger(LobbyFrame.class.getName());

	private ServerProxy server;

	private TableListModel tableListModel = new TableListModel();

	private LobbyListModel[] lists = { new BlackJackListModel(), new KenoListModel(), new TimerListModel() };

	/** the lobby's own list first, then the three lists; one row is selected among them all */
	private List tableLists = new ArrayList();

	private JLabel nameLabel = new JLabel();

	private VersionControl versionControl;

	private DownloadManager downloadManager;

	public LobbyFrame() {
		super();
		setTitle("Lobby");
		setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				logout();
			}
		});

		JPanel top = new JPanel(new BorderLayout());
		top.add(nameLabel, BorderLayout.WEST);
		top.add(chipsLabel, BorderLayout.EAST);
		getContentPane().add(top, BorderLayout.NORTH);

		JPanel center = new JPanel(new BorderLayout(2, 2));
		center.add(new JScrollPane(createList(tableListModel)), BorderLayout.CENTER);
		JPanel lobbyLists = new JPanel(new GridLayout(1, lists.length, 2, 2));
		for (int i = 0; i < lists.length; i++) {
			JTable list = createList(lists[i]);
			list.setDefaultRenderer(Object.class, new UserTableStringCellRenderer());
			lobbyLists.add(new JScrollPane(list));
		}
		lobbyLists.setPreferredSize(new Dimension(0, 180));
		center.add(lobbyLists, BorderLayout.NORTH);
		getContentPane().add(center, BorderLayout.CENTER);

		JPanel buttons = new JPanel(new GridLayout(2, 4, 2, 2));
		buttons.add(createButton("Go To Table", new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				openSelectedTable();
			}
		}));
		buttons.add(createButton("Cashier", new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				buyChips();
			}
		}));
		buttons.add(createButton("Change Password", new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				new ChangePwdFrame(LobbyFrame.this, LobbyFrame.this);
			}
		}));
		buttons.add(createButton("Change Pin", new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				new ChangePinFrame(LobbyFrame.this, LobbyFrame.this);
			}
		}));
		buttons.add(createButton("Transfer", new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				new TransferFrame(LobbyFrame.this, LobbyFrame.this);
			}
		}));
		buttons.add(createButton("Receivables", new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				new ReceivablesFrame(LobbyFrame.this, LobbyFrame.this);
			}
		}));
		buttons.add(createButton("Logout", new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				logout();
			}
		}));
		getContentPane().add(buttons, BorderLayout.SOUTH);

		setSize(ClientConfig.DEFAULT_LOBBY_SCREEN_SIZE_X, ClientConfig.DEFAULT_LOBBY_SCREEN_SIZE_Y);
		setLocationRelativeTo(null);
	}

	/** A list of tables: a double click on a row opens its table, as Go To Table does. */
	private JTable createList(TableModel model) {
		final JTable list = new JTable(model);
		list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		list.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 2)
					openSelectedTable();
			}
		});
		list.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				for (int i = 0; list.getSelectedRow() >= 0 && i < tableLists.size(); i++)
					if (tableLists.get(i) != list)
						((JTable) tableLists.get(i)).clearSelection();
			}
		});
		tableLists.add(list);
		return list;
	}

	private JButton createButton(String text, ActionListener listener) {
		JButton button = new JButton(text);
		button.setName(text);
		button.addActionListener(listener);
		return button;
	}

	/**
	 * Readies the lobby after a login the server accepted (the intro shows it at its end): the
	 * lists are registered for the table list, the Web Start shortcuts are asked for, and the
	 * proxy's timer is started, which asks for the table list and keeps the connection alive.
	 */
	public void showLobby() {
		server = ServerProxy.getInstance();
		for (int i = 0; i < lists.length; i++)
			server.addLobbyModelChangeListener(lists[i]);
		server.addLobbyModelChangeListener(this);
		server.addLobbyInfoListenerListener(this);
		versionControl = new VersionControl();
		downloadManager = new DownloadManager(versionControl);
		new ShortcutCreator();
		nameLabel.setText("  " + ServerProxy._name);
		updateChips();
		server.startTLThread();
	}

	/**
	 * The server's table list, after the lobby's three lists have taken theirs: the rows of the
	 * lobby's own list are replaced by the other tables of the list, in its order. A table whose
	 * game the proxy has no lobby model for comes as null and is left out.
	 */
	public void tableListUpdated(LobbyTableModel[] models) {
		final List tables = new ArrayList();
		for (int i = 0; i < models.length; i++) {
			if (models[i] != null && !listed(models[i]))
				tables.add(models[i]);
		}
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				tableListModel.setTables(tables);
			}
		});
	}

	/** true when one of the lobby's three lists shows the table */
	private boolean listed(LobbyTableModel table) {
		for (int i = 0; i < lists.length; i++)
			for (int row = 0; row < lists[i].getRowCount(); row++)
				if (table.equals(lists[i].getOneRow(row)))
					return true;
		return false;
	}

	public void adUpdated() {
	}

	/**
	 * Lobby errors the proxy reports: a refused chip purchase (401) and the waiting list answer
	 * (330 refused, 311 added).
	 */
	public void serverLobbyResponse(final Action a) {
		if (!(a instanceof ErrorAction))
			return;
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				String msg = null;
				switch (a.getId()) {
				case 401:
					msg = "Chips could not be bought";
					break;
				case 330:
					msg = "Could not be added to the waiting list";
					break;
				case 311:
					msg = "Added to the waiting list";
					break;
				}
				if (msg != null)
					JOptionPane.showMessageDialog(LobbyFrame.this, msg);
			}
		});
	}

	/**
	 * Opens the room window of the table selected in one of the lists, or brings it to front when
	 * it is open already; a list's own placeholder rows (id 0) open none. The game's files are
	 * brought up to date first (only when started through Web Start).
	 */
	public void openSelectedTable() {
		LobbyTableModel table = null;
		for (int i = 0; i < tableLists.size(); i++) {
			JTable list = (JTable) tableLists.get(i);
			int row = list.getSelectedRow();
			if (row >= 0)
				table = list.getModel() == tableListModel ? tableListModel.getTable(row)
						: ((LobbyListModel) list.getModel()).getOneRow(row);
		}
		if (table == null || table.getId() == 0) {
			JOptionPane.showMessageDialog(this, "Please select a table");
			return;
		}
		ClientRoom room = getClientRoom(table.getId());
		if (room != null) {
			room.toFront();
			return;
		}
		CustomDialogue dialogue = new CustomDialogue(this);
		dialogue.setVisible(true);
		downloadManager.downloadLatest(table.getName(), dialogue);
		room = new ClientRoom(server, table, this);
		clientRooms.put(table.getId() + "", room);
		dialogue.dispose();
		setState(Frame.ICONIFIED);
	}

	/**
	 * Asks for the amount and buys that many real chips; the server's answer updates the chips
	 * shown.
	 */
	public void buyChips() {
		String amount = JOptionPane.showInputDialog(this, "Chips to buy :");
		if (amount == null || amount.trim().length() == 0)
			return;
		try {
			server.buyChips(0.0, Double.parseDouble(amount.trim()));
		} catch (NumberFormatException nfe) {
			JOptionPane.showMessageDialog(this, "Please enter only numbers");
		}
	}

	public void changePassword(String oldPwd, String newPwd, String confirmPwd, ChangePwdFrame frame) {
		if (server.changePassword(oldPwd, newPwd, confirmPwd) == 1) {
			JOptionPane.showMessageDialog(frame, "Password changed successfully");
			frame.setVisible(false);
			frame.dispose();
		} else {
			JOptionPane.showMessageDialog(frame, "Password could not be changed");
		}
	}

	public void changePin(int oldPin, int newPin, ChangePinFrame frame) {
		if (server.changePin(oldPin, newPin) == 1) {
			JOptionPane.showMessageDialog(frame, "Pin changed successfully");
			frame.setVisible(false);
			frame.dispose();
		} else {
			JOptionPane.showMessageDialog(frame, "Pin could not be changed");
		}
	}

	/**
	 * The amount must be a number; a NumberFormatException goes back to the transfer screen,
	 * which tells the player. The server's answer carries no balance: once it is accepted, the
	 * amount leaves the lobby's chips as the server took it.
	 */
	public void transferAmount(String userId, String pin, String amount, TransferFrame frame) {
		double amt = Double.parseDouble(amount);
		if (server.transferAmount(userId, pin, amount) == 1) {
			server.setChipsInLobby(ServerProxy._real_chips - amt);
			JOptionPane.showMessageDialog(frame, "Amount transferred successfully");
			frame.setVisible(false);
			frame.dispose();
		} else {
			JOptionPane.showMessageDialog(frame, "Amount could not be transferred");
		}
	}

	public void logout() {
		try {
			server.logout();
		} catch (Exception e) {
			_cat.warn("logout", e);
		}
		System.exit(0);
	}

	/**
	 * The rows of the lobby's table list: one lobby model per table.
	 */
	static class TableListModel extends AbstractTableModel {

		private static final String[] columnNames = { "Table", "Min Bet", "Max Bet" };

		private List tables = new ArrayList();

		void setTables(List tables) {
			this.tables = tables;
			fireTableDataChanged();
		}

		LobbyTableModel getTable(int row) {
			return (LobbyTableModel) tables.get(row);
		}

		public int getRowCount() {
			return tables.size();
		}

		public int getColumnCount() {
			return columnNames.length;
		}

		public String getColumnName(int column) {
			return columnNames[column];
		}

		public Object getValueAt(int row, int column) {
			LobbyTableModel table = getTable(row);
			switch (column) {
			case 0:
				return table.getName();
			case 1:
				return Double.valueOf(table.getMinBet());
			default:
				return Double.valueOf(table.getMaxBet());
			}
		}
	}
}
