/*
 * Shows a modal dialog listing pending receivables in a read-only table, from which the user
 * receives or rejects the selected one through the shared ServerProxy. The constructor registers
 * the dialog as the proxy's listener, builds the table and sends receivableQuery before showing
 * itself. Replies arrive in playerReceivableInfo, which replaces every row. The inProcess flag is
 * set by either button and cleared by that callback, so only one request is out at a time.
 */
package com.norbetro.lobby;

import com.alredor.common.message.GameEvent;
import com.alredor.common.message.ResponseReceiveQuery;
import com.norbetro.Utils;
import com.norbetro.proxies.ReceivablesListener;
import com.norbetro.server.ServerProxy;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

public class ReceivablesFrame extends JDialog implements ReceivablesListener
{
	private DefaultTableModel dataModel;
	public boolean inProcess=false;
	private LobbyFrameInterface lobbyFrameInterface;
	ServerProxy _serverProxy;
	public ReceivablesFrame(JFrame owner,LobbyFrameInterface lobbyFrameInterface)
	{
		super(owner,true);
		this.lobbyFrameInterface=lobbyFrameInterface;
		_serverProxy=ServerProxy.getInstance();
		// Must come before receivableQuery so that this dialog is already registered when the
		// reply arrives.
		_serverProxy.addLobbyInfoListenerListener(this);
		ImageIcon image=Utils.getIcon("images/changepwbk.png");
		
		JLabel  label=new JLabel("test");
		label = new JLabel() {
			public void paintComponent(Graphics g) {
				image.paintIcon(this, g, 0, 0);
			}
		};	
		
		DisplayRecords dispRecs=new DisplayRecords();
		getContentPane().add(dispRecs.getPane());
		label.setBounds(100, 100, 100,20);
		
		setSize (image.getIconWidth(),image.getIconHeight());
		Dimension screenSize=Toolkit.getDefaultToolkit().getScreenSize();
		// Puts the top-left corner 170 px left of and 100 px above the screen centre, e.g. (790,
		// 440) on a 1920x1080 screen.
		setLocation(screenSize.width/2 - 170,screenSize.height/2 - 100);
		// Sent before the modal setVisible(true), which blocks this constructor until the dialog
		// closes; the reply fills the table through playerReceivableInfo.
		_serverProxy.receivableQuery();
		setVisible(true);		
	}	
	
	//this will help to initialize Panne containing Grid		
	private class DisplayRecords 
	{
		private JPanel panel = new JPanel(new BorderLayout());
		private JTable table;		
		public DisplayRecords()
		{
			 String[] columnNames = 
				{
				 	"S.No",   
				 	"Date",
		      		"Userid",
		      		"Amount"	
				};	
			 Object[][] data =new Object[][] 
			 {}; 
			 dataModel=new DefaultTableModel();
		     for(int col=0;col<columnNames.length;col++)
		     {
		    	 dataModel.addColumn(columnNames[col]);
		     }
		     for(int row=0;row<data.length;row++)
		     {
		    	 dataModel.addRow(data[row]);
		     }
		     table =new JTable(dataModel)
			 {
		        // Cells are read-only, so the values sent on Receive or Reject are the ones the
		        // server supplied.
		        public boolean isCellEditable(int rowIndex, int colIndex) 
		        {
		        	return false;
		        }
			 };
			
		     table.setPreferredScrollableViewportSize(new Dimension(600,120));
		     table.setFillsViewportHeight(true);
		     JScrollPane scrollPane = new JScrollPane(table);
		     panel.add(scrollPane,BorderLayout.NORTH);
		     // With a fixed row count GridLayout ignores the column count, so the two buttons
		     // added share one row equally.
		     GridLayout layout=new GridLayout(1,3);
		     layout.setHgap(2);
		     JPanel jpBtns=new JPanel(layout);
		     JButton button =new JButton("Refresh");
		     button.setAlignmentY(JButton.TOP_ALIGNMENT);
		      button =new JButton("Receive");
			  button.setAlignmentY(JButton.TOP_ALIGNMENT);
			  jpBtns.add(button);
		     
		     button.addActionListener(new ActionListener() 
		     {				 
				 public void actionPerformed(ActionEvent evt) 
				 {
					 // The else branch covers both an empty selection and a pending request, so a
					 // click while a request is pending also shows the selection prompt.
					 if((table.getSelectedRow()>-1) && (!inProcess))
					 {
						 inProcess=true;
						 // Sends the selected row's S.No, Userid and Amount columns (indices 0, 2,
						 // 3) as strings; Date is not sent.
						 _serverProxy.receivableReceive(table.getValueAt(table.getSelectedRow(), 0).toString(),table.getValueAt(table.getSelectedRow(), 2).toString(),table.getValueAt(table.getSelectedRow(), 3).toString());
					 }
					 else  
					 {
						 JOptionPane.showMessageDialog(null, "Please select a record");
					 }
				 }
			 }
		      );
		      button =new JButton("Reject");
			  button.setAlignmentY(JButton.TOP_ALIGNMENT);
			  jpBtns.add(button);
		     button.addActionListener(new ActionListener() 
		     {				 
				 public void actionPerformed(ActionEvent evt) 
				 {
					 if((table.getSelectedRow()>-1) && (!inProcess))
					 {
						 inProcess=true;
						 _serverProxy.receivableReject(table.getValueAt(table.getSelectedRow(), 0).toString(),table.getValueAt(table.getSelectedRow(), 2).toString(),table.getValueAt(table.getSelectedRow(), 3).toString());
					 }
					 else  
					 {
						 JOptionPane.showMessageDialog(null, "Please select a record");
					 }
				 }
			 }
		      );
		     
		     
		     panel.add(jpBtns,BorderLayout.CENTER);
		     panel.setOpaque(false);
		     panel.setBounds(0,0,800,100);
		}
		public JPanel getPane()
		{
			return panel;
		}
	}
	@Override
	public void playerReceivableInfo(Object obj) {
		// Cleared first so the buttons work again as soon as any reply arrives.
		inProcess=false;
		System.out.println("dataModel.getRowCount() "+dataModel.getRowCount());
		int count=dataModel.getRowCount();
		// Removing index 0 count times empties the model: with 3 rows, the rows shift down after
		// each removal until none remain.
		for(int i=0;i<count;i++)
		{
			dataModel.removeRow(0);
		}
		System.out.println("dataModel.getRowCount() after "+dataModel.getRowCount());
		ResponseReceiveQuery response=(ResponseReceiveQuery)obj;
			GameEvent record=null;
			for(int i=0;i<response.getItemsCount();i++)
			{
				record=response.getGame(i);
				// Field order TXID, TIME, NAME, AMT matches the columns S.No, Date, Userid,
				// Amount, which the buttons read by index.
				Object[] row={(Object)record.get("TXID"),(Object)record.get("TIME"),(Object)record.get("NAME"),(Object)record.get("AMT")};
				dataModel.addRow(row);
			}
	}

	
}
