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
    
    private JTextField field;
    private JPasswordField fieldPass;
    public JFrame parent;
    private JLabel status;
    private ResourceBundle bundle;
    private boolean isClosed = true;
    private ImageIcon iconChecked;
    private ImageIcon iconUnchecked;
    private Composite composite = null;
    JFrame f = null;

    
    public GameRules(JFrame parent, String html) {
        super(parent, true);
        this.parent=parent;
           Toolkit toolkit = Toolkit.getDefaultToolkit();
            Dimension scrnsize = toolkit.getScreenSize();
            double w = scrnsize.width;
            double h = scrnsize.height;
            // Ratios of the real screen to ClientConfig's default size. They scale the rules frame
            // and the scroll pane, but not the Back button.
            double maxWidth = (w/ClientConfig.DEFAULT_SCREEN_WIDTH);
            double maxHeight = (h/ClientConfig.DEFAULT_SCREEN_HEIGHT);
        this.bundle = Bundle.getBundle();
        this.status = new JLabel();
        this.iconChecked = Utils.getIcon("images/check02.gif");
        this.iconUnchecked = Utils.getIcon("images/check01.gif");
       
        this.setTitle("Game Rules");
        // Closing the dialog window does not dispose it; the dialog is hidden and the parent is
        // made visible and enabled again.
        addWindowListener(new WindowAdapter() {
             public void windowClosing(WindowEvent e) {
                GameRules.this.setVisible(false);
                GameRules.this.parent.setVisible(true);
                GameRules.this.parent.setEnabled(true);
            }
        } );

    // center on the screen
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension frameSize = new Dimension(795,606);
    // The clamp changes only the centring offset, because setBounds still uses 795x606. On a
    // 1024x768 screen the origin is (114, 81); on a screen smaller than 795x606 it is (0, 0).
    if (frameSize.height > screenSize.height)
        frameSize.height = screenSize.height;
    if (frameSize.width > screenSize.width)
        frameSize.width = screenSize.width;
    this.setBounds(new Rectangle((screenSize.width-frameSize.width)/2,(screenSize.height-frameSize.height)/2,795,606));
    this.setResizable(false);    
    
    
    
      // The html argument is inserted unescaped between the header row and the footer row, so it
      // should be table-row markup. Image sources are URLs resolved relative to the Utils class.
      String site=new StringBuilder("<html><body><table width='947' border='0' cellspacing='0' cellpadding='0' align='center' >")
.append("<td colspan='2' valign='top' height='121'><img src=").append(Utils.class.getResource("images/pwico32adm.gif")).append(" width='299' height='121' alt=''>").append("<img src=").append(Utils.class.getResource("images/pwico32adm.gif")).append(" width='306' height='121' alt=''>").append("<img src=").append(Utils.class.getResource("images/pwico32adm.gif")).append(" width='342' height='121' alt=''></td>").append("</tr>  ")
.append(html)
.append("<tr>").append("<td>").append("<table width='947' border='0' cellspacing='0' cellpadding='0'>").append("<tr>").append("<td bordercolor='#000000'><center><p><font color = '#CD8500'>&copy; Copyright All Rights Reserved.</font></p></center></td>").append("</table>").append("</td>").append("</tr>").append("</table>").append("</body></html>").toString();
      JEditorPane editor = new JEditorPane("text/html", site);
      editor.setBackground(Color.BLACK);
      editor.setEditable(false);
      JScrollPane pane = new JScrollPane(editor);
     f= new JFrame("Game Rules");
      // Closing this frame from its title bar disposes only the frame, not this dialog.
      f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
      f.getContentPane().setBackground(Color.BLACK);
      JButton exit = new JButton("Back");
      pane.setBorder(null);
      pane.scrollRectToVisible(new Rectangle(0,0));
      f.setSize((int)(800 * maxWidth),(int)(600 * maxHeight) );
      
      
      // The button keeps a fixed 100x20 size at the frame's top-left corner, while the pane starts
      // at a scaled x offset of 75.
      exit.setBounds(0,0,100,20);
      exit.setBackground(new Color(205,133,0));
      exit.setBorder(null);
      exit.addActionListener(new ActionListener(){
          public void actionPerformed(ActionEvent e){
              // This calls the overridden dispose below, so Back closes frame f.
              dispose();
          }
      });
      // With no layout manager, each component appears only at the bounds set on it, so both the
      // pane and the button need explicit setBounds calls.
      f.setLayout(null);
      pane.setBounds((int)(75 * maxWidth),(int)(0 * maxHeight),(int)(730 * maxWidth),(int)(575 * maxHeight));
      f.getContentPane().add(pane);
      
      f.add(exit);
      f.setVisible(true);
    }

    
    /**
     * The text is placed inside html and body tags without escaping, so any markup in s is
     * rendered.
     */
    public void setStatusText(String s) {
        // status is created in the constructor but is not added to any visible container.
        status.setText("<html><body>" + s + "</body></html>");
    }
    
    /**
     * Disposes only the rules frame f built in the constructor; JDialog's own dispose is not
     * called from here.
     */
    public void dispose() {
        f.dispose();
    }
}
