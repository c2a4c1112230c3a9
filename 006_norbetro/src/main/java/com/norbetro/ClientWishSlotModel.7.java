/*
 * Holds the image set for a slot game on top of ClientCasinoModel and, through setMaxAll,
 * stretches those images to fill the current screen. The pay-line overlays and a few panel images
 * load when the class is initialised. The symbol, button and animation icons start as null and
 * must be assigned before setMaxAll runs, since it dereferences each one. Most icons are static,
 * so a rescale made through one instance changes what every instance draws. setMaxAll publishes
 * the screen size to ClientConfig, asks the room to resize its components, scales each icon in
 * place and sets isMaximized last.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;

/**
 * Adds this slot's icons to the shared casino model; implementing ActionListener lets an instance
 * be registered as the listener on Swing buttons and timers.
 */
public class ClientWishSlotModel extends ClientCasinoModel implements ActionListener {

    /**
     * Screen size captured by setMaxAll; it stays null until that method has run.
     */
    private Dimension scrnsize;
    /**
     * Becomes true only as the last step of setMaxAll, so it stays false if any earlier resize
     * step throws, for example on an icon that is still null.
     */
    private boolean isMaximized = false;
    /**
     * Instance icons belong to one model, unlike the static ones below; both start null and must
     * be assigned before setMaxAll reads their sizes.
     */
    ImageIcon gambleCollect = null;
    ImageIcon ballblink = null;
    /**
     * Static icons are shared by every instance, so the in-place resizing in setMaxAll affects all
     * models of this class at once.
     */
    static ImageIcon deal = null, deal1 = null;
    static ImageIcon showPayLinesA = null, take_btn = null, take_mo = null;
    static ImageIcon payLines = null, payTable = null, payRules = null, genieback = null,
            genieImg = null;
    /**
     * Reel symbol icons; setMaxAll scales each one to a fixed 142x141 base cell rather than to its
     * own loaded size.
     */
    static ImageIcon iconClickMe = null, IconWild = null, Icon1M = null, Icon50K = null,
            Icon25K = null, Icon10K = null;
    static ImageIcon IconA = null, IconK = null, IconQ = null, IconJ = null, IconS = null,
            IconM = null, IconL = null, IconAnim = null;
    static ImageIcon collectImg = null;
    static ImageIcon genieAnim1 = null, genieAnim2 = null,
            genieAnim3 = null, freespinImg = null;
    /**
     * The thirty pay-line overlays load once during class initialisation, so unlike the null
     * fields above they exist before any instance is created; setMaxAll scales each from its
     * loaded size.
     */
    static ImageIcon
            Line1 = Utils.getIcon("images/WishSlot/Lines/line1.png"),
            Line2 = Utils.getIcon("images/WishSlot/Lines/line2.png"),
            Line3 = Utils.getIcon("images/WishSlot/Lines/line3.png"),
            Line4 = Utils.getIcon("images/WishSlot/Lines/line4.png"),
            Line5 = Utils.getIcon("images/WishSlot/Lines/line5.png"),
            Line6 = Utils.getIcon("images/WishSlot/Lines/line6.png"),
            Line7 = Utils.getIcon("images/WishSlot/Lines/line7.png"),
            Line8 = Utils.getIcon("images/WishSlot/Lines/line8.png"),
            Line9 = Utils.getIcon("images/WishSlot/Lines/line9.png"),
            Line10 = Utils.getIcon("images/WishSlot/Lines/line10.png"),
            Line11 = Utils.getIcon("images/WishSlot/Lines/line11.png"),
            Line12 = Utils.getIcon("images/WishSlot/Lines/line12.png"),
            Line13 = Utils.getIcon("images/WishSlot/Lines/line13.png"),
            Line14 = Utils.getIcon("images/WishSlot/Lines/line14.png"),
            Line15 = Utils.getIcon("images/WishSlot/Lines/line15.png"),
            Line16 = Utils.getIcon("images/WishSlot/Lines/line16.png"),
            Line17 = Utils.getIcon("images/WishSlot/Lines/line17.png"),
            Line18 = Utils.getIcon("images/WishSlot/Lines/line18.png"),
            Line19 = Utils.getIcon("images/WishSlot/Lines/line19.png"),
            Line20 = Utils.getIcon("images/WishSlot/Lines/line20.png"),
            Line21 = Utils.getIcon("images/WishSlot/Lines/line21.png"),
            Line22 = Utils.getIcon("images/WishSlot/Lines/line22.png"),
            Line23 = Utils.getIcon("images/WishSlot/Lines/line23.png"),
            Line24 = Utils.getIcon("images/WishSlot/Lines/line24.png"),
            Line25 = Utils.getIcon("images/WishSlot/Lines/line25.png"),
            Line26 = Utils.getIcon("images/WishSlot/Lines/line26.png"),
            Line27 = Utils.getIcon("images/WishSlot/Lines/line27.png"),
            Line28 = Utils.getIcon("images/WishSlot/Lines/line28.png"),
            Line29 = Utils.getIcon("images/WishSlot/Lines/line29.png"),
            Line30 = Utils.getIcon("images/WishSlot/Lines/line30.png");
    /**
     * imageBlurred starts null and must be assigned before scaling, while the other panel images
     * here load during class initialisation.
     */
    static ImageIcon imageBlurred = null, sideLightsOff=Utils.getIcon("images/WishSlot/sideStripOff.png"), rtsideLightsOff=Utils.getIcon("images/WishSlot/rtsideStripOff.png"),
                    imgRules = Utils.getIcon("images/WishSlot/rules.png"),
                    mro = Utils.getIcon("images/WishSlot/MRO.png"),
                    pro = Utils.getIcon("images/WishSlot/PRO.png"),
                    back = Utils.getIcon("images/WishSlot/back.png");

