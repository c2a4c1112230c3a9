/*
 * Declares one callback per action kind, so code can react to an Action without instanceof checks.
 * It works by double dispatch: each shown action class overrides handleAction to call exactly one
 * method here, passing itself. RummyOklahomaGin2ResultAction calls
 * handleRummyOklahomaGin2ResultAction, and RummyResultAction calls handleRummyResultAction. Most
 * methods take the base Action type, so a handler casts back to the concrete class to read its
 * getters. An implementation has to supply a body for every declared method, even for actions it
 * ignores.
 */
package com.norbetro.actions;

/**
 * An implementation of the Visitor pattern, this is an interface that must be implemented in order to traverse
 * through Action subclasses
 */
public interface ActionVisitor
{
	/**
	 * Receives actions through the base Action type. An implementation that needs subclass getters
	 * has to cast, and a cast to the wrong subclass fails with ClassCastException at run time.
	 */
	public void handleDefaultAction(Action action);

	public void handleBettingAction(Action action);

	public void handlePlayAction(Action action);

	public void handleKenoResultAction(Action action);

	public void handleRouletteResultAction(Action action);

	public void handleMiniRouletteResultAction(Action action);

	public void handleRoulChakraResultAction(Action action);

	public void handleRouletteTimerResultAction(Action action);

	public void handleRouletteMiniTimerResultAction(Action action);

	public void handleRouletteFiveMinTimerResultAction(Action action);

	public void handleMiniRouletteTimerResultAction(Action action);

	public void handleBaccaratResultAction(Action action);

	public void handleVideoPokerResultAction(Action action);

	public void handleDoPaaseResultAction(Action action);

	public void handleQueenResultAction(Action action);

	public void handle3PaaseResultAction(Action action);

	public void handle3PaaseTimerResultAction(Action action);

	public void handleComboResultAction(Action action);

	public void handleCardRouletteResultAction(Action action);

	public void handleCardRouletteTimerResultAction(Action action);

	public void handleSlotsResultAction(Action action);

	public void handleAstroSlotsResultAction(Action action);

	public void handleGemsSlotsResultAction(Action action);

	/**
	 * Unlike most methods here, this one and the five below it take a concrete subclass. The
	 * handler therefore gets that subclass's members without a cast, and the compiler checks the
	 * argument type.
	 */
	public void handleSimpleAction(SimpleAction action);

	public void handleStageAction(StageAction action);

	public void handleCardAction(CardAction action);

	public void handleTableServerAction(TableServerAction action);

	public void handleErrorAction(ErrorAction action);

	public void handleBingoCallAction(BingoCallAction action);

	public void handleJokerPokerResultAction(Action action);

	public void handleTargetResultAction(Action action);

	/**
	 * This takes a plain Action, while handleBingoCallAction takes BingoCallAction. They are
	 * separate callbacks, so an implementation must handle each one on its own.
	 */
	public void handleBadaBingoAction(Action action);

	public void handleChakraAction(Action action);

	public void handleKenoRatPlayAction(Action action);

	public void handleKenoRatResultAction(Action action);

	public void handleKenoKingPlayAction(Action action);

	public void handleKenoKingResultAction(Action action);

	public void handleSlotsCleoResultAction(Action action);

	public void handleSlotsCityGoldResultAction(Action action);

	public void handleSlotsFSResultAction(Action action);

	public void handleRainForestResultAction(Action action);

	public void handleSlotsSpaceResultAction(Action action);

	public void handleCricketSlotsResultAction(Action action);

	public void handleLottoSlotsResultAction(Action action);

	public void handleLucky7SlotsResultAction(Action action);

	public void handleTarzanSlotsResultAction(Action action);

	public void handleTreasureSlotsResultAction(Action action);

	public void handleMagicForestSlotsResultAction(Action action);

	public void handleUnderTheSeaResultAction(Action action);

	public void handleCardMoney18SlotsResultAction(Action action);

	public void handleWishSlotResultAction(Action action);

	public void handleHeadOrTailResultAction(Action action);

	public void handleBeachSlotResultAction(Action action);

	public void handleMagicTimerResultAction(Action action);

	public void handleMagicWheelResultAction(Action action);

	public void handleGoldenWheelResultAction(Action action);

	public void handleFunTargetResultAction(Action action);

	public void handleTargetNoTimerResultAction(Action action);

	public void handleRoulette18ResultAction(Action action);

	public void handleRoulette18NewResultAction(Action action);

	public void handleAmRouletteResultAction(Action action);

	public void handleAmRouletteNewResultAction(Action action);

