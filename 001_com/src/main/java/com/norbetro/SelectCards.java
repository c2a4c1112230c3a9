/*
 * Builds a card-choosing window for two kinds of room and writes the player's choice into static
 * fields of the room skins. Each constructor sizes and centres this modal dialog, but puts its
 * image buttons in a second frame f that is shown at once; whichever button is clicked records its
 * choice and disposes f. The first constructor offers the six entries of QueenRoomSkin.cards,
 * stores the chosen value in QueenRoomSkin.cardName and rebuilds the map through setAllCards. The
 * second offers five fixed decks and sets RoomSkin.cardName and RoomSkin.cardSet. createButton
 * supplies borderless, icon-sized buttons that the null layout then positions.
 */
package com.norbetro;

import com.norbetro.resources.Bundle;

import java.awt.Composite;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import org.apache.log4j.Logger;

/*
 * SelectCards: lets the player pick a card or a card deck in a separate frame.
 */

public class SelectCards extends JDialog implements ActionListener {
    // the categorie of this class //
    static Logger _cat =
            Logger.getLogger(SelectCards.class.getName());

    private JTextField field;
    private JPasswordField fieldPass;
    public JFrame parent;
    private JLabel status = new JLabel();
    private ResourceBundle bundle;
    private boolean isClosed = true;
    private ImageIcon iconChecked, iconUnchecked;
    protected JComboBox jcb = null;
    private QueenRoomSkin skin;
    /**
     * Separate frame that holds the card buttons; each constructor creates and shows it, and any
     * button click disposes it.
     */
    JFrame f;
    private JLabel labelLogin;
    private Composite composite = null;

