/*
 * Holds the bingo room's screen-scaled background and a fixed table of card positions. Field
 * initializers read the screen size and derive width and height ratios. They also build 25
 * position tables of six {x, y} pairs each, which getRect looks up by index. The constructor runs
 * the inherited init and then loads the background, scaled in proportion to the screen. The two
 * getInstance methods share one lazily created instance, or resolve a skin class by name through
 * reflection.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import org.apache.log4j.Logger;

public class BadaBingoRoomSkin extends RoomSkin implements Serializable {

    static Logger _cat = Logger.getLogger(BadaBingoRoomSkin.class.getName());
    public static BadaBingoRoomSkin instance;
    /**
     * These fields are evaluated once per instance when it is constructed, so they keep the screen
     * size from that moment.
     */
    Toolkit toolkit = Toolkit.getDefaultToolkit();
    Dimension scrnsize = toolkit.getScreenSize();
    double w = scrnsize.width;
    double h = scrnsize.height;
    /**
     * On a 1920x1080 screen, maxWidth is 1920/1000 = 1.92 and maxHeight is 1080/581 ≈ 1.859. The
     * divisions are in double, so no truncation occurs.
     */
    double maxWidth = w / 1000;
    double maxHeight = h / 581;

    //this is co-ordinate for 1st card

    int r1[][] = {{94, 157}, {312, 220}, {673, 159}, {154, 396}, {372, 313}, {553, 399}};
    int r2[][] = {{125, 240}, {312, 199}, {673, 179}, {185, 355}, {402, 396}, {553, 334}};
    int r3[][] = {{183, 158}, {432, 240}, {613, 159}, {65, 312}, {372, 334}, {643, 399}};
    int r4[][] = {{153, 240}, {402, 158}, {643, 240}, {154, 313}, {313, 313}, {673, 313}};
    int r5[][] = {{64, 159}, {373, 240}, {553, 199}, {185, 396}, {432, 313}, {673, 355}};
    int r6[][] = {{64, 200}, {432, 159}, {554, 158}, {65, 396}, {343, 313}, {673, 399}};
    int r7[][] = {{183, 179}, {343, 240}, {584, 158}, {95, 314}, {312, 396}, {584, 399}};
    int r8[][] = {{64, 179}, {432, 220}, {673, 240}, {184, 333}, {432, 373}, {553, 313}};
    int r9[][] = {{124, 159}, {312, 158}, {614, 221}, {184, 312}, {313, 352}, {613, 377}};
    int r10[][] = {{125, 179}, {312, 240}, {552, 242}, {125, 313}, {312, 372}, {613, 314}};
    int r11[][] = {{152, 199}, {373, 220}, {553, 222}, {155, 355}, {432, 396}, {673, 376}};
    int r12[][] = {{64, 240}, {402, 199}, {614, 180}, {125, 376}, {403, 352}, {584, 355}};
    int r13[][] = {{183, 222}, {312, 179}, {584, 242}, {65, 375}, {433, 334}, {643, 314}};
    int r14[][] = {{125, 222}, {374, 179}, {584, 180}, {95, 354}, {402, 373}, {643, 334}};
    int r15[][] = {{183, 240}, {373, 199}, {642, 222}, {65, 354}, {343, 334}, {584, 377}};
    int r16[][] = {{124, 200}, {374, 158}, {642, 199}, {125, 396}, {372, 373}, {613, 334}};
    int r17[][] = {{184, 199}, {432, 199}, {584, 222}, {125, 354}, {402, 334}, {584, 334}};
    int r18[][] = {{95, 199}, {343, 200}, {642, 180}, {125, 334}, {343, 372}, {642, 376}};
    int r19[][] = {{152, 179}, {343, 179}, {584, 201}, {154, 376}, {343, 352}, {642, 354}};
    int r20[][] = {{152, 222}, {402, 180}, {614, 200}, {96, 375}, {433, 352}, {553, 355}};
    int r21[][] = {{94, 222}, {402, 220}, {614, 242}, {95, 333}, {372, 352}, {613, 399}};
    int r22[][] = {{95, 179}, {343, 220}, {673, 200}, {154, 333}, {372, 396}, {613, 354}};
    int r23[][] = {{95, 240}, {402, 240}, {553, 181}, {185, 375}, {402, 313}, {584, 313}};
    int r24[][] = {{64, 222}, {343, 158}, {642, 158}, {64, 333}, {343, 396}, {673, 334}};
    int r25[][] = {{152, 158}, {432, 179}, {672, 222}, {96, 396}, {313, 334}, {553, 376}};

    /**
     * pos selects one of the 25 tables in recs, so valid values are 0 to 24. Anything else throws
     * ArrayIndexOutOfBoundsException. The returned array is the stored one, so a caller that
     * writes into it changes it for every later caller.
     */
    public int[][] getRect(int pos) {
        return recs[pos];
    }

    /**
     * Falls back to this class when the name is null. It returns null after logging a fatal
     * message if the class cannot be found, has no no-argument static getInstance, or yields
     * something other than a BadaBingoRoomSkin.
     */
    public static BadaBingoRoomSkin getInstance(String className) {

        if (className == null) className = BadaBingoRoomSkin.class.getName();

        BadaBingoRoomSkin result = null;
        try {
            Class roomClass = Class.forName(className);
            Method getInstance = roomClass.getMethod("getInstance", null);

            result = (BadaBingoRoomSkin) (getInstance.invoke(null, null));

        } catch (Exception ex) {
            _cat.fatal("get instance of room skin", ex);
        }

        return result;
    }

    /**
     * Constructs the instance only on the first call and returns that same object afterwards.
     */
    public static BadaBingoRoomSkin getInstance() {
        if (instance == null)
            instance = new BadaBingoRoomSkin();
        return instance;
    }

    /**
     * This declaration must stay below r1 to r25, because naming those fields before their
     * declarations in an initializer is an illegal forward reference. The order of the arrays here
     * fixes which index getRect maps to each table.
     */
    int recs[][][] = {r1, r2, r3, r4, r5, r6, r7, r8, r9, r10, r11, r12, r13, r14,
            r15, r16, r17, r18, r19, r20, r21, r22, r23, r24, r25};


    protected BadaBingoRoomSkin() {

        // Inherited setup runs first; the background is then assigned over whatever it left in
        // that field.
        super.init();
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension scrnsize = toolkit.getScreenSize();
        double w = scrnsize.width;
        double h = scrnsize.height;
        int newScrWidth = scrnsize.width;
        int newScrHeight = scrnsize.height;

        background = Utils.getIcon("images/BingoNew/background.jpg");
        // Each dimension is multiplied before it is divided, so the integer result is not
        // truncated early. For example, a 1000x590 image on a 1920x1080 screen gives
        // 1000*1920/1000 = 1920 by 590*1080/590 = 1080.
        background.setImage(Scalr.resize(background, (((background.getIconWidth()) * newScrWidth) / 1000), (((background.getIconHeight()) * newScrHeight) / 590), null));

    }
}
