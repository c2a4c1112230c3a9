/*
 * Declares the callbacks through which an action is passed to whatever processes it. An action's
 * handleAction calls the one method matching its kind and passes itself, so the receiver gets a
 * separate entry point per kind without instanceof checks. Nearly all methods take the base Action
 * type, so an implementation must downcast to the concrete class it expects; six take a specific
 * subclass instead. A class implementing this must supply a body for every method, so adding a
 * kind here obliges every implementation to add one too.
 */
package com.norbetro.actions;

public interface ActionVisitor
{
	/**
	 * Each callback returns nothing. The action itself chooses which one runs, so a visitor cannot
	 * reroute an action to a different method.
	 */
	void handleDefaultAction(Action a);
	void handleBettingAction(Action a);

	void handlePlayAction(Action a);
	void handleKenoResultAction(Action a);

	void handleRouletteResultAction(Action a);

	void handleMiniRouletteResultAction(Action a);

	void handleRoulChakraResultAction(Action a);

	/**
	 * Plain, timer, mini-timer and five-minute-timer roulette results each have their own
	 * callback. An action reaches only the one its own dispatch names, so handling one does not
	 * cover the others.
	 */
	void handleRouletteTimerResultAction(Action a);

	void handleRouletteMiniTimerResultAction(Action a);

	void handleRouletteFiveMinTimerResultAction(Action a);

	void handleMiniRouletteTimerResultAction(Action a);

	void handleBaccaratResultAction(Action a);

	void handleVideoPokerResultAction(Action a);

	void handleDoPaaseResultAction(Action a);

	void handleQueenResultAction(Action a);

	void handle3PaaseResultAction(Action a);

	void handle3PaaseTimerResultAction(Action a);

	void handleComboResultAction(Action a);

	void handleCardRouletteResultAction(Action a);
	void handleCardRouletteTimerResultAction(Action a);

    void handleSlotsResultAction(Action a);
    void handleAstroSlotsResultAction(Action a);
    void handleGemsSlotsResultAction(Action a);
	/**
	 * From here through handleBingoCallAction the parameter is the concrete action class, so
	 * implementations can read its fields without a cast.
	 */
	void handleSimpleAction(SimpleAction a);
	void handleStageAction(StageAction a);
	void handleCardAction(CardAction a);
	void handleTableServerAction(TableServerAction a);
	void handleErrorAction(ErrorAction a);
	void handleBingoCallAction(BingoCallAction a);
	/**
	 * Back to the base Action type: an implementation has to cast to the class it expects before
	 * reading game-specific data, and a wrong cast fails at run time.
	 */
	void handleJokerPokerResultAction(Action a);
	void handleTargetResultAction(Action a);
	void handleBadaBingoAction(Action a);
	void handleChakraAction(Action a);
	void handleKenoRatPlayAction(Action a);
	void handleKenoRatResultAction(Action a);
	void handleKenoKingPlayAction(Action a);
	void handleKenoKingResultAction(Action a);
    void handleSlotsCleoResultAction(Action a);
    void handleSlotsCityGoldResultAction(Action a);
    void handleSlotsFSResultAction(Action a);
	void handleRainForestResultAction(Action a);
	void handleSlotsSpaceResultAction(Action a);
	void handleCricketSlotsResultAction(Action a);
	void handleLottoSlotsResultAction(Action a);
	void handleLucky7SlotsResultAction(Action a);
	void handleTarzanSlotsResultAction(Action a);
	void handleTreasureSlotsResultAction(Action a);
	void handleMagicForestSlotsResultAction(Action a);
	void handleUnderTheSeaResultAction(Action a);
	void handleCardMoney18SlotsResultAction(Action a);
	void handleWishSlotResultAction(Action a);
	void handleHeadOrTailResultAction(Action a);
	void handleBeachSlotResultAction(Action a);
	void handleMagicTimerResultAction(Action a);
	void handleMagicWheelResultAction(Action a);
	void handleGoldenWheelResultAction(Action a);
	void handleFunTargetResultAction(Action a);
	void handleTargetNoTimerResultAction(Action a);
	void handleRoulette18ResultAction(Action a);
	/**
	 * The Base and New roulette variants, and their Timer forms further down, are distinct entry
	 * points. Code written for one of them is not reached by actions that name another.
	 */
	void handleRoulette18NewResultAction(Action a);
	void handleAmRouletteResultAction(Action a);
	void handleAmRouletteNewResultAction(Action a);
	void handleTwinsResultAction(Action a);
	void handleChakraTimerResultAction(Action a);
	void handleKatiResultAction(Action a);
	//rummy
	void handleRummyResultAction(Action a);
	/**
	 * Rummy variants each get a separate callback here and below. A new variant therefore needs
	 * its own method in this interface and in every implementing class.
	 */
	void handleAmRouletteNewTimerResultAction(Action a);
	void handleRoulette18NewTimerResultAction(Action a);
	void handleChampionPokerResultAction(Action a);
	void handleLucky74ResultAction(Action a);
	void handleJokerWildResultAction(Action a);
	void handleTwinsOrigResultAction(Action a);
	void handleSpinJokerPokerResultAction(Action a);
	void handleSuperTimesPokerResultAction(Action a);
	void handleTenJacksNBetterResultAction(Action a);
	void handleExtraDrawerResultAction(Action a);
	void handleNoHoldResultAction(Action a);
	void handleTwoPairResultAction(Action a);
	void handleJokerBonusResultAction(Action a);
	void handleMillionaireResultAction(Action a);
	void handleRoyal74ResultAction(Action a);
    void handleSevenUpSevenDownResultAction(Action a);
    void handleAmRouletteMiniNewTimerResultAction(Action a);
    void handleMagicTimerNewResultAction(Action a);
    void handleSlotsTeenPattiResultAction(Action a);
    void handleTeenPattiNewResultAction(Action a);
	void handleRummy21ResultAction(Action a);
	void handleGinRummyResultAction(Action a);
    void handleRummy500ResultAction(Action a);
    void handleCrazyEightsResultAction(Action a);
    void handleRummyOklahomaGinResultAction(Action a);
    void handleRummyTournamentResultAction(Action a);
    void handleRummyOklahomaGin2ResultAction(Action a);
    void handleGinTournyResultAction(Action a);
    void handleTripleRouletteResultAction(Action a);
    void handleWheelOfRichesResultAction(Action a);
	void handlePoolRummyResultAction(Action a);
    void handleDealsResultAction(Action a);
	void handleThreeCardPokerResultAction(Action a);
	void handleContractRummyResultAction(Action a);
	void handleContractMayIResultAction(Action a);
	void handleBasicRummyResultAction(Action a);
	void handleRummy2ResultAction(Action a);
	void handleRummy221ResultAction(Action a);
	void handlePoolRummy2ResultAction(Action a);
	void handleDeals2ResultAction(Action a);
	
	
    void handleSpadesResultAction(Action a);
    
    void handleCrapsResultAction(Action a);
    void handleHeartsResultAction(Action a);
    void handleTripleWheelResultAction(Action a);
}
