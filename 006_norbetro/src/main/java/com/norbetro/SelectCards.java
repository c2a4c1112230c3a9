/*
 * Lets the user pick one of six card slots and records the choice in a room skin. Each constructor
 * sets up a modal dialog whose close handler re-shows the owner frame, then opens a separate "Card
 * Selection" frame with six image buttons, one per slot 1 to 6 of the skin's cards mapping. A
 * click stores that slot's card name through setCard, rebuilds the mapping through setAllCards and
 * disposes the frame. setAllCards then marks the clicked slot "default", or clears every mark if
 * the clicked slot already showed "default". The two constructors do the same work for the two
 * skin types.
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
 * SelectCards dialog class
 */
public class SelectCards extends JDialog implements ActionListener{
	
	static Logger _cat = Logger.getLogger(SelectCards.class.getName());
	
	private JTextField field;
	private JPasswordField fieldPass;
	/**
	 * Static, so the value stored by the first constructor is shared by every instance and is what
	 * the close handlers and the second constructor's super call read.
	 */
	public static JFrame parent;
	private JLabel status = new JLabel();
	private ResourceBundle bundle;
  private boolean isClosed = true;
  private ImageIcon iconChecked;
  private ImageIcon iconUnchecked;  
  protected JComboBox jcb = null;
  /**
   * Each constructor stores only its own skin in skin or skin2, yet setCard and setAllCards write
   * to both fields.
   */
  private QueenRoomSkin skin;
  private JokerPokerRoomSkin skin2;
  JFrame f;
  private JLabel labelLogin;
  private Composite composite=null;
	/** 
	 * Initialize and format the components of the dialog
	 */ 
	public SelectCards(JFrame parent, QueenRoomSkin skin, String html){
		// The dialog is modal and owned by the given frame; the static field below is assigned
		// only after this call.
		super(parent,true);
		this.parent = parent;
		this.skin = skin;
		bundle = Bundle.getBundle();
		iconChecked  = Utils.getIcon("images/check02.gif");
		iconUnchecked = Utils.getIcon("images/check01.gif");
				
		setTitle("Select Cards");		
		// Closing the dialog hides it and then makes the owner frame visible and enabled again;
		// the separate card frame is not touched here.
		addWindowListener(new WindowAdapter() { 
			public void windowClosing(WindowEvent e) { 
				setVisible(false);
				SelectCards.parent.setVisible(true);
				SelectCards.parent.setEnabled(true);
			}
		});

        //Get screen resolution
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// The preferred size is clamped to the screen only to work out the centring offset. For
		// example, on a 1280x1024 screen x = (1280-795)/2 = 242 and y = (1024-606)/2 = 209. On a
		// 640x480 screen the offsets become 0,0, while setBounds still uses 795x606.
		Dimension frameSize = new Dimension(795,606);
		if (frameSize.height > screenSize.height)
		frameSize.height = screenSize.height;
		if (frameSize.width > screenSize.width)
		frameSize.width = screenSize.width;
		setBounds(new Rectangle((screenSize.width - frameSize.width) / 2,
		(screenSize.height - frameSize.height) / 2,
		795,606));		
		setResizable(false);
		        
		labelLogin = new JLabel("Please select the closed card");
		labelLogin.setHorizontalAlignment(SwingConstants.LEFT);
		labelLogin.setBounds(240, 58, 500, 20);
		 	// The card frame is a top-level window of its own, shown right away. DISPOSE_ON_CLOSE
		 	// frees it when the user closes it without choosing.
		 	f= new JFrame("Card Selection");
		 	f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		 	f.setSize( 700, 600 );
		 	f.setVisible(true);	
		 	 JButton button;	 	  
		 	    Cursor cr= new Cursor(Cursor.HAND_CURSOR);
		 	    // The same icon is used for the normal, rollover and pressed states. The file name
		 	    // is the slot's value plus ".png", so slot 1 holding "card1" loads
		 	    // images/Cards/card1.png.
		 	    button = createButton(Utils.getIcon("images/Cards/"+skin.cards.get(1)+".png"),Utils.getIcon("images/Cards/"+skin.cards.get(1)+".png"),Utils.getIcon("images/Cards/"+skin.cards.get(1)+".png"));
		 	    button.setCursor(cr);
		    button.addActionListener(new ActionListener(){
		    	
		    	public void actionPerformed(ActionEvent ae){
		    		// setCard runs first, so the test below compares the name just read from slot
		    		// 1. If that slot showed "default", every slot is reset to its plain card;
		    		// otherwise slot 1 becomes the new "default". The +"" turns the value into a
		    		// String, and a missing entry gives "null".
		    		setCard(skin.cards.get(1)+"");
		    		if(skin.cardName.equals("default"))
		    			setAllCards(0);
		    		else
		    			setAllCards(1);
		    		// Only the card frame is disposed; the dialog stays as it was.
		    		f.dispose();
		    		
		    	}
		   });

		    // The six buttons form a grid with columns at x = 100, 260 and 420. Slots 1 to 3 sit
		    // in the row at y = 100 and slots 4 to 6 in the row at y = 300.
		    button.setLocation(100, 100);

		    f.getContentPane().add(button);

		    button = createButton(Utils.getIcon("images/Cards/"+skin.cards.get(2)+".png"),Utils.getIcon("images/Cards/"+skin.cards.get(2)+".png"),Utils.getIcon("images/Cards/"+skin.cards.get(2)+".png"));
		    button.setCursor(cr);
		    button.addActionListener(new ActionListener(){
		    	
		    	public void actionPerformed(ActionEvent ae){
		    		// Same rule as slot 1: the slot's own index 2 goes to setAllCards unless the
		    		// name just stored is "default".
		    		setCard(skin.cards.get(2)+"");
		    		if(skin.cardName.equals("default"))
		    			setAllCards(0);
		    		else
		    			setAllCards(2);
		    		f.dispose();
		    	}
		   });

		    button.setLocation(260, 100);

		    f.getContentPane().add(button);
		    button = createButton(Utils.getIcon("images/Cards/"+skin.cards.get(3)+".png"),Utils.getIcon("images/Cards/"+skin.cards.get(3)+".png"),Utils.getIcon("images/Cards/"+skin.cards.get(3)+".png"));	    	    
		    button.setCursor(cr);
		    button.addActionListener(new ActionListener(){
		    	
		    	public void actionPerformed(ActionEvent ae){
		    		setCard(skin.cards.get(3)+"");
		    		if(skin.cardName.equals("default"))
		    			setAllCards(0);
		    		else
		    			setAllCards(3);
		    		f.dispose();
		    	}
		   });
		    
		    button.setLocation(420, 100);
		    
		    f.getContentPane().add(button);
		    
		    button = createButton(Utils.getIcon("images/Cards/"+skin.cards.get(4)+".png"),Utils.getIcon("images/Cards/"+skin.cards.get(4)+".png"),Utils.getIcon("images/Cards/"+skin.cards.get(4)+".png"));
		    button.setCursor(cr);
		    button.addActionListener(new ActionListener(){
		    	
		    	public void actionPerformed(ActionEvent ae){
		    		setCard(skin.cards.get(4)+"");
		    		if(skin.cardName.equals("default"))
		    			setAllCards(0);
		    		else
		    			setAllCards(4);
		    		f.dispose();
		    	}
		   });

		    button.setLocation(100, 300);

		    f.getContentPane().add(button);
		    
		    button = createButton(Utils.getIcon("images/Cards/"+skin.cards.get(5)+".png"),Utils.getIcon("images/Cards/"+skin.cards.get(5)+".png"),Utils.getIcon("images/Cards/"+skin.cards.get(5)+".png"));
		    button.setCursor(cr);
		    button.addActionListener(new ActionListener(){
		    	
		    	public void actionPerformed(ActionEvent ae){
		    		setCard(skin.cards.get(5)+"");
		    		if(skin.cardName.equals("default"))
		    			setAllCards(0);
		    		else
		    			setAllCards(5);
		    		f.dispose();
		    	}
		   });
		    
		    button.setLocation(260, 300);
		    
		    f.getContentPane().add(button);
		    
		    button = createButton(Utils.getIcon("images/Cards/"+skin.cards.get(6)+".png"),Utils.getIcon("images/Cards/"+skin.cards.get(6)+".png"),Utils.getIcon("images/Cards/"+skin.cards.get(6)+".png"));
		    button.setCursor(cr);
		    button.addActionListener(new ActionListener(){
		    	
		    	public void actionPerformed(ActionEvent ae){
		    		setCard(skin.cards.get(6)+"");
		    		if(skin.cardName.equals("default"))
		    			setAllCards(0);
		    		else
		    			setAllCards(6);
		    		f.dispose();
		    	}
		   });

		    button.setLocation(420, 300);

		    f.getContentPane().add(button);
		
		  		
		  		f.getContentPane().add(labelLogin);
		  		// The null layout is what makes the setLocation, setSize and setBounds values take
		  		// effect. Under the frame's default layout the components would be placed by the
		  		// layout manager and the positions ignored.
		  		f.setLayout(null);
	}
	public SelectCards(ClientRoom clientRoom,JokerPokerRoomSkin skin2, String cardString){
		// The owner is the static parent, as the other constructor last set it, or null if it
		// never ran.
		super(parent,true);
		parent = parent;
		this.skin2 = skin2;
		bundle = Bundle.getBundle();
		iconChecked  = Utils.getIcon("images/check02.gif");
		iconUnchecked = Utils.getIcon("images/check01.gif");
				
		setTitle("Select Cards");		
		addWindowListener(new WindowAdapter() { 
			public void windowClosing(WindowEvent e) { 
				setVisible(false);
				// With no parameter named parent here, this reads the shared static field.
				parent.setVisible(true);
				parent.setEnabled(true);
			}
		});

        //Get screen resolution
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension frameSize = new Dimension(795,606);
		if (frameSize.height > screenSize.height)
		frameSize.height = screenSize.height;
		if (frameSize.width > screenSize.width)
		frameSize.width = screenSize.width;
		setBounds(new Rectangle((screenSize.width - frameSize.width) / 2,
		(screenSize.height - frameSize.height) / 2,
		795,606));		
		setResizable(false);
		        
		labelLogin = new JLabel("Please select the closed card");
		labelLogin.setHorizontalAlignment(SwingConstants.LEFT);
		labelLogin.setBounds(240, 58, 500, 20);
		 	f= new JFrame("Card Selection");
		 	f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		 	f.setSize( 700, 600 );
		 	f.setVisible(true);	
		 	 JButton button;	 	  
		 	    Cursor cr= new Cursor(Cursor.HAND_CURSOR);
		 	    button = createButton(Utils.getIcon("images/Cards/"+skin2.cards.get(1)+".png"),Utils.getIcon("images/Cards/"+skin2.cards.get(1)+".png"),Utils.getIcon("images/Cards/"+skin2.cards.get(1)+".png"));
		 	    button.setCursor(cr);
		    button.addActionListener(new ActionListener(){
		    	
		    	public void actionPerformed(ActionEvent ae){
		    		// Same flow as in the other constructor, but the card name and mapping come
		    		// from skin2.
		    		setCard(skin2.cards.get(1)+"");
		    		if(skin2.cardName.equals("default"))
		    			setAllCards(0);
		    		else
		    			setAllCards(1);
		    		f.dispose();
		    		
		    	}
		   });

		    button.setLocation(100, 100);

		    f.getContentPane().add(button);

		    button = createButton(Utils.getIcon("images/Cards/"+skin2.cards.get(2)+".png"),Utils.getIcon("images/Cards/"+skin2.cards.get(2)+".png"),Utils.getIcon("images/Cards/"+skin2.cards.get(2)+".png"));
		    button.setCursor(cr);
		    button.addActionListener(new ActionListener(){
		    	
		    	public void actionPerformed(ActionEvent ae){
		    		setCard(skin2.cards.get(2)+"");
		    		if(skin2.cardName.equals("default"))
		    			setAllCards(0);
		    		else
		    			setAllCards(2);
		    		f.dispose();
		    	}
		   });

		    button.setLocation(260, 100);

		    f.getContentPane().add(button);
		    button = createButton(Utils.getIcon("images/Cards/"+skin2.cards.get(3)+".png"),Utils.getIcon("images/Cards/"+skin2.cards.get(3)+".png"),Utils.getIcon("images/Cards/"+skin2.cards.get(3)+".png"));	    	    
		    button.setCursor(cr);
		    button.addActionListener(new ActionListener(){
		    	
		    	public void actionPerformed(ActionEvent ae){
		    		setCard(skin2.cards.get(3)+"");
		    		if(skin2.cardName.equals("default"))
		    			setAllCards(0);
		    		else
		    			setAllCards(3);
		    		f.dispose();
		    	}
		   });
		    
		    button.setLocation(420, 100);
		    
		    f.getContentPane().add(button);
		    
		    button = createButton(Utils.getIcon("images/Cards/"+skin2.cards.get(4)+".png"),Utils.getIcon("images/Cards/"+skin2.cards.get(4)+".png"),Utils.getIcon("images/Cards/"+skin2.cards.get(4)+".png"));
		    button.setCursor(cr);
		    button.addActionListener(new ActionListener(){
		    	
		    	public void actionPerformed(ActionEvent ae){
		    		setCard(skin2.cards.get(4)+"");
		    		if(skin2.cardName.equals("default"))
		    			setAllCards(0);
		    		else
		    			setAllCards(4);
		    		f.dispose();
		    	}
		   });

		    button.setLocation(100, 300);

		    f.getContentPane().add(button);
		    
		    button = createButton(Utils.getIcon("images/Cards/"+skin2.cards.get(5)+".png"),Utils.getIcon("images/Cards/"+skin2.cards.get(5)+".png"),Utils.getIcon("images/Cards/"+skin2.cards.get(5)+".png"));
		    button.setCursor(cr);
		    button.addActionListener(new ActionListener(){
		    	
		    	public void actionPerformed(ActionEvent ae){
		    		setCard(skin2.cards.get(5)+"");
		    		if(skin2.cardName.equals("default"))
		    			setAllCards(0);
		    		else
		    			setAllCards(5);
		    		f.dispose();
		    	}
		   });
		    
		    button.setLocation(260, 300);
		    
		    f.getContentPane().add(button);
		    
		    button = createButton(Utils.getIcon("images/Cards/"+skin2.cards.get(6)+".png"),Utils.getIcon("images/Cards/"+skin2.cards.get(6)+".png"),Utils.getIcon("images/Cards/"+skin2.cards.get(6)+".png"));
		    button.setCursor(cr);
		    button.addActionListener(new ActionListener(){
		    	
		    	public void actionPerformed(ActionEvent ae){
		    		setCard(skin2.cards.get(6)+"");
		    		if(skin2.cardName.equals("default"))
		    			setAllCards(0);
		    		else
		    			setAllCards(6);
		    		f.dispose();
		    	}
		   });

		    button.setLocation(420, 300);

		    f.getContentPane().add(button);
		
		  		
		  		f.getContentPane().add(labelLogin);
		  		f.setLayout(null);
		}
	/**
	 * Writes the chosen name into both skins, so every click handler depends on both skin fields
	 * being set when it runs.
	 */
	public void setCard(String name){
		skin.cardName=name;
		skin2.cardName=name;
	}
	/**
	 * Slots 1 to 6 (the loop stops before 7) are first reset to "card1" to "card6" in both skins.
	 * A nonzero argument then overwrites that slot with "default". For example, setAllCards(3)
	 * gives card1, card2, default, card4, card5, card6, and setAllCards(0) leaves all six plain.
	 */
	public void setAllCards(int name){
		for(int i=1;i<7;i++){
			skin.cards.put(i, "card"+i);
			skin2.cards.put(i, "card"+i);
		}
		if(name!=0){
		skin.cards.put(name, "default");
		skin2.cards.put(name, "default");
		}
	}
	/**
	 * Wraps the text in html tags so the label renders it as HTML. The status label is created
	 * with the field but is not added to either frame.
	 */
	public void setStatusText(String s) {
		status.setText("<html>"+s+"</html>");		  
	  }
	/**
	 * Unlike setCard, this updates only the first skin's cardName.
	 */
	public void setClickChip(String s){
		skin.cardName=s;
	}
	/**
	 * Expects the event source to be a JComboBox; any other source throws ClassCastException at
	 * the cast. A combo box with no selection makes toString throw NullPointerException.
	 */
	public void actionPerformed(ActionEvent e) {
		JComboBox jc = (JComboBox) e.getSource();
		setClickChip(jc.getSelectedItem().toString());
	}
	/**
	 * The returned button is sized to the icon's own width and height because the frame's null
	 * layout gives it no size. Icon, border, focus ring and content fill are the only drawing,
	 * with no margin, so only the card image shows. The default icon must be non-null, since its
	 * dimensions are read.
	 */
	private  JButton createButton(ImageIcon defaultIcon, ImageIcon rollover, ImageIcon pressed) {
	    JButton b = new JButton(defaultIcon);
	    int w = defaultIcon.getIconWidth();
	    int h = defaultIcon.getIconHeight();	      
	    


	    b.setPressedIcon(pressed);	      	      
	    b.setRolloverEnabled(true);	    	    	 	 
	    b.setRolloverIcon(rollover);
	    b.setFocusPainted(false);	      
	    b.setBorderPainted(false);	      
	    b.setContentAreaFilled(false);	      
	    b.setMargin(new Insets(0, 0, 0, 0));	      
	    b.setSize(w, h);	      
	    return b;	 
	  }
}
