/*
 * Non-resizable dialog titled as a table-loading notice, holding a read-only grey HTML pane and
 * placed 250 pixels right and down from the given frame's corner.
 */
package com.norbetro.lobby;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Frame;

import javax.swing.JDialog;
import javax.swing.JTextPane;

public class CustomDialogue extends JDialog{



   private boolean keepRunning= false;
   JTextPane editor = new JTextPane();


	public CustomDialogue(Frame f){

		// Height starts at zero, so the pane has no room until resized.
		setSize(320,0);
		setLocation(f.getX()+250,f.getY()+250);

		editor.setEditable(false);
		editor.setContentType("text/html");

		setTitle("Loading Table......");
		editor.setBackground(Color.GRAY);
		getContentPane().add(editor, BorderLayout.CENTER);
		setResizable(false);
	}

	public void setKeepRunning(boolean b){
		keepRunning=b;
	}
}
