/*
 * Declares one callback per kind of action so that a consumer can react to each kind without type
 * tests. Each action's handleAction calls exactly one of these methods and passes itself. For
 * example, AmRoulettePlayAction calls handlePlayAction, and BadaBingoResultAction calls
 * handleBadaBingoAction. Most callbacks take the base Action type, so an implementer must cast to
 * the concrete class to read its fields. A few take the concrete subtype directly. Any method
 * added here must be implemented by every visitor class.
 */
package com.norbetro.actions;

/**
 *  This interface is the visitor of all the possible actions the player's AI
 *  could generate.
 *
 */

public interface ActionVisitor  {
    public void handleDefaultAction(Action act);
    public void handleBettingAction(Action act);
    /**
     * Shared by several play actions: AmRoulettePlayAction, BJPlayAction, BadaBingoPlayAction and
     * ChampionPokerPlayAction all call this one method. An implementer has to tell them apart by
     * runtime type.
     */
    public void handlePlayAction(Action act);
    public void handleRouletteResultAction(Action act);
    public void handleBaccaratResultAction(Action act);
    /**
     * From here through handleBingoCallAction, the parameter is already the concrete subtype, so
     * these handlers need no cast.
     */
    public void handleSimpleAction(SimpleAction act);
    public void handleStageAction(StageAction act);
    public void handleCardAction(CardAction act);
    public void handleTableServerAction(TableServerAction act);
    public void handleErrorAction(ErrorAction act);
    public void handleBingoCallAction(BingoCallAction act);
    public void handleKenoKingResultAction(Action act);
    /**
     * BadaBingoResultAction dispatches here, not to a method named after a result.
     */
    public void handleBadaBingoAction(Action act);
    public void handleGoldenWheelResultAction(Action act);

    public void handleTwinsResultAction(Action act);
    public void handleCheckerResultAction(Action act);
    public void handleVideoJokerResultAction(Action act);
    public void handleVideoPokerResultAction(Action act);
    public void handleRainForestResultAction(Action act);
    public void handleMagicTimerResultAction(Action act);
    public void handleMagicTimerNewResultAction(Action act);
    public void handleMagicWheelResultAction(Action act);
    public void handleMagicWheelNewResultAction(Action act);
    public void handleKenoKingPlayAction(Action act);

    public void handleRouletteTimerResultAction(Action act);
    /**
     * Receives AmRouletteResultAction instances. A handler must check isResultNull and getInitMsg
     * first, because those objects may carry only chips or only moves and history.
     */
    public void handleAmRouletteResultAction(Action act);
    public void handleChampionPokerResultAction(Action act);
    public void handleSpinJokerPokerResultAction(Action act);
    public void handleMiniRouletteTimerResultAction(Action act);
    public void handleTargetNoTimerResultAction(Action act);
    public void handleRummy21ResultAction(Action act);
    public void handleGinRummyResultAction(Action act);
    public void handleRummy500ResultAction(Action act);
    public void handleFunTargetResultAction(Action act);
    public void handleRummyOklahomaGinResultAction(Action act);
    public void handleRummyTournamentResultAction(Action act);
    public void handleRummyOklahomaGin2ResultAction(Action act);
    public void handleRummyResultAction(Action act);
    public void handlePoolRummyResultAction(Action act);
    public void handlePoolRummy201ResultAction(Action act);
    public void handleDealsResultAction(Action act);
    public void handleRummy2ResultAction(Action act);
    public void handleRummy221ResultAction(Action act);
    public void handlePoolRummy2ResultAction(Action act); // pool 101 2
    public void handlePoolRummy201_2ResultAction(Action act); // pool 201 2
    public void handleDeals2ResultAction(Action act);
}
