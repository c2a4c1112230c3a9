/*
 * Double-dispatch contract: each Action subclass shown here calls one of these methods on the
 * visitor from its handleAction, passing itself, so an implementer reacts per action kind instead
 * of switching on type codes. Any method added here must be implemented by every visitor.
 */
package com.norbetro.actions;

public interface ActionVisitor { 
    /**
     * Handlers typed with the base Action receive concrete subclasses, so implementations cast,
     * for example to AarPaarResultAction or BaccaratResultAction, to read result fields.
     */
    public void handleDefaultAction(Action action);
    public void handleBettingAction(Action action);
    public void handleRouletteResultAction(Action action);
    public void handleEuroRouletteResultAction(Action action);
    public void handleAarPaarResultAction(Action action);
    public void handleBaccaratResultAction(Action action);
    /**
     * These handlers receive the concrete class directly, so no cast is needed.
     */
    public void handleSimpleAction(SimpleAction action);
    public void handleStageAction(StageAction action);
    public void handleCardAction(CardAction action);
    public void handleTableServerAction(TableServerAction action);
    public void handleErrorAction(ErrorAction action);
    /**
     * AarPaarPlayAction, BJPlayAction, BaccaratPlayAction and CaribPokerPlayAction all route here,
     * so a handler tells them apart by runtime class or by their move details.
     */
    public void handlePlayAction(Action action);
    public void handleBingoCallAction(BingoCallAction action);
    public void handleRainForestResultAction(Action action);
    public void handleSlots8LineResultAction(Action action);
    public void handleCrapsResultAction(Action action);
    public void handleThreeCardPokerResultAction(Action action);
    public void handleEuroNewRouletteResultAction(Action action);
    public void handle3PattiResultAction(Action action);
    public void handleSlots3ReelsResultAction(Action action);
    public void handleSlotsResultAction(Action action);
    public void handleHeadOrTailResultAction(Action action);
    public void handleCaribPokerResultAction(Action action);
    public void handleCasinoWarResultAction(Action action);
    public void handleTreasureSlotsResultAction(Action action);
    public void handleSlotsLuxorResultAction(Action action);
    public void handleLottoSlotsResultAction(Action action);
    public void handleSlotsCityGoldResultAction(Action action);
    public void handleSuperTimesPokerResultAction(Action action);
    public void handleTarzanSlotsResultAction(Action action);
    public void handleTeenPattiNewResultAction(Action action);
    public void handleWishSlotResultAction(Action action);
}
