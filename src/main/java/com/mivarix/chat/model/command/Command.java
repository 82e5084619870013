package com.mivarix.chat.model.command;

/**
 * Simple command interface for a command pattern implementation
 */
public interface Command {

	/**
	 *
	 * Execute command
	 */
	public void execute();

}
