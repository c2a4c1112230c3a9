package com.norbetro.actions;

/**
 * Stage action 222: a message broadcast to the client, shown in a popup.
 */
public class MessageAction extends StageAction {

	private String clientMessage;

	public MessageAction(String clientMessage) {
		super(222);
		this.clientMessage = clientMessage;
	}

	public String getClientMessage() {
		return clientMessage;
	}

	public String toString() {
		return super.toString() + " message=" + clientMessage;
	}
}
