/*
 * Parses the mivarix extension element into a RealTimeExtension with a type and a JSON content
 * string. parse walks the pull events once and picks up the type attribute and the json text as
 * they pass. It then hands both to RealTimeExtension.Builder, so an element that lacks either part
 * still yields an extension, with that field null.
 */
package com.mivarix.chat.communication;

import java.io.IOException;

import org.jivesoftware.smack.packet.Element;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

class MivarixExtensionProvider extends ExtensionElementProvider {

    public static final String JSON = "json";
    public static final String MIVARIX = "mivarix";
    public static final String TYPE = "type";

    @Override
    public Element parse(final XmlPullParser parser, int initialDepth) throws XmlPullParserException, IOException {
        String content = null;
        String type = null;
        // Reads events until the first END_TAG. The "mivarix" start tag supplies the type
        // attribute, and the text of "json" becomes the content. Either stays null if absent.
        for (int eventType = parser.getEventType(); eventType != XmlPullParser.END_TAG; eventType = parser.next()) {
            if (eventType == XmlPullParser.START_TAG || eventType == XmlPullParser.TEXT) {
                String name = parser.getName();
                // Names match ignoring case; TEXT events carry no name, so only start tags match.
                // nextText leaves the parser on the json end tag, and the loop's next() steps past
                // it, so that end tag does not stop the loop.
                if (name != null && name.equalsIgnoreCase(JSON)) {
                    content = parser.nextText();
                } else if (name != null && name.equalsIgnoreCase(MIVARIX)) {
                    type = parser.getAttributeValue(null, TYPE);
                }
            }
        }
        RealTimeExtension.Builder builder = new RealTimeExtension.Builder();
        builder.setType(type)
                .setContent(content);

        return builder.build();
    }


}
