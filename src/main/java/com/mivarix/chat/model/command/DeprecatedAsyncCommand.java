/*
 * Callback-style command: execute starts the work, and the listener later receives either a result
 * or an error.
 */
package com.mivarix.chat.model.command;

public interface DeprecatedAsyncCommand<E> {

	void execute(OnFinishedCommandListener<E> listener);

	interface OnFinishedCommandListener<E> {
		void onFinishedCommand(E result, CommandErrorDTO error);
	}

}
