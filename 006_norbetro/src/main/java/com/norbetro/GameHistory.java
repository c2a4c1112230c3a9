/*
 * Shows caller-supplied HTML game history in a scrollable, read-only, non-modal dialog centred on
 * the screen, and brings its parent frame back when the window is closed.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;

import org.apache.log4j.Logger;

public class GameHistory extends JDialog {    
    
	static Logger _cat = Logger.getLogger(GameHistory.class.getName());
    
    public JFrame parent = null;

    private JLabel status = new JLabel();
    
    JEditorPane editor = new JEditorPane ();
    
    /** Creates a non-modal dialog showing the given HTML game history. */
    public GameHistory (JFrame parent, String content)
    {
        
        super(parent, false);
        this.parent = parent;
	
	setTitle("Game History");
	
	addWindowListener(new WindowAdapter() 
	{
            // Closing only hides the dialog and then shows and re-enables the parent, so the same
            // instance can be shown again and refilled through setContent.
            public void windowClosing(WindowEvent e) 
            {
               setVisible(false);
               GameHistory.this.parent.setVisible(true);
               GameHistory.this.parent.setEnabled(true);
            };
	});

        Dimension screenSize = 	Toolkit.getDefaultToolkit().getScreenSize();
        Dimension frameSize = 	  new Dimension(795, 606);

        // Clamping keeps the centring offsets non-negative on screens smaller than 795x606; on a
        // 1024x768 screen the dialog lands at x 114, y 81.
        if (frameSize.height > screenSize.height) {
                frameSize.height = screenSize.height;
        }
        if (frameSize.width > screenSize.width) {
                frameSize.width = screenSize.width;
        }
        
        setBounds(new Rectangle((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2,795,606));

        setResizable(false);
                
        editor.setEditable(false);        
  	 
        editor.setContentType("text/html");        
	editor.setText(content);
   	 
        JScrollPane pane = new JScrollPane(editor);
       
        add(pane);
        // This final 800x600 size replaces the 795x606 size passed to setBounds, while the centred
        // position is kept.
        setSize(800, 600);
        setVisible(true);
    }

    public void setStatusText(String s)
    {
	status.setText("<html>"+s+"</html>");
    }

    public void setContent(String html)
    {
        // Replaces the whole displayed document; the text is read as HTML because the constructor
        // set that content type.
        editor.setText(html);
    }
}
