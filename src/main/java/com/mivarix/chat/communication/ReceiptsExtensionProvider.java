/*
 * Builds a ReceiptsExtension from the id attribute of the receipt element.
 */
package com.mivarix.chat.communication;

import java.io.IOException;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.packet.Element;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

class ReceiptsExtensionProvider extends ExtensionElementProvider {

    @Override
    public Element parse(XmlPullParser parser, int i) throws XmlPullParserException, IOException, SmackException {
        // A missing id attribute gives null, which the extension then holds.
        String id = parser.getAttributeValue("", "id");
        return new ReceiptsExtension(id);
    }
}
