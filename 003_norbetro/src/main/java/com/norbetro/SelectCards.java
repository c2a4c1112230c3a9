/*
 * Builds pickers that let the user choose a card face or a deck for a game room, recording the
 * choice in static fields of the room skin classes. Each constructor opens a separate frame of
 * image buttons; a click writes the selection and then disposes that frame. The first two
 * constructors show the six images named by the skins' cards slots 1 to 6, record the clicked name
 * through setCard, and rebuild the slots with setAllCards. The other two offer fixed deck images
 * and set RoomSkin.cardName together with the cardSet flag.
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

/**
 * Also acts as its own ActionListener for a combo box source, which routes the selected item to
 * setClickChip; the buttons use anonymous listeners instead.
 */
public class SelectCards extends JDialog  implements ActionListener{
	static Logger _cat = Logger.getLogger(SelectCards.class.getName());
	private JTextField field;
	private JPasswordField fieldPass;
	
	/**
	 * Static, so it is shared by every instance: each constructor overwrites it, and every close
	 * listener reads whatever value it holds when the dialog closes.
	 */
	public static JFrame parent;
	private JLabel status = new JLabel();

	private ResourceBundle bundle;
	private boolean isClosed = true;
	private ImageIcon iconChecked;
	private ImageIcon iconUnchecked;
	protected JComboBox jcb = null;
	
	private QueenRoomSkin skin;
	private JokerPokerRoomSkin skin2;
	/**
	 * Frame that holds the buttons. Each click handler disposes it, and DISPOSE_ON_CLOSE does the
	 * same when the user closes it.
	 */
	JFrame f;
	private JLabel labelLogin;
	 private Composite composite = null;

