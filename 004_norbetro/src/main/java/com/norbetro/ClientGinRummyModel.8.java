package com.norbetro;

import com.alredor.game.PlayerStatus;
import com.norbetro.actions.Action;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.LastMoveAction;
import com.norbetro.actions.PlayerJoinAction;
import com.norbetro.actions.TableServerAction;
import com.norbetro.models.PlayerModel;
import java.awt.Graphics;
import java.util.ArrayList;
import javax.swing.JComponent;
import org.apache.log4j.Logger;

/**
 * Client-side gin rummy table model: keeps the two-seat round result layout, the chat lines shown
 * on the table and the HTML game history rows, and applies server actions (bets, joins, leaves,
 * state updates) to the seat controllers.
 */
public class ClientGinRummyModel extends ClientCasinoModel
{
	static Logger _cat = Logger.getLogger(ClientGinRummyModel.class.getName());

	double maxWidth;
	double maxHeight;

		protected GinRummyRoomSkin skin;
		private String gameHistString = "";
	 	private Boolean addGameHistory = false;
		private String allRoundResultStr = null;

		/**
		 * One list per seat position; getPlyrScore indexes it by the seat number in each result
		 * record, so it must be created with an entry for every seat before results arrive.
		 */
		ArrayList<String>[] totalPts = null;

		/**
		 * Shared by every instance because it is static; indexed by seat position like totalPts.
		 */
		static String[] plyrScore = null;
		private String amountWon = null;
		private String[] plyrsWinningAmt = null;
		private String[] amountWonSize = null;

		private int gameNo = 0;

		int msgCount = 0;

		// screen positions (before scaling) of the round result columns, one row per player
		static  int[][] _playersName 	 = {{ 202, 175 },{ 202, 250 }};
		static  int[][] _deadwood   	= {{340,175},{340,250}};
		static  int[][] _roundScore   	= {{390,175},{390,250}};
		static  int[][] _gameBonus   	= {{440,175},{440,250}};
		static  int[][] _gameScore   	= {{490,175},{490,250}};
		static  int[][] _typeOfWin   	= {{535,175},{535,250}};

		/**
		 * These columns are indexed by the seat number from the final result, not by the record
		 * order, so a seat number above 1 goes out of bounds.
		 */
		static  int[][] _pointWon   	= {{590,175},{590,250}};
		static  int[][] _bonus   		= {{645,175},{645,250}};
		static  int[][] _lineBonus   	= {{700,175},{700,250}};
		static  int[][] _totalPoints   	= {{750,175},{750,250}};
		static  int[][] _winAmount   	= {{800,175},{800,250}};

		static ArrayList<String> players_name;
		private static int _grid;
		private static int _pos;
		private  String _declareStringTemp = "";

	ArrayList<String> chatMessages = new ArrayList<String>();
	static int playerPos;

	static boolean whiteSpaceFlag;
	
	 // sets and returns whiteSpaceFlag: true when the string consists of whitespace only
	 public static boolean isWhitespace( String  str)
	 {
		 // A null string counts as not whitespace, so callers that skip whitespace-only text would
		 // still accept null.
		 if(str == null)
		 {	 whiteSpaceFlag=false;
			 return whiteSpaceFlag; }
		 
		 int sz = str.length();
		 // An empty string never enters the loop and returns whatever the flag held from the
		 // previous call.
		 for (int i = 0; i < sz; i++)
		 {
		  if ((Character.isWhitespace(str.charAt(i)) == true))
		  {   
			  whiteSpaceFlag=true;  
		  }
		  else 
		   {
			  // Stops at the first non-whitespace character, so the flag is true only when every
			  // character is whitespace.
			  whiteSpaceFlag=false;   
			  break;
		   }
		 }
		  return whiteSpaceFlag;
	 }
	 
