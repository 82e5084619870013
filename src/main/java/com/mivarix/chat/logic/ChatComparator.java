/*
 * Orders channels newest first by the time of their last message, and falls back to alphabetical
 * title order when those times are equal.
 */
package com.mivarix.chat.logic;

import java.util.Comparator;

class ChatComparator implements Comparator<Channel> {

    private static final int INVERSE_MODE_CONSTANT= -1;

    @Override
    public int compare(final Channel chat1, final Channel chat2) {
        if (chat1.receivedTimeLastMessage() == chat2.receivedTimeLastMessage())
            return chat1.title().compareTo(chat2.title());
        else{
            int onlyPositiveComparationValue=(chat1.receivedTimeLastMessage() > chat2.receivedTimeLastMessage() ? 1 : -1);
            // Flips the sign so the later time sorts first: chat1 at 200 and chat2 at 100 gives 1
            // * -1 = -1.
            return onlyPositiveComparationValue * INVERSE_MODE_CONSTANT;
        }
    }

}
