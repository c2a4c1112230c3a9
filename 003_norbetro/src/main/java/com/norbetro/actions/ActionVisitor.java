/*
 * Declares one callback per kind of game action, so each action object routes itself to a handler
 * by calling back into the visitor from its own handleAction. In the shown actions, both rummy
 * play actions call handlePlayAction, while the basic rummy result action calls its own result
 * method. Most callbacks receive the base Action type, so an implementation must cast to the
 * concrete class before it reads game-specific fields. Six of them take a concrete subtype
 * instead.
 */
package com.norbetro.actions;

/**
 * Every implementing class must supply all of these methods, so adding one here needs a matching
 * method in each implementor. A new action type needs either its own entry or reuse of an existing
 * one such as handlePlayAction.
 */
public interface ActionVisitor {
	public void handleDefaultAction(Action action);
	public void handleBettingAction(Action action);
	/**
	 * More than one game uses this callback: BasicRummyPlayAction and ContractMayIPlayAction both
	 * arrive here. The implementation must therefore tell them apart by runtime type, for example
	 * with instanceof, before reading their move details.
	 */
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
	 * Typed callbacks like this one and the next five receive the concrete class directly, so no
	 * cast is needed to read its fields.
	 */
	public void handleSimpleAction(SimpleAction simpleAction);
	public void handleStageAction(StageAction stageAction);
	public void handleCardAction(CardAction cardAction);
	public void handleTableServerAction(TableServerAction tableServerAction);
	public void handleErrorAction(ErrorAction errorAction);
	public void handleBingoCallAction(BingoCallAction bingoCallAction);
	/**
	 * From here on, every callback again takes the base Action, so the implementation casts to
	 * whichever class invokes it.
	 */
	public void handleJokerPokerResultAction(Action action);
	public void handleTargetResultAction(Action action);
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
	public void handleRummyResultAction(Action action);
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
	public void handleSlots8LineResultAction(Action action);
	public void handleSlotsTeenPattiResultAction(Action action);
	public void handleTeenPattiNewResultAction(Action action);
	public void handleRummy21ResultAction(Action action);
	public void handleGinRummyResultAction(Action action);
	public void handleRummy500ResultAction(Action action);
	public void handleCrazyEightsResultAction(Action action);
	public void handleRummyOklahomaGinResultAction(Action action);
	public void handleRummyTournamentResultAction(Action action);
	public void handleRummyOklahomaGin2ResultAction(Action action);
	public void handleGinTournyResultAction(Action action);
	public void handleTripleRouletteResultAction(Action action);
	public void handleWheelOfRichesResultAction(Action action);
	public void handlePoolRummyResultAction(Action action);
	public void handleDealsResultAction(Action action);
	public void handleContractRummyResultAction(Action action);
	public void handleContractMayIResultAction(Action action);
	/**
	 * BasicRummyResultAction dispatches here. After casting, an implementation can check
	 * isResultNull first, because a result built from chips alone leaves the other getters at
	 * defaults such as 0, -1 or null.
	 */
	public void handleBasicRummyResultAction(Action action);
	public void handleRummy2ResultAction(Action action);
	public void handleRummy221ResultAction(Action action);
	public void handlePoolRummy2ResultAction(Action action);
	public void handleDeals2ResultAction(Action action);
	/**
	 * A per-game result handler receives whatever Action the caller passes. A wrong cast therefore
	 * fails with ClassCastException at runtime, not at compile time.
	 */
	public void handleSpadesResultAction(Action action);
	public void handleHeartsResultAction(Action action);

}
