/*
 * Keeps one version byte per game in a Java Web Start persistence store entry called
 * "versioncontrol", scoped to the codebase URL. The constructor looks up the persistence and basic
 * services. It then either creates and zero-fills that entry or opens the existing one, and calls
 * loadSettings to read the whole entry into ver. It creates the entry when the codebase has no
 * entries, or when a store call throws FileNotFoundException or NullPointerException. getVersion
 * and setVersion read and change ver in memory, and saveSettings writes all of it back. If a
 * lookup or any setup step fails, isServiceAvailable ends false, load and save do nothing, and ver
 * stays null.
 */
package com.norbetro.lobby;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import javax.jnlp.BasicService;
import javax.jnlp.FileContents;
import javax.jnlp.PersistenceService;
import javax.jnlp.ServiceManager;
import javax.jnlp.UnavailableServiceException;

/**
 * This class is used for saving versions in the persistent cache
 */
public class VersionControl {

	/**
	 * Both services stay null when the lookup fails; the store is touched only when both are set,
	 * through the null check in the constructor or through isServiceAvailable.
	 */
	private PersistenceService ps;
	private BasicService bs;
    /**
     * The single handle to the "versioncontrol" entry, set only by the constructor; loadSettings
     * and saveSettings both reuse it.
     */
    private FileContents fc;
    private InputStream is;
    private OutputStream os;
    /**
     * True only when both lookups succeeded and no later setup step threw; loadSettings and
     * saveSettings do nothing while it is false.
     */
    private boolean isServiceAvailable;
    private URL urlCodebase;
    private URL urlFile;
    private URL[] urlFiles;
    private String[] fileNames;

	/**
	 * The length the store granted for the entry; it sizes the zero-fill buffer and the read
	 * buffer, and so also the length of ver.
	 */
	private long maxlength;
    private long filesize;

    private int i;
    private int j;

    /**
     * Each constant is a slot index into ver, so getVersion(ROULETTE) reads ver[1]; the slots run
     * from 0 to 73 with no gaps. They are instance fields, so reading them needs an object.
     */
    public int BLACKJACK = 0;
    public int ROULETTE = 1;
    public int ROULETTE5MINS = 2;
    public int MINIROULETTE = 3;
    public int QUEEN = 4;
    public int DICE2 = 5;
    public int DICE3 = 6;
    public int DICECOLOR = 7;
    public int COMBO = 8;
    public int CARDROULETTE = 9;
    public int BINGO = 10;
    public int SLOT = 11;
    public int BINGONEW = 12;
    public int JOKER = 13;
    public int SNAKE = 14;
    public int KENONEW = 15;
    public int BHAGYA = 16;
    public int MAGICFOREST = 17;
    public int CRICKET = 18;
    public int CITYGOLD = 19;
    public int TREASUREISLAND = 20;
    public int OUTERSPACE = 21;
    public int LUCKY7 = 22;
    public int PIRATES = 23;
    public int RAINFOREST = 24;
    public int MAD4LOTTO = 25;
    public int TARZAN = 26;
    public int EGYPTIANQUEEN = 27;
    public int GENIE = 28;
    public int HEADTAIL = 29;
    public int MAGIC = 30;
    public int TARGETTIMER = 31;
    public int TARGETNOTIMER = 32;
    public int WHEEL = 33;
    public int LUCKYDOUBLECHANCE = 34;
    public int ROULETTE18 = 35;
    public int AMROULNEW = 36;
    public int NEWTWINS = 37;
    public int KATI = 38;
    public int ROUL18TIMER = 39;

    public int CHAMP = 40;
    public int EXTRA = 41;
    public int WILD = 42;
    public int SUPER = 43;
    public int SEVEN = 44;
    public int TWINS = 45;
    

    public int RUMMY = 46;
    public int ASTRO = 47;
    public int GEMS = 48;
    public int TEENPATTI = 49;
    public int RUMMY21= 50;
    public int RUMMYGIN = 51;
    public int CRZ8S = 52;
    public int SLTP = 53;
    public int TOURN = 54;
    public int RC = 55;
    public int TRIPLE = 56;
    public int WHOR = 57;
    public int POOL = 58;
    public int DEAL = 59;
    public int TCP = 60;
    
    public int CONT = 61;
    public int COMI = 62;
    public int RUMAM = 63;
    public int RUMM2 = 64; 
    public int RUMM21 = 65;       
    
