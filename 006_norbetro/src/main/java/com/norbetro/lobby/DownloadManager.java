/*
 * Keeps each game's jar in the Java Web Start cache at the version this class expects, using the
 * JNLP DownloadService and BasicService. downloadLatest maps a game name to a VersionControl slot,
 * an expected version and a jar prefix. checkStatus compares these with the recorded version,
 * removes an outdated jar, downloads the wanted one from the application's codebase and records
 * the new version. downloadResourceVer refreshes one named jar unconditionally, and each download
 * call replaces the default path with the codebase when the services were found.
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
	protected  VersionControl vc = null;
   DownloadService ds; 
   BasicService bs;
  
   String path="http://www.casino-host.example/jnlp/playtest/";

   public DownloadManager(VersionControl vc) 
   {
	  
	   try
      {
		   // Both lookups must succeed: if either throws, ds is set to null and vc is left unset,
		   // so downloadLatest then does nothing.
		   ds = (DownloadService) ServiceManager.lookup("javax.jnlp.DownloadService");
		   bs=(BasicService)ServiceManager.lookup("javax.jnlp.BasicService");
		   this.vc = vc;
      } 
	   catch (UnavailableServiceException ue) 
	   {
		   ds = null;
		   ue.printStackTrace();
	   }
	  
   }

   public void downloadLatest(String  gameName,JDialog dialogue)
   {
   
		if(ds!=null)
    	{
	    	// Jar URLs are built by appending the jar file name to this codebase string, e.g.
	    	// codebase + "roulette_12.jar".
	    	path = bs.getCodeBase().toString();
		    try
		    {   	
		    	String jar = "";
		    	int oldJarVer = -1, newJarVer = -1,gameNo=-1; 
		    	// Several names can share one jar; for instance Lucky36, Lucky36Timer and
		    	// Lucky36MiniTimer all use the roulette_ prefix and version 12.
		    	if(gameName.equals("Lucky21"))
				 {
		    		gameNo=vc.BLACKJACK;
		    		oldJarVer = vc.getVersion(gameNo); 
				    newJarVer = 15;
				    jar = "blackjack_";
				 }
				 else if(gameName.equals("Lucky36") || gameName.equals("Lucky36Timer") || gameName.equals("Lucky36MiniTimer"))
			 	 {
					 gameNo=vc.ROULETTE;
				     oldJarVer = vc.getVersion(gameNo); 
				     newJarVer = 12;
				     jar = "roulette_";
				     
			 	 }
				 else if(gameName.equals("Lucky12") || gameName.equals("Lucky12Timer"))
			 	 {
			 	 	gameNo=vc.MINIROULETTE;
			 	 	
				     oldJarVer = vc.getVersion(gameNo); 
				     newJarVer = 12;
				     jar = "miniroulette_";
			 	 }
				 else if(gameName.equals("Slot"))
			 	 {
					 gameNo=vc.SLOT;
					 oldJarVer = vc.getVersion(gameNo);  
				     newJarVer = 5; 
				     jar = "slot_";
			 	 }
				 else if(gameName.equals("BadaBingo") || gameName.equals("LuckyDiceColor") || gameName.equals("JokerPoker") || gameName.equals("LuckyCard") || gameName.equals("LuckyCardTimer"))
			 	 {
					 gameNo=vc.BINGONEW;
					 oldJarVer = vc.getVersion(gameNo); 
				     newJarVer = 3;
				     jar = "bingonew_";
			 	 }
				 else if(gameName.equals("MagicalForestSlots") || gameName.equals("MagicForestSlots"))
			 	 {
					 gameNo=vc.MAGICFOREST;
					 oldJarVer = vc.getVersion(gameNo); 
				     newJarVer = 2;
				     jar = "magicforest_";
			 	 }
				 else if(gameName.equals("TreasureIslandSlots"))
			 	 {
					 gameNo=vc.TREASUREISLAND;
					 oldJarVer = vc.getVersion(gameNo); 
				     newJarVer = 2;
				     jar = "treasure_";
			 	 }
				 else if(gameName.equals("RainForest"))
			 	 {
					 gameNo=vc.RAINFOREST;
					 oldJarVer = vc.getVersion(gameNo); 
				     newJarVer = 10;
				     jar = "rainforest_";
			 	 }
				 else if(gameName.equals("SlotsLotto") || gameName.equals("LottoSlots"))
			 	 {
					 gameNo=vc.MAD4LOTTO;
					 oldJarVer = vc.getVersion(gameNo); 
				  newJarVer = 2;
				  jar = "mad4lotto_";
			 	 }
				 else if(gameName.equals("WishSlot"))
			 	 {
					 gameNo=vc.GENIE;
					 oldJarVer = vc.getVersion(gameNo); 
				     newJarVer = 3; 
				     jar = "genie_";
			 	 }
				 else if(gameName.equals("MagicTimer")||gameName.equals("MagicTimerNew")||gameName.equals("LuckyDoubleChance"))
			 	 {
					 gameNo=vc.MAGIC;
					 oldJarVer = vc.getVersion(gameNo); 
				     newJarVer = 15; 
				     jar = "magic_";
			 	 }
				 else if(gameName.equals("Roulette18NewTimer")||gameName.equals("AmRouletteNewTimer")||gameName.equals("AmRouletteMiniNewTimer"))
			 	 {
					 gameNo=vc.ROUL18TIMER;
					 oldJarVer = vc.getVersion(gameNo); 
				     newJarVer = 12; 
				     jar = "roulminitimer_";
			 	 }
				 else if(gameName.equals("Rummy")||gameName.equals("Rummy21")||gameName.equals("Rummy500Server")||gameName.equals("Rummy500"))
			 	 {
					 gameNo=vc.RUMMY;
					 oldJarVer = vc.getVersion(gameNo); 
				     newJarVer = 3; 
				     jar = "rumor_";
			 	 }
				 else if(gameName.equals("GinRummy")||gameName.equals("RummyOklahomaGin")||gameName.equals("RummyOklahomaGin2"))
			 	 {
					 gameNo=vc.RUMMYGIN;
					 oldJarVer = vc.getVersion(gameNo); 
				     newJarVer = 1; 
				     jar = "rumgi_";
			 	 }
				 else if(gameName.equals("SuperTimePoker")||gameName.equals("SpinJokerPoker"))
			 	{
					 gameNo=vc.SUPER;
					 oldJarVer = vc.getVersion(gameNo); 
				     // These two games take their expected version from JarVersionConstants
				     // instead of a literal.
				     newJarVer = JarVersionConstants.SUPER; 
				     jar = "superspin_";
			 	 }
				 else if(gameName.equals("SlotsTeenPatti"))
			 	 {
					 gameNo=vc.SLTP;
					 oldJarVer = vc.getVersion(gameNo); 
				     newJarVer = JarVersionConstants.SLTP; 
				     jar = "sltp_";
			 	 }
				 // An empty prefix means the name matched no branch, so nothing is checked or
				 // downloaded.
				 if(!jar.equals(""))
				 {	 
					 checkStatus(oldJarVer,newJarVer,path,jar,gameNo,dialogue);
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
	
	private void checkStatus(int oldVer,int newVer, String path,String jarName,int gameNo,JDialog dialog)
	{
		boolean cached = false;
		String jar = "";
		DownloadServiceListener dsl = ds.getDefaultProgressWindow();
		try
		{	
			URL url = null;
			// A recorded version of 0 skips any cache check; cached stays false, so the new jar is
			// downloaded and recorded below.
			if(oldVer==0)
			{
				jar=jarName+newVer+".jar";
			}
			else if(newVer==oldVer)
			{
				 System.out.println("Same Version");
				 jar=jarName+newVer+".jar";
				 url = new URL(path+jar);
				 // cached is read before loadResource, so a jar missing from the cache is loaded
				 // here and again below, and only then is its version recorded.
				 cached = ds.isResourceCached(url,null); 
				 ds.loadResource(url,null,dsl);
					
			}
			else if(newVer!=oldVer)
			{
				dialog.setTitle("Removing Old Version.....");
				System.out.println("Download will start");
				// Example: prefix roulette_, old 11 and new 12 remove roulette_11.jar from the
				// cache if present, then download roulette_12.jar and record "12".
				jar=jarName+oldVer+".jar";
				url = new URL(path+jar);
				if(ds.isResourceCached(url, null))
					ds.removeResource(url, null);
				jar=jarName+newVer+".jar";
				
			}
				// Rebuilt from jar in every branch, so the URL always names the jar chosen above.
				url = new URL(path+jar);
			
			System.out.println("cached   " +cached);
			
			if(!cached)
				{
					dialog.setTitle("Downloading Latest.....");
					System.out.println("Download will start");
					ds.loadResource(url,null,dsl);
					// The version is stored as a string, and only after loadResource returns
					// without throwing.
					vc.setVersion(gameNo,""+newVer);
				}
			
			
				
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	   
	   public void downloadResourceVer(String jarName)
	   {
		   if(ds!=null)
		    {
			    	path = bs.getCodeBase().toString();
			}
		   
		   try 
		   {
			    URL url = new URL(path+jarName);
			    // Any cached copy is removed before loading, so the jar is fetched again whatever
			    // version was cached.
			    if(ds.isResourceCached(url, null))
			    	ds.removeResource(url, null);
			    
			    DownloadServiceListener dsl = ds.getDefaultProgressWindow();
		    	ds.loadResource(url,null,dsl);
			} 
			catch (MalformedURLException e) 
			{
				e.printStackTrace();
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}  
	   }

}
