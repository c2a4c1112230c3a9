package com.norbetro;

import com.norbetro.resources.Bundle;

import java.awt.Color;
import java.awt.Composite;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

import org.apache.log4j.Logger;

public class GameRules extends JDialog {

	static Logger _cat = Logger.getLogger(GameRules.class.getName());

	public JFrame parent = null;
	private JTextField field;
	private JPasswordField fieldPass;
	private JLabel status;
	private ResourceBundle bundle;
	private boolean isClosed = true;
	private ImageIcon iconChecked;
	private ImageIcon iconUnchecked;
	private Composite composite = null;
	
    JFrame f = null;

	/**
	 * Shows the given HTML game rules in a separate frame.
	 */
	public GameRules(JFrame parent, String content) {

		// The dialog is created as modal, but the constructor sets it up without showing it; what
		// appears on screen is frame f.
		super(parent, true);
		this.parent = parent;
		
		Toolkit toolkit =  Toolkit.getDefaultToolkit ();
        Dimension scrnsize = toolkit.getScreenSize();
        
        double w = (double)scrnsize.width;
        double h = (double)scrnsize.height;
        
        // These are scale factors against an 800x600 layout; on a 1600x1200 screen both are 2.0,
        // so f becomes 1600 by 1200.
        double maxWidth = w / 800;
        double maxHeight = h / 600;

		bundle = Bundle.getBundle();
		iconChecked = Utils.getIcon("images/check02.gif");
		iconUnchecked = Utils.getIcon("images/check01.gif");
		status = new JLabel();

		setTitle("Game Rules");

		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				setVisible(false);
				GameRules.this.parent.setVisible(true);
				GameRules.this.parent.setEnabled(true);
			};
		});

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension frameSize = new Dimension(795, 606);

		if (frameSize.height > screenSize.height) {
			frameSize.height = screenSize.height;
		}
		if (frameSize.width > screenSize.width) {
			frameSize.width = screenSize.width;
		}

		setBounds(new Rectangle((screenSize.width - frameSize.width) / 2,
				(screenSize.height - frameSize.height) / 2, 795, 606));

		setResizable(false);

		// The content is inserted as raw markup between the header row and the footer, so it
		// should consist of complete table rows; image sources are class-path resource URLs
		// resolved through Utils.
		JEditorPane editor = new JEditorPane("text/html", "<html><body>" + "<table width='947' border='0' cellspacing='0' cellpadding='0' align='center' >"
				+ "<td colspan='2' valign='top' height='121'><img src="+ Utils.class.getResource("images/amusementText.png")+" width='299' height='121' alt=''>"
				+ "<img src="+ Utils.class.getResource("images/winluckygamz_02.jpg")+" width='306' height='121' alt=''>"
				+ "<img src="+ Utils.class.getResource("images/queen.png")+" width='342' height='121' alt=''></td>"
				+ "</tr>  " +
						content+"<tr>" +
				"<td>" +
					"<table width='947' border='0' cellspacing='0' cellpadding='0'>" +
						"<tr>" +
							"<td bordercolor='#000000'><center><p><font color = '#CD8500'><br/>&copy; Copyright All Rights Reserved</font></p></center></td>" +
					 "</table>" +
				"</td>" +
			"</tr>" +
			"</table>" +
			"</body></html>");

		editor.setBackground(Color.BLACK);
		editor.setEditable(false);
		JScrollPane pane = new JScrollPane(editor);
		
		
		f = new JFrame("Game Rules");
		f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		f.getContentPane().setBackground(Color.BLACK);
        JButton exit = new JButton("Back");
        pane.setBorder(null);
		// Rectangle(0,0) is a zero-size rectangle at the origin, so this asks the pane to show its
		// top-left corner.
		pane.scrollRectToVisible(new Rectangle(0,0));
		f.setSize((int)(800*maxWidth),(int)(600*maxHeight));
		
		exit.setBounds(0,0,100,20);
		exit.setBackground(Color.decode("#CD8500"));
		exit.setBorder(null);
		exit.addActionListener(new ActionListener() {
            // dispose here refers to this class's overridden method, so Back closes frame f.
            public void actionPerformed(ActionEvent e) { dispose(); }
      });
        // With a null layout every child needs explicit bounds, which is why the button and the
        // pane both get setBounds calls.
        f.setLayout(null);
		pane.setBounds((int)(75*maxWidth),(int)(0*maxHeight),(int)(730*maxWidth),(int)(575*maxHeight));
		f.getContentPane().add(pane);
		f.add(exit);
		f.setVisible(true);
	}

	public void setStatusText(String s) {
		status.setText("<html><body>" + s + "</body></html>");
	}
	
	@Override
	public void dispose()
	{
		
		// Releases frame f, which holds the visible rules; f is assigned in the constructor, so it
		// is set before any Back click arrives. The inherited dialog disposal is not invoked here.
		f.dispose();
	}
}
