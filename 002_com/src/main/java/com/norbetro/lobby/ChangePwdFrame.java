/*
 * Borderless change-password window owned by a frame, drawn over a fixed background image with
 * three password fields and image buttons placed at absolute pixel positions. The constructor
 * builds and shows it at once. Submit checks the fields in order and, if all pass, hands the
 * current, new and confirm passwords plus this window to lobbyFrameInterface.changePassword; any
 * failure shows one message instead. Cancel hides and disposes the window.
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

public class ChangePwdFrame extends JWindow {
    private LobbyFrameInterface lobbyFrameInterface;
    public ChangePwdFrame(JFrame f,LobbyFrameInterface lobbyFrameInterface) {
        super(f);
        this.lobbyFrameInterface=lobbyFrameInterface;

        final ImageIcon m_image = Utils.getIcon("images/changepwbk.png");
        JLabel l = new JLabel("");

        // Paints the background image at the label's origin at its natural size, without scaling.
        l = new JLabel() {
            public void paintComponent(Graphics g) {
                m_image.paintIcon(this, g, 0, 0);
            };
        };

        // The form goes in before the background label, so its controls hold lower indices, which
        // Swing paints over later children.
        addForm(this.getContentPane());
        this.getContentPane().add(l);
        // Window size is taken from the image so the background covers it exactly.
        setSize(m_image.getIconWidth(), m_image.getIconHeight());

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // when loading a huge image, adjust this so that the image is
        // visible (maybe with setLocation(0,0))
        setLocation(screenSize.width / 2 - 170, screenSize.height / 2 - 100);
        setVisible(true);
    }

    public void addForm(Container pane) {
        JLabel currentPwd = new JLabel("Current Password:");
        currentPwd.setBounds(31, 84, 110, 20);
        pane.add(currentPwd);
        final JPasswordField txtcurrentPwd = new JPasswordField(20);
		  txtcurrentPwd.setForeground(Color.black);
		  txtcurrentPwd.setBackground(Color.white);
		  txtcurrentPwd.setBounds(165,82,194,24);
		  // Non-opaque fields let the background image show behind the typed text.
		  txtcurrentPwd.setOpaque(false);
        pane.add(txtcurrentPwd);

        JLabel newPwd = new JLabel("New Password:");
        newPwd.setBounds(55, 134, 90, 20);
        pane.add(newPwd);
        final JPasswordField txtnewPwd = new JPasswordField(20);
		  txtnewPwd.setForeground(Color.black);
		  txtnewPwd.setBackground(Color.white);
		  txtnewPwd.setBounds(165,132,194,24);
		  txtnewPwd.setOpaque(false);
        pane.add(txtnewPwd);

        JLabel confirmPwd = new JLabel("Confirm Password:");
        confirmPwd.setBounds(31, 166, 110, 20);
        pane.add(confirmPwd);
        final JPasswordField txtconfirmPwd = new JPasswordField(20);
		  txtconfirmPwd.setForeground(Color.black);
		  txtconfirmPwd.setBackground(Color.white);
		  txtconfirmPwd.setBounds(165,165,194,24);
		  txtconfirmPwd.setOpaque(false);
        pane.add(txtconfirmPwd);

        ActionListener okListener = new ActionListener() {
            public void actionPerformed(ActionEvent e) {

					// getPassword returns char arrays; an empty array means the field was left
					// blank.
					char[] op = txtcurrentPwd.getPassword();
					char[] np = txtnewPwd.getPassword();
					char[] cp = txtconfirmPwd.getPassword();

					// An empty message means every check passed; only the first failing check sets
					// it, so a blank current password is reported before any mismatch.
					String msg = "";
					if (op.length == 0) {
						 msg = "Please Enter Current Password";
					}
					else if (np.length == 0) {
						 msg = "Please Enter New Password";
					}
					else if (cp.length == 0) {
						 msg = "Please Enter Confirm Password";
					}
					else if (!(new String(np)).equals(new String(cp)) ) {
						 msg = "New Password and Confirm Password should be same";
					}

					if (msg.equals("")) {
						 // The window is passed along so the callee can act on it; this listener
						 // does not close it after success.
						 ChangePwdFrame.this.lobbyFrameInterface.changePassword(new String(op), new String(np), new String(cp), ChangePwdFrame.this);
					}
					else {
						 JOptionPane.showMessageDialog(ChangePwdFrame.this, msg);

					}
            }
        };



        JButton button = UsersComponentsFactory.createJImgBtn(okListener, "images/cp_submit.png", 66, 23, 98, 216, true);
        pane.add(button);

        ActionListener cancelListener = new ActionListener() {
            public void actionPerformed(ActionEvent e) {


					// Cancel discards the entries without calling the lobby interface.
					ChangePwdFrame.this.setVisible(false);
					ChangePwdFrame.this.dispose();



            }
        };

        button = UsersComponentsFactory.createJImgBtn(cancelListener, "images/cp_cancel.png", 66, 24, 180, 215, true);
        pane.add(button);


    }
}