	/**
	 * Six-slot face picker driven by QueenRoomSkin.cards; the label asks for the closed card.
	 */
	public SelectCards(JFrame parent, QueenRoomSkin skin, String html) 
	{
		// Passing true makes the dialog modal with respect to parent.
		super(parent, true);
		SelectCards.parent = parent;
		this.skin = skin;

		bundle = Bundle.getBundle();

		iconChecked = Utils.getIcon("images/check02.gif");
		iconUnchecked = Utils.getIcon("images/check01.gif");

		setTitle("Select Cards");
		
		// On close the dialog only hides itself; the parent is shown and enabled again so the user
		// gets control of the room back.
		this.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e)
			{
				setVisible(false);
				SelectCards.parent.setVisible(true);
				SelectCards.parent.setEnabled(true);
			}
		});


		// The clamped size only moves the origin. For example, a 1920x1080 screen gives x =
		// (1920-795)/2 = 562 and y = (1080-606)/2 = 237, while a 600-pixel-high screen clamps the
		// height to 600, so y = 0.
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension frameSize = new Dimension(795, 606);

		if (frameSize.height > screenSize.height)
		{
			frameSize.height = screenSize.height;
		}
		if (frameSize.width > screenSize.width)
		{
			frameSize.width = screenSize.width;
		}
		// The width and height passed here stay 795x606 whatever the clamping above produced.
		setBounds(new Rectangle ((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2, 795, 606));
		setResizable(false);
		
		labelLogin = new JLabel("Please select the closed card");
		labelLogin.setHorizontalAlignment(SwingConstants.LEFT);
		labelLogin.setBounds(240,58,500,20);
		// The buttons go into this frame, not into the dialog.
		f = new JFrame("Card Selection");
		f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		
		f.setSize(700,600);
		// The frame is shown before its buttons are added and before its layout is set to null
		// further down.
		f.setVisible(true);
		Cursor cr =new Cursor(Cursor.HAND_CURSOR);

		// The same icon is passed for the normal, rollover and pressed states, so the button looks
		// the same on hover and press. String concatenation turns a missing slot into the text
		// "null", which gives the path images/Cards/null.png.
		JButton button = createButton(Utils.getIcon("images/Cards/"+QueenRoomSkin.cards.get(1)+".png"), Utils.getIcon("images/Cards/"+QueenRoomSkin.cards.get(1)+".png"), Utils.getIcon("images/Cards/"+QueenRoomSkin.cards.get(1)+".png"));
		button.setCursor(cr);
		button.addActionListener(new ActionListener() {


			@Override
			public void actionPerformed(ActionEvent event) {
				// Writes the clicked slot's name into both skins, so the default check below reads
				// the name just set.
				setCard(QueenRoomSkin.cards.get(1)+"");
				// If the clicked slot held "default", every slot is reset to card1 to card6.
				// Otherwise this slot becomes "default". For example, with slot 2 holding default,
				// clicking slot 3 stores card3 as the card name and then puts default into slot 3.
				// Clicking slot 2 instead resets all six slots.
				if(QueenRoomSkin.cardName.equals("default")){
					setAllCards(0);
				}else{
					
					// Passing the slot number also makes setAllCards set RoomSkin.cardName to
					// "default".
					setAllCards(1);
				}
				
				// Disposing closes the picker after a single choice, so each opened frame records
				// at most one click.
				f.dispose();
			}
		});
		// The six buttons form two rows of three, at x = 100, 260 and 420 and at y = 100 and 300.
		button.setLocation(100,100);
		f.getContentPane().add(button);
		
		
		button = createButton(Utils.getIcon("images/Cards/"+QueenRoomSkin.cards.get(2)+".png"), Utils.getIcon("images/Cards/"+QueenRoomSkin.cards.get(2)+".png"), Utils.getIcon("images/Cards/"+QueenRoomSkin.cards.get(2)+".png"));
		button.setCursor(cr);
		button.addActionListener(new ActionListener() {


			@Override
			public void actionPerformed(ActionEvent event) {
				setCard(QueenRoomSkin.cards.get(2)+"");
				if(QueenRoomSkin.cardName.equals("default")){
					setAllCards(0);
				}else{
					
					setAllCards(2);
				}
				
				f.dispose();
			}
		});
		button.setLocation(260,100);
		f.getContentPane().add(button);
		
		
		
		button = createButton(Utils.getIcon("images/Cards/"+QueenRoomSkin.cards.get(3)+".png"), Utils.getIcon("images/Cards/"+QueenRoomSkin.cards.get(3)+".png"), Utils.getIcon("images/Cards/"+QueenRoomSkin.cards.get(3)+".png"));
		button.setCursor(cr);
		button.addActionListener(new ActionListener() {


			@Override
			public void actionPerformed(ActionEvent event) {
				setCard(QueenRoomSkin.cards.get(3)+"");
				if(QueenRoomSkin.cardName.equals("default")){
					setAllCards(0);
				}else{
					
					setAllCards(3);
				}
				
				f.dispose();
			}
		});
		button.setLocation(420,100);
		f.getContentPane().add(button);
		
		
		button = createButton(Utils.getIcon("images/Cards/"+QueenRoomSkin.cards.get(4)+".png"), Utils.getIcon("images/Cards/"+QueenRoomSkin.cards.get(4)+".png"), Utils.getIcon("images/Cards/"+QueenRoomSkin.cards.get(4)+".png"));
		button.setCursor(cr);
		button.addActionListener(new ActionListener() {


			@Override
			public void actionPerformed(ActionEvent event) {
				setCard(QueenRoomSkin.cards.get(4)+"");
				if(QueenRoomSkin.cardName.equals("default")){
					setAllCards(0);
				}else{
					
					setAllCards(4);
				}
				
				f.dispose();
			}
		});
		button.setLocation(100,300);
		f.getContentPane().add(button);
		
		
		
		button = createButton(Utils.getIcon("images/Cards/"+QueenRoomSkin.cards.get(5)+".png"), Utils.getIcon("images/Cards/"+QueenRoomSkin.cards.get(5)+".png"), Utils.getIcon("images/Cards/"+QueenRoomSkin.cards.get(5)+".png"));
		button.setCursor(cr);
		button.addActionListener(new ActionListener() {


			@Override
			public void actionPerformed(ActionEvent event) {
				setCard(QueenRoomSkin.cards.get(5)+"");
				if(QueenRoomSkin.cardName.equals("default")){
					setAllCards(0);
				}else{
					
					setAllCards(5);
				}
				
				f.dispose();
			}
		});
		button.setLocation(260,300);
		f.getContentPane().add(button);
		
		button = createButton(Utils.getIcon("images/Cards/"+QueenRoomSkin.cards.get(6)+".png"), Utils.getIcon("images/Cards/"+QueenRoomSkin.cards.get(6)+".png"), Utils.getIcon("images/Cards/"+QueenRoomSkin.cards.get(6)+".png"));
		button.setCursor(cr);
		button.addActionListener(new ActionListener() {


			@Override
			public void actionPerformed(ActionEvent event) {
				setCard(QueenRoomSkin.cards.get(6)+"");
				if(QueenRoomSkin.cardName.equals("default")){
					setAllCards(0);
				}else{
					
					setAllCards(6);
				}
				
				f.dispose();
			}
		});
		button.setLocation(420,300);
		f.getContentPane().add(button);
		
		f.getContentPane().add(labelLogin);
		// With a null layout, each button keeps the location set above and the size createButton
		// gave it; the label keeps its explicit bounds.
		f.setLayout(null);
		
	}
	/**
	 * Same six-slot picker as the QueenRoomSkin one, but it reads JokerPokerRoomSkin.cards and
	 * checks JokerPokerRoomSkin.cardName. Because setCard writes both skins, that check still sees
	 * the clicked name.
	 */
	public SelectCards(ClientRoom parent, JokerPokerRoomSkin skin2, String cardString ) 
	{
		super(parent, true);
		SelectCards.parent = parent;
		// Only skin2 is stored; the skin field stays null for dialogs built this way.
		this.skin2 = skin2;

		bundle = Bundle.getBundle();

		iconChecked = Utils.getIcon("images/check02.gif");
		iconUnchecked = Utils.getIcon("images/check01.gif");

		setTitle("Select Cards");
		
		this.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e)
			{
				setVisible(false);
				SelectCards.parent.setVisible(true);
				SelectCards.parent.setEnabled(true);
			}
		});


		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension frameSize = new Dimension(795, 606);

		if (frameSize.height > screenSize.height)
		{
			frameSize.height = screenSize.height;
		}
		if (frameSize.width > screenSize.width)
		{
			frameSize.width = screenSize.width;
		}
		setBounds(new Rectangle ((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2, 795, 606));
		setResizable(false);
		
		labelLogin = new JLabel("Please select the closed card");
		labelLogin.setHorizontalAlignment(SwingConstants.LEFT);
		labelLogin.setBounds(240,58,500,20);
		f = new JFrame("Card Selection");
		f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		
		f.setSize(700,600);
		f.setVisible(true);
		Cursor cr =new Cursor(Cursor.HAND_CURSOR);

		JButton button = createButton(Utils.getIcon("images/Cards/"+JokerPokerRoomSkin.cards.get(1)+".png"), Utils.getIcon("images/Cards/"+JokerPokerRoomSkin.cards.get(1)+".png"), Utils.getIcon("images/Cards/"+JokerPokerRoomSkin.cards.get(1)+".png"));
		button.setCursor(cr);
		button.addActionListener(new ActionListener() {


			@Override
			public void actionPerformed(ActionEvent event) {
				setCard(JokerPokerRoomSkin.cards.get(1)+"");
				// The check reads JokerPokerRoomSkin.cardName, which setCard has just written.
				if(JokerPokerRoomSkin.cardName.equals("default")){
					setAllCards(0);
				}else{
					
					setAllCards(1);
				}
				
				f.dispose();
			}
		});
		button.setLocation(100,100);
		f.getContentPane().add(button);
		
		
		button = createButton(Utils.getIcon("images/Cards/"+JokerPokerRoomSkin.cards.get(2)+".png"), Utils.getIcon("images/Cards/"+JokerPokerRoomSkin.cards.get(2)+".png"), Utils.getIcon("images/Cards/"+JokerPokerRoomSkin.cards.get(2)+".png"));
		button.setCursor(cr);
		button.addActionListener(new ActionListener() {


			@Override
			public void actionPerformed(ActionEvent event) {
				setCard(JokerPokerRoomSkin.cards.get(2)+"");
				if(JokerPokerRoomSkin.cardName.equals("default")){
					setAllCards(0);
				}else{
					
					setAllCards(2);
				}
				
				f.dispose();
			}
		});
		button.setLocation(260,100);
		f.getContentPane().add(button);
		
		
		
		button = createButton(Utils.getIcon("images/Cards/"+JokerPokerRoomSkin.cards.get(3)+".png"), Utils.getIcon("images/Cards/"+JokerPokerRoomSkin.cards.get(3)+".png"), Utils.getIcon("images/Cards/"+JokerPokerRoomSkin.cards.get(3)+".png"));
		button.setCursor(cr);
		button.addActionListener(new ActionListener() {


			@Override
			public void actionPerformed(ActionEvent event) {
				setCard(JokerPokerRoomSkin.cards.get(3)+"");
				if(JokerPokerRoomSkin.cardName.equals("default")){
					setAllCards(0);
				}else{
					
					setAllCards(3);
				}
				
				f.dispose();
			}
		});
		button.setLocation(420,100);
		f.getContentPane().add(button);
		
		
		button = createButton(Utils.getIcon("images/Cards/"+JokerPokerRoomSkin.cards.get(4)+".png"), Utils.getIcon("images/Cards/"+JokerPokerRoomSkin.cards.get(4)+".png"), Utils.getIcon("images/Cards/"+JokerPokerRoomSkin.cards.get(4)+".png"));
		button.setCursor(cr);
		button.addActionListener(new ActionListener() {


			@Override
			public void actionPerformed(ActionEvent event) {
				setCard(JokerPokerRoomSkin.cards.get(4)+"");
				if(JokerPokerRoomSkin.cardName.equals("default")){
					setAllCards(0);
				}else{
					
					setAllCards(4);
				}
				
				f.dispose();
			}
		});
		button.setLocation(100,300);
		f.getContentPane().add(button);
		
		
		
		button = createButton(Utils.getIcon("images/Cards/"+JokerPokerRoomSkin.cards.get(5)+".png"), Utils.getIcon("images/Cards/"+JokerPokerRoomSkin.cards.get(5)+".png"), Utils.getIcon("images/Cards/"+JokerPokerRoomSkin.cards.get(5)+".png"));
		button.setCursor(cr);
		button.addActionListener(new ActionListener() {


			@Override
			public void actionPerformed(ActionEvent event) {
				setCard(JokerPokerRoomSkin.cards.get(5)+"");
				if(JokerPokerRoomSkin.cardName.equals("default")){
					setAllCards(0);
				}else{
					
					setAllCards(5);
				}
				
				f.dispose();
			}
		});
		button.setLocation(260,300);
		f.getContentPane().add(button);
		
		button = createButton(Utils.getIcon("images/Cards/"+JokerPokerRoomSkin.cards.get(6)+".png"), Utils.getIcon("images/Cards/"+JokerPokerRoomSkin.cards.get(6)+".png"), Utils.getIcon("images/Cards/"+JokerPokerRoomSkin.cards.get(6)+".png"));
		button.setCursor(cr);
		button.addActionListener(new ActionListener() {


			@Override
			public void actionPerformed(ActionEvent event) {
				setCard(JokerPokerRoomSkin.cards.get(6)+"");
				if(JokerPokerRoomSkin.cardName.equals("default")){
					setAllCards(0);
				}else{
					
					setAllCards(6);
				}
				
				f.dispose();
			}
		});
		button.setLocation(420,300);
		f.getContentPane().add(button);
		
		f.getContentPane().add(labelLogin);
		f.setLayout(null);
		
	}
	
	
	/**
	 * Deck picker offering four fixed images. A click sets RoomSkin.cardName to that deck's name
	 * and raises RoomSkin.cardSet, and it does not touch the cards slots.
	 */
	public SelectCards(ClientRoom parent, RoomSkin skin) 
	{
		super(parent, true);
		SelectCards.parent = parent;

		bundle = Bundle.getBundle();

		iconChecked = Utils.getIcon("images/check02.gif");
		iconUnchecked = Utils.getIcon("images/check01.gif");

		setTitle("Select Cards");
		
		this.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e)
			{
				setVisible(false);
				SelectCards.parent.setVisible(true);
				SelectCards.parent.setEnabled(true);
			}
		});


		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension frameSize = new Dimension(795, 606);

		if (frameSize.height > screenSize.height)
		{
			frameSize.height = screenSize.height;
		}
		if (frameSize.width > screenSize.width)
		{
			frameSize.width = screenSize.width;
		}
		setBounds(new Rectangle ((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2, 795, 606));
		setResizable(false);
		
		labelLogin = new JLabel("Please select the deck.");
		labelLogin.setHorizontalAlignment(SwingConstants.LEFT);
		labelLogin.setBounds(240,58,500,20);
		f = new JFrame("Card Selection");
		f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		
		f.setSize(700,600);
		f.setVisible(true);
		Cursor cr =new Cursor(Cursor.HAND_CURSOR);

		// The deck names set in the handlers match these image file names: card1, card2, card5 and
		// default.
		JButton button = createButton(Utils.getIcon("images/Cards/card1.png"), Utils.getIcon("images/Cards/card1.png"), Utils.getIcon("images/Cards/card1.png"));
		button.setCursor(cr);
		button.addActionListener(new ActionListener() {


			@Override
			public void actionPerformed(ActionEvent event) {
				RoomSkin.cardName="card1";
				// Set together with cardName, so code reading RoomSkin can tell that a choice was
				// made.
				RoomSkin.cardSet=true;
				f.dispose();
			}
		});
		// The four deck buttons sit in one row at x = 50, 200, 350 and 500, all at y = 100.
		button.setLocation(50,100);
		f.getContentPane().add(button);
		
		
		button = createButton(Utils.getIcon("images/Cards/card2.png"), Utils.getIcon("images/Cards/card2.png"), Utils.getIcon("images/Cards/card2.png"));
		button.setCursor(cr);
		button.addActionListener(new ActionListener() {


			@Override
			public void actionPerformed(ActionEvent event) {
				RoomSkin.cardName="card2";
				RoomSkin.cardSet=true;
				f.dispose();
			}
		});
		button.setLocation(200,100);
		f.getContentPane().add(button);
		
		
		
		button = createButton(Utils.getIcon("images/Cards/card5.png"), Utils.getIcon("images/Cards/card5.png"), Utils.getIcon("images/Cards/card5.png"));
		button.setCursor(cr);
		button.addActionListener(new ActionListener() {


			@Override
			public void actionPerformed(ActionEvent event) {
				RoomSkin.cardName="card5";
				RoomSkin.cardSet=true;
				f.dispose();
			}
		});
		button.setLocation(350,100);
		f.getContentPane().add(button);
		
		
		button = createButton(Utils.getIcon("images/Cards/default.png"), Utils.getIcon("images/Cards/default.png"), Utils.getIcon("images/Cards/default.png"));
		button.setCursor(cr);
		button.addActionListener(new ActionListener() {


			@Override
			public void actionPerformed(ActionEvent event) {
				RoomSkin.cardName="default";
				RoomSkin.cardSet=true;
				f.dispose();
			}
		});
		button.setLocation(500,100);
		f.getContentPane().add(button);
		
		f.getContentPane().add(labelLogin);
		f.setLayout(null);
		
	}
	/**
	 * Deck picker that takes its images from the Rummy21 card folder. It offers three decks
	 * (card1, card2 and default) at x = 100, 260 and 420.
	 */
	public SelectCards(ClientRoom parent, RoomSkin skin,boolean rum21) 
	{
		super(parent, true);
		SelectCards.parent = parent;

		bundle = Bundle.getBundle();

		iconChecked = Utils.getIcon("images/check02.gif");
		iconUnchecked = Utils.getIcon("images/check01.gif");

		setTitle("Select Cards");
		
		this.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e)
			{
				setVisible(false);
				SelectCards.parent.setVisible(true);
				SelectCards.parent.setEnabled(true);
			}
		});


		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension frameSize = new Dimension(795, 606);

		if (frameSize.height > screenSize.height)
		{
			frameSize.height = screenSize.height;
		}
		if (frameSize.width > screenSize.width)
		{
			frameSize.width = screenSize.width;
		}
		setBounds(new Rectangle ((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2, 795, 606));
		setResizable(false);
		
		labelLogin = new JLabel("Please select the deck.");
		labelLogin.setHorizontalAlignment(SwingConstants.LEFT);
		labelLogin.setBounds(240,58,500,20);
		f = new JFrame("Card Selection");
		f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		
		f.setSize(700,600);
		f.setVisible(true);
		Cursor cr =new Cursor(Cursor.HAND_CURSOR);

		JButton button = createButton(Utils.getIcon("images/Rummy21/cards/card1.png"), Utils.getIcon("images/Rummy21/cards/card1.png"), Utils.getIcon("images/Rummy21/cards/card1.png"));
		button.setCursor(cr);
		button.addActionListener(new ActionListener() {


			@Override
			public void actionPerformed(ActionEvent event) {
				RoomSkin.cardName="card1";
				RoomSkin.cardSet=true;
				f.dispose();
			}
		});
		button.setLocation(100,100);
		f.getContentPane().add(button);
		
		
		button = createButton(Utils.getIcon("images/Rummy21/cards/card2.png"), Utils.getIcon("images/Rummy21/cards/card2.png"), Utils.getIcon("images/Rummy21/cards/card2.png"));
		button.setCursor(cr);
		button.addActionListener(new ActionListener() {


			@Override
			public void actionPerformed(ActionEvent event) {
				RoomSkin.cardName="card2";
				RoomSkin.cardSet=true;
				f.dispose();
			}
		});
		button.setLocation(260,100);
		f.getContentPane().add(button);
		
		
		
		// Picking default here stores the same name, "default", that the other pickers use.
		button = createButton(Utils.getIcon("images/Rummy21/cards/default.png"), Utils.getIcon("images/Rummy21/cards/default.png"), Utils.getIcon("images/Rummy21/cards/default.png"));
		button.setCursor(cr);
		button.addActionListener(new ActionListener() {


			@Override
			public void actionPerformed(ActionEvent event) {
				RoomSkin.cardName="default";
				RoomSkin.cardSet=true;
				f.dispose();
			}
		});
		button.setLocation(420,100);
		f.getContentPane().add(button);
		
		f.getContentPane().add(labelLogin);
		f.setLayout(null);
		
	}


	/**
	 * Writes both skins so that either six-slot constructor's default check reads the current
	 * choice.
	 */
	public void setCard(String card){
		
		QueenRoomSkin.cardName= card;
		JokerPokerRoomSkin.cardName=card;
		
	}
	// Resets the six card slots; a non-zero key puts the default card into that slot.
	public void setAllCards(int key){
		// Slots 1 to 6 are always rewritten in both skins first, so any earlier default marker is
		// cleared before a new one is placed.
		for(int i=1;i<7;i++){
			QueenRoomSkin.cards.put(i, "card"+i);
			JokerPokerRoomSkin.cards.put(i, "card"+i);
		}
		// Zero means no slot is marked. Any other key, including one outside 1 to 6, is stored as
		// a default entry under that key in both skins.
		if(key!=0){
			QueenRoomSkin.cards.put(key, "default");
			JokerPokerRoomSkin.cards.put(key, "default");
			// Only RoomSkin.cardName changes here; the skin card names keep the value that setCard
			// wrote.
			RoomSkin.cardName="default";
		}
	}
	/**
	 * The status label is created with the field but is not added to any frame.
	 */
	public void setStatusText(String s)
	{
		// Wrapping the text in html tags makes JLabel render it as HTML, so any markup inside s is
		// interpreted rather than shown as text.
		status.setText("<html>" + s + "</html>");
	}
	
	
