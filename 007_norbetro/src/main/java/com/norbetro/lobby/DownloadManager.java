/*
 * Keeps each game's jar file current in the Java Web Start cache through the JNLP DownloadService.
 * downloadLatest maps a game name to a VersionControl game number, a target jar version and a jar
 * file prefix. It then hands these to checkStatus, which compares the target with the version vc
 * reports, removes a stale cached jar, loads the target jar and records the new version in vc.
 * downloadResourceVer forces a fresh load of one jar named in full. The JNLP services and the base
 * path are shared by all three methods, and path is replaced by the JNLP codebase on each call
 * while ds is available.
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

public class DownloadManager 
{
	/**
	 * Holds the installed version per game. It is read through getVersion and written through
	 * setVersion once a download finishes.
	 */
	protected VersionControl vc = null;		
	DownloadService ds;
	BasicService bs;
	/**
	 * Default base URL, used only until a call finds a DownloadService and replaces it with the
	 * codebase.
	 */
	String path = "http://www.casino.example/rummy/";

	/**
	 * vc is assigned only after both lookups succeed. If either lookup fails, ds becomes null,
	 * which makes downloadLatest do nothing, and vc stays null.
	 */
	public DownloadManager(VersionControl v)
	{
		try 
		{
		ds = (DownloadService) ServiceManager.lookup("javax.jnlp.DownloadService"); 
		bs = (BasicService)ServiceManager.lookup("javax.jnlp.BasicService");
		vc = v;
		} 
		catch (UnavailableServiceException ue)
		{
			ds = null;
			ue.printStackTrace();
		}
	}


	/**
	 * Each branch sets the game number, the target version (a literal, or a JarVersionConstants
	 * value) and the jar prefix; several names can share one jar. A null gameName throws inside
	 * the try and is caught there. An unknown name leaves jar empty and only logs.
	 */
	public void downloadLatest(String gameName, JDialog dialogue)
	{
		if (ds != null)
		{
			// Read before any URL is built, so every jar URL is codebase + prefix + version +
			// ".jar".
			path = bs.getCodeBase().toString();
			try
			{
				String jar = "";
				int oldJarVer = -1;
				int newJarVer = -1;
				int gameNo = -1;
				System.out.println("dmager : game name is "+gameName);
				if (gameName.equals("Lucky21"))
				{
					// Example: "Lucky21" with a stored version of 14 leads to checkStatus(14, 15,
					// path, "blackjack_", ...), which removes the cached blackjack_14.jar and
					// loads blackjack_15.jar.
					gameNo = vc.BLACKJACK;
                    oldJarVer = vc.getVersion(gameNo);
                    newJarVer = 15;
					jar = "blackjack_";
				}
				else if (gameName.equals("Lucky36") || gameName.equals("Lucky36Timer") || gameName.equals("Lucky36MiniTimer"))
                {
					gameNo = vc.ROULETTE;
                    oldJarVer = vc.getVersion(gameNo);
                    newJarVer = 12;
					jar = "roulette_";
                }
                else if (gameName.equals("Lucky12") || gameName.equals("Lucky12Timer"))
                {
					gameNo = vc.MINIROULETTE;
                    oldJarVer = vc.getVersion(gameNo);
                    newJarVer = 12;
					jar = "miniroulette_";
                }
				else if (gameName.equals("Slot"))
				{
					gameNo = vc.SLOT;
                    oldJarVer = vc.getVersion(gameNo);
                    newJarVer = 5;
					jar = "slot_";
				}
				else if (gameName.equals("BadaBingo") || gameName.equals("LuckyDiceColor") || gameName.equals("JokerPoker") || gameName.equals("LuckyCard") || gameName.equals("LuckyCardTimer"))
				{
					gameNo = vc.BINGONEW;
                                       	oldJarVer = vc.getVersion(gameNo);
                                       	newJarVer = 4;
					jar = "bingonew_";
				}					
				else if (gameName.equals("RouletteChakra"))
				{
					gameNo = vc.RC;
                    oldJarVer = vc.getVersion(gameNo);
                    newJarVer = 9;
					jar = "rc_";
				}
				else if (gameName.equals("MagicalForestSlots") || gameName.equals("MagicForestSlots"))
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
				else if (gameName.equals("RainForest"))
                                {
                                        gameNo = vc.RAINFOREST;
                                        oldJarVer = vc.getVersion(gameNo);
                                        newJarVer = 10;
                                        jar = "rainforest_";
                                }
				else if (gameName.equals("SlotsLotto") || gameName.equals("LottoSlots"))
				{
					gameNo = vc.MAD4LOTTO;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 2;
					jar = "mad4lotto_";
				}
				else if (gameName.equals("WishSlot"))
                                {
                                        gameNo = vc.GENIE;
                                        oldJarVer = vc.getVersion(gameNo);
                                        newJarVer = 3;
                                        jar = "genie_";
                                }
				else if (gameName.equals("MagicTimer") || gameName.equals("MagicTimerNew") || gameName.equals("LuckyDoubleChance"))
				{
					gameNo = vc.MAGIC;
                    oldJarVer = vc.getVersion(gameNo);
                    newJarVer = 16;
					jar = "magic_";
				}
				else if (gameName.equals("Roulette18NewTimer") || gameName.equals("AmRouletteNewTimer") || gameName.equals("AmRouletteMiniNewTimer"))
				{
					gameNo = vc.ROUL18TIMER;
                    oldJarVer = vc.getVersion(gameNo);
                    newJarVer = 12;
					jar = "roulminitimer_";
				}
				else if (gameName.equals("Rummy") || gameName.equals("Rummy500Server") || gameName.equals("Rummy500"))
				{
					gameNo = vc.RUMMY;
                    oldJarVer = vc.getVersion(gameNo);
                    newJarVer = 21;
					jar = "rumor_";
				}else if (gameName.equals("Rummy21"))
				{
					gameNo = vc.RUMMY21;
                    oldJarVer = vc.getVersion(gameNo);
                    newJarVer = 19;
					jar = "rum21_";
				}
 				else if (gameName.equals("GinRummy") || gameName.equals("RummyOklahomaGin") || gameName.equals("RummyOklahomaGin2"))
				{
					gameNo = vc.RUMMYGIN;
                    oldJarVer = vc.getVersion(gameNo);
                    newJarVer = 19;
					jar = "rumgi_";
				}
				else if (gameName.equals("RummyTournament"))
				{
					gameNo = vc.TOURN;
                    oldJarVer = vc.getVersion(gameNo);
                    newJarVer = 10;
					jar = "rumtr_";
				}
                else if (gameName.equals("PoolRummy"))
                {
					gameNo = vc.POOL;
                    oldJarVer = vc.getVersion(gameNo);
                    newJarVer = 19;
					jar = "pool_";
                }
				else if (gameName.equals("RummyDeals"))
                {
					gameNo = vc.DEAL;
                    oldJarVer = vc.getVersion(gameNo);
                    newJarVer = 21;
					jar = "deal_";
                }
				else if (gameName.equals("Rummy2"))
				{
					gameNo = vc.RUMM2;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 8;
					jar = "rumm2_";
				}
				else if (gameName.equals("Rummy221"))
				{
					gameNo = vc.RUMM21;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 10;
					jar = "rumm221_";
				}
				else if (gameName.equals("PoolRummy2"))
				{
					gameNo = vc.POOL2;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 7;
					jar = "pool2_";
				}
				else if (gameName.equals("Rummy2Deals"))
				{
					gameNo = vc.DEAL2;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 8;
					jar = "deal2_";
				}
				else if (gameName.equals("ContractRummy"))
				{
					gameNo = vc.CONT;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 3;
					jar = "cont_";
				}
				else if (gameName.equals("ContractMayI"))
				{
					gameNo = vc.COMI;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 3;
					jar = "comi_";
				}
				else if (gameName.equals("RummyAmerican") || gameName.equals("BasicRummy"))
				{
					gameNo = vc.RUMAM;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 5;
					jar = "rumam_";
				}				
				else if(gameName.equals("Spades") || gameName.equals("SpadesServer"))
				{
					gameNo = vc.SPAD;
                    oldJarVer = vc.getVersion(gameNo);
                    newJarVer = 5;
					jar = "spad_";
				}
				else if(gameName.equals("Hearts") || gameName.equals("HeartsServer"))
				{
					gameNo = vc.HEARTS;
                    oldJarVer = vc.getVersion(gameNo);
                    newJarVer = 16;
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
					newJarVer = 16;
					jar = "trwl_";
				}
				else if(gameName.equals("TripleWheelTimer"))
				{
					gameNo = vc.TWLT;
                                        oldJarVer = vc.getVersion(gameNo);
                                        newJarVer = 4;
                                        jar = "twlt_";
				}
				else if (gameName.equals("SuperTimePoker") || gameName.equals("SpinJokerPoker"))
                                {
					gameNo = vc.SUPER;
					oldJarVer = vc.getVersion(gameNo);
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
				else if (gameName.equals("TripleRoulette"))
				{
                                        gameNo = vc.TRIPLE;
                                        oldJarVer = vc.getVersion(gameNo);
                                        newJarVer = 3;
                                        jar = "triple_";
				}
				else if (gameName.equals("WheelOfRiches"))
				{
					gameNo = vc.WHOR;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 4;
                    jar = "whor_";
				}
				else if (gameName.equals("ThreeCardPoker"))
				{
					gameNo = vc.TCP;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = JarVersionConstants.TCP;
                    jar = "tcp_";
				}
				else if (gameName.equals("CrapsNew") || gameName.equals("Craps"))
				{
					gameNo = vc.CRAPS;
					oldJarVer = vc.getVersion(gameNo);
					newJarVer = 1;
					jar = "craps_";
				}
				// An empty jar name means no branch matched the game name.
				if (!jar.equals(""))
					checkStatus(oldJarVer, newJarVer, path, jar, gameNo, dialogue);
				else
					System.out.println("Jar Condition Not Added");
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Has three cases. An oldVer of 0 is treated as nothing installed, so the target jar is loaded
	 * with no cache check. An equal version loads the target jar from the cache or the network. A
	 * different version first removes the old jar from the cache. Every failure is caught and
	 * printed, so the caller is never told about it.
	 */
	private void checkStatus(int oldVer, int newVer, String path, String jarName, int gameNo, JDialog d)
	{
		boolean cached = false;
		String jar = "";
		// The JNLP default progress window is passed as the listener to each loadResource in this
		// method.
		DownloadServiceListener dsl = ds.getDefaultProgressWindow();
		try
		{
			URL url = null;
			if (oldVer == 0)
			{
				jar = jarName+newVer+".jar";
			}
			else if (newVer == oldVer)
			{
				System.out.println("Same Version");
				jar = jarName+newVer+".jar";
				url = new URL(path + jar);
				// The cache state is read before the load. If the jar was already cached, the
				// download block below is skipped and the stored version is left as it is.
				cached = ds.isResourceCached(url,null);
				ds.loadResource(url,null,dsl);
			}
			else if(newVer != oldVer)
			{
				// drop the cached old jar before fetching the new one
				d.setTitle("Removing Old Version.....");
				System.out.println("Download will start");
				jar = jarName+oldVer+".jar";
				url = new URL(path + jar);
				// Only a cached copy of the old version is removed, and only the cached state of
				// the old version's URL is checked.
				if(ds.isResourceCached(url,null))
					ds.removeResource(url,null);
				
				jar = jarName+newVer+".jar";
			}
			// Rebuilt from the final jar name in every case. When oldVer is 0, this is the first
			// URL built.
			url = new URL(path + jar);
			System.out.println("cached   " +cached);
			if (!cached)
			{				
				d.setTitle("Downloading Latest.....");	
				System.out.println("Download will start");
				ds.loadResource(url,null,dsl);
				// Reached only if loadResource returned without throwing. A failed download leaves
				// the old version number stored, so a later call tries again.
				vc.setVersion(gameNo,new Integer(newVer).toString());
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Unlike downloadLatest, this takes a complete file name, for example a prefix, a version and
	 * ".jar". It removes any cached copy first, so the jar is fetched again even when it has not
	 * changed.
	 */
	public void downloadResourceVer(String jarName)
	{
		if (ds != null)
                {
                        path = bs.getCodeBase().toString();
                }
		try 
		{
			// The URL is built from the codebase when ds is available, otherwise from the current
			// path.
			URL url = new URL(path + jarName);
			if(ds.isResourceCached(url,null)) 
			{ 
				ds.removeResource(url,null);
			}
			DownloadServiceListener dsl = ds.getDefaultProgressWindow();
			ds.loadResource(url,null,dsl);
		} catch (MalformedURLException e) 
		{
			e.printStackTrace();
		} catch (Exception e) 
		{
			e.printStackTrace();
		}
	}	
}
