/*
 * Reads the text of a server-id element into a ServerIDExtension.
 */
package com.mivarix.chat.communication;

import java.io.IOException;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.packet.Element;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

class ServerIdExtensionProvider extends ExtensionElementProvider {

    public static final long DEFAULT_NO_SERVER_ID = -1L;

    @Override
    public Element parse(XmlPullParser parser, int i) throws XmlPullParserException, IOException, SmackException {
        String serverIDText = parser.nextText();
        // Text "42" gives 42, and null text gives DEFAULT_NO_SERVER_ID, which is -1. Text that is
        // not a decimal long makes Long.valueOf throw NumberFormatException.
        long serverId = (serverIDText == null) ? DEFAULT_NO_SERVER_ID : Long.valueOf(serverIDText);
        return new ServerIDExtension(serverId);
    }
}
