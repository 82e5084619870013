/*
 * Contract for sending invitations: invite reports a single UploadResult for a whole batch of
 * users, and getLastResult exposes users returned by an earlier invite.
 */
package com.mivarix.data.remote.retrofitapi.invitations;

import com.mivarix.domain.entities.Invitations;
import com.mivarix.domain.entities.User;
import com.mivarix.synchro.uploads.commands.UploadResult;

import java.util.List;

public interface InvitationsApi {
  UploadResult invite(Invitations invitations);

  List<User> getLastResult();
}
