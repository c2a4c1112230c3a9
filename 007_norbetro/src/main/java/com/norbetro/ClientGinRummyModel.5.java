package com.norbetro;

import com.telmetro.util.Base64;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.security.Key;
import java.util.ArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JToolTip;

public class ClientGinRummyModel extends ClientCasinoModel {

    int status;
    double maxWidth, maxHeight;

    protected int selectedVPOption = 0;
    private String allRoundResultStr = null;

    private static int TimeBankCount = 0;
    static String counterValue;
    private static int counterMovesVal = 30;
    static boolean isKnocked = false;
    static boolean isGin = false;

    static int[][] _blankAvatarPos = {{455, 420}, {455, 35}};
    static ArrayList<ImageIcon> arrImage = null;
    static byte clickedNo = 0;
    static ArrayList<ImageIcon> arrResult = new ArrayList<>();

    private String _declareString = "test", _declareStringTemp = "";

    private static int _selectedMove = -1, _nextMovePos = -2;
    private static int _pos = -1;
    private static int _knockingPlyrId = -1;
    private static int _validDeclPlyID = -1;
    private static int _playerCount;
    private static String[] _playerDetails;
    private static int _counterMoves = -1;
    private static int _counterTimeBank = -1;

    static int disProt = -1;
    static boolean isGameOn = false;
    static int isCardsShown = 0;

    private boolean isPopUp = false;


    static int tempSelectedCard;
    static byte tempClickedCardPosition = -1;
    static ImageIcon tempCard = null;

    private static boolean _tableOpen = false;
    private static int _isPlayer = 0;

    int dragged = 0;


    // Maps a seat position to its on-screen slot so the local player is always drawn in slot 0
    private int getDispPos(int pos) {
        if (_pos != -1) {
            if (_pos == pos) {
                return 0;
            }
            if (_pos == 0) {
                return pos;
            }
            if (_pos == 1) {
                return 1;
            }
        }
        return pos;
    }


