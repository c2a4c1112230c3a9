/*
 * Keeps locally cached game jars in step with the version numbers hard-coded here, using the JNLP
 * DownloadService and BasicService found at construction. downloadLatest maps a game name to a
 * VersionControl slot, a jar prefix and a target version, then hands them to checkStatus.
 * checkStatus compares the slot's stored version with the target, evicts the old jar from the
 * cache when they differ, loads the target jar from the application's code base and records the
 * new version. downloadResourceVer reloads one named jar, bypassing the version bookkeeping.
 */
package com.norbetro.lobby;

import com.version.JarVersionConstants;

import java.net.MalformedURLException;
import java.net.URL;

import javax.jnlp.BasicService;
import javax.jnlp.DownloadService;
import javax.jnlp.DownloadServiceListener;
import javax.jnlp.ServiceManager;
import javax.jnlp.UnavailableServiceException;
import javax.swing.JDialog;

/**
 * Every public operation depends on the services looked up in the constructor, so an instance is
 * only useful inside a JNLP-launched application.
 */
public class DownloadManager {
	/**
	 * Read and written by checkStatus; it holds the version last recorded for each game slot.
	 */
	protected VersionControl vc = null;

	DownloadService ds;
	BasicService bs;
	/**
	 * Base URL that jar names are appended to; both download methods replace it with the code base
	 * before use.
	 */
	String path = "http://downloads.example/jnlp/";

	/**
	 * The VersionControl is stored only after both service lookups succeed, so on failure it stays
	 * null together with the download service.
	 */
	public DownloadManager(VersionControl vc) {
		try {
			ds = (DownloadService) ServiceManager
					.lookup("javax.jnlp.DownloadService");
			bs = (BasicService) ServiceManager
					.lookup("javax.jnlp.BasicService");
			this.vc = vc;
		} catch (javax.jnlp.UnavailableServiceException ue) {
			ds = null;
			ue.printStackTrace();
		}
	}

	/**
	 * Resolves the jar for the named game and updates the cache; names matching no branch leave
	 * the prefix empty and only print a message. The dialog is only retitled, never shown or
	 * closed here.
	 */
	public void downloadLatest(String gameName, JDialog dialogue) {
		if (ds != null) {
			// Jars are fetched relative to wherever the application was launched from.
			path = bs.getCodeBase().toString();
			try {
				String jar = "";
				// Placeholders that every matched branch overwrites, so they only survive for
				// unknown names, which never reach checkStatus.
				int oldJarVer = -1;
				int newJarVer = -1;
				int gameNo = -1;
				System.out.println("dmager : game name is " + gameName);
				// Map the game name to its version slot, current jar version and jar prefix
				if (gameName.equals("Lucky21")) {
					gameNo = vc.BLACKJACK;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 15;
					jar = "blackjack_";
				} else if (gameName.equals("Lucky36")
						|| gameName.equals("Lucky36Timer")
						|| gameName.equals("Lucky36MiniTimer")) {
					gameNo = vc.ROULETTE;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 12;
					jar = "roulette_";
				} else if (gameName.equals("Lucky12")
						|| gameName.equals("Lucky12Timer")) {
					gameNo = vc.MINIROULETTE;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 12;
					jar = "miniroulette_";
				} else if (gameName.equals("Slot")) {
					gameNo = vc.SLOT;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 5;
					jar = "slot_";
				} else if (gameName.equals("BadaBingo")
						|| gameName.equals("LuckyDiceColor")
						|| gameName.equals("JokerPoker")
						|| gameName.equals("LuckyCard")
						|| gameName.equals("LuckyCardTimer")) {
					gameNo = vc.BINGONEW;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 4;

					jar = "bingonew_";

				} else if (gameName.equals("RouletteChakra")) {
					gameNo = vc.RC;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 9;
					jar = "rc_";
				} else if (gameName.equals("MagicalForestSlots")
						|| gameName.equals("MagicForestSlots")) {
					gameNo = vc.MAGICFOREST;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 2;
					jar = "magicforest_";
				} else if (gameName.equals("TreasureIslandSlots")) {
					gameNo = vc.TREASUREISLAND;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 2;
					jar = "treasure_";
				} else if (gameName.equals("RainForest")) {
					gameNo = vc.RAINFOREST;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 10;
					jar = "rainforest_";
				} else if (gameName.equals("SlotsLotto")
						|| gameName.equals("LottoSlots")) {
					gameNo = vc.MAD4LOTTO;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 2;
					jar = "mad4lotto_";
				} else if (gameName.equals("WishSlot")) {
					gameNo = vc.GENIE;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 3;
					jar = "genie_";
				} else if (gameName.equals("MagicTimer")
						|| gameName.equals("MagicTimerNew")
						|| gameName.equals("LuckyDoubleChance")) {
					gameNo = vc.MAGIC;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 16;
					jar = "magic_";
				} else if (gameName.equals("Roulette18NewTimer")
						|| gameName.equals("AmRouletteNewTimer")
						|| gameName.equals("AmRouletteMiniNewTimer")) {
					gameNo = vc.ROUL18TIMER;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 12;
					jar = "roulminitimer_";
				} else if (gameName.equals("Rummy")
						|| gameName.equals("Rummy500Server")
						|| gameName.equals("Rummy500")) {
					gameNo = vc.RUMMY;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 12;
					jar = "rumor_";
				} else if (gameName.equals("Rummy21")) {
					gameNo = vc.RUMMY21;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 12;
					jar = "rum21_";
				} else if (gameName.equals("GinRummy")
						|| gameName.equals("RummyOklahomaGin")
						|| gameName.equals("RummyOklahomaGin2")) {
					gameNo = vc.RUMMYGIN;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 12;
					jar = "rumgi_";
				} else if (gameName.equals("RummyTournament")) {
					gameNo = vc.TOURN;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 10;
					jar = "rumtr_";
				} else if (gameName.equals("PoolRummy")) {
					gameNo = vc.POOL;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 12;
					jar = "pool_";
				} else if (gameName.equals("RummyDeals")) {
					gameNo = vc.DEAL;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 12;
					jar = "deal_";
				} else if (gameName.equals("Rummy2")) {
					gameNo = vc.RUMM2;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 1;
					jar = "rumm2_";
				} else if (gameName.equals("Rummy221")) {
					gameNo = vc.RUMM21;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 1;
					jar = "rumm21_";
				} else if (gameName.equals("PoolRummy2")) {
					gameNo = vc.POOL2;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 1;
					jar = "pool2_";
				} else if (gameName.equals("Rummy2Deals")) {
					gameNo = vc.DEAL2;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 1;
					jar = "deal2_";
				} else if (gameName.equals("ContractRummy")) {
					gameNo = vc.CONT;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 3;
					jar = "cont_";
				} else if (gameName.equals("ContractMayI")) {
					gameNo = vc.COMI;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 3;
					jar = "comi_";
				} else if (gameName.equals("RummyAmerican")
						|| gameName.equals("BasicRummy")) {
					gameNo = vc.RUMAM;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 5;
					jar = "rumam_";
				} else if (gameName.equals("Spades")
						|| gameName.equals("SpadesServer")) {
					gameNo = vc.SPAD;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 5;
					jar = "spad_";
				} else if (gameName.equals("Hearts")
						|| gameName.equals("HeartsServer")) {
					gameNo = vc.HEARTS;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 16;
					jar = "hearts_";
				} else if (gameName.equals("SuperTimePoker")
						|| gameName.equals("SpinJokerPoker")) {
					gameNo = vc.SUPER;
					oldJarVer = vc.getVersion(gameNo);
					// Unlike most branches, the target version comes from a shared constant rather
					// than a literal.
					newJarVer = JarVersionConstants.SUPER;
					jar = "superspin_";
				} else if (gameName.equals("SlotsTeenPatti")) {
					gameNo = vc.SLTP;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = JarVersionConstants.SLTP;
					jar = "sltp_";
				} else if (gameName.equals("TripleRoulette")) {
					gameNo = vc.TRIPLE;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 2;
					jar = "triple_";
				} else if (gameName.equals("WheelOfRiches")) {
					gameNo = vc.WHOR;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 4;
					jar = "whor_";
				} else if (gameName.equals("ThreeCardPoker")) {
					gameNo = vc.TCP;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = JarVersionConstants.TCP;
					jar = "tcp_";
				}

				if (!jar.equals("")) {
					// For example "Lucky36Timer" with a stored version of 11 passes old 11, new
					// 12, prefix "roulette_" and the roulette slot.
					checkStatus(oldJarVer, newJarVer, path, jar, gameNo, dialogue);
				} else {
					System.out.println("Jar Condition Not Added");
				}

			}catch(Exception ex){
				ex.printStackTrace();
			}
		}

	}

