/*
 * Keeps game jars in the Java Web Start cache in line with the versions this code expects.
 * downloadLatest maps a game name to a version slot in the shared VersionControl, a target version
 * and a jar name prefix. checkStatus then compares the recorded version with the target, evicts an
 * outdated jar, downloads the current one and records the new version. downloadResourceVer evicts
 * and reloads a single named jar. Everything depends on the JNLP DownloadService and BasicService
 * looked up in the constructor, and jar URLs are built from the application codebase.
 */
package com.norbetro.lobby;

import java.net.MalformedURLException;
import java.net.URL;

import javax.jnlp.BasicService;
import javax.jnlp.DownloadService;
import javax.jnlp.DownloadServiceListener;
import javax.jnlp.ServiceManager;
import javax.jnlp.UnavailableServiceException;
import javax.swing.JDialog;

public class DownloadManager {

	/**
	 * This is the shared version store, read with getVersion and written with setVersion; it is
	 * assigned only when both service lookups succeed.
	 */
	protected VersionControl vc = null;
	DownloadService ds;
	BasicService bs;
	/**
	 * Jar names are appended directly to this base URL, which is replaced by the codebase whenever
	 * the download service is available.
	 */
	String path = "http://games.example/rummy/";

	public DownloadManager(VersionControl vc) {

		// If either lookup throws, ds ends up null, which turns downloadLatest into a no-op; vc is
		// assigned after both lookups, so it also stays null in that case.
		try {
			ds = (DownloadService) ServiceManager
					.lookup("javax.jnlp.DownloadService");
			bs = (BasicService) ServiceManager
					.lookup("javax.jnlp.BasicService");
			this.vc = vc;
		} catch (UnavailableServiceException ue) {
			ds = null;
			ue.printStackTrace();
		}
	}

