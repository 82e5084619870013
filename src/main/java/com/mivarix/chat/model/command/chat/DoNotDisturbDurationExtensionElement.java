/*
 * Builds an extension element that renders as one tag around the second constructor argument; for
 * ("duration", "30"), toXML gives <duration>30</duration> with no namespace attribute.
 */
package com.mivarix.chat.model.command.chat;

import org.jivesoftware.smack.packet.DefaultExtensionElement;

public class DoNotDisturbDurationExtensionElement extends DefaultExtensionElement {

    String tag;
    String value;
    public DoNotDisturbDurationExtensionElement(String element, String namespace) {
        super(element, namespace);
        this.tag = element;
        this.value = namespace;
    }

    @Override
    public CharSequence toXML() {
        return "<" + tag + ">" +  value + "</"+ tag + ">";
    }
}
