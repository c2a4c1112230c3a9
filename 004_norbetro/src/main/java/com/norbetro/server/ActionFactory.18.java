/*
 * Converts slot-game server events into an ordered series of client actions through addAction,
 * with one processor per slot game. Each processor records a game id and returns early on a null
 * event. It then either runs the first-view setup (init, a stage action and the models from
 * getKenoCasinoModel) or just takes the event's game run id, and queues a PlayerModel when the
 * event carries player data. For event code 7 it either forwards a "movedetails" string unchanged
 * or parses the game's delimited result strings into a game-specific result action, followed by a
 * bet request from getNextMove plus UPDATE and DELAY. The fields are shared state that every call
 * overwrites, so an instance reflects the last event processed.
 */
package com.norbetro.server;

import com.alredor.common.message.GameEvent;
import com.alredor.game.util.Card;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.MagicForestSlotsResultAction;
import com.norbetro.actions.StageAction;
import com.norbetro.actions.TarzanSlotsResultAction;
import com.norbetro.actions.TreasureSlotsResultAction;
import com.norbetro.actions.WishSlotResultAction;
import com.norbetro.models.PlayerModel;

import org.apache.log4j.Logger;

/**
 * Holds no per-game objects of its own: every processor writes the same instance fields, so calls
 * for different games on one instance overwrite each other's grid, chips and client data.
 */
public class ActionFactory {
    
    static Logger _cat = Logger.getLogger(ActionFactory.class.getName());
    

    /**
     * Starts at -99 and keeps that value only until a processor handles its first non-null event,
     * which always overwrites it with the event's game run id.
     */
    public int _grid = -99;
   
    /**
     * Reassigned from ServerProxy.getInstance() on every non-null event, except jackpot
     * broadcasts, which return before this assignment.
     */
    public ServerProxy _player;
    /**
     * Set to true the first time an event carries player data; the processors here only ever set
     * it to true.
     */
    public boolean _joined;
    /**
     * Overwritten with the event's player data array on every non-null, non-broadcast event,
     * including with null when the event has none.
     */
    public String []_client;
    /**
     * Parsed from element 1 of the player data; when an event has no player data the previous
     * balance is kept and passed on to the result action.
     */
    public double _chips; 
    
