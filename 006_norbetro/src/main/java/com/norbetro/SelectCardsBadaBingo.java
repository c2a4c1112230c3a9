/*
 * Builds a card-picking window over the static card table in BadaBingoRoomSkin. The constructor
 * sizes and centres this modal dialog, then opens a separate frame with six image buttons, one for
 * each slot from 1 to 6, each showing the image named by that slot's entry in
 * BadaBingoRoomSkin.cards. A click stores the slot's value in BadaBingoRoomSkin.cardName, rewrites
 * the table through setAllCards and disposes the frame, so the table as read at construction
 * decides which images appear the next time. Closing the dialog hides it and shows and re-enables
 * the owning frame.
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
import javax.swing.SwingConstants;

import org.apache.log4j.Logger;

public class SelectCardsBadaBingo extends JDialog implements ActionListener {
	static Logger _cat = Logger.getLogger(SelectCardsBadaBingo.class.getName());
	private JTextField field;
	private JPasswordField fieldPass;
	public JFrame parent;
	private JLabel status = new JLabel();
	private ResourceBundle bundle;
	private boolean isClosed = true;
	private ImageIcon iconChecked, iconUnchecked;
	protected JComboBox jcb = null;
	private double maxWidth, maxHeight;
	private BadaBingoRoomSkin skin;
	JFrame f;
	private JLabel labelLogin;
	private Composite composite = null;

	public SelectCardsBadaBingo(JFrame frame, BadaBingoRoomSkin parentSkin, String title, double maxWidth, double maxHeight) {
		// Modal dialog owned by frame; the frame is also kept in parent so the close handler can
		// bring it back.
		super(frame, true);
		parent = frame;
		this.skin = parentSkin;
		this.maxWidth = maxWidth;
		this.maxHeight = maxHeight;
		bundle = Bundle.getBundle();
		this.iconChecked = Utils.getIcon("images/check02.gif");
		this.iconUnchecked = Utils.getIcon("images/check01.gif");

		this.setTitle("Select Cards");

		// Closing only hides the dialog, so the same instance can be shown again.
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				setVisible(false);
				parent.setVisible(true);
				parent.setEnabled(true);
			}
		});

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension frameSize = new Dimension(795, 606);
		if (frameSize.height > screenSize.height) {
			frameSize.height = screenSize.height;
		}
		if (frameSize.width > screenSize.width) {
			frameSize.width = screenSize.width;
		}
		// The position uses the clamped size and the size stays 795x606. Example on a 1366x768
		// screen: x = (1366 - 795) / 2 = 285, y = (768 - 606) / 2 = 81. On a screen narrower than
		// 795 the width clamps to the screen, which puts x at 0.
		setBounds(new Rectangle((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2, 795, 606));

		this.setResizable(false);

		labelLogin = new JLabel("Please select the closed card");
		labelLogin.setHorizontalAlignment(SwingConstants.LEFT);
		labelLogin.setBounds(240, 58, 500, 20);

		// The buttons go into this separate frame, not into the dialog. It is shown at once,
		// before any button is added, and disposing it on close or after a pick leaves the dialog
		// itself untouched.
		f = new JFrame("Card Selection");
		f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		f.setSize(700, 600);
		f.setVisible(true);

		Cursor cr = new Cursor(Cursor.HAND_CURSOR);
		JButton button;

		// The same image serves as the normal, rollover and pressed icon. Each of the six buttons
		// repeats this pattern with its own slot number.
		button = createButton(Utils.getIcon("images/Cards/" + BadaBingoRoomSkin.cards.get(1) + ".png"), Utils.getIcon("images/Cards/" + BadaBingoRoomSkin.cards.get(1) + ".png"), Utils.getIcon("images/Cards/" + BadaBingoRoomSkin.cards.get(1) + ".png"));
		button.setCursor(cr);
		button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				// Trace: if slot 1 holds "card1", a click sets cardName to "card1" and calls
				// setAllCards(1), so slot 1 becomes "default" and slots 2 to 6 hold card2 to
				// card6. If the slot held "default", cardName becomes "default" and setAllCards(0)
				// restores card1 to card6 with no default slot.
				setCard("" + BadaBingoRoomSkin.cards.get(1));
				if (BadaBingoRoomSkin.cardName.equals("default"))
					setAllCards(0);
				else
					setAllCards(1);
				f.dispose();
			}
		});
		// The buttons sit in two rows of three, at x 100, 260 and 420 and at y 100 and 300.
		button.setLocation(100, 100);
		f.getContentPane().add(button);

		button = createButton(Utils.getIcon("images/Cards/" + BadaBingoRoomSkin.cards.get(2) + ".png"), Utils.getIcon("images/Cards/" + BadaBingoRoomSkin.cards.get(2) + ".png"), Utils.getIcon("images/Cards/" + BadaBingoRoomSkin.cards.get(2) + ".png"));
		button.setCursor(cr);
		button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				setCard("" + BadaBingoRoomSkin.cards.get(2));
				if (BadaBingoRoomSkin.cardName.equals("default"))
					setAllCards(0);
				else
					setAllCards(2);
				f.dispose();
			}
		});
		button.setLocation(260, 100);
		f.getContentPane().add(button);

		button = createButton(Utils.getIcon("images/Cards/" + BadaBingoRoomSkin.cards.get(3) + ".png"), Utils.getIcon("images/Cards/" + BadaBingoRoomSkin.cards.get(3) + ".png"), Utils.getIcon("images/Cards/" + BadaBingoRoomSkin.cards.get(3) + ".png"));
		button.setCursor(cr);
		button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				setCard("" + BadaBingoRoomSkin.cards.get(3));
				if (BadaBingoRoomSkin.cardName.equals("default"))
					setAllCards(0);
				else
					setAllCards(3);
				f.dispose();
			}
		});
		button.setLocation(420, 100);
		f.getContentPane().add(button);

		button = createButton(Utils.getIcon("images/Cards/" + BadaBingoRoomSkin.cards.get(4) + ".png"), Utils.getIcon("images/Cards/" + BadaBingoRoomSkin.cards.get(4) + ".png"), Utils.getIcon("images/Cards/" + BadaBingoRoomSkin.cards.get(4) + ".png"));
		button.setCursor(cr);
		button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				setCard("" + BadaBingoRoomSkin.cards.get(4));
				if (BadaBingoRoomSkin.cardName.equals("default"))
					setAllCards(0);
				else
					setAllCards(4);
				f.dispose();
			}
		});
		button.setLocation(100, 300);
		f.getContentPane().add(button);

		button = createButton(Utils.getIcon("images/Cards/" + BadaBingoRoomSkin.cards.get(5) + ".png"), Utils.getIcon("images/Cards/" + BadaBingoRoomSkin.cards.get(5) + ".png"), Utils.getIcon("images/Cards/" + BadaBingoRoomSkin.cards.get(5) + ".png"));
		button.setCursor(cr);
		button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				setCard("" + BadaBingoRoomSkin.cards.get(5));
				if (BadaBingoRoomSkin.cardName.equals("default"))
					setAllCards(0);
				else
					setAllCards(5);
				f.dispose();
			}
		});
		button.setLocation(260, 300);
		f.getContentPane().add(button);

		button = createButton(Utils.getIcon("images/Cards/" + BadaBingoRoomSkin.cards.get(6) + ".png"), Utils.getIcon("images/Cards/" + BadaBingoRoomSkin.cards.get(6) + ".png"), Utils.getIcon("images/Cards/" + BadaBingoRoomSkin.cards.get(6) + ".png"));
		button.setCursor(cr);
		button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				setCard("" + BadaBingoRoomSkin.cards.get(6));
				if (BadaBingoRoomSkin.cardName.equals("default"))
					setAllCards(0);
				else
					setAllCards(6);
				f.dispose();
			}
		});
		button.setLocation(420, 300);
		f.getContentPane().add(button);

		f.getContentPane().add(labelLogin);
		// The layout is set to null last. Each button keeps the size createButton gave it and the
		// location set right after, and the label keeps its own bounds.
		f.setLayout(null);
	}

	/**
	 * Has the same effect as setClickChip: both only overwrite the static cardName shared with
	 * BadaBingoRoomSkin.
	 */
	public void setCard(String name) {
		BadaBingoRoomSkin.cardName = name;
	}

	// Resets all six slots to their own card; a non-zero id marks that slot as "default".
	public void setAllCards(int id) {
		// Keys run from 1 to 6. An id outside that range adds a new key holding "default" rather
		// than marking one of the six slots.
		for (int i = 1; i < 7; i++)
			BadaBingoRoomSkin.cards.put(i, "card" + i);
		if (id != 0)
			BadaBingoRoomSkin.cards.put(id, "default");
	}

	public void setStatusText(String s) {
		// Wrapping the text in html tags makes the JLabel render it as HTML, so markup in s is
		// interpreted and long text can wrap.
		status.setText("<html>" + s + "</html>");
	}

	public void setClickChip(String chipString) {
		BadaBingoRoomSkin.cardName = chipString;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Assumes the event source is a JComboBox with a selected item. Any other source fails the
		// cast, and an empty selection fails on toString.
		JComboBox cb = (JComboBox) e.getSource();
		setClickChip(cb.getSelectedItem().toString());
	}

	private JButton createButton(ImageIcon icon, ImageIcon onIcon, ImageIcon PressIcon) {

		// The button is reduced to its image, with no focus ring, border, filled background or
		// margin. Its size equals the icon's width and height, which the null layout then keeps.
		JButton temp1 = new JButton(icon);

		int w = icon.getIconWidth();
		int h = icon.getIconHeight();

		temp1.setPressedIcon(PressIcon);
		temp1.setRolloverEnabled(true);
		temp1.setRolloverIcon(onIcon);

		temp1.setFocusPainted(false);
		temp1.setBorderPainted(false);
		temp1.setContentAreaFilled(false);
		temp1.setMargin(new Insets(0, 0, 0, 0));

		temp1.setSize(w, h);

		return temp1;
	}
}
