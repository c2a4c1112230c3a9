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
 * Keeps a one-byte version number per game in a Java Web Start persistence file (muffin) kept
 * under the application's codebase. All storage calls do nothing when JNLP services are
 * unavailable.
 */
public class VersionControl {
    
    private PersistenceService ps;
    private BasicService bs;
    private FileContents fc;
    private InputStream is;
    private OutputStream os;
    private boolean isServiceAvailable;
    
    private URL urlCodebase;
    private URL urlFile;
    private URL[] urlFiles;
    private String[] fileNames;
    private long maxlength;
    private long filesize;
    private int i, j;
    //Constants
    public int SLOT = 0;
    /**
     * These constants are the byte offsets of each game's version in the stored file. The numbers
     * are not in declaration order; the highest, 61, must stay below the file size of 100.
     */
    public int DICE3 = 1;
    public int CHECKER = 2;
    public int GOLDENWHEEL = 3;
    public int SAAT = 5;
    public int CHAKRA = 6;
    public int RANI = 7;
    public int AARYAPAAR = 8;
    public int KENONEW = 9;
    public int CRICKETSLOT = 10;
    public int AROUND = 11;
    public int MINIROUL = 12;
    public int DEUX = 13;
    public int SPADES = 14;
    public int ROUL = 15;
    public int JOKERPOKER = 16;
    public int TEENPATTE = 17;
    public int BACCARAT = 18;
    public int KENO = 19;
    public int MAGICSLOT = 20;
    public int SLOTSJP1 = 21;
    public int LUCKY7 = 22;
    public int CLEO = 27;
    public int HEIST = 28;
    public int SPACE = 29;
    public int DICEG = 30;
    public int BULLSEYE = 31;
    public int COMBO = 32;
    public int EUROROUL = 33;
    public int BADAB = 34;
    public int MINISLOT = 35;
    public int CHAMP = 36;
    public int NEWKATI = 37;
    public int RAIN = 38;
    public int TRIPLE = 40;
    public int VP10HANDS = 42;
    public int EXTRADRAW = 43;
    public int TEENPATTI = 44;
    public int MAGICTIMER = 45;
    public int TWOPAIR = 46;
    public int NOHOLD = 47;
    public int JOKERBONUS = 48;
    public int FEVER = 49;
    public int MILLIONAIRE = 50;
    public int GIANTJACKPOT = 51;
    public int ROYAL74 = 52;
    public int SEVENUP=53;
    public int CRAPS=54;
    public int TEMPJK=55;
    public int FUNTIMER=56;
    
    public int TREAIS = 23;
    public int LUXOR = 24;
    public int LOTTOSLOT = 25;
    public int CITYGOLD = 26;
    public int TARZAN = 39;
    public int SUPERTIME = 41;
    public int WISHSLOT = 57;
    public int CARIBPOKER = 58;
    public int THREEPOKER = 59;
    public int CASINOWAR = 60;
    public int HEADS = 61;
    
    /**
     * Used only for its length, which bounds the zero-fill and debug-print loops. The values
     * themselves are never read as indices here.
     */
    private int[] noOfJars = {
        SLOT, DICE3, CHECKER, GOLDENWHEEL, SAAT, CHAKRA, RANI,
        AARYAPAAR, KENONEW, CRICKETSLOT, AROUND, MINIROUL, DEUX, SPADES, ROUL, JOKERPOKER, TEENPATTE, BACCARAT, KENO, MAGICSLOT, SLOTSJP1, LUCKY7,
        TREAIS, LUXOR, LOTTOSLOT, CITYGOLD, CLEO, HEIST, SPACE, DICEG, BULLSEYE, COMBO, EUROROUL, BADAB, MINISLOT,
        CHAMP, NEWKATI, RAIN, TARZAN, TRIPLE, SUPERTIME, VP10HANDS, EXTRADRAW, TEENPATTI, MAGICTIMER, TWOPAIR, NOHOLD, JOKERBONUS, FEVER, MILLIONAIRE, GIANTJACKPOT, ROYAL74, SEVENUP,CRAPS,TEMPJK,FUNTIMER,WISHSLOT,CARIBPOKER,THREEPOKER,CASINOWAR,HEADS
    };

