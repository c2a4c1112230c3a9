/*
 * Modal dialog that collects a user id, pin and amount and hands them as strings to
 * LobbyFrameInterface.transferAmount together with the dialog itself. The submit listener checks
 * the fields in order and reports the first empty one, calling transferAmount only when all three
 * hold text. Cancel hides and disposes the dialog.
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
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class TransferFrame extends JDialog
{
	private LobbyFrameInterface lobbyFrameInterface;
	public TransferFrame(JFrame owner,LobbyFrameInterface lobbyFrameInterface)
	{
		// Modal: setVisible(true) below blocks until the dialog is hidden, so the lines after it
		// run only after closing.
		super(owner,true);
		this.lobbyFrameInterface=lobbyFrameInterface;
		ImageIcon image=Utils.getIcon("images/changepwbk.png");
		
		JLabel  label=new JLabel("");
		// Paints only the background image, drawn at the label's top-left; it is added after the
		// form fields.
		label = new JLabel() {
			public void paintComponent(Graphics g) {
				image.paintIcon(this, g, 0, 0);
			}
		};	
		
		addForm(getContentPane());
		
		getContentPane().add(label);
		
		// The dialog is sized to the background image.
		setSize (image.getIconWidth(),image.getIconHeight());
		Dimension screenSize=Toolkit.getDefaultToolkit().getScreenSize();
		setLocation(screenSize.width/2 - 170,screenSize.height/2 - 100);
		
		setVisible(true);		
		setUndecorated(false);
	}	
	
	public void addForm(Container pane)
	{
		JLabel  currentPwd=new JLabel("User Id :");
		currentPwd.setBounds(31,84,110,20);
		pane.add(currentPwd);

		// This field holds the user id; txtnewPwd holds the pin and txtconfirmPwd the amount.
		final JTextField txtcurrentPwd=new JTextField(20);
		txtcurrentPwd.setForeground(Color.black);
		txtcurrentPwd.setBackground(Color.white);
		txtcurrentPwd.setBounds(165,82, 194, 24);
		txtcurrentPwd.setOpaque(false);
		pane.add(txtcurrentPwd);
		
		
		JLabel  newPwd=new JLabel("Pin :");
		newPwd.setBounds(55,134,90,20);
		pane.add(newPwd);

		final JPasswordField txtnewPwd=new JPasswordField(20);
		txtnewPwd.setForeground(Color.black);
		txtnewPwd.setBackground(Color.white);
		txtnewPwd.setBounds(165,132,194,24);
		txtnewPwd.setOpaque(false);
		pane.add(txtnewPwd);
		
		JLabel  confirmPwd=new JLabel("Amount :");
		confirmPwd.setBounds(31,166,110,20);
		pane.add(confirmPwd);

		final JTextField txtconfirmPwd=new JTextField(20);
		txtconfirmPwd.setForeground(Color.black);
		txtconfirmPwd.setBackground(Color.white);
		txtconfirmPwd.setBounds(165,165, 194, 24);
		txtconfirmPwd.setOpaque(false);
		pane.add(txtconfirmPwd);		
		ActionListener okListener=new ActionListener(){
			public void actionPerformed(ActionEvent e){
				char[] op = txtcurrentPwd.getText().toCharArray();
				// The pin comes from getPassword as a char array and becomes a String only for the
				// transferAmount call.
				char[] np = txtnewPwd.getPassword();
				char[] cp = txtconfirmPwd.getText().toCharArray();
				String msg = "";
				// Only the first empty field is reported: an empty user id hides any missing pin
				// or amount.
				if(op.length==0)
				{
					msg="Please Enter UserId";
				}
				else if(np.length==0)
					msg="Please Enter Pin";
				else if(cp.length==0)
					msg="Please Enter Amount";
				// Only a NumberFormatException from transferAmount is caught here; the checks
				// above test for emptiness and parse nothing.
				try
				{
					if(msg.equals(""))
					{
						lobbyFrameInterface.transferAmount(new String (op),new String(np),new String(cp),TransferFrame.this);
					}
					else
						JOptionPane.showMessageDialog(TransferFrame.this, msg);
				}
				catch(NumberFormatException nfe)
				{
					JOptionPane.showMessageDialog(TransferFrame.this, "Please enter only numbers");
				}
			}
		};		
	    JButton button=UsersComponentsFactory.createJImgBtn(okListener, "images/cp_submit.png", 66, 23, 98, 216, true);
	    pane.add(button); 
	    ActionListener cancelListener=new ActionListener(){
			public void actionPerformed(ActionEvent e){
				// Hiding ends the modal wait in the constructor; dispose then frees the window's
				// native resources.
				TransferFrame.this.setVisible(false);
				TransferFrame.this.dispose();
			}
		};	  		
		button=UsersComponentsFactory.createJImgBtn(cancelListener, "images/cp_cancel.png", 66, 24, 180, 215, true);
	    pane.add(button);
	}
	
	 
}
