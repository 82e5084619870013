/*
 * Holds a Channel as offline data and, when an upload command is requested, turns it into a
 * MuteCommand aimed at that channel.
 */
package com.mivarix.synchro.uploads.commands.offline;

import com.mivarix.domain.entities.Channel;
import com.mivarix.synchro.uploads.commands.MuteCommand;
import com.mivarix.synchro.uploads.commands.UploadCommand;

public class MuteOfflineCommand extends OfflineCommand<Channel> {

  public MuteOfflineCommand(Channel data) {
    super(data);
  }

  @Override public UploadCommand getUploadCommand() {
    // Each call builds a new MuteCommand, so repeated calls give separate command objects.
    MuteCommand command = new MuteCommand();
    command.setChannel(getData());
    return command;
  }
}
