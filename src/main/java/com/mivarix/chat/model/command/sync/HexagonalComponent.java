/*
 * Declares the injection entry points for five command types; each overload fills an existing
 * command in place, is picked by the argument's static type, and returns nothing.
 */
package com.mivarix.chat.model.command.sync;

import com.mivarix.chat.model.command.chat.JoinChannelCommandDeprecated;
import com.mivarix.chat.model.command.chat.MarkChannelAsReadCommand;

public interface HexagonalComponent {

  void inject(JoinChannelCommandDeprecated joinChannelCommand);

  void inject(SyncLastMessagesCommand syncLastMessagesCommand);

  void inject(MarkChannelAsReadCommand markChannelAsReadCommand);

  void inject(SyncMessagesLowerThanIdCommand syncMessagesLowerThanIdCommand);

  void inject(SyncChannelsCommand syncChannelsCommand);
}
