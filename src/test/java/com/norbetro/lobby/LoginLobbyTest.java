package com.norbetro.lobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norbetro.ClientRoom;
import com.norbetro.LobbyListModel;
import com.norbetro.models.LobbyTableModel;
import com.norbetro.server.ServerProxy;
import com.norbetro.stub.StandInServer;
import com.telmetro.util.WMPlayer;

import java.awt.Component;
import java.awt.Container;
import java.awt.Toolkit;
import java.awt.Window;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import javax.jnlp.IntegrationService;
import javax.jnlp.ServiceManager;
import javax.jnlp.ServiceManagerStub;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The start of the client against the stand-in server started here: the intro with the login
 * window over it, register, a refused and an accepted login, the intro played on to the lobby, the
 * lobby's lists with the server's tables, the Web Start shortcuts asked for, each lobby screen's
 * request and the server's answer shown on the screen, and a table's room opened from each list
 * but none from a placeholder row.
 * The client keeps one server connection and one login, so the steps run in order, each on the
 * state the one before left.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class LoginLobbyTest {

	static StandInServer server;

	static LoginFrame loginFrame;

	static LobbyFrame lobby;

	static Window intro;

	static boolean shortcutsAsked;

	@BeforeClass
	public static void startServer() throws Exception {
		if (server != null)
			return; // a rerun in the same JVM keeps the server and the one ServerProxy
		server = new StandInServer(0);
		server.start();
		System.setProperty("server.host", InetAddress.getLoopbackAddress().getHostAddress());
		System.setProperty("server.port", "" + server.getPort());
		ServerProxy.getInstance(System.getProperty("server.host"), "").registerUser("amy", "amypw", "amy@example.org", 1, "", "");
		ServiceManager.setServiceManagerStub(new ServiceManagerStub() {
			public Object lookup(String name) {
				if (!name.equals("javax.jnlp.IntegrationService"))
					return null; // no other Web Start service
				return Proxy.newProxyInstance(IntegrationService.class.getClassLoader(),
						new Class[] { IntegrationService.class }, new InvocationHandler() {
							public Object invoke(Object proxy, Method m, Object[] args) {
								shortcutsAsked |= m.getName().equals("requestShortcut");
								return m.getReturnType() == boolean.class ? Boolean.FALSE : null;
							}
						});
			}

			public String[] getServiceNames() {
				return new String[0];
			}
		});
		LoginFrame.main(new String[0]);
		loginFrame = (LoginFrame) waitFor(new Callable<Window>() {
			public Window call() {
				return showing(LoginFrame.class);
			}
		});
	}

	@Test
	public void test0IntroShowsLoginOverIt() throws Exception {
		intro = waitFor(new Callable<Window>() {
			public Window call() {
				for (Window w : Window.getWindows())
					if (w.isShowing() && w instanceof Container && !findAll((Container) w, WMPlayer.class).isEmpty())
						return w;
				return null;
			}
		});
		assertEquals(Toolkit.getDefaultToolkit().getScreenSize(), intro.getSize());
		assertTrue(loginFrame.isShowing());
	}

	@AfterClass
	public static void stopServer() throws Exception {
		for (Window w : Window.getWindows())
			w.dispose();
	}

	@Test
	public void test1RegisterAddsPlayer() throws Exception {
		later(new Runnable() {
			public void run() {
				loginFrame.showRegister();
			}
		});
		JDialog register = waitFor(new Callable<JDialog>() {
			public JDialog call() {
				return (JDialog) showing("Register");
			}
		});
		setText(register, "user", "bob");
		setText(register, "password", "secret");
		setText(register, "confirm", "secret");
		setText(register, "email", "bob@example.org");
		click(register, "Submit");
		assertEquals("Registered successfully, please login", closeMessage());
		final JTextField name = (JTextField) find(loginFrame, "name");
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return "bob".equals(name.getText()) ? Boolean.TRUE : null;
			}
		});
	}

	@Test
	public void test2WrongPasswordRefused() throws Exception {
		setText(loginFrame, "password", "wrong");
		click(loginFrame, "Login");
		assertEquals("Invalid user name or password", closeMessage());
		assertTrue(loginFrame.isShowing());
	}

	@Test
	public void test3LoginShowsLobbyWithTables() throws Exception {
		setText(loginFrame, "password", "secret");
		click(loginFrame, "Login");
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return loginFrame.isDisplayable() ? null : Boolean.TRUE;
			}
		});
		// the intro plays on, and shows the lobby at its end
		assertTrue(intro.isShowing());
		assertTrue(showing("Lobby") == null);
		lobby = waitFor(new Callable<LobbyFrame>() {
			public LobbyFrame call() {
				return (LobbyFrame) showing("Lobby");
			}
		});
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
			}
		});
		assertFalse(intro.isDisplayable());
		assertTrue(shortcutsAsked);
		final List lists = findAll(lobby, JTable.class);
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return ((JTable) lists.get(0)).getRowCount() > 0 ? Boolean.TRUE : null;
			}
		});
		// each table of the server stands in one list: the lobby's three lists, then its own
		assertEquals(4, lists.size());
		assertEquals("  Lucky36", ((JTable) lists.get(1)).getValueAt(1, 0));
		assertEquals("  Lucky21", ((JTable) lists.get(2)).getValueAt(2, 0));
		assertEquals("  Lucky Bingo", ((JTable) lists.get(3)).getValueAt(0, 0));
		assertEquals("  Lucky Combo", ((JTable) lists.get(3)).getValueAt(2, 0));
		Set ids = new HashSet();
		for (int i = 0; i < lists.size(); i++) {
			JTable list = (JTable) lists.get(i);
			assertTrue(i == 0 || list.getDefaultRenderer(Object.class) instanceof UserTableStringCellRenderer);
			for (int row = 0; row < list.getRowCount(); row++) {
				LobbyTableModel table = table(list, row);
				assertTrue(table.getId() == 0 || ids.add(Integer.valueOf(table.getId())));
			}
		}
		assertTrue(ids.size() >= StandInServer.GAME_KEYS.length + 1);
		assertEquals("Chips : 1000.00", lobby.chipsLabel.getText());
	}

	@Test
	public void test4ChangePassword() throws Exception {
		click(lobby, "Change Password");
		Window screen = waitFor(new Callable<Window>() {
			public Window call() {
				return showing(ChangePwdFrame.class);
			}
		});
		List fields = findAll(screen, JTextField.class);
		setText((JTextField) fields.get(0), "secret");
		setText((JTextField) fields.get(1), "newsecret");
		setText((JTextField) fields.get(2), "newsecret");
		later(clicker((AbstractButton) find(screen, AbstractButton.class)));
		assertEquals("Password changed successfully", closeMessage());
	}

	@Test
	public void test5ChangePin() throws Exception {
		click(lobby, "Change Pin");
		Window screen = waitFor(new Callable<Window>() {
			public Window call() {
				return showing(ChangePinFrame.class);
			}
		});
		List fields = findAll(screen, JTextField.class);
		setText((JTextField) fields.get(0), "0");
		setText((JTextField) fields.get(1), "1234");
		setText((JTextField) fields.get(2), "1234");
		later(clicker((AbstractButton) find(screen, AbstractButton.class)));
		assertEquals("Pin changed successfully", closeMessage());
	}

	@Test
	public void test6TransferAmount() throws Exception {
		click(lobby, "Transfer");
		Window screen = waitFor(new Callable<Window>() {
			public Window call() {
				return showing(TransferFrame.class);
			}
		});
		List fields = findAll(screen, JTextField.class);
		setText((JTextField) fields.get(0), "amy");
		setText((JTextField) fields.get(1), "1234");
		setText((JTextField) fields.get(2), "100");
		later(clicker((AbstractButton) find(screen, AbstractButton.class)));
		assertEquals("Amount transferred successfully", closeMessage());
		assertEquals(900.0, server.getPlayer("bob").realChips, 0.001);
		waitForChips("Chips : 900.00");
	}

	@Test
	public void test7ReceivablesAcceptAndReject() throws Exception {
		server.transfer(server.getPlayer("amy"), "bob", "0", 25.0);
		server.transfer(server.getPlayer("amy"), "bob", "0", 30.0);
		click(lobby, "Receivables");
		Window screen = waitFor(new Callable<Window>() {
			public Window call() {
				return showing(ReceivablesFrame.class);
			}
		});
		final JTable rows = (JTable) find(screen, JTable.class);
		waitForRows(rows, 2);
		rows.setRowSelectionInterval(0, 0);
		click(screen, "Receive");
		waitForRows(rows, 1);
		rows.setRowSelectionInterval(0, 0);
		click(screen, "Reject");
		waitForRows(rows, 0);
		assertEquals(925.0, server.getPlayer("bob").realChips, 0.001);
		assertEquals(975.0, server.getPlayer("amy").realChips, 0.001);
		waitForChips("Chips : 925.00");
		screen.dispose();
	}

	@Test
	public void test8BuyChips() throws Exception {
		click(lobby, "Cashier");
		Window input = waitFor(new Callable<Window>() {
			public Window call() {
				return optionPaneDialog();
			}
		});
		setText((JTextField) find(input, JTextField.class), "50");
		click(input, "OK");
		waitForChips("Chips : 975.00");
		assertEquals(975.0, server.getPlayer("bob").realChips, 0.001);
	}

	@Test
	public void test9OpenTableFromEachList() throws Exception {
		List lists = findAll(lobby, JTable.class);
		// from the last list to the first: the row selected in one list is the only selected one
		for (int i = lists.size() - 1; i >= 0; i--) {
			final JTable tables = (JTable) lists.get(i);
			final int tid = table(tables, 0).getId();
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					tables.setRowSelectionInterval(0, 0);
				}
			});
			click(lobby, "Go To Table");
			// the room shows itself while it is made; the lobby keeps it once it is made
			ClientRoom room = waitFor(new Callable<ClientRoom>() {
				public ClientRoom call() {
					ClientRoom r = lobby.getClientRoom(tid);
					return r != null && r.isShowing() ? r : null;
				}
			});
			assertTrue(room.isShowing());
		}
		// a placeholder row of the timer list (id 0) is no table: none opens
		final JTable timers = (JTable) lists.get(3);
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				timers.setRowSelectionInterval(timers.getRowCount() - 1, timers.getRowCount() - 1);
			}
		});
		assertEquals(0, table(timers, timers.getRowCount() - 1).getId());
		click(lobby, "Go To Table");
		assertEquals("Please select a table", closeMessage());
	}

	/** Waits for the lobby to show these chips. */
	static void waitForChips(final String chips) throws Exception {
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return chips.equals(lobby.chipsLabel.getText()) ? Boolean.TRUE : null;
			}
		});
	}

	/** the table of a row of one of the lobby's lists */
	static LobbyTableModel table(JTable list, int row) {
		if (list.getModel() instanceof LobbyListModel)
			return ((LobbyListModel) list.getModel()).getOneRow(row);
		return ((LobbyFrame.TableListModel) list.getModel()).getTable(row);
	}

	// ---- driving the windows

	static void later(Runnable r) {
		SwingUtilities.invokeLater(r);
	}

	static Runnable clicker(final AbstractButton b) {
		return new Runnable() {
			public void run() {
				b.doClick();
			}
		};
	}

	/** Clicks the button of that text or name; on the Swing thread, not waiting, as a dialog may open. */
	static void click(Container c, String text) throws Exception {
		for (Object o : findAll(c, AbstractButton.class)) {
			AbstractButton b = (AbstractButton) o;
			if (text.equals(b.getText()) || text.equals(b.getName())) {
				later(clicker(b));
				return;
			}
		}
		throw new AssertionError("no button " + text);
	}

	static void setText(Container c, String name, String text) throws Exception {
		setText((JTextField) find(c, name), text);
	}

	static void setText(final JTextField field, final String text) throws Exception {
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				field.setText(text);
			}
		});
	}

	static Component find(Container c, String name) {
		for (Object o : findAll(c, Component.class))
			if (name.equals(((Component) o).getName()))
				return (Component) o;
		throw new AssertionError("no component " + name);
	}

	static Component find(Container c, Class type) {
		return (Component) findAll(c, type).get(0);
	}

	static List findAll(Container c, Class type) {
		List found = new ArrayList();
		for (Component child : c.getComponents()) {
			if (type.isInstance(child))
				found.add(child);
			if (child instanceof Container)
				found.addAll(findAll((Container) child, type));
		}
		return found;
	}

	static Window showing(Object titleOrClass) {
		for (Window w : Window.getWindows()) {
			if (!w.isShowing())
				continue;
			if (titleOrClass instanceof Class ? ((Class) titleOrClass).isInstance(w)
					: (w instanceof java.awt.Frame && titleOrClass.equals(((java.awt.Frame) w).getTitle()))
							|| (w instanceof java.awt.Dialog && titleOrClass.equals(((java.awt.Dialog) w).getTitle())))
				return w;
		}
		return null;
	}

	static Window optionPaneDialog() {
		for (Window w : Window.getWindows())
			if (w.isShowing() && w instanceof JDialog && !findAll((Container) w, JOptionPane.class).isEmpty())
				return w;
		return null;
	}

	/** Waits for the message dialog, closes it, and returns its message. */
	static String closeMessage() throws Exception {
		final Window dialog = waitFor(new Callable<Window>() {
			public Window call() {
				return optionPaneDialog();
			}
		});
		JOptionPane pane = (JOptionPane) find(dialog, JOptionPane.class);
		later(new Runnable() {
			public void run() {
				dialog.dispose();
			}
		});
		return String.valueOf(pane.getMessage());
	}

	/**
	 * Waits until the table has held count rows for three polls: the screen refills its rows on the
	 * reading thread, removing the old ones one by one, and a row selected in between is lost.
	 */
	static void waitForRows(final JTable table, final int count) throws Exception {
		final int[] held = { 0 };
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				held[0] = table.getRowCount() == count ? held[0] + 1 : 0;
				return held[0] == 3 ? Boolean.TRUE : null;
			}
		});
	}

	static <T> T waitFor(Callable<T> condition) throws Exception {
		for (int i = 0; i < 300; i++) {
			T t = condition.call();
			if (t != null)
				return t;
			Thread.sleep(100);
		}
		throw new AssertionError("timed out");
	}
}
