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

/**
 * Window showing the game rules
 */
public class GameRules extends javax.swing.JDialog
{
    static Logger _cat = Logger.getLogger(GameRules.class.getName());

    private JTextField field;
    private JPasswordField fieldPass;
    public JFrame parent;
    private JLabel status;
    private ResourceBundle bundle;
    private boolean isClosed = true;
    private ImageIcon iconChecked, iconUnchecked;
    private Composite composite = null;
    JFrame f = null;
    
    public GameRules(final JFrame parent, final String html) {
        super(parent, true);
        this.parent = parent;
        double maxWidth=0.0, maxHeight=0.0, w, h;
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension scrnsize = toolkit.getScreenSize();
        w = scrnsize.width;
        h = scrnsize.height;
        // Scale factors are relative to an 800x600 layout. A 1600x1200 screen gives 2.0 and 2.0,
        // so f becomes 1600x1200; a 1024x768 screen gives 1.28 both ways.
        maxWidth = w / 800;
        maxHeight = h / 600;

        bundle = Bundle.getBundle();
        iconChecked = Utils.getIcon("images/check02.gif");
        iconUnchecked = Utils.getIcon("images/check01.gif");
        setTitle("Game Rules");

        addWindowListener(new WindowAdapter() {
            public void windowClosing(final WindowEvent e) {
                setVisible(false);
                GameRules.this.parent.setVisible(true);
                GameRules.this.parent.setEnabled(true);
            }
        });

    	Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension frameSize = new Dimension(795, 606);
        // frameSize is clamped to the screen only for computing the position; setBounds below
        // still uses 795x606 as the size. On a 1024x768 screen the dialog lands at (114, 81), and
        // on a screen narrower than 795 its x becomes 0.
        if (frameSize.height > screenSize.height) {
            frameSize.height = screenSize.height;
        }
        if (frameSize.width > screenSize.width) {
            frameSize.width = screenSize.width;
        }
        setBounds(new Rectangle((screenSize.width - frameSize.width) / 2,
                (screenSize.height - frameSize.height) / 2, 795, 606));
        setResizable(false);
        status = new JLabel();
        getContentPane().add(status);
    	// The caller's html is spliced in right after the header row's closing tag, inside the
    	// outer 947-wide table and before the footer row. Each image source is the resource URL
    	// looked up relative to the Utils class.
    	JEditorPane editor = new JEditorPane("text/html", "<html><body>"
                    + "<table width='947' border='0' cellspacing='0' cellpadding='0' align='center' >"
                    + "<td colspan='2' valign='top' height='121'>"
                    + "<img src="+Utils.class.getResource("images/pwico32adm.gif")+" width='299' height='121' alt=''>"
                    + "<img src="+Utils.class.getResource("images/pwico32adm.gif")+" width='306' height='121' alt=''>"
                    + "<img src="+Utils.class.getResource("images/pwico32adm.gif")+" width='342' height='121' alt=''>"
                    + "</td>"
                    + "</tr>  " + html + ""
                    + "<tr><td><table width='947' border='0' cellspacing='0' cellpadding='0'>"
                    + "<tr><td bordercolor='#000000'>"
                    + "<center><p><font color = '#CD8500'>&copy; Copyright All Rights Reserved.</font></p></center>"
                    + "</td>" + "</table></td></tr></table></body></html>");
        editor.setBackground(java.awt.Color.BLACK);
        editor.setEditable(false);
        JScrollPane pane = new JScrollPane(editor);
        
        f = new JFrame();
        f.setTitle("Game Rules");
        f.getContentPane().setBackground(Color.BLACK);
        JButton exit = new JButton("Back");
        
        pane.setBorder(null);
        pane.scrollRectToVisible(new Rectangle(0, 0));
        f.setSize((int)(800*maxWidth), (int)(600*maxHeight));
        exit.setBounds(0, 0, 100, 20);
        exit.setBackground(new Color(205, 133, 0));
        exit.setBorder(null);
        // Back runs this dialog's dispose, which is overridden below.
        exit.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent e) {
                dispose();
            }
        });
        // With a null layout, pane and exit are positioned only by their explicit bounds.
        f.setLayout(null);
        // The x offset is 75 times the height factor, and the size is 730x575 scaled by the width
        // and height factors. At 1.28 both ways this gives x 96, width 934 and height 736.
        pane.setBounds((int)(75*maxHeight), (int)(0*maxHeight), (int)(730*maxWidth), (int)(575*maxHeight));
        f.getContentPane().add(pane);
        f.add(exit);
        // The frame appears as soon as the constructor runs; the dialog itself is not made visible
        // here.
        f.setVisible(true);
    }

    public void setStatusText(final String s) {
        // status is created in the constructor and shown in this dialog's content pane.
        status.setText("<html><body>" + s + "</body></html>");
    }

    /**
     * Only frame f is disposed; super.dispose() is not called, so the dialog window is left as it
     * is.
     */
    public void dispose() {
        f.dispose();
    }

}
