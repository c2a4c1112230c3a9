/*
 * Holds a keno-rat round result. It is either the player's number groups, the drawn numbers and
 * the win amount parsed from delimited strings, or, through the two-argument constructor, only a
 * balance with isResultNull set.
 */
package com.norbetro.actions;

public class KenoRatResultAction extends Action
 {
    private int[] result;
    private int[][] keno;
    private double win_amt;
    private int grid;
    private boolean isResultNull = false;
    private double _chips = 0.0;

    public KenoRatResultAction(int id,String knos,String result,int grid,double chips){
	super(id,1009,0);
	this.grid = grid;
	_chips = chips;
	// Groups are split on "@" and numbers on "'", so "2'5@8" yields {{2,5},{8}}.
	if(knos != null){
	    String[] kenos = knos.split("@");
	    keno = new int[kenos.length][];
	    for(int i=0; i<kenos.length; i++){
		String[] ks = kenos[i].split("'");
		keno[i] = new int[ks.length];
		for(int j=0; j<ks.length; j++){
		    keno[i][j] = Integer.parseInt(ks[j]);
		}
	    }
	}

	// Expects "numbers|win", e.g. "4'11|10.0" gives {4,11} and 10.0; a string with no "|" throws
	// at rs[1], and the split parts are logged at debug level.
	if(result != null){
	    String[] rs = result.split("\\|");
	    win_amt = Double.parseDouble(rs[1]);
	    String[] rslt = rs[0].split("'");
	    _cat.debug(""+rs[0]);
	    _cat.debug(""+rslt.length);
	    this.result = new int[rslt.length];
	    for(int i=0; i<rslt.length; i++) this.result[i] = Integer.parseInt(rslt[i]);
	}
    }

    public KenoRatResultAction(int id,double money){
	super(id,1009,0);
	isResultNull = true;
	_chips = money;
    }

    public int[][] getKeno(){
	return keno;
    }
    public int[] getKenoResult(){
	return result;
    }
    /**
     * Returns _chips, the same value as getChips.
     */
    public double getTotAmt(){
	return _chips;
    }
    public double getWinAmt(){
	return win_amt;
    }
    public int getHandId(){
        return grid;
    }
    public double getChips(){
	return _chips;
    }

    public boolean isResultNull(){
	return isResultNull;
    }
    public void setResultNullFlag(boolean flag){
	isResultNull = flag;
    }

    public void handleAction(ActionVisitor v){
	v.handleKenoRatResultAction(this);
    }


}