	/**
	 * Chooses between a plain download, a reuse of the same version and an upgrade. Any failure,
	 * including a bad URL, is printed and leaves the stored version unchanged.
	 */
	private void checkStatus(int oldVer, int newVer, String path,
			String jarName, int gameNo, JDialog d) {
		boolean cached = false;
		String jar = "";
		// The platform's standard progress window is passed to every load so the user sees
		// download progress.
		DownloadServiceListener dsl = ds.getDefaultProgressWindow();
		try {
			URL url = null;
			// A stored version of 0 skips the cache check and any removal and goes straight to
			// downloading the target jar.
			if (oldVer == 0) {

				jar = jarName + "" + (newVer) + ".jar";
			} else if (newVer == oldVer) {
				// Requests the current jar; the cached flag decides whether the shared download
				// block below runs as well.
				System.out.println("Same Version");
				jar = jarName + (newVer) + ".jar";
				url = new URL(path + jar);
				cached = ds.isResourceCached(url, null);
				ds.loadResource(url, null, dsl);
			} else if (newVer != oldVer) {
				// Upgrade path: with old 11, prefix "roulette_" the jar roulette_11.jar is removed
				// from the cache if present, and roulette_12.jar becomes the one to load.
				d.setTitle("Removing Old Version.....");
				System.out.println("Download will start");
				jar = jarName + (oldVer) + ".jar";
				url = new URL(path + jar);
				if (ds.isResourceCached(url, null)) {
					ds.removeResource(url, null);
				}
				jar = jarName + (newVer) + ".jar";
			}
			// Rebuilt here so all three branches end with the URL of the target-version jar.
			url = new URL(path + jar);
			System.out.println("cached   " + cached);
			// Only reached with cached false, which covers the zero and upgrade paths and an
			// uncached same-version jar.
			if (!cached) {
				d.setTitle("Downloading Latest.....");
				System.out.println("Download will start");

				ds.loadResource(url, null, dsl);
				// Stored as text, e.g. "12", and only after loadResource returns without throwing,
				// so a failed download keeps the old version.
				vc.setVersion(gameNo, newVer + "");
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Forces a fresh copy of one jar by name: any cached copy is evicted first so loadResource
	 * fetches it again from the code base.
	 */
	public void downloadResourceVer(String jarName) {
		if (ds != null) {
			path = bs.getCodeBase().toString();
		}
		try {
			URL url = new URL(path + jarName);
			// Removing before loading means the old and new copies are never both in the cache
			// under this URL.
			if (ds.isResourceCached(url, null)) {
				ds.removeResource(url, null);
			}
			DownloadServiceListener dsl = ds.getDefaultProgressWindow();
			ds.loadResource(url, null, dsl);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