		// adds the message to the chat lines (at most 6 kept), long messages are cut into pieces of 40 characters
		public void getChatMsgString(String chatMsgString)
		{
				int count = 40;
				int start = 0;
				System.out.println("STARTTTTTTTTTTTTTTTTTTTTTTT   chatMsgString.length() : "+chatMsgString.length()+" , chatMsgString : "+chatMsgString);
				
				// Messages of up to 40 characters go straight into the list; only longer ones take
				// the piece-cutting path.
				if(chatMsgString.length() > 40)
				{
					while(count <= chatMsgString.length())
					{
				
						String str = chatMsgString.substring(start, count);
						str = str.toLowerCase();
						System.out.println("now we focus on : "+str);
						String[] temp = str.split("\\s");
						
						String tempStr = "";
						int tempCount = 0;
						
						for(int i = 0; i<str.length(); i++)
						{
							
							System.out.println("tempcount : "+tempCount+" and tempstr : "+tempStr);
							
							boolean addString = false;
							
							if(tempCount+i < 40)
							{
								tempCount = tempCount+str.length()+1;
								tempStr=tempStr+str;
								if(i==temp.length-1)
								{	addString = true;}
							
								System.out.println("tempStr ================== "+tempStr+" , tempCount : "+tempCount+" , chatMessages.size() : "+chatMessages.size());
								 
							}
							
							else
							{ 
								addString = true; 
							
								if(str.length()>40)
								{
									tempCount = str.length();
									tempStr = str;
								}
									System.out.println("ELse addString : "+addString+" , str.length() : "+str.length()+" , tempStr : "+tempStr+" , chatMessages.size() : "+chatMessages.size());
								
							}
							
							if(addString == true)
							{
								// The list holds at most 6 lines; once full, the oldest line at
								// index 0 is dropped before the new one is added.
								if(chatMessages.size() < 6){
									System.out.println("tempStr :  "+tempStr);
									// The result is read through the static flag, so this call and
									// the following check must stay together.
									isWhitespace(tempStr);
							   		 
									if( whiteSpaceFlag==false ){
										chatMessages.add(tempStr);
							   		 System.out.println("iffffffffffffff  chatMessages  "+ chatMessages);
									}
							   		 
							   		 
								}
								 else { 
									 isWhitespace(tempStr);
								   		 
										if( whiteSpaceFlag==false ){
									            chatMessages.remove(0);
									            chatMessages.add(tempStr);
									            System.out.println("elseeeeeeeeeeeeeeee "+ chatMessages+" , chatMessages.size() : "+chatMessages.size());
										}
								      }
								break;
							}
						}
						
						// Guards against the loop standing still: if the consumed length falls
						// behind the start offset, cutting stops.
						if(tempCount < start) { break; }
						
						start = start+tempCount;
						count = start+40;
						System.out.println("start : "+start+" , count : "+count+" , chatMsgString.length() : "+chatMsgString.length());
						
						// Clamps the last piece to the end of the message so substring does not
						// run past it.
						if(count > chatMsgString.length())
						{
							count = chatMsgString.length();
						}
					}
					
					System.out.println("count ############# : "+count+" and  chatMsgString.length() : "+chatMsgString.length()+" , chatMessages.size() : "+chatMessages.size());
				}
				
				else 
				{
					if(chatMessages.size() < 6)
			        {
						System.out.println("chatMsgString  "+chatMsgString);
						isWhitespace(chatMsgString);
				   		 
						if( whiteSpaceFlag==false ){
							chatMessages.add(chatMsgString);
				   		 System.out.println("iffffffffffffff  chatMessages  "+ chatMessages);
						}
				   		 
				   		 
			        }
					else { 
						 isWhitespace(chatMsgString);
					   		 
							if( whiteSpaceFlag==false ){
						            chatMessages.remove(0);
						            chatMessages.add(chatMsgString);
						            System.out.println("elseeeeeeeeeeeeeeee "+ chatMessages+" , chatMessages.size() : "+chatMessages.size());
							}
					      }
				
				}
			}
		
		
		/**
		 * Each '|'-separated record is a quote-separated field list where field 1 is the seat
		 * position and field 5 the score; a record with fewer than 6 fields throws.
		 */
		private void getPlyrScore(String currentRoundResult) {
			
			int plyposition = -1;
			String[] players = null;
			   	String[]	str1 = currentRoundResult.split("\\|");
				for(int i = 0 ; i<str1.length; i++){
					 players = str1[i].split("\\'");
						for(int j = 0; j<players.length; j++){
							 plyposition = Integer.parseInt(players[1]);
						}

						// Stores the latest score per seat and appends it to that seat's running
						// list.
						plyrScore[plyposition] = players[5];
						totalPts[plyposition].add(players[5]);
			}

			// Once seat 0 has more than 6 round scores, msgCount grows by one for each further
			// result.
			if(totalPts[0].size() >6)
			{
				msgCount ++;
			}

	
	}

