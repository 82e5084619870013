/*
 * Sends invitations to the server by wrapping them in an offline command and having UploadsService
 * run its launch job at once. Nothing is cached or downloaded.
 */
package com.mivarix.data.remote.synchronizer;

import com.mivarix.data.storage.invitations.InvitationsServerRepository;
import com.mivarix.domain.entities.Invitations;
import com.mivarix.synchro.uploads.UploadsService;
import com.mivarix.synchro.uploads.commands.offline.InviteUsersOfflineCommand;

public class InvitationsSynchronizer implements InvitationsServerRepository {

        @Override
        public void invite(Invitations invitations) {
                InviteUsersOfflineCommand command = new InviteUsersOfflineCommand(invitations);
                UploadsService.INSTANCE.createLaunchJob(command).runImmediately();
        }
}
