/*
 * Shows a window owned by the given frame, with a background image, where the user enters a
 * current password, a new password and a confirmation. The constructor builds the form, sizes the
 * window to the image, places it near the screen centre and shows it. Submit checks that all three
 * fields are filled and that the new and confirm values match, then passes all three strings and
 * this window to the lobby interface. Cancel only hides and disposes the window.
 */
package com.norbetro.lobby;

import com.norbetro.Utils;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JWindow;

public class ChangePwdFrame extends JWindow 
{
    private LobbyFrameInterface lobbyFrameInterface;
    /**
     * The window is visible as soon as construction ends, and the given frame becomes its owner.
     */
    public ChangePwdFrame(JFrame frame,LobbyFrameInterface lobbyFrameInterface) 
    {		
            super(frame);
            this.lobbyFrameInterface = lobbyFrameInterface;
            ImageIcon m_image = Utils.getIcon("images/changepwbk.png");
			JLabel l =new JLabel(""); 
	    	// This label paints the background image at its top-left corner; the image is captured
	    	// by the anonymous class and must stay effectively final.
	    	l = new JLabel() {
	    		@Override
	    		public void paintComponent(Graphics g) {

	    				m_image.paintIcon(this ,g ,0 ,0);

	    		}

	    };
        // The form goes in before the background label, so its components sit above the image in
        // Swing's z-order.
        addForm(getContentPane());
        getContentPane().add(l);
        setSize(m_image.getIconWidth(),m_image.getIconHeight());
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // The window's corner is 170 pixels left of and 100 pixels above the screen centre, for
        // example (790, 440) on a 1920x1080 screen.
        setLocation(screenSize.width/2 - 170, screenSize.height/2 - 100);
        setVisible(true);

    }

    public void addForm(Container pane) 
    {
        JLabel currentPwd = new JLabel("Current Password:");
        currentPwd.setBounds(31,84,110,20);
        pane.add(currentPwd);

        final JPasswordField txtcurrentPwd = new JPasswordField(20);
        txtcurrentPwd.setForeground(Color.black);
        txtcurrentPwd.setBackground(Color.white);
        txtcurrentPwd.setBounds(165,82,194,24);
        // Non-opaque fields skip painting their own background, so the image shows through.
        txtcurrentPwd.setOpaque(false);
        pane.add(txtcurrentPwd);

        JLabel newPwd = new JLabel("New Password:");
        newPwd.setBounds(55,134,90,20);
        pane.add(newPwd);

        final JPasswordField txtnewPwd = new JPasswordField(20);
        txtnewPwd.setForeground(Color.black);
        txtnewPwd.setBackground(Color.white);
        txtnewPwd.setBounds(165,132,194,24);
        txtnewPwd.setOpaque(false);
        pane.add(txtnewPwd);

        JLabel confirmPwd = new JLabel("Confirm Password:");
        confirmPwd.setBounds(31,166,110,20);
        pane.add(confirmPwd);

        final JPasswordField txtconfirmPwd = new JPasswordField(20);
        txtconfirmPwd.setForeground(Color.black);
        txtconfirmPwd.setBackground(Color.white);
        txtconfirmPwd.setBounds(165,165,194,24);
        txtconfirmPwd.setOpaque(false);
        pane.add(txtconfirmPwd);

        ActionListener okListener = new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                char [] op = txtcurrentPwd.getPassword();
                char [] np = txtnewPwd.getPassword();
                char [] cp = txtconfirmPwd.getPassword();
                
                // The checks run in order and only the first failure is shown; an empty message
                // means all of them passed.
                String msg = "";
                if(op.length == 0)
                {
                	msg = "Please Enter Current Password";
                }
                else if(np.length == 0 )
                {
                	msg = "Please Enter New Password";
                }
                else if(cp.length == 0 )
                {
                	msg = "Please Enter Confirm Password";
                }
                else if(!new String(np).equals(new String(cp)) )
                {
                	msg = "New Password and Confirm Password should be same";
                }
                if(msg.equals(""))
                {
                	// No numeric parsing happens here, so any non-empty text is accepted, and the
                	// confirm value is passed along even though it already equals the new one.
                	lobbyFrameInterface.changePassword(new String(op), new String(np),new String(cp), ChangePwdFrame.this);   		
                }
                else
                {
                	JOptionPane.showMessageDialog(ChangePwdFrame.this,msg);
                }
            }
        };

        JButton button = UsersComponentsFactory.createJImgBtn(okListener, "images/cp_submit.png", 66, 23, 98, 216,true);
        pane.add(button);

        ActionListener cancelListener = new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // Cancel hides and disposes the window without contacting the lobby interface.
                setVisible(false);
                dispose();                
            }
        };

        button = UsersComponentsFactory.createJImgBtn(cancelListener, "images/cp_cancel.png", 66, 24, 180, 215,true);
        pane.add(button);
    }
}
