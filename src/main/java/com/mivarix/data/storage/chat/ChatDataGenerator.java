/*
 * Contract for deriving user and project ids from chat ids and for making new message ids.
 */
package com.mivarix.data.storage.chat;

public interface ChatDataGenerator {

    String generateUserFromChatId(String chatId);

    long generateProjectFromChatId(String chatId);

    String generateMessageId();

}
