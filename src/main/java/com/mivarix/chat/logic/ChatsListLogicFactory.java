/*
 * Builds a ChatsListLogic for a given view port and pairs it with a new ChatsListModelBoundary as
 * its model port on each call.
 */
package com.mivarix.chat.logic;

class ChatsListLogicFactory {

    static ChatsListLogic linkViewPortToLogicInstance(ChatsListViewPort viewPort) {
        return ChatsListLogic.getInstance(viewPort, getDefaultModelPortInstance());
    }

    private static ChatsListModelPort getDefaultModelPortInstance() {
        return new ChatsListModelBoundary();
    }
}
