/*
 * Keeps each game's client jar in the Java Web Start cache at a target version. downloadLatest
 * maps a game name to a jar prefix, a VersionControl slot and a target version number, and
 * checkStatus compares that target with the stored version, removes an outdated cached jar, loads
 * the new one through DownloadService and writes the new number back. When the JNLP services
 * cannot be found, ds is null and downloadLatest does nothing. downloadResourceVer forces a fresh
 * copy of a named jar under the current base path.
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
	    * Holds the stored jar versions; it is set only when both service lookups succeed.
	    */
	   protected	VersionControl		vc = null;

		DownloadService  ds;
		BasicService bs;





		/**
		 * Base for jar URLs; downloadLatest replaces it with the launch codebase, so
		 * downloadResourceVer uses this default until then.
		 */
		String path = "http://www.gamesite.example/demo/";
		public DownloadManager(VersionControl vc) {

		  try {
					 ds = (DownloadService)
				 			 ServiceManager.lookup("javax.jnlp.DownloadService");

				  bs = (BasicService)ServiceManager.lookup("javax.jnlp.BasicService");


				 this.vc=vc;


				} catch (UnavailableServiceException ue) {
				 // A null service turns downloadLatest into a no-op.
				 ds = null;
				 ue.printStackTrace();
				}
	}


	public void downloadLatest(String gameName,  JDialog dialogue) {


		if (ds != null) {

		path = bs.getCodeBase().toString();



 			try {
			String jar="";
			int oldJarVer=-1;
			int newJarVer=-1;
			int jarIndex=-1;



	 		// Each branch picks the version slot, the target version and the jar prefix; the file
	 		// name is prefix plus version, so war_ with 3 gives war_3.jar.
	 		if ((gameName.equals("Slot"))||(gameName.equals("MiniSlot"))||(gameName.equals("MiniSlots8Lines"))){

				 jarIndex=vc.SLOT;
				 oldJarVer=vc.getVersion(jarIndex);
				 newJarVer=1;
				 jar="slot_";
			}
			else if (gameName.equals("Roulette")){

				 jarIndex=vc.ROUL;
				 oldJarVer=vc.getVersion(jarIndex);
				 newJarVer=1;
				 jar="roul_";
			}
			else if ((gameName.equals("CaribbeanPoker"))||(gameName.equals("ThreeCardPoker"))||
			(gameName.equals("CasinoWar"))){

				 jarIndex=vc.CARIBPOKER;
				 oldJarVer=vc.getVersion(jarIndex);
				 newJarVer=3;
				 jar="war_";
			}
			else if (gameName.equals("Baccarat")){

				 jarIndex=vc.BACCARAT;
				 oldJarVer=vc.getVersion(jarIndex);
				 newJarVer=1;
				 jar="bacca_";
			}
			else if ((gameName.equals("EuroNewRoulette"))||(gameName.equals("EuroRouletteTimer"))
			||(gameName.equals("EuroMiniRoulette"))||(gameName.equals("MiniRouletteTimer"))){

				 jarIndex=vc.EUROROUL;
				 oldJarVer=vc.getVersion(jarIndex);
				 newJarVer=1;
				 jar="euroroul_";
			}
			else if (gameName.equals("TeenPattiServer")){

				 jarIndex=vc.TEENPATTI;
				 oldJarVer=vc.getVersion(jarIndex);
				 newJarVer=1;
				 jar="teenpatti_";
			}
			else if (gameName.equals("HeadOrTail")) {

				 jarIndex=vc.HEADS;
				 oldJarVer=vc.getVersion(jarIndex);
				 newJarVer=1;
				 jar="heads_";
			}
			else if (gameName.equals("MiniSlot")){

				 jarIndex=vc.MINISLOT;
				 oldJarVer=vc.getVersion(jarIndex);
				 newJarVer=1;
				 jar="minislot_";
			}
			else if (gameName.equals("RainForest")){

				 jarIndex=vc.RAIN;
				 oldJarVer=vc.getVersion(jarIndex);
				 newJarVer=3;
				 jar="rain_";
			}
			else if (gameName.equals("WishSlot")){

				 jarIndex=vc.WISHSLOT;
				 oldJarVer=vc.getVersion(jarIndex);
				 newJarVer=1;
				 jar="wish_";
			}
			else if (gameName.equals("SuperTimePoker")){

				 jarIndex=vc.SUPERTIME;
				 oldJarVer=vc.getVersion(jarIndex);
				 newJarVer=1;
				 jar="super_";
			}
			else if (gameName.equals("Tarzan")){

				 jarIndex=vc.TARZAN;
				  oldJarVer=vc.getVersion(jarIndex);
				 newJarVer=1;
				 jar="tarzan_";
			}
			else if (gameName.equals("SlotsCityGold")){

				 jarIndex=vc.CITYGOLD;
				 oldJarVer=vc.getVersion(jarIndex);
				 newJarVer=1;
				 jar="gold_";
			}
			else if (gameName.equals("LottoSlots")){

				 jarIndex=vc.LOTTOSLOT;
				 oldJarVer=vc.getVersion(jarIndex);
				 newJarVer=1;
				 jar="lotto_";
			}
			else if (gameName.equals("SlotsLuxor")){

				 jarIndex=vc.LUXOR;
				 oldJarVer=vc.getVersion(jarIndex);
				 newJarVer=1;
				 jar="luxor_";
			}
			else if (gameName.equals("TreasureIslandSlots")){

				 jarIndex=vc.TREAIS;
				 oldJarVer=vc.getVersion(jarIndex);
				 newJarVer=1;
				 jar="treasure_";
			}
			else if (gameName.equals("AarYaPaar")){

				 jarIndex=vc.AARYAPAAR;
				 oldJarVer=vc.getVersion(jarIndex);
				 newJarVer=1;
				 jar="kati_";
			}

			// An empty prefix means the game name matched no branch, so nothing is checked.
			if (!jar.equals(""))
				checkStatus(oldJarVer,newJarVer,path,jar,jarIndex,dialogue);

			else
				System.out.println("Jar Condition Not Added");



			}
			catch (Exception ex) {
				 // Failures while reading versions are printed and not rethrown.
				 ex.printStackTrace();
			}
		 }

	}



	/**
	 * Three cases by stored version: zero means none recorded, so the target is downloaded; equal
	 * versions reload the jar and download again only if it was not cached; any other value
	 * removes the old jar first. With old 2, new 3 and prefix war_, it removes path+war_2.jar if
	 * cached, loads path+war_3.jar, then stores "3" in the slot.
	 */
	private void checkStatus(int oldVer,int newVer, String path,String jarName,int jarIndex,JDialog d){



		boolean cached = false;
		URL url=null;
		String jar ="";

		DownloadServiceListener dsl = ds.getDefaultProgressWindow();



		try {

			//test if old version is zero assosiate new version to jar and look for resource
			if (oldVer==0){
				 jar=jarName+newVer+".jar";

			 }
			 else if (newVer == oldVer){
				 System.out.println("Same Version");
				 jar=jarName+newVer+".jar";   //Here New Version is the same as Old version
				 url = new URL (path + jar);
				 cached = ds.isResourceCached(url, null);
				 // loadResource runs whether or not the jar was cached; cached only decides
				 // whether the download block below also runs and rewrites the version.
				 ds.loadResource(url, null, dsl);

			 }

			 //else if we want to update then remove old
			  else if (newVer != oldVer){
				  d.setTitle("Removing Old Version.....");
				  System.out.println("Download will start");
				 jar = jarName+oldVer+".jar";
				 url = new URL (path+jar);
				 if (ds.isResourceCached(url,null)){
					 ds.removeResource(url, null);
				 }
				  jar=jarName+newVer+".jar";  // lastly set latest version
			 }
			url = new URL (path + jar);
		  	// Reached for the zero and changed-version cases, where cached stays false, and for an
		  	// uncached same version.
		  	if (!cached) {
				 d.setTitle("Downloading Latest.....");
				 System.out.println("Download will start");
				 url = new URL (path + jar);
				 ds.loadResource(url, null, dsl);

				 //updates version number to latest version no.
				 url = new URL (path + jar);
				 // The version is stored as text only after loadResource returns without throwing.
				 vc.setVersion(jarIndex, newVer+"");
			}

		}
		catch (Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Removes any cached copy first so loadResource fetches the jar again; errors are printed, not
	 * thrown.
	 */
	public void downloadResourceVer(String jarName) {
		URL ur;
		try {
			ur = new URL(path + jarName);
			if (ds.isResourceCached(ur, null)){
		 		ds.removeResource(ur, null);
		 	}
			DownloadServiceListener dsl = ds.getDefaultProgressWindow();
			ds.loadResource(ur, null,dsl );

		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}


}
