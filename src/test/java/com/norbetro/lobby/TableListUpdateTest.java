package com.norbetro.lobby;

import static org.junit.Assert.assertEquals;

import com.alredor.common.message.GameEvent;
import com.norbetro.models.LobbyBlackJackModel;
import com.norbetro.models.LobbyChakraModel;
import com.norbetro.models.LobbyRouletteModel;
import com.norbetro.models.LobbyTableModel;

import java.util.Arrays;

import org.junit.Test;

/**
 * A table of the server's table list becomes one row of a lobby list; the next table list
 * replaces that row, and a closed table (negative state) leaves the list.
 */
public class TableListUpdateTest {

	private static LobbyTableModel[] tableList(String event) {
		return new LobbyTableModel[] { new LobbyBlackJackModel(new GameEvent(event)) };
	}

	@Test
	public void tableListReplacesAndDropsRows() {
		KenoListModel list = new KenoListModel(new String[] { "Name", "Image" });

		list.tableListUpdated(tableList("gid=7;type=131072;min-bet=1;max-bet=100;state=1"));
		list.tableListUpdated(tableList("gid=7;type=131072;min-bet=5;max-bet=100;state=1"));
		assertEquals(1, list.getRowCount());
		assertEquals(7, list.getId(0));
		assertEquals("  Lucky21", list.getValueAt(0, 0));

		list.tableListUpdated(tableList("gid=7;type=131072;min-bet=5;max-bet=100;state=-1"));
		assertEquals(0, list.getRowCount());
	}

	@Test
	public void sortKeepsEveryNamedTableWhereverItStood() {
		BlackJackListModel list = new BlackJackListModel(new String[] { "Name", "Image" });
		String[] names = { "Roulette", "LuckyDice", "LuckyDiceColor", "LuckyDiceTwister", "Lucky36", "Lucky12" };
		LobbyTableModel[] tables = new LobbyTableModel[names.length];
		for (int i = 0; i < names.length; i++) {
			tables[i] = new LobbyRouletteModel(new GameEvent("gid=" + (i + 1) + ";type=524288;min-bet=1;max-bet=100;state=1"));
			tables[i].setName(names[i]);
		}
		list.tableListUpdated(tables);
		// the five names in their order; the other table is left to the lobby's own list
		assertEquals(5, list.getRowCount());
		assertEquals("  Lucky12", list.getValueAt(0, 0));
		assertEquals("  LuckyDice", list.getValueAt(4, 0));
	}

	@Test
	public void luckyCardTableShowsItsGameNameWhateverItsKeyCarries() {
		LobbyFrame.TableListModel list = new LobbyFrame.TableListModel();
		list.setTables(Arrays.asList(new LobbyTableModel[] {
				new LobbyChakraModel(new GameEvent("gid=32;type=524288;LuckyCard=1;min-bet=1;max-bet=100;state=1")) }));
		assertEquals("LuckyCard", list.getValueAt(0, 0));
	}
}