    /**
     * Each processor writes its own value here on entry, before any null check: 14, 34, 38 or 5.
     */
    public int _gameId;
    
    
//------------------------------------------------------------------------------ Wish Slot Game
    // Slot-game event processors: each turns a GameEvent into result actions for the player.
    public void processWishSlotGameEvent(GameEvent ge,int event)  {
    // The game id is recorded even when the event turns out to be null.
    _gameId		=	14;
    boolean lm_shown=false;
        // A null event queues nothing and leaves _grid, _chips and _client untouched.
        if (ge == null)
        return;
     _player = ServerProxy.getInstance();
        
    _cat.debug("Grid = "+_grid);
    // No "grid" key marks a first view: setup actions are queued in a fixed order (stage action 1,
    // then each model from getKenoCasinoModel), and all later actions follow them.
    if(ge.get("grid")==null)    {
    	
        init(ge);
        Object[] pm = getKenoCasinoModel(ge);
        StageAction sa = new StageAction(1);
        addAction(sa);
        
        for (int i = 0; i < pm.length; i++) {
            addAction(pm[i]);
            _cat.debug("UPDATING POKER MODEL "+pm[i]);
        }
    }
    else
        _grid = ge.getGameRunId();
        
      
        // Runs in both branches, so from here on _grid equals the event's game run id whatever
        // path was taken above.
        _grid = ge.getGameRunId();
        
        // The PlayerModel is queued after any setup actions. A non-numeric element 1 throws
        // NumberFormatException, and no result actions are queued.
        String[] cpd = ge.getKenoPlayer();
        if(cpd!=null)   {           
            _chips = Double.parseDouble(cpd[1]);
            
            PlayerModel cpm = new PlayerModel(cpd);
            addAction(cpm);
            _joined = true;
        }
        _client = cpd;
       
        // Only event code 7 produces result actions; any other code leaves just the setup and
        // player actions queued.
        switch(event)   {
        
        	case 7:
            
        	String movedetails="";
        	// A non-empty "movedetails" value is passed to the result action as one opaque string,
        	// and none of the result parsing below runs.
        	if(ge.get("movedetails")!=null && !ge.get("movedetails").isEmpty()) {
        			movedetails=ge.get("movedetails");
        			
        			WishSlotResultAction rra=new WishSlotResultAction(1009,movedetails);
        			   addAction(rra);
        			
        			   BetRequestAction bra=getNextMove(ge);
        	           
        	           // When getNextMove returns null, neither UPDATE nor DELAY is queued either.
        	           if(bra!=null)    {
        	                addAction(bra);
        	                addAction(UPDATE());
        	                addAction(DELAY());
        	           
        	        }
        		break;
        	}
        	else    {
        	
        	String result		=	null;
        	if(ge.get("result")!=null)
        		result = ge.get("result");
        	
        	String winOn 	=	ge.get("winOn");
            
    		int[] winNos;
            int[] winLength;
            double[] winAmt;
            int[] winIcon;
            int[] winOrder;
            winNos =(int[]) null;
            winLength =(int[]) null;
            winAmt =(double[]) null;
            winIcon =(int[]) null;
            winOrder =(int[]) null;
           
            // The 3 rows by 5 columns of icons are stored row by row, so row i column j lands at
            // index i*5+j; for example, row 1 column 2 is index 7.
            int[] resultIcons=new int[15];
            for(int i=0;i<resultIcons.length;i++)
            	resultIcons[i]=-1;
            double winAmount	=	0.0;
            int numScatter		=	0;
            double winScatter	= 0;
            int[] posScatter	=	(int[])null;
            String[] strWinOnpayBlink=(String[]) null;
            
            String carpetBonusFlag="false";
            
            if(ge.get("carpetBonusFlag")!=null)
            	carpetBonusFlag = ge.get("carpetBonusFlag");
	       	
            String genieStage=	"false";
            if(ge.get("genieStage")!=null)
            	genieStage = ge.get("genieStage");
            
            String carpetBonusStr="";
	            // Fixed at five entries: apostrophe-separated values fill from index 0 and the
	            // rest stay 0, so "2.5'0'10" gives {2.5, 0, 10, 0, 0}.
	            double carpetBonus[]={0,0,0,0,0};
	            if(ge.get("carpetBonus") != null && !"".equals(ge.get("carpetBonus"))){
	            	carpetBonusStr = ge.get("carpetBonus");
	            	
	            	for(int i=0;i<carpetBonusStr.split("'").length;i++){
	            		carpetBonus[i] = Double.parseDouble(carpetBonusStr.split("'")[i]);
	            	}
            	}
	          
	            	
            String genieStr = "";
            // Same scheme as carpetBonus but with four entries, so "1'3" gives {1, 3, 0, 0}.
            double genieBonus[]={0,0,0,0};
            if(ge.get("genieStr") != null && !"".equals(ge.get("genieStr"))){
            	genieStr = ge.get("genieStr");
            	for(int i=0;i<genieStr.split("'").length;i++) {
            		genieBonus[i] = Double.parseDouble(genieStr.split("'")[i]);
            	}
            	
            }
				
            String monkeyStr = "";
            // Unlike the carpet and genie arrays, this one is sized to the number of values and
            // stays null when the key is absent or empty.
            double monkeyBonus[]=null;
            if(ge.get("monkeyBonus") != null && !"".equals(ge.get("monkeyBonus"))){
            	monkeyStr = ge.get("monkeyBonus");
            	String monStr[]= monkeyStr.split("'");            	
            	monkeyBonus= new double[monStr.length];
            	
            	for(int i=0;i<monStr.length;i++){
            		monkeyBonus[i] = Double.parseDouble(monStr[i]);
            	}
            	
            }
            
            String monkeyStage="false";
            if(ge.get("monkeyBonusFlag")!=null)
            	monkeyStage = ge.get("monkeyBonusFlag");
            
            int freespins=0;
        	// A value of "0" leaves freespins at 0; a non-numeric value throws
        	// NumberFormatException.
        	if(ge.get("freespins")!=null && (Integer.parseInt(ge.get("freespins"))!=0)){
        		freespins=Integer.parseInt(ge.get("freespins"));
        	}
        	
        	double freespinWin=0;
        	if(ge.get("freespinWin")!=null && (Double.parseDouble(ge.get("freespinWin"))!=0))
        		freespinWin=Double.parseDouble(ge.get("freespinWin"));
        	
        	
            // Expected form is "lines|amount" with the lines separated by '%': "3%7|25.0" gives
            // strWinOnpayBlink {"3","7"} and winAmount 25.0.
            if(winOn!=null) {
            	String[] strWinOn=winOn.split("\\|");
            	winAmount 	=	Double.parseDouble(strWinOn[1]);
            	strWinOnpayBlink	=	strWinOn[0].split("%");
            }
        	if(result!=null && !result.isEmpty()){
		        // The result has three '@' sections: icon grid, line wins, scatter. Rows are
		        // separated by apostrophes and cells by backticks, so
		        // "1`2`3`4`5'6`7`8`9`10'11`12`13`14`S@..." yields icons 1 to 14 and then 15.
		        String []resultSplit=result.split("\\@");
		
		    	String []randomIcons=resultSplit[0].split("\\'");
		                	
		    	int k=0;
			    	// k is not reset between rows, which gives the row-major layout; each row must
			    	// have at least five cells or the inner loop throws
			    	// ArrayIndexOutOfBoundsException.
			    	for(int i=0;i<3;i++)
			    	{
			    	String[] randomLineIcons=randomIcons[i].split("\\`");
			    	for(int j=0;j<5;j++) { 
		        		if(!(randomLineIcons[j].equals("S") || randomLineIcons[j].equals("L") || randomLineIcons[j].equals("M")))
		        				resultIcons[k++]	=	Integer.parseInt(randomLineIcons[j]);
		        		else	{
		        				// letter icons map to the icon numbers after the numeric ones
		        				if(randomLineIcons[j].equals("S"))
		        					resultIcons[k++] = 15;
		        				else if(randomLineIcons[j].equals("L"))
		        					resultIcons[k++] = 16;
		        				else if(randomLineIcons[j].equals("M"))
		        					resultIcons[k++] = 17;
		        		}
			    	}
	        	}									
				
				if(resultSplit[1].length()>1)	{
					String []winResults=resultSplit[1].split("\\'");
			        winNos=new int[winResults.length];
			        winAmt=new double[winResults.length];
			        winLength=new int[winResults.length];
			        winIcon=new int[winResults.length];
			        winOrder=new int[winResults.length];
			        
			        for(int i=0;i<winResults.length;i++)	{
			        	String []tempResult=winResults[i].split("\\-");
			        	winNos[i]=Integer.parseInt(tempResult[0]);
			        	winLength[i]=Integer.parseInt(tempResult[1]);
			        	winAmt[i]=Double.parseDouble(tempResult[2]);
			        	winIcon[i]=Integer.parseInt(tempResult[3]);
			        	winOrder[i]=Integer.parseInt(tempResult[4]);

			        }
				}
				
				// Scatter is "count'amount'positions" with backtick-separated positions. Amount
				// and positions are read only when count > 0, so "3'5.0'0`7`14" gives 3, 5.0 and
				// {0, 7, 14}, while "0" leaves posScatter null.
				if(resultSplit[2].length()>1)	{
					String []scatterResults	=resultSplit[2].split("\\'");
		        	numScatter	=	Integer.parseInt(scatterResults[0]);
		        	
		        	if(numScatter>0){
		        		winScatter	=	Double.parseDouble(scatterResults[1]);
		        		String []scatRes=scatterResults[2].split("\\`");
		        		posScatter=new int[scatRes.length];
		        		for(int j=0;j<scatRes.length;j++)
		        			posScatter[j]=Integer.parseInt(scatRes[j]);
		        	}
		       }
		}
        	
		// The gamble card is fetched on both paths, but only the full constructor below receives
		// it.
		Card c =ge.getSlotGambleCard();
		
		WishSlotResultAction rra =null;
		// An empty but non-null result still takes the full constructor, with every icon at -1 and
		// all win arrays null; only a missing result uses the short form.
		if(result!=null)
			rra =new WishSlotResultAction(1009,resultIcons,winNos,winLength,winAmt,winIcon,winOrder,winAmount,_grid,_chips,numScatter,winScatter,posScatter,strWinOnpayBlink,c,carpetBonusFlag,carpetBonus,freespins,freespinWin,genieStage,genieBonus,
					monkeyStage,monkeyBonus);
		else
			rra =new WishSlotResultAction(1009,result,_grid,_chips,winAmount);
		
             addAction(rra);
             // The bet request is queued after the result action, so in the action sequence the
             // result always comes before the next move.
             BetRequestAction bra=getNextMove(ge);
        if(bra!=null)    {
             addAction(bra);
             addAction(UPDATE());
             addAction(DELAY());
        }
        
                break;
        	}
        }
    }
    
    
//------------------------------------------------------------------------------ Magic Forest Slot Game
    public void processMagicForestSlotsGameEvent(GameEvent ge,int event)  {
    _gameId		=	34;
    boolean lm_shown=false;
    
    // Checked before the null return: a broadcast queues only a result action carrying the parsed
    // amount plus UPDATE, with no DELAY, and it changes no field except _gameId.
    if(ge != null && ge.get("jackpotBroadcast")!=null){
				   
    			MagicForestSlotsResultAction rra =new MagicForestSlotsResultAction(1009,Double.parseDouble(ge.get("jackpotBroadcast")));
			
		         addAction(rra);
		         
		         addAction(UPDATE());
		     	
    	return;
       }
        if (ge == null)
        return;
     _player = ServerProxy.getInstance();
        
    _cat.debug("Grid = "+_grid);
    if(ge.get("grid")==null)    {
    	
        init(ge);
        Object[] pm = getKenoCasinoModel(ge);
        StageAction sa = new StageAction(1);
        addAction(sa);
        
        for (int i = 0; i < pm.length; i++) {
            
            addAction(pm[i]);
            _cat.debug("UPDATING POKER MODEL "+pm[i]);
        }
    }
    else
        _grid = ge.getGameRunId();
        
      
        _grid = ge.getGameRunId();
        
        String[] cpd = ge.getKenoPlayer();
        if(cpd!=null)   {           
            _chips = Double.parseDouble(cpd[1]);
            
            PlayerModel cpm = new PlayerModel(cpd);
            addAction(cpm);
            _joined = true;
        }
        _client = cpd;
       
        switch(event)   {
        
        	case 7:
            
        	String movedetails="";
        	if(ge.get("movedetails")!=null && !ge.get("movedetails").isEmpty()) {
        			movedetails=ge.get("movedetails");
        			MagicForestSlotsResultAction rra=new MagicForestSlotsResultAction(1009,movedetails);
        			   addAction(rra);
        			
        			   BetRequestAction bra=getNextMove(ge);
        	           
        	           if(bra!=null)    {
        	                addAction(bra);
        	                addAction(UPDATE());
        	                addAction(DELAY());
        	           
        	        }
        		break;
        	}
        	else    {
        	
            ge.getJackpot();
            double JPwon	=	0;
            // A present but non-numeric "jackpotWon" throws NumberFormatException before any
            // result action is queued.
            if(ge.get("jackpotWon")!=null)
            	JPwon	=	Double.parseDouble(ge.get("jackpotWon"));
            
        	String result		=	ge.get("result");
        	
    		int[] winNos;
            int[] winLength;
            double[] winAmt;
            
            winNos =(int[]) null;
            winLength =(int[]) null;
            winAmt =(double[]) null;
            
           
            int[] resultIcons=new int[15];
            for(int i=0;i<resultIcons.length;i++)
            	resultIcons[i]=-1;
            double winAmount	=	0.0;

            
			if(result!=null){ 
				// Here the total follows the last '|' of the whole result, "icons@wins|amount", so
				// "…@3-4-12.5|12.5" gives winAmount 12.5. The result must contain a '|' or index 1
				// throws.
				String[] resultFirstSplit=result.split("\\|");
				winAmount	=	Double.parseDouble(resultFirstSplit[1]);
        		String []resultSplit=resultFirstSplit[0].split("\\@");
			
		    	String []randomIcons=resultSplit[0].split("\\'");
		                	
		    	int k=0;
			    	for(int i=0;i<3;i++)
			    	{
			    	String[] randomLineIcons=randomIcons[i].split("\\`");
			    	for(int j=0;j<5;j++) { 
		        	    	// Only numeric icons are accepted in this game; a letter cell throws
		        	    	// NumberFormatException.
		        	    	resultIcons[k++]	=	Integer.parseInt(randomLineIcons[j]);
			    	}
	        	}									
				
				// Wins here carry three fields, "line-length-amount"; any further dash-separated
				// fields are ignored.
				if(resultSplit[1].length()>1)	{
					String []winResults=resultSplit[1].split("\\'");
			        winNos=new int[winResults.length];
			        winAmt=new double[winResults.length];
			        winLength=new int[winResults.length];

			        
			        for(int i=0;i<winResults.length;i++)	{
			        	String []tempResult=winResults[i].split("\\-");
			        	winNos[i]=Integer.parseInt(tempResult[0]);
			        	winLength[i]=Integer.parseInt(tempResult[1]);
			        	winAmt[i]=Double.parseDouble(tempResult[2]);

			        }
				}

            }
				
		MagicForestSlotsResultAction rra =null;
		// The full and short result actions here use code 1012, whereas the replay and broadcast
		// actions use 1009.
		if(result!=null)
			rra =new MagicForestSlotsResultAction(1012,resultIcons,winNos,winLength,winAmt,winAmount,_grid,_chips);
		else
			rra =new MagicForestSlotsResultAction(1012,result,_grid,_chips);
		
             addAction(rra);
             BetRequestAction bra=getNextMove(ge);
        if(bra!=null)    {
             addAction(bra);
             addAction(UPDATE());
             addAction(DELAY());
        }
        			
             // getNextMove is called a second time, and each non-null return adds its own bet
             // request, UPDATE and DELAY, so up to two such groups can follow the result.
             BetRequestAction bra1=getNextMove(ge);
             if(bra1!=null)    {
                  addAction(bra1);
              	
                  addAction(UPDATE());
                  addAction(DELAY());
              }
        			
                break;
        	}
        }
    }
    
    
//------------------------------------------------------------------------------- Treasure Island Slot Game
public void processTreasureIslandSlotsGameEvent(GameEvent ge,int event)  {
    // Follows the same sequence as the Magic Forest processor, but builds
    // TreasureSlotsResultAction objects.
    _gameId		=	38;
    boolean lm_shown=false;
    
    // As in Magic Forest, a jackpot broadcast is handled before the null check and queues only the
    // amount action and UPDATE.
    if(ge != null && ge.get("jackpotBroadcast")!=null){
				   
    		TreasureSlotsResultAction rra =new TreasureSlotsResultAction(1009,Double.parseDouble(ge.get("jackpotBroadcast")));
			
		         addAction(rra);
		         
		         addAction(UPDATE());
		     	
    	return;
       }
        if (ge == null)
        return;
     _player = ServerProxy.getInstance();
        
    _cat.debug("Grid = "+_grid);
    if(ge.get("grid")==null)    {
    	
        init(ge);
        Object[] pm = getKenoCasinoModel(ge);
        StageAction sa = new StageAction(1);
        addAction(sa);
        
        for (int i = 0; i < pm.length; i++) {
            
            addAction(pm[i]);
            _cat.debug("UPDATING POKER MODEL "+pm[i]);
        }
    }
    else
        _grid = ge.getGameRunId();
        
      
        _grid = ge.getGameRunId();
        
        String[] cpd = ge.getKenoPlayer();
        if(cpd!=null)   {           
            _chips = Double.parseDouble(cpd[1]);
            
            PlayerModel cpm = new PlayerModel(cpd);
            addAction(cpm);
            _joined = true;
        }
        _client = cpd;
       
        switch(event)   {
        
        	case 7:
            
        	String movedetails="";
        	if(ge.get("movedetails")!=null && !ge.get("movedetails").isEmpty()) {
        			movedetails=ge.get("movedetails");
        			TreasureSlotsResultAction rra=new TreasureSlotsResultAction(1009,movedetails);
        			   addAction(rra);
        			
        			   BetRequestAction bra=getNextMove(ge);
        	           
        	           if(bra!=null)    {
        	                addAction(bra);
        	                addAction(UPDATE());
        	                addAction(DELAY());
        	           
        	        }
        		break;
        	}
        	else    {
        	
            ge.getJackpot();
            double JPwon	=	0;
            if(ge.get("jackpotWon")!=null)
            	JPwon	=	Double.parseDouble(ge.get("jackpotWon"));
            
        	String result		=	ge.get("result");
        	
    		int[] winNos;
            int[] winLength;
            double[] winAmt;
            
            winNos =(int[]) null;
            winLength =(int[]) null;
            winAmt =(double[]) null;
            
           
            int[] resultIcons=new int[15];
            for(int i=0;i<resultIcons.length;i++)
            	resultIcons[i]=-1;
            double winAmount	=	0.0;

            
			if(result!=null){ 
				// Same "icons@wins|amount" layout as Magic Forest: a missing '|' or a row with
				// fewer than five numeric cells throws before anything is queued.
				String[] resultFirstSplit=result.split("\\|");
				winAmount	=	Double.parseDouble(resultFirstSplit[1]);
        		String []resultSplit=resultFirstSplit[0].split("\\@");
			
		    	String []randomIcons=resultSplit[0].split("\\'");
		                	
		    	int k=0;
			    	for(int i=0;i<3;i++)
			    	{
			    	String[] randomLineIcons=randomIcons[i].split("\\`");
			    	for(int j=0;j<5;j++) { 
		        	    	resultIcons[k++]	=	Integer.parseInt(randomLineIcons[j]);
			    	}
	        	}									
				
				if(resultSplit[1].length()>1)	{
					String []winResults=resultSplit[1].split("\\'");
			        winNos=new int[winResults.length];
			        winAmt=new double[winResults.length];
			        winLength=new int[winResults.length];

			        
			        for(int i=0;i<winResults.length;i++)	{
			        	String []tempResult=winResults[i].split("\\-");
			        	winNos[i]=Integer.parseInt(tempResult[0]);
			        	winLength[i]=Integer.parseInt(tempResult[1]);
			        	winAmt[i]=Double.parseDouble(tempResult[2]);

			        }
				}

            }
				
		TreasureSlotsResultAction rra =null;
		if(result!=null)
			rra =new TreasureSlotsResultAction(1012,resultIcons,winNos,winLength,winAmt,winAmount,_grid,_chips);
		else
			rra =new TreasureSlotsResultAction(1012,result,_grid,_chips);
		
             addAction(rra);
             BetRequestAction bra=getNextMove(ge);
        if(bra!=null)    {
             addAction(bra);
             addAction(UPDATE());
             addAction(DELAY());
        }
        			
             // The same double getNextMove pattern as Magic Forest, so up to two bet-request,
             // UPDATE and DELAY groups may be queued.
             BetRequestAction bra1=getNextMove(ge);
             if(bra1!=null)    {
                  addAction(bra1);
              	
                  addAction(UPDATE());
                  addAction(DELAY());
              }
        			
                break;
        	}
        }
    }
//--------------------------- Tarzan Slot Game----------------------------------------------------
public void processTarzanSlotsGameEvent(GameEvent ge,int event)  {
	
	// This processor has no jackpot broadcast branch; a null event returns right after the game id
	// is set.
	_gameId=5;
	boolean lm_shown=false;
	if (ge == null)
	    return;
	 _player = ServerProxy.getInstance();
	    
	_cat.debug("Grid = "+_grid);
	if(ge.get("grid")==null)    {
		
	    init(ge);
	    Object[] pm = getKenoCasinoModel(ge);
	    StageAction sa = new StageAction(1);
	    addAction(sa);
	    
	    for (int i = 0; i < pm.length; i++) {
	        addAction(pm[i]);
	        _cat.debug("UPDATING POKER MODEL "+pm[i]);
	    }
	}
	else
	    _grid = ge.getGameRunId();
	    
	  
	    _grid = ge.getGameRunId();
	    
	    String[] cpd = ge.getKenoPlayer();
	    if(cpd!=null)   {           
	        _chips = Double.parseDouble(cpd[1]);
	        
	        PlayerModel cpm = new PlayerModel(cpd);
	        addAction(cpm);
	        _joined = true;
	    }
	    _client = cpd;
	   
	    switch(event)   {
	    
	    	case 7:
	        
	    	String movedetails="";
	    	if(ge.get("movedetails")!=null && !ge.get("movedetails").isEmpty()) {
	    			movedetails=ge.get("movedetails");
	    			
	    			TarzanSlotsResultAction rra=new TarzanSlotsResultAction(1009,movedetails);
	    			   addAction(rra);
	    			
	    			   BetRequestAction bra=getNextMove(ge);
	    	           
	    	           if(bra!=null)    {
	    	                addAction(bra);
	    	                addAction(UPDATE());
	    	                addAction(DELAY());
	    	           
	    	        }
	    		break;
	    	}
	    	else    {
	    		
	    	String result		=	null;
	    	String multiStringResult = null;
	    				
	    	// The reel result for this game is read from the "slots" key, not from "result".
	    	if(ge.get("slots")!=null)
	    		result = ge.get("slots");
	    	
	    	String outerslots2 = ge.get("outerslots2");
	    	int[] winNos;
	        int[] winLength;
	        double[] winAmt;
	        
	        winNos =(int[]) null;
	        winLength =(int[]) null;
	        winAmt =(double[]) null;
	        
	        // The nine icon entries start at -1, and this array is what reaches the full result
	        // constructor.
	        int[] resultIcons=new int[9];
	        double winAmount	=	0.0;
	        double jackpot = 0.0;
	        double jackPotAmt = 0.0;
	        
	        double tarzanbonus=0.0;
	        double dupbonus=0.0;
	        double bonusamt=0.0;
	        int outerslotsResult1=0;
	        int jackpot1200Flag=0;
	        int outerslotsResult2=0;
	        
	        String []slotsIcons=(String[])null;
	        String []multiString=(String[])null;
	        int[] slotsIconsResult=(int[])null;
	        int[] multiStrResult=(int[])null;
	        // Defaults to three -1 entries and is replaced only when the second part of
	        // "multiString" is present and not "0".
	        int[] multiStrResult1=new int[3];
	        String cards = null;
	        
	        
            int numScatter		=	0;
            double winScatter	= 0;
            int[] posScatter	=	(int[])null;
            int jackpot160Flag=0;
            
            String[] strWinOnpayBlink=(String[]) null;
            
            for(int i=0;i<9;i++)
            	resultIcons[i]=-1;
            for(int i=0;i<3;i++)
            	multiStrResult1[i]=-1;

			// Form is "value|amount": an empty value leaves outerslotsResult2 at 0, but the amount
			// is always parsed, so "4|30.0" gives 4 and 30.0, while a value with no '|' throws.
			if(outerslots2!=null){ 
				String[] strWinOn=outerslots2.split("\\|");
				if(strWinOn[0]!=null && !strWinOn[0].isEmpty()){
				 outerslotsResult2 = Integer.parseInt(strWinOn[0]);
				  }
				winAmount 	=	Double.parseDouble(strWinOn[1]);
            }
			
		// Apostrophe-separated integers, with the array sized to their count: "3'0'7" gives {3, 0,
		// 7}.
		if(result!=null && !result.isEmpty()){ 
		    	String []resultSplit=result.split("\\'");
		    	
		    	slotsIconsResult = new int[resultSplit.length];
		    	for(int i1=0;i1<resultSplit.length;i1++)
		    		slotsIconsResult[i1] = Integer.parseInt(resultSplit[i1]);
            }
			if(ge.get("jackpot")!=null)
				jackpot = Double.parseDouble(ge.get("jackpot"));
			
			// Only dupbonus and the two flag keys are guarded against empty strings; jackpot,
			// tarzanbonus, outerslots1 and bonusamt are parsed whenever present, so an empty value
			// throws NumberFormatException.
			if(ge.get("dupbonus")!=null && !ge.get("dupbonus").isEmpty())
				dupbonus = Double.parseDouble(ge.get("dupbonus"));
			if(ge.get("tarzanbonus")!=null)
				tarzanbonus = Double.parseDouble(ge.get("tarzanbonus"));
			
			if(ge.get("outerslots1")!=null)
				outerslotsResult1=Integer.parseInt(ge.get("outerslots1"));
			
			if(ge.get("multiString")!=null)
				multiStringResult = ge.get("multiString");
			if(ge.get("bonusamt")!=null)
				bonusamt = Double.parseDouble(ge.get("bonusamt"));
			
			if(ge.get("jackpot1200Flag")!=null && !ge.get("jackpot1200Flag").isEmpty())
				jackpot1200Flag=Integer.parseInt(ge.get("jackpot1200Flag"));
			else
				jackpot1200Flag=0;
			
			if(ge.get("jackpot160Flag")!=null && !ge.get("jackpot160Flag").isEmpty())
				jackpot160Flag=Integer.parseInt(ge.get("jackpot160Flag"));
			
			// Form is "a'b'c-x`y`z": the part before '-' fills multiStrResult and the part after
			// fills multiStrResult1, so "2'5'9-1`4" gives {2, 5, 9} and {1, 4}. Index 1 is read
			// first, so the string must contain a '-'.
			if(multiStringResult!=null && !multiStringResult.isEmpty()){ 
        		String []multiStringResultSplit=multiStringResult.split("\\-");
			
		    	String []multiStringResult0=multiStringResultSplit[0].split("\\'");
		    	if(!multiStringResultSplit[1].equals("0") && multiStringResultSplit[1] != null && !multiStringResultSplit[1].isEmpty()){
		    		String []multiStringResult1=multiStringResultSplit[1].split("\\`");
		    		 multiStrResult1=new int[multiStringResult1.length];
		    		for(int i1=0;i1<multiStringResult1.length;i1++)
		    			multiStrResult1[i1] = Integer.parseInt(multiStringResult1[i1]);
		    	}
		    	multiStrResult=new int[multiStringResult0.length];
		    	for(int i1=0;i1<multiStringResult0.length;i1++)
					multiStrResult[i1] = Integer.parseInt(multiStringResult0[i1]);
				  }
			
			// Passed on as a raw string, defaulting to "false" when the key is absent.
			String bonus="false";
			if(ge.get("bonus")!=null)
				bonus = ge.get("bonus");
		
			// The raw "card" string is passed alongside the separate gamble card taken from the
			// event.
			if(ge.get("card")!=null){
				cards = ge.get("card");				
        			}
						
			Card c =ge.getSlotGambleCard();
			
			TarzanSlotsResultAction rra =null;
			// Both paths use code 1009 here. The short form is taken only when "slots" was absent,
			// and it still carries the winAmount parsed from "outerslots2".
			if(result!=null)
				rra =new TarzanSlotsResultAction(1009,resultIcons,winNos,winLength,winAmt,winAmount,_grid,_chips,numScatter,winScatter,posScatter,strWinOnpayBlink,c,jackpot,slotsIconsResult,outerslotsResult1,multiStrResult,outerslotsResult2,cards,multiStrResult1,dupbonus,bonusamt,jackpot1200Flag,jackpot160Flag,bonus);
			else
				rra =new TarzanSlotsResultAction(1009,result,_grid,_chips,winAmount);
			
			
	             addAction(rra);
	             // Only one next move is requested here, as in the Wish processor.
	             BetRequestAction bra=getNextMove(ge);
		        if(bra!=null)    {
		             addAction(bra);
		             addAction(UPDATE());
		             addAction(DELAY());
	            }
	    		break;
	    	}
	    }
 
}

}