	/**
	 * Draws one round result per record and adds one history row for the client's own seat. The
	 * declared cards in _declareStringTemp may be split by '|' into groups of '`'-separated cards,
	 * by '`' alone, or by quotes; each card name becomes a history image.
	 */
	private void getRoundResult(String currentRoundResult, JComponent c, Graphics g) {
		String playerCa = "";
	 	String[] declareString = null;
		String[] tempImg2 = null;
	 	String[] tempImg3 = null;
		String temp = _declareStringTemp;
		// build the card images of the declared hand for the history row
		if(temp.contains("|"))
		{
		tempImg2 = temp.split("\\|");
		for(int m = 0 ; m<=tempImg2.length-1; m++){
			// Empty groups, as from a leading or doubled '|', are skipped so no blank image is
			// made.
			if(tempImg2[m] == null || tempImg2[m].isEmpty()){
				
			}
			else{
				tempImg3 = tempImg2[m].split("\\`");
				for(int n = 0 ; n<=tempImg3.length-1; n++){
					playerCa = playerCa + "<img src="+Utils.class.getResource("images/historyCards/"+tempImg3[n]+".png")+" width='30' height='30' alt='card'>";
							
				}
			}
		}
		}
		else if(temp.contains("`"))
		{
			tempImg3 = temp.split("\\`");
			for(int m = 0 ; m<=tempImg3.length-1; m++){
				playerCa = playerCa + "<img src="+Utils.class.getResource("images/historyCards/"+tempImg3[m]+".png")+" width='30' height='30' alt='card'>";
						
			}
		}
			else
			{
				declareString = temp.split("\\'");
				for(int m = 0 ; m<=declareString.length-1; m++){

					playerCa = playerCa + "<img src="+Utils.class.getResource("images/historyCards/"+declareString[m]+".png")+" width='30' height='30' alt='card'>";
							

				}
	    	 	
			}

		String typeOfWin = null;
		String[] ply1 = null;
		   	if (currentRoundResult != null && !currentRoundResult.isEmpty())
			{
		   		
		   	String[]	str1 = currentRoundResult.split("\\|");

			for(int i = 0 ; i<str1.length; i++)
			{
				
				 ply1 = str1[i].split("\\'");
				
				// Field 6 holds the win type code 0 to 5; any other value leaves typeOfWin as it
				// was from an earlier record, or null.
				if(!ply1[6].isEmpty())
				{
					if(ply1[6].equals("0"))
					{
						typeOfWin = "Gin";
					}
					else if(ply1[6].equals("1"))
					{
						typeOfWin = "Knock";
					}
					else if(ply1[6].equals("2"))
					{
						typeOfWin = "Undercut";
					}
					else if(ply1[6].equals("3"))
					{
						typeOfWin = "Draw";
					}
					else if(ply1[6].equals("4"))
					{
						typeOfWin = "TimeOut";
					}
					else if(ply1[6].equals("5"))
					{
						typeOfWin = "Left";
					}
				}
					
				// The record index i picks the screen row, so at most two records can be drawn.
				g.drawString(players_name.get(Integer.parseInt(ply1[1])), (int) (_playersName[i][0]*maxWidth), (int) (_playersName[i][1]*maxHeight));
				g.drawString(ply1[2], (int) (_deadwood[i][0]*maxWidth), (int) (_deadwood[i][1]*maxHeight));
				g.drawString(ply1[3],(int) (_roundScore[i][0]*maxWidth), (int) (_roundScore[i][1]*maxHeight));
				g.drawString(ply1[4], (int) (_gameBonus[i][0]*maxWidth), (int) (_gameBonus[i][1]*maxHeight));
				g.drawString(ply1[5], (int) (_gameScore[i][0]*maxWidth), (int) (_gameScore[i][1]*maxHeight));
				g.drawString(typeOfWin, (int) (_typeOfWin[i][0]*maxWidth), (int) (_typeOfWin[i][1]*maxHeight));
				// addGameHistory keeps the history to one row for the client's own seat per round.
				if(!addGameHistory)
				{
					if(Integer.parseInt(ply1[1])==_pos)
					{
						

						gameHistString = gameHistString+"<tr bgcolor='#F8E0E0'>"
								+"<td width='2%' height='22'>" + _grid + "</td>"
								+"<td width='2%' height='22'>" + gameNo + "</td>"
								+"<td width='2%' height='22'>" + ply1[0] + "</td>"
								+"<td width='50%' height='22'>" + playerCa + "</td>"
								+"<td width='5%' height='32'>" + ply1[5] + "&nbsp;</td>"
								+"<td width='5%' height='32'>" + ply1[4] + "</td>"
								+"<td width='5%' height='32'>" + "&nbsp;</td>"
								+"<td width='5%' height='32'>" + "&nbsp;</td>"
								+"<td width='5%' height='32'>" + "&nbsp;</td>"
								+"<td width='5%' height='32'>" + typeOfWin + "&nbsp;</td>"
								+"</tr>";
						addGameHistory=true;

					}
				
				}
			}
		}
		   int winPlayer = -1;

	  
	   	// The final game result is only drawn when the all-rounds string carries a '^' separator.
	   	if (allRoundResultStr != null && !allRoundResultStr.isEmpty() && allRoundResultStr.contains("^"))
		{

			String playerCards = "";
			String[] declareString1 = null;
			String[] tempImg4 = null;
			String temp1 = _declareStringTemp;
			if(temp1.contains("|"))
			{
				tempImg2 = temp1.split("\\|");
				for(int m = 0 ; m<=tempImg2.length-1; m++){
					if(tempImg2[m] == null || tempImg2[m].isEmpty()){
						
					}
					else{
						tempImg4 = tempImg2[m].split("\\`");
						for(int n = 0 ; n<=tempImg4.length-1; n++){
							playerCards = playerCards +"<img src="+Utils.class.getResource("images/historyCards/"+tempImg4[n]+".png")+" width='30' height='30' alt='card'>";
								
						}
					}
				}
			}
			else if(temp1.contains("`"))
			{
				tempImg4 = temp1.split("\\`");
				for(int m = 0 ; m<=tempImg4.length-1; m++){
					playerCards = playerCards + "<img src="+Utils.class.getResource("images/historyCards/"+tempImg4[m]+".png")+" width='30' height='30' alt='card'>";
							
				}
			}
				else
				{
					declareString1 = temp1.split("\\'");
					for(int m = 0 ; m<=declareString1.length-1; m++){

						playerCards = playerCards + "<img src="+Utils.class.getResource("images/historyCards/"+declareString1[m]+".png")+" width='30' height='30' alt='card'>";
								

					}
		    	 	
				}
		   		int total = 0;
			   	int plyr = -1;
			   	int plyr1 = -1;
			   	String[] lineBonus = null;
			   	String[] plyLineBonus = null;
			   	String[] result = null;
		   		String[] finalResults = allRoundResultStr.split("\\^");

			   	for(int i = 0 ; i<finalResults.length; i++){

			   		// Every pass reads the second '^' part, so it needs at least two parts or the
			   		// index fails.
			   		result = finalResults[1].split("\\'");
			   		
			   		plyr = Integer.parseInt(result[0]);

			   	
			   		for(int j = 0; j<result[i].length(); j++){
						  lineBonus = result[3].split("\\~");
					}
			   		
			   		int tempPoint = 0;
			   		int tempPoint1 = 0;
			   		// line bonus entries are "position-points", separated by '~'
			   		for(int k = 0 ; k<lineBonus.length; k++){
			   				int plyrPos = -1;
				   		   plyLineBonus = lineBonus[k].split("\\-");
				   		   plyrPos = Integer.parseInt(plyLineBonus[0]);
				   		if(plyrPos != plyr){
				   			plyr1 = Integer.parseInt(plyLineBonus[0]);
				   			tempPoint1 = Integer.parseInt(plyLineBonus[1]);
				   		}else {
				   			tempPoint = Integer.parseInt(plyLineBonus[1]);
				   		}
				   		
				   		if(result[1] != null && !result[1].isEmpty()&&result[2] != null && !result[2].isEmpty()){
					   		if(plyr ==plyrPos){
									g.drawString(result[1], (int) (_pointWon[plyr][0]*maxWidth), (int) (_pointWon[plyr][1]*maxHeight));
									g.drawString(result[2], (int) (_bonus[plyr][0]*maxWidth), (int) (_bonus[plyr][1]*maxHeight));
			
									g.drawString(tempPoint+"", (int) (_lineBonus[plyr][0]*maxWidth), (int) (_lineBonus[plyr][1]*maxHeight));
							}else{
								g.drawString("0", (int) (_pointWon[plyr1][0]*maxWidth), (int) (_pointWon[plyr1][1]*maxHeight));
								g.drawString("0", (int) (_bonus[plyr1][0]*maxWidth), (int) (_bonus[plyr1][1]*maxHeight));
		
								g.drawString(tempPoint1+"", (int) (_lineBonus[plyr1][0]*maxWidth), (int) (_lineBonus[plyr1][1]*maxHeight));
							}
			   		}
			   			
				   	}
				   	
				   	// Total is points won plus bonus plus the line bonus difference, e.g. 25 + 100
				   	// + (20 - 10) = 135.
				   	total = Integer.parseInt(result[1])+Integer.parseInt(result[2])+(tempPoint - tempPoint1	);

				   	g.drawString(total+"", (int) (_totalPoints[plyr][0]*maxWidth), (int) (_totalPoints[plyr][1]*maxHeight));

				   	if(!addGameHistory)
					{

						// Uses ply1 from the round records above, so it needs currentRoundResult
						// to have been non-empty.
						if(Integer.parseInt(ply1[1])==_pos)
						{
							
							gameHistString = gameHistString+"<tr bgcolor='#F8E0E0'>"
									+"<td width='2%' height='22'>" +  _grid + "</td>"
									+"<td width='2%' height='22'>" +  gameNo + "</td>"
									+"<td width='2%' height='22'>" + "</td>"
									+"<td width='50%' height='22'>" + playerCards + "</td>"
									+"<td width='5%' height='32'>" + "&nbsp;</td>"
									+"<td width='5%' height='32'>" + "</td>"
									+"<td width='5%' height='32'>" + result[1] + "&nbsp;</td>"
									+"<td width='5%' height='32'>" + result[2] + "&nbsp;</td>"
									+"<td width='5%' height='32'>" + plyLineBonus[1] + "&nbsp;</td>" 
									+"<td width='5%' height='32'>" + "&nbsp;</td>"  
									+"</tr>";
							addGameHistory=true;

						}
					

					}
			   	}
				
				// Winning amounts are drawn only for rows 0 and 1, matching the two-row _winAmount
				// layout.
				if(amountWon != null && !amountWon.isEmpty()){
					for(int i = 0; i<amountWonSize.length; i++){
						
					
					if(i == 0){
						g.drawString(plyrsWinningAmt[i], (int) (_winAmount[i][0]*maxWidth), (int) (_winAmount[i][1]*maxHeight));
					}if(i == 1){
						g.drawString(plyrsWinningAmt[i], (int) (_winAmount[i][0]*maxWidth), (int) (_winAmount[i][1]*maxHeight));
					}
					
					}
				}
		}
	
	}