	public void downloadLatest(String gameName, JDialog dialogue) {

		if (ds != null) {
			// Jars are fetched relative to the launch codebase, and the URL is formed by plain
			// concatenation, so the codebase must end with a slash.
			path = bs.getCodeBase().toString();
			try {
				String jar = "";
				int oldJarVer = -1;
				int newJarVer = -1;
				int gameNo = -1;
				// Each branch sets the version slot, the target version and the jar prefix, and
				// the file name becomes prefix + version + ".jar"; for example, "keno_" with 6
				// gives keno_6.jar. Three game names here share the JOKERPOKER slot.
				if (gameName.equals("JokerPoker") || gameName.equals("RoyalBingo") || gameName.equals("VideoPoker")) {
					gameNo = vc.JOKERPOKER;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 6;
					jar = "joker_";

				} else if (gameName.equals("RouletteTimer")) {
					gameNo = vc.ROULTIMER;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 3;
					jar = "roultimer_";
				}
				else if (gameName.equals("ChampionPoker")) {
					gameNo = vc.CHAMPPOKER;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 2;
					jar = "champpoker_";
				}
				else if(gameName.equals("Twins"))
				{
					gameNo = vc.TWINS;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 2;
					jar = "twins_";
				}
				else if(gameName.equals("KenoKing"))
				{
					gameNo = vc.KENO;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 6;					
					jar = "keno_";	
				}
				else if(gameName.equals("MagicTimer"))
				{
					gameNo = vc.MAGICTIMER;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 14;					
					jar = "magic_";					
				}
				else if(gameName.equals("PicSlots"))
				{
					gameNo = vc.PICSLOTS;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 3;					
					jar = "picslots_";					
				}
				else if(gameName.equals("TicTacToe"))
				{
					gameNo = vc.CHECKER;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 4;					
					jar = "checker_";					
				}
				else if(gameName.equals("Roulette"))
				{
					gameNo = vc.ROUL;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 15;					
					jar = "roulette_";
				}
				else if(gameName.equals("Wheel"))
				{
					gameNo = vc.GOLDENWHEEL;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 5;					
					jar = "wheel_";
				}
				else if(gameName.equals("RainForest"))
				{
					gameNo = vc.RAIN;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 4;					
					jar = "rain_";
				}
				else if(gameName.equals("MiniRouletteTimer"))
				{
					gameNo = vc.MINIROULTIMER;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 5;					
					jar = "miniroultimer_";
				}
				else if(gameName.equals("TargetTimer"))
				{
					gameNo = vc.TARGETTIMER;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 3;					
					jar = "targettimer_";
				}
				else if(gameName.equals("MagicWheel"))
				{
					gameNo = vc.MAGICWHEEL;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 2;					
					jar = "magicwheel_";
				}
				else if(gameName.equals("MagicWheelNew"))
				{
					gameNo = vc.MAGICWHEELNEW;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 4;					
					jar = "magicwheelnew_";
				}
				else if(gameName.equals("MagicTimerNew"))
				{
					gameNo = vc.MAGICTIMERNEW;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 2;					
					jar = "magictimernew_";
				}
				else if(gameName.equals("AmRoulette"))
				{
					gameNo = vc.AMROULETTE;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 2;					
					jar = "amroul_";
				}
				else if(gameName.equals("Rummy"))
				{
					gameNo = vc.RUMMY;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 16;					
					jar = "rum13_";
				}
				else if(gameName.equals("Rummy21"))
				{
					gameNo = vc.RUMMY21;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 18;					
					jar = "rum21_";
				}else if(gameName.equals("Rummy500Server") || gameName.equals("Rummy500"))
				{
					gameNo = vc.RUMMY500;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 16;					
					jar = "rum500_";
				}else if(gameName.equals("GinRummy"))
				{
					gameNo = vc.RUMMYGIN;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 16;					
					jar = "rumgin_";
				}else if(gameName.equals("RummyOklahomaGin") || gameName.equals("RummyOklahomaGin2"))
				{
					// This branch uses the RUMMYGIN slot, the same one as GinRummy, so the version
					// stored there is compared for both jar prefixes.
					gameNo = vc.RUMMYGIN;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 16;					
					jar = "rumokla_";
				}else if(gameName.equals("RummyTournament"))
				{
					gameNo = vc.RUMMYTOURNEY;					
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 16;					
					jar = "rumtourn_";
				}
				else if(gameName.equals("PoolRummy"))
				{
					gameNo = vc.RUMMYPOOL;					
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 16;					
					jar = "rumpool_";
				}
				else if(gameName.equals("RummyDeals"))
				{
					gameNo = vc.RUMMYDEAL;					
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 18;					
					jar = "rumdeal_";
				}
				else if(gameName.equals("Rummy2"))
				{
					gameNo = vc.RUMMY2;					
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 16;					
					jar = "rum213_";
				}
				else if(gameName.equals("Rummy221"))
				{
					gameNo = vc.RUMMY221;					
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 18;					
					jar = "rum221_";
				}else if(gameName.equals("PoolRummy2"))
				{
					gameNo = vc.RUMMYPOOL2;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 17;					
					jar = "rumpool2_";
				}
				else if(gameName.equals("RummyDeals2"))
				{
					gameNo = vc.RUMMYDEAL2;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 18;					
					jar = "rumdeal2_";
				}
				else if(gameName.equals("PoolRummy201"))
				{
					gameNo = vc.RUMMYPOOL201;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 16;					
					jar = "rumpool201_";
				}
				else if(gameName.equals("PoolRummy201_2"))
				{
					gameNo = vc.RUMMYPOOL201_2;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 17;					
					jar = "rumpool2201_";
				}
					
				// An unknown game name leaves jar empty, so nothing is downloaded and only a
				// console message is printed.
				if (!jar.equals("")) {
					checkStatus(oldJarVer, newJarVer, path, jar, gameNo,
							dialogue);
				} else {
					System.out.println("Jar Condition Not Added");
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Decides from the recorded and target versions whether to reuse, replace or fetch the jar.
	 * For example, with recorded 4, target 6 and prefix joker_, it removes joker_4.jar from the
	 * cache if present, downloads joker_6.jar and records "6".
	 */
	private void checkStatus(int oldVer, int newVer, String path,
			String jarName, int gameNo, JDialog dialog) {

		boolean cached = false;

		String jar = "";
		// The default progress window is passed to every loadResource call in this method.
		DownloadServiceListener dsl = ds.getDefaultProgressWindow();
		try {
			URL url = null;
			// A recorded version of 0 skips eviction and goes straight to downloading the target
			// jar.
			if (oldVer == 0) {
				jar = jarName + newVer + ".jar";
			}
			else if (newVer == oldVer) {
					System.out.println("Same Version");
					jar = jarName + newVer + ".jar";
					url = new URL(path + jar);
					// cached is read before loading; when it is true, the download block below is
					// skipped and the stored version is left as it is.
					cached = ds.isResourceCached(url, null) ? true : false;
					// loadResource runs even when the versions match; if the jar was not cached,
					// the block below calls it again and then records the version.
					ds.loadResource(url, null, dsl);
				
				
			} else if (newVer != oldVer) {
				// The dialog title shows each stage, so the dialog must not be null on this path
				// or whenever a download follows.
				dialog.setTitle("Removing Old Version.....");
				System.out.println("Download will start");
				 jar = jarName + oldVer + ".jar";
				url = new URL(path + jar);
				// The old jar's URL is built from the recorded version, and it is evicted only if
				// it is currently cached.
				if(ds.isResourceCached(url, null))
					ds.removeResource(url, null);
				 jar = jarName + newVer + ".jar";
				
			}
			url = new URL(path + jar);
			// By this point jar always names the target version's file.
			if (!cached) {
				dialog.setTitle("Downloading Latest.....");
				System.out.println("Download will start");
				url = new URL(path + jar);
				ds.loadResource(url, null, dsl);
				url = new URL(path + jar);
				// The version is recorded only after loadResource returns, so if the download
				// throws, the catch below skips this line and the old value stays.
				vc.setVersion(gameNo, newVer + "");
				
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Forces a fresh copy of one jar: any cached copy is removed, then the jar is loaded with the
	 * default progress window. jarName is appended to path unchanged.
	 */
	public void downloadResourceVer(String jarName) {
						
		if (ds != null) {
			path = bs.getCodeBase().toString();
		}
		try {
			URL url = new URL(path+ jarName);
			if(ds.isResourceCached(url, null))
				ds.removeResource(url, null);
			
			DownloadServiceListener dsl = ds.getDefaultProgressWindow();
			ds.loadResource(url, null, dsl);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}

}