    /**
     * Stays null until loadSettings succeeds, so getVersion and setVersion throw
     * NullPointerException when services were unavailable or loading failed.
     */
    private byte[] ver = null;
   /** Creates a new instance of VersionControl */
    public VersionControl() {
        isServiceAvailable = false;
        //Load PersistenceService and BasicService.
        try {
            ps = (PersistenceService) ServiceManager.lookup(
                    "javax.jnlp.PersistenceService");
            bs = (BasicService) ServiceManager.lookup("javax.jnlp.BasicService");
            // Set only after both lookups succeed. loadSettings and saveSettings check this flag
            // before touching the file.
            isServiceAvailable = true;
        } catch (UnavailableServiceException e) {
            isServiceAvailable = false;
            System.err.println("Java Web Start services UNAVAILABLE!!! =(");
            ps = null;
            bs = null;
        }//end try-catch
        //If services available, open or create the version file.
        if ((ps != null) && (bs != null)) {
            System.out.println("Java Web Start services AVAILABLE!!! =)");
            try {
                urlCodebase = bs.getCodeBase();
                System.out.println("urlCodebase: " + urlCodebase.toString());
                //Set a storable URL in app's codeBase directory.
                urlFile = new URL(urlCodebase, "versioncontrol");
                System.out.println("urlFile: " + urlFile.toString());
                //Requested size of the version file, in bytes.
                filesize = 100L;
                //Print the names of all stored files for the codebase.
                String[] muffins = ps.getNames(urlCodebase);
                for (int i = 0; i < muffins.length; i++) {
                    System.out.println(muffins[i]);
                }
                try {
                    fileNames = ps.getNames(urlCodebase);
                    //if length is 0, create new file and write to the new file
                    if (fileNames.length == 0) {
                        System.out.println("Length 0 - Creating new file.");
                        ps.create(urlFile, filesize);
                        //mark a dirty file as cached
                        if (ps.getTag(urlFile) == PersistenceService.DIRTY) {
                            ps.setTag(urlFile, PersistenceService.CACHED);
                        }
                        //get file contents and lengths
                        fc = ps.get(urlFile);
                        maxlength = fc.getMaxLength();
                        if (maxlength < filesize) {
                            maxlength = fc.setMaxLength(filesize);
                        }
                        //overwrite the file with zeroed versions
                        os = fc.getOutputStream(true);
                        // The buffer is sized from maxlength as granted by setMaxLength when it
                        // grew the file. A new byte array is already all zeros, so the loop adds no
                        // further effect.
                        byte[] buff = new byte[(int) maxlength];
                        for (int i = 0; i < noOfJars.length; i++) {
                            buff[i] = 0;
                        }
                        os.write(buff);
                        os.close();
                    }//end create-write sequence
                    else {
                        System.out.println("Found file - open existing file.");
                        //mark a dirty file as cached
                        if (ps.getTag(urlFile) == PersistenceService.DIRTY) {
                            ps.setTag(urlFile, PersistenceService.CACHED);
                        }
                        //get contents of file from persistence service
                        fc = ps.get(urlFile);
                        maxlength = fc.getMaxLength();
                        if (maxlength < filesize) {
                            maxlength = fc.setMaxLength(filesize);
                        }
                    }//end open file sequence
                } catch (FileNotFoundException ex) {
                    System.out.println("Null Pointer - Creating new file.");
                    //create file
                    ps.create(urlFile, filesize);
                    fileNames = ps.getNames(urlCodebase);
                    //get contents and lengths
                    fc = ps.get(urlFile);
                    maxlength = fc.getMaxLength();
                    if (maxlength < filesize) {
                        maxlength = fc.setMaxLength(filesize);
                    }
                    //overwrite the file with zeroed versions
                    os = fc.getOutputStream(true);
                    byte[] buff = new byte[(int) maxlength];
                    for (int i = 0; i < noOfJars.length; i++) {
                        buff[i] = 0;
                    }
                    os.write(buff);
                    os.close();
                } catch (NullPointerException ex) {
                    System.out.println("Null Pointer - Creating new file.");
                    //create file
                    ps.create(urlFile, filesize);
                    fileNames = ps.getNames(urlCodebase);
                    //get contents and lengths
                    fc = ps.get(urlFile);
                    maxlength = fc.getMaxLength();
                    if (maxlength < filesize) {
                        maxlength = fc.setMaxLength(filesize);
                    }
                    //overwrite the file with zeroed versions
                    os = fc.getOutputStream(true);
                    byte[] buff = new byte[(int) maxlength];
                    for (int i = 0; i < noOfJars.length; i++) {
                        buff[i] = 0;
                    }
                    os.write(buff);
                    os.close();
                }//try-catches over file retrieve or creation
                //Load the stored versions.
                loadSettings();
            }//end main try
            catch (Exception ex) {
                isServiceAvailable = false;
                ex.printStackTrace();
            }//end main catch
        }//end if services available
    }//end VersionControl

    /** Loads the stored versions from the persistence file. */
    public void loadSettings() {
        if (isServiceAvailable) {
            // Reads at most maxlength bytes in a single read call. A shorter read leaves the
            // remaining bytes at 0.
            byte[] buff = new byte[(int) maxlength];
            try {
                is = fc.getInputStream();
                //read to buffer
                is.read(buff);
                is.close();
                // The buffer is kept as the live version table, so setVersion changes it in memory
                // until saveSettings writes it out.
                ver = buff;
                for (int i = 0; i < noOfJars.length; i++) {
                    System.out.println(buff[i] + " from Cache  ");
                }//end display for loop
            }//end try
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }//end if
    }//end loadSettings

    /** Saves the versions to the persistence file. */
    public void saveSettings() {
        if (isServiceAvailable) {
            System.out.println("Begin saving...");
            try {
                //retrieve new output stream that overwrites the file
                os = fc.getOutputStream(true);
                // Rewrites the whole table from the start, since the output stream was opened in
                // overwrite mode.
                os.write(ver);
                os.close();
            }//end try
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }//end if
    }//end savesettings

    /**
     * The game argument is one of the offset constants above. An index outside the table throws
     * ArrayIndexOutOfBoundsException.
     */
    public int getVersion(int game) {
        return ver[game];
    }

    public void setVersion(int game, String vers) {
        // Byte.parseByte accepts only -128 to 127 and throws NumberFormatException for null or
        // non-numeric text. getVersion returns the value sign-extended to an int.
        ver[game] = Byte.parseByte(vers);
    }
}