    //*****************************************
    //PaintTimer paints timer for move
    //*****************************************
    public void paintTimer(JComponent c, Graphics g) {

        Graphics2D timergd = (Graphics2D) g;
        timergd.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));
        float alpha = 0.7f;
        timergd.setColor(Color.WHITE);
        AlphaComposite rule;
        int type = AlphaComposite.SRC_OVER;
        if (_counterMoves > (int) (0.5 * counterMovesVal) && _counterMoves != 0) {
            timergd.setColor(Color.GREEN);
            alpha = 0.9f;
        } else if (_counterMoves > (int) (0.25 * counterMovesVal) && _counterMoves != 0) {
            timergd.setColor(Color.YELLOW);
            alpha = 0.9f;
        } else {
            timergd.setColor(Color.RED);
            alpha = 0.9f;
        }
        rule = AlphaComposite.getInstance(type, alpha);
        timergd.setComposite(rule);


        int angle = 0;
        angle = ((_counterMoves + 4) * 360 / 41);
        if (_nextMovePos >= 0 && _nextMovePos != 111) {

            if (_counterMoves > 0) {
                g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 12 : 14));

                timergd.setStroke(new BasicStroke(10));
                timergd.drawArc((int) ((_blankAvatarPos[getDispPos(_nextMovePos)][0] + 13) * maxWidth), (int) ((_blankAvatarPos[getDispPos(_nextMovePos)][1] + 2) * maxHeight), (int) (82 * maxWidth), (int) (82 * maxHeight), 284, angle);
                timergd.setStroke(new BasicStroke(1));

                g.drawString(_counterMoves + "", (int) ((_blankAvatarPos[getDispPos(_nextMovePos)][0] + 72) * maxWidth), (int) ((_blankAvatarPos[getDispPos(_nextMovePos)][1] + 60) * maxHeight));
            } else {
                if (disProt > 0 && _counterTimeBank >= 0 && TimeBankCount >= 1) {
                    g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 11 : 14));

                    timergd.setColor(Color.RED);

                    if (_counterTimeBank > 0) {
                        angle = ((_counterTimeBank + 1) * 360 / 13);
                        timergd.setStroke(new BasicStroke(10));
                        timergd.drawArc((int) ((_blankAvatarPos[getDispPos(_nextMovePos)][0] + 13) * maxWidth), (int) ((_blankAvatarPos[getDispPos(_nextMovePos)][1] + 2) * maxHeight), (int) (82 * maxWidth), (int) (82 * maxHeight), 333, angle);
                        timergd.setStroke(new BasicStroke(1));
                    }

                    g.drawString(counterValue + ":" + _counterTimeBank, (int) ((_blankAvatarPos[getDispPos(_nextMovePos)][0] + 70) * maxWidth), (int) ((_blankAvatarPos[getDispPos(_nextMovePos)][1] + 65) * maxHeight));

                    if (counterValue.equalsIgnoreCase("F") && _counterTimeBank == 0) {
                        counterValue = "M";
                        _counterTimeBank = 10;
                    }

                    if (counterValue.equalsIgnoreCase("M") && _counterTimeBank == 0) {
                        counterValue = "L";
                        _counterTimeBank = 10;
                    }
                }
            }

        }


        rule = AlphaComposite.getInstance(type, 1.0f);
        timergd.setComposite(rule);
    }


    //*****************************************
    //paintDeclareTimer paints timer for declare cards
    //*****************************************
    public void paintDeclareTimer(JComponent c, Graphics g, int playerID) {
        Graphics2D timergd = (Graphics2D) g;
        timergd.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));
        float alpha = 0.7f;


        if (isGameOn) {
            if (_nextMovePos != -1) {

                timergd.setColor(Color.WHITE);
                AlphaComposite rule;
                int type = AlphaComposite.SRC_OVER;

                if (_counterMoves > (int) (0.5 * counterMovesVal) && _counterMoves != 0) {
                    timergd.setColor(Color.GREEN);
                    alpha = 0.9f;
                } else if (_counterMoves > (int) (0.25 * counterMovesVal) && _counterMoves != 0) {
                    timergd.setColor(Color.YELLOW);
                    alpha = 0.9f;
                } else {
                    timergd.setColor(Color.RED);
                    alpha = 0.9f;
                }
                rule = AlphaComposite.getInstance(type, alpha);
                timergd.setComposite(rule);

                int angle = 360;
                int pos;
                angle = ((_counterMoves + 4) * 360 / 41);

                String tempStr[] = null;
                if (_playerCount > 0) {
                    for (int j = 0; j < _playerCount; j++) {

                        tempStr = _playerDetails[j].split("\\:");
                        pos = Integer.parseInt(tempStr[0]);
                        g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 12 : 14));

                        if (pos != playerID && _counterMoves > -1) {

                            timergd.setStroke(new BasicStroke(10));
                            timergd.drawArc((int) ((_blankAvatarPos[getDispPos(pos)][0] + 13) * maxWidth), (int) ((_blankAvatarPos[getDispPos(pos)][1] + 2) * maxHeight), (int) (82 * maxWidth), (int) (82 * maxHeight), 284, angle);
                            timergd.setStroke(new BasicStroke(1));

                            g.drawString(_counterMoves + "", (int) ((_blankAvatarPos[getDispPos(pos)][0] + 72) * maxWidth), (int) ((_blankAvatarPos[getDispPos(pos)][1] + 65) * maxHeight));

                        }

                    }
                }


                rule = AlphaComposite.getInstance(type, 1.0f);
                timergd.setComposite(rule);

                if (_counterMoves == 1) {
                    if ((_declareString.compareToIgnoreCase("test") == 0) && ((isKnocked && _knockingPlyrId != _pos && status == 2) || (isGin && _pos != _validDeclPlyID))) {

                        if (allRoundResultStr == null || allRoundResultStr.isEmpty()) {
                            arrImage = getCleanedList(arrImage);
                            System.out.println("arr cards cleanrd : "+arrImage + " and move : "+_selectedMove);

                            if (arrImage.size() > 0) {
                                _declareString = getDeclareString(arrResult, arrImage);
                                _declareStringTemp = _declareString;
                                _nextMovePos = -1;
                                System.out.println("this is what we send!!!! " + _declareString);
                            }
                            selectedVPOption = 0x68;
                            _selectedMove = 0x20;
                            doSelectedAction();
                        }

                    }
                }

            } // end of if move pos =-1
        } // end of if game on
    }


    int lastdragPos = -1;

    protected int mouseoverVPOption = -1;
    protected JToolTip jtt = null;
    int selectedMouseHover = -1;
    static int _tablesIconPos[][] = {
            {705, 160},
            {705, 195},
            {705, 230},
            {705, 265},
            {705, 300},
            {705, 335},
            {705, 370},
            {705, 405},
            {705, 440},
            {705, 475},
            {705, 510},
            {705, 545},
            {705, 580}
    };



    public void mouseExited(int mouseX, int mouseY) {

        if (_tableOpen && isCardsShown == 2) {
            if (tempClickedCardPosition != -1) {
                if (tempCard != null) {
                    if (lastdragPos != -1 && dragged >= 2) {
                        int position = lastdragPos;
                        System.out.println("exit pos : " + position);
                        if (position > arrImage.size() - 1) {
                            tempCard = null;
                            clickedNo = -1;
                            tempClickedCardPosition = -1;
                            lastdragPos = -1;
                            dragged = 0;
                            return;
                        }
                        tempSelectedCard = -1;
                        arrImage.remove(tempClickedCardPosition);
                        arrImage.add(position, tempCard);
                        arrImage = getCleanedList(arrImage);
                        tempCard = null;
                        clickedNo = -1;
                        tempClickedCardPosition = -1;
                        jtt.setVisible(false);
                        lastdragPos = -1;
                        dragged = 0;
                        owner.repaint();
                    }
                }
            }
        }
    }

    @Override
    public void mouseMoved(int mouseX, int mouseY) {
        mouseoverVPOption = -1;
        jtt.setVisible(false);
        owner.setCursor(null);
        Rectangle r = null;
        selectedMouseHover = -1;

        if (!_tableOpen) {
            for (int i = 0; i < 10; i++) {
                r = new Rectangle((int) (_tablesIconPos[i][0] * maxWidth), (int) (_tablesIconPos[i][1] * maxHeight), (int) (101 * maxHeight), (int) (32 * maxHeight));
                if (r.getBounds().contains(mouseX, mouseY)) {
                    selectedMouseHover = i;
                    System.out.println("smh :: " + selectedMouseHover);
                    break;
                }
            }
        } else {
            r = new Rectangle((int) (5 * maxWidth), (int) (540 * maxHeight), (int) (25 * maxWidth), (int) (20 * maxHeight));
            if (r.getBounds().contains(mouseX, mouseY)) {
                jtt.setSize(45, 20);
                jtt.setTipText("Chat");
                jtt.setLocation(mouseX, mouseY + 10);
                jtt.setVisible(true);
            }

            r = new Rectangle((int) (30 * maxWidth), (int) (540 * maxHeight), (int) (25 * maxWidth), (int) (20 * maxHeight));
            if (r.getBounds().contains(mouseX, mouseY)) {
                jtt.setSize(45, 20);
                jtt.setTipText("Rules");
                jtt.setLocation(mouseX, mouseY + 10);
                jtt.setVisible(true);
            }
            r = new Rectangle((int) (55 * maxWidth), (int) (540 * maxHeight), (int) (25 * maxWidth), (int) (20 * maxHeight));
            if (r.getBounds().contains(mouseX, mouseY)) {
                jtt.setSize(45, 20);
                jtt.setTipText("History");
                jtt.setLocation(mouseX, mouseY + 10);
                jtt.setVisible(true);
            }
            r = new Rectangle((int) (80 * maxWidth), (int) (540 * maxHeight), (int) (25 * maxWidth), (int) (20 * maxHeight));
            if (r.getBounds().contains(mouseX, mouseY)) {
                if (_isPlayer == 1) {
                    jtt.setSize(45, 20);
                    jtt.setTipText("Back");
                    jtt.setLocation(mouseX, mouseY + 10);
                    jtt.setVisible(true);
                }
            }

            r = new Rectangle((int) (895 * maxWidth), (int) (5 * maxHeight), (int) (20 * maxWidth), (int) (20 * maxHeight));
            if (r.getBounds().contains(mouseX, mouseY)) {
                jtt.setSize(45, 20);
                jtt.setTipText("Setting");
                jtt.setLocation(mouseX, mouseY + 10);
                jtt.setVisible(true);
            }
            r = new Rectangle((int) (920 * maxWidth), (int) (5 * maxHeight), (int) (20 * maxWidth), (int) (20 * maxHeight));
            if (r.getBounds().contains(mouseX, mouseY)) {
                jtt.setSize(65, 20);
                jtt.setTipText("HowToPlay");
                jtt.setLocation(mouseX, mouseY + 10);
                jtt.setVisible(true);
            }
            r = new Rectangle((int) (945 * maxWidth), (int) (5 * maxHeight), (int) (20 * maxWidth), (int) (20 * maxHeight));
            if (r.getBounds().contains(mouseX, mouseY)) {
                jtt.setSize(45, 20);
                jtt.setTipText("Help");
                jtt.setLocation(mouseX, mouseY + 10);
                jtt.setVisible(true);
            }
            r = new Rectangle((int) (970 * maxWidth), (int) (5 * maxHeight), (int) (20 * maxWidth), (int) (20 * maxHeight));
            if (r.getBounds().contains(mouseX, mouseY)) {
                jtt.setSize(45, 20);
                jtt.setTipText("Leave");
                jtt.setLocation(mouseX, mouseY + 10);
                jtt.setVisible(true);
            }
        }
        owner.repaint();

    }

    @Override
    public void mousePressed(MouseEvent e) {

        if (e.isPopupTrigger()) {
            isPopUp = true;
        }
    }

    private String getCardNameFromImageIcon(ImageIcon tempImage) {
        String tempImg = tempImage.toString();
        String[] tempImg2 = tempImg.split("\\/");
        String[] tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");

        return tempImg3[0];
    }

    public void mouseDragged(MouseEvent e) {
        dragged++;
        if (dragged >= 2) {
            int lastdragX = e.getX();
            int lastdragY = e.getY();
            lastdragPos = getPosition(lastdragX / maxWidth, lastdragY / maxHeight);
            System.out.println("last drag pos : " + lastdragPos);
            System.out.println();
            if (_tableOpen && isCardsShown == 2) {

                if (tempClickedCardPosition != -1) {


                    if (tempCard != null) {
                        jtt.setSize(45, 20);
                        jtt.setTipText(getCardNameFromImageIcon(tempCard) + "");
                        jtt.setLocation(e.getX(), e.getY() + 10);
                        jtt.setVisible(true);
                    } else {
                        if (tempClickedCardPosition > arrImage.size() - 1) {
                            tempCard = null;
                            clickedNo = -1;
                            tempClickedCardPosition = -1;
                            lastdragPos = -1;
                            dragged = 0;
                            return;
                        }
                        tempClickedCardPosition = -1;
                        clickedNo = -1;
                        tempCard = null;
                        lastdragPos = -1;
                        dragged = 0;

                    }
                }


            }

        }
    }

    public String encrypt(String text) {
        String key = "CHANGE_ME_KEY_16";
        Key aesKey = new SecretKeySpec(key.getBytes(), "AES");

        System.out.println("aeskey got " + aesKey);
        try {
            Cipher cipher = Cipher.getInstance("AES");
            System.out.println("cipher opbtained ... " + cipher);
            cipher.init(Cipher.ENCRYPT_MODE, aesKey);
            byte[] encrypted = cipher.doFinal(text.getBytes());

            String str = Base64.encode(encrypted);
            System.out.println("encryped : " + str);
            return str;
        } catch (Exception ex) {
            System.out.println("exception : " + ex.getMessage());
            return null;
        }
    }

    public String decrypt(String text) {
        String key = "CHANGE_ME_KEY_16";
        Key aesKey = new SecretKeySpec(key.getBytes(), "AES");

        try {
            Cipher cipher = Cipher.getInstance("AES");

            cipher.init(Cipher.DECRYPT_MODE, aesKey);
            String decrypted = new String(cipher.doFinal(Base64.decode(text)));

            return decrypted;
        } catch (Exception ex) {
            System.out.println("exception : " + ex.getMessage());
            return null;
        }
    }


}
