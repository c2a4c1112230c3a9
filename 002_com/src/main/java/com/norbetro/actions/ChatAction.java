package com.norbetro.actions;

/**
 * Stage action 214: a chat line, from the seat given as target or -1 when it is tied to no
 * seat (server and bingo messages).
 */
public class ChatAction extends StageAction {

	private String chatString;

	public ChatAction(int target, String chatString) {
		super(214, target);
		this.chatString = chatString;
	}

	public ChatAction(String chatString) {
		this(-1, chatString);
	}

	public String getChatString() {
		return chatString;
	}

	public String toString() {
		return super.toString() + " chat=" + chatString;
	}
}