    /**
     * Creates the dialog and initialize the components of the dialog
     *
     * @param parent the parent frame of this modal dialog.
     * @param skin   the skin of the room.
     * @param html   not used.
     */
    public SelectCards(JFrame parent, QueenRoomSkin skin, String html) {
        // Modal dialog owned by parent, which is the frame windowClosing later re-shows and
        // re-enables.
        super(parent, true);
        this.parent = parent;
        this.skin = skin;
        this.bundle = Bundle.getBundle();

        iconChecked = Utils.getIcon("images/check02.gif");
        iconUnchecked = Utils.getIcon("images/check01.gif");

        setTitle("Select Cards");
        // Closing the dialog only hides it, so the instance can be shown again, and then returns
        // the parent frame to a visible, enabled state.
        addWindowListener(new WindowAdapter() {

            public void windowClosing(WindowEvent e) {
                setVisible(false);
                SelectCards.this.parent.setVisible(true);
                SelectCards.this.parent.setEnabled(true);
            }
        });
        int width = 795;
        int height = 606;
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension frameSize = new Dimension(width, height);
        // The clamped size only feeds the centring offsets, since setBounds still passes 795 by
        // 606. On a 1280x720 screen the height clamps to 720, giving x = (1280-795)/2 = 242 and y
        // = 0.
        if (frameSize.height > screenSize.height) {
            frameSize.height = screenSize.height;
        }
        if (frameSize.width > screenSize.width) {
            frameSize.width = screenSize.width;
        }

        setBounds(new Rectangle((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2,
                795, 606));
        setResizable(false);
        // The prompt label goes into frame f at 240,58 and is added after all the buttons.
        labelLogin = new JLabel("Please select the closed card");
        labelLogin.setHorizontalAlignment(JLabel.LEFT);
        labelLogin.setBounds(240, 58, 500, 20);
        // f is made visible before any button is added to it. With DISPOSE_ON_CLOSE, closing it
        // without clicking leaves the card fields unchanged.
        f = new JFrame("Card Selection");
        f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        f.setSize(700, 600);
        f.setVisible(true);
        JButton button;
        // One hand cursor instance is shared by every button.
        Cursor cr = new Cursor(Cursor.HAND_CURSOR);
        // The icon path uses the current value of slot 1 in QueenRoomSkin.cards, so a slot holding
        // "default" shows default.png. The same icon is passed three times, so hover and press
        // look unchanged. The six buttons form a grid at x 100, 260 and 420 and y 100 and 300.
        button = createButton(Utils.getIcon("images/Cards/" + QueenRoomSkin.cards.get(1) + ".png"),
                Utils.getIcon("images/Cards/" + QueenRoomSkin.cards.get(1) + ".png"),
                Utils.getIcon("images/Cards/" + QueenRoomSkin.cards.get(1) + ".png"));
        button.setCursor(cr);
        button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                // Appending "" turns the map value into a String, giving "null" for a missing
                // entry. Worked case: slot 1 holds "card1", so cardName becomes "card1", and
                // setAllCards(1) resets slots 1 to 6 and puts "default" in slot 1. Clicking that
                // button again yields cardName "default", so setAllCards(0) restores all six plain
                // cards.
                setCard(QueenRoomSkin.cards.get(1) + "");
                if (QueenRoomSkin.cardName.equals("default")) {
                    setAllCards(0);
                } else {
                    setAllCards(1);
                }
                f.dispose();
            }
        });
        button.setLocation(100, 100);
        f.getContentPane().add(button);
        button = createButton(Utils.getIcon("images/Cards/" + QueenRoomSkin.cards.get(2) + ".png"),
                Utils.getIcon("images/Cards/" + QueenRoomSkin.cards.get(2) + ".png"),
                Utils.getIcon("images/Cards/" + QueenRoomSkin.cards.get(2) + ".png"));
        button.setCursor(cr);
        button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                setCard(QueenRoomSkin.cards.get(2) + "");
                if (QueenRoomSkin.cardName.equals("default")) {
                    setAllCards(0);
                } else {
                    // Same pattern as the first button for slot 2; only the index and the position
                    // differ.
                    setAllCards(2);
                }
                f.dispose();
            }
        });
        button.setLocation(260, 100);
        f.getContentPane().add(button);
        button = createButton(Utils.getIcon("images/Cards/" + QueenRoomSkin.cards.get(3) + ".png"),
                Utils.getIcon("images/Cards/" + QueenRoomSkin.cards.get(3) + ".png"),
                Utils.getIcon("images/Cards/" + QueenRoomSkin.cards.get(3) + ".png"));
        button.setCursor(cr);
        button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                setCard(QueenRoomSkin.cards.get(3) + "");
                if (QueenRoomSkin.cardName.equals("default")) {
                    setAllCards(0);
                } else {
                    setAllCards(3);
                }
                f.dispose();
            }
        });
        button.setLocation(420, 100);
        f.getContentPane().add(button);
        button = createButton(Utils.getIcon("images/Cards/" + QueenRoomSkin.cards.get(4) + ".png"),
                Utils.getIcon("images/Cards/" + QueenRoomSkin.cards.get(4) + ".png"),
                Utils.getIcon("images/Cards/" + QueenRoomSkin.cards.get(4) + ".png"));
        button.setCursor(cr);
        button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                setCard(QueenRoomSkin.cards.get(4) + "");
                if (QueenRoomSkin.cardName.equals("default")) {
                    setAllCards(0);
                } else {
                    setAllCards(4);
                }
                f.dispose();
            }
        });
        // The second row of the grid starts here at y 300.
        button.setLocation(100, 300);
        f.getContentPane().add(button);
        button = createButton(Utils.getIcon("images/Cards/" + QueenRoomSkin.cards.get(5) + ".png"),
                Utils.getIcon("images/Cards/" + QueenRoomSkin.cards.get(5) + ".png"),
                Utils.getIcon("images/Cards/" + QueenRoomSkin.cards.get(5) + ".png"));
        button.setCursor(cr);
        button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                setCard(QueenRoomSkin.cards.get(5) + "");
                if (QueenRoomSkin.cardName.equals("default")) {
                    setAllCards(0);
                } else {
                    setAllCards(5);
                }
                f.dispose();
            }
        });
        button.setLocation(260, 300);
        f.getContentPane().add(button);

        button = createButton(Utils.getIcon("images/Cards/" + QueenRoomSkin.cards.get(6) + ".png"),
                Utils.getIcon("images/Cards/" + QueenRoomSkin.cards.get(6) + ".png"),
                Utils.getIcon("images/Cards/" + QueenRoomSkin.cards.get(6) + ".png"));
        button.setCursor(cr);
        button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                setCard(QueenRoomSkin.cards.get(6) + "");
                if (QueenRoomSkin.cardName.equals("default")) {
                    setAllCards(0);
                } else {
                    setAllCards(6);
                }
                f.dispose();
            }
        });
        button.setLocation(420, 300);
        f.getContentPane().add(button);
        f.getContentPane().add(labelLogin);
        // JFrame.setLayout forwards to the content pane, so with a null layout the locations set
        // above and the sizes from createButton decide placement.
        f.setLayout(null);

    }

    /**
     * parent is stored in the JFrame field, so ClientRoom must be a JFrame subtype.
     */
    public SelectCards(ClientRoom parent, RoomSkin skin) {
        super(parent, true);
        this.parent = parent;
        this.bundle = Bundle.getBundle();

        iconChecked = Utils.getIcon("images/check02.gif");
        iconUnchecked = Utils.getIcon("images/check01.gif");

        setTitle("Select Cards");
        addWindowListener(new WindowAdapter() {

            public void windowClosing(WindowEvent e) {
                setVisible(false);
                SelectCards.this.parent.setVisible(true);
                SelectCards.this.parent.setEnabled(true);
            }
        });
        int width = 795;
        int height = 606;
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension frameSize = new Dimension(width, height);
        if (frameSize.height > screenSize.height) {
            frameSize.height = screenSize.height;
        }
        if (frameSize.width > screenSize.width) {
            frameSize.width = screenSize.width;
        }

        setBounds(new Rectangle((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2,
                795, 606));
        setResizable(false);
        labelLogin = new JLabel("Please select the deck.");
        labelLogin.setHorizontalAlignment(JLabel.LEFT);
        labelLogin.setBounds(240, 58, 500, 20);
        f = new JFrame("Card Selection");
        f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        f.setSize(700, 600);
        f.setVisible(true);
        JButton button;
        Cursor cr = new Cursor(Cursor.HAND_CURSOR);
        // Five fixed images, Card1 to Card4 and default, sit in one row at y 100, with x running
        // from 50 to 450 in steps of 100.
        button = createButton(Utils.getIcon("images/Cards/Card1.png"),
                Utils.getIcon("images/Cards/Card1.png"),
                Utils.getIcon("images/Cards/Card1.png"));
        button.setCursor(cr);
        button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                // The deck name goes into the static RoomSkin.cardName, which every room skin
                // reads alike. This file only ever sets cardSet to true.
                RoomSkin.cardName = "Card1";

                RoomSkin.cardSet = true;
                f.dispose();
            }
        });
        button.setLocation(50, 100);
        f.getContentPane().add(button);
        button = createButton(Utils.getIcon("images/Cards/Card2.png"),
                Utils.getIcon("images/Cards/Card2.png"),
                Utils.getIcon("images/Cards/Card2.png"));
        button.setCursor(cr);
        button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                RoomSkin.cardName = "Card2";

                RoomSkin.cardSet = true;
                f.dispose();
            }
        });
        button.setLocation(150, 100);
        f.getContentPane().add(button);
        button = createButton(Utils.getIcon("images/Cards/Card3.png"),
                Utils.getIcon("images/Cards/Card3.png"),
                Utils.getIcon("images/Cards/Card3.png"));
        button.setCursor(cr);
        button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                RoomSkin.cardName = "Card3";

                RoomSkin.cardSet = true;
                f.dispose();
            }
        });
        button.setLocation(250, 100);
        f.getContentPane().add(button);
        button = createButton(Utils.getIcon("images/Cards/Card4.png"),
                Utils.getIcon("images/Cards/Card4.png"),
                Utils.getIcon("images/Cards/Card4.png"));
        button.setCursor(cr);
        button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                RoomSkin.cardName = "Card4";

                RoomSkin.cardSet = true;
                f.dispose();
            }
        });
        button.setLocation(350, 100);
        f.getContentPane().add(button);

        button = createButton(Utils.getIcon("images/Cards/default.png"),
                Utils.getIcon("images/Cards/default.png"),
                Utils.getIcon("images/Cards/default.png"));
        button.setCursor(cr);
        button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                RoomSkin.cardName = "default";
                RoomSkin.cardSet = true;
                f.dispose();
            }
        });
        button.setLocation(450, 100);
        f.getContentPane().add(button);
        f.getContentPane().add(labelLogin);
        f.setLayout(null);

    }

    /**
     * Writes the static field, so the choice is shared across all instances rather than held by
     * this dialog.
     */
    public void setCard(String card) {
        QueenRoomSkin.cardName = card;
    }

    /**
     * Resets slots 1 to 6 to "card1" through "card6". A nonzero key then overwrites that slot with
     * "default", while key 0 leaves all six plain. For example, key 4 gives card1, card2, card3,
     * default, card5, card6.
     */
    public void setAllCards(int key) {
        for (int i = 1; i < 7; i++) {
            QueenRoomSkin.cards.put(i, "card" + i);
        }
        if (key != 0) {
            QueenRoomSkin.cards.put(key, "default");
        }
    }


    public void setStatusText(String s) {
        // The text is wrapped in html so the label renders markup and can wrap. The status label
        // is created with the field but is not added to either frame.
        status.setText("<html>" + s + "</html>");
    }

    /**
     * Same effect as setCard: the given string becomes QueenRoomSkin.cardName.
     */
    public void setClickChip(String card) {
        QueenRoomSkin.cardName = card;
    }

    /**
     * The event source must be a JComboBox, or the cast throws ClassCastException. With no
     * selection, getSelectedItem returns null and toString throws NullPointerException.
     */
    public void actionPerformed(ActionEvent e) {
        JComboBox jc = (JComboBox) e.getSource();
        setClickChip(jc.getSelectedItem().toString());
    }

    /**
     * icon1 is the normal image and fixes the button size, icon2 is the rollover image and icon3
     * the pressed image. Border, focus ring and fill are off and the margin is zero, so only the
     * image shows and the size set here matches it, which the null layout needs.
     */
    private JButton createButton(ImageIcon icon1, ImageIcon icon2, ImageIcon icon3) {
        JButton button = new JButton(icon1);
        int w = icon1.getIconWidth();
        int h = icon1.getIconHeight();
        button.setPressedIcon(icon3);
        button.setRolloverEnabled(true);
        button.setRolloverIcon(icon2);
        button.setFocusPainted(false);
        button.setBorderPainted(false);
        button.setContentAreaFilled(false);
        button.setMargin(new Insets(0, 0, 0, 0));
        button.setSize(w, h);
        return button;
    }

}
