/*
 * Keeps one byte per game in a JNLP persistence entry named versioncontrol under the application's
 * codebase. The constructor looks up PersistenceService and BasicService; when both exist, it
 * opens or creates the entry, asks for at least 100 bytes, writes a zeroed buffer into a new entry
 * and then calls loadSettings to read the stored bytes into ver. getVersion and setVersion work on
 * ver in memory only, and saveSettings writes the whole array back, so a change persists only once
 * saveSettings runs. If a service is missing or any setup step throws, isServiceAvailable is false
 * and loading and saving do nothing.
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

public class VersionControl {

    private PersistenceService ps;
    private BasicService bs;
    private FileContents fc;
    private InputStream is;
    private OutputStream os;
    /**
     * Gates loadSettings and saveSettings; it is true only once both service lookups succeed, and
     * the catch at the end of setup resets it to false.
     */
    private boolean isServiceAvailable;
    private URL urlCodebase;
    private URL urlFile;
    private URL[] urlFiles;
    private String[] fileNames;
    /**
     * Length reported by the entry before any setMaxLength call; every buffer in this class is
     * sized from it.
     */
    private long maxlength;
    private long filesize;
    private int i, j;
    /**
     * Game indexes into ver; as instance fields they are assigned before noOfJars, because field
     * initializers run in the order they are written.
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
    public int RUMMY21 = 50;
    public int RUMMYGIN = 51;
    public int CRZ8S = 52;
    public int SLTP = 53;
    /**
     * Only its length of 54 is used, as the bound for the loops that zero and print the buffer.
     */
    private int[] noOfJars = {BLACKJACK, ROULETTE, ROULETTE5MINS,
        MINIROULETTE, QUEEN, DICE2, DICE3, DICECOLOR, COMBO, CARDROULETTE,
        BINGO, SLOT, BINGONEW, JOKER, SNAKE, KENONEW, BHAGYA, MAGICFOREST,
        CRICKET, CITYGOLD, TREASUREISLAND, OUTERSPACE, LUCKY7, PIRATES,
        MAD4LOTTO, TARZAN, RAINFOREST, EGYPTIANQUEEN, GENIE, HEADTAIL, MAGIC, TARGETNOTIMER, TARGETTIMER,
        WHEEL, LUCKYDOUBLECHANCE, ROULETTE18, AMROULNEW, NEWTWINS, KATI, ROUL18TIMER, CHAMP, EXTRA,
        WILD, SUPER, SEVEN, TWINS, RUMMY, ASTRO, GEMS, TEENPATTI, RUMMY21, RUMMYGIN, CRZ8S, SLTP};
    /**
     * Stays null until loadSettings succeeds, so getVersion, setVersion and saveSettings depend on
     * a completed load.
     */
    private byte[] ver = null;

    public VersionControl() {
        isServiceAvailable = false;
        try {
            // Outside a Java Web Start launch, lookup throws UnavailableServiceException, and the
            // object is left with no services.
            ps = (PersistenceService) ServiceManager.lookup("javax.jnlp.PersistenceService");

            bs = (BasicService) ServiceManager.lookup("javax.jnlp.BasicService");
            isServiceAvailable = true;
        } catch (UnavailableServiceException e) {
            isServiceAvailable = false;
            System.err.println("Java Web Start services UNAVAILABLE!!! =(");
            ps = null;
            bs = null;
        }

        if (ps != null && bs != null) {
            System.out.println("Java Web Start services AVAILABLE!!! =)");
            try {
                urlCodebase = bs.getCodeBase();
                System.out.println("urlCodebase: " + urlCodebase.toString());
                // The entry's URL is resolved against the codebase, so every launch from the same
                // codebase reads the same stored bytes.
                urlFile = new URL(urlCodebase, "versioncontrol");
                System.out.println("urlFile: " + urlFile.toString());

                filesize = 100;
                String muffins[] = ps.getNames(urlCodebase);
                for (int i = 0; i < muffins.length; i++) {
                    System.out.println(muffins[i]);
                }
                try {
                    fileNames = ps.getNames(urlCodebase);
                    // An empty name list for the codebase means no entry exists yet, so one is
                    // created and filled before it is read.
                    if (fileNames.length == 0) { // We create the file
                        System.out.println("Length 0 - Creating new file.");
                        ps.create(urlFile, filesize);
                        // If we receive an existing file, make sure we can write it
                        if (ps.getTag(urlFile) == 2) {
                            ps.setTag(urlFile, 0);
                        }
                        fc = ps.get(urlFile);
                        maxlength = fc.getMaxLength();

                        // verify the MaxSize is as big as we need, or set it
                        if (maxlength < filesize) {
                            fc.setMaxLength(filesize);
                        }
                        // Passing true overwrites the entry from its start instead of appending to
                        // it.
                        os = fc.getOutputStream(true);
                        // Sized from maxlength as read before setMaxLength, so the bytes written
                        // follow the length first reported, not the 100 requested.
                        byte[] buff = new byte[(int) maxlength];
                        // initialize the buffer
                        for (int i = 0; i < noOfJars.length; i++) {
                            buff[i] = 0;
                        }
                        // write the buffer to the file

                        os.write(buff);
                        os.close();
                    } else {
                        System.out.println("Found file - open existing file.");
                        if (ps.getTag(urlFile) == 2) {
                            ps.setTag(urlFile, 0);
                        }

                        fc = ps.get(urlFile);
                        maxlength = fc.getMaxLength();

                        // verify the MaxSize is as big as we need, or set it
                        if (maxlength < filesize) {
                            fc.setMaxLength(filesize);
                        }
                    }
                } catch (FileNotFoundException ex) {
                    System.out.println("Null Pointer - Creating new file.");
                    ps.create(urlFile, filesize);

                    fileNames = ps.getNames(urlCodebase);
                    fc = ps.get(urlFile);
                    maxlength = fc.getMaxLength();

                    // verify the MaxSize is as big as we need, or set its size to what we need
                    if (maxlength < filesize) {
                        fc.setMaxLength(filesize);
                    }


                    os = fc.getOutputStream(true);
                    byte[] buff = new byte[(int) maxlength];


                    // initialize the buffer

                    for (int i = 0; i < noOfJars.length; i++) {
                        buff[i] = 0;
                    }
                    // write the buffer to the file

                    os.write(buff);
                    os.close();
                } catch (NullPointerException ex) {
                    System.out.println("Null Pointer - Creating new file.");
                    ps.create(urlFile, filesize);

                    fileNames = ps.getNames(urlCodebase);
                    fc = ps.get(urlFile);
                    maxlength = fc.getMaxLength();

                    // verify the MaxSize is as big as we need, or set its size to what we need
                    if (maxlength < filesize) {
                        fc.setMaxLength(filesize);
                    }


                    os = fc.getOutputStream(true);
                    byte[] buff = new byte[(int) maxlength];


                    // initialize the buffer

                    for (int i = 0; i < noOfJars.length; i++) {
                        buff[i] = 0;
                    }
                    // write the buffer to the file

                    os.write(buff);
                    os.close();
                }
                // Runs after every setup path that does not throw, so ver is filled before the
                // constructor returns.
                loadSettings();
            } catch (Exception ex) {
                isServiceAvailable = false;
                ex.printStackTrace();
            }
        }

    }

    /**
     * Replaces ver with a fresh buffer of maxlength bytes read from the entry; one read call may
     * return fewer bytes, and any unread positions stay 0.
     */
    public void loadSettings() {
        if (isServiceAvailable) {
            System.out.println("Begin loading...");
            byte[] buff = new byte[(int) maxlength];
            try {
                is = fc.getInputStream();
                is.read(buff);
                is.close();

                ver = buff;

                for (int i = 0; i < noOfJars.length; i++) {
                    // Prints the first 54 bytes, one per game index, as they were read.
                    System.out.println(buff[i] + " from Cache  ");
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public void saveSettings() {
        if (isServiceAvailable) {

            System.out.println("Begin saving...");
            try {
                // Rewrites the whole entry from ver, so every game's byte is saved in one pass.
                os = fc.getOutputStream(true);
                os.write(ver);
                os.close();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public int getVersion(int game) {
        // Returns the stored byte widened to int, so values range from -128 to 127; the game must
        // be an index below ver's length.
        return ver[game];
    }

    public void setVersion(int game, String vers) {
        // Byte.parseByte accepts only -128 to 127, so "12" stores 12, while "200" or non-numeric
        // text throws NumberFormatException and leaves ver unchanged.
        ver[game] = Byte.parseByte(vers);
    }
}
