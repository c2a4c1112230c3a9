/*
 * Holds one Under the Sea result for an ActionVisitor in one of four forms, picked by constructor.
 * These are a bare grid and chip count; a full spin outcome with win lines, scatters, a Card and
 * bonus data; a move-details text; or an empty result flagged by isResultNull. The full
 * constructor stores its arguments as given, arrays by reference, and the getters return those
 * same objects, so a change made through either side is seen by both. handleAction hands the
 * object to the visitor's Under the Sea result handler.
 */
package com.norbetro.actions;

import com.alredor.game.util.Card;

/**
 * <code>UnderTheSeaResultAction</code> that carries Result of the UnderTheSea Game sent by the Server
 */ 
public class UnderTheSeaResultAction extends Action{

	  /**
	   * True only for the chips-only constructor unless setResultNullFlag changes it.
	   */
	  private boolean isResultNull=false;
	  private double win_amt;
	  private int grid;
	  private double chips;
	  
	  
	  /**
	   * Null except in the full form, which stores the caller's array itself.
	   */
	  int[] resultIcons=null;
	  String[] strWinOnpayBlink=null;
	  int[] winNos; //winning icons
	  int[] winLen ; //len of each window   
	  double[] winLines ;
	  int[] winIcon ; 
	  int[] winOrder ; 
	  Card c = null;
	  
	  /**
	   * Bonus stages are kept as strings starting at "false", not as booleans. carpetBonus starts
	   * as five zeros, so it is non-null outside the full form. The full constructor replaces it
	   * with its argument, which may be null.
	   */
	  String carpetBonusFlag = "false";
	  int freespins=0;
	  double[] carpetBonus = {0.0,0.0,0.0,0.0,0.0};
	  double freespinWin=0;
	  
	  String genieStage="false";
	  String monkeyStage="false";
	  double[] genieBonus=null;
	  double[] monkeyBonus=null;
	  
	  
	  String movedetails=null;
	  boolean hasMoveDetails=false;
	  
	  int numScatter;
	  double  winScatter;
	  int[] posScatter=null;
	  
	 /**
	  * A grid of -1 leaves the field at 0, so getHandId returns 0; getWinAmt returns 0 for this
	  * form.
	  */
	 public UnderTheSeaResultAction(int id,String result,int grid, double chips,double winamount){
		 super(id,1009,0); // result from the system
		 	if(grid!=-1)
		 		this.grid=grid;
			this.chips=chips;
		}
	
	 public UnderTheSeaResultAction(int id,int[] resultIcons,int[] winNos,int[] winLen,double[] winLines,int[] winIcon,
			 double winamount,int grid,double chips,int numScatter,double winScatter,int[] posScatter,
			 String[] strWinOnpayBlink,Card c,String carpetBonusFlag,double[] carpetBonus,
			 int freespins,double freespinWin,String genieStage,double[] genieBonus,String monkeyStage,double[] monkeyBonus){
		 super(id,1009,0); // result from the system
		 	// -1 means no grid, which keeps the default 0.
		 	if(grid!=-1)
		 		this.grid=grid;
			this.win_amt=winamount;
			this.resultIcons=resultIcons;
			this.winNos=winNos;
			this.winLen=winLen;
			this.winLines=winLines;
			this.winIcon=winIcon;			
			this.chips=chips;
			this.strWinOnpayBlink=strWinOnpayBlink;
			this.numScatter=numScatter;
			this.winScatter=winScatter;
			this.posScatter=posScatter;
			if(this.c==null)
				this.c = new Card();
			// The field ends up holding the passed Card, null included.
			this.c=c;
			this.carpetBonusFlag=carpetBonusFlag;
			this.carpetBonus=carpetBonus;
			this.freespins=freespins;
			this.freespinWin=freespinWin;
			this.genieStage=genieStage;
			// A null bonus array leaves the field null; otherwise the field refers to the caller's
			// array itself, and the same holds for monkeyBonus below.
			if(genieBonus!=null){
				this.genieBonus = new double[genieBonus.length];
				this.genieBonus=genieBonus;
			}
			this.monkeyStage=monkeyStage;
			
			if(monkeyBonus!=null){
				this.monkeyBonus = new double[monkeyBonus.length];
				this.monkeyBonus=monkeyBonus;
			}
	}
	 
	 /**
	  * Move-details form: hasMoveDetails becomes true and all result data stay at their defaults.
	  */
	 public UnderTheSeaResultAction(int id,String movedetails){
		 super(id,1009,0); // result from the system
		 this.hasMoveDetails=true;
		 this.movedetails=movedetails;
	}
	 
	 public boolean hasMoveDetails(){
		 return this.hasMoveDetails;		 
	 }
	 
	 public String getMoveDetails(){
		 return this.movedetails;
	 }
	 public boolean setMoveDetails(boolean b){
		 hasMoveDetails=b;
		 return b;
	 }
	
	 public double[] getGenieBonus(){
		 return this.genieBonus;
	 }
	 
	 public double[] getMonkeyBonus(){
		 return this.monkeyBonus;
	 }
	 public double getFreespinWin(){
		 return this.freespinWin;
	 }
	 public String getGenieStage(){
		 return this.genieStage;
	 }
	 
	 public String getMonkeyStage(){
		 return this.monkeyStage;
	 }
	 
	
	/**
	 * Empty-result form: only the null flag and chips are set, and the arrays stay null apart from
	 * carpetBonus.
	 */
	public UnderTheSeaResultAction(int id,double chips) {
			 super(id,1009,0);
		     this.isResultNull =true;
		     this.chips=chips;
			}
		

	       
	 public int getFreeSpins(){
		 return this.freespins;
		 
	 }
	 
	 public String getCarpetBonusFlag(){
		 return this.carpetBonusFlag;		 
	 }
	 public double[] getCarpetBonus(){
		 return this.carpetBonus;
	 }
	 
	 public String[] getStrWinOnpayBlink(){
		 return this.strWinOnpayBlink;
	 }
	 
	 public double getWinAmt() { 
          return this.win_amt;
      } 
	    
	  public double getChips(){
	    return this.chips;
	    }
	  
	  public Card getCards(){
		  return this.c;
	  }
	 
	 public int getHandId(){
    	return grid;
    }
    
    public boolean isResultNull(){
        return isResultNull;
    }
    
    public void setResultNullFlag(boolean flag){
        this.isResultNull=flag;
    }
	 
    public  int[] getResultIcons(){
        return resultIcons;
     }
    public  int[] getWinNos(){
        return winNos;
    }
    public  int[] getWinLen(){
        return winLen;
    }
    /**
     * Returns the per-line win amounts that the full constructor received as winLines.
     */
    public  double[] getWinLinesAmt(){

        return winLines;
    }
    public  int[]  getWinIcon(){
        return winIcon;
    }    
    public  int[]  getWinOrder(){
        return winOrder;
    }
 
    public int getNumScatter(){
        return this.numScatter;
     }
    public double getWinScatter(){
        return this.winScatter;
    }
    public int[] getPosScatter(){
        
        return this.posScatter;
     }   
	
    /**
     * Double dispatch to the visitor's Under the Sea result handler.
     */
    @Override
	public void handleAction(ActionVisitor visitor) {
		 visitor.handleUnderTheSeaResultAction(this);
	}
   
	
}
