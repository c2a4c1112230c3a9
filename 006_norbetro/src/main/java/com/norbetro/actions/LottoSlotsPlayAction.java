package com.norbetro.actions;

/**
 * Client request for one Lotto slots move. The machine has the 18 lines and the game states of
 * the Lucky7 slots (0 spin, 1 collect, 2 gamble start, 3 red, 4 black), so the move is sent as a
 * Lucky7 slots play.
 */
public class LottoSlotsPlayAction extends Lucky7SlotsPlayAction {

    public LottoSlotsPlayAction(int id, double betamt, int countLinesBet,
        int noTimes, int gState, int[] coinPerLine) {
        super(id, betamt, countLinesBet, noTimes, gState, coinPerLine);
    }
}
