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

public class ClientRummy2Model extends ClientCasinoModel {

    int status;
    double maxWidth = 0, maxHeight = 0;


    protected int selectedVPOption = 0;
    protected int mouseoverVPOption = -1;


    private static int counterMovesVal = 30;
    private static int declareCounterMovesVal = 30;

    protected JToolTip jtt = null;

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

    static int _blankAvatarPos[][] = {
        {455, 420},
        {455, 35}
    };

    static ArrayList<ImageIcon> arrImage = null;
    static byte clickedNo = 0;
    static byte tempClickedCardPosition = -1;
    static ImageIcon tempCard = null;
    int selectedMouseHover = -1;
    private static int _pos = -1;
    private String _declareString = "test";
    private boolean isCommiteDeclare = false;
    private static int _selectedMove = -1;
    private static int _nextMovePos = -2;
    private static int _playerCount;
    private static String[] _playerDetails;
    private static int _lastMovePos;
    private boolean isPopUp = false;

    private static int _counterMoves = -1;
    private static int _counterTimeBank = -1;
    private static int TimeBankCount = 0;
    static String counterValue;
    static int disProt = -1;

    static int isCardsShown = 0;

    private static boolean _tableOpen = false;

    private static int _isPlayer = 0;

    public void paintTimer(JComponent c, Graphics g) {

        Graphics2D timergd = (Graphics2D) g;
        timergd.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON));
        float alpha = 0.7f;
        timergd.setColor(Color.WHITE);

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
        AlphaComposite rule = AlphaComposite.getInstance(type, alpha);
        timergd.setComposite(rule);
        int angle = ((_counterMoves + 4) * 360 / 41);

        if (_nextMovePos > -1) {
            if (_counterMoves > 0 && disProt < 0) {
                timergd.setStroke(new BasicStroke(10.0f));


                timergd.drawArc((int) ((_blankAvatarPos[getDispPos(_nextMovePos)][0] + 13) * maxWidth),
                        (int) ((_blankAvatarPos[getDispPos(_nextMovePos)][1] + 2) * maxHeight),
                        (int) (82 * maxWidth),
                        (int) (82 * maxHeight),
                        284, angle);

                timergd.setStroke(new BasicStroke(1.0f));
                g.setFont(new Font("Arial", Font.BOLD, (owner.clientRoom.screenSize.width > 1023) ? 12 : 14));

                if (_counterMoves > -1 ) {
                    g.drawString("" + _counterMoves,
                            (int) ((_blankAvatarPos[getDispPos(_nextMovePos)][0] + 72) * maxWidth),
                            (int) ((_blankAvatarPos[getDispPos(_nextMovePos)][1] + 65) * maxHeight));
                }
            } else if (disProt > 0 && _counterTimeBank >= 0 && TimeBankCount >= 1) {
                for (int i = 0; i < TimeBankCount; i++) {
                    g.setFont(new Font("Arial", Font.BOLD, (owner.clientRoom.screenSize.width > 1023) ? 11 : 14));
                    timergd.setColor(Color.RED);
                    int angle1 = ((_counterTimeBank + 1) * 360 / 13);
                    timergd.setStroke(new BasicStroke(10.0f));
                    timergd.drawArc((int) ((_blankAvatarPos[getDispPos(_nextMovePos)][0] + 13) * maxWidth),
                            (int) ((_blankAvatarPos[getDispPos(_nextMovePos)][1] + 2) * maxHeight),
                            (int) (82 * maxWidth),
                            (int) (82 * maxHeight),
                            333, angle1);

                   
                    timergd.setStroke(new BasicStroke(1.0f));
                    g.drawString("" + counterValue + ":" + _counterTimeBank,
                            (int) ((_blankAvatarPos[getDispPos(_nextMovePos)][0] + 70) * maxWidth),
                            (int) ((_blankAvatarPos[getDispPos(_nextMovePos)][1] + 65) * maxHeight));
                    // time bank stages advance F -> M -> L, each restarting at 10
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

    public void paintDeclareTimer(JComponent c, Graphics g, int playerID) {

        Graphics2D timergd = (Graphics2D) g;
        timergd.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON));
        float alpha = 0.7f;
        timergd.setColor(Color.WHITE);
        int type = AlphaComposite.SRC_OVER;
        if (_counterMoves > (int) (0.5 * declareCounterMovesVal) && _counterMoves != 0) {
            timergd.setColor(Color.GREEN);
            alpha = 0.9f;
        } else if (_counterMoves > (int) (0.25 * declareCounterMovesVal) && _counterMoves != 0) {
            timergd.setColor(Color.YELLOW);
            alpha = 0.9f;
        } else {
            timergd.setColor(Color.RED);
            alpha = 0.9f;
        }
        AlphaComposite rule = AlphaComposite.getInstance(type, alpha);
        timergd.setComposite(rule);
        int angle = ((_counterMoves + 4) * 360 / 41);

        if (_counterMoves > 0) {
            String[] playerDets = null;
            if (_playerCount > 0) {
                for (int j = 0; j < _playerCount; j++) {
                    g.setFont(new Font("Verdana", Font.BOLD, (owner.clientRoom.screenSize.width > 1023) ? 12 : 10));
                    playerDets = _playerDetails[j].split("\\:");
                    int pos = Integer.parseInt(playerDets[0]);
                    int observer_status = Integer.parseInt(playerDets[2]);
                    if (pos != _lastMovePos && observer_status == 2 && !(isCommiteDeclare && pos == _pos)) {
                        timergd.setStroke(new BasicStroke(10.0f));
                        timergd.drawArc((int) ((_blankAvatarPos[getDispPos(pos)][0] + 13) * maxWidth),
                                (int) ((_blankAvatarPos[getDispPos(pos)][1] + 2) * maxHeight),
                                (int) (82 * maxWidth),
                                (int) (82 * maxHeight),
                                284, angle);

                        timergd.setStroke(new BasicStroke(1.0f));
                        g.setFont(new Font("Arial", Font.BOLD, (owner.clientRoom.screenSize.width > 1023) ? 12 : 14));

                        if (pos != playerID && _counterMoves > -1) {
                            g.drawString("" + _counterMoves,
                                    (int) ((_blankAvatarPos[getDispPos(pos)][0] + 72) * maxWidth),
                                    (int) ((_blankAvatarPos[getDispPos(pos)][1] + 65) * maxHeight));
                        }
                    }
                }
            }
        }
        rule = AlphaComposite.getInstance(type, 1.0f);
        timergd.setComposite(rule);
        if (_counterMoves == 1 && _pos != playerID && _pos != -1 && status == 2) {
            System.out.println("coming here : " + _declareString);
            if (_declareString.compareToIgnoreCase("test") == 0) {
                arrImage = getCleanedList(arrImage);

                if (arrImage.size() > 0) {
                    _declareString = getDeclareString(arrImage);
                }
                System.out.println("sending loser cards : " + _declareString);
                selectedVPOption = 104;
                _selectedMove = 128;
                doSelectedAction();
            }

        }
    }

    @Override
    public void mouseMoved(int mouseX, int mouseY) {
        if (tempClickedCardPosition != -1) {
            return;
        }

        {
            mouseoverVPOption = -1;
            jtt.setVisible(false);
            owner.setCursor(null);
            Rectangle r = null;

            selectedMouseHover = -1;
            int i = 0;
            if (!_tableOpen) {
                for (i = 0; i < 10; i++) {
                    r = new Rectangle((int) (_tablesIconPos[i][0] * maxWidth), (int) (_tablesIconPos[i][1] * maxHeight), (int) (101 * maxHeight), (int) (32 * maxHeight));
                    if (r.getBounds().contains(mouseX, mouseY)) {
                        selectedMouseHover = i;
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
                if (r.getBounds().contains(mouseX, mouseY) && _isPlayer == 1) {
                    jtt.setSize(45, 20);
                    jtt.setTipText("Back");
                    jtt.setLocation(mouseX, mouseY + 10);
                    jtt.setVisible(true);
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
    }

    @Override
    public void mousePressed(MouseEvent e) {
        if (e.isPopupTrigger()) {
            isPopUp = true;
        }
    }

    private String getCardNameFromImageIcon(ImageIcon tempImage) {
        String tempImg = tempImage.toString();
        String tempImg2[] = tempImg.split("\\/");
        String tempImg3[] = tempImg2[tempImg2.length - 1].split("\\.");
        return tempImg3[0];
    }
    int lastdragPos = -1;
    int dragged = 0;

    public void mouseDragged(MouseEvent e) {
        dragged++;
        if (dragged >= 2) {
            int lastdragX = e.getX();
            int lastdragY = e.getY();
            lastdragPos = getPosition(lastdragX / maxWidth, lastdragY / maxHeight);
            System.out.println("last drag pos : " + lastdragPos);
            System.out.println();
            if (_tableOpen && isCardsShown == 2 && tempClickedCardPosition != -1) {
                if (tempCard != null) {
                    jtt.setSize(45, 20);
                    jtt.setTipText(getCardNameFromImageIcon(tempCard) + "");
                    jtt.setLocation(e.getX(), e.getY() + 10);
                    jtt.setVisible(true);
                } else if (tempClickedCardPosition > arrImage.size() - 1) {
                    tempCard = null;
                    clickedNo = -1;
                    tempClickedCardPosition = -1;

                    lastdragPos = -1;
                    dragged = 0;
                } else {
                    tempClickedCardPosition = -1;
                    clickedNo = -1;
                    tempCard = null;

                    lastdragPos = -1;
                    dragged = 0;
                }
            }
        }
    }

    public void mouseExited(int mouseX, int mouseY) {


        System.out.println("mouse released ....");
        if (_tableOpen && isCardsShown == 2 && tempClickedCardPosition != -1 && tempCard != null && lastdragPos != -1 && dragged >= 2) {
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

            // move the dragged card to the drop position
            arrImage.remove(tempClickedCardPosition);
            arrImage.add(position, tempCard);
            arrImage = getCleanedList(arrImage);
            System.out.println("cards : " + arrImage);
            tempCard = null;
            clickedNo = -1;
            tempClickedCardPosition = -1;
            jtt.setVisible(false);

            lastdragPos = -1;

            owner.repaint();
        }
    }

    public String encrypt(String text) {
        String key = "PLACEHOLDER_KEY!"; // 128 bit key
        Key aesKey = new SecretKeySpec(key.getBytes(), "AES");
        System.out.println("aeskey got " + aesKey);
        try {
            Cipher cipher = Cipher.getInstance("AES");
            System.out.println("cipher opbtained ... " + cipher);
            // encrypt the text
            cipher.init(Cipher.ENCRYPT_MODE, aesKey);
            byte[] encrypted = cipher.doFinal(text.getBytes());
            String str = Base64.encode(encrypted);
            System.out.println("encryped : " + str);
            return (str);
        } catch (Exception ex) {
            System.out.println("exception : " + ex.getMessage());
            return (null);
        }
    }

    public String decrypt(String text) {
        String key = "PLACEHOLDER_KEY!"; // 128 bit key
        Key aesKey = new SecretKeySpec(key.getBytes(), "AES");
        try {
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, aesKey);
            String decrypted = new String(cipher.doFinal(Base64.decode(text)));
            return (decrypted);
        } catch (Exception ex) {
            System.out.println("exception : " + ex.getMessage());
            return (null);
        }
    }
 }
