/*
 * Captures one Crazy Eights move and hands it to the visitor's handlePlayAction, which reads it
 * back as a comma-joined string.
 */
package com.norbetro.actions;

public class CrazyEightsPlayAction extends Action {
    private int _tid = -1;
    private int _pos = -1;
    private int _move = -1;
    private String _type ="-1";
   private String _declareCardString = "";
    
    public CrazyEightsPlayAction(int id, int tid, int pos, int move, String type, String declareCardString) {
        super(id, 1008, 0);
        _tid = tid;
        _pos = pos;
        _move = move;
        _type = type;
        _declareCardString = declareCardString;
        
    }
    
    public String getMoveDetails() {
        StringBuffer md = new StringBuffer("");
        // Joins tid, pos, move, type and the declared-card string in that order. For example 4, 1,
        // 2, "-1", "" gives "4,1,2,-1,", and a null string is appended as "null".
        md.append(_tid)
        .append(",")
        .append(_pos)
        .append(",")
        .append(_move)
        .append(",")
        .append(_type)
        .append(",")
        .append(_declareCardString);
        return md.toString();    
    }
    
    public void handleAction(ActionVisitor v) {
        v.handlePlayAction(this);
    }
    
}
