/*
 * Keeps a game's client jar in the Java Web Start cache at the version the lobby expects. The
 * constructor looks up the JNLP download and basic services. downloadLatest maps a game name to a
 * game number, the version recorded in VersionControl, a target version and a jar prefix.
 * checkStatus then removes an outdated cached jar, downloads the target one from the application's
 * code base and records the new version. downloadResourceVer forces a fresh copy of a named jar.
 * downloadLatest does nothing when the download service was not found, and the download methods
 * print exceptions rather than throw them.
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

public class DownloadManager {	
	/**
	 * Source of stored versions and game-number constants; it stays null if a service lookup
	 * fails, since it is assigned after both lookups.
	 */
	protected VersionControl vc = null;
	DownloadService ds;
	BasicService bs;
	/**
	 * Fallback base; each download method replaces it with the code base when the download service
	 * is available.
	 */
	String path="http://www.gamesite.example/demogames/";

	/**
	 * If either lookup throws UnavailableServiceException, ds is set to null and downloadLatest
	 * becomes a no-op. bs stays null if its lookup failed or was never reached.
	 */
	public DownloadManager(VersionControl gv){
		try{
			ds = (DownloadService)ServiceManager.lookup("javax.jnlp.DownloadService");
			bs = (BasicService)ServiceManager.lookup("javax.jnlp.BasicService");
			this.vc = gv;		
		}catch(UnavailableServiceException ue)
		{
			ds = null;
			ue.printStackTrace();
		}
	}

	public void downloadLatest(String gameName, JDialog dialogue){

		// GET VERSION OF JAR TO DOWNLOAD
		if(ds != null){
			// GET DOWNLOADABLE URL FROM THE CODE BASE
			path = bs.getCodeBase().toString();
			// Any exception here, including one from a null gameName, is printed and swallowed, so
			// the caller gets no signal that the download failed.
			try{
				// Get Latest JAR Name from VC
				String jar = "";

				// All three values stay -1 when no branch matches; the empty jar name then stops
				// the download below.
				int oldJarVer = -1;
				int newJarVer = -1;

				int gameNo = -1;				
				
				System.out.println("dmager : game name is "+gameName);
				
				// Each branch sets the game number, reads its recorded version, and fixes the
				// target version and jar prefix. Several names can share one jar; for example, the
				// three roulette names all give "roulette_" with target 12.
				if(gameName.equals("Lucky21"))
				{
					gameNo = vc.BLACKJACK;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 15;
					jar = "blackjack_";				
				}
				else if(gameName.equals("Lucky36")||gameName.equals("Lucky36Timer")||gameName.equals("Lucky36MiniTimer"))
				{
					gameNo = vc.ROULETTE;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 12;
					jar = "roulette_";				
				}
				else if(gameName.equals("Lucky12")||gameName.equals("Lucky12Timer"))
				{
					gameNo = vc.MINIROULETTE;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 12;
					jar = "miniroulette_";				
				}				
				else if(gameName.equals("Slot"))
				{
					gameNo = vc.SLOT;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 5;
					jar = "slot_";				
				}
				else if(gameName.equals("BadaBingo")||gameName.equals("LuckyDiceColor")||gameName.equals("JokerPoker")||gameName.equals("LuckyCard")||gameName.equals("LuckyCardTimer"))
				{
					gameNo = vc.BINGONEW;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 4;
					jar = "bingonew_";				
				}
				else if(gameName.equals("RouletteChakra"))
				{
					gameNo = vc.RC;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 9;
					jar = "rc_";				
				}

				else if(gameName.equals("MagicalForestSlots")||gameName.equals("MagicForestSlots"))
				{
					gameNo = vc.MAGICFOREST;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 2;
					jar = "magicforest_";				
				}
				else if(gameName.equals("TreasureIslandSlots"))
				{
					gameNo = vc.TREASUREISLAND;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 2;
					jar = "treasure_";				
				}
				else if(gameName.equals("RainForest"))
				{
					gameNo = vc.RAINFOREST;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 10;
					jar = "rainforest_";				
				}
				else if(gameName.equals("SlotsLotto")||gameName.equals("LottoSlots"))
				{
					gameNo = vc.MAD4LOTTO;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 2;
					jar = "mad4lotto_";				
				}
				else if(gameName.equals("WishSlot"))
				{
					gameNo = vc.GENIE;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 3;
					jar = "genie_";				
				}
				else if(gameName.equals("MagicTimer")||gameName.equals("MagicTimerNew")||gameName.equals("LuckyDoubleChance"))
				{
					gameNo = vc.MAGIC;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 16;
					jar = "magic_";				
				}
				else if(gameName.equals("Roulette18NewTimer")||gameName.equals("AmRouletteNewTimer")||gameName.equals("AmRouletteMiniNewTimer"))
				{
					gameNo = vc.ROUL18TIMER;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 12;
					jar = "roulminitimer_";				
				}
				else if(gameName.equals("Rummy")||gameName.equals("Rummy500Server")||gameName.equals("Rummy500"))
				{
					gameNo = vc.RUMMY;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 17;
					jar = "rumor_";				
				}
				else if(gameName.equals("Rummy21"))
				{
					gameNo = vc.RUMMY21;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 15;
					jar = "rum21_";				
				}
				else if(gameName.equals("GinRummy")||gameName.equals("RummyOklahomaGin")||gameName.equals("RummyOklahomaGin2"))
				{
					gameNo = vc.RUMMYGIN;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 16;
					jar = "rumgi_";				
				}
				else if(gameName.equals("RummyTournament"))
				{
					gameNo = vc.TOURN;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 10;
					jar = "rumtr_";				
				}
				else if(gameName.equals("PoolRummy"))
				{
					gameNo = vc.POOL;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 17;
					jar = "pool_";				
				}
				else if(gameName.equals("RummyDeals"))
				{
					gameNo = vc.DEAL;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 17;
					jar = "deal_";				
				}
				
				else if(gameName.equals("Rummy2"))
				{
					gameNo = vc.RUMM2;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 5;
					jar = "rumm2_";				
				}
				else if(gameName.equals("Rummy221"))
				{
					gameNo = vc.RUMM21;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 4;
					jar = "rumm221_";				
				}
				else if(gameName.equals("PoolRummy2"))
				{
					gameNo = vc.POOL2;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 5;
					jar = "pool2_";				
				}
				else if(gameName.equals("Rummy2Deals"))
				{
					gameNo = vc.DEAL2;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 5;
					jar = "deal2_";				
				}
				else if(gameName.equals("ContractRummy"))
				{
					gameNo = vc.CONT;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 3;
					jar = "cont_";				
				}
				else if(gameName.equals("ContractMayI"))
				{
					gameNo = vc.COMI;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 3;
					jar = "comi_";				
				}
				else if(gameName.equals("RummyAmerican")||gameName.equals("BasicRummy"))
				{
					gameNo = vc.RUMAM;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 5;
					jar = "rumam_";				
				}
				else if(gameName.equals("Spades")||gameName.equals("SpadesServer"))
				{
					gameNo = vc.SPAD;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 5;
					jar = "spad_";				
				}
				else if(gameName.equals("Hearts")||gameName.equals("HeartsServer"))
				{
					gameNo = vc.HEARTS;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 15;
					jar = "hearts_";				
				}
				else if(gameName.equals("UnderTheSea"))
				{
					gameNo = vc.UNDS;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 11;
					jar = "unts_";				
				}
				else if(gameName.equals("TripleWheel"))
				{
					gameNo = vc.TRWL;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 6;
					jar = "trwl_";				
				}
				else if(gameName.equals("SuperTimePoker")||gameName.equals("SpinJokerPoker"))
				{
					gameNo = vc.SUPER;
					oldJarVer = vc.getVersion(gameNo);
					// The target version is taken from JarVersionConstants, as in the SLTP and TCP
					// branches below.
					newJarVer = JarVersionConstants.SUPER;
					jar = "superspin_";				
				}
				else if(gameName.equals("SlotsTeenPatti"))
				{
					gameNo = vc.SLTP;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = JarVersionConstants.SLTP;
					jar = "sltp_";				
				}
				else if(gameName.equals("TripleRoulette"))
				{
					gameNo = vc.TRIPLE;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 3;
					jar = "triple_";				
				}
				else if(gameName.equals("WheelOfRiches"))
				{
					gameNo = vc.WHOR;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 4;
					jar = "whor_";				
				}else if(gameName.equals("ThreeCardPoker"))
				{
					gameNo = vc.TCP;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = JarVersionConstants.TCP;
					jar = "tcp_";				
				}
				else if(gameName.equals("CrapsNew")||gameName.equals("Craps"))
				{
					gameNo = vc.CRAPS;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 1;
					jar = "craps_";				
				}
				
				// An unmatched name leaves jar empty, so nothing is removed or downloaded.
				if(!jar.equals(""))
				{
					// CHECK STATUS ON DOWNLOAD
                                    checkStatus(oldJarVer,newJarVer, path, jar,gameNo,dialogue);
				}
				else
				{
					System.out.println("Jar Condition Not Added");
				}
			}
			catch(Exception ex)
			{
				ex.printStackTrace();
			}
		}
	}


        /**
         * Jar names are the prefix plus version plus ".jar" under path. A recorded version of 0
         * downloads the target directly; an equal version loads it through the cache; any other
         * version first removes the old jar from the cache. For example, prefix "trwl_" with old 5
         * and new 6 removes trwl_5.jar, downloads trwl_6.jar and records "6".
         */
        private void checkStatus(int oldVer,int newVer, String path, String jarName,int gameNo,JDialog d){

 		boolean cached = false;
                String jar = "";
		// Every load in this method reports progress through the JNLP default progress window.
		DownloadServiceListener dsl = ds.getDefaultProgressWindow();
                try{
                    URL url = null;
                    if(oldVer == 0)
                    {
                        jar = jarName + newVer+".jar";
                    }
                    else if(newVer == oldVer){
                            System.out.println("Same Version");
                            jar = jarName + newVer +".jar";
                            url = new URL(path + jar);
                            // The check runs before loadResource, so cached reflects the state
                            // before this call. When it is false, the block below loads again and
                            // records the version.
                            cached = ds.isResourceCached(url,null);
                            ds.loadResource(url, null, dsl);
                    }else if(newVer != oldVer){
                            // The dialog title shows which phase is running; a null d makes this
                            // throw, and the catch prints the exception.
                            d.setTitle("Removing Old Version.....");
                            System.out.println("Download will start");
                            jar = jarName + oldVer+".jar";
                            url = new URL(path + jar);
                            // Only a jar already in the cache is removed; a missing old jar is not
                            // an error.
                            if(ds.isResourceCached(url, null)){
                                    ds.removeResource(url,null);
                            }
                            jar = jarName + newVer+".jar";
                    }

                    // Rebuilt from jar, which by now names the target version in every branch.
                    url = new URL(path + jar);
                    System.out.println("cached   "+cached);
                    if(!cached){
                            d.setTitle("Downloading Latest.....");
                            System.out.println("Download will start");
                            ds.loadResource(url, null, dsl);
                            // Recorded only after loadResource returns, so a failed download
                            // leaves the old version number in VersionControl.
                            vc.setVersion(gameNo,newVer+ "");
                    }
                }catch(Exception e){
                    e.printStackTrace();
                }
	}

	// REMOVE THE CACHED RESOURCE AND DOWNLOAD IT AGAIN FROM THE CODE BASE
	public void downloadResourceVer(String jarName){
		// jarName is a full file name such as "trwl_6.jar", appended to the code base. Without the
		// download service, path keeps its current value. Removing the cached copy before
		// loadResource forces a fresh fetch even when the same URL is already cached.
		if(ds != null){
			path = bs.getCodeBase().toString();
		}
		
		try{
			URL url = new URL(path+jarName);
			if(ds.isResourceCached(url,null)){
				ds.removeResource(url,null);
			}
			DownloadServiceListener dsl = ds.getDefaultProgressWindow();
			ds.loadResource(url, null, dsl);            
		} catch(MalformedURLException e){
			e.printStackTrace();
		} catch(Exception e){
			e.printStackTrace();
		}
	}
}