    public int POOL2 = 66;
    public int DEAL2 = 67;
    public int SPAD = 68;
    public int CRAPS = 69;
    public int HEARTS = 70;
    public int UNDS = 71;
    public int TRWL = 72;
    public int TWLT = 73;
    
   
    

    

    /**
     * Only the length of this array, 74, is read, as the bound for the zeroing and logging loops.
     * It must stay below the constants it copies, since instance initializers run in declaration
     * order and a constant declared later would still read as 0 here.
     */
    private int[] noOfJars =
    	{BLACKJACK,ROULETTE,ROULETTE5MINS,MINIROULETTE,QUEEN,DICE2,DICE3,
    		DICECOLOR,COMBO,CARDROULETTE,BINGO,
    		SLOT,BINGONEW,JOKER,SNAKE,KENONEW,BHAGYA,MAGICFOREST,CRICKET,CITYGOLD,TREASUREISLAND,OUTERSPACE,
    		LUCKY7,PIRATES,MAD4LOTTO,TARZAN,RAINFOREST,EGYPTIANQUEEN,GENIE,HEADTAIL,MAGIC,
    		TARGETNOTIMER,TARGETTIMER,WHEEL,LUCKYDOUBLECHANCE,ROULETTE18,AMROULNEW,NEWTWINS,KATI,
    		ROUL18TIMER,
    		CHAMP,EXTRA,WILD,SUPER,SEVEN,TWINS,
    		RUMMY,ASTRO,GEMS,TEENPATTI,RUMMY21,RUMMYGIN,CRZ8S,SLTP,TOURN,RC,TRIPLE,WHOR,POOL,DEAL,TCP,CONT,COMI,RUMAM,
    		RUMM2,RUMM21,
    		POOL2,DEAL2,SPAD,CRAPS,HEARTS,UNDS,TRWL,TWLT
    		};
    /**
     * One version byte per slot, taken whole from the entry; it stays null until loadSettings
     * succeeds, so getVersion and setVersion need a successful setup first.
     */
    private byte[] ver =null;