    // Rescales the slot's images from the 1000x581 base layout to the full screen size.
    private void setMaxAll() {
        // Marker written to standard output each time scaling runs.
        System.out.println("####################################################################SETMAXALL");
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        // The default toolkit reports the size of the whole screen, not the size of the game
        // window.
        scrnsize = toolkit.getScreenSize();

        // Publishes the screen size to ClientConfig's static fields before any image is scaled.
        ClientConfig.MAXIMISED_SCREEN_WIDTH  = scrnsize.width;
        ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

        double w = scrnsize.width;
        double h = scrnsize.height;
        // Scale factors are relative to the 1000x581 layout. On a 1920x1080 screen maxWidth is
        // 1.92 and maxHeight is about 1.859, so the two axes stretch by different amounts and
        // aspect ratios are not kept.
        double maxWidth = w / 1000;
        double maxHeight = h / 581;

        // Room components are resized first, from ClientRoom.screenSize and the skin, before any
        // icon here is touched.
        owner.clientRoom.resizeAllComponents(ClientRoom.screenSize, skin);

        // Fixed base sizes are multiplied and then truncated by the int cast. For example, 353x141
        // on a 1920x1080 screen becomes 677x262.
        freespinImg.setImage(Scalr.resize( freespinImg, (int)(353*maxWidth), (int)(141*maxHeight), null));
        // Icons sized through getIconWidth and getIconHeight scale from whatever image they
        // currently hold, so the result depends on the loaded file's pixel size as well as on the
        // screen.
        iconClickMe.setImage(Scalr.resize(iconClickMe, (int)(iconClickMe.getIconWidth()*maxWidth), (int)(iconClickMe.getIconHeight()*maxHeight), null));
        ballblink.setImage(Scalr.resize(ballblink, (int)(53*maxWidth), (int)(53*maxHeight), null));
        gambleCollect.setImage(Scalr.resize(gambleCollect, (int)(gambleCollect.getIconWidth()*maxWidth), (int)(gambleCollect.getIconHeight()*maxHeight), null));
        // imgRefChips, winMessage and tryMessage are not declared here, so they come from
        // ClientCasinoModel or above; all three are scaled from fixed base sizes.
        imgRefChips.setImage(Scalr.resize(imgRefChips, (int)(110*maxWidth), (int)(25*maxHeight), null));
        winMessage.setImage(Scalr.resize(winMessage, (int)(100*maxWidth), (int)(45*maxHeight), null));
        tryMessage.setImage(Scalr.resize(tryMessage, (int)(100*maxWidth), (int)(45*maxHeight), null));
        payLines.setImage(Scalr.resize(payLines, (int)(payLines.getIconWidth()*maxWidth), (int)(payLines.getIconHeight()*maxHeight), null));
        payTable.setImage(Scalr.resize(payTable, (int)(payTable.getIconWidth()*maxWidth), (int)(payTable.getIconHeight()*maxHeight), null));
        payRules.setImage(Scalr.resize(payRules, (int)(payRules.getIconWidth()*maxWidth), (int)(payRules.getIconHeight()*maxHeight), null));
        genieback.setImage(Scalr.resize(genieback, (int)(genieback.getIconWidth()*maxWidth), (int)(genieback.getIconHeight()*maxHeight), null));
        genieImg.setImage(Scalr.resize(genieImg, (int)(genieImg.getIconWidth()*maxWidth), (int)(genieImg.getIconHeight()*maxHeight), null));
        iconClickMe.setImage(Scalr.resize(iconClickMe, (int)(iconClickMe.getIconWidth()*maxWidth), (int)(iconClickMe.getIconHeight()*maxHeight), null));
        deal1.setImage(Scalr.resize(deal1, (int)(deal1.getIconWidth()*maxWidth), (int)(deal1.getIconHeight()*maxHeight), null));
        deal.setImage(Scalr.resize(deal, (int)(deal.getIconWidth()*maxWidth), (int)(deal.getIconHeight()*maxHeight), null));
        take_btn.setImage(Scalr.resize(take_btn, (int)(take_btn.getIconWidth()*maxWidth), (int)(take_btn.getIconHeight()*maxHeight), null));
        take_mo.setImage(Scalr.resize(take_mo, (int)(take_mo.getIconWidth()*maxWidth), (int)(take_mo.getIconHeight()*maxHeight), null));
        showPayLinesA.setImage(Scalr.resize(showPayLinesA, (int)(showPayLinesA.getIconWidth()*maxWidth), (int)(showPayLinesA.getIconHeight()*maxHeight), null));
        // Every reel symbol goes to the same 142x141 base cell, which is 272x262 on 1920x1080, so
        // the symbols share one cell size whatever their source sizes are.
        IconWild.setImage(Scalr.resize(IconWild, (int)(142*maxWidth), (int)(141*maxHeight), null));
        Icon1M.setImage(Scalr.resize(Icon1M, (int)(142*maxWidth), (int)(141*maxHeight), null));
        Icon50K.setImage(Scalr.resize(Icon50K, (int)(142*maxWidth), (int)(141*maxHeight), null));
        Icon25K.setImage(Scalr.resize(Icon25K, (int)(142*maxWidth), (int)(141*maxHeight), null));
        Icon10K.setImage(Scalr.resize(Icon10K, (int)(142*maxWidth), (int)(141*maxHeight), null));
        IconA.setImage(Scalr.resize(IconA, (int)(142*maxWidth), (int)(141*maxHeight), null));
        IconK.setImage(Scalr.resize(IconK, (int)(142*maxWidth), (int)(141*maxHeight), null));
        IconQ.setImage(Scalr.resize(IconQ, (int)(142*maxWidth), (int)(141*maxHeight), null));
        IconJ.setImage(Scalr.resize(IconJ, (int)(142*maxWidth), (int)(141*maxHeight), null));
        IconS.setImage(Scalr.resize(IconS, (int)(142*maxWidth), (int)(141*maxHeight), null));
        IconL.setImage(Scalr.resize(IconL, (int)(142*maxWidth), (int)(141*maxHeight), null));
        IconM.setImage(Scalr.resize(IconM, (int)(142*maxWidth), (int)(141*maxHeight), null));
        // IconAnim uses a larger 205x269 base, which becomes 393x500 on a 1920x1080 screen.
        IconAnim.setImage(Scalr.resize(IconAnim, (int)(205*maxWidth), (int)(269*maxHeight), null));
        // Each pay-line overlay keeps its own proportions relative to the layout, because it
        // scales from its loaded width and height rather than from a fixed base.
        Line1.setImage(Scalr.resize(Line1, (int)(Line1.getIconWidth()*maxWidth), (int)(Line1.getIconHeight()*maxHeight), null));
        Line2.setImage(Scalr.resize(Line2, (int)(Line2.getIconWidth()*maxWidth), (int)(Line2.getIconHeight()*maxHeight), null));
        Line3.setImage(Scalr.resize(Line3, (int)(Line3.getIconWidth()*maxWidth), (int)(Line3.getIconHeight()*maxHeight), null));
        Line4.setImage(Scalr.resize(Line4, (int)(Line4.getIconWidth()*maxWidth), (int)(Line4.getIconHeight()*maxHeight), null));
        Line5.setImage(Scalr.resize(Line5, (int)(Line5.getIconWidth()*maxWidth), (int)(Line5.getIconHeight()*maxHeight), null));
        Line6.setImage(Scalr.resize(Line6, (int)(Line6.getIconWidth()*maxWidth), (int)(Line6.getIconHeight()*maxHeight), null));
        Line7.setImage(Scalr.resize(Line7, (int)(Line7.getIconWidth()*maxWidth), (int)(Line7.getIconHeight()*maxHeight), null));
        Line8.setImage(Scalr.resize(Line8, (int)(Line8.getIconWidth()*maxWidth), (int)(Line8.getIconHeight()*maxHeight), null));
        Line9.setImage(Scalr.resize(Line9, (int)(Line9.getIconWidth()*maxWidth),(int)(Line9.getIconHeight()*maxHeight), null));
        Line10.setImage(Scalr.resize(Line10, (int)(Line10.getIconWidth()*maxWidth),(int)(Line10.getIconHeight()*maxHeight), null));
        Line11.setImage(Scalr.resize(Line11,(int)(Line11.getIconWidth()*maxWidth),(int)(Line11.getIconHeight()*maxHeight), null));
        Line12.setImage(Scalr.resize(Line12, (int)(Line12.getIconWidth()*maxWidth),(int)(Line12.getIconHeight()*maxHeight), null));
        Line13.setImage(Scalr.resize(Line13, (int)(Line13.getIconWidth()*maxWidth),(int)(Line13.getIconHeight()*maxHeight), null));
        Line14.setImage(Scalr.resize(Line14, (int)(Line14.getIconWidth()*maxWidth),(int)(Line14.getIconHeight()*maxHeight), null));
        Line15.setImage(Scalr.resize(Line15, (int)(Line15.getIconWidth()*maxWidth),(int)(Line15.getIconHeight()*maxHeight), null));
        Line16.setImage(Scalr.resize(Line16, (int)(Line16.getIconWidth()*maxWidth),(int)(Line16.getIconHeight()*maxHeight), null));
        Line17.setImage(Scalr.resize(Line17, (int)(Line17.getIconWidth()*maxWidth),(int)(Line17.getIconHeight()*maxHeight), null));
        Line18.setImage(Scalr.resize(Line18, (int)(Line18.getIconWidth()*maxWidth),(int)(Line18.getIconHeight()*maxHeight), null));
        Line19.setImage(Scalr.resize(Line19, (int)(Line19.getIconWidth()*maxWidth),(int)(Line19.getIconHeight()*maxHeight), null));
        Line20.setImage(Scalr.resize(Line20, (int)(Line20.getIconWidth()*maxWidth),(int)(Line20.getIconHeight()*maxHeight), null));
        Line21.setImage(Scalr.resize(Line21, (int)(Line21.getIconWidth()*maxWidth),(int)(Line21.getIconHeight()*maxHeight), null));
        Line22.setImage(Scalr.resize(Line22, (int)(Line22.getIconWidth()*maxWidth),(int)(Line22.getIconHeight()*maxHeight), null));
        Line23.setImage(Scalr.resize(Line23, (int)(Line23.getIconWidth()*maxWidth),(int)(Line23.getIconHeight()*maxHeight), null));
        Line24.setImage(Scalr.resize(Line24, (int)(Line24.getIconWidth()*maxWidth),(int)(Line24.getIconHeight()*maxHeight), null));
        Line25.setImage(Scalr.resize(Line25, (int)(Line25.getIconWidth()*maxWidth),(int)(Line25.getIconHeight()*maxHeight), null));
        Line26.setImage(Scalr.resize(Line26,(int)(Line26.getIconWidth()*maxWidth),(int)(Line26.getIconHeight()*maxHeight), null));
        Line27.setImage(Scalr.resize(Line27, (int)(Line27.getIconWidth()*maxWidth),(int)(Line27.getIconHeight()*maxHeight), null));
        Line28.setImage(Scalr.resize(Line28, (int)(Line28.getIconWidth()*maxWidth),(int)(Line28.getIconHeight()*maxHeight), null));
        Line29.setImage(Scalr.resize(Line29, (int)(Line29.getIconWidth()*maxWidth),(int)(Line29.getIconHeight()*maxHeight), null));
        Line30.setImage(Scalr.resize(Line30, (int)(Line30.getIconWidth()*maxWidth),(int)(Line30.getIconHeight()*maxHeight), null));
        // Width comes from a fixed 138 base while height scales from the image's own height, so
        // this icon mixes both sizing rules.
        imageBlurred.setImage(Scalr.resize( imageBlurred, (int)(138*maxWidth), (int)(imageBlurred.getIconHeight()*maxHeight), null));
        sideLightsOff.setImage(Scalr.resize( sideLightsOff, (int)(sideLightsOff.getIconWidth()*maxWidth), (int)(sideLightsOff.getIconHeight()*maxHeight), null));
        rtsideLightsOff.setImage(Scalr.resize( rtsideLightsOff, (int)(rtsideLightsOff.getIconWidth()*maxWidth), (int)(rtsideLightsOff.getIconHeight()*maxHeight), null));
        imgRules.setImage(Scalr.resize(imgRules, (int)(imgRules.getIconWidth()*maxWidth), (int)(imgRules.getIconHeight()*maxHeight), null));
        // mro and pro are each replaced by a scaled image through their own setImage call.
        mro.setImage(Scalr.resize(mro, (int)(pro.getIconWidth()*maxWidth), (int)(pro.getIconHeight()*maxHeight), null));
        pro.setImage(Scalr.resize(pro, (int)(pro.getIconWidth()*maxWidth), (int)(pro.getIconHeight()*maxHeight), null));
        // collectImg and the three animation frames are static fields that start null, so they
        // must be assigned before this point.
        collectImg.setImage(Scalr.resize(collectImg, (int)(collectImg.getIconWidth()*maxWidth), (int)(collectImg.getIconHeight()*maxHeight), null));
        genieAnim1.setImage(Scalr.resize(genieAnim1, (int)(genieAnim1.getIconWidth()*maxWidth), (int)(genieAnim1.getIconHeight()*maxHeight), null));
        genieAnim2.setImage(Scalr.resize(genieAnim2, (int)(genieAnim2.getIconWidth()*maxWidth), (int)(genieAnim2.getIconHeight()*maxHeight), null));
        genieAnim3.setImage(Scalr.resize(genieAnim3, (int)(genieAnim3.getIconWidth()*maxWidth), (int)(genieAnim3.getIconHeight()*maxHeight), null));
        back.setImage(Scalr.resize(back, (int)(back.getIconWidth()*maxWidth), (int)(back.getIconHeight()*maxHeight), null));
        // maxBet, next, payTableOver, previous and spin are not declared here and come from the
        // parent model; they scale from their current sizes like the icons above.
        maxBet.setImage(Scalr.resize(maxBet, (int) (maxBet.getIconWidth()*maxWidth), (int) (maxBet.getIconHeight()*maxHeight), null));
        next.setImage(Scalr.resize(next, (int) (next.getIconWidth()*maxWidth), (int) (next.getIconHeight()*maxHeight), null));
        payTableOver.setImage(Scalr.resize(payTableOver, (int) (payTableOver.getIconWidth()*maxWidth), (int) (payTableOver.getIconHeight()*maxHeight), null));
        previous.setImage(Scalr.resize(previous, (int) (previous.getIconWidth()*maxWidth), (int) (previous.getIconHeight()*maxHeight), null));
        spin.setImage(Scalr.resize(spin, (int) (spin.getIconWidth()*maxWidth), (int) (spin.getIconHeight()*maxHeight), null));
        // Uses AWT getScaledInstance with SCALE_SMOOTH rather than Scalr. ImageIcon.setImage waits
        // for the new image to load, so its size is known once the call returns.
        amuseText.setImage(amuseText.getImage().getScaledInstance((int) (amuseText.getIconWidth()*maxWidth), (int)(amuseText.getIconHeight()*maxHeight), java.awt.Image.SCALE_SMOOTH));

        // Set only after every icon above has been replaced, so a true value means the whole set
        // was scaled.
        isMaximized = true;
    }
}
