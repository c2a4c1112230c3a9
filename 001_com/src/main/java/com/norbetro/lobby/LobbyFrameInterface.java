package com.norbetro.lobby;

/**
 * What the lobby screens ask of the lobby: each screen collects its fields, checks them, and hands
 * them on here together with itself, so the lobby can send the request to the server and close the
 * screen once the server has accepted it.
 */
public interface LobbyFrameInterface {

	public void changePassword(String oldPwd, String newPwd, String confirmPwd, ChangePwdFrame frame);

	public void changePin(int oldPin, int newPin, ChangePinFrame frame);

	public void transferAmount(String userId, String pin, String amount, TransferFrame frame);
}