    /**
    *  The constructor for save-settings service.
    *  Here we open the version file in the Web Start persistence store and
    *  check if it already exists.
    *  If not, then we make a file with zeroed version numbers.
    *
    */
    public VersionControl() {
        isServiceAvailable = false;
        // Services init
        try {
            // If either lookup throws UnavailableServiceException, as outside Web Start, both
            // services are cleared and nothing below runs.
            ps = (PersistenceService) ServiceManager
                .lookup("javax.jnlp.PersistenceService");
            bs = (BasicService) ServiceManager
                .lookup("javax.jnlp.BasicService");
            isServiceAvailable = true;
        } catch (UnavailableServiceException e) {
            isServiceAvailable = false;
            System.err.println("Java Web Start services UNAVAILABLE!!! =(");
            ps = null;
            bs = null;
        }

        // check is services available
        if ((ps != null) && (bs != null)) {

            System.out.println("Java Web Start services AVAILABLE!!! =)");

            try {
                // The codebase URL scopes the store: entries are listed under it, and the version
                // entry's URL is built relative to it.
                urlCodebase = bs.getCodeBase();
                System.out.println("urlCodebase: "+urlCodebase.toString());

                urlFile = new URL(urlCodebase, "versioncontrol");
                System.out.println("urlFile: "+urlFile.toString());

                // The store entry is asked for 100 bytes. That covers the 74 game slots, which run
                // from index 0 to index 73.
                filesize = 100L;

        		// Prints every entry name under the codebase; the branch below does not use this
        		// list.
        		String[] muffins = ps.getNames(urlCodebase);
                for(int i=0;i<muffins.length;i++)

                {
                    System.out.println(muffins[i]);
                }


                try{
                    fileNames = ps.getNames(urlCodebase);
                    // No names means nothing is stored for this codebase yet, so the entry is
                    // created and zero-filled.
                    if(fileNames.length==0)
                    {
	                    System.out.println("Length 0 - Creating new file.");
	                    ps.create(urlFile, filesize);

	                    // Tag 2 is PersistenceService.DIRTY; setting 0, CACHED, clears that state
	                    // on the entry.
	                    if(ps.getTag(urlFile)==2)
	                    {
	                    	ps.setTag(urlFile,0);
		            	}

		            	fc = ps.get(urlFile);
		            	maxlength = fc.getMaxLength();
			            // setMaxLength can grant less than it is asked for, so maxlength keeps its
			            // return value rather than filesize.
			            if(maxlength<filesize)
			            {
			               maxlength = fc.setMaxLength(filesize);
			            }

			           //write

			           os = fc.getOutputStream(true);
			           // The buffer is sized from maxlength, as granted when the limit was raised.
			           // The whole buffer is written, so it zero-fills the entry, and the loop below
			           // only restates that zeroing.
			           byte[] buff = new byte[(int)maxlength];
			           for(int i=0;i<noOfJars.length;i++)
			           {
			           	buff[i] = 0;
			           }
			           os.write(buff);
			           os.close();

	            	}
	            	else
	            	{
	                    System.out.println("Found file - open existing file.");
	                    // An existing entry is opened but not rewritten, so the bytes saved
	                    // earlier reach loadSettings unchanged.
	                    if(ps.getTag(urlFile)==2)
	                    {
	                    	ps.setTag(urlFile,0);
		            	}
		            	fc = ps.get(urlFile);
		            	maxlength = fc.getMaxLength();
			            if(maxlength<filesize)
			            {
			               maxlength = fc.setMaxLength(filesize);
			            }
	            	}

            	}
            	catch(FileNotFoundException ex)

            	{
	               	// Reached when a store call in the block above throws FileNotFoundException.
	               	// The entry is then created and zero-filled as in the empty case, without the
	               	// tag reset; an exception thrown here goes to the outer catch.
	               	System.out.println("Null Pointer - Creating new file.");
	               	ps.create(urlFile, filesize);
	               	fileNames = ps.getNames(urlCodebase);
		            fc = ps.get(urlFile);
		            maxlength = fc.getMaxLength();
		            if(maxlength<filesize)
		            {
		               maxlength = fc.setMaxLength(filesize);
		            }
		            //write

		           os = fc.getOutputStream(true);
		           byte[] buff = new byte[(int)maxlength];
		           for(int i=0;i<noOfJars.length;i++)
		           {
		           	buff[i] = 0;
		           }
		           os.write(buff);
		           os.close();
            	}
            	catch(NullPointerException ex)
            	{
	               	// The same recovery for a NullPointerException from the block above, for
	               	// instance when fileNames is null as its length is read.
	               	System.out.println("Null Pointer - Creating new file.");
	               	ps.create(urlFile, filesize);
	               	fileNames = ps.getNames(urlCodebase);
		            fc = ps.get(urlFile);
		            maxlength = fc.getMaxLength();
		            if(maxlength<filesize)
		            {
		               maxlength = fc.setMaxLength(filesize);
		            }
		            //write

		           os = fc.getOutputStream(true);
		           byte[] buff = new byte[(int)maxlength];
		           for(int i=0;i<noOfJars.length;i++)
		           {
		           	buff[i] = 0;
		           }
		           os.write(buff);
		           os.close();
            	}



                // Read data from file
                loadSettings();

            } catch (Exception ex) {
                // Any other failure marks the services unavailable, as a failed lookup does; ver
                // stays null.
                isServiceAvailable = false;
                ex.printStackTrace();
            }
        }
    }

    /**
     * load settings from file
     */
    public void loadSettings() {
        if (isServiceAvailable) {
            System.out.println("Begin loading...");
            // The buffer is maxlength bytes, so ver becomes that long rather than 74, and
            // saveSettings writes back that same length.
            byte[] buff = new byte[(int)maxlength];
            try {
                is  = fc.getInputStream();
                // One read call fills buff from index 0; any bytes it does not reach stay zero.
                is.read(buff);
                is.close();
                ver = buff;
                // Only the first 74 bytes, one per slot, are printed.
                for(int i=0;i<noOfJars.length;i++)
                {
                	System.out.println(buff[i]+" from Cache  ");
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                try {
                    if (is != null) is.close();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * save settings in file
     */
    public void saveSettings() {
        if (isServiceAvailable) {
            System.out.println("Begin saving...");
            try {

                // Overwrite mode replaces the entry from the start with the whole ver array, so
                // all slots are saved together.
                os  =  fc.getOutputStream(true);
                os.write(ver);
                os.close();
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                try {
                    if (os != null) os.close();
                } catch (Exception e) {
                }
            }
        }
    }

    public int getVersion(int game)
    {
    	// The stored byte is widened to int, so results lie between -128 and 127; game must be a
    	// valid index into ver, or the access throws.
    	return ver[game];
    }
    public void setVersion(int game,String vers)
    {
    	// Byte.parseByte takes a decimal string from -128 to 127: "5" stores 5, while "128" or
    	// "abc" throws NumberFormatException. The change lives only in memory until saveSettings
    	// runs.
    	ver[game] = Byte.parseByte(vers);
    }
}