	@Override
	public void doBetting( Action action ) {
		if(action instanceof BetRequestAction) {
			BetRequestAction brq = (BetRequestAction) action;
			System.out.println("BET REQUEST ACTION = "+ brq + " Id=" + brq.getId());
			// Id 200 is a new bet request; ids 201 to 205 and 210 go to requestAnswer; any other
			// id is ignored.
			switch(brq.getId()) {
				case 200:
					bottomPanel.getBetRequest(brq);
					break;
				case 201:
				case 202:
				case 203:
				case 204:
				case 205:
				case 210:

					bottomPanel.requestAnswer(brq);
					break;
			}
		}

		else if ( action instanceof LastMoveAction )  {
			LastMoveAction ba = (LastMoveAction)action;
			System.out.println("LAST MOVE ACTION = " + ba);

			int no = ba.getTarget();
			// The target of the last move is kept as the static playerPos, shared across
			// instances.
			playerPos = no;
		}
	}


	@Override
	protected void setSayMessage(int playerNo, int actionID) {
	}


	@Override
	public void doUpdateStates(int[] states) {
		try {
		System.out.println ( "doUpdateStates(int[] states)" );
		System.out.println ( "players.length = " + players.length);

		// Assumes states has no more entries than players; an extra entry throws and is only
		// logged by the catch below.
		for ( int i=0; i<states.length; i++ ) {
			System.out.println("[" + i + "] = " + states[i]);
			// A seat with no player should report -1 and an occupied seat should not; a mismatch
			// is logged and the state is not applied.
			if ( players [ i ].isNullPlayer() && states[i] != -1 ){
				System.out.println ( "!!! Have action with ID != -1, but player model is NullPlayer" );
			}
			else if ( !players [ i ].isNullPlayer() && states[i] == -1 ){
				System.out.println ( "!!! Have action with ID == -1, but player model is NOT NullPlayer" );
			}
			else if ( players[i].getPlayerState() != states[i] &&
			         players[i].getPlayerState() != states[i] ){

				players [ i ].setPlayerState ( states[i] );
				players [ i ].refresh();
			}

		}
		}
		catch (Exception e)
		{
			System.out.println ( "EEEEEXXXXXXXXX = " + e );
		}
	}


