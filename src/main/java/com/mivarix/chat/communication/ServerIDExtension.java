/*
 * Carries the numeric server id of a message and writes it as element text, the form
 * ServerIdExtensionProvider reads back.
 */
package com.mivarix.chat.communication;

import org.jivesoftware.smack.packet.ExtensionElement;

public class ServerIDExtension implements ExtensionElement {

    public static final String ELEMENT = "server-id";
    public static final String NAMESPACE = "urn:xmpp:mivarix";

    private long serverId;

    public ServerIDExtension(long serverId) {
        this.serverId = serverId;
    }

    public long getServerId() {
        return serverId;
    }

    @Override
    public CharSequence toXML(){
        // For id 42 this yields <server-id xmlns='urn:xmpp:mivarix'>42</server-id>.
        return "<" + ELEMENT + " xmlns='" + NAMESPACE + "'>" +
                serverId +
                "</" + ELEMENT + ">";
    }

    @Override
    public String getElementName() {
        return ELEMENT;
    }

    @Override
    public String getNamespace() {
        return NAMESPACE;
    }
}
