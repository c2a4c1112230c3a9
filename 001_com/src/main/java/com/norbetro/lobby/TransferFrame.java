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
		JLabel  userIdLabel=new JLabel("User Id :");
		userIdLabel.setBounds(31,84,110,20);
		pane.add(userIdLabel);

		// This field holds the user id; txtPin holds the pin and txtAmount the amount.
		final JTextField txtUserId=new JTextField(20);
		txtUserId.setForeground(Color.black);
		txtUserId.setBackground(Color.white);
		txtUserId.setBounds(165,82, 194, 24);
		txtUserId.setOpaque(false);
		pane.add(txtUserId);
		
		
		JLabel  pinLabel=new JLabel("Pin :");
		pinLabel.setBounds(55,134,90,20);
		pane.add(pinLabel);

		final JPasswordField txtPin=new JPasswordField(20);
		txtPin.setForeground(Color.black);
		txtPin.setBackground(Color.white);
		txtPin.setBounds(165,132,194,24);
		txtPin.setOpaque(false);
		pane.add(txtPin);
		
		JLabel  amountLabel=new JLabel("Amount :");
		amountLabel.setBounds(31,166,110,20);
		pane.add(amountLabel);

		final JTextField txtAmount=new JTextField(20);
		txtAmount.setForeground(Color.black);
		txtAmount.setBackground(Color.white);
		txtAmount.setBounds(165,165, 194, 24);
		txtAmount.setOpaque(false);
		pane.add(txtAmount);		
		ActionListener okListener=new ActionListener(){
			public void actionPerformed(ActionEvent e){
				char[] userId = txtUserId.getText().toCharArray();
				// The pin comes from getPassword as a char array and becomes a String only for the
				// transferAmount call.
				char[] pin = txtPin.getPassword();
				char[] amount = txtAmount.getText().toCharArray();
				String msg = "";
				// Only the first empty field is reported: an empty user id hides any missing pin
				// or amount.
				if(userId.length==0)
				{
					msg="Please Enter UserId";
				}
				else if(pin.length==0)
					msg="Please Enter Pin";
				else if(amount.length==0)
					msg="Please Enter Amount";
				// Only a NumberFormatException from transferAmount is caught here; the checks
				// above test for emptiness and parse nothing.
				try
				{
					if(msg.equals(""))
					{
						lobbyFrameInterface.transferAmount(new String (userId),new String(pin),new String(amount),TransferFrame.this);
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