	public void startNewHand () {
		if ( PlayerStatus.isActive ( getClientPlayerState() ) ) {
			bottomPanel.cardShowButton();
		}
	}


	@Override
	public void doJoin ( Action action ) {

		if(!(action instanceof PlayerJoinAction)) return;

		PlayerJoinAction joinAction = (PlayerJoinAction)action;

		int pos = action.getTarget();

		PlayerModel joinedPlayer = joinAction.getPlayer();

		boolean me = ( (PlayerJoinAction)action ).isMe();
		if ( !me ) {
			// A null joined player leaves the seat null, and the refresh that follows then throws.
			players[pos] = joinedPlayer==null ? null :
			    new ClientPlayerController ( joinedPlayer, skin, owner, pos);
			players[pos].refresh();

		}
		else {
			players[pos] = new ClientPlayerController(joinedPlayer, skin, owner, pos);
			
			System.out.println("Getting Player Model " + joinedPlayer + "  Sitting at " + pos + " owner pos ="+ owner.getPlayerNo() );

			// Only the client's own seat updates the client state and the bottom panel.
			if ( isPlayerNo ( pos ) ) {
				System.out.println ( "STATE is = " + joinedPlayer.getState() );
				setClientPlayerState ( joinedPlayer.getState() );
				bottomPanel.haveJoin ( joinedPlayer.getAllInCount() );
			}
			
			players[pos].refresh();
			playerModel = joinedPlayer;
			setWaitingForResponse(false);
		}
	}

