/*
 * Saves the user's chat push notification preference: execute keeps the flag in a field and passes
 * the instance to the thread executor, and run then writes that field to the local repository and
 * afterwards to the server repository.
 */
package com.mivarix.domain.usecases.me;

import com.mivarix.data.storage.me.MeLocalRepository;
import com.mivarix.data.storage.me.MeServerRepository;
import com.mivarix.domain.executor.ThreadExecutor;

import javax.inject.Inject;

public class UpdateMeWantChatPushNotificationsUseCase implements Runnable {

	private final MeServerRepository meServerRepository;
	private final MeLocalRepository meLocalRepository;
	private final ThreadExecutor threadExecutor;

	private boolean wantsChatPushNotifications;

	@Inject
	UpdateMeWantChatPushNotificationsUseCase(final MeServerRepository meServerRepository,
			final MeLocalRepository meLocalRepository,
			final ThreadExecutor threadExecutor) {

		this.threadExecutor = threadExecutor;
		this.meLocalRepository = meLocalRepository;
		this.meServerRepository = meServerRepository;
	}

	public void execute(final boolean wantsChatPushNotifications) {

		this.wantsChatPushNotifications = wantsChatPushNotifications;

		threadExecutor.execute(this);
	}

	@Override
	public void run() {

		// run reads the field when it runs, so it writes whatever the latest execute call stored
		// before that moment; the local write always comes before the server one.
		meLocalRepository.updateMeWantsChatPushNotifications(wantsChatPushNotifications);
		meServerRepository.updateMeWantsChatPushNotifications(wantsChatPushNotifications);
	}
}
