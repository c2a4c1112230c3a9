/*
 * Holds one keno round result decoded from delimited strings, or just a balance flagged as a null
 * result; handleAction sends it to the visitor's keno handler.
 */
package com.norbetro.actions;

public class KenoResultAction extends Action
 {
    private int[] result;
    private int[][] keno;
    private double win_amt;
    private int grid;
    private boolean isResultNull = false;
    private double _chips = 0.0;

    public KenoResultAction(int id,String knos,String result,int grid,double chips){
	super(id,1009,0);
	this.grid = grid;
	// A null knos leaves keno null, so getKeno returns null; otherwise "7'9@1" becomes
	// {{7,9},{1}}.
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
	_chips = chips;
	// A null result leaves the drawn numbers null and win_amt at 0.0; "5'6|3.5" gives {5,6} and
	// 3.5, and a string with no "|" throws ArrayIndexOutOfBoundsException.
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

    /**
     * Only _chips is set here; keno and result stay null.
     */
    public KenoResultAction(int id,double money){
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
	v.handleKenoResultAction(this);
    }


}