/**
 * Updates only QueenRoomSkin.cardName. The JokerPokerRoomSkin name and the cards slots are left as
 * they are.
 */
public void setClickChip(String card) {
		
		
		QueenRoomSkin.cardName= card;
		
	}
	@Override
	public void actionPerformed(ActionEvent e) {

	    // The event source must be a JComboBox: any other source throws ClassCastException, and an
	    // empty selection makes the toString call below throw NullPointerException.
	    JComboBox jc = (JComboBox)e.getSource();
		
		setClickChip(jc.getSelectedItem().toString());
	}
	/**
	 * icon1 is the normal image and sets the button size, icon2 is shown on rollover, and icon3 is
	 * shown while the button is pressed.
	 */
	private JButton createButton(ImageIcon icon1, ImageIcon icon2,ImageIcon icon3) {

		
		 JButton button = new JButton(icon1);
		 int w=icon1.getIconWidth();
		 int h=icon1.getIconHeight();
		 
		 button.setPressedIcon(icon3);
		 button.setRolloverEnabled(true);
		 button.setRolloverIcon(icon2);
		 button.setFocusPainted(false);
		 // With no border, focus ring or background painted, only the icon is drawn, so the
		 // clickable area matches the card image.
		 button.setBorderPainted(false);
		 button.setContentAreaFilled(false);
		 button.setMargin(new Insets(0,0,0,0));
		 // The size is set explicitly because the callers place buttons in a null-layout
		 // container, where no layout manager would size them.
		 button.setSize(w,h);
		 return button;
		}


}