	public void handleTwinsResultAction(Action action);

	public void handleChakraTimerResultAction(Action action);

	public void handleKatiResultAction(Action action);

	/**
	 * RummyResultAction.handleAction calls this with the action itself. The parameter is still
	 * typed Action, so the handler casts back to RummyResultAction to read its fields.
	 */
	public void handleRummyResultAction(Action action);

	/**
	 * Timer variants such as this one are declared apart from their non-timer counterparts, so
	 * each gets its own callback. A handler for one receives nothing through the other unless the
	 * implementation forwards it itself.
	 */
	public void handleAmRouletteNewTimerResultAction(Action action);
	
	public void handleRoulette18NewTimerResultAction(Action action);
	
	public void handleChampionPokerResultAction(Action action);
	
	public void handleLucky74ResultAction(Action action);
	
	public void handleJokerWildResultAction(Action action);
	
	public void handleTwinsOrigResultAction(Action action);
	
	public void handleSpinJokerPokerResultAction(Action action);
	
	public void handleSuperTimesPokerResultAction(Action action);
	
	public void handleTenJacksNBetterResultAction(Action action);
    
	public void handleExtraDrawerResultAction(Action action);

	public void handleNoHoldResultAction(Action action);
	
	public void handleTwoPairResultAction(Action action);
	
	public void handleJokerBonusResultAction(Action action);
	
	public void handleMillionaireResultAction(Action action);
	
	public void handleRoyal74ResultAction(Action action);
	
	public void handleSevenUpSevenDownResultAction(Action action);
	
	public void handleAmRouletteMiniNewTimerResultAction(Action action);
	
	public void handleMagicTimerNewResultAction(Action action);
	
	public void handleSlotsTeenPattiResultAction(Action action);
	
	public void handleTeenPattiNewResultAction(Action action);

	public void handleRummy21ResultAction(Action action);

	public void handleGinRummyResultAction(Action action);

	public void handleRummy500ResultAction(Action action);

	public void handleCrazyEightsResultAction(Action action);

	/**
	 * RummyOklahomaGin2ResultAction dispatches only to handleRummyOklahomaGin2ResultAction below,
	 * never to this method. Wiring the wrong callback would mean casting the argument to the wrong
	 * class.
	 */
	public void handleRummyOklahomaGinResultAction(Action action);

	public void handleRummyTournamentResultAction(Action action);
	
	/**
	 * RummyOklahomaGin2ResultAction.handleAction calls this method. The argument must be cast back
	 * to that class before getters such as getKnockValue or getRoundNo can be called.
	 */
	public void handleRummyOklahomaGin2ResultAction(Action action);
	
	public void handleGinTournyResultAction(Action action);

	public void handleTripleRouletteResultAction(Action action);

	public void handleWheelOfRichesResultAction(Action action);
	
	public void handlePoolRummyResultAction(Action action);
	
	public void handleDealsResultAction(Action action);
	
	public void handleThreeCardPokerResultAction(Action action);
	
	public void handleContractRummyResultAction(Action action);
	
	public void handleContractMayIResultAction(Action action);
	
	public void handleBasicRummyResultAction(Action action);
	
	public void handleRummy2ResultAction(Action action);
	
	public void handleRummy221ResultAction(Action action);
	
	public void handlePoolRummy2ResultAction(Action action);
	
	public void handleDeals2ResultAction(Action action);
	
	public void handleSpadesResultAction(Action action);
	
	public void handleCrapsResultAction(Action action);
	
	public void handleHeartsResultAction(Action action);

	public void handleTripleWheelResultAction(Action action);
	
	public void handleTripleWheelTimerResultAction(Action action);

	public void handleCheckerResultAction(Action action);

	public void handleMagicWheelNewResultAction(Action action);

	public void handlePoolRummy201ResultAction(Action action);

	public void handlePoolRummy201_2ResultAction(Action action);

	public void handleVideoJokerResultAction(Action action);

	public void handle3PattiResultAction(Action action);

	public void handleAarPaarResultAction(Action action);

	public void handleCaribPokerResultAction(Action action);

	public void handleCasinoWarResultAction(Action action);

	public void handleEuroRouletteResultAction(Action action);

	public void handleEuroNewRouletteResultAction(Action action);

	public void handleSlots3ReelsResultAction(Action action);

	public void handleSlots8LineResultAction(Action action);

	public void handleSlotsLuxorResultAction(Action action);

	/**
	 * The interface has no default methods, so adding a declaration here makes every implementing
	 * class fail to compile until it supplies a body.
	 */
	public void handleRummyBotsResultAction(Action action);

}