	@Override
	public void doAcceptingChange(TableServerAction action) {
		System.out.println("doAcceptingChange action target = " + action.getTarget() );
		// The waiter count is set to 1 minus the target, e.g. target 0 gives 1 and target 1 gives
		// 0.
		owner.clientRoom.setWaiterCount ( 1 - action.getTarget() );
		int wc = owner.clientRoom.getWaiterCount();
		System.out.println("Waiters count = " + wc );
	}
	

	@Override
	public void doLeave(Action action) {
		int pos = action.getTarget();


		_cat.info("doLeave getTarget = " + action.getTarget());

		// Out-of-range, empty or already-empty seats are ignored so leave actions that repeat or
		// arrive late do nothing.
		if( pos < 0 || pos >= players.length || players[pos] == null || players[pos].isNullPlayer() ) {
			return;
		}
		// When the client's own seat leaves, its last state is kept and the room is closed.
		if ( isPlayerNo ( pos ) ) {
			System.out.println ( "STATE is = " + players[pos].getState() );
			setClientPlayerState ( players[pos].getState() );
			owner.clientRoom.closeRoom();
		}

		// The seat is reset to an empty controller; the sex character comes from the client's own
		// player model, or a space when none is set.
		players[pos] = new ClientPlayerController ( skin, pos, owner, ( playerModel == null ? ' ' : playerModel.getSex() ) );
		players[pos].clear();
		players[pos].refresh();
	}


	@Override
	public void doSetCur(int no) {

		// Every seat but the new current one is deselected; this requires no null entries in
		// players.
		for(int i=0; i<players.length; i++)
			if(!players[i].isNullPlayer() && no != i) {
				players[i].setSelected(false);
			}

		// A negative number only clears the selection.
		if(no >= 0 && players[no] != null)
			players[no].setSelected(true);
	}



}
